/*
 * Tracks one push attempt through numbered stages and turns the stage where it stopped into a
 * failure report. startPush clears the last error, picks the Huya path for type 0 or RTMP for any
 * other type, sets the stage to 3 and starts a PushTimeTracker deadline. Later callbacks move the
 * stage forward (4 on connect start, 5 or 6 after the VP list, 7 after connecting) or record an
 * explicit error. The deadline comes back through onPushTimeOut, and success or stopPush cancels
 * it. getFail uses the recorded error if there is one, otherwise derives one from the last stage,
 * then resets the stage to -1.
 */
package com.dallevex.ciku.apm.tracker.statetracker;

import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.model.StartLiveData;
import com.dallevex.ciku.apm.tracker.base.IPushTracker;
import com.dallevex.ciku.apm.tracker.base.PushTimeOutListener;

import java.lang.ref.WeakReference;

public class PushStateTracker implements IPushTracker, PushTimeTracker.TrackerListener {

    private static final String TAG = "LiveTracker.Push";
    /**
     * Time of the last stage change, so each updatePushState log can show how long the previous
     * stage took.
     */
    private long mStateTime;
    private boolean mIsPushSuccess;
    private boolean mIsPushTrying;
    private PushTimeTracker mTimeTracker;
    private WeakReference<PushTimeOutListener> mPushTimeOutListener;
    private WeakReference<PushSuccessListener> mPushSuccessListener;
    private PushCallback mPushCallback;

    /**
     * -1 means no stage; this class itself sets 3 to 7, and getTimeOutConstant maps each value to
     * a failure constant.
     */
    private int mPushState = -1;
    private int mPushType;
    /**
     * An explicit error plus its secondary code; while set, getTimeOutConstant returns it instead
     * of deriving one from the stage.
     */
    private BeginLiveConstant mPushFail;
    private int mSecondCode;
    /**
     * 是否使用虎牙推流 false=RTMP推流
     */
    private boolean mHuyaPush = true;
    /**
     * 虎牙推流是否超时
     */
    private boolean mHuyaPushTimeOut = false;

    public PushStateTracker() {
        mTimeTracker = new PushTimeTracker();
        // Registers itself so the timer's deadline arrives at onPushTimeOut.
        mTimeTracker.setTrackerListener(this);
        // Starts as an empty reference rather than null, so the deliver methods can call get()
        // without a null check.
        mPushTimeOutListener = new WeakReference<>(null);
    }

    public void initMaxTimeOut(long time) {
        mTimeTracker.initMaxTimeOut(time);
    }

    public void setPushTimeOutListener(PushTimeOutListener listener) {
        L.info(TAG, "setPushTimeOutListener...");
        if (listener == null) {
            // Clears the existing reference instead of nulling the field, keeping the
            // no-null-check rule for get().
            mPushTimeOutListener.clear();
        } else {
            mPushTimeOutListener = new WeakReference<>(listener);
        }
    }

    public void setPushSuccessListener(PushSuccessListener listener) {
        L.info(TAG, "setPushSuccessListener...");
        if (listener == null) {
            // Unlike the timeout listener, this field can be null, so every reader checks it
            // before calling get().
            mPushSuccessListener = null;
        } else {
            mPushSuccessListener = new WeakReference<>(listener);
        }
    }

    public void setPushCallback(PushCallback callback) {
        mPushCallback = callback;
    }

    @Override
    public void startPush(int type) {
        mStateTime = System.currentTimeMillis();
        // Clears the previous attempt's error so that, unless a new error is recorded, the report
        // falls back to the stage.
        mPushFail = null;
        mSecondCode = 0;
        if (type == 0) {
            mHuyaPush = true;
            // The Huya timeout flag is reset only when a Huya push starts, so an RTMP retry after
            // a Huya timeout keeps it and getType reports 3.
            mHuyaPushTimeOut = false;
            mPushType = 0;
            L.info(TAG, "******startHuyaPush******");
        } else {
            mHuyaPush = false;
            // Any nonzero type becomes 1, which getTimeOutConstant treats as RTMP.
            mPushType = 1;
            L.info(TAG, "******startRtmpPush******");
        }
        if (null != mPushCallback) {
            mPushCallback.onStartPush(mPushType);
        }
        updatePushState(3);
        // PushTimeTracker removes any pending deadline before posting the new one, so a retry
        // never leaves two running.
        mTimeTracker.startPush(mPushType);
        mIsPushTrying = true;
    }

