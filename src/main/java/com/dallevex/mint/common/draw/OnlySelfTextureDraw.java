/*
 * Draws one texture over the whole current viewport with the caller's matrix; it passes null put
 * and crop rectangles and does not use them.
 */
package com.dallevex.mint.common.draw;

import android.opengl.GLES20;
import android.util.Log;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.common.logutils.MintLog;

/**
 * 仅自己画纹理
 */
public class OnlySelfTextureDraw extends IDraw {
    private static final String TAG = "TextureDraw";
    private int mTextureId = -1;
    private int mTextureTarget = GLES20.GL_TEXTURE_2D;

    public OnlySelfTextureDraw(int outputWidth, int outputHeight) {
        super(outputWidth, outputHeight, null, null);
    }

    /**
     * Until this runs the id is -1, so isEmpty is true and draw only logs.
     */
    public void setTexture(int textureId, int textureTarget) {
        mTextureId = textureId;
        mTextureTarget = textureTarget;
    }

    @Override
    public void draw(FullFrameRect drawer, FullFrameRect oesDrawer, float[] matrix) {
        if (mTextureId == -1) {
            Log.d(TAG, "mTextureId is invalid.");
            return;
        }
        // For a GL_TEXTURE_2D target the oesDrawer argument replaces drawer; any other target
        // keeps drawer.
        if (mTextureTarget == GLES20.GL_TEXTURE_2D) {
            drawer = oesDrawer;
        }

        if (drawer != null) {
            drawer.drawFrame(mTextureId, matrix, -1);
        } else {
            MintLog.error(TAG, "draw, drawer is null.");
            return;
        }
    }

    @Override
    public boolean isEmpty() {
        return mTextureId == -1;
    }

    @Override
    public void stop() {
    }
}
