/*
 * Base dialog fragment that tracks whether it is showing, so a repeated show or hide does nothing.
 * show adds the fragment under a tag with a commit that tolerates state loss, and dismiss, hide
 * and onDismiss clear the flag. It also gives subclasses presenter hooks at create and destroy,
 * optional event bus binding between start and stop, and a handler whose pending work is dropped
 * on destroy.
 */
package com.dallevex.nimogameassist.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;

import app.rx.RxUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Describe : 需要使用恒上方 dialogFragment 的都应该继承自这个类
 */
public class BaseDialogFragment extends DialogFragment {

	private static String className = BaseDialogFragment.class.getSimpleName();

	private boolean showing = false;
	private CompositeDisposable compositeDisposable;
	/**
	 * Bound to the looper of the thread that constructs the fragment. onDestroy removes all of its
	 * callbacks and messages.
	 */
	protected Handler handler = new Handler();

	public interface IDialogFragmentEventListener {

	}

	@Override
	public void dismiss() {
		// Dismisses even after the host has saved its state, avoiding the exception a plain
		// dismiss would throw at that point.
		super.dismissAllowingStateLoss();
		showing = false;
		RxUtils.disposeQuietly(compositeDisposable);
	}

	public void hide() {
		if (!isAdded() || !showing) {
			return;
		}
		showing = false;
		dismiss();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		try {
			super.onActivityCreated(savedInstanceState);
		} catch (Exception e) {
			NLog.error(className, e);
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NLog.info(className,"init base dialog fragment:" + this.getClass().getName());
		onCreatePresenter();
	}

	protected void onCreatePresenter() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacksAndMessages(null);
		onDestroyPresenter();
		if (compositeDisposable != null) {
			compositeDisposable.dispose();
			compositeDisposable = null;
		}
	}

	protected void onDestroyPresenter() {
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		showing = false;
	}


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (isBindEventBusHere() && NIMOBaseApi.getEventApi() != null) {
			NIMOBaseApi.getEventApi().register(this);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (isBindEventBusHere() && NIMOBaseApi.getEventApi() != null) {
			NIMOBaseApi.getEventApi().unregister(this);
		}
	}

	@Override
	public void show(FragmentManager manager, String tag) {
		// Returns early when the fragment is already added or flagged as showing. A manager that
		// already holds a fragment under this tag also stops the add.
		if (isAdded() || showing) {
			return;
		}
		showing = true;

		if (manager == null || manager.findFragmentByTag(tag) != null) {
			return;
		}
		FragmentTransaction transaction = manager.beginTransaction();
		if (transaction != null) {
			transaction.add(this, tag).commitAllowingStateLoss();
		}
	}

	/**
	 * 是否绑定eventbus，默认不会
	 */
	public boolean isBindEventBusHere() {
		return false;
	}
}
