package com.dallevex.mtp.feedback.protocol.rsp;

/**
 * The feedback server's answer to a new feedback.
 */
public class AddFeedBackRsp {
}
