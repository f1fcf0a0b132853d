/*
 * Converts milliseconds to whole seconds rounding half up: 1500 gives 2, 1499 gives 1.
 */
package app.sticker;

public class UnitUtil {

    private static float bytesPerMb = 1024f * 1024f;
    private static float bytesPerGb = 1024f * 1024f * 1024f;

    public static int millisToSeconds(long millis)
    {
        return (int)(((double)millis / 1000) + 0.5);
    }
}
