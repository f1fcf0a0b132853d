/*
 * Catalog of encoder presets and the rules for choosing one by definition level. Fixed presets
 * cover low, medium and high for mobile, plus two PC levels. getLivingParamsByDef and
 * getPcParamsByDef map a definition code to a preset and return its clone, and a static customize
 * flag overrides the code with a fixed customize preset. changeDefinition copies a preset's values
 * into an existing params object, and resolutionValue fills one from a pipe-separated string.
 */
package com.dallevex.nimogameassist.rtmp.model;

import android.text.TextUtils;

public class LivingOptions {

    /**
     * Definition codes: 0 high, 1 medium, 2 low, -1 user custom via LiveCustomOptions, and 5 and 6
     * for the PC presets.
     */
    public static final int DEFINITION_HIGH = 0;
    public static final int DEFINITION_MEDIUM = 1;
    public static final int DEFINITION_LOW = 2;
    public static final int DEFINITION_CUSTOM = -1;
    public static final int DEFINITION_OHTER = 5;
    public static final int DEFINITION_OHTER_HIGH = 6;

    public static final int SMOOTH_RESOLUTION = 1;
    public static final int HIGHDEF_RESOLUTION = 2;
    public static final int SUPERDEF_RESOLUTION = 4;

    public static final int DEFAULT_FRAME_RATE = 24;

    /**
     * Each preset sets target, max and min bitrate; low is 368x640 at 500,000 with a range of
     * 200,000 to 550,000.
     */
    public static final LivingParams OPTIONS_LOW = new LivingParams.Builder()
            .definition(DEFINITION_LOW)
            .resolution(SMOOTH_RESOLUTION)
            .videoWidth(368)
            .videoHeight(640)
            .videoFrameRate(DEFAULT_FRAME_RATE)
            .videoBitrate(500 * 1000)
            .maxVideoBitrate(550 * 1000)
            .minVideoBitrate(200 * 1000)
            .build();
    public static final LivingParams OPTIONS_MEDIUM = new LivingParams.Builder()
            .definition(DEFINITION_MEDIUM)
            .resolution(HIGHDEF_RESOLUTION)
            .videoWidth(480)
            .videoHeight(864)
            .videoFrameRate(DEFAULT_FRAME_RATE)
            .videoBitrate(1000 * 1000)
            .maxVideoBitrate(1400 * 1000)
            .minVideoBitrate(750 * 1000)
            .build();
    public static final LivingParams OPTIONS_HIGH = new LivingParams.Builder()
            .definition(DEFINITION_HIGH)
            .resolution(SUPERDEF_RESOLUTION)
            .videoWidth(720)
            .videoHeight(1280)
            .videoFrameRate(DEFAULT_FRAME_RATE)
            .videoBitrate(2000 * 1000)
            .maxVideoBitrate(2200 * 1000)
            .minVideoBitrate(1000 * 1000)
            .build();
    /**
     * The PC presets pin min, max and target to one value, leaving no bitrate range: 2,000,000
     * here and 3,000,000 for the high variant.
     */
    public static final LivingParams OPTIONS_DEPAND = new LivingParams.Builder()
            .definition(DEFINITION_OHTER)
            .resolution(HIGHDEF_RESOLUTION)
            .videoWidth(720)
            .videoHeight(1280)
            .videoFrameRate(DEFAULT_FRAME_RATE)
            .videoBitrate(2000 * 1000)
            .maxVideoBitrate(2000 * 1000)
            .minVideoBitrate(2000 * 1000)
            .build();
    public static final LivingParams OPTIONS_DEPAND_HIGH = new LivingParams.Builder()
            .definition(DEFINITION_OHTER_HIGH)
            .resolution(SUPERDEF_RESOLUTION)
            .videoWidth(720)
            .videoHeight(1280)
            .videoFrameRate(DEFAULT_FRAME_RATE)
            .videoBitrate(3000 * 1000)
            .maxVideoBitrate(3000 * 1000)
            .minVideoBitrate(3000 * 1000)
            .build();

    /**
     * Global switch read by the selectors without a flag argument and by changeDefinition; when
     * true they ignore the definition code.
     */
    private static boolean mIsCustomize = false;

    private static boolean isShowParam;

    /**
     * Built once at class initialization: mobile is 480x864 at 1,200,000 and PC is 720x1280 at
     * 2,000,000, each with equal min and max.
     */
    public static final LivingParams OPTIONS_CUSTOMIZE = getDefaultLivingParams(false);
    public static final LivingParams OPTIONS_PC_CUSTOMIZE = getDefaultLivingParams(true);

    /**
     * Returns the shared OPTIONS_DEPAND object itself, not a clone, so edits to the result change
     * the preset.
     */
    public static LivingParams getCustom() {
        return OPTIONS_DEPAND;
    }

    public static LivingParams getLivingParamsByDef() {
        return getLivingParamsByDef(LivingData.getInstance().getDefinition(), mIsCustomize);
    }

    public static LivingParams getLivingParamsByDef(boolean isCustomize) {
        return getLivingParamsByDef(LivingData.getInstance().getDefinition(), isCustomize);
    }

