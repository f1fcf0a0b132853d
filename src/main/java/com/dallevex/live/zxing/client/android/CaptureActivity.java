/*
 * Shows the back camera's preview under the subclass's layout and scans it for QR codes one frame
 * at a time. mRequestFrame arms a one-shot preview callback, which hands the frame to a decode
 * thread. decode then either posts the text to handleScanResult on the main thread or posts
 * mRequestFrame again. The camera opens in initCamera once the activity is resumed and the surface
 * exists, and onPause stops the loop, the thread and the camera.
 */
package com.dallevex.live.zxing.client.android;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * The QR scan screen: the subclass's layout (mLayoutId, set before onCreate) over the camera
 * preview. Preview frames are decoded one at a time off the main thread; the first QR text found
 * goes to handleScanResult on the main thread, and scanning waits until restartPreviewAfterDelay.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String TAG = "CaptureActivity";

    protected int mLayoutId;

    private CameraManager mCameraManager;
    private SurfaceView mSurfaceView;
    private boolean mHasSurface;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private final MultiFormatReader mReader = new MultiFormatReader();

    private final Camera.PreviewCallback mPreviewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(final byte[] data, Camera camera) {
            final Camera.Size size = camera.getParameters().getPreviewSize();
            // Read once into a local because onPause clears the field; a frame that arrives after
            // the pause is dropped instead of decoded.
            Handler decodeHandler = mDecodeHandler;
            if (decodeHandler != null) {
                decodeHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decode(data, size.width, size.height);
                    }
                });
            }
        }
    };

    private final Runnable mRequestFrame = new Runnable() {
        @Override
        public void run() {
            // Does nothing unless the camera is open and previewing, so a late run after onPause
            // requests no frame.
            mCameraManager.requestPreviewFrame(mPreviewCallback);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        mReader.setHints(hints);
        mCameraManager = new CameraManager(this);
        // Added at index 0 of the content view so the full-size preview sits behind the layout set
        // above.
        mSurfaceView = new SurfaceView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(mSurfaceView, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDecodeThread = new HandlerThread("qr-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        SurfaceHolder holder = mSurfaceView.getHolder();
        // The surface can outlive a pause; if it still exists the camera opens now, otherwise
        // surfaceCreated opens it.
        if (mHasSurface) {
            initCamera(holder);
        } else {
            holder.addCallback(this);
        }
    }

    @Override
    protected void onPause() {
        // Pending frame requests are dropped and the decode handler is cleared before the thread
        // quits, so no new decode is queued while the camera is released.
        mMainHandler.removeCallbacks(mRequestFrame);
        mDecodeHandler = null;
        mDecodeThread.quit();
        mCameraManager.stopPreview();
        mCameraManager.closeDriver();
        // The callback stays registered while a surface exists, so surfaceDestroyed can still
        // clear mHasSurface.
        if (!mHasSurface) {
            mSurfaceView.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    /**
     * A scanned text; the subclass decides what it means.
     */
    protected void handleScanResult(String result) {
    }

    /**
     * Scanning goes on with the next preview frame after delayMs.
     */
    public void restartPreviewAfterDelay(long delayMs) {
        // Call after handleScanResult to keep scanning; until then no frame is requested.
        mMainHandler.postDelayed(mRequestFrame, delayMs);
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            mCameraManager.openDriver(holder);
            mCameraManager.startPreview();
            mRequestFrame.run();
        } catch (IOException | RuntimeException e) {
            // Camera.open throws a RuntimeException when it cannot connect to the camera; the
            // screen then shows no preview.
            Log.w(TAG, "camera not available", e);
        }
    }

    private void decode(byte[] data, int width, int height) {
        // Null when the scan frame leaves no area; that counts as no code, and another frame is
        // requested.
        PlanarYUVLuminanceSource source = mCameraManager.buildLuminanceSource(data, width, height);
        Result result = null;
        if (source != null) {
            try {
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException e) {
                // no QR code in this frame
            } finally {
                // The reader keeps state between decodeWithState calls, so it is reset after every
                // attempt, found or not.
                mReader.reset();
            }
        }
        if (result != null) {
            final String text = result.getText();
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handleScanResult(text);
                }
            });
        } else {
            // No code in this frame: ask for the next one, which keeps the scan loop going.
            mMainHandler.post(mRequestFrame);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first surface; mHasSurface turns false again only in
        // surfaceDestroyed.
        if (!mHasSurface) {
            mHasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
    }
}
