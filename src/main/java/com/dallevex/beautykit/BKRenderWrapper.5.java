package com.dallevex.beautykit;

import android.graphics.RectF;

/**
 * Java side of a native renderer. mNativeObjectPtr is passed as the handle to the native calls.
 * setFaces fills the same field arrays on every call, so calls on one instance must not overlap.
 */
public class BKRenderWrapper {

    private long mNativeObjectPtr = 0;
    private int MAX_FACE_COUNT = 5;
    /**
     * These buffers are allocated once for MAX_FACE_COUNT faces and reused by every setFaces call,
     * e.g. 5 * 106 * 2 = 1060 floats of x,y pairs. Slots a call does not write keep the values
     * from earlier calls.
     */
    private float[] facePoints = new float[MAX_FACE_COUNT * 106 * 2];
    private float[] extraPoints = new float[MAX_FACE_COUNT * 134 * 2];
    private boolean[] hasExtraPoints = new boolean[MAX_FACE_COUNT];
    private float[] foreheadPoints18 = new float[MAX_FACE_COUNT * 18 * 2];
    private boolean[] hasForeheadPoints18 = new boolean[MAX_FACE_COUNT];
    private float[] eyelidsPoints12 = new float[MAX_FACE_COUNT * 12 * 2];
    private boolean[] hasEyelidsPoints12 = new boolean[MAX_FACE_COUNT];
    private float[] applecheeksPoints14 = new float[MAX_FACE_COUNT * 14 * 2];
    private boolean[] hasApplecheeksPoints14 = new boolean[MAX_FACE_COUNT];
    private float[] eyeballCenters = new float[MAX_FACE_COUNT * 2 * 2];
    private float[] eyeballPoints = new float[MAX_FACE_COUNT * 38 * 2];
    private boolean[] hasEyeballPoints = new boolean[MAX_FACE_COUNT];
    private int[] faceRects = new int[MAX_FACE_COUNT * 4];
    private float[] yaws = new float[MAX_FACE_COUNT];
    private float[] pitchs = new float[MAX_FACE_COUNT];
    private float[] rolls = new float[MAX_FACE_COUNT];
    private int[] faceIDs = new int[MAX_FACE_COUNT];
    private float[] eyeDistanceses = new float[MAX_FACE_COUNT];
    private float[] score = new float[MAX_FACE_COUNT * 38 * 2];
    private boolean[] hasVisibilityPoints = new boolean[MAX_FACE_COUNT];
    private float[] visibilityPoints = new float[MAX_FACE_COUNT * 106];

