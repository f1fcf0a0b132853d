package com.dallevex.beautykit;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Every member except checkLicense is a private JNI entry point with no Java body, so any Java
 * caller must live in this class. Unless the native side registers these methods itself, the VM
 * finds each one by a symbol built from this package, this class name and the method name.
 * Renaming or moving the class, or renaming a method, then leaves that symbol unresolved, and the
 * first call throws UnsatisfiedLinkError. The method name, static or instance, and the parameter
 * and return types must match the native definition. No native name here is overloaded; adding an
 * overload makes the VM look for the longer symbol that carries the signature suffix.
 */
public class BKRenderWrapper {

    /**
     * Init returns the long that every instance method below takes back as nativeHandle. Java
     * holds it only as a number, and nothing in this class releases it when the object is
     * collected, so Uninit must be called with it.
     */
    private native long Init();

    /**
     * After Uninit, the same long must not be passed to any method here. It is a plain long, so
     * nothing prevents a stale value from being passed again.
     */
    private native void Uninit(long nativeHandle);

    private native void SetResourcesPath(long nativeHandle, String resourcesPath);

    private native void SetCacheDirPath(long nativeHandle, String cacheDirPath);

    private native void ProcessLogic(long nativeHandle);

    /**
     * pointerId is what links the Begin, Move and End calls for one pointer. With Android
     * MotionEvent, pass the pointer id, which stays fixed for the pointer's lifetime, rather than
     * the pointer index, which can shift when other pointers go up.
     */
    private native void OnTouchBegin(long nativeHandle, float xPos, float yPos, int pointerId);

    private native void OnTouchMove(long nativeHandle, float xPos, float yPos, int pointerId);

    private native void OnTouchEnd(long nativeHandle, float xPos, float yPos, int pointerId);

    private native void SetRenderEngine(long nativeHandle, long renderEngineHandle);

    private native void RenderDrawCells(long nativeHandle);

    private native void SetTextureSize(long nativeHandle, int width, int height);

    /**
     * The AssetManager is passed as a Java object reference. Using it after this call returns
     * needs a global reference on the native side.
     */
    private native void SetAssetManager(long nativeHandle, AssetManager assetManager);

    private native void SetAudioPlayer(long nativeHandle, long audioPlayerHandle);

    /**
     * The same local-reference rule applies here: audioCommandCallback is only valid during this
     * call unless the native side holds a global reference to it.
     */
    private native void SetAudioCommandCallback(long nativeHandle, HBKAudioCommandCallback audioCommandCallback);

    private native void ReleaseAssetsManager();

    private native void RequestRender(long nativeHandle);

    private native void SetAmbientVolume(long nativeHandle, float volume);

    /**
     * mediaManager is a Java object passed into native code, and the same local-reference rule
     * applies to it.
     */
    private native void SetMediaManager(long nativeHandle, IHBKMediaManager mediaManager);

    /**
     * The mixed case in SetDisPlayRect is part of the symbol it binds to, so the spelling must
     * change together with the native side or not at all. The arguments are four edges in the
     * order left, top, right, bottom, not an origin with a width and height.
     */
    private native void SetDisPlayRect(long nativeHandle, int left, int top, int right, int bottom);

    /**
     * This method is static and takes no handle, so it can be called before Init and cannot target
     * a single handle.
     */
    private static native void SetLogLevel(int level);

    /**
     * The callback reaches native code as a local reference that lapses when this call returns.
     * Calling it later needs a global reference on the native side, which also keeps the Java
     * object from being collected. Because the method is static and takes no handle, it cannot be
     * tied to a single Init result.
     */
    private static native void SetLogCallback(HBKCallback1 logcallback);

    private static native void RemoveLogCallback();

    private native int[] ResolveEffectListInPackage(long nativeHandle, String effectPackageListJson);

    /**
     * Because this method is static, a package description can be resolved without an Init handle,
     * whereas ResolveEffectListInPackage needs one.
     */
    private static native int[] ResolveEffectPackageInfo(String effectPackageListJson, HBKEffectPackageInfo packageInfo);

