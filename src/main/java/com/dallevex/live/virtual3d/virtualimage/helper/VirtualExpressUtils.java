/*
 * Converts one face-tracking result into avatar anchor values: head rotation in radians plus named
 * expression weights, written into a bean the caller supplies. translateFaceBeanByHyAi returns
 * null when the face info, the target bean or its blend shape is null. Otherwise it overwrites the
 * rotation, gaze and expression fields of that bean in place and returns the same instance. The
 * caller's rotation angles are used only when iouFail is set; otherwise the pose stored in the
 * blend shape replaces them.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import com.dallevex.ai.adapt.DetectInfo.HYBlendShape;
import com.dallevex.ai.adapt.DetectInfo.HYFaceInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorAppleAnchors;

public class VirtualExpressUtils {

    /**
     * The caller owns the bean and gets it back mutated, so reusing one bean across frames
     * overwrites the previous frame's values. The rotation arguments are in degrees, as the
     * conversion below shows.
     */
    public static HuyaVirtualActorAppleAnchors translateFaceBeanByHyAi(String virtualImageId,
                                                                       HYFaceInfo faceBean, final float rotateZ, final float rotateX, final float rotateY, boolean isFront,
                                                                       HuyaVirtualActorAppleAnchors bean, boolean iouFail) {

        if (null == faceBean) {
            return null;
        }
        HuyaVirtualActorAppleAnchors anchorsBean = bean;
        if (anchorsBean == null) {
            return null;
        }
        HYBlendShape hYBlendShape = faceBean.hFaceAnimationBlendShape;

        if (hYBlendShape == null) {
            return null;
        }

        float rotateAngleX = rotateX;
        float rotateAngleY = rotateY;
        float rotateAngleZ = rotateZ;
        if (rotateAngleZ != Double.NaN && rotateAngleX != Double.NaN && rotateAngleY != Double.NaN) {
            // Unless iouFail is set, the blend shape's pose array supplies the angles: index 0 for
            // X, index 1 negated for Y, and index 2 for Z.
            if (!iouFail) {
                rotateAngleZ = hYBlendShape.blendShapePose[2];
                rotateAngleX = hYBlendShape.blendShapePose[0];
                rotateAngleY = -hYBlendShape.blendShapePose[1];
                // For a non-front camera Z is shifted by 90 degrees, e.g. a pose Z of 10 becomes
                // 100, which gives faceOrientationZ = -100/180·π ≈ -1.745.
                if (!isFront) {
                    rotateAngleZ += 90;
                }
            }
        }

        // Converts degrees to radians, e.g. 90 becomes π/2 ≈ 1.571; Z is also negated, so positive
        // Z angles become negative orientation.
        anchorsBean.faceOrientationX = (float) (rotateAngleX / 180 * Math.PI);
        anchorsBean.faceOrientationY = (float) (rotateAngleY / 180 * Math.PI);
        anchorsBean.faceOrientationZ = (float) ((-rotateAngleZ) / 180 * Math.PI);
        // Gaze direction is not tracked here; it is fixed to straight ahead along +Z.
        anchorsBean.lookAtX = 0f;
        anchorsBean.lookAtY = 0f;
        anchorsBean.lookAtZ = 1f;

        // Weights are copied by fixed position in blendShapeWeight. For the eye and brow pairs the
        // right side sits one index below the left, e.g. blink right 9 and left 10.
        anchorsBean.eyeBlinkLeft = hYBlendShape.blendShapeWeight[10];
        anchorsBean.eyeBlinkRight = hYBlendShape.blendShapeWeight[9];
        anchorsBean.eyeSquintLeft = hYBlendShape.blendShapeWeight[20];
        anchorsBean.eyeSquintRight = hYBlendShape.blendShapeWeight[19];
        anchorsBean.eyeLookDownLeft = hYBlendShape.blendShapeWeight[12];
        anchorsBean.eyeLookDownRight = hYBlendShape.blendShapeWeight[11];
        anchorsBean.eyeLookInLeft = hYBlendShape.blendShapeWeight[14];
        anchorsBean.eyeLookInRight = hYBlendShape.blendShapeWeight[13];
        anchorsBean.eyeWideLeft = hYBlendShape.blendShapeWeight[22];
        anchorsBean.eyeWideRight = hYBlendShape.blendShapeWeight[21];
        anchorsBean.eyeLookOutLeft = hYBlendShape.blendShapeWeight[16];
        anchorsBean.eyeLookOutRight = hYBlendShape.blendShapeWeight[15];
        anchorsBean.eyeLookUpLeft = hYBlendShape.blendShapeWeight[18];
        anchorsBean.eyeLookUpRight = hYBlendShape.blendShapeWeight[17];
        anchorsBean.browDownLeft = hYBlendShape.blendShapeWeight[2];
        anchorsBean.browDownRight = hYBlendShape.blendShapeWeight[1];
        anchorsBean.browInnerUp = hYBlendShape.blendShapeWeight[3];
        anchorsBean.browOuterUpLeft = hYBlendShape.blendShapeWeight[5];
        anchorsBean.browOuterUpRight = hYBlendShape.blendShapeWeight[4];

        // Jaw and mouth pairs do not follow the adjacent-index pattern, e.g. mouthLeft reads 39
        // but mouthRight reads 33, so each index must be checked on its own when editing.
        anchorsBean.jawForward = hYBlendShape.blendShapeWeight[23];
        anchorsBean.jawLeft = hYBlendShape.blendShapeWeight[26];
        anchorsBean.jawOpen = hYBlendShape.blendShapeWeight[25];
        anchorsBean.jawRight = hYBlendShape.blendShapeWeight[24];
        anchorsBean.mouthLeft = hYBlendShape.blendShapeWeight[39];
        anchorsBean.mouthRight = hYBlendShape.blendShapeWeight[33];
        anchorsBean.mouthFrownLeft = hYBlendShape.blendShapeWeight[31];
        anchorsBean.mouthFrownRight = hYBlendShape.blendShapeWeight[30];
        anchorsBean.mouthSmileLeft = hYBlendShape.blendShapeWeight[45];
        anchorsBean.mouthSmileRight = hYBlendShape.blendShapeWeight[44];
        anchorsBean.mouthDimpleLeft = hYBlendShape.blendShapeWeight[29];
        anchorsBean.mouthDimpleRight = hYBlendShape.blendShapeWeight[28];
        anchorsBean.mouthStretchLeft = hYBlendShape.blendShapeWeight[47];
        anchorsBean.mouthStretchRight = hYBlendShape.blendShapeWeight[46];
        anchorsBean.mouthRollUpper = hYBlendShape.blendShapeWeight[41];
        anchorsBean.mouthRollLower = hYBlendShape.blendShapeWeight[40];
        anchorsBean.mouthUpperUpLeft = hYBlendShape.blendShapeWeight[49];
        anchorsBean.mouthUpperUpRight = hYBlendShape.blendShapeWeight[48];
        anchorsBean.mouthLowerDownLeft = hYBlendShape.blendShapeWeight[35];
        anchorsBean.mouthLowerDownRight = hYBlendShape.blendShapeWeight[34];
        anchorsBean.mouthFunnel = hYBlendShape.blendShapeWeight[32];
        anchorsBean.mouthPucker = hYBlendShape.blendShapeWeight[38];
        anchorsBean.mouthShrugLower = hYBlendShape.blendShapeWeight[42];
        anchorsBean.mouthShrugUpper = hYBlendShape.blendShapeWeight[43];
        anchorsBean.cheekPuff = hYBlendShape.blendShapeWeight[6];
        anchorsBean.cheekSquintLeft = hYBlendShape.blendShapeWeight[8];
        anchorsBean.cheekSquintRight = hYBlendShape.blendShapeWeight[7];
        // Index 52 is the highest one read, so the weight array needs at least 53 entries or this
        // method throws ArrayIndexOutOfBoundsException.
        anchorsBean.tongueOut = hYBlendShape.blendShapeWeight[52];
        anchorsBean.mouthClose = hYBlendShape.blendShapeWeight[27];
        anchorsBean.mouthPressLeft = hYBlendShape.blendShapeWeight[37];
        anchorsBean.mouthPressRight = hYBlendShape.blendShapeWeight[36];
        anchorsBean.noseSneerLeft = hYBlendShape.blendShapeWeight[51];
        anchorsBean.noseSneerRight = hYBlendShape.blendShapeWeight[50];
        return anchorsBean;
    }


}
