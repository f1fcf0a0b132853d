/*
 * Exposes a native tile layer to Java through a long handle, ptr, which this class uses but does
 * not declare; the handle reaches it through the superclass constructor. Nearly every public
 * method is a one-line forward to a private native method that takes ptr as its first argument and
 * returns the native result unchanged. Arguments that are wrapped native objects are reduced to
 * their handles, with null sent as 0. Value objects such as vectors, sizes, colours and matrices
 * go to native code as Java objects. Handles that come back are wrapped in a new Java object on
 * every call. Tile methods take a tile's grid coordinate as an HVector2.
 */
package com.dallevex.beautykit;

/**
 * Overrides the node, tree-node and sprite-batch methods of its superclass so each call reaches
 * the private native entry points declared in this class rather than those of the superclass.
 */
public class HTMXLayer extends HSpriteBatchNode {
    /**
     * Wraps a native object that already exists: the handle goes straight to the superclass
     * constructor, and nothing in this class assigns ptr itself.
     */
    public HTMXLayer(long ptr) {
        super(ptr);
    }
	/* HTMXLayer : native */

	private static native int getEffectCode();
	/**
	 * Static, so it needs neither an instance nor a handle and can be called before any layer
	 * exists; it returns the native getEffectCode value unchanged.
	 */
	public static int effectCode() { return getEffectCode(); }

    /*******************************************
     * public native  method
     *******************************************/
    public String getLayerName() { return getLayerName(ptr); }
    /**
     * Passes the size object and the four integers straight through; nothing here checks them, so
     * zero or negative texture and tile sizes reach native code unchanged.
     */
    public void updateMapInfo(HBKSizeF layer_size, int map_tex_width, int map_tex_height, int tile_width, int tile_height) { updateMapInfo(ptr, layer_size, map_tex_width, map_tex_height, tile_width, tile_height); }
    /**
     * Sends only the handle; ptr keeps its value afterwards, because nothing in this class clears
     * or zeroes it.
     */
    public void releaseMap() { releaseMap(ptr); }
    /**
     * Wraps whatever handle native code returns, including 0, in a new HSprite, so two calls for
     * the same coordinate give two distinct Java objects even if they wrap the same native sprite.
     */
    public HSprite getTileAt(HVector2 tile_coord) { return new HSprite(getTileAt(ptr, tile_coord)); }
    /**
     * Reads the integer gid stored for one tile coordinate; setTileGID below writes the same
     * value.
     */
    public int getTileGIDAt(HVector2 tile_coord) { return getTileGIDAt(ptr, tile_coord); }
    /**
     * The gid comes first and the coordinate second, the same order as the native signature, so
     * swapping the arguments would not compile, because one is an int and the other an HVector2.
     */
    public void setTileGID(int gid, HVector2 tile_coord) { setTileGID(ptr, gid, tile_coord); }
    public void removeTileAt(HVector2 tile_coord) { removeTileAt(ptr, tile_coord); }
    /**
     * Returns the HVector2 that native code builds for the coordinate, without changing it in
     * Java.
     */
    public HVector2 positionAt(HVector2 tile_coord) { return positionAt(ptr, tile_coord); }
    /**
     * Has the same shape as getTileAt but calls a separate native entry, tileAt, so the two
     * bindings must be kept distinct when either is renamed.
     */
    public HSprite tileAt(HVector2 tile_coord) { return new HSprite(tileAt(ptr, tile_coord)); }
    public HBKSizeF getLayerSize() { return getLayerSize(ptr); }
    /**
     * Only sets the stored size; updateMapInfo above also takes a layer size along with the
     * texture and tile sizes.
     */
    public void setLayerSize(HBKSizeF layer_size) { setLayerSize(ptr, layer_size); }

    /**
     * Creates a new native object through nativeNew and returns its handle, instead of wrapping a
     * handle supplied by a caller as the constructor does.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }
    /*******************************************
     * HNode native  method
     *******************************************/

