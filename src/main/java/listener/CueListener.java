/*
 * Callback contract that receives a list of ExoPlayer text cues.
 */
package listener;

import java.util.List;

import com.google.android.exoplayer2.text.Cue;

public interface CueListener {
    void onCues(List<Cue> cues);
}
