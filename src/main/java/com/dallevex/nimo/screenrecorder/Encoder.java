/*
 * Declares an encoder's lifecycle operations: callback registration, prepare, stop and release.
 * Errors are reported asynchronously through Callback.onError.
 */
package com.dallevex.nimo.screenrecorder;

import java.io.IOException;

interface Encoder {

    void setCallback(Callback callback);

    void prepare() throws IOException;

    void stop();

    void release();


    interface Callback {
        void onError(Encoder encoder, Exception exception);
    }
}
