package com.dallevex.mint.quatebex.api;

import android.content.Context;
import android.opengl.EGLContext;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.lang.ref.WeakReference;

/**
 * Which detections run on the video and how. Each detection is one bit (its mode): 1 face,
 * 4 expression, 8 gesture, 16 body segment, 32 body key points, 128 cartoon, 512 3D face mesh,
 * 1024 hair segment, 2048 hand segment, 4096 face segment, 8192 skin segment. detectEnableFlg holds
 * the enabled bits, detectTypeArray the type of each configured mode (for the face, 0 single and
 * 1 multiple faces), and the model path of a mode is shared by every config.
 */
public class QuateBexConfig {
    private static final SparseArray<String> sDetectModelPaths = new SparseArray<>();

    public WeakReference<Context> context;
    public EGLContext eglContext;
    public int width;
    public int height;
    public int videoMode;

    public int maxFaceCount = 1;
    public boolean enableExtraFace;
    public boolean enableFaceAction;
    public boolean enableHatLog;
    public boolean useAsyncDetect;
    public int maxFrameCacheSize = 1;
    /**
     * How long a frame waits for its detect results, in milliseconds.
     */
    public int maxWaitDetectResultTime = 100;

    public int detectEnableFlg;
    public SparseIntArray detectTypeArray = new SparseIntArray();
    /**
     * Modes that run without their results being handed to the beauty renderer.
     */
    public int onlyRunFlg;

    public QuateBexConfig() {
    }

    public QuateBexConfig(Context context, EGLContext eglContext, int width, int height, int videoMode) {
        this.context = new WeakReference<>(context);
        this.eglContext = eglContext;
        this.width = width;
        this.height = height;
        this.videoMode = videoMode;
    }

    public static void setDetectModelPath(int mode, String path) {
        synchronized (sDetectModelPaths) {
            sDetectModelPaths.put(mode, path);
        }
    }

    public static String getDetectModelPath(int mode) {
        synchronized (sDetectModelPaths) {
            return sDetectModelPaths.get(mode);
        }
    }

    public void setDetectEnable(int mode, boolean enable) {
        if (enable) {
            detectEnableFlg |= mode;
            if (detectTypeArray.indexOfKey(mode) < 0) {
                detectTypeArray.put(mode, 0);
            }
        } else {
            detectEnableFlg &= ~mode;
        }
    }

    public boolean isEnableDetect(int mode) {
        return (detectEnableFlg & mode) != 0;
    }

    public void setDetectType(int mode, int type) {
        detectTypeArray.put(mode, type);
    }

    public int getDetectType(int mode) {
        return detectTypeArray.get(mode, 0);
    }

    public boolean isOnlyRun(int mode) {
        return (onlyRunFlg & mode) != 0;
    }

    /**
     * Takes over the detections of another config: its enabled modes, their types and the face
     * options.
     */
    public void switchDetect(QuateBexConfig config) {
        if (config == null) {
            return;
        }
        detectEnableFlg = config.detectEnableFlg;
        onlyRunFlg = config.onlyRunFlg;
        detectTypeArray = config.detectTypeArray == null ? new SparseIntArray() : config.detectTypeArray.clone();
        maxFaceCount = config.maxFaceCount;
        enableExtraFace = config.enableExtraFace;
        enableFaceAction = config.enableFaceAction;
        useAsyncDetect = config.useAsyncDetect;
        maxFrameCacheSize = config.maxFrameCacheSize;
        maxWaitDetectResultTime = config.maxWaitDetectResultTime;
    }

    /**
     * The name of a detect mode for logs and reports; with withMode the mode number follows it.
     */
    public static String getDetectNameByMode(int mode, boolean withMode) {
        String name;
        switch (mode) {
            case 1:
                name = "face";
                break;
            case 4:
                name = "expression";
                break;
            case 8:
                name = "gesture";
                break;
            case 16:
                name = "bodySegment";
                break;
            case 32:
                name = "bodyKeyPoints";
                break;
            case 128:
                name = "cartoon";
                break;
            case 512:
                name = "faceMesh";
                break;
            case 1024:
                name = "hairSegment";
                break;
            case 2048:
                name = "handSegment";
                break;
            case 4096:
                name = "faceSegment";
                break;
            case 8192:
                name = "skinSegment";
                break;
            default:
                name = "unknown";
                break;
        }
        return withMode ? name + "(" + mode + ")" : name;
    }

    @Override
    public String toString() {
        return "QuateBexConfig{detectEnableFlg=" + detectEnableFlg + ", detectTypeArray=" + detectTypeArray
                + ", maxFaceCount=" + maxFaceCount + ", enableExtraFace=" + enableExtraFace
                + ", enableFaceAction=" + enableFaceAction + ", useAsyncDetect=" + useAsyncDetect
                + ", maxFrameCacheSize=" + maxFrameCacheSize + ", videoMode=" + videoMode + '}';
    }
}
