/*
 * Binds a content view to a presenter and relays lifecycle events to it. The constructor creates
 * the presenter and then lets the subclass find its views. Window attach and detach of the content
 * view drive the presenter's onAttached and detach, each once per host. onStart, pause, resume,
 * unload and activity results are forwarded only when a caller invokes them, and each forward is
 * skipped if createPresenter returned null.
 */
package com.dallevex.nimogameassist.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dallevex.nimogameassist.beauty.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public abstract class PresenterHostView<T extends BasePresenter2> implements ILifeCycle {
    private boolean created;
    private boolean destroyed;
    protected T presenter;
    private View contentView;
    private Context context;

    public PresenterHostView(View contentView) {
        context = contentView.getContext();
        contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                 onViewAttached();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                LogUtils.d("jdoe openlive onViewDetachedFromWindow");
                onViewDetached();
            }
        });
        // getLayoutId is used as a view id to find a child of contentView, and the stored result
        // is null when no such child exists.
        int contentLayoutId = getLayoutId();
        this.contentView = contentView.findViewById(getLayoutId());
        // The presenter is created before initViews, so createPresenter cannot rely on views found
        // there, and neither method sees the subclass's field initializers applied.
        initPresenter();
        initViews(contentView);
    }

    protected abstract void initViews(View contentView);

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

    protected Context getContext() {
        return context;
    }

    public void onStart() {
        if (presenter != null) {
            presenter.loadData();
        }
    }

    protected void initPresenter() {
        presenter = createPresenter();
    }

    /**
     * Dropped when there is no presenter.
     */
    public void addDisposable(Disposable disposable) {
        if (presenter != null) {
            presenter.addDisposable(disposable);
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onViewAttached() {
        if (!created && presenter != null) {
            presenter.onAttached();
            created = true;
        }
    }

    /**
     * detach runs at most once. A re-attach after this point does not call onAttached
     * again.
     */
    public void onViewDetached() {
        if (!destroyed && presenter != null) {
            presenter.detach();
            destroyed = true;
        }
    }

    public void pause() {
        if (presenter != null) {
            presenter.pause();
        }
    }

    public void resume() {
        if (presenter != null) {
            presenter.resume();
        }
    }

    public void unload() {
        if (presenter != null) {
            presenter.unload();
        }
    }
}