    /**
     * Every Get*EntryByName method returns a bare long, and the Java type says nothing about which
     * kind of entry it refers to. A value from one getter must therefore not be passed where
     * another kind is expected.
     */
    private native long GetSceneEntryByName(long nativeHandle, String guid);

    private native long GetGameObjectsEntryByName(long nativeHandle, String guid);

    private native long GetRhythmEffectFilterEntryByName(long nativeHandle, String guid);

    private native long GetSimpleGameEffectEntryByName(long nativeHandle, String guid);

    private native long GetCanvasEffectEntryByName(long nativeHandle, String guid);

    private native long GetWhitenTeethMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetColorLipMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetConsMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetBrowMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetEyeBaseMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetBlusherMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetEyeShadowsMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetSkeletonEntryByName(long nativeHandle, String guid);

    private native long GetDirectorEntryByName(long nativeHandle, String guid);

    private native long GetSkeletonSpriteEntryByName(long nativeHandle, String guid);

    private native long GetBoneEntryByName(long nativeHandle, String guid);

    private native long GetExaggeratedWarpEffectEntryByName(long nativeHandle, String guid);

    private native long GetBodyWarpEffectEntryByName(long nativeHandle, String guid);

    private native long GetSplitScreenEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceWarpEffectEntryByName(long nativeHandle, String guid);

    private native long GetCutFaceFeatureEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceBlendingEffectEntryByName(long nativeHandle, String guid);

    private native long GetColorFilterAdjustEffectEntryByName(long nativeHandle, String guid);

    private native long GetCommonFilterEffectEntryByName(long nativeHandle, String guid);

    private native long GetOthersFilterEffectEntryByName(long nativeHandle, String guid);

    private native long GetSpecialFilterEffectEntryByName(long nativeHandle, String guid);

    private native long GetMakeupEffectEntryByName(long nativeHandle, String guid);

    private native long GetShadowTextureMakeupItemEntryByName(long nativeHandle, String guid);

    private native long GetGreenScreenEffectEntryByName(long nativeHandle, String guid);

    private native long GetVapPlayerEffectEntryByName(long nativeHandle, String guid);

    private native long GetSequenceFrameAnimationPlayerEntryByName(long nativeHandle, String guid);

    private native long GetCustomCollectionEffectEntryByName(long nativeHandle, String guid);

    private native long GetFreeMoveableStickerEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceStickerWrapperEntryByName(long nativeHandle, String guid);

    private native long GetCommonDrawCellEntryByName(long nativeHandle, String guid);

    private native long GetSegmentEffectEntryByName(long nativeHandle, String guid);

    private native long GetSceneAREffectEntryByName(long nativeHandle, String guid);

    private native long GetSceneRenderableGeneratorEntryByName(long nativeHandle, String guid);

    private native long GetSVGAPlayerWrapperEntryByName(long nativeHandle, String guid);

