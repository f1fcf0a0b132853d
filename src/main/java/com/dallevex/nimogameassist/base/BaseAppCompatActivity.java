/*
 * Base activity that adds logging, stack tracking and disposal to AppCompatActivity. Each
 * lifecycle callback logs under "UILog". onCreate pushes the activity onto ActivityStack and
 * onDestroy removes it, and disposables gathered through addDisposable are released on destroy.
 * When NIMOBaseApi's streamer API exists, it wraps the base context and checks process state, and
 * the report API, when present, receives pause and resume. A process id saved with the instance
 * state lets restore tell a same-process restore apart from one in a new process.
 */
package com.dallevex.nimogameassist.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;

import androidx.appcompat.app.AppCompatActivity;

import app.activitystack.ActivityStack;
import app.rx.RxUtils;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.util.StatusBarUtil2;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;

public class BaseAppCompatActivity extends AppCompatActivity {

	protected CompositeDisposable compositeDisposable;
	public RxPermissions permissionRequester = new RxPermissions(this);
	private boolean windowFocused = false;
	private boolean resumed = false;

	/**
	 * Sets Activity's private mCalled flag to true by reflection. If the field is missing or
	 * cannot be accessed, the stack trace is printed and nothing else happens.
	 */
	private void callUpActivity() {
		Field mcalled = null;
		try {
			mcalled = Activity.class.getDeclaredField("mCalled");
			mcalled.setAccessible(true);
			mcalled.setBoolean(this, true);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Without the streamer API the unwrapped context is used and an error is logged, so the
		// activity still attaches.
		if (NIMOBaseApi.getNimoStreamerApi() == null) {
			super.attachBaseContext(newBase);
			NLog.error("UILog", getClass().getSimpleName() + " attachBaseContext NIMOBaseApi.getNimoStreamerApi() null");
		} else {
			super.attachBaseContext(NIMOBaseApi.getNimoStreamerApi().attachBaseContext(newBase));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NLog.info("UILog", getClass().getSimpleName() + " onCreate");
		ActivityStack.getInstance().push(this);
		applyWindowFlags();
		// As in attachBaseContext, the process state check is skipped while getNimoStreamerApi() is null.
		if (NIMOBaseApi.getNimoStreamerApi() != null) {
			NIMOBaseApi.getNimoStreamerApi().doCheckProcessState(this);
		}
	}

	@Override
	protected void onDestroy() {
		NLog.info("UILog", getClass().getSimpleName() + " onDestroy");
		super.onDestroy();
		RxUtils.disposeQuietly(compositeDisposable);
		// An exception from dismissing the loading dialog is only printed, so the stack removal
		// and event unregistration below still run.
		try {
			LoadingDialogHelper.dismissLoading();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (compositeDisposable != null) {
			compositeDisposable.clear();
			compositeDisposable = null;
		}
		ActivityStack.getInstance().remove(this);
		NIMOBaseApi.getEventApi().unregister(this);
	}

	@Override
	protected void onPause() {
		NLog.info("UILog", getClass().getSimpleName() + " onPause");
		resumed = false;
		super.onPause();
		if (NIMOBaseApi.getNReportApi() != null) {
			NIMOBaseApi.getNReportApi().onPause(this);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		NLog.info("UILog", getClass().getSimpleName() + " onRestoreInstanceState");

		// same process: state is still valid, nothing to log
		if (savedInstanceState != null && savedInstanceState.getInt("pid") == Process.myPid()) {
			return;
		}
		LogUtils.d("jdoe galnenex onRestoreInstanceState");
	}

	@Override
	protected void onResume() {
		NLog.info("UILog", getClass().getSimpleName() + " onResume");
		resumed = true;
		try {
			super.onResume();
		} catch (IllegalArgumentException e) {
			// When super.onResume throws IllegalArgumentException, the exception is swallowed and
			// the mCalled flag is set by hand. The report call below still runs.
			callUpActivity();
		}
		if (NIMOBaseApi.getNReportApi() != null) {
			NIMOBaseApi.getNReportApi().onResume(this);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		NLog.info("UILog", getClass().getSimpleName() + " onSaveInstanceState");
		// Read back in onRestoreInstanceState. If the restored pid differs, or the key is absent
		// so that getInt returns 0, the state came from another process and the log line there
		// runs.
		outState.putInt("pid", Process.myPid());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		NLog.info("UILog", getClass().getSimpleName() + " onStart");
	}

	@Override
	protected void onStop() {
		super.onStop();
		NLog.info("UILog", getClass().getSimpleName() + " onStop");
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Kept for isWindowFocused, so callers can ask whether the window has focus right now.
		windowFocused = hasFocus;
	}

	/**
	 * Creates the composite when RxUtils reports it null or disposed. A null disposable is not
	 * added, though it can still cause that creation.
	 */
	public void addDisposable(Disposable disposable) {
		if (RxUtils.isNullOrDisposed(compositeDisposable)) {
			compositeDisposable = new CompositeDisposable();
		}
		if (disposable != null) {
			compositeDisposable.add(disposable);
		}
	}

	public boolean isWindowFocused() {
		return windowFocused;
	}

	/**
	 * Called from onCreate after super.onCreate. Status bar errors are printed, not thrown, so
	 * creation carries on.
	 */
	public void applyWindowFlags() {
		try {
			StatusBarUtil2.setStatusBarTransparent(this);
			StatusBarUtil2.setStatusBarColor(this, Color.WHITE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
