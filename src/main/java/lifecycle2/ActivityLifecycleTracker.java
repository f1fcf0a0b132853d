/*
 * Tracks activity lifecycle events to keep two pieces of state: how many activities are started
 * but not yet stopped, and the simple class name of the activity that was last resumed. Start and
 * stop adjust the count. Resume sets the top name, and destroy clears it only when the destroyed
 * activity's simple name matches.
 */
package lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dallevex.nimo.utils.LogUtil;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Increments on each start and decrements on each stop, so a value of zero means no activity
     * is currently started. It is atomic, so reads from other threads see the current value.
     */
    private AtomicInteger activityCount = new AtomicInteger(0);
    /**
     * Null until the first resume, and null again after the matching activity is destroyed.
     */
    private String topActivityName;

    public int getActivityCount() {
        return activityCount.get();
    }

    public String getTopActivityName() {
        return topActivityName;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String curActivity = activity.getClass().getSimpleName();
        LogUtil.d("ActivityLifecycleTag", "onActivityDestroyed curActivity:" + curActivity + " mTopActivityName:" + topActivityName);
        // The comparison uses simple names only, so destroying an older instance of the same class
        // also clears the name while another instance of that class is on top.
        if (curActivity.equals(topActivityName)) {
            topActivityName = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtil.d("ActivityLifecycleTag", "onActivityPaused");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The most recently resumed activity wins. Pausing does not clear it.
        topActivityName = activity.getClass().getSimpleName();
        LogUtil.d("ActivityLifecycleTag", "onActivityResumed mTopActivityName:" + topActivityName);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Every start raises the count, for example from 0 to 1 when the first activity becomes
        // visible.
        LogUtil.d("ActivityLifecycleTag", "onActivityStarted mActivityCount:" + activityCount.incrementAndGet());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Each stop lowers the count, so after balanced start and stop events the count returns to
        // 0.
        LogUtil.d("ActivityLifecycleTag", "onActivityStopped mActivityCount:" + activityCount.decrementAndGet());
    }
}
