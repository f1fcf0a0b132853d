/*
 * Turns face-tracking and voice data into named parameter values on a 2D model renderer.
 * onDriverModel routes each VirtualDriverBean by type. Expression data arrives as a JSON string
 * and becomes head angles, eye openness, eyeball position, brow angles and mouth values, while
 * sound data sets mouth opening only. Expression frames are applied only while the renderer
 * reports its motions finished. setDriverModel stores a bean and useCurDriverModel replays it, so
 * the latest frame can be applied later.
 */
package com.duowan.live.virtual.capture;

import android.text.TextUtils;

import com.duowan.live.livemodule.capture.virtual2d.ivirtual.ITalmeVia2DDriver;

import org.json.JSONArray;
import org.json.JSONObject;

public class Virtual2DRenderDriver {

    private static final String TAG ="Virtual2DRenderDriver";

    /**
     * Receives every parameter write and is fixed for the life of the driver.
     */
    private final ITalmeVia2DDriver mHbkLive2dRenderer;

    public Virtual2DRenderDriver(ITalmeVia2DDriver hbkLive2dRenderer){
        mHbkLive2dRenderer = hbkLive2dRenderer;
    }

    /**
     * Limits x to the range from min to max: clamp(1.3, 0, 1) gives 1 and clamp(-0.2, 0, 1) gives
     * 0. If min exceeds max, the result is max.
     */
    public static float clamp(float x, float min, float max) {
        return Math.min(Math.max(x, min), max);
    }

    private void nativeUpdateEyeOpenRAndLDirect(float rightEyeOpen, float leftEyeOpen) {
        // Eye state is all or nothing: if either value is exactly 0, both eyes close and both
        // brows drop to -0.5, while any other pair, even 0.1, opens both eyes fully with neutral
        // brows.
        if(leftEyeOpen == 0 || rightEyeOpen == 0){
            mHbkLive2dRenderer.setParameterValue("ParamEyeROpen", 0);
            mHbkLive2dRenderer.setParameterValue("ParamEyeLOpen", 0);
            mHbkLive2dRenderer.setParameterValue("ParamBrowRY", -0.5f);
            mHbkLive2dRenderer.setParameterValue("ParamBrowLY", -0.5f);
        } else {
            mHbkLive2dRenderer.setParameterValue("ParamEyeROpen", 1f);
            mHbkLive2dRenderer.setParameterValue("ParamEyeLOpen", 1f);
            mHbkLive2dRenderer.setParameterValue("ParamBrowRY", 0);
            mHbkLive2dRenderer.setParameterValue("ParamBrowLY", 0);
        }

    }

    private void nativeUpdateEyeParam(float eyeBallX, float eyeBallY, float leftBrowAngle, float rightBrowAngle) {
        mHbkLive2dRenderer.setParameterValue("ParamEyeBallX", eyeBallX);
        mHbkLive2dRenderer.setParameterValue("ParamEyeBallY", eyeBallY);
        mHbkLive2dRenderer.setParameterValue("ParamBrowLAngle", leftBrowAngle);
        mHbkLive2dRenderer.setParameterValue("ParamBrowRAngle", rightBrowAngle);
    }

    /**
     * Each angle goes to the head parameter as is and to the matching body parameter at a quarter:
     * pitchFpX 20 gives ParamAngleX 20 and ParamBodyAngleX 5.
     */
    private void nativeUpdateHead(float rollFpY, float yawFpZ, float pitchFpX) {
        mHbkLive2dRenderer.setParameterValue("ParamAngleX", pitchFpX);
        mHbkLive2dRenderer.setParameterValue("ParamBodyAngleX", pitchFpX / 4f);

        mHbkLive2dRenderer.setParameterValue("ParamAngleY", rollFpY);
        mHbkLive2dRenderer.setParameterValue("ParamBodyAngleY", rollFpY / 4f);

        mHbkLive2dRenderer.setParameterValue("ParamAngleZ", yawFpZ);
        mHbkLive2dRenderer.setParameterValue("ParamBodyAngleZ", yawFpZ / 4f);
    }

    private void nativeUpdateMouthParam(float mouthOpenY, float mouthForm) {
        mHbkLive2dRenderer.setParameterValue("ParamMouthOpenY", mouthOpenY);
        mHbkLive2dRenderer.setParameterValue("ParamMouthForm", mouthForm);
    }

