package com.dallevex.mint.capture.api;

/**
 * A failure of the video capture, handed to the client's listener.
 */
public class CaptureError {
}
