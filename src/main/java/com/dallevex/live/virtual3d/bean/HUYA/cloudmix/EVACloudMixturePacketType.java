/*
 * Defines five packet kinds as singleton objects in the style of an enum, each pairing an int code
 * with its own name. The static block builds each instance through the private constructor, which
 * also stores it in the shared __values table at the slot given by its index. For these five the
 * index and the value are the same number. The two convert methods map a code or a name back to
 * its singleton by a linear scan, while toString and value expose the pair.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

public final class EVACloudMixturePacketType {

    public static final int _EVACloudMixturePacket_StartMixtureReq = 0;
    public static final int _EVACloudMixturePacket_StartMixtureRsp = 1;
    public static final int _EVACloudMixturePacket_StopMixtureReq = 2;
    public static final int _EVACloudMixturePacket_UpdateMixtureParameterReq = 3;
    public static final int _EVACloudMixturePacket_HiddenMixtureReq = 4;

    public static final EVACloudMixturePacketType EVACloudMixturePacket_StartMixtureReq;
    public static final EVACloudMixturePacketType EVACloudMixturePacket_StartMixtureRsp;
    public static final EVACloudMixturePacketType EVACloudMixturePacket_StopMixtureReq;
    public static final EVACloudMixturePacketType EVACloudMixturePacket_UpdateMixtureParameterReq;
    public static final EVACloudMixturePacketType EVACloudMixturePacket_HiddenMixtureReq;

    private String __T = new String();
    private int __value;
    /**
     * This must be initialized before the static block below, because static initializers run in
     * textual order and each constructor call writes into this array. Its length of five matches
     * the number of instances, so no slot stays null when convert walks it.
     */
    private static EVACloudMixturePacketType[] __values = new EVACloudMixturePacketType[5];

    static {
        EVACloudMixturePacket_StartMixtureReq = new EVACloudMixturePacketType(_EVACloudMixturePacket_StartMixtureReq, _EVACloudMixturePacket_StartMixtureReq, "EVACloudMixturePacket_StartMixtureReq");
        EVACloudMixturePacket_StartMixtureRsp = new EVACloudMixturePacketType(_EVACloudMixturePacket_StartMixtureRsp, _EVACloudMixturePacket_StartMixtureRsp, "EVACloudMixturePacket_StartMixtureRsp");
        EVACloudMixturePacket_StopMixtureReq = new EVACloudMixturePacketType(_EVACloudMixturePacket_StopMixtureReq, _EVACloudMixturePacket_StopMixtureReq, "EVACloudMixturePacket_StopMixtureReq");
        EVACloudMixturePacket_UpdateMixtureParameterReq = new EVACloudMixturePacketType(_EVACloudMixturePacket_UpdateMixtureParameterReq, _EVACloudMixturePacket_UpdateMixtureParameterReq, "EVACloudMixturePacket_UpdateMixtureParameterReq");
        EVACloudMixturePacket_HiddenMixtureReq = new EVACloudMixturePacketType(_EVACloudMixturePacket_HiddenMixtureReq, _EVACloudMixturePacket_HiddenMixtureReq, "EVACloudMixturePacket_HiddenMixtureReq");
    }

    public String toString() {
        return __T;
    }

    public int value() {
        return __value;
    }

    /**
     * The match is exact and case-sensitive against each registered name, including the
     * EVACloudMixturePacket_ prefix. A null or unknown name falls through to null.
     */
    public static EVACloudMixturePacketType convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;

    }

    /**
     * Example: convert(3) returns EVACloudMixturePacket_UpdateMixtureParameterReq, while
     * convert(5) or any negative code finds no match and returns null, so callers must check the
     * result.
     */
    public static EVACloudMixturePacketType convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        return null;

    }

    private EVACloudMixturePacketType(int index, int value, String name) {
        __T = name;
        __value = value;
        __values[index] = this;
    }
}
