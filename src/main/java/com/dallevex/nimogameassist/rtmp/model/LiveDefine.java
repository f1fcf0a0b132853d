/*
 * Shared defaults: high definition, back camera, beauty and praise on, and SDK use enabled;
 * LiveConfig and LivingData read some of these.
 */
package com.dallevex.nimogameassist.rtmp.model;

public class LiveDefine {

    public static final boolean DEFAULT_USE_SDK = true;
    public static final int DEFAULT_DEFINITION = LivingOptions.DEFINITION_HIGH;
    public static final LivingParams.CameraType DEFAULT_CAMERA_TYPE = LivingParams.CameraType.FACING_BACK;
    public static final boolean DEFAULT_BEAUTY_ON = true;
    public static final boolean DEFAULT_PRAISE_ON = true;

}
