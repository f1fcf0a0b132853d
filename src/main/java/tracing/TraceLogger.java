package tracing;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Times the steps of a process. enter/leave time nested steps (leave closes the step entered
 * last); enterByLinear/leaveByLinear time steps by tag, which may overlap. finish logs every
 * closed step under the process name and starts over. Nothing is recorded while disabled.
 */
public class TraceLogger {

    private static final String TAG = "TraceLogger";

    private final Deque<Object[]> nested = new ArrayDeque<>();
    private final Map<String, Long> linear = new HashMap<>();
    private final List<String> lines = new ArrayList<>();
    private boolean enabled = true;

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void enter(String tag) {
        if (enabled) {
            nested.push(new Object[]{tag, SystemClock.elapsedRealtime()});
        }
    }

    public synchronized void leave() {
        if (enabled && !nested.isEmpty()) {
            Object[] step = nested.pop();
            record(depth(nested.size()) + step[0], (Long) step[1]);
        }
    }

    public synchronized void enterByLinear(String tag) {
        if (enabled) {
            linear.put(tag, SystemClock.elapsedRealtime());
        }
    }

    public synchronized void leaveByLinear(String tag) {
        Long start = linear.remove(tag);
        if (enabled && start != null) {
            record(tag, start);
        }
    }

    public synchronized void finish(String name) {
        if (enabled) {
            for (String line : lines) {
                Log.i(TAG, name + ": " + line);
            }
        }
        lines.clear();
        nested.clear();
        linear.clear();
    }

    private void record(String step, long start) {
        lines.add(step + " " + (SystemClock.elapsedRealtime() - start) + "ms");
    }

    private static String depth(int level) {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < level; i++) {
            indent.append("  ");
        }
        return indent.toString();
    }
}
