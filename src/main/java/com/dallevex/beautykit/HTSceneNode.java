/*
 * Wraps a native scene-graph node handle, held in the inherited field ptr, behind a Java API for
 * hierarchy, transforms, visibility, components, physics and lifecycle. Each public instance
 * method forwards to a private native method of the same name and passes ptr first. Wrapper
 * arguments are reduced to their native handles, and a null wrapper is sent as 0. Results that
 * name other native objects come back as long handles and are wrapped in a fresh Java object on
 * every call. So two calls never yield the same instance, and a wrapper is returned even when the
 * handle is 0. Vectors, strings, numbers and flags come back directly from native code.
 */
package com.dallevex.beautykit;

/**
 * Declares no fields of its own, so every query goes to native code and reflects the native node
 * at the moment of the call.
 */
public class HTSceneNode extends HTObject{
    /**
     * addr goes to the superclass unchanged, and nothing here checks that it is nonzero; the
     * getters below rely on this to wrap whatever handle native code returns.
     */
    public HTSceneNode(long addr) {
        super(addr);
    }

    /**
     * Static, so it needs no node instance; the value comes straight from the native getEffectCode
     * and is not interpreted here.
     */
    public static int effectCode() {
        return getEffectCode();
    }

    @Override
    public void destroy(){
        destroy(ptr);
    }
    @Override
    public void activate() {
        activate(ptr);
    }

    @Override
    public void deactivate(){
        deactivate(ptr);
    }

    /**
     * A null child is sent as handle 0, and native code decides what happens then; its boolean
     * result is returned unchanged.
     */
    public boolean addChild(HTSceneNode sceneNode) {
        return addChild(ptr, sceneNode != null ? sceneNode.getNativePtr() : 0);
    }

    public boolean removeChild(HTSceneNode sceneNode) {
        return removeChild(ptr, sceneNode != null ? sceneNode.getNativePtr() : 0);
    }

    public HTRenderer getRenderer() {
       // Whatever handle comes back, including 0, is wrapped without a check, so a non-null
       // HTRenderer does not by itself show that a renderer exists.
       return  new HTRenderer(getRenderer(ptr));
    }

    public HTTransform getTransform(){
        return  new HTTransform(getTransform(ptr));
    }


    public void hideBoundingBox() {
        hideBoundingBox(ptr);
    }

    public void showBoundingBox() {
        showBoundingBox(ptr);
    }


    /**
     * The three floats reach native code in the same x, y, z order, while getPosition returns an
     * HVector3 built on the native side rather than a wrapped handle.
     */
    public void setPosition(float position_x, float position_y, float position_z) {
        setPosition(ptr, position_x, position_y, position_z);
    }
    public HVector3 getPosition() {
        return getPosition(ptr);
    }


    public void setScale(float scale_x, float scale_y, float scale_z) {
        setScale(ptr, scale_x, scale_y, scale_z);
    }


    /**
     * rotate and setRotate take the same three floats in the same order but reach different native
     * entry points; the third parameter is named rotate_x1 in both.
     */
    public void rotate(float rotate_x, float rotate_y, float rotate_x1) {
        rotate(ptr, rotate_x, rotate_y, rotate_x1);
    }

    /**
     * getRotateV and getRotate call separate native functions, and both return an HVector3 object
     * built natively.
     */
    public HVector3 getRotateV() {
        return getRotateV(ptr);
    }
    public HVector3 getRotate() {
        return getRotate (ptr);
    }

    public void setRotate(float rotate_x, float rotate_y, float rotate_x1) {
        setRotate (ptr, rotate_x, rotate_y, rotate_x1);
    }

    /**
     * The model's handle, or 0 for null, and the temp flag are forwarded as they are; nothing is
     * returned, so this call reports no failure back to Java.
     */
    public void addSceneNodeFromModel(HTModel model, boolean temp){
        addSceneNodeFromModel(ptr,model!= null ? model.getNativePtr() : 0,temp);
    }

    /**
     * index is not range-checked in Java and reaches native code exactly as given; the boolean
     * result comes back unchanged.
     */
    public boolean insertChild(HTSceneNode sceneNode, int index) {
        return insertChild(ptr, sceneNode!= null ? sceneNode.getNativePtr() : 0, index);
    }


    /**
     * i is not range-checked here, and the returned handle is wrapped even if it is 0.
     * getChildNodeByIndex below reaches a separate native function.
     */
    public HTSceneNode getChildByIndex(int i) {
        return new HTSceneNode(getChildByIndex(ptr, i));
    }

