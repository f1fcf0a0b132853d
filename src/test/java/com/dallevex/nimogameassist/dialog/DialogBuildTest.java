package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.mtp.hyns.NSTransporter;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimogameassist.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;

/**
 * A dialog that takes the common DialogManager.DialogParams, opened through DialogBuild as the live
 * room's privacy-settings entry opens it, is that dialog with its own content, not the two-button
 * message dialog that DialogBuild falls back to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogBuildTest {

    @Test
    public void opensTheDialogThatTakesDialogParams() throws Exception {
        // The dialog asks the server for its record switch: a server here that knows no call.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BaseDialog<Object> dialog = DialogBuild.from(activity)
                    .setDialogClazz(LivePrivacySettingDialog.class).buildAndShow();
            assertEquals(LivePrivacySettingDialog.class, dialog.getClass());
            assertTrue(dialog.isShowing());
            // Its own page: confirm waits for a switch to change.
            assertFalse(dialog.findViewById(R.id.tv_confirm).isEnabled());
        } finally {
            System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }
}
