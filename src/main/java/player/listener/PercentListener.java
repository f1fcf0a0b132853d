/*
 * Reports a whole-number percent, annotated to lie between 0 and 100.
 */
package player.listener;

import androidx.annotation.IntRange;

public interface PercentListener {

    void onPercentChanged(@IntRange(from = 0L, to = 100L) int percent);
}
