/*
 * Adds a second input texture to a timed transition program, binding it to texture unit 3 and the
 * sampler uniform "inputImageTexture2" while the first texture uses unit 0. bindExtraUniforms
 * binds it just before the draw call, and unbindExtraTexture clears unit 3 afterwards.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

public class DualTextureTransitionFilter extends TimedTransitionFilter {

    /**
     * -1 means no second texture. In that case, or when the shader lacks the uniform, neither hook
     * touches unit 3.
     */
    public int secondTextureId = -1;
    public int secondTextureLocation = -1;

    public DualTextureTransitionFilter() {
    }

    public DualTextureTransitionFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    public void setSecondTexture(int id) {
        this.secondTextureId = id;
    }

    @Override
    public void unbindExtraTexture() {
        super.unbindExtraTexture();

        if (secondTextureId != -1 && secondTextureLocation >= 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            // Switches back to unit 0 so the base draw's final glBindTexture(…, 0) unbinds the
            // main texture rather than unit 3.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        }
    }

    @Override
    public void bindExtraUniforms() {
        super.bindExtraUniforms();

        if (secondTextureId != -1 && secondTextureLocation >= 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.secondTextureId);
            GLES20.glUniform1i(this.secondTextureLocation, 3);
            GLES20.glUniform1f(progressLocation, progress);
        }
    }

    @Override
    public void initLocations() {
        super.initLocations();
        secondTextureLocation = GLES20.glGetUniformLocation(getProgram(), "inputImageTexture2");
    }

}
