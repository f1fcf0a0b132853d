/*
 * Wraps one native rendering object from the hybeautykit library. The constructor creates the
 * native object and gives it the application's AssetManager. Each draw method forwards its
 * arguments, together with the stored handle, to a matching native method and returns that
 * method's int result. uninit frees the native object and resets the handle to 0, after which any
 * draw call passes 0 as the handle.
 */
package com.dallevex.beautykit;

import android.content.Context;
import android.content.res.AssetManager;

public class BKRenderToolWrapper {
    private static final String TAG = "BKRenderToolWrapper";
    static {
        // Runs when the class is initialized, so the library is loaded before any native method
        // here can be called.
        System.loadLibrary("hybeautykit");
    }

    /**
     * Handle to the native object; 0 means none exists.
     */
    private long mNativeObjectPtr = 0;

    private Context mContext;

    public BKRenderToolWrapper(Context context) {
        mContext = context;
        // The field is still 0 in a new instance, so Init runs on every construction.
        if (mNativeObjectPtr == 0) {
            mNativeObjectPtr = Init();
        }

        // Takes the assets from the application context rather than from the context passed in.
        SetAssetManager(mNativeObjectPtr, mContext.getApplicationContext().getAssets());
    }
    public void uninit() {
        // The guard and the reset below make repeated uninit calls no-ops instead of passing the
        // same handle to Uninit twice.
        if(mNativeObjectPtr != 0) {
            Uninit(mNativeObjectPtr);
            mNativeObjectPtr = 0;
        }
    }
    public int drawOES(int texID, int width, int height, int orientation, float[] mtx) {
        int result = DrawOES(mNativeObjectPtr, texID, width, height, orientation, mtx);
        return result;
    }

    public int drawYUV2RGBA(byte[] data, int width, int height, int orientation, int ext, int limit, float[] mtx) {
        // ext and limit reach the native parameters named texOutTex and texOutAddr.
        int result = DrawYUV2RGBA(mNativeObjectPtr, data, width, height, orientation, ext, limit, mtx);
        return result;
    }

    public int drawCrop(int destFrameBufferTex, int destFrameBufferAddr, float[] texMatrix, int outWidth, int outHeight, int[] corners) {
        // destFrameBufferTex is passed as the native srcTex, and destFrameBufferAddr as
        // destFrameBufferTexAddr.
        int result = DrawCrop(mNativeObjectPtr, destFrameBufferTex,destFrameBufferAddr,texMatrix,outWidth,outHeight,corners);
        return result;
    }

    public int drawPictureInPicture(int[] textures, float[] texMatrix,int[] params, float[] oneCropMatrix,
                                    int bkHeight, int bkWidth, int clipType)
    {
        // Returns -1 without calling native code when any of these three arrays is null;
        // oneCropMatrix is not checked.
        if(textures == null || texMatrix == null || params == null) {
            return -1;
        }
        int result = DrawPictureInPicture(mNativeObjectPtr, textures, texMatrix, params, oneCropMatrix,bkHeight,bkWidth, clipType);
        return result;
    }

    public int singleImageSuperResolution(int sourceTex, int scaleStep,
                                          int sourceHeight, int sourceWidth,
                                          int targetHeight, int targetWidth, float sharpness) {
        int result = SingleImageSuperResolution(mNativeObjectPtr, sourceTex, scaleStep,
                sourceHeight, sourceWidth, targetHeight, targetWidth, sharpness);
        return result;
    }

    public int sceneSwitch(int[] texBatch, int startIdx, int step, String vfx, float progress, int width, int height) {
        int result = SceneSwitch(mNativeObjectPtr, texBatch, startIdx, step, vfx, progress, width, height);
        return result;
    }

    private native long Init();
    private native void Uninit(long ptr);
    private native void SetAssetManager(long ptr, AssetManager assetManager);
    private native int  DrawOES(long ptr, int texID, int width, int height, int orientation, float[] mtx);
    private native int  DrawYUV2RGBA(long ptr, byte[] data, int width, int height, int

                                             rotation, int texOutTex, int texOutAddr, float[] mtx);
    private native int  DrawCrop(long ptr, int srcTex, int destFrameBufferTexAddr, float[] texMatrix, int outWidth, int outHeight, int[] corners);
    private native int  DrawPictureInPicture(long ptr, int[] textures, float[] texMatrix,int[] params, float[] oneCropMatrix,
                                             int bkHeight, int bkWidth, int clipType);
    private native int SingleImageSuperResolution(long handler, int sourceTex, int scaleStep,
                                                  int sourceHeight, int sourceWidth,
                                                  int targetHeight, int targetWidth, float sharpness);

    private native int SceneSwitch(long handler, int[] texBatch, int startIdx, int step,
                                   String vfx, float progress, int width, int height);

    /**
     * kLayerBlendCount is last, so its ordinal, 27, equals the number of blend modes before it;
     * inserting a mode ahead of it shifts both its ordinal and the ordinals of every later mode.
     */
    public enum LayerBlendType
    {
        kNormalBlend,
        kDissolveBlend,
        kDarkenBlend,
        kMultiplyBlend,
        kColorBurnBlend,
        kLinearBurnBlend,
        kDarkerColorBlend,
        kLightenBlend,
        kScreenBlend,
        kColorDodgeBlend,
        kLinearDodgeBlend,
        kLighterColorBlend,
        kOverlayBlend,
        kSoftLightBlend,
        kHardLightBlend,
        kVividLightBlend,
        kLinearLightBlend,
        kPinLightBlend,
        kHardMixBlend,
        kDifferenceBlend,
        kExclusionBlend,
        kSubtractBlend,
        kDivideBlend,
        kHueBlend,
        kSaturationBlend,
        kColorBlend,
        kLuminosityBlend,

        kLayerBlendCount,
    }
}
