package com.dallevex.nimogameassist.view.gift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decoding of the gift resources that are nine-patch images.
 */
public class NinePatchUtils {

    /**
     * Decodes the image file at path; a compiled nine-patch keeps its chunk
     * (Bitmap.getNinePatchChunk()). Null when the file cannot be decoded.
     */
    public static Bitmap decodeFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