    /**
     * The six Set*SegmentInfo methods share one parameter list, so a change to one signature
     * usually applies to all of them. Java byte is signed, so an alpha value of 255 is stored as
     * -1 and 200 as -56; both sides must read the bytes as unsigned. width, height and stride
     * travel separately from the array, and nothing here checks them against its length.
     */
    private native void SetBodySegmentInfo(long nativeHandle, byte[] humanAlpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetDorreRixInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetHairSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetFaceOcclusionSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetHandSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void SetMicroPhoneSegmentInfo(long nativeHandle, byte[] alpha, int width, int height, int stride, float rotateStartAngle, float rotateEndAngle, float rotateStep, float surfaceWidth, HBKCorners corners);

    private native void EnableSilentRenderMode(long nativeHandle);

    private native void DisableSilentRenderMode(long nativeHandle);

    private native void EnableMultiThreadRender(long nativeHandle);

    /**
     * Face3DAnimationSize is passed beside face3DAnimations, not read from the array length, so
     * the two can disagree; keep the count within the array.
     */
    private native void SetFaceAnimation(long nativeHandle, int totalFrame, String taskName, float[] face3DAnimations, int Face3DAnimationSize, float deltaTime, float startTime, float endTime);

    private native void SetStickerTransform(long nativeHandle, String transJson);

    /**
     * Java short is signed 16-bit, so meshIndexVertex holds indices above 32767 as negative
     * values. For example, index 40000 is stored as -25536 and only comes back as 40000 if it is
     * read as unsigned. meshVertexSize and meshIndexVertexSize are passed beside their arrays, not
     * taken from the array lengths, so each count must stay within its array.
     */
    private native void Set3DFaceMesh(long nativeHandle, int totalFace, float[] meshVertex, int meshVertexSize, float[] meshFaceCoord, short[] meshIndexVertex, int meshIndexVertexSize, float[] vertexes, float[] vertexFaceCoord, float[] vertexValid, float[] textureMatrix);

    private native void SetProfilerEnable(long nativeHandle, boolean enable);

    /**
     * This is the only public member, and it is static, so code outside this class can call it
     * without an instance or handle.
     */
    public static native boolean checkLicense(Context context, String paramString);

    /**
     * KeyPointXY7P7Size is a separate count, not the array length, and must stay within
     * KeyPointXY7P7.
     */
    private native void SetBodyInfo(long nativeHandle, int playerCount, float[] KeyPointXY7P7, int KeyPointXY7P7Size, float[] score, int[] state);

    /**
     * blendSize is likewise a separate count for the blend arrays. KeyPointXY3_83Size is an int[],
     * unlike the scalar counts elsewhere, so replacing it with a single int changes the native
     * signature.
     */
    private native void SetFaceInfo(long nativeHandle, int face_count, float[] KeyPointXY3_83, int[] KeyPointXY3_83Size, float[] face_pos, float[] face_box, float[] face_score,
                                    int[] face_type, float[] score_sunglass_cover, boolean[] score_sunglass_cover_become_true, float[] score_eye_opening, boolean[] score_eye_open_become_true,
                                    float[] score_eye_occlusion, boolean[] score_eye_occlusion_become_true, float[] score_mouth_opening, boolean[] score_mouth_open_become_true,
                                    float[] score_mouth_occlusion, boolean[] score_mouth_occlusion_become_true, float[] blendFrom, float[] blendTo, int blendSize, float[] blendValue,
                                    boolean[] blendUpdate, float[] weight);

    private native void SetHandInfo(long nativeHandle, int totalHand, float[] handRect, float[] handRotAngle, int[] handGestureType, float[] score, int first_hand_point_count, float[] handPoint, float[] handPointScore, float[] handPointFirstData);

    private native long GetNodeCanvasEntryByName(long nativeHandle, String guid);

    private native void SetInputTextureTransform(long nativeHandle, float[] transform);

    private native void SetDrumBeatStrengths(long nativeHandle, float[] strength);

    private native long GetFUIInnerContainerEntryByName(long nativeHandle, String guid);

    private native long GetFUIRichTextEntryByName(long nativeHandle, String guid);

    private native long GetFUIContainerEntryByName(long nativeHandle, String guid);

    private native long GetUIBaseLayoutEntryByName(long nativeHandle, String guid);

    private native long GetWidgetEntryByName(long nativeHandle, String guid);

    private native long GetUIListViewCellEntryByName(long nativeHandle, String guid);

    private native long GetUIListViewEntryByName(long nativeHandle, String guid);

    private native long GetUIEventDispatcherEntryByName(long nativeHandle, String guid);

    private native long GetUICheckBoxEntryByName(long nativeHandle, String guid);

    private native long GetAbstractCheckButtonEntryByName(long nativeHandle, String guid);

    private native long GetUIRadioButtonEntryByName(long nativeHandle, String guid);

    private native long GetUIRadioButtonGroupEntryByName(long nativeHandle, String guid);

    private native long GetUIImageEntryByName(long nativeHandle, String guid);

    private native long GetUIRelativeLayoutEntryByName(long nativeHandle, String guid);

    private native long GetUIScrollViewEntryByName(long nativeHandle, String guid);

    private native long GetUISliderEntryByName(long nativeHandle, String guid);

    private native long GetUIComboEntryByName(long nativeHandle, String guid);

    private native long GetUILinearLayoutEntryByName(long nativeHandle, String guid);

    private native long GetUILabelEntryByName(long nativeHandle, String guid);

    private native long GetUIElementEntryByName(long nativeHandle, String guid);

    private native long GetUIButtonEntryByName(long nativeHandle, String guid);

    private native long GetScrollViewBarEntryByName(long nativeHandle, String guid);

    private native long GetUIShapeEntryByName(long nativeHandle, String guid);

    private native long GetUIMaskEntryByName(long nativeHandle, String guid);

    private native long GetUILayoutEntryByName(long nativeHandle, String guid);

    private native long GetUIPopupEntryByName(long nativeHandle, String guid);

    private native long GetUILayerEntryByName(long nativeHandle, String guid);

    private native long GetBK2DGameModuleEntryByName(long nativeHandle, String guid);

    private native long GetBK2DUIModuleEntryByName(long nativeHandle, String guid);

    private native long GetBK3DFaceMeshEffectEntryByName(long nativeHandle, String guid);

    private native long GetT3DTextRendererEntryByName(long nativeHandle, String guid);

    private native long GetSkinGrindRenderEffectEntryByName(long nativeHandle, String guid);

    private native long GetSkinWhiteWrapEffectEntryByName(long nativeHandle, String guid);

    private native long GetRecyclerViewCellEntryByName(long nativeHandle, String guid);

    private native long GetRecyclerViewDataSourceEntryByName(long nativeHandle, String guid);

    private native long GetRecyclerViewEntryByName(long nativeHandle, String guid);

    private native long GetFaceMeshEffectEntryByName(long nativeHandle, String guid);

    private native long GetFaceBeautifyWrapEffectEntryByName(long nativeHandle, String guid);

    private native long GetGRichTextFieldEntryByName(long nativeHandle, String guid);

    private native long GetTMXTiledMapEntryByName(long nativeHandle, String guid);

    private native long GetAtlasNodeEntryByName(long nativeHandle, String guid);

    private native long GetTileMapAtlasEntryByName(long nativeHandle, String guid);

    private native long GetProgressTimerEntryByName(long nativeHandle, String guid);

    private native long GetScale9SpriteEntryByName(long nativeHandle, String guid);

    private native long GetScrollViewEntryByName(long nativeHandle, String guid);

    private native long GetWindowEntryByName(long nativeHandle, String guid);

    private native long GetTextBoxEntryByName(long nativeHandle, String guid);

    private native long GetDrawNodeEntryByName(long nativeHandle, String guid);

    private native long GetSpriteBatchNodeEntryByName(long nativeHandle, String guid);

    private native long GetLabelEntryByName(long nativeHandle, String guid);

    private native long GetRenderTargetNodeEntryByName(long nativeHandle, String guid);

    private native long GetSpriteEntryByName(long nativeHandle, String guid);

    private native long GetAutoBatchNodeEntryByName(long nativeHandle, String guid);

    private native long GetTimerEntryByName(long nativeHandle, String guid);

    private native long GetLayerColorEntryByName(long nativeHandle, String guid);

    private native long GetLayerEntryByName(long nativeHandle, String guid);

    private native long GetLayerGradientEntryByName(long nativeHandle, String guid);

    private native long GetLayerRadialGradientEntryByName(long nativeHandle, String guid);

    private native long GetEditTextEntryByName(long nativeHandle, String guid);

    private native long GetRelativeBoxEntryByName(long nativeHandle, String guid);

    private native long GetCanvasEntryByName(long nativeHandle, String guid);

    private native long GetTransitionEntryByName(long nativeHandle, String guid);

    private native long GetAnimationViewEntryByName(long nativeHandle, String guid);

    private native long GetImageViewEntryByName(long nativeHandle, String guid);

    private native long GetLoadingBarEntryByName(long nativeHandle, String guid);

    private native long GetCheckBoxEntryByName(long nativeHandle, String guid);

    private native long GetButtonEntryByName(long nativeHandle, String guid);

    private native long GetTextEntryByName(long nativeHandle, String guid);

    private native long GetPanelEntryByName(long nativeHandle, String guid);

    private native long GetSliderEntryByName(long nativeHandle, String guid);

    private native long GetHBoxEntryByName(long nativeHandle, String guid);

    private native long GetVBoxEntryByName(long nativeHandle, String guid);

    private native long GetListViewEntryByName(long nativeHandle, String guid);

    private native long GetRadioButtonEntryByName(long nativeHandle, String guid);

    private native long GetRadioButtonGroupEntryByName(long nativeHandle, String guid);

    /**
     * Longs already returned for the same guid remain in callers' hands as plain numbers; nothing
     * in this class clears them.
     */
    private native void DestroyEffectEntryByName(long nativeHandle, String guid);

    private native long CreateWhitenTeethMakeupItem(long nativeHandle, String guid);

    private native long CreateTextBox(long nativeHandle, String name);

    private native long CreateVapPlayerEffect(long nativeHandle, String name);

    private native long CreateUIBaseLayout(long nativeHandle, String name);

    private native long CreateWidget(long nativeHandle, String name);

    private native long CreateUIListViewCell(long nativeHandle, String name);

    private native long CreateUIListView(long nativeHandle, String name);

    private native long CreateUIEventDispatcher(long nativeHandle, String name);

    private native long CreateUICheckBox(long nativeHandle, String name);

    private native long CreateUIRadioButton(long nativeHandle, String name);

    private native long CreateUIRadioButtonGroup(long nativeHandle, String name);

    private native long CreateUIImage(long nativeHandle, String name);

    private native long CreateUIRelativeLayout(long nativeHandle, String name);

    private native long CreateUIScrollView(long nativeHandle, String name);

    private native long CreateUISlider(long nativeHandle, String name);

    private native long CreateUICombo(long nativeHandle, String name);

    private native long CreateUILinearLayout(long nativeHandle, String name);

    private native long CreateUILabel(long nativeHandle, String name);

    private native long CreateUIElement(long nativeHandle, String name);

    private native long CreateUIButton(long nativeHandle, String name);

    private native long CreateUIShape(long nativeHandle, String name);

    private native long CreateUIMask(long nativeHandle, String name);

    private native long CreateUILayout(long nativeHandle, String name);

    private native long CreateUIPopup(long nativeHandle, String name);

    private native long CreateUILayer(long nativeHandle, String name);

    private native long CreateTMXTiledMap(long nativeHandle, String name);

    private native long CreateTileMapAtlas(long nativeHandle, String name);

    private native long CreateWindow(long nativeHandle, String name);

    private native long CreateTimer(long nativeHandle, String name);

    private native long CreateTransition(long nativeHandle, String name);

    private native long CreateText(long nativeHandle, String name);

    private native long CreateVBox(long nativeHandle, String name);

    private native long CreateTextField(long nativeHandle, String name);

    private native long CreateTScene(long nativeHandle, String name);

    private native long CreateTSceneNode(long nativeHandle, String name);

    private native long CreateTMesh(long nativeHandle, String name);

    private native long CreateTTransform(long nativeHandle, String name);

    private native long CreateTMeshCollider(long nativeHandle, String name);

    private native long CreateTFaceMeshRenderer(long nativeHandle, String name);

    private native long CreateTFaceTracker(long nativeHandle, String name);

    private native long CreateTSphereBoneCollider(long nativeHandle, String name);

    private native long CreateTSphereCollider(long nativeHandle, String name);

    private native long CreateTStickerAnimationComponent(long nativeHandle, String name);

    private native long CreateTTexture(long nativeHandle, String name);

    private native long CreateTSpriteRenderer(long nativeHandle, String name);

    private native long CreateTRectTransform(long nativeHandle, String name);

    private native long CreateTSkinnedMeshRenderer(long nativeHandle, String name);

    private native long CreateTRenderer(long nativeHandle, String name);

    private native long CreateTRenderTexture(long nativeHandle, String name);

    private native long CreateTMeshRenderer(long nativeHandle, String name);

    private native long CreateTPhysicMaterial(long nativeHandle, String name);

    private native long CreateTShader(long nativeHandle, String name);

    private native long CreateTModel(long nativeHandle, String name);

    private native long CreateTModelImporter(long nativeHandle, String name);

    private native long CreateTMXLayer(long nativeHandle, String name);

    private native long CreateTPhysicsBones(long nativeHandle, String name);

    private native long CreateTPhysicsBoneCollider(long nativeHandle, String name);

    private native long CreateTPhysicRigidbody(long nativeHandle, String name);

    private native long CreateTPhysicsCollider(long nativeHandle, String name);

    private native long CreateTFrameAnimationTexture(long nativeHandle, String name);

    private native long CreateTPostProcess(long nativeHandle, String name);

    private native long CreateTLight(long nativeHandle, String name);

    private native long CreateTMaterial(long nativeHandle, String name);

    private native long CreateTParticleSystem(long nativeHandle, String name);

    private native long CreateTexture3DEffect(long nativeHandle, String name);

    private native long CreateTObject(long nativeHandle, String name);

    /**
     * From here on the lookup parameter is called name rather than guid. Parameter names never
     * reach native code, so this difference has no effect on binding.
     */
    private native long GetRichTextEntryByName(long nativeHandle, String name);

    private native long GetTextFieldEntryByName(long nativeHandle, String name);

    private native long GetMediaStreamPlayerEntryByName(long nativeHandle, String name);

    private native long GetMediaPlayerEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DStaticBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DKinematicBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DDynamicBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DBodyEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DFixtureEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DDistanceJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DFrictionJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DGearJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DMotorJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DMouseJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DPrismaticJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DPulleyJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DRevoluteJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DWeldJointEntryByName(long nativeHandle, String name);

    private native long GetPhysics2DWheelJointEntryByName(long nativeHandle, String name);

    private native long GetGTreeEntryByName(long nativeHandle, String name);

    private native long GetGListEntryByName(long nativeHandle, String name);

    private native long GetGLoader3DEntryByName(long nativeHandle, String name);

    private native long GetGLoaderEntryByName(long nativeHandle, String name);

    private native long GetGRootEntryByName(long nativeHandle, String name);

    private native long GetGProgressBarEntryByName(long nativeHandle, String name);

    private native long GetGTextInputEntryByName(long nativeHandle, String name);

    private native long GetGTextFieldEntryByName(long nativeHandle, String name);

    private native long GetGControllerEntryByName(long nativeHandle, String name);

    private native long GetGObjectEntryByName(long nativeHandle, String name);

    private native long GetGGroupEntryByName(long nativeHandle, String name);

    private native long GetGSliderEntryByName(long nativeHandle, String name);

    private native long GetGImageEntryByName(long nativeHandle, String name);

    private native long GetGLabelEntryByName(long nativeHandle, String name);

    private native long GetGButtonEntryByName(long nativeHandle, String name);

    private native long GetGComponentEntryByName(long nativeHandle, String name);

    private native long GetGGraphEntryByName(long nativeHandle, String name);

    private native long GetGMovieClipEntryByName(long nativeHandle, String name);

    private native long GetGComboBoxEntryByName(long nativeHandle, String name);

    private native long GetAutoMemoryObjectEntryByName(long nativeHandle, String name);

    private native long GetTModelEntryByName(long nativeHandle, String name);

    private native long GetTBoxColliderEntryByName(long nativeHandle, String name);

    private native long GetTFace3DTrackerEntryByName(long nativeHandle, String name);

    private native long GetTEngine3DEntryByName(long nativeHandle, String name);

    private native long GetTComponentEntryByName(long nativeHandle, String name);

    private native long GetTCommandBufferEntryByName(long nativeHandle, String name);

    private native long GetTObjectEntryByName(long nativeHandle, String name);

    private native long GetTSceneEntryByName(long nativeHandle, String name);

    private native long GetTSceneNodeEntryByName(long nativeHandle, String name);

    private native long GetTMeshEntryByName(long nativeHandle, String name);

    private native long GetTTransformEntryByName(long nativeHandle, String name);

    private native long GetTMeshColliderEntryByName(long nativeHandle, String name);

    private native long GetTFaceMeshRendererEntryByName(long nativeHandle, String name);

    private native long GetTFaceTrackerEntryByName(long nativeHandle, String name);

    private native long GetTAssetImporterEntryByName(long nativeHandle, String name);

    private native long GetTSphereBoneColliderEntryByName(long nativeHandle, String name);

    private native long GetTSphereColliderEntryByName(long nativeHandle, String name);

    private native long GetTStickerAnimationComponentEntryByName(long nativeHandle, String name);

    private native long GetTTextureEntryByName(long nativeHandle, String name);

    private native long GetTSpriteRendererEntryByName(long nativeHandle, String name);

    private native long GetTRectTransformEntryByName(long nativeHandle, String name);

    private native long GetTSkinnedMeshRendererEntryByName(long nativeHandle, String name);

    private native long GetTRendererEntryByName(long nativeHandle, String name);

    private native long GetTRenderTextureEntryByName(long nativeHandle, String name);

    private native long GetTMeshRendererEntryByName(long nativeHandle, String name);

    private native long GetTPhysicMaterialEntryByName(long nativeHandle, String name);

    private native long GetTShaderEntryByName(long nativeHandle, String name);

    private native long GetTModelImporterEntryByName(long nativeHandle, String name);

    private native long GetTMXLayerEntryByName(long nativeHandle, String name);

    private native long GetTPhysicsBonesEntryByName(long nativeHandle, String name);

    private native long GetTPhysicsBoneColliderEntryByName(long nativeHandle, String name);

    private native long GetTPhysicRigidbodyEntryByName(long nativeHandle, String name);

    private native long GetTPhysicsColliderEntryByName(long nativeHandle, String name);

    private native long GetTFrameAnimationTextureEntryByName(long nativeHandle, String name);

    private native long GetTPostProcessEntryByName(long nativeHandle, String name);

    private native long GetTLightEntryByName(long nativeHandle, String name);

    private native long GetTMaterialEntryByName(long nativeHandle, String name);

    private native long GetTParticleSystemEntryByName(long nativeHandle, String name);

    private native long GetTexture3DEffectEntryByName(long nativeHandle, String name);

    private native long GetTAnimationClipEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorControllerEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorStateEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorStateMachineEntryByName(long nativeHandle, String name);

    private native long GetTAnimatorStateTransitionEntryByName(long nativeHandle, String name);

    private native long GetTCameraEntryByName(long nativeHandle, String name);

    private native long GetTCapsuleBoneColliderEntryByName(long nativeHandle, String name);

    private native long GetTCapsuleColliderEntryByName(long nativeHandle, String name);

    private native long GetLight2DEntryByName(long nativeHandle, String name);

    private native long GetLive2dRendererEntryByName(long nativeHandle, String name);

    private native long GetLive2dRendererNodeEntryByName(long nativeHandle, String name);

    /**
     * GetVersionCode and GetVersionName are instance methods that take no handle, so they need an
     * object of this class but not a prior Init.
     */
    private native long GetVersionCode();

    private native String GetVersionName();

    /**
     * Keep the returned int, since EndRemoteInvocationServer takes it back as serverId.
     */
    private native int StartRemoteInvocationServer(long nativeHandle, int port);

    private native void EndRemoteInvocationServer(long nativeHandle, int serverId);
}
