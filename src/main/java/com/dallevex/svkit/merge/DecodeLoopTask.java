/*
 * Decodes a list of clips one after another on a worker thread. When every clip succeeds, it
 * releases the composer's surface texture and renderer and reports completion. If any clip fails,
 * it reports an error instead.
 */
package com.dallevex.svkit.merge;

import com.dallevex.svkit.AppController;

import java.util.List;

public class DecodeLoopTask implements Runnable {
    public final VideoDecoder2 composer;
    public final List clips;

    public DecodeLoopTask(VideoDecoder2 videoDecoder2, List clipList) {
        this.composer = videoDecoder2;
        this.clips = clipList;
    }

    @Override
    public void run() {
        // Stamps the shared app controller with the start time of this decode run.
        AppController.getInstance().setTag(System.currentTimeMillis());

        VideoSource clip = null;
        int index = 0;
        try {
            for (; index < clips.size(); index++) {
                // Reset first so that if clips.get throws, the error message shows an empty path
                // rather than the previous clip's.
                clip = null;
                clip = (VideoSource) clips.get(index);
                VideoDecoder2.decodeSegment(composer, clip, index);
            }
        } catch (Throwable e) {
            if (VideoDecoder2.getListener(composer) != null) {
                VideoDecoder2.getListener(composer).onError(1007, "decode file:" + (clip != null ? clip.getItem().getFilePath() : "") + " error:" + e.getMessage(), e);
            }
            // After an error, the surface texture and renderer are released and onOver is not sent.
            VideoDecoder2.getSurfaceTexture(composer).release();
            VideoDecoder2.getRenderer(composer).release();
            return;
        }

        VideoDecoder2.getSurfaceTexture(composer).release();
        VideoDecoder2.getRenderer(composer).release();
        if (VideoDecoder2.getListener(composer) != null) {
            VideoDecoder2.getListener(composer).onOver();
        }
    }
}
