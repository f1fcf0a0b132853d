/*
 * Keeps one process-wide set of bandwidth limiters, an optional global limiter plus per-request
 * limiters keyed by id, and turns each chunk of transferred bytes into a suggested wait in
 * milliseconds. Every public method is synchronized on the single instance.
 */
package app.throttle;

import java.util.HashMap;

/**
 * 
 * 类ThrottleManager.java的实现描述：Singleton, thread safe
 * 
 */

public class ThrottleManager {
	private ThrottleManager() {
	}

	private static ThrottleManager _this = null;

	public static synchronized ThrottleManager getInstance() {
		if (_this == null) {
			_this = new ThrottleManager();
		}
		return _this;
	}

	private HashMap<String, BandwidthLimiter> limiterMap = new HashMap<String, BandwidthLimiter>();
	private BandwidthLimiter globalLimiter;

	/** 获取下载要延时的时间 */
	public synchronized long getDelay(String reqId, long bytes) {
		// reqId must be non-null; trimming makes ids that differ only in surrounding spaces share
		// a limiter.
		String key = reqId.trim();
		long suggestedDelay = 0;

		// 每个业务的延时
		if (limiterMap.containsKey(key)) {
			suggestedDelay = limiterMap.get(key).throttle(bytes);
		} else {
			suggestedDelay = 0;
		}

		// 整体的延时
		if (globalLimiter != null) {
			// When a global limiter exists, its delay replaces the per-request one, though the
			// per-request limiter has still counted the bytes above.
			suggestedDelay = globalLimiter.throttle(bytes);
		}

		return suggestedDelay;
	}

	/** 设置总的限速 */
	public synchronized void setGlobalLimit(long limit) {
		if (globalLimiter == null) {
			globalLimiter = new BandwidthLimiter();
		}
		globalLimiter.setLimit(limit);
	}

	/** 判断是否要限速 */
	public synchronized boolean isLimited(long bytes) {
		// True for any positive byte count and false for zero or negative.
		return bytes > 0.0;
	}

}
