package glutil;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * GL helpers shared by the renderers: the identity matrix, direct buffers in native order, the
 * GL error check and a read-back of the bound framebuffer.
 */
public class BufferUtils {
    private static final String TAG = "BufferUtils";

    private static final int SIZEOF_FLOAT = 4;

    public static final float[] IDENTITY_MATRIX = new float[16];

    static {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0);
    }

    /**
     * The same identity matrix under the names the other callers use.
     */
    public static final float[] DEFAULT_MATRIX = IDENTITY_MATRIX;
    public static final float[] identityMatrix = IDENTITY_MATRIX;
    public static final float[] DEFAULT_BUFFER = IDENTITY_MATRIX;

    public static FloatBuffer createFloatBuffer(float[] coords) {
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * SIZEOF_FLOAT);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        fb.position(0);
        return fb;
    }

    public static ByteBuffer createByteBuffer(byte[] data) {
        ByteBuffer bb = ByteBuffer.allocateDirect(data.length);
        bb.order(ByteOrder.nativeOrder());
        bb.put(data);
        bb.position(0);
        return bb;
    }

    /**
     * Logs each pending GL error with the operation that raised it.
     */
    public static boolean checkGlError(String op) {
        boolean failed = false;
        int error;
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError 0x" + Integer.toHexString(error));
            failed = true;
        }
        return failed;
    }

    public static void logTrace(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Reads the RGBA pixels of the bound framebuffer; GL rows run bottom-up, so they are flipped.
     */
    public static Bitmap readPixelsToBitmap(int width, int height) {
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4);
        buffer.order(ByteOrder.nativeOrder());
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
        checkGlError("glReadPixels");
        buffer.rewind();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(buffer);
        android.graphics.Matrix flip = new android.graphics.Matrix();
        flip.preScale(1f, -1f);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false);
        if (flipped != bitmap) {
            bitmap.recycle();
        }
        return flipped;
    }
}
