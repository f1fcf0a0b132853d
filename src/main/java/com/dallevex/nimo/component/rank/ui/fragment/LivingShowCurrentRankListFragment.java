/*
 * Shows the current-period rank list: onCreate sets isCurrentType to true after the parent's
 * onCreate has set it to false, so the call order decides the final value.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.os.Bundle;

public class LivingShowCurrentRankListFragment extends LivingShowRankListFragment {
    public LivingShowCurrentRankListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCurrentType = true;
    }
}
