package model;

/**
 * Sent when a video has been shared; the main screen then opens the user's video list.
 */
public class ShareResultEvent {
}
