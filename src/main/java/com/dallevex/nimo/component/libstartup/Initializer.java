/*
 * Base for a startup stage that turns its tasks into a dependency graph and hands it to
 * InitExecutorService. init() passes the parent stage's completeTask to each task from
 * initialTasks() through dependsOn(), submits completeTask depending on all of them, and finally
 * adds extraTasks() flagged as extra behind the same tasks. When completeTask runs it stops the
 * trace and notifies listeners once; isComplete() reads completeTask, while waitForComplete()
 * waits on the initial tasks.
 */
package com.dallevex.nimo.component.libstartup;

import android.content.Context;

import com.dallevex.nimo.component.monitor.performance.PerformanceTrace;
import com.dallevex.nimo.component.monitor.performance.Trace;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.LoginStateObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class Initializer {

    public interface InitializerCompleteListener {
        void onInitializerComplete(Initializer initializer);
    }

    private final Object lock = new Object();

    final InitializerTask completeTask;

    final String initializerLabel;

    private final Initializer parent;

    private final List<InitializerCompleteListener> initializerCompleteListeners;

    private Context context;

    private List<InitializerTask> tasks;

    public Initializer(Initializer parent) {
        this.parent = parent;
        this.initializerCompleteListeners = new ArrayList<>();
        this.initializerLabel = getClass().getSimpleName();
        // Child stages pass this task to dependsOn() for their own root tasks; its label is the
        // simple class name plus ".complete".
        this.completeTask = new InitializerTask(context, 0, initializerLabel + ".complete") {
            @Override
            protected void runInit(Context context) {
                PerformanceTrace.INSTANCE.stopTrace(initializerLabel);
                dispatchInitializerComplete();
            }
        };
    }

    /**
     * Walks target and its dependencies depth first, registering each one that is a
     * LoginStateObserver with LoginSdk; parents serves as the visited list, so a task reached
     * twice in one walk is registered once.
     */
    private void addListeners(InitializerTask target, List<InitializerTask> parents) {
        parents.add(target);
        List<InitializerTask> dependencies = target.dependencies();
        if (dependencies != null) {
            for (InitializerTask task : dependencies) {
                if (!parents.contains(task)) {
                    addListeners(task, parents);
                }
            }
        }

        if (target instanceof LoginStateObserver) {
            addLoginStateObserver((LoginStateObserver) target);
        }
    }

    private void addLoginStateObserver(LoginStateObserver observer) {
        LoginSdk.INSTANCE.addLoginStateObserver(observer);
    }

    /**
     * Each listener is removed right after it is called, so listeners fire at most once and the
     * list is empty afterwards.
     */
    private void dispatchInitializerComplete() {
        synchronized (initializerCompleteListeners) {
            Iterator<InitializerCompleteListener> iterator = initializerCompleteListeners.iterator();
            while (iterator.hasNext()) {
                iterator.next().onInitializerComplete(Initializer.this);
                iterator.remove();
            }
        }
    }

    public void addInitializerCompleteListener(InitializerCompleteListener listener) {
        // When already complete the listener is called at once on the caller's thread instead of
        // being stored.
        if (isComplete()) {
            listener.onInitializerComplete(this);
        } else {
            synchronized (initializerCompleteListeners) {
                initializerCompleteListeners.add(listener);
            }
        }
    }

    protected List<InitializerTask> extraTasks() {
        return Collections.emptyList();
    }

    /**
     * Searches only this stage's initialTasks() by exact label, then asks the parent chain; extra
     * tasks and completeTask are not searched, label must be non-null, and null is returned when
     * no stage has the label.
     */
    public InitializerTask findTask(String label) {
        InitializerTask target = null;
        synchronized (lock) {
            if (tasks != null) {
                for (InitializerTask task : tasks) {
                    if (label.equals(task.label)) {
                        target = task;
                        break;
                    }
                }
            }
        }

        if (target == null && parent != null) {
            target = parent.findTask(label);
        }

        return target;
    }

    public Context getContext() {
        return context;
    }

    public Initializer getParent() {
        return parent;
    }

    public void init(Context context, InitExecutorService initService) {
        Trace t = null;
        if (needTrace()) {
            t = PerformanceTrace.INSTANCE.startTrace(initializerLabel);
        }
        this.context = context;

        // The stage itself is registered as a login observer before any of its tasks can run.
        if (this instanceof LoginStateObserver) {
            addLoginStateObserver((LoginStateObserver) this);
        }

        synchronized (lock) {
            tasks = initialTasks();
            // A root stage has no parent, so rootParents stays null and dependsOn() receives null.
            List<InitializerTask> rootParents = null;
            Initializer parent = getParent();
            if (parent != null) {
                rootParents = Collections.singletonList(parent.completeTask);
                if (t != null) {
                    t.addParent(parent.initializerLabel);
                }
            }

            if (tasks != null) {
                for (InitializerTask task : tasks) {
                    task.dependsOn(rootParents);
                    // A fresh visited list per task, so a dependency shared by two initial tasks
                    // is walked once for each.
                    List<InitializerTask> listeners = new ArrayList<>();
                    addListeners(task, listeners);
                    initService.executeTask(task);
                    if (t != null) {
                        t.addChildren(task.label);
                    }
                }
            }
            // completeTask is submitted after the initial tasks, so their graph is already in
            // allTasks when its dependencies are extracted.
            completeTask.dependsOn(tasks);
            initService.executeTask(completeTask);

            List<InitializerTask> dynamicTasks = extraTasks();
            if (dynamicTasks != null) {
                for (InitializerTask dynamicTask : dynamicTasks) {
                    // Marked extra before submission, so if it is parked as not ready the
                    // executors release it only through takeReadyTasks(true), one per finished
                    // task.
                    dynamicTask.setExtra(true);
                    dynamicTask.dependsOn(tasks);
                    List<InitializerTask> listeners = new ArrayList<>();
                    addListeners(dynamicTask, listeners);
                    initService.executeTask(dynamicTask);
                }
            }
        }
    }

    protected List<InitializerTask> initialTasks() {
        return Collections.emptyList();
    }

    /**
     * A getCount() of 0 on completeTask marks the stage done.
     */
    public boolean isComplete() {
        return completeTask != null && completeTask.getCount() == 0L;
    }

    public void removeInitializerCompleteListener(InitializerCompleteListener listener) {
        synchronized (initializerCompleteListeners) {
            initializerCompleteListeners.remove(listener);
        }
    }

    /**
     * Each unfinished initial task gets the full timeout in turn, so with three slow tasks and a
     * 100 ms timeout the call can block about 300 ms; it returns false at the first task that
     * times out and does not wait on completeTask or extra tasks.
     */
    public boolean waitForComplete(long timeout) throws InterruptedException {
        if (tasks != null) {
            Iterator<InitializerTask> iterator = tasks.iterator();
            while (iterator.hasNext()) {
                InitializerTask task = iterator.next();
                if (task.getCount() == 0L) {
                    continue;
                }
                if (!task.await(timeout, TimeUnit.MILLISECONDS)) {
                    return false;
                }
            }
        }

        return true;
    }

    protected boolean needTrace() {
        return false;
    }
}
