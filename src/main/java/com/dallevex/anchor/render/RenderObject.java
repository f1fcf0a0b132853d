package com.dallevex.anchor.render;

import android.os.Handler;

import com.dallevex.anchor.gles.FullFrameRect;

/**
 * Something the frame renderer draws on its GL thread. The renderer hands in its handler when the
 * object is added and draws it whenever it needs a refresh.
 */
public abstract class RenderObject {

    protected Handler mHandler;
    private volatile boolean mNeedRefresh = true;

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public boolean isNeedRefresh() {
        return mNeedRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        mNeedRefresh = needRefresh;
    }

    public abstract void draw(FullFrameRect drawer2d, FullFrameRect drawerExt, int width, int height);

    public abstract void updateData(RenderData renderData);

    public abstract void release();
}
