package model;

/**
 * Sent by the video editor when a release has finished; success tells whether it went through.
 */
public class ReleaseResultEvent {

    public final boolean success;

    public ReleaseResultEvent(boolean success) {
        this.success = success;
    }
}
