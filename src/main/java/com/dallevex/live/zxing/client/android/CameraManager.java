package com.dallevex.live.zxing.client.android;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * The back camera of the scan screen: its portrait preview on the screen's surface, one preview
 * frame at a time on request, and the part of a frame under the scan frame (set in screen
 * pixels) for decoding.
 */
public final class CameraManager {

    private final Context mContext;
    private Camera mCamera;
    private boolean mPreviewing;
    private Rect mFrameRect;

    public CameraManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new IOException("no back camera");
            }
        }
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public synchronized void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    /**
     * The next preview frame (NV21) goes to the callback once.
     */
    public synchronized void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (mCamera != null && mPreviewing) {
            mCamera.setOneShotPreviewCallback(callback);
        }
    }

    public synchronized void setFrameRect(Rect rect) {
        mFrameRect = rect;
    }

    /**
     * The frame's area under the scan frame. The preview is landscape and shown turned by 90
     * degrees, so the screen's y runs along the frame's x. The whole frame without a scan frame.
     */
    public synchronized PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        int left = 0;
        int top = 0;
        int cropWidth = width;
        int cropHeight = height;
        Rect rect = mFrameRect;
        if (rect != null) {
            Point screen = new Point();
            ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(screen);
            if (screen.x > 0 && screen.y > 0) {
                left = Math.max(0, rect.top * width / screen.y);
                top = Math.max(0, (screen.x - rect.right) * height / screen.x);
                cropWidth = Math.min(width - left, rect.height() * width / screen.y);
                cropHeight = Math.min(height - top, rect.width() * height / screen.x);
            }
        }
        if (cropWidth <= 0 || cropHeight <= 0) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, left, top, cropWidth, cropHeight, false);
    }
}
