/*
 * Translates status and reason enums from the interactive-live wrapper and the RTMP publisher into
 * the integer codes or IResultCode values used for tracking, and records the push type on the
 * SeldaZo singleton. Each mapper is a plain switch with a fallback for the values it does not
 * list: 0 for the integer mappers and null for the result-code mappers. Passing a null enum to any
 * of the switch-based methods throws NullPointerException, as a Java switch on an enum does. The
 * four mappers are static synchronized and so share the class lock, while updatePushType does not
 * take it.
 */
package com.dallevex.nimogameassist.agora.monitor.helper;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.liveinterrupt.LiveInterruptResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;

public class LiveTrackerHelper {
    private static final String TAG = "LiveTrackerHelper";

    private LiveTrackerHelper(){}

    /**
     * Codes do not follow enum order: for example, kGetVPSuccess gives 1 and kGetVPNoResources
     * gives 2, and any status not listed gives 0.
     */
    public synchronized static int getAnchorLinkStatus(HYInteractiveLiveProxy.PlayerLinkStatus status) {
        switch (status) {
            case kGetVPNoResources:
                return 2;

            case kGetVPSuccess:
                return 1;

            case kGetVPNoMatching:
                return 13;

            case kVPConnected:
                return 3;

            case kVPConnectFail:
                return 4;

            case kVPLinkError:
                return 5;

            case kVideoRenderStart:
                return 14;

            case kVideoStreamArrived:
                return 15;

            case kAudioRenderStart:
                return 16;

            case kAudioStreamArrived:
                return 17;

            default:
                return 0;
        }
    }

    /**
     * Uses the same codes 1 to 5 and 13 as getAnchorLinkStatus for the same-named link stages and
     * adds the publish and RTMP stages as 6 to 12; any status not listed gives 0.
     */
    public synchronized static int getStartLiveHYLinkStatus(HYInteractiveLiveProxy.PublishLinkStatus status) {
        switch (status) {
            case kGetVPNoResources:
                return 2;

            case kGetVPSuccess:
                return 1;

            case kGetVPNoMatching:
                return 13;

            case kVPConnected:
                return 3;

            case kVPConnectFail:
                return 4;

            case kVPLinkError:
                return 5;

            case kAudioPublishSuccess:
                return 9;

            case kVideoPublishReady:
                return 7;

            case kVideoPublishSuccess:
                return 8;

            case kAudioPublishReady:
                return 6;

            case kRtmpFail:
                return 11;

            case kRtmpReconnect:
                return 12;

            case kRtmpSuccess:
                return 10;

            default:
                return 0;
        }
    }

    /**
     * RTMP publisher statuses map to codes 1 to 11, a numbering separate from the interactive-live
     * codes above even though the numbers overlap; any other status gives 0.
     */
    public synchronized static int getStartLiveRTMPLinkStatus(RtmpPublishStatus status) {
        switch (status) {
            case kConnectSuccess:
                return 1;

            case kConnectError:
                return 3;

            case kBadUrl:
                return 2;

            case kWaitTimeout:
                return 5;

            case kInvalidStream:
                return 4;

            case kFirstVideoACK:
                return 10;

            case kFirstAudioACK:
                return 11;

            case kNeedRecoonet:
                return 6;

            case kNetStateGood:
                return 7;

            case kNetStateBad:
                return 8;

            case kSendError:
                return 9;

            default:
                return 0;
        }
    }

    /**
     * Five change reasons map to result codes; any other reason falls out of the switch and
     * returns null, so callers must handle null.
     */
    public synchronized static IResultCode getLiveInterruptResultCode(HYInteractiveLiveProxy.ChangePublishReason changePublishReason) {
        switch (changePublishReason) {
            case kSytaTo:
                return LiveInterruptResultCode.INITIATIVE_BREAK_SYTATO;

            case kLinkQualityBadBlock:
                return LiveInterruptResultCode.INITIATIVE_BREAK_RTMP_BLOCK;

            case kLinkQualityBadLoss:
                return LiveInterruptResultCode.INITIATIVE_BREAK_UDB_LOSS;

            case kServerNotifySwitch:
                return LiveInterruptResultCode.INITIATIVE_BREAK_SERVER_NOTIFY;

            case kLinkBroken:
                return LiveInterruptResultCode.EXCEPTION_BREAK_RTMP_BROKEN;
        }

        return null;
    }

    /**
     * Only a kLinkError publish result combined with a connect-failure or link-error status yields
     * the UDP broken code; every other combination returns null.
     */
    public synchronized static IResultCode getLiveInterruptResultCode(HYInteractiveLiveProxy.PublishLinkStatus status, HYInteractiveLiveProxy.PublishSuccessStatus publishSuccessStatus) {
        if (publishSuccessStatus != HYInteractiveLiveProxy.PublishSuccessStatus.kLinkError) {
            return null;
        } else {
            switch (status) {
                case kVPConnectFail:
                case kVPLinkError:
                    return LiveInterruptResultCode.EXCEPTION_BREAK_UDP_BROKEN;

                default:
                    return null;
            }
        }
    }

    public static void updatePushType(int streamType, SdkType sdkType) {
        NLog.info(TAG, "updatePushType,streamType:" + streamType + "  type:" + sdkType);
        int pushType;
        // Example: SDK_HY with streamType 5 gives push type 1, SDK_HY with streamType 3 gives 2,
        // and any other SDK gives 3 whatever the streamType.
        if (sdkType == SdkType.SDK_HY) {
            pushType = streamType == 5 ? 1 : 2;
        } else {
            pushType = 3;
        }
        SeldaZo.getInstance().setLiveType(pushType);
    }
}
