package com.dallevex.beautykit;

/**
 * Layout allows developer to arrange their widgets with a specific layout.
 */
public class HUILayout extends HWidget {
    
    /**
     * Backgound color type.
     */
    public static enum HBackGroundColorType {
        /**
         * The order of these constants is how the type is exchanged with native code.
         * setBackGroundColorType sends ordinal() and getBackGroundColorType indexes values() with
         * the native int, so reordering or inserting a constant silently changes which native type
         * each value means.
         */
        HBGTYPE_NONE,                       /**< None */
        HBGTYPE_SOLID,                      /**< a Solid color background type */
        HBGTYPE_GRADIENT                    /**< a Gradient color background type */
    };
    
    /**
     * Clipping type.
     */
    public static enum HClippingType {
        /**
         * Exchanged with native code by position, like HBackGroundColorType. setClippingType sends
         * ordinal() and getClippingType indexes values(), so the declaration order must stay in
         * step with the native side.
         */
        HCLIPPINGTYPE_STENCIL,                       /**< Stencil clipping */
        HCLIPPINGTYPE_SCISSOR,                       /**< Scissor clipping */
        HCLIPPINGTYPE_MASK                           /**< Mask clipping */
    };
    
    /**
     * Layout type.
     */
    public static enum HLayoutType {
        /**
         * Exchanged with native code by position. setLayoutType sends ordinal() and getLayoutType
         * indexes values(), so the order cannot change without changing the meaning of every
         * stored or native value.
         */
        HLAYOUTTYPE_ABSOLUTE,
        HLAYOUTTYPE_VERTICAL,
        HLAYOUTTYPE_HORIZONTAL,
        HLAYOUTTYPE_RELATIVE
    };
    
    /**
     * Get the native effect code.
     */
    public static int effectCode() {
        // The native method is static and takes no handle, so the code can be read without
        // creating a layout.
        return getEffectCode();
    }
    
    /**
     * Activate the current widget
     */
    @Override
    public void activate() {
        activate(ptr);
    }
    
    /**
     * Adds a child to the widget
     * @param child A child widget
     */
    @Override
    public boolean addChild(HNode child) {
        // A null child is sent to native code as handle 0 instead of being dereferenced. The Java
        // side therefore never throws for null, and the returned flag is whatever the native add
        // reports.
        return addChild(this.ptr, (child == null) ? 0 : child.getNativePtr());
    }
    
    /**
     * Add children of the widget from a widget config package
     * @param relativePackagePath A widget config package under the current resource config package
     * @return The parent node of all the cocos node And its children
     */
    @Override
    public HNode addChildrenWithConfigPackage(String relativePackagePath) {
        // A new HNode wrapper is always built around the returned handle, so this method never
        // returns null. Any failure to load the package is visible only through the wrapped
        // handle.
        return new HNode(addChildrenWithConfigPackage(this.ptr, relativePackagePath));
    }
    
    /**
     * Append a child node to a group specified
     * @param child A child node
     * @param groupName child group name
     */
    @Override
    public boolean appendChildToGroup(HNode child, String groupName) {
        // A null child is sent as handle 0. The group name is passed as given, null included.
        return appendChildToGroup(this.ptr, (child == null) ? 0 : child.getNativePtr(), groupName);
    }
    
    /**
     * Cleanup all resource holding by the current widget, including child nodes, data, resource, etc.
     */
    @Override
    public void cleanup() {
        // Per the contract above, this releases child nodes and resources on the native side, so
        // wrappers obtained earlier from this widget may refer to released state.
        cleanup(ptr);
    }
    
    /**
     * Remove all children of the widget
     */
    @Override
    public void clearAllChildren() {
        clearAllChildren(ptr);
    }
    
