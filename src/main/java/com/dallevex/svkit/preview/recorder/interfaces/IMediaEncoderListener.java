/*
 * Callback contract handed the IEncoder instance on prepare and on stop.
 */
package com.dallevex.svkit.preview.recorder.interfaces;

public interface IMediaEncoderListener {

    void onPrepared(IEncoder encoder);

    void onStopped(IEncoder encoder);

}
