/*
 * Static registry for the interaction, crop-image, top-snack, view and live-mode providers that
 * other virtual code looks up. Setters store references, and most getters return the stored value,
 * possibly null. getProvider and getLiveLiveModeProvider substitute defaults instead, so they
 * never return null.
 */
package com.duowan.live.zentelix;

import com.duowan.live.zentelix.iinterface.IVirtualCropImageProvider;
import com.duowan.live.zentelix.iinterface.IVirtualInteractProvider;
import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProvider;
import com.duowan.live.zentelix.iinterface.ITalmeViaLiveModeProviderWrapper;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnack;
import com.duowan.live.zentelix.iinterface.IVirtualTopSnackFactory;
import com.duowan.live.zentelix.iinterface.IVirtualViewProvider;
import com.duowan.live.zentelix.iinterface.TalmeViaLiveModeProviderSample;
import com.duowan.live.zentelix.impl.IVirtualInteractProviderEmptyImpl;

public class VirtualInteractProviderContext {
    private static IVirtualInteractProvider provider;

    private static IVirtualCropImageProvider cropImageProvider;

    /**
     * Public as well as exposed through its getter and setter, so it can also be read or replaced
     * directly.
     */
    public static IVirtualTopSnack virtualTopSnack;

    private static IVirtualViewProvider virtualViewProvider;

    private static IVirtualTopSnackFactory virtualTopSnackFactory;

    public static void setProvider(IVirtualInteractProvider provider) {
        VirtualInteractProviderContext.provider = provider;
    }

    /**
     * Does nothing while no provider is stored. Once getProvider has installed the empty
     * implementation, the call goes to that implementation.
     */
    public static void openPkPanel() {
        if (provider != null) {
            provider.openPkPanel();
        }
    }

    public static IVirtualCropImageProvider getCropImageProvider() {
        return cropImageProvider;
    }

    public static void setCropImageProvider(IVirtualCropImageProvider cropImageProvider) {
        VirtualInteractProviderContext.cropImageProvider = cropImageProvider;
    }

    /**
     * Lazily installs the empty implementation and keeps it, so later calls get that same instance
     * until setProvider replaces it.
     */
    public static IVirtualInteractProvider getProvider () {
        if (provider == null) {
            provider = new IVirtualInteractProviderEmptyImpl();
        }
        return provider;
    }

    public static IVirtualTopSnack getVirtualTopSnack() {
        return virtualTopSnack;
    }

    public static void setVirtualTopSnack(IVirtualTopSnack virtualTopSnack) {
        VirtualInteractProviderContext.virtualTopSnack = virtualTopSnack;
    }

    public static IVirtualViewProvider getVirtualViewProvider() {
        return virtualViewProvider;
    }

    public static void setVirtualViewProvider(IVirtualViewProvider provider) {
        VirtualInteractProviderContext.virtualViewProvider = provider;
    }

    public static void setVirtualTopSnackFactory(IVirtualTopSnackFactory topSnackFactory) {
        VirtualInteractProviderContext.virtualTopSnackFactory = topSnackFactory;
    }

    public static IVirtualTopSnackFactory getVirtualTopSnackFactory() {
        return virtualTopSnackFactory;
    }

    private static ITalmeViaLiveModeProvider liveLiveModeProvider;

    /**
     * With nothing stored, a new sample instance is returned on every call and not kept, so state
     * set on one result is not visible in the next.
     */
    public static ITalmeViaLiveModeProvider getLiveLiveModeProvider() {
        if (liveLiveModeProvider == null) {
            return new TalmeViaLiveModeProviderSample();
        }
        return liveLiveModeProvider;
    }

    /**
     * Stores a wrapper around src rather than src itself, so getLiveLiveModeProvider never returns
     * the object passed in.
     */
    public static void setLiveLiveModeProvider(ITalmeViaLiveModeProvider src) {
        liveLiveModeProvider = new ITalmeViaLiveModeProviderWrapper(src);
    }
}
