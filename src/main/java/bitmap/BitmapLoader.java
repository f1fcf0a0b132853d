package bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes images shipped in the app's assets, as BitmapFactory.decodeFile does for files: the
 * options are passed on (so a mutable inBitmap can be reused frame after frame).
 */
public class BitmapLoader {

    /**
     * The decoded bitmap, or null when the asset can't be opened or decoded (or no context).
     */
    public static Bitmap decodeAsset(Context context, String assetName, BitmapFactory.Options options) {
        if (context == null || assetName == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = context.getAssets().open(assetName);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
