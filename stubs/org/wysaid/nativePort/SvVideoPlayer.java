// Stand-in for the wysaid library's native video player (org.wysaid, outside code that no
// registry serves). The native decoder that renders frames into a GL texture is not rebuilt:
// opening fails, the size stays 0x0 and no frame texture is produced, as on a device without
// the library.
package org.wysaid.nativePort;

public class SvVideoPlayer {

    /** Opens the video at path for playback. Returns false: there is no native decoder. */
    public boolean a(String path) {
        return false;
    }

    /** Decodes the frame at the given play time (ms) into a texture; returns its id, 0 for none. */
    public int a(long timeMs) {
        return 0;
    }

    /** Video width in pixels; 0 while no video is open. */
    public int g() {
        return 0;
    }

    /** Video height in pixels; 0 while no video is open. */
    public int f() {
        return 0;
    }
}
