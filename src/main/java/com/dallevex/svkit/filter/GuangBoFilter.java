/*
 * Wires a light-wave fragment shader into GpuFilter. setTime turns a timestamp into a 0 to 1
 * progress value, and onDrawFrameBegin uploads that value to the shader's progress uniform. The
 * uniform location is looked up once, after initProgramHandle, so mProgramHandle is already set.
 */
package com.dallevex.svkit.filter;

import android.content.Context;
import android.opengl.GLES20;

import com.dallevex.svkit.effect.GpuFilter;

/**
 * "Light wave" action: a bright ring spreads from the centre of the frame every second and bends
 * the picture where it passes.
 */
public class GuangBoFilter extends GpuFilter {
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform float progress;\n"
            + "void main() {\n"
            + "    vec2 dir = textureCoordinate - vec2(0.5);\n"
            + "    float dist = length(dir);\n"
            + "    float radius = progress * 0.75;\n"
            + "    float ring = 1.0 - smoothstep(0.0, 0.05, abs(dist - radius));\n"
            + "    vec2 coord = textureCoordinate + normalize(dir + vec2(0.0001)) * ring * 0.02;\n"
            + "    vec4 color = texture2D(inputTexture, coord);\n"
            + "    gl_FragColor = vec4(color.rgb + ring * 0.5 * (1.0 - progress), color.a);\n"
            + "}\n";
    private static final long PERIOD_MS = 1000;

    public int progressHandle;
    public float progress;

    public GuangBoFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER);
        initProgramHandle();
        progressHandle = GLES20.glGetUniformLocation(mProgramHandle, "progress");
    }

    public void setTime(long time) {
        // Negative times clamp to 0 and the cycle repeats each second; e.g. 2350 ms gives 350 /
        // 1000 = 0.35, so the shader's ring radius is 0.35 * 0.75 = 0.2625.
        progress = (float) (Math.max(time, 0) % PERIOD_MS) / PERIOD_MS;
    }

    @Override
    public void onDrawFrameBegin() {
        GLES20.glUniform1f(progressHandle, progress);
    }
}
