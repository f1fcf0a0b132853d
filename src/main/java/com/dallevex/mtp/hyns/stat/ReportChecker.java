/*
 * Tracks how long the app spends in the background and limits how often each page reports.
 * Lifecycle callbacks count started activities. When that count drops to zero, a timer starts; its
 * ticks stamp lastStart, and a tick that comes more than 10s after the previous one is stamped as
 * lastBreak, which getIntervalDelta later measures within a window. The class also holds a
 * 300-entry page cache, a 300-entry hit counter, a static pool of NSStatData objects and a
 * background Handler, all reached through the lazily built singleton.
 */
package com.dallevex.mtp.hyns.stat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.LruCache;

import com.dallevex.mtp.api.MTPApi;

import app.transcript.Transcript;
import util.concurrent.EasyTimer2;
import util.concurrent.SynchronizedObjectPool;

public class ReportChecker {
    
    private static volatile ReportChecker instance;
    
    /**
     * Shared across the class: getData draws from it and recycleData returns reset objects to it;
     * it is created with capacity argument 200.
     */
    private static SynchronizedObjectPool<NSStatData> pool = new SynchronizedObjectPool<>(200);
    
    private static volatile Object lock = new Object();
    
    /**
     * Number of activities started and not yet stopped; its 0-to-1 and 1-to-0 transitions drive
     * onForegroundChanged.
     */
    private int activityCount;
    private long lastStart;
    private long lastBreak;
    private int startCount;
    
    private Handler handler;
    private HandlerThread thread;
    private LruCache<String, Transcript> pages;
    private LruCache<String, Integer> hits;
    private final EasyTimer2 timer;
    
    public ReportChecker(){
        this.activityCount = 0;
        this.timer = new EasyTimer2();
        this.thread = new HandlerThread("hyns-report-checker");
        this.thread.start();
        // Work posted through getHandler runs on the hyns-report-checker thread, not on the
        // caller's thread.
        this.handler = new Handler(this.thread.getLooper());
        this.pages = new LruCache<>(300);
        // Both caches keep 300 entries; a name evicted from hits loses its count, so shouldReport
        // treats it as new again.
        this.hits = new LruCache<>(300);
        MTPApi.CONTEXT.getApplication()
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                        @Override
                        public void onActivityCreated(Activity activity, Bundle bundle) {

                        }

                        @Override
                        public void onActivityStarted(Activity activity) {
                            // Checked before incrementing, so only the first start after the count
                            // reaches zero counts as entering the foreground.
                            if(ReportChecker.this.activityCount == 0) {
                                onForegroundChanged(true);
                            }
                            ++ReportChecker.this.activityCount;
                        }

                        @Override
                        public void onActivityResumed(Activity activity) {

                        }

                        @Override
                        public void onActivityPaused(Activity activity) {

                        }

                        @Override
                        public void onActivityStopped(Activity activity) {
                            --ReportChecker.this.activityCount;
                            if(ReportChecker.this.activityCount == 0) {
                                onForegroundChanged(false);
                            }
                        }

                        @Override
                        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                        }

                        @Override
                        public void onActivityDestroyed(Activity activity) {

                        }
                    });
    }
    
    
    public static ReportChecker getInstance() {
         if(instance == null) {
             synchronized (lock) {
                 if(instance == null) {
                     instance = new ReportChecker();
                 }
             }
         }
         return instance;
    }

    private void onForegroundChanged(boolean foreground) {
        if(foreground) {
            // Returning to the foreground stops the ticks, so no break is recorded while an
            // activity is visible.
            this.timer.cancel();
        }  else {
            // Reset so that each background session ignores its first tick and anchors lastStart
            // on its second.
            this.startCount = 0;
            // while in background, a gap of more than 10s between ticks is recorded as a break
            this.timer.start(5000, new Runnable() {
                @Override
                public void run() {
                    ++ReportChecker.this.startCount;
                    // The first tick only primes the counter.
                    if(ReportChecker.this.startCount == 1) {
                        return;
                    }
                    long currentTime = System.currentTimeMillis();
                    // The second tick anchors lastStart, so the gap check below sees a gap of 0
                    // for it.
                    if(ReportChecker.this.startCount == 2) {
                        ReportChecker.this.lastStart = currentTime;
                    }
                    // Example: with lastStart 1000, a tick at 12500 gives 11500 > 10000, so
                    // lastBreak becomes 12500 and startCount resets, leaving lastStart at 1000
                    // until two more ticks anchor it again.
                    if(currentTime - ReportChecker.this.lastStart > (long)10000) {
                        ReportChecker.this.lastBreak = currentTime;
                        ReportChecker.this.startCount = 0;
                        return;
                    }
                    ReportChecker.this.lastStart = currentTime;
                }
            });
        }
    }

    public void putPage(String name, Transcript trans) {
        this.pages.put(name, trans);
    }
    
    public NSStatData getData() {
        // Falls back to a new object when the pool yields null.
        NSStatData data = pool.acquire();
        if(data == null) {
            data = new NSStatData();
        }
        return data;
    }
    
    public Transcript getPage(String name) {
        return pages.get(name);
    }

    public Handler getHandler() {
        return handler;
    }

    // length of the last recorded break if it lies inside (start, end), else 0
    public long getIntervalDelta(long start, long end) {
        // lastStart is below lastBreak only after a break and before the next anchoring. Example:
        // lastStart 1000, lastBreak 12500 and window (500, 20000) return 11500; both bounds are
        // exclusive.
        if(lastStart < lastBreak) {
            if(lastStart > start && lastBreak < end){
                return lastBreak - lastStart;
            }
        }
        return 0;
    }

    public void recycleData(NSStatData data) {
        // Null is ignored; reset clears the object before getData can hand it out again.
        if(data != null) {
            data.reset();
            pool.release(data);
        }
    }

    public void removePage(String name) {
        pages.remove(name);
        // Clearing the hit count as well lets a later page with the same name report again.
        hits.remove(name);
    }

    public boolean shouldReport(String name) {
        Integer count = hits.get(name);
        if(count == null) {
            hits.put(name, count = 1);
        } else {
            hits.put(name, ++ count);
        }
        // Example: calls one through ten see counts 1 to 10 and return true; the eleventh sees 11
        // and returns false.
        if(count < 11) return true;
        return false;
    }
}