    /**
     * 传入人脸数据
     */
    public void setFaces(HBKFace[] faces){
        if (faces == null){
            // A null array sends a face count of 0 together with the buffers as they stand;
            // nothing in them is cleared first.
            setFaceInfo(0, facePoints, faceRects, yaws, pitchs, rolls, faceIDs, eyeDistanceses,
                    hasExtraPoints, extraPoints,
                    hasForeheadPoints18, foreheadPoints18,
                    hasEyelidsPoints12, eyelidsPoints12,
                    hasApplecheeksPoints14, applecheeksPoints14,
                    hasEyeballPoints, eyeballCenters, eyeballPoints, 38,
                    score,
                    hasVisibilityPoints, visibilityPoints);
        }else {
            // At most MAX_FACE_COUNT (5) faces are copied because every buffer holds five; later
            // entries in faces are ignored, and the capped count is what reaches setFaceInfo.
            int faceCount = Math.min(faces.length, MAX_FACE_COUNT);
            int k = 0;
            int kk = 0;
            int kkkk = 0;
            int kkkk1 = 0;
            int kkkk2 = 0;
            int kkkk3 = 0;
            int m = 0;
            for (int i = 0; i < faceCount; i++){
                HBKFace face = faces[i];
                float[] points106 = face.points106;
                if (points106 != null) {
                    // Reads 212 values, so a non-null points106 must hold at least 106 x,y pairs
                    // or ArrayIndexOutOfBoundsException is thrown. The other point sets below have
                    // the same rule for their own counts.
                    for (int j = 0; j < 106; j++) {
                        facePoints[k++] = points106[j * 2];
                        facePoints[k++] = points106[j * 2 + 1];
                    }
                }
                float[] face_points_134 = face.extraFacePoints;
                if (face_points_134 != null){
                    hasExtraPoints[i] = true;
                    for (int j = 0; j < 134; j++){
                        extraPoints[kk++] = face_points_134[j * 2];
                        extraPoints[kk++] = face_points_134[j * 2 + 1];
                    }
                }else {
                    hasExtraPoints[i] = false;
                }

                float[] forehead_point_18 = face.foreheadPoints18;
                if (forehead_point_18 != null){
                    hasForeheadPoints18[i] = true;
                    for (int j = 0; j < 18; j++){
                        foreheadPoints18[kkkk++] = forehead_point_18[j * 2];
                        foreheadPoints18[kkkk++] = forehead_point_18[j * 2 + 1];
                    }
                }else {
                    hasForeheadPoints18[i] = false;
                }

                float[] eyelids_point_12 = face.eyelidsPoints12;
                if (eyelids_point_12 != null){
                    hasEyelidsPoints12[i] = true;
                    for (int j = 0; j < 12; j++){
                        eyelidsPoints12[kkkk1++] = eyelids_point_12[j * 2];
                        eyelidsPoints12[kkkk1++] = eyelids_point_12[j * 2 + 1];
                    }
                }else {
                    hasEyelidsPoints12[i] = false;
                }

                float[] applecheeks_point_14 = face.applecheeksPoints14;
                if (applecheeks_point_14 != null){
                    hasApplecheeksPoints14[i] = true;
                    for (int j = 0; j < 14; j++){
                        applecheeksPoints14[kkkk2++] = applecheeks_point_14[j * 2];
                        applecheeksPoints14[kkkk2++] = applecheeks_point_14[j * 2 + 1];
                    }
                }else {
                    hasApplecheeksPoints14[i] = false;
                }

                float[] eyeball_centers_2 = face.eyeballCenterPoints2;
                if (eyeball_centers_2 != null){
                    // Two eyeball centers as x,y pairs take four floats at the fixed offset i * 4.
                    // A null input leaves the older values in that slot.
                    eyeballCenters[i * 4] = eyeball_centers_2[0];
                    eyeballCenters[i * 4 + 1] = eyeball_centers_2[1];
                    eyeballCenters[i * 4 + 2] = eyeball_centers_2[2];
                    eyeballCenters[i * 4 + 3] = eyeball_centers_2[3];
                }

                float[] eyeball_points_38 = face.eyeballContourPoints38;
                if (eyeball_points_38 != null){
                    hasEyeballPoints[i] = true;
                    for (int j = 0; j < 38; j++) {
                        eyeballPoints[kkkk3++] = face.eyeballContourPoints38[j * 2];
                        eyeballPoints[kkkk3++] = face.eyeballContourPoints38[j * 2 + 1];
                    }
                }else {
                    hasEyeballPoints[i] = false;
                }

                score[i] = face.score;
                if (face.visibilityPoints != null){
                    hasVisibilityPoints[i] = true;
                    for (int j = 0; j < 106; j++) {
                        // Visibility uses a fixed slot of 106 values per face, so face 2 starts at
                        // index 212 whatever earlier faces carried.
                        visibilityPoints[i * 106 + j] = face.visibilityPoints[j];
                    }
                }else {
                    hasVisibilityPoints[i] = false;
                }

                RectF rect = face.rect;
                // The rect is sent as left, top, width, height, each truncated toward zero by the
                // int cast. RectF(10.7, 20.2, 110.9, 70.5) gives 10, 20, 100, 50. A null rect
                // writes nothing and m does not advance.
                if (rect != null) {
                    faceRects[m++] = (int) rect.left;
                    faceRects[m++] = (int) rect.top;
                    faceRects[m++] = (int) rect.width();
                    faceRects[m++] = (int) face.rect.height();
                }
                yaws[i] = face.yaw;
                pitchs[i] = face.pitch;
                rolls[i] = face.roll;
                faceIDs[i] = face.faceId;
                // Eye distance is always sent as 0.
                eyeDistanceses[i] = 0;
            }
            // The literal 38 is the eyeball contour point count per face and matches the 38 * 2
            // stride used when copying.
            setFaceInfo(faceCount, facePoints, faceRects, yaws, pitchs, rolls, faceIDs, eyeDistanceses,
                    hasExtraPoints, extraPoints,
                    hasForeheadPoints18, foreheadPoints18,
                    hasEyelidsPoints12, eyelidsPoints12,
                    hasApplecheeksPoints14, applecheeksPoints14,
                    hasEyeballPoints, eyeballCenters, eyeballPoints, 38,
                    score,
                    hasVisibilityPoints, visibilityPoints);
        }
    }

