package app.bridge;

import android.content.Context;

import com.duowan.auk.util.ILogger;
import com.dallevex.nimogameassist.base.api.log.NLogApi;

import app.log2.Logger2;

/**
 * Serves both NLogApi and ILogger; message calls forward to Logger2, while configuration calls are
 * no-ops, so settings passed here never change output.
 */
public class LogBridge implements NLogApi, ILogger {
  @Override
  public void init(Context context, String s, boolean b) {

  }

  @Override
  public void setLogEnable(boolean b) {

  }

  @Override
  public boolean isLogEnable() {
    // Always reports logging as disabled, whatever setLogEnable was given.
    return false;
  }

  @Override
  public void setLogLevel(int i) {

  }

  @Override
  public boolean isLogLevelEnabled(int i) {
    // Always false, so callers that gate messages on a level check skip them.
    return false;
  }

  @Override
  public void setSysLogEnabled(boolean b) {

  }

  @Override
  public void setMaxFileSize(int i) {

  }

  @Override
  public void setMaxFileCount(int i) {

  }

  @Override
  public void setWrapperCount(int i) {

  }

  @Override
  public void info(Object o, String s, Object... objects) {
    Logger2.info(o, s, objects);
  }

  @Override
  public void info(Object o, String s) {
    Logger2.info(o, s);
  }

  @Override
  public void debug(Object o, String s, Object... objects) {
    Logger2.debug(o, s, objects);
  }

  @Override
  public void debug(Object o, String s) {
    Logger2.debug(o, s);
  }

  @Override
  public void verbose(Object o, String s, Object... objects) {
    Logger2.verbose(o, s, objects);
  }

  @Override
  public void verbose(Object o, String s) {
    Logger2.verbose(o, s);
  }

  @Override
  public void error(Object o, String s, Object... objects) {
    Logger2.error(o, s, objects);
  }

  @Override
  public void error(Object o, String s) {
    Logger2.error(o, s);
  }

  @Override
  public void warn(Object o, String s, Object... objects) {
    Logger2.warn(o, s, objects);
  }

  @Override
  public void warn(Object o, String s) {
    Logger2.warn(o, s);
  }

  @Override
  public void info(String s) {
    Logger2.info(s);
  }

  @Override
  public void verbose(String s) {
    Logger2.verbose(s);
  }

  @Override
  public void debug(String s) {
    Logger2.debug(s);
  }

  @Override
  public void warn(String s) {
    Logger2.warn(s);
  }

  @Override
  public void error(String s) {
    Logger2.error(s);
  }

  /**
   * Throwable overloads taking an Object tag drop the entry; only the String overloads reach
   * Logger2.
   */
  @Override
  public void debug(Object o, Throwable throwable) {

  }

  @Override
  public void debug(String s, Throwable throwable) {
    Logger2.debug(s, throwable);
  }

  @Override
  public void error(Object o, Throwable throwable) {

  }

  @Override
  public void error(String s, Throwable throwable) {
    Logger2.error(s, throwable);
  }

  @Override
  public void uncaughtException(Throwable throwable) {

  }

  @Override
  public String getLogPath() {
    // No log file path is exposed; callers must handle null.
    return null;
  }

  @Override
  public void flushToDisk() {

  }
}
