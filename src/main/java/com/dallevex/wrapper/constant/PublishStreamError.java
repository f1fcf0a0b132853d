package com.dallevex.wrapper.constant;

/**
 * Why publishing a stream failed; reports carry the ordinal.
 */
public enum PublishStreamError {
    PublishStreamSuccess,
    PublishBadUrl,
    PublishConnectError,
    PublishInvalidStream,
    PublishTimeout,
    PublishSignalNotConnected,
    PublishVPNoMatching,
    PublishVPNoResources,
    PublishVPConnectFail,
    PublishVPLinkError
}