    @Override
    public HColor3B getColor() { return getColor(ptr); }
    /**
     * Colour and opacity travel as an HColor3B object and a plain int; the int is not clamped
     * here.
     */
    @Override
    public void setColor(HColor3B color) { setColor(ptr, color); }
    @Override
    public int getOpacity() { return getOpacity(ptr); }
    @Override
    public void setOpacity(int opacity) { setOpacity(ptr, opacity); }
    @Override
    public boolean isCascadeOpacityEnabled() { return isCascadeOpacityEnabled(ptr); }
    @Override
    public void setCascadeOpacityEnabled(boolean cascade_opacity_enabled) { setCascadeOpacityEnabled(ptr, cascade_opacity_enabled); }
    @Override
    public boolean isCascadeColorEnabled() { return isCascadeColorEnabled(ptr); }
    @Override
    public void setCascadeColorEnabled(boolean cascade_color_enabled) { setCascadeColorEnabled(ptr, cascade_color_enabled); }
    /**
     * Sends the enum as its ordinal, its position among the constants: the first constant is sent
     * as 0 and the third as 2. Reordering or inserting constants in HNode2D.HBlendMethod therefore
     * changes the number native code receives. A null argument throws NullPointerException here,
     * before native code is reached.
     */
    @Override
    public void setBlendMethod(HNode2D.HBlendMethod blendMethod) {
		setBlendMethod(ptr, blendMethod.ordinal());
	}
    /*******************************************
     * HTreeNode native  method
     *******************************************/

    @Override
    public HNode deattachFromParent() { return new HNode(deattachFromParent(ptr)); }
    /**
     * Unlike deattachFromParent above, which wraps the detached node's handle in a new HNode, this
     * variant returns nothing.
     */
    @Override
    public void delayDeattachFromParent() { delayDeattachFromParent(ptr); }

    /*******************************************
     * HNode native  method
     *******************************************/

    @Override
    public void setUpdateBeforeParent(boolean update_before_parent) { setUpdateBeforeParent(ptr, update_before_parent); }
    @Override
    public boolean isMarkDestroyed() { return isMarkDestroyed(ptr); }

    /**
     * Always returns a plain HNode rather than a subclass, even when the native parent is a layer
     * or batch node, so calls on the result run HNode's own methods and not any override in a
     * subclass.
     */
    @Override
    public HNode getParent() { return new HNode(getParent(ptr)); }
    @Override
    public int getCameraMask() { return getCameraMask(ptr); }
    @Override
    public void setCameraMask(int camera_mask) { setCameraMask(ptr, camera_mask); }

    @Override
    public boolean isActivated() { return isActivated(ptr); }

    /**
     * Passes the name unchanged in both directions; a null Java string reaches native code as a
     * null reference.
     */
    @Override
    public String getName() { return getName(ptr); }
    @Override
    public void setName(String name) { setName(ptr, name); }
    @Override
    public String getClassName() { return getClassName(ptr); }

