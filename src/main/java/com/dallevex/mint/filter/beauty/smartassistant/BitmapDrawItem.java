/*
 * Shows a still image. The file at the data's effect path is decoded, uploaded as a GL texture,
 * and given texture coordinates that center-crop it to the item size. The texture id and crop
 * buffer are written back into the draw data, so holders of that data see the result without
 * calling draw, which just returns the id. update reloads only when the path changes; otherwise it
 * carries the existing texture over to the new data object.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.dallevex.mint.common.gpuImage.OpenGlUtils;
import com.dallevex.mint.common.gpuImage.util.GlHelper;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ISmartAssistantDraw;

import java.nio.FloatBuffer;

/**
 * 图片items的draw数据
 */

public class BitmapDrawItem implements ISmartAssistantDraw{
    /**
     * -1 means no texture. It stays -1 when decoding fails, and that value is also published as
     * resultTextureId.
     */
    private int mTextureId = -1;
    public FloatBuffer mTextureBuffer;
    private Bitmap mBitmap;
    private SmartAssistantDrawData mData;

    private int mWidth;
    private int mHeight;

    public BitmapDrawItem() {
    }

    @Override
    public void init(int key, int width, int height, SmartAssistantDrawData data) {
        mWidth = width;
        mHeight = height;
        mData = data;

        creteTexture();
    }

    private void creteTexture() {
        mBitmap = BitmapFactory.decodeFile(mData.effectPath);
        if (null != mBitmap) {
            mTextureId = OpenGlUtils.loadTexture(mBitmap, -1, false);
            // 创建贴图裁减逻辑
            RectF crop = GlHelper.centerScaleCropRectRatio(mWidth, mHeight, mBitmap.getWidth(), mBitmap.getHeight());
            if (null != crop) {
                mTextureBuffer = GlHelper.textureBuffer4BottomLeft(crop.left, crop.top, crop.right, crop.bottom);
                // Stored on the data object so its consumer samples only the cropped region.
                mData.clipTextureBuffer = mTextureBuffer;
            }
        }
        mData.resultTextureId = mTextureId;

        MintLog.info(TAG, "creteTexture: " + mBitmap);
    }

    private void deleteTexture() {
        mTextureId = GlHelper.deleteTexture(mTextureId);
        mData.resultTextureId = mTextureId;
        mBitmap = null;
        mTextureBuffer = null;
    }

    @Override
    public void release() {
        deleteTexture();
        MintLog.info(TAG, "release item: " + mData.drawType);
    }

    @Override
    public void update(SmartAssistantDrawData data) {
        // A null new path counts as unchanged, so the current texture is kept.
        boolean isEffectChanged = (data.effectPath != null && !data.effectPath.equals(mData.effectPath));

        mData = data;
        if (isEffectChanged) {
            deleteTexture();
            creteTexture();
        } else {
            // Copies the current texture and crop onto the new data object, since callers read
            // them from the data rather than from this item.
            mData.resultTextureId = mTextureId;
            mData.clipTextureBuffer = mTextureBuffer;
        }
    }

    @Override
    public void setAnimation(String animationKey) {

    }

    @Override
    public SmartAssistantDrawData getData() {
        return mData;
    }

    @Override
    public int draw(int inputTextureName) {
        return mTextureId;
    }


    private static final String TAG = "SmartAssistantMgr";
}
