/*
 * Debounces repeated actions using static state shared across the process. tryLock returns false
 * when called again with the same id within the interval of the last granted call. Otherwise it
 * returns true and records the time and id. Only one id is remembered, so a call with a different
 * id succeeds and replaces it.
 */
package com.dallevex.nimo.utils;

public class Lock {

    private static long CLICK_INTERVAL = 1500L;    // UI操作间隔时间，单位毫秒，默认1500毫秒
    public static final int LOCK_ID_LIVE_REPORT  = 50000;
    public static final int LOCK_ID_SHOW_TOP_SUPER_ANCHOR  = 50001;

    private static String TAG = "Lock";

    private static long lastLockTime;

    private static int lastResId = -1;

    public static boolean tryLock()  {
        return tryLock(-1, CLICK_INTERVAL);
    }

    public static boolean tryLock(long intervalMillis)  {
        return tryLock(-1, intervalMillis);
    }

    public static boolean tryLock(int id)  {
        return tryLock(id, CLICK_INTERVAL);
    }

    public static boolean tryLock(int id, long intervalMillis) {
        long currTime = System.currentTimeMillis();

        long lastLockTime = Lock.lastLockTime;

        // Example: tryLock(50000) at t=0 gives true, at t=1000 gives false (1000 < 1500), and at
        // t=1600 gives true. A rejected call does not update lastLockTime, so the window runs from
        // the last success.
        if ((Lock.lastResId == id) && (lastLockTime > 0) && ((currTime - lastLockTime) < intervalMillis)) {
            return false;
        }else{
            Lock.lastLockTime = currTime;
            Lock.lastResId = id;
            return true;
        }
    }

}
