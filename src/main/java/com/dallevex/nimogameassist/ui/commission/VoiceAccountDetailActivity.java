/*
 * Wires a back button to finish() and places a GemstoneGuestAccountDetailFragment in the
 * gemstone_layout container, so the screen's content is that fragment's web page.
 */
package com.dallevex.nimogameassist.ui.commission;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;

public class VoiceAccountDetailActivity extends BaseAppCompatActivity {

    private GemstoneGuestAccountDetailFragment guestFragment;

    private void initView() {
        findViewById(R.id.gemstone_details_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        guestFragment = new GemstoneGuestAccountDetailFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace swaps out any fragment already in the container, and the tag lets this one be
        // found later.
        ft.replace(R.id.gemstone_layout, guestFragment, "guest_detail_fragment");
        // Commits without throwing even if the activity state has already been saved, at the cost
        // of possibly losing this change on restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_voice_acount_detail);
        initView();
    }

}
