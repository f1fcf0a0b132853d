/*
 * Applies the latest second-slider progress through applyMakeupStyle, then clears pending.
 */
package evdavex;

class MakeupSeekTask implements Runnable {

    final MakeupSeekListener listener;

    MakeupSeekTask(MakeupSeekListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.applyMakeupStyle(listener.pendingProgress);
        listener.pending = false;
    }
}
