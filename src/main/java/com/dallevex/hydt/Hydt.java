/*
 * Loads the native "hydt" library and runs its native init at most once, retrying on a timer when
 * loading fails. init() flags a request and tries at once; on failure it sets three retries and
 * starts a Timer that fires after one second and then every second. Each tick, under the instance
 * lock, spends one retry and tries again, stopping the timer on success or when retries run out.
 */
package com.dallevex.hydt;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

import app.log2.Logger2;

public class Hydt {
	//This class is designed as a singleton
	private static volatile Hydt instance = null;
	private final String TAG = "Hydt";

	// 用于保证只load一次
	private boolean libraryLoaded = false;
	// 用于保证只初始化一次
	private boolean initialized = false;
	// 执行了init方法
	private boolean initRequested = false;
	private int retryCount;

	private Timer retryTimer = null;
	private TimerTask retryTask = null;

	private Context context = null;

	public Hydt() {
	}

	/**
	 * Double-checked locking: the lock is taken only while instance is null, and the inner check
	 * stops two racing threads from each creating one.
	 */
	public static Hydt getInstance() {
		if (instance == null) {
			synchronized (Hydt.class) {
				if (instance == null) {
					instance = new Hydt();
				}
			}
		}
		return instance;
	}

	private void tryInitNative(){
		loadNativeLibrary();
		if (libraryLoaded) {
			nativeOnInit();
			initialized = true;
			initRequested = false;

			Logger2.debug(TAG, "hydt init finish");
		}
	}

	private void loadNativeLibrary(){
		if (libraryLoaded) return;
		try {
			System.loadLibrary("hydt");
			libraryLoaded = true;
		} catch (UnsatisfiedLinkError ule) {
			libraryLoaded = false;

			Logger2.error(TAG, "hydt LoadLibrary failed:" + ule.getMessage());
		}
	}

	private void scheduleInitRetry() {
		cancelInitTimer();

		retryTimer = new Timer();
		retryTask = new RetryTimerTask();
		// first retry after one second, then every second
		retryTimer.schedule(retryTask, 1000, 1000);

		Logger2.debug(TAG, "start timer try to init hydt again");
	}

	/**
	 * Runs both from init's thread and from inside the timer task, which already holds this
	 * monitor; reentrancy keeps that call from blocking.
	 */
	private synchronized void cancelInitTimer() {
		if (null != retryTask) {
			retryTask.cancel();
			retryTask = null;
		}
		if (null != retryTimer) {
			retryTimer.cancel();
			retryTimer.purge();
			retryTimer = null;

			Logger2.debug(TAG, "stopInitTimer");
		}
	}

	private class RetryTimerTask extends TimerTask {
		@Override
		public void run() {
			synchronized (Hydt.this) {
			// With retryCount 3 this gives retries at about 1s, 2s and 3s; the fourth tick sees
			// zero and cancels the timer.
			if (initRequested && retryCount > 0) {
				Logger2.debug(TAG, "retry to init hydt");
				retryCount--;

				tryInitNative();
				if (initialized){
					cancelInitTimer();
				}
			}else{
				Logger2.debug(TAG, "hydt init retry three times all failed,give up!!");
				cancelInitTimer();
			}
			}
		}
	}

	public synchronized void init() {
		if (!initialized){
			initRequested = true;
			tryInitNative();
		}

		if (!initialized){
			// Each failed init() call resets the budget to three, and scheduleInitRetry cancels
			// any earlier timer first.
			retryCount = 3;
			scheduleInitRetry();
		}
	}

	private native void nativeOnInit();
	private native void nativeOnDeInit();
}
