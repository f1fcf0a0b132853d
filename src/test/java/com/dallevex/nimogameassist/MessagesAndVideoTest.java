package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.widget.picselector.PicSelectorActivity;
import com.dallevex.nimo.features.edit_video.PersonalPostVideoEditActivity;
import com.dallevex.nimo.im.ui.ImFollowsActivity;
import com.dallevex.nimo.im.ui.ImMessageCenterActivity;
import com.dallevex.nimo.im.ui.ImSettingMenuActivity;
import com.dallevex.nimo.im.ui.ImSettingMessageActivity;
import com.dallevex.nimo.im.ui.ImSettingPushNotificationActivity;
import com.dallevex.nimo.im.ui.MessageGroupAddUserActivity;
import com.dallevex.nimo.im.ui.MessageGroupCreateActivity;
import com.dallevex.nimo.im.ui.MessageGroupInfoActivity;
import com.dallevex.nimo.im.ui.MessageGroupMemberActivity;
import com.dallevex.nimo.im.ui.MessageGroupJoinSettingActivity;
import com.dallevex.nimo.im.ui.MessageSessionInfoActivity;
import com.dallevex.nimo.im.ui.MessageInteractionSessionActivity;
import com.dallevex.nimo.im.ui.MessageSessionActivity;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.ui.personal.activity.PersonalDynamicPostActivity;
import com.dallevex.nimogameassist.live.galnenex.bottom.MessageBottomView;
import com.dallevex.nimogameassist.ui.appsetting.NewMineActivity;
import com.dallevex.nimogameassist.ui.appsetting.NewSettingActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.view.SettingSwitchLayout;
import com.duowan.live.anchor.uploadvideo.activity.SelectVideoActivity;
import com.duowan.live.anchor.uploadvideo.activity.VideoEditActivity;
import com.duowan.live.anchor.uploadvideo.sdk.HyPlayerContext;

