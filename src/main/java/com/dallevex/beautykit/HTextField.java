/*
 * Exposes a text-input node to Java by forwarding every call to a native peer identified by the
 * inherited ptr handle, which the constructor passes up to HLabel. Each public method calls a
 * private native overload of the same name whose extra leading long parameter carries ptr, so Java
 * overload resolution routes the call to the native version. Enum arguments cross the boundary as
 * ordinal() integers and come back through values()[n]. Native handles returned for sprites,
 * nodes, actions, cameras and new text fields are wrapped in newly constructed Java objects, and
 * nullable node or action arguments are sent as handle 0. Colors, sizes, rectangles, vectors,
 * quaternions and matrices cross as Java objects in both directions.
 */
package com.dallevex.beautykit;

/**
 * Adds input-specific operations on top of the label, effect and node methods. These cover secure
 * entry, cursor, placeholder text and color, numeric-only input, and character counts. The
 * inherited methods are overridden so that each one goes through this class's own native bindings
 * with the same handle.
 */
public class HTextField extends HLabel {
    /**
     * Takes a handle to an already existing native object and hands it to HLabel without any
     * check, so a 0 handle is accepted here. Nothing is allocated at this point, unlike newObject.
     */
    public HTextField(long ptr){
        super(ptr);
    }
    
    @Override
    public void enableEllipsis(boolean enable){
        // This is the pattern every instance method below follows: read ptr, prepend it to the
        // caller's arguments and return whatever the native call yields, with no caching or
        // validation in Java.
        enableEllipsis(ptr, enable);
    }

    @Override
    public boolean isElllipsisEnabled(){
        return isElllipsisEnabled(ptr);
    }

    public static int effectCode(){
        // Static, so it can be called without an instance. The static binding it uses is one of
        // only two natives here that take no ptr argument.
        return getEffectCode();
    }

    @Override
    public void loadEffectConfig(String filename){
        // The file name string is forwarded unchanged, null included. Any path resolution or
        // parsing takes place in native code.
        loadEffectConfig(ptr, filename);
    }

    @Override
    public void enableOutline(HColor4B color, int width){
        // Neither the color object nor the width is checked in Java, so a zero or negative width
        // reaches native code as given.
        enableOutline(ptr, color , width);
    }

    @Override
    public void enableShadow(HColor4B color, HBKSizeF offset, int blurRadius){
        // Passes the color, offset object and blur radius in that order, matching the native
        // signature. The radius is an int here, but getShadowBlurRadius returns a float.
        enableShadow(ptr, color , offset , blurRadius);
    }

    @Override
    public void enableGlow(HColor4B color){
        enableGlow(ptr, color );
    }

    @Override
    public void disableEffect(HLabelEffect effect){
        // The effect travels as its ordinal, so the integer depends on the declaration order in
        // HLabelEffect, and reordering the constants changes what native code receives. A null
        // effect throws NullPointerException from ordinal() before any native call.
        disableEffect(ptr, effect.ordinal());
    }

    @Override
    public void enableItalics(){
        enableItalics(ptr);
    }

    @Override
    public void enableBold(){
        enableBold(ptr);
    }

    @Override
    public void enableUnderline(){
        enableUnderline(ptr);
    }

    @Override
    public void enableStrikethrough(){
        enableStrikethrough(ptr);
    }

    @Override
    public HLabelEffect getLabelEffectType(){
        // Maps the native integer back by indexing HLabelEffect.values(). For example, a result of
        // 1 yields the second declared constant, while a negative or too-large result throws
        // ArrayIndexOutOfBoundsException. values() builds a fresh array on every call.
        return HLabelEffect.values()[getLabelEffectType(ptr)];
    }

    @Override
    public HColor4B getTextColor(){
        // The returned HColor4B comes straight from the native binding, and the Java side does no
        // conversion.
        return getTextColor(ptr);
    }

    @Override
    public int getStringLength(){
        return getStringLength(ptr);
    }

    @Override
    public float getMaxLineWidth(){
        return getMaxLineWidth(ptr);
    }

