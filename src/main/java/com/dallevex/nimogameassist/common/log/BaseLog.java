/*
 * Abstract ILog base: subclasses supply five tagged level methods and getSaveTime, and every other
 * entry point funnels into those five. The untagged d, w, v, e and level overloads build a tag
 * from the stack element SystemUtil.getStackTrace returns, while i(Object) uses the fixed "nimo"
 * tag. objectForString turns any object into display text for subclasses. checkDelFile, with
 * deleteFilter and deleteFileFilter, removes files in a log directory whose age exceeds
 * getSaveTime.
 */
package com.dallevex.nimogameassist.common.log;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.apkfuns.logutils.LogUtils;
import com.apkfuns.logutils.utils.ArrayUtil;
import com.apkfuns.logutils.utils.SystemUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseLog implements ILog {
    private static final String TAG = "nimo";

    /*
     * The tagged levels, written by each log. ILog names the same calls differently; the bridge
     * below maps them: verbose = i, error = d, critical = w, info = v, debug = e,
     * warn(level, content) = level(level, content), logWithTag = level(level, tag, content),
     * getTag = getContentIdentification, getLogPath = getFilePath.
     */
    public abstract void i(String tag, Object i);

    public abstract void d(String tag, Object d);

    public abstract void w(String tag, Object w);

    public abstract void v(String tag, Object v);

    public abstract void e(String tag, Object e);

    @Override
    public void verbose(String tag, Object content) {
        i(tag, content);
    }

    @Override
    public void error(String tag, Object content) {
        d(tag, content);
    }

    @Override
    public void critical(String tag, Object content) {
        w(tag, content);
    }

    @Override
    public void info(String tag, Object content) {
        v(tag, content);
    }

    @Override
    public void debug(String tag, Object content) {
        e(tag, content);
    }

    @Override
    public void warn(String level, Object content) {
        level(level, content);
    }

    @Override
    public void logWithTag(String level, String tag, Object content) {
        level(level, tag, content);
    }

    @Override
    public String getTag() {
        return getContentIdentification();
    }

    @Override
    public String getLogPath() {
        return getFilePath();
    }
        /**
         * Unlike the other untagged overloads, this one does no stack lookup.
         */
        public void i(Object i) {
        i(TAG, i);
    }

        public void d(Object d) {
        // generateTag formats whatever stack element SystemUtil.getStackTrace returns at this
        // point.
        d(generateTag(SystemUtil.getStackTrace()), d);
    }

        public void w(Object w) {
        w(generateTag(SystemUtil.getStackTrace()), w);
    }

        public void v(Object v) {
        v(generateTag(SystemUtil.getStackTrace()), v);
    }

        public void e(Object e) {
        e(generateTag(SystemUtil.getStackTrace()), e);
    }

        public void level(String level, Object content) {
        level(level, generateTag(SystemUtil.getStackTrace()), content);
    }

        /**
         * Level letters must be exactly "I", "D", "W", "V" or "E". Lowercase letters, null or any
         * other value match no branch, and the content is dropped without error. A null tag is
         * replaced by the stack-derived one.
         */
        public void level(String level, String tag, Object content) {
        if (tag == null) {
            tag = generateTag(SystemUtil.getStackTrace());
        }
        if ("I".equals(level)) {
            i(tag, content);
        } else if ("D".equals(level)) {
            d(tag, content);
        } else if ("W".equals(level)) {
            w(tag, content);
        } else if ("V".equals(level)) {
            v(tag, content);
        } else if ("E".equals(level)) {
            e(tag, content);
        }
    }

    /**
     * Nothing is held at this level; subclasses that hold a stream override this.
     */
    @Override
    public void destory() {

    }

        /**
         * These three return empty strings by default; AndroidLog prefixes content with
         * getContentIdentification, and BaseWirteLog overrides the two path getters.
         */
        public String getContentIdentification() {
        return "";
    }

        public String getFilePath() {
        return "";
    }

        public String getFileDirPath() {
        return "";
    }

    /**
     * Maximum file age in milliseconds; deleteFileFilter selects files older than this.
     */
    public abstract long getSaveTime();

    /**
     * Builds "[prefix]ClassName.method(File.java:line)" from the caller's stack element.
     */
    private String generateTag(StackTraceElement caller) {
        String callerString = caller.toString();
        String location = callerString.substring(callerString.lastIndexOf('('));
        String callerClazzName = caller.getClassName();
        callerClazzName = callerClazzName.substring(callerClazzName.lastIndexOf(".") + 1);
        String prefix = TextUtils.isEmpty(LogUtils.configTagPrefix) ? "" : LogUtils.configTagPrefix;
        return String.format("%s%s.%s%s", prefix, callerClazzName, caller.getMethodName(), location);
    }

    public static String objectForString(Object object) {
        String result = "";
        try {
            String simpleName = object == null ? "" : object.getClass().getSimpleName();
            // Null goes through SystemUtil.objectToString instead of being dereferenced;
            // simpleName is computed first so the array and collection headers can use it.
            if (object == null) {
                result = SystemUtil.objectToString(object);
            } else if (object instanceof Throwable) {
                // A Throwable shows its toString line followed by its full stack trace.
                result = object.toString() + "\n" + Log.getStackTraceString((Throwable) object);
            } else if (object instanceof String) {
                result = (String) object;
            } else if (object.getClass().isArray()) {
                String tempResult = "Temporarily not support more than two dimensional Array!";
                // Only one- and two-dimensional arrays are expanded: the "[]" or "[][]" in the
                // simple name is replaced by the sizes from ArrayUtil. With a size of 3, an int[]
                // header reads "int[3] {". Deeper arrays keep the fixed message, and a closing "}"
                // is appended in every case.
                int dim = ArrayUtil.getArrayDimension(object);
                if (dim == 1) {
                    Pair<Integer, String> pair = ArrayUtil.arrayToString(object);
                    tempResult = simpleName.replace("[]", "[" + pair.first + "] {\n") + pair.second + "\n";
                } else if (dim == 2) {
                    Pair<Pair<Integer, Integer>, String> pair = ArrayUtil.arrayToObject(object);
                    String rowColStr = "[" + pair.first.first + "][" + pair.first.second + "] {\n";
                    tempResult = simpleName.replace("[][]", rowColStr) + pair.second + "\n";
                }
                result = tempResult + "}";
            } else if (object instanceof Collection) {
                Collection collection = (Collection) object;
                // For a two-element list the output is "ArrayList size = 2 [", then "[0]:a," and
                // "[1]:b" on separate lines, then a blank line and "]". The comma is left off only
                // after the last element.
                result = String.format("%s size = %d [\n", simpleName, collection.size());
                if (!collection.isEmpty()) {
                    int i = 0;
                    for (Iterator it = collection.iterator(); it.hasNext(); i++) {
                        Object value = it.next();
                        result += String.format("[%d]:%s%s", i,
                                SystemUtil.objectToString(value),
                                (i < collection.size() - 1) ? ",\n" : "\n");
                    }
                }
                result += "\n]";
            } else if (object instanceof Map) {
                Map map = (Map) object;
                result = simpleName + " {\n";
                // Writes one "[key -> value]" line per entry, in the map's keySet iteration order.
                Set keys = map.keySet();
                for (Object key : keys) {
                    Object value = map.get(key);
                    result += String.format("[%s -> %s]\n",
                            SystemUtil.objectToString(key),
                            SystemUtil.objectToString(value));
                }
                result += "}";
            } else {
                result = SystemUtil.objectToString(object);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    /**
     * With isDir the path itself is scanned; otherwise its parent directory is. Only direct
     * children are checked, not subdirectories, and a missing directory means nothing is deleted.
     */
    protected void checkDelFile(String filePath, boolean isDir) {
        File file = new File(filePath);
        if (isDir) {
            if (!file.exists()) {
                return;
            }
        } else {
            file = file.getParentFile();
            if (file == null || !file.exists()) {
                return;
            }
        }
        List<File> deleteFileList = deleteFilter(file);
        if (deleteFileList != null) {
            for (File deleteFile : deleteFileList) {
                deleteFile(deleteFile);
            }
        }
    }

    /**
     * 获取该文件夹下，要删除的文件
     * @param file
     * @return
     */
    protected List<File> deleteFilter(File file) {
        List<File> deleteFileList = new ArrayList<File>();
        // Returns an empty list rather than null for a missing, non-directory or unlistable path.
        if (file == null || !file.exists() || !file.isDirectory()) {
            return deleteFileList;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return deleteFileList;
        }
        for (File fileTemp : files) {
            if (deleteFileFilter(fileTemp)) {
                deleteFileList.add(fileTemp);
            }
        }
        return deleteFileList;
    }

    /**
     * 是否要删除这个文件
     * @param file
     * @return
     */
    protected boolean deleteFileFilter(File file) {
        try {
            long currTime = System.currentTimeMillis();
            long folderTime = file.lastModified();
            // Age is now minus lastModified. With BaseWirteLog's 259,200,000 ms, a file last
            // touched four days ago (345,600,000 ms) is selected; a file whose lastModified is 0
            // counts as very old.
            if (currTime - folderTime > getSaveTime()) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    private void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // The boolean from delete is ignored; File.delete does not remove a non-empty directory,
        // so such entries stay.
        file.delete();
    }
}
