package model;

/**
 * Asks the video editor to upload the video being edited.
 */
public class UploadVideoEvent {
}
