/*
 * Wraps a natively implemented rich-text node for Java. The class declares no fields: the only
 * state it reads is the inherited ptr, and every instance method passes that handle, with its own
 * arguments, to a private native method of the same name. The inherited node operations
 * (transforms, colour, children, actions, lifecycle) are overridden one for one. The rich-text
 * methods add or insert text, image, custom-node and newline elements, and set padding, line
 * width, background, ellipsis and alignment. Object arguments become native handles before the
 * call, with null sent as 0, and any handle that comes back is wrapped in a new Java wrapper on
 * every call.
 */
package com.dallevex.beautykit;

public class HRichText extends HNode2D
{
    /**
     * Static, so it can be read without an instance. It is the only public entry point here that
     * neither reads nor passes ptr.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    /**
     * Linked by JNI from the package, class and method name. Renaming any of them needs the same
     * change on the native side, or the first call fails with UnsatisfiedLinkError.
     */
    private native static int getEffectCode();

    /**
     * Wraps a native object that already exists. The handle goes straight to the superclass with
     * no check, and create and createWithXML build their results through this constructor.
     */
    public HRichText(long ptr) {
        super(ptr);
    }

    @Override
    protected long newObject() {
        return nativeNew();
    }

    @Override
    public void loadEffectConfig(String configPath)
    {
        // Like every override below, this forwards the inherited ptr unchanged, so its behaviour
        // depends entirely on that handle still naming a live native object.
        loadEffectConfig(ptr, configPath);
    }

    @Override
    public void activate()
    {
        activate(ptr);
    }

    @Override
    public void deactivate()
    {
        deactivate(ptr);
    }

    @Override
    public boolean isActivated()
    {
        return isActivated(ptr);
    }

    @Override
    public void reset()
    {
        reset(ptr);
    }

    @Override
    public void cleanup()
    {
        cleanup(ptr);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable)
    {
        // The method name is kept as the superclass declares it. The override must match that
        // spelling exactly or the @Override check fails to compile.
        enableLifeCircleCallback(ptr, enable);
    }

    @Override
    public void removeTouchEventsListener()
    {
        removeTouchEventsListener(ptr);
    }

    @Override
    public void removeMouseWheelEventsListener()
    {
        removeMouseWheelEventsListener(ptr);
    }

    @Override
    public void removeKeyEventsListener()
    {
        removeKeyEventsListener(ptr);
    }

    @Override
    public void setName(String name)
    {
        setName(ptr, name);
    }

    @Override
    public String getName()
    {
        return getName(ptr);
    }

    @Override
    public String getClassName()
    {
        return getClassName(ptr);
    }

    @Override
    public HVector2 getPosition()
    {
        // The HVector2 is built and returned by native code. This class does not cache it, so each
        // call makes a fresh native query.
        return getPosition(ptr);
    }

    @Override
    public void setPosition(HVector2 position)
    {
        setPosition(ptr, position);
    }

    @Override
    public float getPositionX()
    {
        return getPositionX(ptr);
    }

    @Override
    public void setPositionX(float x)
    {
        setPositionX(ptr, x);
    }

    @Override
    public float getPositionY()
    {
        return getPositionY(ptr);
    }

    @Override
    public void setPositionY(float y)
    {
        setPositionY(ptr, y);
    }

    @Override
    public HVector3 getPosition3D()
    {
        return getPosition3D(ptr);
    }

    @Override
    public void setPosition3D(HVector3 position)
    {
        setPosition3D(ptr, position);
    }

    @Override
    public HVector2 getPositionNormalized()
    {
        // Forwards separately from getPosition. Which coordinate space each one reports is decided
        // natively, not by anything in this class.
        return getPositionNormalized(ptr);
    }

    @Override
    public void setPositionNormalized(HVector2 position)
    {
        setPositionNormalized(ptr, position);
    }

    @Override
    public float getPositionZ()
    {
        return getPositionZ(ptr);
    }

    @Override
    public void setPositionZ(float z)
    {
        setPositionZ(ptr, z);
    }

    @Override
    public HVector2 getAnchorPoint()
    {
        return getAnchorPoint(ptr);
    }

    @Override
    public void setAnchorPoint(HVector2 anchor_point)
    {
        setAnchorPoint(ptr, anchor_point);
    }

