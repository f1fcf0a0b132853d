/*
 * Subtitle with one cue shown from time zero onward, and a shared EMPTY instance with no cues.
 * Both report a single event at time 0, so the cue list is the same at every time from 0 on.
 */
package subtitle;

import java.util.Collections;
import java.util.List;

import com.google.android.exoplayer2.util.Assertions;

import text.Cue;
import text.Subtitle;

final class SingleCueSubtitle implements Subtitle {

  private final List<Cue> cues;

  public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

  public SingleCueSubtitle(Cue cue) {
    this.cues = Collections.singletonList(cue);
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Event 0 is at time 0, so it comes next only for negative times; from 0 on no later event
    // exists, hence -1.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  private SingleCueSubtitle() {
    cues = Collections.emptyList();
  }
}
