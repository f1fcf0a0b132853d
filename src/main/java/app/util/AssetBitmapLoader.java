package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images shipped in the app's assets.
 */
public final class AssetBitmapLoader {

    private AssetBitmapLoader() {
    }

    /**
     * The decoded asset, or null when it is missing or can't be decoded.
     */
    public static Bitmap loadBitmapFromAsset(Context context, String assetPath) {
        if (context == null || assetPath == null) {
            return null;
        }
        InputStream is = null;
        try {
            is = context.getAssets().open(assetPath);
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
