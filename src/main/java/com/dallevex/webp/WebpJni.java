/*
 * Loads the native "live-webp" library when the class initializes, declares its WebP entry points,
 * and decodes a whole animated WebP into a list of bitmaps. decodeWebpAnim reads the input into
 * bytes and asks native code for a data handle. It then initializes an animation decoder that
 * reports frame size and count, decodes each frame into one shared native pixel buffer, and wraps
 * each frame as a Bitmap with its delay. Finally it frees the buffer and deinitializes. The Sync
 * wrappers are static synchronized, so they serialize on the WebpJni class, as does the
 * InputStream decode.
 */
package com.dallevex.webp;

import android.graphics.Bitmap;

import com.duowan.auk.NoProguard;
import com.duowan.auk.util.L;
import com.duowan.live.webp.WebpBuffer;
import com.duowan.live.webp.WebpUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.LinkedList;

public class WebpJni implements NoProguard {

    private static final String TAG = "WebpJni";

    static {

        // load webp lib
        System.loadLibrary("live-webp");
    }

    /**
     * Returns a native handle; decodeWebpAnim treats 0 as a failed creation and returns an empty
     * list.
     */
    public final static native long createWebpData();

    public final static native byte[] webPDecodeARGB(byte[] data, int length, int[] width, int[] height);

    public final native static WebpFrameData decodeWebpDemuxFrame(long webpData, int flags);

    public final native static int initWebpDemux(long webpData, byte[] data, int length);

    public final native static ByteBuffer allocNativeBuffer(long size);

    public final native static void freeNativeBuffer(ByteBuffer byteBuffer);

    public final native static WebpInfo initWebpAnim(long webpData, byte[] data, int length);

    public final native static WebpFrameData decodeWebpAnimNextFrame(long webpAnimDecoder, Object buffer, int width, int height);

    public final native static void resetWebpAnimDecoder(long webpAnimDecoder);

    public final native static void deinitWebpAnim(long webpAnimDecoder, long webpData);

    public final native static void deinitWebpDemux();

    /**
     * One decoded frame: its bitmap, the delay the decoder reported, and the canvas width and
     * height copied from the animation info.
     */
    public static class AnimFrame {
        public AnimFrame(Bitmap bitmap, int delay, int width, int height) {
            this.bitmap = bitmap;
            this.delay = delay;

            this.width = width;
            this.height = height;
        }

        public Bitmap bitmap;
        public int delay;

        public int width;
        public int height;
    }

    /**
     * Returns null for a null or empty path or a file that cannot be opened; otherwise it
     * delegates to the stream overload, which runs under the class lock.
     */
    public static LinkedList<AnimFrame> decodeWebpAnim(String fileName) {
        // 1. get input stream from file
        FileInputStream inputStream = null;
        boolean fileError = false;
        if (fileName != null && fileName.length() >= 1) {
            try {
                inputStream = new FileInputStream(fileName);
            } catch (FileNotFoundException e) {
                fileError = true;
                e.printStackTrace();
                L.error(TAG, fileName + "webp file not fount ");
            }
        } else {
            fileError = true;
        }

        if (fileError) {
            return null;
        }
        return decodeWebpAnim(inputStream);
    }

    /**
     * Each Sync wrapper only forwards to its native method while holding the WebpJni class lock;
     * monitors are reentrant, so decodeWebpAnim(InputStream) can call this while already holding
     * it.
     */
    public static synchronized WebpFrameData decodeWebpAnimNextFrameSync(long webpAnimDecoder, Object buffer, int width, int height) {
        return decodeWebpAnimNextFrame(webpAnimDecoder, buffer, width, height);
    }

    public static synchronized void deinitWebpAnimSync(long webpAnimDecoder, long webpData) {
        deinitWebpAnim(webpAnimDecoder, webpData);
    }

    public static synchronized void deinitWebpDemuxSync() {
        deinitWebpDemux();
    }

    public static synchronized WebpInfo initWebpAnimSync(long webpData, byte[] data, int length) {
        return initWebpAnim(webpData, data, length);
    }

    public static synchronized void resetWebpAnimDecoderSync(long webpAnimDecoder) {
        resetWebpAnimDecoder(webpAnimDecoder);
    }

    /**
     * A null stream gives null, while a failed read or a zero native handle gives an empty list.
     */
    public static synchronized LinkedList<AnimFrame> decodeWebpAnim(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        LinkedList<AnimFrame> animFrames = new LinkedList<>();
        // 2. get file stream to bytes
        byte[] resData = null;
        try {
            resData = WebpUtils.streamToBytes(inputStream);
        } catch (OutOfMemoryError e) {
            L.error(TAG, e);
        }

        if (resData == null) {
            return animFrames;
        }

        // 3. create native webp data
        long webpData = WebpJni.createWebpData();
        if (webpData == 0) {
            return animFrames;
        }
        WebpInfo webpInfo = WebpJni.initWebpAnim(webpData, resData, resData.length);

        // 4. create buffer
        long bufferSize = webpInfo.mFrameWidth * webpInfo.mFrameHeight * 4;
        // The buffer holds four bytes per pixel of the canvas and is reused for every frame; a 100
        // by 50 animation needs 100 * 50 * 4 = 20000 bytes.
        WebpBuffer bufferManager = new WebpBuffer(bufferSize);

        // 5. decode every frame
        for (int i = 0; i < webpInfo.mFrameCount; i++) {
            // All frames share one buffer, so each must become a Bitmap before the next call
            // writes into it.
            WebpFrameData data = WebpJni.decodeWebpAnimNextFrameSync(webpInfo.pWebpAnimDecoder, bufferManager.getBuffer(), webpInfo.mFrameWidth, webpInfo.mFrameHeight);
            // A null result skips that frame, so the list can hold fewer entries than mFrameCount.
            if (data != null) {
                // set width height
                data.mFrameWidth = webpInfo.mFrameWidth;
                data.mFrameHeight = webpInfo.mFrameHeight;
                // make bitmap
                Bitmap spriteBitmap = WebpUtils.generateWebpFrameBitmap(data);
                // set to list
                animFrames.add(new AnimFrame(spriteBitmap, data.mFrameDelay, data.mFrameWidth, data.mFrameHeight));
            }
        }

        // 6. free buffer
        bufferManager.destroy();

        // 7 deinit
        WebpJni.deinitWebpAnim(webpData, webpInfo.pWebpAnimDecoder);
        return animFrames;
    }
}
