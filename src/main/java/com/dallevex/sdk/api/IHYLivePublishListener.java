package com.dallevex.sdk.api;

/**
 * Hears the live publisher's rtmp state.
 */
public interface IHYLivePublishListener {

    /**
     * The rtmp publish states, by ordinal.
     */
    enum PublishStatus {
        kConnectSuccess, kBadUrl, kConnectError, kInvalidStream, kWaitTimeout, kSendError, kNetStateBad, kNetStateGood
    }
}
