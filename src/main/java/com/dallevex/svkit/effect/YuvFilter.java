/*
 * Takes planar YUV frames from any thread through queueFrame and draws them on the GL thread into
 * the base filter's framebuffer. drawYuvFrame takes the oldest queued frame. fillFrameBuffer packs
 * its Y, U and V rows back to back in one direct buffer, and uploadYuvTextures copies the three
 * planes into luminance textures on units 1, 2 and 3. The shader then draws with the flip uniforms
 * and either a rotation-specific texture coordinate buffer or the caller's coordinates. Textures
 * are created on the first onDisplaySizeChanged, and drawYuvFrame returns -1 until then and until
 * the base filter is initialised.
 */
package com.dallevex.svkit.effect;

import android.content.Context;
import android.opengl.GLES20;
import android.os.SystemClock;
import android.util.Log;

import com.dallevex.svkit.basic.entity.ByteWrapper;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.utils.glutils.TextureRotationUtils;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * YuvFilter
 * <p>
 * Renders queued YUV420p frames into a framebuffer texture. GL calls must be
 * executed on the GL thread.
 *
 * @see GLES20
 */
public class YuvFilter extends GpuFilter {
    public final String TAG = "YuvFilter";

    /**
     * Texture coordinates for a 90, 180 or 270 rotation; null means drawYuvFrame uses the
     * coordinates passed in.
     */
    public FloatBuffer textureCoordBuffer;
    /**
     * Sampler uniform locations for the three planes, bound to texture units 1, 2 and 3 in
     * drawYuvFrame.
     */
    public int texYLocation;
    public int texULocation;
    public int texVLocation;
    public int flipXLocation;
    public int flipYLocation;
    public int formatLocation;

    /**
     * Frames waiting to be drawn; queueFrame adds at the tail and drawYuvFrame removes from the
     * head.
     */
    public LinkedBlockingDeque<ByteWrapper> frameQueue = new LinkedBlockingDeque<>();
    /**
     * Direct buffer holding one frame as the Y plane, then U, then V, with no row padding.
     */
    public ByteBuffer frameBuffer = null;
    public boolean bufferAllocated = false;
    public boolean frameAvailable = false; // set when a new frame has been queued
    /**
     * False until a full glTexImage2D upload has run; after that, frames of the same size are
     * updated with glTexSubImage2D.
     */
    public boolean texturesUploaded = false;
    public boolean texturesCreated = false;
    /**
     * One Y texture; uvTextures holds U at index 0 and V at index 1.
     */
    public int[] yTextures;
    public int[] uvTextures;
    public byte[][] planes = new byte[2][];
    /**
     * Size of the last drawn frame, compared in uploadYuvTextures and drawYuvFrame to detect a
     * size change.
     */
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int inputWidth = 0;
    public int inputHeight = 0;
    public int flipX = 0;
    public int flipY = 0;
    public int rotation = 0;
    public Object lock = new Object();

    public YuvFilter(Context context){
        this(context,
                "attribute vec4 aPosition;                                  \n" +
                        "attribute vec4 aTextureCoord;                              \n" +
                        "varying vec2 textureCoordinate;                            \n" +
                        "void main() {                                              \n" +
                        "    gl_Position = aPosition;                               \n" +
                        "    textureCoordinate = aTextureCoord.xy;                  \n" +
                        "}                                                          \n",
                OpenGLUtils.getShaderFromAssets(context,"shader/base/fragment_yuv.glsl"));
    }


