/*
 * Tracks whether the app is in the foreground or background from activity lifecycle callbacks and
 * pushes each change to weakly held subscribers. Nothing is tracked until
 * registerActivityLifecycleCallbacks has attached the object to the Application. A resume into an
 * empty map of resumed activities moves the state to FOREGROUND and then fires one start event:
 * cold or warm on the first such resume, hot on later ones. A stop that empties the map, outside a
 * configuration change, moves the state to BACKGROUND. Subscriber sets are locked during changes
 * and dispatch, and references whose callbacks were collected are dropped while dispatching.
 */
package com.dallevex.nimo.component.monitor.performance

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dallevex.nimo.utils.LogUtil
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * App state monitor.
 *
 * app状态监听
 * 1、让必要接受app前后台状态的业务模块实现 [AppStateCallback].
 * 2、 [registerForAppState]， [unregisterForAppState].会在activity生命周期的onResume， onStop中根据接口的注册状态分发消息.
 */
object AppStateMonitor : Application.ActivityLifecycleCallbacks {
    private const val TAG = "AppStateMonitor"

    //通过WeakHashMap 监听前后台状态
    private val activityResumedMap = WeakHashMap<Activity, Boolean>()

    //是否已注册生命周期监听
    private var isRegisteredForLifecycleCallbacks = false
    //当前app状态
    private var currentAppState: ApplicationProcessState = ApplicationProcessState.BACKGROUND
    //当前app 前台activity
    private var currentActivityWeakRef: WeakReference<Activity>? = null


    //app状态监听
    private val appStateSubscribers = mutableSetOf<WeakReference<AppStateCallback>>()
    //app启动模式监听
    private val appStartSubscribers = mutableSetOf<WeakReference<AppStartCallback>>()


    //是否冷启动
    var isColdStart: Boolean = true
        private set


    /**
     * @param context 在application onCreate call [registerActivityLifecycleCallbacks].
     */
    @Synchronized
    fun registerActivityLifecycleCallbacks(context: Context) {
        //入口单一，已注册情况返回。
        if (isRegisteredForLifecycleCallbacks) {
            return
        }

        // Registration happens only when the application context is an Application; otherwise the
        // flag stays false and a later call tries again.
        val application: Context = context.applicationContext
        //校验Application
        if (application is Application) {
            application.registerActivityLifecycleCallbacks(this)
            isRegisteredForLifecycleCallbacks = true
        }
    }

    /**
     * Unregister Foreground Monitor Callback from the global [Application] object.
     */
    @Synchronized
    fun unregisterActivityLifecycleCallbacks(context: Context) {
        //入口单一，已取消情况返回。
        if (!isRegisteredForLifecycleCallbacks) {
            return
        }

        val application: Context = context.applicationContext
        //校验Application
        if (application is Application) {
            // The flag is cleared only after a successful unregister, so if the context is not an
            // Application, later calls still count as registered.
            application.unregisterActivityLifecycleCallbacks(this)
            isRegisteredForLifecycleCallbacks = false
        }
    }

    private fun setCurrentActivity(currentActivity: Activity) {
        // A weak reference, so the monitor does not keep a finished activity alive;
        // currentActivity turns null once the activity is collected.
        currentActivityWeakRef = WeakReference(currentActivity)
    }

    /**
     * Returns last [Activity] on [Activity.onResume] (AKA last active).
     */
    val currentActivity: Activity?
        get() = currentActivityWeakRef?.get()

