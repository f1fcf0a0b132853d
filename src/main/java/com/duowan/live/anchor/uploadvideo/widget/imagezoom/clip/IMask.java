package com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip;

import android.graphics.Canvas;

/**
 * What is drawn over the layer outside the crop frame.
 */
public interface IMask {

    void draw(ILayer layer, Canvas canvas);
}
