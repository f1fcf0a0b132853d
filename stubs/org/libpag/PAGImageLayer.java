// Stand-in for org.libpag.PAGImageLayer (libpag, a native renderer that doesn't load on the JVM host
// here): an image layer and its original image's encoded bytes.
package org.libpag;

import android.graphics.RectF;

import java.nio.ByteBuffer;

public class PAGImageLayer extends PAGLayer {
    private final ByteBuffer imageBytes;

    public PAGImageLayer(String name, int editableIndex, long startTime, long duration, byte[] imageBytes) {
        super(name, editableIndex, startTime, duration);
        this.imageBytes = ByteBuffer.wrap(imageBytes == null ? new byte[0] : imageBytes);
    }

    /** Where the layer sits in the composition; empty, as no composition is decoded here. */
    public RectF getBounds() {
        return new RectF();
    }

    public ByteBuffer imageBytes() {
        return imageBytes.duplicate();
    }
}
