/*
 * Holds the render objects by integer key for GLRenderHandler, which calls draw once per frame and
 * the other methods on add, update, remove and release messages. A SparseArray keeps keys sorted
 * ascending, so draw visits lower keys first and later objects layer over earlier ones.
 */
package com.dallevex.anchor.framerender;

import android.opengl.GLES20;
import android.util.SparseArray;

import com.dallevex.anchor.gles.FullFrameRect;
import com.dallevex.anchor.render.RenderData;
import com.dallevex.anchor.render.RenderObject;

public class RenderManager {
    private SparseArray<RenderObject> mRenderObjects = new SparseArray<>();

    public void add(int key, RenderObject renderObject) {
        // append is fast when key is above every existing key; otherwise it acts like put and
        // replaces any object under the same key.
        mRenderObjects.append(key, renderObject);
    }

    /**
     * Returns true if at least one object needed a refresh and was drawn; an empty set or all idle
     * objects return false, which ends the frame loop. After each draw, blending with
     * premultiplied-alpha factors is enabled for the objects that follow.
     */
    public boolean draw(FullFrameRect drawer2d, FullFrameRect drawerExt, int width, int height) {
        boolean isRendering = false;
        for (int i = 0; i < mRenderObjects.size(); i++) {
            RenderObject renderObject = mRenderObjects.get(mRenderObjects.keyAt(i));
            if (renderObject != null && renderObject.isNeedRefresh()) {
                renderObject.draw(drawer2d, drawerExt, width, height);
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                isRendering = true;
            }
        }
        return isRendering;
    }

    public int getRenderCount() {
        if (mRenderObjects == null) {
            return 0;
        }
        return mRenderObjects.size();
    }

    /**
     * Releases each object but keeps them stored, unlike removeAll, which also clears the array.
     */
    public void release() {
        for (int i = 0; i < mRenderObjects.size(); i++) {
            RenderObject renderObject = mRenderObjects.valueAt(i);
            if (renderObject != null) {
                renderObject.release();
            }
        }
    }

    /**
     * Unknown keys are ignored; a found object is released before it is removed.
     */
    public void remove(int key) {
        RenderObject renderObject = mRenderObjects.get(key);
        if (renderObject != null) {
            renderObject.release();
            mRenderObjects.remove(key);
        }
    }

    public void removeAll() {
        for (int i = 0; i < mRenderObjects.size(); i++) {
            int key = mRenderObjects.keyAt(i);
            RenderObject renderObject = mRenderObjects.get(key);
            if (renderObject != null) {
                renderObject.release();
            }
        }
        mRenderObjects.clear();
    }

    /**
     * Only forwards the data; unknown keys are ignored.
     */
    public void update(int key, RenderData renderData) {
        RenderObject renderObject = mRenderObjects.get(key);
        if (renderObject != null) {
            renderObject.updateData(renderData);
        }
    }
}
