package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.display.DisplayManagerGlobal;
import android.hardware.display.IDisplayManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;

import com.calnorel.wup.nimobase.BeginLiveReq;
import com.calnorel.wup.nimobase.UserId;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.endlive.LiveEndWebActivity;
import com.dallevex.nimogameassist.rtmp.aidl.ICaptureCallBack;
import com.dallevex.nimogameassist.rtmp.model.StartCaptureInfo;
import com.dallevex.nimogameassist.services.RtmpService;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.galnenex.GameSelectActivity;
import com.dallevex.nimogameassist.ui.galnenex.RepeatLiveActivity;
import com.dallevex.nimogameassist.ui.liveroom.FinishLiveActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivityLandscape;
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel;
import com.dallevex.nimogameassist.voice_room.activity.LantaRenActivity;
import com.dallevex.sdk.newapi.Rtc.HYPublisher;
import com.duowan.jce.wup.UniPacket;
import com.duowan.monitor.utility.TaskUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Going live from the main screen as a new user, signed in, against the stand-in servers: the game (screen)
 * live from the game tab, the camera live and the voice room from the live tab, each to its room with the push
 * address of the beginLive reply in its stream config (the camera live still on after a minute on the looper's
 * clock, with no alert that it did not start in time), and its end button to the end-of-live page; a landscape
 * camera live (category 208) in its landscape room; a game live while the user's live runs on another phone
 * goes to the repeat-live page, whose "start over" ends that live so that the new one begins, and the new
 * one, its push broken past its retries, is ended by the room's interrupt alert; a game live while another app
 * holds the screen recording (no virtual display) is stopped by the room's alert; a game live without a title
 * is refused by the app's own check. What the phone's system does (the permission answers, the screen-capture
 * grant, the capture service's binder) the test does in its place.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GoLiveTest {

    private static final String PUSH_BASE = "rtmp://push.live.example/live/";

    @ClassRule
    public static final StartedApp program = new StartedApp();

    /** The stops of lives that the server has received so far. */
    private int stops;

    @Test
    public void goesLiveFromTheMainScreenInEachWayAndEndsTheLive() throws Exception {
        RtmpService capture = captureServiceOfThePhone();
        grant(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        GalneNexActivity main = program.signIn();
        long uid = UserMgr.getInstance().getLocalLoginData().uid;

        // A game live without a title is refused by the app's own check: no prompt, no page.
        onMain(() -> {
            main.findViewById(R.id.txt_title_view).performClick();
            ((TextView) main.findViewById(R.id.txt_title_input)).setText("  ");
            main.findViewById(R.id.txt_start_live).performClick();
        });
        assertEquals(main.getString(R.string.br_room_name_tip), StartedApp.latestToast());
        onMain(() -> assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()));

        // Game (screen) live: a game, a title, the room's language, the overlay and screen-capture grants.
        onMain(() -> main.findViewById(R.id.title_game_img).performClick());
        GameSelectActivity games = open(GameSelectActivity.class);
        View game = await(() -> rowWithText(list(games, R.id.recycler_view), "Arena Game"));
        onMain(() -> {
            game.performClick();
            games.findViewById(R.id.data_finish_config).performClick();
            ((TextView) main.findViewById(R.id.txt_title_input)).setText("My game live");
        });
        startAndChooseTheLanguage(main, R.id.txt_start_live);
        onMain(() -> view(ShadowDialog.getLatestDialog(), R.id.button_positive).performClick());
        answer(main, 1002, Activity.RESULT_OK, null, () -> ShadowSettings.setCanDrawOverlays(true));
        answer(main, 10001, Activity.RESULT_OK, screenCaptureGrant(), null);

        LiveRoomActivity gameRoom = open(LiveRoomActivity.class);
        StartCaptureInfo info = await(() -> (StartCaptureInfo) field(capture, "captureInfo"));
        ICaptureCallBack firstRoomsCallback = capture.getCallback();
        assertEquals(PUSH_BASE, info.pushUrlParam.getUrlAndKeyInfoList().get(0).getUrl());
        assertEquals(uid + "-11", info.pushUrlParam.getUrlAndKeyInfoList().get(0).getKey());
        assertEquals(uid + "-11", info.streamName);
        assertEquals(Long.parseLong("110" + uid), info.liveId);
        onMain(() -> gameRoom.findViewById(R.id.id_7f0908eb).performClick());
        onMain(() -> tap(ShadowDialog.getLatestDialog(), R.id.two_btn_msg_dialog_cancle, R.string.game_room_end_live));
        program.ended(gameRoom);
        backToTheMainScreen(theFiguresOfTheLive(open(FinishLiveActivity.class)));

        // Camera live from the live tab (the room's language is chosen now).
        OpenLiveRoomActivity cameraRoom = startFromTheLiveTab(main, "Chat", OpenLiveRoomActivity.class);
        SDKHelper camera = await(() -> toolsOf(cameraRoom).getSdkHelper());
        assertEquals(PUSH_BASE + uid + "-185", camera.getPublisherConfig().getUrl());
        assertEquals(uid + "-185", camera.getStreamName());
        // Once the engine has taken the publish, a minute passes on the looper's clock (the start-live monitor's
        // 60 s timeout runs on its thread by the same clock): no "did not start in time" alert, the live goes on.
        await(() -> ((HYPublisher) field(camera.getProxy(), "publisher")).isVideoPublishing() ? true : null);
        onMain(() -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)));
        shadowOf(((Handler) ReflectionHelpers.getStaticField(TaskUtils.class, "sHandler")).getLooper()).idle();
        onMain(() -> {
            Dialog alert = alertShown();
            assertNull(alert == null ? null : ((TextView) view(alert, R.id.two_btn_msg_dialog_msg)).getText().toString());
            assertFalse(cameraRoom.isFinishing());
        });
        onMain(() -> cameraRoom.findViewById(R.id.live_back_btn).performClick());
        onMain(() -> tap(ShadowDialog.getLatestDialog(), R.id.two_btn_msg_dialog_cancle, R.string.game_room_end_live));
        program.ended(cameraRoom);
        backToTheMainScreen(theFiguresOfTheLive(open(FinishLiveActivity.class)));

        // Landscape camera live: category 208 of the live tab opens the landscape room with its tools.
        OpenLiveRoomActivityLandscape landscapeRoom = startFromTheLiveTab(main, "Outdoors", OpenLiveRoomActivityLandscape.class);
        SDKHelper landscape = await(() -> toolsOf(landscapeRoom).getSdkHelper());
        assertEquals(PUSH_BASE + uid + "-208", landscape.getPublisherConfig().getUrl());
        assertNotNull(landscapeRoom.findViewById(R.id.btn_mini_app));
        onMain(() -> landscapeRoom.findViewById(R.id.live_back_btn).performClick());
        onMain(() -> tap(ShadowDialog.getLatestDialog(), R.id.two_btn_msg_dialog_cancle, R.string.game_room_end_live));
        program.ended(landscapeRoom);
        backToTheMainScreen(theFiguresOfTheLive(open(FinishLiveActivity.class)));

        // The user's live runs on another phone: a game live here is answered 206, and "start over" ends that
        // live (its end page) so that the game live begins.
        beginLiveOnAnotherPhone(uid, 185);
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) itemWithText(tabs, main.getString(R.string.game)).getParent()).performClick();
            main.findViewById(R.id.txt_start_live).performClick();
        });
        RepeatLiveActivity repeat = open(RepeatLiveActivity.class);
        assertEquals(185L, repeat.getIntent().getLongExtra("room_type", 0));
        onMain(() -> repeat.findViewById(R.id.btn_start_over).performClick());
        onMain(() -> shadowOf(main).receiveResult(repeat.getIntent(), shadowOf(repeat).getResultCode(), null));
        // the old live's stop goes out while the finished page waits for the system to destroy it (its destroy
        // disposes the request, as a phone does only once the next screen shows)
        itsStopReachedTheServer();
        program.ended(repeat);
        Bundle oldLive = open(LiveEndWebActivity.class).getIntent().getBundleExtra("web_content");
        assertTrue(oldLive.getString("web_url"), oldLive.getString("web_url").contains("_businessType=185"));
        onMain(() -> main.findViewById(R.id.txt_start_live).performClick());
        LiveRoomActivity newRoom = open(LiveRoomActivity.class);
        // its push breaks past its retries: the capture service reports status 3, and the room's alert ends the live
        await(() -> capture.getCallback() != firstRoomsCallback ? capture.getCallback() : null).onStarted(3);
        Dialog alert = await(GoLiveTest::alertShown);
        assertEquals(newRoom.getString(R.string.string_7f110665),
                ((TextView) view(alert, R.id.two_btn_msg_dialog_msg)).getText().toString());
        onMain(() -> tap(alert, R.id.two_btn_msg_dialog_confirm, R.string.game_room_end_live));
        program.ended(newRoom);
        backToTheMainScreen(open(FinishLiveActivity.class));

        // Another app holds the screen recording: the game live's projection makes no virtual display, and the
        // room asks whether to stop the live; its OK stops the live to the server and closes the room.
        screenRecordingTakenByAnotherApp();
        captureServiceOfThePhone(); // the last room's unbind ended its service: the phone makes a new one
        onMain(() -> main.findViewById(R.id.txt_start_live).performClick());
        LiveRoomActivity heldRoom = open(LiveRoomActivity.class);
        Dialog stopAlert = await(GoLiveTest::alertShown);
        assertEquals(heldRoom.getString(R.string.string_7f110656),
                ((TextView) view(stopAlert, R.id.two_btn_msg_dialog_msg)).getText().toString());
        onMain(() -> tap(stopAlert, R.id.two_btn_msg_dialog_confirm, R.string.string_7f11064b));
        program.ended(heldRoom);
        itsStopReachedTheServer();

        // Voice room: category 420 of the live tab; its end page is the one of that live.
        LantaRenActivity voiceRoom = startFromTheLiveTab(main, "Voice room", LantaRenActivity.class);
        SDKHelper voice = await(() -> toolsOf(voiceRoom).getSdkHelper());
        assertEquals(PUSH_BASE + uid + "-420", voice.getPublisherConfig().getUrl());
        onMain(() -> voiceRoom.findViewById(R.id.button_close).performClick());
        onMain(() -> tap(ShadowDialog.getLatestDialog(), R.id.two_btn_msg_dialog_confirm, R.string.br_two_btn_msg_dialog_confirm));
        Bundle page = open(LiveEndWebActivity.class).getIntent().getBundleExtra("web_content");
        assertEquals(Long.parseLong("4200" + uid), page.getLong("live_id"));
        assertTrue(page.getString("web_url"), page.getString("web_url").contains("_businessType=420"));
    }

    /** The same user's other phone begins a live of that category: its app's beginLive reaches the servers. */
    private static void beginLiveOnAnotherPhone(long uid, long category) throws Exception {
        BeginLiveReq request = new BeginLiveReq();
        request.tUserId = new UserId();
        request.tUserId.lUid = uid;
        request.lRoomType = category;
        UniPacket packet = new UniPacket(true);
        packet.setServantName("nimoui");
        packet.setFuncName("beginLive");
        packet.put("tReq", request);
        HttpURLConnection call = (HttpURLConnection) new URL(System.getProperty("mtp.hyns.baseUrl") + "/nimoui/beginLive").openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-wup");
        call.getOutputStream().write(packet.encode());
        assertEquals(200, call.getResponseCode());
    }

    /** The live tab of the main screen: a category, a title, then the start button. */
    private <T extends Activity> T startFromTheLiveTab(GalneNexActivity main, String category, Class<T> roomType)
            throws Exception {
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) itemWithText(tabs, main.getString(R.string.live)).getParent()).performClick();
            main.findViewById(R.id.open_live_setting_streamer_kind).performClick();
        });
        Dialog types = await(() -> ShadowDialog.getLatestDialog() instanceof ShowLiveTypeDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        View type = await(() -> itemWithText(list(types.getWindow().getDecorView(), R.id.selectShowTypeGridView), category));
        onMain(() -> {
            type.performClick();
            view(types, R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        return open(roomType);
    }

    /** A new room has no language: the first start opens the language page, the second goes on. */
    private void startAndChooseTheLanguage(Activity main, int startButton) throws Exception {
        onMain(() -> main.findViewById(startButton).performClick());
        StreamerLanguageActivity languages = open(StreamerLanguageActivity.class);
        View english = await(() -> rowWithText(list(languages, R.id.world_lang_recycler), "English"));
        onMain(() -> {
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
        });
        onMain(() -> main.findViewById(startButton).performClick());
    }

    /** The figures of the live that the end-of-live page shows: its length (3725 s), and the experience earned (120). */
    private static FinishLiveActivity theFiguresOfTheLive(FinishLiveActivity end) throws Exception {
        await(() -> rowWithText(list(end, R.id.finish_live_list_view), "01:02:05"));
        String experience = await(() -> ((TextView) end.findViewById(R.id.level_experience_text)).getText().toString());
        assertTrue(experience, experience.contains("120"));
        return end;
    }

    private void backToTheMainScreen(FinishLiveActivity end) throws Exception {
        itsStopReachedTheServer(); // else the next beginLive would find this live running
        onMain(() -> end.findViewById(R.id.ok_text).performClick());
        program.ended(end);
    }

    /** Waits for the server to have received the stop that the live which ended sent (each end sends one). */
    private void itsStopReachedTheServer() throws Exception {
        await(() -> AppServer.answered("noticeLiveStop") > stops ? true : null);
        stops = AppServer.answered("noticeLiveStop");
    }

    /** The capture service as the phone runs it: bindService hands its connection the service's binder. */
    private static RtmpService captureServiceOfThePhone() {
        Application app = RuntimeEnvironment.getApplication();
        RtmpService[] service = new RtmpService[1];
        onMain(() -> {
            Intent intent = new Intent(app, RtmpService.class);
            service[0] = Robolectric.buildService(RtmpService.class, intent).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RtmpService.class),
                    service[0].onBind(intent));
        });
        return service[0];
    }

    /** Another app holds the screen recording: the phone's display service makes no virtual display. */
    private static void screenRecordingTakenByAnotherApp() {
        onMain(() -> {
            DisplayManagerGlobal displays = DisplayManagerGlobal.getInstance();
            IDisplayManager service = ReflectionHelpers.getField(displays, "mDm");
            ReflectionHelpers.setField(displays, "mDm", Proxy.newProxyInstance(IDisplayManager.class.getClassLoader(),
                    new Class<?>[]{IDisplayManager.class}, (proxy, method, args) ->
                            method.getName().equals("createVirtualDisplay") ? -1 : method.invoke(service, args)));
        });
    }

    /** The answer of the phone's screen-capture prompt when the user allows it: a projection token. */
    private static Intent screenCaptureGrant() {
        Binder token = new Binder();
        IInterface projection = ReflectionHelpers.createNullProxy(android.media.projection.IMediaProjection.class);
        token.attachInterface(projection, "android.media.projection.IMediaProjection");
        return new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
    }

    /**
     * The next screen of that type that the program starts. The system's own screens that it asks for (a
     * permission prompt, a settings page: no component of the program) are the phone's, and are passed over,
     * as other screens are.
     */
    private <T extends Activity> T open(Class<T> type) throws Exception {
        await(() -> {
            Application app = RuntimeEnvironment.getApplication();
            Intent top;
            while ((top = shadowOf(app).peekNextStartedActivity()) != null && (top.getComponent() == null
                    || !top.getComponent().getClassName().equals(type.getName()))) {
                shadowOf(app).getNextStartedActivity();
            }
            return top;
        });
        return program.open(type);
    }

    private static void grant(String... permissions) {
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions));
    }

    /** The system's answer to the screen that the activity started for a result. */
    private static void answer(Activity activity, int requestCode, int resultCode, Intent data, Runnable before)
            throws Exception {
        ShadowActivity.IntentForResult asked = await(() -> shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(requestCode, asked.requestCode);
        onMain(() -> {
            // the system screen itself is not one of the program's
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (before != null) {
                before.run();
            }
            shadowOf(activity).receiveResult(asked.intent, resultCode, data);
        });
    }

    private static LiveRoomToolsViewModel toolsOf(Activity room) {
        LiveRoomToolsViewModel[] model = new LiveRoomToolsViewModel[1];
        onMain(() -> model[0] = ViewModelProviders.of((FragmentActivity) room).get(LiveRoomToolsViewModel.class));
        return model[0];
    }

    private static RecyclerView list(Activity activity, int id) {
        return list(activity.getWindow().getDecorView(), id);
    }

    /** The list laid out on a phone-sized screen, so that its rows exist. */
    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The room's two-button alert while it shows, or null. */
    private static Dialog alertShown() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest instanceof TwoButtonMsgDialog && latest.isShowing() ? latest : null;
    }

    private static View view(Dialog dialog, int id) {
        return dialog.getWindow().getDecorView().findViewById(id);
    }

    /** Taps the dialog's button of that id, which reads those words. */
    private static void tap(Dialog dialog, int id, int words) {
        TextView button = (TextView) view(dialog, id);
        assertEquals(button.getContext().getString(words), button.getText().toString());
        button.performClick();
    }

    /** The row of the list that shows that text, or null. */
    private static View rowWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (itemWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first view under root that shows exactly that text, or null. */
    private static View itemWithText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = itemWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** Waits up to 20 s for the program to get to a value (the servers answer on their own threads). */
    private static <T> T await(Callable<T> value) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (true) {
            T[] got = (T[]) new Object[1];
            Exception[] failed = new Exception[1];
            onMain(() -> {
                try {
                    got[0] = value.call();
                } catch (Exception e) {
                    failed[0] = e;
                }
            });
            if (got[0] != null) {
                return got[0];
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the program did not get there in 20 s", failed[0]);
            }
            Thread.sleep(100);
        }
    }
}
