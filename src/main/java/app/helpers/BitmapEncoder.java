/*
 * Encodes a Bitmap as lossless PNG and returns the bytes as a Base64 string. A null bitmap or an
 * IOException yields null, and the exception is only printed.
 */
package app.helpers;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapEncoder {

    public static String encodeToBase64(Bitmap bitmap) {
        String res = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                baos.flush();
                baos.close();

                // ByteArrayOutputStream.close has no effect, so toByteArray still returns the
                // written bytes after the earlier close.
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT wraps long output with line breaks, so a caller needing a
                // single-line string must strip them or use another flag.
                res = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return res;
    }

}
