/*
 * Exposes live-room state through one lazily built instance that reads its values from a provider
 * field. Each provider-backed getter returns a fixed default (false, 0, null or an empty string)
 * while no provider is set, and each setter then does nothing. Several getters read a provider
 * method whose name differs from their own, so check the delegated call before relying on a
 * getter's name.
 */
package app.sellatia;

import com.duowan.live.virtual.pk.Virtual3DPKStatusManager;
import com.duowan.live.zentelix.iinterface.ITalmeViaConfigProvider;
import liveconfig.ModelConfig;

public class TalmeViaConfig {

    private ITalmeViaConfigProvider provider;

    public static TalmeViaConfig getInstance() {
        return TalmeViaConfig.InstanceHolder.INSTANCE;
    }

    /**
     * Returns the provider's mirrored flag.
     */
    public boolean isEnabled() {
        if (provider != null) {
            return provider.isMirrored();
        }
        return false;
    }

    public boolean isConfigured() {
        if (provider != null) {
            return provider.isPortraitOrientation();
        }
        return false;
    }

    /**
     * Reads the model config and discards it; the result is -1 whether or not a provider is set,
     * as with getMode, getErrorLevel and getRetryCount.
     */
    public int getStatus() {
        getModelConfig();
        return -1;
    }

    public int getMode() {
        getModelConfig();
        return -1;
    }

    public int getGameId() {
        if (provider != null) {
            return provider.getGameId();
        }
        return 0;
    }

    public String getRoomName() {
        if (provider != null) {
            return provider.getRoomName();
        }
        return null;
    }

    public int getQuality() {
        if (provider != null) {
            return provider.getLiveMode();
        }
        return 0;
    }

    public long getLiveId() {
        if (provider != null) {
            return provider.getLiveId();
        }
        return 0;
    }

    public ModelConfig getModelConfig() {
        if (provider != null) {
            return provider.getLiveInfo();
        }
        return null;
    }

    public ITalmeViaConfigProvider getProvider() {
        return provider;
    }

    public int getErrorLevel() {
        getModelConfig();
        return -1;
    }

    public int getRetryCount() {
        getModelConfig();
        return -1;
    }

    /**
     * Returns the stream URL; unlike getRoomName, the no-provider default is an empty string
     * rather than null.
     */
    public String getAppName() {
        if (provider != null) {
            return provider.getStreamUrl();
        }
        return "";
    }

    public boolean isMuted() {
        if (provider != null) {
            return provider.isAudioOnly();
        }
        return false;
    }

    /**
     * Returns the provider's isRecording, while isRecording below returns the front-camera flag.
     */
    public boolean isDebug() {
        if (provider != null) {
            return provider.isRecording();
        }
        return false;
    }

    public boolean isLandscape() {
        if (provider != null) {
            return provider.isLand();
        }
        return false;
    }

    /**
     * Returns the provider's mic-muted flag.
     */
    public boolean isReadyToLive() {
        if (provider != null) {
            return provider.isMicMuted();
        }
        return false;
    }

    /**
     * Returns the provider's camera-on flag.
     */
    public boolean isPaused() {
        if (provider != null) {
            return provider.isCameraOn();
        }
        return false;
    }

    public boolean isLiving() {
        if (provider != null) {
            return provider.isLiving();
        }
        return false;
    }

    public boolean isLiveStarted() {
        if (provider != null) {
            return provider.isLivingSuccess();
        }
        return false;
    }

    /**
     * Whether the live is in an anchor PK now; false when no provider is set.
     */
    public boolean isInPk() {
        if (provider != null) {
            return provider.anchorMultiPk();
        }
        return false;
    }

    /**
     * Whether the current PK runs as a 3D PK, which both sides' versions must support.
     */
    public boolean isSupport3DPk() {
        // Ignores the provider and reads the 3D PK status manager, so it answers even when no
        // provider is set.
        return Virtual3DPKStatusManager.getInstance().isIs3DPK();
    }

    public long getStartTime() {
        if (provider != null) {
            return provider.getLiveStartTime();
        }
        return 0;
    }

    public boolean isFirstTime() {
        if (provider != null) {
            return provider.isScreenRecording();
        }
        return false;
    }

    public boolean isRecording() {
        if (provider != null) {
            return provider.isFrontCamera();
        }
        return false;
    }

    /**
     * Passes the value to the provider's live mode; with no provider the value is lost.
     */
    public void setQuality(int quality) {
        if (provider != null) {
            provider.setLiveMode(quality);
        }
    }

    public void setRoomName(String name) {
        if (provider != null) {
            provider.setRoomName(name);
        }
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates the one
     * instance returned from then on.
     */
    private static class InstanceHolder {
        private static TalmeViaConfig INSTANCE = new TalmeViaConfig();
    }
}
