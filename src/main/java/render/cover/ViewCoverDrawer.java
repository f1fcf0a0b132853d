/*
 * updateData stores the view data and rebuilds the OES texture, SurfaceTexture and Surface when
 * the requested size changes. It then posts a main-thread task that paints the view into the
 * Surface. onFrameAvailable latches each posted frame into the texture, and draw renders it
 * through the OES drawer into a viewport derived from the region. One lock orders painting, frame
 * latching and teardown, while the volatile fields let each thread read the newest surface and
 * data. A null view tears everything down and leaves the drawer empty.
 */
package render.cover;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.mint.common.gles.TextureDrawer;
import gl.render.GlUtils;
import texture.BitmapUtils2;
import app.log2.Logger2;

/**
 * 根据传入的 ViewCoverData，在主线程将 View 绘制到 Surface 中，再以纹理形式绘制
 */
public class ViewCoverDrawer extends CoverDrawer implements SurfaceTexture.OnFrameAvailableListener {

    /**
     * Orders creation, teardown, painting and frame latching; because it is reentrant, updateData
     * can call createTexture and destroyTexture while holding it.
     */
    @NonNull
    private final Object lock = new Object();

    private int textureId = -1;
    private int width = 0;
    private int height = 0;
    private RectF region = new RectF();
    private int mask = 2;

    @Nullable
    private volatile SurfaceTexture surfaceTexture;
    @Nullable
    private volatile Surface surface;
    @Nullable
    private volatile ViewCoverData data;

    private Handler handler = new Handler(Looper.getMainLooper());

    // 创建 SurfaceTexture
    private void createTexture(int width, int height) {
        // Double-checked so the lock is taken only when a surface may need creating; the volatile
        // surface makes the unlocked read see a published value.
        if (surface == null) {
            synchronized (lock) {
                if (surface == null) {
                    textureId = BitmapUtils2.createOesTexture();
                    // The listener is attached before the Surface exists, so the first frame
                    // posted already reaches onFrameAvailable.
                    SurfaceTexture st = new SurfaceTexture(textureId);
                    st.setDefaultBufferSize(width, height);
                    st.setOnFrameAvailableListener(this);
                    surfaceTexture = st;
                    surface = new Surface(surfaceTexture);
                }
            }
        }
    }

    private void drawView() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    // Surface and data are read inside the lock so a teardown cannot release the
                    // surface mid-paint, and a null for either skips painting.
                    Surface s = surface;
                    ViewCoverData coverData = data;
                    if (s != null && coverData != null) {
                        Canvas canvas = s.lockCanvas(null);
                        // Clears to transparent first so pixels from the previous paint do not
                        // show where the view draws nothing.
                        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                        coverData.view.draw(canvas);
                        try {
                            s.unlockCanvasAndPost(canvas);
                        } catch (IllegalArgumentException e) {
                            Logger2.error("ViewCover", "unlockCanvasAndPost failed: " + e.getMessage());
                        }
                    }
                }
            }
        });
    }

    // 销毁纹理
    private void destroyTexture() {
        Logger2.info("ViewCover", "destroyTexture");
        synchronized (lock) {
            // The Surface is released before the SurfaceTexture it wraps, and the GL texture is
            // deleted only after both.
            Surface s = surface;
            if (s != null) {
                s.release();
                surface = null;
            }
            SurfaceTexture st = surfaceTexture;
            if (st != null) {
                st.detachFromGLContext();
                st.release();
                surfaceTexture = null;
            }
        }
        textureId = GlUtils.deleteTexture(textureId);
        width = 0;
        height = 0;
    }

    @Override
    public void draw(TextureDrawer oesDrawer, TextureDrawer texDrawer, int outWidth, int outHeight, int mask) {
        if (isEmpty()) return;
        if ((this.mask & mask) == 0) return; // 根据 mask 判断是否渲染
        int left   = (int)(outWidth  * region.left);
        int top    = (int)(outHeight * region.top);
        int width  = (int)(outWidth  * region.right) - left;
        int height = (int)(outHeight * region.bottom) - top;
        GLES20.glViewport(left, top, width, height);
        oesDrawer.drawTextureFlippedMatrix(textureId, GlUtils.verticalFlipMatrix, -1);
    }

    @Override
    public void release() {
        Logger2.info("ViewCover", "release");
        destroyTexture();
    }

    @Override
    public void updateData(CoverData2 coverData) {
        if (!(coverData instanceof ViewCoverData)) {
            Logger2.error("ViewCover", "updateData, coverData is not a ViewCoverData.");
            return;
        }
        mask   = coverData.mask;
        region = coverData.region;
        SystemClock.uptimeMillis();
        ViewCoverData viewCoverData = (ViewCoverData)coverData;
        synchronized (lock) {
            data = viewCoverData;
            if (viewCoverData.view != null) {
                // Sizes start at 0, so the first view with a nonzero size creates the surface,
                // while equal sizes reuse it and only repaint.
                if (width != viewCoverData.width || height != viewCoverData.height) {
                    destroyTexture();
                    createTexture(viewCoverData.width, viewCoverData.height);
                }
                width = viewCoverData.width;
                height = viewCoverData.height;
                drawView();
            } else {
                destroyTexture();
            }
        }
    }

    public boolean isEmpty() {
        return textureId == -1;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (lock) {
            SurfaceTexture st = this.surfaceTexture;
            if (st != null) {
                // Runs on whichever thread delivers the frame callback, and the lock keeps it from
                // overlapping destroyTexture's release.
                st.updateTexImage();
            }
        }
    }
}
