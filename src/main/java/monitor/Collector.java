package monitor;

import android.os.Handler;
import android.os.Looper;

/**
 * A performance probe run over and over: once started, collect() runs at once and then every
 * interval on the main thread (where the frame callbacks need it), until onStop().
 */
public abstract class Collector {
    private final long intervalMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            collect();
            handler.postDelayed(this, intervalMs);
        }
    };

    protected Collector(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    abstract void collect();

    public void onStart() {
        if (running) {
            return;
        }
        running = true;
        handler.post(tick);
    }

    public void onStop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }
}