    public HTSceneNode getChildNodeByIndex(int i) {
        return new HTSceneNode(getChildNodeByIndex(ptr, i));
    }


    public int getChildNum() {
        return getChildNum(ptr);
    }


    public void setTransformDirty() {
        setTransformDirty(ptr);
    }

    public void clearChildren(){
        clearChildren(ptr);
    }

    public void attachModel(HTModel model){
        attachModel(ptr,model!= null ? model.getNativePtr() : 0);
    }

    /**
     * Both flags pass through unchanged. setIsActive further down reaches a different native
     * function and takes a cascade flag instead.
     */
    public void setActive(boolean isActive, boolean analyseComponent) {
        setActive(ptr, isActive, analyseComponent);
    }

    public void setScene(HTScene scene){
        setScene(ptr, scene != null ? scene.getNativePtr() : 0);
    }

    /**
     * Each create method wraps the handle from its own native call. The matching get methods, such
     * as getCameraComponent, call separate native functions.
     */
    public HTCamera createCamera() {
        return new HTCamera(createCamera(ptr));
    }
    public HTLight createLight() {
        return new HTLight(createLight(ptr));
    }

    public void detachFromParent(){
        detachFromParent(ptr);
    }

    public void hideOutline(boolean isMesh) {
        hideOutline(ptr, isMesh);
    }
    public HVector3 getScaleV(){
        return getScaleV(ptr);
    }
    public HVector3 getTranslateV(){
        return getTranslateV(ptr);
    }
    /**
     * Unlike the other object parameters, the HMatrix is passed to native code as a Java object
     * rather than a handle, so null is not mapped to 0.
     */
    public void updateTransform2(HMatrix matrix){
        updateTransform2(ptr,matrix);
    }

    public void resetTransform(boolean isParent){
        resetTransform(ptr,isParent);
    }

    public void setNodeTreeVisible(boolean visible){
        setNodeTreeVisible(ptr,visible);
    }

    /**
     * Three handles go to native code: this node, source and parent, with null mapped to 0 for the
     * last two; the result is always a new HTSceneNode.
     */
    public HTSceneNode instantiate(HTSceneNode source,HTSceneNode parent){
        return new HTSceneNode( instantiate(ptr,source!=null? source.getNativePtr():0,parent!=null?parent.getNativePtr():0));
    }

    public boolean getHitState(){
        return getHitState(ptr);
    }

    public void setHitState(boolean hit){
        setHitState(ptr, hit);
    }

    public HTBoxCollider createBoxCollider(){
        return new HTBoxCollider(createBoxCollider(ptr));
    }
    public HTSphereCollider createSphereCollider(){
        return new HTSphereCollider(createSphereCollider(ptr));
    }
    public HTCapsuleCollider createCapsuleCollider(){
        return new HTCapsuleCollider(createCapsuleCollider(ptr));
    }
    public HTMeshCollider createMeshCollider(){
        return new HTMeshCollider(createMeshCollider(ptr));
    }
    public HTPhysicRigidbody createRigidbody(){
        return new HTPhysicRigidbody(createRigidbody(ptr));
    }
    /**
     * filepath, null included, reaches native code unchanged.
     */
    public HTAnimator createAnimator(String filepath){
        return new HTAnimator(createAnimator(ptr,filepath));
    }
    public void removeComponents(){
        removeComponents(ptr);
    }
    /**
     * The parameter is named ptr2, so the inherited ptr field still supplies this node's handle.
     * The int result is returned as native code gives it.
     */
    public int detachComponent(HTComponent ptr2){
        return detachComponent(ptr,ptr2!=null ? ptr2.getNativePtr() :0);
    }

    public boolean isMarkDestroyed(){
        return isMarkDestroyed(ptr);
    }

    public void setApplyLight(boolean applyLight){
        setApplyLight(ptr,applyLight);
    }

    public HT3DTextRenderer get3DTextRenderer() {
        return new HT3DTextRenderer(get3DTextRenderer(ptr));
    }

    public HT3DTextRenderer create3DTextRenderer() {
        return new HT3DTextRenderer(create3DTextRenderer(ptr));
    }

    /**
     * Does not call super.clone, so no Java-level copy is made; the new wrapper holds whatever
     * handle the native clone returns, typed as HTSceneNode.
     */
    @Override
    public HTSceneNode clone(){
        return new HTSceneNode(clone(ptr));
    }

