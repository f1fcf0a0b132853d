/*
 * Base for MVP custom views built on ConstraintLayout. The constructor inflates the subclass
 * layout into this view, then runs initView and then initListener. On attach the view creates its
 * presenter once, binds it and, if asked, registers with the event bus. On detach it unbinds both.
 * The presenter object outlives detach, so a view attached again gets the same instance.
 */
package com.dallevex.nimogameassist.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Describe : 基于 ConstraintLayout 的 view 基类
 */
public abstract class BaseConstraintLayoutView<T, P extends MvpPresenter<T>> extends ConstraintLayout implements View.OnClickListener {

    protected P presenter;
    private CompositeDisposable mCompositeDisposable;

    public BaseConstraintLayoutView(@NonNull Context context) {
        this(context,null);
    }

    public BaseConstraintLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Inflates with attachToRoot true, so the layout's views are already children of this view
     * when initView runs. Because this runs inside the constructor, subclass field initializers
     * have not run yet.
     */
    public BaseConstraintLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(getContentLayoutResId(),this,true);
        initView();
        initListener();
    }

    protected abstract void initView();

    protected abstract int getContentLayoutResId();

    protected abstract void initListener();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (presenter == null){
            presenter = createPresenter();
        }
        if (presenter != null){
            // Unchecked cast: the subclass must itself implement T, or the presenter receives an
            // object of the wrong type.
            presenter.attachView((T) this);
            onPresenterAttached();
        }
        //绑定 evnetbus，子类 可以通过 isBindEventBusHere()控制
        if (isBindEventBusHere() && NIMOBaseApi.getEventApi() != null) {
            NIMOBaseApi.getEventApi().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.detachView();
        }
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        //解绑 evnetbus，子类 可以通过 isBindEventBusHere()控制
        if (isBindEventBusHere() && NIMOBaseApi.getEventApi() != null) {
            NIMOBaseApi.getEventApi().unregister(this);
        }
    }

    /**
     * 是否绑定evenbus
     */
    protected abstract boolean isBindEventBusHere();

    protected abstract void onPresenterAttached();

    protected abstract P createPresenter();
}
