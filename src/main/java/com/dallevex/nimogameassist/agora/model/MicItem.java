/*
 * Generic record for one underlying mic entry, carrying a payload of type T next to its id,
 * timing, rank, flags and room values. Each constructor fills more fields than the one before, and
 * any field not passed stays zero or null.
 */
package com.dallevex.nimogameassist.agora.model;

/**
 * 底层Mic具体封装.
 */
public class MicItem<T> {
    /**
     * Mic的排序.
     */
    private long rank;
    /**
     * mic id.
     */
    private long micId;

    /**
     *  操作mic的时间
     */
    private long timestamp;

    /**
     * mic 存活时间.
     */
    private long duration;

    /**
     * 附带的数据
     */
    private T payload;

    /**
     * 标志位.
     */
    private int flags;

    /**
     * 所在房间 id (the linked anchor's room).
     */
    private long roomId;

    /**
     * Leaves every field at its default: micId 0 and payload null.
     */
    public MicItem() {

    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getMicId() {
        return micId;
    }

    public void setRank(long rank) {
        this.rank = rank;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }



    /**
     * No constructor sets rank or roomId; they need setRank and setRoomId.
     */
    public MicItem(long id) {
        this.micId = id;
    }

    /**
     * Leaves flags at 0; the five-argument form is the only way to set them.
     */
    public MicItem(long id, long timeStamp, long duration, T payload) {
        this.micId = id;
        this.timestamp = timeStamp;
        this.duration = duration;
        this.payload = payload;
    }

    public MicItem(long id, long timeStamp, long duration, T payload, int flags) {
        this.micId = id;
        this.timestamp = timeStamp;
        this.duration = duration;
        this.payload = payload;
        this.flags = flags;
    }
}
