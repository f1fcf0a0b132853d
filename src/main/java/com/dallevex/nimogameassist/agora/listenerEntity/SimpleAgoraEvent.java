/*
 * Concrete event handler for the interactive live proxy. Its callbacks cover errors and warnings,
 * the channel and connection lifecycle, remote users, stream publishing, and transport and encoder
 * statistics. Several callbacks match methods on the listener hubs beside it, but some parameter
 * types differ. A subclass that passes an event on to a hub must adapt the arguments as noted on
 * each method.
 */
package com.dallevex.nimogameassist.agora.listenerEntity;

import com.dallevex.wrapper.HYInteractiveLiveProxy;
import com.dallevex.wrapper.constant.RtmpPublishStatus;
import com.dallevex.wrapper.constant.SdkType;

import java.util.List;

/**
 * 代理类.
 */
public class SimpleAgoraEvent extends HYInteractiveLiveProxy.InteractiveEventHandler {
    /**
     * Every override here only calls the superclass, so this class behaves exactly like
     * HYInteractiveLiveProxy.InteractiveEventHandler; a subclass overrides just the events it needs and the
     * rest keep the base behaviour.
     */
    @Override
    public void onWarning(int warn) {
        super.onWarning(warn);
    }

    @Override
    public void onError(int err) {
        super.onError(err);
    }

    @Override
    public void onConnectionLost() {
        super.onConnectionLost();
    }

    @Override
    public void onConnectionInterrupted() {
        super.onConnectionInterrupted();
    }

    @Override
    public void onJoinChannelSuccess(String channel, long uid) {
        super.onJoinChannelSuccess(channel, uid);
    }

