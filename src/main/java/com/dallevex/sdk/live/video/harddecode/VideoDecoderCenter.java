package com.dallevex.sdk.live.video.harddecode;

/**
 * Which hardware decode path the players take: the simplified one or decoding into a GPU render.
 */
public class VideoDecoderCenter {

    public enum HardDecoderStaffVersion {
        SIMPLIFIED, GPURENDER
    }

    private static volatile HardDecoderStaffVersion sStaffVersion = HardDecoderStaffVersion.SIMPLIFIED;

    public static void ChooseHardDecoderStaff(HardDecoderStaffVersion version) {
        if (version != null) {
            sStaffVersion = version;
        }
    }

    public static HardDecoderStaffVersion getHardDecoderStaff() {
        return sStaffVersion;
    }
}
