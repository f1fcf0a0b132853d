/*
 * Wires the singleton live-mode provider into the virtual interaction context by initialising it
 * and then registering that same instance as the context's provider.
 */
package com.duowan.live.livemodule;

import com.duowan.live.livemodule.consumer.ITalmeViaLiveModeProviderImpl;
import com.duowan.live.zentelix.VirtualInteractProviderContext;

public class VirtualBusImplInit {

    /**
     * 主要用于提供某些服务层给virtual的Provider
     */
    public static void initProvider() {
        // init runs before registration, so the context only ever receives an initialised
        // provider.
        ITalmeViaLiveModeProviderImpl.getInstance().init();

        VirtualInteractProviderContext.setLiveLiveModeProvider(ITalmeViaLiveModeProviderImpl.getInstance());
    }
}
