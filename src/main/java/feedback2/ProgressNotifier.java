/*
 * Forwards progress, success and failure events to an IProgressListener on the main thread by
 * posting each call to a main-looper Handler. A null listener is ignored.
 */
package feedback2;

import android.os.Handler;
import android.os.Looper;

import com.dallevex.mtp.feedback.api.IProgressListener;

public class ProgressNotifier {

	/**
	 * Every callback is posted rather than called directly, so it runs later on the UI thread, in
	 * posting order, after the notify method has returned.
	 */
	private static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void notifyFailWithCode(final IProgressListener progressListener, final int errorCode, final String msg) {
		if (progressListener == null) {
			return;
		}

		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				progressListener.onFail(errorCode, msg);
			}
		});
	}

	public static void notifyFail(final IProgressListener progressListener, final String msg) {
		if (progressListener == null) {
			return;
		}

		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				progressListener.onFail(msg);
			}
		});
	}

	public static void notifyProgress(final IProgressListener progressListener, final long progress, final long total) {
		if (progressListener == null) {
			return;
		}

		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				progressListener.onProgress(progress, total);
			}
		});
	}

	public static void notifySuccess(final IProgressListener progressListener) {
		if (progressListener == null) {
			return;
		}

		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				progressListener.onSuccess();
			}
		});
	}
}