    @Override
    public void startPushConnect() {
        L.info(TAG, "startPushConnect is huyaPush:" + mHuyaPush);
        updatePushState(4);
    }

    private void updatePushState(int state) {
        long now = System.currentTimeMillis();
        L.info(TAG, "updatePushState from " + mPushState + " to " + state + ",use time:" + (now - mStateTime));
        mPushState = state;
        mStateTime = now;
    }

    @Override
    public void onSetVpListResult(boolean success) {
        L.info(TAG, "onSetVpListResult " + (success ? "success" : "fail"));
        // A failed VP list only sets stage 6 and records no error, so a later timeout reports
        // ERR_HUYA_VP_TRY_TIME_OUT.
        if (success) {
            updatePushState(5);
        } else {
            updatePushState(6);
        }
    }

    @Override
    public void onConnectResult(boolean success, int code) {
        L.info(TAG, "onConnectResult:"+success+",code:"+code+",isHuya:"+mHuyaPush);
        if (success) {
            updatePushState(7);
        } else {
            // The error depends on the current path, and the connect code is kept as the secondary
            // code.
            if (mHuyaPush) {
                updateError(BeginLiveConstant.ERR_HUYA_BREAK, code);
            }else{
                updateError(BeginLiveConstant.ERR_RTMP_CONNECT_FAIL, code);
            }
        }
    }

    @Override
    public void onPushResult(boolean success, int code) {
        if (success) {
            onPushSuccess();
        } else {
            if (mHuyaPush) {
                // Push failures record a secondary code of 0, discarding the code passed in.
                updateError(BeginLiveConstant.ERR_HUYA_PUSH_FAIL, 0);
                L.error(TAG, "HUYA PUSH Fail... ");
            }else{
                updateError(BeginLiveConstant.ERR_RTMP_PUSH_FAIL, 0);
                L.error(TAG, "RTMP PUSH Fail... ");
            }
        }
    }

    @Override
    public void onVideoSend() {
        if (null != mPushCallback) {
            mPushCallback.onFirstVideoSend();
        }
        L.info(TAG, "onVideoSend: ");
    }

    @Override
    public void stopPush() {
        // Clears the flags and cancels the deadline but keeps the stage and error, so getFail can
        // still report where the push stopped.
        mIsPushSuccess = false;
        mIsPushTrying = false;
        L.info(TAG, (mHuyaPush ? "HUYA" : "RTMP") + " stopPush... ");
        mTimeTracker.stopTimer();
    }

    @Override
    public void onPushTimeOut(int pushType) {
        L.info(TAG, "onPushTimeOut pushType：" + pushType);
        mIsPushTrying = false;
        // While the callback reports that live start is in progress, it handles the timeout
        // itself. Otherwise the tracker notifies the timeout listener and calls onPushFail on the
        // success listener.
        if (null != mPushCallback && mPushCallback.isStartLive()) {
            mPushCallback.onPushTimeOut(pushType);
        } else {
            deliverTotalPushTimeOut();
        }
        // 记录虎牙推流超时，后续RTMP推流成功时标记为降级推流
        if (mHuyaPush) {
            mHuyaPushTimeOut = true;
        }
    }

    private void onPushSuccess() {
        // Read before the flags change; getType depends only on mHuyaPush and mHuyaPushTimeOut.
        int type = getType();
        mIsPushSuccess = true;
        mIsPushTrying = false;
        // Resets the try count and removes the pending deadline, so the timer cannot report a
        // timeout after success.
        mTimeTracker.pushSuccess();
        if (null != mPushCallback) {
            mPushCallback.onPushSuccess(type);
        }
        if (mPushSuccessListener != null) {
            PushSuccessListener listener = mPushSuccessListener.get();
            if (listener != null) {
                listener.onPushSuccess();
            }
        }
        L.info(TAG, (type == 0 ? "HUYA" : "RTMP") + " PUSH SUCCESS ... ");
    }

    /**
     * Returns 0 for Huya, 1 for RTMP and 3 for RTMP after a Huya timeout. For example:
     * startPush(0), then a timeout sets the flag, then startPush(1) keeps it, so success reports
     * 3.
     */
    public int getType() {
        int type = 0;
        if (mHuyaPush) {
            L.info(TAG, "getType HUYA PUSH SUCCESS ... ");
            type = 0;
        } else {
            L.info(TAG, "getType RTMP PUSH SUCCESS ... ");
            // 如果前面虎牙推流超时，则推流类型标记为降级推流
            if (mHuyaPushTimeOut) {
                type = 3;
            } else {
                type = 1;
            }
        }
        return type;
    }

