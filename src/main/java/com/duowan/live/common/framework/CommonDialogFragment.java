/*
 * Dialog fragment that slides in from the right edge at full height in landscape, or from the
 * bottom at full width in portrait. The LayoutType can fix the animation and window placement to
 * one side; with BOTH the current orientation decides. The layout itself is always picked by
 * orientation. Setup runs in lifecycle order: style in onCreate, inflation in onCreateView,
 * initViews and the root click listener in onViewCreated, animation in onActivityCreated and
 * window sizing in onStart. mShown guards show and hide against repeat calls, and the dialog is
 * dismissed on pause.
 */
package com.duowan.live.common.framework;

import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dallevex.component.base.ui.R;

public abstract class CommonDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "CommonDialogFragment";
    /**
     * Set true in show before the fragment is added; cleared by dismiss, hide and onDismiss.
     */
    private boolean mShown = false;

    public enum LayoutType {
        ONLY_LAND,
        ONLY_PORT,
        BOTH
    }

    private LayoutType mLayoutType = LayoutType.BOTH;

    protected void setLayoutType(LayoutType type) {
        mLayoutType = type;
    }

    /**
     * For example, BOTH in portrait gives the bottom slide, and ONLY_LAND gives the right slide in
     * any orientation.
     */
    private int animation() {
        int animationId;

        switch (mLayoutType) {
            case ONLY_LAND:
                animationId = R.style.hyzs_anim_right_slide_inout;
                break;
            case ONLY_PORT:
                animationId = R.style.hyzs_anim_bottom_slide_inout;
                break;
            case BOTH:
            default:
                if (isLandscape()) {
                    animationId = R.style.hyzs_anim_right_slide_inout;
                } else {
                    animationId = R.style.hyzs_anim_bottom_slide_inout;
                }
        }
        return animationId;
    }

    /**
     * Landscape placement wraps the width, fills the height and pins to the right; portrait fills
     * the width, wraps the height and pins to the bottom.
     */
    private void measure(Window window) {
        switch (mLayoutType) {
            case ONLY_LAND:
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                window.setGravity(Gravity.RIGHT);

                break;
            case ONLY_PORT:
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);

                break;
            case BOTH:
            default:
                if (isLandscape()) { // isLandscape
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setGravity(Gravity.RIGHT);
                } else {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.BOTTOM);
                }
        }

        // Transparent window background, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Clicks on the root view reach onClick, which hides the dialog.
     */
    private void setViewActions(View view) {
        view.setClickable(true);
        view.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // Allows state loss, so dismissing after the activity saved its state does not throw.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    public void hide() {
        // Only acts while added and shown, so repeat calls do nothing.
        if (isAdded() && mShown) {
            mShown = false;
            dismiss();
        }
    }

    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isShow() {
        return this.mShown;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            int animationId = animation();
            dialog.getWindow().getAttributes().windowAnimations = animationId;
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
        // Any click routed here closes the dialog.
        hide();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Chooses by current orientation only, so ONLY_PORT in landscape still inflates
        // landLayout.
        return inflater.inflate(isLandscape() ? landLayout() : portLayout(), container, false);
    }

    protected abstract int landLayout();

    protected abstract int portLayout();

    protected void updateUI() {}

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mShown = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes the dialog whenever its host pauses, unless the fragment is hidden.
        if(!isHidden()) {
            dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            // Runs on each start, after the dialog window exists, to apply the placement from
            // measure.
            measure(dialog.getWindow());
        }
    }

    protected abstract void initViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setViewActions(view);
    }

    public void show(FragmentManager fm) {
        // mShown is set before show so a second call made before the fragment is added is ignored.
        if (!isAdded() && !mShown) {
            mShown = true;
            super.show(fm, TAG);
        }
    }

}
