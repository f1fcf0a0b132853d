/*
 * Cover data carrying a bitmap that BitmapCoverDrawer uploads as a texture.
 */
package render.cover;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapCoverData extends CoverData2 {

    public Bitmap bitmap;

    public BitmapCoverData(RectF region, int mask, Bitmap bitmap) {
        super(region, mask);
        this.bitmap = bitmap;
    }
}
