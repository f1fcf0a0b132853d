/*
 * Fills the whole canvas with one color parsed from a hex string; the layer argument plays no part
 * in drawing.
 */
package imagezoom.clip;

import android.graphics.Canvas;
import android.graphics.Color;

import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.ILayer;
import com.duowan.live.anchor.uploadvideo.widget.imagezoom.clip.IMask;

/**
 * 描述：纯色遮罩IMask实现类
 */
public class SolidColorMask implements IMask {
    private int color;

    public SolidColorMask(String hex) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // hex fails at construction.
        color = Color.parseColor(hex);
    }

    public static final SolidColorMask createDefault() {
        return new SolidColorMask("#90000000");
    }

    @Override
    public void draw(ILayer layer, Canvas canvas) {
        canvas.drawColor(color);
    }
}
