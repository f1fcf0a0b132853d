/*
 * Holds one lazily created LivingParams built by createDefaultParams: 720 by 1280 at 24 fps, with
 * target and maximum bitrate 2000 * 1000 and minimum 1500 * 1000. getInstance creates the manager
 * on its first call, and every later call returns that same object and the same params.
 */
package com.dallevex.nimogameassist.rtmp.model;

public class DefaultParamsManager {

    private static DefaultParamsManager instance;
    //hardcode 默认码率
    private LivingParams defaultParams;

    private DefaultParamsManager(){
        defaultParams = createDefaultParams();
    }

    public static LivingParams createDefaultParams() {
        return new LivingParams.Builder()
                .definition(0)
                .resolution(4)
                .videoWidth(720)
                .videoHeight(1280)
                .videoFrameRate(24)
                .videoBitrate(2000 * 1000)
                .maxVideoBitrate(2000 * 1000)
                .minVideoBitrate(1500 * 1000)
                .build();
    }

    public static DefaultParamsManager getInstance() {
        if (instance == null) {
            instance = new DefaultParamsManager();
        }
        return instance;
    }

    public LivingParams getParams() {
        return defaultParams;
    }

}
