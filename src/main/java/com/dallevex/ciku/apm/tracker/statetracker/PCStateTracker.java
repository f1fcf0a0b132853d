/*
 * Tracks a screen-cast start attempt on the PC side and reports its outcome once through
 * MonitorCenter. startLive arms the tracker in the init state, and connection progress arrives
 * through updateLiveState. onStartLiveSuccess reports success; onStartLiveFail reports the step to
 * blame. Blame goes first to an explicit failure recorded here, then to one recorded in the
 * supplied IMediaState, then to the connection state, handing off to the media tracker once the
 * connection has succeeded. Each report returns the state to CAST_STATE_NONE, which disarms
 * further updates until the next startLive.
 */
package com.dallevex.ciku.apm.tracker.statetracker;

import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.PUSH_RTMP_TYPE;
import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.PUSH_RTSP_TYPE;

import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.MonitorCenter;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.tracker.base.ILiveStateTracker;
import com.dallevex.ciku.apm.tracker.base.IMediaState;
import com.dallevex.ciku.apm.tracker.base.ITracker;
import com.dallevex.ciku.apm.tracker.constant.ErrorCode;

public class PCStateTracker implements ITracker, ILiveStateTracker {

    static private final String TAG = "PCLiveTracker";
    private long mStateTime;
    /**
     * Start of the attempt, used for the elapsed time logged on success; mStateTime holds the time
     * of the latest step instead.
     */
    private long mStartBeginLiveTime;
    private int mLiveState = PCCastState.CAST_STATE_NONE;
    private boolean mStartLiveSuccess = false;
    /**
     * Only RTMP or RTSP is ever stored here, and RTSP is the default.
     */
    private int mPushType = PUSH_RTSP_TYPE;
    private BeginLiveConstant mBeginFail = null;
    private int mSecondCode;
    private String mErrorMsg;

    /**
     * Cast states in progress order; NONE and SUCCESS both mean that no attempt is in progress.
     */
    public interface PCCastState {
        int CAST_STATE_NONE = 0;
        int CAST_STATE_INIT = 1;
        int CAST_STATE_CONNECTING = 2;
        int CAST_STATE_CONNECT_SUCCESS = 3;
        int CAST_STATE_SUCCESS = 4;
    }

    /**
     * Logs an error and does nothing when no attempt is in progress.
     */
    @Override
    public void updateLiveState(int state) {
        if (!checkState()) {
            L.error(TAG, "Start live fail:未开播");
            return;
        }
        long time = System.currentTimeMillis();
        L.info(TAG, "updateState from " + mLiveState + " to " + state + ",use time:" + (time - mStateTime));
        mStateTime = time;
        mLiveState = state;
    }

    @Override
    public void updateBeginFail(BeginLiveConstant constant, int secondCode) {
        if (!checkState()) {
            return;
        }
        mBeginFail = constant;
        mSecondCode = secondCode;
        L.error(TAG, "Start live fail:" + constant.code() + ",msg:" + constant.msg() + ",secondCode:" + secondCode);
    }

    /**
     * Clears any previous failure and restarts both clocks, arming the tracker for updates.
     */
    @Override
    public void startLive(boolean beginLive, int type) {
        mBeginFail = null;
        mStartLiveSuccess = false;
        mLiveState = PCCastState.CAST_STATE_INIT;
        mStartBeginLiveTime = System.currentTimeMillis();
        mStateTime = mStartBeginLiveTime;
    }

    /**
     * Any type other than RTMP, including the Huya type, is stored as RTSP.
     */
    @Override
    public void setPushType(int pushType) {
        if (pushType == PUSH_RTMP_TYPE) {
            mPushType = PUSH_RTMP_TYPE;
        } else {
            mPushType = PUSH_RTSP_TYPE;
        }
    }

