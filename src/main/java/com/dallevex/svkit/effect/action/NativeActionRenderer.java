/*
 * Renders through ActionRenderer's filter chain but takes its input from the OES filter's frame
 * buffer texture instead of a texture of its own. Each drawFrame latches the newest decoded image
 * and rebuilds the overlay texture when a new bitmap is pending. It then applies a pending input
 * size under the lock and picks the overlay texture or the input texture as source. Finally it
 * runs drawTexture and draws the result with imageFilter.
 */
package com.dallevex.svkit.effect.action;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.Log;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.effect.BitmapOverlayFilter;
import com.dallevex.svkit.effect.OesFilter;

public class NativeActionRenderer extends ActionRenderer {

    public final String tag5 = "NativeActionRenderer";

    public NativeActionRenderer(Context context) {
        super(context);
    }

    @Override
    public void drawFrame(SurfaceTexture surfaceTexture, boolean fixPts) {
        // Does nothing until both the OES filter and the output filter exist.
        if (oesFilter != null && imageFilter != null) {
            // 获取解码的内容
            surfaceTexture.updateTexImage();

            int currentTextureId = textureId;

            //拿到了新的Bitmap
            if (bitmapDirty && overlayBitmap != null) {
                //已处理新的贴图
                bitmapDirty = false;
                //创建新的水印
                if (overlayFilter == null) {
                    overlayFilter = new BitmapOverlayFilter(context);
                    overlayFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                }
                //重新创建纹理
                if (overlayTextureId != -1) {
                    // The old overlay texture is deleted before a new one is made from the bitmap,
                    // so each new bitmap replaces the texture rather than adding another.
                    OpenGLUtils.deleteTexture(overlayTextureId);
                    overlayTextureId = -1;
                }

                overlayTextureId = OpenGLUtils.createTexture(overlayBitmap, overlayTextureId);
            }

            if (inputSizeDirty) {
                if (overlayFilter != null) {
                    overlayFilter.onInputSizeChanged(inputWidth, inputHeight);
                    overlayFilter.initFrameBuffer(inputWidth, inputHeight);
                }
            }

            if (overlayBitmap != null) {
                currentTextureId = overlayTextureId;
            }


            // 应用待定的输入尺寸变化
            applyPendingSize();
            // When an overlay bitmap is set, it replaces the input texture as the source for the
            // whole chain.
            currentTextureId = overlayBitmap != null ? overlayTextureId : textureId;


            // 获取解码的纹理矩阵
            surfaceTexture.getTransformMatrix(textureMatrix);
            // 设置OES的纹理矩阵
            if (oesFilter instanceof OesFilter) {
                ((OesFilter) oesFilter).setTextureMatrix(textureMatrix);
            }
            if (textureId != -1 && readyToDraw) {
                // drawTexture may return -1, in which case the source texture is drawn unchanged.
                int newTextureId = drawTexture(currentTextureId, cubeVertexBuffer, textureVertexBuffer);
                if (newTextureId != -1) {
                    currentTextureId = newTextureId;
                }
                imageFilter.drawFrame(currentTextureId, cubeVertexBuffer, textureVertexBuffer);
            } else {
                Log.e(tag5, "onDrawFrame GL_NOT_TEXTURE");
            }
        }
    }

    @Override
    public int createOesTexture() {
        // Returns the current textureId, which applyPendingSize replaces with the OES filter's
        // frame buffer texture.
        return textureId;
    }

    @Override
    public void applyPendingSize() {
        // 应用待定的输入尺寸变化
        if (inputSizeDirty) {
            // Checked again inside the lock so that only one caller applies a given size change.
            synchronized (lock) {
                if (inputSizeDirty) {
                    inputSizeDirty = false;
                } else {
                    return;
                }
                readyToDraw = true;
                onInputReady();
                if (oesFilter != null) {
                    oesFilter.onInputSizeChanged(inputWidth, inputHeight);
                    oesFilter.initFrameBuffer(inputWidth, inputHeight);
                    // From here on, the chain reads from the OES filter's frame buffer texture.
                    textureId = oesFilter.getFrameBufferTextureId();
                }
                if (imageFilter != null) {
                    imageFilter.onInputSizeChanged(inputWidth, inputHeight);
                }
            }
        }
    }
}
