/*
 * Follows a single start-live attempt from startLive until it succeeds, fails or times out, and
 * builds the StartLiveData that describes the outcome. The work is split across three
 * sub-trackers. BeginLiveTracker holds the begin-live request state. PushStateTracker calls back
 * onStartPush, onPushSuccess and onPushTimeOut. TimeTracker enforces the overall deadline through
 * onLiveStartTimeOut. A push success during an attempt completes it, and beginLiveSuccess
 * completes it if the push already succeeded. A failure asks the begin, push and media trackers in
 * turn for the first recorded failure. mStartTrying gates one attempt at a time, and stop ends the
 * attempt and drops the listener.
 */
package com.dallevex.ciku.apm.tracker;

import android.os.SystemClock;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.model.StartLiveData;
import com.dallevex.ciku.apm.tracker.base.ILiveStartTracker;
import com.dallevex.ciku.apm.tracker.base.LiveTrackerListener;
import com.dallevex.ciku.apm.tracker.constant.ErrorCode;
import com.dallevex.ciku.apm.tracker.statetracker.BeginLiveTracker;
import com.dallevex.ciku.apm.tracker.statetracker.MediaStateTracker;
import com.dallevex.ciku.apm.tracker.statetracker.PushStateTracker;
import com.dallevex.ciku.apm.tracker.statetracker.TimeTracker;

public class LivingTracker extends ComnTracker implements ILiveStartTracker, TimeTracker.TrackerListener, PushStateTracker.PushCallback {
    private static final String TAG = "LiveTracker";
    private int mGameId;
    private boolean mIsGameType;

    /**
     * Set once per attempt by totalStartSuccess and reset by startLive; while it is true, fail
     * reports and repeated successes are refused.
     */
    private boolean mStartSuccess = false;
    private boolean isNeedReport = false;
    private boolean mIsReport;
    /**
     * 推流起始时间
     */
    private long mOnStartPushTime = 0;
    /**
     * 推流时间
     */
    private long mPushTime = 0;

    private LiveTrackerListener mLiveListener;
    private StartLiveData mStartLiveData;

    private BeginLiveTracker mBeginTracker = new BeginLiveTracker();
    private PushStateTracker mPushTracker;
    /**
     * True when the overall timeout fired while a push was still trying; the next push timeout
     * then delivers the overall timeout instead of a plain push timeout.
     */
    private boolean mWaiting;
    private TimeTracker mTimeTracker;
    /**
     * True from a first startLive until success, failure, timeout delivery or stop; another
     * startLive while it is true is only logged.
     */
    private boolean mStartTrying;
    /**
     * Unlike mStartTrying, this stays true after success or failure until stop, so late reports
     * can check whether a live start was requested at all.
     */
    private boolean mIsStartLive;
    private long mStartBeginLiveTime;

    /**
     * Replaces the MediaStateTracker created by the superclass field initializer and registers
     * this object as the callback for the timer and the push tracker.
     */
    private LivingTracker() {
        mMediaTracker = new MediaStateTracker();
        mTimeTracker = new TimeTracker();
        mTimeTracker.setTrackerListener(this);
        mPushTracker = new PushStateTracker();
        mPushTracker.setPushCallback(this);
    }


    /**
     * The holder class is initialized by the JVM only on the first getInstance call, which creates
     * INSTANCE lazily and exactly once.
     */
    private static class LiveHolder {
        private static final LivingTracker INSTANCE = new LivingTracker();
    }

    public static LivingTracker getInstance() {
        return LiveHolder.INSTANCE;
    }

    public long getStartBeginLiveTime() {
        return mStartBeginLiveTime;
    }

    @Override
    public void initMaxTimeOut(long liveTimeOut, long pushTimeOut) {
        mTimeTracker.initMaxTimeOut(liveTimeOut);
        mPushTracker.initMaxTimeOut(pushTimeOut);
    }

    @Override
    public void setLiveTrackerListener(LiveTrackerListener listener) {
        L.info(TAG, "setLiveTrackerListener...");
        mLiveListener = listener;
    }

    @Override
    public void initMedia() {
        // Resets the media status before the superclass records the first setup state, so a new
        // attempt does not inherit the previous attempt's flags.
        mMediaTracker.initStatus();
        super.initMedia();
    }

