package com.dallevex.mint.common.imagecollect;

import org.json.JSONObject;

/**
 * The beauty settings in force, for the image collector's reports: each value as the renderer
 * reports it.
 */
public interface BeautyInfoProvider {
    boolean isHdLive();

    String getSdkVersion();

    String getWhite();

    String getGrind();

    String getFilterStyle();

    String getFilterIntensity();

    String getCutFace();

    String getSmallFace();

    String getThinFace();

    String getThinNose();

    String getBigEye();

    String getBrightEye();

    String getChin();

    String getEyeSpacing();

    String getEyeAngle();

    String getMouthFrame();

    String getScaleNose();

    String getScaleForehead();

    JSONObject getSreConfig();
}