    /**
     * Takes a path string and passes it to native code without resolving or checking it in Java.
     */
    @Override
    public void loadEffectConfig(String effect_config_path) { loadEffectConfig(ptr, effect_config_path); }
    /**
     * Only the action's handle crosses to native code; this layer keeps no field referring to the
     * HAction Java object.
     */
    @Override
    public void runAction(HAction action) { runAction(ptr, action == null ? 0 : action.getNativePtr()); }
    @Override
    public void stopAllActions() { stopAllActions(ptr); }
    @Override
    public void stopAction(HAction action) { stopAction(ptr, action == null ? 0 : action.getNativePtr()); }
    @Override
    public void stopActionByTag(int tag) { stopActionByTag(ptr, tag); }
    @Override
    public void stopAllActionsByTag(int tag) { stopAllActionsByTag(ptr, tag); }
    @Override
    public void stopActionsByFlags(int flag) { stopActionsByFlags(ptr, flag); }
    /**
     * Wraps the returned handle in a new HAction on each call, whether or not an action with that
     * tag was found.
     */
    @Override
    public HAction getActionByTag(int tag) { return new HAction(getActionByTag(ptr, tag)); }
    @Override
    public int getNumberOfRunningActionsByTag(int tag) { return getNumberOfRunningActionsByTag(ptr, tag); }
    @Override
    public int getNumberOfRunningActions() { return getNumberOfRunningActions(ptr); }
    /**
     * Calls the native cleanup for this handle; like destroy and reset further down, it leaves ptr
     * as it was.
     */
    @Override
    public void cleanup() { cleanup(ptr); }
    @Override
    public int getOrder() { return getOrder(ptr); }
    /**
     * The order value is passed unchanged; any meaning given to negative or duplicate values is
     * decided in native code.
     */
    @Override
    public void setOrder(int order_value) { setOrder(ptr, order_value); }
    @Override
    public int getAutoBatchLayer() { return getAutoBatchLayer(ptr); }
    @Override
    public void setAutoBatchLayer(int auto_batch_layer) { setAutoBatchLayer(ptr, auto_batch_layer); }
    @Override
    public void setRenderGroup(int render_group) { setRenderGroup(ptr, render_group); }
    @Override
    public boolean isVisible() { return isVisible(ptr); }
    @Override
    public void setVisible(boolean visible) { setVisible(ptr, visible); }
    /**
     * Wraps the handle of the node found at the path in a new HNode, so the result is a plain
     * HNode whatever the native type of that node.
     */
    @Override
    public HNode findNodeByPath(String path) { return new HNode(findNodeByPath(ptr, path)); }
    @Override
    public HVector3 getPosition3D() { return getPosition3D(ptr); }
    @Override
    public float getPositionX() { return getPositionX(ptr); }
    @Override
    public float getPositionY() { return getPositionY(ptr); }
    @Override
    public float getPositionZ() { return getPositionZ(ptr); }
    /**
     * The 3D setter takes a whole HVector3, while the per-axis setters below change one float
     * each.
     */
    @Override
    public void setPosition3D(HVector3 position) { setPosition3D(ptr, position); }
    @Override
    public void setPositionX(float x) { setPositionX(ptr, x); }
    @Override
    public void setPositionY(float y) { setPositionY(ptr, y); }
    @Override
    public void setPositionZ(float z) { setPositionZ(ptr, z); }
    /**
     * The 2D getters and setters exchange HVector2 objects; the normalized pair uses separate
     * native entries from the plain position pair.
     */
    @Override
    public HVector2 getPosition() { return getPosition(ptr); }
    @Override
    public void setPosition(HVector2 position) { setPosition(ptr, position); }
    @Override
    public HVector2 getPositionNormalized() { return getPositionNormalized(ptr); }
    @Override
    public void setPositionNormalized(HVector2 position) { setPositionNormalized(ptr, position); }
    @Override
    public HQuaternion getRotationQuat() { return getRotationQuat(ptr); }
    @Override
    public void setRotationQuat(HQuaternion rotation_q) { setRotationQuat(ptr, rotation_q); }
    @Override
    public float getRotation() { return getRotation(ptr); }
    /**
     * The parameter is named degree, and the float is passed without being converted or wrapped
     * into a range here.
     */
    @Override
    public void setRotation(float degree) { setRotation(ptr, degree); }
    @Override
    public float getRotationSkewX() { return getRotationSkewX(ptr); }
    @Override
    public void setRotationSkewX(float rotation_skew_x) { setRotationSkewX(ptr, rotation_skew_x); }
    @Override
    public float getRotationSkewY() { return getRotationSkewY(ptr); }
    @Override
    public void setRotationSkewY(float rotation_skew_y) { setRotationSkewY(ptr, rotation_skew_y); }
    /**
     * The single-scale pair and the per-axis pairs call separate native entries.
     */
    @Override
    public float getScale() { return getScale(ptr); }
    @Override
    public void setScale(float scale) { setScale(ptr, scale); }
    @Override
    public float getScaleX() { return getScaleX(ptr); }
    @Override
    public float getScaleY() { return getScaleY(ptr); }
    @Override
    public void setScaleX(float x) { setScaleX(ptr, x); }
    @Override
    public void setScaleY(float y) { setScaleY(ptr, y); }
    @Override
    public float getSkewX() { return getSkewX(ptr); }
    @Override
    public void setSkewX(float skew_x) { setSkewX(ptr, skew_x); }
    @Override
    public float getSkewY() { return getSkewY(ptr); }
    @Override
    public void setSkewY(float skew_y) { setSkewY(ptr, skew_y); }
    /**
     * Each transform getter returns the HMatrix that native code builds; none of them is cached in
     * Java.
     */
    @Override
    public HMatrix getParentToNodeTransform() { return getParentToNodeTransform(ptr); }
    @Override
    public HMatrix getNodeToParentTransform() { return getNodeToParentTransform(ptr); }
    /**
     * The matrix object is handed to native code as it is.
     */
    @Override
    public void setAdditionalTransform(HMatrix aditional_transform) { setAdditionalTransform(ptr, aditional_transform); }
    @Override
    public HVector2 getAnchorPoint() { return getAnchorPoint(ptr); }
    @Override
    public void setAnchorPoint(HVector2 pos) { setAnchorPoint(ptr, pos); }
    @Override
    public HVector2 getAnchorPointInPoints() { return getAnchorPointInPoints(ptr); }
    @Override
    public HBKSizeF getContentSize() { return getContentSize(ptr); }
    @Override
    public void setContentSize(HBKSizeF content_size) { setContentSize(ptr, content_size); }
    @Override
    public boolean isIgnoreAnchorPointForPosition() { return isIgnoreAnchorPointForPosition(ptr); }
    @Override
    public void setIgnoreAnchorPointForPosition(boolean ignore) { setIgnoreAnchorPointForPosition(ptr, ignore); }
    /**
     * Returns the native boolean result unchanged.
     */
    @Override
    public boolean addChild(HNode child) { return addChild(ptr, child == null ? 0 : child.getNativePtr()); }
    /**
     * The index is not checked against getChildrenCount in Java, and the result is a new HNode
     * built from whatever handle comes back.
     */
    @Override
    public HNode getChildByIndex(int index) { return new HNode(getChildByIndex(ptr, index)); }
    @Override
    public int getChildrenCount() { return getChildrenCount(ptr); }
    @Override
    public HCamera getAttachedCamera() { return new HCamera(getAttachedCamera(ptr)); }
    @Override
    public HMatrix getNodeToWorldTransform() { return getNodeToWorldTransform(ptr); }
    @Override
    public HMatrix getWorldToNodeTransform() { return getWorldToNodeTransform(ptr); }
    @Override
    public HVector2 convertToNodeSpace(HVector2 world_point) { return convertToNodeSpace(ptr, world_point); }
    @Override
    public HVector2 convertToWorldSpace(HVector2 node_point) { return convertToWorldSpace(ptr, node_point); }
    @Override
    public void reset() { reset(ptr); }
    /**
     * Calls destroyChild rather than removeChild; the two send the child's handle to different
     * native entries, and only removeChild returns a boolean.
     */
    @Override
    public void destroyChild(HNode child) { destroyChild(ptr, child == null ? 0 : child.getNativePtr()); }
    @Override
    public void clearAllChildren() { clearAllChildren(ptr); }
    @Override
    public boolean removeChild(HNode child) { return removeChild(ptr, child == null ? 0 : child.getNativePtr()); }
    @Override
    public void removeChildAtIndex(int index) { removeChildAtIndex(ptr, index); }
    /**
     * Both boxes come back as HBKRectF objects from separate native calls.
     */
    @Override
    public HBKRectF getBoundingBox() { return getBoundingBox(ptr); }
    @Override
    public HBKRectF getBoundingBoxInScreen() { return getBoundingBoxInScreen(ptr); }
    @Override
    public int getLight2DShadowCasterMask() { return getLight2DShadowCasterMask(ptr); }
    @Override
    public void setLight2DShadowCasterMask(int light_2d_shadow_caster_mask) { setLight2DShadowCasterMask(ptr, light_2d_shadow_caster_mask); }
    @Override
    public void enableLifeCircleCallback(boolean enable) { enableLifeCircleCallback(ptr, enable); }
    @Override
    public void delayDestroy() { delayDestroy(ptr); }
    /**
     * Sends the child's handle together with the group name; clearChildrenInGroup takes only the
     * name.
     */
    @Override
    public boolean appendChildToGroup(HNode child, String group_name) { return appendChildToGroup(ptr, child == null ? 0 : child.getNativePtr(), group_name); }
    @Override
    public void clearChildrenInGroup(String group) { clearChildrenInGroup(ptr, group); }

