package app.perf;

import android.os.SystemClock;

import app.log2.Logger2;

/**
 * Logs at most once per interval, reporting how many frames were counted since the previous log.
 */
public class FrameLogger {

  private String tag = "";
  private long lastLogTime = 0;
  private long intervalMillis = 30 * 1000;
  private long frameCount = 0;

  public FrameLogger(String tag, long intervalMillis) {
    this.tag = tag;
    this.intervalMillis = intervalMillis;
  }

  // Logs the frames counted since the last log, at most once per interval
  public void countFrame(String msg) {
    long now = SystemClock.uptimeMillis();
    ++frameCount;
    // lastLogTime starts at 0, so the first log comes once uptime exceeds the interval. The logged
    // count includes this frame.
    if (now - lastLogTime > intervalMillis) {
      lastLogTime = now;
      Logger2.log(tag, msg + ", FrameCount = " + frameCount);
      frameCount = 0;
    }
  }
}
