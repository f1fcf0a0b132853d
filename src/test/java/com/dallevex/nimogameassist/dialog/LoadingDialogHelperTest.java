/*
 * Shows the helper's default loading, dismisses it and shows it again at once, then idles the main
 * looper before checking that the latest dialog still shows.
 */
package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A loading shown again right after the last one closed stays up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingDialogHelperTest {

    @Test
    public void aLoadingShownRightAfterADismissStays() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoadingDialogHelper.showDefaultLoading(activity);
        LoadingDialogHelper.dismissLoading();
        // No idle between dismiss and show, so this show comes before anything the dismiss posted
        // has run.
        LoadingDialogHelper.showDefaultLoading(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
