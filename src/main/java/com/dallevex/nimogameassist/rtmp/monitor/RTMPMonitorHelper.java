/*
 * Routes push-stream failures to one of two trackers: start-live errors go through
 * StartLiveTrackerHelper, and errors for the RTSP push type go to the PCScreenCastTracker result
 * kept by SeldaZo. Each static method picks its target from a status or push-type integer; the
 * class holds no state and cannot be instantiated.
 */
package com.dallevex.nimogameassist.rtmp.monitor;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.base.MediaCommonResultCode;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.screencast.PCScreenCastResultCode;
import com.dallevex.nimogameassist.common.monitor.screencast.PCScreenCastTracker;
import com.dallevex.nimogameassist.rtmp.streampush.PushStreamType;

/**
 * rtmp推流错误统计的帮助类
 *
 */
public class RTMPMonitorHelper {

    private RTMPMonitorHelper() {}

    /**
     * Three status codes map to fixed encode-failure results; any other negative status is
     * reported as itself with a generic message, so -5 becomes setBizError(-5, ...), while 0 and
     * other positive values report nothing.
     */
    public static void reportStartLiveByStatus(int status) {
        switch (status) {
            case 0x11:
                StartLiveTrackerHelper.setBizError(MediaCommonResultCode.ERR_GAME_ENCODE_INIT_FAIL);
                break;
            case 0x12:
                StartLiveTrackerHelper.setBizError(MediaCommonResultCode.ERR_GAME_AUDIO_ENCODE_FAIL);
                break;
            case 0x13:
                StartLiveTrackerHelper.setBizError(MediaCommonResultCode.ERR_GAME_VIDEO_ENCODE_FAIL);
                break;
            default:
                if (status < 0) {
                    StartLiveTrackerHelper.setBizError(status, "游戏直播开播失败，未知错误");
                }
                break;
        }
    }

    /**
     * Only the RTSP type is reported; any other type is ignored.
     */
    public static void reportConfigInvalid(int type) {
        if (PushStreamType.RTSP.value() == type) {
            SeldaZo.getInstance().reportResult(PCScreenCastTracker.class, PCScreenCastResultCode.ERR_CONFIG_INVALID);
        }
    }

    /**
     * RTSP records a capture-init failure on the screen-cast tracker; every other type records it
     * as a start-live business error.
     */
    public static void setBizInitFail(int type) {
        if (PushStreamType.RTSP.value() == type) {
            SeldaZo.getInstance().setResultCode(PCScreenCastTracker.class, MediaCommonResultCode.ERR_GAME_CAPTURE_INIT_FAIL);
        } else {
            StartLiveTrackerHelper.setBizError(MediaCommonResultCode.ERR_GAME_CAPTURE_INIT_FAIL);
        }
    }

    /**
     * Only RTSP records the code; any other type drops it.
     */
    public static void setBizError(int type, IResultCode code) {
        if (PushStreamType.RTSP.value() == type) {
            SeldaZo.getInstance().setResultCode(PCScreenCastTracker.class, code);
        }
    }

}
