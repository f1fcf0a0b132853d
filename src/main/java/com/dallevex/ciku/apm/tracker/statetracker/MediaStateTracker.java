/*
 * Records how far the local media pipeline has got through capture, encoding and first video send,
 * and infers which step to blame when start-up times out. Setters flip per-stage success flags,
 * and some of them also advance the stage value. getTimeOutConstant combines the stage, the flags
 * and the push type into a BeginLiveConstant, unless an explicit failure from updateBeginFail
 * overrides it. initStatus resets the attempt state for a new attempt. Through IMediaState,
 * another tracker such as PCStateTracker reads the failure, secondary code, error message and
 * inferred constant.
 */
package com.dallevex.ciku.apm.tracker.statetracker;

import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.PUSH_HUYA_TYPE;
import static com.dallevex.ciku.apm.tracker.constant.TrackerConstant.PUSH_RTSP_TYPE;

import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.model.StartLiveData;
import com.dallevex.ciku.apm.tracker.base.IMediaState;

public class MediaStateTracker implements IMediaState {
    private static final String TAG = "MediaStateTracker";
    /**
     * Current pipeline stage, one of the MediaState codes; unlisted values fall into the
     * push-timeout branch.
     */
    private int mState = MediaState.MEDIA_UNDEFINED;
    private BeginLiveConstant mBeginFail = null;
    /**
     * Chooses which push-timeout constant is blamed; any value other than Huya or RTSP counts as
     * RTMP. initStatus keeps it across attempts.
     */
    private int mPushType = PUSH_HUYA_TYPE;
    private boolean mVideoCaptureSuccess = false;
    private boolean mAudioCaptureSuccess = false;
    private boolean mVideoEncodeSuccess = false;
    private boolean mAudioEncodeSuccess = false;
    private boolean mFirstVideoSend = false;
    /**
     * Detail text attached to reports; null until the first stage change or setMediaErrorMsg, and
     * reset to empty by every stage change.
     */
    private String mErrorMsg;
    /**
     * Secondary code for reports; zeroed when the constant is inferred rather than set explicitly.
     */
    private int mSecondCode;


    /**
     * Stage codes rise in pipeline order from 100 to 104, with 0 meaning not started; each has a
     * label used only for logging.
     */
    public interface MediaState {

        int MEDIA_UNDEFINED = 0;
        // 初始化
        int MEDIA_INIT_MEDIA = 100;
        int MEDIA_INIT_MEDIA_ENCODE = 101;
        int MEDIA_START_MEDIA_RECORD = 102;
        int MEDIA_START_MEDIA_ENCODE = 103;
        int MEDIA_START_MEDIA_FINISH = 104;

        String MEDIA_UNDEFINED_STATE = "媒体初始";
        // 初始化
        String MEDIA_INIT_MEDIA_STATE = "初始化媒体相关";
        String MEDIA_INIT_MEDIA_ENCODE_STATE = "初始化编码器";
        String MEDIA_START_MEDIA_RECORD_STATE = "开始采集";
        String MEDIA_START_MEDIA_ENCODE_STATE = "开始编码";
        String MEDIA_START_MEDIA_FINISH_STATE = "编码完成并有数据输出";
    }

    /**
     * Clears the error message, so a message has to be set after the stage change it describes, or
     * it is lost.
     */
    public void updateMediaState(int state) {
        L.info(TAG, "updateMediaState from " + getMediaStateStr(mState) + " to " + getMediaStateStr(state));
        mState = state;
        mErrorMsg = "";
    }


