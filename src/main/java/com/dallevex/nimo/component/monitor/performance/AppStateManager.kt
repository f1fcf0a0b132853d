/*
 * Derives foreground and background state from activity lifecycle callbacks, weakly remembers the
 * last resumed activity, and sorts each return to the foreground into a cold, warm or hot start.
 * registerOnApplicationCreate must run first to hook the callbacks, and it posts a check that
 * decides whether the process started without an activity being created. Resumed activities are
 * tracked in a weak map, and the state becomes BACKGROUND when the last one stops. Subscribers are
 * held through weak references and notified under a lock on their set, and cleared references are
 * pruned during each notification.
 */
package com.dallevex.nimo.component.monitor.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.dallevex.nimo.utils.LogUtil

import java.lang.ref.WeakReference
import java.util.WeakHashMap

object AppStateManager: Application.ActivityLifecycleCallbacks {

    enum class AppProcessState {
        FOREGROUND,
        BACKGROUND,
        FOREGROUND_BACKGROUND
    }

    val appState: AppProcessState
        get() = currentAppState
    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()
    /**
     * Stays false until the runnable posted by registerOnApplicationCreate has run.
     */
    val isAppStartedFromBackground: Boolean
        get() = isStartedFromBackground
    fun isForeground(): Boolean {
        return currentAppState == AppProcessState.FOREGROUND
    }


    var isColdStart = true
        private set

    private var currentAppState = AppProcessState.BACKGROUND
    private var currentActivityWeakRef: WeakReference<Activity>? = null


    /**
     * Only the presence of a key matters, since the value is always true, and weak keys let an
     * activity that never stops be garbage collected.
     */
    private val activityResumedMap: MutableMap<Activity, Boolean> by lazy {  WeakHashMap() }
    /**
     * WeakReference keeps identity equality, so unregistering needs the same reference object that
     * was registered, not a new reference to the same callback.
     */
    private val appStateSubscribers: MutableSet<WeakReference<AppStateCallback>> by lazy { mutableSetOf() }
    private val appStartSubscribers: MutableSet<WeakReference<AppStartCallback>> by lazy { mutableSetOf() }

    /**
     * Lifecycle events since the last stop, which the warm-start check reads.
     */
    private val activityLogEntry: MutableList<LogEntry> by lazy { mutableListOf() }
    private var isStartedFromBackground = false

    private var isRegisteredForLifecycleCallbacks = false

