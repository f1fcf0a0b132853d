package com.dallevex.ai.adapt.DetectInfo;

public class HYFaceInfo {
    /**
     * Accessed through getFace106Info/setFace106Info, whose names differ from the field.
     */
    public HYFace106 hFace106Array;                         // 人脸106关键点
    /*face action: 1 smile, 2 shake, 3 nod, 4 looking right, 5 looking left*/
    /*face action: 左眼眨眼 -> 左眼闭合 ->右眨眼 -> 右眼闭合 -> 眨双眼 -> 闭合双眼*/
    public long hFaceAction;
    public float smileLevel;
    public boolean isFrontalFace; // 人脸朝向标定，如果是正脸的话，isFrontalFace=1，否则为0

    public float occlusionRatio;// 遮挡程度，为范围在0~1之间的浮点数，0为不遮挡，1为完全遮挡
    public boolean isFaceArea;  // 人脸区域点的标定, 0 非人脸区域 , 1    人脸区域

    public float leftGazeScore;           // 左眼有无眼球的置信度 0-1
    public float rightGazeScore;          // 右眼有无眼球的置信度 0-1
    public HYPoint2f[] forheadPoints; //前额区域 角点坐标
    /**
     * Kept separately from forheadPoints.length, and nothing here checks that they match.
     */
    public int  forheadPointsCount;

    public HYPoint2f[] hFaceExtraFacePoints;

    /**
     * The comment gives 2 centre points and 72 contour points. Nothing here checks the array
     * lengths.
     */
    public HYPoint2f[] hEyeBallCenterPoints;            // 眼球中心点坐标[2]

    public HYPoint2f[] hEyeBallContourPoints;           // 眼球轮廓点坐标[72]

    public float[] rightGazeDirection;    // 右眼gaze方向
    public float[] leftGazeDirection;     // 左眼gaze方向

    public HYBlendShape hFaceAnimationBlendShape; // 驱动卡通形象

    public float[] hTongueState;                          // tongueState 0 -- no tongue; 1 -- the tongue is out
    public HYFace106 getFace106Info() {
        return hFace106Array;
    }

    public void setFace106Info(HYFace106 face106) {
        this.hFace106Array = face106;
    }
}