    /**
     * Passes the package name unchanged and wraps the returned handle in a new HNode.
     */
    @Override
    public HNode addChildrenWithConfigPackage(String package_name) { return new HNode(addChildrenWithConfigPackage(ptr, package_name)); }

    @Override
    public void activate() { activate(ptr); }
    @Override
    public void deactivate() { deactivate(ptr); }
    /**
     * Destroys through the handle but keeps ptr, so later calls on this object still send the same
     * handle value.
     */
    @Override
    public void destroy() { destroy(ptr); }

    @Override
    public void clearAllScriptRefIfNeeded() { clearAllScriptRefIfNeeded(ptr); }
    @Override
    public void removeKeyEventsListener() { removeKeyEventsListener(ptr); }
    @Override
    public void removeMouseWheelEventsListener() { removeMouseWheelEventsListener(ptr); }
    @Override
    public void removeTouchEventsListener() { removeTouchEventsListener(ptr); }
    /*******************************************
     * HSpriteBatchNode native  method
     *******************************************/

    @Override
    public void appendChild(HSprite child) { appendChild(ptr, child == null ? 0 : child.getNativePtr()); }
    /**
     * Sends the sprite's handle and the index as given; the index is not checked here.
     */
    @Override
    public void insertQuadFromSprite(HSprite sprite, int index) { insertQuadFromSprite(ptr, sprite == null ? 0 : sprite.getNativePtr(), index); }
    /**
     * Removes through a separate native entry from removeChild, and takes an HSprite rather than
     * an HNode.
     */
    @Override
    public void removeSpriteFromAtlas(HSprite child) { removeSpriteFromAtlas(ptr, child == null ? 0 : child.getNativePtr()); }

