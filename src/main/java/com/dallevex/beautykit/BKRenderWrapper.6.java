package com.dallevex.beautykit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Java-side holder for one native render context. The only state it keeps is mNativeObjectPtr,
 * which every instance method passes as the first argument of a native call.
 */
public class BKRenderWrapper {
    /**
     * Native context handle, where 0 means no context. uninit() sets it back to 0. The lookups and
     * setters pass it on without checking, so after uninit() they hand 0 to native.
     */
    private long mNativeObjectPtr = 0;

    /**
     * Looks up a named entry in the native context. A result of 0 means no such entry, and the
     * caller gets null instead of a wrapper around a 0 handle. Each hit builds a new wrapper, so
     * two lookups of the same name return two distinct Java objects and == between them is false.
     * Every *WithEntryName method below follows this same shape.
     */
    public HTMeshRenderer tMeshRendererWithEntryName(String entryName) {
        // entryName is passed as given. How null or empty names are treated is left to the native
        // side.
        long objectPtr = GetTMeshRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTMeshRenderer(objectPtr);
        }
        return null;
    }
    public HTMesh tMeshWithEntryName(String entryName) {
        long objectPtr = GetTMeshEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTMesh(objectPtr);
        }
        return null;
    }
    public HTModelImporter tModelImporterWithEntryName(String entryName) {
        long objectPtr = GetTModelImporterEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTModelImporter(objectPtr);
        }
        return null;
    }
    public HTModel tModelWithEntryName(String entryName) {
        long objectPtr = GetTModelEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTModel(objectPtr);
        }
        return null;
    }
    public HTObject tObjectWithEntryName(String entryName) {
        long objectPtr = GetTObjectEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTObject(objectPtr);
        }
        return null;
    }
    public HTParticleSystem tParticleSystemWithEntryName(String entryName) {
        long objectPtr = GetTParticleSystemEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTParticleSystem(objectPtr);
        }
        return null;
    }
    public HTPhysicMaterial tPhysicMaterialWithEntryName(String entryName) {
        long objectPtr = GetTPhysicMaterialEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicMaterial(objectPtr);
        }
        return null;
    }
    public HTPhysicRigidbody tPhysicRigidbodyWithEntryName(String entryName) {
        long objectPtr = GetTPhysicRigidbodyEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicRigidbody(objectPtr);
        }
        return null;
    }
    public HTPhysicsBoneCollider tPhysicsBoneColliderWithEntryName(String entryName) {
        long objectPtr = GetTPhysicsBoneColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicsBoneCollider(objectPtr);
        }
        return null;
    }
    public HTPhysicsBones tPhysicsBonesWithEntryName(String entryName) {
        long objectPtr = GetTPhysicsBonesEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicsBones(objectPtr);
        }
        return null;
    }
    public HTPhysicsCollider tPhysicsColliderWithEntryName(String entryName) {
        long objectPtr = GetTPhysicsColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPhysicsCollider(objectPtr);
        }
        return null;
    }
    public HTPostProcess tPostProcessWithEntryName(String entryName) {
        long objectPtr = GetTPostProcessEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTPostProcess(objectPtr);
        }
        return null;
    }
    public HTRectTransform tRectTransformWithEntryName(String entryName) {
        long objectPtr = GetTRectTransformEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTRectTransform(objectPtr);
        }
        return null;
    }
    public HTRenderTexture tRenderTextureWithEntryName(String entryName) {
        long objectPtr = GetTRenderTextureEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTRenderTexture(objectPtr);
        }
        return null;
    }
    public HTRenderer tRendererWithEntryName(String entryName) {
        long objectPtr = GetTRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTRenderer(objectPtr);
        }
        return null;
    }
    public HTSceneNode tSceneNodeWithEntryName(String entryName) {
        long objectPtr = GetTSceneNodeEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSceneNode(objectPtr);
        }
        return null;
    }
    public HTScene tSceneWithEntryName(String entryName) {
        long objectPtr = GetTSceneEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTScene(objectPtr);
        }
        return null;
    }
    public HTShader tShaderWithEntryName(String entryName) {
        long objectPtr = GetTShaderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTShader(objectPtr);
        }
        return null;
    }
    public HTSkinnedMeshRenderer tSkinnedMeshRendererWithEntryName(String entryName) {
        long objectPtr = GetTSkinnedMeshRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSkinnedMeshRenderer(objectPtr);
        }
        return null;
    }
    public HTSphereBoneCollider tSphereBoneColliderWithEntryName(String entryName) {
        long objectPtr = GetTSphereBoneColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSphereBoneCollider(objectPtr);
        }
        return null;
    }
    public HTSphereCollider tSphereColliderWithEntryName(String entryName) {
        long objectPtr = GetTSphereColliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSphereCollider(objectPtr);
        }
        return null;
    }
    public HTSpriteRenderer tSpriteRendererWithEntryName(String entryName) {
        long objectPtr = GetTSpriteRendererEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTSpriteRenderer(objectPtr);
        }
        return null;
    }
    public HTStickerAnimationComponent tStickerAnimationComponentWithEntryName(String entryName) {
        long objectPtr = GetTStickerAnimationComponentEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTStickerAnimationComponent(objectPtr);
        }
        return null;
    }
    public HTTexture tTextureWithEntryName(String entryName) {
        long objectPtr = GetTTextureEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTTexture(objectPtr);
        }
        return null;
    }
    public HTTransform tTransformWithEntryName(String entryName) {
        long objectPtr = GetTTransformEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTTransform(objectPtr);
        }
        return null;
    }
    /**
     * Same lookup pattern, but the wrapper type is HBKTextBox. The method name prefix does not
     * always match the class that comes back; see also vapPlayerEffectWithEntryName and
     * whitenTeethMakeupItemWithEntryName.
     */
    public HBKTextBox textBoxWithEntryName(String entryName) {
        long objectPtr = GetTextBoxEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HBKTextBox(objectPtr);
        }
        return null;
    }
    public HTextField textFieldWithEntryName(String entryName) {
        long objectPtr = GetTextFieldEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTextField(objectPtr);
        }
        return null;
    }
    public HText textWithEntryName(String entryName) {
        long objectPtr = GetTextEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HText(objectPtr);
        }
        return null;
    }
    public HTexture3DEffect texture3DEffectWithEntryName(String entryName) {
        long objectPtr = GetTexture3DEffectEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTexture3DEffect(objectPtr);
        }
        return null;
    }
    public HTileMapAtlas tileMapAtlasWithEntryName(String entryName) {
        long objectPtr = GetTileMapAtlasEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTileMapAtlas(objectPtr);
        }
        return null;
    }
    public HTimer timerWithEntryName(String entryName) {
        long objectPtr = GetTimerEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTimer(objectPtr);
        }
        return null;
    }
    public HTransition transitionWithEntryName(String entryName) {
        long objectPtr = GetTransitionEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HTransition(objectPtr);
        }
        return null;
    }
    public HUIBaseLayout uIBaseLayoutWithEntryName(String entryName) {
        long objectPtr = GetUIBaseLayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIBaseLayout(objectPtr);
        }
        return null;
    }
    public HUIButton uIButtonWithEntryName(String entryName) {
        long objectPtr = GetUIButtonEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIButton(objectPtr);
        }
        return null;
    }
    public HUICheckBox uICheckBoxWithEntryName(String entryName) {
        long objectPtr = GetUICheckBoxEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUICheckBox(objectPtr);
        }
        return null;
    }
    public HUICombo uIComboWithEntryName(String entryName) {
        long objectPtr = GetUIComboEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUICombo(objectPtr);
        }
        return null;
    }
    public HUIElement uIElementWithEntryName(String entryName) {
        long objectPtr = GetUIElementEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIElement(objectPtr);
        }
        return null;
    }
    public HUIEventDispatcher uIEventDispatcherWithEntryName(String entryName) {
        long objectPtr = GetUIEventDispatcherEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIEventDispatcher(objectPtr);
        }
        return null;
    }
    public HUIImage uIImageWithEntryName(String entryName) {
        long objectPtr = GetUIImageEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIImage(objectPtr);
        }
        return null;
    }
    public HUILabel uILabelWithEntryName(String entryName) {
        long objectPtr = GetUILabelEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILabel(objectPtr);
        }
        return null;
    }
    public HUILayer uILayerWithEntryName(String entryName) {
        long objectPtr = GetUILayerEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILayer(objectPtr);
        }
        return null;
    }
    public HUILayout uILayoutWithEntryName(String entryName) {
        long objectPtr = GetUILayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILayout(objectPtr);
        }
        return null;
    }
    public HUILinearLayout uILinearLayoutWithEntryName(String entryName) {
        long objectPtr = GetUILinearLayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUILinearLayout(objectPtr);
        }
        return null;
    }
    public HUIListViewCell uIListViewCellWithEntryName(String entryName) {
        long objectPtr = GetUIListViewCellEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIListViewCell(objectPtr);
        }
        return null;
    }
    public HUIListView uIListViewWithEntryName(String entryName) {
        long objectPtr = GetUIListViewEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIListView(objectPtr);
        }
        return null;
    }
    public HUIMask uIMaskWithEntryName(String entryName) {
        long objectPtr = GetUIMaskEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIMask(objectPtr);
        }
        return null;
    }
    public HUIPopup uIPopupWithEntryName(String entryName) {
        long objectPtr = GetUIPopupEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIPopup(objectPtr);
        }
        return null;
    }
    public HUIRadioButtonGroup uIRadioButtonGroupWithEntryName(String entryName) {
        long objectPtr = GetUIRadioButtonGroupEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIRadioButtonGroup(objectPtr);
        }
        return null;
    }
    public HUIRadioButton uIRadioButtonWithEntryName(String entryName) {
        long objectPtr = GetUIRadioButtonEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIRadioButton(objectPtr);
        }
        return null;
    }
    public HUIRelativeLayout uIRelativeLayoutWithEntryName(String entryName) {
        long objectPtr = GetUIRelativeLayoutEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIRelativeLayout(objectPtr);
        }
        return null;
    }
    public HUIScrollView uIScrollViewWithEntryName(String entryName) {
        long objectPtr = GetUIScrollViewEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIScrollView(objectPtr);
        }
        return null;
    }
    public HUIShape uIShapeWithEntryName(String entryName) {
        long objectPtr = GetUIShapeEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUIShape(objectPtr);
        }
        return null;
    }
    public HUISlider uISliderWithEntryName(String entryName) {
        long objectPtr = GetUISliderEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HUISlider(objectPtr);
        }
        return null;
    }
    /**
     * The guard makes a second uninit() a no-op. Uninit and ReleaseAssetsManager therefore run
     * once per live context, not once per call.
     */
    public void uninit() {
        if (mNativeObjectPtr != 0) {
            // Runs first, while the handle still holds the context being torn down.
            Uninit(mNativeObjectPtr);
            // Takes no handle. It runs only on the path where a context was live.
            ReleaseAssetsManager();
            // Cleared last so the handle stays valid through both native calls above. Once it is
            // cleared, later lookups pass 0 and the guard blocks repeat teardown.
            mNativeObjectPtr = 0;
        }
    }
    public HVBox vBoxWithEntryName(String entryName) {
        long objectPtr = GetVBoxEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HVBox(objectPtr);
        }
        return null;
    }
    public HBKVapPlayerEffect vapPlayerEffectWithEntryName(String entryName) {
        long objectPtr = GetVapPlayerEffectEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HBKVapPlayerEffect(objectPtr);
        }
        return null;
    }
    public HBKWhitenTeethMakeupItem whitenTeethMakeupItemWithEntryName(String entryName) {
        long objectPtr = GetWhitenTeethMakeupItemEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HBKWhitenTeethMakeupItem(objectPtr);
        }
        return null;
    }
    public HWidget widgetWithEntryName(String entryName) {
        long objectPtr = GetWidgetEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HWidget(objectPtr);
        }
        return null;
    }
    public HWindow windowWithEntryName(String entryName) {
        long objectPtr = GetWindowEntryByName(mNativeObjectPtr, entryName);
        if (objectPtr != 0) {
            return new HWindow(objectPtr);
        }
        return null;
    }

    /**
     * init() must run first so that SetTextureSize receives the handle init() leaves in
     * mNativeObjectPtr. With the two calls swapped, a fresh instance would send 0.
     */
    public void init(int width, int height) {
        init();
        // Width and height go to native unchecked. Zero or negative sizes are not filtered here.
        SetTextureSize(mNativeObjectPtr, width, height);
    }
    /**
     * Applies an effect through ApplyEffectWithRenderGroup and returns native's reply as a list.
     * paramType fills the native jsonStr slot and paramStr fills ptr, in that order. The result is
     * always a new mutable ArrayList and is never null.
     */
    public List<String> applyEffect(String paramType, String paramStr, int value) {
        String ret = ApplyEffectWithRenderGroup(mNativeObjectPtr, paramType, paramStr, value);
        ArrayList<String> list = new ArrayList<>();
        // the native side returns a comma-separated list
        if (ret != null && !ret.isEmpty()) {
            // String.split drops trailing empty strings but keeps leading and inner ones. "a,b"
            // gives [a, b], "a,,b," gives [a, "", b] and ",a" gives ["", a]. Items are not
            // trimmed, so "a, b" gives [a, " b"].
            Collections.addAll(list, ret.split(","));
        }
        return list;
    }
    /**
     * Forwards a face mesh to native in one call. Counts and arrays pass through unchanged.
     * Nothing here checks vertexSize, uvSize or normalSize against any array length, or any array
     * for null.
     */
    public void set3DFaceMesh(int vertexSize, float[] vertices, int uvSize, float[] uvs,
                              short[] indices, int normalSize, float[] normals, float[] tangents,
                              float[] bounds, float[] weights) {
        // Argument order must match the native signature exactly. normals, tangents, bounds and
        // weights are all float[], so swapping two of them still compiles and sends the wrong
        // data.
        Set3DFaceMesh(mNativeObjectPtr, vertexSize, vertices, uvSize, uvs, indices, normalSize, normals, tangents, bounds, weights);
    }
    /**
     * Native methods link by class, method name and parameter types. Renaming one, moving the
     * class or changing a parameter type still compiles, but fails with UnsatisfiedLinkError on
     * the first call. This variant has no int parameter. applyEffect uses
     * ApplyEffectWithRenderGroup, which takes one.
     */
    private native String ApplyEffect(long context, String jsonStr, String ptr);
    private native String ApplyEffectWithRenderGroup(long context, String jsonStr, String ptr, int value);
    /**
     * Static and public, so it can be called without an instance. It takes its own callback
     * context in place of mNativeObjectPtr.
     */
    public static native void CallHBKCallback2(long hbkCallbackContext, String taskName, String nodeName, int action);
    private native void ClearEffectGroup(long context, String groupName);
    /**
     * Each Create* method takes the context handle and a name and returns a native handle as a
     * long.
     */
    private native long CreateAbstractCheckButton(long context, String name);
    private native long CreateAnimationView(long context, String name);
    private native long CreateAtlasNode(long context, String name);
    private native long CreateAutoBatchNode(long context, String name);
    private native long CreateAutoMemoryObject(long context, String name);
    private native long CreateBK2DGameModule(long context, String name);
    private native long CreateBK2DUIModule(long context, String name);
    private native long CreateBK3DFaceMeshEffect(long context, String name);
    private native long CreateBlusherMakeupItem(long context, String name);
    private native long CreateBodyWarpEffect(long context, String name);
    private native long CreateBone(long context, String name);
    private native long CreateBrowMakeupItem(long context, String name);
    private native long CreateButton(long context, String name);
    private native long CreateCanvas(long context, String name);
    private native long CreateCanvasEffect(long context, String name);
    private native long CreateCheckBox(long context, String name);
    private native long CreateColorFilterAdjustEffect(long context, String name);
    private native long CreateColorLipMakeupItem(long context, String name);
    private native long CreateCommonDrawCell(long context, String name);
    private native long CreateCommonFilterEffect(long context, String name);
    private native long CreateConsMakeupItem(long context, String name);
    private native long CreateCustomCollectionEffect(long context, String name);
    private native long CreateCutFaceFeatureEffect(long context, String name);
    private native long CreateDirector(long context, String name);
    private native long CreateDrawNode(long context, String name);
    private native long CreateEditText(long context, String name);
    private native long CreateExaggeratedWarpEffect(long context, String name);
    private native long CreateEyeBaseMakeupItem(long context, String name);
    private native long CreateEyeShadowsMakeupItem(long context, String name);
    private native long CreateFUIContainer(long context, String name);
    private native long CreateFUIInnerContainer(long context, String name);
    private native long CreateFUIRichText(long context, String name);
    private native long CreateFaceBeautifyWrapEffect(long context, String name);
    private native long CreateFaceBlendingEffect(long context, String name);
    private native long CreateFaceMeshEffect(long context, String name);
    private native long CreateFaceStickerWrapper(long context, String name);
    private native long CreateFaceWarpEffect(long context, String name);
    private native long CreateFreeMoveableStickerEffect(long context, String name);
    private native long CreateGButton(long context, String name);
    private native long CreateGComboBox(long context, String name);
    private native long CreateGComponent(long context, String name);
    private native long CreateGController(long context, String name);
    private native long CreateGGraph(long context, String name);
    private native long CreateGGroup(long context, String name);
    private native long CreateGImage(long context, String name);
    private native long CreateGLabel(long context, String name);
    private native long CreateGList(long context, String name);
    private native long CreateGLoader(long context, String name);
    private native long CreateGLoader3D(long context, String name);
    private native long CreateGMovieClip(long context, String name);
    private native long CreateGObject(long context, String name);
    private native long CreateGProgressBar(long context, String name);
    private native long CreateGRichTextField(long context, String name);
    private native long CreateGRoot(long context, String name);
    private native long CreateGSlider(long context, String name);
    private native long CreateGTextField(long context, String name);
    private native long CreateGTextInput(long context, String name);
    private native long CreateGTree(long context, String name);
    private native long CreateGameObjects(long context, String name);
    private native long CreateGreenScreenEffect(long context, String name);
    private native long CreateHBox(long context, String name);
    private native long CreateImageView(long context, String name);
    private native long CreateLabel(long context, String name);
    private native long CreateLayer(long context, String name);
    private native long CreateLayerColor(long context, String name);
    private native long CreateLayerGradient(long context, String name);
    private native long CreateLayerRadialGradient(long context, String name);
    private native long CreateLight2D(long context, String name);
    private native long CreateListView(long context, String name);
    private native long CreateLive2dRenderer(long context, String name);
    private native long CreateLive2dRendererNode(long context, String name);
    private native long CreateLoadingBar(long context, String name);
    private native long CreateMakeupEffect(long context, String name);
    private native long CreateMediaPlayer(long context, String name);
    private native long CreateMediaStreamPlayer(long context, String name);
    private native long CreateNodeCanvas(long context, String name);
    private native long CreateOthersFilterEffect(long context, String name);
    private native long CreatePanel(long context, String name);
    private native long CreatePhysics2DBody(long context, String name);
    private native long CreatePhysics2DDistanceJoint(long context, String name);
    private native long CreatePhysics2DDynamicBody(long context, String name);
    private native long CreatePhysics2DFixture(long context, String name);
    private native long CreatePhysics2DFrictionJoint(long context, String name);
    private native long CreatePhysics2DGearJoint(long context, String name);
    private native long CreatePhysics2DJoint(long context, String name);
    private native long CreatePhysics2DKinematicBody(long context, String name);
    private native long CreatePhysics2DMotorJoint(long context, String name);
    private native long CreatePhysics2DMouseJoint(long context, String name);
    private native long CreatePhysics2DPrismaticJoint(long context, String name);
    private native long CreatePhysics2DPulleyJoint(long context, String name);
    private native long CreatePhysics2DRevoluteJoint(long context, String name);
    private native long CreatePhysics2DStaticBody(long context, String name);
    private native long CreatePhysics2DWeldJoint(long context, String name);
    private native long CreatePhysics2DWheelJoint(long context, String name);
    private native long CreateProgressTimer(long context, String name);
    private native long CreateRadioButton(long context, String name);
    private native long CreateRadioButtonGroup(long context, String name);
    private native long CreateRecyclerView(long context, String name);
    private native long CreateRecyclerViewCell(long context, String name);
    private native long CreateRecyclerViewDataSource(long context, String name);
    private native long CreateRelativeBox(long context, String name);
    private native long CreateRenderTargetNode(long context, String name);
    private native long CreateRhythmEffectFilter(long context, String name);
    private native long CreateRichText(long context, String name);
    private native long CreateSVGAPlayerWrapper(long context, String name);
    private native long CreateScale9Sprite(long context, String name);
    private native long CreateScene(long context, String name);
    private native long CreateSceneAREffect(long context, String name);
    private native long CreateSceneRenderableGenerator(long context, String name);
    private native long CreateScrollView(long context, String name);
    private native long CreateScrollViewBar(long context, String name);
    private native long CreateSegmentEffect(long context, String name);
    private native long CreateSequenceFrameAnimationPlayer(long context, String name);
    private native long CreateShadowTextureMakeupItem(long context, String name);
    private native long CreateSimpleGameEffect(long context, String name);
    private native long CreateSkeleton(long context, String name);
    private native long CreateSkeletonSprite(long context, String name);
    private native long CreateSkinGrindRenderEffect(long context, String name);
    private native long CreateSkinWhiteWrapEffect(long context, String name);
    private native long CreateSlider(long context, String name);
    private native long CreateSpecialFilterEffect(long context, String name);
    private native long CreateSplitScreenEffect(long context, String name);
    private native long CreateSprite(long context, String name);
    private native long CreateSpriteBatchNode(long context, String name);
    private native long CreateT3DTextRenderer(long context, String name);
    private native long CreateTAnimationClip(long context, String name);
    private native long CreateTAnimator(long context, String name);
    private native long CreateTAnimatorController(long context, String name);
    private native long CreateTAnimatorState(long context, String name);
    private native long CreateTAnimatorStateMachine(long context, String name);
    private native long CreateTAnimatorStateTransition(long context, String name);
    private native long CreateTAssetImporter(long context, String name);
    private native long CreateTBoxCollider(long context, String name);
    private native long CreateTCamera(long context, String name);
    private native long CreateTCapsuleBoneCollider(long context, String name);
    private native long CreateTCapsuleCollider(long context, String name);
    private native long CreateTCommandBuffer(long context, String name);
    private native long CreateTComponent(long context, String name);
    private native long CreateTEngine3D(long context, String name);
    private native long CreateTFace3DTracker(long context, String name);
}
