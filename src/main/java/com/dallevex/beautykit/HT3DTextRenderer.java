/*
 * Binds a native 3D text renderer component to Java: each public method passes the inherited ptr
 * handle to a matching private native method and returns its result. Component, material and mesh
 * arguments are unwrapped to handles, with null sent as 0. Handles that come back are wrapped in
 * new HTMaterial, HTMesh, HTSceneNode or HT3DTextRenderer objects, so two calls never return the
 * same Java instance. Bounds and instance colours travel as HVector3 and HVector4 objects, not
 * handles. The text, font, multi-material and static effectCode members are the only public ones
 * without @Override.
 */
package com.dallevex.beautykit;

public class HT3DTextRenderer extends HTRenderer {
   public HT3DTextRenderer(long nativePtr) {
      // Passes the handle to the HTRenderer constructor; every method below reads the inherited
      // ptr field when it calls native code.
      super(nativePtr);
   }

   private native void activate(long nativePtr);

   private native void addMaterial(long nativePtr, long materialPtr);

   private native void addMesh(long nativePtr, long meshPtr);

   private native void clearAllScriptRefIfNeeded(long nativePtr);

   private native long clone(long nativePtr);

   private native void cloneTo(long nativePtr, long destPtr);

   /**
    * Static, so the effect code can be read without an instance or handle; it returns the native
    * getEffectCode value unchanged.
    */
   public static int effectCode() {
      return getEffectCode();
   }

   private native void deactivate(long nativePtr);

   private native void destroy(long nativePtr);

   private native void enableLifeCircleCallback(long nativePtr, boolean value);

   private native HVector3 getBoundsCenter(long nativePtr);

   private native HVector3 getBoundsExtent(long nativePtr);

   private native String getClassName(long nativePtr);

   private static native int getEffectCode();

   private native boolean getEnableCastShadow(long nativePtr);

   private native boolean getEnableReceiveShadow(long nativePtr);

   private native String getFont(long nativePtr);

   private native String getGuid(long nativePtr);

   private native boolean getIsDirty(long nativePtr);

   private native boolean getIsEnableSerialize(long nativePtr);

   private native boolean getIsEnabled(long nativePtr);

   private native long getLocalID(long nativePtr);

   private native long getMaterial(long nativePtr, int index);

   private native long getMesh(long nativePtr);

   private native String getName(long nativePtr);

   private native int getNumMaterial(long nativePtr);

   private native boolean getReceiveLight(long nativePtr);

   private native long getSceneNode(long nativePtr);

   private native String getText(long nativePtr);

   private native void hideBoundingBox(long nativePtr);

   private native void hideMesh(long nativePtr);

   private native void hideOutline(long nativePtr);

   private native long nativeNew();

   private native void setBoundsCenter(long nativePtr, float x, float y, float z);

   private native void setBoundsExtent(long nativePtr, float x, float y, float z);

   private native void setEnableCastShadow(long nativePtr, boolean val);

   private native void setEnableReceiveShadow(long nativePtr, boolean val);

   private native void setFont(long nativePtr, String fontPath);

   private native void setGuid(long nativePtr, String val);

   private native void setInstanceColor(long nativePtr, int index, HVector4 color);

   private native void setIsActive(long nativePtr, boolean tag);

   private native void setIsDirty(long nativePtr, boolean value);

   private native void setIsEnableSerialize(long nativePtr, boolean val);

   private native void setIsEnabled(long nativePtr, boolean val);

   private native void setIsUseMultiMaterial(long nativePtr, boolean value);

   private native void setLocalID(long nativePtr, long newId);

   private native void setMaterial(long nativePtr, int index, long materialPtr);

   private native void setMesh(long nativePtr, long meshPtr);

   private native void setName(long nativePtr, String name);

   private native void setReceiveLight(long nativePtr, boolean val);

   private native void setText(long nativePtr, String text);

   private native void showBoundingBox(long nativePtr);

   private native void showMesh(long nativePtr);

   private native void showOutline(long nativePtr);

   @Override
   public void activate() {
      this.activate(this.ptr);
   }

   @Override
   public void addMaterial(HTMaterial material) {
      // A null material becomes handle 0 and is still sent, so no Java-side check stops the call.
      this.addMaterial(this.ptr, material == null ? 0L : material.getNativePtr());
   }

   @Override
   public void addMesh(HTMesh mesh) {
      this.addMesh(this.ptr, mesh == null ? 0L : mesh.getNativePtr());
   }

   @Override
   public void clearAllScriptRefIfNeeded() {
      this.clearAllScriptRefIfNeeded(this.ptr);
   }

   @Override
   public HTComponent clone() {
      // The copy is wrapped as an HT3DTextRenderer, so casting it back reaches text methods such
      // as getFont or setText.
      return new HT3DTextRenderer(this.clone(this.ptr));
   }

   @Override
   public void cloneTo(HTComponent dest) {
      // Copies into a component the caller supplies instead of creating one; a null destination is
      // passed as handle 0.
      this.cloneTo(this.ptr, dest == null ? 0L : dest.getNativePtr());
   }

   @Override
   public void deactivate() {
      this.deactivate(this.ptr);
   }

   @Override
   public void destroy() {
      this.destroy(this.ptr);
   }

   @Override
   public void enableLifeCircleCallback(boolean value) {
      this.enableLifeCircleCallback(this.ptr, value);
   }

