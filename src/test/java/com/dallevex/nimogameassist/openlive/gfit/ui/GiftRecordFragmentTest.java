/*
 * Adds the gift record fragment to a running activity and detaches it, which destroys its view but
 * keeps the fragment. It then hands it an empty gift update, and the test passes if that call does
 * not throw.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.base.NiMoAppApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A gift update that arrives after the page's view is gone (the fragment is kept, its view
 * destroyed) is dropped instead of crashing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftRecordFragmentTest {

    @Test
    public void anUpdateAfterTheViewIsDestroyedIsDropped() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GiftRecordFragment fragment = new GiftRecordFragment();
        // commitNow creates the fragment's view before the detach.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Detaching destroys the view and keeps the fragment instance, the state the update
        // arrives in.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // There is no assertion: the test fails only if this call throws.
        fragment.onGiftsUpdated(Collections.emptyList());
    }
}
