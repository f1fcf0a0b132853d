/*
 * Singleton that forwards live-session queries to one pluggable config provider installed through
 * setProvider. Each getter delegates when a provider is set and otherwise returns a fallback. The
 * fallback is null for params and game name, an empty string for the stream name, false for flags,
 * 0 for ids, mode and start time, and -1 for encode size, frame rate and bitrate. The encode and
 * video getters read through the provider's living params, so they also return -1 when the
 * provider returns null params.
 */
package com.duowan.live.zentelix;

import com.duowan.live.zentelix.bean.VirtualLivingParams;
import com.duowan.live.zentelix.iinterface.ITalmeViaConfigProvider;

public class TalmeViaConfigContext {

    /**
     * Holder idiom: the instance is created when Inner is first loaded, which the JVM does once,
     * thread-safely, on the first getInstance call.
     */
    private static class Inner {
        private static TalmeViaConfigContext one = new TalmeViaConfigContext();
    }

    public static TalmeViaConfigContext getInstance() {
        return Inner.one;
    }

    /**
     * One shared provider; replacing it changes what every later call returns, since no getter
     * caches a result.
     */
    private ITalmeViaConfigProvider provider;

    public VirtualLivingParams getLivingParams() {
        if (provider != null) {
            return provider.getLivingParams();
        }
        return null;
    }

    public int getGameId() {
        if (provider != null) {
            return provider.getGameId();
        }
        return 0;
    }

    public int getLastGameId() {
        if (provider != null) {
            return provider.getLastGameId();
        }
        return 0;
    }

    public String getGameName() {
        if (provider != null) {
            return provider.getGameName();
        }
        return null;
    }

    public boolean isLiving() {
        if (provider != null) {
            return provider.isLiving();
        }
        return false;
    }

    /**
     * Example: with a provider whose living params are null, encodeWidth returns -1, the same as
     * with no provider at all.
     */
    public int encodeWidth() {
        VirtualLivingParams params = getLivingParams();
        if (params != null) {
            return params.encodeWidth();
        }
        return -1;
    }

    public int encodeHeight() {
        VirtualLivingParams params = getLivingParams();
        if (params != null) {
            return params.encodeHeight();
        }
        return -1;
    }

    public int getVideoFrameRate() {
        VirtualLivingParams params = getLivingParams();
        if (params != null) {
            return params.getVideoFrameRate();
        }
        return -1;
    }

    public int getVideoBitrate() {
        VirtualLivingParams params = getLivingParams();
        if (params != null) {
            return params.getVideoBitrate();
        }
        return -1;
    }

    public boolean is265Codec() {
        if (provider != null) {
            return provider.is265Codec();
        }
        return false;
    }

    public long mediaStartTime() {
        if (provider != null) {
            return provider.mediaStartTime();
        }
        return 0;
    }

    /**
     * Without a provider the name is discarded, and getVirtual3DStreamName then returns an empty
     * string.
     */
    public void setVirtual3DStreamName(String streamName) {
        if (provider != null) {
            provider.setVirtual3DStreamName(streamName);
        }
    }

    public String getVirtual3DStreamName() {
        if (provider != null) {
            return provider.getVirtual3DStreamName();
        }
        return "";
    }

    /**
     * Returns an empty string without consulting the provider.
     */
    public String gameStreamName() {
        return "";
    }

    public boolean isGameType() {
        if (provider != null) {
            return provider.isGameType();
        }
        return false;
    }

    public boolean isLand() {
        if (provider != null) {
            return provider.isLand();
        }
        return false;
    }

    public boolean isLivingSuccess() {
        if (provider != null) {
            return provider.isLivingSuccess();
        }
        return false;
    }

    public boolean anchorLink() {
        if (provider != null) {
            return provider.anchorLink();
        }
        return false;
    }

    public boolean anchorMultiPk() {
        if (provider != null) {
            return provider.anchorMultiPk();
        }
        return false;
    }

    public boolean openStarShowPk() {
        if (provider != null) {
            return provider.openStarShowPk();
        }
        return false;
    }

    public boolean pkCloudMix() {
        if (provider != null) {
            return provider.pkCloudMix();
        }
        return false;
    }

    public boolean isLivePreviewMode() {
        if (provider != null) {
            return provider.isLivePreviewMode();
        }
        return false;
    }

    public long getLiveId() {
        if (provider != null) {
            return provider.getLiveId();
        }
        return 0;
    }

    /**
     * Ignored without a provider; getLiveMode then reports 0.
     */
    public void setLiveMode(int liveMode) {
        if (provider != null) {
            provider.setLiveMode(liveMode);
        }
    }

    public int getLiveMode() {
        if (provider != null) {
            return provider.getLiveMode();
        }
        return 0;
    }

    public boolean isLastLandscapeChannel() {
        if (provider != null) {
            return provider.isLastLandscapeChannel();
        }
        return false;
    }

    /**
     * Returns null until setProvider has been called.
     */
    public ITalmeViaConfigProvider getProvider() {
        return provider;
    }

    public void setProvider(ITalmeViaConfigProvider provider) {
        this.provider = provider;
    }
}
