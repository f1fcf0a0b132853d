package bitmaputil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.duowan.auk.ArkValue;

import java.io.InputStream;

/**
 * Decodes a picture behind a content or file uri (e.g. a cropped photo).
 */
public class BitmapLoader {

    /**
     * Null when the uri can't be opened or holds no picture.
     */
    public static Bitmap load(Uri uri) {
        try (InputStream in = ArkValue.gContext.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
