/*
 * Base for dialog fragments that slide in from the right in landscape or from the bottom in
 * portrait, unless a subclass pins the layout type. Subclasses supply both layouts, a tag and the
 * window size. onCreateView picks a layout by orientation, onActivityCreated sets the animation
 * and onStart sizes and anchors the window. show sets mShown and hide, dismiss and onDismiss clear
 * it, so repeated show or hide calls are ignored.
 */
package com.dallevex.live.ui;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.common.framework.BaseDialogFragment;
import com.dallevex.live.common.ui.R;

public abstract class CommonDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static final String TAG = "CommonDialogFragment";

    /**
     * True from show until any dismissal path; it stops the same fragment being added twice before
     * isAdded turns true.
     */
    protected boolean mShown = false;
    protected boolean mIsHideWhenPause = true;
    /**
     * BOTH follows the current orientation; the other values fix the animation and placement
     * whatever the orientation.
     */
    private LayoutType mLayoutType = LayoutType.BOTH;
    public enum LayoutType {
        ONLY_LAND,
        ONLY_PORT,
        BOTH
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.Pub_Widget_Land_Dialog);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isLand = isLandscape();
        View rootView = inflater.inflate(isLand ? landLayout() : portLayout(), container, false);
        return rootView;
    }

    private int animation() {
        switch (mLayoutType) {
            case ONLY_LAND:
                return R.style.hyzs_anim_right_slide_inout;
            case ONLY_PORT:
                return R.style.hyzs_anim_bottom_slide_inout;
            default:
                boolean isLand = isLandscape();
                return isLand ? R.style.hyzs_anim_right_slide_inout : R.style.hyzs_anim_bottom_slide_inout;
        }
    }

    protected abstract int landLayout();

    protected abstract int portLayout();

    protected abstract String getFragmentTag();

    protected abstract int getWindowWidth();

    protected abstract int getWindowHeight();

    protected void updateUI() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setViewActions(view);
    }

    protected abstract void initViews();

    private void setViewActions(View view) {
        // Makes the whole root a click target, so a tap on it reaches onClick and closes the
        // dialog.
        view.setClickable(true);
        view.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() == null) {
            return;
        }
        // Set here because the dialog and its window exist by now; the null checks skip a fragment
        // shown without a dialog.
        dialog.getWindow().getAttributes().windowAnimations = animation();
    }

    @Override
    public void onClick(View v) {
        v.getId();
        hide();

    }


    public void show(FragmentManager fm) {
        // Example: two quick show calls add the fragment once, because the second call sees mShown
        // already true even before the transaction runs.
        if (isAdded() || mShown ) {
            return;
        }
        mShown = true;
        super.show(fm, getFragmentTag());
    }

    public boolean isShow() {
        return mShown;
    }

    public void hide() {
        // Does nothing until the fragment is actually added, so a hide right after show, before
        // the transaction runs, leaves the dialog open.
        if (!isAdded() || !mShown) {
            return;
        }
        mShown = false;
        dismiss();
    }

    protected boolean isLandscape() {
        return ArkValue.gContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && mIsHideWhenPause) {
            this.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mShown = false;
    }

    @Override
    public void dismiss() {
        // Allows dismissal after the host has saved its state, as from onPause, where a plain
        // dismiss could throw.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() == null) {
            return;
        }
        // Sizing runs after super.onStart has shown the dialog, so the layout applies to the live
        // window.
        measure(dialog.getWindow());
    }


    protected void setLayoutType(LayoutType layoutType) {
        this.mLayoutType = layoutType;
    }

    public void setHideWhenPause(boolean isHideWhenPause) {
        mIsHideWhenPause = isHideWhenPause;
    }

    /**
     * Example: ONLY_LAND with getWindowWidth 400 gives a window 400 pixels wide at full height,
     * pinned right.
     */
    private void measure(Window window) {
        switch (mLayoutType) {
            case ONLY_LAND:
                window.setLayout(getWindowWidth(), WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);
                break;
            case ONLY_PORT:
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getWindowHeight());
                window.setGravity(Gravity.BOTTOM);
                break;
            default:
                boolean isLand = isLandscape();
                if (isLand) {
                    L.info(TAG, "isLandscape" + getWindowWidth());
                    window.setLayout(getWindowWidth(), WindowManager.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.RIGHT);
                } else {
                    L.info(TAG, "isPortrait" + getWindowHeight());
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getWindowHeight());
                    window.setGravity(Gravity.BOTTOM);
                }
                break;
        }

        // A transparent color replaces the theme's window background, so only the inflated layout
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }



}
