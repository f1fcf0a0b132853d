/*
 * executeAndWait runs doWork on the calling thread, then blocks until release is called, from
 * doWork or another thread. The latch is single-use, so later waits return at once.
 */
package feedback2;

import java.util.concurrent.CountDownLatch;

public abstract class WaitableTask {

    private CountDownLatch latch = new CountDownLatch(1);

    public abstract void doWork();

    private void awaitLatch() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        latch.countDown();
    }

    public void executeAndWait() {
        doWork();
        awaitLatch();
    }

}