    /**
     * 表情解析回调
     *
     * @param result    表情结果
     * @param isHorizen 是否横屏
     */
    private void onDriverModelBS(String result, boolean isHorizen) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        JSONObject jsonObject;
        try {
            // The payload may hold data as an array, of which only the last element is used, or as
            // a single object. Any parse error ends the update without touching the model.
            JSONObject json = new JSONObject(result);
            JSONArray data = json.optJSONArray("data");
            if (data != null && data.length() > 0) {
                int index = data.length() - 1;
                jsonObject = data.optJSONObject(index);
            } else {
                jsonObject = json.optJSONObject("data");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        if (jsonObject == null) {
            return;
        }

        // Missing angles fall back to roll -90, pitch -0.5 and yaw -3.8 (yaw before negation). In
        // portrait, roll is shifted by 90, so the default roll becomes 0.
        float rollDou = (float) jsonObject.optDouble("roll", -90);
        if (!isHorizen) {
            rollDou += 90;
        }
        float pitchDou = (float) jsonObject.optDouble("pitch", -0.5);
        float yawDou = -(float) jsonObject.optDouble("yaw", -3.8);

        // By position, -pitch drives ParamAngleY, roll drives ParamAngleZ and the negated yaw
        // drives ParamAngleX.
        nativeUpdateHead(-pitchDou, rollDou, yawDou);

        // optDouble without a fallback yields NaN for a missing key. NaN survives the arithmetic
        // and clamp below, and since NaN never equals 0, a missing blink value leaves the eyes
        // open.
        float ParamMouthOpenY = (float) jsonObject.optDouble("jawOpen");
        float browInnerUp = (float) jsonObject.optDouble("browInnerUp");
        float eyeLookInLeft = (float) jsonObject.optDouble("eyeLookInLeft");
        float eyeLookUpLeft = (float) jsonObject.optDouble("eyeLookUpLeft");
        float eyeBlinkLeft = (float) jsonObject.optDouble("eyeBlinkLeft");
        float eyeBlinkRight = (float) jsonObject.optDouble("eyeBlinkRight");
        float mouthFrownRight = (float) jsonObject.optDouble("mouthFrownRight");
        float mouthSmileRight = (float) jsonObject.optDouble("mouthSmileRight");
        float mouthFrownLeft = (float) jsonObject.optDouble("mouthFrownLeft");
        float mouthSmileLeft = (float) jsonObject.optDouble("mouthSmileLeft");

        // Openness starts at 0.9, falls with blink and rises a little with inner brow raise: blink
        // 0.95 with browInnerUp 0.2 gives 0.9 - 0.95 + 0.02 = -0.03, clamped to 0, which closes
        // the eyes.
        float RightEyeOpenVal = 0.90f - eyeBlinkRight + 0.1f * browInnerUp;
        RightEyeOpenVal = clamp(RightEyeOpenVal, 0, 1f);
        float LeftEyeOpenVal = 0.90f - eyeBlinkLeft + 0.1f * browInnerUp;
        LeftEyeOpenVal = clamp(LeftEyeOpenVal, 0, 1f);

        nativeUpdateEyeOpenRAndLDirect(RightEyeOpenVal, LeftEyeOpenVal);

        // ======eye ball
        float eyeOutLeft = (float) jsonObject.optDouble("eyeLookOutLeft");
        float eyeDownLeft = (float) jsonObject.optDouble("eyeLookDownLeft");
        // Eyeball direction comes from the left eye only: outward minus inward look for X, up
        // minus down for Y.
        float EyeBallXVal = eyeOutLeft - eyeLookInLeft;
        float browDown = (float) jsonObject.optDouble("browDownLeft");
        float EyeBallYVal = eyeLookUpLeft - eyeDownLeft;
        float browDownRight = (float) jsonObject.optDouble("browDownRight");

        //=====eye brow
        float LeftBrowAngleVal = clamp(eyeBlinkLeft + browInnerUp - browDown, -1, 1f);
        float RightBrowAngleVal = clamp(browInnerUp + eyeBlinkRight - browDownRight, -1, 1f);

        //====mouth
        float value4 = (mouthFrownRight + mouthFrownLeft) / 2;
        float value3 = (mouthSmileRight + mouthSmileLeft) / 2;
        // Frown and smile averages are each kept within 0.05 to 1, so mouth form lies between
        // -0.95 and 0.95: smile 0.6 against frown 0.1 gives 0.5.
        value4 = clamp(value4, 0.05f, 1);
        value3 = clamp(value3, 0.05f, 1);
        float mouthSize = value3 - value4;

        if (isLogBS52()) {
            String log = String.format("RightEyeOpenVal=%s LeftEyeOpenVal=%s EyeBallX=%s EyeBallY=%s LeftBrowAngleVal=%s RightBrowAngleVal=%s jawOpen=%s mouthSize=%s rollDou=%s pitchDou=%s yawDou=%s", RightEyeOpenVal, LeftEyeOpenVal, EyeBallXVal, EyeBallYVal, LeftBrowAngleVal, RightBrowAngleVal, ParamMouthOpenY, mouthSize, rollDou, -pitchDou, yawDou);
            String message = "onExpression: " + log;
        }

        nativeUpdateEyeParam(EyeBallXVal, EyeBallYVal, LeftBrowAngleVal, RightBrowAngleVal);

        nativeUpdateMouthParam(ParamMouthOpenY, mouthSize);
    }

    /**
     * The most recent bean passed to setDriverModel. It stays null until then, and while null
     * useCurDriverModel does nothing.
     */
    VirtualDriverBean beanLast = null;

    /**
     * 声音解析回调
     *
     * @param dataList
     */
    private void onDriverModelSound(VirtualDriverBean dataList) {
        // The sound level is clamped to the range 0 to 1 and used directly as mouth opening, so
        // 1.4 becomes 1.
        float value = dataList.getValue();
        if (value < 0) value = 0;
        if (value > 1) value = 1;
        float openY = value;
        mHbkLive2dRenderer.setParameterValue("ParamMouthOpenY", openY);
    }

    private boolean isLogBS52() {
        return false;
    }

    public void onDriverModel(VirtualDriverBean dataList) {
        // An expression frame that arrives while motions are still playing is dropped, not queued.
        // No-face beans and unknown types are ignored.
        if (dataList.isBS52()) {
            if(mHbkLive2dRenderer.isMotionsFinished()){
                onDriverModelBS(dataList.getExpressResult(), dataList.isLand());
            }
        } else if (dataList.isSound()) {
            onDriverModelSound(dataList);
        }
    }

    /**
     * Stores the bean without applying it, and it replaces any earlier one.
     */
    public void setDriverModel(VirtualDriverBean dataList) {
        beanLast = dataList;
    }

    public void useCurDriverModel() {
        if (beanLast == null) return;
        onDriverModel(beanLast);
    }
}
