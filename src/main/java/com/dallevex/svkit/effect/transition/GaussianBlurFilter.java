/*
 * Runs one pass of a 9-tap blur along a single axis, chosen at construction. Each fragment sums
 * the texel itself plus four neighbours on each side, with symmetric weights that peak at 0.16 in
 * the centre. applyUniforms recomputes the one-texel step from the input size before every draw
 * and queues it for upload to "singleStepOffset". A blur in both directions therefore takes two
 * instances, one per axis.
 */
package com.dallevex.svkit.effect.transition;

import android.opengl.GLES20;

public class GaussianBlurFilter extends GlFilterProgram {

    /**
     * Samples along y only, at offsets from -4 to +4 steps of singleStepOffset.y, with weights
     * 0.05, 0.09, 0.12, 0.15, 0.16 and back down.
     */
    public static String verticalBlurShader = "precision mediump float;\n" +
            "varying mediump vec2 textureCoordinate;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform mediump vec2 singleStepOffset;\n" +
            "\n" +
            "void main(void)\n" +
            "{  float blurSize = singleStepOffset.y;\n" +
            "   vec4 sum = vec4(0.0);\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y - 4.0*blurSize)) * 0.05;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y - 3.0*blurSize)) * 0.09;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y - 2.0*blurSize)) * 0.12;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y - blurSize)) * 0.15;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y)) * 0.16;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y + blurSize)) * 0.15;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y + 2.0*blurSize)) * 0.12;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y + 3.0*blurSize)) * 0.09;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y + 4.0*blurSize)) * 0.05;\n" +
            "   gl_FragColor = sum;\n" +
            "}\n";

    /**
     * The same kernel as the vertical shader, but stepping along x using singleStepOffset.x.
     */
    public static String horizontalBlurShader = "precision mediump float;\n" +
            "varying mediump vec2 textureCoordinate;\n" +
            "\n" +
            "uniform sampler2D inputImageTexture;\n" +
            "uniform mediump vec2 singleStepOffset;\n" +
            "\n" +
            "void main(void)\n" +
            "{  float blurSize = singleStepOffset.x;\n" +
            "   vec4 sum = vec4(0.0);\n" +
            "\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x - 4.0*blurSize, textureCoordinate.y)) * 0.05;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x - 3.0*blurSize, textureCoordinate.y)) * 0.09;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x - 2.0*blurSize, textureCoordinate.y)) * 0.12;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x - blurSize, textureCoordinate.y)) * 0.15;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x, textureCoordinate.y)) * 0.16;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x + blurSize, textureCoordinate.y)) * 0.15;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x + 2.0*blurSize, textureCoordinate.y)) * 0.12;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x + 3.0*blurSize, textureCoordinate.y)) * 0.09;\n" +
            "   sum += texture2D(inputImageTexture, vec2(textureCoordinate.x + 4.0*blurSize, textureCoordinate.y)) * 0.05;\n" +
            "\n" +
            "   gl_FragColor = sum;\n" +
            "}\n";

    /**
     * Negative when the shader has no "singleStepOffset" uniform, in which case the step is never
     * queued.
     */
    public int stepOffsetLocation;

    /**
     * Reused every draw. The queued task keeps this same array, and it runs within the same draw,
     * so it uploads the values written just before.
     */
    public float[] stepOffset = new float[2];

    public GaussianBlurFilter(boolean dirHorizontal) {
        super(VERTEX, dirHorizontal ? horizontalBlurShader : verticalBlurShader);
    }

    @Override
    public void initLocations() {
        super.initLocations();
        stepOffsetLocation = GLES20.glGetUniformLocation(getProgram(), "singleStepOffset");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        if (stepOffsetLocation >= 0) {
            // One texel in texture coordinates. For an input 720 wide the step is 1/720 ≈ 0.00139,
            // so the outer taps reach ±4 pixels. setInputSize must run first, because a size of 0
            // makes the step infinite.
            stepOffset[0] = 1.0f / (float) this.inputWidth;
            stepOffset[1] = 1.0f / (float) this.inputHeight;
            queueUniformVec2(stepOffsetLocation, stepOffset);
        }
    }
}
