/*
 * Base class for setting panels shown as dialogs. Subclasses supply the layout, tag, orientation
 * and window animation; this class inflates the layout, passes the view to initViews, and sizes
 * the window in onStart as a 320dp right-side panel in landscape or a full-width bottom sheet in
 * portrait. The mShown flag tracks visibility: show sets it before committing, and dismiss, hide
 * and onDismiss clear it, so repeated show calls are ignored while the dialog is up. The dialog
 * also closes itself in onPause, and a Listener registered through setDismissListener is told
 * about each dismissal.
 */
package com.dallevex.live.beauty.base.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.duowan.live.one.util.DensityUtil2;
import com.dallevex.anchor.live.common.base.R;

public abstract class BaseSettingFragment extends BaseSupportDialogFragment {
    /**
     * Set from show until a dismissal; show returns early while it is true, so the same fragment
     * is not added twice.
     */
    protected boolean mShown = false;
    private Listener mListener;

    protected abstract String getFragmentTag();

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected abstract boolean isLandscape();

    protected abstract int getWindowAnimationsId();

    /**
     * Does nothing below Lollipop or when the window is null. Passing false makes the window
     * fullscreen and sets immersive flags that also hide the navigation bar. Passing true clears
     * fullscreen and restores the default system UI visibility.
     */
    private static void setStatusBarVisibility(final Window window, final boolean visibility) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (visibility) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    @Override
    public void dismiss() {
        // Uses the state-loss variant, so dismissing after the host has saved its state, for
        // example from onPause, does not throw.
        super.dismissAllowingStateLoss();
        mShown = false;
    }

    public void hide() {
        // This is a no-op when the fragment is not attached or is already marked as not shown.
        if (!isAdded()) {
            return;
        }

        if (mShown) {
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

        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // Applies the subclass's animation style to the window attributes here, before onStart
        // shows the dialog.
        params.windowAnimations = getWindowAnimationsId();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The flag is also reset here because the dialog can close without dismiss being called,
        // for example through the back key. The listener is notified after the flag is cleared.
        mShown = false;
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the panel whenever the host pauses, unless the fragment is hidden.
        if (!isHidden()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        if (isLandscape()) {
            // Landscape uses a fixed-width panel, 320 converted by dip2px, that spans the full
            // height on the right edge and hides the system bars.
            window.setLayout(DensityUtil2.dip2px(320f), MATCH_PARENT);
            window.setGravity(Gravity.RIGHT | Gravity.END);
            setStatusBarVisibility(window, false);
        } else {
            window.setLayout(MATCH_PARENT, WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        // The background is made transparent so that only the inflated layout's own background is
        // visible, not the default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    public void show(FragmentManager manager) {
        // Both checks must pass. mShown is set before committing, so a second call made before the
        // transaction runs is also ignored.
        if (isAdded()) {
            return;
        }

        if (mShown) {
            return;
        }

        mShown = true;
        super.show(manager, getFragmentTag());
    }

    public void setDismissListener(Listener listener) {
        mListener = listener;
    }

    public interface Listener {
        void onDismiss();
    }

}
