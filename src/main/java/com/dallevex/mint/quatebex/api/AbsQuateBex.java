package com.dallevex.mint.quatebex.api;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.SparseIntArray;

import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.ai.adapt.HYDetectTools;
import com.dallevex.ai.adapt.utils.HYDetectCommonNative;
import com.dallevex.mint.common.logutils.MintLog;

/**
 * The common part of a detector: it holds the native detect tools, adds the detector's function
 * (and the extra functions asked for) to them, runs each frame on its own thread and hands the
 * result to the listener, on the call handler when one is set. A frame that comes while the
 * previous one is still being detected is dropped.
 */
public abstract class AbsQuateBex implements IQuateBex {

    protected HYDetectTools mDetectTools;
    protected boolean mHasStart;
    protected boolean mEnableFaceAction;
    protected boolean mEnableExtraFace;
    protected boolean mUseExtraFace;
    /**
     * The extra functions added on top of the detector's own: function ordinal -> 1.
     */
    protected SparseIntArray mExtraFunction = new SparseIntArray();

    private volatile Listener mListener;
    private volatile Handler mCallHandler;
    private HandlerThread mDetectThread;
    private Handler mDetectHandler;
    private volatile boolean mDetecting;
    private String mModelPath;

    public String getTag() {
        return getClass().getSimpleName();
    }

    public HYDetectCommonNative.SDKType getDetectSdkType() {
        return HYDetectCommonNative.SDKType.HYAI_DETECTOR;
    }

    /**
     * The preset 106-point face model: 1 loads the new model (below 0.5 the old one).
     */
    protected float getFace106Model() {
        return 1f;
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public void setCallHandler(Handler handler) {
        mCallHandler = handler;
    }

    /**
     * Whether the extra face points are wanted; setEnableExtraFace switches them on the tools.
     */
    public void setUseExtraFace(boolean useExtraFace) {
        mUseExtraFace = useExtraFace;
    }

    @Override
    public void init(Context context, HYDetectCommonNative.HYDetectMode detectMode, String modelPath) {
        if (mDetectTools != null || context == null) {
            return;
        }
        mModelPath = modelPath;
        if (mExtraFunction == null) {
            mExtraFunction = new SparseIntArray();
        }
        mDetectTools = new HYDetectTools(context);
        mDetectTools.setDetectMode(detectMode);
        mDetectTools.setLicensePath(getDetectSdkType(), modelPath, false);
        setPresetParam();
        MintLog.info(getTag(), "init, mode=" + detectMode + ", modelPath=" + modelPath);
    }

    @Override
    public void start() {
        if (mDetectTools == null || mHasStart) {
            return;
        }
        HYDetectCommonNative.HYResultCode ret = mDetectTools.addDetectOption(getDetectFunction(), getDetectSdkType());
        mHasStart = true;
        synchronized (this) {
            mDetectThread = new HandlerThread(getTag());
            mDetectThread.start();
            mDetectHandler = new Handler(mDetectThread.getLooper());
        }
        MintLog.info(getTag(), "AI detect start, ret=" + ret);
    }

    /**
     * Adds (or removes) one more detect function, with its model, on the tools of this detector.
     */
    public void setEnableExtraDetectFunction(boolean enable, HYDetectCommonNative.DetectFunction function, String modelPath) {
        HYDetectTools detectTools = mDetectTools;
        if (detectTools == null || function == null || mExtraFunction == null) {
            return;
        }
        boolean has = mExtraFunction.get(function.ordinal(), 0) != 0;
        if (enable == has) {
            return;
        }
        HYDetectCommonNative.HYResultCode ret;
        if (enable) {
            if (modelPath != null && !modelPath.equals(mModelPath)) {
                detectTools.setLicensePath(getDetectSdkType(), modelPath, false);
            }
            ret = detectTools.addDetectOption(function, getDetectSdkType());
            mExtraFunction.put(function.ordinal(), 1);
        } else {
            ret = detectTools.removeDetectOption(function);
            mExtraFunction.delete(function.ordinal());
        }
        MintLog.info(getTag(), "extra function " + function + " enable=" + enable + ", ret=" + ret);
    }

    @Override
    public void setMaxFaceCount(int maxFaceCount) {
    }

    @Override
    public void setEnableFaceAction(boolean enable) {
    }

    @Override
    public void setEnableExtraFace(boolean enable) {
    }

    @Override
    public void detect(final int seq, final HYFaceInfo[] extraFaces, final byte[] data,
                       final HYDetectCommonNative.DataFormatType type, final int rotation, final int width, final int height) {
        Handler detectHandler;
        synchronized (this) {
            detectHandler = mDetectHandler;
        }
        if (!mHasStart || detectHandler == null || data == null || mDetecting) {
            return;
        }
        mDetecting = true;
        detectHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    detectImpl(seq, extraFaces, data, type, rotation, width, 0, height);
                } finally {
                    mDetecting = false;
                }
            }
        });
    }

    /**
     * Runs on the detect thread.
     *
     * @param reserve the region of interest handed on to the tools (0: the whole frame)
     */
    protected void detectImpl(final int seq, HYFaceInfo[] extraFaces, final byte[] data,
                              final HYDetectCommonNative.DataFormatType type, int rotation, int width, int reserve, int height) {
        HYDetectTools detectTools = mDetectTools;
        if (detectTools == null) {
            return;
        }
        long begin = SystemClock.uptimeMillis();
        final HYDetectInfo detectInfo = detectTools.executeDetectOnPixelData(data, width, height, rotation, reserve, type);
        if (needCalculateCostTime() && needLogCost(detectInfo)) {
            logCost(detectInfo, SystemClock.uptimeMillis() - begin);
        }
        final Listener listener = mListener;
        if (listener == null) {
            return;
        }
        final int mode = getAIMode();
        final int dataType = type != null ? type.ordinal() : -1;
        Handler callHandler = mCallHandler;
        if (callHandler == null) {
            listener.onDetectResult(seq, mode, data, dataType, detectInfo);
            return;
        }
        callHandler.post(new Runnable() {
            @Override
            public void run() {
                Listener current = mListener;
                if (current != null) {
                    current.onDetectResult(seq, mode, data, dataType, detectInfo);
                }
            }
        });
    }

    protected void setPresetParam() {
    }

    protected boolean needCalculateCostTime() {
        return false;
    }

    protected boolean needLogCost(HYDetectInfo detectInfo) {
        return detectInfo != null;
    }

    protected void logCost(HYDetectInfo detectInfo, long detectCost) {
        MintLog.info(getTag(), "detect cost=" + detectCost + "ms");
    }

    /**
     * Stops the detect thread and destroys the tools; subclasses remove their options first.
     */
    @Override
    public void release() {
        stopDetectThread();
        if (mDetectTools != null) {
            mDetectTools.removeDetectOption(getDetectFunction());
            mDetectTools.destroyDetectTools();
            mDetectTools = null;
        }
        if (mExtraFunction != null) {
            mExtraFunction.clear();
        }
        mHasStart = false;
    }

    /**
     * Ends the detect thread; frames already queued on it are still detected.
     */
    protected void stopDetectThread() {
        HandlerThread thread;
        synchronized (this) {
            thread = mDetectThread;
            if (mDetectThread != null) {
                mDetectThread.quitSafely();
                mDetectThread = null;
                mDetectHandler = null;
            }
        }
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
