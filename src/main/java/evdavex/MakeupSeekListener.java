/*
 * Throttles second-slider changes. The first change schedules a MakeupSeekTask 100 ms later, later
 * changes only replace pendingProgress, and the task applies the newest value.
 */
package evdavex;

import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;

class MakeupSeekListener implements NPointTextSeekBar.SeekBarProgressListener {

    final EvdaVex dialog;

    long delayMillis;

    int pendingProgress;

    boolean pending;

    MakeupSeekListener(EvdaVex dialog) {
        this.dialog = dialog;
        this.delayMillis = 100;
    }

    @Override
    public void onProgressChanged(NPointTextSeekBar seekBar, int progress, boolean fromUser) {
        pendingProgress = progress;
        if (!pending) {
            pending = true;
            dialog.handler.postDelayed(new MakeupSeekTask(this), delayMillis);
        }
    }
}
