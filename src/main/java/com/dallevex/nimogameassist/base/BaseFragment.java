/*
 * Base fragment with no presenter of its own that passes its lifecycle to registered
 * PresenterHostView listeners. Create maps to onViewAttached, stop to unload and destroy to
 * onViewDetached, while start, pause, resume and activity results go to the methods of matching
 * names. It also collects disposables, which are released on destroy, and unregisters itself from
 * the event bus at that point.
 */
package com.dallevex.nimogameassist.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.rx.RxUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashSet;
import java.util.Set;

/**
 * Describe : 基础 fragment 内部不涉及 MVP 框架
 */
public class BaseFragment extends Fragment {

	protected CompositeDisposable compositeDisposable;

	/**
	 * A HashSet, so duplicates collapse into one entry and the forwarding order is not fixed.
	 */
	private Set<PresenterHostView<?>> lifeCycleListeners = new HashSet<>();

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.dispatchActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.onViewAttached();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		RxUtils.disposeQuietly(compositeDisposable);
		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.onViewDetached();
		}

		//解绑 evnetbus
		if (NIMOBaseApi.getEventApi() != null) {
			// Runs on every destroy, whether or not this fragment registered.
			NIMOBaseApi.getEventApi().unregister(this);
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.resume();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.onStart();
		}
	}

	@Override
	public void onStop() {
		super.onStop();

		for (PresenterHostView<?> lifeCycleListener : lifeCycleListeners) {
			lifeCycleListener.unload();
		}
	}

	public void addLifeCycleListener(PresenterHostView<?> lifeCycleListener) {
		lifeCycleListeners.add(lifeCycleListener);
	}

	/**
	 * Creates the composite on first use or after it is disposed, as judged by RxUtils. Null
	 * disposables are skipped.
	 */
	public void addDisposable(Disposable disposable){
		if (RxUtils.isNullOrDisposed(compositeDisposable)) {
			compositeDisposable = new CompositeDisposable();
		}
		if (disposable != null){
			compositeDisposable.add(disposable);
		}
	}
}
