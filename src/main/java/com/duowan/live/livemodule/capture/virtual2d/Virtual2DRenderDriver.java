/*
 * Maps tracking results onto a 2D model by writing named parameters through an ITalmeVia2DDriver.
 * A VirtualDriverBean is either stored by setDriverModel and replayed later through
 * useCurDriverModel, or passed straight to onDriverModel. onDriverModel sends it to a sound path,
 * which drives only mouth opening, or to a blend-shape path. The blend-shape path reads weights
 * from an HYFaceInfo or from a JSON string and turns them into head angles, eye openness, gaze,
 * brow angles and mouth form. The native-prefixed helpers then hold the mapping from those values
 * to parameter ids, and each path also switches the renderer's automatic eye blink off or on.
 */
package com.duowan.live.livemodule.capture.virtual2d;

import android.text.TextUtils;
import android.util.Log;

import com.duowan.live.livemodule.capture.virtual2d.ivirtual.ITalmeVia2DDriver;
import com.dallevex.mint.common.logutils.TimeLogUtil;
import com.dallevex.ai.adapt.DetectInfo.HYBlendShape;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

public class Virtual2DRenderDriver {
    private final static String TAG = "Virtual2DRenderDriver";

    /**
     * This may be null, in which case onDriverModel returns after logging; the private helpers are
     * reached only past that check.
     */
    private final ITalmeVia2DDriver mHbkLive2dRenderer;
    /**
     * Holds the last bean given to setDriverModel, which useCurDriverModel replays; null means
     * there is nothing to replay.
     */
    VirtualDriverBean beanLast = null;

    public Virtual2DRenderDriver(ITalmeVia2DDriver driver) {
        this.mHbkLive2dRenderer = driver;
    }

    /**
     * Only stores the bean and logs its type through TimeLogUtil; nothing reaches the renderer
     * until useCurDriverModel or onDriverModel runs.
     */
    public void setDriverModel(VirtualDriverBean beanDefine) {
        this.beanLast = beanDefine;
        if (beanDefine != null) {
            TimeLogUtil.info("virtual_detect", 15 * 1000L, TAG, "setDriverModel:type%s", beanDefine.type);
        }
    }

    /**
     * Does nothing before any setDriverModel call, or after setDriverModel was given null.
     */
    public void useCurDriverModel() {
        if (beanLast == null) {
            return;
        }
        onDriverModel(beanLast);
    }

    /**
     * b must be non-null because its type is read before any check. Blend-shape data is skipped
     * while isMotionsFinished returns false, and a bean that is neither BS52 nor sound changes
     * nothing.
     */
    public void onDriverModel(VirtualDriverBean b) {
        TimeLogUtil.info("virtual_detect", 15 * 1000L, TAG, "onDriverModel:type%s", b.type);
        if (mHbkLive2dRenderer == null) {
            return;
        }

        if (b.isBS52()) {
            //bs
            if (mHbkLive2dRenderer.isMotionsFinished()) {
                // The face object takes priority over the expression string, and the string
                // overload returns early when the string is empty.
                HYFaceInfo face = b.getFace();
                if (face != null) {
                    onDriverModelBS(face, b.isLand());
                } else {
                    onDriverModelBS(b.getExpressResult(), b.isLand());
                }
                //开启bs, 禁掉idle眨眼
                mHbkLive2dRenderer.setEnableAutoEyeBlink(false);
            }
        } else if (b.isSound()) {
            onDriverModelSound(b);
            //没数据或还没开启bs, 开启idle眨眼
            mHbkLive2dRenderer.setEnableAutoEyeBlink(true);
        }
    }

