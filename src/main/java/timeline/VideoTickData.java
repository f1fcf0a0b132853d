package timeline;

/**
 * The tick marks of a video that the editor's seek bar is given.
 */
public class VideoTickData {
}
