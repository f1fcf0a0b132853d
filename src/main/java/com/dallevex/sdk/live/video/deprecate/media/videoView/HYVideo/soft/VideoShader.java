/*
 * Compiles and links an OpenGL ES 2.0 program that draws one video frame from up to three texture
 * planes, converting YUV to RGB and, in the richer fragment shaders, applying a Gaussian blur or
 * masking rectangular areas. The constructor tries a chain of fragment shader sources and keeps
 * the first one whose compile, link and validate give nonzero handles. Each failed attempt deletes
 * its objects and resets the handles to -1, so the next check sees the failure. use() binds the
 * program and stores each attribute and uniform location in the public fields that callers read to
 * upload data. destroy() deletes the GL objects and resets all handles to -1, and every call needs
 * a current GL context on the calling thread.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.soft;

import android.opengl.GLES20;

import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.live.video.util.glutils.utils.CatchError;
import com.dallevex.sdk.live.video.util.glutils.utils.ShaderUtils;

public class VideoShader {

    /**
     * Stays -1 until a program links. The fallback chain in init treats any value of 0 or below as
     * "no program yet".
     */
    public int mProgram = -1;
    /**
     * Attribute and uniform locations, filled only by use(). Read them after use(), because before
     * the first call they still hold the int default of 0.
     */
    public int mPositionHandle;
    public int mTextureHandle;
    public int mCurrentMatrixHandle;
    public int mModelMatrixHandle;
    /**
     * Holds the location of the "format" uniform, not the frame format itself.
     */
    public int mFormat;
    /**
     * The shader handles are kept next to the program so that destroy and a failed init can delete
     * all three together.
     */
    private int mVertexShaderHandle = -1;
    private int mFragmentShaderHandle = -1;

    /**
     * Sampler locations for the Y, U and V planes. With format 1 the second chroma value is read
     * from the alpha channel of tex_u, so tex_v goes unsampled.
     */
    public int mSampleY;
    public int mSampleU;
    public int mSampleV;

    // for blur
    public int mBlurEnabledLoc;
    /**
     * Blur uniform locations. When the linked shader has no such uniform, glGetUniformLocation
     * returns -1, and GL silently ignores uploads to location -1.
     */
    public int mBlurRadiusLoc;
    public int mGaussianWeightsLoc;
    public int mBlurOffsetLoc;
    public int mBlurBoundaryXLoc;

    // for mosaic
    public int mMosaicEnabledLoc;
    /**
     * Mosaic uniform locations. The shader arrays hold 32 entries, so uMosaicNum must not exceed
     * 32.
     */
    public int mMosaicNumLoc;
    public int mMosaicAreaLoc;
    public int mMosaicTypeLoc;
    public int mMosaicColorLoc;
    public int mMosaicTextureLoc;

    /**
     * blurTexture is sampled only by the type 100 mosaic branch of FSH_CODE, so this is -1 with
     * the other two shaders.
     */
    public int mBlurTextureLoc;

    /**
     * Does all GL work at once, so construct on the GL thread. Failure never throws and leaves
     * mProgram at -1.
     */
    public VideoShader(boolean devSimpleShader) {
        init(devSimpleShader);
    }

    /**
     * Fallback order. With the flag false, the plain YUV shader is tried first, and on success
     * every later check is skipped. With the flag true, the field initializers leave the handles
     * at -1, so the chain starts at FSH_CODE, then falls back to FSH_CODE_SIMPLE and then to
     * FSH_CODE_DEFAULT.
     */
    private void init(boolean devSimpleShader) {
        try {

            /**
             * FSH_CODE 处理顺序为 blur -> mosaic -> clear
             *		  1.如果 uBlurEnabled 为 1, 遍历计算高斯模糊
             *		  2.如果 uMosaicEnabled 为0, 正常渲染
             *		  3.如果 uMosaicEnabled 为1,逐个遍历 uMosaicNum 个遮挡块,只有满足遮挡块区域的才处理,原始颜色利用上面的 getColor()
             *				3.1 如果 uMosaicType 为1, 用 vMosaicColor 中的颜色遮挡
             *				3.2 如果 uMosaicType 为2, 用 vMosaicArea 中的区域坐标取 mosaicTexture 图片中的信息与原始颜色Mix
             *				3.3 如果 uMosaicType 为100, 使用 blurTexture 中的颜色
             *				3.4 如果 uMosaicType 为其他, 使用马赛克算法
             */
            if(!devSimpleShader) {
                YCLog.info("VideoShader", "init use FSH_CODE_DEFAULT");
                init(FSH_CODE_DEFAULT);
            }
            // Using 0 or below covers both the initial -1 and the -1 that init(String) writes back
            // after a failed attempt.
            if (mVertexShaderHandle <= 0 || mFragmentShaderHandle <= 0 || mProgram <= 0){
                YCLog.info("VideoShader", "init try FSH_CODE");
                init(FSH_CODE);
            }

            /**
             * FSH_CODE_SIMPLE 处理顺序为 mosaic -> clear
             *		  0.没有 blur
             *		  1.如果 uMosaicEnabled 为0, 正常渲染
             *		  2.如果 uMosaicEnabled 为1,逐个遍历 uMosaicNum 个遮挡块,只有满足遮挡块区域的才处理,原始颜色利用上面的 getColor()
             *				2.1 如果 uMosaicType 为1, 用 vMosaicColor 中的颜色遮挡
             *				2.2 如果 uMosaicType 为2, 用 vMosaicArea 中的区域坐标取 mosaicTexture 图片中的信息与原始颜色Mix
             *				2.3 如果 uMosaicType 为其他, 使用马赛克算法
             */
            if(mVertexShaderHandle <= 0 || mFragmentShaderHandle <= 0 || mProgram <= 0) {
                YCLog.info("VideoShader", "init try FSH_CODE_SIMPLE");
                init(FSH_CODE_SIMPLE);
            }

            /**
             * 最后退回到只做 YUV 转 RGB 的 fragment shader
             */
            if (mVertexShaderHandle <= 0 || mFragmentShaderHandle <= 0 || mProgram <= 0) {
                YCLog.info("VideoShader", "init try FSH_CODE_DEFAULT");
                // Last attempt. If it also fails, the handles stay -1 and use() will bind program
                // -1.
                init(FSH_CODE_DEFAULT);
            }

        } catch (Throwable e) {
            // Catching Throwable keeps construction from failing. An exception in the middle of
            // init(String) can leave one handle set while the others keep earlier values.
            YCLog.error("VideoShader", "init video shader error:" + e);
        }
    }

    /**
     * Formats 0 and 3 sample tex_y directly as RGBA, and format 4 outputs solid red. Other formats
     * convert YUV: for example y=0.5 and u=v=0.5 give chroma offsets of 0, and luma becomes
     * 1.1643*0.5-0.0728=0.509, a mid grey. The offset 0.0728 equals 1.1643*0.0625.
     */
    private static final String FSH_CODE_YUV_TO_RGB = "precision highp float;" +
            "varying vec2 texture_coord;" +
            "uniform int format;" +
            "uniform sampler2D tex_y;" +
            "uniform sampler2D tex_u;" +
            "uniform sampler2D tex_v;" +
            "void main() {" +
            "   if (0 == format || 3 == format) {" +
            "       gl_FragColor = texture2D(tex_y, texture_coord);" +
            "   }" +
            "   else if (4 == format) {" +
            "      gl_FragColor = vec4(1,0,0,1);" +
            "   }" +
            "   else {" +
            "      vec3 yuv;" +
            "      yuv.x = texture2D(tex_y, texture_coord).r;" +
            "      yuv.y = texture2D(tex_u, texture_coord).r - 0.5;" +
            "      if(1 == format) {" +
            "           yuv.z = texture2D(tex_u, texture_coord).a - 0.5;" +
            "      }" +
            "       else{" +
            "          yuv.z = texture2D(tex_v, texture_coord).r - 0.5;" +
            "       }" +
            "       yuv.x = 1.1643 * yuv.x - 0.0728;" +
            "       gl_FragColor = vec4(" +
            "                          yuv.x + 1.5958 * yuv.z," +
            "                          yuv.x - 0.39173 * yuv.y - 0.8129 * yuv.z," +
            "                          yuv.x + 2.017 * yuv.y," +
            "                          1);" +
            "   }" +
            "}";

    /**
     * Blur takes priority over mosaic, so with uBlurEnabled set no mask is drawn. The blur walks a
     * (2R+1)x(2R+1) grid and reads weights in row order, so index = (i+R)*(2R+1)+(j+R). The 441
     * weights allow R up to 10, since 21*21=441. Only x is clamped, to uBoundaryX, and weights are
     * applied exactly as given. Its format 4 case outputs black rather than red. Mosaic areas are
     * (x,y,z,w) = (minX, minY, maxX, maxY), inclusive. A later area overwrites an earlier one, but
     * type 2 mixes over the unmasked colour. Type 2 with area (0.2,0.2,0.6,0.6) at (0.4,0.5)
     * samples mosaicTexture at (0.5,0.75). The pixelate branch snaps coordinates to a 400x400 grid
     * in 16-step blocks: x=0.13 gives 52, floored to 48, so it samples 0.12, and each block is
     * 0.04 wide.
     */
    private static final String FSH_CODE = "precision highp float;" +
            "varying vec2 texture_coord;" +
            "uniform int format;" +
            "uniform sampler2D tex_y;" +
            "uniform sampler2D tex_u;" +
            "uniform sampler2D tex_v;" +

            "uniform int uBlurEnabled;" +
            "uniform int uBlurRadius;" +
            "uniform float uBoundaryX;" +
            "uniform float uGaussianWeights[441];" +
            "uniform float vBlurOffset[2];" +

            "const int maxVecSize=32;"+
            "uniform int uMosaicEnabled;" +
            "uniform int uMosaicNum;" +
            "uniform int uMosaicType[maxVecSize];" +
            "uniform vec4 vMosaicArea[maxVecSize];" +
            "uniform vec3 vMosaicColor[maxVecSize];" +

            "const vec2 TexSize = vec2(400.0, 400.0);" +
            "const vec2 MosaicSize = vec2(16.0, 16.0);" +
            "uniform sampler2D mosaicTexture;" + // mosaic 的纹理
            "uniform sampler2D blurTexture;" + // blur 的纹理

            "vec4 getColor(vec2 coord) {" +
            "    vec4 color = vec4(0.0);" +
            "    if (format == 0 || format == 3) {" +
            "        color = texture2D(tex_y, coord);" +
            "    } else if(format == 4) {" +
            "        color = vec4(0, 0, 0, 1);" +
            "    } else {" +
            "       vec3 yuv;" +
            "       yuv.x = texture2D(tex_y, coord).r;" +
            "       yuv.y = texture2D(tex_u, coord).r - 0.5;" +
            "       if(format == 1) {" +
            "           yuv.z = texture2D(tex_u, coord).a - 0.5;" +
            "       } else {" +
            "           yuv.z = texture2D(tex_v, coord).r - 0.5;" +
            "       }" +
            "       yuv.x = 1.1643 * yuv.x - 0.0728;" +
            "       color = vec4(" +
            "           yuv.x + 1.5958 * yuv.z," +
            "           yuv.x - 0.39173 * yuv.y - 0.8129 * yuv.z," +
            "           yuv.x + 2.017 * yuv.y," +
            "           1.0);" +
            "    }" +
            "    return color;" +
            "}" +

            "vec4 gaussianBlur() {" +
            "    vec4 color = vec4(0.0);" +
            "    int index = 0;" +
            "    for (int i = -uBlurRadius; i <= uBlurRadius; ++i) {" +
            "        for (int j = -uBlurRadius; j <= uBlurRadius; ++j) {" +
            "            float w = uGaussianWeights[index];" +
            "            vec2 coord = texture_coord + vec2(vBlurOffset[0], vBlurOffset[1]) * vec2(i, j);" +
            "            coord.x = min(coord.x, uBoundaryX);" +
            "            color += getColor(coord) * w;" +
            "            ++index;" +
            "        }" +
            "    }" +
            "    return color;" +
            "}" +

            "void main() {" +
            "    if (uBlurEnabled == 1) {" +
            "        gl_FragColor = gaussianBlur();" +
            "    } else if (uMosaicEnabled == 0) {" +
            "        gl_FragColor = getColor(texture_coord);" +
            "    } else {" +
            "        gl_FragColor = getColor(texture_coord);" +
            "        for (int i = 0; i < uMosaicNum; i++)" +
            "        {" +
            "            if (texture_coord.x <= vMosaicArea[i].z && texture_coord.x >= vMosaicArea[i].x && texture_coord.y <= vMosaicArea[i].w && texture_coord.y >= vMosaicArea[i].y)" +
            "            {" +
            "                if (uMosaicType[i] == 1) {" +
            "                    gl_FragColor = vec4(vMosaicColor[i].rgb, gl_FragColor.a);" +
            "                } else if (uMosaicType[i] == 2) {" +
            "                    vec2 vMosaicCoord = vec2((texture_coord.x - vMosaicArea[i].x) / (vMosaicArea[i].z - vMosaicArea[i].x), (texture_coord.y - vMosaicArea[i].y) / (vMosaicArea[i].w - vMosaicArea[i].y));" +
            "                    vec4 texTop = texture2D(mosaicTexture, vMosaicCoord);" +
            "                    vec4 texBottom = getColor(texture_coord);" +
            "                    gl_FragColor = mix(texBottom, texTop, texTop.a);" +
            "                } else if (uMosaicType[i] == 100) {" +
            "                    vec2 coord = vec2(min(texture_coord.x, uBoundaryX), texture_coord.y);" +
            "                    gl_FragColor = texture2D(blurTexture, coord);" +
            "                } else {" +
            "                    vec2 intXY = vec2(texture_coord.x * TexSize.x, texture_coord.y * TexSize.y);" +
            "                    vec2 XYMosaic = vec2(floor(intXY.x/MosaicSize.x)*MosaicSize.x, floor(intXY.y/MosaicSize.y)*MosaicSize.y);" +
            "                    vec2 UVMosaic = vec2(XYMosaic.x/TexSize.x, XYMosaic.y/TexSize.y);" +
            "                    gl_FragColor = getColor(UVMosaic);" +
            "                }" +
            "            }" +
            "        }" +
            "    }" +
            "}";

    /**
     * The same colour and mosaic logic as FSH_CODE, with no blur uniforms and no type 100 branch.
     * With this shader a type 100 area falls through to the pixelate branch.
     */
    private static final String FSH_CODE_SIMPLE = "precision highp float;" +
            "varying vec2 texture_coord;" +
            "uniform int format;" +
            "uniform sampler2D tex_y;" +
            "uniform sampler2D tex_u;" +
            "uniform sampler2D tex_v;" +

            "const int maxVecSize=32;"+
            "uniform int uMosaicEnabled;" +
            "uniform int uMosaicNum;" +
            "uniform int uMosaicType[maxVecSize];" +
            "uniform vec4 vMosaicArea[maxVecSize];" +
            "uniform vec3 vMosaicColor[maxVecSize];" +

            "const vec2 TexSize = vec2(400.0, 400.0);" +
            "const vec2 MosaicSize = vec2(16.0, 16.0);" +
            "uniform sampler2D mosaicTexture;" + // mosaic 的纹理

            "vec4 getColor(vec2 coord) {" +
            "    vec4 color = vec4(0.0);" +
            "    if (format == 0 || format == 3) {" +
            "        color = texture2D(tex_y, coord);" +
            "    } else if(format == 4) {" +
            "        color = vec4(0, 0, 0, 1);" +
            "    } else {" +
            "       vec3 yuv;" +
            "       yuv.x = texture2D(tex_y, coord).r;" +
            "       yuv.y = texture2D(tex_u, coord).r - 0.5;" +
            "       if(format == 1) {" +
            "           yuv.z = texture2D(tex_u, coord).a - 0.5;" +
            "       } else {" +
            "           yuv.z = texture2D(tex_v, coord).r - 0.5;" +
            "       }" +
            "       yuv.x = 1.1643 * yuv.x - 0.0728;" +
            "       color = vec4(" +
            "           yuv.x + 1.5958 * yuv.z," +
            "           yuv.x - 0.39173 * yuv.y - 0.8129 * yuv.z," +
            "           yuv.x + 2.017 * yuv.y," +
            "           1.0);" +
            "    }" +
            "    return color;" +
            "}" +

            "void main() {" +
            "    if (uMosaicEnabled == 0) {" +
            "        gl_FragColor = getColor(texture_coord);" +
            "    } else {" +
            "        gl_FragColor = getColor(texture_coord);" +
            "        for (int i = 0; i < uMosaicNum; i++)" +
            "        {" +
            "            if (texture_coord.x <= vMosaicArea[i].z && texture_coord.x >= vMosaicArea[i].x && texture_coord.y <= vMosaicArea[i].w && texture_coord.y >= vMosaicArea[i].y)" +
            "            {" +
            "                if (uMosaicType[i] == 1) {" +
            "                    gl_FragColor = vec4(vMosaicColor[i].rgb, gl_FragColor.a);" +
            "                } else if (uMosaicType[i] == 2) {" +
            "                    vec2 vMosaicCoord = vec2((texture_coord.x - vMosaicArea[i].x) / (vMosaicArea[i].z - vMosaicArea[i].x), (texture_coord.y - vMosaicArea[i].y) / (vMosaicArea[i].w - vMosaicArea[i].y));" +
            "                    vec4 texTop = texture2D(mosaicTexture, vMosaicCoord);" +
            "                    vec4 texBottom = getColor(texture_coord);" +
            "                    gl_FragColor = mix(texBottom, texTop, texTop.a);" +
            "                } else {" +
            "                    vec2 intXY = vec2(texture_coord.x * TexSize.x, texture_coord.y * TexSize.y);" +
            "                    vec2 XYMosaic = vec2(floor(intXY.x/MosaicSize.x)*MosaicSize.x, floor(intXY.y/MosaicSize.y)*MosaicSize.y);" +
            "                    vec2 UVMosaic = vec2(XYMosaic.x/TexSize.x, XYMosaic.y/TexSize.y);" +
            "                    gl_FragColor = getColor(UVMosaic);" +
            "                }" +
            "            }" +
            "        }" +
            "    }" +
            "}";

    // 默认只做 YUV 转 RGB 的 shader
    private static final String FSH_CODE_DEFAULT = FSH_CODE_YUV_TO_RGB;

    /**
     * Deletes the program and both shaders, then resets every location so that stale values are
     * not used after the program is gone. Calling use() again afterwards re-queries locations
     * against program -1.
     */
    public void destroy() {
        ShaderUtils.deleteShaderProgram(mProgram, mVertexShaderHandle, mFragmentShaderHandle);
        CatchError.catchError("YUV destroy");
        mProgram = -1;
        mPositionHandle = -1;
        mTextureHandle = -1;
        mCurrentMatrixHandle = -1;
        mModelMatrixHandle = -1;
        mFormat = -1;
        mVertexShaderHandle = -1;
        mFragmentShaderHandle = -1;
        mSampleV = -1;
        mSampleY = -1;
        mSampleU = -1;

        mBlurEnabledLoc = -1;
        mBlurRadiusLoc = -1;
        mGaussianWeightsLoc = -1;
        mBlurOffsetLoc = -1;
        mBlurBoundaryXLoc = -1;

        mMosaicEnabledLoc = -1;
        mMosaicNumLoc = -1;
        mMosaicAreaLoc = -1;
        mMosaicTypeLoc = -1;
        mMosaicColorLoc = -1;
        mMosaicTextureLoc = -1;

        mBlurTextureLoc = -1;
    }

    /**
     * Binds the program and re-queries every location on each call. This is what fills the public
     * fields, and names absent from the linked shader come back as -1.
     */
    public void use() {
        GLES20.glUseProgram(mProgram);
        CatchError.catchError("YUV use");

        // These attribute names must match the vertex shader source built in init(String).
        mPositionHandle = GLES20.glGetAttribLocation(mProgram, "position_vertex");
        mTextureHandle = GLES20.glGetAttribLocation(mProgram, "texture_vertex");

        mCurrentMatrixHandle = GLES20.glGetUniformLocation(mProgram, "current_matrix");
        mModelMatrixHandle = GLES20.glGetUniformLocation(mProgram, "model_matrix");

        mFormat = GLES20.glGetUniformLocation(mProgram, "format");

        mSampleY = GLES20.glGetUniformLocation(mProgram, "tex_y");
        mSampleU = GLES20.glGetUniformLocation(mProgram, "tex_u");
        mSampleV = GLES20.glGetUniformLocation(mProgram, "tex_v");

        // With FSH_CODE_DEFAULT or FSH_CODE_SIMPLE, the blur uniforms do not exist and these
        // lookups yield -1.
        mBlurEnabledLoc = GLES20.glGetUniformLocation(mProgram, "uBlurEnabled");
        mBlurRadiusLoc = GLES20.glGetUniformLocation(mProgram, "uBlurRadius");
        mGaussianWeightsLoc = GLES20.glGetUniformLocation(mProgram, "uGaussianWeights");
        mBlurOffsetLoc = GLES20.glGetUniformLocation(mProgram, "vBlurOffset");
        mBlurBoundaryXLoc = GLES20.glGetUniformLocation(mProgram, "uBoundaryX");

        // With FSH_CODE_DEFAULT, all mosaic lookups yield -1. Uploads then have no effect, and
        // frames render as plain converted colour.
        mMosaicEnabledLoc = GLES20.glGetUniformLocation(mProgram, "uMosaicEnabled");
        mMosaicAreaLoc = GLES20.glGetUniformLocation(mProgram, "vMosaicArea");
        mMosaicTypeLoc = GLES20.glGetUniformLocation(mProgram, "uMosaicType");
        mMosaicColorLoc = GLES20.glGetUniformLocation(mProgram, "vMosaicColor");
        mMosaicNumLoc = GLES20.glGetUniformLocation(mProgram, "uMosaicNum");
        mMosaicTextureLoc = GLES20.glGetUniformLocation(mProgram, "mosaicTexture");

        mBlurTextureLoc = GLES20.glGetUniformLocation(mProgram, "blurTexture");
        CatchError.catchError("YUV use2");
    }

    /**
     * The parameter shadows the static FSH_CODE field, so inside this method FSH_CODE is whichever
     * source the caller passed. The vertex shader is the same for all attempts: it computes
     * current_matrix * model_matrix * position_vertex, so the model transform is applied first,
     * and it passes texture_vertex through unchanged.
     */
    private void init(String FSH_CODE) {
        CatchError.catchError("initVideoShaderYUV0");
        mVertexShaderHandle = ShaderUtils.compileShader(GLES20.GL_VERTEX_SHADER,
                "precision highp float;" + "attribute vec4 position_vertex;" + "attribute vec2 texture_vertex;"
                        + "varying vec2 texture_coord;" + "uniform mat4 current_matrix;"
                        + "uniform mat4 model_matrix;" + "void main() {" + "    gl_Position = "
                        + "current_matrix * model_matrix * position_vertex;" + "    texture_coord = texture_vertex;"
                        + "}");

        CatchError.catchError("initVideoShaderYUV1");

        // Only this fragment source differs between attempts in the fallback chain.
        mFragmentShaderHandle = ShaderUtils.compileShader(GLES20.GL_FRAGMENT_SHADER, FSH_CODE);

        CatchError.catchError("initVideoShaderYUV2");

        mProgram = ShaderUtils.linkShader(mVertexShaderHandle, mFragmentShaderHandle);

        CatchError.catchError("initVideoShaderYUV3");

        ShaderUtils.validateShaderProgram(mProgram);

        CatchError.catchError("initVideoShaderYUV4");

        // Here only an exact 0 counts as failure, and it is mapped to -1 below. The caller tests
        // for 0 or below, so both values read as "not usable".
        if (mVertexShaderHandle == 0 || mFragmentShaderHandle == 0 || mProgram == 0) {
            YCLog.error("CatchError", "soft video shader init error vsh %d fsh %d program %d",
                        mVertexShaderHandle, mFragmentShaderHandle, mProgram);
            // Deletes whatever did compile or link in this attempt, so a failed try does not keep
            // shader objects while the next source is tried.
            ShaderUtils.deleteShaderProgram(mProgram, mVertexShaderHandle, mFragmentShaderHandle);
            CatchError.catchError("YUV destroy");
            mProgram = -1;
            mVertexShaderHandle = -1;
            mFragmentShaderHandle = -1;
        }
    }
}
