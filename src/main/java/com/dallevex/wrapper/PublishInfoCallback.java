/*
 * Receives the answer to a publish info request for its owner proxy. On success it fills the
 * owner's stream naming and publish fields once; on error it schedules a retry that repeats the
 * same request with the saved arguments.
 */
package com.dallevex.wrapper;

import android.text.TextUtils;

import com.dallevex.sdk.live.utils.YCLog;

import java.util.Map;

class PublishInfoCallback implements HYStreamManager.IGetPublishInfoCallBack {

    final HYInteractiveLiveProxy owner;
    final HYInteractiveLiveProxy.OnCompletion completion;
    /**
     * These arguments are kept so RetryCompletion can issue the identical request again.
     */
    final String streamKey;
    final int sourceType;
    final String publishKey;
    final long timeout;

    PublishInfoCallback(HYInteractiveLiveProxy owner, HYInteractiveLiveProxy.OnCompletion completion, String streamKey, int sourceType, String publishKey, long timeout) {
        this.owner = owner;
        this.completion = completion;
        this.streamKey = streamKey;
        this.sourceType = sourceType;
        this.publishKey = publishKey;
        this.timeout = timeout;
    }

    @Override
    public void onPublishInfo(String streamName, long publishId, String rtmpPublishParam, int engineIndex, String encodeParam, Map<String, String> map, Map<String, String> extraConfig, String extraInfo) {
        if (!this.owner.joined.get()) {
            YCLog.info("HYInteractiveLiveProxy", "getStreamNameByServer roomId:" + this.owner.roomId + " JoinRoom is false");
            return;
        }
        // The first non-empty name wins; later answers are dropped once the owner has a stream
        // name.
        if (!TextUtils.isEmpty(this.owner.streamName) || TextUtils.isEmpty(streamName)) {
            return;
        }

        YCLog.info("HYInteractiveLiveProxy", "getStreamNameByServer success streamName:" + streamName);
        owner.streamName = streamName;
        if (map.containsKey("mc_src_streamname")) {
            owner.srcStreamName = map.get("mc_src_streamname");
        } else {
            // Without the map entry the source name is derived, so "abc" becomes "abc-src".
            owner.srcStreamName = streamName + "-src";
        }
        owner.mixStreamName = owner.streamName;
        owner.publishId = publishId;
        owner.rtmpParam = rtmpPublishParam;
        if (this.completion != null) {
            this.completion.onComplete();
        }
    }

    @Override
    public void onError(int resCode) {
        YCLog.info("HYInteractiveLiveProxy", "getStreamNameByServer getPublishInfo error resCode:+ " + resCode + "  ,wait for retry");
        // Gives the owner's timer true and a RetryCompletion, which calls getStreamNameByServer
        // again with the original arguments.
        this.owner.setStreamNameTimer(true, new RetryCompletion(this));
    }
}
