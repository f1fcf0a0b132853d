/*
 * Opens the portrait page with uploading allowed and with only the photos permission granted. It
 * then taps the add button, picks the first entry of the bottom dialog and checks that the next
 * started activity is a content picker.
 */
package com.dallevex.nimogameassist.live.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.ui.appsetting.AnchorBustActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Choose from album" on the portrait page opens the image picker once the photos permission is
 * granted; the camera permission is not needed for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadImageHelperTest {

    @Test
    public void theAlbumOpensWithoutTheCameraPermission() {
        Application app = RuntimeEnvironment.getApplication();
        // The application is registered before the activity starts, since the page is created
        // inside setup() below.
        NiMoAppApi.setApplication(app);
        // Only READ_MEDIA_IMAGES is granted. CAMERA is left out on purpose, to show the album path
        // does not need it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Without PARAM_CAN_UPLOAD set to true, the add button would not be the upload entry this
        // test taps.
        Intent start = new Intent(app, AnchorBustActivity.class).putExtra("PARAM_CAN_UPLOAD", true);
        AnchorBustActivity page = Robolectric.buildActivity(AnchorBustActivity.class, start).setup().get();

        page.findViewById(R.id.iv_add_bust).performClick();
        // The tap shows the source choice as a dialog, and ShadowDialog hands back the most recent
        // one.
        Dialog sources = ShadowDialog.getLatestDialog();
        ListView list = sources.findViewById(R.id.list_bottom_dialog);
        // Item 0 is the entry that this test treats as the album choice. A null view is enough for
        // performItemClick.
        list.performItemClick(null, 0, 0);
        // Work that the permission check and item click queued on the main looper must run before
        // the started intent exists.
        shadowOf(Looper.getMainLooper()).idle();

        Intent picker = shadowOf(page).getNextStartedActivity();
        assertNotNull(picker);
        // ACTION_GET_CONTENT is the system's generic content picker, which is how "choose from
        // album" shows up here.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
    }
}
