/*
 * Translates live-streaming SDK status enums into the integer codes and result codes used for
 * monitoring, and records the push type on the SeldaZo singleton. Each mapping is a stateless
 * switch: constants it does not list fall through to 0 for the int mappings and to null for the
 * result-code mappings. Passing a null enum to a switch throws NullPointerException.
 */
package app.seldazo;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;
import com.dallevex.nimogameassist.common.monitor.liveinterrupt.LiveInterruptResultCode;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;

public class LiveStatusMapper {

    /**
     * Shares codes 1 to 5 and 13 with publishLinkStatusCode for the same-named constants;
     * player-only events take 14 to 17, with 14 and 16 for render start and 15 and 17 for stream
     * arrival.
     */
    public static synchronized int playerLinkStatusCode(HYInteractiveLiveProxy.PlayerLinkStatus playerLinkStatus) {
        switch (playerLinkStatus) {
            case kGetVPSuccess:
                return 1;
            case kGetVPNoResources:
                return 2;
            case kVPConnected:
                return 3;
            case kVPConnectFail:
                return 4;
            case kVPLinkError:
                return 5;
            case kGetVPNoMatching:
                return 13;
            case kVideoStreamArrived:
                return 15;
            case kAudioStreamArrived:
                return 17;
            case kVideoRenderStart:
                return 14;
            case kAudioRenderStart:
                return 16;
        }
        return 0;
    }

    /**
     * Returns null for any reason not listed, so callers must handle a missing result.
     */
    public static synchronized IResultCode changePublishReasonResult(HYInteractiveLiveProxy.ChangePublishReason changePublishReason) {
        switch (changePublishReason) {
            case kLinkQualityBadBlock:
                return LiveInterruptResultCode.INITIATIVE_BREAK_RTMP_BLOCK;
            case kSytaTo:
                return LiveInterruptResultCode.INITIATIVE_BREAK_SYTATO;
            case kServerNotifySwitch:
                return LiveInterruptResultCode.INITIATIVE_BREAK_SERVER_NOTIFY;
            case kLinkBroken:
                return LiveInterruptResultCode.EXCEPTION_BREAK_RTMP_BROKEN;
            case kLinkQualityBadLoss:
                return LiveInterruptResultCode.INITIATIVE_BREAK_UDB_LOSS;
        }

        return null;
    }

    /**
     * Yields a result only when the success status is kLinkError and the link status is
     * kVPLinkError or kVPConnectFail; for example kLinkError with kVPConnected gives null. The
     * success status is checked first, so otherwise publishLinkStatus is never examined and may
     * even be null.
     */
    public static synchronized IResultCode publishInterruptResult(HYInteractiveLiveProxy.PublishLinkStatus publishLinkStatus, HYInteractiveLiveProxy.PublishSuccessStatus publishSuccessStatus) {
        if (publishSuccessStatus != HYInteractiveLiveProxy.PublishSuccessStatus.kLinkError) {
            return null;
        }
        switch (publishLinkStatus) {
            case kVPLinkError:
            case kVPConnectFail:
                return LiveInterruptResultCode.EXCEPTION_BREAK_UDP_BROKEN;
        }
        return null;
    }

    /**
     * Publish-only events take 6 to 12, while kGetVPNoMatching keeps 13 as in the player mapping.
     */
    public static synchronized int publishLinkStatusCode(HYInteractiveLiveProxy.PublishLinkStatus publishLinkStatus) {
        switch (publishLinkStatus) {
            case kGetVPSuccess:
                return 1;
            case kGetVPNoResources:
                return 2;
            case kVPConnected:
                return 3;
            case kVPConnectFail:
                return 4;
            case kVPLinkError:
                return 5;
            case kGetVPNoMatching:
                return 13;
            case kAudioPublishReady:
                return 6;
            case kVideoPublishReady:
                return 7;
            case kVideoPublishSuccess:
                return 8;
            case kAudioPublishSuccess:
                return 9;
            case kRtmpSuccess:
                return 10;
            case kRtmpFail:
                return 11;
            case kRtmpReconnect:
                return 12;
        }
        return 0;
    }

    /**
     * Codes 1 to 11 each map to exactly one constant, and anything else gives 0.
     */
    public static synchronized int rtmpPublishStatusCode(RtmpPublishStatus rtmpPublishStatus) {
        switch (rtmpPublishStatus) {
            case kNetStateGood:
                return 7;
            case kFirstVideoACK:
                return 10;
            case kFirstAudioACK:
                return 11;
            case kConnectSuccess:
                return 1;
            case kNeedRecoonet:
                return 6;
            case kInvalidStream:
                return 4;
            case kBadUrl:
                return 2;
            case kSendError:
                return 9;
            case kConnectError:
                return 3;
            case kNetStateBad:
                return 8;
            case kWaitTimeout:
                return 5;
        }
        return 0;
    }

    /**
     * Only resolutionMode 5 gives 1 under the HY SDK; for example mode 3 with SDK_HY gives 2, and
     * any other SDK gives 3 whatever the mode. The result replaces the live type on the shared
     * SeldaZo instance.
     */
    public static void updatePushType(int resolutionMode, SdkType sdkType) {
        NLog.info("LiveTrackerHelper", "updatePushType,streamType:" + resolutionMode + "  type:" + sdkType);

        // pushType: 1 or 2 for the HY SDK depending on the stream type, 3 for any other SDK
        int push_type = 0;
        if (sdkType == SdkType.SDK_HY) {
            push_type = resolutionMode == 5 ? 1 : 2;
        } else {
            push_type = 3;
        }
        SeldaZo.getInstance().setLiveType(push_type);
    }
}
