/*
 * Keeps the app's live activities in push order inside one lazily created, process-wide instance,
 * and treats the last pushed entry as the top. Mutating and lookup methods lock on that instance.
 * getDisplayRotation asks top() for the current display's rotation and converts it to degrees.
 */
package app.activitystack;

import android.app.Activity;
import android.view.Surface;

import java.util.LinkedList;
import java.util.List;

/**
 * activity的管理栈
 */

public class ActivityStack {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile ActivityStack instance;

    /**
     * Ordered oldest first, with the last element as the top; push does not check for duplicates.
     */
    private List<Activity> activities = new LinkedList<>();

    private ActivityStack() {
    }

    /**
     * 获取屏幕的旋转角度
     */
    public static int getDisplayRotation(){
        Activity activity = ActivityStack.getInstance().top();
        if (activity == null) {
            return 0;
        }

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        // Surface constants are indices, not degrees: ROTATION_90 becomes 90, ROTATION_270 becomes
        // 270, and any other value falls back to 0.
        switch (rotation) {
            case Surface.ROTATION_0:
                rotation = 0;
                break;
            case Surface.ROTATION_90:
                rotation = 90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 270;
                break;
            default:
                rotation = 0;
                break;
        }
        return rotation;
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public synchronized void push(Activity activity) {
        activities.add(activity);
    }

    public synchronized void finishAll() {
        Activity activity;
        int index = activities.size() - 1;
        // Works from top to bottom. Each pass removes the entry before calling finish() and then
        // re-reads the size, so the loop stops once the list is empty.
        while (index > -1) {
            activity = activities.get(index);
            remove(activity);
            activity.finish();
            index = activities.size() - 1;
        }
    }

    public synchronized Activity find(Class<? extends Activity> clazz) {
        for (Activity activity: activities) {
            // Compares exact classes, so a subclass instance does not match; the oldest match is
            // returned.
            if (clazz == activity.getClass()) {
                return activity;
            }
        }
        return null;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public synchronized Activity top() {
        return size() > 0 ? activities.get(size() - 1) : null;
    }

    public synchronized void remove(Activity activity) {
        // List.remove(Object) drops only the first occurrence of a duplicated activity.
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    public int size() {
        return activities.size();
    }
}
