/*
 * Lazily created singleton holding the LivingParams used for the user custom definition. It starts
 * from a 720x1280, 24 fps preset and can be replaced with setCustomOptions. LivingOptions reads it
 * through getLivingParams().clone() when definition -1 is requested.
 */
package com.dallevex.nimogameassist.rtmp.model;

public class LiveCustomOptions {

    private static LiveCustomOptions mLiveDefaultOptions;
    private LivingParams livingParams;


    private LiveCustomOptions() {
        livingParams = getDefaultParams();
    }

    public static LiveCustomOptions getIns() {
        if (mLiveDefaultOptions == null) {
            mLiveDefaultOptions = new LiveCustomOptions();
        }
        return mLiveDefaultOptions;
    }

    /**
     * Builds a new object on every call, with target and max bitrate 2,000,000 and min 1,500,000.
     */
    public static LivingParams getDefaultParams() {
        return new LivingParams.Builder()
                .definition(LivingOptions.DEFINITION_HIGH)
                .resolution(LivingOptions.SUPERDEF_RESOLUTION)
                .videoWidth(720)
                .videoHeight(1280)
                .videoFrameRate(LivingOptions.DEFAULT_FRAME_RATE)
                .videoBitrate(2000 * 1000)
                .maxVideoBitrate(2000 * 1000)
                .minVideoBitrate(1500 * 1000)
                .build();
    }

    public void setCustomOptions(LivingParams livingParams) {
        // A null argument is ignored, so the previous params stay in place.
        if (livingParams != null)
            this.livingParams = livingParams;
    }

    public LivingParams getLivingParams() {
        return livingParams;
    }
}
