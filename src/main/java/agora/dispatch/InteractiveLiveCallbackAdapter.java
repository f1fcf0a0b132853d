/*
 * Subclasses the live proxy's InteractiveEventHandler with an override for each of its callbacks,
 * and every override passes its arguments unchanged to the parent. Behaviour is therefore
 * identical to the parent handler until a subclass replaces one of these methods. A subclass can
 * override only the events it cares about and still call super to keep the parent's handling. No
 * state is kept here, and no call order is imposed beyond what the parent defines.
 */
package agora.dispatch;

import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;

import java.util.List;

/**
 * Because no override adds logic, any subclass that skips the super call on a callback drops the
 * parent's handling for that event entirely.
 */
public class InteractiveLiveCallbackAdapter extends HYInteractiveLiveProxy.InteractiveEventHandler {
    @Override
    public void onAudioCaptureRate(int captureVolume) {
        super.onAudioCaptureRate(captureVolume);
    }

    @Override
    public void onAudioUploadRate(int packetBytes, int totalBytes) {
        super.onAudioUploadRate(packetBytes, totalBytes);
    }

    @Override
    public void onBGMPlayEnd(String musicCode) {
        super.onBGMPlayEnd(musicCode);
    }

    /**
     * The from/to values, the reason enum and the plcAvailable flag are forwarded as received;
     * their meaning is defined by the parent, not here.
     */
    @Override
    public void onChangePublishStream(int from, int to, HYInteractiveLiveProxy.ChangePublishReason reason, boolean plcAvailable) {
        super.onChangePublishStream(from, to, reason, plcAvailable);
    }

    @Override
    public void onChangePublishStreamWithIp(String streamName, String streamId) {
        super.onChangePublishStreamWithIp(streamName, streamId);
    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {
        super.onClientRoleChange(oldRole, newRole);
    }

    /**
     * The interruption, loss and state-change callbacks arrive separately; each reaches the parent
     * with its int codes untouched, so a subclass interested in connectivity may need to override
     * all three.
     */
    @Override
    public void onConnectionInterrupted() {
        super.onConnectionInterrupted();
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onEncodeVideoError(int reason, String errorMsg) {
        super.onEncodeVideoError(reason, errorMsg);
    }

    /**
     * The three lists are passed by reference; this method neither copies them nor checks that
     * their lengths match.
     */
    @Override
    public void onEncoderVideoStastic(List<Long> pts, List<Long> startTimes, List<Long> endTimes) {
        super.onEncoderVideoStastic(pts, startTimes, endTimes);
    }

    @Override
    public void onError(int err) {
        super.onError(err);
    }

    /**
     * The elapsed value reaches the parent as received, with no unit conversion.
     */
    @Override
    public void onJoinChannelSuccess(String channel, long elapsed) {
        super.onJoinChannelSuccess(channel, elapsed);
    }

    @Override
    public void onLastmileQuality(int txQuality, int rxQuality) {
        super.onLastmileQuality(txQuality, rxQuality);
    }

    @Override
    public void onLeaveChannel() {
        super.onLeaveChannel();
    }

    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats stats) {
        super.onLocalVideoStats(stats);
    }

    /**
     * Per-user quality carries a long uid here, while UserNetworkDispatcher's onNetworkQuality
     * takes an int uid, so any bridge between the two must narrow the value.
     */
    @Override
    public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
    }

    @Override
    public void onPlayerLinkStatus(HYInteractiveLiveProxy.PlayerLinkStatus playerLinkStatus) {
        super.onPlayerLinkStatus(playerLinkStatus);
    }

    @Override
    public void onPublishLinkStatus(HYInteractiveLiveProxy.PublishLinkStatus linkStatus, HYInteractiveLiveProxy.PublishSuccessStatus success) {
        super.onPublishLinkStatus(linkStatus, success);
    }

    @Override
    public void onRejoinChannelSuccess() {
        super.onRejoinChannelSuccess();
    }

    @Override
    public void onRemoteAudioTransportStats(long uid, int delay, int lost, int rate) {
        super.onRemoteAudioTransportStats(uid, delay, lost, rate);
    }

    @Override
    public void onRemoteVideoStateChanged(long uid, int state) {
        super.onRemoteVideoStateChanged(uid, state);
    }

    @Override
    public void onRemoteVideoTransportStats(long uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
    }

    /**
     * The three stats ints are unnamed; they keep their positions when forwarded, so a subclass
     * must rely on the parent's ordering.
     */
    @Override
    public void onRtcStats(int first, int second, int third) {
        super.onRtcStats(first, second, third);
    }

    @Override
    public void onRtmpPublishStatus(RtmpPublishStatus status) {
        super.onRtmpPublishStatus(status);
    }

    @Override
    public void onSdkType(SdkType sdkType) {
        super.onSdkType(sdkType);
    }

    /**
     * The error code is forwarded as an int; this method does not distinguish success from
     * failure.
     */
    @Override
    public void onStreamPublished(String url, int errorCode) {
        super.onStreamPublished(url, errorCode);
    }

    /**
     * Carries only the url; StreamStateDispatcher's unpublish callback also takes an error code,
     * so an adapter feeding it must supply one.
     */
    @Override
    public void onStreamUnpublished(String url) {
        super.onStreamUnpublished(url);
    }

    @Override
    public void onTranscodingUpdated() {
        super.onTranscodingUpdated();
    }

    @Override
    public void onUserFirstVideoFrame(long uid) {
        super.onUserFirstVideoFrame(uid);
    }

    @Override
    public void onUserJoined(long uid) {
        super.onUserJoined(uid);
    }

    @Override
    public void onUserMuteVideo(long uid, boolean muted) {
        super.onUserMuteVideo(uid, muted);
    }

    @Override
    public void onUserOffline(long uid) {
        super.onUserOffline(uid);
    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int lossrate, int rtt) {
        super.onVideoUplinkLossRateAndRtt(lossrate, rtt);
    }

    @Override
    public void onVideoUploadRate(int packetbytes, int totalBytes) {
        super.onVideoUploadRate(packetbytes, totalBytes);
    }

    @Override
    public void onVoiceRenderVolume(int volume) {
        super.onVoiceRenderVolume(volume);
    }

    /**
     * The speakers array is handed on as the same reference, together with the aggregate volume.
     */
    @Override
    public void onVolumeIndication(HYInteractiveLiveProxy.AudioVolumeInfo[] speakers, int totalVolume) {
        super.onVolumeIndication(speakers, totalVolume);
    }

    @Override
    public void onWarning(int warn) {
        super.onWarning(warn);
    }
}
