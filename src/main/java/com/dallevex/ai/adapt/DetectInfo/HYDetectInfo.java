/*
 * Holds the results of one detection pass as public fields: face, hand, body and 3D arrays,
 * segmentation masks, and scalar flags and counts. Callers can use the fields directly or the
 * getter and setter pairs. Those pairs exist for only some fields, and each one only reads or
 * assigns its field.
 */
package com.dallevex.ai.adapt.DetectInfo;

public class HYDetectInfo {

    /**
     * Counts are separate ints, and nothing here keeps hFaceCount equal to hFaces.length or
     * hBodyCount equal to hBody.length, so a reader should check both before indexing.
     */
    public int hFaceCount;                  // 人脸个数
    public HYFaceInfo[] hFaces = null;      // 人脸图像信息

    public HYFaceAnimation hFaceAnimations; // 3D角色参数

    public HYHandInfo[] hHands = null;

    /**
     * Each mask starts null and stays null unless a producer assigns it; the hand and skin masks
     * have no accessors and are reached only as fields.
     */
    public HYSegmentInfo hBodySegImage = null;
    public HYSegmentInfo hHairSegImage = null;
    public HYSegmentInfo hFaceSegImage = null;
    public HYSegmentInfo hHandSegImage = null;
    public HYSegmentInfo hSkinSegImage = null;
    public HYBodyInfo[] hBody;

    public int              hBodyCount;
    public String[]         hFaceMap = null;


    public String hSpeech2FaceAnimation = null;
    public HYFaceShapeInfo[] hFaceShape = null;
    public HYHand3DInfo[] hHands3D = null;
    /// 手势识别, true：有识别到的手势, false：没有检测到手势
    public boolean          hFaceGestureResult;
    // 恢复人脸检测状态
    public int              hFaceLostType;
    // 化卡通效果详细信息
    public HYCartoonImageInfo hCartoonStyleInfo;
    // 人脸关键点个数（ 0-无，1-106，2-212，3-240，8-277，9-285 ）
    public int              hFace106ModelType;
    public HYFaceMesh[] hFace3DMesh;
    // 3D人脸个数
    public int              hFace3DCount;

    public int gethFaceCount() {
        return hFaceCount;
    }

    public void sethFaceCount(int hFaceCount) {
        this.hFaceCount = hFaceCount;
    }

    public HYFaceInfo[] gethFaces() {
        return hFaces;
    }

    /**
     * Stores the caller's array reference itself, so later writes to that array show through this
     * object, and passing null clears the field.
     */
    public void sethFaces(HYFaceInfo[] hFaces) {
        this.hFaces = hFaces;
    }

    public HYHandInfo[] gethHands() {
        return hHands;
    }

    public void sethHands(HYHandInfo[] hHands) {
        this.hHands = hHands;
    }

    public String[] gethFaceMap() {
        return hFaceMap;
    }

    public void sethFaceMap(String[] hFaceMap) {
        this.hFaceMap = hFaceMap;
    }

    public String gethSpeech2FaceAnimation() {
        return hSpeech2FaceAnimation;
    }

    public void sethSpeech2FaceAnimation(String hSpeech2FaceAnimation) {
        this.hSpeech2FaceAnimation = hSpeech2FaceAnimation;
    }

    public HYFaceShapeInfo[] gethFaceShape() {
        return hFaceShape;
    }

    public void sethFaceShape(HYFaceShapeInfo[] hFaceShape) {
        this.hFaceShape = hFaceShape;
    }

    public HYHand3DInfo[] gethHands3D() {
        return hHands3D;
    }

    public void sethHands3D(HYHand3DInfo[] hHands3D) {
        this.hHands3D = hHands3D;
    }

    public HYSegmentInfo gethHairSegImage() {
        return hHairSegImage;
    }

    public void sethHairSegImage(HYSegmentInfo hHairSegImage) {
        this.hHairSegImage = hHairSegImage;
    }

    public HYSegmentInfo gethFaceSegImage() {
        return hFaceSegImage;
    }

    public void sethFaceSegImage(HYSegmentInfo hFaceSegImage) {
        this.hFaceSegImage = hFaceSegImage;
    }

    public HYSegmentInfo gethBodySegImage() {
        return hBodySegImage;
    }

    public void sethBodySegImage(HYSegmentInfo hBodySegImage) {
        this.hBodySegImage = hBodySegImage;
    }
}