    /**
     * The returned HTComponent is always a new Java object, distinct from the argument even when
     * both wrap the same handle. Compare the handles from getNativePtr, not the wrappers with ==.
     */
    public HTComponent addComponent(HTComponent component) {
        return new HTComponent(addComponent(ptr, component != null ? component.getNativePtr() : 0));
    }

    @Override
    public void clearAllScriptRefIfNeeded() {
        clearAllScriptRefIfNeeded(ptr);
    }

    public HTCapsuleBoneCollider createCapsuleBoneCollider() {
        return new HTCapsuleBoneCollider(createCapsuleBoneCollider(ptr));
    }

    public HTSceneNode createChild(String name) {
        return new HTSceneNode(createChild(ptr, name));
    }

    public HTComponent createComponent(String name) {
        return new HTComponent(createComponent(ptr, name));
    }

    public HTFace3DTracker createFace3DTracker() {
        return new HTFace3DTracker(createFace3DTracker(ptr));
    }

    public HTFaceMeshRenderer createFaceMeshRenderer(String path) {
        return new HTFaceMeshRenderer(createFaceMeshRenderer(ptr, path));
    }

    public HTFaceTracker createFaceTracker() {
        return new HTFaceTracker(createFaceTracker(ptr));
    }

    public HTMeshRenderer createMeshRenderer() {
        return new HTMeshRenderer(createMeshRenderer(ptr));
    }

    public HTParticleSystem createParticleSystemComponent() {
        return new HTParticleSystem(createParticleSystemComponent(ptr));
    }

    public HTPhysicsBones createPhysicsBones() {
        return new HTPhysicsBones(createPhysicsBones(ptr));
    }

    public HTPostProcess createPostProcess() {
        return new HTPostProcess(createPostProcess(ptr));
    }

    public HTSkinnedMeshRenderer createSkinnedMeshRenderer(String path) {
        return new HTSkinnedMeshRenderer(createSkinnedMeshRenderer(ptr, path));
    }

    public HTSphereBoneCollider createSphereBoneCollider() {
        return new HTSphereBoneCollider(createSphereBoneCollider(ptr));
    }

    public HTSpriteRenderer createSpriteRenderer() {
        return new HTSpriteRenderer(createSpriteRenderer(ptr));
    }

    public HTStickerAnimationComponent createStickerAnimationComponent() {
        return new HTStickerAnimationComponent(createStickerAnimationComponent(ptr));
    }

    public HTTransform createTransform() {
        return new HTTransform(createTransform(ptr));
    }

    /**
     * Unlike detachFromParent, which returns nothing, this calls a separate native function and
     * wraps the node handle it returns.
     */
    public HTSceneNode deattachFromParent() {
        return new HTSceneNode(deattachFromParent(ptr));
    }

    /**
     * A null child is forwarded as 0. The call returns nothing, so Java cannot tell whether a
     * child was found and destroyed.
     */
    public void destroyChild(HTSceneNode sceneNode) {
        destroyChild(ptr, sceneNode != null ? sceneNode.getNativePtr() : 0);
    }

    public void editAnimationClip(HTAnimationClip clip) {
        editAnimationClip(ptr, clip != null ? clip.getNativePtr() : 0);
    }

    @Override
    public void enableLifeCircleCallback(boolean enable) {
        enableLifeCircleCallback(ptr, enable);
    }

    public HTAnimator findAnimation() {
        return new HTAnimator(findAnimation(ptr));
    }

    /**
     * path and name pass through unchanged. A miss is not mapped to null here: the returned handle
     * is wrapped whatever its value.
     */
    public HTSceneNode findNodeByPath(String path) {
        return new HTSceneNode(findNodeByPath(ptr, path));
    }

    public HTSceneNode findSceneNode(String name) {
        return new HTSceneNode(findSceneNode(ptr, name));
    }

    public boolean getActive() {
        return getActive(ptr);
    }

    public HTStickerAnimationComponent getAnimationComponent() {
        return new HTStickerAnimationComponent(getAnimationComponent(ptr));
    }

    public HTAnimator getAnimator() {
        return new HTAnimator(getAnimator(ptr));
    }

    public HTCamera getCameraComponent() {
        return new HTCamera(getCameraComponent(ptr));
    }

    /**
     * The name comes from the native object, not from Java getClass, so it can differ from the
     * Java class name.
     */
    @Override
    public String getClassName() {
        return getClassName(ptr);
    }

