/*
 * Plain holder for max, min, total and count, with no logic.
 */
package app.perf;

public class TimingStats {
  public long maxValue;
  public long minValue;
  public long totalValue;
  public long count;
}
