/*
 * Holds the GLSL sources for drawing a frame from an external OES texture. Position and texture
 * coordinates are each transformed by their own matrix.
 */
package app.gl;

public class ShaderSources {
    // <editor-fold defaultstate="collapsed" desc="Shader Source">
    protected static String vertexShader = "attribute vec4 vPosition;\n" +
            "attribute vec2 vCoord;\n" +
            "uniform mat4 vMatrix;\n" +
            "uniform mat4 vCoordMatrix;\n" +
            "varying vec2 textureCoordinate;\n" +
            "\n" +
            "void main(){\n" +
            "    gl_Position = vMatrix*vPosition;\n" +
            "    textureCoordinate = (vCoordMatrix*vec4(vCoord,0,1)).xy;\n" +
            "}";
    /**
     * The %f placeholder must be filled with String.format before compiling. RGB comes from the
     * sampled point, and alpha is the red channel of a sample shifted left by that amount.
     */
    protected static String fragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES vTexture;\n" +
            "void main() {\n" +
            "      gl_FragColor = vec4(texture2D(vTexture, textureCoordinate).rgb, texture2D(vTexture, textureCoordinate + vec2(-%f, 0)).r);\n" +
            "}";
}
