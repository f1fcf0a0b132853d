/*
 * Dialog fragment pinned to the right edge at full screen height, with a width from getWindowWidth
 * and a right-slide animation. Subclasses supply the layout and width; the window is sized and
 * given a transparent background in onStart. mShown becomes true once onStart finds a dialog and
 * is cleared by dismiss, hide or onDismiss. On pause the dialog is dismissed unless
 * setHideWhenPause(false) was called.
 */
package com.duowan.live.common.framework;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallevex.component.base.ui.R;

public abstract class LandDialogFragment extends BaseDialogFragment {
    /**
     * True from onStart until the dialog is dismissed; show itself does not set it.
     */
    protected boolean mShown = false;
    /**
     * When true, onPause dismisses the dialog.
     */
    protected boolean mIsHideWhenPause = true;

    protected abstract int getLayoutResId();

    protected abstract int getWindowWidth();

    @Override
    public void dismiss() {
        // Allows state loss, so a dismiss after the state is saved does not throw.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    public void hide() {
        // Ignored unless added and shown, so repeat calls are harmless.
        if(isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    public boolean isShow() {
        return this.mShown;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Expects the dialog and its window to exist here.
        getDialog().getWindow().getAttributes().windowAnimations =
                R.style.hyzs_anim_right_slide_inout;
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

        // Keeps the dialog open across pauses only after setHideWhenPause(false).
        if(!isHidden() && mIsHideWhenPause) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Marks the dialog shown once it is being started, which is what hide and isShow rely
            // on.
            mShown = true;
            // Width comes from the subclass, for example 300 pixels, at full height on the right
            // edge.
            dialog.getWindow().setLayout(getWindowWidth(),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.RIGHT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }



    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setHideWhenPause(boolean isHideWhenPause) {
        mIsHideWhenPause = isHideWhenPause;
    }
}
