// Stand-in for com.tencent.mars.xlog.Xlog (Mars xlog, whose native appender is not served here): a
// plain-text file appender. Lines go to <logDir>/<namePrefix>_<yyyyMMdd>.xlog; a file past the
// maximum size is followed by _1, _2, ...; past the maximum count the oldest files are deleted.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class Xlog implements Log.LogImp {
    public static final int AppednerModeAsync = 0;
    public static final int AppednerModeSync = 1;

    /** The appender is Java here, so it is always there. */
    public static boolean loadLibSuccess = true;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F", "N"};
    private static final Object LOCK = new Object();
    private static long maxFileSize = 0;
    private static int maxFileCount = 0;
    private static String logDir;
    private static String namePrefix = "log";
    private static Writer writer;
    private static File currentFile;

    public static void setMaxFileSize(long size) {
        maxFileSize = size;
    }

    public static void setMaxFileCount(int count) {
        maxFileCount = count;
    }

    /**
     * The mode, cache folder and public key are ignored in this stub, so lines are never cached in
     * memory or encrypted; Mars uses them for its mmap cache and log encryption.
     */
    public static void appenderOpen(int level, int mode, String cacheDir, String dir, String prefix, String pubKey) {
        synchronized (LOCK) {
            Log.setLevel(level);
            logDir = dir;
            namePrefix = prefix == null ? "log" : prefix;
            closeWriter();
        }
    }

    @Override
    public void log(int level, String tag, String message) {
        synchronized (LOCK) {
            if (logDir == null) {
                return;
            }
            try {
                Writer out = writer();
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                out.write("[" + LEVEL_NAMES[Math.max(0, Math.min(level, LEVEL_NAMES.length - 1))] + "][" + time
                        + "][" + android.os.Process.myPid() + ", " + Thread.currentThread().getId() + "][" + tag
                        + "] " + message + "\n");
            } catch (IOException e) {
                closeWriter();
            }
        }
    }

    @Override
    public void appenderClose() {
        synchronized (LOCK) {
            closeWriter();
        }
    }

    /**
     * isSync is ignored here: the flush always runs at once under the lock.
     */
    @Override
    public void appenderFlush(boolean isSync) {
        synchronized (LOCK) {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    closeWriter();
                }
            }
        }
    }

    /**
     * This is empty in this stub, so appending stays synchronous; Mars switches here between async
     * and sync appending.
     */
    @Override
    public void setAppenderMode(int mode) {
    }

    private static Writer writer() throws IOException {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        if (writer != null && currentFile.getName().startsWith(namePrefix + "_" + day)
                && (maxFileSize <= 0 || currentFile.length() < maxFileSize)) {
            return writer;
        }
        closeWriter();
        File file = new File(dir, namePrefix + "_" + day + ".xlog");
        for (int i = 1; maxFileSize > 0 && file.length() >= maxFileSize; i++) {
            file = new File(dir, namePrefix + "_" + day + "_" + i + ".xlog");
        }
        currentFile = file;
        writer = new FileWriter(file, true);
        deleteOldFiles(dir);
        return writer;
    }

    private static void deleteOldFiles(File dir) {
        if (maxFileCount <= 0) {
            return;
        }
        File[] files = dir.listFiles((d, name) -> name.startsWith(namePrefix + "_") && name.endsWith(".xlog"));
        if (files == null || files.length <= maxFileCount) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < files.length - maxFileCount; i++) {
            if (!files[i].equals(currentFile)) {
                files[i].delete();
            }
        }
    }

    private static void closeWriter() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // already unusable
            }
        }
        writer = null;
        currentFile = null;
    }
}
