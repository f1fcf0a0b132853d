/*
 * Renders a still image across a clip's whole selected span by setting the bitmap once and then
 * asking the composer for frame after frame.
 */
package com.dallevex.svkit.merge;

import android.graphics.Bitmap;

import com.dallevex.svkit.basic.entity.VideoItem;
import com.dallevex.svkit.basic.imageloader.LocalImageLoader;

public class ImageBitmapListener implements LocalImageLoader.ILocalBitmapListener {
    public final VideoDecoder2 composer;
    public final VideoSource clip;
    public final VideoItem item;

    public ImageBitmapListener(VideoDecoder2 composer, VideoSource clip, VideoItem item) {
        this.composer = composer;
        this.clip = clip;
        this.item = item;
    }
    @Override
    public void onLoadResult(Bitmap bitmap) {
        VideoDecoder2.getEffectRenderer(composer).setBitmap(bitmap);
        // currentTimeUs minus baseTimeUs is the time into this clip; e.g. with base 2000000 and
        // selected end 1000000, frames continue until the current time reaches 3000000.
        // notifyProgress must advance the current time, or the loop never ends.
        while (VideoDecoder2.getCurrentTimeUs(composer) - VideoDecoder2.getBaseTimeUs(composer) < clip.getSelectedEndUs()) {
            VideoDecoder2.notifyProgress(composer, item, VideoDecoder2.getCurrentTimeUs(composer) + VideoDecoder2.getFrameTime(composer));
        }
    }
}
