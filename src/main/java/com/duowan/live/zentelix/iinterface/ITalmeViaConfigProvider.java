package com.duowan.live.zentelix.iinterface;

import liveconfig.ModelConfig;

/**
 * Live session settings. Only liveMode and roomName have setters here, paired with getLiveMode and
 * getRoomName; everything else is read-only through this interface.
 */
public interface ITalmeViaConfigProvider {

    boolean isPortraitOrientation();

    boolean isMirrored();

    long getLiveId();

    long getLiveStartTime();

    String getStreamUrl();

    boolean isMicMuted();

    boolean isFrontCamera();

    boolean isCameraOn();

    boolean isScreenRecording();

    ModelConfig getLiveInfo();

    boolean isAudioOnly();

    void setLiveMode(int liveMode);

    void setRoomName(String roomName);

    int getLiveMode();

    boolean isModeSupported(int mode);

    String getRoomName();

    int getGameId();

    boolean isLand();

    boolean isLiving();

    boolean isRecording();

    boolean isLivingSuccess();
}
