/*
 * Describes one mic position: a sequence slot, a uid, two separate stream keys, a room id, an icon
 * path, an integer type and a payload of generic type T. Each constructor sets a different subset
 * of fields and leaves the rest at zero or null; sequence, roomId and iconPath are set only
 * through setters. MicPositionManager.bindSequenceUid passes an instance of this class to the
 * current control.
 */
package com.dallevex.nimogameassist.agora.model;

public class MicPositionParam<T> {

    private MicConts.MIC_SEQUENCE sequence;
    // 唯一标识
    private long uid;

    private long agoraStreamKey;

    private long streamKey;

    private long roomId;

    private String iconPath;

    private int type;

    /**
     * Caller-defined payload that this class stores but never inspects.
     */
    private T object;

    public MicPositionParam() {

    }
    /**
     * Sets only streamKey; uid and agoraStreamKey stay 0.
     */
    public MicPositionParam(long streamKey) {
        this.streamKey = streamKey;
    }

    /**
     * Leaves type at 0; the five-argument constructor is the one that sets it.
     */
    public MicPositionParam(long uid, long streamKey, long agoraStreamKey, T t) {
        this.uid = uid;
        this.streamKey = streamKey;
        this.agoraStreamKey = agoraStreamKey;
        this.object = t;
    }

    public MicPositionParam(long uid, long streamKey, long agoraStreamKey, T t,int type) {
        this.uid = uid;
        this.streamKey = streamKey;
        this.agoraStreamKey = agoraStreamKey;
        this.object = t;
        this.type = type;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getStreamKey() {
        return streamKey;
    }

    public void setStreamKey(long streamKey) {
        this.streamKey = streamKey;
    }

    public MicConts.MIC_SEQUENCE getSequence() {
        return sequence;
    }

    public void setSequence(MicConts.MIC_SEQUENCE sequence) {
        this.sequence = sequence;
    }

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public long getAgoraStreamKey() {
        return agoraStreamKey;
    }

    public void setAgoraStreamKey(long agoraStreamKey) {
        this.agoraStreamKey = agoraStreamKey;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
