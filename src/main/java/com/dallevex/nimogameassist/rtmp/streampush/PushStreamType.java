/*
 * Gives RTMP and RTSP fixed integer codes, 1 and 2, read through value().
 */
package com.dallevex.nimogameassist.rtmp.streampush;

public enum PushStreamType {
    RTMP(1),
    RTSP(2);

    private int value;

    PushStreamType(int type) {
        this.value = type;
    }

    public int value() {
        return value;
    }
}
