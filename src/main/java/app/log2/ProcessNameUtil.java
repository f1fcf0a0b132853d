/*
 * Looks up the current process name by matching this process's pid against the running app
 * processes reported by ActivityManager.
 */
package app.log2;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;

class ProcessNameUtil {

	/**
	 * 获得正在运行的进程名称
	 * 
	 * @return 进程名称
	 */
	@TargetApi(3)
	static String getProcessName(Context context) {
		// Returns "null_name" when the manager or its process list is null, when the matching pid
		// has a null or empty name, when no entry matches, or when anything throws.
		try {
			int mPid = android.os.Process.myPid();
			ActivityManager mActivityManager = (ActivityManager) context
					.getSystemService(Context.ACTIVITY_SERVICE);
			if (mActivityManager == null) {
				return "null_name";
			}
			if (mActivityManager.getRunningAppProcesses() == null) {
				return "null_name";
			}
			for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
				if (appProcess.pid == mPid) {
					String pname = appProcess.processName;
					if (pname != null && !pname.isEmpty()) {
						return appProcess.processName;
					}
					break;
				}
			}
		} catch (Throwable ingored) {
		}
		return "null_name";
	}
}
