package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.await;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.ui.ImMessageCenterActivity;
import com.dallevex.nimo.im.ui.ImSettingMenuActivity;
import com.dallevex.nimo.im.ui.ImSettingSpecialReminderActivity;
import com.dallevex.nimo.im.ui.MessageGroupAddUserActivity;
import com.dallevex.nimo.im.ui.MessageGroupCreateActivity;
import com.dallevex.nimo.im.ui.MessageGroupInfoActivity;
import com.dallevex.nimo.im.ui.MessageGroupMemberRemoveActivity;
import com.dallevex.nimo.im.ui.MessageSessionActivity;
import com.dallevex.nimogameassist.live.galnenex.bottom.MessageBottomView;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The message centre's writes, each read back from the stand-in server when its page opens again: a followed
 * streamer invited into a group the streamer made shows among its members, and once removed is gone; the special
 * reminder's level and greeting stay as set; an emoticon picked from the private chat's panel is sent and shows
 * in the chat; the group made stands in the message centre opened again.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MessagesKeptTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void streamerInvitesAndRemovesAMemberSetsTheReminderAndSendsAnEmoticon() throws Exception {
        GalneNexActivity main = app.signIn();
        onMain(() -> tap(find(main.findViewById(R.id.bottom_layout), MessageBottomView.class)));
        ImMessageCenterActivity centre = app.open(ImMessageCenterActivity.class);
        shows(centre, "Fan 1001");

        // a group of his own: Friend 3001 invited from the follows is a member, then removed is not
        onMain(() -> {
            centre.findViewById(R.id.imv_chat).performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_bottom_dialog);
            list.performItemClick(list.getChildAt(1), 1, 1);
        });
        MessageGroupCreateActivity create = app.open(MessageGroupCreateActivity.class);
        onMain(() -> {
            ((TextView) create.findViewById(R.id.et_group_name)).setText("Weekend Raiders");
            create.findViewById(R.id.tv_commit).performClick();
        });
        MessageSessionActivity group = app.open(MessageSessionActivity.class);
        shows(group, "Weekend Raiders(1)");
        MessageGroupInfoActivity info = groupInfo(group, 1);
        MessageGroupAddUserActivity add = lastTile(info, MessageGroupAddUserActivity.class);
        shows(add, "Friend 3001");
        onMain(() -> {
            tap(find(add.getWindow().getDecorView(), "Friend 3001"));
            add.findViewById(R.id.tv_commit).performClick();
        });
        await("the invite sent", () -> add.isFinishing() ? true : null);
        onMain(info::finish);
        MessageGroupInfoActivity invited = groupInfo(group, 2);
        shows(invited, "Friend 3001");
        MessageGroupMemberRemoveActivity remove = lastTile(invited, MessageGroupMemberRemoveActivity.class);
        onMain(() -> {
            tap(find(remove.getWindow().getDecorView(), "Friend 3001"));
            remove.findViewById(R.id.tv_commit).performClick();
        });
        await("the removal sent", () -> remove.isFinishing() ? true : null);
        onMain(invited::finish);
        MessageGroupInfoActivity removed = groupInfo(group, 1);
        onMain(() -> assertNull(find(removed.getWindow().getDecorView(), "Friend 3001")));
        onMain(() -> {
            removed.finish();
            group.finish();
        });

        // the special reminder: level 30 and a greeting, shown again on the page opened anew
        onMain(() -> centre.findViewById(R.id.imv_setting).performClick());
        ImSettingMenuActivity menu = app.open(ImSettingMenuActivity.class);
        ImSettingSpecialReminderActivity reminder = reminder(menu);
        onMain(() -> reminder.findViewById(R.id.item_user_level).findViewById(R.id.mint_cell_root).performClick());
        RecyclerView levels = await("the levels", () -> ShadowDialog.getLatestDialog() == null ? null
                : (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.list_bottom_dialog));
        onMain(() -> {
            StartedApp.layOut(levels);
            levels.getChildAt(3).performClick(); // the header, no limit, 20, 30...
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_confirm).performClick();
            ((TextView) reminder.findViewById(R.id.et_respect)).setText("Thanks for the follow, see you tonight");
            reminder.findViewById(R.id.submit_text).performClick();
            reminder.finish();
        });
        ImSettingSpecialReminderActivity again = reminder(menu);
        shows(again, String.format(again.getString(R.string.im_message_setting_5), "30"));
        assertEquals("Thanks for the follow, see you tonight", StartedApp.text(again, R.id.et_respect));
        onMain(() -> {
            again.finish();
            menu.finish();
        });

        // the chat with Fan 1001: an emoticon picked from the panel, sent, shows as its picture
        onMain(() -> tap(find(centre.getWindow().getDecorView(), "Fan 1001")));
        MessageSessionActivity chat = app.open(MessageSessionActivity.class);
        onMain(() -> chat.findViewById(R.id.imv_expression).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the panel shows 200 ms after the tap
        View smile = await("the emoticon panel", () -> {
            View panel = chat.findViewById(R.id.view_expression_container);
            layOut(panel);
            RecyclerView cells = find(panel, RecyclerView.class);
            return cells == null || cells.getChildCount() == 0 ? null : cells.getChildAt(0).findViewById(R.id.imv_expression);
        });
        onMain(smile::performClick);
        await("the emoticon typed", () -> ":smile:".equals(StartedApp.text(chat, R.id.et_msg)) ? true : null);
        onMain(() -> chat.findViewById(R.id.btn_send_msg).performClick());
        TextView sent = await("the emoticon sent", () -> {
            RecyclerView messages = chat.findViewById(R.id.rcv_message_list);
            StartedApp.layOut(messages);
            View text = find(messages, ":smile:");
            return text instanceof TextView && ((TextView) text).getText() instanceof Spanned
                    && ((Spanned) ((TextView) text).getText()).getSpans(0, 7, ImageSpan.class).length > 0 ? (TextView) text : null;
        });
        assertTrue(sent.isShown());

        // the group that he created stands in the message centre when he comes back to it
        onMain(() -> {
            chat.finish();
            centre.finish();
            tap(find(main.findViewById(R.id.bottom_layout), MessageBottomView.class));
        });
        shows(app.open(ImMessageCenterActivity.class), "Weekend Raiders");
    }

    /** The group's info from the session's more button, once its members (that many) are listed. */
    private static MessageGroupInfoActivity groupInfo(MessageSessionActivity group, int members) throws Exception {
        onMain(() -> group.findViewById(R.id.imv_more).performClick());
        MessageGroupInfoActivity info = app.open(MessageGroupInfoActivity.class);
        shows(info, info.getString(R.string.common_message_groupinfo) + "(" + members + ")");
        shows(info, "Weekend Raiders"); // the group's info, which tells its owner his add and remove tiles
        return info;
    }

    /** The owner's last tile of the members' grid: add, or remove once the group has another member. */
    private static <T extends Activity> T lastTile(MessageGroupInfoActivity info, Class<T> screen) throws Exception {
        onMain(() -> {
            RecyclerView grid = info.findViewById(R.id.recyclerview);
            StartedApp.layOut(grid);
            grid.getChildAt(grid.getChildCount() - 1).performClick();
        });
        return app.open(screen);
    }

    /** The special reminder's page from the message settings, once the profile has come (its switch on). */
    private static ImSettingSpecialReminderActivity reminder(ImSettingMenuActivity menu) throws Exception {
        onMain(() -> menu.findViewById(R.id.item_special_remind).findViewById(R.id.mint_cell_root).performClick());
        ImSettingSpecialReminderActivity reminder = app.open(ImSettingSpecialReminderActivity.class);
        await("the reminder's profile", () -> reminder.getSpecialRemindSwitch() ? true : null);
        return reminder;
    }

    private static void shows(Activity screen, String text) throws Exception {
        await("\"" + text + "\" on " + screen.getClass().getSimpleName(), () -> {
            layOut(screen.getWindow().getDecorView());
            return find(screen.getWindow().getDecorView(), text);
        });
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    /** The first view shown under root that shows that text, or is of that class. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Object what) {
        if (!view.isShown()) {
            return null;
        }
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), what);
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
