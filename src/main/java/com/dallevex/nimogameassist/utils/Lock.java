/*
 * Debounces taps with static state shared across the process. tryLock returns true and records the
 * time unless the same resId was accepted less than diff milliseconds ago. The default window is
 * 1500 ms.
 */
package com.dallevex.nimogameassist.utils;

public class Lock {
    private static long lastLockTime;
    private static long CLICK_INTERVAL = 1500;
    private static String TAG = Lock.class.getSimpleName();
    private static int lastResId = -1;


    /**
     *
     * @return true 未锁定   false 已锁定
     */
    public static boolean tryLock() {
        return tryLock(-1, CLICK_INTERVAL);
    }

    public static boolean tryLock(long diff) {
        return tryLock(-1, diff);
    }

    public static boolean tryLock(int resId) {
        return tryLock(resId, CLICK_INTERVAL);
    }

    public static boolean tryLock(int resId, long diff) {
        long cur = System.currentTimeMillis();
        long last = lastLockTime;
        int lastId = lastResId;
        // A different resId always passes and becomes the one being debounced: tapping A then B
        // within 1500 ms allows both, while tapping A twice rejects the second. lastLockTime of 0
        // means nothing was locked yet.
        if (lastId != resId) {
        } else if (last > 0 ? (cur - last) < diff : false) {
            return false;
        }
        lastLockTime = cur;
        lastResId = resId;
        return true;
    }

}
