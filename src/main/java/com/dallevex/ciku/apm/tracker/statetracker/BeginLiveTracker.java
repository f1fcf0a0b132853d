/*
 * Tracks how far a begin-live attempt has progressed so that a failure can be turned into a
 * StartLiveData report. startLive arms the tracker. While it is armed, updateLiveState and
 * updateBeginFail record progress or an explicit failure. getFail builds the report and then
 * disarms the tracker by resetting the state to UNDEFINED. Recognised error codes map directly to
 * report constants, and any other code falls back to a constant inferred from the last recorded
 * state.
 */
package com.dallevex.ciku.apm.tracker.statetracker;

import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.ACTION_BEGIN_LIVE_WUP;
import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.ACTION_END_BEGIN_LIVE_WUP;
import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.ACTION_START_BEGIN_LIVE;
import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.UNDEFINED;

import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.model.StartLiveData;
import com.dallevex.ciku.apm.tracker.base.ITracker;
import com.dallevex.ciku.apm.tracker.constant.ErrorCode;

public class BeginLiveTracker implements ITracker {

    static private final String TAG = "LiveTracker.begin";
    /**
     * Time of the latest state change, used only to log how long each step took.
     */
    private long mStateTime;
    private int mLiveState = UNDEFINED;
    /**
     * Explicit failure set by updateBeginFail; when non-null it overrides the state-based
     * inference in getTimeOutConstant.
     */
    private BeginLiveConstant mBeginFail = null;
    /**
     * Secondary code sent with the fallback constant; it is zeroed whenever the constant is
     * inferred from state.
     */
    private int mSecondCode;

    /**
     * Does nothing until startLive has run, and logs how long the previous state lasted before
     * switching.
     */
    public void updateLiveState(int state) {
        if (!checkState()) {
            return;
        }
        long time = System.currentTimeMillis();
        L.info(TAG, "updateState from " + mLiveState + " to " + state + ",use time:" + (time - mStateTime));
        mStateTime = time;
        mLiveState = state;
    }

    /**
     * Passing a null constant clears an earlier failure, so state inference applies again.
     */
    public void updateBeginFail(BeginLiveConstant constant, int secondCode) {
        if (!checkState()) {
            return;
        }
        mBeginFail = constant;
        mSecondCode = secondCode;
        if (mBeginFail != null) {
            L.error(TAG, "Start live fail:" + constant.code() + ",msg:" + constant.msg());
        } else {
            L.info(TAG, "clear mBeginFail, mBeginFail == null");
        }
    }

    /**
     * Must run before any other update, because every other mutator is a no-op while the state is
     * UNDEFINED.
     */
    public void startLive() {
        mBeginFail = null;
        mLiveState = ACTION_START_BEGIN_LIVE;
        mStateTime = System.currentTimeMillis();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Resetting to UNDEFINED afterwards means a second call returns null, and later updates are
     * ignored until the next startLive.
     */
    public StartLiveData getFail(ErrorCode code) {
        StartLiveData constant = getFailInternal(code);
        mLiveState = UNDEFINED;
        return constant;
    }


    private StartLiveData getFailInternal(ErrorCode code) {
        if (!checkState()) {
            L.error(TAG, "Start live fail:未开播");
            return null;
        }
        L.info(TAG, " ------------- StartLiveFail , time = " + (System.currentTimeMillis() - mStateTime) + "-------------");
        L.info(TAG, "onStartLiveFail " + code.getCode() + ",msg:" + code.getMsg() + ",updateState:" + mLiveState);
        // Config, UID and ticket errors are reported without server detail; the begin-live fail,
        // timeout and stream-name cases also carry the server response code and message.
        if (code.equals(ErrorCode.ERR_GET_CONFIG_FAIL)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_GET_CONFIG_FAIL);
        } else if (code.equals(ErrorCode.ERR_LIVE_CONFIG_INVALID)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_LIVE_CONFIG_INVALID);
        } else if (code.equals(ErrorCode.ERR_UID_INVALID)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_UID_INVALID);
        } else if (code.equals(ErrorCode.ERR_TICKET_EMPTY)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_TICKET_EMPTY);
        } else if (code.equals(ErrorCode.ERR_BEGIN_LIVE_FAIL)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_START_LIVE_FAIL, code.getSvrRespCode(), code.getMsg());
        } else if (code.equals(ErrorCode.ERR_BEGIN_LIVE_TIMEOUT)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_START_LIVE_TIMEOUT, code.getSvrRespCode(), code.getMsg());
        } else if (code.equals(ErrorCode.ERR_NO_STREAM_NAME)) {
            return StartLiveData.generateReportData(BeginLiveConstant.ERR_NO_STREAM_NAME, code.getSvrRespCode(), code.getMsg());
        } else {
            // Any other code, such as an overall timeout, is blamed on tracked progress and
            // reported with mSecondCode, which is 0 unless an explicit failure set it.
            BeginLiveConstant constant = getTimeOutConstant();
            if (constant != null) {
                return StartLiveData.generateReportData(constant, mSecondCode);
            } else {
                // Reached when the request already finished (state 2) and no explicit failure was
                // recorded, so nothing is reported.
                L.error(TAG, "total timeout, beginlive is success");
                return null;
            }
        }
    }


    /**
     * An explicit failure wins. Otherwise state 0 (started) maps to config failure, 1 (request
     * sent) to request timeout, 2 (request done) to null, and any other value to unknown failure.
     */
    private BeginLiveConstant getTimeOutConstant() {
        if (mBeginFail != null) {
            return mBeginFail;
        }
        mSecondCode = 0;
        if (mLiveState == ACTION_START_BEGIN_LIVE) {
            return BeginLiveConstant.ERR_GET_CONFIG_FAIL;
        } else if (mLiveState == ACTION_BEGIN_LIVE_WUP) {
            return BeginLiveConstant.ERR_START_LIVE_TIMEOUT;
        } else if (mLiveState == ACTION_END_BEGIN_LIVE_WUP) {
            return null;
        } else {
            return BeginLiveConstant.ERR_UNKNOW_FAIL;
        }

    }

    /**
     * Armed means startLive has run and getFail has not yet consumed the attempt.
     */
    private boolean checkState() {
        return mLiveState != UNDEFINED;
    }
}
