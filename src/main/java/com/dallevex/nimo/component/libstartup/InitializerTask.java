/*
 * Defines a startup unit of work that is also a one-shot latch. The count starts at 1 and drops to
 * 0 once run() has finished runInit, which is how other tasks and waiters learn that it is done.
 * Tasks declare prerequisites with dependsOn, and isReady reports whether every counted
 * prerequisite has already finished. run() wraps runInit in an optional PerformanceTrace trace and
 * a systrace section, then releases the latch and notifies the registered listeners. Tasks are
 * ordered by priority and are equal when they have the same class and label.
 */
package com.dallevex.nimo.component.libstartup;

import android.content.Context;

import com.dallevex.nimo.component.monitor.performance.PerformanceTrace;
import com.dallevex.nimo.component.monitor.performance.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * 基础抽象任务，用于被继承
 * tips: 任务只需要实现 runInit(context) 方法
 */
public abstract class InitializerTask extends CountDownLatch implements Runnable, Comparable<InitializerTask> {
    /**
     * Used as both the trace name and the systrace section name; equality is based on it.
     */
    final String label;
    @RunningThread
    final int thread;
    long startTime = 0;
    /**
     * Off by default; a trace is recorded only when this is true and the label does not end in
     * .complete.
     */
    boolean needTrace = false;

    private final Context mContext;

    private final List<TaskResultListener> mTaskResultListeners;
    private final List<InitializerTask> mDependencies;
    private int priority;
    private boolean isExtra;

    public InitializerTask(Context context, @RunningThread int thread, int priority, String label) {
        // A count of 1 means the single countDown() at the end of run() marks the task as
        // finished.
        super(1);
        this.mContext = context;
        this.thread = thread;
        this.priority = priority;
        this.label = label;
        this.mTaskResultListeners = new ArrayList<>();
        this.mDependencies = new ArrayList<>();
    }

    public InitializerTask(Context context, @RunningThread int thread, String label) {
        this(context, thread, 1, label);
    }

    public InitializerTask(Context context, String label) {
        this(context, RunningThread.init, 1, label);
    }

    protected abstract void runInit(Context context);

    private void dispatchTaskResult() {
        synchronized (mTaskResultListeners) {
            for (TaskResultListener listener : mTaskResultListeners) {
                listener.onTaskComplete();
            }
        }
    }

    private boolean needTrace() {
        return needTrace && !label.endsWith(".complete");
    }

    public void addTaskResultListener(TaskResultListener taskResultListener) {
        synchronized (mTaskResultListeners) {
            mTaskResultListeners.add(taskResultListener);
        }
    }

    /**
     * Returns a read-only view, so callers see later dependsOn additions but cannot modify the
     * list.
     */
    public synchronized List<InitializerTask> dependencies() {
        return mDependencies != null ? Collections.unmodifiableList(mDependencies) : Collections.emptyList();
    }

    public void dependsOn(InitializerTask... dependencies) {
        if (dependencies == null || dependencies.length == 0) {
            return;
        }
        dependsOn(Arrays.asList(dependencies));
    }

    public void dependsOn(List<InitializerTask> dependenciesList) {
        // A null or empty list is ignored; duplicates are kept.
        if (dependenciesList == null || dependenciesList.size() == 0) {
            return;
        }
        synchronized (mDependencies) {
            mDependencies.addAll(dependenciesList);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InitializerTask that = (InitializerTask) o;
        return Objects.equals(label, that.label);
    }

    public Context getContext() {
        return mContext;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isExtra() {
        return isExtra;
    }

    /**
     * A dependency counts as done once its latch has reached zero. A task not marked extra skips
     * extra dependencies, so it never waits on them, while an extra task waits on all of them. For
     * example, a normal task that depends on an unfinished extra task and a finished normal task
     * is ready.
     */
    public boolean isReady() {
        if (mDependencies == null || mDependencies.size() == 0) {
            return true;
        }
        synchronized (mDependencies) {
            for (InitializerTask dependency : mDependencies) {
                if (!isExtra && dependency.isExtra) {
                    continue;
                }

                if (dependency.getCount() == 0) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public void removeTaskResultListener(TaskResultListener taskResultListener) {
        synchronized (mTaskResultListeners) {
            mTaskResultListeners.remove(taskResultListener);
        }
    }

    @Override
    public void run() {
        // 启动耗时系统监控#1
        Trace trace = null;
        if (needTrace()) {
            trace = PerformanceTrace.INSTANCE.startTrace(label);
        }

        List<InitializerTask> list = dependencies();
        if (list != null) {
            for (InitializerTask temp : list) {

                // Each prerequisite is recorded as a parent of this trace under its class's simple
                // name.
                if (trace != null) {
                    trace.addParent(temp.getClass().getSimpleName());
                }
            }
        }

        android.os.Trace.beginSection(label);
        // Nothing here catches an exception from runInit, so a throw leaves the count at 1 and no
        // listener is called.
        runInit(mContext);
        // The latch is released before listeners run, so a listener that checks isReady on a
        // dependent already sees this task as finished.
        countDown();
        dispatchTaskResult();
        android.os.Trace.endSection();
        // 启动耗时系统监控#2
        if (trace != null) {
            PerformanceTrace.INSTANCE.stopTrace(label);
        }
    }

    public void setExtra(boolean extra) {
        isExtra = extra;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(InitializerTask task) {
        // Sorts ascending by priority, so a task with priority 1 comes before one with priority 3.
        return Integer.compare(priority, task.priority);
    }

    public @interface RunningThread {
        /**
         * Thread selector stored in the thread field; constructors without a thread argument use
         * init.
         */
        int init = 1;
        int main = 0;
    }

    interface TaskResultListener {
        void onTaskComplete();
    }
}