    public HTPhysicsCollider getColliderByIndex(int index) {
        return new HTPhysicsCollider(getColliderByIndex(ptr, index));
    }

    public HTComponent getComponent(String name) {
        return new HTComponent(getComponent(ptr, name));
    }

    public HTComponent getComponentByIndex(int index) {
        return new HTComponent(getComponentByIndex(ptr, index));
    }

    public HTFace3DTracker getFace3DTracker() {
        return new HTFace3DTracker(getFace3DTracker(ptr));
    }

    public HTFaceMeshRenderer getFaceMeshRenderer() {
        return new HTFaceMeshRenderer(getFaceMeshRenderer(ptr));
    }

    public HTFaceTracker getFaceTracker() {
        return new HTFaceTracker(getFaceTracker(ptr));
    }

    @Override
    public String getGuid() {
        return getGuid(ptr);
    }

    public boolean getIsActive() {
        return getIsActive(ptr);
    }

    @Override
    public boolean getIsDirty() {
        return getIsDirty(ptr);
    }

    public boolean getIsEnableDetachFromParent() {
        return getIsEnableDetachFromParent(ptr);
    }

    @Override
    public boolean getIsEnableSerialize() {
        return getIsEnableSerialize(ptr);
    }

    public boolean getIsStatic() {
        return getIsStatic(ptr);
    }

    public int getLayer() {
        return getLayer(ptr);
    }

    public HTLight getLightComponent() {
        return new HTLight(getLightComponent(ptr));
    }

    @Override
    public long getLocalID() {
        return getLocalID(ptr);
    }

    public HTMeshRenderer getMeshRenderer() {
        return new HTMeshRenderer(getMeshRenderer(ptr));
    }

    public HTModel getModelComponent() {
        return new HTModel(getModelComponent(ptr));
    }

    @Override
    public String getName() {
        return getName(ptr);
    }

    public int getNumCollider() {
        return getNumCollider(ptr);
    }

    public int getNumComponent() {
        return getNumComponent(ptr);
    }

    /**
     * getParent and getParentNode call different native functions, and each wraps its result in a
     * new HTSceneNode.
     */
    public HTSceneNode getParent() {
        return new HTSceneNode(getParent(ptr));
    }

    public HTSceneNode getParentNode() {
        return new HTSceneNode(getParentNode(ptr));
    }

    public HTParticleSystem getParticleSystemComponent() {
        return new HTParticleSystem(getParticleSystemComponent(ptr));
    }

    public HTPhysicsBones getPhysicsBones() {
        return new HTPhysicsBones(getPhysicsBones(ptr));
    }

    public HTPostProcess getPostProcessComponent() {
        return new HTPostProcess(getPostProcessComponent(ptr));
    }

    public int getPrefabType() {
        return getPrefabType(ptr);
    }

    public int getQueryMaskType() {
        return getQueryMaskType(ptr);
    }

    public HTRenderer getRendererInChildren() {
        return new HTRenderer(getRendererInChildren(ptr));
    }

    public HTPhysicRigidbody getRigidbody() {
        return new HTPhysicRigidbody(getRigidbody(ptr));
    }

    public HTScene getScene() {
        return new HTScene(getScene(ptr));
    }

    public HTSkinnedMeshRenderer getSkinnedMeshRenderer() {
        return new HTSkinnedMeshRenderer(getSkinnedMeshRenderer(ptr));
    }

    public HTSpriteRenderer getSpriteRenderer() {
        return new HTSpriteRenderer(getSpriteRenderer(ptr));
    }

    public HVector3 getWorldPosition() {
        return getWorldPosition(ptr);
    }

    public boolean insertComponent(HTComponent component, int index) {
        return insertComponent(ptr, component != null ? component.getNativePtr() : 0, index);
    }

    public boolean reAttachToParent(HTSceneNode parent) {
        return reAttachToParent(ptr, parent != null ? parent.getNativePtr() : 0);
    }

    public boolean reAttachToParentWithIndex(HTSceneNode parent, int index) {
        return reAttachToParentWithIndex(ptr, parent != null ? parent.getNativePtr() : 0, index);
    }

    public void removeComponent(HTComponent component) {
        removeComponent(ptr, component != null ? component.getNativePtr() : 0);
    }

    @Override
    public void setGuid(String guid) {
        setGuid(ptr, guid);
    }

