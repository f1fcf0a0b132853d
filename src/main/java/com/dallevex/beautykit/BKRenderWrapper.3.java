package com.dallevex.beautykit;

/**
 * Facade that forwards every call to a function taking mNativeObjectPtr as its first argument. The
 * only exceptions are getSDKVersionName and getVersionCode. Every lookup or create method follows
 * one pattern: a long handle comes back, 0 means "nothing", and any other value is wrapped in a
 * typed H* object.
 */
public class BKRenderWrapper {

    /**
     * Handle passed to every instance-level call below. It starts at 0, and this class never
     * assigns it.
     */
    private long mNativeObjectPtr = 0;

    /**
     * Factory methods named create...WithGroupName. The group name is passed through unchecked, so
     * null or empty strings are not rejected here. Every factory in this class returns null when
     * the call yields 0, so callers must null-check before use.
     */
    public HTPhysicRigidbody createTPhysicRigidbodyWithGroupName(String groupName) {
        long ret = CreateTPhysicRigidbody(mNativeObjectPtr, groupName);
        // 0 is the only failure value recognised. Negative or other non-zero handles are wrapped
        // as-is. Each successful call builds a new wrapper, so two calls never return the same
        // Java instance even if the handle value is equal.
        return (ret != 0) ? new HTPhysicRigidbody(ret) : null;
    }
    public HTPhysicsBoneCollider createTPhysicsBoneColliderWithGroupName(String groupName) {
        long ret = CreateTPhysicsBoneCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicsBoneCollider(ret) : null;
    }
    public HTPhysicsBones createTPhysicsBonesWithGroupName(String groupName) {
        long ret = CreateTPhysicsBones(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicsBones(ret) : null;
    }
    public HTPhysicsCollider createTPhysicsColliderWithGroupName(String groupName) {
        long ret = CreateTPhysicsCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPhysicsCollider(ret) : null;
    }

    public HTPostProcess createTPostProcessWithGroupName(String groupName) {
        long ret = CreateTPostProcess(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTPostProcess(ret) : null;
    }

    public HTRectTransform createTRectTransformWithGroupName(String groupName) {
        long ret = CreateTRectTransform(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTRectTransform(ret) : null;
    }

    public HTRenderTexture createTRenderTextureWithGroupName(String groupName) {
        long ret = CreateTRenderTexture(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTRenderTexture(ret) : null;
    }

    public HTRenderer createTRendererWithGroupName(String groupName) {
        long ret = CreateTRenderer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTRenderer(ret) : null;
    }

    public HTSceneNode createTSceneNodeWithGroupName(String groupName) {
        long ret = CreateTSceneNode(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSceneNode(ret) : null;
    }
    public HTScene createTSceneWithGroupName(String groupName) {
        long ret = CreateTScene(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTScene(ret) : null;
    }
    public HTShader createTShaderWithGroupName(String groupName) {
        long ret = CreateTShader(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTShader(ret) : null;
    }
    public HTSkinnedMeshRenderer createTSkinnedMeshRendererWithGroupName(String groupName) {
        long ret = CreateTSkinnedMeshRenderer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSkinnedMeshRenderer(ret) : null;
    }
    public HTSphereBoneCollider createTSphereBoneColliderWithGroupName(String groupName) {
        long ret = CreateTSphereBoneCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSphereBoneCollider(ret) : null;
    }
    public HTSphereCollider createTSphereColliderWithGroupName(String groupName) {
        long ret = CreateTSphereCollider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSphereCollider(ret) : null;
    }
    public HTSpriteRenderer createTSpriteRendererWithGroupName(String groupName) {
        long ret = CreateTSpriteRenderer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTSpriteRenderer(ret) : null;
    }
    public HTStickerAnimationComponent createTStickerAnimationComponentWithGroupName(String groupName) {
        long ret = CreateTStickerAnimationComponent(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTStickerAnimationComponent(ret) : null;
    }
    public HTTexture createTTextureWithGroupName(String groupName) {
        long ret = CreateTTexture(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTTexture(ret) : null;
    }
    public HTTransform createTTransformWithGroupName(String groupName) {
        long ret = CreateTTransform(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTTransform(ret) : null;
    }
    public HBKTextBox createTextBoxWithGroupName(String groupName) {
        long ret = CreateTextBox(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HBKTextBox(ret) : null;
    }
    public HTextField createTextFieldWithGroupName(String groupName) {
        long ret = CreateTextField(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTextField(ret) : null;
    }
    public HText createTextWithGroupName(String groupName) {
        long ret = CreateText(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HText(ret) : null;
    }
    public HTexture3DEffect createTexture3DEffectWithGroupName(String groupName) {
        long ret = CreateTexture3DEffect(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTexture3DEffect(ret) : null;
    }
    public HTileMapAtlas createTileMapAtlasWithGroupName(String groupName) {
        long ret = CreateTileMapAtlas(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTileMapAtlas(ret) : null;
    }
    public HTimer createTimerWithGroupName(String groupName) {
        long ret = CreateTimer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTimer(ret) : null;
    }
    public HTransition createTransitionWithGroupName(String groupName) {
        long ret = CreateTransition(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HTransition(ret) : null;
    }
    public HUIBaseLayout createUIBaseLayoutWithGroupName(String groupName) {
        long ret = CreateUIBaseLayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIBaseLayout(ret) : null;
    }
    public HUIButton createUIButtonWithGroupName(String groupName) {
        long ret = CreateUIButton(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIButton(ret) : null;
    }
    public HUICheckBox createUICheckBoxWithGroupName(String groupName) {
        long ret = CreateUICheckBox(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUICheckBox(ret) : null;
    }
    public HUICombo createUIComboWithGroupName(String groupName) {
        long ret = CreateUICombo(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUICombo(ret) : null;
    }
    public HUIElement createUIElementWithGroupName(String groupName) {
        long ret = CreateUIElement(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIElement(ret) : null;
    }
    public HUIEventDispatcher createUIEventDispatcherWithGroupName(String groupName) {
        long ret = CreateUIEventDispatcher(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIEventDispatcher(ret) : null;
    }
    public HUIImage createUIImageWithGroupName(String groupName) {
        long ret = CreateUIImage(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIImage(ret) : null;
    }
    public HUILabel createUILabelWithGroupName(String groupName) {
        long ret = CreateUILabel(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILabel(ret) : null;
    }
    public HUILayer createUILayerWithGroupName(String groupName) {
        long ret = CreateUILayer(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILayer(ret) : null;
    }
    public HUILayout createUILayoutWithGroupName(String groupName) {
        long ret = CreateUILayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILayout(ret) : null;
    }
    public HUILinearLayout createUILinearLayoutWithGroupName(String groupName) {
        long ret = CreateUILinearLayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUILinearLayout(ret) : null;
    }
    public HUIListViewCell createUIListViewCellWithGroupName(String groupName) {
        long ret = CreateUIListViewCell(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIListViewCell(ret) : null;
    }
    public HUIListView createUIListViewWithGroupName(String groupName) {
        long ret = CreateUIListView(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIListView(ret) : null;
    }
    public HUIMask createUIMaskWithGroupName(String groupName) {
        long ret = CreateUIMask(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIMask(ret) : null;
    }
    public HUIPopup createUIPopupWithGroupName(String groupName) {
        long ret = CreateUIPopup(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIPopup(ret) : null;
    }
    public HUIRadioButtonGroup createUIRadioButtonGroupWithGroupName(String groupName) {
        long ret = CreateUIRadioButtonGroup(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIRadioButtonGroup(ret) : null;
    }
    public HUIRadioButton createUIRadioButtonWithGroupName(String groupName) {
        long ret = CreateUIRadioButton(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIRadioButton(ret) : null;
    }
    public HUIRelativeLayout createUIRelativeLayoutWithGroupName(String groupName) {
        long ret = CreateUIRelativeLayout(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIRelativeLayout(ret) : null;
    }
    public HUIScrollView createUIScrollViewWithGroupName(String groupName) {
        long ret = CreateUIScrollView(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIScrollView(ret) : null;
    }
    public HUIShape createUIShapeWithGroupName(String groupName) {
        long ret = CreateUIShape(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUIShape(ret) : null;
    }
    public HUISlider createUISliderWithGroupName(String groupName) {
        long ret = CreateUISlider(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HUISlider(ret) : null;
    }
    public HVBox createVBoxWithGroupName(String groupName) {
        long ret = CreateVBox(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HVBox(ret) : null;
    }
    public HBKVapPlayerEffect createVapPlayerEffectWithGroupName(String groupName) {
        long ret = CreateVapPlayerEffect(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HBKVapPlayerEffect(ret) : null;
    }
    public HBKWhitenTeethMakeupItem createWhitenTeethMakeupItemWithGroupName(String groupName) {
        long ret = CreateWhitenTeethMakeupItem(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HBKWhitenTeethMakeupItem(ret) : null;
    }
    public HWidget createWidgetWithGroupName(String groupName) {
        long ret = CreateWidget(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HWidget(ret) : null;
    }
    public HWindow createWindowWithGroupName(String groupName) {
        long ret = CreateWindow(mNativeObjectPtr, groupName);
        return (ret != 0) ? new HWindow(ret) : null;
    }
    /**
     * Lookup methods named ...WithEntryName call Get...EntryByName rather than Create..., and use
     * the same rule: 0 becomes null and anything else gets a fresh wrapper. An unknown or null
     * entry name is not checked here; it only surfaces as a null result if the call returns 0.
     */
    public HBKCustomCollectionEffect customCollectionEffectWithEntryName(String entryName) {
        long ret = GetCustomCollectionEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKCustomCollectionEffect(ret) : null;
    }
    public HBKCutFaceFeatureEffect cutFaceFeatureEffectWithEntryName(String entryName) {
        long ret = GetCutFaceFeatureEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKCutFaceFeatureEffect(ret) : null;
    }
    /**
     * Returns nothing, so callers cannot tell from this method whether an entry with that name
     * existed. Wrappers previously returned by the ...WithEntryName lookups keep the handle value
     * they were built with, because nothing here updates or clears them.
     */
    public void destroyEffectEntryByName(String entryName) {
        DestroyEffectEntryByName(mNativeObjectPtr, entryName);
    }
    public HDirector directorWithEntryName(String entryName) {
        long ret = GetDirectorEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HDirector(ret) : null;
    }
    /**
     * Counterpart of enableSilentRenderMode. Neither method tracks the current mode on the Java
     * side, so repeated enable or disable calls are all forwarded.
     */
    public void disableSilentRenderMode() {
        DisableSilentRenderMode(mNativeObjectPtr);
    }
    public HDrawNode drawNodeWithEntryName(String entryName) {
        long ret = GetDrawNodeEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HDrawNode(ret) : null;
    }
    public HBKEditText editTextWithEntryName(String entryName) {
        long ret = GetEditTextEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKEditText(ret) : null;
    }
    /**
     * Forwarded without any state kept in this class. There is no matching disable method in this
     * class.
     */
    public void enableMultiThreadRender() {
        EnableMultiThreadRender(mNativeObjectPtr);
    }
    public void enableSilentRenderMode() {
        EnableSilentRenderMode(mNativeObjectPtr);
    }
  
    /**
     * The server id is forwarded as given. No range or validity check is done here.
     */
    public void endRemoteInvocationServer(int serverId) {
        EndRemoteInvocationServer(mNativeObjectPtr, serverId);
    }
    /**
     * Same lookup pattern as the ...WithEntryName methods, although the parameter is named name
     * here.
     */
    public HBKExaggeratedWarpEffect exaggeratedWarpEffectWithEntryName(String name) {
        long ret = GetExaggeratedWarpEffectEntryByName(mNativeObjectPtr, name);
        return (ret != 0) ? new HBKExaggeratedWarpEffect(ret) : null;
    }

    public HBKEyeBaseMakeupItem eyeBaseMakeupItemWithEntryName(String entryName) {
        long ret = GetEyeBaseMakeupItemEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKEyeBaseMakeupItem(ret) : null;
    }
    public HBKEyeShadowsMakeupItem eyeShadowsMakeupItemWithEntryName(String entryName) {
        long ret = GetEyeShadowsMakeupItemEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKEyeShadowsMakeupItem(ret) : null;
    }

    public HFUIContainer fUIContainerWithEntryName(String entryName) {
        long ret = GetFUIContainerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HFUIContainer(ret) : null;
    }
    public HFUIInnerContainer fUIInnerContainerWithEntryName(String entryName) {
        long ret = GetFUIInnerContainerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HFUIInnerContainer(ret) : null;
    }
    public HFUIRichText fUIRichTextWithEntryName(String entryName) {
        long ret = GetFUIRichTextEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HFUIRichText(ret) : null;
    }

    public HBKFaceBeautifyWrapEffect faceBeautifyWrapEffectWithEntryName(String entryName) {
        long ret = GetFaceBeautifyWrapEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceBeautifyWrapEffect(ret) : null;
    }
    public HBKFaceBlendingEffect faceBlendingEffectWithEntryName(String entryName) {
        long ret = GetFaceBlendingEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceBlendingEffect(ret) : null;
    }

    public HBKFaceMeshEffect faceMeshEffectWithEntryName(String entryName) {
        long ret = GetFaceMeshEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceMeshEffect(ret) : null;
    }

    public HBKFaceStickerWrapper faceStickerWrapperWithEntryName(String entryName) {
        long ret = GetFaceStickerWrapperEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceStickerWrapper(ret) : null;
    }


    public HBKFaceWarpEffect faceWarpEffectWithEntryName(String entryName) {
        long ret = GetFaceWarpEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFaceWarpEffect(ret) : null;
    }
    public HBKFreeMoveableStickerEffect freeMoveableStickerEffectWithEntryName(String entryName) {
        long ret = GetFreeMoveableStickerEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKFreeMoveableStickerEffect(ret) : null;
    }

    /**
     * The g...WithEntryName methods all follow the 0-to-null rule above. Each differs only in the
     * wrapper type built around the returned handle.
     */
    public HGButton gButtonWithEntryName(String entryName) {
        long ret = GetGButtonEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGButton(ret) : null;
    }
    public HGComboBox gComboBoxWithEntryName(String entryName) {
        long ret = GetGComboBoxEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGComboBox(ret) : null;
    }

    public HGComponent gComponentWithEntryName(String entryName) {
        long ret = GetGComponentEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGComponent(ret) : null;
    }

    public HGController gControllerWithEntryName(String entryName) {
        long ret = GetGControllerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGController(ret) : null;
    }

    public HGGraph gGraphWithEntryName(String entryName) {
        long ret = GetGGraphEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGGraph(ret) : null;
    }
    public HGGroup gGroupWithEntryName(String entryName) {
        long ret = GetGGroupEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGGroup(ret) : null;
    }

    public HGImage gImageWithEntryName(String entryName) {
        long ret = GetGImageEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGImage(ret) : null;
    }

    public HGLabel gLabelWithEntryName(String entryName) {
        long ret = GetGLabelEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGLabel(ret) : null;
    }
    public HGList gListWithEntryName(String entryName) {
        long ret = GetGListEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGList(ret) : null;
    }
    public HGLoader3D gLoader3DWithEntryName(String entryName) {
        long ret = GetGLoader3DEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGLoader3D(ret) : null;
    }
    public HGLoader gLoaderWithEntryName(String entryName) {
        long ret = GetGLoaderEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGLoader(ret) : null;
    }

    public HGMovieClip gMovieClipWithEntryName(String entryName) {
        long ret = GetGMovieClipEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGMovieClip(ret) : null;
    }
    public HGObject gObjectWithEntryName(String entryName) {
        long ret = GetGObjectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGObject(ret) : null;
    }
    public HGProgressBar gProgressBarWithEntryName(String entryName) {
        long ret = GetGProgressBarEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGProgressBar(ret) : null;
    }
    public HGRichTextField gRichTextFieldWithEntryName(String entryName) {
        long ret = GetGRichTextFieldEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGRichTextField(ret) : null;
    }
    public HGRoot gRootWithEntryName(String entryName) {
        long ret = GetGRootEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGRoot(ret) : null;
    }
    public HGSlider gSliderWithEntryName(String entryName) {
        long ret = GetGSliderEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGSlider(ret) : null;
    }

    public HGTextField gTextFieldWithEntryName(String entryName) {
        long ret = GetGTextFieldEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGTextField(ret) : null;
    }
    public HGTextInput gTextInputWithEntryName(String entryName) {
        long ret = GetGTextInputEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGTextInput(ret) : null;
    }

    public HGTree gTreeWithEntryName(String entryName) {
        long ret = GetGTreeEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HGTree(ret) : null;
    }
    public HBKGameObjects gameObjectsWithEntryName(String entryName) {
        long ret = GetGameObjectsEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKGameObjects(ret) : null;
    }

    /**
     * Unlike every other method, this one does not pass mNativeObjectPtr. It therefore does not
     * depend on the handle held by this instance.
     */
    public String getSDKVersionName() {
        return GetVersionName();
    }
    /**
     * Also handle-independent, like getSDKVersionName. The code is returned as a long with no
     * conversion or range check.
     */
    public long getVersionCode() {
        return GetVersionCode();
    }
    public HBKGreenScreenEffect greenScreenEffectWithEntryName(String entryName) {
        long ret = GetGreenScreenEffectEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKGreenScreenEffect(ret) : null;
    }

    public HHBox hBoxWithEntryName(String entryName) {
        long ret = GetHBoxEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HHBox(ret) : null;
    }
    public HBKImageView imageViewWithEntryName(String entryName) {
        long ret = GetImageViewEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKImageView(ret) : null;
    }


    public HLabel labelWithEntryName(String entryName) {
        long ret = GetLabelEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLabel(ret) : null;
    }

    public HLayerColor layerColorWithEntryName(String entryName) {
        long ret = GetLayerColorEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayerColor(ret) : null;
    }

    public HLayerGradient layerGradientWithEntryName(String entryName) {
        long ret = GetLayerGradientEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayerGradient(ret) : null;
    }
    public HLayerRadialGradient layerRadialGradientWithEntryName(String entryName) {
        long ret = GetLayerRadialGradientEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayerRadialGradient(ret) : null;
    }
    /**
     * Distinct from layerColorWithEntryName, layerGradientWithEntryName and
     * layerRadialGradientWithEntryName. Each calls its own lookup, so the same entry name may
     * yield null from one and a wrapper from another.
     */
    public HLayer layerWithEntryName(String entryName) {
        long ret = GetLayerEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLayer(ret) : null;
    }
    public HLight2D light2DWithEntryName(String entryName) {
        long ret = GetLight2DEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLight2D(ret) : null;
    }
    public HListView listViewWithEntryName(String entryName) {
        long ret = GetListViewEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HListView(ret) : null;
    }

    public HLive2dRendererNode live2dRendererNodeWithEntryName(String entryName) {
        long ret = GetLive2dRendererNodeEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLive2dRendererNode(ret) : null;
    }
    /**
     * Not the same lookup as live2dRendererNodeWithEntryName. This calls
     * GetLive2dRendererEntryByName and wraps the result in HBKLive2dRenderer, not
     * HLive2dRendererNode.
     */
    public HBKLive2dRenderer live2dRendererWithEntryName(String entryName) {
        long ret = GetLive2dRendererEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HBKLive2dRenderer(ret) : null;
    }

    public HLoadingBar loadingBarWithEntryName(String entryName) {
        long ret = GetLoadingBarEntryByName(mNativeObjectPtr, entryName);
        return (ret != 0) ? new HLoadingBar(ret) : null;
    }
}