    /**
     * Clamps the bean value into [0, 1] before writing it as mouth opening; for example 1.3
     * becomes 1 and -0.2 becomes 0.
     */
    private void onDriverModelSound(VirtualDriverBean b) {
        float finalSoundVol = b.getValue();
        if (finalSoundVol < 0) {
            finalSoundVol = 0;
        } else if (finalSoundVol > 1) {
            finalSoundVol = 1;
        }
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamMouthOpenY, finalSoundVol);
    }

    /**
     * Reads fixed positions in the HYBlendShape arrays, so blendShapePose needs at least three
     * entries and blendShapeWeight at least 46, because the highest index read is 45.
     */
    private void onDriverModelBS(HYFaceInfo faceInfo, boolean land) {
        if (faceInfo == null) {
            return;
        }

        if (faceInfo == null) {
            return;
        }
        HYBlendShape expressionData = faceInfo.hFaceAnimationBlendShape;
        if (expressionData == null) {
            return;
        }

        float rotX = 0;
        float rotY = 0;
        float rotZ = 0;
        // The head turns only when all three pose values are numbers; otherwise all angles stay 0
        // and a neutral head is sent.
        boolean pose = !(
                Float.isNaN(expressionData.blendShapePose[0])
                        || Float.isNaN(expressionData.blendShapePose[1])
                        || Float.isNaN(expressionData.blendShapePose[2]));

        if (pose) {
            rotX = expressionData.blendShapePose[2];
            rotY = expressionData.blendShapePose[0] * -1;
            rotZ = expressionData.blendShapePose[1] * -1;

            if (!land) {
                //竖屏需要加90度
                rotX += 90;
            }
        }

        // nativeUpdateHead writes its first argument to AngleY, its second to AngleZ and its third
        // to AngleX. With pose (a, b, c) this gives AngleX = -b, AngleY = -a and AngleZ = c, or c
        // + 90 in portrait.
        nativeUpdateHead(rotY, rotX, rotZ);

        // These are fixed positions within blendShapeWeight, used by the calculations below.
        int BrowInnerUpIdx = 3;
        int BrowL = 2;
        int BrowR = 1;
        int EyeBlinkLeftIdx = 10;
        int EyeBlinkRightIdx = 9;

        int EyeGazeLeftX = 16;
        int EyeGazeLeftXM = 14;
        int EyeGazeLeftY = 18;
        int EyeGazeLeftYM = 12;

        int MouthOpen = 25;

        int Right = 44;
        int Left = 45;
        int ArrowFrownRight = 30;
        int ArrowFrownLeft = 31;

        int BrowInnerUp = BrowInnerUpIdx;

        // Raised inner brows widen both eyes by a tenth of their weight. For example, blink 0.3
        // with brow 0.5 gives 0.9 - 0.3 + 0.05 = 0.65, while blink 1 with brow 0 gives -0.1, which
        // is clamped to 0.
        float browValue = expressionData.blendShapeWeight[BrowInnerUp] * 0.10f;
        //左眼的开合
        float EyeLeftOpenVal = clamp(0.90f - expressionData.blendShapeWeight[EyeBlinkLeftIdx] + browValue, 0f, 1f);
        //右眼的开合
        float EyeRightOpenVal = clamp(0.90f - expressionData.blendShapeWeight[EyeBlinkRightIdx] + browValue, 0f, 1f);

        //左右眼单独开合
        nativeUpdateEyeOpenRAndLDirect(EyeRightOpenVal, EyeLeftOpenVal);

        //eye
        float EyeLeftGazeLEL = expressionData.blendShapeWeight[EyeGazeLeftX]
                - expressionData.blendShapeWeight[EyeGazeLeftXM];
        // Each gaze value is the difference of two weights and is not clamped, so it stays within
        // [-1, 1] only while every weight stays in [0, 1].
        float EyeLeftGazeUD = expressionData.blendShapeWeight[EyeGazeLeftY]
                - expressionData.blendShapeWeight[EyeGazeLeftYM];

        //eye brow
        float LeftBrowAngleVal = clamp(expressionData.blendShapeWeight[EyeBlinkLeftIdx]
                + expressionData.blendShapeWeight[BrowInnerUpIdx]
                - expressionData.blendShapeWeight[BrowL], -1f, 1f);
        // Each brow angle is blink plus inner brow minus the per-side weight, clamped to [-1, 1];
        // for example 0.2 + 0.3 - 0.1 = 0.4.
        float RightBrowAngleVal = clamp(expressionData.blendShapeWeight[BrowInnerUpIdx]
                + expressionData.blendShapeWeight[EyeBlinkRightIdx]
                - expressionData.blendShapeWeight[BrowR], -1f, 1f);

        //eye
        //use brow
        nativeUpdateEyeParam(EyeLeftGazeLEL, EyeLeftGazeUD, LeftBrowAngleVal, RightBrowAngleVal);

        float jawOpen = expressionData.blendShapeWeight[MouthOpen];
        float smleLeft = expressionData.blendShapeWeight[Left];
        float smleRight = expressionData.blendShapeWeight[Right];

        float frownLeft = expressionData.blendShapeWeight[ArrowFrownLeft];
        float frownRight = expressionData.blendShapeWeight[ArrowFrownRight];

        // Both averages are floored at 0.05 before subtracting, so equal low values cancel to 0
        // and the result lies in [-0.95, 0.95]. For example, smiles of 0.8 and 0.6 with no frown
        // give 0.7 - 0.05 = 0.65.
        float _angry = (frownLeft + frownRight) / 2f;
        _angry = clamp(_angry, 0.05f, 1f);
        float _smile = (smleLeft + smleRight) / 2f;
        _smile = clamp(_smile, 0.05f, 1f);
        float smile = _smile - _angry;
        //mouth
        nativeUpdateMouthParam(jawOpen, smile);
    }

    /**
     * Applies the same value mapping as the HYFaceInfo overload, but reads the weights by key from
     * a JSON object and routes the head axes differently.
     */
    private void onDriverModelBS(String expressResult, boolean land) {
        if (TextUtils.isEmpty(expressResult)){
            return;
        }
        float rollDou = 0;
        float pitchDou = 0;
        float yawDou = 0;

        float MouthOpen = 0;
        float EyeLeftOpenVal = 0;
        float EyeRightOpenVal = 0;
        float LeftBrowAngleVal = 0;
        float RightBrowAngleVal = 0;
        float EyeLeftGazeLEL = 0;
        float EyeLeftGazeUD = 0;
        float smile = 0;
        JSONObject jsonObject = null;
        try {
            JSONObject jsonObjectParent = new JSONObject(expressResult);
            // When data is an array, its last element is used; optJSONArray returns null when data
            // is an object, and that object is then read directly. Any parse exception logs and
            // returns without changing the model.
            JSONArray actionArray = jsonObjectParent.optJSONArray("data");
            if (actionArray != null && actionArray.length() > 0) {
                jsonObject = actionArray.optJSONObject(actionArray.length() - 1);
            } else {
                JSONObject objectData = jsonObjectParent.optJSONObject("data");
                jsonObject = objectData;
            }
        } catch (Exception e) {
            e.printStackTrace();
            TimeLogUtil.info("virtual_detect", 10 * 1000L, TAG, "onDriverModelBS:rollDou, Exception %s", e.getMessage());
            return;
        }
        if (jsonObject == null){
            TimeLogUtil.info("virtual_detect", 10 * 1000L, TAG, "onDriverModelBS:rollDou, jsonObject = null");
            return;
        }
        // Missing angles fall back to these defaults; in portrait, the default roll of -90 plus 90
        // gives an AngleZ of 0.
        rollDou = (float) jsonObject.optDouble("roll", -90.0f);
        pitchDou = (float) jsonObject.optDouble("pitch", -0.50f);
        yawDou = (float) jsonObject.optDouble("yaw", -3.80f);


        float rotX = 0;
        float rotY = 0;
        float rotZ = 0;

        // nativeUpdateHead is called here as (rotX, rotY, rotZ), which gives AngleY = -pitch,
        // AngleZ = roll (plus 90 in portrait) and AngleX = -yaw.
        rotY = rollDou;
        rotX = pitchDou;
        rotZ = yawDou * -1;

        rotX = -rotX;
        if (!land) {
            //竖屏需要加90度
            rotY += 90;
        }
        TimeLogUtil.info("virtual_detect2D", 15 * 1000L, TAG, "from-2dbk-bs:rollDou%s, pitchDou%s, yawDou%s", rotY, rotX, rotZ);
        nativeUpdateHead(rotX, rotY, rotZ);
        {
            // optDouble without a fallback returns NaN for a missing or non-numeric key.
            float BrowInnerUp = (float) jsonObject.optDouble("browInnerUp");

            float EyeBlinkLeftIdx = (float) jsonObject.optDouble("eyeBlinkLeft");
            float EyeBlinkRightIdx = (float) jsonObject.optDouble("eyeBlinkRight");
            float EyeGazeLeftX = (float) jsonObject.optDouble("eyeLookOutLeft");
            float EyeGazeLeftXM = (float) jsonObject.optDouble("eyeLookInLeft");
            float EyeGazeLeftY = (float) jsonObject.optDouble("eyeLookUpLeft");
            float EyeGazeLeftYM = (float) jsonObject.optDouble("eyeLookDownLeft");
            float MouthOpen_f = (float) jsonObject.optDouble("jawOpen");
            float Right = (float) jsonObject.optDouble("mouthSmileRight");
            float Left = (float) jsonObject.optDouble("mouthSmileLeft");
            float ArrowFrownRight = (float) jsonObject.optDouble("mouthFrownRight");
            float ArrowFrownLeft = (float) jsonObject.optDouble("mouthFrownLeft");

            float browValue = BrowInnerUp * 0.10f;
            //左眼的开合
            EyeLeftOpenVal = clamp(0.90f - EyeBlinkLeftIdx + browValue, 0f, 1f);
            //右眼的开合
            EyeRightOpenVal = clamp(0.90f - EyeBlinkRightIdx + browValue, 0f, 1f);
            //左右眼单独开合
            nativeUpdateEyeOpenRAndLDirect(EyeRightOpenVal, EyeLeftOpenVal);
            //eye
            EyeLeftGazeLEL = EyeGazeLeftX - EyeGazeLeftXM;
            EyeLeftGazeUD = EyeGazeLeftY - EyeGazeLeftYM;

            // The per-side brow-down weights fill the role that the indexed BrowL and BrowR
            // weights play in the other overload.
            float pBounce6 = (float) jsonObject.optDouble("browDownLeft");
            float SpBounce6 = (float) jsonObject.optDouble("browDownRight");
            //eye brow

            LeftBrowAngleVal = clamp(EyeBlinkLeftIdx
                    + BrowInnerUp
                    - pBounce6, -1f, 1f);
            RightBrowAngleVal = clamp(BrowInnerUp
                    + EyeBlinkRightIdx
                    - SpBounce6, -1f, 1f);

            //eye
            //use brow
            nativeUpdateEyeParam(EyeLeftGazeLEL, EyeLeftGazeUD, LeftBrowAngleVal, RightBrowAngleVal);

            MouthOpen = MouthOpen_f;
            float smleLeft = Left;
            float smleRight = Right;

            float frownLeft = ArrowFrownLeft;
            float frownRight = ArrowFrownRight;

            float _angry = (frownLeft + frownRight) / 2f;
            _angry = clamp(_angry, 0.05f, 1f);
            float _smile = (smleLeft + smleRight) / 2f;
            _smile = clamp(_smile, 0.05f, 1f);
            smile = _smile - _angry;
            //mouth
            nativeUpdateMouthParam(MouthOpen, smile);
        }

        // Gates a diagnostic log of every value computed above.
        if (isLogBS52()) {
            Log.i(TAG, "onExpression: " + String.format("RightEyeOpenVal=%s LeftEyeOpenVal=%s EyeBallX=%s EyeBallY=%s LeftBrowAngleVal=%s RightBrowAngleVal=%s jawOpen=%s mouthSize=%s rollDou=%s pitchDou=%s yawDou=%s"
                    , EyeRightOpenVal
                    , EyeLeftOpenVal
                    , EyeLeftGazeLEL
                    , EyeLeftGazeUD
                    , LeftBrowAngleVal
                    , RightBrowAngleVal
                    , MouthOpen
                    , smile
                    , rotY
                    , rotX
                    , rotZ));
        }
    }

    /**
     * Writes the jaw value unchanged as mouth opening and the smile value as mouth form; the sound
     * path writes the same MouthOpenY key.
     */
    private void nativeUpdateMouthParam(float jawOpen, float smile) {
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamMouthOpenY, jawOpen);
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamMouthForm, smile);
    }


    /**
     * A single gaze pair drives both EyeBallX and EyeBallY, while each brow angle goes to its own
     * side.
     */
    private void nativeUpdateEyeParam(float EyeLeftGazeLEL, float EyeLeftGazeUD, float LeftBrowAngleVal, float RightBrowAngleVal) {
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamEyeBallX, EyeLeftGazeLEL);
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamEyeBallY, EyeLeftGazeUD);

        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBrowLAngle, LeftBrowAngleVal);
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBrowRAngle, RightBrowAngleVal);
    }


    /**
     * Both values are exactly zero only when both clamped openness values reach their floor, that
     * is, when each blink is at least 0.9 plus browValue. In that case both brows drop to -0.5,
     * and otherwise the brows' Y is reset to 0.
     */
    private void nativeUpdateEyeOpenRAndLDirect(float RightEyeOpenVal, float LeftEyeOpenVal) {
        if (LeftEyeOpenVal == 0 && RightEyeOpenVal == 0) {
            //合眼
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamEyeROpen, 0.00f);
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamEyeLOpen, 0.00f);
            //眉毛向下plus,合眼眉毛放下
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBrowRY, -0.50f);
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBrowLY, -0.50f);
        } else {
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamEyeROpen, RightEyeOpenVal);
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamEyeLOpen, LeftEyeOpenVal);
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBrowRY, 0.00f);
            mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBrowLY, 0.00f);
        }
    }

    /**
     * Each body angle follows its head angle at one quarter; for example, AngleX 20 gives
     * BodyAngleX 5.
     */
    private void nativeUpdateHead(float rotX, float rotY, float rotZ) {
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamAngleX, rotZ);
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBodyAngleX, rotZ / 4.00f);

        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamAngleY, rotX);
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBodyAngleY, rotX / 4.00f);

        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamAngleZ, rotY);
        mHbkLive2dRenderer.setParameterValue(TalmeVia2DParamIds._idParamBodyAngleZ, rotY / 4.00f);
    }


    /**
     * Returns a limited to [b, c], assuming b <= c; a NaN value of a stays NaN because Math.max
     * and Math.min pass it through.
     */
    public static float clamp(float a, float b, float c) {
        return Math.min(Math.max(a, b), c);
    }

    private boolean isLogBS52() {
        return false;
    }
}