    private const val TAG = "AppStateManager"

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityLogEntry.add(LogEntry.ActivityCreated)
    }

    override fun onActivityStarted(activity: Activity) {
        activityLogEntry.add(LogEntry.ActivityStarted)
    }

    override fun onActivityResumed(activity: Activity) {
        setCurrentActivity(activity)
        // Only the first resume seen while nothing is tracked and the state is not FOREGROUND
        // counts as entering the foreground. Any later resume is only recorded.
        if (activityResumedMap.isEmpty() && currentAppState != AppProcessState.FOREGROUND) {
            activityResumedMap[activity] = true
            updateAppState(AppProcessState.FOREGROUND)
            if (isColdStart)  {

                LogUtil.i(TAG, "AppColdStart, isStartedFromBackground: $isStartedFromBackground")
                // A process that started from the background gets no cold-start event, but
                // isColdStart is still cleared, so later returns count as warm or hot.
                if (!isStartedFromBackground){
                    sendAppColdStartUpdate()
                }
                isColdStart = false
            } else  {
                // An activity created and started since the last stop means a warm start
                val warmstart = listOf(LogEntry.ActivityCreated, LogEntry.ActivityStarted)
                // After a stop the log holds [Stopped]. A newly created activity makes it
                // [Stopped, Created, Started], which is warm, while a restarted activity makes it
                // [Stopped, Started], which is hot.
                if (activityLogEntry.takeLast(2) == warmstart) {
                    sendAppWarmStartUpdate()
                }else {
                    sendAppHotStartUpdate()
                }
            }
        } else {
            activityResumedMap[activity] = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        // Activities that never resumed do not affect state. The last resumed one stopping
        // switches to BACKGROUND, unless it stops for a configuration change.
        if (activityResumedMap.containsKey(activity)) {
            activityResumedMap.remove(activity)
            // During a configuration change the state stays FOREGROUND, so the recreated
            // activity's resume takes the else branch and no start event fires.
            if (activityResumedMap.isEmpty() && !activity.isChangingConfigurations) {
                updateAppState(AppProcessState.BACKGROUND)
            }
        }
        // Every stop resets the log, even for an activity that was never tracked as resumed.
        activityLogEntry.clear()
        activityLogEntry.add(LogEntry.ActivityStopped)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    fun registerForAppState(subscriber: WeakReference<AppStateCallback>) {
        synchronized(appStateSubscribers) {
            appStateSubscribers.add(subscriber)
        }
    }

    fun unregisterForAppState(subscriber: WeakReference<AppStateCallback>) {
        synchronized(appStateSubscribers) {
            appStateSubscribers.remove(subscriber)
        }
    }

    fun registerForAppStart(subscriber: WeakReference<AppStartCallback>) {
        synchronized(appStartSubscribers) {
            appStartSubscribers.add(subscriber)
        }
    }

    fun unregisterForAppStart(subscriber: WeakReference<AppStartCallback>) {
        synchronized(appStartSubscribers) {
            appStartSubscribers.remove(subscriber)
        }
    }

    fun registerOnApplicationCreate(application: Application?) {
        // A second call is ignored, and a null application leaves the flag unset so a later call
        // can still register.
        if (isRegisteredForLifecycleCallbacks) {
            return
        }
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this)
            isRegisteredForLifecycleCallbacks = true
            // Runs after the main thread's current work, and if an activity was created by then,
            // the log already holds ActivityCreated.
            Handler(Looper.getMainLooper()).post(StartFromBackgroundRunnable())
        }
    }

    /**
     * Each send method calls the live subscribers and removes cleared references through the
     * iterator while holding the set's lock.
     */
    private fun sendAppColdStartUpdate() {
        LogUtil.i(TAG, "AppColdStart")
        synchronized(appStartSubscribers) {
            val iterator = appStartSubscribers.iterator()
            while (iterator.hasNext()) {
                val subscriberRef = iterator.next()
                val subscriber = subscriberRef.get()
                if (subscriber != null) {
                    subscriber.onAppColdStart()
                } else {
                    iterator.remove()
                }
            }
        }
    }

    private fun sendAppHotStartUpdate() {
        LogUtil.i(TAG, "AppHotStart")
        synchronized(appStartSubscribers) {
            val iterator = appStartSubscribers.iterator()
            while (iterator.hasNext()) {
                val subscriberRef = iterator.next()
                val subscriber = subscriberRef.get()
                if (subscriber != null) {
                    subscriber.onAppHotStart()
                } else {
                    iterator.remove()
                }
            }
        }
    }

    private fun sendAppWarmStartUpdate() {
        LogUtil.i(TAG, "AppWarmStart")
        synchronized(appStartSubscribers) {
            val iterator = appStartSubscribers.iterator()
            while (iterator.hasNext()) {
                val subscriberRef = iterator.next()
                val subscriber = subscriberRef.get()
                if (subscriber != null) {
                    subscriber.onAppWarmStart()
                } else {
                    iterator.remove()
                }
            }
        }
    }

    private fun setCurrentActivity(activity: Activity) {
        currentActivityWeakRef = WeakReference(activity)
    }

    private fun updateAppState(newState: AppProcessState) {
        LogUtil.i(TAG, "updateAppState $newState")
        // The state is assigned before notifying, so callbacks that read appState see the new
        // value.
        currentAppState = newState
        synchronized(appStateSubscribers) {
            val iterator = appStateSubscribers.iterator()
            while (iterator.hasNext()) {
                val subscriberRef = iterator.next()
                val subscriber = subscriberRef.get()
                if (subscriber != null) {
                    // A callback must not change the subscriber set on this thread, because that
                    // change bypasses the iterator and makes its next step throw
                    // ConcurrentModificationException.
                    subscriber.onUpdateAppState(currentAppState)
                } else {
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Singleton objects make both the == checks and the list equality in the warm-start check
     * compare by identity.
     */
    sealed class LogEntry {
        object ActivityCreated : LogEntry()
        object ActivityStarted : LogEntry()
        object ActivityStopped : LogEntry()
    }

    interface AppStartCallback {
        fun onAppColdStart()
        fun onAppWarmStart()
        fun onAppHotStart()
    }

    interface AppStateCallback {
        fun onUpdateAppState(state: AppProcessState)
    }

    private class StartFromBackgroundRunnable: Runnable{
        override fun run() {
            val activityCreated = activityLogEntry.any { it == LogEntry.ActivityCreated }
            // True when no activity had been created by the time this ran.
            isStartedFromBackground = !activityCreated
            LogUtil.i(TAG, "onApplicationCreate, isStartedFromBackground: $isStartedFromBackground")
        }
    }
}
