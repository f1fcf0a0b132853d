/*
 * Implements both NLogApi and ILogger, and routes each message-writing overload to the matching
 * Logger2 call. The configuration setters have empty bodies, so calls to them change nothing. The
 * status queries return fixed values, and the path query returns null. Callers can log through
 * either interface, but log enabling, levels, file limits and flushing stay wherever Logger2 keeps
 * them.
 */
package app.bridge;

import android.content.Context;

import com.duowan.auk.util.ILogger;
import com.dallevex.nimogameassist.base.api.log.NLogApi;

import app.log2.Logger2;

public class LogBridge implements NLogApi, ILogger {
  @Override
  public void init(Context context, String dir, boolean enableUmeng) {

  }

  @Override
  public void setLogEnable(boolean enable) {

  }

  /**
   * Always returns false, whatever was passed to setLogEnable, because that setter stores nothing;
   * messages sent to the methods below still reach Logger2.
   */
  @Override
  public boolean isLogEnable() {
    return false;
  }

  @Override
  public void setLogLevel(int logLevel) {

  }

  /**
   * Returns false for every level, so a caller that checks this before logging will skip its
   * messages.
   */
  @Override
  public boolean isLogLevelEnabled(int level) {
    return false;
  }

  @Override
  public void setSysLogEnabled(boolean enable) {

  }

  @Override
  public void setMaxFileSize(int maxFileSize) {

  }

  @Override
  public void setMaxFileCount(int maxFileCount) {

  }

  @Override
  public void setWrapperCount(int count) {

  }

  @Override
  public void info(Object tag, String msg, Object... args) {
    Logger2.info(tag, msg, args);
  }

  @Override
  public void info(Object tag, String msg) {
    Logger2.info(tag, msg);
  }

  @Override
  public void debug(Object tag, String msg, Object... args) {
    Logger2.debug(tag, msg, args);
  }

  @Override
  public void debug(Object tag, String msg) {
    Logger2.debug(tag, msg);
  }

  @Override
  public void verbose(Object tag, String msg, Object... args) {
    Logger2.verbose(tag, msg, args);
  }

  @Override
  public void verbose(Object tag, String msg) {
    Logger2.verbose(tag, msg);
  }

  @Override
  public void error(Object tag, String msg, Object... args) {
    Logger2.error(tag, msg, args);
  }

  @Override
  public void error(Object tag, String msg) {
    Logger2.error(tag, msg);
  }

  @Override
  public void warn(Object tag, String msg, Object... args) {
    Logger2.warn(tag, msg, args);
  }

  @Override
  public void warn(Object tag, String msg) {
    Logger2.warn(tag, msg);
  }

  @Override
  public void info(String msg) {
    Logger2.info(msg);
  }

  @Override
  public void verbose(String msg) {
    Logger2.verbose(msg);
  }

  @Override
  public void debug(String msg) {
    Logger2.debug(msg);
  }

  @Override
  public void warn(String msg) {
    Logger2.warn(msg);
  }

  @Override
  public void error(String msg) {
    Logger2.error(msg);
  }

  /**
   * This Object-tag overload and the one below it drop both arguments; only the String-message
   * Throwable overloads forward to Logger2.
   */
  @Override
  public void debug(Object tag, Throwable throwable) {

  }

  @Override
  public void debug(String msg, Throwable throwable) {
    Logger2.debug(msg, throwable);
  }

  @Override
  public void error(Object tag, Throwable throwable) {

  }

  @Override
  public void error(String msg, Throwable throwable) {
    Logger2.error(msg, throwable);
  }

  @Override
  public void uncaughtException(Throwable throwable) {

  }

  /**
   * No log directory is tracked, so this returns null and callers must cope with a null path.
   */
  @Override
  public String getLogPath() {
    return null;
  }

  @Override
  public void flushToDisk() {

  }
}
