/*
 * Defines a fixed set of named integer codes as a hand-written enumeration rather than a Java
 * enum. Each code exists twice: as a plain int constant for switch statements, and as a singleton
 * instance holding that int and its name. The private constructor registers each instance in the
 * shared __values table, and both convert methods search that table. Static fields initialize in
 * textual order, so __values must stay declared above the instances or the constructor would write
 * into a null array.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class ENUM_TSID {
    public static final int _TSID_SIG_CAP = 0;

    public static final int _TSID_SIG_PLAY = 4;

    public static final int _TSID_SIG_RECV = 3;

    public static final int _TSID_SIG_SEND = 1;

    public static final int _TSID_SIG_SERVER = 2;

    public static final int _TSID_STREAM_ADD_VIDEO_PACKET = 16;

    public static final int _TSID_STREAM_BEFOREPUSH = 11;

    public static final int _TSID_STREAM_CAP = 5;

    public static final int _TSID_STREAM_DECODE = 13;

    public static final int _TSID_STREAM_PULLCALLBACK = 12;

    public static final int _TSID_STREAM_RECV = 8;

    public static final int _TSID_STREAM_RECV_FROM_VP_LOCAL = 15;

    public static final int _TSID_STREAM_RENDER = 9;

    public static final int _TSID_STREAM_SEND = 6;

    public static final int _TSID_STREAM_SERVER = 7;

    public static final int _TSID_STREAM_SEND_TO_VP_LOCAL = 14;

    public static final int _TSID_STREAM_SERVER_SEND = 10;

    /**
     * Seventeen slots, one per instance; adding a code means growing this size too, or class
     * initialization fails with an out-of-bounds index.
     */
    private static ENUM_TSID[] __values = new ENUM_TSID[17];

    public static final ENUM_TSID TSID_SIG_CAP = new ENUM_TSID(0, 0, "TSID_SIG_CAP");

    public static final ENUM_TSID TSID_SIG_SEND = new ENUM_TSID(1, 1, "TSID_SIG_SEND");

    public static final ENUM_TSID TSID_SIG_SERVER = new ENUM_TSID(2, 2, "TSID_SIG_SERVER");

    public static final ENUM_TSID TSID_SIG_RECV = new ENUM_TSID(3, 3, "TSID_SIG_RECV");

    public static final ENUM_TSID TSID_SIG_PLAY = new ENUM_TSID(4, 4, "TSID_SIG_PLAY");

    public static final ENUM_TSID TSID_STREAM_CAP = new ENUM_TSID(5, 5, "TSID_STREAM_CAP");

    public static final ENUM_TSID TSID_STREAM_SEND = new ENUM_TSID(6, 6, "TSID_STREAM_SEND");

    public static final ENUM_TSID TSID_STREAM_SERVER = new ENUM_TSID(7, 7, "TSID_STREAM_SERVER");

    public static final ENUM_TSID TSID_STREAM_RECV = new ENUM_TSID(8, 8, "TSID_STREAM_RECV");

    public static final ENUM_TSID TSID_STREAM_RENDER = new ENUM_TSID(9, 9, "TSID_STREAM_RENDER");

    public static final ENUM_TSID TSID_STREAM_SERVER_SEND = new ENUM_TSID(10, 10, "TSID_STREAM_SERVER_SEND");

    public static final ENUM_TSID TSID_STREAM_BEFOREPUSH = new ENUM_TSID(11, 11, "TSID_STREAM_BEFOREPUSH");

    public static final ENUM_TSID TSID_STREAM_PULLCALLBACK = new ENUM_TSID(12, 12, "TSID_STREAM_PULLCALLBACK");

    public static final ENUM_TSID TSID_STREAM_DECODE = new ENUM_TSID(13, 13, "TSID_STREAM_DECODE");

    public static final ENUM_TSID TSID_STREAM_SEND_TO_VP_LOCAL = new ENUM_TSID(14, 14, "TSID_STREAM_SEND_TO_VP_LOCAL");

    public static final ENUM_TSID TSID_STREAM_RECV_FROM_VP_LOCAL = new ENUM_TSID(15, 15, "TSID_STREAM_RECV_FROM_VP_LOCAL");

    public static final ENUM_TSID TSID_STREAM_ADD_VIDEO_PACKET = new ENUM_TSID(16, 16, "TSID_STREAM_ADD_VIDEO_PACKET");

    private String __T = new String();

    private int __value;

    /**
     * Here index and value are always equal, so each instance sits in the slot matching its own
     * code.
     */
    private ENUM_TSID(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear scan returning the first instance whose code matches, e.g. convert(9) yields
     * TSID_STREAM_RENDER; an unknown code such as 17 falls through to null. Every slot is
     * dereferenced, so all seventeen must be filled.
     */
    public static ENUM_TSID convert(int value) {
        int i = 0;
        while (true) {
            if (i < __values.length) {
                if (__values[i].value() == value)
                    return __values[i];
                i++;
                continue;
            }
            return null;
        }
    }

    /**
     * Case-sensitive exact match against the names given to the constructor; a null or unknown
     * name returns null because equals never matches it.
     */
    public static ENUM_TSID convert(String name) {
        int i = 0;
        while (true) {
            if (i < __values.length) {
                if (__values[i].toString().equals(name))
                    return __values[i];
                i++;
                continue;
            }
            return null;
        }
    }

    /**
     * The returned name is the key convert(String) compares against, so changing it changes name
     * lookups.
     */
    @Override
    public String toString() {
        return this.__T;
    }

    /**
     * The wire-level code, which is what convert(int) compares against.
     */
    public int value() {
        return this.__value;
    }
}