    @Override
    public void setMediaErrorMsg(String msg) {
        // Stores the message without the superclass log line.
        mMediaTracker.setMediaErrorMsg(msg);
    }

    @Override
    public void startLive(boolean isGameType, int gameId) {
        // Set even on a repeated call, so isStartLive reports true however many times startLive
        // runs.
        mIsStartLive = true;
        if (!mStartTrying) {
            L.info(TAG, "-------------startLive-------------");
            mStartSuccess = false;
            mStartTrying = true;
            mIsGameType = isGameType;
            mGameId = gameId;
            mIsReport = false;
            mWaiting = false;
            mBeginTracker.startLive();
            mTimeTracker.startLive();
            // elapsedRealtime is monotonic and includes deep sleep, so later durations are
            // unaffected by wall-clock changes.
            mStartBeginLiveTime = SystemClock.elapsedRealtime();
        } else {
            L.info(TAG, "startLive but not the first startLive");
        }
    }

    @Override
    public void startBeginLive() {
        L.info(TAG, "startBeginLive...");
        mBeginTracker.updateLiveState(1);
    }


    @Override
    public void stop() {
        L.info(TAG, "-------------stop...");
        mIsStartLive = false;
        // Dropping the listener means later timeouts or successes notify no one until
        // setLiveTrackerListener is called again.
        mLiveListener = null;
        mTimeTracker.stopTimer();
        mStartTrying = false;
    }

    @Override
    public void updateBeginFail(BeginLiveConstant constant, int code) {
        mBeginTracker.updateBeginFail(constant, code);
    }

    @Override
    public void beginLiveFail(ErrorCode errorCode) {
        // Refuses reports after a success, or when no live start is active; both cases crash in
        // debug builds and only log otherwise.
        if (mStartSuccess) {
            L.error(TAG, "report fail: start live is success,do not report start");
            ArkUtils.crashIfDebug("report fail: start live is success,do not report start live fail...");
            return;
        }
        if (!mIsStartLive) {
            L.error(TAG, "report fail: Haven't started live yet");
            ArkUtils.crashIfDebug("report fail: Haven't started live yet");
            return;
        }
        mStartTrying = false;
        mTimeTracker.stopTimer();


        // Failure source order is begin-live, then push, then media; the first non-null
        // StartLiveData wins.
        mStartLiveData = mBeginTracker.getFail(errorCode);
        if (mStartLiveData == null) {
            L.info(TAG, "beginLiveFail: BeginLive is success");
            mStartLiveData = mPushTracker.getFail();
        }

        if (mStartLiveData == null) {
            L.info(TAG, "beginLiveFail: push is success");
            mStartLiveData = mMediaTracker.getFail();

        }


        // Every sub-tracker reported no failure, so an unknown-failure record is used instead of
        // leaving the data null.
        if (mStartLiveData == null) {
            L.error(TAG, "beginLiveFail: all sub-process success but failed");
            ArkUtils.crashIfDebug("beginLiveFail: all sub-process success but failed");
            mStartLiveData = StartLiveData.generateReportData(BeginLiveConstant.ERR_UNKNOW_FAIL);
        }
    }

    @Override
    public void beginLiveSuccess() {
        L.info(TAG, "beginLiveSuccess...");
        // Clears any begin failure recorded earlier before moving the begin state to 2.
        mBeginTracker.updateBeginFail(null, 0);
        mBeginTracker.updateLiveState(2);
        // Covers the case where the push finished first; if totalStartSuccess already ran, the
        // repeat is only logged as an error.
        if (mPushTracker.isPushSuccess()) {
            L.info(TAG, "already push success");
            totalStartSuccess(mPushTracker.getType());
        }

    }


    @Override
    public void onSwitchPush() {
        L.info(TAG,"onSwitchPush...");
    }

    @Override
    public void onLiveStartTimeOut(long time) {
        // While a push is still in progress, the overall timeout is deferred; onPushTimeOut
        // delivers it later through mWaiting.
        if (mPushTracker.isPushTrying()) {
            mWaiting = true;
            L.info("TimeTracker", "beginLiveTimeOut,pushing,wait... ");
        } else {
            deliverStartTimeOut(time);
        }
    }

