package com.dallevex.sdk.newapi.HYPlayer;

import android.view.Surface;

import com.dallevex.sdk.api.HYConstant;

/**
 * How a player is made: audio only or with video, hardware decoders, the view kind, VR and an
 * external surface to decode into.
 */
public class HYPlayerInitParam {

    public enum LivePlayerAudioMode {
        PLAYER_PROXY_AUDIO_WITH_VIDEO, PLAYER_PROXY_AUDIO_WITHOUT_VIDEO
    }

    public boolean enableAudioMode = false;
    public LivePlayerAudioMode audioMode = LivePlayerAudioMode.PLAYER_PROXY_AUDIO_WITH_VIDEO;
    public boolean enableHardwareDecoder = true;
    public boolean enableHevcHardwareDecoder = true;
    public boolean enableDecodeAutoMode = false;
    public boolean enableLowdelayMode = false;
    public boolean enablePluginFilter = false;
    public boolean enableVRMode = false;
    public HYConstant.VRStyle vrStyle;
    public HYConstant.PlayerViewType viewType = HYConstant.PlayerViewType.SurfaceView;
    public Surface externalSurface;
}
