/*
 * Forwards each native log message to the app logger under a fixed tag.
 */
package com.dallevex.rtspuer;

import com.duowan.auk.util.L;

public class SimpleLogCallback implements LogCallback {
    private String TAG = "Rtspuser_log";
    @Override
    public void onLogCallback(String message) {
        L.info(TAG,message);
    }
}