    @Override
    public void setMaxLineWidth(float maxLineWidth){
        // The width is forwarded as given, with no check in Java for zero or negative values.
        setMaxLineWidth(ptr, maxLineWidth);
    }

    @Override
    public void setHorizontalAlignment(HTextHAlignment alignment){
        // Sends the alignment's ordinal. The same ordinal encoding is read back by
        // getHorizontalAlignment, so a round trip returns the constant that was set, provided the
        // native side stores the integer unchanged.
        setHorizontalAlignment(ptr, alignment.ordinal());
    }

    @Override
    public void setVerticalAlignment(HTextVAlignment alignment){
        // Vertical alignment uses its own enum, HTextVAlignment, and the integer is again the
        // constant's declaration position.
        setVerticalAlignment(ptr, alignment.ordinal());
    }

    @Override
    public HTextHAlignment getHorizontalAlignment(){
        // Indexes HTextHAlignment.values() with the native result. An out-of-range integer
        // surfaces as ArrayIndexOutOfBoundsException rather than a null.
        return HTextHAlignment.values()[getHorizontalAlignment(ptr)];
    }

    @Override
    public void setAlignment(HTextHAlignment hAlignment, HTextVAlignment vAlignment){
        // Both ordinals are evaluated left to right before the native call. If either argument is
        // null, NullPointerException is thrown before anything is sent, so neither alignment
        // changes.
        setAlignment(ptr, hAlignment.ordinal() , vAlignment.ordinal());
    }

    @Override
    public HTextVAlignment getVerticalAlignment(){
        return HTextVAlignment.values()[getVerticalAlignment(ptr)];
    }

    @Override
    public void setOverflow(HLabelOverflow overflow){
        // The overflow mode crosses as HLabelOverflow's ordinal. getOverflow below decodes it
        // through values()[n].
        setOverflow(ptr, overflow.ordinal());
    }

    @Override
    public HLabelOverflow getOverflow(){
        return HLabelOverflow.values()[getOverflow(ptr)];
    }

    @Override
    public void enableWrap(boolean enable){
        enableWrap(ptr, enable);
    }

    @Override
    public boolean isWrapEnabled(){
        return isWrapEnabled(ptr);
    }

    @Override
    public void setLineBreakWithoutSpace(boolean breakWithoutSpace){
        setLineBreakWithoutSpace(ptr, breakWithoutSpace);
    }

    @Override
    public void setString(String text){
        // The string is forwarded unchanged, and a null reference reaches the native method as
        // null.
        setString(ptr, text);
    }

    @Override
    public String getString(){
        return getString(ptr);
    }

    @Override
    public int getStringNumLines(){
        return getStringNumLines(ptr);
    }

    @Override
    public HSprite getLetter(int lettetIndex){
        // Each call wraps the returned handle in a new HSprite, with no bounds check on the index
        // and no check of the returned value. Two calls with the same index therefore give two
        // distinct Java objects, and comparing them with == is false.
        return new HSprite(getLetter(ptr, lettetIndex));
    }

    @Override
    public void setLineHeight(float height){
        setLineHeight(ptr, height);
    }

    @Override
    public float getLineHeight(){
        return getLineHeight(ptr);
    }

    @Override
    public float getRenderingFontSize(){
        return getRenderingFontSize(ptr);
    }

    @Override
    public void setLineSpacing(float lineSpacing){
        setLineSpacing(ptr, lineSpacing);
    }

    @Override
    public float getLineSpacing(){
        return getLineSpacing(ptr);
    }

    @Override
    public void setAdditionalKerning(float additionalKerning){
        setAdditionalKerning(ptr, additionalKerning);
    }

    @Override
    public float getAdditionalKerning(){
        return getAdditionalKerning(ptr);
    }

    @Override
    public void setTextColor(HColor4B textColor){
        // The color object is passed as is, and getTextColor above reads the same property back
        // through its own native binding.
        setTextColor(ptr, textColor);
    }

