/*
 * Callback that receives a frame timestamp and frame index on each render and on each seek.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

@Keep
public interface SvPlayerContextRenderCallBack {

    void onRender(long timestamp, long frameIndex);
    void onSeek(long frameTimestamp,long frameIndex);
}