    /**
     * isActive and cascade are passed unchanged; setActive above is a separate native path with an
     * analyseComponent flag.
     */
    public void setIsActive(boolean isActive, boolean cascade) {
        setIsActive(ptr, isActive, cascade);
    }

    @Override
    public void setIsDirty(boolean dirty) {
        setIsDirty(ptr, dirty);
    }

    @Override
    public void setIsEnableSerialize(boolean enable) {
        setIsEnableSerialize(ptr, enable);
    }

    public void setIsStatic(boolean isStatic, boolean cascade) {
        setIsStatic(ptr, isStatic, cascade);
    }

    /**
     * The layer value and cascade flag are forwarded without range checks; getLayer reads the
     * value back through its own native call.
     */
    public void setLayer(int layer, boolean cascade) {
        setLayer(ptr, layer, cascade);
    }

    @Override
    public void setLocalID(long localID) {
        setLocalID(ptr, localID);
    }

    @Override
    public void setName(String name) {
        setName(ptr, name);
    }

    public void setPrefabType(int prefabType) {
        setPrefabType(ptr, prefabType);
    }

    /**
     * nativeValue is handed over as an int with the cascade flag; getQueryMaskType returns the
     * stored int.
     */
    public void setQueryMaskType(int nativeValue, boolean cascade) {
        setQueryMaskType(ptr, nativeValue, cascade);
    }

    public void setVisible(boolean visible) {
        setVisible(ptr, visible);
    }

    public void showOutline(boolean isMesh) {
        showOutline(ptr, isMesh);
    }



    private native long nativeNew();
    /**
     * Gets a handle from nativeNew, which, unlike the other instance natives, takes no node
     * handle.
     */
    @Override
    protected long newObject() {
        return nativeNew();
    }

    /**
     * Each instance native below takes the node handle first. Object arguments arrive as long
     * handles, except the HMatrix of updateTransform2. Most object results leave as long handles
     * for the public wrappers above to wrap.
     */
    private static native int getEffectCode();
    private native void destroy(long ptr);
    private native void activate(long ptr);
    private native void deactivate(long ptr);
    private native HVector3 getPosition(long ptr);
    private native void setPosition(long ptr,float position_x, float position_y, float position_z);
    private native void setScale(long ptr,float scale_x, float scale_y, float scale_z);
    private native void rotate(long ptr,float rotate_x, float rotate_y, float rotate_x1);
    private native HVector3 getRotateV(long ptr);
    private native HVector3 getRotate(long ptr);
    private native void setRotate(long ptr,float rotate_x, float rotate_y, float rotate_x1);
    private native long getRenderer(long ptr);
    private native long getTransform(long ptr);
    private native void showBoundingBox(long ptr);
    private native void hideBoundingBox(long ptr);
    private native boolean addChild(long ptr,long sceneNode);
    private native boolean removeChild(long ptr,long sceneNode);
    /**
     * The second argument carries the model handle from addSceneNodeFromModel, and r carries its
     * temp flag.
     */
    private native void addSceneNodeFromModel(long ptr,long sceneNode,boolean r);
    private native boolean insertChild(long ptr,long sceneNode, int index);
    private native long getChildByIndex(long ptr,int i);
    private native long getChildNodeByIndex(long ptr,int i);
    private native int getChildNum(long ptr);
    private native void setTransformDirty(long ptr);
    private native void clearChildren(long ptr);
    private native void attachModel(long ptr,long ptr1);
    private native void setActive(long ptr,boolean isActive,boolean analyseComponent);
    private native void setScene(long ptr,long ptr1);
    private native long createCamera(long ptr);
    private native long createLight(long ptr);

