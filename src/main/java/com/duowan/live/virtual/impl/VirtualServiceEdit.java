/*
 * Restores the idol through the session bus, then puts back the editor's scale and type settings
 * and hides the editor host fragment.
 */
package com.duowan.live.virtual.impl;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.fragment.VirtualImageUpdateHelper;
import com.duowan.live.virtual.fragment.SellaTiaEditorHostFragment;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;

public class VirtualServiceEdit {

    private static final String TAG = "VirtualServiceEdit";

    /**
     * 还原形象和配置
     * @param sellaTiaEditorHostFragment
     */
    public static void restoreIdolAndHide(SellaTiaEditorHostFragment sellaTiaEditorHostFragment) {
        L.info(TAG, "restoreIdol");
        // The idol is restored even when the fragment is null. Only the config restores and hiding
        // need a fragment.
        VirtualSessionBusUtils.restoreIdol();
        if (sellaTiaEditorHostFragment != null) {
            // Scale and type configs are restored before hide() is called on the fragment.
            sellaTiaEditorHostFragment.restoreScaleConfig();
            VirtualImageUpdateHelper.restoreTypeConfig();
            sellaTiaEditorHostFragment.hide();
        }
    }
}
