package com.dallevex.nimogameassist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.Manifest;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import appserver.AppServer;
import appserver.TlsHost;

import com.dallevex.nimo.account.ui.login.LoginPhoneCheckActivity;
import com.dallevex.nimo.account.ui.login.LoginPhoneSignInActivity;
import com.dallevex.nimo.accountimpl.R.id;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.login.ui.StreamLoginActivity;
import com.dallevex.nimogameassist.ui.SplashActivity;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The program as a user reaches it, for the job tests (a class rule of a Robolectric test with the main looper
 * on a thread of its own, so that the servers are up before the Application starts; one test a class, since the
 * program's static state outlives a test's Application): the stand-in servers are started on 127.0.0.1 and the
 * app is pointed at them by the setting mtp.hyns.baseUrl; {@link #signIn()} starts the launcher and signs in through the login screens with
 * a phone number and a password, and {@link #open(Class)} starts, as the system does, the screen that the
 * program asked for.
 */
public class StartedApp extends ExternalResource {

    public static final String PHONE = "8123456789";

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** The other screens started while the last one awaited was. */
    public final List<String> others = new ArrayList<>();
    private AppServer server;

    @Override
    protected void before() throws Throwable {
        server = AppServer.start(0);
        System.setProperty("mtp.hyns.baseUrl", server.baseUrl());
        // the phone trusts the stand-in's https host as a certificate its user installed
        System.setProperty("javax.net.ssl.trustStore", TlsHost.get().keyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", TlsHost.PASSWORD);
    }

    @Override
    protected void after() {
        System.clearProperty("mtp.hyns.baseUrl");
        try {
            server.stop();
        } catch (Exception ignored) {
            // the server's port is freed with the JVM
        }
    }

    /** Starts the program from its launcher intent, on a phone with a back and a front camera and its shared storage mounted. */
    public void launch() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        onMain(() -> screens.add(Robolectric.buildActivity(SplashActivity.class, launch).setup()));
    }

    /** From the launcher through the phone sign-in to the main screen. */
    public GalneNexActivity signIn() throws Exception {
        launch();
        Activity login = open(StreamLoginActivity.class);
        onMain(() -> login.findViewById(id.phone_login_layout).performClick());
        Activity check = open(LoginPhoneCheckActivity.class);
        onMain(() -> {
            ((TextView) check.findViewById(id.et_mobile)).setText(PHONE);
            check.findViewById(id.send_layout).performClick();
        });
        Activity signIn = open(LoginPhoneSignInActivity.class);
        onMain(() -> {
            ((TextView) signIn.findViewById(id.password_edit)).setText("any password");
            signIn.findViewById(id.send_layout).performClick();
        });
        return open(GalneNexActivity.class);
    }

    /**
     * Signs in and goes live with the camera (category Chat) from the main screen's live tab; a new room first
     * gets its language. The camera and microphone grants are the phone's. Returns the room, its tools shown.
     */
    public OpenLiveRoomActivity goLiveWithCamera() throws Exception {
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = signIn();
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) withText(tabs, main.getString(R.string.live)).getParent()).performClick();
            main.findViewById(R.id.open_live_setting_streamer_kind).performClick();
        });
        ShowLiveTypeDialog types = await("the categories", () -> {
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            return shown instanceof ShowLiveTypeDialog && shown.isShowing() ? (ShowLiveTypeDialog) shown : null;
        });
        onMain(() -> {
            RecyclerView kinds = types.findViewById(R.id.selectShowTypeGridView);
            layOut(kinds);
            withText(kinds, "Chat").performClick();
            types.findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        StreamerLanguageActivity languages = open(StreamerLanguageActivity.class);
        View english = await("the languages", () -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            View row = withText(list, "English");
            while (row != null && row.findViewById(R.id.container_layout) == null) {
                row = (View) row.getParent();
            }
            return row;
        });
        onMain(() -> {
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
            main.findViewById(R.id.btn_start_live).performClick();
        });
        OpenLiveRoomActivity room = open(OpenLiveRoomActivity.class);
        await("the room's tools", () -> ((RecyclerView) room.findViewById(R.id.secondary_tools)).getAdapter().getItemCount() > 3 ? true : null);
        return room;
    }

    /** The first view under root that shows exactly that text, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lays the list out on a phone's width, as a frame would. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** What found gives on the main thread, once it gives something (up to 20 s). */
    public static <T> T await(String what, Supplier<T> found) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        List<T> result = new ArrayList<>();
        while (System.currentTimeMillis() < end) {
            onMain(() -> {
                T value = found.get();
                if (value != null) {
                    result.add(value);
                }
            });
            if (!result.isEmpty()) {
                return result.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not shown; last toast: " + latestToast());
    }

    /** Ends every screen started so far, as the process ending would. */
    public void closeAll() {
        onMain(() -> {
            for (int i = screens.size() - 1; i >= 0; i--) {
                screens.get(i).close();
            }
        });
        screens.clear();
    }

    /** A screen that finished ends as the system ends it: paused, stopped and destroyed. */
    public void ended(Activity screen) {
        onMain(() -> {
            for (int i = 0; i < screens.size(); i++) {
                if (screens.get(i).get() == screen) {
                    screens.remove(i).pause().stop().destroy();
                    return;
                }
            }
        });
    }

    /** Waits for the program to start a screen of that type, and starts it as the system does. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T open(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        others.clear();
        long end = System.currentTimeMillis() + 60_000L;
        while (System.currentTimeMillis() < end) {
            Intent[] started = new Intent[1];
            onMain(() -> started[0] = shadowOf(app).getNextStartedActivity());
            if (started[0] == null) {
                Thread.sleep(100);
            } else if (started[0].getComponent() == null
                    || !type.getName().equals(started[0].getComponent().getClassName())) {
                others.add(started[0].getComponent() != null ? started[0].getComponent().getClassName()
                        : String.valueOf(started[0].getAction()));
            } else {
                onMain(() -> screens.add(Robolectric.buildActivity(type, started[0]).setup()));
                return (T) screens.get(screens.size() - 1).get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started; started: " + others
                + "; last toast: " + latestToast());
    }

    public static String text(Activity activity, int viewId) {
        String[] text = new String[1];
        onMain(() -> text[0] = ((TextView) activity.findViewById(viewId)).getText().toString());
        return text[0];
    }

    public static String latestToast() {
        String[] text = new String[1];
        onMain(() -> text[0] = ShadowToast.getTextOfLatestToast());
        return text[0];
    }

    /** How many lines the program has logged with that text: the log of an answer it handled, which may change nothing shown. */
    public static int logged(String text) {
        return (int) ShadowLog.getLogs().stream().filter(line -> line.msg.contains(text)).count();
    }

    public static void onMain(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
    }
}