    private native long getModelComponent(long ptr);
    private native long getLightComponent(long ptr);
    private native void detachFromParent(long ptr);
    private native void hideOutline(long ptr,boolean isMesh);
    private native HVector3 getScaleV(long ptr);
    private native HVector3 getTranslateV(long ptr);
    private native void updateTransform2(long ptr,HMatrix m);
    private native void resetTransform(long ptr,boolean p);
    private native void setNodeTreeVisible(long ptr,boolean p);
    private native long instantiate(long ptr,long ptr1,long ptr2);
    private native boolean getHitState(long ptr);
    private native void setHitState(long ptr,boolean p);
    private native long createBoxCollider(long ptr);
    private native long createSphereCollider(long ptr);
    private native long createCapsuleCollider(long ptr);
    private native long createMeshCollider(long ptr);
    private native long createRigidbody(long ptr);
    private native long createAnimator(long ptr,String p);
    private native void removeComponents(long ptr);
    private native int detachComponent(long ptr,long ptr2);
    private native boolean isMarkDestroyed(long ptr);
    private native void setApplyLight(long ptr,boolean p);
    private native long clone(long ptr);
    private native void clearAllScriptRefIfNeeded(long ptr);
    private native long getParent(long ptr);
    private native long deattachFromParent(long ptr);
    private native long getMeshRenderer(long ptr);
    private native void destroyChild(long ptr,long ptr1);
    private native long createMeshRenderer(long ptr);
    private native int getLayer(long ptr);
    private native void setLayer(long ptr,int i, boolean b);
    private native void setVisible(long ptr, boolean s);
    private native long createComponent(long ptr,String name);
    private native long findSceneNode(long ptr, String name);
    private native long findNodeByPath(long ptr, String path);
    private native long findAnimation(long ptr);
    private native long getParentNode(long ptr);
    private native int getQueryMaskType(long ptr);
    private native void setQueryMaskType(long ptr,int m, boolean b);
    private native HVector3 getWorldPosition(long ptr);
    private native boolean getIsStatic(long ptr);
    private native void setIsStatic(long ptr,boolean s, boolean b);

    private native void setPrefabType(long ptr,int s);
    private native int getPrefabType(long ptr);
    private native boolean getIsActive(long ptr);
    private native void setIsActive(long ptr,boolean s, boolean b);
    private native int getNumComponent(long ptr);
    private native long getComponentByIndex(long ptr,int s);
    private native long getComponent(long ptr, String s);
    private native int getNumCollider(long ptr);
    private native long getColliderByIndex(long ptr, int s);
    private native long get3DTextRenderer(long ptr);
    private native long create3DTextRenderer(long ptr);
    private native boolean getIsEnableDetachFromParent(long ptr);





    private native long getSkinnedMeshRenderer(long ptr);
    private native long getCameraComponent(long ptr);
    private native long createParticleSystemComponent(long ptr);
    private native long createPhysicsBones(long ptr);
    private native long createFace3DTracker(long ptr);
    private native long createPostProcess(long ptr);
    private native long getFace3DTracker(long ptr);
    private native long createFaceTracker(long ptr);
    private native long getFaceTracker(long ptr);
    private native long getPostProcessComponent(long ptr);
    private native long getRigidbody(long ptr);
    private native long getRendererInChildren(long ptr);
    private native long getScene(long ptr);
    private native long getSpriteRenderer(long ptr);
    private native long getParticleSystemComponent(long ptr);
    private native long getAnimationComponent(long ptr);
    private native long getPhysicsBones(long ptr);
    private native long createSphereBoneCollider(long ptr);
    private native long createCapsuleBoneCollider(long ptr);
    private native long createSkinnedMeshRenderer(long ptr, String path);
    private native long createSpriteRenderer(long ptr);
    private native long getAnimator(long ptr);
    /**
     * path here receives the animation clip's handle from editAnimationClip, not a string.
     */
    private native void editAnimationClip(long ptr, long path);
    private native long createFaceMeshRenderer(long ptr, String path);
    private native long getFaceMeshRenderer(long ptr);
    private native void enableLifeCircleCallback(long ptr,boolean b);

    private native String getName(long ptr);
    private native void setName(long ptr,String name);
    private native void setGuid(long ptr,String guid);
    private native String getGuid(long ptr);
    private native String getClassName(long ptr);
    private native boolean getIsDirty(long ptr);
    private native void setIsDirty(long ptr,boolean dirty);
    private native boolean getIsEnableSerialize(long ptr);
    private native void setIsEnableSerialize(long ptr,boolean enable);
    private native long getLocalID(long ptr);
    private native void setLocalID(long ptr,long localID);
    private native boolean getActive(long ptr);
    private native long createStickerAnimationComponent(long ptr);
    private native boolean insertComponent(long ptr, long component, int index);
    private native long addComponent(long ptr, long component);
    private native void showOutline(long ptr, boolean isMesh);
    private native long createChild(long ptr, String name);
    private native long createTransform(long ptr);
    private native boolean reAttachToParent(long ptr, long parent);
    private native boolean reAttachToParentWithIndex(long ptr, long parent, int index);
    private native void removeComponent(long ptr, long component);
}
