package model;

/**
 * The event that opens the video list; it carries nothing.
 */
public class VideoListModel {
}
