/*
 * Registers the app-side pieces the virtual session uses, then starts the service. A
 * SharedPreferences factory, the user context provider and the top-snack implementation are
 * installed first, and only then do VirtualServiceImpl.onCreate and
 * VirtualBusImplInit.initProvider run.
 */
package com.dallevex.nimogameassist.beauty.virtual;

import android.content.Context;

import com.duowan.auk.ArkValue;
import com.duowan.live.livemodule.VirtualBusImplInit;
import com.duowan.live.virtualsession.out.util.VirtualSessionInitHelper;
import com.duowan.live.zentelix.VirtualInteractProviderContext;
import com.duowan.live.zentelix.VirtualServiceImpl;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;
import com.dallevex.nimogameassist.beauty.virtual.sdkimpl.TalmeViaUserContextProviderImpl;
import com.dallevex.nimogameassist.beauty.virtual.sdkimpl.VirtualTopSnackImpl;

public class VirtualNimoInitUtil {
    public static void init(){
        // The factory opens preferences under whatever name it is given, always with MODE_PRIVATE,
        // so each file stays private to this app.
        VirtualSessionInitHelper.initConfig(ArkValue.gContext, (context, name) -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
        TalmeViaUserContext.setProvider(new TalmeViaUserContextProviderImpl());
        VirtualInteractProviderContext.setVirtualTopSnack(new VirtualTopSnackImpl());
        VirtualServiceImpl.getInstance().onCreate();
        VirtualBusImplInit.initProvider();
    }
}
