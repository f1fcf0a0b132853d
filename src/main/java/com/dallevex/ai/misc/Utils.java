/*
 * Gathers static helpers for the AI layer: debug assertions, logging dumps of float data, writing
 * bitmaps to an external folder, loading assets into bitmaps, strings and GL textures, building
 * fake YUV frames, and posting work to the main thread. Failures are reported through L and
 * crashIfDebug, which throws only when AIValue is debuggable, so release builds log and carry on.
 * The folder name and the debug flag are both read from AIValue.
 */
package com.dallevex.ai.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.FloatBuffer;
import java.util.Arrays;

public class Utils {
    private static final String TAG = "AIUtils";

    /**
     * A false condition goes to crashIfDebug with the given format, so it throws only in
     * debuggable builds and is otherwise just logged.
     */
    public static void assume(boolean condition, String format, Object... args) {
        if (!condition) {
            crashIfDebug(format, args);
        }
    }

    public static void assume(boolean condition) {
        if (!condition) {
            crashIfDebug("assume assert fail!");
        }
    }

    // Packs tightly packed RGB triplets into opaque ARGB pixels.
    public static Bitmap bitmapFromBytes(byte[] rgb, int width, int height) {
        // rgb must hold at least 3 * width * height bytes, and masking each byte with 255 keeps
        // negative bytes from spreading sign bits. For bytes 0x12, 0x34, 0x56 the pixel becomes
        // 0xFF123456, since -16777216 is 0xFF000000, the opaque alpha.
        int pixelCount = width * height;
        int[] pixels = new int[pixelCount];

        for (int i = 0; i < pixelCount; ++i) {
            int offset = i * 3;
            pixels[i] = (rgb[offset] & 255) << 16 | -16777216 | (rgb[offset + 1] & 255) << 8 | rgb[offset + 2] & 255;
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * The message is logged at error level first, so release builds keep a record even though only
     * debuggable builds throw.
     */
    public static void crashIfDebug(Throwable cause, String format, Object... args) {
        String message = String.format(format, args);
        L.error("AIUtils", String.format("crashIfDebug: %s", message));
        if (AIValue.debuggable()) {
            if (cause == null) {
                throw new RuntimeException(message);
            } else {
                throw new RuntimeException(message, cause);
            }
        }
    }

    public static void dumpBitmap(Bitmap bitmap, String fileName) {
        File folder = getExternalStorageFolder();
        File file = new File(folder, fileName);

        try {
            FileOutputStream stream = new FileOutputStream(file);
            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
            // PNG is lossless, so the quality of 100 has no effect; a failed write is printed and
            // not rethrown.
            bitmap.compress(format, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dumpFloatArray(String tag, String name, float[] values) {
        dumpFloatArray(tag, name, values, values.length);
    }

    /**
     * Reads with absolute get(i) across the full capacity, so the buffer's position is left
     * unchanged.
     */
    public static void dumpFloatBuffer(String tag, String name, FloatBuffer buffer) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("[%s][float buffer]%s:", tag, name));

        for (int i = 0; i < buffer.capacity(); ++i) {
            builder.append(String.format(" %.6f", buffer.get(i)));
        }

        L.debug("AIUtils", builder.toString());
    }

    /**
     * Data is channel-major: with 2 channels, 3 rows and 4 cols, channel 1, row 2, col 3 reads
     * index 1*12 + 2*4 + 3 = 23, and each channel is written under its own header line.
     */
    private void dumpFloatData(float[] data, int channels, int rows, int cols, String fileName) {
        File folder = getExternalStorageFolder();
        File file = new File(folder, fileName);

        try {
            file.createNewFile();
            FileOutputStream stream = new FileOutputStream(file);
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            StringBuilder builder = new StringBuilder();

            for (int c = 0; c < channels; ++c) {
                builder.append(String.format("# (%d/%d, %d, %d)\n", c, channels, rows, cols));

                for (int r = 0; r < rows; ++r) {
                    for (int col = 0; col < cols; ++col) {
                        float value = data[c * rows * cols + r * cols + col];
                        if (col > 0) {
                            builder.append(' ');
                        }

                        builder.append(String.format("%f", value));
                    }

                    builder.append('\n');
                }
            }

            writer.write(builder.toString());
            writer.close();
            stream.flush();
            stream.close();
        } catch (Exception e) {
            L.error("AIUtils", e);
        }

    }

    public static File getExternalStorageFolder() {
        // The path is the external storage root plus AIValue.folder(), which is ai unless
        // setFolder changed it.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AIValue.folder());
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder;
    }

    public static boolean isFileExists(String path) {
        try {
            File f = new File(path);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }


    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static Bitmap loadBitmapFromAsset(Context context, String fileName) {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(fileName);
        } catch (IOException e) {
        }

        // A failed open leaves stream null and returns null, and decodeStream can also return null
        // for data it cannot decode, so callers must check the result.
        if (stream == null) {
            return null;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeStream(stream, null, options);
    }

    public static String loadStringFromAsset(Context context, String fileName) {
        // Starts as the empty string and stays so on any failure, so an empty result cannot tell a
        // missing asset from an empty one.
        String result = "";

        try {
            InputStream stream = context.getAssets().open(fileName);
            String content = readString(stream);
            stream.close();
            result = content;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static int loadTextureFromAsset(Context context, String fileName) {
        int[] textures = new int[1];
        Bitmap bitmap = loadBitmapFromAsset(context, fileName);
        // Needs a current GL context on the calling thread, and the texture is still bound when
        // this returns.
        GLES20.glGenTextures(1, textures, 0);
        // After upload the bitmap is recycled, so it must not be used again.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textures[0];
    }

    public static byte[] mockYUV(int width, int height, byte fill) {
        // Sizing is 4:2:0: a 4 by 2 frame needs 8 luma plus 4 chroma bytes, 12 in all. A fill of 0
        // is skipped because new arrays start zeroed.
        byte[] data = new byte[width * height * 3 / 2];
        if (fill != 0) {
            Arrays.fill(data, fill);
        }

        return data;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, then closes both streams and decodes the
     * bytes with the platform default charset.
     */
    public static String readString(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        while (true) {
            int read = input.read(buffer);
            if (read == -1) {
                output.close();
                input.close();
                return output.toString();
            }

            output.write(buffer, 0, read);
        }
    }

    /**
     * Always posts to the main thread queue, so the runnable runs later even when this is called
     * on the main thread.
     */
    public static void runAsync(Runnable runnable) {
        AIValue.mainHandler().post(runnable);
    }

    public static void runAsyncDelayed(Runnable runnable, long delayMillis) {
        AIValue.mainHandler().postDelayed(runnable, delayMillis);
    }

    public static void crashIfDebug(String format, Object... args) {
        // Delegates with a null cause, so the RuntimeException carries only the message.
        crashIfDebug((Throwable) null, format, args);
    }

    public static void dumpBitmap(byte[] rgb, int width, int height, String fileName) {
        Bitmap bitmap = bitmapFromBytes(rgb, width, height);
        dumpBitmap(bitmap, fileName);
    }

    public static void dumpFloatArray(String tag, String name, float[] values, int count) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("[%s]%s: len: %d, ", tag, name, values.length));
        // A count of 0 or less, or one past the end, means the whole array: with 10 values, count
        // 0 or 12 prints 10 and count 4 prints 4. The header always reports the full length.
        if (count <= 0 || count > values.length) {
            count = values.length;
        }

        for (int i = 0; i < count; ++i) {
            builder.append(String.format(" %.6f", values[i]));
        }

        L.debug("AIUtils", builder.toString());
    }
}