    /**
     * Unknown codes yield a label with the raw number appended instead of failing, e.g. 105 gives
     * the unknown-state label followed by 105.
     */
    public String getMediaStateStr(int state) {
        switch (state) {
            case MediaState.MEDIA_INIT_MEDIA:
                return MediaState.MEDIA_INIT_MEDIA_STATE;
            case MediaState.MEDIA_INIT_MEDIA_ENCODE:
                return MediaState.MEDIA_INIT_MEDIA_ENCODE_STATE;
            case MediaState.MEDIA_START_MEDIA_RECORD:
                return MediaState.MEDIA_START_MEDIA_RECORD_STATE;
            case MediaState.MEDIA_START_MEDIA_ENCODE:
                return MediaState.MEDIA_START_MEDIA_ENCODE_STATE;
            case MediaState.MEDIA_START_MEDIA_FINISH:
                return MediaState.MEDIA_START_MEDIA_FINISH_STATE;
            case MediaState.MEDIA_UNDEFINED:
                return MediaState.MEDIA_UNDEFINED_STATE;
            default:
                return "未知状态：" + state;
        }
    }

    public void setMediaErrorMsg(String msg) {
        L.info(TAG, "setMediaErrorMsg:" + msg);
        mErrorMsg = msg;
    }

    @Override
    public String getMediaErrorMsg() {
        return mErrorMsg;
    }

    /**
     * The constant is fetched first because getTimeOutConstant may zero mSecondCode before that
     * code is passed on.
     */
    public StartLiveData getFail() {
        BeginLiveConstant constant = getTimeOutConstant();
        return StartLiveData.generateReportData(constant, mSecondCode, mErrorMsg);
    }

    @Override
    public BeginLiveConstant getTimeOutConstant() {
        L.info(TAG, "getTimeOutConstant: ");
        logState();
        // An explicit failure takes precedence and keeps its own secondary code.
        if (mBeginFail != null) {
            return mBeginFail;
        }
        mSecondCode = 0;
        // 媒体
        if (mFirstVideoSend) {
            if (mPushType == PUSH_HUYA_TYPE) {
                return BeginLiveConstant.ERR_HUYA_PUSH_TIME_OUT;
            } else if (mPushType == PUSH_RTSP_TYPE) {
                return BeginLiveConstant.ERR_RTSP_PUSH_TIME_OUT;
            } else {
                return BeginLiveConstant.ERR_RTMP_PUSH_TIME_OUT;
            }
        }
        if (mState == MediaState.MEDIA_UNDEFINED) {
            return BeginLiveConstant.ERR_VIDEO_OTHER_FAIL;
        } else if (mState == MediaState.MEDIA_INIT_MEDIA) {
            return BeginLiveConstant.ERR_VIDEO_CONFIG_INVALID;
        } else if (mState == MediaState.MEDIA_INIT_MEDIA_ENCODE) {
            return BeginLiveConstant.ERR_VIDEO_ENCODER_INIT_FAIL;
        } else if (mState == MediaState.MEDIA_START_MEDIA_RECORD) {
            // Audio is checked before video. Because setVideoCaptureSuccess(true) moves the stage
            // on to encoding, the last branch is reached only if the stage was set back to capture
            // afterwards.
            if (!mAudioCaptureSuccess) {
                return BeginLiveConstant.ERR_AUDIO_COLLECTION_FAIL;
            } else if (!mVideoCaptureSuccess) {
                return BeginLiveConstant.ERR_VIDEO_COLLECTION_FAIL;
            } else {
                return BeginLiveConstant.ERR_VIDEO_COLLECTION_TIME_OUT;
            }
        } else if (mState == MediaState.MEDIA_START_MEDIA_ENCODE) {
            // Video is checked before audio; when both encoders succeeded, a generic video failure
            // is still reported.
            if (!mVideoEncodeSuccess) {
                return BeginLiveConstant.ERR_VIDEO_ENCODER_FAIL;
            } else if (!mAudioEncodeSuccess) {
                return BeginLiveConstant.ERR_AUDIO_OTHER_FAIL;
            } else {
                return BeginLiveConstant.ERR_VIDEO_OTHER_FAIL;
            }
        } else {
            // Stage 104 and any unlisted code blame the push transport.
            if (mPushType == PUSH_HUYA_TYPE) {
                return BeginLiveConstant.ERR_HUYA_PUSH_TIME_OUT;
            } else if (mPushType == PUSH_RTSP_TYPE) {
                return BeginLiveConstant.ERR_RTSP_PUSH_TIME_OUT;
            } else {
                return BeginLiveConstant.ERR_RTMP_PUSH_TIME_OUT;
            }
        }
    }

