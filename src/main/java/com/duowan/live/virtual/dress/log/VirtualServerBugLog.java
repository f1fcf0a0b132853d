/*
 * Holds a single public log tag constant, "VirtualServerBug", for other classes to share.
 */
package com.duowan.live.virtual.dress.log;

public class VirtualServerBugLog {

    public static final String TAG = "VirtualServerBug";
}
