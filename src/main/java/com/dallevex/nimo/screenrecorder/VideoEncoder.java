package com.dallevex.nimo.screenrecorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.IOException;

/**
 * Encodes what is drawn on its input Surface (the recorder's virtual display).
 */
class VideoEncoder extends BaseEncoder {
    private final VideoEncodeConfig mConfig;
    private Surface mSurface;

    VideoEncoder(VideoEncodeConfig config) {
        super(config.mimeType);
        mConfig = config;
    }

    @Override
    protected MediaFormat createMediaFormat() {
        return mConfig.toFormat();
    }

    /**
     * The codec that VideoEncodeConfigHelper found able to encode this size, when it named one.
     */
    @Override
    protected MediaCodec createEncoder(String mimeType) throws IOException {
        if (mConfig.codecName != null) {
            return MediaCodec.createByCodecName(mConfig.codecName);
        }
        return super.createEncoder(mimeType);
    }

    @Override
    protected void onEncoderConfigured(MediaCodec encoder) {
        mSurface = encoder.createInputSurface();
    }

    Surface getInputSurface() {
        return mSurface;
    }

    @Override
    public void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        super.release();
    }
}
