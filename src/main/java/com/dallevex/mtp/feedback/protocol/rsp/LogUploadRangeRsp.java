package com.dallevex.mtp.feedback.protocol.rsp;

/**
 * The feedback server's answer on the part of a log file it already holds.
 */
public class LogUploadRangeRsp {
}
