package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import appserver.AppServer;

import com.dallevex.nimogameassist.bean.textstream.TextStreamModel;
import com.dallevex.nimogameassist.datebase.TextStreamModelDao;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.dialog.GameStickerDialog;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.services.RtmpService;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.galnenex.GameSelectActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;
import com.dallevex.nimogameassist.ui.liveroom.textstream.TextStreamActivity;
import com.dallevex.nimogameassist.ui.openlive.view.MicState;
import com.dallevex.nimogameassist.view.movescale.MoveScaleView;
import com.google.android.material.tabs.TabLayout;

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

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import app.database2.DatabaseManager;

/**
 * The game live's text stream, signed in and live from the main screen: the floating tools' text-stream button
 * opens the sticker page, whose groups come from the server's sticker config (getLiveConfig.json, type 5, the
 * JCE bytes of a LiveStickerConfig); a text background picked (downloaded earlier) puts the streamer's name on it
 * over the game; a text that the server (watermarkReport) refuses stays off, one it takes shows; the text on its
 * background goes to the stream's capture as a text mark where it stands; the same background again is refused
 * as a repeat; a sticker of the second group shows over the game and goes to the capture too.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TextStreamTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    private static RtmpService capture;

    @Test
    public void theStreamerPutsATypedTextOnAPickedBackgroundIntoTheStream() throws Exception {
        File background = downloadedBefore("text-bg-blue");
        File star = downloadedBefore("icon-star");
        LiveRoomActivity room = goLive();
        // the push server (which can't be had here) takes the stream: the pusher reports it connected
        Object pusher = await("the live's capture", () -> {
            Object helper = ReflectionHelpers.getField(capture, "captureHelper");
            return helper != null && ReflectionHelpers.getField(helper, "videoAudioCollection") != null ? helper : null;
        });
        ReflectionHelpers.callInstanceMethod(pusher, "onSteamCB", ReflectionHelpers.ClassParameter.from(int.class, 0));
        await("the live's start", () -> !(Boolean) ReflectionHelpers.getField(room, "firstStart") ? true : null);

        // in the game, the floating tools' menu (a tap on the avatar) holds the text stream's button
        onMain(() -> InstrumentationRegistry.getInstrumentation().callActivityOnPause(room));
        View avatar = await("the floating tools", () -> floatingView(R.id.avatar));
        onMain(() -> tap(avatar));
        View button = await("the text stream's button", () -> floatingButton(R.drawable.drawable_7f0809ef));
        onMain(button::performClick);
        app.open(TextStreamActivity.class);
        Dialog page = awaitDialog(GameStickerDialog.class);

        // the server's groups of text backgrounds and stickers, a tab each
        TabLayout tabs = page.findViewById(R.id.dialog_sticker_tab_layout);
        await("the sticker groups", () -> tabs.getTabCount() == 2 ? true : null);
        assertEquals("Text", tabs.getTabAt(0).getText());
        assertEquals("Stickers", tabs.getTabAt(1).getText());

        // the blue background: the streamer's name on it shows over the game
        onMain(() -> firstItem(page, 0).findViewById(R.id.icon_bg).performClick());
        View overlay = page.findViewById(R.id.textStreamView);
        TextView text = await("the text on its background", () -> (TextView) overlay.findViewById(R.id.text_content));
        String nick = NLoginApi.getUserInfo().nickName;
        assertEquals(nick, text.getText().toString());

        // a text that the server refuses stays off; the text typed on it shows once the server took it
        AppServer.put("textReport_watermarkReport", "{\"code\": \"10020\", \"message\": \"refused\"}");
        type(text, "a refused word");
        await("the refusal", () -> app().getString(R.string.br_odly_15033_txt).equals(latestToast()) ? true : null);
        assertEquals(nick, text.getText().toString());
        AppServer.put("textReport_watermarkReport", null);
        type(text, "Welcome to my stream");
        await("the typed text", () -> "Welcome to my stream".contentEquals(text.getText()) ? true : null);
        TextStreamModel stored = stored(MicState.STATE_NONE);
        assertEquals("Welcome to my stream", stored.getTextContent());
        assertEquals(background.getPath(), stored.getPicPath());

        // the stream's capture gets the text on its background as a text mark where the text stands
        TextMarkInfo mark = await("the text mark", () -> mark(stored.getId()));
        assertEquals(stored.getRawX(), mark.posX);
        assertEquals(stored.getRawY(), mark.posY);
        assertTrue(mark.bgBitmap.getWidth() > 0);

        // the same background again: it is on already
        Thread.sleep(1100); // the grid drops a tap within a second of the last one
        onMain(() -> firstItem(page, 0).findViewById(R.id.icon_bg).performClick());
        await("the repeat", () -> app().getString(R.string.live_game_sticker_repeat).equals(latestToast()) ? true : null);
        stored(MicState.STATE_NONE);

        // a sticker of the second tab shows over the game and goes to the stream
        onMain(() -> tabs.getTabAt(1).select());
        onMain(() -> firstItem(page, 1).findViewById(R.id.icon_bg).performClick());
        await("the sticker", () -> withType(overlay, MoveScaleView.class));
        TextStreamModel sticker = stored(MicState.STATE_ON);
        assertEquals(star.getPath(), sticker.getPicPath());
        await("the sticker's mark", () -> mark(sticker.getId()));
    }

    /** Types the text on the text stream's own input, opened by a tap on the text, and sends it. */
    private static void type(TextView text, String typed) throws Exception {
        onMain(() -> ((View) text.getParent()).performClick());
        Dialog edit = awaitDialog(EditInputDialog.class);
        onMain(() -> {
            ((TextView) edit.findViewById(R.id.edit_input)).setText(typed);
            edit.findViewById(R.id.send_button).performClick();
        });
    }

    private static View withType(View root, Class<? extends View> type) {
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withType(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A sticker or text background as an earlier download left it: its png in the folder of its MD5. */
    private static File downloadedBefore(String md5) throws Exception {
        File dir = new File(app().getFilesDir(), "icon_show/images/" + md5);
        assertTrue(dir.mkdirs());
        File png = new File(dir, "bg.png");
        ImageIO.write(new BufferedImage(90, 36, BufferedImage.TYPE_INT_ARGB), "png", png);
        return png;
    }

    /** The one text stream of that type stored for the live. */
    private static TextStreamModel stored(int type) {
        List<TextStreamModel> rows = DatabaseManager.getInstance().getDaoSession().getTextStreamModelDao().queryBuilder()
                .where(TextStreamModelDao.Properties.StickerType.eq(type)).list();
        assertEquals(1, rows.size());
        return rows.get(0);
    }

    /** The text mark of that id that the live's screen encoder holds, or null. */
    private static TextMarkInfo mark(long id) {
        Object helper = ReflectionHelpers.getField(capture, "captureHelper");
        Object collection = helper == null ? null : ReflectionHelpers.getField(helper, "videoAudioCollection");
        Object encoder = collection == null ? null : ReflectionHelpers.getField(collection, "encoder");
        Map<Long, TextMarkInfo> marks = encoder == null ? null : ReflectionHelpers.getField(encoder, "textMarks");
        return marks == null ? null : marks.get(id);
    }

    /** The first item of that tab's page of the sticker page, laid out on a phone-sized screen. */
    private static View firstItem(Dialog page, int tab) {
        ViewPager pager = page.findViewById(R.id.dialog_sticker_view_pager);
        RecyclerView grid = ((ViewGroup) pager.getChildAt(tab)).findViewById(R.id.recyclerView_sticker);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.getChildAt(0);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0);
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
    }

    // ---- going live (as LiveRoomChatGiftTest)

    private static LiveRoomActivity goLive() throws Exception {
        Application phone = RuntimeEnvironment.getApplication();
        onMain(() -> {
            Intent intent = new Intent(phone, RtmpService.class);
            capture = Robolectric.buildService(RtmpService.class, intent).create().get();
            shadowOf(phone).setComponentNameAndServiceForBindService(new ComponentName(phone, RtmpService.class),
                    capture.onBind(intent));
            shadowOf(phone).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        });
        GalneNexActivity main = app.signIn();
        onMain(() -> main.findViewById(R.id.title_game_img).performClick());
        GameSelectActivity games = open(GameSelectActivity.class);
        View game = await("the games", () -> row(games.findViewById(R.id.recycler_view), "Arena Game"));
        onMain(() -> {
            game.performClick();
            games.findViewById(R.id.data_finish_config).performClick();
            ((TextView) main.findViewById(R.id.txt_title_input)).setText("My game live");
            main.findViewById(R.id.txt_start_live).performClick();
        });
        StreamerLanguageActivity languages = open(StreamerLanguageActivity.class);
        View english = await("the languages", () -> row(languages.findViewById(R.id.world_lang_recycler), "English"));
        onMain(() -> {
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
            main.findViewById(R.id.txt_start_live).performClick();
        });
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick());
        answer(main, 1002, null, () -> ShadowSettings.setCanDrawOverlays(true));
        answer(main, 10001, screenCaptureGrant(), null);
        return open(LiveRoomActivity.class);
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        await(type.getSimpleName(), () -> {
            Intent[] next = new Intent[1];
            onMain(() -> {
                while ((next[0] = shadowOf(app()).peekNextStartedActivity()) != null && (next[0].getComponent() == null
                        || !next[0].getComponent().getClassName().equals(type.getName()))) {
                    shadowOf(app()).getNextStartedActivity();
                }
            });
            return next[0];
        });
        return app.open(type);
    }

    private static void answer(Activity activity, int requestCode, Intent data, Runnable before) throws Exception {
        ShadowActivity.IntentForResult asked = await("the request " + requestCode, () -> {
            ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
            onMain(() -> next[0] = shadowOf(activity).getNextStartedActivityForResult());
            return next[0];
        });
        assertEquals(requestCode, asked.requestCode);
        onMain(() -> {
            shadowOf(app()).getNextStartedActivity();
            if (before != null) {
                before.run();
            }
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, data);
        });
    }

    private static Intent screenCaptureGrant() {
        Binder token = new Binder();
        token.attachInterface(ReflectionHelpers.createNullProxy(IMediaProjection.class),
                "android.media.projection.IMediaProjection");
        return new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
    }

    private static View row(RecyclerView list, String text) {
        View[] row = new View[1];
        onMain(() -> {
            list.scrollToPosition(0);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount() && row[0] == null; i++) {
                if (viewStartingWith(list.getChildAt(i), text) != null) {
                    row[0] = list.getChildAt(i);
                }
            }
        });
        return row[0];
    }

    private static View viewStartingWith(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewStartingWith(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the windows over the game

    private static View floatingView(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = windows.getRootView(name).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }

    /** The button of the floating tools' open menu that shows that image, or null. */
    private static View floatingButton(int image) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = withImage(windows.getRootView(name), image);
            if (found != null) {
                return (View) found.getParent();
            }
        }
        return null;
    }

    private static View withImage(View root, int image) {
        if (root instanceof ImageView && ((ImageView) root).getDrawable() != null
                && shadowOf(((ImageView) root).getDrawable()).getCreatedFromResId() == image) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withImage(((ViewGroup) root).getChildAt(i), image);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog awaitDialog(Class<? extends Dialog> type) throws Exception {
        return await(type.getSimpleName(), () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return type.isInstance(latest) && latest.isShowing() ? latest : null;
        });
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T> T await(String what, Supplier<T> found) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not shown; last toast: " + latestToast());
    }
}
