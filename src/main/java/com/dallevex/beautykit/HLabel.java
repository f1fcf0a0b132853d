/*
 * Exposes a native label node to Java: each instance call forwards to a private native method of
 * the same name, passing the inherited ptr handle first. Enum arguments go out as ordinals, and
 * alignment, effect and overflow results come back as ints that are mapped through values(), so
 * the order of enum constants must match the native side. Node, action, texture and camera
 * wrappers are turned into raw handles with getNativePtr, and null becomes 0. Handles returned as
 * long are wrapped in a new HNode, HLabel, HSprite, HCamera or HAction, while value types such as
 * HVector2 and HBKRectF pass as objects.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so every getter reads the current native value rather than a
 * cached copy. State set through one wrapper is seen through any other wrapper holding the same
 * handle.
 */
public class HLabel extends HNode2D {
    /**
     * Only the ordinal crosses to native code: LEFT is 0, CENTER is 1 and RIGHT is 2. Reordering
     * or inserting constants changes what native code receives and what getHorizontalAlignment
     * maps back.
     */
    public enum HTextHAlignment {
        HTEXTHALIGNMENT_LEFT, HTEXTHALIGNMENT_CENTER, HTEXTHALIGNMENT_RIGHT
    }

    /**
     * Ordinals are TOP 0, CENTER 1 and BOTTOM 2. These are sent by setVerticalAlignment and
     * setAlignment and mapped back by getVerticalAlignment.
     */
    public enum HTextVAlignment {
        HTEXTVALIGNMENT_TOP, HTEXTVALIGNMENT_CENTER, HTEXTVALIGNMENT_BOTTOM
    }

    /**
     * Nine constants with ordinals 0 to 8. For example, HLABELEFFECT_SHADOW is sent as 2 and
     * HLABELEFFECT_ALL as 8. getLabelEffectType depends on this exact order to map the native int
     * back.
     */
    public enum HLabelEffect {
        HLABELEFFECT_NORMAL, HLABELEFFECT_OUTLINE, HLABELEFFECT_SHADOW, HLABELEFFECT_GLOW, HLABELEFFECT_ITALICS,
        HLABELEFFECT_BOLD, HLABELEFFECT_UNDERLINE, HLABELEFFECT_STRIKETHROUGH, HLABELEFFECT_ALL
    }

    /**
     * Ordinals run from 0 to 3, so setOverflow(HLABELOVERFLOW_SHRINK) sends 2. A native value of 3
     * reads back as HLABELOVERFLOW_RESIZE_HEIGHT.
     */
    public enum HLabelOverflow {
        HLABELOVERFLOW_NONE, HLABELOVERFLOW_CLAMP, HLABELOVERFLOW_SHRINK, HLABELOVERFLOW_RESIZE_HEIGHT
    }

    /**
     * Wraps an existing handle without checking it and passes it straight to the HNode2D
     * constructor. The create methods use this constructor to wrap the handles they get back.
     */
    public HLabel(long nativeObj) {
        super(nativeObj);
    }

    /**
     * Static, so it needs no label instance or handle. It returns whatever the static native
     * getEffectCode yields.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Works on this label's own handle; isActivated reads the resulting state back from native
     * code.
     */
    @Override
    public void activate() {
        activate(ptr);
    }

