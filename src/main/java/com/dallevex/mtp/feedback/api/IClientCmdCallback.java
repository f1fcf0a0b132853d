/*
 * Receives a command string and its extra data in one call.
 */
package com.dallevex.mtp.feedback.api;

public interface IClientCmdCallback {
    void onCommand(String cmd, String extra);
}