    public YuvFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
    }

    /**
     * The queue is cut to at most one frame before the new one is added, so it never holds more
     * than two. Since pollLast drops the newest, the oldest undrawn frame is kept: with [A, B]
     * queued, queueing C gives [A, C].
     */
    public void queueFrame(int width, int height, int[] strides, int[] offset, int planeCount, byte[] data) {
        int lwSize;
        while ((lwSize = frameQueue.size()) > 1) {
            frameQueue.pollLast();
        }
        if (lwSize > 1) {
            Log.e(TAG, "onDecodeFrame mLBDQ size:" + lwSize);
        }
        frameQueue.offer(new ByteWrapper(data,width,height,strides,offset,planeCount));
        frameAvailable = true;
    }

    public void setFlipX(int flipX) {
        this.flipX = flipX;
    }

    public void setFlipY(int flipY) {
        this.flipY = flipY;
    }

    /**
     * Floors to a multiple of 90 within 0 to 359: 100 gives 90 and 359 gives 270. Negative values
     * give 0, and values of 360 or more are returned unchanged.
     */
    public int alignRotation(int r) {
        if (r < 90) {
            r = 0;
        } else if (r < 180) {
            r = 90;
        } else if (r < 270) {
            r = 180;
        } else if (r < 360) {
            r = 270;
        }
        return r;
    }

    /**
     * The raw value is stored before alignment, so getRotation returns what was passed in (100
     * stays 100), and the early return compares raw values.
     */
    public void setRotation(int rotation) {
        if (this.rotation == rotation) {
            return;
        }
        this.rotation = rotation;
        if (textureCoordBuffer != null) {
            textureCoordBuffer.clear();
            textureCoordBuffer = null;
        }
        rotation = alignRotation(rotation);
        // 0 and any aligned value outside 90, 180 and 270 leave the buffer null, so the caller's
        // coordinates are used.
        switch (rotation) {
            case 90:
                textureCoordBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices_90);
                break;
            case 180:
                textureCoordBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices_180);
                break;
            case 270:
                textureCoordBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices_270);
                break;
            default:
                if (textureCoordBuffer != null) {
                    textureCoordBuffer.clear();
                    textureCoordBuffer = null;
                }
                break;
        }
    }

    public int getRotation() { return rotation; }

    /**
     * Clears flips and rotation; with the rotation buffer dropped, drawing falls back to the
     * caller's coordinates.
     */
    public void resetState() {
        flipX = 0;
        flipY = 0;
        rotation = 0;
        if (textureCoordBuffer != null) {
            textureCoordBuffer.clear();
            textureCoordBuffer = null;
        }
    }

    /**
     * Uniform lookups need the linked program from the base class, so super runs first; a name
     * absent from the shader yields -1, and GL ignores uniform calls to -1.
     */
    @Override
    public void initProgramHandle() {
        super.initProgramHandle();
        texYLocation = GLES20.glGetUniformLocation(mProgramHandle,"tex_y");
        texULocation = GLES20.glGetUniformLocation(mProgramHandle,"tex_u");
        texVLocation = GLES20.glGetUniformLocation(mProgramHandle,"tex_v");
        flipXLocation = GLES20.glGetUniformLocation(mProgramHandle, "flipX");
        flipYLocation = GLES20.glGetUniformLocation(mProgramHandle, "flipY");
        formatLocation = GLES20.glGetUniformLocation(mProgramHandle, "format");
    }

    /**
     * Textures are created only once; release clears texturesCreated, so the next size change
     * after a release creates them again. This must run on the GL thread.
     */
    @Override
    public void onDisplaySizeChanged(int width, int height) {
        super.onDisplaySizeChanged(width, height);
        if (!texturesCreated) {
            createTextures();
            texturesCreated = true;
        }
    }

    /**
     * Each plane uses nearest filtering and edge clamping, so plane samples are not blended with
     * their neighbours and edges do not wrap.
     */
    public final void createTextures() {
        // y
        yTextures = new int[1];
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glGenTextures(1, yTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // u
        uvTextures = new int[2];
        GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
        // Both chroma texture names are generated in one call; U is configured on unit 2 here and
        // V on unit 3 below.
        GLES20.glGenTextures(2, uvTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uvTextures[0]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // v
        GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uvTextures[1]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onDrawFrameBegin() {
        super.onDrawFrameBegin();

        // Flips are passed to the shader as ints, 0 or otherwise, and set on every draw.
        GLES20.glUniform1i(flipXLocation, flipX);
        GLES20.glUniform1i(flipYLocation, flipY);
    }

    @Override
    public void onInputSizeChanged(int width, int height) {
        super.onInputSizeChanged(width, height);
        inputWidth = width;
        inputHeight = height;
    }

    /**
     * Reallocates when no buffer exists or the capacity is below (w/2)*(h/2)*8 bytes. For 1280x720
     * that is 640*360*8 = 1843200 bytes, more than the 921600 + 230400 + 230400 = 1382400 a packed
     * frame needs.
     */
    public final void initFrameRenderBuffer(int width, int height) {
        if (!bufferAllocated || frameBuffer.capacity() < (((width / 2) * (height / 2)) << 3)) {
            inputWidth = width;
            inputHeight = height;
            // The pending queue is dropped only on the first allocation, not when the buffer
            // grows.
            if (!bufferAllocated) {
                frameQueue.clear();
            }

            int allocateBytes = (width / 2) * (height / 2);
            // Width or height below 2 gives 0 bytes, so nothing is allocated, bufferAllocated
            // stays false and an earlier buffer, if any, is kept.
            if (allocateBytes > 0) {
                if (frameBuffer != null) {
                    frameBuffer.clear();
                }
                frameBuffer = ByteBuffer.allocateDirect(allocateBytes << 3);
                frameBuffer.position(0);
                bufferAllocated = true;
            }
        }
    }

    /**
     * Without three strides and three offsets, data is copied as it is and must already be packed
     * Y, U, V. Otherwise padded rows are copied one at a time, trimmed to the visible width.
     */
    public final void fillFrameBuffer(byte[] data, int width, int height, int[] strides, int[] offset) {
        initFrameRenderBuffer(width, height);
        if (frameBuffer != null) {
            frameBuffer.clear();
            frameBuffer.position(0);
            if (offset == null || offset.length < 3 || strides == null || strides.length < 3) {
                frameBuffer.put(data);
            } else {
                // Each pass copies one Y row of width bytes from data, starting stride[0] bytes
                // apart from the start of data: with stride 1408, row 3 starts at 4224.
                for(int col = 0; col < height; col ++) {
                    frameBuffer.put(data, strides[0] * col, width);
                }
                int wUV = width / 2;
                int uOffset = offset[1];
                int scanUOffset = strides[1];
                int vOffset = offset[2];
                int scanVOffset = strides[2];
                // Each pass copies one U row of width/2 bytes from offset[1] plus row times
                // stride[1]; the V loop below does the same with offset[2] and stride[2].
                for(int col = 0; col < height / 2; col ++) {                   
                    frameBuffer.put(data, col * scanUOffset +uOffset, wUV);
                }
                for(int col = 0; col < height / 2; col ++) {
                    frameBuffer.put(data, col * scanVOffset + vOffset, wUV);
                }
            }
            // The position is rewound so the upload reads the frame from its first Y byte.
            frameBuffer.position(0);
        }
    }

    public final void uploadYuvTextures(int width, int height, int[] strides, int[] offset) {
        // Evaluated left to right as ((width/2)*height)/2, which is 230400 for 1280x720, so U
        // starts at byte 921600 and V at 1152000.
        int uvLen = width / 2 * height / 2;
        int yLen = width * height;
        
        // GL reads rows padded to 4 bytes by default. A width divisible by 8 keeps both the full
        // and the half width aligned to 4. A width divisible by 4 gives an even half width, so 2
        // is used: 1284 gives half width 642. Any other width uses 1.
        int widthAlignment;
        if (width % 8 == 0) {
            widthAlignment = 4;
        } else if (width % 4 == 0) {
            widthAlignment = 2;
        } else {
            widthAlignment = 1;
        }
        if (widthAlignment != 4) {
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, widthAlignment);
        }
        // Texture storage is reallocated on the first upload and whenever the size differs from
        // the last drawn frame; otherwise only the pixels are replaced.
        if (!texturesUploaded || width != lastWidth || height != lastHeight) {
            frameBuffer.position(0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextures[0]);
            // The Y plane uploads at full size to unit 1, where createTextures placed it.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,
                    width , height, 0,
                    GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, frameBuffer);

            // u and v planes follow the y plane in the same buffer
            frameBuffer.position(yLen);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uvTextures[0]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,
                    width / 2, height / 2, 0, GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE, frameBuffer);

            // V follows U, so its data starts one chroma plane further on.
            frameBuffer.position(yLen + uvLen);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uvTextures[1]);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE,
                    width / 2, height / 2, 0, GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE, frameBuffer);

            texturesUploaded = true;
        } else {
            frameBuffer.position(0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yTextures[0]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width,
                    height, GLES20.GL_LUMINANCE,
                    GLES20.GL_UNSIGNED_BYTE, frameBuffer);

            // u and v planes follow the y plane in the same buffer
            frameBuffer.position(yLen);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uvTextures[0]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width / 2,
                    height / 2, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE,
                    frameBuffer);

            frameBuffer.position(yLen + uvLen);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uvTextures[1]);
            GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, width / 2,
                    height / 2, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE,
                    frameBuffer);
        }

        // The default alignment of 4 is restored so later uploads elsewhere are not affected.
        if (widthAlignment != 4) {
            GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 4);
        }
    }

    /**
     * Clearing texturesCreated and texturesUploaded and zeroing lastWidth and lastHeight makes the
     * next size change recreate the textures and the next frame do a full upload.
     */
    @Override
    public void release() {
        super.release();
        if (yTextures != null) {
            GLES20.glDeleteTextures(1, yTextures, 0);
            yTextures = null;
        }
        if (uvTextures != null) {
            GLES20.glDeleteTextures(2, uvTextures, 0);
            uvTextures = null;
        }
        texturesCreated = false;
        texturesUploaded = false;
        lastWidth = 0;
        lastHeight = 0;
    }

    /**
     * Returns the framebuffer texture holding the drawn frame, or -1 when textures, buffers or the
     * base filter are not ready. The textureCoordBuffer argument must be non-null even when a
     * rotation buffer is set.
     */
    public int drawYuvFrame(FloatBuffer vertexBuffer, FloatBuffer textureCoordBuffer) {
        if(!texturesCreated || vertexBuffer == null || textureCoordBuffer == null) {
            return -1;
        }

        if (mFrameBuffers == null || mFrameBufferTextures == null || !mIsInitialized || !mFilterEnable) {
            return -1;
        }

        long startTime = SystemClock.elapsedRealtime();

        GLES20.glViewport(0, 0, mImageWidth, mImageHeight);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);

        GLES20.glUseProgram(mProgramHandle);
        // Pending tasks run after glUseProgram, so any uniform they set applies to this program.
        runPendingOnDrawTasks();

        // With no new frame queued, the textures keep the previous frame and it is drawn again.
        if (frameQueue.size() > 0) {
            ByteWrapper remove = frameQueue.remove();
            fillFrameBuffer(remove.getData(),remove.getWidth(),remove.getHeight(),remove.getStrides(),remove.getOffset());
            uploadYuvTextures(remove.getWidth(), remove.getHeight(), remove.getStrides(), remove.getOffset());
            // lastWidth and lastHeight are updated only after the upload, because
            // uploadYuvTextures compares against the previous frame's size. On a size change the
            // target is cleared to opaque black before drawing.
            if (lastWidth != remove.getWidth() || lastHeight != remove.getHeight()) {
                GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                lastWidth = remove.getWidth();
                lastHeight = remove.getHeight();
            }
        }

        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(mPositionHandle, mCoordsPerVertex,
                GLES20.GL_FLOAT, false,
                0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        // A rotation buffer set through setRotation takes precedence over the coordinates passed
        // in.
        FloatBuffer tempTextureCoordBuffer = this.textureCoordBuffer == null ? textureCoordBuffer : this.textureCoordBuffer;
        tempTextureCoordBuffer.position(0);
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2,
                GLES20.GL_FLOAT, false,
                0, tempTextureCoordBuffer);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);

        // Set the input texture units
        int yPlane = yTextures[0],
            uPlane = uvTextures[0],
            vPlane = uvTextures[1];

        // Units 1 to 3 and the sampler values here match the units the planes were created on in
        // createTextures.
        if (yPlane != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, yPlane);
            GLES20.glUniform1i(texYLocation, 1);
        }
        
        if (uPlane != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, uPlane);
            GLES20.glUniform1i(texULocation, 2);
        }
        if (vPlane != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, vPlane);
            GLES20.glUniform1i(texVLocation, 3);
        }
        GLES20.glUniform1i(formatLocation, 2);

        long startTimeUseProgram = SystemClock.elapsedRealtime();

        onDrawFrameBegin();
        onDrawFrame();
        onDrawFrameAfter();

        long startTimeDrawFrame = SystemClock.elapsedRealtime();

        // Attribute arrays, plane textures and the framebuffer are unbound afterwards, so later GL
        // work does not draw into this target or sample these planes by accident.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
        
        if (yPlane != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        if (uPlane != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE2);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }
        if (vPlane != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        }

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFrameBufferTextures[0];
    }
}
