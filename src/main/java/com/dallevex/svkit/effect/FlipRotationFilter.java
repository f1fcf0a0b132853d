/*
 * Flips and rotates an input texture on the GPU: flipping happens in the fragment shader through
 * two int uniforms, and rotation happens by swapping in a rotated set of texture coordinates.
 * setRotation builds that coordinate buffer, and drawFrameBuffer passes it to the superclass in
 * place of the caller's coordinates. initProgramHandle looks up the flip uniform locations, and
 * onDrawFrameBegin writes the current flip values to them on every draw, so a flip change takes
 * effect on the next frame drawn.
 */
package com.dallevex.svkit.effect;

import android.content.Context;
import android.opengl.GLES20;

import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.utils.glutils.TextureRotationUtils;

import java.nio.FloatBuffer;

public class FlipRotationFilter extends GpuFilter {

    /**
     * The setters only store these flags; they reach the shader as ints in onDrawFrameBegin.
     */
    public int flipX = 0;
    public int flipY = 0;
    public int flipXLocation;
    public int flipYLocation;
    public int rotation = 0;
    /**
     * Holds rotated texture coordinates for the current rotation, or null when the caller's
     * coordinates should be used.
     */
    public FloatBuffer textureBuffer;
    public int inputWidth;
    public int inputHeight;

    public FlipRotationFilter(Context context) {
        // The inline vertex shader leaves positions unchanged and forwards only the xy of the
        // texture coordinate to the fragment shader.
        this(context,
                "attribute vec4 aPosition;                                  \nattribute vec4 aTextureCoord;                              \nvarying vec2 textureCoordinate;                            \nvoid main() {                                              \n    gl_Position = aPosition;                               \n    textureCoordinate = aTextureCoord.xy;                  \n}                                                          \n",
                OpenGLUtils.getShaderFromAssets(context, "shader/base/fragment_flip.glsl"));
    }

    public FlipRotationFilter(Context context, String vertexShaderSource, String fragmentShaderSource) {
        super(context, vertexShaderSource, fragmentShaderSource);
    }

    public void setFlipX(int flipX) {
        this.flipX = flipX;
    }

    public void setFlipY(int flipY) {
        this.flipY = flipY;
    }

    /**
     * Negative input snaps to 0, for example -30 gives 0 and 135 gives 90. Input of 360 or more is
     * kept as it is: 450 matches no case, so textureBuffer ends up null, the same result as 0.
     */
    public void setRotation(int rotation) {
        // Snap values below 360 down to a multiple of 90
        if (rotation < 90) {
            rotation = 0;
        } else if (rotation < 180) {
            rotation = 90;
        } else if (rotation < 270) {
            rotation = 180;
        } else if (rotation < 360) {
            rotation = 270;
        }
        // An unchanged angle returns early and keeps the current buffer. Because rotation starts
        // at 0 with no buffer, calling setRotation(0) on a new filter does nothing.
        if (this.rotation == rotation) {
            return;
        }
        this.rotation = rotation;
        // The old buffer is dropped first, so an angle that matches no case cannot leave stale
        // coordinates behind.
        if (textureBuffer != null) {
            textureBuffer.clear();
            textureBuffer = null;
        }

        switch (rotation) {
            case 90:
                textureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices_90);
                break;
            case 180:
                textureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices_180);
                break;
            case 270:
                textureBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices_270);
                break;
            default:
                if (textureBuffer != null) {
                    textureBuffer.clear();
                    textureBuffer = null;
                }
                break;
        }
    }

    /**
     * Unlike onInputSizeChanged, this stores the size without passing it on to the superclass.
     */
    public void setInputSize(int w, int h) {
        this.inputWidth = w;
        this.inputHeight = h;
    }

    public int getInputWidth() {
        return inputWidth;
    }

    public int getInputHeight() {
        return inputHeight;
    }

    /**
     * When rotation is 0 or an unsnapped value, this.textureBuffer is null and the caller's
     * coordinates pass through unchanged.
     */
    @Override
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Rotated texture coordinates, when set, replace the given ones
        return super.drawFrameBuffer(textureId, vertexBuffer, this.textureBuffer != null ? this.textureBuffer : textureBuffer);
    }

    @Override
    public void initProgramHandle() {
        super.initProgramHandle();
        flipXLocation = GLES20.glGetUniformLocation(mProgramHandle, "flipX");
        flipYLocation = GLES20.glGetUniformLocation(mProgramHandle, "flipY");
    }

    @Override
    public void onDrawFrameBegin() {
        super.onDrawFrameBegin();
        GLES20.glUniform1i(flipXLocation, flipX);
        GLES20.glUniform1i(flipYLocation, flipY);
    }

    /**
     * The size is stored before delegating, so the getters return the same size the superclass was
     * given.
     */
    @Override
    public void onInputSizeChanged(int width, int height) {
        this.inputWidth = width;
        this.inputHeight = height;
        super.onInputSizeChanged(width, height);
    }
}
