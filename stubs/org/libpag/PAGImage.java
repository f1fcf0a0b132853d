// Stand-in for org.libpag.PAGImage (libpag, the PAG animation renderer: served as com.tencent.tav:libpag,
// but it renders in native code that doesn't load on the JVM host here): an image to put into an
// editable layer. It only remembers where it came from.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    private final Bitmap bitmap;
    private final String path;
    private final int textureId;
    private final int width;
    private final int height;

    private PAGImage(Bitmap bitmap, String path, int textureId, int width, int height) {
        this.bitmap = bitmap;
        this.path = path;
        this.textureId = textureId;
        this.width = width;
        this.height = height;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap, null, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public static PAGImage FromPath(String path) {
        return path == null ? null : new PAGImage(null, path, 0, 0, 0);
    }

    public static PAGImage FromTexture(int textureId, int textureTarget, int width, int height) {
        return new PAGImage(null, null, textureId, width, height);
    }

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }
}
