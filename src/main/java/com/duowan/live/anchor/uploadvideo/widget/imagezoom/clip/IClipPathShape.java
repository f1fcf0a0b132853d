package com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A crop frame drawn as a path: the rect it crops on the layer, the path of its outline and the
 * paint it is stroked with.
 */
public interface IClipPathShape extends IShape {

    RectF getClipRect(ILayer layer);

    Path getClipPath(ILayer layer);

    Paint getPaint();
}