    public static LivingParams getLivingParamsByDef(int definition, boolean isCustomize) {
        if (!isCustomize) {
            // Example: definition 2 yields the low preset, an unknown code such as 7 falls to
            // medium, and -1 takes the params held by LiveCustomOptions.
            switch (definition) {
                case DEFINITION_HIGH:
                    return OPTIONS_HIGH.clone( );
                case DEFINITION_MEDIUM:
                    return OPTIONS_MEDIUM.clone( );
                case DEFINITION_LOW:
                    return OPTIONS_LOW.clone( );
                case DEFINITION_CUSTOM:
                    return LiveCustomOptions.getIns( ).getLivingParams( ).clone( );
                default:
                    return OPTIONS_MEDIUM.clone( );
            }
        } else {
            return OPTIONS_CUSTOMIZE.clone( );
        }
    }

    public static LivingParams getPcParamsByDef() {
        return getPcParamsByDef(LivingData.getInstance().getDefinition(), mIsCustomize);
    }

    public static LivingParams getPcParamsByDef(int definition, boolean isCustomize) {
        if (!isCustomize) {
            // Only 0 maps to the 3,000,000 PC preset; medium and every other code share
            // OPTIONS_DEPAND.
            switch (definition) {
                case DEFINITION_HIGH:
                    return OPTIONS_DEPAND_HIGH.clone( );
                case DEFINITION_MEDIUM:
                    return OPTIONS_DEPAND.clone( );
                default:
                    return OPTIONS_DEPAND.clone( );
            }
        } else {
            return OPTIONS_PC_CUSTOMIZE.clone( );
        }
    }

    public static boolean isIsCustomize() {
        return mIsCustomize;
    }

    public static void setIsCustomize(boolean mIsCustomize) {
        LivingOptions.mIsCustomize = mIsCustomize;
    }

    public static boolean isShowParam() {
        return isShowParam;
    }

    public static void setIsShowParam(boolean isShowParam) {
        LivingOptions.isShowParam = isShowParam;
    }

    /**
     * 切换清晰度
     */
    public static LivingParams changeDefinition(LivingParams lp, int definition) {
        // The selection honours the global customize flag, so when it is set every definition
        // yields the mobile customize values.
        LivingParams busLp = getLivingParamsByDef(definition, mIsCustomize);
        // Fields are copied one by one into lp so the caller keeps its own object and any other
        // settings on it, such as camera type.
        lp.setDefinition(busLp.getDefinition( ));
        lp.setResolution(busLp.getResolution( ));
        lp.setVideoWidth(busLp.getVideoWidth( ));
        lp.setVideoHeight(busLp.getVideoHeight( ));
        lp.setVideoFrameRate(busLp.getVideoFrameRate( ));
        lp.setVideoBitrate(busLp.getVideoBitrate( ));
        lp.setMaxVideoBitrate(busLp.getMaxVideoBitrate( ));
        lp.setMinVideoBitrate(busLp.getMinVideoBitrate( ));
        return lp;
    }

    /**
     * 获取默认配置
     */
    private static LivingParams getDefaultLivingParams(boolean isForPc) {
        // Example: isForPc true gives 2000 * 1000 = 2,000,000 at 720x1280, and false gives
        // 1,200,000 at 480x864.
        int bitrate = (isForPc ? 2000 : 1200) * 1000;
        int width = isForPc ? 720 : 480;
        int height = isForPc ? 1280 : 864;
        return new LivingParams.Builder( )
                .definition(DEFINITION_OHTER)
                .resolution(HIGHDEF_RESOLUTION)
                .videoWidth(width)
                .videoHeight(height)
                .videoFrameRate(DEFAULT_FRAME_RATE)
                .videoBitrate(bitrate)
                .maxVideoBitrate(bitrate)
                .minVideoBitrate(bitrate)
                .build( );
    }

    /**
     * 根据 "|" 分隔的参数字符串进行 Params 配置
     *
     * @return true:表示错误，false:表示正确
     */
    public static boolean resolutionValue(LivingParams params, String value, int definition) {
        // Needs exactly seven fields: resolution|width|height|min|max|target|fps, with the
        // bitrates in thousands. For example 4|720|1280|1000|2200|2000|24 sets min 1,000,000, max
        // 2,200,000, target 2,000,000 and 24 fps. split drops trailing empty strings, so a string
        // ending in a bar has fewer parts and is rejected.
        if (!TextUtils.isEmpty(value) && value.split("\\|").length == 7) {
            String[] resolutions = value.split("\\|");

            params.setDefinition(definition);
            params.setResolution(parseResolutionInt(resolutions[0]));
            params.setVideoWidth(parseResolutionInt(resolutions[1]));
            params.setVideoHeight(parseResolutionInt(resolutions[2]));
            params.setVideoFrameRate(parseResolutionInt(resolutions[6]));
            params.setMinVideoBitrate(parseResolutionInt(resolutions[3]) * 1000);
            params.setMaxVideoBitrate(parseResolutionInt(resolutions[4]) * 1000);
            params.setVideoBitrate(parseResolutionInt(resolutions[5]) * 1000);
            // Returns false on success and true on rejection; params is left untouched when the
            // string is rejected.
            return false;
        }
        return true;
    }

    private static int parseResolutionInt(String value) {
        // Empty or non-numeric fields become 1 instead of failing, so a bitrate field of abc ends
        // up as 1 * 1000 = 1000.
        if (TextUtils.isEmpty(value)) {
            return 1;
        }
        int i = 1;
        try {
            i = Integer.parseInt(value);
        } catch (Exception e) {
            e.printStackTrace( );
        }
        return i;
    }
}
