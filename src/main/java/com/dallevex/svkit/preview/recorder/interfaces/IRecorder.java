/*
 * Recording contract: attach a muxer listener, start recording (may throw IOException), stop, and
 * query the file path.
 */
package com.dallevex.svkit.preview.recorder.interfaces;

import java.io.IOException;

public interface IRecorder {

     void setMuxerListener(IMuxerListener listener);

     void startRecording() throws IOException;

     void stopRecording();

     String getFilePath();

}
