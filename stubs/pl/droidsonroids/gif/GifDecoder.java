// Stand-in for pl.droidsonroids.gif.GifDecoder (android-gif-drawable, whose decoder is native code
// that can't load on the JVM host here): decodes a GIF's frames with Glide's pure-Java GIF decoder
// (com.bumptech.glide:gifdecoder, on the class path).
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;

/**
 * Decodes GIF frames with Glide's pure-Java decoder. The constructor parses the header and throws
 * IOException for an unreadable GIF or one with no frames. seekToFrame advances frame by frame
 * from the last decoded index, and starts again from the first frame when an earlier frame is
 * asked for. It clears the buffer, then draws the latest decoded frame at the top left.
 */
public class GifDecoder {
    private final StandardGifDecoder decoder;
    private final int width;
    private final int height;
    private final int frameCount;
    private int decodedIndex = -1;
    private Bitmap lastFrame;

    public GifDecoder(InputSource source) throws IOException {
        byte[] bytes = source.readBytes();
        GifHeader header = new GifHeaderParser().setData(bytes).parseHeader();
        if (header.getStatus() != com.bumptech.glide.gifdecoder.GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            throw new IOException("not a readable GIF (status " + header.getStatus() + ")");
        }
        decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        decoder.setDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
        decoder.setData(header, bytes);
        width = header.getWidth();
        height = header.getHeight();
        frameCount = decoder.getFrameCount();
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getNumberOfFrames() {
        return frameCount;
    }

    /** The frame's display time in ms. */
    public int getFrameDuration(int index) {
        checkIndex(index);
        return decoder.getDelay(index);
    }

    /** Draws frame index (with the frames before it composed in) into buffer, from its top left corner. */
    public void seekToFrame(int index, Bitmap buffer) {
        checkIndex(index);
        if (index < decodedIndex || decodedIndex < 0) {
            decoder.resetFrameIndex();
            decodedIndex = -1;
        }
        while (decodedIndex < index) {
            decoder.advance();
            lastFrame = decoder.getNextFrame();
            decodedIndex = decoder.getCurrentFrameIndex();
        }
        Canvas canvas = new Canvas(buffer);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        if (lastFrame != null) {
            canvas.drawBitmap(lastFrame, 0, 0, null);
        }
    }

    public void recycle() {
        decoder.clear();
        lastFrame = null;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= frameCount) {
            throw new IndexOutOfBoundsException("frame " + index + " of " + frameCount);
        }
    }

    private static final class SimpleBitmapProvider implements com.bumptech.glide.gifdecoder.GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
