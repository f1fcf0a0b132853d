/*
 * Points NSTransporter at a local server with no contexts, then confirms a changed switch in
 * LivePrivacySettingDialog so the save fails. An RxJava error handler catches errors that no
 * subscriber handled. The test passes only if none arrived and the dialog logged setSwitch failed.
 */
package com.dallevex.nimogameassist.dialog;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * A privacy save that the server fails is handled by the dialog, not left to the app's crash path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LivePrivacySettingDialogTest {

    @Test
    public void aFailedSaveIsHandled() throws Exception {
        // A server here that knows no call, so the save fails.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // No context is created, so the server answers every path with 404.
        server.start();
        System.setProperty(NSTransporter.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        Throwable[] unhandled = new Throwable[1];
        // Errors sent to RxJavaPlugins are stored here instead of reaching the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(e -> unhandled[0] = e);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            BaseDialog<Object> dialog = DialogBuild.from(activity)
                    .setDialogClazz(LivePrivacySettingDialog.class).buildAndShow();
            // A switch changes first, since confirm stays disabled until one does.
            dialog.findViewById(R.id.switch_allow_clip).performClick();
            dialog.findViewById(R.id.tv_confirm).performClick();
            // Polls up to 200 times 50 ms, about ten seconds, idling the main looper each round so
            // callbacks posted there run; either outcome ends it early.
            for (int i = 0; i < 200 && unhandled[0] == null && !logged("setSwitch failed"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNull(unhandled[0]);
            assertTrue(logged("setSwitch failed"));
        } finally {
            // Done in finally so the handler, property and server don't carry over to later tests.
            RxJavaPlugins.reset();
            System.clearProperty(NSTransporter.BASE_URL_PROPERTY);
            server.stop(0);
        }
    }

    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(line -> line.msg.contains(text));
    }
}
