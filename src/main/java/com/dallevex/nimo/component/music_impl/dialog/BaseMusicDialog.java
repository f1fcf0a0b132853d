/*
 * Base for the music bottom-sheet dialogs. It adds a fragment to the hosting activity's fragment
 * manager under a tag, but only when no fragment with that tag is already there.
 */
package com.dallevex.nimo.component.music_impl.dialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimo.commons.ui.dialog.base.BaseBottomDialogFragment;
import com.dallevex.nimo.utils.LogUtil;

public abstract class BaseMusicDialog extends BaseBottomDialogFragment {

    /**
     * Searches the activity's fragment manager, not this dialog's child manager. Returns null when
     * nothing matches or the lookup throws, for example when getActivity() is null because the
     * dialog is detached. The cast is unchecked.
     */
    private <T extends Fragment> T findFragmentByTag(String tag) {
        try {
            Fragment fragmentByTag = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
            if (fragmentByTag != null) {
                return (T) fragmentByTag;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public final void addFragment(@NonNull Fragment fragment, String tag) {
        try {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            if (supportFragmentManager == null) {
                return;
            }
            // The tag acts as a duplicate guard, so a second call with the same tag adds nothing.
            if (findFragmentByTag(tag) == null) {
                supportFragmentManager.beginTransaction()
                        .add(fragment, tag)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Only the tag is logged; the exception itself is dropped.
            LogUtil.e("BaseMusicDialog", "add fragment failure -> %s", tag);
        }
    }

}
