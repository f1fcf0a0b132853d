/*
 * Gives the publisher's callbacks as overridable methods on top of IHYPlayerEventHandler, so one
 * handler object receives player and publish events alike. Both HYPublisherImp and HYMultiPlayer
 * take such a handler. States and errors arrive as plain ints, and only the rtmp status has a
 * matching enum here.
 */
package com.dallevex.sdk.newapi.Rtc;

import com.dallevex.sdk.live.MediaEvent;
import com.dallevex.sdk.newapi.HYPlayer.IHYPlayerEventHandler;

import java.util.List;
import java.util.Map;

/**
 * The publisher's events (capture, encoder, upload, link and rtmp state). Every hook is an empty
 * no-op, so a handler overrides only the events it needs.
 */
public abstract class IHYRtcEventHandler extends IHYPlayerEventHandler {

    /**
     * The rtmp publish states onRtmpPublishStatus reports, by ordinal.
     */
    public enum PublishStatus {
        /**
         * Read by ordinal, so the order is the mapping: kConnectSuccess is 0, kBadUrl is 1 and so
         * on up to kNetStateGood at 7. Inserting or reordering a constant changes what every int
         * means.
         */
        kConnectSuccess, kBadUrl, kConnectError, kInvalidStream, kWaitTimeout, kSendError, kNetStateBad, kNetStateGood
    }

    public void onAudioCaptureError(int errorType) {
    }

    public void onAudioCaptureRate(int rat) {
    }

    public void onAudioCaptureVolume(int volume) {
    }

    public void onAudioUploadRate(int frameRate, int bitRate) {
    }

    public void onBGMPlayEnd(String file) {
    }

    public void onCloudStreamTaskRes(String taskId, int status, int errorCode, Map<String, String> stringStringMap) {
    }

    public void onEncodeVideoError(int errorCode, String description) {
    }

    public void onEncoderVideoStastic(long pts, long startTime, long endTime) {
    }

    /**
     * HYPublisherImp calls this and onLocalVideoStateChanged with state 3 and then state 4, each
     * with a second argument of 0, when a UDP publish is taken.
     */
    public void onLocalAudioStateChanged(int state, int reasoncode) {
    }

    public void onLocalVideoStateChanged(int state, int error_code) {
    }

    public void onReportPublishNetwork(boolean isTcp, int bad_rate, int unittime) {
    }

    public void onRtmpNeedReconnection(int reason) {
    }

    /**
     * Mapping back with PublishStatus.values()[status] throws for ints outside 0 to 7, so check
     * the range first.
     */
    public void onRtmpPublishStatus(int status) {
    }

    public void onUploadFlow(int kb, int cmd) {
    }

    public void onVideoBitrateChange(int bitrate) {
    }

    public void onVideoLinkState(int state) {
    }

    public void onVideoUplinkLossRateAndRtt(int lr, int rtt) {
    }

    public void onVideoUploadRate(int kbps, int cmd) {
    }

    public void onUploadTestReport(int testResult, int bitrate) {
    }

    public void onForceIFrame() {
    }

    public void onJoinChannelSuccess() {
    }

    public void onHYMultiPlayerCreated(String streamName, HYPlayer player) {
    }

    public void onHYStreamTotalDelayReport(int totalDelay) {
    }

    public void onHYStreamDelayReport(List<MediaEvent.HYStreamDelayStatics> totalStreamDelay,
                                      List<MediaEvent.HYStreamFrameTsInfo> subStreamDelayList) {
    }
}