    @Override
    public void onLeaveChannel() {
        super.onLeaveChannel();
    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {
        super.onClientRoleChange(oldRole, newRole);
    }

    /**
     * Join and leave, like onUserFirstVideoFrame and onUserMuteVideo, identify the remote user by
     * a long uid.
     */
    @Override
    public void onUserJoined(long uid) {
        super.onUserJoined(uid);
    }

    @Override
    public void onUserOffline(long uid) {
        super.onUserOffline(uid);
    }

    @Override
    public void onUserFirstVideoFrame(long uid) {
        super.onUserFirstVideoFrame(uid);
    }

    @Override
    public void onUserMuteVideo(long uid, boolean muted) {
        super.onUserMuteVideo(uid, muted);
    }

    @Override
    public void onVolumeIndication(HYInteractiveLiveProxy.AudioVolumeInfo[] speakers, int totalVolume) {
        super.onVolumeIndication(speakers, totalVolume);
    }

    /**
     * Has the same signature as the method on the remote video state hub, so its arguments can be
     * passed on as they are.
     */
    @Override
    public void onRemoteVideoStateChanged(long uid, int state) {
        super.onRemoteVideoStateChanged(uid, state);
    }

    /**
     * Matches onStreamPublished on the stream state hub exactly.
     */
    @Override
    public void onStreamPublished(String url, int error) {
        super.onStreamPublished(url, error);
    }

    /**
     * Receives only the URL. onStreamUnpublished on the stream state hub also takes an error code,
     * which must be supplied when forwarding.
     */
    @Override
    public void onStreamUnpublished(String url) {
        super.onStreamUnpublished(url);
    }

    @Override
    public void onTranscodingUpdated() {
        super.onTranscodingUpdated();
    }

    /**
     * Takes no arguments, while the rejoin hub's callback expects a channel name, an int uid and
     * an elapsed value.
     */
    @Override
    public void onRejoinChannelSuccess() {
        super.onRejoinChannelSuccess();
    }

    /**
     * The uid is a long here but an int in INetworkListener and UserNetworkListenerEntity, so
     * forwarding needs a narrowing cast. UserNetworkListenerEntity then looks up listeners by the
     * decimal text of that int.
     */
    @Override
    public void onNetworkQuality(long uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
    }

    /**
     * Takes the same stats type as the local video stats dispatcher in RtcStatsListenerEntity.
     */
    @Override
    public void onLocalVideoStats(HYInteractiveLiveProxy.LocalVideoStats localVideoStats) {
        super.onLocalVideoStats(localVideoStats);
    }

    /**
     * Has the same signature as the connection state methods of the network hubs.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
    }

    @Override
    public void onBGMPlayEnd(String filePath) {
        super.onBGMPlayEnd(filePath);
    }

    @Override
    public void onRtmpPublishStatus(RtmpPublishStatus status) {
        super.onRtmpPublishStatus(status);
    }

    /**
     * The uid is a long here but an int in the stream quality hub. delay, lost and rxKBitRate
     * carry over unchanged.
     */
    @Override
    public void onRemoteAudioTransportStats(long uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteAudioTransportStats(uid, delay, lost, rxKBitRate);
    }

    /**
     * The video version has the same long-to-int uid difference.
     */
    @Override
    public void onRemoteVideoTransportStats(long uid, int delay, int lost, int rxKBitRate) {
        super.onRemoteVideoTransportStats(uid, delay, lost, rxKBitRate);
    }

    @Override
    public void onLastmileQuality(int quality, int linkSpeed) {
        super.onLastmileQuality(quality, linkSpeed);
    }

    /**
     * This method, onVideoUploadRate and onVideoUplinkLossRateAndRtt have the same signatures as
     * in RtcStatsListenerEntity, so each maps directly to its counterpart.
     */
    @Override
    public void onRtcStats(int txKBitRate, int rxKBitRate, int type) {
        super.onRtcStats(txKBitRate, rxKBitRate, type);
    }

    @Override
    public void onVideoUplinkLossRateAndRtt(int videoUplinkLossRate, int videoUplinkRtt) {
        super.onVideoUplinkLossRateAndRtt(videoUplinkLossRate, videoUplinkRtt);
    }

    @Override
    public void onSdkType(SdkType sdkType) {
        super.onSdkType(sdkType);
    }

    @Override
    public void onVideoUploadRate(int avgSentFrameRate, int avgSentBitRate) {
        super.onVideoUploadRate(avgSentFrameRate, avgSentBitRate);
    }

    @Override
    public void onAudioUploadRate(int avgSentFrameRate, int avgSentBitRate) {
        super.onAudioUploadRate(avgSentFrameRate, avgSentBitRate);
    }

    @Override
    public void onAudioCaptureRate(int capRate) {
        super.onAudioCaptureRate(capRate);
    }

    @Override
    public void onVoiceRenderVolume(int volume) {
        super.onVoiceRenderVolume(volume);
    }

    @Override
    public void onPublishLinkStatus(HYInteractiveLiveProxy.PublishLinkStatus linkStatus, HYInteractiveLiveProxy.PublishSuccessStatus successStatus) {
        super.onPublishLinkStatus(linkStatus, successStatus);
    }

    @Override
    public void onPlayerLinkStatus(HYInteractiveLiveProxy.PlayerLinkStatus linkStatus) {
        super.onPlayerLinkStatus(linkStatus);
    }

    /**
     * Unlike most callbacks it receives four values, including a reason object and a stop flag,
     * and passes them all on unchanged.
     */
    @Override
    public void onChangePublishStream(int fromStreamType, int toStreamType, HYInteractiveLiveProxy.ChangePublishReason reason, boolean isStop) {
        super.onChangePublishStream(fromStreamType, toStreamType, reason, isStop);
    }

    @Override
    public void onChangePublishStreamWithIp(String fromIp, String toIp) {
        super.onChangePublishStreamWithIp(fromIp, toIp);
    }

    @Override
    public void onEncodeVideoError(int ret, String msg) {
        super.onEncodeVideoError(ret, msg);
    }

    @Override
    public void onEncoderVideoStastic(List<Long> inputTimes, List<Long> startTimes, List<Long> endTimes) {
        super.onEncoderVideoStastic(inputTimes, startTimes, endTimes);
    }
}
