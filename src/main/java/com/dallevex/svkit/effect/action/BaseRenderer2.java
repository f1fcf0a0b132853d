/*
 * Renders frames from an external OES texture to the current surface. init creates the OES
 * texture, two filters and the shared vertex buffers, while onFrameAvailable and waitForFrame hand
 * frames between threads through frameLock. drawFrame runs the OES or bitmap overlay filter into a
 * framebuffer, lets subclasses step in through drawTexture, then draws the result with
 * imageFilter. Input size changes are recorded under lock and applied on the draw path by
 * applyPendingSize, which also raises readyToDraw. setVideoSize sets the GL viewport and display
 * size, and release frees textures, filters and buffers.
 */
package com.dallevex.svkit.effect.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;

import com.dallevex.svkit.basic.entity.BaseEffectEntity;
import com.dallevex.svkit.basic.utils.glutils.OpenGLUtils;
import com.dallevex.svkit.basic.utils.glutils.TextureRotationUtils;
import com.dallevex.svkit.effect.BitmapOverlayFilter;
import com.dallevex.svkit.effect.GpuFilter;
import com.dallevex.svkit.effect.OesFilter;

import java.nio.FloatBuffer;

public class BaseRenderer2 implements SurfaceTexture.OnFrameAvailableListener,Renderer {

    public GpuFilter oesFilter;
    public GpuFilter imageFilter;

    public FloatBuffer cubeVertexBuffer;

    public FloatBuffer textureVertexBuffer;

    public Context context;
    /**
     * Set by onInputSizeChanged and cleared only by applyPendingSize or release; volatile so the
     * unlocked first check in applyPendingSize sees writes from other threads.
     */
    public volatile boolean inputSizeDirty = false;
    public boolean viewportSet = false;

    public int inputWidth;
    public int inputHeight;

    public int displayWidth;
    public int displayHeight;

    /**
     * Guards the input size, the dirty and ready flags, viewportSet and the texture deletion in
     * release.
     */
    public Object lock = new Object();
    /**
     * Stays false until a pending input size is applied, so drawFrame logs instead of drawing
     * before any input size arrives.
     */
    public boolean readyToDraw = false;
    public boolean resetPending = false;

    /**
     * -1 means no texture; drawFrame and release test for it.
     */
    public int textureId = -1;

    public final float[] textureMatrix = new float[16];
    public long timestamp = 0;
    public long prevTimestamp = 0;

    public int frameCount = 0;
    public long frameIndex = 0; // 记录图像帧数

    public BitmapOverlayFilter overlayFilter;
    public Bitmap overlayBitmap;
    /**
     * Set when a different bitmap is assigned; drawFrame clears it when it uploads a non-null
     * bitmap.
     */
    public boolean bitmapDirty = false;
    public int overlayTextureId = -1;

    public final String tag = "BaseRenderer2";

    public BaseRenderer2(Context context) {
        this.context = context;
        viewportSet = false;
        Matrix.setIdentityM(textureMatrix, 0);
    }

    @Override
    public int getTextureId() {
        return textureId;
    }

