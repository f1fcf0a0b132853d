/*
 * Supplies a rectangular crop outline. getClipRect sizes a rectangle to the width-to-height ratio
 * and centers it in the layer. getClipPath wraps that same rectangle in a new clockwise path on
 * every call. getPaint returns the single white, anti-aliased stroke paint built in the
 * constructor.
 */
package imagezoom.clip;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.IClipPathShape;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.ILayer;
import com.duowan.live.one.util.DensityUtil2;

/**
 * 描述：按宽高比裁剪的矩形裁剪框
 */
public class ClipPathRatioShape implements IClipPathShape {
    private final int strokeWidth = DensityUtil2.dp2px(1.5f);// 描边
    private float ratio = 1f;// 宽高比
    private final Paint paint;

    public ClipPathRatioShape(float ratio) {
        L.debug("ZoomImageView", "ClipPathRatio:" + ratio);
        this.ratio = ratio;
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
    }

    /**
     * 描述：计算在图层中居中、符合宽高比的裁剪矩形
     */
    @Override
    public RectF getClipRect(ILayer layer) {
        int width;
        int height;
        // A ratio of at least 1 fits the width first, otherwise the height; the other side is
        // derived from it and clamped to the layer. Example: a 1000x800 layer with stroke 4 and
        // ratio 2 gives width 992, height 496, left 4, top 152.
        if (ratio >= 1) {
            width = layer.width() - strokeWidth * 2;// 减去两侧描边
            height = (int) (width / ratio);
            // On clamp the full layer height is used and the width is recomputed. Example: ratio 1
            // on a 1000x600 layer gives 992, then 600x600 at left 200, top 0.
            if (height > layer.getLayerHeight()) {
                // 计算高度大于图层高度
                height = layer.getLayerHeight();
                width = (int) (height * ratio);
            }
        } else {
            height = layer.getLayerHeight() - strokeWidth * 2;
            width = (int) (height * ratio);
            if (width > layer.width()) {
                width = layer.width();
                height = (int) (width / ratio);
            }
        }
        int left = layer.width() / 2 - width / 2;
        int top = layer.getLayerHeight() / 2 - height / 2;
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    public Paint getPaint() {
        return paint;
    }

    @Override
    public Path getClipPath(ILayer layer) {
        Path path = new Path();
        path.addRect(getClipRect(layer), Path.Direction.CW);
        return path;
    }
}
