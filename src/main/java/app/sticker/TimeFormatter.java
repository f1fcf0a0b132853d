/*
 * Formats a duration in seconds as mm:ss or hh:mm:ss, zero-padding single digits.
 */
package app.sticker;

public class TimeFormatter {

    private static void appendTwoDigits(long n, StringBuilder builder) {
        if (n >= 10) {
            builder.append(n);
        } else {
            builder.append(0).append(n);
        }
    }

    /**
     * Hours appear when nonzero or when showHours is set, e.g. 3725 gives 01:02:05 and 125 gives
     * 02:05; zero or negative input gives 00:00.
     */
    public static String formatDuration(long duration, boolean showHours) {
        if (duration <= 0)
            return "00:00";

        long seconds = duration % 60;
        long minutes = (duration / 60) % 60;
        long hours = (duration / 3600);

        StringBuilder builder = new StringBuilder();

        if (hours != 0 || showHours) {
            appendTwoDigits(hours, builder);
            builder.append(":");
        }

        appendTwoDigits(minutes, builder);
        builder.append(":");
        appendTwoDigits(seconds, builder);

        return builder.toString();
    }
}
