/*
 * Tracks Android activities for the whole process through one lazily built instance. addActivity
 * and removeActivity maintain a map from a caller-chosen name to a weak reference, ordered by
 * first insertion, so getHeadElement returns the earliest listed activity and getTailElement the
 * latest. A separate weak reference, set by onResume and emptied by onPause, answers topActivity.
 * Because the references are weak, a listed activity can still be garbage-collected, so any getter
 * may return null for an entry that remains in the map. clear finishes the listed activities, and
 * clearResource drops the map and the shared instance so that the next getInstance builds a new
 * manager.
 */
package com.dallevex.nimo;

import android.app.Activity;

import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Activity管理器，单例
 */
public class BaseAppManager {

    private static final String TAG = "BaseAppManager";
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile BaseAppManager instance = null;
    //LinkedHashMap 保证插入的顺序性
    private LinkedHashMap<String, WeakReference<Activity>> mActivities = new LinkedHashMap<>();
    /**
     * Independent of mActivities: addActivity, removeActivity and clear never touch it.
     */
    private WeakReference<Activity> mTopActivity;

    /**
     * The map must hold at least one entry. On an empty map, iterator().next() throws
     * NoSuchElementException, so getHeadElement returns null before calling it on an empty map.
     */
    private <K,V> Map.Entry<K,V> getHead(LinkedHashMap<K,V> map) {
        Set<Entry<K, V>> entrySet = map.entrySet();
        return entrySet.iterator().next();

    }


    // 遍历到最后一个元素，即最后插入的记录
    private <K,V> Map.Entry<K,V> getTail(LinkedHashMap<K,V> map) {
        Set<Entry<K, V>> entrySet = map.entrySet();
        Iterator<Entry<K, V>> iterator = entrySet.iterator();
        // Stays null when the map is empty, which is the null that getTailElement tests for. On a
        // non-empty map the loop walks every entry to reach the last one.
        Entry<K,V> tail = null;
        while(iterator.hasNext()){
            tail = iterator.next();
        }
        return tail;
    }
    private BaseAppManager() {
    }

    public static BaseAppManager getInstance() {
        if (BaseAppManager.instance == null) {
            synchronized (BaseAppManager.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (BaseAppManager.instance == null) {
                    BaseAppManager.instance = new BaseAppManager();
                }
            }
        }
        return BaseAppManager.instance;
    }

    /**
     * 以弱引用记录 activity
     */
    public synchronized void addActivity(String actName, Activity activity) {
        LogUtil.d(TAG, "addActivity:%s", actName);
        WeakReference<Activity> mApplication = new WeakReference<>(activity);
        // Putting a name that already exists replaces its reference but keeps that name's original
        // position, because LinkedHashMap insertion order ignores re-insertion. After adding "A",
        // "B" and then "A" again, the order is still A, B, and getTailElement returns B's
        // activity.
        mActivities.put(actName, mApplication);
    }

    /**
     * finish 所有 key 非空的已记录 activity 并移除其记录，调用后可用 addActivity 重新加入 activity 记录
     */
    public synchronized void clear() {
        Iterator<String> iterator = mActivities.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Entries whose key CommonUtil.isEmpty accepts are neither finished nor removed, so
            // they survive clear.
            if(CommonUtil.isEmpty(key)){
                continue;
            }
            WeakReference<Activity> weakReference = mActivities.get(key);
            if (weakReference != null && weakReference.get() != null){
                weakReference.get().finish();
            }
            // Removing through the iterator is what allows deletion while walking the key set;
            // calling mActivities.remove here would make the next step throw
            // ConcurrentModificationException. Entries whose activity was already collected are
            // removed as well.
            iterator.remove();
        }
    }

    public synchronized void clearResource() {
        // Does nothing when the map is empty, and in that case instance also stays set.
        if(mActivities != null && mActivities.size() > 0){
            mActivities.clear();
            mActivities = null;
            BaseAppManager.instance = null;
        }
    }

    public Activity getHeadElement(){
        if(mActivities.isEmpty()){
            return null;
        }
        // getHead can be called only because the emptiness test above has ruled out its
        // NoSuchElementException.
        Entry<String, WeakReference<Activity>> head = getHead(mActivities);
        Activity act = null;
        WeakReference<Activity> weakReference = head.getValue();
        if(weakReference != null){
            act = weakReference.get();
        }
        return act;
    }

    public Activity getTailElement(){
        Entry<String,WeakReference<Activity>> tail = getTail(mActivities);
        if(tail == null){
            return null;
        }
        Activity act = null;
        WeakReference<Activity> weakReference = tail.getValue();
        if(weakReference != null){
            act = weakReference.get();
        }
        return act;
    }

    public synchronized void onPause() {
        if (mTopActivity != null) {
            LogUtil.d(TAG, "onPause");
            // Empties the existing reference object rather than replacing it, so topActivity
            // returns null until the next onResume.
            mTopActivity.clear();
        }
    }

    public synchronized void onResume(final Activity activity) {
        mTopActivity = new WeakReference<>(activity);
        LogUtil.d(TAG, "onResume activityName:%s", activity.getComponentName());
    }

    public synchronized void removeActivity(String actName) {
        LogUtil.d(TAG, "removeActivity:%s", actName);
        WeakReference<Activity> weakReference = mActivities.get(actName);
        if (weakReference != null) {
            // A name that is not in the map leaves the map unchanged.
            mActivities.remove(actName);
        }
    }

    public int size() {
        return mActivities.size();
    }

    public synchronized Activity topActivity() {
        if (mTopActivity != null && mTopActivity.get() != null ) {
            return mTopActivity.get();
        } else {
            return null;
        }
    }

}
