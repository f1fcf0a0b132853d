package events;

/**
 * Sent when the video editor has saved the draft.
 */
public class DraftSaveEvent {
}
