package com.duowan.live.zentelix.iinterface;

import com.duowan.live.zentelix.bean.VirtualLivingParams;

import liveconfig.ModelConfig;

/**
 * Live session settings. Only liveMode, roomName and the 3D stream name have setters here, paired
 * with their getters; everything else is read-only through this interface.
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

    /**
     * What the virtual image needs of the live: its params, the game (and the one before), the
     * codec and start time of the media, the 3D stream name, and the link, PK and preview states.
     */
    VirtualLivingParams getLivingParams();

    int getLastGameId();

    String getGameName();

    boolean isLastLandscapeChannel();

    boolean isGameType();

    boolean isGameType(int gametype);

    boolean is265Codec();

    long mediaStartTime();

    void setVirtual3DStreamName(String streamName);

    String getVirtual3DStreamName();

    boolean anchorLink();

    boolean anchorMultiPk();

    boolean openStarShowPk();

    boolean pkCloudMix();

    boolean isLivePreviewMode();
}
