/*
 * Carries a caller's texture id and size for TextureCover, together with the rectangle and show
 * flags held by CoverData; the data counts as valid whenever the id is not 0.
 */
package com.dallevex.mint.client.base.video.cover;

import android.graphics.RectF;

public class TextureCoverData extends  CoverData{
    public int mTextureId;
    public int mTextureWidth;
    public int mTextureHeight;
    public TextureCoverData(RectF rect, int showType, int mTextureId , int mTextureWidth, int mTextureHeight) {
        super(rect, showType);
        this.mTextureId = mTextureId;
        this.mTextureWidth = mTextureWidth;
        this.mTextureHeight = mTextureHeight;
    }
    @Override
    public boolean isValid(){
        return (this.mTextureId != 0);
    }
}
