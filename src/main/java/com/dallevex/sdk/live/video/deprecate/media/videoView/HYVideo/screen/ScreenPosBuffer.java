/*
 * Holds a quad's interleaved vertex data in two GL array buffers and rewrites its texture
 * coordinates to crop the video by per-edge pixel offsets. One buffer keeps the vertices as passed
 * in. The other is re-uploaded by updateBuffer whenever setVideoSize or setVideoOffset has changed
 * a value. Callers bind one of them before setting attribute pointers and unbind afterwards.
 */
package com.dallevex.sdk.live.video.deprecate.media.videoView.HYVideo.screen;

import android.opengl.GLES20;

import com.dallevex.sdk.live.video.util.glutils.tools.VBO;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * 屏幕顶点缓冲区处理
 */
public class ScreenPosBuffer {
    /**
     * Never rewritten after construction, so bindDefault draws the uncropped vertices.
     */
    private VBO mPosVBODefault = null;                                  // 顶点VBO对象
    private VBO mPosVBO = null;                                         // 顶点VBO对象

    /**
     * Private copy of the original vertices; each update starts from it, so offsets replace
     * earlier ones instead of adding up.
     */
    private float[] mVertex = null;                                     // 顶点缓冲区数据

    /**
     * Sizes start at 1 so the divisions in updateBuffer stay finite before setVideoSize is called.
     */
    private int mVideoWidth = 1;                                        // 视频宽度
    private int mVideoHeight = 1;
    private int mVideoRealWidth = 1;

    private int mOffsetRight = 0;
    private int mOffsetLeft = 0;
    private int mOffsetTop = 0;
    private int mOffsetBottom = 0;

    /**
     * False at the start, so nothing is uploaded until a setter changes a value.
     */
    private boolean mBufferChanged = false;

    /**
     * 构造方法
     */
    public ScreenPosBuffer(float[] vertex) {
        // Copied so later edits to the caller's array do not alter the base vertices.
        this.mVertex = new float[vertex.length];
        System.arraycopy(vertex, 0, this.mVertex, 0, vertex.length);

        // 4 bytes per float, in native order as GL expects for the upload.
        ByteBuffer bb = ByteBuffer.allocateDirect(vertex.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(vertex);
        vertexBuffer.position(0);

        this.mPosVBO = new VBO(
                GLES20.GL_ARRAY_BUFFER,
                vertex.length * 4,
                vertexBuffer,
                GLES20.GL_DYNAMIC_DRAW
        );

        // Same starting data as mPosVBO, but in a buffer of its own.
        this.mPosVBODefault = new VBO(
                GLES20.GL_ARRAY_BUFFER,
                vertex.length * 4,
                vertexBuffer,
                GLES20.GL_DYNAMIC_DRAW
        );
    }


    public void bind() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mPosVBO.getId());
    }

    public void bindDefault() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, mPosVBODefault.getId());
    }

    public void delete() {
        mPosVBO.delete();
        mPosVBODefault.delete();
    }

    /**
     * 视频实际像素宽度
     */
    public int getPixWidth() {
        return this.mVideoRealWidth;
    }

    /**
     * 视频宽度
     */
    public int getWidth() {
        return this.mVideoWidth;
    }

    public void setVideoOffset(int left, int right, int top, int bottom) {
        if (left != this.mOffsetLeft
                || right != this.mOffsetRight
                || top != this.mOffsetTop
                || bottom != this.mOffsetBottom) {
            this.mOffsetRight = right;
            this.mOffsetLeft = left;
            this.mOffsetTop = top;
            this.mOffsetBottom = bottom;
            this.mBufferChanged = true;
        }
    }

    /**
     * 设置视频基础尺寸
     */
    public void setVideoSize(int width, int height, int realWidth) {
        if (width != this.mVideoWidth || height != this.mVideoHeight || realWidth != this.mVideoRealWidth) {
            this.mVideoWidth = width;
            this.mVideoHeight = height;
            this.mVideoRealWidth = realWidth;
            this.mBufferChanged = true;
        }
    }

    public void unBind() {
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public void updateBuffer() {
        if (this.mBufferChanged) {
            this.mBufferChanged = false;
            float vert[] = new float[mVertex.length];
            System.arraycopy(mVertex, 0, vert, 0, mVertex.length);
            // u and v sit at floats 3 and 4 of each 5-float vertex, so indices 3/4, 8/9, 13/14 and
            // 18/19 belong to vertices 0 to 3. With width 1000, a left offset of 100 adds 0.1 to u
            // of vertices 0 and 1.
            vert[3] += mOffsetLeft * 1.0f / mVideoWidth;
            vert[8] += mOffsetLeft * 1.0f / mVideoWidth;

            // u of vertices 2 and 3 is set outright: real width 1000 with a right offset of 50
            // gives 0.95.
            vert[13] = (mVideoRealWidth - mOffsetRight) * 1.0f / mVideoWidth;
            vert[18] = (mVideoRealWidth - mOffsetRight) * 1.0f / mVideoWidth;

            // The top offset is subtracted from v of vertices 0 and 3, and the bottom offset is
            // added to v of vertices 1 and 2; a top offset of 20 on height 500 shifts v by 0.04.
            vert[4] -= mOffsetTop * 1.0f / mVideoHeight;
            vert[9] += mOffsetBottom * 1.0f / mVideoHeight;

            vert[14] += mOffsetBottom * 1.0f / mVideoHeight;
            vert[19] -= mOffsetTop * 1.0f / mVideoHeight;

            ByteBuffer bb = ByteBuffer.allocateDirect(vert.length * 4);
            bb.order(ByteOrder.nativeOrder());
            FloatBuffer vertexBuffer = bb.asFloatBuffer();
            vertexBuffer.put(vert);
            vertexBuffer.position(0);
            // Overwrites the whole buffer, with the same byte size as allocated in the
            // constructor.
            mPosVBO.subBuffer(GLES20.GL_ARRAY_BUFFER, vert.length * 4, vertexBuffer);
        }
    }
}
