/*
 * Shared base for the ILog implementations: it maps a level letter to one of five abstract output
 * methods, builds a tag from the calling stack frame when none is given, formats any value with
 * dump, and deletes files older than the subclass's retention. Subclasses supply
 * getRetentionMillis and the outputs; clearExpired, listExpired and isExpired form the cleanup
 * path.
 */
package log.core;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.dallevex.nimogameassist.common.log.ILog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import config.LogConfig;
import formatter.ArrayInspector;
import formatter.ObjectFormatter;

public abstract class BaseLog implements ILog {

    /**
     * With includeSelf false the parent of rootPath is scanned instead, so passing a file path
     * cleans its folder; only direct children are checked, and a missing directory does nothing.
     */
    protected void clearExpired(String rootPath, boolean includeSelf) {
        File root = new File(rootPath);
        if (includeSelf) {
            if (!root.exists()) {
                return;
            }
        } else {
            root = root.getParentFile();
            if (root == null || !root.exists()) {
                return;
            }
        }

        List<File> expired = listExpired(root);
        for (File file : expired) {
            deleteFile(file);
        }
    }
    private void deleteFile(File f) {
        if (f != null && f.exists()) {
            f.delete();
        }
    }
    @Override
    public String getTag() {
        return "";
    }

    @Override
    public void warn(String level, Object value) {
        // The tag comes from the frame that ObjectFormatter.getCallerElement returns.
        logWithTag(level, callerTag(ObjectFormatter.getCallerElement()), value);
    }

    @Override
    public void logWithTag(String level, String tag, Object value) {
        if (tag == null) {
            StackTraceElement caller = ObjectFormatter.getCallerElement();
            tag = callerTag(caller);
        }
        if ("I".equals(level)) {
            verbose(tag, value);
        } else if ("D".equals(level)) {
            error(tag, value);
        } else if ("W".equals(level)) {
            critical(tag, value);
        } else if ("V".equals(level)) {
            info(tag, value);
        } else if ("E".equals(level)) {
            debug(tag, value);
        }
    }

    @Override
    public void destory() {
    }

    /**
     * Joins the prefix, the simple class name, the method name and the (file:line) part; for
     * caller com.a.Foo.bar(Foo.java:42) and prefix X- it gives X-Foo.bar(Foo.java:42). An empty
     * prefix adds nothing.
     */
    private String callerTag(StackTraceElement caller) {
        String stackStr = caller.toString();
        // 40 即 '('，截取 "(文件名:行号)" 部分
        String position = stackStr.substring(stackStr.lastIndexOf(40), stackStr.length());
        String callerClassName = caller.getClassName();
        String callerShortClassName = callerClassName.substring(callerClassName.lastIndexOf(".") + 1);
        return String.format("%s%s.%s%s", TextUtils.isEmpty(LogConfig.tagPrefix) ? "" : LogConfig.tagPrefix, callerShortClassName, caller.getMethodName(), position);
    }


    public abstract long getRetentionMillis();

    @Override
    public String getLogPath() {
        return "";
    }

    /**
     * A null value throws inside the try and, like any failure, yields an empty string after the
     * stack trace is printed.
     */
    public static String dump(Object value) {
        String text = "";

        try {
            String simpleName = value.getClass().getSimpleName();
            if (value instanceof Throwable) {
                text = value.toString() + "\n" + Log.getStackTraceString((Throwable)value);
            } else if (value instanceof String) {
                text = (String)value;
            } else if (value.getClass().isArray()) {
                String arrayText = "Temporarily not support more than two dimensional Array!";
                int dimension = ArrayInspector.getDimension(value);
                if (dimension == 1) {
                    Pair ret = ArrayInspector.format1d(value);
                    arrayText = simpleName.replace("[]", "[" + ret.first + "] {\n") + ret.second + "\n";
                } else if (dimension == 2) {
                    Pair len2dRet = ArrayInspector.format2d(value);
                    Pair lenPair = (Pair)len2dRet.first;
                    arrayText = simpleName.replace("[][]", "[" + lenPair.first + "][" + lenPair.second + "] {\n") + len2dRet.second + "\n";
                }

                text = arrayText + "}";
            } else {
                Collection list;
                if (value instanceof Collection) {
                    list = (Collection)value;
                    String listDesc = "%s size = %d [\n";
                    text = String.format(listDesc, simpleName, list.size());
                    int index = 0;

                    // Every item but the last ends with a comma, and the closing adds a blank line
                    // before ]; two items give the lines [0]:first, and [1]:second, each as
                    // ObjectFormatter.format renders it.
                    for(Iterator iterator = list.iterator(); iterator.hasNext(); ++index) {
                        Object v = iterator.next();
                        String itemDesc = "[%d]:%s%s";
                        text = text + String.format(itemDesc, index, ObjectFormatter.format(v), index < list.size() - 1 ? ",\n" : "\n");
                    }

                    text = text + "\n]";
                } else if (value instanceof Map) {
                    text = simpleName + " {\n";
                    list = ((Map)value).keySet();
                    Iterator keyIterator = list.iterator();

                    while(keyIterator.hasNext()) {
                        Object k = keyIterator.next();
                        Object v = ((Map)value).get(k);
                        String itemDesc = "[%s -> %s]\n";
                        text = text + String.format(itemDesc, ObjectFormatter.format(k), ObjectFormatter.format(v));
                    }

                    text = text + "}";
                } else {
                    text = ObjectFormatter.format(value);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            text = "";
        }

        return text;
    }

    /**
     * Any exception counts as not expired; with a retention of 0 every file modified before now is
     * expired.
     */
    protected boolean isExpired(File file) {
        boolean ret = false;

        try {
            ret = System.currentTimeMillis() - file.lastModified() > getRetentionMillis();
        } catch (Throwable e) {
        }

        return ret;
    }


    /**
     * Empty when root is null, missing, not a directory or unreadable; subdirectories are judged
     * by their own modification time and not entered.
     */
    protected List<File> listExpired(File root) {
        List<File> expired = new ArrayList();
        if (root != null && root.exists() && root.isDirectory()) {
            File[] files = root.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (this.isExpired(file)) {
                        expired.add(file);
                    }
                }
            }
        }
        return expired;
    }

}
