/*
 * Base for dialogs shown as a bottom sheet in portrait and as a right-hand panel in landscape.
 * onCreate picks the dialog style and onCreateView picks the layout, both by the current
 * orientation. onActivityCreated then sets the window animation, size, gravity and transparent
 * background and routes key events here. onViewCreated calls findViews, initListener and initData
 * in that order. A click on any view that uses this listener hides the dialog, and
 * show(FragmentManager) shows it under the subclass tag.
 */
package com.dallevex.nimogameassist.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.framework.R;

/**
 * Describe : 通用Dialog
 */
public abstract class CommonDialogFragment extends BaseDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {

	/** 设定出现方向 */
	public enum LayoutType {
		ONLY_LAND,
		ONLY_PORT,
		BOTH
	}

	/**
	 * Private and never reassigned in this class, so BOTH applies and the current orientation
	 * decides layout and animation.
	 */
	private LayoutType layoutType = LayoutType.BOTH;

	/**
	 * In landscape the window takes full height on the right, with its width from
	 * getLandscapeWidth. In portrait it takes full width at the bottom, with its height from
	 * getPortraitHeight. A size of 0 means WRAP_CONTENT, so a getPortraitHeight of 0 lets the
	 * content set the height, while 600 fixes it at 600 pixels.
	 */
	private void applyLayout(Window window, boolean isLandscape) {
		if (isLandscape) {
			window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
			window.setGravity(Gravity.RIGHT);
			window.getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;
			int landscapeWidth = getLandscapeWidth();
			window.getAttributes().width = (landscapeWidth == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : landscapeWidth;
		} else {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			window.setGravity(Gravity.BOTTOM);
			window.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
			int portraitHeight = getPortraitHeight();
			window.getAttributes().height = (portraitHeight == 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : portraitHeight;
		}
	}

	private int getAnimResId() {
		switch (layoutType) {
			case ONLY_PORT:
				return R.style.br_voteDialogAnim;
			case ONLY_LAND:
				return R.style.br_commonLandspaceDialogAnim;
			case BOTH:
			default:
				return isLandscape() ? R.style.br_commonLandspaceDialogAnim : R.style.br_voteDialogAnim;
		}
	}

	private void applyWindowStyle(Window window) {
		switch (layoutType) {
			case ONLY_PORT:
				applyLayout(window, false);
				break;
			case ONLY_LAND:
				applyLayout(window, true);
				break;
			case BOTH:
			default:
				applyLayout(window, isLandscape());
				break;
		}
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	protected <T extends View> T findViewById(@IdRes int id) {
		// Returns null before the view is created or after it is destroyed.
		return getView() != null ? getView().findViewById(id) : null;
	}

	/**
	 * 获取显示对话竖直方向上的高度，0 时为自适应
	 */
	protected abstract int getPortraitHeight();

	/**
	 * 获取显示在竖直屏幕时的布局
	 */
	protected abstract int getPortraitLayoutResId();

	/**
	 * 获取显示对话水平方向上的宽度，0 时为自适应
	 */
	protected abstract int getLandscapeWidth();

	/**
	 * 获取显示在水平屏幕时的布局
	 */
	protected abstract int getLandscapeLayoutResId();

	/**
	 * 返回点击事件
	 */
	protected abstract void onBackKeyPressed();

	/**
	 * 当前是否横屏
	 */
	protected boolean isLandscape() {
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	protected abstract void findViews();

	protected abstract void initData();

	protected void initListener() {

	}

	protected abstract String getDialogTag();

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Dialog dialog = getDialog();
		if (dialog != null && dialog.getWindow() != null) {
			// The animation is set before applyWindowStyle, and both happen only when the dialog
			// and its window exist. The key listener sends back presses to onKey.
			dialog.getWindow().getAttributes().windowAnimations = getAnimResId();
		}
		if (dialog != null && dialog.getWindow() != null) {
			applyWindowStyle(dialog.getWindow());
			dialog.setOnKeyListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		v.getId();
		hide();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		NLog.info("CommonDialogFragment","onCreate:" + this.getClass().getName());
		// The style has to be chosen here, before the dialog is built, and it follows the
		// orientation at creation time.
		setStyle(DialogFragment.STYLE_NORMAL,
				isLandscape() ? R.style.br_commonLandspaceDialog : R.style.br_commonDialog);
		setCancelable(true);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							  @Nullable Bundle savedInstanceState) {
		Window window = getDialog().getWindow();
		if (null != window) {
			// requestFeature has to run before the dialog's content is set, which is why it
			// happens here.
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.getDecorView().setPadding(0, 0, 0, 0);
			if (isLandscape()) {
				window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
		return inflater.inflate(isLandscape() ? getLandscapeLayoutResId() : getPortraitLayoutResId(), container, false);
	}

	/**
	 * Dialog中的 Back 按钮
	 */
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Only the key press is handled. The release of the back key returns false and passes
		// through.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			onBackKeyPressed();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		findViews();
		initListener();
		initData();
	}

	public void show(FragmentManager fragmentManager) {
		// Uses the subclass tag, so the base show skips the add while a fragment with that tag is
		// already in the manager.
		super.show(fragmentManager, getDialogTag());
	}
}