    private void deliverStartTimeOut(long time) {
        L.info(TAG, "onLiveStartTimeOut...");
        mPushTracker.deliverTotalPushTimeOut();
        // Reads the field once, so the null check and the call use the same reference.
        LiveTrackerListener listener = mLiveListener;
        mStartTrying = false;
        if (listener != null) {
            listener.onLiveStartTimeOut(time);
        }
    }

    public PushStateTracker getPushTracker() {
        return mPushTracker;
    }

    @Override
    public boolean isStartLive() {
        return mIsStartLive;
    }

    @Override
    public void onStartPush(int type) {
        mOnStartPushTime = SystemClock.elapsedRealtime();
        mMediaTracker.setPushType(type);
    }

    @Override
    public void onPushSuccess(int type) {
        // Measured from the last onStartPush; if onStartPush never ran, mOnStartPushTime is 0 and
        // the result is the time since boot.
        mPushTime = SystemClock.elapsedRealtime() - mOnStartPushTime;
        if (mStartTrying) {
            totalStartSuccess(type);
        } else {
            L.info(TAG, "onPushSuccess but not beginlive");
        }
    }

    /**
     * Shared completion path: stops the timer and ends the attempt every time, but builds success
     * data and notifies the listener only on the first success.
     */
    private void totalStartSuccess(int type) {
        mTimeTracker.stopTimer();
        mStartTrying = false;
        mWaiting = false;
        if (!mStartSuccess) {
            L.info(TAG, "********FIRST onPushSuccess,onStartLiveSuccess,type->" + type + "*********");
            mStartSuccess = true;
            onStartLiveSuccess(type);
            LiveTrackerListener listener = mLiveListener;
            if (listener != null) {
                listener.onLivePushFinish();
            }
        } else {
            L.error(TAG, "totalStartSuccess but have started success");
        }
    }

    @Override
    public void onPushTimeOut(int pushType) {
        mPushTime = SystemClock.elapsedRealtime() - mOnStartPushTime;
        if (mStartTrying) {
            // There are three cases. If the attempt was waiting, the deferred overall timeout is
            // delivered with the timer's elapsed time. If the attempt is still active without
            // waiting, or there is no active attempt, the push tracker delivers a push timeout.
            if (mWaiting) {
                mWaiting = false;
                deliverStartTimeOut(mTimeTracker.getUseTime());
            } else {
                mPushTracker.deliverOnPushTimeOut(pushType);
            }
        } else {
            mPushTracker.deliverOnPushTimeOut(pushType);
        }

    }

    @Override
    public void onFirstVideoSend() {
        if (!mMediaTracker.isFirstVideoSend()) {
            mMediaTracker.setFirstVideoSend(true);
        }
    }

    public void onStartLiveSuccess(int type) {
        if (!mIsStartLive) {
            L.error(TAG, "onStartLiveSuccess: but is not starting live");
            return;
        }
        BeginLiveConstant constant;
        int pushSuccessType=0;
        long diffTime = SystemClock.elapsedRealtime() - mStartBeginLiveTime;
        // For example, type 3 always gets its own success constant with pushSuccessType 0. Type 1
        // after 7200 ms gets SUCCESS_TEN_S with pushSuccessType 1. Type 0 after 3000 ms gets
        // SUCCESS with pushSuccessType 0.
        if (type==3) {
            constant = BeginLiveConstant.SUCCESS_HUYA_TO_RTMP;
        } else {
            if (diffTime < 5000) {
                constant = BeginLiveConstant.SUCCESS;
            } else if (diffTime < 10000) {
                constant = BeginLiveConstant.SUCCESS_TEN_S;
            } else {
                constant = BeginLiveConstant.SUCCESS_MINUTE;
            }
            if (type != 0) {
                pushSuccessType=1;
            }
        }

        // Overwrites any failure data left from an earlier attempt.
        mStartLiveData = StartLiveData.generateReportData(constant,pushSuccessType);

        L.info(TAG," ------------- StartLiveSuccess , time = " + diffTime + "-------------");

    }

    public StartLiveData getStartLiveData() {
        return mStartLiveData;
    }

    public long getPushTime() {
        return mPushTime;
    }
}
