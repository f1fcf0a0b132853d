/*
 * Drives each of the app's services with the intent or call its caller would make, then checks
 * what the service leaves behind: a posted notification, a started screen, a foreground
 * notification or a file on disk. Each step that touches the app goes through onMain, which blocks
 * the test thread until the main looper has run it. The looper runs on its own thread under the
 * instrumentation looper mode, so the test thread waits by polling with short sleeps between
 * steps. Screens and services the app starts are read off the Application's Robolectric shadow and
 * then built by hand, as the system would build them, because Robolectric records a start but does
 * not carry it out.
 */
package com.dallevex.nimogameassist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.projection.IMediaProjection;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dallevex.live.downloader.DownloadService;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.nimo.screenrecorder.ScreenRecordManager;
import com.dallevex.nimo.screenrecorder.ScreenRecordService;
import com.dallevex.nimogameassist.agora.services.keepalive.KeepAliveService;
import com.dallevex.nimogameassist.bean.push.PushCustomMessageData;
import com.dallevex.nimogameassist.services.messageservices.firebasemessage.MyFirebaseMessagingService;
import com.dallevex.nimogameassist.ui.SplashActivity;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.videodownload.CaptionFontHelper;
import app.videodownload.VideoZipDownloader;

import keepalive.KeepAliveManager;

