package com.dallevex.wrapper.constant;

/**
 * The states an RTMP publish link reports.
 */
public enum RtmpPublishStatus {
    kConnectSuccess,
    kBadUrl,
    kConnectError,
    kInvalidStream,
    kWaitTimeout,
    kNeedRecoonet,
    kNetStateGood,
    kNetStateBad,
    kSendError,
    kFirstVideoACK,
    kFirstAudioACK
}