    @Override
    public boolean isIgnoreAnchorPointForPosition()
    {
        return isIgnoreAnchorPointForPosition(ptr);
    }

    @Override
    public void setIgnoreAnchorPointForPosition(boolean value)
    {
        setIgnoreAnchorPointForPosition(ptr, value);
    }

    @Override
    public HVector2 getAnchorPointInPoints()
    {
        return getAnchorPointInPoints(ptr);
    }

    @Override
    public void setRenderGroup(int order)
    {
        // The parameter is named order but is forwarded to the render-group setter, which is a
        // separate native call from setOrder.
        setRenderGroup(ptr, order);
    }

    @Override
    public float getRotation()
    {
        return getRotation(ptr);
    }

    @Override
    public void setRotation(float rotation)
    {
        setRotation(ptr, rotation);
    }

    @Override
    public HQuaternion getRotationQuat()
    {
        return getRotationQuat(ptr);
    }

    @Override
    public void setRotationQuat(HQuaternion quat)
    {
        setRotationQuat(ptr, quat);
    }

    @Override
    public float getRotationSkewX()
    {
        return getRotationSkewX(ptr);
    }

    @Override
    public void setRotationSkewX(float x)
    {
        setRotationSkewX(ptr, x);
    }

    @Override
    public float getRotationSkewY()
    {
        return getRotationSkewY(ptr);
    }

    @Override
    public void setRotationSkewY(float y)
    {
        setRotationSkewY(ptr, y);
    }

    @Override
    public float getScale()
    {
        return getScale(ptr);
    }

    @Override
    public float getScaleX()
    {
        return getScaleX(ptr);
    }

    @Override
    public float getScaleY()
    {
        return getScaleY(ptr);
    }

    @Override
    public void setScale(float scale)
    {
        setScale(ptr, scale);
    }

    @Override
    public void setScaleX(float x)
    {
        setScaleX(ptr, x);
    }

    @Override
    public void setScaleY(float y)
    {
        setScaleY(ptr, y);
    }

    @Override
    public float getSkewX()
    {
        return getSkewX(ptr);
    }

    @Override
    public void setSkewX(float x)
    {
        setSkewX(ptr, x);
    }

    @Override
    public float getSkewY()
    {
        return getSkewY(ptr);
    }

    @Override
    public void setSkewY(float y)
    {
        setSkewY(ptr, y);
    }

    @Override
    public HColor3B getColor()
    {
        return getColor(ptr);
    }

    @Override
    public void setColor(HColor3B color)
    {
        setColor(ptr, color);
    }

    @Override
    public int getOpacity()
    {
        return getOpacity(ptr);
    }

    @Override
    public void setOpacity(int value)
    {
        // Opacity travels as a plain int with no range check here. Any clamping happens natively,
        // if at all.
        setOpacity(ptr, value);
    }

    @Override
    public boolean isCascadeColorEnabled()
    {
        return isCascadeColorEnabled(ptr);
    }

    @Override
    public void setCascadeColorEnabled(boolean cascadeColorEnabled)
    {
        setCascadeColorEnabled(ptr, cascadeColorEnabled);
    }

    @Override
    public boolean isCascadeOpacityEnabled()
    {
        return isCascadeOpacityEnabled(ptr);
    }

    @Override
    public void setCascadeOpacityEnabled(boolean cascadeOpacityEnabled)
    {
        setCascadeOpacityEnabled(ptr, cascadeOpacityEnabled);
    }

    @Override
    public void setVisible(boolean visible)
    {
        setVisible(ptr, visible);
    }

    @Override
    public boolean isVisible()
    {
        return isVisible(ptr);
    }

    @Override
    public HMatrix getParentToNodeTransform()
    {
        return getParentToNodeTransform(ptr);
    }

    @Override
    public HMatrix getNodeToParentTransform()
    {
        return getNodeToParentTransform(ptr);
    }

    @Override
    public HMatrix getNodeToWorldTransform()
    {
        return getNodeToWorldTransform(ptr);
    }

    @Override
    public void setAdditionalTransform(HMatrix additionalTransform)
    {
        setAdditionalTransform(ptr, additionalTransform);
    }

