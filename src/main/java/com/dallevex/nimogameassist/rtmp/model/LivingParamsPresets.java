/*
 * Defines size and bitrate presets at class load and picks one for streaming. getCurrentParams
 * reads the stored level from LiveSettings and passes it to selectParams, which returns clone() of
 * the matching preset, or of the DefaultParamsManager params for level -1.
 */
package com.dallevex.nimogameassist.rtmp.model;

public class LivingParamsPresets {
    /**
     * Low preset: 368 by 640, target 500,000 within a range of 200,000 to 550,000. In
     * fixedHdParams and fixedFhdParams below, target, minimum and maximum are equal, at 2,000,000
     * and 3,000,000.
     */
    public static final LivingParams lowParams = new LivingParams.Builder()
            .definition(2)
            .resolution(1)
            .videoWidth(368)
            .videoHeight(640)
            .videoFrameRate(24)
            .videoBitrate(500 * 1000)
            .maxVideoBitrate(550 * 1000)
            .minVideoBitrate(200 * 1000)
            .build();
    // 480 * 864
    public static final LivingParams sdParams = new LivingParams.Builder()
            .definition(1)
            .resolution(2)
            .videoWidth(480)
            .videoHeight(864)
            .videoFrameRate(24)
            .videoBitrate(1000 * 1000)
            .maxVideoBitrate(1400 * 1000)
            .minVideoBitrate(750 * 1000)
            .build();

    // 720 * 1280
    public static final LivingParams hdParams = new LivingParams.Builder()
            .definition(0)
            .resolution(4)
            .videoWidth(720)
            .videoHeight(1280)
            .videoFrameRate(24)
            .videoBitrate(2000 * 1000)
            .maxVideoBitrate(2200 * 1000)
            .minVideoBitrate(1000 * 1000)
            .build();
    // 720 * 1280
    public static final LivingParams fixedHdParams = new LivingParams.Builder()
            .definition(5)
            .resolution(2)
            .videoWidth(720)
            .videoHeight(1280)
            .videoFrameRate(24)
            .videoBitrate(2000 * 1000)
            .maxVideoBitrate(2000 * 1000)
            .minVideoBitrate(2000 * 1000)
            .build();
    // 720 * 1280
    public static final LivingParams fixedFhdParams = new LivingParams.Builder()
            .definition(6)
            .resolution(4)
            .videoWidth(720)
            .videoHeight(1280)
            .videoFrameRate(24)
            .videoBitrate(3000 * 1000)
            .maxVideoBitrate(3000 * 1000)
            .minVideoBitrate(3000 * 1000)
            .build();

    //固定码率版本
    public static final LivingParams sdFixedParams = createFixedParams(false);
    public static final LivingParams hdFixedParams = createFixedParams(true);

    /**
     * Target, minimum and maximum all equal bitRate * 1000, with definition 5 and resolution 2 in
     * both cases. Example: isHd true gives 720 by 1280 at 2,000,000; false gives 480 by 864 at
     * 1,200,000.
     */
    private static LivingParams createFixedParams(boolean isHd){

        int bitRate = isHd ? 2000 : 1200;
        int videoWidth = isHd ? 720 : 480;
        int videoHeight = isHd ? 1280 : 864;
        int definition = 5;
        final int size = 2;

        return new LivingParams.Builder()
                .definition(definition)
                .resolution(size)
                .videoWidth(videoWidth)
                .videoHeight(videoHeight)
                .videoFrameRate(24)
                .videoBitrate(bitRate * 1000)
                .maxVideoBitrate(bitRate * 1000)
                .minVideoBitrate(bitRate * 1000)
                .build();

    }

    /**
     * Starts false and is passed as fixBitrate, so while it is false the stored level picks the
     * preset.
     */
    private static boolean initialized = false;
    public static LivingParams getCurrentParams(){
        int definition = LiveSettings.getInstance().getLiveDefinition();
        return selectParams(definition, initialized);
    }

    /**
     * fixBitrate wins: when it is true, level is ignored and sdFixedParams is returned. Otherwise
     * -1 gives the DefaultParamsManager params, 0 hd, 1 sd and 2 low, and any other value, such as
     * 3, falls back to sd; so a stored 0 yields hdParams.clone().
     */
    public static LivingParams selectParams(
            int level, boolean fixBitrate) {
        if (fixBitrate) {
            return sdFixedParams.clone();
        }
        switch (level) {
            case -1:
                return DefaultParamsManager.getInstance().getParams().clone();
            case 0:
                return hdParams.clone();
            case 1:
                return sdParams.clone();
            case 2:
                return lowParams.clone();
            default:
                return sdParams.clone();
        }
    }
}
