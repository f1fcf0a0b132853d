/*
 * Holds static providers for the virtual live module, each unset until a setter runs. The getters
 * differ on null: the live mode getter returns a new no-op provider on every call without storing
 * it, the interact getter creates an empty implementation once and keeps it, and the rest return
 * null.
 */
package app.sellatia;

import com.duowan.live.zentelix.iinterface.IVirtualCropImageProvider;
import com.duowan.live.zentelix.iinterface.IVirtualInteractProvider;
import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProvider;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnackFactory;
import app.zentelix.mode.DelegatingLiveModeProvider;
import app.zentelix.mode.NoOpLiveModeProvider;
import com.duowan.live.zentelix.impl.IVirtualInteractProviderEmptyImpl;

public class VirtualProviders {

    private static IVirtualCropImageProvider cropImageProvider;
    private static ITalmeViaLiveModeProvider liveModeProvider;
    private static IVirtualInteractProvider interactProvider;
    public static IVirtualTopSnack topSnack;
    private static IVirtualTopSnackFactory topSnackFactory;

    public static IVirtualCropImageProvider getCropImageProvider() {
        return cropImageProvider;
    }

    public static ITalmeViaLiveModeProvider getLiveModeProvider() {
        if (liveModeProvider == null) {
            return new NoOpLiveModeProvider();
        }
        return liveModeProvider;
    }

    public static IVirtualInteractProvider getInteractProvider() {
        if (interactProvider == null) {
            interactProvider = new IVirtualInteractProviderEmptyImpl();
        }
        return interactProvider;
    }

    public static IVirtualTopSnack getTopSnack() {
        return topSnack;
    }

    public static IVirtualTopSnackFactory getTopSnackFactory() {
        return topSnackFactory;
    }

    /**
     * Acts only after getInteractProvider has stored a provider; it does not create the empty one
     * itself.
     */
    public static void stopInteract() {
        if (interactProvider != null) {
            interactProvider.stopInteract();
        }
    }

    /**
     * Always wraps the argument, even null, so after any call the getter stops falling back to the
     * no-op provider.
     */
    public static void setLiveModeProvider(ITalmeViaLiveModeProvider liveModeProvider) {
        VirtualProviders.liveModeProvider = new DelegatingLiveModeProvider(liveModeProvider);
    }

    public static void setTopSnack(IVirtualTopSnack topSnack) {
        VirtualProviders.topSnack = topSnack;
    }
}
