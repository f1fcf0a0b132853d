/*
 * Landscape variant of the beautify menu dialog. It gives the base dialog a landscape layout, a
 * right-side slide animation style and its fragment tag, and reports isLandscape as true.
 */
package com.dallevex.live.beauty.provider.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.live.beauty.provider.R;

public class LandBeautifyMenuDialog extends BaseBeautifyMenuDialog {

    private static final String TAG = "LandBeautifyMenuDialog";

    @Nullable
    public static LandBeautifyMenuDialog find(FragmentManager fragmentManager) {
        // Returns only a dialog already registered under TAG, and null if there is none or another
        // fragment type holds the tag.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof LandBeautifyMenuDialog) {
            return (LandBeautifyMenuDialog) fragment;
        }
        return null;
    }

    @NonNull
    public static LandBeautifyMenuDialog getInstance(FragmentManager fragmentManager) {
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof LandBeautifyMenuDialog) {
            return (LandBeautifyMenuDialog) fragment;
        }
        // The new instance is not yet added to the manager, so a second call before it is shown
        // returns another new instance.
        return new LandBeautifyMenuDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hyzs_land_beautify_menu_dialog;
    }

    @Override
    protected String getFragmentTag() {
        // Same TAG that find and getInstance search; keep them in sync.
        return TAG;
    }

    @Override
    protected boolean isLandscape() {
        return true;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

    }

    @Override
    protected int getWindowAnimationsId() {
        return R.style.hyzs_anim_right_slide_inout;
    }
}
