/*
 * Holds the string keys that Virtual2DRenderDriver uses to write each model parameter through
 * setParameterValue, so a key spelled differently here sends that value to another parameter or to
 * none.
 */
package com.duowan.live.livemodule.capture.virtual2d;

/**
 * Holds only constants, and each value is its field name without the _id prefix.
 */
public class TalmeVia2DParamIds {
    /**
     * These are head angles, and the driver writes the matching body angle fields below at one
     * quarter of each head value.
     */
    public final static String _idParamAngleX = "ParamAngleX";
    public final static String _idParamAngleY = "ParamAngleY";
    public final static String _idParamAngleZ = "ParamAngleZ";

    public final static String _idParamBodyAngleX = "ParamBodyAngleX";
    public final static String _idParamBodyAngleY = "ParamBodyAngleY";
    public final static String _idParamBodyAngleZ = "ParamBodyAngleZ";

    public final static String _idParamEyeRSmile = "ParamEyeRSmile";
    public final static String _idParamEyeLSmile = "ParamEyeLSmile";

    public final static String _idParamEyeROpen = "ParamEyeROpen";
    public final static String _idParamEyeLOpen = "ParamEyeLOpen";

    public final static String _idParamEyeBallX = "ParamEyeBallX";
    public final static String _idParamEyeBallY = "ParamEyeBallY";

    public final static String _idParamBrowLY = "ParamBrowLY";
    public final static String _idParamBrowRY = "ParamBrowRY";
    public final static String _idParamBrowLX = "ParamBrowLX";
    public final static String _idParamBrowRX = "ParamBrowRX";
    public final static String _idParamBrowLAngle = "ParamBrowLAngle";
    public final static String _idParamBrowRAngle = "ParamBrowRAngle";

    public final static String _idParamBrowLForm = "ParamBrowLForm";
    public final static String _idParamBrowRForm = "ParamBrowRForm";

    /**
     * The sound path and the blend-shape path both set MouthOpenY, but only the blend-shape path
     * sets MouthForm.
     */
    public final static String _idParamMouthForm = "ParamMouthForm";
    public final static String _idParamMouthOpenY = "ParamMouthOpenY";

    public final static String _idParamEyeBallForm = "ParamEyeBallForm";
}
