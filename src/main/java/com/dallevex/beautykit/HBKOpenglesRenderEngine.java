/*
 * Wraps a native OpenGL ES render engine whose handle comes from NativeInit in the constructor.
 * Every method passes that handle and its arguments to a private native call. Texture ids are
 * plain ints, and the two file-path methods drop null paths before calling native code.
 */
package com.dallevex.beautykit;

/**
 * Description : 渲染引擎类，封装Native
 */

public class HBKOpenglesRenderEngine implements IHBKRenderEngine {

  private long nativePtr = 0;

  /**
   * The handle is obtained once here and never reassigned, so release and reset both work on this
   * same handle.
   */
  public HBKOpenglesRenderEngine() { nativePtr = NativeInit(); }

  @Override
  public long getNativePointer() {
    return nativePtr;
  }

  public void setInputTextureName(int textureId) {
    NativeSetInputTextureName(nativePtr, textureId);
  }

  public int getOutputTextureName() {
    return NativeGetOutputTextureName(nativePtr);
  }

  public int fetchTextureByName(String filePath) {
    // A null path returns 0 without a native call. An empty string still goes through, unlike in
    // putExternalTexture.
    if (null == filePath) {
      return 0;
    }
    return NativeFetchTextureByName(nativePtr, filePath);
  }
  public void putExternalTexture(int textureId,String filePath, int tbId, int assetId, int assetTextureId) {
    // Both null and empty paths return early, so the texture and asset ids are ignored in those
    // cases.
    if (null == filePath || "".equals(filePath)) {
      return;
    }
    NativePutExternalTexture(nativePtr, textureId,filePath, tbId, assetId, assetTextureId);
  }

  public void release() {
    NativeRelease(nativePtr);
  }

  public void reset() {
    NativeReset(nativePtr);
  }

  // native api
  private native long NativeInit();

  private native void NativeSetInputTextureName(long nativePtr, int textureId);

  private native int NativeGetOutputTextureName(long nativePtr);

  private native int NativeFetchTextureByName(long nativePtr, String filePath);

  private native void NativePutExternalTexture(long nativePtr,int textureId, String filePath, int tbId, int assetId, int assetTextureId);

  private native void NativeRelease(long nativePtr);

  private native void NativeReset(long nativePtr);
}
