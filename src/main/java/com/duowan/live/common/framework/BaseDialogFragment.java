package com.duowan.live.common.framework;

import android.app.DialogFragment;
import android.view.View;

/**
 * Base of the live modules' dialog fragments, which live in the platform FragmentManager.
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * A view of the inflated layout, or null before the view exists.
     */
    protected <T extends View> T findViewById(int resId) {
        if (getView() != null) {
            return getView().findViewById(resId);
        }
        return null;
    }
}
