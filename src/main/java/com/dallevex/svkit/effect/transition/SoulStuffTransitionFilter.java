/*
 * Dual-texture transition whose fragment shader is loaded from app assets and receives an extra
 * "process" uniform. On every frame onProgressUpdate advances an internal phase and eases it into
 * a value between 1.0 and 1.3.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;

public class SoulStuffTransitionFilter extends DualTextureTransitionFilter {

    public int processLocation;
    public float process = 1.0f;
    public float elapsed = 0;
    public final float cycleLength;

    public SoulStuffTransitionFilter(EngineContext renderContext) {
        super(GlFilterProgram.VERTEX, OpenGLUtils.getShaderFromAssets(renderContext.getContext(), "shader/action/fragment_effect_soul_stuff.glsl"));
        this.cycleLength = 30f;
    }

    public float easing(float time) {
        // Maps 0→0, 0.5→0.5 and 1→1 along a cosine curve, for example cos(1.5π)/2 + 0.5 = 0.5.
        return (float) (Math.cos((time + 1.0f) * Math.PI) / 2.0) + 0.5f;
    }

    @Override
    public void onProgressUpdate(long position) {
        // Adds (position mod 30) × 0.0025, between 0 and 0.0725 per frame. Position 1000 gives 10
        // × 0.0025 = 0.025. The phase wraps to 0 once it passes 1.
        elapsed += (position % this.cycleLength) * 0.0025f;
        if (elapsed > 1f) {
            elapsed = 0;
        }
        float pro = easing(elapsed);
        // Scales the eased 0–1 phase into the range 1.0–1.3.
        process = 0.3f * pro + 1.0f;
    }

    @Override
    public void bindExtraUniforms() {
        super.bindExtraUniforms();
        GLES20.glUniform1f(processLocation, process);
    }

    @Override
    public void initLocations() {
        super.initLocations();
        processLocation = GLES20.glGetUniformLocation(programId, "process");
    }
}
