/*
 * Holds one mutable timestamp, zero until setTimestamp assigns it.
 */
package dns;

public class DnsSyncState {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
