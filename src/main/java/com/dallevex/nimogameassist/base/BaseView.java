/*
 * Base FrameLayout for views that own a BasePresenter2. Each constructor sets up the presenter and
 * then the view, and detaching from the window releases the presenter. markShown, markHidden and
 * notifyPresenterStop let the host record visibility and pass resume or pause on to the presenter.
 */
package com.dallevex.nimogameassist.base;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseView<T extends BasePresenter2> extends FrameLayout implements ILifeCycle  {

	protected boolean shown;
	protected T presenter;

	public BaseView(Context context) {
		super(context);
		// Runs from the constructor, so createPresenter and initView run before subclass field
		// initializers have.
		initPresenter();
		initView();
	}

	public BaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPresenter();
		initView();
	}

	public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPresenter();
		initView();
	}




	/**
	 * The context must be an Activity, or the cast throws ClassCastException.
	 */
	protected FragmentManager getFragmentManager() {
		return ((Activity) getContext()).getFragmentManager();
	}

	protected abstract void initView();

	@Override
	protected void onAttachedToWindow() {
		isInEditMode();
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		releasePresenter();
		super.onDetachedFromWindow();
	}

	protected abstract void onViewReleased();

	public void releasePresenter() {
		onViewReleased();
		if (presenter != null) {
			presenter.detach();
			presenter = null;
		}
	}

	public abstract T createPresenter();

	protected void initPresenter() {
		notifyPresenterCreate();
		presenter = createPresenter();
	}

	protected void notifyPresenterCreate() {
		if (null != presenter) {
			presenter.onAttached();
		}
	}

	public void markShown() {
		shown = true;
	}

	public void markHidden() {
		shown = false;
		if (null != presenter) {
			presenter.resume();
		}
	}

	public void notifyPresenterStop() {
		if (null != presenter) {
			presenter.pause();
		}
	}

}
