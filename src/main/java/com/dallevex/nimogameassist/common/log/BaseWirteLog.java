/*
 * File-backed BaseLog whose writes are queued on a WirteLogThread. The constructor prunes old
 * files, creates the directory and fixes mFilePath. init attaches the thread and hands it this log
 * through initLog, and createOutputstream opens the file for appending and writes a device header.
 * Each level call formats its message at once and queues a task that timestamps and appends it, so
 * nothing is written until init and createOutputstream have supplied a thread and a stream;
 * destory flushes and closes the stream.
 */
package com.dallevex.nimogameassist.common.log;

import android.os.Build;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public abstract class BaseWirteLog extends BaseLog {
    private OutputStream mFileOutputStream;
    private String mFilePath;
    private String mFileDirPath;
    private WirteLogThread mWirteLogThread;
    /**
     * 3 days is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, computed in int arithmetic but well
     * under Integer.MAX_VALUE.
     */
    private static final long SAVE_TIME = 3 * 24 * 60 * 60 * 1000;
    /**
     * Format for line and header timestamps; the constructor switches it to UTC.
     */
    protected SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss.SSS");


    /**
     * Runs before any subclass field initializers and calls the overridable getSaveTime and
     * generateFileName, so overrides of those must rely only on constants or locals, as
     * AgoraRtcLog and ExceptionLog do.
     */
    public BaseWirteLog(String firePath, boolean isDir) {
        this.mFileDirPath = firePath;
        this.mSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        //1,判断是否有需要删除的文件或文件夹
        checkDelFile(firePath, isDir);
        //2,创建
        if (isDir) {
            File file = new File(firePath);
            if (!file.exists()) {
                file.mkdirs();
            }
            // The file name is appended with no separator, so a directory path must end in one.
            // ExceptionLog passes fileDir + "/exception/normal/", which gives a file named "<UTC
            // date>_exception.log" inside it.
            firePath = firePath + generateFileName();
        } else {
            // In file mode firePath is used as given; only its parent directory is created.
            File parentFile = new File(firePath).getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        this.mFilePath = firePath;
    }

    /**
     * A null thread is accepted, but generateLog then has nowhere to queue, so every line is
     * dropped.
     */
    protected void init(WirteLogThread wirteLogThread) {
        this.mWirteLogThread = wirteLogThread;
        if (wirteLogThread != null) {
            wirteLogThread.initLog(this);
        }
    }


    @Override
    public long getSaveTime() {
        return SAVE_TIME;
    }

    protected boolean isWriteEnabled() {
        return true;
    }

    public void createOutputstream() {
        if (isWriteEnabled()) {
            try {
                // Opened in append mode, so a second session on the same day continues the
                // existing file after a new header. If opening fails the stream stays null and
                // writes are skipped.
                mFileOutputStream = new BufferedOutputStream(new FileOutputStream(mFilePath, true));
                writeSystemInfo(mFileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    private void writeSystemInfo(OutputStream bos) {
        try {
            bos.write("\n\n\n".getBytes());
            bos.write("---------------------------------------start write log------------------------------------------------\n".getBytes());
            bos.write(("android sdk version:" + Build.VERSION.SDK_INT + "\n").getBytes());
            bos.write(("android sdk release:" + Build.VERSION.RELEASE + "\n").getBytes());
            bos.write(("android sdk BRAND:" + Build.BRAND + "\n").getBytes());
            bos.write(("android sdk MODEL:" + Build.MODEL + "\n").getBytes());
            bos.write(("Zone Time:" + getCurrentTimeZone() + "\n").getBytes());
            bos.write(("---------------------------------------" + mSimpleDateFormat.format(new Date()) + "------------------------------------------------\n\n\n").getBytes());
            bos.flush();
        } catch (Throwable throwable) {
        }
    }

    @Override
    public String getFileDirPath() {
        return mFileDirPath;
    }

    protected String generateDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date());
    }

    protected String generateFileName() {
        // generateDate formats in UTC while this base name uses the default zone, so near midnight
        // the two can name different days.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".log";
    }

    void wirteLogToFile(String content) {
        if (null == mFileOutputStream) {
            return;
        }
        try {
            // Flushing after every line keeps the file current, at the cost of one write per
            // entry.
            mFileOutputStream.write(content.getBytes());
            mFileOutputStream.write("\n".getBytes());
            mFileOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void finalize() throws Throwable {
        destory();
        super.finalize();
    }

    @Override
    public void i(String tag, Object i) {
        generateLog("I", tag, i);
    }

    @Override
    public void d(String tag, Object d) {
        generateLog("D", tag, d);
    }

    @Override
    public void w(String tag, Object w) {
        generateLog("W", tag, w);
    }

    @Override
    public void v(String tag, Object v) {
        generateLog("V", tag, v);
    }

    @Override
    public void e(String tag, Object e) {
        generateLog("E", tag, e);
    }

    protected void generateLog(final String level, final String tag, Object content) {
        // The message text is built on the calling thread, capturing the object as it is now; the
        // timestamp is taken later, when the queued task runs.
        final String msg = objectForString(content);
        if (this.mWirteLogThread != null) {
            this.mWirteLogThread.execute(new Runnable() {
                @Override
                public void run() {
                    String logContent = generateContent(level, tag, msg);
                    wirteLogToFile(logContent);
                }
            });
        }
    }

    protected String generateContent(String level, String tag, String msg) {
        return mSimpleDateFormat.format(new Date()) + " " + level + " " + tag + " " + msg;
    }

    @Override
    public String getFilePath() {
        return this.mFilePath == null ? "" : this.mFilePath;
    }

    public static String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        String curtimeZone = "";
        try {
            // Uses the raw offset, so daylight saving time is not included; any exception yields
            // an empty string.
            curtimeZone = createGmtOffsetString(true, true, tz.getRawOffset());
        } catch (Exception e) {

        }
        return curtimeZone;
    }

    public static String createGmtOffsetString(boolean includeGmt,
                                               boolean includeMinuteSeparator, int offsetMillis) {
        // For a +5:30 zone, 19,800,000 ms gives 330 minutes and "GMT+05:30"; -3,600,000 gives
        // "GMT-01:00". Integer division drops any part below a minute.
        int offsetMinutes = offsetMillis / 60000;
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        // Pads with zeros up to count digits; longer values are kept whole, so 100 hours prints
        // "100".
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }

    @Override
    public void destory() {
        if (mFileOutputStream != null) {
            try {
                mFileOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mFileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulling the stream makes later writes no-ops and a second destory harmless; finalize
            // also calls this.
            mFileOutputStream = null;
        }
    }
}
