/*
 * Audio variant of SimpleExtractor: it passes the media path to the base class and reports
 * "audio/" as its media type prefix.
 */
package com.dallevex.svkit.pag.extractor;

import androidx.annotation.Keep;

import com.dallevex.svkit.pag.SimpleExtractor;

/**
 * audio数据提取器
 *
 */
@Keep
public class AudioExtractor extends SimpleExtractor {

    public AudioExtractor(String mediaPath) {
        super(mediaPath);
    }

    @Override
    public String getMediaType() {
        return "audio/";
    }
}
