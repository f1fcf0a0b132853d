package videoedit;

/**
 * Sent when the video editor leaves an edit mode, so that the publish statistics are reported.
 */
public class PublishStatReporter {
}
