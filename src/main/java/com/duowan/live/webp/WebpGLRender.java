/*
 * GLSurfaceView renderer that draws WebP frames pulled from a WebpDecoder as textured quads.
 * onSurfaceCreated builds the camera, the texture-coordinate and draw-order VBOs and the program,
 * and onSurfaceChanged sets the viewport and matrices. onDrawFrame takes the next frame, turns it
 * into a Bitmap, uploads it as a texture and draws it through a new GlDrawUnit. open and close
 * flip mRequestOpen and the view's render mode, and a frame flagged as last calls close itself so
 * that the screen is cleared afterwards. release queues resource cleanup onto the GL thread.
 */
package com.duowan.live.webp;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import app.matrix.OrthoMatrixState;

import com.duowan.auk.util.L;
import com.dallevex.mtp.utils.gl.texture.KGLDensityBitmap;
import com.dallevex.mtp.utils.gl.texture.DrawOrderVbo;
import com.dallevex.mtp.utils.gl.texture.GlTexture;
import com.dallevex.mtp.utils.gl.texture.TextureRectVbo;
import com.dallevex.mtp.utils.gl.utils.GlErrorChecker;
import com.dallevex.webp.WebpFrameData;

import app.camera.QuadTransform;

import glprogram.GlProgram;
import glunit.GlDrawUnit;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class WebpGLRender implements GLSurfaceView.Renderer {
    private static final String TAG = WebpGLRender.class.getSimpleName();
    private WebpDecoder mWebpDecoder;

    private GlProgram mProgram;//Gl program
    private OrthoMatrixState mCamera;//正交相机矩阵
    private TextureRectVbo mTextureRect2D;//纹理坐标的Vbo
    private DrawOrderVbo mDrawOrder2D;
    private QuadTransform mCoordinate;//顶点坐标系
    private GlDrawUnit mUnit2D;

    /**
     * Weak so the renderer does not keep the view alive; open, close and release dereference get()
     * without a null check, so the view must still exist when they are called.
     */
    private WeakReference<GLSurfaceView> mGLSurfaceView;
    private int mHeight = 0;
    private int mWidth = 0;
    /**
     * Atomic because open and close write it from outside the GL thread while onDrawFrame reads it
     * on that thread.
     */
    private AtomicBoolean mRequestOpen = new AtomicBoolean(true);//避免清屏后仍然动画播放情况
    private AtomicBoolean mRequestClear = new AtomicBoolean(false);

    public WebpGLRender(GLSurfaceView glSurfaceView, WebpDecoder webpDecoder, int height, int width) {
        mGLSurfaceView = new WeakReference<>(glSurfaceView);
        mWebpDecoder = webpDecoder;
        mHeight = height;
        mWidth = width;
    }

    private void clear() {
        GLES20.glClearColor(0, 0, 0, 0);//透明
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    /**
     * Loads the class named by the string by reflection and calls its Bitmap constructor, made
     * accessible even if it is not public; any failure throws, and onDrawFrame then skips that
     * frame.
     */
    private KGLDensityBitmap createBitmap(Bitmap bitmap) throws Exception {
        String className = "com.duowan.auk.gl.texture.KGLDensityBitmap";
        Class clazz = Class.forName(className);
        Constructor mConstructor = clazz.getDeclaredConstructor(Bitmap.class);
        mConstructor.setAccessible(true);
        return (KGLDensityBitmap) mConstructor.newInstance(bitmap);
    }

    /**
     * GL objects must be freed on the GL thread, so this runs from onSurfaceCreated or through the
     * queueEvent in release.
     */
    private void releaseGLRes() {
        L.info(TAG, "releaseGLRes");
        if (mUnit2D != null) {
            mUnit2D.reset();
            mUnit2D = null;
        }
        if (mProgram != null) {
            mProgram.reset();
            mProgram = null;
        }
        if (mTextureRect2D != null) {
            mTextureRect2D.reset();
            mTextureRect2D = null;
        }
        if (mDrawOrder2D != null) {
            mDrawOrder2D.reset();
            mDrawOrder2D = null;
        }
    }

    private void setCamera(int width, int height) {
        L.info(TAG, "setCamera w:%d h:%d", width, height);
        // Height over width, e.g. a 1080x1920 surface gives about 1.78.
        float aspectRatio = height * 1.0f / width;
        mCoordinate = QuadTransform.of(
                aspectRatio, -aspectRatio, 1,
                2f, -1f, 0,
                -1f, 1f, 2,
                1f, 1f, 1);

        mCoordinate.setDivisors(width, height);
        mCoordinate.setScaleY(width);

        mCamera.setViewport(0, 0, width, height);//width，height viewport的大小
        mCamera.updateViewMatrix(mCoordinate);
        mCamera.updateProjectionMatrix(mCoordinate);
    }

    public void cleanScreen() {
        close();
    }

    public void close() {
        mRequestOpen.set(false);
        // Render-when-dirty stops continuous drawing, and requestRender runs one more onDrawFrame,
        // which sees mRequestOpen false and leaves the screen cleared.
        mGLSurfaceView.get().setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        mGLSurfaceView.get().requestRender();//请求一次绘制以清屏
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The screen is cleared on every frame; when closed, nothing is drawn and the previous
        // unit is released.
        clear();
        if (!mRequestOpen.get()) {
            if (mUnit2D != null) {
                mUnit2D.reset();
                mUnit2D = null;
            }
            return;
        }
        long nowStart = System.currentTimeMillis();
        WebpFrameData frameData = mWebpDecoder.getFrameData();
        // With no new frame, the previous unit is drawn again so the last image stays on screen.
        if (frameData == null) {
            if (mUnit2D != null && mUnit2D.isReady()) {
                mUnit2D.draw(mCoordinate, mCamera);
            }
            return;
        }

        // close only changes the flag and the render mode, so this last frame is still drawn.
        if (frameData.mIsLastFrame) {
            close();
        }

        frameData.mImageHeight = frameData.mFrameHeight;
        frameData.mImageWidth = frameData.mFrameWidth;
        long afterDecodeWebpAnimNextFrame = System.currentTimeMillis();
        Bitmap bitmap = WebpUtils.generateWebpFrameBitmap(frameData);
        long afterGenerateWebpFrameBitmap = System.currentTimeMillis();

        KGLDensityBitmap uploadBitmap;
        try {
            uploadBitmap = createBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            L.error(TAG, "createBitmap exception");
            return;
        }
        if (uploadBitmap == null) {
            L.error(TAG, "bitmap is null");
            return;
        }
        GlTexture texture = GlTexture.fromBitmap(uploadBitmap);
        if (texture == null) {
            L.error(TAG, "texture is null");
            return;
        }

        // Each frame gets its own unit, and the previous one is reset before being replaced.
        if (mUnit2D != null) {
            mUnit2D.reset();
            mUnit2D = null;
        }
        mUnit2D = GlDrawUnit.create(null, texture, mTextureRect2D, mDrawOrder2D);
        mUnit2D.setProgram(mProgram);
        // Scales the frame to the width mWidth given at construction, e.g. a 720 width with a
        // 360-pixel bitmap gives 2.0 on both axes, which keeps the aspect ratio.
        float sc = mWidth * 1.0f / uploadBitmap.getWidth();
        mUnit2D.setScaleX(sc);
        mUnit2D.setScaleY(sc);
        mUnit2D.draw(mCoordinate, mCamera);
        long afterDrawBitmap = System.currentTimeMillis();
        L.debug(TAG, "decodeWebpAnimNextFrame time = " + (afterDecodeWebpAnimNextFrame - nowStart) +
                " , generateWebpFrameBitmap time = " + (afterGenerateWebpFrameBitmap - afterDecodeWebpAnimNextFrame) +
                " , drawBitmap time = " + (afterDrawBitmap - afterGenerateWebpFrameBitmap));
        GlErrorChecker.checkError(TAG);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        L.info(TAG, "onSurfaceChanged w:%d,h:%d", width, height);
        setCamera(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        L.info(TAG, "onSurfaceCreated");
        // Resets any objects left from an earlier surface before creating new ones.
        releaseGLRes();
        mCamera = OrthoMatrixState.create();
        mTextureRect2D = TextureRectVbo.create();
        // Missing VBOs or a missing program throw on the GL thread instead of drawing without
        // them.
        if (mTextureRect2D == null) {
            throw new RuntimeException("create rect vbo error");
        }
        mTextureRect2D.init();

        mDrawOrder2D = DrawOrderVbo.create();
        if (mDrawOrder2D == null) {
            throw new RuntimeException("create draw order vbo error");
        }
        mDrawOrder2D.init();

        mProgram = GlProgram.create();
        if (mProgram == null) {
            throw new RuntimeException("create program error");
        }
        L.info(TAG, "mProgram valid:%b", mProgram.isValid());
        mProgram.init();
    }

    public void open() {
        mRequestOpen.set(true);
        // Continuous mode makes onDrawFrame run repeatedly, pulling a frame each time.
        mGLSurfaceView.get().setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    public void release() {
        mGLSurfaceView.get().queueEvent(new Runnable() {
            @Override
            public void run() {
                releaseGLRes();
            }
        });
    }
}
