/*
 * Adds fixed defaults for 2D use to the base provider. Live id and media start time are 0, and
 * every link, PK, living, codec and cloud-mix flag is false. The 3D stream name is empty, and its
 * setter discards the value.
 */
package com.duowan.live.zentelix.iinterface;

public abstract class ITalmeViaConfigProviderBase2D extends ITalmeViaConfigProviderBase{
    @Override
    public long getLiveId() {
        return 0;
    }

    @Override
    public boolean anchorLink() {
        return false;
    }

    @Override
    public boolean anchorMultiPk() {
        return false;
    }

    @Override
    public boolean openStarShowPk() {
        return false;
    }

    @Override
    public boolean isLivingSuccess() {
        return false;
    }

    @Override
    public boolean is265Codec() {
        return false;
    }

    @Override
    public boolean pkCloudMix() {
        return false;
    }

    @Override
    public long mediaStartTime() {
        return 0;
    }

    @Override
    public String getVirtual3DStreamName() {
        return "";
    }

    @Override
    public void setVirtual3DStreamName(String streamName) {

    }
}
