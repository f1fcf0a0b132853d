// Stand-in for com.lzy.okgo.model.Progress (OkGo, not served here): the state of one download. The
// extra fields carry whatever the caller attaches.
package com.lzy.okgo.model;

/**
 * Unlike OkGo's Progress, this stub tracks no download speed.
 */
public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** 0 to 1. */
    public float fraction;
    /** -1 when the server gives no length. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
    public int priority;
    public Throwable exception;
    public Object extra1;
    public Object extra2;
    public Object extra3;

    public Progress copy() {
        Progress p = new Progress();
        p.tag = tag;
        p.url = url;
        p.folder = folder;
        p.filePath = filePath;
        p.fileName = fileName;
        p.fraction = fraction;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        p.status = status;
        p.priority = priority;
        p.exception = exception;
        p.extra1 = extra1;
        p.extra2 = extra2;
        p.extra3 = extra3;
        return p;
    }

    @Override
    public String toString() {
        return "Progress{url=" + url + ", fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", status=" + status + '}';
    }
}
