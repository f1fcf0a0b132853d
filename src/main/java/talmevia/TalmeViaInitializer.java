/*
 * Installs the user-context and top-snack providers, then sets up the helper's delegates and the
 * bus provider; each call installs new provider instances.
 */
package talmevia;

import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import com.duowan.live.livemodule.VirtualBusImplInit;
import app.sellatia.SellaTiaHelper;
import app.sellatia.VirtualProviders;
import virtual2.VirtualTopSnackImpl;
import virtual2.VirtualUserContextImpl;

public class TalmeViaInitializer {
    public static void initialize() {
        TalmeViaUserContext.setProvider(new VirtualUserContextImpl());
        VirtualProviders.setTopSnack(new VirtualTopSnackImpl());
        SellaTiaHelper.getInstance().initDelegates();
        VirtualBusImplInit.initProvider();
    }
}