import app.prefs.PrefStore;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen's message and short-video jobs, as a streamer signed in once goes through them: the message
 * cell of the main screen opens the message centre, the settings page that the mine page opens has the
 * private-message push switch, and the post page that the mine page opens has the video tab. What the screens
 * show comes from the stand-in server's data files (stubs/appserver/data); the screens opened for a job are
 * finished before the next one starts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MessagesAndVideoTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    /** The screens opened for the job in hand. */
    private final List<Activity> opened = new ArrayList<>();

    @Test
    public void streamerGoesThroughTheMessagesAndTheShortVideo() throws Exception {
        GalneNexActivity main = app.signIn();
        onMain(() -> tap(find(main.findViewById(R.id.bottom_layout), MessageBottomView.class)));
        ImMessageCenterActivity centre = app.open(ImMessageCenterActivity.class);
        waitFor(centre, "Squad");
        waitFor(centre, "Fan 1002: Welcome to the squad chat");
        waitFor(centre, "Interactions");

        sessionAndGroup(centre);
        creatingAGroupNeedsAName(centre);
        follows(centre);
        unfollow(centre);
        interactions(centre);
        settings(centre);
        onMain(centre::finish);
        privateMessagePush(main);

        shortVideo(main);
    }

    /**
     * A session shows its messages; a long-pressed member's avatar puts him in the message; the group's info
     * lists the members, and a member who does not own the group quits it.
     */
    private void sessionAndGroup(ImMessageCenterActivity centre) throws Exception {
        onMain(() -> tap(shown(centre, "Squad")));
        MessageSessionActivity session = open(MessageSessionActivity.class);
        waitFor(session, "Welcome to the squad chat");
        waitFor(session, "Good stream today!");
        waitFor(session, "Squad(14)");
        onMain(() -> {
            View head = shown(session, "Good stream today!");
            while (head.findViewById(R.id.imv_chat_head) == null) {
                head = (View) head.getParent();
            }
            assertTrue(head.findViewById(R.id.imv_chat_head).performLongClick());
        });
        assertEquals("[@Fan 1001]", StartedApp.text(session, R.id.et_msg));

        onMain(() -> session.findViewById(R.id.imv_more).performClick());
        MessageGroupInfoActivity info = open(MessageGroupInfoActivity.class);
        waitFor(info, "The streamer's closest fans");
        waitFor(info, "Fan 1001");
        onMain(() -> info.findViewById(R.id.tv_view_all).performClick());
        waitFor(open(MessageGroupMemberActivity.class), "Fan 1013");

        onMain(() -> info.findViewById(R.id.tv_quit).performClick());
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick());
        waitFor("the quit group closing its page", info::isFinishing);
        assertEquals(MessageGroupInfoActivity.RESULT_CODE_QUIT_GROUP, shadowOf(info).getResultCode());
        back();
    }

    /**
     * A new group needs a name, and opens under the name typed; its creator, its only member, owns it: he may
     * add members, and its join setting marks the one choice in force.
     */
    private void creatingAGroupNeedsAName(ImMessageCenterActivity centre) throws Exception {
        chooseChat(centre, 1);
        MessageGroupCreateActivity create = open(MessageGroupCreateActivity.class);
        onMain(() -> create.findViewById(R.id.tv_commit).performClick());
        assertEquals(create.getString(R.string.groupchat_notice_nogroupname), latestToast());

        onMain(() -> {
            ((TextView) create.findViewById(R.id.et_group_name)).setText("Weekend Raiders");
            create.findViewById(R.id.tv_commit).performClick();
        });
        MessageSessionActivity session = open(MessageSessionActivity.class);
        waitFor(session, "Weekend Raiders(1)");
        onMain(() -> session.findViewById(R.id.imv_more).performClick());
        MessageGroupInfoActivity info = open(MessageGroupInfoActivity.class);
        waitFor(info, "Streamer " + UserMgr.getInstance().getUserUdbId());
        waitFor(info, "Weekend Raiders"); // the group's info, which tells its owner
        assertEquals(View.GONE, info.findViewById(R.id.tv_quit).getVisibility());
        // The owner's grid ends with the add tile (no one else to remove).
        RecyclerView grid = info.findViewById(R.id.recyclerview);
        onMain(() -> grid.getChildAt(grid.getChildCount() - 1).performClick());
        waitFor(open(MessageGroupAddUserActivity.class), "Friend 3001");

        onMain(() -> info.findViewById(R.id.ll_group_join).performClick());
        MessageGroupJoinSettingActivity join = open(MessageGroupJoinSettingActivity.class);
        List<View> marks = new ArrayList<>();
        onMain(() -> all(join.getWindow().getDecorView(), R.id.iv_radio, marks));
        assertEquals(3, marks.size());
        assertEquals("one choice marked", 1, marks.stream().filter(View::isShown).count());
        back();
    }

    /**
     * A followed streamer opens his private chat, whose header shows his card; its more page labels its
     * cells; a picture from the album goes up to the server and is sent.
     */
    private void follows(ImMessageCenterActivity centre) throws Exception {
        chooseChat(centre, 0);
        ImFollowsActivity follows = open(ImFollowsActivity.class);
        waitFor(follows, "Friend 3001");
        waitFor(follows, "Friend 3002");
        onMain(() -> tap(shown(follows, "Friend 3002")));
        MessageSessionActivity chat = open(MessageSessionActivity.class);
        assertEquals(3002L, chat.getIntent().getLongExtra("msgSessionLId", 0));
        waitFor(chat, "Streamer 3002");
        waitFor(chat, "ID:3002");

        onMain(() -> chat.findViewById(R.id.imv_more).performClick());
        MessageSessionInfoActivity more = open(MessageSessionInfoActivity.class);
        waitFor(more, more.getString(R.string.message_mute_notifications));
        waitFor(more, more.getString(R.string.report));
        onMain(more::finish);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        onMain(() -> {
            chat.findViewById(R.id.imv_picture).performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_bottom_dialog);
            list.performItemClick(list.getChildAt(0), 0, 0); // the album
        });
        PicSelectorActivity album = open(PicSelectorActivity.class);
        RecyclerView pictures = album.findViewById(R.id.rlv_pic);
        waitFor("the album's picture", () -> {
            pictures.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pictures.layout(0, 0, 1080, 1920);
            return pictures.getChildCount() > 0;
        });
        onMain(() -> {
            pictures.getChildAt(0).findViewById(R.id.txt_selector).performClick();
            album.findViewById(R.id.txt_ok).performClick();
            shadowOf(chat).receiveResult(new Intent(chat, PicSelectorActivity.class),
                    shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        });
        // Sent: its row shows neither the loading nor the resend mark (a failed presign or upload shows resend).
        RecyclerView messages = chat.findViewById(R.id.rcv_message_list);
        waitFor("the picture sent", () -> {
            messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            messages.layout(0, 0, 1080, 1920);
            for (int i = 0; i < messages.getChildCount(); i++) {
                View resend = messages.getChildAt(i).findViewById(R.id.imv_resend);
                if (resend != null) {
                    return resend.getVisibility() == View.GONE
                            && messages.getChildAt(i).findViewById(R.id.iv_send_load).getVisibility() == View.GONE;
                }
            }
            return false;
        });
        back();
    }

    /**
     * The header of Fan 1001's private chat follows him, and his chat opened again shows him followed; its unfollow
     * dialog's Unfollow shows him not followed, with his follower count as before the follow (the server's count
     * moved with the follow), and so his chat reads when opened again.
     */
    private void unfollow(ImMessageCenterActivity centre) throws Exception {
        String follow = centre.getString(R.string.usercard_fellow) + " (128)";
        String followed = centre.getString(R.string.usercard_fellowed);
        for (int round = 0; round < 3; round++) {
            onMain(() -> tap(shown(centre, "Fan 1001")));
            MessageSessionActivity chat = open(MessageSessionActivity.class);
            waitFor(chat, "Good stream today!");
            header(chat, round == 1 ? followed : follow);
            if (round == 0) {
                // the header's follow button, its label tapped
                onMain(() -> tap(shown(chat, follow)));
                header(chat, followed);
            } else if (round == 1) {
                onMain(() -> tap(shown(chat, followed)));
                onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_negative).performClick());
                header(chat, follow);
            }
            back();
        }
    }

    /** The chat's header showing that text, the chat scrolled up to it as a user does (it keeps to its last message). */
    private static void header(MessageSessionActivity chat, String text) throws Exception {
        View[] seen = new View[1];
        for (long end = System.currentTimeMillis() + 20_000L; seen[0] == null && System.currentTimeMillis() < end; ) {
            onMain(() -> ((RecyclerView) chat.findViewById(R.id.rcv_message_list)).scrollToPosition(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // laid out
            onMain(() -> seen[0] = shown(chat, text));
        }
        waitFor(chat, text);
    }

    private void interactions(ImMessageCenterActivity centre) throws Exception {
        onMain(() -> tap(shown(centre, "Interactions")));
        MessageInteractionSessionActivity interactions = open(MessageInteractionSessionActivity.class);
        waitFor(interactions, "Fan 1001");
        waitFor(interactions, "Good stream today!");
        back();
    }

    private void settings(ImMessageCenterActivity centre) throws Exception {
        onMain(() -> centre.findViewById(R.id.imv_setting).performClick());
        ImSettingMenuActivity menu = open(ImSettingMenuActivity.class);
        // The profile does not accept messages from strangers.
        waitFor(menu, menu.getString(R.string.app_message_setnoac));

        onMain(() -> menu.findViewById(R.id.item_nofollownews).findViewById(R.id.mint_cell_root).performClick());
        ImSettingMessageActivity messages = open(ImSettingMessageActivity.class);
        assertFalse(messages.getIntent().getBooleanExtra("AcceptStrangersMessages", true));

        onMain(() -> menu.findViewById(R.id.item_notification).findViewById(R.id.mint_cell_root).performClick());
        ImSettingPushNotificationActivity push = open(ImSettingPushNotificationActivity.class);
        waitFor("the push switches", () -> push.itemChatPush.rightSwitch.isChecked());
        assertFalse(push.itemLiveEngagementPush.rightSwitch.isChecked());
        back();
    }

    /**
     * The settings page's private-message push switch shows the server's state; turning it sends the change, which
     * the server keeps: on when the settings open again, off again once turned off.
     */
    private void privateMessagePush(GalneNexActivity main) throws Exception {
        SettingSwitchLayout imPush = imPushSwitch(main);
        PrefStore prefs = PrefStore.getDefault(imPush.getContext());
        // Shown on as stored until the server's answer (off) arrives.
        waitFor("the server's switch", () -> !imPush.getSwitchBtn().checked);
        assertFalse(prefs.getBoolean("im_push_switch", true));

        onMain(() -> imPush.getSwitchBtn().findViewById(R.id.switch_rl).performClick());
        // Stored only when the server accepts the change.
        waitFor("the change to be accepted", () -> prefs.getBoolean("im_push_switch", false));
        assertTrue(imPush.getSwitchBtn().checked);
        back();
        // The settings opened again show the server's switch: on, and off once turned off.
        int reads = StartedApp.logged("getImPushSwitch status");
        SettingSwitchLayout again = imPushSwitch(main);
        // the server's answer handled, which would turn the switch off if it told another status
        waitFor("the switch read again", () -> StartedApp.logged("getImPushSwitch status") > reads);
        onMain(() -> assertTrue(again.getSwitchBtn().checked));
        onMain(() -> again.getSwitchBtn().findViewById(R.id.switch_rl).performClick());
        waitFor("the change to be accepted", () -> !prefs.getBoolean("im_push_switch", true));
        back();
        int readsOn = StartedApp.logged("getImPushSwitch status");
        SettingSwitchLayout off = imPushSwitch(main);
        // the server's answer handled, which would turn the switch on if it told another status
        waitFor("the switch read again", () -> StartedApp.logged("getImPushSwitch status") > readsOn);
        onMain(() -> assertFalse(off.getSwitchBtn().checked));
        back();
    }

    /** The private-message push switch of the settings that the mine page opens. */
    private SettingSwitchLayout imPushSwitch(GalneNexActivity main) throws Exception {
        onMain(() -> main.findViewById(R.id.iv_avatar).performClick());
        NewMineActivity mine = open(NewMineActivity.class);
        onMain(() -> mine.findViewById(R.id.mine_setting).performClick());
        return open(NewSettingActivity.class).findViewById(R.id.private_msg_setting_layout);
    }

    /** From the main screen's avatar through the mine page's post link to the video tab, twice. */
    private void shortVideo(GalneNexActivity main) throws Exception {
        onMain(() -> main.findViewById(R.id.iv_avatar).performClick());
        NewMineActivity mine = open(NewMineActivity.class);
        onMain(() -> mine.findViewById(R.id.post_text).performClick());
        PersonalDynamicPostActivity dynamicPost = open(PersonalDynamicPostActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        onMain(() -> dynamicPost.findViewById(R.id.video_tab).performClick());
        SelectVideoActivity select = open(SelectVideoActivity.class);
        File cached = pick(select, "clip.mp4", 5000);
        PersonalPostVideoEditActivity post = open(PersonalPostVideoEditActivity.class);
        // The picked clip went to the editing engine's player, whose licence check (svkit.lic) refuses here.
        assertFalse(HyPlayerContext.getInstance().hasLicense);
        assertEquals(cached.getPath(), post.getIntent().getStringExtra("COMPILE_PATH"));
        // The editing engine makes no timeline without its licence, so the compile fails with the code's
        // own message and the edit button is enabled again.
        waitFor("the compile to end", () -> post.findViewById(R.id.iv_re_edit).isEnabled());
        toastShows(post.getString(R.string.ve_compile_fail));
        // The post form's category picker lists the server's games.
        onMain(() -> post.findViewById(R.id.category_view).performClick());
        waitFor("the categories", () -> {
            Fragment picker = post.getSupportFragmentManager().findFragmentByTag("PersonalVideoCategoryTagDialog");
            return picker != null && picker.getView() != null && find(picker.getView(), "Mobile Legends") != null;
        });
        onMain(() -> post.findViewById(R.id.iv_re_edit).performClick());
        VideoEditActivity edit = open(VideoEditActivity.class);
        waitFor("the editor to close without a timeline", edit::isFinishing);
        onMain(() -> {
            post.finish();
            select.finish();
        });

        // A video too short is refused.
        onMain(() -> dynamicPost.findViewById(R.id.video_tab).performClick());
        SelectVideoActivity again = open(SelectVideoActivity.class);
        pick(again, "blink.mp4", 50);
        waitFor("the picker screen to close", again::isFinishing);
        toastShows(again.getString(R.string.ve_video_min_limit));

        // A picked file that is gone is refused, and the picker screen closes.
        onMain(() -> dynamicPost.findViewById(R.id.video_tab).performClick());
        SelectVideoActivity gone = open(SelectVideoActivity.class);
        onMain(() -> shadowOf(gone).receiveResult(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(gone.getCacheDir(), "gone.mp4")))));
        waitFor("the picker screen to close", gone::isFinishing);
        toastShows(gone.getString(R.string.ve_no_file));
        back();
    }

    private <T extends Activity> T open(Class<T> type) throws Exception {
        T screen = app.open(type);
        opened.add(screen);
        return screen;
    }

    /** Finishes the screens opened for the job, last first. */
    private void back() {
        onMain(() -> {
            for (int i = opened.size() - 1; i >= 0; i--) {
                opened.get(i).finish();
            }
        });
        opened.clear();
    }

    /** The chat button of the message centre offers a new chat (0) or a new group (1). */
    private static void chooseChat(ImMessageCenterActivity centre, int item) {
        onMain(() -> {
            centre.findViewById(R.id.imv_chat).performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_bottom_dialog);
            list.performItemClick(list.getChildAt(item), item, item);
        });
    }

    /**
     * Answers the system picker with a video file, as a phone's gallery would; the media store's
     * metadata (duration in ms, size) is given for the copy that the screen reads. Returns that copy.
     */
    private static File pick(SelectVideoActivity select, String name, long durationMs) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File video = new File(context.getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[4096]);
        }
        File cached = new File(context.getCacheDir(), name);
        ShadowMediaMetadataRetriever.addMetadata(cached.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(cached.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(cached.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        onMain(() -> {
            Intent picker = shadowOf(context).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
            shadowOf(select).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        });
        return cached;
    }

    private static void waitFor(Activity screen, String text) throws Exception {
        StringBuilder texts = new StringBuilder();
        try {
            waitFor("\"" + text + "\"", () -> shown(screen, text) != null);
        } catch (AssertionError e) {
            onMain(() -> texts(screen.getWindow().getDecorView(), texts));
            throw new AssertionError(e.getMessage() + "; " + screen.getClass().getSimpleName() + " shows:" + texts);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void waitFor(String what, BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20_000L;
        boolean[] ok = new boolean[1];
        while (System.currentTimeMillis() < end) {
            onMain(() -> ok[0] = done.getAsBoolean());
            if (ok[0]) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not shown; last toast: " + latestToast());
    }

    /**
     * The message that the program posts to the main thread, once shown: as a toast, or as the top bar that
     * ArkToast puts over the screen instead when the screen's window is already up by the time the post runs.
     */
    private static void toastShows(String text) throws Exception {
        waitFor("the message \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()) || topBarShows(text));
    }

    private static boolean topBarShows(String text) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View bar = windows.getRootView(name).findViewById(R.id.tv_toast);
            if (bar instanceof TextView && bar.isShown() && text.equals(((TextView) bar).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static View shown(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static View find(View view, Object what) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void all(View view, int id, List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The phone's media store (the host's): one picture in the album, readable by its uri. */
    public static class Gallery extends ContentProvider {
        private static final File PHOTO = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "photo.jpg");

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] columns = projection != null ? projection : new String[] {"_id", "_data", "_display_name"};
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id": row[i] = 1L; break;
                    case "_data": row[i] = PHOTO.getPath(); break;
                    case "_display_name": row[i] = PHOTO.getName(); break;
                    case "_size": row[i] = PHOTO.length(); break;
                    case "mime_type": row[i] = "image/jpeg"; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(PHOTO, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A tap on the view lands on the nearest view, itself or a parent, that listens for clicks. */
    private static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        assertTrue(target.performClick());
    }
}
