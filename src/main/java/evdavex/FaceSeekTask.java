/*
 * Applies the latest face-slider progress immediately through applyBeautyValue, then clears
 * pending.
 */
package evdavex;

class FaceSeekTask implements Runnable {

    final FaceSeekListener listener;

    FaceSeekTask(FaceSeekListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.applyBeautyValue(listener.pendingProgress, true);
        listener.pending = false;
    }
}
