/*
 * Wraps a view subtree and ties a presenter's lifecycle to it. The constructor finds the container
 * view by the subclass's id, creates the presenter, and then calls init. Attaching the item view
 * to a window drives onCreate, and detaching it drives onDestroy; each of these reaches the
 * presenter at most once. The host's resume, pause, start, stop and activity-result callbacks are
 * passed to the presenter when one exists, and the view helpers act on the container found here.
 */
package com.dallevex.nimogameassist.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;

import io.reactivex.disposables.Disposable;

/**
 * 负责控制传入container的生命周期
 */
public abstract class BaseContainer<T extends BasePresenter> implements ILifeCycle {

    public static final String TAG = "BaseContainer";
    /**
     * 基类的presenter
     */
    public T mBasePresenter;

    private View container;

    private Context context;

    /**
     * Once-only flags. Each is set only after the presenter has actually been notified, so a null
     * presenter leaves the flag unset.
     */
    private boolean hasCreate;
    private boolean hasDestroy;

    public BaseContainer(View itemView) {
        context = itemView.getContext();

        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onCreate();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LogUtils.d("huehn openlive onViewDetachedFromWindow");
                onDestroy();
            }
        });

        // getContainerId must name a view inside itemView. The visibility, parent and layout-param
        // helpers use the result without a null check.
        container = itemView.findViewById(getContainerId());
        initPresenter();
        // Runs inside this constructor, before the subclass's own constructor body and field
        // initializers have run.
        init(itemView);
    }

    /**
     * init presenter
     */
    protected void initPresenter() {
        mBasePresenter = createPresenter();
    }

    public Context getContext() {
        return context;
    }

    protected abstract int getContainerId();

    protected abstract void init(View itemView);

    public abstract T createPresenter();

    public View getContainer() {
        return container;
    }

    public void setVisibility(int visibility) {
        container.setVisibility(visibility);
    }

    public int getVisibility() {
        return container.getVisibility();
    }

    public ViewParent getParent() {
        return container.getParent();
    }

    /**
     * Does nothing when the container is not a ViewGroup, and removeView behaves the same way.
     */
    public void addView(View childView) {
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).addView(childView);
        }
    }

    public void removeView(View childView) {
        if (container instanceof ViewGroup) {
            ((ViewGroup) container).removeView(childView);
        }
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return container.getLayoutParams();
    }

    public void setLayoutParams(ViewGroup.LayoutParams params) {
        container.setLayoutParams(params);
    }

    @Override
    public void onResume() {
        if (mBasePresenter != null) {
            mBasePresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mBasePresenter != null) {
            mBasePresenter.onPause();
        }
    }

    /**
     * Runs on every window attach; the flag turns repeated attaches into no-ops after the first.
     */
    public void onCreate() {
        if (!hasCreate) {
            if (mBasePresenter != null) {
                mBasePresenter.onCreate();
                hasCreate = true;
            }
        }
    }

    /**
     * Calls onLiftDestroy and not onDestroy, so the presenter's subscriptions are closed before
     * its own onDestroy runs. Because hasCreate stays true, a later reattach does not notify the
     * presenter again.
     */
    public void onDestroy() {
        if (!hasDestroy) {
            if (mBasePresenter != null) {
                mBasePresenter.onLiftDestroy();
                hasDestroy = true;
            }
        }
    }

    public void onStart() {
        if (mBasePresenter != null) {
            mBasePresenter.onStart();
        }
    }

    public void onStop() {
        if (mBasePresenter != null) {
            mBasePresenter.onStop();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mBasePresenter != null) {
            mBasePresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * With no presenter, the disposable is neither tracked nor disposed here.
     */
    public void addSubscription(Disposable disposable) {
        if (mBasePresenter != null) {
            mBasePresenter.addSubscription(disposable);
        }
    }

}
