/*
 * Base for dialogs pinned to the bottom of the screen whose subclasses supply the layout, view
 * setup, window height and tag. onCreate sets the style, onCreateView inflates getLayout(),
 * onViewCreated runs initViews(), and onStart sizes the window. The private mShown flag, checked
 * together with isAdded(), makes repeated show() and hide() calls no-ops, and every close path
 * resets it.
 */
package com.duowan.live.anchor.uploadvideo.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ui.utils.UIUtils;
import com.dallevex.live.beauty.base.dialog.BaseSupportDialogFragment;
import com.dallevex.live.ui.utils.NotchUtil;
import com.dallevex.live.videoedit.core.R;

public abstract class VideoBaseDialogFragment extends BaseSupportDialogFragment {

    private boolean mShown = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRegisterSignalAuto(false);
        ArkUtils.register(this);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.VePub_Widget_Land_Dialog);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews runs after inflation, so subclasses can look up views in the inflated layout.
        initViews();
        setViewActions(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (null != dialog && dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.ve_anim_bottom_slide_inout;
        }
    }

    private void setViewActions(View rootView) {
        // A clickable root consumes taps that land on empty areas of the layout.
        rootView.setClickable(true);
    }

    protected abstract int getLayout();

    protected abstract void initViews();

    protected abstract int getWindowHeight();

    protected abstract String getFragmentTag();

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (null != window) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // The height is asked for on every onStart, so a subclass may return a new value each
            // time the dialog becomes visible.
            int height = getWindowHeight();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            window.setGravity(Gravity.BOTTOM);
            // 设置透明
            window.setStatusBarColor(0);

            // layoutInDisplayCutoutMode exists only from API 28, and it is set only when NotchUtil
            // reports a notch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (NotchUtil.hasNotchInScreen(getActivity())) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    window.setAttributes(lp);
                }
            }
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        ArkUtils.unregister(this);
        super.onDestroy();
    }

    public void show(FragmentManager manager) {
        // mShown is set before the transaction runs, so a second show() made before the fragment
        // is added still returns here instead of adding another copy.
        if (isAdded() || mShown) {
            return;
        }
        this.mShown = true;
        super.show(manager, getFragmentTag());
    }

    public void hide() {
        UIUtils.hideKeyboard(getView());
        if (!isAdded() || !mShown) {
            return;
        }
        mShown = false;
        this.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new instance starts with mShown false, so a dialog recreated by the framework without
        // a show() call is dismissed on resume.
        if (getDialog() != null && !mShown) {
            dismiss();
        }
    }

    public boolean isShow() {
        return mShown;
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss throws after
        // state is saved.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Resets the flag when the dialog closes by a path that skips hide(), such as the back
        // key, which setCancelable(true) allows.
        mShown = false;
    }
}