    /**
     * The only instance-level native method here without a handle parameter; newObject uses it to
     * make a new native object.
     */
    private native long nativeNew();
    private native void cleanup(long ptr);
    private native int getOrder(long ptr);
    private native void setOrder(long ptr, int order_value);
    private native int getAutoBatchLayer(long ptr);
    private native void setAutoBatchLayer(long ptr, int auto_batch_layer);
    private native boolean isVisible(long ptr);
    private native void setVisible(long ptr, boolean visible);
    /**
     * Native methods that return long give back handles; their public wrappers turn them into
     * HNode, HSprite, HAction or HCamera objects.
     */
    private native long findNodeByPath(long ptr, String path);
    private native HVector3 getPosition3D(long ptr);
    private native float getPositionX(long ptr);
    private native float getPositionY(long ptr);
    private native float getPositionZ(long ptr);
    private native void setPosition3D(long ptr, HVector3 position);
    private native void setPositionX(long ptr, float x);
    private native void setPositionY(long ptr, float y);
    private native void setPositionZ(long ptr, float z);
    private native HVector2 getPosition(long ptr);
    private native void setPosition(long ptr, HVector2 position);
    private native HVector2 getPositionNormalized(long ptr);
    private native void setPositionNormalized(long ptr, HVector2 position);
    private native HQuaternion getRotationQuat(long ptr);
    private native void setRotationQuat(long ptr, HQuaternion rotation_q);
    private native float getRotation(long ptr);
    private native void setRotation(long ptr, float degree);
    private native float getRotationSkewX(long ptr);
    private native void setRotationSkewX(long ptr, float rotation_skew_x);
    private native float getRotationSkewY(long ptr);
    private native void setRotationSkewY(long ptr, float rotation_skew_y);
    private native float getScale(long ptr);
    private native void setScale(long ptr, float scale);
    private native float getScaleX(long ptr);
    private native float getScaleY(long ptr);
    private native void setScaleX(long ptr, float x);
    private native void setScaleY(long ptr, float y);
    private native HMatrix getParentToNodeTransform(long ptr);
    private native HMatrix getNodeToParentTransform(long ptr);
    private native void setAdditionalTransform(long ptr, HMatrix aditional_transform);
    private native float getSkewX(long ptr);
    private native void setSkewX(long ptr, float skew_x);
    private native float getSkewY(long ptr);
    private native void setSkewY(long ptr, float skew_y);
    private native HVector2 getAnchorPoint(long ptr);
    private native void setAnchorPoint(long ptr, HVector2 pos);
    private native HVector2 getAnchorPointInPoints(long ptr);
    private native HBKSizeF getContentSize(long ptr);
    private native void setContentSize(long ptr, HBKSizeF content_size);
    private native boolean isIgnoreAnchorPointForPosition(long ptr);
    private native void setIgnoreAnchorPointForPosition(long ptr, boolean ignore);
    /**
     * Child, sprite and action parameters of type long are handles taken from getNativePtr, or 0
     * when the Java argument is null.
     */
    private native boolean addChild(long ptr, long child);
    private native long getChildByIndex(long ptr, int index);
    private native int getChildrenCount(long ptr);
    private native long getAttachedCamera(long ptr);
    private native int getCameraMask(long ptr);
    private native void setCameraMask(long ptr, int camera_mask);
    private native long getParent(long ptr);
    private native HMatrix getNodeToWorldTransform(long ptr);
    private native HMatrix getWorldToNodeTransform(long ptr);
    private native HVector2 convertToNodeSpace(long ptr, HVector2 world_point);
    private native HVector2 convertToWorldSpace(long ptr, HVector2 node_point);
    private native void reset(long ptr);
    private native void destroyChild(long ptr, long child);
    private native void clearAllChildren(long ptr);
    private native boolean removeChild(long ptr, long child);
    private native void removeChildAtIndex(long ptr, int index);
    private native HBKRectF getBoundingBox(long ptr);
    private native HBKRectF getBoundingBoxInScreen(long ptr);
    private native int getLight2DShadowCasterMask(long ptr);
    private native void setLight2DShadowCasterMask(long ptr, int light_2d_shadow_caster_mask);
    private native void enableLifeCircleCallback(long ptr, boolean enable);
    private native void delayDestroy(long ptr);
    private native boolean appendChildToGroup(long ptr, long child, String group_name);
    private native void clearChildrenInGroup(long ptr, String group);
    private native void destroy(long ptr);