    /**
     * 传入头发mask
     */
    public void setHairSegmentInfo(HBKImageInfo segimage_info){
        // Null sends a null image with every size and offset 0 and null corners. A non-null
        // segimage_info must have a non-null roiRect, since its fields are read directly.
        if (segimage_info == null){
            SetHairSegmentInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        }else {
            SetHairSegmentInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                                segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                                segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }

    /**
     * 传入手关键点
     */
    public void setHandInfo(HBKHandInfo[] hands_input) {
        if (hands_input == null) {
            SetHandInfo(mNativeObjectPtr, 0, null, null, null, null, 0, null, null, null);
        } else {

            // Unlike setFaces, these arrays are allocated per call and sized by the full input
            // length with no cap. Every element of hands_input must be non-null.
            int hands_size = hands_input.length;
            float[] key_point_input = new float[hands_size * 40];
            float[] rect_input = new float[hands_size * 4];
            // Palm center and orientation are x,y,z and stay all zero unless the first hand
            // carries 3D key points.
            float[] hPalmCenter = new float[3];
            float[] hPalmOritation = new float[3];
            int[] gesture_input = new int[hands_size];
            float[] gesture_position_input = new float[hands_size * 2];

            float[] hHandKeyPoints3D = null;
            int hHandKeyPointsCount = 0;

            for (int i = 0; i < hands_size; i++) {
                HBKHandInfo hand = hands_input[i];
                if (hand.getHand_position() != null) {
                    // Each hand takes 20 key points as x,y pairs, a stride of 40 floats, so hand 1
                    // starts at index 40. A hand without positions leaves zeros in its slot.
                    for (int j = 0; j < 20; j++) {
                        key_point_input[i * 40 + j * 2] = hand.getHand_position()[j * 2];
                        key_point_input[i * 40 + j * 2 + 1] = hand.getHand_position()[j * 2 + 1];
                    }
                }
                if (hand.getHand_rect() != null) {
                    rect_input[i * 4] = hand.getHand_rect()[0];
                    rect_input[i * 4 + 1] = hand.getHand_rect()[1];
                    rect_input[i * 4 + 2] = hand.getHand_rect()[2];
                    rect_input[i * 4 + 3] = hand.getHand_rect()[3];
                }
                // A gesture of 0 counts as none. The gesture stays 0 and its position is not read,
                // leaving 0,0.
                if (hand.getHand_gesture() != 0) {
                    gesture_input[i] = hand.getHand_gesture();
                    if (hand.getGesture_position() != null) {
                        gesture_position_input[i * 2] = hand.getGesture_position()[0];
                        gesture_position_input[i * 2 + 1] = hand.getGesture_position()[1];
                    }
                }

                // Only the first hand supplies 3D key points and palm center and orientation;
                // later hands' 3D data is never read. When hKeyPoints3D is present, hPalmCenter
                // and hPalmOritation must be non-null with at least three values each.
                if (i == 0 && hand.hKeyPoints3D != null){
                    if (hHandKeyPoints3D == null){
                        hHandKeyPointsCount = hand.hKeyPoints3DCount;
                        // Sized from hKeyPoints3DCount as x,y,z triples, e.g. 21 points give 63
                        // floats. If the first hand has no 3D data, this stays null and the count
                        // stays 0.
                        hHandKeyPoints3D = new float[hHandKeyPointsCount * 3];
                    }
                    for (int j = 0; j < hand.hKeyPoints3DCount; ++j){
                        hHandKeyPoints3D [j * 3] = hand.hKeyPoints3D[j * 3];
                        hHandKeyPoints3D [j * 3 + 1] = hand.hKeyPoints3D[j * 3 + 1];
                        hHandKeyPoints3D [j * 3 + 2] = hand.hKeyPoints3D[j * 3 + 2];
                    }
                    hPalmCenter[0] = hand.hPalmCenter[0];
                    hPalmCenter[1] = hand.hPalmCenter[1];
                    hPalmCenter[2] = hand.hPalmCenter[2];
                    hPalmOritation[0] = hand.hPalmOritation[0];
                    hPalmOritation[1] = hand.hPalmOritation[1];
                    hPalmOritation[2] = hand.hPalmOritation[2];
                }
            }
            SetHandInfo(mNativeObjectPtr, hands_size, key_point_input, rect_input, gesture_input, gesture_position_input, hHandKeyPointsCount, hHandKeyPoints3D, hPalmCenter, hPalmOritation);
        }
    }

    /**
     * 传入手mask
     */
    public void setHandSegmentInfo(HBKImageInfo segimage_info) {
        // Same null handling and roiRect rule as the hair mask.
        if (segimage_info == null) {
            SetHandSegmentInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        } else {
            SetHandSegmentInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                    segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                    segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }
    /**
     * 传入输入纹理变换
     */
    public void setInputTextureTransform(float[] value) {
        // A null transform is dropped here and nothing reaches the native side.
        if (value == null)
            return;
        SetInputTextureTransform(mNativeObjectPtr, value);
    }

    public void setMediaManager(IHBKMediaManager pMediaManager) {
        SetMediaManager(mNativeObjectPtr, pMediaManager);
    }
    /**
     * 传入麦克风mask
     */
    public void setMicroPhoneSegmentInfo(HBKImageInfo segimage_info) {
        // Same null handling and roiRect rule as the hair mask.
        if (segimage_info == null) {
            SetMicroPhoneSegmentInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        } else {
            SetMicroPhoneSegmentInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                    segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                    segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }
    /**
     * 性能测试开关
     */
    public void setProfilerEnable(boolean enabled) {
        SetProfilerEnable(mNativeObjectPtr, enabled);
    }

    public void setRenderEngine(IHBKRenderEngine pRenderEngine) {
        // A null engine is passed as handle 0.
        SetRenderEngine(mNativeObjectPtr, (pRenderEngine == null) ? 0 : pRenderEngine.getNativePointer());
    }

    /**
     * 传入皮肤mask
     */
    public void setDorreRixInfo(HBKImageInfo segimage_info) {
        // Same null handling and roiRect rule as the hair mask.
        if (segimage_info == null) {
            SetDorreRixInfo(mNativeObjectPtr, null, 0, 0, 0, 0, 0, 0, 0, null);
        } else {
            SetDorreRixInfo(mNativeObjectPtr, segimage_info.imageData, segimage_info.width, segimage_info.height,
                    segimage_info.pixelFormat, segimage_info.roiRect.left, segimage_info.roiRect.top,
                    segimage_info.roiRect.width(), segimage_info.roiRect.height(), segimage_info.corners);
        }
    }

    public void setStickerTransform(String sticker_transform) {
        if (sticker_transform == null) {
            // Null falls back to a 4x4 identity matrix written as 16 comma-separated values.
            sticker_transform = "1,0,0,0,0,1,0,0,0,0,1,0,0,0,0,1";
        }
        SetStickerTransform(mNativeObjectPtr, sticker_transform);
    }

    public void setTextureSize(int texture_width, int texture_height) {
        SetTextureSize(mNativeObjectPtr, texture_width, texture_height);
    }

    public HBKShadowTextureMakeupItem shadowTextureMakeupItemWithEntryName(String name) {
        // A returned handle of 0 means no entry has that name and yields null. Otherwise a new
        // wrapper is built around the handle on each call. Every WithEntryName method below
        // follows this pattern.
        long entryPtr = GetShadowTextureMakeupItemEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKShadowTextureMakeupItem(entryPtr) : null;
    }

    public HBKSimpleGameEffect simpleGameEffectWithEntryName(String name) {
        long entryPtr = GetSimpleGameEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSimpleGameEffect(entryPtr) : null;
    }

    public HSkeletonSprite skeletonSpriteWithEntryName(String name) {
        long entryPtr = GetSkeletonSpriteEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSkeletonSprite(entryPtr) : null;
    }

    public HSkeleton skeletonWithEntryName(String name) {
        long entryPtr = GetSkeletonEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSkeleton(entryPtr) : null;
    }

    public HBKSkinGrindRenderEffect skinGrindRenderEffectWithEntryName(String name) {
        long entryPtr = GetSkinGrindRenderEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSkinGrindRenderEffect(entryPtr) : null;
    }

    public HBKSkinWhiteWrapEffect skinWhiteWrapEffectWithEntryName(String name) {
        long entryPtr = GetSkinWhiteWrapEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSkinWhiteWrapEffect(entryPtr) : null;
    }

    public HSlider sliderWithEntryName(String name) {
        long entryPtr = GetSliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSlider(entryPtr) : null;
    }

    public HBKSpecialFilterEffect specialFilterEffectWithEntryName(String name) {
        long entryPtr = GetSpecialFilterEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSpecialFilterEffect(entryPtr) : null;
    }

    public HBKSplitScreenEffect splitScreenEffectWithEntryName(String name) {
        long entryPtr = GetSplitScreenEffectEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HBKSplitScreenEffect(entryPtr) : null;
    }
    public HSpriteBatchNode spriteBatchNodeWithEntryName(String name) {
        long entryPtr = GetSpriteBatchNodeEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSpriteBatchNode(entryPtr) : null;
    }

    public HSprite spriteWithEntryName(String name) {
        long entryPtr = GetSpriteEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HSprite(entryPtr) : null;
    }

    /**
     * Returns the native result unchanged.
     */
    public int startRemoteInvocationServer(int port) {
        return StartRemoteInvocationServer(mNativeObjectPtr, port);
    }

    public HT3DTextRenderer t3DTextRendererWithEntryName(String name) {
        long entryPtr = GetT3DTextRendererEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HT3DTextRenderer(entryPtr) : null;
    }

    public HTAnimationClip tAnimationClipWithEntryName(String name) {
        long entryPtr = GetTAnimationClipEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimationClip(entryPtr) : null;
    }

    public HTAnimatorController tAnimatorControllerWithEntryName(String name) {
        long entryPtr = GetTAnimatorControllerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorController(entryPtr) : null;
    }

    public HTAnimatorStateMachine tAnimatorStateMachineWithEntryName(String name) {
        long entryPtr = GetTAnimatorStateMachineEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorStateMachine(entryPtr) : null;
    }

    public HTAnimatorStateTransition tAnimatorStateTransitionWithEntryName(String name) {
        long entryPtr = GetTAnimatorStateTransitionEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorStateTransition(entryPtr) : null;
    }

    public HTAnimatorState tAnimatorStateWithEntryName(String name) {
        long entryPtr = GetTAnimatorStateEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimatorState(entryPtr) : null;
    }

    public HTAnimator tAnimatorWithEntryName(String name) {
        long entryPtr = GetTAnimatorEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAnimator(entryPtr) : null;
    }

    public HTAssetImporter tAssetImporterWithEntryName(String name) {
        long entryPtr = GetTAssetImporterEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTAssetImporter(entryPtr) : null;
    }

    public HTBoxCollider tBoxColliderWithEntryName(String name) {
        long entryPtr = GetTBoxColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTBoxCollider(entryPtr) : null;
    }

    public HTCamera tCameraWithEntryName(String name) {
        long entryPtr = GetTCameraEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCamera(entryPtr) : null;
    }

    public HTCapsuleBoneCollider tCapsuleBoneColliderWithEntryName(String name) {
        long entryPtr = GetTCapsuleBoneColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCapsuleBoneCollider(entryPtr) : null;
    }

    public HTCapsuleCollider tCapsuleColliderWithEntryName(String name) {
        long entryPtr = GetTCapsuleColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCapsuleCollider(entryPtr) : null;
    }

    public HTCommandBuffer tCommandBufferWithEntryName(String name) {
        long entryPtr = GetTCommandBufferEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTCommandBuffer(entryPtr) : null;
    }

    public HTComponent tComponentWithEntryName(String name) {
        long entryPtr = GetTComponentEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTComponent(entryPtr) : null;
    }

    public HTEngine3D tEngine3DWithEntryName(String name) {
        long entryPtr = GetTEngine3DEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTEngine3D(entryPtr) : null;
    }

    public HTFace3DTracker tFace3DTrackerWithEntryName(String name) {
        long entryPtr = GetTFace3DTrackerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFace3DTracker(entryPtr) : null;
    }

    public HTFaceMeshRenderer tFaceMeshRendererWithEntryName(String name) {
        long entryPtr = GetTFaceMeshRendererEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFaceMeshRenderer(entryPtr) : null;
    }

    public HTFaceTracker tFaceTrackerWithEntryName(String name) {
        long entryPtr = GetTFaceTrackerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFaceTracker(entryPtr) : null;
    }

    public HTFrameAnimationTexture tFrameAnimationTextureWithEntryName(String name) {
        long entryPtr = GetTFrameAnimationTextureEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTFrameAnimationTexture(entryPtr) : null;
    }

    public HTLight tLightWithEntryName(String name) {
        long entryPtr = GetTLightEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTLight(entryPtr) : null;
    }

    public HTMXLayer tMXLayerWithEntryName(String name) {
        long entryPtr = GetTMXLayerEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMXLayer(entryPtr) : null;
    }

    public HTMXTiledMap tMXTiledMapWithEntryName(String name) {
        long entryPtr = GetTMXTiledMapEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMXTiledMap(entryPtr) : null;
    }

    public HTMaterial tMaterialWithEntryName(String name) {
        long entryPtr = GetTMaterialEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMaterial(entryPtr) : null;
    }

    public HTMeshCollider tMeshColliderWithEntryName(String name) {
        long entryPtr = GetTMeshColliderEntryByName(mNativeObjectPtr, name);
        return (entryPtr != 0) ? new HTMeshCollider(entryPtr) : null;
    }

}
