/*
 * Maps push-stream outcomes onto start-live and screen-cast result trackers. All methods are
 * static and the class holds no state. RTSP streams go to the screen-cast tracker through SeldaZo,
 * and other streams go to StartLiveTrackerHelper.
 */
package app.monitor;

import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.screencast.PCScreenCastTracker;
import com.dallevex.nimogameassist.rtmp.streampush.PushStreamType;

import app.cast.result.CastResultCode;
import app.live.monitor.LiveResultCode;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;

/**
 * 开播失败等结果反馈
 */

public class PushStreamMonitor {
    public static void reportPushResult(int result) {
        // Codes 17, 18 and 19 map to ERR_81, ERR_83 and ERR_84. Any other negative code, for
        // example -5, is passed through unchanged with a fixed unknown-failure message. Zero and
        // other positive codes record nothing.
        switch (result) {
            case 17:
                StartLiveTrackerHelper.setBizError(LiveResultCode.ERR_81);
                break;
            case 18:
                StartLiveTrackerHelper.setBizError(LiveResultCode.ERR_83);
                break;
            case 19:
                StartLiveTrackerHelper.setBizError(LiveResultCode.ERR_84);
                break;
            default:
                if (result < 0) {
                    StartLiveTrackerHelper.setBizError(result, "游戏直播开播失败，未知错误");
                }
        }
    }

    public static void reportPushFailed(int streamType) {
        // Both branches record ERR_82; only the tracker differs.
        if (PushStreamType.RTSP.value() == streamType) {
            SeldaZo.getInstance().setResultCode(PCScreenCastTracker.class, LiveResultCode.ERR_82);
        } else {
            StartLiveTrackerHelper.setBizError(LiveResultCode.ERR_82);
        }
    }

    public static void onRtspStart(int streamType) {
        // Non-RTSP stream types do nothing here or in onRtspFailure.
        if (PushStreamType.RTSP.value() == streamType) {
            SeldaZo.getInstance().reportResult(PCScreenCastTracker.class, CastResultCode.INVALID_PARAMS);
        }
    }

    public static void onRtspFailure(int streamType, IResultCode code) {
        if (PushStreamType.RTSP.value() == streamType) {
            SeldaZo.getInstance().setResultCode(PCScreenCastTracker.class, code);
        }
    }
}
