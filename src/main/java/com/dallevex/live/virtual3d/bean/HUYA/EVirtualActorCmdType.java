/*
 * Provides the command-type codes as a hand-written enumeration: int constants for switches plus
 * one registered singleton per code. Unlike the stream-id table, array index and code differ by
 * one (index = code - 1), since codes start at 1. The constructor fills __values, which both
 * convert methods scan linearly, returning null on no match. __values must stay declared before
 * the instances because static fields initialize in textual order.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

public final class EVirtualActorCmdType {
    public static final int _EVAC_CLOUD_GAME_START_NOTICE = 2;

    public static final int _EVAC_CLOUD_GAME_START_NOTICE_RES = 3;

    public static final int _EVAC_CONTROL_DATA = 1;

    public static final int _EVAC_CloudPullStream = 12;

    public static final int _EVAC_CloudPushStream = 13;

    public static final int _EVAC_CloudStreamMixture = 14;

    public static final int _EVAC_GameBkgStream = 11;

    public static final int _EVAC_HEARTBEAT = 7;

    public static final int _EVAC_SET_ENCODE_PARAM = 6;

    public static final int _EVAC_START_GAME_LIVE = 4;

    public static final int _EVAC_START_GAME_LIVE_RES = 5;

    public static final int _EVAC_STOP_GAME_LIVE = 9;

    public static final int _EVAC_UPSTREAM_STATUS_NOTICE = 8;

    public static final int _EVAC_VIRTUAL_ACTOR_DATA_TO_APP = 10;

    /**
     * Fourteen slots, exactly one per instance; a new command needs this size raised alongside its
     * constructor call.
     */
    private static EVirtualActorCmdType[] __values = new EVirtualActorCmdType[14];

    /**
     * First slot holds code 1; no instance has code 0, so convert(0) returns null.
     */
    public static final EVirtualActorCmdType EVAC_CONTROL_DATA = new EVirtualActorCmdType(0, 1, "EVAC_CONTROL_DATA");

    public static final EVirtualActorCmdType EVAC_CLOUD_GAME_START_NOTICE = new EVirtualActorCmdType(1, 2, "EVAC_CLOUD_GAME_START_NOTICE");

    public static final EVirtualActorCmdType EVAC_CLOUD_GAME_START_NOTICE_RES = new EVirtualActorCmdType(2, 3, "EVAC_CLOUD_GAME_START_NOTICE_RES");

    public static final EVirtualActorCmdType EVAC_START_GAME_LIVE = new EVirtualActorCmdType(3, 4, "EVAC_START_GAME_LIVE");

    public static final EVirtualActorCmdType EVAC_START_GAME_LIVE_RES = new EVirtualActorCmdType(4, 5, "EVAC_START_GAME_LIVE_RES");

    public static final EVirtualActorCmdType EVAC_SET_ENCODE_PARAM = new EVirtualActorCmdType(5, 6, "EVAC_SET_ENCODE_PARAM");

    public static final EVirtualActorCmdType EVAC_HEARTBEAT = new EVirtualActorCmdType(6, 7, "EVAC_HEARTBEAT");

    public static final EVirtualActorCmdType EVAC_UPSTREAM_STATUS_NOTICE = new EVirtualActorCmdType(7, 8, "EVAC_UPSTREAM_STATUS_NOTICE");

    public static final EVirtualActorCmdType EVAC_STOP_GAME_LIVE = new EVirtualActorCmdType(8, 9, "EVAC_STOP_GAME_LIVE");

    public static final EVirtualActorCmdType EVAC_VIRTUAL_ACTOR_DATA_TO_APP = new EVirtualActorCmdType(9, 10, "EVAC_VIRTUAL_ACTOR_DATA_TO_APP");

    public static final EVirtualActorCmdType EVAC_GameBkgStream = new EVirtualActorCmdType(10, 11, "EVAC_GameBkgStream");

    public static final EVirtualActorCmdType EVAC_CloudPullStream = new EVirtualActorCmdType(11, 12, "EVAC_CloudPullStream");

    public static final EVirtualActorCmdType EVAC_CloudPushStream = new EVirtualActorCmdType(12, 13, "EVAC_CloudPushStream");

    public static final EVirtualActorCmdType EVAC_CloudStreamMixture = new EVirtualActorCmdType(13, 14, "EVAC_CloudStreamMixture");

    private String __T = new String();

    private int __value;

    /**
     * index chooses the table slot only; value is the code reported by value() and matched by
     * convert(int).
     */
    private EVirtualActorCmdType(int index, int value, String name) {
        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Scans slots in index order, so convert(13) walks to index 12 and returns
     * EVAC_CloudPushStream; codes outside 1 to 14 give null. Every slot is read, so none may be
     * left empty.
     */
    public static EVirtualActorCmdType convert(int value) {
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
     * Matches the exact, case-sensitive name, e.g. "EVAC_HEARTBEAT" gives the code-7 instance; a
     * null name never matches and yields null.
     */
    public static EVirtualActorCmdType convert(String name) {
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

    @Override
    public String toString() {
        return this.__T;
    }

    /**
     * Returns the protocol code, not the table index.
     */
    public int value() {
        return this.__value;
    }
}