    /**
     * A null node is sent as handle 0, so the Java side never throws for a missing child. The
     * boolean result comes unchanged from native code.
     */
    @Override
    public boolean addChild(HNode node) {
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    /**
     * The configPackage string goes across untouched. The returned handle is wrapped as a plain
     * HNode, and each call builds a new wrapper, so two results are never the same Java object
     * even for one native node.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String configPackage) {
        return new HNode(addChildrenWithConfigPackage(ptr, configPackage));
    }

    /**
     * Same null-to-0 rule as addChild. groupName is the key that clearChildrenInGroup later takes.
     */
    @Override
    public boolean appendChildToGroup(HNode node, String groupName) {
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    /**
     * Takes only the handle; any effect is decided entirely by native code.
     */
    @Override
    public void cleanup() {
        cleanup(ptr);
    }

    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }

    /**
     * Forwards with no arguments beyond the handle.
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    /**
     * Passes groupName unchanged, so it names the same group that appendChildToGroup used.
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        clearChildrenInGroup(ptr, groupName);
    }

    //坐标转换
    @Override
    public HVector2 convertToNodeSpace(HVector2 pos) {
        // pos is passed as an object, not as a handle, and the HVector2 result comes straight from
        // native code with no wrapping.
        return convertToNodeSpace(ptr, pos);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 pos) {
        // Same object-in, object-out path as convertToNodeSpace, operating on this label's own
        // transform.
        return convertToWorldSpace(ptr, pos);
    }

    /**
     * An instance method: this label's handle goes along with the call, and the returned long is
     * wrapped in a fresh HLabel. Calling it needs an existing HLabel to start from.
     */
    public HLabel create() {
        return new HLabel(create(ptr));
    }

    public HLabel createWithBMFont(String fontfile, String text, HTextHAlignment alignment) {
        // Only a horizontal alignment is sent, as an ordinal; HTEXTHALIGNMENT_RIGHT goes as 2. A
        // null alignment throws NullPointerException before native code is reached.
        return new HLabel(createWithBMFont(ptr, fontfile, text, alignment.ordinal()));
    }

    public HLabel createWithCharMap(HTexture2D texture, int itemWidth, int itemHeight, int startCharMap) {
        // A null texture is sent as handle 0. itemWidth, itemHeight and startCharMap pass
        // unchanged.
        return new HLabel(createWithCharMap(ptr, texture == null ? 0 : texture.getNativePtr(),
                itemWidth, itemHeight, startCharMap));
    }

    public HLabel createWithSystemFont(String text, String fontName, float fontSize, HBKSizeF dimensions,
                                       HTextHAlignment hAlignment, HTextVAlignment vAlignment) {
        // dimensions travels as an HBKSizeF object, and both alignments travel as ordinals. For
        // example, CENTER with BOTTOM is sent as 1 and 2.
        return new HLabel(createWithSystemFont(ptr, text, fontName, fontSize, dimensions,
                hAlignment.ordinal(), vAlignment.ordinal()));
    }

    public HLabel createWithTTF(String fontfile, String text, float fontsize, HBKSizeF dimensions,
                                HTextHAlignment hAlignment, HTextVAlignment vAlignment) {
        // The argument order must match the native signature: fontfile, text, size, dimensions,
        // then both alignment ordinals.
        return new HLabel(createWithTTF(ptr, fontfile, text, fontsize, dimensions,
                hAlignment.ordinal(), vAlignment.ordinal()));
    }

    public HLabel createWithTTFAndBackground(String fontfile, String text, float fontsize, HBKSizeF dimensions,
                                             HTextHAlignment hAlignment, HTextVAlignment vAlignment,
                                             String spritefile, HBKRectF capInsets) {
        // spritefile and capInsets follow the two alignment ordinals, mirroring the native
        // parameter list. capInsets is passed as an object.
        return new HLabel(createWithTTFAndBackground(ptr, fontfile, text, fontsize, dimensions,
                hAlignment.ordinal(), vAlignment.ordinal(), spritefile, capInsets));
    }

    public HLabel createWithTTFAndEmoji(String fontfile, String emojiFontfile, String text, float fontsize,
                                        HBKSizeF dimensions, HTextHAlignment hAlignment, HTextVAlignment vAlignment) {
        // fontfile comes before emojiFontfile, and swapping them here would swap the fonts on the
        // native side. Both alignments are converted to ordinals as in createWithTTF.
        return new HLabel(createWithTTFAndEmoji(ptr, fontfile, emojiFontfile, text, fontsize, dimensions,
                hAlignment.ordinal(), vAlignment.ordinal()));
    }

    @Override
    protected long newObject() {
        // Apart from getEffectCode, this is the only native call here made without ptr. The handle
        // comes from nativeNew alone.
        return nativeNew();
    }

    @Override
    public void deactivate() {
        // Counterpart of activate on the same handle.
        deactivate(ptr);
    }

    @Override
    public HNode deattachFromParent() {
        // The result is wrapped as a new HNode, not an HLabel, so label-only methods need new
        // HLabel on its handle.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent() {
        // The deferred variant of deattachFromParent; it returns nothing, so no parent handle is
        // handed back.
        delayDeattachFromParent(ptr);
    }

    @Override
    public void delayDestroy() {
        // Returns nothing; isMarkDestroyed is the getter that reads the native flag.
        delayDestroy(ptr);
    }

    @Override
    public void destroy() {
        // This wrapper keeps its ptr after the call, and later methods still pass that same handle
        // to native code.
        destroy(ptr);
    }

    @Override
    public void destroyChild(HNode node) {
        // A null child is sent as handle 0, matching addChild and removeChild.
        destroyChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    public void disableEffect(HLabelEffect type) {
        // Sends the effect ordinal; HLABELEFFECT_OUTLINE goes as 1 and HLABELEFFECT_ALL as 8. A
        // null type throws NullPointerException.
        disableEffect(ptr, type.ordinal());
    }

    public void enableBold() {
        // Takes no options. HLabelEffect has a matching HLABELEFFECT_BOLD constant for
        // disableEffect.
        enableBold(ptr);
    }

    public void enableEllipsis(boolean enable) {
        // The flag passes unchanged and is read back through isElllipsisEnabled.
        enableEllipsis(ptr, enable);
    }

    public void enableGlow(HColor4B color) {
        // Takes an HColor4B, but getEffectColor returns an HColor4F, so the value read back has a
        // different type from the one set.
        enableGlow(ptr, color);
    }

    public void enableItalics() {
        // HLABELEFFECT_ITALICS is the matching constant that disableEffect accepts.
        enableItalics(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        // Passes the flag unchanged; no getter for this setting exists in this class.
        enableLifeCircleCallback(ptr, enable);
    }

    public void enableOutline(HColor4B color, int outline) {
        // The outline width goes in as an int, while getOutlineSize returns a float.
        enableOutline(ptr, color, outline);
    }

    public void enableShadow(HColor4B shadowColor, HBKSizeF offset, int blurRadius) {
        // shadowColor is an HColor4B, while getShadowColor returns an HColor4F. The int blurRadius
        // is read back as a float by getShadowBlurRadius, and offset is read back by
        // getShadowOffset.
        enableShadow(ptr, shadowColor, offset, blurRadius);
    }

    public void enableStrikethrough() {
        enableStrikethrough(ptr);
    }

    public void enableUnderline() {
        enableUnderline(ptr);
    }

    public void enableWrap(boolean enable) {
        // Read back through isWrapEnabled; setMaxLineWidth and setLineBreakWithoutSpace set other
        // line options separately.
        enableWrap(ptr, enable);
    }

    @Override
    public HNode findNodeByPath(String path) {
        // Always returns a non-null HNode because the handle is wrapped unconditionally. A
        // not-found case can show only in the wrapped handle, never as a Java null.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public HAction getActionByTag(int tag) {
        // Like findNodeByPath, this always builds a new HAction around whatever handle native code
        // returns, so callers never receive null.
        return new HAction(getActionByTag(ptr, tag));
    }

    public float getAdditionalKerning() {
        // A float, written by setAdditionalKerning.
        return getAdditionalKerning(ptr);
    }

    @Override
    public HVector2 getAnchorPoint() {
        // Returns the HVector2 produced natively; getAnchorPointInPoints is a separate native
        // query on the same handle.
        return getAnchorPoint(ptr);
    }

    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public HCamera getAttachedCamera() {
        // Wraps the returned handle in a new HCamera on every call.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }

    public HBKRectF getBackgroundImageCapInset() {
        // Returns the HBKRectF built by native code. The capInsets values are passed in by
        // setScale9BackgroundImage and createWithTTFAndBackground.
        return getBackgroundImageCapInset(ptr);
    }

    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }

    @Override
    public HNode getChildByIndex(int index) {
        // The index is not checked on the Java side, so the valid range is left to native code;
        // getChildrenCount gives the count. The result is a new HNode.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }

    @Override
    public String getClassName() {
        // The String is returned as produced by native code.
        return getClassName(ptr);
    }

    @Override
    public HColor3B getColor() {
        // Returns an HColor3B with no alpha, unlike getTextColor, which returns an HColor4B.
        return getColor(ptr);
    }

    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }

    public HBKSizeF getDimensions() {
        // Returns an HBKSizeF, although setDimensions takes width and height as two separate
        // floats.
        return getDimensions(ptr);
    }

    public HColor4F getEffectColor() {
        return getEffectColor(ptr);
    }

    public float getHeight() {
        // Paired with setHeight, and getWidth with setWidth; each is a separate native call.
        return getHeight(ptr);
    }

    public HTextHAlignment getHorizontalAlignment() {
        // The native int indexes values(): 1 gives HTEXTHALIGNMENT_CENTER. Any value outside 0 to
        // 2 throws ArrayIndexOutOfBoundsException.
        return HTextHAlignment.values()[getHorizontalAlignment(ptr)];
    }

    public HLabelEffect getLabelEffectType() {
        // Indexes the nine-entry values() array, so 4 gives HLABELEFFECT_ITALICS. A native value
        // below 0 or above 8 throws ArrayIndexOutOfBoundsException.
        return HLabelEffect.values()[getLabelEffectType(ptr)];
    }

    public HSprite getLetter(int index) {
        // index goes to native code unchecked, and a new HSprite is built around the returned
        // handle on every call.
        return new HSprite(getLetter(ptr, index));
    }

    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }

    public float getLineHeight() {
        // Written by setLineHeight; getLineSpacing and setLineSpacing handle a separate value.
        return getLineHeight(ptr);
    }

    public float getLineSpacing() {
        return getLineSpacing(ptr);
    }

    public float getMaxLineWidth() {
        // Written by setMaxLineWidth.
        return getMaxLineWidth(ptr);
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public int getOpacity() {
        // The opacity comes back as an int, the same type setOpacity sends.
        return getOpacity(ptr);
    }

    @Override
    public int getOrder() {
        return getOrder(ptr);
    }

    public float getOutlineSize() {
        // Returns a float although enableOutline takes the size as an int.
        return getOutlineSize(ptr);
    }

    public HLabelOverflow getOverflow() {
        // Maps through a four-entry array, so 3 gives HLABELOVERFLOW_RESIZE_HEIGHT and 4 throws
        // ArrayIndexOutOfBoundsException.
        return HLabelOverflow.values()[getOverflow(ptr)];
    }

    @Override
    public HNode getParent() {
        // Always returns a new HNode, even when native code has no parent to give.
        return new HNode(getParent(ptr));
    }

    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }

    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }

    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }

    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }

    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }

    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }

    public float getRenderingFontSize() {
        // A separate native query from any font size passed to the create methods or initWithTTF.
        return getRenderingFontSize(ptr);
    }

    @Override
    public float getRotation() {
        return getRotation(ptr);
    }

    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }

    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }

    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }

    @Override
    public float getScale() {
        return getScale(ptr);
    }

    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }

    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }

    public float getShadowBlurRadius() {
        // Returns a float; enableShadow took the radius as an int.
        return getShadowBlurRadius(ptr);
    }

    public HColor4F getShadowColor() {
        return getShadowColor(ptr);
    }

    public HBKSizeF getShadowOffset() {
        return getShadowOffset(ptr);
    }

    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }

    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }

    public String getString() {
        // Returns the text held natively, as last set by setString or a create method.
        return getString(ptr);
    }

    public int getStringLength() {
        // getStringLength and getStringNumLines are separate native calls, so each reflects the
        // native state at the moment it is called.
        return getStringLength(ptr);
    }

    public int getStringNumLines() {
        return getStringNumLines(ptr);
    }

    public HColor4B getTextColor() {
        // Returns an HColor4B, matching setTextColor.
        return getTextColor(ptr);
    }

    public HTextVAlignment getVerticalAlignment() {
        // Maps through values(): 0 gives HTEXTVALIGNMENT_TOP and 2 gives HTEXTVALIGNMENT_BOTTOM.
        // Any other value throws ArrayIndexOutOfBoundsException.
        return HTextVAlignment.values()[getVerticalAlignment(ptr)];
    }

    public float getWidth() {
        // The width counterpart of getHeight, written by setWidth.
        return getWidth(ptr);
    }

    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }

    public boolean initWithTTF(String fontfile, float fontsize) {
        // Unlike the create methods, this works on this label's own handle and returns only the
        // native boolean, not a new HLabel.
        return initWithTTF(ptr, fontfile, fontsize);
    }

    public boolean initWithTTFAndEmoji(String fontfile, String emojiFontfile, float fontsize) {
        // fontfile is passed before emojiFontfile, as in createWithTTFAndEmoji.
        return initWithTTFAndEmoji(ptr, fontfile, emojiFontfile, fontsize);
    }

    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }

    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }

    public boolean isElllipsisEnabled() {
        // Reads the value set by enableEllipsis.
        return isElllipsisEnabled(ptr);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }

    public boolean isOpacityModifyRGB() {
        // Reads the flag written by setOpacityModifyRGB.
        return isOpacityModifyRGB(ptr);
    }

    public boolean isShadowEnabled() {
        // Reads the state that enableShadow sets; nothing in this class clears it except possibly
        // disableEffect.
        return isShadowEnabled(ptr);
    }

    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }

    public boolean isWrapEnabled() {
        // Reads the flag written by enableWrap.
        return isWrapEnabled(ptr);
    }

    @Override
    public void loadEffectConfig(String configFile) {
        // configFile is passed unchanged as a String.
        loadEffectConfig(ptr, configFile);
    }

    public void removeBackgroundImage() {
        // Takes only the handle; setBackgroundImage and setScale9BackgroundImage are the setting
        // calls.
        removeBackgroundImage(ptr);
    }

    @Override
    public boolean removeChild(HNode node) {
        // A null node is sent as 0, and the native boolean is returned unchanged.
        return removeChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void reset() {
        // Forwards only the handle; any state that is reset is defined natively.
        reset(ptr);
    }

    @Override
    public void runAction(HAction action) {
        // A null action is sent as handle 0 rather than throwing.
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    public void setAdditionalKerning(float additionalKerning) {
        // The float passes unchanged and is read back by getAdditionalKerning.
        setAdditionalKerning(ptr, additionalKerning);
    }

    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }

    public void setAlignment(HTextHAlignment hAlignment, HTextVAlignment Alignment) {
        // Sends both ordinals in one native call, so (HTEXTHALIGNMENT_RIGHT, HTEXTVALIGNMENT_TOP)
        // goes as (2, 0). A null for either argument throws before the call.
        setAlignment(ptr, hAlignment.ordinal(), Alignment.ordinal());
    }

    @Override
    public void setAnchorPoint(HVector2 anchorPoint) {
        setAnchorPoint(ptr, anchorPoint);
    }

    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }

    public void setBackgroundImage(String spritefile) {
        // Takes just a file name; setScale9BackgroundImage also supplies cap insets.
        setBackgroundImage(ptr, spritefile);
    }

    public void setBackgroundImagePadding(float left, float top, float right, float bottom) {
        // The four floats keep their order: left, top, right, bottom.
        setBackgroundImagePadding(ptr, left, top, right, bottom);
    }

    @Override
    public void setBlendMethod(HBlendMethod method) {
        // HBlendMethod is also sent by ordinal, so the order of its constants matters to native
        // code.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setCameraMask(int mask) {
        setCameraMask(ptr, mask);
    }

    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }

    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }

    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }

    public void setDimensions(float width, float height) {
        // Width and height go as separate floats, and getDimensions returns them combined in an
        // HBKSizeF.
        setDimensions(ptr, width, height);
    }

    public void setHeight(float height) {
        setHeight(ptr, height);
    }

    public void setHorizontalAlignment(HTextHAlignment hAlignment) {
        // Sends the ordinal only; getHorizontalAlignment maps the same number back.
        setHorizontalAlignment(ptr, hAlignment.ordinal());
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }

    @Override
    public void setLight2DShadowCasterMask(int mask) {
        setLight2DShadowCasterMask(ptr, mask);
    }

    public void setLineBreakWithoutSpace(boolean breakWithoutSpace) {
        // The flag passes unchanged; enableWrap is a separate switch.
        setLineBreakWithoutSpace(ptr, breakWithoutSpace);
    }

    public void setLineHeight(float lineHeight) {
        setLineHeight(ptr, lineHeight);
    }

    public void setLineSpacing(float lineSpacing) {
        setLineSpacing(ptr, lineSpacing);
    }

    public void setMaxLineWidth(float maxLineWidth) {
        setMaxLineWidth(ptr, maxLineWidth);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    @Override
    public void setOpacity(int opacity) {
        // The int is not range-checked on the Java side.
        setOpacity(ptr, opacity);
    }

    public void setOpacityModifyRGB(boolean enabled) {
        setOpacityModifyRGB(ptr, enabled);
    }

    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }

    public void setOverflow(HLabelOverflow overflow) {
        // A null overflow throws NullPointerException; otherwise its ordinal from 0 to 3 is sent.
        setOverflow(ptr, overflow.ordinal());
    }

    @Override
    public void setPosition(HVector2 position) {
        setPosition(ptr, position);
    }

    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }

    @Override
    public void setPositionNormalized(HVector2 position) {
        setPositionNormalized(ptr, position);
    }

    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }

    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }

    @Override
    public void setPositionZ(float positionZ) {
        setPositionZ(ptr, positionZ);
    }

    @Override
    public void setRenderGroup(int group) {
        // Sends the int unchanged; no getter for it exists in this class.
        setRenderGroup(ptr, group);
    }

    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }

    @Override
    public void setRotationQuat(HQuaternion rotationQuat) {
        setRotationQuat(ptr, rotationQuat);
    }

    @Override
    public void setRotationSkewX(float rotationX) {
        setRotationSkewX(ptr, rotationX);
    }

    @Override
    public void setRotationSkewY(float rotationY) {
        setRotationSkewY(ptr, rotationY);
    }

    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }

    public void setScale9BackgroundImage(String spritefile, HBKRectF capInsets) {
        // capInsets is sent as an object alongside spritefile.
        setScale9BackgroundImage(ptr, spritefile, capInsets);
    }

    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }

    @Override
    public void setSkewX(float skewX) {
        setSkewX(ptr, skewX);
    }

    @Override
    public void setSkewY(float skewY) {
        setSkewY(ptr, skewY);
    }

    public void setString(String text) {
        // The text passes unchanged and is read back by getString.
        setString(ptr, text);
    }

    public void setTextColor(HColor4B textColor) {
        // Takes the same HColor4B type that getTextColor returns.
        setTextColor(ptr, textColor);
    }

    @Override
    public void setUpdateBeforeParent(boolean convertFirst) {
        // convertFirst passes unchanged to native code.
        setUpdateBeforeParent(ptr, convertFirst);
    }

    public void setVerticalAlignment(HTextVAlignment vAlignment) {
        // Sends the vertical ordinal on its own; setAlignment sends both alignments together.
        setVerticalAlignment(ptr, vAlignment.ordinal());
    }

    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    public void setWidth(float width) {
        setWidth(ptr, width);
    }

    public void skipDrawOutofScreen(boolean u) {
        // The flag passes unchanged to native code.
        skipDrawOutofScreen(ptr, u);
    }

    @Override
    public void stopAction(HAction action) {
        // A null action is sent as handle 0, as in runAction.
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags) {
        // flags passes as a plain int with no Java-side checks.
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }

    @Override
    public void stopAllActionsByTag(int tag) {
        // Differs from stopActionByTag only in the native method it calls.
        stopAllActionsByTag(ptr, tag);
    }

    /**
     * Static native, called without an instance or handle; effectCode is its public entry.
     */
    private native static int getEffectCode();

    /**
     * Every instance native below takes the handle as its first parameter, and the public wrappers
     * above supply ptr for it in every call.
     */
    private native void activate(long nativePtr);

    /**
     * The child parameter receives 0 when the Java node is null.
     */
    private native boolean addChild(long nativePtr, long nodenativePtr);

    private native long addChildrenWithConfigPackage(long nativePtr, String prefab_json);

    private native boolean appendChildToGroup(long nativePtr, long nodenativePtr, String groupName);

    private native void cleanup(long nativePtr);

    private native void clearAllChildren(long nativePtr);

    private native void clearAllScriptRefIfNeeded(long nativePtr);

    private native void clearChildrenInGroup(long nativePtr, String groupName);

    private native HVector2 convertToNodeSpace(long nativePtr, HVector2 pos);

    private native HVector2 convertToWorldSpace(long nativePtr, HVector2 pos);

    /**
     * Returns a raw handle, which create wraps in a new HLabel.
     */
    private native long create(long nativePtr);

    /**
     * hAlignment holds an HTextHAlignment ordinal from 0 to 2.
     */
    private native long createWithBMFont(long nativePtr, String fontfile, String text, int hAlignment);

    /**
     * pTexture is 0 when createWithCharMap gets a null texture.
     */
    private native long createWithCharMap(long nativePtr, long pTexture, int itemWidth, int itemHeight, int startCharMap);

    private native long createWithSystemFont(long nativePtr, String text, String fontName, float fontSize, HBKSizeF dimensions, int hAlignment, int vAlignment);

    private native long createWithTTF(long nativePtr, String fontfile, String test, float fontSize, HBKSizeF dimensions, int hAlignment, int vAlignment);

    private native long createWithTTFAndBackground(long nativePtr, String fontfile, String test, float fontSize, HBKSizeF dimensions, int hAlignment, int vAlignment, String spritefile, HBKRectF capeInsets);

    private native long createWithTTFAndEmoji(long nativePtr, String fontfile, String emojiFontfile, String test, float fontSize, HBKSizeF dimensions, int hAlignment, int vAlignment);

    /**
     * Takes no handle; it supplies the value newObject returns.
     */
    private native long nativeNew();

    private native void deactivate(long nativePtr);

    private native long deattachFromParent(long nativePtr);

    private native void delayDeattachFromParent(long nativePtr);

    private native void delayDestroy(long nativePtr);

    private native void destroy(long nativePtr);

    private native void destroyChild(long nativePtr, long nodenativePtr);

    /**
     * type is an HLabelEffect ordinal from 0 to 8.
     */
    private native void disableEffect(long nativePtr, int type);

    private native void enableBold(long nativePtr);

    private native void enableEllipsis(long nativePtr, boolean enabled);

    private native void enableGlow(long nativePtr, HColor4B color);

    private native void enableItalics(long nativePtr);

    private native void enableLifeCircleCallback(long nativePtr, boolean enabled);

    private native void enableOutline(long nativePtr, HColor4B outlineColor, int outlineSize);

    private native void enableShadow(long nativePtr, HColor4B shadowColor, HBKSizeF offset, int blurRadius);

    private native void enableStrikethrough(long nativePtr);

    private native void enableUnderline(long nativePtr);

    private native void enableWrap(long nativePtr, boolean enabled);

    private native long findNodeByPath(long nativePtr, String path);

    private native long getActionByTag(long nativePtr, int tag);

    private native float getAdditionalKerning(long nativePtr);

    private native HVector2 getAnchorPoint(long nativePtr);

    private native HVector2 getAnchorPointInPoints(long nativePtr);

    private native long getAttachedCamera(long nativePtr);

    private native int getAutoBatchLayer(long nativePtr);

    private native HBKRectF getBackgroundImageCapInset(long nativePtr);

    private native HBKRectF getBoundingBox(long nativePtr);

    private native HBKRectF getBoundingBoxInScreen(long nativePtr);

    private native int getCameraMask(long nativePtr);

    private native long getChildByIndex(long nativePtr, int i);

    private native int getChildrenCount(long nativePtr);

    private native String getClassName(long nativePtr);

    private native HColor3B getColor(long nativePtr);

    private native HBKSizeF getContentSize(long nativePtr);

    private native HBKSizeF getDimensions(long nativePtr);

    private native HColor4F getEffectColor(long nativePtr);

    private native float getHeight(long nativePtr);

    /**
     * The wrapper expects a value from 0 to 2 here.
     */
    private native int getHorizontalAlignment(long nativePtr);

    /**
     * The wrapper expects a value from 0 to 8 here.
     */
    private native int getLabelEffectType(long nativePtr);

    private native long getLetter(long nativePtr, int letterIndex);

    private native int getLight2DShadowCasterMask(long nativePtr);

    private native float getLineHeight(long nativePtr);

    private native float getLineSpacing(long nativePtr);

    private native float getMaxLineWidth(long nativePtr);

    private native String getName(long nativePtr);

    private native HMatrix getNodeToParentTransform(long nativePtr);

    private native HMatrix getNodeToWorldTransform(long nativePtr);

    private native int getNumberOfRunningActions(long nativePtr);

    private native int getNumberOfRunningActionsByTag(long nativePtr, int tag);

    private native int getOpacity(long nativePtr);

    private native int getOrder(long nativePtr);

    private native float getOutlineSize(long nativePtr);

    /**
     * The wrapper expects a value from 0 to 3 here.
     */
    private native int getOverflow(long nativePtr);

    private native long getParent(long nativePtr);

    private native HMatrix getParentToNodeTransform(long nativePtr);

    private native HVector2 getPosition(long nativePtr);

    private native HVector3 getPosition3D(long nativePtr);

    private native HVector2 getPositionNormalized(long nativePtr);

    private native float getPositionX(long nativePtr);

    private native float getPositionY(long nativePtr);

    private native float getPositionZ(long nativePtr);

    private native float getRenderingFontSize(long nativePtr);

    private native float getRotation(long nativePtr);

    private native HQuaternion getRotationQuat(long nativePtr);

    private native float getRotationSkewX(long nativePtr);

    private native float getRotationSkewY(long nativePtr);

    private native float getScale(long nativePtr);

    private native float getScaleX(long nativePtr);

    private native float getScaleY(long nativePtr);

    private native float getShadowBlurRadius(long nativePtr);

    private native HColor4F getShadowColor(long nativePtr);

    private native HBKSizeF getShadowOffset(long nativePtr);

    private native float getSkewX(long nativePtr);

    private native float getSkewY(long nativePtr);

    private native String getString(long nativePtr);

    private native int getStringLength(long nativePtr);

    private native int getStringNumLines(long nativePtr);

    private native HColor4B getTextColor(long nativePtr);

    /**
     * The wrapper expects a value from 0 to 2 here.
     */
    private native int getVerticalAlignment(long nativePtr);

    private native float getWidth(long nativePtr);

    private native HMatrix getWorldToNodeTransform(long nativePtr);

    private native boolean initWithTTF(long nativePtr, String fontfile, float fontsize);

    private native boolean initWithTTFAndEmoji(long nativePtr, String fontfile, String emojiFontfile, float fontsize);

    private native boolean isActivated(long nativePtr);

    private native boolean isCascadeColorEnabled(long nativePtr);

    private native boolean isCascadeOpacityEnabled(long nativePtr);

    private native boolean isElllipsisEnabled(long nativePtr);

    private native boolean isIgnoreAnchorPointForPosition(long nativePtr);

    private native boolean isMarkDestroyed(long nativePtr);

    private native boolean isOpacityModifyRGB(long nativePtr);

    private native boolean isShadowEnabled(long nativePtr);

    private native boolean isVisible(long nativePtr);

    private native boolean isWrapEnabled(long nativePtr);

    private native void loadEffectConfig(long nativePtr, String configFile);

    private native void removeBackgroundImage(long nativePtr);

    private native boolean removeChild(long nativePtr, long nodenativePtr);

    private native void removeKeyEventsListener(long nativePtr);

    private native void removeMouseWheelEventsListener(long nativePtr);

    private native void removeTouchEventsListener(long nativePtr);

    private native void reset(long nativePtr);

    private native void runAction(long nativePtr, long actionnativePtr);

    private native void setAdditionalKerning(long nativePtr, float additionalKerning);

    private native void setAdditionalTransform(long nativePtr, HMatrix transform);

    /**
     * hAlignment is sent before vAlignment, matching setAlignment.
     */
    private native void setAlignment(long nativePtr, int hAlignment, int vAlignment);

    private native void setAnchorPoint(long nativePtr, HVector2 anchorPoint);

    private native void setAutoBatchLayer(long nativePtr, int layer);

    private native void setBackgroundImage(long nativePtr, String spritefile);

    private native void setBackgroundImagePadding(long nativePtr, float left, float top, float right, float bottom);

    /**
     * method carries an HBlendMethod ordinal.
     */
    private native void setBlendMethod(long nativePtr, int method);

    private native void setCameraMask(long nativePtr, int mask);

    private native void setCascadeColorEnabled(long nativePtr, boolean enabled);

    private native void setCascadeOpacityEnabled(long nativePtr, boolean enabled);

    private native void setColor(long nativePtr, HColor3B color);

    private native void setContentSize(long nativePtr, HBKSizeF contentSize);

    private native void setDimensions(long nativePtr, float width, float height);

    private native void setHeight(long nativePtr, float height);

    private native void setHorizontalAlignment(long nativePtr, int hAlignment);

    private native void setIgnoreAnchorPointForPosition(long nativePtr, boolean enable);

    private native void setLight2DShadowCasterMask(long nativePtr, int mask);

    private native void setLineBreakWithoutSpace(long nativePtr, boolean breakWithoutSpace);

    private native void setLineHeight(long nativePtr, float lineHeight);

    private native void setLineSpacing(long nativePtr, float lineSpacing);

    private native void setMaxLineWidth(long nativePtr, float maxLineWidth);

    private native void setName(long nativePtr, String name);

    private native void setOpacity(long nativePtr, int opacity);

    private native void setOpacityModifyRGB(long nativePtr, boolean enabled);

    private native void setOrder(long nativePtr, int ord);

    /**
     * overflow carries an HLabelOverflow ordinal.
     */
    private native void setOverflow(long nativePtr, int overflow);

    private native void setPosition(long nativePtr, HVector2 position);

    private native void setPosition3D(long nativePtr, HVector3 position3D);

    private native void setPositionNormalized(long nativePtr, HVector2 normalizedPosition);

    private native void setPositionX(long nativePtr, float x);

    private native void setPositionY(long nativePtr, float y);

    private native void setPositionZ(long nativePtr, float positionZ);

    private native void setRenderGroup(long nativePtr, int rendergroup);

    private native void setRotation(long nativePtr, float rotation);

    private native void setRotationQuat(long nativePtr, HQuaternion quat);

    private native void setRotationSkewX(long nativePtr, float rotationX);

    private native void setRotationSkewY(long nativePtr, float rotationY);

    private native void setScale(long nativePtr, float scale);

    private native void setScale9BackgroundImage(long nativePtr, String spritefile, HBKRectF capInsets);

    private native void setScaleX(long nativePtr, float scaleX);

    private native void setScaleY(long nativePtr, float scaleY);

    private native void setSkewX(long nativePtr, float skewX);

    private native void setSkewY(long nativePtr, float skewY);

    private native void setString(long nativePtr, String text);

    private native void setTextColor(long nativePtr, HColor4B textColor);

    private native void setUpdateBeforeParent(long nativePtr, boolean convertfirst);

    private native void setVerticalAlignment(long nativePtr, int vAlignment);

    private native void setVisible(long nativePtr, boolean visible);

    private native void setWidth(long nativePtr, float width);

    private native void skipDrawOutofScreen(long nativePtr, boolean u);

    private native void stopAction(long nativePtr, long actionnativePtr);

    private native void stopActionByTag(long nativePtr, int tag);

    private native void stopActionsByFlags(long nativePtr, int flag);

    private native void stopAllActions(long nativePtr);

    /**
     * Receives the tag unchanged from stopAllActionsByTag.
     */
    private native void stopAllActionsByTag(long nativePtr, int tag);
}
