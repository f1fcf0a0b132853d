/*
 * Runs startup tasks on two executors, the main looper or a three-thread pool, picked by each
 * task's thread field. executeTask() expands a task into itself plus its not-yet-known
 * dependencies, dependencies first, and submits each; a task whose isReady() is false waits in its
 * executor's list. After every task finishes, afterTaskExecute() rescans both waiting lists, so
 * finishing one task releases those waiting on it. allTasks records what was submitted, so a
 * dependency reached again by a later executeTask() call is not submitted twice.
 */
package com.dallevex.nimo.component.libstartup;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class InitExecutorService {

    /**
     * Overrides getLooper() so tasks with thread 0 run one after another on the main thread
     * instead of on a new HandlerThread.
     */
    private final InitExecutor directExecutor = new ThreadWithLooperInitExecutor() {
        @Override
        protected Looper getLooper() {
            return Looper.getMainLooper();
        }
    };

    private final InitExecutor initExecutor = new ThreadPoolInitExecutor(3);

    private final List<InitializerTask> allTasks = new ArrayList<>();

    /**
     * Runs on the thread that ran task. Releases waiting non-extra tasks on both executors, then
     * at most one extra task on the main looper; for tasks not run by the pool it also starts one
     * pool extra task when the pool queue is empty, since pool tasks get that step from the pool's
     * own afterExecute().
     */
    private void afterTaskExecute(@NonNull  InitializerTask task) {
        long cost = SystemClock.elapsedRealtime() - task.startTime;
        new StringBuilder().append("task executed: ").append(task.label).append(" cost time: ").append(cost);
        dispatchTaskStateChanged();
        directExecutor.takeReadyTasks(true);
        if (task.thread != 1 && ((ThreadPoolInitExecutor) initExecutor).threadPool.getQueue().isEmpty()) {
            initExecutor.takeReadyTasks(true);
        }
    }

    private void beforeTaskExecute(@NonNull InitializerTask task) {
        task.startTime = SystemClock.elapsedRealtime();
        new StringBuilder().append("task executing: ").append(task.label);
    }


    /**
     * false takes every ready non-extra task. Extra tasks are started one at a time after each
     * finished task, the pool's only when its queue is empty.
     */
    private void dispatchTaskStateChanged() {
        directExecutor.takeReadyTasks(false);
        initExecutor.takeReadyTasks(false);
    }

    /**
     * Depth-first walk that appends each dependency before its dependent, e.g. C depending on B
     * depending on A yields [A, B, C]; tasks already collected or already in allTasks are skipped,
     * which also stops repeats in a diamond-shaped graph.
     */
    private void extractAllRelateTasks(@NonNull InitializerTask task, @NonNull List<InitializerTask> tasks) {
        if (tasks.contains(task) || isTaskExists(task)) {
            return;
        }

        if (task.dependencies() == null || task.dependencies().size() == 0) {
            tasks.add(task);

        } else {
            for (InitializerTask dependency : task.dependencies()) {
                extractAllRelateTasks(dependency, tasks);
            }
            tasks.add(task);
        }
    }

    private boolean isTaskExists(@NonNull InitializerTask task) {
        synchronized (allTasks) {
            return allTasks.contains(task);
        }
    }


    public void executeTask(@NonNull  InitializerTask task) {
        List<InitializerTask> directTasks = new ArrayList<>();
        extractAllRelateTasks(task, directTasks);
        for (InitializerTask directTask : directTasks) {
            // A task with a thread value other than 0 or 1 is never submitted, yet is still
            // recorded in allTasks below.
            switch (directTask.thread) {
                // main looper
                case 0:
                    directExecutor.submit(directTask);
                    break;

                // thread pool
                case 1:
                    initExecutor.submit(directTask);
                    break;
                default:
                    break;
            }
        }
        synchronized (allTasks) {
            allTasks.addAll(directTasks);
        }
    }

    private abstract static class InitExecutor {

        private final List<InitializerTask> waitingTasks = new LinkedList<>();

        abstract void execute(@NonNull InitializerTask task);

        /**
         * Runs the task at once when ready, otherwise parks it until a later takeReadyTasks()
         * finds it ready; holding the waitingTasks lock keeps a scan from running between the
         * check and the add.
         */
        void submit(@NonNull InitializerTask task) {
            synchronized (waitingTasks) {
                if (task.isReady()) {
                    new StringBuilder().append("task is ready to execute: ").append(task.label);
                    execute(task);
                } else {
                    new StringBuilder().append("task is add to waiting list: ").append(task.label);
                    waitingTasks.add(task);
                }
            }
        }

        void takeReadyTasks(boolean extraOnly) {
            synchronized (waitingTasks) {
                List<InitializerTask> takeTasks = new ArrayList<>();
                for (InitializerTask task : waitingTasks) {
                    // The XOR selects non-extra tasks when extraOnly is false and extra tasks when
                    // it is true; e.g. an extra task with extraOnly true gives false ^ true =
                    // true.
                    if ((!task.isExtra() ^ extraOnly) && task.isReady()) {
                        new StringBuilder().append("task is get from waiting list: ").append(task.label);
                        execute(task);
                        takeTasks.add(task);
                        if (extraOnly) {
                            break;
                        }
                    }
                }
                waitingTasks.removeAll(takeTasks);
            }
        }

    }

    private class ThreadWithLooperInitExecutor extends InitExecutor {

        private final Queue<InitializerTask> tasksQueue = new ConcurrentLinkedQueue<>();

        private final Handler handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                InitializerTask task;
                // Cleared before draining, so a task offered during the loop is either picked up
                // by this loop or triggers a fresh message; none is left stranded.
                isPending = false;
                while ((task = tasksQueue.poll()) != null) {
                    beforeTaskExecute(task);
                    task.run();
                    afterTaskExecute(task);
                }
            }
        };

        private volatile boolean isPending;

        protected Looper getLooper() {
            HandlerThread handlerThread = new HandlerThread("init-thread-with-looper");
            handlerThread.start();
            return handlerThread.getLooper();
        }

        @Override
        protected void execute(@NonNull InitializerTask task) {
            tasksQueue.offer(task);
            if (!isPending) {
                isPending = true;
                Message msg = Message.obtain();
                // One message drains the whole queue, and putting it at the front of the looper's
                // queue runs startup tasks ahead of other pending messages.
                handler.sendMessageAtFrontOfQueue(msg);
            }
        }
    }

    private class ThreadPoolInitExecutor extends InitExecutor {

        private final ThreadPoolExecutor threadPool;

        public ThreadPoolInitExecutor(int poolSize) {
            final AtomicInteger threadNumber = new AtomicInteger(1);

            // Core and maximum size are equal, so the pool never grows past poolSize; the
            // PriorityBlockingQueue orders waiting tasks by compareTo rather than arrival. Threads
            // are named init-thread-1, init-thread-2 and so on, in the creating thread's group.
            threadPool = new ThreadPoolExecutor(poolSize, poolSize, 10, TimeUnit.SECONDS,
                    new PriorityBlockingQueue<Runnable>(), r -> new Thread(Thread.currentThread().getThreadGroup(), r,
                    "init-thread-" + threadNumber.getAndIncrement())) {
                @Override
                protected void afterExecute(Runnable r, Throwable t) {
                    InitializerTask task = (InitializerTask) r;
                    afterTaskExecute(task);
                    // When nothing is queued behind this task, one waiting extra task is started,
                    // so extra tasks trickle in only as the pool drains.
                    if (getQueue().size() <= 0) {
                        takeReadyTasks(true);
                    }
                }

                @Override
                protected void beforeExecute(Thread t, Runnable r) {
                    beforeTaskExecute((InitializerTask) r);
                }
            };
            // With the 10-second keep-alive, even core threads exit once idle that long, so the
            // pool holds no threads after startup settles.
            threadPool.allowCoreThreadTimeOut(true);
        }

        @Override
        protected void execute(@NonNull InitializerTask task) {
            threadPool.execute(task);
        }
    }
}
