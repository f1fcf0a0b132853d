/*
 * Dialog fragment for creating a new image. It inflates the layout, gives the view to a freshly
 * built presenter, and in onStart turns the window into a full-width, bottom-anchored sheet with a
 * transparent background. getInstance lets callers reuse a fragment already attached under TAG
 * instead of stacking duplicates.
 */
package com.duowan.live.virtual.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.duowan.live.virtual.fragment.VirtualBaseSupportDialogFragment;
import com.duowan.live.virtuallivebus.impl.R;

/**
 * Portrait dialog for creating a new image: the 2D and 3D entries and the dress entry, run by
 * VirtualNewModelPresenter as in the landscape panel.
 */
public class VirtualNewModelDialogFragment extends VirtualBaseSupportDialogFragment {
    private static final String TAG = "VirtualNewModelDialogFragment";

    private VirtualNewModelPresenter presenter;

    /**
     * Reuses the fragment already added under TAG.
     */
    public static VirtualNewModelDialogFragment getInstance(FragmentManager fm) {
        // This finds the fragment only if it was shown with this same tag. Nothing is added or
        // shown here, so the caller must show the result.
        VirtualNewModelDialogFragment fragment = (VirtualNewModelDialogFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new VirtualNewModelDialogFragment();
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.Pub_Widget_Land_Dialog);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.virtual_fragment_new_model, container, false);
        // A new presenter is made for each created view and gets the inflated root so it can find
        // its children.
        presenter = new VirtualNewModelPresenter(this);
        presenter.onCreateView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the window
        // settings are skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // onStart runs after the dialog window exists, so changes to the window's layout,
            // gravity and background take effect here. The transparent background removes the
            // default window backdrop, so only the inflated content is drawn.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
