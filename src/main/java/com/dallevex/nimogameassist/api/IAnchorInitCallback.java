/*
 * Setup callback; RESULT_OK (0) and RESULT_ERR (-1) are its result codes.
 */
package com.dallevex.nimogameassist.api;

import androidx.annotation.Keep;

@Keep
public interface IAnchorInitCallback {
    int RESULT_OK = 0;
    int RESULT_ERR = -1;
    void onStartInitialize();
    void onInitialized(int result);
    void onDisconnected();
}
