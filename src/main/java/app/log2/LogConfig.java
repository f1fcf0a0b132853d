/*
 * Deprecated static holder for logging settings: a reassignable default log directory and a shared
 * Handler that starts null.
 */
package app.log2;

import android.annotation.SuppressLint;
import android.os.Handler;

import java.text.SimpleDateFormat;

@Deprecated
class LogConfig {
	@SuppressLint("SimpleDateFormat")
	private final static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy:MM:dd HH:mm:ss.SSS");
	public static String logDir = "/kiwi/logs"; // 默认日志路径
	public static Handler handler;
}