    /**
     * Logs the previous state before wiping it, so the last attempt's progress stays in the log;
     * the closing stage reset also clears the error message.
     */
    public void initStatus() {
        L.info(TAG, "initStatus: mBeginFail = " + mBeginFail + ", mSecondCode = " + mSecondCode);
        logState();
        mVideoCaptureSuccess = false;
        mAudioCaptureSuccess = false;
        mVideoEncodeSuccess = false;
        mAudioEncodeSuccess = false;
        mFirstVideoSend = false;
        mBeginFail = null;
        mSecondCode = 0;
        updateMediaState(MediaState.MEDIA_UNDEFINED);
    }

    private void logState() {
        L.info(TAG, "logState:" + mState + ",mFirstVideoSend:" + mFirstVideoSend
                + ",mAudioCaptureSuccess:" + mAudioCaptureSuccess
                + ",mVideoCaptureSuccess:" + mVideoCaptureSuccess
                + ",mVideoEncodeSuccess:" + mVideoEncodeSuccess
                + ",mAudioEncodeSuccess:" + mAudioEncodeSuccess);
    }

    public void setPushType(int pushType) {
        mPushType = pushType;
    }

    public boolean isVideoCaptureSuccess() {
        return mVideoCaptureSuccess;
    }

    /**
     * Only true moves the stage on to encoding; false records the failure without changing the
     * stage.
     */
    public void setVideoCaptureSuccess(boolean videoCaptureSuccess) {
        mVideoCaptureSuccess = videoCaptureSuccess;
        if (videoCaptureSuccess) {
            updateMediaState(MediaState.MEDIA_START_MEDIA_ENCODE);
        }
    }

    public boolean isAudioCaptureSuccess() {
        return mAudioCaptureSuccess;
    }

    /**
     * The audio and encoder flags never change the stage; only the video-capture and first-send
     * setters do.
     */
    public void setAudioCaptureSuccess(boolean audioCaptureSuccess) {
        mAudioCaptureSuccess = audioCaptureSuccess;
    }

    public boolean isVideoEncodeSuccess() {
        return mVideoEncodeSuccess;
    }

    public void setVideoEncodeSuccess(boolean videoEncodeSuccess) {
        mVideoEncodeSuccess = videoEncodeSuccess;
    }

    public boolean isAudioEncodeSuccess() {
        return mAudioEncodeSuccess;
    }

    public void setAudioEncodeSuccess(boolean audioEncodeSuccess) {
        mAudioEncodeSuccess = audioEncodeSuccess;
    }

    public boolean isFirstVideoSend() {
        return mFirstVideoSend;
    }

    /**
     * Moves the stage to finished whatever value is passed.
     */
    public void setFirstVideoSend(boolean firstVideoSend) {
        mFirstVideoSend = firstVideoSend;
        updateMediaState(MediaState.MEDIA_START_MEDIA_FINISH);
    }

    /**
     * The message is set after the failure so that it is reported with it; the secondary code is
     * 0.
     */
    public void updateBeginFail(BeginLiveConstant constant, String errorMsg) {
        updateBeginFail(constant, 0);
        setMediaErrorMsg(errorMsg);
    }


    /**
     * constant must be non-null, because its code and message are read for the log line and a null
     * would throw NullPointerException.
     */
    public void updateBeginFail(BeginLiveConstant constant, int secondCode) {
        mBeginFail = constant;
        mSecondCode = secondCode;
        L.error(TAG, "Start live fail:" + constant.code() + ",msg:" + constant.msg());
    }

    /**
     * PCStateTracker checks this to use the media failure ahead of its own state inference.
     */
    @Override
    public boolean hasFail() {
        return mBeginFail != null;
    }

    @Override
    public BeginLiveConstant getFailConstant() {
        return mBeginFail;
    }

    @Override
    public int getSecondCode() {
        return mSecondCode;
    }
}
