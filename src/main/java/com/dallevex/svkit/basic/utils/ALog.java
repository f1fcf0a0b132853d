/*
 * Routes log messages at Android levels to a replaceable callback and, if enabled, appends them to
 * a text file on external storage. Every level method funnels into doLog, which checks two static
 * switches: the logcat switch forwards the entry to LOG_CALL_BACK, and the file switch, together
 * with the mount check done once in the static block, leads through writeToFile to writeLogToFile.
 * The file path, the minimum file level and a shared StringBuilder are static state. The
 * file-writing steps lock on the class so concurrent callers do not mix builder contents or file
 * appends.
 */
package com.dallevex.svkit.basic.utils;

import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.annotation.Keep;

import com.dallevex.svkit.SvKitConfig;
import com.dallevex.svkit.process.AndroidLogCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class ALog {
  public static final String TAG = "ALog";
  public static boolean sLogcatDisplay = true;
  public static boolean sLogFile = false;
  /**
   * Minimum level for the file only; the callback ignores it. The default VERBOSE (2) lets every
   * standard level through.
   */
  public static int sLogLevel = Log.VERBOSE;
  /**
   * Reused buffer for formatting file lines; it is only touched inside the class lock in
   * writeToFile.
   */
  public static StringBuilder sStringBuilder = new StringBuilder(128);
  /**
   * Base path of the log file. It stays null when storage was not mounted at class load, and
   * writeLogToFile then falls back to the svkit directory path.
   */
  public static String sLogFilePath = null;
  /**
   * Set once in the static block and never refreshed, so storage mounted later still leaves file
   * output off.
   */
  public static boolean mIsSDCardMounted = false;
   //是否启用详细日志
  public static final boolean DETAIL_LOG = SvKitConfig.IS_DEBUG;
  /**
   * Receives every entry while the logcat switch is on. Setting it to null silences that channel
   * without disabling file output.
   */
  public static LogCallBack LOG_CALL_BACK = new AndroidLogCallBack();
  static {
    // Runs once, on first use of the class: checks storage, creates svkit/log and names the log
    // file after the current time.
    String state = Environment.getExternalStorageState();
    if (!Environment.MEDIA_MOUNTED.equals(state)) {
      mIsSDCardMounted = false;
    } else {
      mIsSDCardMounted = true;
      File file =
              new File(
                  Environment.getExternalStorageDirectory()
                      + File.separator
                      + "svkit"
                      + File.separator
                      + "log");
      // The mkdirs result is ignored; if creation fails, later writes fail inside the try in
      // writeLogToFile and only print a stack trace.
      file.mkdirs();
      sLogFilePath =
          file.getPath()
              + File.separator
              + DateFormat.format("yyyyMMddkkmmss", new Date(System.currentTimeMillis())).toString()
              + ".log";
    }
  }

  public static void setLogCallBack(LogCallBack callBack) {
    LOG_CALL_BACK = callBack;
  }

  public static void e(String tag, String log) {
    doLog(Log.ERROR, tag, log);
  }

  /**
   * A null throwable logs nothing at all.
   */
  public static void e(String tag, Throwable e) {
    if (e != null) {
      String message = e.toString() + "\n" + Log.getStackTraceString(e);
      e(tag, message);
    }
  }

  public static void e(String tag, String logMessage, Throwable e) {
    if (e != null) {
      // A null throwable here also drops logMessage, so nothing is logged.
      String message = logMessage + "\n" + e.toString() + "\n" + Log.getStackTraceString(e);
      e(tag, message);
    }
  }

  public static void w(String tag, String log) {
    doLog(Log.WARN, tag, log);
  }

  public static void i(String tag, String log) {
    doLog(Log.INFO, tag, log);
  }

  public static void v(String tag, String log) {
    doLog(Log.VERBOSE, tag, log);
  }

  public static void d(String tag, String log) {
    doLog(Log.DEBUG, tag, log);
  }

  public static void a(String tag, String log) {
    doLog(Log.ASSERT, tag, log);
  }

  /**
   * 输出详细log，只有在DETAIL_LOG 为true的时候才输出,否则不输出
   */
  public static void e_detail(String tag, String log) {
    // DETAIL_LOG is a constant from SvKitConfig, so when it is false only argument evaluation
    // remains; output goes at VERBOSE whatever the method name says.
    if (DETAIL_LOG) {
      doLog(Log.VERBOSE, tag, log);
    }
  }

  /**
   * 输出详细log，只有在DETAIL_LOG 为true的时候才输出,否则不输出
   */
  public static void i_detail(String tag, String log) {
    if (DETAIL_LOG) {
      doLog(Log.VERBOSE, tag, log);
    }
  }

  /**
   * The callback runs before the file write, so a slow callback delays the file entry; the early
   * return skips both channels when both switches are off.
   */
  public static void doLog(int level, String tag, String log) {
    // Logcat与文件输出都关闭时不输出
    if (!sLogcatDisplay && !sLogFile) {
      return;
    }

    if (sLogcatDisplay) {
      if (LOG_CALL_BACK != null) {
        LOG_CALL_BACK.onLog(level, tag, log);
      }
    }

    // 输出到文件
    if (mIsSDCardMounted && sLogFile) {
      writeToFile(level, tag, log);
    }
  }

  /**
   * Walks the current stack from the top and returns the first frame not from Thread, ALog or a
   * native method, as [threadId:File.java:method:line], for example
   * [1:MainActivity.java:onCreate:42]; returns null if every frame is skipped.
   */
  public static String getCodeLineInfo() {
    StackTraceElement[] elements = Thread.currentThread().getStackTrace();
    if (elements == null) {
      return null;
    }
    String lineInfo = null;
    for (StackTraceElement ste : elements) {
      if (ste == null) {
        continue;
      }
      if (ste.isNativeMethod()) {
        continue;
      }
      if (ste.getClassName().equals(Thread.class.getName())) {
        continue;
      }
      if (ste.getClassName().equals(ALog.class.getName())) {
        continue;
      }
      lineInfo =
          "[" + Thread.currentThread().getId() + ":" + ste.getFileName() + ":" + ste.getMethodName()
              + ":" + ste.getLineNumber() + "]";
      break;
    }
    return lineInfo;
  }

  /**
   * @param isLogcatDisplay true为开启Logcat输出，false为关闭.
   */
  public static void setLogcatSwitch(boolean isLogcatDisplay) {
    sLogcatDisplay = isLogcatDisplay;
  }

  public static boolean getLogcatSwitch() {
    return sLogcatDisplay;
  }

  /**
   * @param isLogFile true为开启文件输出，false为关闭.
   */
  public static void setLogFileSwitch(boolean isLogFile) {
    sLogFile = isLogFile;
  }

  public static boolean getLogFileSwitch() {
    return sLogFile;
  }

  /**
   * @param logLevel 写入文件的最低日志级别,低于该级别的日志不写入文件.
   */
  public static void setLOG_WRITE_LEVEL(int logLevel) {
    sLogLevel = logLevel;
  }

  public static final int getLOG_WRITE_LEVEL() {
    return sLogLevel;
  }

  /**
   * Only changes the file threshold; callback output is unaffected.
   */
  public static void setLogLevel(int logLevel) {
    setLOG_WRITE_LEVEL(logLevel);
  }

  /**
   * 设置日志存储路径.
   * 
   */
  public static synchronized void setLogFilePath(String outPutFile) {
    synchronized (ALog.class) {
      // A bare file name has no parent, so the call leaves the path unchanged. The file actually
      // written is this path with real.log appended.
      File file = new File(outPutFile).getParentFile();
      if (file != null) {
        file.mkdirs();
        sLogFilePath = outPutFile;
      }
    }
  }

  public static final void writeToFile(int level, String tag, String content) {
    synchronized (ALog.class) {
      // 如果当前需要输出的指令性级别小于当前设置的级别，则不输出日志文件

      if (level < getLOG_WRITE_LEVEL()) {
        return;
      }

      char levelChar = 0x00;
      switch (level) {
        case Log.VERBOSE:
          levelChar = 'V';
          break;
        case Log.DEBUG:
          levelChar = 'D';
          break;
        case Log.INFO:
          levelChar = 'I';
          break;
        case Log.WARN:
          levelChar = 'W';
          break;
        case Log.ERROR:
          levelChar = 'E';
          break;
        case Log.ASSERT:
          levelChar = 'A';
          break;
        default:
          // Covers custom levels outside the standard range 2 to 7.
          levelChar = ' ';
          break;
      }

      sStringBuilder.delete(0, sStringBuilder.length());
      sStringBuilder.append(
          SimpleDateFormat.getDateTimeInstance().format(new Date(System.currentTimeMillis())));
      sStringBuilder.append(" ");
      sStringBuilder.append(levelChar);
      sStringBuilder.append("\t");
      sStringBuilder.append(tag);
      sStringBuilder.append(" : ");
      sStringBuilder.append(content);
      sStringBuilder.append("\r\n");
      final String logMsg = sStringBuilder.toString();
      writeLogToFile(logMsg);
    }
  }

  public static final void writeLogToFile(String logMsg) {
    synchronized (ALog.class) {
      // Empty messages are reported straight to logcat, bypassing the callback.
      if (logMsg == null || logMsg.length() < 1) {
        Log.e(TAG, "writeLogToFile logmsg null");
        return;
      }
      String logFileName =
          (sLogFilePath == null)
              ? (Environment.getExternalStorageDirectory()
                  + File.separator
                  + "svkit"
                  + File.separator
                  + "log")
              : (sLogFilePath);
      FileOutputStream fos = null;
      OutputStreamWriter outWriter = null;
      try {
        // Opened in append mode, with "real.log" added to the chosen path, so the default file
        // name ends in ".logreal.log".
        fos = new FileOutputStream(logFileName + "real" + ".log", true);
        outWriter = new OutputStreamWriter(fos);
        outWriter.write(logMsg);
        outWriter.flush();
        // On success the stream closes here and the writer closes it again in finally; on failure
        // the finally is the only close.
        closeOutputStream(fos);
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        closeWrite(outWriter);
      }
    }
  }

  /**
   * Close failures are printed and swallowed, so logging never throws to callers.
   */
  public static final void closeOutputStream(OutputStream outputStream) {
    if (outputStream != null) {
      try {
        outputStream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static final void closeWrite(Writer outWriter) {
    if (outWriter != null) {
      try {
        outWriter.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
}