    @Override
    public void init() {
        oesFilter = createOesFilter();
        imageFilter = createImageFilter();
        cubeVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.CubeVertices);
        textureVertexBuffer = OpenGLUtils.createFloatBuffer(TextureRotationUtils.TextureVertices);
        // createOesTexture also stores the id in textureId, so this assignment writes the same
        // value again.
        textureId = createOesTexture();
    }

    public void prepareDraw() {

    }

    /**
     * Hook between the OES or overlay pass and the final draw; the base returns its input
     * unchanged, and a return of -1 tells drawFrame to keep the texture it passed in.
     */
    public int drawTexture(int textureId, FloatBuffer cubeVertexBuffer, FloatBuffer textureVertexBuffer) {
        return textureId;
    }

    /**
     * The previous timestamp moves to prevTimestamp before the new value, widened from int,
     * replaces it.
     */
    public void setTimestamps(int frameindex, int timer) {
        prevTimestamp = timestamp;
        timestamp = timer;
        frameIndex = frameindex;
    }

    public int createOesTexture(){
        textureId = OpenGLUtils.createOESTexture();//创建OES纹理对象
        return textureId;
    }

    public GpuFilter createOesFilter() {
        // A second call keeps the same filter object and only calls initProgramHandle on it.
        if (oesFilter == null) {
            oesFilter = new OesFilter(context);
        } else {
            oesFilter.initProgramHandle();
        }
        return oesFilter;
    }

    public GpuFilter createImageFilter() {
        if (imageFilter == null) {
            imageFilter = new GpuFilter(context);
        } else {
            imageFilter.initProgramHandle();
        }
        return imageFilter;
    }

    public void applyPendingSize() {
        // Double-checked: the unlocked read of the volatile flag skips the lock on frames with no
        // pending size, and the second read under lock stops two callers from applying the same
        // size twice.
        if (inputSizeDirty) {
            synchronized (lock) {
                if (inputSizeDirty) {
                    inputSizeDirty = false;
                    readyToDraw = true;

                    // Subclass filters are sized before the OES filter; only the OES filter also
                    // gets a framebuffer, while imageFilter is told the size only.
                    onInputReady();

                    if (null != oesFilter) {
                        oesFilter.onInputSizeChanged(inputWidth, inputHeight);
                        oesFilter.initFrameBuffer(inputWidth, inputHeight);
                    }

                    if (null != imageFilter) {
                        imageFilter.onInputSizeChanged(inputWidth, inputHeight);
                    }
                }
            }
        }
    }
    public void onInputReady() {
    }

    /**
     * Handoff flag between onFrameAvailable and waitForFrame, read and written only under
     * frameLock.
     */
    public boolean frameAvailable;
    public Object frameLock = new Object();

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (frameLock) {
            // A flag still set means waitForFrame has not consumed the previous frame; a stack
            // trace is printed and the call carries on.
            if (frameAvailable) {
                RuntimeException exception = new RuntimeException("mFrameAvailable already set, frame could be dropped");
                exception.printStackTrace();
            }
            frameAvailable = true;
            // Wakes any thread blocked in waitForFrame on frameLock.
            frameLock.notifyAll();
        }
    }

    @Override
    public void onInputSizeChanged(int inputWidth, int inputHeight) {
        // Only records the size; filters see it when applyPendingSize next runs.
        synchronized (lock) {
            inputSizeDirty = true;
            this.inputWidth = inputWidth;
            this.inputHeight = inputHeight;
        }
    }

    @Override
    public void release() {
        synchronized (lock) {
            // With these flags cleared, a later drawFrame logs instead of drawing until a new
            // input size is applied.
            inputSizeDirty = false;
            viewportSet = false;
            readyToDraw = false;

            synchronized (lock) {
                resetPending = false;

                if (textureId != -1) {
                    GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
                    textureId = -1;
                }
            }
        }

        if (overlayBitmap != null){
            overlayBitmap = null;
        }
        if (overlayTextureId != -1){
            OpenGLUtils.deleteTexture(overlayTextureId);
            overlayTextureId = -1;
        }
        if (overlayFilter != null){
            overlayFilter.release();
            overlayFilter = null;
        }
        // Filters are released and set to null, so drawFrame returns early until init runs again.
        if (oesFilter != null) {
            oesFilter.release();
            oesFilter = null;
        }
        if (imageFilter != null) {
            imageFilter.release();
            imageFilter = null;
        }
        if (cubeVertexBuffer != null){
            cubeVertexBuffer.clear();
            cubeVertexBuffer = null;
        }
        if (textureVertexBuffer != null){
            textureVertexBuffer.clear();
            textureVertexBuffer = null;
        }
    }

    public void setTimestamp(int timer) {
        prevTimestamp = timestamp;
        timestamp = timer;
    }

    public boolean isEffectActive(BaseEffectEntity action, long mTimestamps) {
        new StringBuilder().append("checkEffect ").append(mTimestamps);
        // Half-open window: with start 1000 and duration 300, times 1000 and 1299 are active and
        // 1300 is not; a null entity is never active.
        return action != null && mTimestamps >= action.getStartTime() && mTimestamps < (action.getStartTime() + action.getDurationTime());
    }

    public void waitForFrame(SurfaceTexture captureSurfaceTexture){
        synchronized (frameLock){
            // Times out every second and logs, then keeps waiting. An interrupt is printed, the
            // interrupt status is restored, and this returns without latching a frame.
            while (!frameAvailable){
                try {
                    frameLock.wait(1000);
                    if (!frameAvailable) {
                        Log.e("SvKit", "Surface frame wait timed out");
                        RuntimeException exception = new RuntimeException("Surface frame wait timed out");
                        exception.printStackTrace();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // The flag is consumed under the lock, then updateTexImage latches the newest frame
            // into the OES texture outside it.
            frameAvailable = false;
        }
        captureSurfaceTexture.updateTexImage();
    }

    public void onDisplaySizeChanged(int width, int height) {
        if (null != imageFilter) {
            imageFilter.onDisplaySizeChanged(width, height);
        }

        if (null != oesFilter) {
            oesFilter.onDisplaySizeChanged(width, height);
        }
    }

    @Override
    public void drawFrame(SurfaceTexture surfaceTexture, boolean updateTexture) {
        // Nothing is drawn unless imageFilter and a source filter exist, which holds after init
        // and not after release.
        if (null == oesFilter && null == overlayFilter) {
            return;
        }

        if (null == imageFilter) {
            return;
        }

        int textureIdCopy = textureId;
        // Local copy used only for the OES or overlay pass; later steps read the field directly.
        FloatBuffer textureVertexBuffer = this.textureVertexBuffer;
        boolean didInitOverlayFilter = false;

        // Uploads a newly set bitmap once: the overlay filter is built on first use and sized now
        // only if the input size is known, and any previous overlay texture is deleted before the
        // new one is created.
        if (bitmapDirty && null != overlayBitmap) {
            bitmapDirty = false;

            if (null == overlayFilter) {
                overlayFilter = new BitmapOverlayFilter(context);
                overlayFilter.onDisplaySizeChanged(displayWidth, displayHeight);
                if (inputWidth > 0 && inputHeight > 0) {
                    overlayFilter.onInputSizeChanged(inputWidth, inputHeight);
                    overlayFilter.initFrameBuffer(inputWidth, inputHeight);
                    didInitOverlayFilter = true;
                }
            }

            if (overlayTextureId != -1){
                OpenGLUtils.deleteTexture(overlayTextureId);
                overlayTextureId = -1;
            }
            overlayTextureId = OpenGLUtils.createTexture(overlayBitmap, overlayTextureId);
        }

        /*** 初始化Overlay Filter ***/
        if (inputSizeDirty) {
            // An overlay filter built before the input size was known gets its size and
            // framebuffer once a size is pending; didInitOverlayFilter stops a second setup in the
            // same frame.
            if (null != overlayFilter && !didInitOverlayFilter) {
                overlayFilter.onInputSizeChanged(inputWidth, inputHeight);
                overlayFilter.initFrameBuffer(inputWidth, inputHeight);
            }
        }

        // a set bitmap replaces the OES input texture
        if (null != overlayBitmap) {
            textureIdCopy = overlayTextureId;
        }

        // Runs after the overlay check above because it clears inputSizeDirty.
        applyPendingSize();

        prepareDraw();

        // The SurfaceTexture transform is read every frame and handed on only when the OES filter
        // is an OesFilter.
        surfaceTexture.getTransformMatrix(textureMatrix);

        if (oesFilter instanceof OesFilter) {
            ((OesFilter) oesFilter).setTextureMatrix(textureMatrix);
        }

        // Example: with a bitmap set, the overlay texture goes through overlayFilter, drawTexture
        // may replace the result, and imageFilter draws it; without one the OES texture goes
        // through oesFilter instead.
        if (textureId != -1 && readyToDraw) {
            if (null != overlayBitmap) {
                textureIdCopy = overlayFilter.drawFrameBuffer(textureIdCopy, cubeVertexBuffer, textureVertexBuffer);
            } else if (null != oesFilter) {
                textureIdCopy = oesFilter.drawFrameBuffer(textureIdCopy, cubeVertexBuffer, textureVertexBuffer);
            }

            int tmp = drawTexture(textureIdCopy, cubeVertexBuffer, this.textureVertexBuffer);
            if (tmp != -1) {
                textureIdCopy = tmp;
            }

            imageFilter.drawFrame(textureIdCopy, cubeVertexBuffer, this.textureVertexBuffer);
        } else {
            Log.e("BaseRenderer2", "onDrawFrame GL_NOT_TEXTURE");
        }
    }

    @Override
    public void setVideoSize(int width, int height) {
        // The viewport is set before the size is passed on, and the trailing applyPendingSize
        // applies any input size that arrived before a display size.
        GLES20.glViewport(0, 0, width, height);
        synchronized (lock) {
            viewportSet = true;
        }

        displayWidth = width;
        displayHeight = height;
        onDisplaySizeChanged(displayWidth, displayHeight);

        applyPendingSize();
    }

    public void setOverlayBitmap(Bitmap bitmap) {
        // Compares references, so passing the same Bitmap again does not mark it dirty; passing
        // null sends drawFrame back to the OES path.
        if (bitmap != overlayBitmap) {
            overlayBitmap = bitmap;
            bitmapDirty = true;
        }
    }

    @Override
    public void logStep(String step) {
        // Reads one GL error code and throws with the step name when it is not GL_NO_ERROR.
        int error = GLES20.glGetError();
        if (GLES20.GL_NO_ERROR != error) {
            throw new RuntimeException(step + ": glError " + error);
        }
    }
}
