/*
 * Base for dialog fragments that always slide in from the right and fill the height, at a width
 * the subclass gives. It has no show override, so mShown is set in onStart and cleared by hide,
 * dismiss and onDismiss. onPause dismisses the dialog unless setHideWhenPause(false) was called,
 * and the subclass supplies the layout resource.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.live.beauty.base.dialog.BaseSupportDialogFragment;
import com.dallevex.component.base.ui.R;
import com.dallevex.live.ui.utils.ThemeUtil;

/**
 * Dialog that is always anchored right at full height. mShown is set when the dialog starts.
 */
public abstract class LandSupportDialogFragment extends BaseSupportDialogFragment {

    protected boolean mShown = false;
    protected boolean mIsHideWhenPause = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(getLayoutResId(), container, false);
        return viewRoot;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    protected abstract int getLayoutResId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets a right-slide animation once the dialog window exists.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.hyzs_anim_right_slide_inout;
    }

    public boolean isShow() {
        return mShown;
    }

    public void hide() {
        // A hide before onStart does nothing, because mShown is only raised there.
        if (!isAdded() || !mShown) {
            return;
        }
        mShown = false;
        dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && mIsHideWhenPause) {
            this.dismiss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        mShown = false;
    }

    @Override
    public void dismiss() {
        // dismissAllowingStateLoss lets a dismissal from onPause succeed after the host has saved
        // its state.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    public void setHideWhenPause(boolean isHideWhenPause) {
        mIsHideWhenPause = isHideWhenPause;
    }

    protected abstract int getWindowWidth();

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Raised here rather than on show, so isShow turns true only once the dialog has
            // started.
            mShown = true;
            // Full height at the subclass width, pinned right; the zero color makes the window
            // background transparent.
            dialog.getWindow().setLayout(getWindowWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.RIGHT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            ThemeUtil.setStatusBarVisibility(getDialog().getWindow(), false);
        }
    }
}
