/*
 * Draws frames from an external OES texture, taken from a SurfaceTexture, through EglCore2,
 * swapping buffers after each draw. onUpdateMatrix rebuilds the program with the alpha offset
 * baked into the fragment shader and looks up the texture-matrix uniform again. updateMatrix
 * derives the position matrix from the current scale type. uploadMatrix also sends the texture
 * matrix, and release tears down both the program and the EGL wrapper.
 */
package app.gl;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.duowan.kiwi.alphavideo.gles.ScaleType;

import java.util.Arrays;
import java.util.Locale;

public class SurfaceTextureFilter extends GlProgram {

    private EglCore2 textureWrapper;
    /**
     * Its own copy of IDENTITY_MATRIX, uploaded to vCoordMatrix on each uploadMatrix, so texture
     * coordinates pass through unchanged.
     */
    private float[] textureMatrix = Arrays.copyOf(IDENTITY_MATRIX, 16);

    public SurfaceTextureFilter(SurfaceTexture surfaceTexture) {
        textureWrapper = new EglCore2(surfaceTexture);
    }

    public int createTexture() {
        int mlTextureOES = textureWrapper.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        setTextureId(mlTextureOES);
        return mlTextureOES;
    }

    @Override
    protected void onUpdateMatrix(float alpha) {
        // Locale.ENGLISH makes %f print a '.' decimal point, which GLSL requires. With alpha 0.25
        // the shader offset is 0.5 - 0.25 = 0.25.
        initProgram(ShaderSources.vertexShader, String.format(Locale.ENGLISH, ShaderSources.fragmentShader, 0.5d - alpha));
        // The program was just rebuilt, so the uniform location must be fetched again from the new
        // program.
        mMatrixLocation = GLES20.glGetUniformLocation(program, "vCoordMatrix");
    }

    @Override
    protected void setupCustomParams() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, getTextureId());
        // Points the sampler at texture unit 0, where the external texture was just bound.
        GLES20.glUniform1i(textureHandle, 0);
    }

    @Override
    protected void drawQuad() {
        super.drawQuad();
        textureWrapper.swapBuffers();
    }

    private ScaleType scaleType = ScaleType.TYPE_CENTER_INSIDE;
    private float[] mvpMatrix = new float[16];

    private int mMatrixLocation;

    @Override
    protected void uploadMatrix() {
        super.uploadMatrix();
        GLES20.glUniformMatrix4fv(mMatrixLocation, 1, false, textureMatrix, 0);
    }

    @Override
    public void clearFrame(boolean clear) {
        // super always gets true. The buffers are only swapped when clear is set, which presents
        // the cleared frame.
        super.clearFrame(true);
        if (clear) {
            textureWrapper.swapBuffers();
        }
    }

    @Override
    public void release() {
        super.release();
        textureWrapper.release();
    }

    /**
     * Takes input size first, unlike computeMatrix, which takes output size first. The arguments
     * are reordered here.
     */
    public void updateMatrix(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
        GlUtils.computeMatrix(mvpMatrix, scaleType, outputWidth, outputHeight, inputWidth, inputHeight);
        setMatrix(mvpMatrix);
    }

    /**
     * Takes effect only at the next updateMatrix call.
     */
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void releaseTexture() {
        if (textureWrapper != null) {
            // The texture id is reset to -1 before the textures are deleted, so later draws do not
            // bind a deleted id.
            setTextureId(-1);
            textureWrapper.deleteTextures();
        }
    }
}
