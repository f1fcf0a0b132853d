package com.dallevex.sdk.newapi.HYPlayer;

import com.dallevex.sdk.api.HYConstant;

/**
 * What every player's stream setting holds: the kind of stream.
 */
public class HYStreamConfig {

    private HYConstant.STREAM_MODE_TYPE streamType = HYConstant.STREAM_MODE_TYPE.UNKNOWN_STREAM;

    public HYConstant.STREAM_MODE_TYPE getStreamType() {
        return streamType;
    }

    public void setStreamType(HYConstant.STREAM_MODE_TYPE streamType) {
        this.streamType = streamType;
    }
}
