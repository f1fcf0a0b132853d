package com.dallevex.svkit.filter;

import com.dallevex.svkit.effect.GpuFilter;

/**
 * "Split" action: the frame shown four times, in a two by two grid.
 */
public class FenLieFilter extends GpuFilter {
    private static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, fract(textureCoordinate * 2.0));\n"
            + "}\n";

    public FenLieFilter() {
        super(VERTEX_SHADER, FRAGMENT_SHADER);
        initProgramHandle();
    }
}
