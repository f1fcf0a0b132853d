/*
 * Keeps one set of feedback callbacks and an executor per app name, with a shared default instance
 * for a null or empty name. By default, every instance runs work on one static bounded thread
 * pool, and setExecutor can replace that per instance. The callbacks are plain fields that are set
 * and read independently. The exception is getInitCallback, which fails until setInitCallback has
 * supplied a value.
 */
package feedback2;

import android.text.TextUtils;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.feedback.api.FeedbackInitCallback;
import com.dallevex.mtp.feedback.api.IClientCmdCallback;
import com.dallevex.mtp.feedback.api.IFeedbackFileListCallback;
import com.dallevex.mtp.feedback.api.IGetLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class FeedbackManager {
	private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
	/**
	 * The core size is clamped between 2 and 4. Examples: 8 CPUs give min(7, 4) = 4, and 2 CPUs
	 * give max(2, 1) = 2. MAXIMUM_POOL_SIZE is 17 for 8 CPUs.
	 */
	private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
	private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;

	private static final ThreadFactory sThreadFactory = new ThreadFactory() {
		private final AtomicInteger mCount = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "AsyncTask #" + mCount.getAndIncrement());
		}
	};

	/**
	 * With a bounded queue of 128, threads beyond the core size are created only once the queue is
	 * full. Tasks beyond both limits go to the rejection handler.
	 */
	private static final BlockingQueue<Runnable> sPoolWorkQueue =
			new LinkedBlockingQueue<Runnable>(128);

	private static final Executor sExecutor;

	static {
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, 30, TimeUnit.SECONDS,
				sPoolWorkQueue, sThreadFactory, new RejectedExecutionHandler() {
			@Override
			public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
				// Rejected tasks are logged and dropped rather than thrown, so execute returns
				// normally even when the work never runs.
				MTPApi.LOGGER.error("feedback", "rejected execution");
			}
		});

		// Core threads also exit after 30 seconds idle, so an unused pool holds no threads.
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		sExecutor = threadPoolExecutor;
	}

	private static FeedbackManager sInstance;

	private Executor executor;
	private IGetLog logGetter;
	private IFeedbackFileListCallback fileListCallback;
	private IClientCmdCallback clientCmdCallback;
	private FeedbackInitCallback initCallback;

	private static Map<String, FeedbackManager> sInstances;

	static {
		// Static initializers run in textual order, so sExecutor is already set when this
		// constructor copies it. Moving this block above the pool setup would leave the default
		// instance with a null executor.
		sInstance = new FeedbackManager();
		sInstances = new HashMap<>();
	}

	private FeedbackManager() {
		this.executor = sExecutor;
	}

	/**
	 * A null or empty name returns the shared default instance. Otherwise the same instance is
	 * returned for every call with that name, and instances are never removed from the map.
	 */
	public static FeedbackManager getInstance(String appName) {
		if (TextUtils.isEmpty(appName)) {
			return sInstance;
		} else {
			// Locking the map makes the check-then-insert atomic, so concurrent callers with one
			// name get one instance.
			synchronized (sInstances) {
				FeedbackManager feedbackManager;
				if (sInstances.containsKey(appName)) {
					feedbackManager = sInstances.get(appName);
				} else {
					feedbackManager = new FeedbackManager();
					sInstances.put(appName, feedbackManager);
				}
				return feedbackManager;
			}
		}
	}

	public IClientCmdCallback getClientCmdCallback() {
		return clientCmdCallback;
	}

	public IFeedbackFileListCallback getFileListCallback() {
		return fileListCallback;
	}

	public FeedbackInitCallback getInitCallback() {
		if (initCallback != null) {
			return initCallback;
		} else {
			// initCallback must be set before this is called, or the call throws.
			throw new RuntimeException("should call FeedbackManager init method");
		}
	}

	public IGetLog getLogGetter() {
		return logGetter;
	}

	public void execute(Runnable command) {
		executor.execute(command);
	}

	public void setClientCmdCallback(IClientCmdCallback clientCmdCallback) {
		this.clientCmdCallback = clientCmdCallback;
	}

	public void setLogGetter(IGetLog logGetter) {
		this.logGetter = logGetter;
	}

	/**
	 * This changes only this instance's executor, and the static pool is left in place for the
	 * others.
	 */
	public void setExecutor(Executor executor) {
		this.executor = executor;
	}

	public void setFileListCallback(IFeedbackFileListCallback fileListCallback) {
		this.fileListCallback = fileListCallback;
	}

	public void setInitCallback(FeedbackInitCallback initCallback) {
		this.initCallback = initCallback;
	}
}
