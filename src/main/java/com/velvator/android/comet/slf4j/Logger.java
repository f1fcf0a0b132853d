/*
 * A logging sink taking a priority, tag, message and arguments, returning an int.
 */
package com.velvator.android.comet.slf4j;

public interface Logger {

    int println(int priority, String tag, String msg, Object... args);
}