/**
 * The app's services, each handed what its caller sends it: the push message that Firebase delivers,
 * the keep-alive start when the app goes to the background, the projection result that starts the
 * screen recording, the task key that starts a download.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ServicesTest {

    @Test
    public void aPushMessageIsShownAndItsTapOpensTheSplashWithThePushData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The action is the one a Firebase messaging service receives, and the extras are the
        // push's data fields; google.message_id reappears as the message id the tap hands to the
        // splash screen.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("google.message_id", "m1");
        message.putExtra("messagetype", "5");
        message.putExtra("servicetype", "4");
        message.putExtra("pushId", "p1");
        message.putExtra("title", "New version");
        message.putExtra("body", "Update to the new version");
        // Create comes before startCommand, as when the system starts a service; flags 0 and start
        // id 1 are those of a first start.
        onMain(() -> Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 assumes this push posted the first notification in the test's fresh Application.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New version", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Update to the new version", shown.extras.getString(Notification.EXTRA_TEXT));

        onMain(() -> {
            try {
                // Sending the content intent does what a tap on the notification does; a cancelled
                // intent fails the test instead of being ignored.
                shown.contentIntent.send();
            } catch (PendingIntent.CanceledException e) {
                throw new AssertionError(e);
            }
        });
        // The start may be posted to the looper rather than made at once, so nextActivity polls
        // for it.
        Intent opened = nextActivity(app);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        PushCustomMessageData data = opened.getParcelableExtra("push_data");
        assertEquals("m1", data.getMessageId());
    }

    /** From Android 8 a notification sounds as its channel says, so the push's channel carries the app's push sound. */
    @Test
    public void aPushMessagePlaysTheAppsPushSound() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("google.message_id", "m2");
        message.putExtra("messagetype", "5");
        message.putExtra("title", "New version");
        onMain(() -> Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The expected sound is the android.resource URI of the raw br_nimo_sound resource, read
        // from the channel with id channel_1.
        assertEquals(Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.br_nimo_sound),
                manager.getNotificationChannel("channel_1").getSound());
    }

    @Test
    public void aClickedMiPushIsRoutedAsAFirebasePushTap() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MiPushMessage message = new MiPushMessage();
        message.setMessageId("mi1");
        // The content is JSON; its content field is expected back as the push data's content, and
        // the MiPush id as its message id.
        message.setContent("{\"messagetype\":\"1\",\"title\":\"Event\",\"content\":\"https://example.org/event\"}");
        // EXTRA_CLICKED set to true makes the broadcast report a tapped message, and setPackage
        // limits delivery to the app's own receivers.
        Intent clicked = new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, message)
                .putExtra(PushMessageReceiver.EXTRA_CLICKED, true);
        onMain(() -> app.sendBroadcast(clicked));

        Intent opened = nextActivity(app);
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        PushCustomMessageData data = opened.getParcelableExtra("push_data");
        assertEquals("mi1", data.getMessageId());
        assertEquals("https://example.org/event", data.getContent());
    }

    @Test
    public void theKeepAliveServiceRunsInTheForegroundWhileTheAppIsInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manager is registered before any screen runs, so the pause and stop of the one
        // screen below are what put the app in the background.
        new KeepAliveManager().register();
        // A one-slot array lets a lambda run on the main thread hand the controller back to the
        // test thread.
        ActivityController<Activity>[] screen = new ActivityController[1];
        onMain(() -> screen[0] = Robolectric.buildActivity(Activity.class).setup());
        onMain(() -> screen[0].pause().stop());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveService.class.getName(), started.getComponent().getClassName());
        KeepAliveService[] service = new KeepAliveService[1];
        // get returns the service itself, so its shadow can report the notification it passed to
        // startForeground.
        onMain(() -> service[0] = Robolectric.buildService(KeepAliveService.class, started).create().startCommand(0, 1).get());
        Notification notification = shadowOf(service[0]).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(app.getString(R.string.br_rmtp_Liveing), notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void theCaptureGrantStartsTheRecordingInTheForegroundService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Robolectric lists no codecs by default, so one AVC encoder is registered that takes
        // surface input at sizes up to 4096 by 4096.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 4096, 4096))
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{level()})
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        ScreenRecordManager recorder = ScreenRecordManager.getInstance();
        // onStart releases the latch, and it may do so from another thread; the test waits at most
        // 10 seconds for it.
        CountDownLatch recording = new CountDownLatch(1);
        ScreenRecordManager.ScreenRecordListener listener = new ScreenRecordManager.ScreenRecordListener() {
            public void onRecording(long time) {
            }

            public void onStart() {
                recording.countDown();
            }

            public void onEnd(File videoFile) {
            }

            public void onError(Throwable error) {
            }
        };
        recorder.registerListener(listener);
        Activity[] room = new Activity[1];
        onMain(() -> {
            room[0] = Robolectric.buildActivity(Activity.class).setup().get();
            recorder.requestRecord(room[0], new File(app.getCacheDir(), "record.mp4").getPath());
        });
        // requestRecord asks for capture with a start-for-result, which the shadow records rather
        // than running.
        assertNotNull(shadowOf(room[0]).getNextStartedActivityForResult());

        // The system's answer to the capture request: the result carries the projection's binder.
        IInterface projection = (IInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? true : type == int.class ? (Object) 0 : null;
                });
        Binder token = new Binder();
        // attachInterface makes queryLocalInterface return the proxy, so code that reads this
        // binder from the result gets the proxy with no remote call.
        token.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // The key is the extra under which the platform's capture screen returns the projection
        // binder.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        Intent grant = new Intent().putExtras(extras);
        // RESULT_OK with this intent is what the capture screen returns when the user allows
        // recording.
        onMain(() -> recorder.onActivityResult(Activity.RESULT_OK, grant));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ScreenRecordService.class.getName(), started.getComponent().getClassName());
        ScreenRecordService[] service = new ScreenRecordService[1];
        onMain(() -> service[0] = Robolectric.buildService(ScreenRecordService.class, started).create().startCommand(0, 1).get());
        assertNotNull(shadowOf(service[0]).getLastForegroundNotification());
        assertTrue("the recorder started", recording.await(10, TimeUnit.SECONDS));
        assertTrue(recorder.isRecording());
        // The recorder is one shared instance from getInstance, so it is released and the listener
        // removed before a later test can reach it.
        onMain(recorder::release);
        recorder.unregisterListener(listener);
    }

    @Test
    public void aQueuedFontDownloadRunsInTheDownloadService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The served body is a zip with one font entry, and the downloaded font must come out with
        // exactly these bytes.
        byte[] font = "a caption font".getBytes("UTF-8");
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("roboto.ttf"));
            out.write(font);
        }
        // Port 0 lets the system pick a free port, read back through getAddress when the URL is
        // built; a backlog of 0 uses the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length is declared up front as the zip's size, so the body goes out whole rather
            // than chunked.
            exchange.sendResponseHeaders(200, zip.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(zip.toByteArray());
            }
        });
        server.start();
        try {
            MaterialInfo material = new MaterialInfo("Roboto", "Roboto",
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/fonts/roboto.zip");
            // What the caption font list does on a click on a font that is not yet downloaded.
            onMain(() -> DownloaderManager.getInstance().addTask(new VideoZipDownloader(material)));

            Intent started = shadowOf(app).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            onMain(() -> Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1));
            // The loader leaves the manager when it has finished (or failed).
            String key = CaptionFontHelper.getDownloadKey(material);
            // Waits at most about 10 seconds (100 rounds of 100 ms) for the loader with this
            // font's key to leave the manager.
            for (int i = 0; i < 100 && DownloaderManager.getInstance().getLoaderByKey(key) != null; i++) {
                Thread.sleep(100);
            }
            assertArrayEquals(font, Files.readAllBytes(new File(CaptionFontHelper.getFontPath(material)).toPath()));
        } finally {
            // The server is stopped even when an assertion fails, with no delay for exchanges
            // still open.
            server.stop(0);
        }
    }

    /**
     * The encoder advertises one profile and level pair, AVC High at level 5.2.
     */
    private static MediaCodecInfo.CodecProfileLevel level() {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel52;
        return level;
    }

    /**
     * Waits at most about 5 seconds (50 rounds of 100 ms). Each read runs on the main thread,
     * while the sleep runs off it so the looper can make the start in the meantime.
     */
    private static Intent nextActivity(Application app) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Intent[] next = new Intent[1];
            onMain(() -> next[0] = shadowOf(app).getNextStartedActivity());
            if (next[0] != null) {
                return next[0];
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no screen was started");
    }

    private static void onMain(Runnable r) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(r);
    }
}
