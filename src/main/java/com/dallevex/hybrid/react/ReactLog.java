/*
 * Gives a static logging facade whose calls all forward to one replaceable ILogger, which starts
 * as an Android Log-backed implementation. setLogger swaps the target for every later call.
 */
package com.dallevex.hybrid.react;

import android.util.Log;

import androidx.annotation.NonNull;

/**
 * 重写 RN Log, 打印的日志已 String.format
 */
public final class ReactLog {
	private static ILogger sLogger;
	private static final ILogger ANDROID_LOGGER;

	static {
		// In the default logger, error formats with a "[RN]" prefix only when args is non-null. A
		// call with no varargs still passes an empty array, so only an explicit null array is
		// logged raw.
		ANDROID_LOGGER = new ILogger() {
			public void debug(String tag, String format, Object... args) {
				if (null != args) {
					format = String.format("[RN]" + format, args);
				}

			}

			public void info(String tag, String format, Object... args) {
				if (null != args) {
					format = String.format("[RN]" + format, args);
				}

			}

			public void error(String tag, String format, Object... args) {
				if (null == args) {
					Log.e(tag, format);
				} else {
					format = String.format("[RN]" + format, args);
					Log.e(tag, format);
				}

			}

			@Override
			public void print(int level, String tag, String message) {

				// VERBOSE, DEBUG and INFO print nothing, WARN goes to Log.w, and ERROR or any
				// unrecognized level goes to Log.e.
				switch (level) {
					case Log.VERBOSE:
					case Log.DEBUG:
					case Log.INFO:
						break;
					case Log.WARN:
						Log.w(tag, message);
						break;
					case Log.ERROR:
					default:
						Log.e(tag, message);
						break;
				}

			}
		};
		sLogger = ANDROID_LOGGER;
	}

	public static void debug(String tag, String format, Object... args) {
		sLogger.debug(tag, format, args);
	}

	public static void info(String tag, String format, Object... args) {
		sLogger.info(tag, format, args);
	}

	public static void error(String tag, String format, Object... args) {
		sLogger.error(tag, format, args);
	}

	public static void print(int level, String tag, String message) {
		sLogger.print(level, tag, message);
	}

	/**
	 * The replacement takes effect for all later debug, info, error and print calls from anywhere
	 * in the process.
	 */
	public static void setLogger(@NonNull ILogger logger) {
		sLogger = logger;
	}

	public interface ILogger {
		void debug(String tag, String format, Object... args);

		void info(String tag, String format, Object... args);

		void error(String tag, String format, Object... args);

		void print(int level, String tag, String message);
	}
}
