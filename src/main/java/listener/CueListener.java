package listener;

import java.util.List;

import caption.Cue;

/**
 * A single callback that receives cues as a list.
 */
public interface CueListener {
    void onCues(List<Cue> cues);
}
