/*
 * Throttles face-slider changes. The first change schedules a FaceSeekTask 100 ms later, later
 * changes only replace pendingProgress, and the task applies the latest value.
 */
package evdavex;

import com.dallevex.nimogameassist.view.openlive.NPointTextSeekBar;

class FaceSeekListener implements NPointTextSeekBar.SeekBarProgressListener {

    final EvdaVex dialog;

    long delayMillis;

    int pendingProgress;

    boolean pending;

    FaceSeekListener(EvdaVex dialog) {
        this.dialog = dialog;
        this.delayMillis = 100;
    }

    @Override
    public void onProgressChanged(NPointTextSeekBar seekBar, int progress, boolean fromUser) {
        pendingProgress = progress;
        if (!pending) {
            pending = true;
            dialog.handler.postDelayed(new FaceSeekTask(this), delayMillis);
        }
    }
}
