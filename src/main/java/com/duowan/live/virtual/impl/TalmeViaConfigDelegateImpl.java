/*
 * Answers the 3D virtual-image module's questions about game id, user, live state and app version.
 * It reads them from the TalmeViaConfig singleton, TalmeViaUserContext and WupHelper, and keeps no
 * state of its own.
 */
package com.duowan.live.virtual.impl;

import com.duowan.HUYA.UserId;
import com.duowan.networkmars.wup.WupHelper;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;
import com.dallevex.live.virtual3d.virtualimage.delegate.ITalmeViaConfigDelegate;
import com.dallevex.live.virtualbase.delegate.TalmeViaUserContext;

import app.sellatia.TalmeViaConfig;

public class TalmeViaConfigDelegateImpl implements ITalmeViaConfigDelegate {

    private static final String TAG = "TalmeViaConfigDelega";

    @Override
    public int getCurGameId() {
        return TalmeViaConfig.getInstance().getGameId();
    }

    @Override
    public UserId getUserId() {
        // TalmeViaUserContext returns a UserId from another package; it is handed back only when
        // the runtime object is also an instance of the imported UserId, otherwise null.
        com.dallevex.live.virtualbase.bean.nimo.UserId userId = TalmeViaUserContext.getUserId();
        // Casting through Object lets the compiler accept instanceof and the cast between two
        // unrelated declared types.
        if (userId != null && (Object) userId instanceof UserId) {
            return (UserId) (Object) userId;
        }

        return null;
    }

    public boolean isLiving() {
        return TalmeViaConfig.getInstance().isLiving();
    }

    @Override
    public VACloudMixtureStartReq onGetCloudMix() {
        // Returns null, so no cloud-mix start request is supplied to the caller.
        return null;
    }

    @Override
    public String getVersion() {
        return WupHelper.getAppVersion();
    }
}
