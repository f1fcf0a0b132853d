/*
 * Checks that the saved diamond-gift display setting is on, opens the gift filter dialog right
 * away with showNow, and checks that the setting is still on.
 */
package com.dallevex.nimogameassist.openlive.gfit.ui;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opening the gift filter keeps the saved filter switched on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftFilerDialogTest {

    @Test
    public void openingKeepsTheSavedFilterOn() {
        // The application is set first, since the preference and the dialog are used after this
        // point.
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The test relies on the setting being on before the dialog opens. If this fails, the
        // starting state is wrong rather than the dialog.
        assertTrue(GalneNexPrefs.diamondGiftShowSetting.get().enabled);
        // showNow runs the fragment transaction at once, so the dialog's setup has already
        // happened by the next line.
        new GiftFilerDialog().showNow(activity.getSupportFragmentManager(), "filter");
        assertTrue(GalneNexPrefs.diamondGiftShowSetting.get().enabled);
    }
}
