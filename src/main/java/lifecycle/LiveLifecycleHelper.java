package lifecycle;

import app.sellatia.VirtualProviders;
import com.duowan.live.livemodule.bus.interfacebus.ITalmeViaMode;
import com.duowan.live.livemodule.bus.manager.VirtualBusManagerSession;
import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProvider;

/**
 * Joins the camera view's live-mode handler to the virtual-live machinery: it becomes the live-mode
 * provider that the mode switches are reported to, and a listener of the virtual bus that hands it
 * the capture to push.
 */
public class LiveLifecycleHelper {

    public static <T extends ITalmeViaLiveModeProvider & ITalmeViaMode> void attachLifecycle(T liveMode) {
        VirtualProviders.setLiveModeProvider(liveMode);
        VirtualBusManagerSession.addListener(liveMode);
    }
}
