/*
 * Base for a tree of canvas drawers. Each drawer registers with its parent when constructed,
 * subclasses paint in onDraw, and redraw requests climb to the root, which hands them to its
 * InvalidateImpl. Every drawer also owns a Handler for posting work, and stopUpdate and release
 * cascade down to all children.
 */
package com.dallevex.live;

import android.graphics.Canvas;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public abstract class IDrawer{
    /**
     * Integer division gives 1000 / 24 = 41 ms, about 24 frames per second.
     */
    public static final int DRAW_TIME_INTERVAL  = 1000/24;

    private volatile InvalidateImpl mInvalidateImpl;
    protected IDrawer mParentDrawer;
    protected List<IDrawer> mChildDrawer = new ArrayList<>();
    private volatile Handler mHandler;

    protected int mPaddingLeft;
    protected int mPaddingTop;
    protected int mPaddingRight;
    protected int mPaddingBottom;

    public IDrawer(IDrawer parentDrawer) {
        this.mParentDrawer = parentDrawer;
        if (parentDrawer != null) {
            parentDrawer.addChild(this);
        }
        // Handler() binds to the constructing thread's Looper, so drawers must be created on a
        // thread that has one, such as the main thread.
        mHandler = new Handler();
    }

    private void addChild(IDrawer childView) {
        this.mChildDrawer.add(childView);
    }

    public int getPaddingBottom() {
        return mPaddingBottom;
    }

    public int getPaddingLeft() {
        return mPaddingLeft;
    }

    public int getPaddingRight() {
        return mPaddingRight;
    }

    public int getPaddingTop() {
        return mPaddingTop;
    }

    /**
     * 控制父类重画
     */
    public void invalidate() {
        // Only the root's InvalidateImpl is ever used. For example, a grandchild calls its parent,
        // the parent calls the root, and the root calls onInvalidate, or does nothing if no impl
        // is set.
        if (mParentDrawer != null) {
            mParentDrawer.invalidate();
        } else if (mInvalidateImpl != null){
            mInvalidateImpl.onInvalidate();
        }
    }

    /**
     * 待override的绘制方法
     */
    public abstract void onDraw(Canvas canvas);

    public void post(Runnable runnable) {
        if (mHandler != null) {
            mHandler.post(runnable);
        }
    }

    public void postDelay(Runnable runnable,long delayMillis) {
        if (mHandler != null) {
            mHandler.postDelayed(runnable, delayMillis);
        }
    }

    /**
     * Children stay in mChildDrawer after release, so they remain linked to this parent.
     */
    public void release() {
        stopUpdate();
        for (IDrawer drawer : mChildDrawer) {
            drawer.release();
        }
    }

    public void removeCallback(Runnable runnable) {
        if (mHandler != null) {
            mHandler.removeCallbacks(runnable);
        }
    }

    public void setInvalidateImpl(InvalidateImpl invalidateImpl) {
        mInvalidateImpl = invalidateImpl;
    }

    public void setPadding(int paddingLeft, int paddingTop, int paddingRight,
            int paddingBottom) {
        this.mPaddingLeft = paddingLeft;
        this.mPaddingTop = paddingTop;
        this.mPaddingRight = paddingRight;
        this.mPaddingBottom = paddingBottom;
    }

    public void setPadding(int padding) {
        setPadding(padding,padding,padding,padding);
    }

    public void stopUpdate() {
        if (mHandler != null) {
            // A null token removes every pending runnable and message on this drawer's handler.
            mHandler.removeCallbacksAndMessages(null);
        }
        for (IDrawer drawer : mChildDrawer) {
            drawer.stopUpdate();
        }
        // With the impl cleared, a root forwards no further invalidate calls until
        // setInvalidateImpl is called again.
        setInvalidateImpl(null);
    }

    public void update() {

    }

    public boolean needUpdate() {
        return false;
    }

    public interface InvalidateImpl{

        void onInvalidate();
    }
}
