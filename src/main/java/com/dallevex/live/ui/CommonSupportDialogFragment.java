/*
 * Base for androidx dialog fragments that slide in from the right in landscape or from the bottom
 * in portrait, unless a subclass pins the layout type. Subclasses supply both layouts and a tag,
 * and may override the width and height, which default to wrap content. onCreateView picks a
 * layout by orientation, onActivityCreated sets the animation and onStart sizes and anchors the
 * window. show sets mShown and hide, dismiss and onDismiss clear it, so repeated show or hide
 * calls are ignored.
 */
package com.dallevex.live.ui;

import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dallevex.live.beauty.base.dialog.BaseSupportDialogFragment;
import com.dallevex.live.common.ui.R;

public abstract class CommonSupportDialogFragment extends BaseSupportDialogFragment implements View.OnClickListener {
    public static final String TAG = "CommonDialogFragment";

    /**
     * True from show until any dismissal path; it stops a second add before isAdded turns true.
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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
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

    /**
     * WRAP_CONTENT lets the content set the landscape width; override this for a fixed width.
     */
    protected int getLandWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getPortHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected void updateUI() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() == null) {
            return;
        }
        // Set here because the dialog window exists by now; the null checks skip a fragment shown
        // without a dialog.
        dialog.getWindow().getAttributes().windowAnimations = animation();
    }

    @Override
    public void onClick(View v) {
        v.getId();
        hide();

    }


    public void show(FragmentManager fm) {
        // Example: two quick show calls add the fragment once, because the second call already
        // sees mShown true.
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
        // Does nothing until the fragment is added, so a hide right after show, before the
        // transaction runs, leaves the dialog open.
        if (!isAdded() || !mShown) {
            return;
        }
        mShown = false;
        dismiss();
    }

    protected boolean isLandscape() {
        // Reads the fragment's own resources, so it must only be called while the fragment is
        // attached.
        return getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses on pause unless setHideWhenPause(false) was called; isHidden is the fragment's
        // hidden state.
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
     * Example: BOTH in landscape with the default getLandWidth gives a wrap-content-wide,
     * full-height window pinned right.
     */
    private void measure(Window window) {
        switch (mLayoutType) {
            case ONLY_LAND:
                window.setLayout(getLandWidth(), WindowManager.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);
                break;
            case ONLY_PORT:
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getPortHeight());
                window.setGravity(Gravity.BOTTOM);
                break;
            default:
                boolean isLand = isLandscape();
                if (isLand) {
                    window.setLayout(getLandWidth(), WindowManager.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.RIGHT);
                } else {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, getPortHeight());
                    window.setGravity(Gravity.BOTTOM);
                }
                break;
        }

        // A transparent color replaces the theme's window background, so only the inflated layout
        // shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }



}