    private native long addChildrenWithConfigPackage(long ptr, String package_name);

    private native void activate(long ptr);
    private native void deactivate(long ptr);

    private native void clearAllScriptRefIfNeeded(long ptr);
    private native void removeKeyEventsListener(long ptr);
    private native void removeMouseWheelEventsListener(long ptr);
    private native void removeTouchEventsListener(long ptr);

    /**
     * The sprite-batch bindings come after the node bindings; like all the others, each takes this
     * layer's handle first.
     */
    private native void appendChild(long ptr, long child);
    private native void insertQuadFromSprite(long ptr, long sprite, int index);
    private native void removeSpriteFromAtlas(long ptr, long child);

    private native long deattachFromParent(long ptr);
    private native void delayDeattachFromParent(long ptr);
    private native boolean isCascadeOpacityEnabled(long ptr);
    private native void setCascadeOpacityEnabled(long ptr, boolean cascade_opacity_enabled);
    private native boolean isCascadeColorEnabled(long ptr);
    private native void setCascadeColorEnabled(long ptr, boolean cascade_color_enabled);
    private native HColor3B getColor(long ptr);
    private native void setColor(long ptr, HColor3B color);
    private native int getOpacity(long ptr);
    private native void setOpacity(long ptr, int opacity);
    private native String getName(long ptr);
    private native void setName(long ptr, String name);
    private native void loadEffectConfig(long ptr, String effect_config_path);
    private native void runAction(long ptr, long action);
    private native void stopAllActions(long ptr);
    private native void stopAction(long ptr, long action);
    private native void stopActionByTag(long ptr, int tag);
    private native void stopAllActionsByTag(long ptr, int tag);
    private native void stopActionsByFlags(long ptr, int flag);
    private native long getActionByTag(long ptr, int tag);
    private native int getNumberOfRunningActionsByTag(long ptr, int tag);
    private native int getNumberOfRunningActions(long ptr);
    private native boolean isActivated(long ptr);
    private native boolean isMarkDestroyed(long ptr);
    private native String getClassName(long ptr);
    private native void setUpdateBeforeParent(long ptr, boolean update_before_parent);

    private native void setRenderGroup(long ptr, int render_group);
    /**
     * Receives the blend method's ordinal, not the enum constant.
     */
    private native void setBlendMethod(long ptr, int blendMethod);
    /**
     * The tile-map bindings that back the public methods at the top of the class end the list.
     */
    private native void updateMapInfo(long ptr, HBKSizeF layer_size, int map_tex_width, int map_tex_height, int tile_width, int tile_height);
    private native void releaseMap(long ptr);
    private native String getLayerName(long ptr);
    private native long getTileAt(long ptr, HVector2 tile_coord);
    private native int getTileGIDAt(long ptr, HVector2 tile_coord);
    private native void setTileGID(long ptr, int gid, HVector2 tile_coord);
    private native void removeTileAt(long ptr, HVector2 tile_coord);
    private native HVector2 positionAt(long ptr, HVector2 tile_coord);
    private native long tileAt(long ptr, HVector2 tile_coord);
    private native HBKSizeF getLayerSize(long ptr);
    private native void setLayerSize(long ptr, HBKSizeF layer_size);
}
