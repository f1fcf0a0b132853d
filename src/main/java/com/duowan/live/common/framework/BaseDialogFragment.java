package com.duowan.live.common.framework;

import android.app.DialogFragment;

/**
 * Base of the live modules' dialog fragments, which live in the platform FragmentManager.
 */
public class BaseDialogFragment extends DialogFragment {
}
