/*
 * Decodes every frame of an animated WebP file into ARGB_8888 bitmaps on the calling thread, then
 * hands the whole list to a Listener or reports failure. run wraps decode so that any exception
 * becomes onFail, and it calls deinitWebp in finally. The native handles pWebpData and info are
 * the state that decode creates and deinitWebp releases. stopDecode may be called from another
 * thread: it ends the frame loop early and suppresses onResult.
 */
package com.duowan.live.webp;

import android.graphics.Bitmap;

import com.duowan.auk.util.L;
import com.dallevex.webp.WebpFrameData;
import com.dallevex.webp.WebpInfo;
import com.dallevex.webp.WebpJni;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class WebpDecodeAllRunnable implements Runnable {

    private String mPath;
    /**
     * Volatile so that a listener set from another thread is seen by the decoding thread.
     */
    private volatile Listener mListener;
    private WebpInfo info;

    private long pWebpData;
    private volatile boolean mIsStop = false;

    private static final String TAG = WebpDecodeAllRunnable.class.getSimpleName();

    public WebpDecodeAllRunnable(String path, Listener listener) {
        mPath = path;
        mListener = listener;
    }

    private void decode(String path) throws IOException {
        // Releases any handles left from an earlier call before new ones are created.
        deinitWebp();
        InputStream in = new FileInputStream(path);

        byte[] bytes = null;
        try {
            bytes = WebpUtils.streamToBytes(in);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // bytes stays null when reading ran out of memory; no native state exists yet, so
        // reporting failure and returning is enough.
        if (bytes == null) {
            L.error(TAG, "get webp bytes fial %s", path);
            if (mListener != null) {
                mListener.onFail(path);
            }
            return;
        }
        pWebpData = WebpJni.createWebpData();
        if (pWebpData == 0) {
            L.error(TAG, "create webp data fial %s", path);
            if (mListener != null) {
                mListener.onFail(path);
            }
            return;
        }
        info = WebpJni.initWebpAnim(pWebpData, bytes, bytes.length);
        if (info.pWebpAnimDecoder == 0) {
            deinitWebp();
            L.error(TAG, "init webp info fial %s", path);
            if (mListener != null) {
                mListener.onFail(path);
            }
            return;
        }

        List<Bitmap> bitmaps = new ArrayList<>();
        // Four bytes per ARGB_8888 pixel, e.g. a 200x100 frame needs 80,000 bytes.
        long bufSize = info.mFrameHeight * info.mFrameWidth * 4;
        float mStandardSampleDuration = 0;

        for (int i = 0; i < info.mFrameCount; i++) {
            if (mIsStop) {
                break;
            }
            long pWebpAnimDecoder = info.pWebpAnimDecoder;
            ByteBuffer webpFrame = WebpJni.allocNativeBuffer(bufSize);
            WebpFrameData frameData = WebpJni.decodeWebpAnimNextFrame(pWebpAnimDecoder, webpFrame, info.mFrameWidth, info.mFrameHeight);
            // A null frame ends decoding early, and the list passed on holds only the frames
            // decoded so far.
            if (frameData == null) {
                WebpJni.freeNativeBuffer(webpFrame);
                break;
            }
            frameData.mFrameWidth = info.mFrameWidth;
            frameData.mFrameHeight = info.mFrameHeight;

            Bitmap bitmap;

            bitmap = Bitmap.createBitmap(frameData.mFrameWidth, frameData.mFrameHeight, Bitmap.Config.ARGB_8888);
            if (bitmap != null) {
                bitmap.copyPixelsFromBuffer(frameData.mFramedata);
            }

            // The pixels have already been copied into the bitmap, so the native buffer is freed
            // straight away for each frame.
            WebpJni.freeNativeBuffer(frameData.mFramedata);
            frameData.mFramedata = null;
            bitmaps.add(bitmap);

            // Frames per second from the first frame's delay in ms, e.g. 40 ms gives 1000 / 40 =
            // 25; later frames leave it unchanged.
            if (mStandardSampleDuration <= 0) {
                mStandardSampleDuration = 1000f / frameData.mFrameDelay;
            }
        }
        // A stopped decode gets no callback at all, neither result nor failure.
        if (mListener != null && !mIsStop) {
            mListener.onResult(mPath, bitmaps, mStandardSampleDuration);
        }
        deinitWebp();
    }

    private void deinitWebp() {
        L.info(TAG, "deinitWebp");
        // The guard makes repeated calls harmless, since run's finally calls this again after
        // decode has already done so.
        if (pWebpData != 0 && info != null) {
            try {
                L.info(TAG, "deinitWebp really");
                WebpJni.deinitWebpAnim(pWebpData, info.pWebpAnimDecoder);
            } catch (Exception e) {
                L.error(TAG, "deinitWebp" + e.getMessage());
            }
            info = null;
            pWebpData = 0;
        }
    }

    @Override
    public void run() {
        try {
            decode(mPath);
        } catch (Exception e) {
            L.error(TAG, e);
            if (mListener != null) {
                mListener.onFail(mPath);
            }
        } finally {
            deinitWebp();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void stopDecode() {
        mIsStop = true;
    }

    public interface Listener {
        void onFail(String path);

        void onResult(String path, List<Bitmap> bitmaps, float durationTime);
    }
}