    @Override
    public HMatrix getWorldToNodeTransform()
    {
        return getWorldToNodeTransform(ptr);
    }

    @Override
    public HBKRectF getBoundingBox()
    {
        return getBoundingBox(ptr);
    }

    @Override
    public HBKRectF getBoundingBoxInScreen()
    {
        return getBoundingBoxInScreen(ptr);
    }

    @Override
    public HVector2 convertToNodeSpace(HVector2 worldPoint)
    {
        return convertToNodeSpace(ptr, worldPoint);
    }

    @Override
    public HVector2 convertToWorldSpace(HVector2 nodePoint)
    {
        return convertToWorldSpace(ptr, nodePoint);
    }

    @Override
    public int getOrder()
    {
        return getOrder(ptr);
    }

    @Override
    public void setOrder(int order)
    {
        setOrder(ptr, order);
    }

    @Override
    public int getAutoBatchLayer()
    {
        return getAutoBatchLayer(ptr);
    }

    @Override
    public void setAutoBatchLayer(int autoBatchLayer)
    {
        setAutoBatchLayer(ptr, autoBatchLayer);
    }

    @Override
    public int getLight2DShadowCasterMask()
    {
        return getLight2DShadowCasterMask(ptr);
    }

    @Override
    public void setLight2DShadowCasterMask(int shadowCasterMask)
    {
        setLight2DShadowCasterMask(ptr, shadowCasterMask);
    }

    @Override
    public int getChildrenCount()
    {
        return getChildrenCount(ptr);
    }

    @Override
    public HNode getChildByIndex(int index)
    {
        // The returned handle is always wrapped as a plain HNode, whatever the child's native
        // type, so rich-text methods can't be reached through it without another wrapper. Each
        // call makes a new wrapper, so two lookups of the same child are not == equal.
        return new HNode(getChildByIndex(ptr, index));
    }

    @Override
    public HNode findNodeByPath(String path)
    {
        // As with getChildByIndex, the result is never null on the Java side, because the long
        // from native code is wrapped without a check.
        return new HNode(findNodeByPath(ptr, path));
    }

    @Override
    public boolean addChild(HNode node)
    {
        // A null node is sent as handle 0 instead of throwing in Java. The boolean result is
        // whatever native code returns.
        return addChild(ptr, node == null ? 0 : node.getNativePtr());
    }

    @Override
    public HNode addChildrenWithConfigPackage(String package_name)
    {
        return new HNode(addChildrenWithConfigPackage(ptr, package_name));
    }

    @Override
    public HNode deattachFromParent()
    {
        // Wraps the returned handle in a new HNode, separate from this wrapper, even if it names
        // the same native object.
        return new HNode(deattachFromParent(ptr));
    }

    @Override
    public void delayDeattachFromParent()
    {
        delayDeattachFromParent(ptr);
    }

    @Override
    public boolean appendChildToGroup(HNode node, String groupName)
    {
        // Null becomes 0, the same way addChild handles it. groupName is passed as-is, so a null
        // name also reaches native code.
        return appendChildToGroup(ptr, node == null ? 0 : node.getNativePtr(), groupName);
    }

