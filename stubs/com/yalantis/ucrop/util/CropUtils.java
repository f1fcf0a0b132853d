// Stand-in for com.yalantis.ucrop.util.CropUtils (the code's uCrop fork, not served here): reads an
// image's size, and gives the target size of a cover crop: type 2 the horizontal cover, 640x360 as
// the code's other cover crop uses, any other type the vertical one, 360x640.
package com.yalantis.ucrop.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.yalantis.ucrop.model.ImageParams;

import java.io.InputStream;

public class CropUtils {
    private static final int COVER_LONG_SIDE = 640;
    private static final int COVER_SHORT_SIDE = 360;

    /** The image's width and height in outWidth/outHeight, or null if it can't be read. */
    public static BitmapFactory.Options getImageParams(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        return options.outWidth > 0 && options.outHeight > 0 ? options : null;
    }

    public static ImageParams getFitImageParams(Context context, int cropType) {
        return cropType == 2 ? new ImageParams(COVER_LONG_SIDE, COVER_SHORT_SIDE)
                : new ImageParams(COVER_SHORT_SIDE, COVER_LONG_SIDE);
    }
}
