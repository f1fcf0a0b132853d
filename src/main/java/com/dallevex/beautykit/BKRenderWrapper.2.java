package com.dallevex.beautykit;

// Factory methods that each create a wrapper object for one node or effect type by calling a native
// create function with a group name. A zero native handle means creation failed and yields null.
public class BKRenderWrapper {
    /**
     * Native handle that every Create call below receives as its first argument. It starts at 0,
     * and the methods shown here only read it, never change it.
     */
    private long mNativeObjectPtr = 0;

    /**
     * Each factory follows one rule. A non-zero handle from the native create is wrapped in a new
     * object. A zero handle yields null, so every caller must null-check. The group name is passed
     * to the native side as given.
     */
    public HGTextInput createGTextInputWithGroupName(String identiier) {
        // Nothing here catches exceptions, so anything thrown by the native call or by a wrapper
        // constructor reaches the caller instead of turning into null.
        long ref =  CreateGTextInput(this.mNativeObjectPtr, identiier);
        // Only 0 counts as failure. Any other value, including a negative one, is treated as a
        // valid handle and wrapped.
        if (ref != 0) {
            // The raw handle goes straight into the new wrapper. This class keeps no copy of it,
            // so the returned object is the only Java reference to that handle.
            return new HGTextInput(ref);
        }
        return null;
    }

    /**
     * Returns HGTree, or null on a zero handle.
     */
    public HGTree createGTreeWithGroupName(String identiier) {
        long ref =  CreateGTree(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HGTree(ref);
        }
        return null;
    }

    /**
     * The wrapper type carries the HBK prefix but the native call does not. Look for
     * HBKGameObjects, not HGameObjects.
     */
    public HBKGameObjects createGameObjectsWithGroupName(String identiier) {
        long ref =  CreateGameObjects(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKGameObjects(ref);
        }
        return null;
    }