    @Override
    public boolean removeChild(HNode child)
    {
        return removeChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void destroyChild(HNode child)
    {
        // Unlike removeChild, this returns nothing, so Java callers get no success signal.
        destroyChild(ptr, child == null ? 0 : child.getNativePtr());
    }

    @Override
    public void clearAllChildren()
    {
        clearAllChildren(ptr);
    }

    @Override
    public void clearChildrenInGroup(String groupName)
    {
        clearChildrenInGroup(ptr, groupName);
    }

    @Override
    public int getNumberOfRunningActions()
    {
        return getNumberOfRunningActions(ptr);
    }

    @Override
    public void runAction(HAction action)
    {
        runAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopAllActions()
    {
        stopAllActions(ptr);
    }

    @Override
    public void stopAction(HAction action)
    {
        stopAction(ptr, action == null ? 0 : action.getNativePtr());
    }

    @Override
    public void stopActionByTag(int tag)
    {
        stopActionByTag(ptr, tag);
    }

    @Override
    public void stopActionsByFlags(int flags)
    {
        stopActionsByFlags(ptr, flags);
    }

    @Override
    public HAction getActionByTag(int tag)
    {
        // The action handle is wrapped as-is, so a non-null HAction always comes back, even when
        // native code finds no action with that tag.
        return new HAction(getActionByTag(ptr, tag));
    }

    @Override
    public int getNumberOfRunningActionsByTag(int tag)
    {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }

    @Override
    public void stopAllActionsByTag(int tag)
    {
        stopAllActionsByTag(ptr, tag);
    }

    @Override
    public void delayDestroy()
    {
        delayDestroy(ptr);
    }

    @Override
    public void destroy()
    {
        // Neither destroy nor delayDestroy clears or changes ptr in this class. Later calls on
        // this wrapper still forward the same handle.
        destroy(ptr);
    }

    @Override
    public HNode getParent()
    {
        // The result is always a new, non-null HNode, even when this node has no parent, because
        // the returned long is wrapped without a check.
        return new HNode(getParent(ptr));
    }

    @Override
    public void setUpdateBeforeParent(boolean childFirst)
    {
        setUpdateBeforeParent(ptr, childFirst);
    }

    @Override
    public boolean isMarkDestroyed()
    {
        return isMarkDestroyed(ptr);
    }

    @Override
    public void setBlendMethod(HBlendMethod method)
    {
        // Sends the enum's ordinal, so native code depends on the declaration order of
        // HBlendMethod. Reordering or inserting constants changes the value received. A null
        // method throws NullPointerException here, before any native call.
        setBlendMethod(ptr, method.ordinal());
    }

    @Override
    public void setCameraMask(int cameraMask)
    {
        setCameraMask(ptr, cameraMask);
    }

    @Override
    public int getCameraMask()
    {
        return getCameraMask(ptr);
    }

    @Override
    public void clearAllScriptRefIfNeeded()
    {
        clearAllScriptRefIfNeeded(ptr);
    }

    @Override
    public HCamera getAttachedCamera()
    {
        // Wrapped the same way as getParent: a new HCamera per call, never null.
        return new HCamera(getAttachedCamera(ptr));
    }

    @Override
    public HBKSizeF getContentSize()
    {
        return getContentSize(ptr);
    }

    @Override
    public void setContentSize(HBKSizeF size)
    {
        setContentSize(ptr, size);
    }

    public HRichText create()
    {
        // An instance method: it passes this object's handle and wraps the returned handle in a
        // new HRichText. That object is separate from this one, even if both name the same native
        // object.
        return new HRichText(create(ptr));
    }

    public HRichText createWithXML(String xml)
    {
        // The xml string goes across unchanged. Parsing, and any failure while parsing, happen
        // natively, and the returned handle is still wrapped without a check.
        return new HRichText(createWithXML(ptr, xml));
    }

    public HRichElementCustomNode addCustomNode(HNode2D customNode)
    {
        // Returns a wrapper for the element entry, not the node passed in. Keep the
        // HRichElementCustomNode to pass it to removeElement later.
        return new HRichElementCustomNode(addCustomNode(ptr, customNode == null ? 0 : customNode.getNativePtr()));
    }

    public HRichElementCustomNode insertCustomNode(int index, HNode2D customNode)
    {
        // index is passed unchecked. Its valid range and what happens out of range are decided
        // natively.
        return new HRichElementCustomNode(insertCustomNode(ptr, index, customNode == null ? 0 : customNode.getNativePtr()));
    }

    public HRichElementImage addTexture(HTexture2D texture, float width, float height)
    {
        // A null texture is sent as handle 0. width and height are floats here, unlike the int
        // dimensions used by addImageWithData.
        return new HRichElementImage(addTexture(ptr, texture == null ? 0 : texture.getNativePtr(), width, height));
    }

    public HRichElementImage addSpriteFrame(HSpriteFrame spriteFrame, float width, float height)
    {
        return new HRichElementImage(addSpriteFrame(ptr, spriteFrame == null ? 0 : spriteFrame.getNativePtr(), width, height));
    }

    public HRichElementText addAttributeStringWithEmoji(String str, String fontFile, String emoji, float fontSize, HColor4B color, boolean underline, boolean italic)
    {
        // Takes the same arguments as addAttributeString, plus emoji between fontFile and
        // fontSize. Three String parameters sit next to each other, so swapping two still compiles
        // but sends the wrong value.
        return new HRichElementText(addAttributeStringWithEmoji(ptr, str, fontFile, emoji, fontSize, color, underline, italic));
    }

    public HRichElementText addAttributeString(String str, String fontFile, float fontSize, HColor4B color, boolean underline, boolean italic)
    {
        // color is an HColor4B object passed to native code unchanged, whereas the enum arguments
        // in this class are sent as ordinals.
        return new HRichElementText(addAttributeString(ptr, str, fontFile, fontSize, color, underline, italic));
    }

    public HRichElementImage addImage(String imagePath, float width, float height)
    {
        // Loads by path natively. Unlike addTexture, there is no Java handle to convert, so a null
        // path reaches native code as null.
        return new HRichElementImage(addImage(ptr, imagePath, width, height));
    }

    public HRichElementNewLine addNewLine()
    {
        // Each call adds another newline element and returns its own wrapper, which can later be
        // removed with removeElement.
        return new HRichElementNewLine(addNewLine(ptr));
    }

    public HRichElementNewLine insertNewLine(int index)
    {
        return new HRichElementNewLine(insertNewLine(ptr, index));
    }

    public HRichElementImage insertTexture(int index, HTexture2D texture, float width, float height)
    {
        // Combines insertCustomNode's unchecked index with addTexture's null-to-0 handle
        // conversion.
        return new HRichElementImage(insertTexture(ptr, index, texture == null ? 0 : texture.getNativePtr(), width, height));
    }

    public HRichElementImage insertSpriteFrame(int index, HSpriteFrame spriteFrame, float width, float height)
    {
        return new HRichElementImage(insertSpriteFrame(ptr, index, spriteFrame == null ? 0 : spriteFrame.getNativePtr(), width, height));
    }

    public HRichElementText insertAttributeStringWithEmoji(int index, String str, String fontFile, String emoji, float fontSize, HColor4B color, boolean underline, boolean italic)
    {
        return new HRichElementText(insertAttributeStringWithEmoji(ptr, index, str, fontFile, emoji, fontSize, color, underline, italic));
    }

    public HRichElementText insertAttributeString(int index, String str, String fontFile, float fontSize, HColor4B color, boolean underline, boolean italic)
    {
        // Argument order matches addAttributeString, with index first. The native method takes
        // them in exactly this order.
        return new HRichElementText(insertAttributeString(ptr, index, str, fontFile, fontSize, color, underline, italic));
    }

    public HRichElementImage insertImage(int index, String imagePath, float width, float height)
    {
        return new HRichElementImage(insertImage(ptr, index, imagePath, width, height));
    }

    public void removeElement(HRichElement element)
    {
        // Expects a wrapper returned by one of the add or insert methods. A null element is sent
        // as handle 0 instead of throwing.
        removeElement(ptr, element == null ? 0 : element.getNativePtr());
    }

    public void removeElementByIndex(int index)
    {
        // Removes by position instead of by wrapper. Any wrapper held for that element still keeps
        // its handle on the Java side.
        removeElementByIndex(ptr, index);
    }

    public void clearAllElement()
    {
        // Clears rich-text elements only. Node children are handled separately by
        // clearAllChildren.
        clearAllElement(ptr);
    }

    public void setLeftPadding(float leftPadding)
    {
        setLeftPadding(ptr, leftPadding);
    }

    public float getLeftPadding()
    {
        return getLeftPadding(ptr);
    }

    public void setRightPadding(float rightPadding)
    {
        setRightPadding(ptr, rightPadding);
    }

    public float getRightPadding()
    {
        return getRightPadding(ptr);
    }

    public void setTopPadding(float topPadding)
    {
        setTopPadding(ptr, topPadding);
    }

    public float getTopPadding()
    {
        return getTopPadding(ptr);
    }

    public void setBottomPadding(float bottomPadding)
    {
        setBottomPadding(ptr, bottomPadding);
    }

    public float getBottomPadding()
    {
        return getBottomPadding(ptr);
    }

    public void setPadding(float leftPadding, float rightPadding, float topPadding, float bottomPadding)
    {
        // Sets all four sides in one native call, in the order left, right, top, bottom. This is
        // the same order as the single-side getters and setters above, so setPadding(4, 8, 2, 0)
        // passes 4 as left and 0 as bottom.
        setPadding(ptr, leftPadding, rightPadding, topPadding, bottomPadding);
    }

    public void setVerticalSpace(float space)
    {
        setVerticalSpace(ptr, space);
    }

    public float getVerticalSpace()
    {
        return getVerticalSpace(ptr);
    }

    public void setMaxLineWidth(float maxLineWidth)
    {
        // Sent as a raw float with no check. How zero or negative widths are treated is decided
        // natively.
        setMaxLineWidth(ptr, maxLineWidth);
    }

    public float getMaxLineWidth()
    {
        return getMaxLineWidth(ptr);
    }

    public void setBackGroundImage(String backgroundImage)
    {
        // Sends only the path. The cap insets are set by a separate call,
        // setBackGroundImageCapInsets.
        setBackGroundImage(ptr, backgroundImage);
    }

    public HRichElementImage addImageWithData(byte[] data, int width, int height, int rowBytes, int pixelFormat)
    {
        // The byte array goes to native code together with its dimensions. Nothing here compares
        // data.length with height and rowBytes, and pixelFormat is a raw int, not an enum ordinal.
        return new HRichElementImage(addImageWithData(ptr, data, width, height, rowBytes, pixelFormat));
    }

    public HRichElementImage insertImageWithData(int index, byte[] data, int width, int height, int rowBytes, int pixelFormat)
    {
        // Same rules as addImageWithData, with an index that is passed unchecked.
        return new HRichElementImage(insertImageWithData(ptr, index, data, width, height, rowBytes, pixelFormat));
    }

    public void enableEllipsis(boolean enable)
    {
        enableEllipsis(ptr, enable);
    }

    public boolean isElllipsisEnabled()
    {
        // The Java name and the native name must stay spelled identically. Changing the native
        // declaration alone breaks the JNI link.
        return isElllipsisEnabled(ptr);
    }

    public void setBackGroundImageCapInsets(HBKRectF capInsets)
    {
        // The HBKRectF is passed as an object. No conversion happens in Java.
        setBackGroundImageCapInsets(ptr, capInsets);
    }

    public void setText(String text)
    {
        // A single native call. How it relates to the elements added one by one is decided
        // natively.
        setText(ptr, text);
    }

    public int getElementCount()
    {
        return getElementCount(ptr);
    }

    public void setTextHorizontalAlign(HLabel.HTextHAlignment alignment)
    {
        // Sends the ordinal of HLabel.HTextHAlignment, so native code relies on that enum's
        // declaration order. A null alignment throws NullPointerException before the native call.
        setTextHorizontalAlign(ptr, alignment.ordinal());
    }

    public void setTextVerticalAlign(HLabel.HTextVAlignment alignment)
    {
        // Same ordinal rule as the horizontal setter, applied to HLabel.HTextVAlignment.
        setTextVerticalAlign(ptr, alignment.ordinal());
    }

    /**
     * From here on, every native method is an instance method, so each call also passes this
     * object to native code. Each one is linked by name and parameter types, so they must stay
     * matched to the native side when edited.
     */
    private native long nativeNew();

    private native boolean isVisible(long ptr);

    private native void activate(long ptr);

    private native void deactivate(long ptr);

    private native boolean isActivated(long ptr);

    /**
     * The Java overloads that take a long first are private, so callers can only reach them
     * through the public methods, which always supply ptr.
     */
    private native void destroy(long ptr);

    private native void delayDestroy(long ptr);

    private native boolean isMarkDestroyed(long ptr);

    private native void reset(long ptr);

    private native void cleanup(long ptr);

    private native void enableLifeCircleCallback(long ptr, boolean enable);

    private native void removeTouchEventsListener(long ptr);

    private native void removeMouseWheelEventsListener(long ptr);

    private native void removeKeyEventsListener(long ptr);

    private native void setName(long ptr, String name);

    private native String getName(long ptr);

    private native String getClassName(long ptr);

    private native HVector2 getPosition(long ptr);

    private native void setPosition(long ptr, HVector2 position);

    private native float getPositionX(long ptr);

    private native void setPositionX(long ptr, float x);

    private native float getPositionY(long ptr);

    private native void setPositionY(long ptr, float y);

    private native HVector3 getPosition3D(long ptr);

    private native void setPosition3D(long ptr, HVector3 position);

    private native HVector2 getPositionNormalized(long ptr);

    private native void setPositionNormalized(long ptr, HVector2 position);

    private native float getPositionZ(long ptr);

    private native void setPositionZ(long ptr, float z);

    private native HVector2 getAnchorPoint(long ptr);

    private native void setAnchorPoint(long ptr, HVector2 anchor_point);

    private native boolean isIgnoreAnchorPointForPosition(long ptr);

    private native void setIgnoreAnchorPointForPosition(long ptr, boolean value);

    private native HVector2 getAnchorPointInPoints(long ptr);

    private native int getOrder(long ptr);

    private native void setRenderGroup(long ptr, int order);

    private native float getRotation(long ptr);

    private native void setRotation(long ptr, float rotation);

    private native HQuaternion getRotationQuat(long ptr);

    private native void setRotationQuat(long ptr, HQuaternion quat);

    private native float getRotationSkewX(long ptr);

    private native void setRotationSkewX(long ptr, float x);

    private native float getRotationSkewY(long ptr);

    private native void setRotationSkewY(long ptr, float y);

    private native float getScale(long ptr);

    private native float getScaleX(long ptr);

    private native float getScaleY(long ptr);

    private native void setScale(long ptr, float scale);

    private native void setScaleX(long ptr, float x);

    private native void setScaleY(long ptr, float y);

    private native float getSkewX(long ptr);

    private native void setSkewX(long ptr, float x);

    private native float getSkewY(long ptr);

    private native void setSkewY(long ptr, float y);

    private native void loadEffectConfig(long ptr, String configPath);

    private native HColor3B getColor(long ptr);

    private native void setColor(long ptr, HColor3B color);

    private native int getOpacity(long ptr);

    private native void setOpacity(long ptr, int value);

    private native boolean isCascadeColorEnabled(long ptr);

    private native void setCascadeColorEnabled(long ptr, boolean value);

    private native boolean isCascadeOpacityEnabled(long ptr);

    private native void setCascadeOpacityEnabled(long ptr, boolean value);

    private native void setVisible(long ptr, boolean visible);

    private native void setOrder(long ptr, int order);

    private native int getChildrenCount(long ptr);

    private native long findNodeByPath(long ptr, String path);

    private native long getChildByIndex(long ptr, int index);

    /**
     * childPtr is 0 when the Java argument was null. The public wrappers do that mapping before
     * calling this method.
     */
    private native boolean addChild(long ptr, long childPtr);

    private native long deattachFromParent(long ptr);

    private native void delayDeattachFromParent(long ptr);

    private native boolean appendChildToGroup(long ptr, long childPtr, String groupName);

    private native boolean removeChild(long ptr, long childPtr);

    private native void destroyChild(long ptr, long childPtr);

    private native void clearAllChildren(long ptr);

    private native void clearChildrenInGroup(long ptr, String groupName);

    private native int getNumberOfRunningActions(long ptr);

    private native void runAction(long ptr, long actionPtr);

    private native void stopAllActions(long ptr);

    private native void stopAction(long ptr, long actionPtr);

    private native void stopActionByTag(long ptr, int tag);

    private native void stopActionsByFlags(long ptr, int flags);

    /**
     * Returns a raw handle. The public getActionByTag wraps it without inspecting it.
     */
    private native long getActionByTag(long ptr, int tag);

    private native int getNumberOfRunningActionsByTag(long ptr, int tag);

    private native void stopAllActionsByTag(long ptr, int tag);

    private native HMatrix getParentToNodeTransform(long ptr);

    private native HMatrix getNodeToParentTransform(long ptr);

    private native HMatrix getNodeToWorldTransform(long ptr);

    private native HMatrix getWorldToNodeTransform(long ptr);

    private native HBKRectF getBoundingBox(long ptr);

    private native HBKRectF getBoundingBoxInScreen(long ptr);

    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);

    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);

