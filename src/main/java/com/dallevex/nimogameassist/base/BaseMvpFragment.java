package com.dallevex.nimogameassist.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Describe : MVP 版的基础 fragment。The presenter is made by createPresenter in onCreate and gets
 * this fragment (which must implement V) as its view; onDestroy detaches it.
 */
public abstract class BaseMvpFragment<V, P extends MvpPresenter<V>> extends BaseFragment {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must itself implement V.
            presenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