    public boolean isPushSuccess() {
        return mIsPushSuccess;
    }

    public boolean isPushTrying() {
        return mIsPushTrying;
    }

    /**
     * Notifies both listeners; a listener whose weak reference has been cleared is skipped.
     */
    public void deliverTotalPushTimeOut() {
        PushTimeOutListener listener = mPushTimeOutListener.get();
        if (listener != null) {
            listener.onTotalPushTimeOut();
        }
        if (mPushSuccessListener != null) {
            PushSuccessListener l = mPushSuccessListener.get();
            if (l != null) {
                l.onPushFail();
            }
        }
    }

    /**
     * Notifies only the timeout listener and passes the push type through unchanged.
     */
    public void deliverOnPushTimeOut(int pushType) {
        PushTimeOutListener listener = mPushTimeOutListener.get();
        if (listener != null) {
            listener.onPushTimeOut(pushType);
        }
    }

    private void updateError(BeginLiveConstant error, int errorCode) {
        mPushFail = error;
        mSecondCode = errorCode;
        if (mPushFail != null) {
            L.error(TAG, "push fail:" + mPushFail.code() + ",msg:" + mPushFail.msg());
        } else {
            L.info(TAG, "clear pushFail, pushFail == null");
        }
    }

    /**
     * Resets the stage after reading it. With no recorded error, a second call sees stage -1 and
     * reports ERR_UNKNOW_FAIL. It returns null only when the stage was 7 and no error was
     * recorded.
     */
    public StartLiveData getFail() {
        BeginLiveConstant failTypeFinal = getTimeOutConstant();
        mPushState = -1;
        if (failTypeFinal != null) {
            return StartLiveData.generateReportData(failTypeFinal, mSecondCode);
        }
        return null;
    }

    /**
     * A recorded error wins and keeps its secondary code. Otherwise the code is zeroed and the
     * stage is mapped: for example, stage 4 gives ERR_RTMP_CONNECT_TIME_OUT when the type is 1 and
     * ERR_HUYA_VP_TIME_OUT when it is 0.
     */
    public BeginLiveConstant getTimeOutConstant() {
        if (mPushFail != null) {
            return mPushFail;
        }
        BeginLiveConstant willReportFailType;
        mSecondCode = 0;
        if (mPushState == 3) {
            if (mPushType == 1) {
                willReportFailType = BeginLiveConstant.ERR_RTMP_INIT_TIME_OUT;
            } else {
                willReportFailType = BeginLiveConstant.ERR_HUYA_INIT_TIME_OUT;
            }
        } else if (mPushState == 4) {
            if (mPushType == 1) {
                willReportFailType = BeginLiveConstant.ERR_RTMP_CONNECT_TIME_OUT;
            } else {
                willReportFailType = BeginLiveConstant.ERR_HUYA_VP_TIME_OUT;
            }
        } else if (mPushState == 5) {
            willReportFailType = BeginLiveConstant.ERR_HUYA_LINK_TIME_OUT;
        } else if (mPushState == 6) {
            willReportFailType = BeginLiveConstant.ERR_HUYA_VP_TRY_TIME_OUT;
        } else if (mPushState == 7) {
            willReportFailType = null;
        } else if (mPushState == 8) {
            if (mPushType == 1) {
                willReportFailType = BeginLiveConstant.ERR_RTMP_PUSH_FAIL;
            } else {
                willReportFailType = BeginLiveConstant.ERR_HUYA_PUSH_FAIL;
            }
        } else {
            willReportFailType = BeginLiveConstant.ERR_UNKNOW_FAIL;
        }
        return willReportFailType;
    }

    /**
     * 推流成功监听
     */
    public interface PushSuccessListener {
        void onPushSuccess();

        void onPushFail();
    }

    /**
     * Held as a strong reference, unlike the two listeners; isStartLive decides how onPushTimeOut
     * routes a timeout.
     */
    public interface PushCallback {
        void onFirstVideoSend();

        void onStartPush(int type);

        void onPushSuccess(int type);

        void onPushTimeOut(int type);

        boolean isStartLive();
    }
}
