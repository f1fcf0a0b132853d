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
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import com.dallevex.nimo.im.ui.MessageGroupMemberRemoveActivity;
import com.dallevex.nimo.im.ui.MessageInteractionSessionActivity;
import com.dallevex.nimo.im.ui.MessageSessionActivity;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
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
        interactions(centre);
        settings(centre);
        onMain(centre::finish);
        privateMessagePush(main);

        shortVideo(main);
    }

    /** A session shows its messages; its group's info lists the members, whom the owner adds and removes. */
    private void sessionAndGroup(ImMessageCenterActivity centre) throws Exception {
        onMain(() -> tap(shown(centre, "Squad")));
        MessageSessionActivity session = open(MessageSessionActivity.class);
        waitFor(session, "Welcome to the squad chat");
        waitFor(session, "Good stream today!");
        waitFor(session, "Squad(14)");
        onMain(() -> session.findViewById(R.id.imv_more).performClick());
        MessageGroupInfoActivity info = open(MessageGroupInfoActivity.class);
        waitFor(info, "The streamer's closest fans");
        waitFor(info, "Fan 1001");

        onMain(() -> info.findViewById(R.id.tv_view_all).performClick());
        waitFor(open(MessageGroupMemberActivity.class), "Fan 1013");
        // The owner's grid ends with the add and the remove tile.
        RecyclerView grid = info.findViewById(R.id.recyclerview);
        onMain(() -> grid.getChildAt(grid.getChildCount() - 2).performClick());
        waitFor(open(MessageGroupAddUserActivity.class), "Friend 3001");
        onMain(() -> grid.getChildAt(grid.getChildCount() - 1).performClick());
        waitFor(open(MessageGroupMemberRemoveActivity.class), "Fan 1002");
        back();
    }

    /** A new group needs a name, and opens under the name typed. */
    private void creatingAGroupNeedsAName(ImMessageCenterActivity centre) throws Exception {
        chooseChat(centre, 1);
        MessageGroupCreateActivity create = open(MessageGroupCreateActivity.class);
        onMain(() -> create.findViewById(R.id.tv_commit).performClick());
        assertEquals(create.getString(R.string.groupchat_notice_nogroupname), latestToast());

        onMain(() -> {
            ((TextView) create.findViewById(R.id.et_group_name)).setText("Weekend Raiders");
            create.findViewById(R.id.tv_commit).performClick();
        });
        waitFor(open(MessageSessionActivity.class), "Weekend Raiders(1)");
        back();
    }

    private void follows(ImMessageCenterActivity centre) throws Exception {
        chooseChat(centre, 0);
        ImFollowsActivity follows = open(ImFollowsActivity.class);
        waitFor(follows, "Friend 3001");
        waitFor(follows, "Friend 3002");
        // A followed streamer opens a chat with them.
        onMain(() -> tap(shown(follows, "Friend 3002")));
        assertEquals(3002L, open(MessageSessionActivity.class).getIntent().getLongExtra("msgSessionLId", 0));
        back();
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

    /** The settings page's private-message push switch shows the server's state; turning it sends the change. */
    private void privateMessagePush(GalneNexActivity main) throws Exception {
        onMain(() -> main.findViewById(R.id.iv_avatar).performClick());
        NewMineActivity mine = open(NewMineActivity.class);
        onMain(() -> mine.findViewById(R.id.mine_setting).performClick());
        NewSettingActivity settings = open(NewSettingActivity.class);
        SettingSwitchLayout imPush = settings.findViewById(R.id.private_msg_setting_layout);
        PrefStore prefs = PrefStore.getDefault(settings);
        // Shown on as stored until the server's answer (off) arrives.
        waitFor("the server's switch", () -> !imPush.getSwitchBtn().checked);
        assertFalse(prefs.getBoolean("im_push_switch", true));

        onMain(() -> imPush.getSwitchBtn().findViewById(R.id.switch_rl).performClick());
        // Stored only when the server accepts the change.
        waitFor("the change to be accepted", () -> prefs.getBoolean("im_push_switch", false));
        assertTrue(imPush.getSwitchBtn().checked);
        back();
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

    /** The message that the program posts to the main thread, once shown. */
    private static void toastShows(String text) throws Exception {
        waitFor("the message \"" + text + "\"", () -> text.equals(ShadowToast.getTextOfLatestToast()));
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

    /** A tap on the view lands on the nearest view, itself or a parent, that listens for clicks. */
    private static void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners()) {
            target = (View) target.getParent();
        }
        assertTrue(target.performClick());
    }
}