    private native void setUpdateBeforeParent(long ptr, boolean childFirst);

    private native int getAutoBatchLayer(long ptr);

    private native void setAutoBatchLayer(long ptr, int autoBatchLayer);

    private native int getLight2DShadowCasterMask(long ptr);

    private native void setLight2DShadowCasterMask(long ptr, int shadowCasterMask);

    /**
     * Receives the ordinal from setBlendMethod, so the int's meaning follows the HBlendMethod
     * declaration order.
     */
    private native void setBlendMethod(long ptr, int method);

    private native void setCameraMask(long ptr, int cameraMask);

    private native int getCameraMask(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);

    private native long getAttachedCamera(long ptr);

    private native long getParent(long ptr);

    private native HBKSizeF getContentSize(long ptr);

    private native void setContentSize(long ptr, HBKSizeF size);

    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);

    /**
     * Takes this object's handle and returns a new one, which the public create wraps as an
     * HRichText.
     */
    private native long create(long ptr);

    private native long createWithXML(long ptr, String xml);

    private native long addCustomNode(long ptr, long customNodePtr);

    private native long insertCustomNode(long ptr, int index, long customNodePtr);

    private native long addTexture(long ptr, long texturePtr, float width, float height);

    private native long addSpriteFrame(long ptr, long spriteFramePtr, float width, float height);

    /**
     * Parameter order must match the public addAttributeStringWithEmoji exactly, with emoji
     * between fontFile and fontSize.
     */
    private native long addAttributeStringWithEmoji(long ptr, String str, String fontFile, String emoji, float fontSize, HColor4B color, boolean underline, boolean italic);

    private native long addAttributeString(long ptr, String str, String fontFile, float fontSize, HColor4B color, boolean underline, boolean italic);

    private native long addImage(long ptr, String imagePath, float width, float height);

    private native long addNewLine(long ptr);

    private native long insertNewLine(long ptr, int index);

    private native long insertTexture(long ptr, int index, long texturePtr, float width, float height);

    private native long insertSpriteFrame(long ptr, int index, long spriteFramePtr, float width, float height);

    private native long insertAttributeStringWithEmoji(long ptr, int index, String str, String fontFile, String emoji, float fontSize, HColor4B color, boolean underline, boolean italic);

    private native long insertAttributeString(long ptr, int index, String str, String fontFile, float fontSize, HColor4B color, boolean underline, boolean italic);

    private native long insertImage(long ptr, int index, String imagePath, float width, float height);

    private native void removeElement(long ptr, long elementPtr);

    private native void removeElementByIndex(long ptr, int index);

    private native void clearAllElement(long ptr);

    private native void setLeftPadding(long ptr, float leftPadding);

    private native float getLeftPadding(long ptr);

    private native void setRightPadding(long ptr, float rightPadding);

    private native float getRightPadding(long ptr);

    private native void setTopPadding(long ptr, float topPadding);

    private native float getTopPadding(long ptr);

    private native void setBottomPadding(long ptr, float bottomPadding);

    private native float getBottomPadding(long ptr);

    private native void setPadding(long ptr, float leftPadding, float rightPadding, float topPadding, float bottomPadding);

    private native void setVerticalSpace(long ptr, float space);

    private native float getVerticalSpace(long ptr);

    private native void setMaxLineWidth(long ptr, float maxLineWidth);

    private native float getMaxLineWidth(long ptr);

    private native void setBackGroundImage(long ptr, String backgroundImage);

    /**
     * Receives the Java byte array directly. Any length or format check has to happen natively.
     */
    private native long addImageWithData(long ptr, byte[] data, int width, int height, int rowBytes, int pixelFormat);

    private native long insertImageWithData(long ptr, int index, byte[] data, int width, int height, int rowBytes, int pixelFormat);

    private native void enableEllipsis(long ptr, boolean enable);

    private native boolean isElllipsisEnabled(long ptr);

    private native void setBackGroundImageCapInsets(long ptr, HBKRectF capInsets);

    /**
     * Returns a handle that the public addChildrenWithConfigPackage wraps as a plain HNode.
     */
    private native long addChildrenWithConfigPackage(long ptr, String package_name);

    private native void setText(long ptr, String text);

    private native int getElementCount(long ptr);

    private native void setTextHorizontalAlign(long ptr, int alignment);

    /**
     * Receives the ordinal from setTextVerticalAlign, matching the declaration order of
     * HLabel.HTextVAlignment.
     */
    private native void setTextVerticalAlign(long ptr, int alignment);
}
