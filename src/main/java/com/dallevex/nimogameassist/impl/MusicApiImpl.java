/*
 * Gives the music feature the interactive-live proxy held by AgoraManager's current SDK helper, or
 * null when that helper is null, so callers must check the result.
 */
package com.dallevex.nimogameassist.impl;

import androidx.annotation.Keep;

import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.componemt.music_api.IMusicApi;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.wrapper.HYInteractiveLiveProxy;

@Keep
public final class MusicApiImpl extends BaseFeatureApi implements IMusicApi {
    @Override
    public HYInteractiveLiveProxy getHYInteractiveLiveProxy() {
        SDKHelper sdkHelper = AgoraManager.getInstance().getHelper();
        return sdkHelper != null ? sdkHelper.proxy : null;
    }
}
