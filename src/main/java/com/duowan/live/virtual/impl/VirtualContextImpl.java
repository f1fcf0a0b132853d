/*
 * Gives the virtual module its Android context, debug flag and landscape-channel answer, taking
 * each from ArkValue or the TalmeViaConfig singleton on every call.
 */
package com.duowan.live.virtual.impl;

import android.content.Context;

import com.duowan.auk.ArkValue;
import com.dallevex.live.virtualbase.delegate.IVirtualContext;

import app.sellatia.TalmeViaConfig;

public class VirtualContextImpl implements IVirtualContext {

    /**
     * Landscape status is TalmeViaConfig's ready-to-live flag; screen orientation is not
     * checked here.
     */
    private static boolean isLand(){
        return TalmeViaConfig.getInstance().isReadyToLive();
    }
    @Override
    public boolean debuggable() {
        // Nothing is cached here; each call reads ArkValue again.
        return ArkValue.debuggable();
    }

    @Override
    public Context getContext() {
        return ArkValue.gContext;
    }

    @Override
    public boolean isLandChannel() {
        // Goes through the private isLand helper, so both read the same config flag.
        return isLand();
    }
}
