package com.dallevex.svkit.filter;

import android.opengl.GLES20;

import com.dallevex.svkit.effect.GpuFilter;

/**
 * "Soul out of body" action: over each 700 ms a copy of the frame grows from the centre to 1.5x
 * while it fades out, blended over the frame.
 */
public class ScaleFilter extends GpuFilter {
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform float progress;\n"
            + "void main() {\n"
            + "    float scale = 1.0 + 0.5 * progress;\n"
            + "    vec2 scaled = vec2(0.5) + (textureCoordinate - vec2(0.5)) / scale;\n"
            + "    vec4 base = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec4 soul = texture2D(inputTexture, scaled);\n"
            + "    gl_FragColor = mix(base, soul, 0.4 * (1.0 - progress));\n"
            + "}\n";
    private static final long PERIOD_MS = 700;

    public int progressHandle;
    public float progress;

    public ScaleFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        initProgramHandle();
        progressHandle = GLES20.glGetUniformLocation(mProgramHandle, "progress");
    }

    public void setTime(long time) {
        progress = (float) (Math.max(time, 0) % PERIOD_MS) / PERIOD_MS;
    }

    @Override
    public void onDrawFrameBegin() {
        GLES20.glUniform1f(progressHandle, progress);
    }
}