   @Override
   public HVector3 getBoundsCenter() {
      // Returns the HVector3 object that native code builds, as is, with no handle wrapping as in
      // getMesh.
      return this.getBoundsCenter(this.ptr);
   }

   @Override
   public HVector3 getBoundsExtent() {
      return this.getBoundsExtent(this.ptr);
   }

   @Override
   public String getClassName() {
      return this.getClassName(this.ptr);
   }

   @Override
   public boolean getEnableCastShadow() {
      return this.getEnableCastShadow(this.ptr);
   }

   @Override
   public boolean getEnableReceiveShadow() {
      return this.getEnableReceiveShadow(this.ptr);
   }

   public String getFont() {
      return this.getFont(this.ptr);
   }

   @Override
   public String getGuid() {
      return this.getGuid(this.ptr);
   }

   @Override
   public boolean getIsDirty() {
      return this.getIsDirty(this.ptr);
   }

   @Override
   public boolean getIsEnableSerialize() {
      return this.getIsEnableSerialize(this.ptr);
   }

   @Override
   public boolean getIsEnabled() {
      return this.getIsEnabled(this.ptr);
   }

   @Override
   public long getLocalID() {
      return this.getLocalID(this.ptr);
   }

   @Override
   public HTMaterial getMaterial(int index) {
      // The index goes to native code without any Java-side range check, and getNumMaterial
      // reports the count. Whatever handle comes back is wrapped in a new HTMaterial, even 0.
      return new HTMaterial(this.getMaterial(this.ptr, index));
   }

   @Override
   public HTMesh getMesh() {
      // Each call wraps the current mesh handle in a new HTMesh, so compare meshes by
      // getNativePtr, not by reference.
      return new HTMesh(this.getMesh(this.ptr));
   }

   @Override
   public String getName() {
      return this.getName(this.ptr);
   }

   @Override
   public int getNumMaterial() {
      return this.getNumMaterial(this.ptr);
   }

   @Override
   public boolean getReceiveLight() {
      return this.getReceiveLight(this.ptr);
   }

   @Override
   public HTSceneNode getSceneNode() {
      // Returns a new HTSceneNode around the handle native code gives back, on every call and
      // without a null check.
      return new HTSceneNode(this.getSceneNode(this.ptr));
   }

   public String getText() {
      return this.getText(this.ptr);
   }

   @Override
   public void hideBoundingBox() {
      this.hideBoundingBox(this.ptr);
   }

   @Override
   public void hideMesh() {
      this.hideMesh(this.ptr);
   }

   @Override
   public void hideOutline() {
      this.hideOutline(this.ptr);
   }

   @Override
   protected long newObject() {
      return this.nativeNew();
   }

   @Override
   public void setBoundsCenter(float x, float y, float z) {
      // Takes three separate floats instead of an HVector3, although getBoundsCenter returns one.
      this.setBoundsCenter(this.ptr, x, y, z);
   }

   @Override
   public void setBoundsExtent(float x, float y, float z) {
      this.setBoundsExtent(this.ptr, x, y, z);
   }

   @Override
   public void setEnableCastShadow(boolean val) {
      this.setEnableCastShadow(this.ptr, val);
   }

   @Override
   public void setEnableReceiveShadow(boolean val) {
      this.setEnableReceiveShadow(this.ptr, val);
   }

   public void setFont(String fontPath) {
      // The path string, null included, is forwarded unchanged; no file check happens in Java.
      this.setFont(this.ptr, fontPath);
   }

   @Override
   public void setGuid(String val) {
      this.setGuid(this.ptr, val);
   }

   @Override
   public void setInstanceColor(int index, HVector4 color) {
      // The HVector4 is passed as a Java object, not unwrapped to a handle, so a null colour
      // reaches native code as null.
      this.setInstanceColor(this.ptr, index, color);
   }

   @Override
   public void setIsActive(boolean tag) {
      this.setIsActive(this.ptr, tag);
   }

   @Override
   public void setIsDirty(boolean value) {
      this.setIsDirty(this.ptr, value);
   }

   @Override
   public void setIsEnableSerialize(boolean val) {
      this.setIsEnableSerialize(this.ptr, val);
   }

   @Override
   public void setIsEnabled(boolean val) {
      this.setIsEnabled(this.ptr, val);
   }

   public void setIsUseMultiMaterial(boolean value) {
      this.setIsUseMultiMaterial(this.ptr, value);
   }

   @Override
   public void setLocalID(long newId) {
      this.setLocalID(this.ptr, newId);
   }

   @Override
   public void setMaterial(int index, HTMaterial material) {
      // Sends the index and the material's handle, with null as 0; like getMaterial, it does no
      // range check on the index.
      this.setMaterial(this.ptr, index, material == null ? 0L : material.getNativePtr());
   }

   @Override
   public void setMesh(HTMesh mesh) {
      this.setMesh(this.ptr, mesh == null ? 0L : mesh.getNativePtr());
   }

   @Override
   public void setName(String name) {
      this.setName(this.ptr, name);
   }

   @Override
   public void setReceiveLight(boolean val) {
      this.setReceiveLight(this.ptr, val);
   }

   public void setText(String text) {
      // Forwards the string as is; getText asks native code again each time instead of reading a
      // Java-side copy.
      this.setText(this.ptr, text);
   }

   @Override
   public void showBoundingBox() {
      this.showBoundingBox(this.ptr);
   }

   @Override
   public void showMesh() {
      this.showMesh(this.ptr);
   }

   @Override
   public void showOutline() {
      this.showOutline(this.ptr);
   }
}
