/*
 * Base for dialog fragments shown as a full-width panel at the bottom with a slide animation and a
 * transparent background; subclasses supply only the layout and the window height. mShown tracks
 * visibility: onStart sets it when a dialog exists, and dismiss, onDismiss and hide clear it. By
 * default the dialog is dismissed in onPause, unless setHideWhenPause(false) is called or the
 * fragment is hidden.
 */
package com.dallevex.live.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.dallevex.live.beauty.base.dialog.BaseSupportDialogFragment;
import com.dallevex.component.base.ui.R;

public abstract class PortSupportDialogFragment extends BaseSupportDialogFragment {

    protected boolean mShown = false;

    // 界面隐藏的时候是否需要隐藏
    protected boolean mIsHideWhenPause = true;

    /**
     * Uses the state-loss-tolerant dismiss, so it can run from onPause or after state is saved
     * without throwing.
     */
    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    /**
     * Does nothing unless the fragment is attached and currently shown, so repeated calls are
     * harmless.
     */
    public void hide() {
        if (isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    public boolean isShow() {
        return mShown;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here because the dialog exists by this point in the lifecycle.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.hyzs_anim_bottom_slide_inout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mShown = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // 界面隐藏的时候需要隐藏dialog
        if (!isHidden()) {
            if (mIsHideWhenPause) {
                dismiss();
            }
        }
    }

    /**
     * Sizes the window on every start: full width, subclass-defined height, gravity bottom;
     * ColorDrawable(0) makes the default window background transparent.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            mShown = true;
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, getWindowHeight());
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            //背景透明
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // 设置 onPause 时是否关闭
    public void setHideWhenPause(boolean isHideWhenPause) {
        mIsHideWhenPause = isHideWhenPause;
    }

    protected abstract int getLayoutResId();

    protected abstract int getWindowHeight();
}
