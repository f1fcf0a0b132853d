/*
 * Holds three capture flags, starting enabled but not recording or paused.
 */
package com.dallevex.nimogameassist.rtmp.capture;

public class CaptureOptions {
    boolean recording = false;
    boolean enabled = true;
    boolean paused = false;
}
