package com.duowan.live.common.framework;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view that owns a presenter and drives it through the view's life: on the first attach init()
 * builds the content, so setters called before attaching take effect. Each attach creates a
 * presenter and calls onCreate; each detach calls onDestroy, which ends that presenter.
 */
public abstract class BaseViewContainer<P extends AbsPresenter> extends FrameLayout {

    protected P mBasePresenter;
    private boolean mInitialized = false;

    public BaseViewContainer(Context context) {
        super(context);
    }

    public BaseViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract P createPresenter();

    protected abstract void init();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBasePresenter == null) {
            mBasePresenter = createPresenter();
        }
        if (!mInitialized) {
            mInitialized = true;
            init();
        }
        onCreate();
    }

    @Override
    protected void onDetachedFromWindow() {
        onDestroy();
        super.onDetachedFromWindow();
    }

    protected void onCreate() {
        if (mBasePresenter != null) {
            mBasePresenter.onCreate();
        }
    }

    protected void onDestroy() {
        if (mBasePresenter != null) {
            mBasePresenter.onDestroy();
            mBasePresenter = null;
        }
    }

    public void onResume() {
        if (mBasePresenter != null) {
            mBasePresenter.onResume();
        }
    }

    public void onPause() {
        if (mBasePresenter != null) {
            mBasePresenter.onPause();
        }
    }

    /**
     * The fragment manager of the activity that shows this view; null outside an activity.
     */
    protected FragmentManager getFragmentManager() {
        Context context = getContext();
        return context instanceof Activity ? ((Activity) context).getFragmentManager() : null;
    }
}
