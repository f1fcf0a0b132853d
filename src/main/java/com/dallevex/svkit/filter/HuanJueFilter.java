package com.dallevex.svkit.filter;

import com.dallevex.svkit.effect.GpuFilter;

/**
 * "Illusion" action: the red and blue channels are shifted apart sideways, so the picture shows
 * coloured ghost edges.
 */
public class HuanJueFilter extends GpuFilter {
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    vec2 offset = vec2(0.02, 0.0);\n"
            + "    vec4 center = texture2D(inputTexture, textureCoordinate);\n"
            + "    float r = texture2D(inputTexture, textureCoordinate + offset).r;\n"
            + "    float b = texture2D(inputTexture, textureCoordinate - offset).b;\n"
            + "    gl_FragColor = vec4(r, center.g, b, center.a);\n"
            + "}\n";

    public HuanJueFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        initProgramHandle();
    }
}
