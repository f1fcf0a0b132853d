/*
 * Tracks one screen-cast start over RTMP (push type 1) or RTSP (push type 2). It records stage
 * progress in a PCStateTracker and media flags in the inherited MediaStateTracker. startSreenCast
 * resets state and arms a timeout on ArkValue.gMainHandler. The first push success, sreenCastFail
 * or stop removes that timeout. If the timeout fires, the weakly held PushTimeOutListener receives
 * onPushTimeOut(-1). Stages advance from 1 at startPush, to 2 at startPushConnect, to 3 on a
 * successful connect. Connect and push failures record an error that matches the current push
 * type.
 */
package com.dallevex.ciku.apm.tracker;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.tracker.base.IPushTracker;
import com.dallevex.ciku.apm.tracker.base.ISreenCastTracker;
import com.dallevex.ciku.apm.tracker.base.ITracker;
import com.dallevex.ciku.apm.tracker.base.PushTimeOutListener;
import com.dallevex.ciku.apm.tracker.statetracker.PCStateTracker;

import java.lang.ref.WeakReference;

public class PCLivingTracker extends ComnTracker implements ITracker, ISreenCastTracker, IPushTracker {
    private static final String TAG = "PCLiveTracker";
    private boolean mStartTrying;

    /**
     * Held weakly so this tracker does not keep the listener alive; it starts out holding null so
     * get() is always callable.
     */
    private WeakReference<PushTimeOutListener> mPushListener = new WeakReference<>(null);
    private PCStateTracker mBeginTracker;
    /**
     * Timeout in milliseconds, replaced by initMaxTimeOut; it takes effect when the next
     * startSreenCast arms the timer.
     */
    private long mMaxTime = 60000;
    private boolean mStartSuccess = false;
    /**
     * 1 means RTMP and 2 means RTSP, matching the log labels; it defaults to 2.
     */
    private int mPushType = 2;
    private long mStartTime;

    public PCLivingTracker() {
        mBeginTracker = new PCStateTracker();
    }

    @Override
    public void initMaxTimeOut(long time) {
        this.mMaxTime = time;
    }


    @Override
    public void setPushTrackerListener(PushTimeOutListener listener) {
        L.info(TAG, "setPushTrackerListener...");
        if (listener == null) {
            mPushListener.clear();
        } else {
            mPushListener = new WeakReference<>(listener);
        }
    }

    @Override
    public void startSreenCast(boolean isRtsp) {
        if (!mStartTrying) {
            L.info(TAG, "-------------startLive-------------");
            // Wall-clock time, used only for the elapsed time printed when the timeout fires.
            mStartTime = System.currentTimeMillis();
            mStartSuccess = false;
            mStartTrying = true;
            mMediaTracker.initStatus();
            // The same type is copied into both trackers so their records agree.
            mPushType = isRtsp ? 2 : 1;
            mMediaTracker.setPushType(mPushType);
            mBeginTracker.setPushType(mPushType);
            // The timer is armed before the begin tracker starts, so the timeout covers the whole
            // attempt.
            startTimeOut();
            mBeginTracker.startLive(true, 0);
        } else {
            L.info(TAG, "startSreenCast but not the first startLive");
        }
    }


    @Override
    public void sreenCastFail() {
        // Ignored after a success; otherwise it removes the timeout, ends the attempt and lets
        // PCStateTracker build the failure using the media tracker's state.
        if (mStartSuccess) {
            L.error(TAG, "sreenCast live is success,do not report start live fail...");
            return;
        }
        stopTimeOut();
        mStartTrying = false;
        mBeginTracker.onStartLiveFail(null, mMediaTracker);
    }

    @Override
    public void notSameAreaNetWork() {
        L.error(TAG, "notSameAreaNetWork... ");
        // The error code follows the push type; type 1 gets the RTMP variant and any other value
        // gets the RTSP variant.
        if (mPushType == 1) {
            mBeginTracker.updateBeginFail(BeginLiveConstant.ERR_RTMP_NOT_SAME_AREA_NETWORK, 0);
        } else {
            mBeginTracker.updateBeginFail(BeginLiveConstant.ERR_RTSP_NOT_SAME_AREA_NETWORK, 0);
        }
    }

    @Override
    public void stop() {
        L.info(TAG, "-------------stop...");
        stopTimeOut();
        mStartTrying = false;
    }

