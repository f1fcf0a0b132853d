/*
 * Adapts an AudioEncodeConfig to BaseEncoder: the config's MIME type goes to the base constructor,
 * and toFormat supplies the media format.
 */
package com.dallevex.nimo.screenrecorder;

import android.media.MediaFormat;

class AudioEncoder extends BaseEncoder{
    private final AudioEncodeConfig mConfig;

    AudioEncoder(AudioEncodeConfig config) {
        super(config.mimeType);
        mConfig = config;
    }

    @Override
    protected MediaFormat createMediaFormat() {
        return mConfig.toFormat();
    }
}