    @Override
    public boolean isShadowEnabled(){
        return isShadowEnabled(ptr);
    }

    @Override
    public float getShadowBlurRadius(){
        return getShadowBlurRadius(ptr);
    }

    @Override
    public HBKRectF getBackgroundImageCapInset(){
        // The rectangle is produced by native code. Compare setScale9BackgroundImage, which
        // supplies cap insets as an HBKRectF together with a sprite frame name.
        return getBackgroundImageCapInset(ptr);
    }

    @Override
    public void removeBackgroundImage(){
        // This takes no arguments beyond the handle. setBackgroundImage and
        // setScale9BackgroundImage are its counterparts that set an image.
        removeBackgroundImage(ptr);
    }

    @Override
    public void setScale9BackgroundImage(String spriteFrameName, HBKRectF capInsets){
        setScale9BackgroundImage(ptr, spriteFrameName, capInsets);
    }

    @Override
    public void setBackgroundImage(String filename){
        setBackgroundImage(ptr, filename);
    }

    @Override
    public void setBackgroundImagePadding(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom){
        // The four paddings are passed in left, top, right, bottom order, exactly as the native
        // parameters are declared. Swapping two arguments here would apply the values to the wrong
        // sides without any error.
        setBackgroundImagePadding(ptr, paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public void setSecureTextEntry(boolean enable){
        // A boolean toggle that has a matching query, isSecureTextEntry. Both go straight to
        // native state, and no flag is kept in Java.
        setSecureTextEntry(ptr, enable);
    }

    public boolean isSecureTextEntry(){
        return isSecureTextEntry(ptr);
    }

    public void appendString(String text){
        // Forwards only the text to add, leaving the existing contents to native code. A null
        // argument is passed through unchanged.
        appendString(ptr, text);
    }

    public void setCursorPosition(int index){
        // The index is not checked in Java against getCharCount or getStringLength, so negative or
        // too-large values reach native code.
        setCursorPosition(ptr, index);
    }

    public void setCursorEnabled(boolean enable){
        setCursorEnabled(ptr, enable);
    }

    public void setPlaceHolder(String placeHolder){
        // The placeholder string and its color, set by setPlaceHolderColor below, are separate
        // native properties, each with its own getter.
        setPlaceHolder(ptr, placeHolder);
    }

    public String getPlaceHolder(){
        return getPlaceHolder(ptr);
    }

    public void setPlaceHolderColor(HColor4B color){
        setPlaceHolderColor(ptr, color);
    }

    public HColor4B getPlaceHolderColor(){
        return getPlaceHolderColor(ptr);
    }

    public void setOnlyAcceptNumberInput(boolean enable){
        // Forwards the flag only. Any filtering of typed characters happens in native code, not in
        // this wrapper.
        setOnlyAcceptNumberInput(ptr, enable);
    }

    public int getCharCount(){
        return getCharCount(ptr);
    }

    public void setMaxCharCount(int count){
        // Zero and negative counts are forwarded without a check. getMaxCharCount reads the stored
        // value back from native state.
        setMaxCharCount(ptr, count);
    }

    public int getMaxCharCount(){
        return getMaxCharCount(ptr);
    }

    public HTextField create(String fontWithSize , float maxLineWidth){
        // This is an instance method, not a static factory. It sends this object's ptr along with
        // the font spec and width, then wraps the returned handle in a new HTextField. The
        // receiver keeps its own handle and is not changed by the call in Java.
        return new HTextField(create(ptr, fontWithSize , maxLineWidth));
    }

    public HTextField createFull(String string , HBKSizeF dimensions , HTextHAlignment alignment , String fontWithSize , float maxLineWidth){
        // The alignment ordinal is computed before the native call, so a null alignment throws
        // NullPointerException and nothing is created. Otherwise the returned handle is wrapped in
        // a new HTextField the same way as in create.
        return new HTextField(createFull(ptr, string , dimensions , alignment.ordinal() , fontWithSize , maxLineWidth));
    }
    
    @Override
    protected long newObject(){
        return nativeNew();
    }

    @Override
    public void activate(){
        // activate, deactivate and isActivated each forward with only the handle. The activation
        // state is held natively, not cached here.
        activate(ptr);
    }

    @Override
    public void deactivate(){
        deactivate(ptr);
    }

    @Override
    public boolean isActivated(){
        return isActivated(ptr);
    }

    @Override
    public void reset(){
        reset(ptr);
    }

    @Override
    public void cleanup(){
        cleanup(ptr);
    }

    @Override
    public void destroy(){
        // This method does not change ptr, so the Java wrapper still holds the same handle after
        // the call. isMarkDestroyed queries native state for that handle.
        destroy(ptr);
    }

    @Override
    public void delayDestroy(){
        delayDestroy(ptr);
    }

    @Override
    public HNode deattachFromParent(){
        // The result is typed HNode rather than HTextField and is always a newly built wrapper,
        // whatever handle the native side returns, including 0.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent(){
        delayDeattachFromParent(ptr);
    }

    @Override
    public void runAction(HAction action){
        // A null action is sent as handle 0 instead of failing in Java. A non-null action supplies
        // its handle through getNativePtr(), while this node uses its ptr field directly.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAction(HAction action){
        // Null handling matches runAction: a null argument becomes handle 0.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag){
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags){
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActions(){
        stopAllActions(ptr);
    }

    @Override
    public int getNumberOfRunningActions(){
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public HAction getActionByTag(int tag){
        // Always returns a non-null HAction, because the returned handle is wrapped without
        // inspection. Callers cannot test for null to see whether a tagged action exists.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag){
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag){
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public HNode addChildrenWithConfigPackage(String configPackageName){
        // The package name is forwarded as given, and the returned handle is wrapped in a new
        // HNode.
        return new HNode(addChildrenWithConfigPackage(ptr, configPackageName));
    }

    @Override
    public void setUpdateBeforeParent(boolean enable){
        setUpdateBeforeParent(ptr, enable);
    }

    @Override
    public HNode getParent(){
        // Builds a new HNode wrapper on every call, so two calls for the same parent give objects
        // that are not == to each other.
        return new HNode(getParent(ptr));
    }

    @Override
    public HNode getChildByIndex(int index){
        // The index is not checked in Java against getChildrenCount, and the result is wrapped
        // whatever handle the native side returns.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount(){
        return getChildrenCount(ptr);
    }

    @Override
    public boolean addChild(HNode child){
        // A null child is sent as handle 0. The boolean outcome comes straight from native code.
        return addChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public boolean removeChild(HNode child){
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroyChild(HNode child){
        // Unlike addChild and removeChild, this returns nothing, so the caller gets no success
        // flag. A null child again becomes handle 0.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public String getName(){
        return getName(ptr);
    }

    @Override
    public void setName(String name){
        setName(ptr, name);
    }

    @Override
    public void setRenderGroup(int group){
        setRenderGroup(ptr, group);
    }

    @Override
    public void skipDrawOutofScreen(boolean enable){
        skipDrawOutofScreen(ptr, enable);
    }

    @Override
    public boolean appendChildToGroup(HNode child, String group){
        // Sends the child's handle, or 0 when the child is null, followed by the group name in
        // that order.
        return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group);
    }

    @Override
    public void clearChildrenInGroup(String group){
        clearChildrenInGroup(ptr, group);
    }

    @Override
    public void clearAllChildren(){
        clearAllChildren(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded(){
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public HCamera getAttachedCamera(){
        // Wraps the returned handle in a new HCamera each time, with no null check.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public void enableLifeCircleCallback(boolean enable){
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void removeTouchEventsListener(){
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener(){
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener(){
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public String getClassName(){
        return getClassName(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask){
        setLight2DShadowCasterMask(ptr, mask);
    }

    @Override
    public int getLight2DShadowCasterMask(){
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public boolean isMarkDestroyed(){
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore){
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition(){
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public HNode findNodeByPath(String path){
        // The path string is forwarded unchanged, and the result is a new HNode wrapper for
        // whatever handle comes back.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public void setAutoBatchLayer(int layer){
        setAutoBatchLayer(ptr, layer);
    }

    @Override
    public int getAutoBatchLayer(){
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setBlendMethod(HNode2D.HBlendMethod type){
        // Uses the ordinal of the nested enum HNode2D.HBlendMethod, so the integer sent follows
        // that enum's declaration order.
        setBlendMethod(ptr, type.ordinal());
    }

    @Override
    public float getRotation(){
        return getRotation(ptr);
    }

    @Override
    public HBKSizeF getShadowOffset(){
        return getShadowOffset(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints(){
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HBKSizeF getDimensions(){
        return getDimensions(ptr);
    }

    @Override
    public void setDimensions(float width, float height){
        // Takes width and height as two floats, while getDimensions returns them as one HBKSizeF.
        setDimensions(ptr, width, height);
    }

    @Override
    public boolean initWithTTF(String fontWithSize , float maxLineWidth){
        // Initializes the node behind this object's own handle and returns the native success
        // flag. create, by contrast, yields a different handle wrapped in a new object.
        return initWithTTF(ptr, fontWithSize , maxLineWidth);
    }

    @Override
    public boolean initWithTTFAndEmoji(String fontWithSize , String emojiTTF , float maxLineWidth){
        // Takes an extra emoji font argument between the font spec and the width, in the same
        // order as the native binding.
        return initWithTTFAndEmoji(ptr, fontWithSize , emojiTTF , maxLineWidth);
    }

    @Override
    public float getRotationSkewY(){
        return getRotationSkewY(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled(){
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled){
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public int getOpacity(){
        return getOpacity(ptr);
    }

    @Override
    public HColor3B getColor(){
        return getColor(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform){
        // The matrix object is passed to native code as is, with no copy made in Java.
        setAdditionalTransform(ptr, transform);
    }

    @Override
    public void setScale(float scale){
        setScale(ptr, scale);
    }

    @Override
    public void setOrder(int orderOfArrival){
        setOrder(ptr, orderOfArrival);
    }

    @Override
    public void setColor(HColor3B color){
        setColor(ptr, color);
    }

    @Override
    public float getScaleX(){
        return getScaleX(ptr);
    }

    @Override
    public HVector2 getPositionNormalized(){
        return getPositionNormalized(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform(){
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public void setScaleX(float scaleX){
        setScaleX(ptr, scaleX);
    }

    @Override
    public boolean isCascadeOpacityEnabled(){
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint){
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public HColor4F getEffectColor(){
        return getEffectColor(ptr);
    }

    @Override
    public void setScaleY(float scaleY){
        setScaleY(ptr, scaleY);
    }

    @Override
    public void setPosition(HVector2 pos){
        setPosition(ptr, pos);
    }

    @Override
    public void setPositionNormalized(HVector2 position){
        setPositionNormalized(ptr, position);
    }

    @Override
    public float getRotationSkewX(){
        return getRotationSkewX(ptr);
    }

    @Override
    public float getSkewX(){
        return getSkewX(ptr);
    }

    @Override
    public void setCameraMask(int mask){
        setCameraMask(ptr, mask);
    }

    @Override
    public void setOpacity(int opacity){
        // The int is forwarded without clamping, so values outside the range native code expects
        // are not rejected in Java.
        setOpacity(ptr, opacity);
    }

    @Override
    public float getOutlineSize(){
        return getOutlineSize(ptr);
    }

    @Override
    public HColor4F getShadowColor(){
        return getShadowColor(ptr);
    }

    @Override
    public void setRotation(float rotation){
        setRotation(ptr, rotation);
    }

    @Override
    public float getPositionX(){
        return getPositionX(ptr);
    }

    @Override
    public void setPositionX(float x){
        setPositionX(ptr, x);
    }

    @Override
    public float getPositionY(){
        return getPositionY(ptr);
    }

    @Override
    public HVector2 getPosition(){
        // The HVector2 comes back from native code. setPosition, setPositionX and setPositionY
        // write the same state through separate bindings.
        return getPosition(ptr);
    }

    @Override
    public HBKSizeF getContentSize(){
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size){
        setContentSize(ptr, size);
    }

    @Override
    public void setRotationQuat(HQuaternion rotation){
        setRotationQuat(ptr, rotation);
    }

    @Override
    public void setSkewY(float skewY){
        setSkewY(ptr, skewY);
    }

    @Override
    public void setRotationSkewY(float rotationY){
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public HQuaternion getRotationQuat(){
        return getRotationQuat(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled){
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public void setPosition3D(HVector3 position){
        setPosition3D(ptr, position);
    }

    @Override
    public HMatrix getNodeToParentTransform(){
        return getNodeToParentTransform(ptr);
    }

    @Override
    public void setVisible(boolean visible){
        setVisible(ptr, visible);
    }

    @Override
    public boolean isOpacityModifyRGB(){
        return isOpacityModifyRGB(ptr);
    }

    @Override
    public void setOpacityModifyRGB(boolean opacityModifyRGB){
        setOpacityModifyRGB(ptr, opacityModifyRGB);
    }

    @Override
    public void setRotationSkewX(float rotationX){
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public HMatrix getWorldToNodeTransform(){
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public void setPositionY(float y){
        setPositionY(ptr, y);
    }

    @Override
    public void setPositionZ(float z){
        setPositionZ(ptr, z);
    }

    @Override
    public float getScale(){
        return getScale(ptr);
    }

    @Override
    public float getSkewY(){
        return getSkewY(ptr);
    }

    @Override
    public float getScaleY(){
        return getScaleY(ptr);
    }

    @Override
    public boolean isVisible(){
        return isVisible(ptr);
    }

    @Override
    public HBKRectF getBoundingBox(){
        return getBoundingBox(ptr);
    }

    @Override
    public int getOrder(){
        return getOrder(ptr);
    }

    @Override
    public void setHeight(float height){
        setHeight(ptr, height);
    }

    @Override
    public float getHeight(){
        return getHeight(ptr);
    }

    @Override
    public HVector2 getAnchorPoint(){
        return getAnchorPoint(ptr);
    }

    @Override
    public void setWidth(float width){
        setWidth(ptr, width);
    }

    @Override
    public int getCameraMask(){
        return getCameraMask(ptr);
    }

    @Override
    public float getWidth(){
        return getWidth(ptr);
    }

    @Override
    public float getPositionZ(){
        return getPositionZ(ptr);
    }

    @Override
    public void setSkewX(float skewX){
        setSkewX(ptr, skewX);
    }

    @Override
    public HVector3 getPosition3D(){
        return getPosition3D(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen(){
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform(){
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint){
        // No coordinate math is done in Java. The point goes to native code and the converted
        // point is returned from there, as in convertToWorldSpace below.
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint){
        return convertToWorldSpace(ptr, nodePoint);
    }

    /**
     * Besides the static getEffectCode, this is the only native binding without a handle
     * parameter.
     */
    private native long nativeNew();

    private static native int getEffectCode();

    /**
     * Each native from here on takes the handle as its first argument. Those returning long give
     * back a raw handle that the public wrappers above turn into HSprite, HNode, HAction, HCamera
     * or HTextField objects.
     */
    private native void enableEllipsis(long ptr, boolean enable);
    private native boolean isElllipsisEnabled(long ptr);
    private native void loadEffectConfig(long ptr, String filename);
    private native void enableOutline(long ptr, HColor4B color, int width);
    private native void enableShadow(long ptr, HColor4B color, HBKSizeF offset, int blurRadius);
    private native void enableGlow(long ptr, HColor4B color);
    /**
     * Receives the effect ordinal that disableEffect computed.
     */
    private native void disableEffect(long ptr, int effect);
    private native void enableItalics(long ptr);
    private native void enableBold(long ptr);
    private native void enableUnderline(long ptr);
    private native void enableStrikethrough(long ptr);
    /**
     * Returns an ordinal that getLabelEffectType decodes through HLabelEffect.values().
     */
    private native int getLabelEffectType(long ptr);
    private native HColor4B getTextColor(long ptr);
    private native int getStringLength(long ptr);
    private native float getMaxLineWidth(long ptr);
    private native void setMaxLineWidth(long ptr, float maxLineWidth);
    private native void setHorizontalAlignment(long ptr, int alignment);
    private native void setVerticalAlignment(long ptr, int alignment);
    private native int getHorizontalAlignment(long ptr);
    private native void setAlignment(long ptr, int hAlignment, int vAlignment);
    private native int getVerticalAlignment(long ptr);
    private native void setOverflow(long ptr, int overflow);
    private native int getOverflow(long ptr);
    private native void enableWrap(long ptr, boolean enable);
    private native boolean isWrapEnabled(long ptr);
    private native void setLineBreakWithoutSpace(long ptr, boolean breakWithoutSpace);
    private native void setString(long ptr, String text);
    private native String getString(long ptr);
    private native int getStringNumLines(long ptr);
    private native long getLetter(long ptr, int lettetIndex);
    private native void setLineHeight(long ptr, float height);
    private native float getLineHeight(long ptr);
    private native float getRenderingFontSize(long ptr);
    private native void setLineSpacing(long ptr, float lineSpacing);
    private native float getLineSpacing(long ptr);
    private native void setAdditionalKerning(long ptr, float additionalKerning);
    private native float getAdditionalKerning(long ptr);
    private native void setTextColor(long ptr, HColor4B textColor);
    private native boolean isShadowEnabled(long ptr);
    private native float getShadowBlurRadius(long ptr);
    private native HBKRectF getBackgroundImageCapInset(long ptr);
    private native void removeBackgroundImage(long ptr);
    private native void setScale9BackgroundImage(long ptr, String spriteFrameName, HBKRectF capInsets);
    private native void setBackgroundImage(long ptr, String filename);
    private native void setBackgroundImagePadding(long ptr, float paddingLeft, float paddingTop, float paddingRight, float paddingBottom);
    private native void setSecureTextEntry(long ptr, boolean enable);
    private native boolean isSecureTextEntry(long ptr);
    private native void appendString(long ptr, String text);
    private native void setCursorPosition(long ptr, int index);
    private native void setCursorEnabled(long ptr, boolean enable);
    private native void setPlaceHolder(long ptr, String placeHolder);
    private native String getPlaceHolder(long ptr);
    private native void setPlaceHolderColor(long ptr, HColor4B color);
    private native HColor4B getPlaceHolderColor(long ptr);
    private native void setOnlyAcceptNumberInput(long ptr, boolean enable);
    private native int getCharCount(long ptr);
    private native void setMaxCharCount(long ptr, int count);
    private native int getMaxCharCount(long ptr);
    /**
     * This is one of two natives that create text fields from an existing handle, the other being
     * createFull. The receiving object's ptr is the first argument.
     */
    private native long create(long ptr, String fontWithSize, float maxLineWidth);
    private native long createFull(long ptr, String string, HBKSizeF dimensions, int alignment, String fontWithSize, float maxLineWidth);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native boolean isActivated(long ptr);
    private native void reset(long ptr);
    private native void cleanup(long ptr);
    private native void destroy(long ptr);
    private native void delayDestroy(long ptr);
    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    /**
     * The second long is the action's handle, or 0 when the Java caller passed null.
     */
    private native void runAction(long ptr, long action);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flags);
    private native void stopAllActions(long ptr);
    private native int getNumberOfRunningActions(long ptr);
    private native long getActionByTag(long ptr, int tag);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native long addChildrenWithConfigPackage(long ptr, String configPackageName);
    private native void setUpdateBeforeParent(long ptr, boolean enable);
    private native long getParent(long ptr);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    /**
     * Its boolean result is returned unchanged by addChild, just as removeChild returns its own
     * result.
     */
    private native boolean addChild(long ptr, long child);
    private native boolean removeChild(long ptr, long child);
    private native void destroyChild(long ptr, long child);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native void setRenderGroup(long ptr, int group);
    private native void skipDrawOutofScreen(long ptr, boolean enable);
    private native boolean appendChildToGroup(long ptr, long child, String group);
    private native void clearChildrenInGroup(long ptr, String group);
    private native void clearAllChildren(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long getAttachedCamera(long ptr);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void removeTouchEventsListener(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native String getClassName(long ptr);
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    private native int getLight2DShadowCasterMask(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native long findNodeByPath(long ptr, String path);
    private native void setAutoBatchLayer(long ptr, int layer);
    private native int getAutoBatchLayer(long ptr);
    private native void setBlendMethod(long ptr, int type);
    private native float getRotation(long ptr);
    private native HBKSizeF getShadowOffset(long ptr);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native HBKSizeF getDimensions(long ptr);
    private native void setDimensions(long ptr, float width, float height);
    private native boolean initWithTTF(long ptr, String fontWithSize, float maxLineWidth);
    private native boolean initWithTTFAndEmoji(long ptr, String fontWithSize, String emojiTTF, float maxLineWidth);
    private native float getRotationSkewY(long ptr);
    private native boolean isCascadeColorEnabled(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean cascadeColorEnabled);
    private native int getOpacity(long ptr);
    private native HColor3B getColor(long ptr);
    private native void setAdditionalTransform(long ptr, HMatrix transform);
    private native void setScale(long ptr, float scale);
    private native void setOrder(long ptr, int orderOfArrival);
    private native void setColor(long ptr, HColor3B color);
    private native float getScaleX(long ptr);
    private native HVector2 getPositionNormalized(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native void setScaleX(long ptr, float scaleX);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setAnchorPoint(long ptr, HVector2 anchorPoint);
    private native HColor4F getEffectColor(long ptr);
    private native void setScaleY(long ptr, float scaleY);
    private native void setPosition(long ptr, HVector2 pos);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native float getRotationSkewX(long ptr);
    private native float getSkewX(long ptr);
    private native void setCameraMask(long ptr, int mask);
    private native void setOpacity(long ptr, int opacity);
    private native float getOutlineSize(long ptr);
    private native HColor4F getShadowColor(long ptr);
    private native void setRotation(long ptr, float rotation);
    private native float getPositionX(long ptr);
    private native void setPositionX(long ptr, float x);
    private native float getPositionY(long ptr);
    private native HVector2 getPosition(long ptr);
    private native HBKSizeF getContentSize(long ptr);
    private native void setContentSize(long ptr, HBKSizeF size);
    private native void setRotationQuat(long ptr, HQuaternion rotation);
    private native void setSkewY(long ptr, float skewY);
    private native void setRotationSkewY(long ptr, float rotationY);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean cascadeOpacityEnabled);
    private native void setPosition3D(long ptr, HVector3 position);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native void setVisible(long ptr, boolean visible);
    private native boolean isOpacityModifyRGB(long ptr);
    private native void setOpacityModifyRGB(long ptr, boolean opacityModifyRGB);
    private native void setRotationSkewX(long ptr, float rotationX);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native void setPositionY(long ptr, float y);
    private native void setPositionZ(long ptr, float z);
    private native float getScale(long ptr);
    private native float getSkewY(long ptr);
    private native float getScaleY(long ptr);
    private native boolean isVisible(long ptr);
    private native HBKRectF getBoundingBox(long ptr);
    private native int getOrder(long ptr);
    private native void setHeight(long ptr, float height);
    private native float getHeight(long ptr);
    private native HVector2 getAnchorPoint(long ptr);
    private native void setWidth(long ptr, float width);
    private native int getCameraMask(long ptr);
    private native float getWidth(long ptr);
    private native float getPositionZ(long ptr);
    private native void setSkewX(long ptr, float skewX);
    private native HVector3 getPosition3D(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);
}