    @Override
    public void startPush(int type) {
        // Any type other than 1 is treated as RTSP.
        if (type == 1) {
            mPushType = 1;
            L.info(TAG, "******startRTMPPush******");
        } else {
            mPushType = 2;
            L.info(TAG, "******startRTSPPush******");
        }
        mBeginTracker.setPushType(mPushType);
        mMediaTracker.setPushType(mPushType);
        mBeginTracker.updateLiveState(1);


    }

    @Override
    public void startPushConnect() {
        L.info(TAG, "startPushConnect is Rtsp:" + (mPushType == 2));
        mBeginTracker.updateLiveState(2);
    }

    @Override
    public void onConnectResult(boolean success, int code) {
        L.info(TAG, "onConnectResult:" + success + ",code:" + code + ",mRtsp:" + (mPushType == 2));
        // A successful connect advances the stage to 3; a failure records a connect error with the
        // given code instead.
        if (success) {
            mBeginTracker.updateLiveState(3);
        } else {
            if (mPushType == 2) {
                mBeginTracker.updateBeginFail(BeginLiveConstant.ERR_RTSP_CONNECT_FAIL, code);
            } else {
                mBeginTracker.updateBeginFail(BeginLiveConstant.ERR_RTMP_CONNECT_FAIL, code);
            }
        }
    }

    @Override
    public void onSetVpListResult(boolean success) {
        //do nothing
    }

    @Override
    public void onPushResult(boolean success, int code) {
        if (success) {
            onPushSuccess();
        } else {

            // For example, onPushResult(false, 5) under type 2 records ERR_RTSP_PUSH_FAIL with
            // code 5.
            if (mPushType == 2) {
                mBeginTracker.updateBeginFail(BeginLiveConstant.ERR_RTSP_PUSH_FAIL, code);
                L.error(TAG, "HUYA PUSH Fail... ");
            } else {
                mBeginTracker.updateBeginFail(BeginLiveConstant.ERR_RTMP_PUSH_FAIL, code);
                L.error(TAG, "RTMP PUSH Fail... ");
            }
        }
    }



    @Override
    public void onVideoSend() {
        // Marks the first video send once; later calls leave the flag unchanged.
        if (!mMediaTracker.isFirstVideoSend()) {
            mMediaTracker.setFirstVideoSend(true);
        }
    }

    @Override
    public void stopPush() {
        L.info(TAG, (mPushType == 2 ? "RTSP" : "RTMP") + " stopPush ... ");
    }

    private void onPushSuccess() {
        // Each success removes the timeout, but only the first success reports the start to
        // PCStateTracker.
        stopTimeOut();
        mStartTrying = false;
        String tag = mPushType == 2 ? "RTSP" : "RTMP";
        if (!mStartSuccess) {
            L.info(TAG, "********FIRST onPushSuccess,onStartLiveSuccess,type->" + tag + "*********");
            mStartSuccess = true;
            mBeginTracker.onStartLiveSuccess(mPushType);
        } else {
            L.info(TAG, tag + " PUSH SUCCESS ... ");
        }
    }

    private void startTimeOut() {
        // Removing before posting leaves at most one pending timeout for this instance, counted
        // from now.
        ArkValue.gMainHandler.removeCallbacks(mPushTimeoutRunnable);
        ArkValue.gMainHandler.postDelayed(mPushTimeoutRunnable, mMaxTime);
    }

    private void stopTimeOut() {
        ArkValue.gMainHandler.removeCallbacks(mPushTimeoutRunnable);
    }

    /**
     * Per-instance runnable, so removeCallbacks cancels only this tracker's own timeout.
     */
    private final Runnable mPushTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            onPushTimeOut();
        }
    };

    private void onPushTimeOut() {
        L.info(TAG, "onPushTimeOut, time = " + (System.currentTimeMillis() - mStartTime));
        // If the listener was cleared or collected, the timeout is only logged.
        PushTimeOutListener listener = mPushListener.get();
        if (listener != null) {
            listener.onPushTimeOut(-1);
        }

    }

    @Override
    public void setMediaErrorMsg(String msg) {
        // Stores the message without the superclass log line.
        mMediaTracker.setMediaErrorMsg(msg);
    }

    @Override
    public String getTag() {
        return "PCScreenCastTracker";
    }
}