    /**
     * Returns HBKGreenScreenEffect, or null on a zero handle.
     */
    public HBKGreenScreenEffect createGreenScreenEffectWithGroupName(String identiier) {
        long ref =  CreateGreenScreenEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKGreenScreenEffect(ref);
        }
        return null;
    }

    /**
     * Returns HHBox, or null on a zero handle.
     */
    public HHBox createHBoxWithGroupName(String identiier) {
        long ref =  CreateHBox(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HHBox(ref);
        }
        return null;
    }

    /**
     * Returns HBKImageView with the HBK prefix, or null on a zero handle.
     */
    public HBKImageView createImageViewWithGroupName(String identiier) {
        long ref =  CreateImageView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKImageView(ref);
        }
        return null;
    }

    /**
     * Returns HLabel, or null on a zero handle.
     */
    public HLabel createLabelWithGroupName(String identiier) {
        long ref =  CreateLabel(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLabel(ref);
        }
        return null;
    }

    /**
     * Returns HLayerColor, or null on a zero handle.
     */
    public HLayerColor createLayerColorWithGroupName(String identiier) {
        long ref =  CreateLayerColor(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayerColor(ref);
        }
        return null;
    }

    /**
     * Linear gradient layer. The radial gradient has its own create call and wrapper type below.
     */
    public HLayerGradient createLayerGradientWithGroupName(String identiier) {
        long ref =  CreateLayerGradient(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayerGradient(ref);
        }
        return null;
    }

    /**
     * Returns HLayerRadialGradient, or null on a zero handle.
     */
    public HLayerRadialGradient createLayerRadialGradientWithGroupName(String identiier) {
        long ref =  CreateLayerRadialGradient(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayerRadialGradient(ref);
        }
        return null;
    }

    /**
     * Plain HLayer. The color and gradient layers above come from separate native calls, not from
     * this one.
     */
    public HLayer createLayerWithGroupName(String identiier) {
        long ref =  CreateLayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLayer(ref);
        }
        return null;
    }

    /**
     * Returns HLight2D, or null on a zero handle.
     */
    public HLight2D createLight2DWithGroupName(String identiier) {
        long ref =  CreateLight2D(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLight2D(ref);
        }
        return null;
    }

    /**
     * Returns HListView, or null on a zero handle.
     */
    public HListView createListViewWithGroupName(String identiier) {
        long ref =  CreateListView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HListView(ref);
        }
        return null;
    }

    /**
     * Returns HLive2dRendererNode with the H prefix. Its sibling below, HBKLive2dRenderer, uses a
     * different prefix and a different native call.
     */
    public HLive2dRendererNode createLive2dRendererNodeWithGroupName(String identiier) {
        long ref =  CreateLive2dRendererNode(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLive2dRendererNode(ref);
        }
        return null;
    }

    /**
     * Returns HBKLive2dRenderer, or null on a zero handle.
     */
    public HBKLive2dRenderer createLive2dRendererWithGroupName(String identiier) {
        long ref =  CreateLive2dRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKLive2dRenderer(ref);
        }
        return null;
    }

    /**
     * Returns HLoadingBar, or null on a zero handle.
     */
    public HLoadingBar createLoadingBarWithGroupName(String identiier) {
        long ref =  CreateLoadingBar(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HLoadingBar(ref);
        }
        return null;
    }

    /**
     * Returns HBKMakeupEffect, or null on a zero handle.
     */
    public HBKMakeupEffect createMakeupEffectWithGroupName(String identiier) {
        long ref =  CreateMakeupEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKMakeupEffect(ref);
        }
        return null;
    }

    /**
     * Returns HBKMediaPlayer. The stream player below is a separate type with an H prefix.
     */
    public HBKMediaPlayer createMediaPlayerWithGroupName(String identiier) {
        long ref =  CreateMediaPlayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKMediaPlayer(ref);
        }
        return null;
    }

    /**
     * Returns HMediaStreamPlayer, or null on a zero handle.
     */
    public HMediaStreamPlayer createMediaStreamPlayerWithGroupName(String identiier) {
        long ref =  CreateMediaStreamPlayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HMediaStreamPlayer(ref);
        }
        return null;
    }

    /**
     * Returns HNodeCanvas, or null on a zero handle.
     */
    public HNodeCanvas createNodeCanvasWithGroupName(String identiier) {
        long ref =  CreateNodeCanvas(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HNodeCanvas(ref);
        }
        return null;
    }

    /**
     * Returns HBKOthersFilterEffect, or null on a zero handle.
     */
    public HBKOthersFilterEffect createOthersFilterEffectWithGroupName(String identiier) {
        long ref =  CreateOthersFilterEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKOthersFilterEffect(ref);
        }
        return null;
    }

    /**
     * Returns HBKPanel, or null on a zero handle.
     */
    public HBKPanel createPanelWithGroupName(String identiier) {
        long ref =  CreatePanel(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKPanel(ref);
        }
        return null;
    }

    /**
     * Base body wrapper. The dynamic, kinematic and static bodies each have their own create call
     * and are not produced by this one.
     */
    public HPhysics2DBody createPhysics2DBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DBody(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DDistanceJoint, or null on a zero handle.
     */
    public HPhysics2DDistanceJoint createPhysics2DDistanceJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DDistanceJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DDistanceJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DDynamicBody, or null on a zero handle.
     */
    public HPhysics2DDynamicBody createPhysics2DDynamicBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DDynamicBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DDynamicBody(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DFixture, or null on a zero handle.
     */
    public HPhysics2DFixture createPhysics2DFixtureWithGroupName(String identiier) {
        long ref =  CreatePhysics2DFixture(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DFixture(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DFrictionJoint, or null on a zero handle.
     */
    public HPhysics2DFrictionJoint createPhysics2DFrictionJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DFrictionJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DFrictionJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DGearJoint, or null on a zero handle.
     */
    public HPhysics2DGearJoint createPhysics2DGearJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DGearJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DGearJoint(ref);
        }
        return null;
    }

    /**
     * Base joint wrapper. Each specific joint kind in this group has its own create call and
     * wrapper type.
     */
    public HPhysics2DJoint createPhysics2DJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DKinematicBody, or null on a zero handle.
     */
    public HPhysics2DKinematicBody createPhysics2DKinematicBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DKinematicBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DKinematicBody(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DMotorJoint, or null on a zero handle.
     */
    public HPhysics2DMotorJoint createPhysics2DMotorJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DMotorJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DMotorJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DMouseJoint, or null on a zero handle.
     */
    public HPhysics2DMouseJoint createPhysics2DMouseJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DMouseJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DMouseJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DPrismaticJoint, or null on a zero handle.
     */
    public HPhysics2DPrismaticJoint createPhysics2DPrismaticJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DPrismaticJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DPrismaticJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DPulleyJoint, or null on a zero handle.
     */
    public HPhysics2DPulleyJoint createPhysics2DPulleyJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DPulleyJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DPulleyJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DRevoluteJoint, or null on a zero handle.
     */
    public HPhysics2DRevoluteJoint createPhysics2DRevoluteJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DRevoluteJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DRevoluteJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DStaticBody, or null on a zero handle.
     */
    public HPhysics2DStaticBody createPhysics2DStaticBodyWithGroupName(String identiier) {
        long ref =  CreatePhysics2DStaticBody(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DStaticBody(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DWeldJoint, or null on a zero handle.
     */
    public HPhysics2DWeldJoint createPhysics2DWeldJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DWeldJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DWeldJoint(ref);
        }
        return null;
    }

    /**
     * Returns HPhysics2DWheelJoint, or null on a zero handle.
     */
    public HPhysics2DWheelJoint createPhysics2DWheelJointWithGroupName(String identiier) {
        long ref =  CreatePhysics2DWheelJoint(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HPhysics2DWheelJoint(ref);
        }
        return null;
    }

    /**
     * Returns HProgressTimer, or null on a zero handle.
     */
    public HProgressTimer createProgressTimerWithGroupName(String identiier) {
        long ref =  CreateProgressTimer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HProgressTimer(ref);
        }
        return null;
    }

    /**
     * The group and the single radio button come from separate native calls and separate wrapper
     * types.
     */
    public HRadioButtonGroup createRadioButtonGroupWithGroupName(String identiier) {
        long ref =  CreateRadioButtonGroup(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRadioButtonGroup(ref);
        }
        return null;
    }

    /**
     * Returns HRadioButton, or null on a zero handle.
     */
    public HRadioButton createRadioButtonWithGroupName(String identiier) {
        long ref =  CreateRadioButton(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRadioButton(ref);
        }
        return null;
    }

    /**
     * The cell, the data source and the view each need their own create call. None of them is
     * derived from another here.
     */
    public HRecyclerViewCell createRecyclerViewCellWithGroupName(String identiier) {
        long ref =  CreateRecyclerViewCell(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRecyclerViewCell(ref);
        }
        return null;
    }

    /**
     * Returns HRecyclerViewDataSource, or null on a zero handle.
     */
    public HRecyclerViewDataSource createRecyclerViewDataSourceWithGroupName(String identiier) {
        long ref =  CreateRecyclerViewDataSource(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRecyclerViewDataSource(ref);
        }
        return null;
    }

    /**
     * Returns HRecyclerView, or null on a zero handle.
     */
    public HRecyclerView createRecyclerViewWithGroupName(String identiier) {
        long ref =  CreateRecyclerView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRecyclerView(ref);
        }
        return null;
    }

    /**
     * Returns HRelativeBox, or null on a zero handle.
     */
    public HRelativeBox createRelativeBoxWithGroupName(String identiier) {
        long ref =  CreateRelativeBox(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRelativeBox(ref);
        }
        return null;
    }

    /**
     * Returns HRenderTargetNode, or null on a zero handle.
     */
    public HRenderTargetNode createRenderTargetNodeWithGroupName(String identiier) {
        long ref =  CreateRenderTargetNode(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRenderTargetNode(ref);
        }
        return null;
    }

    /**
     * Returns HBKRhythmEffectFilter, or null on a zero handle.
     */
    public HBKRhythmEffectFilter createRhythmEffectFilterWithGroupName(String identiier) {
        long ref =  CreateRhythmEffectFilter(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKRhythmEffectFilter(ref);
        }
        return null;
    }

    /**
     * Returns HRichText, or null on a zero handle.
     */
    public HRichText createRichTextWithGroupName(String identiier) {
        long ref =  CreateRichText(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HRichText(ref);
        }
        return null;
    }

    /**
     * The wrapper type adds the HBK prefix to the native name. Look for HBKSVGAPlayerWrapper.
     */
    public HBKSVGAPlayerWrapper createSVGAPlayerWrapperWithGroupName(String identiier) {
        long ref =  CreateSVGAPlayerWrapper(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSVGAPlayerWrapper(ref);
        }
        return null;
    }

    /**
     * Returns HScale9Sprite, or null on a zero handle.
     */
    public HScale9Sprite createScale9SpriteWithGroupName(String identiier) {
        long ref =  CreateScale9Sprite(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HScale9Sprite(ref);
        }
        return null;
    }

    /**
     * Returns HBKSceneAREffect, or null on a zero handle.
     */
    public HBKSceneAREffect createSceneAREffectWithGroupName(String identiier) {
        long ref =  CreateSceneAREffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSceneAREffect(ref);
        }
        return null;
    }

    /**
     * Returns HBKSceneRenderableGenerator, or null on a zero handle.
     */
    public HBKSceneRenderableGenerator createSceneRenderableGeneratorWithGroupName(String identiier) {
        long ref =  CreateSceneRenderableGenerator(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSceneRenderableGenerator(ref);
        }
        return null;
    }

    /**
     * Returns HScene, or null on a zero handle.
     */
    public HScene createSceneWithGroupName(String identiier) {
        long ref =  CreateScene(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HScene(ref);
        }
        return null;
    }

    /**
     * Returns HScrollViewBar with the H prefix, although the scroll view below uses HBK.
     */
    public HScrollViewBar createScrollViewBarWithGroupName(String identiier) {
        long ref =  CreateScrollViewBar(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HScrollViewBar(ref);
        }
        return null;
    }

    /**
     * Returns HBKScrollView, or null on a zero handle.
     */
    public HBKScrollView createScrollViewWithGroupName(String identiier) {
        long ref =  CreateScrollView(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKScrollView(ref);
        }
        return null;
    }

    /**
     * Returns HBKSegmentEffect, or null on a zero handle.
     */
    public HBKSegmentEffect createSegmentEffectWithGroupName(String identiier) {
        long ref =  CreateSegmentEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSegmentEffect(ref);
        }
        return null;
    }

    /**
     * Returns HSequenceFrameAnimationPlayer, or null on a zero handle.
     */
    public HSequenceFrameAnimationPlayer createSequenceFrameAnimationPlayerWithGroupName(String identiier) {
        long ref =  CreateSequenceFrameAnimationPlayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSequenceFrameAnimationPlayer(ref);
        }
        return null;
    }

    /**
     * Returns HBKShadowTextureMakeupItem, or null on a zero handle.
     */
    public HBKShadowTextureMakeupItem createShadowTextureMakeupItemWithGroupName(String identiier) {
        long ref =  CreateShadowTextureMakeupItem(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKShadowTextureMakeupItem(ref);
        }
        return null;
    }

    /**
     * Returns HBKSimpleGameEffect, or null on a zero handle.
     */
    public HBKSimpleGameEffect createSimpleGameEffectWithGroupName(String identiier) {
        long ref =  CreateSimpleGameEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSimpleGameEffect(ref);
        }
        return null;
    }

    /**
     * Returns HSkeletonSprite. HSkeleton below comes from a separate native call.
     */
    public HSkeletonSprite createSkeletonSpriteWithGroupName(String identiier) {
        long ref =  CreateSkeletonSprite(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSkeletonSprite(ref);
        }
        return null;
    }

    /**
     * Returns HSkeleton, or null on a zero handle.
     */
    public HSkeleton createSkeletonWithGroupName(String identiier) {
        long ref =  CreateSkeleton(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSkeleton(ref);
        }
        return null;
    }

    /**
     * Returns HBKSkinGrindRenderEffect, or null on a zero handle.
     */
    public HBKSkinGrindRenderEffect createSkinGrindRenderEffectWithGroupName(String identiier) {
        long ref =  CreateSkinGrindRenderEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSkinGrindRenderEffect(ref);
        }
        return null;
    }

    /**
     * Returns HBKSkinWhiteWrapEffect, or null on a zero handle.
     */
    public HBKSkinWhiteWrapEffect createSkinWhiteWrapEffectWithGroupName(String identiier) {
        long ref =  CreateSkinWhiteWrapEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSkinWhiteWrapEffect(ref);
        }
        return null;
    }

    /**
     * Returns HSlider, or null on a zero handle.
     */
    public HSlider createSliderWithGroupName(String identiier) {
        long ref =  CreateSlider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSlider(ref);
        }
        return null;
    }

    /**
     * Returns HBKSpecialFilterEffect, or null on a zero handle.
     */
    public HBKSpecialFilterEffect createSpecialFilterEffectWithGroupName(String identiier) {
        long ref =  CreateSpecialFilterEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSpecialFilterEffect(ref);
        }
        return null;
    }

    /**
     * Returns HBKSplitScreenEffect, or null on a zero handle.
     */
    public HBKSplitScreenEffect createSplitScreenEffectWithGroupName(String identiier) {
        long ref =  CreateSplitScreenEffect(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HBKSplitScreenEffect(ref);
        }
        return null;
    }

    /**
     * Returns HSpriteBatchNode. Plain sprites use the next factory.
     */
    public HSpriteBatchNode createSpriteBatchNodeWithGroupName(String identiier) {
        long ref =  CreateSpriteBatchNode(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSpriteBatchNode(ref);
        }
        return null;
    }

    /**
     * Returns HSprite, or null on a zero handle.
     */
    public HSprite createSpriteWithGroupName(String identiier) {
        long ref =  CreateSprite(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HSprite(ref);
        }
        return null;
    }

    /**
     * Returns HT3DTextRenderer, or null on a zero handle.
     */
    public HT3DTextRenderer createT3DTextRendererWithGroupName(String identiier) {
        long ref =  CreateT3DTextRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HT3DTextRenderer(ref);
        }
        return null;
    }

    /**
     * Returns HTAnimationClip, or null on a zero handle.
     */
    public HTAnimationClip createTAnimationClipWithGroupName(String identiier) {
        long ref =  CreateTAnimationClip(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimationClip(ref);
        }
        return null;
    }

    /**
     * Controller, state machine, state, transition and animator are all created separately. Each
     * returns null on its own failure.
     */
    public HTAnimatorController createTAnimatorControllerWithGroupName(String identiier) {
        long ref =  CreateTAnimatorController(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorController(ref);
        }
        return null;
    }

    /**
     * Returns HTAnimatorStateMachine, or null on a zero handle.
     */
    public HTAnimatorStateMachine createTAnimatorStateMachineWithGroupName(String identiier) {
        long ref =  CreateTAnimatorStateMachine(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorStateMachine(ref);
        }
        return null;
    }

    /**
     * Returns HTAnimatorStateTransition, or null on a zero handle.
     */
    public HTAnimatorStateTransition createTAnimatorStateTransitionWithGroupName(String identiier) {
        long ref =  CreateTAnimatorStateTransition(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorStateTransition(ref);
        }
        return null;
    }

    /**
     * Returns HTAnimatorState, or null on a zero handle.
     */
    public HTAnimatorState createTAnimatorStateWithGroupName(String identiier) {
        long ref =  CreateTAnimatorState(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimatorState(ref);
        }
        return null;
    }

    /**
     * Returns HTAnimator, or null on a zero handle.
     */
    public HTAnimator createTAnimatorWithGroupName(String identiier) {
        long ref =  CreateTAnimator(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAnimator(ref);
        }
        return null;
    }

    /**
     * Returns HTAssetImporter. The model importer further down is a separate type.
     */
    public HTAssetImporter createTAssetImporterWithGroupName(String identiier) {
        long ref =  CreateTAssetImporter(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTAssetImporter(ref);
        }
        return null;
    }

    /**
     * Returns HTBoxCollider, or null on a zero handle.
     */
    public HTBoxCollider createTBoxColliderWithGroupName(String identiier) {
        long ref =  CreateTBoxCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTBoxCollider(ref);
        }
        return null;
    }

    /**
     * Returns HTCamera, or null on a zero handle.
     */
    public HTCamera createTCameraWithGroupName(String identiier) {
        long ref =  CreateTCamera(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCamera(ref);
        }
        return null;
    }

    /**
     * Returns HTCapsuleBoneCollider, distinct from the plain capsule collider below.
     */
    public HTCapsuleBoneCollider createTCapsuleBoneColliderWithGroupName(String identiier) {
        long ref =  CreateTCapsuleBoneCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCapsuleBoneCollider(ref);
        }
        return null;
    }

    /**
     * Returns HTCapsuleCollider, or null on a zero handle.
     */
    public HTCapsuleCollider createTCapsuleColliderWithGroupName(String identiier) {
        long ref =  CreateTCapsuleCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCapsuleCollider(ref);
        }
        return null;
    }

    /**
     * Returns HTCommandBuffer, or null on a zero handle.
     */
    public HTCommandBuffer createTCommandBufferWithGroupName(String identiier) {
        long ref =  CreateTCommandBuffer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTCommandBuffer(ref);
        }
        return null;
    }

    /**
     * Returns HTComponent, or null on a zero handle.
     */
    public HTComponent createTComponentWithGroupName(String identiier) {
        long ref =  CreateTComponent(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTComponent(ref);
        }
        return null;
    }

    /**
     * Returns HTEngine3D, or null on a zero handle.
     */
    public HTEngine3D createTEngine3DWithGroupName(String identiier) {
        long ref =  CreateTEngine3D(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTEngine3D(ref);
        }
        return null;
    }

    /**
     * Returns HTFace3DTracker. The 2D-named HTFaceTracker below has its own call.
     */
    public HTFace3DTracker createTFace3DTrackerWithGroupName(String identiier) {
        long ref =  CreateTFace3DTracker(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFace3DTracker(ref);
        }
        return null;
    }

    /**
     * Returns HTFaceMeshRenderer, or null on a zero handle.
     */
    public HTFaceMeshRenderer createTFaceMeshRendererWithGroupName(String identiier) {
        long ref =  CreateTFaceMeshRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFaceMeshRenderer(ref);
        }
        return null;
    }

    /**
     * Returns HTFaceTracker, or null on a zero handle.
     */
    public HTFaceTracker createTFaceTrackerWithGroupName(String identiier) {
        long ref =  CreateTFaceTracker(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFaceTracker(ref);
        }
        return null;
    }

    /**
     * Returns HTFrameAnimationTexture, or null on a zero handle.
     */
    public HTFrameAnimationTexture createTFrameAnimationTextureWithGroupName(String identiier) {
        long ref =  CreateTFrameAnimationTexture(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTFrameAnimationTexture(ref);
        }
        return null;
    }

    /**
     * Returns HTLight. HLight2D above comes from a different native call.
     */
    public HTLight createTLightWithGroupName(String identiier) {
        long ref =  CreateTLight(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTLight(ref);
        }
        return null;
    }

    /**
     * Returns HTMXLayer, or null on a zero handle.
     */
    public HTMXLayer createTMXLayerWithGroupName(String identiier) {
        long ref =  CreateTMXLayer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMXLayer(ref);
        }
        return null;
    }

    /**
     * Returns HTMXTiledMap, or null on a zero handle.
     */
    public HTMXTiledMap createTMXTiledMapWithGroupName(String identiier) {
        long ref =  CreateTMXTiledMap(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMXTiledMap(ref);
        }
        return null;
    }

    /**
     * Returns HTMaterial. The physics material at the end is a separate type.
     */
    public HTMaterial createTMaterialWithGroupName(String identiier) {
        long ref =  CreateTMaterial(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMaterial(ref);
        }
        return null;
    }

    /**
     * Returns HTMeshCollider, or null on a zero handle.
     */
    public HTMeshCollider createTMeshColliderWithGroupName(String identiier) {
        long ref =  CreateTMeshCollider(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMeshCollider(ref);
        }
        return null;
    }

    /**
     * Returns HTMeshRenderer, or null on a zero handle.
     */
    public HTMeshRenderer createTMeshRendererWithGroupName(String identiier) {
        long ref =  CreateTMeshRenderer(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMeshRenderer(ref);
        }
        return null;
    }

    /**
     * Returns HTMesh, or null on a zero handle.
     */
    public HTMesh createTMeshWithGroupName(String identiier) {
        long ref =  CreateTMesh(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTMesh(ref);
        }
        return null;
    }

    /**
     * Returns HTModelImporter, or null on a zero handle.
     */
    public HTModelImporter createTModelImporterWithGroupName(String identiier) {
        long ref =  CreateTModelImporter(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTModelImporter(ref);
        }
        return null;
    }

    /**
     * Returns HTModel, or null on a zero handle.
     */
    public HTModel createTModelWithGroupName(String identiier) {
        long ref =  CreateTModel(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTModel(ref);
        }
        return null;
    }

    /**
     * Returns HTObject, or null on a zero handle.
     */
    public HTObject createTObjectWithGroupName(String identiier) {
        long ref =  CreateTObject(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTObject(ref);
        }
        return null;
    }

    /**
     * Returns HTParticleSystem, or null on a zero handle.
     */
    public HTParticleSystem createTParticleSystemWithGroupName(String identiier) {
        long ref =  CreateTParticleSystem(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTParticleSystem(ref);
        }
        return null;
    }

    /**
     * Returns HTPhysicMaterial, or null on a zero handle.
     */
    public HTPhysicMaterial createTPhysicMaterialWithGroupName(String identiier) {
        long ref =  CreateTPhysicMaterial(this.mNativeObjectPtr, identiier);
        if (ref != 0) {
            return new HTPhysicMaterial(ref);
        }
        return null;
    }
}