    @Override
    public void onStartLiveFail(ErrorCode code, IMediaState mediaState) {
        if (!checkState()) {
            L.error(TAG, "pc live fail:未开播");
            return;
        }
        L.info(TAG, "pc live fai ,updateState:" + mLiveState);
        // Blame is taken from getTimeOutConstant, not from code; a null result means the tracker
        // was not armed.
        BeginLiveConstant constant = getTimeOutConstant(mediaState);
        if (constant != null) {
            report(constant, mSecondCode, mErrorMsg);
        } else {
            L.error(TAG, "Start live fail:未开播");
        }
        // Logged after report has reset the state; the time runs from the latest step, not from
        // the start.
        L.info(TAG, " ------------- StartLiveFail , time = " + (System.currentTimeMillis() - mStateTime) + "-------------");
    }

    /**
     * Returns null when not armed. Precedence runs from this tracker's explicit failure, to the
     * media tracker's failure with its secondary code and message, to the connection state.
     */
    @Override
    public BeginLiveConstant getTimeOutConstant(IMediaState mediaState) {
        if (!checkState()) {
            return null;
        }
        // Reset here so that a stale message is not reported with this tracker's own or a
        // state-based constant.
        mErrorMsg = "";
        if (mBeginFail != null) {
            return mBeginFail;
        }
        if (mediaState.hasFail()) {
            mSecondCode = mediaState.getSecondCode();
            mErrorMsg = mediaState.getMediaErrorMsg();
            return mediaState.getFailConstant();
        }
        mSecondCode = 0;
        if (mLiveState == PCCastState.CAST_STATE_INIT) {
            if (mPushType == PUSH_RTMP_TYPE) {
                return BeginLiveConstant.ERR_RTMP_INIT_TIME_OUT;
            } else {
                return BeginLiveConstant.ERR_RTSP_INIT_TIME_OUT;
            }
        } else if (mLiveState == PCCastState.CAST_STATE_CONNECTING) {
            if (mPushType == PUSH_RTMP_TYPE) {
                return BeginLiveConstant.ERR_RTMP_CONNECT_TIME_OUT;
            } else {
                return BeginLiveConstant.ERR_RTSP_CONNECT_TIME_OUT;
            }
        } else if (mLiveState == PCCastState.CAST_STATE_CONNECT_SUCCESS) {
            // Once connected, any delay lies in the media pipeline, so the media tracker's
            // inference and message are used; mSecondCode stays 0.
            mErrorMsg = mediaState.getMediaErrorMsg();
            return mediaState.getTimeOutConstant();
        } else {
            if (mPushType == PUSH_RTMP_TYPE) {
                return BeginLiveConstant.ERR_RTMP_CONNECT_TIME_OUT;
            } else {
                return BeginLiveConstant.ERR_RTSP_CONNECT_TIME_OUT;
            }
        }
    }

    @Override
    public void onStartLiveSuccess(int pushType) {
        if (!checkState()) {
            return;
        }
        mLiveState = PCCastState.CAST_STATE_SUCCESS;
        BeginLiveConstant constant = BeginLiveConstant.SUCCESS_SCREEN_CAST;
        long time = System.currentTimeMillis() - mStartBeginLiveTime;
        String typeStr = "RTMP";
        // The secondary code encodes the transport: 0 for RTSP and 1 for anything else, e.g.
        // pushType 3 reports 1 and logs RTMP.
        int type = 1;
        if (pushType == PUSH_RTSP_TYPE) {
            type = 0;
            typeStr = "RTSP";
        }
        // report resets the state to NONE, so the SUCCESS value set above lasts only until here;
        // either way the tracker ends disarmed.
        report(constant, type, "");
        L.info(TAG, " ------------- Start screen cast success , pushType = " + typeStr + ",time =" + time + "-------------");
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Armed only between startLive and the first report.
     */
    private boolean checkState() {
        return mLiveState != PCCastState.CAST_STATE_NONE && mLiveState != PCCastState.CAST_STATE_SUCCESS && !mStartLiveSuccess;
    }


    /**
     * Sends one report and disarms the tracker, so each attempt is reported at most once.
     */
    private void report(BeginLiveConstant constant, int saType, String msgWithoutCode) {
        L.info(TAG, "report code = " + constant.code() + " secondCode = " + saType + " msg = " + msgWithoutCode);
        MonitorCenter.getInstance().reportScreenCast(constant.code(), saType, msgWithoutCode);
        mLiveState = PCCastState.CAST_STATE_NONE;
    }
}
