/*
 * One seat: its user (0 when empty), rectangle edges and seat id.
 */
package com.dallevex.nimogameassist.audience.link.base.model.bean;

/**
 * 座位信息
 */
public class SeatInfo {
    public long uid;
    //相对的左上角坐标
    public float left;
    public float top;

    //相对的右下角坐标
    public float right;
    public float bottom;
    /**
     * 对应的座位ID
     */
    public int pos;

    public long downSeatUid;
}