    override fun onActivityResumed(activity: Activity) {
        this.setCurrentActivity(activity)
        // An empty map while the app is not in the foreground means this resume is the switch
        // from background to foreground.
        if (activityResumedMap.isEmpty() && currentAppState != ApplicationProcessState.FOREGROUND) {
            // 后台->前台
            activityResumedMap[activity] = true
            // The first resumed activity decides cold or warm start: only one whose simple class
            // name is exactly SplashActivity counts as cold, in any package.
            if (isColdStart) {
                // State subscribers are told about FOREGROUND before start subscribers get their
                // event.
                updateAppState(ApplicationProcessState.FOREGROUND)
                if ("SplashActivity" == activity.javaClass.simpleName) {
                    sendAppColdStartUpdate()
                } else {
                    sendAppWarmStartUpdate()
                }
                // Cleared after the first dispatch, so every later background-to-foreground switch
                // reports a hot start.
                isColdStart = false
            } else {
                updateAppState(ApplicationProcessState.FOREGROUND)
                sendAppHotStartUpdate()
            }
        } else {
            //前台切换
            activityResumedMap[activity] = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    /**
     *
     * 前台->后台
     */
    override fun onActivityStopped(activity: Activity) {
        // Only activities recorded on resume are removed. The app is reported as background once
        // the last recorded activity stops, unless it stops for a configuration change.
        if (activityResumedMap.containsKey(activity)) {
            activityResumedMap.remove(activity)
            // Example: A and B resumed, A stops, B remains, no change; B stops, the map is empty,
            // BACKGROUND. If B stops during a rotation, the state stays FOREGROUND with an empty
            // map, so the next resume takes the else branch and sends no start event.
            if (activityResumedMap.isEmpty() && !activity.isChangingConfigurations) {
                updateAppState(ApplicationProcessState.BACKGROUND)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    /**
     * Returns the current app state.
     */
    val appState: ApplicationProcessState
        get() = currentAppState

    /**
     * WeakReference keeps identity equality, so unregistering needs the same reference instance
     * that was registered, not a new one wrapping the same callback.
     */
    fun registerForAppState(subscriber: WeakReference<AppStateCallback>) {
        synchronized(appStateSubscribers) { appStateSubscribers.add(subscriber) }
    }

    fun unregisterForAppState(subscriber: WeakReference<AppStateCallback>) {
        synchronized(appStateSubscribers) { appStateSubscribers.remove(subscriber) }
    }

    fun registerForAppStart(subscriber: WeakReference<AppStartCallback>) {
        synchronized(appStartSubscribers) { appStartSubscribers.add(subscriber) }
    }

    fun unregisterForAppStart(subscriber: WeakReference<AppStartCallback>) {
        synchronized(appStartSubscribers) { appStartSubscribers.remove(subscriber) }
    }

    /**
     * Assigns the state before notifying, and notifies every live subscriber even when the new
     * state equals the old one.
     */
    private fun updateAppState(newAppState: ApplicationProcessState) {
        LogUtil.i(TAG,"updateAppState $newAppState")
        currentAppState = newAppState
        synchronized(appStateSubscribers) {
            val iterator = appStateSubscribers.iterator()
            var callback: AppStateCallback?
            while (iterator.hasNext()) {
                callback = iterator.next().get()
                // Subscribers whose callback was collected are removed through the iterator, so
                // the set shrinks without a separate cleanup pass.
                if (callback == null) {
                    iterator.remove()
                    continue
                }
                callback.onUpdateAppState(currentAppState)
            }
        }
    }

    /**
     * Cold, warm and hot dispatch share this loop and differ only in the AppStartCallback method
     * called.
     */
    private fun sendAppColdStartUpdate() {
        LogUtil.i(TAG,"AppColdStart")
        synchronized(appStartSubscribers) {
            val iterator = appStartSubscribers.iterator()
            var callback: AppStartCallback?
            while (iterator.hasNext()) {
                callback = iterator.next().get()
                if (callback == null) {
                    iterator.remove()
                    continue
                }
                callback.onAppColdStart()
            }
        }
    }

    private fun sendAppWarmStartUpdate() {
        LogUtil.i(TAG,"AppWarmStart")
        synchronized(appStartSubscribers) {
            val iterator = appStartSubscribers.iterator()
            var callback: AppStartCallback?
            while (iterator.hasNext()) {
                callback = iterator.next().get()
                if (callback == null) {
                    iterator.remove()
                    continue
                }
                callback.onAppWarmStart()
            }
        }
    }

    private fun sendAppHotStartUpdate() {
        LogUtil.i(TAG,"AppHotStart")
        synchronized(appStartSubscribers) {
            val iterator = appStartSubscribers.iterator()
            var callback: AppStartCallback?
            while (iterator.hasNext()) {
                callback = iterator.next().get()
                if (callback == null) {
                    iterator.remove()
                    continue
                }
                callback.onAppHotStart()
            }
        }
    }

    enum class ApplicationProcessState {
        FOREGROUND, // 前台
        BACKGROUND, // 后台
        FOREGROUND_BACKGROUND // 前后台都覆盖
    }

    interface AppStateCallback {
        fun onUpdateAppState(newState: ApplicationProcessState)
    }

    interface AppStartCallback {
        fun onAppColdStart()
        fun onAppHotStart()
        fun onAppWarmStart()
    }

    /**
     * Starts false because the state begins as BACKGROUND and changes only after the first resume
     * following registration.
     */
    val isForeground: Boolean
        get() = this.currentAppState == ApplicationProcessState.FOREGROUND
}
