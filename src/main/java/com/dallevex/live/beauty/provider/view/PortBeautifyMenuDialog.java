/*
 * Portrait variant of the beautify menu dialog. It gives the base a portrait layout, a bottom
 * slide animation style and its fragment tag, and reports isLandscape as false. It also sends
 * panel data to the MagicManager instance.
 */
package com.dallevex.live.beauty.provider.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.live.beauty.provider.R;

import app.magic.MagicInfo;
import app.magic.MagicManager;

public class PortBeautifyMenuDialog extends BaseBeautifyMenuDialog {

    private static final String TAG = "PortBeautifyMenuDialog";

    @Nullable
    public static PortBeautifyMenuDialog find(FragmentManager fragmentManager) {
        // Null when nothing is registered under TAG or when a different fragment type holds it.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof PortBeautifyMenuDialog) {
            return (PortBeautifyMenuDialog) fragment;
        }
        return null;
    }


    @NonNull
    public static PortBeautifyMenuDialog getInstance(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof PortBeautifyMenuDialog) {
            return (PortBeautifyMenuDialog) fragment;
        }
        // Not yet added to the manager, so repeated calls before showing each create a fresh
        // dialog.
        return new PortBeautifyMenuDialog();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.hyzs_port_beautify_menu_dialog;
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }


    @Override
    protected int getWindowAnimationsId() {
        return R.style.hyzs_anim_bottom_slide_inout;
    }

    @Override
    protected boolean isLandscape() {
        return false;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

    }

    @Override
    public void setBeautyPanelBean(MagicInfo bean) {
        // Overrides the base method and stores the bean on the MagicManager returned by
        // getInstance rather than on this dialog.
        MagicManager.getInstance().setInfo(bean);
    }
}
