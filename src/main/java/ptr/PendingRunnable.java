package ptr;

/**
 * A Runnable that runs once on the first schedule; state 0 = idle, 1 = running, 2 = finished.
 * Once finished, each schedule runs the pending action instead.
 */
public abstract class PendingRunnable implements Runnable{
    private byte state = 0;
    private Runnable pendingAction;


    public void reset() {
        state = 0;
    }

    /**
     * After this, scheduleAction runs the pending action directly. reset() sets the state back to
     * idle but keeps the action.
     */
    public void runPending(){
        if (this.pendingAction != null) {
            this.pendingAction.run();
        }
        this.state = 2;
    }

    public void setPendingAction(Runnable action) {
        this.pendingAction = action;
    }

    public void start() {
        scheduleAction(null);
    }

    /**
     * A non-null runnable replaces the pending action even while running. In state 1 nothing else
     * happens, so the action waits for runPending.
     */
    public void scheduleAction(Runnable runnable) {
        if (runnable != null) {
            this.pendingAction = runnable;
        }
        switch (this.state) {
            case 0:
                // The state is set before run(), so a schedule made from inside run() is ignored.
                this.state = (byte) 1;
                run();
                return;
            case 1:
                return;
            case 2:
                runPending();
                return;
            default:
                return;
        }
    }
}
