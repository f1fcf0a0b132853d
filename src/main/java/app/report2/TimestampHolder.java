/*
 * Wraps one public, reassignable long timestamp value.
 */
package app.report2;

public class TimestampHolder {
    public long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
