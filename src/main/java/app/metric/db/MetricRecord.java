/*
 * Holds one stored metric: id, encoded content bytes, creation and last-send times, send count,
 * key, flags and a decoded detail. Equality and hashing use only the key and the content bytes.
 * Two records with the same key and byte-equal content therefore match even when their ids, times
 * or counts differ.
 */
package app.metric.db;

import com.duowan.monitor.jce.MetricDetail;

import java.util.Arrays;

public class MetricRecord {
    private long id;
    private byte[] content;
    private long createTime;
    private long    lastSendTime;
    private int             sendCount;
    private String key;
    private int flags;

    private MetricDetail detail;


    public byte[] getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getKey() {
        return key;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSendCount(int sendCount) {
        this.sendCount = sendCount;
    }

    public void setLastSendTime(long lastSendTime) {
        this.lastSendTime = lastSendTime;
    }

    public void setDetail(MetricDetail detail) {
        this.detail = detail;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MetricRecord that = (MetricRecord) o;

        // The key must be set before equals or hashCode runs, because both call methods on it
        // directly.
        if (!key.equals(that.key)) return false;
        // Arrays.equals compares the bytes element by element, not by reference, and treats two
        // null arrays as equal.
        return Arrays.equals(content, that.content);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // Combines the key hash and the content hash in the usual multiply-by-31 way, so it stays
        // consistent with equals.
        result = 31 * result + Arrays.hashCode(content);
        return result;
    }
}
