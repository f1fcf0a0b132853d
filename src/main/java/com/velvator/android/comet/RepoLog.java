/*
 * Thin static wrappers over the shared "comet-project" logger that tag messages with the caller's
 * TAG and a fixed priority per method.
 */
package com.velvator.android.comet;

import com.velvator.android.comet.slf4j.Logger;
import com.velvator.android.comet.slf4j.LoggerFactory;

public class RepoLog {
	private static final Logger sLogger = LoggerFactory.getLogger("comet-project");
	
	private static final String REPO_LOG_PREFIX = "[REPO]";
	
	// log priorities: 3 = debug, 4 = info, 6 = error
	public static void d(String TAG, String msg, Object... args)
	{
	    // Prepended to msg before args are passed through unchanged, so every line starts with
	    // "[REPO]".
	    msg = REPO_LOG_PREFIX+msg;
		sLogger.println(3, TAG, msg, args);
	}
	
	public static void i(String TAG, String msg, Object... args)
	{
	    msg = REPO_LOG_PREFIX+msg;
		sLogger.println(4, TAG, msg, args);
	}
	
	public static void e(String TAG, String msg, Object... args)
	{
	    msg = REPO_LOG_PREFIX+msg;
		sLogger.println(6, TAG, msg, args);
	}
}
