/*
 * Counts frames and their costs in fixed windows, logging the average cost and the frame count
 * when a frame arrives after the window has run out.
 */
package app.perf;

import android.os.SystemClock;

import java.util.ArrayList;

import app.log2.Logger2;

public class FpsCounter2 {
  private final String TAG;
  private long reportIntervalMillis = 10000;
  private long windowStartTime = 0;   // 有效值为 > 0
  private long lastFrameCost = 0;
  private long framesInWindow = 0;
  private ArrayList<Long> frameCosts;

  public FpsCounter2(String tag) {
    TAG = tag + "_FpsCounter";
  }

  public void recordFrame(long cost) {
    long now = SystemClock.uptimeMillis();

    if (frameCosts == null) {
      frameCosts = new ArrayList<>();
    }
    frameCosts.add(cost);
    // The first call usually finds windowStartTime at 0, so it only opens a window; after that,
    // with the 10,000 ms default, a frame arriving 10,000 ms or more after the start logs and
    // clears before the window reopens.
    if (now - windowStartTime >= reportIntervalMillis) {
      if (windowStartTime > 0) {
        Logger2.log(TAG, ",avg="
            + averageCost() + ", fps=" + framesInWindow);
        frameCosts.clear();
      }
      windowStartTime = now;
      framesInWindow = 0;
    }
    ++framesInWindow;
  }

  private int averageCost() {
    int size = frameCosts != null ? frameCosts.size() : 0;
    if (size == 0) {
      return 0;
    }
    int sum = 0;
    for (long e : frameCosts) {
      sum += e;
    }
    return (int) (sum * 1F/size);
  }

  public void setReportIntervalMillis(long reportIntervalMillis) {
    this.reportIntervalMillis = reportIntervalMillis;
  }
}