    /**
     * Clear out scripts ref in a script engine all over the node tree if needed.
     */
    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }
    
    /**
     * Clear all children in a children group
     * @param groupName Name of the group to remove
     */
    @Override
    public void clearChildrenInGroup(String groupName) {
        // The group name is forwarded unchecked, so the same name given to appendChildToGroup must
        // be used to clear that group.
        clearChildrenInGroup(ptr, groupName);
    }
    
    /**
     * Convert a position in the world's coordinate system to a location in the widget's coordinate system
     * @param p A position in the world's coordinate system
     * @return A location defined in the widget's coordinate system
     */
    @Override
    public HVector2 convertToNodeSpace(HVector2 p) {
        return convertToNodeSpace(ptr, p);
    }
    
    /**
     * Convert a location in the widget's coordinate system to a position in the world's coordinate system
     * @param p A location defined in widget's coordinate system
     * @return A position in the world's coordinate system
     */
    @Override
    public HVector2 convertToWorldSpace(HVector2 p) {
        return convertToWorldSpace(ptr, p);
    }
    
    /**
     * Customize the stencil draw node
     * @return The instance of HDrawNode
     */
    public HDrawNode customlizeStencilDrawNode() {
        // The method name is kept as declared because it must match the native method
        // customlizeStencilDrawNode. The result is always a new HDrawNode wrapper.
        return new HDrawNode(customlizeStencilDrawNode(ptr));
    }
    
    /**
     * Deactivate the current widget
     */
    @Override
    public void deactivate() {
        deactivate(ptr);
    }
    
    /**
     * Detach the current widget from parent
     * @return The origin parent before deattach
     */
    @Override
    public HNode deattachFromParent() {
        // This returns a wrapper around the former parent, not around this widget. The wrapper is
        // built even when the native handle is 0, so the result is never null.
        return new HNode(deattachFromParent(ptr));
    }
    
    /**
     * Detach the current widget from parent later
     */
    @Override
    public void delayDeattachFromParent() {
        // This is the deferred counterpart of deattachFromParent. It returns nothing, unlike the
        // immediate version, which returns the parent.
        delayDeattachFromParent(ptr);
    }
    
    /**
     * Delay destroy this widget
     */
    @Override
    public void delayDestroy() {
        // This is the deferred counterpart of destroy. isMarkDestroyed is the Java-visible way to
        // query the resulting mark.
        delayDestroy(ptr);
    }
    
    /**
     * Destroy this widget
     */
    @Override
    public void destroy() {
        // This destroys the native widget immediately. The Java wrapper keeps its handle, so calls
        // made through it afterwards still reach native code with that handle.
        destroy(ptr);
    }
    
    /**
     * Destroy a child node
     * @param child A child node
     */
    @Override
    public void destroyChild(HNode child) {
        // A null child is sent as handle 0 rather than throwing here.
        destroyChild(ptr, (child == null) ? 0 : child.getNativePtr());
    }
    
    /**
     * Enable life circle callback
     */
    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }
    
    /**
     * Find a child by path
     * @param pathName Path of child, use slash to separate
     * @return A child node
     */
    @Override
    public HNode findNodeByPath(String pathName) {
        // A fresh wrapper is built on every call. The result is never null, and two lookups of the
        // same path give objects that are not == to each other.
        return new HNode(findNodeByPath(ptr, pathName));
    }
    
    /**
     * Gets an action from the running action list by its tag
     * @param tag Tag that needs to be found
     * @return The action found
     */
    @Override
    public HAction getActionByTag(int tag) {
        // A new HAction wrapper is built for every call, even when no action has the tag, so the
        // result is never null.
        return new HAction(getActionByTag(ptr, tag));
    }
    
    /**
     * Returns the anchor point in percent
     * @return Anchor point in percent
     */
    @Override
    public HVector2 getAnchorPoint() {
        return getAnchorPoint(ptr);
    }
    
    /**
     * Returns the anchor point in points. See getAnchorPoint for the explanation
     * @return The anchor point in Points
     */
    @Override
    public HVector2 getAnchorPointInPoints() {
        return getAnchorPointInPoints(ptr);
    }
    
    /**
     * Returns the camera attached to this widget
     * @return The camera node by this
     */
    @Override
    public HCamera getAttachedCamera() {
        // A new HCamera wrapper is built around whatever handle native code returns. The result is
        // never null.
        return new HCamera(getAttachedCamera(ptr));
    }
    
    /**
     * Specify how to use auto batch
     * @return The auto batch layer
     */
    @Override
    public int getAutoBatchLayer() {
        return getAutoBatchLayer(ptr);
    }
    
    /**
     * Returns the background color The HBGTYPE_SOLID background type is used.
     * @return The color of the background
     */
    public HColor3B getBackGroundColor() {
        return getBackGroundColor(ptr);
    }
    
    /**
     * Gets the alpha opacity of the HUILayout's color background.
     * @return The alpha opacity of the background color when HBackGroundColorType is not HBGTYPE_NONE.
     */
    public int getBackGroundColorOpacity() {
        return getBackGroundColorOpacity(ptr);
    }
    
    /**
     * Returns the background color type of this layout.
     * @return The background color type of the layout.
     */
    public HBackGroundColorType getBackGroundColorType() {
        // The native int is used directly as an index into values(). With three constants, 0 to 2
        // map to NONE, SOLID and GRADIENT, and any other value throws
        // ArrayIndexOutOfBoundsException here rather than returning a default.
        return HBackGroundColorType.values()[getBackGroundColorType(ptr)];
    }

    /**
     * Get the background color vector.
     * @return The start to end vector of the background color when HBackGroundColorType is HBGTYPE_GRADIENT.
     */
    public HVector2 getBackGroundColorVector() {
        return getBackGroundColorVector(ptr);
    }
    
    /**
     * Gets the end color of gradient color.
     * @return The end color of the background.
     */
    public HColor3B getBackGroundEndColor() {
        return getBackGroundEndColor(ptr);
    }
    
    /**
     * Gets the cap insets of the background image.
     * @return The cap insets of background.
     */
    public HBKRectF getBackGroundImageCapInsets() {
        return getBackGroundImageCapInsets(ptr);
    }
    
    /**
     * Get the background image color of image layout
     * @return The image color of the background section in red, green and blue
     */
    public HColor3B getBackGroundImageColor() {
        return getBackGroundImageColor(ptr);
    }
    
    /**
     * Gets the opacity of the background image.
     * @return The opacity of the background image.
     */
    public int getBackGroundImageOpacity() {
        return getBackGroundImageOpacity(ptr);
    }
    
    /**
     * Gets the texture size of the background image.
     * @return The size of the background image.
     */
    public HBKSizeF getBackGroundImageTextureSize() {
        return getBackGroundImageTextureSize(ptr);
    }
    
    /**
     * Gets the start color of gradient color.
     * @return The start color of the background.
     */
    public HColor3B getBackGroundStartColor() {
        return getBackGroundStartColor(ptr);
    }
    
    /**
     * Get the bottom boundary for layout widget.
     * @return The bottom boundary height layout widget.
     */
    @Override
    public float getBottomBoundary() {
        return getBottomBoundary(ptr);
    }
    
    /**
     * A bounding box that encloses itself. Rotation, zoom, and offsets are also applied
     * @return The bounding box that encloses itself. Rotation, zoom, and offsets are also applied
     */
    @Override
    public HBKRectF getBoundingBox() {
        return getBoundingBox(ptr);
    }
    
    /**
     * Get the node bounding box in screen space
     * @return The bounding box in screen space
     */
    @Override
    public HBKRectF getBoundingBoxInScreen() {
        return getBoundingBoxInScreen(ptr);
    }
    
    /**
     * Get the culling mask of the node.
     */
    @Override
    public int getCameraMask() {
        return getCameraMask(ptr);
    }
    
    /**
     * Gets a child by its index.
     * @param index Index of the child.
     * @return The child at the index.
     */
    @Override
    public HNode getChildByIndex(int index) {
        // The index is passed unchecked. The Java side builds a wrapper for the returned handle
        // whether or not the index was in range.
        return new HNode(getChildByIndex(ptr, index));
    }
    
    /**
     * Return the number of children
     * @return The number of children
     */
    @Override
    public int getChildrenCount() {
        return getChildrenCount(ptr);
    }
    
    /**
     * Returns the class name.
     * @return The class name of the widget.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }
    
    /**
     * Gets the clipping type.
     * @return HClippingType.
     */
    public HClippingType getClippingType() {
        // The native int indexes values() unchecked. With three clipping types, only 0 to 2 are
        // accepted, and anything else throws ArrayIndexOutOfBoundsException.
        return HClippingType.values()[getClippingType(ptr)];
    }
    
    /**
     * Return the current color
     * @return The current color
     */
    @Override
    public HColor3B getColor() {
        return getColor(ptr);
    }
    
    /**
     * Get the content size of the widget.
     * @return The content size of the widget.
     */
    @Override
    public HBKSizeF getContentSize() {
        return getContentSize(ptr);
    }
    
    /**
     * Get LayoutParatemter of widget.
     * @return current LayoutParatemter.
     */
    @Override
    public HLayoutParameter getLayoutParameter() {
        // A new wrapper is built on every call, so comparing two results with == is always false.
        return new HLayoutParameter(getLayoutParameter(ptr));
    }
    
    /**
     * Gets the layout type.
     */
    public HLayoutType getLayoutType() {
        // The native int indexes values() unchecked. With four layout types, only 0 to 3 are
        // accepted, and anything else throws ArrayIndexOutOfBoundsException.
        return HLayoutType.values()[getLayoutType(ptr)];
    }
    
    /**
     * Get the left boundary for layout widget.
     * @return The left boundary width for layout widget.
     */
    @Override
    public float getLeftBoundary() {
        return getLeftBoundary(ptr);
    }
    
    /**
     * Get the mask of the light shadow caster
     * @return Caster mask
     */
    @Override
    public int getLight2DShadowCasterMask() {
        return getLight2DShadowCasterMask(ptr);
    }
    
    /**
     * Defines the size of mask image border.
     * @see HBKRectF
     * @return cap insets The cap insets after set.
     */
    public HBKRectF getMaskImageCapInsets() {
        return getMaskImageCapInsets(ptr);
    }
    
    /**
     * Returns the name of the widget.
     * @return Node name of widget.
     */
    @Override
    public String getName() {
        return getName(ptr);
    }
    
    /**
     * Returns the matrix that transform the node's (local) space coordinates into the parent's space coordinates
     * @return The matrix that transform the node's (local) space coordinates into the parent's space coordinates
     */
    @Override
    public HMatrix getNodeToParentTransform() {
        return getNodeToParentTransform(ptr);
    }
    
    /**
     * Returns a "world" matrix.
     * @return A "world" matrix
     */
    @Override
    public HMatrix getNodeToWorldTransform() {
        return getNodeToWorldTransform(ptr);
    }
    
    /**
     * Gets the number of running actions.
     * @return The number of running actions.
     */
    @Override
    public int getNumberOfRunningActions() {
        return getNumberOfRunningActions(ptr);
    }
    
    /**
     * Gets the number of running actions by its tag
     * @param tag An identification of actions
     * @return The number of running actions
     */
    @Override
    public int getNumberOfRunningActionsByTag(int tag) {
        return getNumberOfRunningActionsByTag(ptr, tag);
    }
    
    /**
     * Return the current opacity
     * @return The current opacity
     */
    @Override
    public int getOpacity() {
        return getOpacity(ptr);
    }
    
    /**
     * Gets the order in its parent container.
     * @return The order in its parent container.
     */
    @Override
    public int getOrder() {
        return getOrder(ptr);
    }
    
    /**
     * Return the parent widget
     * @return The parent widget
     */
    @Override
    public HNode getParent() {
        // A new HNode wrapper is built on every call, including when the widget has no parent, so
        // the result is never null.
        return new HNode(getParent(ptr));
    }
    
    /**
     * Returns the matrix that transform parent's space coordinates to the node's (local) space coordinates.
     * @return The matrix that transform parent's space coordinates to the node's (local) space coordinates.
     */
    @Override
    public HMatrix getParentToNodeTransform() {
        return getParentToNodeTransform(ptr);
    }
    
    /**
     * Getter of widget position with Points.
     * @return position
     */
    @Override
    public HVector2 getPosition() {
        return getPosition(ptr);
    }
    
    /**
     * Get the 3D position of the node
     * @return The 3D position
     */
    @Override
    public HVector3 getPosition3D() {
        return getPosition3D(ptr);
    }
    
    /**
     * Getter of widget position with normalized.
     * @return position in normalized
     */
    @Override
    public HVector2 getPositionNormalized() {
        return getPositionNormalized(ptr);
    }
    
    /**
     * The percent (%) of the node's position within its parent container's width.
     * @return The percent of the node's position within its parent container's width.
     */
    @Override
    public HVector2 getPositionPercent() {
        return getPositionPercent(ptr);
    }
    
    /**
     * Getter of position type.
     * @return The type of position.
     */
    @Override
    public HPositionType getPositionType() {
        // The native int indexes HPositionType.values() unchecked, so a value past the last
        // constant throws ArrayIndexOutOfBoundsException.
        return HPositionType.values()[getPositionType(ptr)];
    }
    
    /**
     * Getter of widget position X coordinate.
     * @return position X coordinate
     */
    @Override
    public float getPositionX() {
        return getPositionX(ptr);
    }
    
    /**
     * Getter of widget position Y coordinate.
     * @return position Y coordinate
     */
    @Override
    public float getPositionY() {
        return getPositionY(ptr);
    }
    
    /**
     * Returns the Z position of this node.
     * @return The Z position of node.
     */
    @Override
    public float getPositionZ() {
        return getPositionZ(ptr);
    }
    
    /**
     * Get the right boundary for layout widget.
     * @return The right boundary width for layout widget.
     */
    @Override
    public float getRightBoundary() {
        return getRightBoundary(ptr);
    }
    
    /**
     * Returns the rotation (angle) of the node in degrees.
     * @return The rotation of the node in degrees.
     */
    @Override
    public float getRotation() {
        return getRotation(ptr);
    }
    
    /**
     * Gets the rotation of node.
     * @return The rotation of the node.
     */
    @Override
    public HQuaternion getRotationQuat() {
        return getRotationQuat(ptr);
    }
    
    /**
     * Returns the x rotation (angle) skew of the node in degrees.
     * @return The rotation of node in degrees.
     */
    @Override
    public float getRotationSkewX() {
        return getRotationSkewX(ptr);
    }
    
    /**
     * Returns the y rotation (angle) skew of the node in degrees.
     * @return The rotation of node in degrees.
     */
    @Override
    public float getRotationSkewY() {
        return getRotationSkewY(ptr);
    }
    
    /**
     * Getter of scale both X and Y.
     * @return Scale of both X and Y.
     */
    @Override
    public float getScale() {
        return getScale(ptr);
    }
    
    /**
     * Return the scaling factor on the X axis
     * @return The scaling factor on the X axis
     */
    @Override
    public float getScaleX() {
        return getScaleX(ptr);
    }
    
    /**
     * Return the scaling factor on the Y axis
     * @return The scaling factor on the Y axis
     */
    @Override
    public float getScaleY() {
        return getScaleY(ptr);
    }
    
    /**
     * Get the percent(%) of the HUILayout's size.
     */
    @Override
    public HVector2 getSizePercent() {
        return getSizePercent(ptr);
    }
    
    /**
     * Getter of size type.
     * @return The size type of widget.
     */
    @Override
    public HSizeType getSizeType() {
        // The native int indexes HSizeType.values() unchecked, so a value past the last constant
        // throws ArrayIndexOutOfBoundsException.
        return HSizeType.values()[getSizeType(ptr)];
    }
    
    /**
     * Return the skew in x axis
     * @return The skew in x axis
     */
    @Override
    public float getSkewX() {
        return getSkewX(ptr);
    }
    
    /**
     * Return the skew in y axis
     * @return The skew in y axis
     */
    @Override
    public float getSkewY() {
        return getSkewY(ptr);
    }
    
    /**
     * Get the top boundary for layout widget.
     * @return The top boundary height for layout widget.
     */
    @Override
    public float getTopBoundary() {
        return getTopBoundary(ptr);
    }
    
    /**
     * Returns touch began point.
     */
    @Override
    public HVector2 getTouchBeganPosition() {
        return getTouchBeganPosition(ptr);
    }
    
    /**
     * Returns touch end point.
     */
    @Override
    public HVector2 getTouchEndPosition() {
        return getTouchEndPosition(ptr);
    }
    
    /**
     * Returns touch moved point.
     */
    @Override
    public HVector2 getTouchMovePosition() {
        return getTouchMovePosition(ptr);
    }
    
    /**
     * Returns the untransformed size of the node.
     * @return The untransformed size of the node.
     */
    @Override
    public HBKSizeF getVirtualRendererSize() {
        return getVirtualRendererSize(ptr);
    }
    
    /**
     * Get the position of the current widget in the world coordinate system.
     * @return The position of the current widget in the world coordinate system.
     */
    @Override
    public HVector2 getWorldPosition() {
        return getWorldPosition(ptr);
    }
    
    /**
     * Returns the matrix that transform world space coordinates into the node's (local) space coordinates
     * @return The matrix that transform world space coordinates into the node's (local) space coordinates
     */
    @Override
    public HMatrix getWorldToNodeTransform() {
        return getWorldToNodeTransform(ptr);
    }
    
    /**
     * Test the widget containing a point
     * @param target Target point to test, in world space
     * @param camera the current camera
     * @return If the point is in the widget
     */
    @Override
    public boolean hitTest(HVector2 target, HCamera camera) {
        // A null camera is sent as handle 0, so callers may omit the camera without a Java-side
        // exception.
        return hitTest(this.ptr, target, (camera == null) ? 0 : camera.getNativePtr());
    }
    
    /**
     * Sets whether the widget ignores the ContentAdaptSize property.
     */
    @Override
    public void ignoreContentAdaptWithSize(boolean ignore) {
        ignoreContentAdaptWithSize(ptr, ignore);
    }
    
    /**
     * Return whether the widget is activated
     * @return If the widget is activated
     */
    @Override
    public boolean isActivated() {
        return isActivated(ptr);
    }
    
    /**
     * Gets weather the background is scale9Sprite.
     */
    public boolean isBackGroundImageScale9Enabled() {
        return isBackGroundImageScale9Enabled(ptr);
    }
    
    /**
     * Returns whether the widget is bright.
     */
    @Override
    public boolean isBright() {
        return isBright(ptr);
    }
    
    /**
     * Get whether cascade color is enabled
     * @return Whether cascade color is enabled
     */
    @Override
    public boolean isCascadeColorEnabled() {
        return isCascadeColorEnabled(ptr);
    }
    
    /**
     * Get whether cascade opacity is enabled
     * @return Whether cascade opacity is enabled
     */
    @Override
    public boolean isCascadeOpacityEnabled() {
        return isCascadeOpacityEnabled(ptr);
    }
    
    /**
     * Gets whether clipping is enabled.
     * @return Whether clipping is enabled.
     */
    public boolean isClippingEnabled() {
        return isClippingEnabled(ptr);
    }
    
    /**
     * Returns whether the widget is enabled
     * @return Whether the widget is enabled
     */
    @Override
    public boolean isEnabled() {
        return isEnabled(ptr);
    }
    
    /**
     * Gets whether or not the widget is flipped horizontally.
     * @return Whether or not the widget is flipped horizontally.
     */
    @Override
    public boolean isFlippedX() {
        return isFlippedX(ptr);
    }
    
    /**
     * Gets whether or not widget is flipped verticly
     */
    @Override
    public boolean isFlippedY() {
        return isFlippedY(ptr);
    }
    
    /**
     * Get whether to enable the focus
     * @return Whether to enable the focus
     */
    @Override
    public boolean isFocusEnabled() {
        return isFocusEnabled(ptr);
    }
    
    /**
     * Query the widget's highlighted state.
     * @return Whether it's highlighted
     */
    @Override
    public boolean isHighlighted() {
        return isHighlighted(ptr);
    }
    
    /**
     * Returns whether the anchor point will be mapped with (0.0,0.0) while poisitioning.
     * @return Whether the anchor point will be mapped with (0.0,0.0) while poisitioning.
     */
    @Override
    public boolean isIgnoreAnchorPointForPosition() {
        return isIgnoreAnchorPointForPosition(ptr);
    }
    
    /**
     * Returns whether ignore the ContentAdaptSize property.
     * @return whether ignore the ContentAdaptSize property.
     */
    @Override
    public boolean isIgnoreContentAdaptWithSize() {
        return isIgnoreContentAdaptWithSize(ptr);
    }
    
    /**
     * Gets the focus loop enable of this layout
     * @return Focus loop enable of this layout
     */
    public boolean isLoopFocus() {
        return isLoopFocus(ptr);
    }
    
    /**
     * Is the widget marked as destroyed
     * @return Whether the widget is marked as destroyed
     */
    @Override
    public boolean isMarkDestroyed() {
        return isMarkDestroyed(ptr);
    }
    
    /**
     * Get weather the mask layout is scale9Sprite.
     * @return weather the mask layout is scale9Sprite.
     */
    public boolean isMaskImageScale9Enabled() {
        return isMaskImageScale9Enabled(ptr);
    }
    
    /**
     * Gets the boolean value of passFocusToChild.
     */
    public boolean isPassFocusToChild() {
        return isPassFocusToChild(ptr);
    }
    
    /**
     * Returns whether touch events will be propagated to invisible nodes.
     * @return Whether touch events will be propagated to invisible nodes
     */
    @Override
    public boolean isPropagateTouchEvents() {
        return isPropagateTouchEvents(ptr);
    }
    
    /**
     * Whether the node swallows touch event when it receives touch event.
     * @return Whether the node swallows touch event when it receives touch event.
     */
    @Override
    public boolean isSwallowTouches() {
        return isSwallowTouches(ptr);
    }
    
    /**
     * Whether the widget can receive touch events
     * @return Whether the widget can receive touch events
     */
    @Override
    public boolean isTouchEnabled() {
        return isTouchEnabled(ptr);
    }
    
    /**
     * Returns weather the widget is unify size enabled.
     */
    @Override
    public boolean isUnifySizeEnabled() {
        return isUnifySizeEnabled(ptr);
    }
    
    /**
     * Whether the widget is visible
     * @return Whether the widget is visible
     */
    @Override
    public boolean isVisible() {
        return isVisible(ptr);
    }
    
    /**
     * Load a widget effect config data
     * @param effectConfigPackageName A widget config package under the current resource config package
     */
    @Override
    public void loadEffectConfig(String effectConfigPackageName) {
        // The package name is resolved relative to the current resource config package, as for
        // addChildrenWithConfigPackage.
        loadEffectConfig(ptr, effectConfigPackageName);
    }
    
    @Override
    protected long newObject() {
        // The new native layout is allocated on the native side. The value returned is the raw
        // handle, which is passed to every native method below as ptr.
        return nativeNew();
    }
    
    /**
     * Removes the background image.
     */
    public void removeBackGroundImage() {
        // This clears the image set by setBackGroundImage. The color background settings are
        // separate calls and are not touched here.
        removeBackGroundImage(ptr);
    }
    
    /**
     * Remove a child from the widget.
     * @param child A child node
     * @return If success
     */
    @Override
    public boolean removeChild(HNode child) {
        // A null child is sent as handle 0. The boolean result comes straight from the native
        // remove.
        return removeChild(this.ptr, (child == null) ? 0 : child.getNativePtr());
    }
    
    /**
     * Disable keypad event
     */
    @Override
    public void removeKeyEventsListener() {
        removeKeyEventsListener(ptr);
    }
    
    /**
     * Disable mouse wheel event
     */
    @Override
    public void removeMouseWheelEventsListener() {
        removeMouseWheelEventsListener(ptr);
    }
    
    /**
     * Disable touch event
     */
    @Override
    public void removeTouchEventsListener() {
        removeTouchEventsListener(ptr);
    }
    
    /**
     * Request the focus of the current widget
     */
    @Override
    public void requestFocus() {
        requestFocus(ptr);
    }
    
    /**
     * Reset widget to default state
     */
    @Override
    public void reset() {
        reset(ptr);
    }
    
    /**
     * Run an action on the widget
     * @param actionToRun An action instance
     */
    @Override
    public void runAction(HAction actionToRun) {
        // A null action is sent as handle 0 rather than throwing here.
        runAction(this.ptr, (actionToRun == null) ? 0 : actionToRun.getNativePtr());
    }
    
    /**
     * Sets the additional transform.
     * @param transform The transform will concatenated.
     */
    @Override
    public void setAdditionalTransform(HMatrix transform) {
        setAdditionalTransform(ptr, transform);
    }
    
    /**
     * Sets the anchor point in percent.
     * anchorPoint is the point around which all transformations and positioning manipulations take place.
     * The anchorPoint is normalized, like a percentage. (0,0) means the bottom-left corner and (1,1) means the top-right corner.
     * @param point   The anchor point of node.
     */
    @Override
    public void setAnchorPoint(HVector2 point) {
        setAnchorPoint(ptr, point);
    }
    
    /**
     * Specify how to use auto batch
     * @param layer The auto batch layer
     */
    @Override
    public void setAutoBatchLayer(int layer) {
        setAutoBatchLayer(ptr, layer);
    }
    
    /**
     * Sets the background color.
     * @param color Color value.
     */
    public void setBackGroundColor(HColor3B color) {
        setBackGroundColor(ptr, color);
    }
    
    /**
     * Sets the alpha opacity of the HUILayout's color background.
     * @param opacity In the range of 0 ~ 255
     */
    public void setBackGroundColorOpacity(int opacity) {
        // The 0 to 255 range is not checked here. Any int, negative or above 255 included, reaches
        // native code unchanged.
        setBackGroundColorOpacity(ptr, opacity);
    }
    
    /**
     * Sets the background color type of this layout.
     * @param type The background color type.
     */
    public void setBackGroundColorType(HBackGroundColorType type) {
        // ordinal() is taken before any native call, so a null type throws NullPointerException on
        // the Java side and the native state is left untouched.
        setBackGroundColorType(ptr, type.ordinal());
    }
    
    /**
     * Set the background color vector for HUILayout when it's color type is HBGTYPE_GRADIENT.
     * @param vector The direction of the gradient.
     */
    public void setBackGroundColorVector(HVector2 vector) {
        setBackGroundColorVector(ptr, vector);
    }
    
    /**
     * Sets background gradient color when color type is HBGTYPE_GRADIENT.
     * @param startColor The start color of background.
     * @param endColor The end color of background.
     */
    public void setBackGroundGradientColor(HColor3B startColor, HColor3B endColor) {
        // Both colors go to native code in a single call, so start and end are always set
        // together.
        setBackGroundGradientColor(ptr, startColor, endColor);
    }
    
    /**
     * Sets the background image.
     * @param texture Texture name.
     */
    public void setBackGroundImage(String texture) {
        // The texture name is forwarded as given. Whether null or an unknown name is accepted is
        // decided natively.
        setBackGroundImage(ptr, texture);
    }
    
    /**
     * Sets the scale9 capinsets for background image.
     * @param capInsets The scale9 capinsets for background image.
     */
    public void setBackGroundImageCapInsets(HBKRectF capInsets) {
        setBackGroundImageCapInsets(ptr, capInsets);
    }
    
    /**
     * Sets the background image color of image layout
     * @param color The color of the background image section
     */
    public void setBackGroundImageColor(HColor3B color) {
        setBackGroundImageColor(ptr, color);
    }
    
    /**
     * Sets the opacity of the background image.
     * @param opacity In the range of 0 ~ 255
     */
    public void setBackGroundImageOpacity(int opacity) {
        // The 0 to 255 range is not checked here. Any int reaches native code unchanged.
        setBackGroundImageOpacity(ptr, opacity);
    }
    
    /**
     * Sets whether the background's scale9 is enabled.
     * @param enabled True that using scale9 renderer, false otherwise.
     */
    public void setBackGroundImageScale9Enabled(boolean enabled) {
        setBackGroundImageScale9Enabled(ptr, enabled);
    }
    
    /**
     * Sets the source and destination blend method.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod method) {
        // The blend method crosses to native code as its ordinal, so HNode2D.HBlendMethod's
        // declaration order is part of this contract. A null method throws NullPointerException
        // before the call.
        setBlendMethod(ptr, method.ordinal());
    }
    
    /**
     * Sets whether the widget is bright.
     */
    @Override
    public void setBright(boolean bright) {
        setBright(ptr, bright);
    }
    
    /**
     * Sets the bright style.
     * @param style the style of brighten
     */
    @Override
    public void setBrightStyle(HBrightStyle style) {
        // The style crosses to native code as its ordinal, so HBrightStyle's declaration order is
        // part of this contract. A null style throws NullPointerException before the call.
        setBrightStyle(ptr, style.ordinal());
    }
    
    /**
     * Set the culling mask of the node.
     */
    @Override
    public void setCameraMask(int mask) {
        // The mask is forwarded as a raw int bit field, with no validation on the Java side.
        setCameraMask(ptr, mask);
    }
    
    /**
     * Enables or disables cascade color.
     * @param enabled  Whether enable cascade color.
     */
    @Override
    public void setCascadeColorEnabled(boolean enabled) {
        setCascadeColorEnabled(ptr, enabled);
    }
    
    /**
     * Enables or disables cascade opacity.
     * @param enabled Whether enable cascade opacity.
     */
    @Override
    public void setCascadeOpacityEnabled(boolean enabled) {
        setCascadeOpacityEnabled(ptr, enabled);
    }
    
    /**
     * Sets whether clipping is enabled.
     * @param enabled Whether clipping is enabled.
     */
    public void setClippingEnabled(boolean enabled) {
        setClippingEnabled(ptr, enabled);
    }
    
    /**
     * Sets the clipping type.
     * @param type The clipping type.
     */
    public void setClippingType(HClippingType type) {
        // A null type throws NullPointerException from ordinal() before the native call.
        setClippingType(ptr, type.ordinal());
    }
    
    /**
     * Change the color
     * @param color 3 byte color value (red, green, blue)
     */
    @Override
    public void setColor(HColor3B color) {
        setColor(ptr, color);
    }
    
    /**
     * Set the content size of the widget.
     * @param contentSize The content size of the widget.
     */
    @Override
    public void setContentSize(HBKSizeF contentSize) {
        setContentSize(ptr, contentSize);
    }
    
    /**
     * Set whether the widget is enabled
     * @param enabled Whether the widget is enabled
     */
    @Override
    public void setEnabled(boolean enabled) {
        setEnabled(ptr, enabled);
    }
    
    /**
     * Sets whether the widget is flipped horizontally.
     * @param flippedX true if want to flip the widget horizontally, false otherwise.
     */
    @Override
    public void setFlippedX(boolean flippedX) {
        setFlippedX(ptr, flippedX);
    }
    
    /**
     * Sets whether the widget is flipped vertically.
     */
    @Override
    public void setFlippedY(boolean flippedY) {
        setFlippedY(ptr, flippedY);
    }
    
    /**
     * Set whether to enable the focus
     * @param enabled
     */
    @Override
    public void setFocusEnabled(boolean enabled) {
        setFocusEnabled(ptr, enabled);
    }
    
    /**
     * Sets the highlighted state of the widget.
     * @param highlighted Whether the widget renderer will be highlighted
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        setHighlighted(ptr, highlighted);
    }
    
    /**
     * Sets whether the anchor point will be (0, 0) when you position this node.
     * @param ignore Whether anchor point will effect positioning
     */
    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) {
        setIgnoreAnchorPointForPosition(ptr, ignore);
    }
    
    /**
     * set LayoutParatemter for widget.
     * @param parameter LayoutParatemter.
     */
    @Override
    public void setLayoutParameter(HLayoutParameter parameter) {
        // A null parameter is sent as handle 0, which is the only way this wrapper can pass "no
        // parameter" to native code.
        setLayoutParameter(ptr, (parameter == null) ? 0 : parameter.getNativePtr());
    }
    
    /**
     * Sets the layout type.
     * @param type The layout type.
     */
    public void setLayoutType(HLayoutType type) {
        // A null type throws NullPointerException from ordinal() before the native call.
        setLayoutType(ptr, type.ordinal());
    }
    
    /**
     * Set the mask of light shadow caster
     * @param mask Shadow caster mask
     */
    @Override
    public void setLight2DShadowCasterMask(int mask) {
        // The mask is forwarded as a raw int bit field, with no validation on the Java side.
        setLight2DShadowCasterMask(ptr, mask);
    }
    
    /**
     * Sets focus loop enable for this layout.
     * @param enabled Whether enable the focus loop.
     */
    public void setLoopFocus(boolean enabled) {
        setLoopFocus(ptr, enabled);
    }
    
    /**
     * Sets the mask image.
     * @param imageFileName Mask image filename.
     */
    public void setMaskImage(String imageFileName) {
        // The file name is forwarded as given, and resolving it happens natively.
        setMaskImage(ptr, imageFileName);
    }
    
    /**
     * Sets the scale9 capinsets for mask image.
     * @param capInsets The scale9 capinsets for mask image.
     */
    public void setMaskImageCapInsets(HBKRectF capInsets) {
        setMaskImageCapInsets(ptr, capInsets);
    }
    
    /**
     * Sets whether the mask layout's scale9 is enabled.
     * @param enabled True that using scale9Sprite.
     */
    public void setMaskImageScale9Enabled(boolean enabled) {
        setMaskImageScale9Enabled(ptr, enabled);
    }
    
    /**
     * Set the mask texture
     * @param texture2D The mask texture
     */
    public void setMaskTexture(HTexture2D texture2D) {
        // A null texture is sent as handle 0 rather than throwing here.
        setMaskTexture(ptr, (texture2D == null) ? 0 : texture2D.getNativePtr());
    }
    
    /**
     * Change the name of the widget
     * @param name The name of the widget
     */
    @Override
    public void setName(String name) {
        setName(ptr, name);
    }
    
    /**
     * Change the opacity.
     * @param opacity 0 -255, 0 is transparent
     */
    @Override
    public void setOpacity(int opacity) {
        // The opacity is not clamped here. Any int, such as 300 or -1, is forwarded unchanged, so
        // range handling depends entirely on the native side.
        setOpacity(ptr, opacity);
    }
    
    /**
     * Changes the order in its parent container.
     * @param order Node order.
     */
    @Override
    public void setOrder(int order) {
        setOrder(ptr, order);
    }
    
    /**
     * Sets whether pass the focus to its children or not.
     * @param pass a boolean value
     */
    public void setPassFocusToChild(boolean pass) {
        setPassFocusToChild(ptr, pass);
    }
    
    /**
     * Set widget position(Set both x and y coordinates).
     * @param point The position in point coordinate
     */
    @Override
    public void setPosition(HVector2 point) {
        setPosition(ptr, point);
    }
    
    /**
     * Set the 3D position of the node.
     * @param position The position in points
     */
    @Override
    public void setPosition3D(HVector3 position) {
        setPosition3D(ptr, position);
    }
    
    /**
     * Set widget position with normalized
     * @param point The position in normalized coordinate
     */
    @Override
    public void setPositionNormalized(HVector2 point) {
        setPositionNormalized(ptr, point);
    }
    
    /**
     * Sets the percent (x,y) of the node in its parent's container.
     * @param percent X in width, Y in height.
     */
    @Override
    public void setPositionPercent(HVector2 percent) {
        setPositionPercent(ptr, percent);
    }
    
    /**
     * Setter of position type.
     * @param type Position type.
     */
    @Override
    public void setPositionType(HPositionType type) {
        // The position type crosses to native code as its ordinal. A null type throws
        // NullPointerException before the call.
        setPositionType(ptr, type.ordinal());
    }
    
    /**
     * Set widget position X coordinate.
     * @param x The position in point.
     */
    @Override
    public void setPositionX(float x) {
        setPositionX(ptr, x);
    }
    
    /**
     * Set widget position Y coordinate.
     * @param y The position in point.
     */
    @Override
    public void setPositionY(float y) {
        setPositionY(ptr, y);
    }
    
    /**
     * Sets the Z position of node.
     * @param z Z position of node.
     */
    @Override
    public void setPositionZ(float z) {
        setPositionZ(ptr, z);
    }
    
    /**
     * Enable or disable propagation of touch events to invisible nodes
     * @param toPropagate Whether to propagate touch events to invisible nodes
     */
    @Override
    public void setPropagateTouchEvents(boolean toPropagate) {
        setPropagateTouchEvents(ptr, toPropagate);
    }
    
    /**
     * Set the rendergroup ID of the HNode
     * @param renderGroup The render group of node.
     */
    @Override
    public void setRenderGroup(int renderGroup) {
        setRenderGroup(ptr, renderGroup);
    }
    
    /**
     * Sets the rotation (angle) of the node in degrees.
     * @param rotation The rotation of the node in degrees
     */
    @Override
    public void setRotation(float rotation) {
        setRotation(ptr, rotation);
    }
    
    /**
     * Sets the rotation of node.
     * @param quat The rotation of the node.
     */
    @Override
    public void setRotationQuat(HQuaternion quat) {
        setRotationQuat(ptr, quat);
    }
    
    /**
     * Sets the x rotation (angle) skew of the node in degrees.
     * @param rotation The rotation skew of node in degrees.
     */
    @Override
    public void setRotationSkewX(float rotation) {
        setRotationSkewX(ptr, rotation);
    }
    
    /**
     * Sets the y rotation (angle) skew of the node in degrees.
     * @param rotation The rotation skew of node in degrees.
     */
    @Override
    public void setRotationSkewY(float rotation) {
        setRotationSkewY(ptr, rotation);
    }
    
    /**
     * Setter of scale both X and Y.
     * @param scale The scale of both X and Y.
     */
    @Override
    public void setScale(float scale) {
        setScale(ptr, scale);
    }
    
    /**
     * Changes the scale factor on X axis of this node
     */
    @Override
    public void setScaleX(float scaleX) {
        setScaleX(ptr, scaleX);
    }
    
    /**
     * Changes the scale factor on Y axis of this node
     */
    @Override
    public void setScaleY(float scaleY) {
        setScaleY(ptr, scaleY);
    }
    
    /**
     * Sets the percent(%) of the HUILayout's size.
     * @param percent The percent(x,y) of the HUILayout in its parent's container.
     */
    @Override
    public void setSizePercent(HVector2 percent) {
        setSizePercent(ptr, percent);
    }
    
    /**
     * Setter of size type.
     * @param type size type of widget.
     */
    @Override
    public void setSizeType(HSizeType type) {
        // The size type crosses to native code as its ordinal. A null type throws
        // NullPointerException before the call.
        setSizeType(ptr, type.ordinal());
    }
    
    /**
     * Changes the skew angle on the x axis of this node.
     */
    @Override
    public void setSkewX(float x) {
        setSkewX(ptr, x);
    }
    
    /**
     * Changes the skew angle on the y axis of this node.
     */
    @Override
    public void setSkewY(float y) {
        setSkewY(ptr, y);
    }
    
    /**
     * Set whether to skip drawing the widget itself
     * @param value Whether to skip drawing the widget itself
     */
    @Override
    public void setSkipSelfDraw(boolean value) {
        setSkipSelfDraw(ptr, value);
    }
    
    /**
     * Sets whether the widget should be swallow the touches.
     * @param swallow If true, the touches will be swallowed.
     */
    @Override
    public void setSwallowTouches(boolean swallow) {
        setSwallowTouches(ptr, swallow);
    }
    
    /**
     * Set whether the widget can accept touch event
     * @param enabled Whether the widget can accept touch event
     */
    @Override
    public void setTouchEnabled(boolean enabled) {
        setTouchEnabled(ptr, enabled);
    }
    
    /**
     * Sets weather the widget unify size is enabled.
     * @param enable weather the widget unify size is enabled.
     */
    @Override
    public void setUnifySizeEnabled(boolean enable) {
        setUnifySizeEnabled(ptr, enable);
    }
    
    /**
     * Sets whether the widget updates before its parent
     * @param needUpdate If true, the widget updates before its parent
     */
    @Override
    public void setUpdateBeforeParent(boolean needUpdate) {
        setUpdateBeforeParent(ptr, needUpdate);
    }
    
    /**
     * Show or hide the widget
     * @param visible Show or hide the widget
     */
    @Override
    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }
    
    /**
     * Stops and removes an action from the running action list.
     * @param action An action object to be removed.
     */
    @Override
    public void stopAction(HAction action) {
        // A null action is sent as handle 0 rather than throwing here.
        stopAction(this.ptr, (action == null) ? 0 : action.getNativePtr());
    }
    
    /**
     * Stops and removes an action from the running action list
     * @param tag Tag that is used to identify the action
     */
    @Override
    public void stopActionByTag(int tag) {
        stopActionByTag(ptr, tag);
    }
    
    /**
     * Stops and removes all actions with a user flag
     * @param flags a flag field
     */
    @Override
    public void stopActionsByFlags(int flags) {
        // The flags are forwarded as a raw int bit field, with no validation on the Java side.
        stopActionsByFlags(ptr, flags);
    }
    
    /**
     * Removes all actions from the running action list.
     */
    @Override
    public void stopAllActions() {
        stopAllActions(ptr);
    }
    
    /**
     * Removes all actions from the running action list that have a particular tag.
     * @param tag A tag that indicates the action to be removed.
     */
    @Override
    public void stopAllActionsByTag(int tag) {
        stopAllActionsByTag(ptr, tag);
    }
    
    /**
     * Updates the content size of the HUILayout to fit its children.
     */
    public void updateContentSizeToFitChildren() {
        // The size is recomputed natively from the children present at call time. Children added
        // later do not update it unless this is called again.
        updateContentSizeToFitChildren(ptr);
    }
    
    @Override
    public HWidget clone() {
        // The cloned handle is wrapped as HUILayout, so the result can be cast back to reach the
        // layout methods.
        return new HUILayout(clone(ptr));
    }
    
    @Override
    public HUILayout create() {
        // The native create receives this widget's handle. The returned handle is wrapped as an
        // HUILayout, so the layout-specific methods are available on the result.
        return new HUILayout(create(ptr));
    }
    
    /**
     * Wraps an existing native handle. The constructor only passes the handle to the base class
     * and does not call nativeNew, so no native layout is allocated here.
     */
    public HUILayout(long ptr) {
        super(ptr);
    }
    
    /**
     * Each native method binds through JNI by package, class, method name and parameter types.
     * Renaming, moving or retyping any declaration below breaks that binding, and the failure
     * appears as UnsatisfiedLinkError on the first call.
     */
    private native long create(long ptr);
    
    private native void reset(long ptr);
    
    private native void cleanup(long ptr);
    
    private native long clone(long ptr);
    
    private native void setName(long ptr, String name);
    
    private native String getName(long ptr);
    
    private native String getClassName(long ptr);
    
    private native HVector2 getAnchorPoint(long ptr);
    
    private native HVector2 getAnchorPointInPoints(long ptr);
    
    private native HVector3 getPosition3D(long ptr);
    
    private native void setPositionX(long ptr, float x);
    
    private native void setPosition3D(long ptr, HVector3 position);
    
    private native HVector2 getPosition(long ptr);
    
    private native void setPosition(long ptr, HVector2 point);
    
    private native HVector2 getPositionPercent(long ptr);
    
    private native void setPositionPercent(long ptr, HVector2 percent);
    
    private native float getPositionX(long ptr);
    
    private native float getPositionY(long ptr);
    
    private native void setPositionY(long ptr, float y);
    
    private native void setPositionZ(long ptr, float v);
    
    private native float getPositionZ(long ptr);
    
    private native void setPositionType(long ptr, int type);
    
    private native int getPositionType(long ptr);
    
    private native void setRotation(long ptr, float rotation);
    
    private native float getRotation(long ptr);
    
    private native void setRotationQuat(long ptr, HQuaternion quat);
    
    private native HQuaternion getRotationQuat(long ptr);
    
    private native void setRotationSkewX(long ptr, float rotationX);
    
    private native float getRotationSkewX(long ptr);
    
    private native void setRotationSkewY(long ptr, float rotationY);
    
    private native float getRotationSkewY(long ptr);
    
    private native void setSkewX(long ptr, float skewX);
    
    private native float getSkewX(long ptr);
    
    private native void setSkewY(long ptr, float skewY);
    
    private native float getSkewY(long ptr);
    
    private native void setScaleX(long ptr, float scaleX);
    
    private native float getScaleX(long ptr);
    
    private native void setScaleY(long ptr, float scaleY);
    
    private native float getScaleY(long ptr);
    
    private native void setScale(long ptr, float scale);
    
    private native float getScale(long ptr);
    
    private native void setAutoBatchLayer(long ptr, int layer);
    
    private native int getAutoBatchLayer(long ptr);
    
    private native void setPassFocusToChild(long ptr, boolean pass);
    
    private native boolean isPassFocusToChild(long ptr);
    
    private native void setLoopFocus(long ptr, boolean loop);
    
    private native boolean isLoopFocus(long ptr);
    
    private native void setBlendMethod(long ptr, int method);
    
    private native void setRenderGroup(long ptr, int group);
    
    private native void setCameraMask(long ptr, int mask);
    
    private native int getCameraMask(long ptr);
    
    private native void setLight2DShadowCasterMask(long ptr, int mask);
    
    private native int getLight2DShadowCasterMask(long ptr);
    
    /**
     * The second long is the texture's native handle, with 0 standing for a null texture in
     * setMaskTexture.
     */
    private native void setMaskTexture(long ptr, long ptr2);
    
    private native void setSkipSelfDraw(long ptr, boolean value);
    
    private native HMatrix getNodeToParentTransform(long ptr);
    
    private native HMatrix getParentToNodeTransform(long ptr);
    
    private native HMatrix getNodeToWorldTransform(long ptr);
    
    private native HMatrix getWorldToNodeTransform(long ptr);
    
    private native HVector2 convertToNodeSpace(long ptr, HVector2 worldPoint);
    
    private native HVector2 convertToWorldSpace(long ptr, HVector2 nodePoint);
    
    private native void setAdditionalTransform(long ptr, HMatrix additionalTransform);
    
    private native long getParent(long ptr);
    
    private native long deattachFromParent(long ptr);
    
    private native void delayDeattachFromParent(long ptr);
    
    private native long addChildrenWithConfigPackage(long ptr, String path);
    
    /**
     * The child is passed as a native handle, not as an HNode; 0 stands for null.
     */
    private native boolean addChild(long ptr, long child);
    
    private native boolean removeChild(long ptr, long child);
    
    private native boolean appendChildToGroup(long ptr, long child, String groupName);
    
    private native void clearChildrenInGroup(long ptr, String groupName);
    
    private native long getChildByIndex(long ptr, int index);
    
    private native void clearAllChildren(long ptr);
    
    private native void destroyChild(long ptr, long child);
    
    private native int getChildrenCount(long ptr);
    
    private native long findNodeByPath(long ptr, String path);
    
    private native void enableLifeCircleCallback(long ptr, boolean hasCallback);
    
    private native void destroy(long ptr);
    
    private native void delayDestroy(long ptr);
    
    private native boolean isMarkDestroyed(long ptr);
    
    private native void setUpdateBeforeParent(long ptr, boolean updateBefore);
    
    /**
     * The camera is passed as a native handle; 0 stands for no camera.
     */
    private native boolean hitTest(long ptr, HVector2 touchPoint, long camera);
    
    private native HBKRectF getBoundingBox(long ptr);
    
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    
    private native void setPropagateTouchEvents(long ptr, boolean pass);
    
    private native boolean isPropagateTouchEvents(long ptr);
    
    private native void setAnchorPoint(long ptr, HVector2 anchor);
    
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    
    private native void setContentSize(long ptr, HBKSizeF size);
    
    private native HBKSizeF getContentSize(long ptr);
    
    private native void setSizePercent(long ptr, HVector2 percent);
    
    private native HVector2 getSizePercent(long ptr);
    
    private native void setSizeType(long ptr, int type);
    
    private native int getSizeType(long ptr);
    
    private native void ignoreContentAdaptWithSize(long ptr, boolean ignore);
    
    private native boolean isIgnoreContentAdaptWithSize(long ptr);
    
    private native void setVisible(long ptr, boolean visible);
    
    private native boolean isVisible(long ptr);
    
    private native HVector2 getTouchBeganPosition(long ptr);
    
    private native HVector2 getTouchMovePosition(long ptr);
    
    private native HVector2 getTouchEndPosition(long ptr);
    
    private native void setTouchEnabled(long ptr, boolean enable);
    
    private native boolean isTouchEnabled(long ptr);
    
    private native void setFocusEnabled(long ptr, boolean enable);
    
    private native boolean isFocusEnabled(long ptr);
    
    private native boolean isEnabled(long ptr);
    
    private native void setEnabled(long ptr, boolean enable);
    
    private native void setBright(long ptr, boolean b);
    
    private native boolean isBright(long ptr);
    
    private native void setBrightStyle(long ptr, int style);
    
    private native void setHighlighted(long ptr, boolean highlight);
    
    private native boolean isHighlighted(long ptr);
    
    private native void setFlippedX(long ptr, boolean flippedX);
    
    private native boolean isFlippedX(long ptr);
    
    private native void setFlippedY(long ptr, boolean flippedY);
    
    private native boolean isFlippedY(long ptr);
    
    private native boolean isSwallowTouches(long ptr);
    
    private native void setSwallowTouches(long ptr, boolean swallow);
    
    private native int getOrder(long ptr);
    
    private native void setOrder(long ptr, int order);
    
    private native void requestFocus(long ptr);
    
    private native void removeTouchEventsListener(long ptr);
    
    private native void removeKeyEventsListener(long ptr);
    
    private native void removeMouseWheelEventsListener(long ptr);
    
    private native HColor3B getColor(long ptr);
    
    private native void setColor(long ptr, HColor3B color);
    
    private native int getOpacity(long ptr);
    
    private native void setOpacity(long ptr, int opacity);
    
    private native void setCascadeColorEnabled(long ptr, boolean isCascadeColorEnabled);
    
    private native boolean isCascadeColorEnabled(long ptr);
    
    private native void setCascadeOpacityEnabled(long ptr, boolean isCascadeOpacityEnabled);
    
    private native boolean isCascadeOpacityEnabled(long ptr);
    
    private native void setLayoutType(long ptr, int type);
    
    private native int getLayoutType(long ptr);
    
    private native void runAction(long ptr, long action);
    
    private native void stopAllActions(long ptr);
    
    private native void stopAction(long ptr, long actionToRemove);
    
    private native void stopActionByTag(long ptr, int tag);
    
    private native void stopActionsByFlags(long ptr, int flags);
    
    private native long getActionByTag(long ptr, int tag);
    
    private native int getNumberOfRunningActions(long ptr);
    
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    
    private native void stopAllActionsByTag(long ptr, int tag);
    
    private native void clearAllScriptRefIfNeeded(long ptr);
    
    /**
     * The parameter is passed as a native handle; 0 stands for null.
     */
    private native void setLayoutParameter(long ptr, long parameter);
    
    private native long getLayoutParameter(long ptr);
    
    private native void activate(long ptr);
    
    private native void deactivate(long ptr);
    
    private native boolean isActivated(long ptr);
    
    private native void setBackGroundColorType(long ptr, int type);
    
    private native int getBackGroundColorType(long ptr);
    
    private native void setBackGroundColor(long ptr, HColor3B color);
    
    private native void setBackGroundColorOpacity(long ptr, int opacity);
    
    private native int getBackGroundColorOpacity(long ptr);
    
    private native void setBackGroundColorVector(long ptr, HVector2 vector);
    
    private native HVector2 getBackGroundColorVector(long ptr);
    
    private native void setBackGroundGradientColor(long ptr, HColor3B startColor, HColor3B endColor);
    
    private native HColor3B getBackGroundStartColor(long ptr);
    
    private native HColor3B getBackGroundEndColor(long ptr);
    
    private native HColor3B getBackGroundColor(long ptr);
    
    private native void setBackGroundImage(long ptr, String fileName);
    
    private native void removeBackGroundImage(long ptr);
    
    private native HBKRectF getBackGroundImageCapInsets(long ptr);
    
    private native void setBackGroundImageCapInsets(long ptr, HBKRectF capInsets);
    
    private native void setBackGroundImageOpacity(long ptr, int opacity);
    
    private native int getBackGroundImageOpacity(long ptr);
    
    private native void setBackGroundImageColor(long ptr, HColor3B color);
    
    private native HColor3B getBackGroundImageColor(long ptr);
    
    private native HBKSizeF getBackGroundImageTextureSize(long ptr);
    
    private native void setBackGroundImageScale9Enabled(long ptr, boolean backGroundScale9Enabled);
    
    private native boolean isBackGroundImageScale9Enabled(long ptr);
    
    private native void setMaskImage(long ptr, String fileName);
    
    private native void setMaskImageCapInsets(long ptr, HBKRectF capInsets);
    
    private native HBKRectF getMaskImageCapInsets(long ptr);
    
    private native void setMaskImageScale9Enabled(long ptr, boolean mScaleEnabled);
    
    private native boolean isMaskImageScale9Enabled(long ptr);
    
    private native void setClippingEnabled(long ptr, boolean enabled);
    
    private native boolean isClippingEnabled(long ptr);
    
    private native void setClippingType(long ptr, int type);
    
    private native int getClippingType(long ptr);
    
    private native HVector2 getWorldPosition(long ptr);
    
    private native long customlizeStencilDrawNode(long ptr);
    
    private native void setUnifySizeEnabled(long ptr, boolean enabled);
    
    private native boolean isUnifySizeEnabled(long ptr);
    
    private native float getLeftBoundary(long ptr);
    
    private native float getRightBoundary(long ptr);
    
    private native float getTopBoundary(long ptr);
    
    private native float getBottomBoundary(long ptr);
    
    private native HBKSizeF getVirtualRendererSize(long ptr);
    
    private native void loadEffectConfig(long ptr, String arg);
    
    private native void setPositionNormalized(long ptr, HVector2 arg1);
    
    private native HVector2 getPositionNormalized(long ptr);
    
    private native long nativeNew();
    
    private native void updateContentSizeToFitChildren(long ptr);
    
    private native long getAttachedCamera(long ptr);
    
    /**
     * This is the only native method here without a handle parameter, which is why effectCode can
     * be static.
     */
    private static native int getEffectCode();
    
}
