/*
 * Dialog fragment that refuses to show once its FragmentManager has saved state, and that logs any
 * exception from onStart instead of rethrowing it.
 */
package com.dallevex.nimogameassist.openlive.incomeOperation;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimo.utils.LogUtil;

public class SafeDialogFragment  extends DialogFragment {

    @Override
    public void onStart() {
        try {
            super.onStart();
        }catch (Exception e){
            LogUtil.e("SafeDialogFragment","dialogFragment onStart fail:"+e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // A null manager or saved state drops the show request, leaving only a log line.
        if (manager != null && !manager.isStateSaved()) {
            super.show(manager, tag);
        } else {
            LogUtil.e("SafeDialogFragment", "FragmentManager isStateSaved");
        }
    }
}
