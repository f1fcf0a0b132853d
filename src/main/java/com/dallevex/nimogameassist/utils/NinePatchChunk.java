package com.dallevex.nimogameassist.utils;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * An object representation of .9 patch resource.
 */
public class NinePatchChunk {

    /**
     * Horizontal stretching zones.
     */
    public int[] xDivs;

    /** Vertical stretching zones. See {@link NinePatchChunk#xDivs} */
    public int[] yDivs;

    /**
     * Defines the section of bitmap to draw text.
     */
    public final Rect padding = new Rect();

    /**
     * Color values of the chunk's subdivisions.
     */
    public int[] colors;

    /**
     * Throws if the division count {@code num} is zero or odd.
     */
    private static void validateDivisionCount(int num) {
        // Division counts must be even and non-zero. For example, 4 passes, while 0 or 3 throws.
        if (num == 0 || (num & 1) == /*odd*/1) {
            throw new RuntimeException("invalid nine-patch: " + num);
        }
    }

    /**
     * Parses a serialized nine-patch chunk; returns null if it was not marked as deserialized
     * or could not be parsed.
     */
    public static NinePatchChunk fromBytes(byte[] buf) {

        NinePatchChunk result = new NinePatchChunk();
        try {
            // The chunk is read in native byte order.
            ByteBuffer byteBuffer = ByteBuffer.wrap(buf).order(ByteOrder.nativeOrder());
            byte wasDeserialized = byteBuffer.get();
            // A chunk not marked as deserialized returns null, as does any parse failure below.
            if (wasDeserialized == 0) {
                return null;
            }

            // Each count is a single byte. colors is allocated before validation, so a bad count
            // still leaves it set.
            result.xDivs = new int[byteBuffer.get()];
            result.yDivs = new int[byteBuffer.get()];
            result.colors = new int[byteBuffer.get()];
            validateDivisionCount(result.xDivs.length);
            validateDivisionCount(result.yDivs.length);

            // These two ints are read only to advance the buffer.
            byteBuffer.getInt();
            byteBuffer.getInt();

            // The padding is serialized left, right, top, bottom, which differs from Rect's field
            // order.
            result.padding.left = byteBuffer.getInt();
            result.padding.right = byteBuffer.getInt();
            result.padding.top = byteBuffer.getInt();
            result.padding.bottom = byteBuffer.getInt();

            byteBuffer.getInt();

            readInts(result.xDivs, byteBuffer);
            readInts(result.yDivs, byteBuffer);
            readInts(result.colors, byteBuffer);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    private static void readInts(final int[] ints, final ByteBuffer byteBuffer) {
        final int length = ints.length;
        for (int i = 0; i < length; i++) {
            ints[i] = byteBuffer.getInt();
        }
    }
}
