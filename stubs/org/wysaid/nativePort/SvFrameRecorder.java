// Stand-in for the wysaid library's native frame recorder (org.wysaid, outside code that no
// registry serves), a software encoder of RGBA frames and PCM audio into a video file. The native
// encoder is not rebuilt: the output is never opened and frames and audio are dropped, as on a
// device without the library.
package org.wysaid.nativePort;

import java.nio.ByteBuffer;

public class SvFrameRecorder {

    /** Sets the size of the RGBA frames to be recorded. */
    public void a(int width, int height) {
    }

    /** Whether the output file is open: always false, there is no native encoder. */
    public boolean a() {
        return false;
    }

    /** Opens the output file. Returns false: there is no native encoder. */
    public boolean a(int frameRate, int bitRate, int iFrameInterval, String filePath,
                     int channels, int sampleRate) {
        return false;
    }

    /** Encodes one RGBA frame of len bytes; dropped here. */
    public void a(ByteBuffer frame, int len) {
    }

    /** Encodes len bytes of PCM audio; dropped here. */
    public void b(ByteBuffer pcm, int len) {
    }

    /** Ends the recording and closes the output; there is no open output here. */
    public void a(boolean discard) {
    }
}
