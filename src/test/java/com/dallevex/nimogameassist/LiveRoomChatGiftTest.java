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
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import appserver.AppServer;
import appserver.LongLink;

import com.calnorel.wup.nimobase.ContentFormat;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.MsgCommDecoText;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;
import com.calnorel.wup.nimobase.SenderInfo;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;
import com.calnorel.wup.paychat.PayChatOption;
import com.calnorel.wup.paychat.PayChatRichTextNotice;
import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimo.component.rank.ui.dialog.LivingRoomShowRankDialog;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.user_card.ui.UserCardDialog;
import com.dallevex.nimo.usercard.ui.UserCardBanTimeDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.EditInputDialog;
import com.dallevex.nimogameassist.ui.liveroom.EditInputActivity;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.services.RtmpService;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.galnenex.GameSelectActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The game room's own jobs, signed in and live from the main screen as a new user is, with what reaches the room
 * from the stand-in server: requests, and pushes on the long link that the room joined (its group "nimo:1_" and
 * the room id). The viewers' count pushed to the room shows and a tap lists them; a viewer's chat message and a
 * gift pushed to the room show in its chat list (a message with a banned word as the tip only); the streamer's
 * message from the floating tools goes to the server and comes back to the room; a viewer's card, opened from his
 * name in the chat, follows him and makes him a manager, and opened again bans him from the chat; the room's
 * microphone tool turns the live's sound on and off; a guild member's message and a paid message show as well. The
 * jobs run one after the other in one live.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LiveRoomChatGiftTest {

    private static final long VIEWER = 777L;

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void streamerGoesThroughTheLiveRoomsChatGiftsAndViewers() throws Exception {
        LiveRoomActivity room = goLive(app);
        theViewersPushedToTheRoomAreCountedAndListed(room);
        aViewersMessagePushedToTheRoomShowsInItsChat(room);
        aGiftPushedToTheRoomShowsInItsChatWithTheGiftsName(room);
        theStreamersMessageFromTheFloatingToolsComesBackToTheRoom(room);
        aViewersCardFollowsHimMakesHimAManagerAndBansHim(room);
        theMicrophoneToolTurnsTheLivesSoundOnAndOff(room);
        aGuildMembersMessageShowsAfterHisGuildsName(room);
        aPaidMessageWithoutATextColourShowsInTheChat(room);
    }

    /** The count of viewers that the server pushes shows on the room; a tap on it lists them (v2_consume_rank.json). */
    private void theViewersPushedToTheRoomAreCountedAndListed(LiveRoomActivity room) throws Exception {
        WS_RoomAttendeeChange change = new WS_RoomAttendeeChange();
        change.iAttendee = 2;
        change.lRoomId = room();
        push(8003, change);
        TextView count = room.findViewById(R.id.id_7f090bd6);
        await("the viewer count", () -> "2".contentEquals(count.getText()) ? true : null);
        onMain(count::performClick);
        LivingRoomShowRankDialog list = await("the viewer list", () -> {
            Fragment f = room.getSupportFragmentManager().findFragmentByTag(LivingRoomShowRankDialog.class.getName());
            return f != null && ((LivingRoomShowRankDialog) f).getDialog() != null ? (LivingRoomShowRankDialog) f : null;
        });
        // the first row: the viewer who gave most, his name (with his gender's mark) and what he gave
        View top = await("the listed viewers", () -> row(list.getDialog().findViewById(R.id.rank_list_view), "Viewer B"));
        assertTrue(viewStartingWith(top, "300") != null);
        onMain(list::dismissAllowingStateLoss);
    }

    private void aViewersMessagePushedToTheRoomShowsInItsChat(LiveRoomActivity room) throws Exception {
        push(1400, message(VIEWER, "Viewer A", "hello streamer"));
        awaitChatLine(room, "Viewer A : hello streamer");
        // a message that the server found a banned word in shows as the tip, without its words
        MessageNotice banned = message(VIEWER, "Viewer A", "a banned word");
        banned.bFindSWord = true;
        push(1400, banned);
        awaitChatLine(room, app().getString(R.string.br_point_sensitive_words_tips));
        for (TextView line : chatLines(room)) {
            assertFalse(line.getText().toString(), line.getText().toString().contains("a banned word"));
        }
    }

    private void aGiftPushedToTheRoomShowsInItsChatWithTheGiftsName(LiveRoomActivity room) throws Exception {
        SendItemSubBroadcastPacket gift = new SendItemSubBroadcastPacket();
        gift.lSenderUid = 778L;
        gift.sSenderNick = "Viewer B";
        gift.iItemType = 1001;
        gift.iItemCount = 3;
        gift.lRoomId = room();
        push(9000, gift);
        // the gift's name comes from the room's gift list (getGiftListByRoom.json)
        String line = awaitChatLine(room, "Viewer B:");
        assertTrue(line, line.contains("Rose"));
    }

    /** A guild tag that the server sends without its extra data still shows, before the member's message. */
    private void aGuildMembersMessageShowsAfterHisGuildsName(LiveRoomActivity room) throws Exception {
        MsgCommDecoText guild = new MsgCommDecoText();
        guild.sTxt = "Guild";
        guild.sColor = "#FFCC00";
        DecorationInfo tag = new DecorationInfo();
        tag.iAppId = 25050;
        tag.iViewType = 1;
        tag.vData = guild.toByteArray();
        MessageNotice notice = message(780L, "Viewer D", "hi from the guild");
        notice.vDecorationPrefix = new ArrayList<>(List.of(tag));
        push(1400, notice);
        String line = awaitChatLine(room, "Guild");
        assertTrue(line, line.endsWith("hi from the guild"));
    }

    /** A paid message whose notice gives no text colour shows in the chat (its row has no chat_content: the last job). */
    private void aPaidMessageWithoutATextColourShowsInTheChat(LiveRoomActivity room) throws Exception {
        PayChatRichTextNotice paid = new PayChatRichTextNotice();
        paid.lUid = 779L;
        paid.sNickName = "Viewer C";
        paid.tOption = new PayChatOption();
        paid.tOption.iType = 1;
        paid.tOption.sHorizontalContentBgColor = "#FF8800";
        paid.mExtraData = new HashMap<>(Map.of("content", "keep going"));
        push(1428, paid);
        await("the paid message", () -> {
            View[] row = new View[1];
            onMain(() -> {
                ListView list = chat(room);
                for (int i = 0; i < list.getAdapter().getCount() && row[0] == null; i++) {
                    row[0] = viewStartingWith(list.getAdapter().getView(i, null, list), "keep going");
                }
            });
            return row[0];
        });
    }

    /**
     * In the game, the streamer chats from the floating tools that show over it once he leaves the room: its
     * message panel's input sends the message, which the server sends back to the room (sendMessage.json).
     */
    private void theStreamersMessageFromTheFloatingToolsComesBackToTheRoom(LiveRoomActivity room) throws Exception {
        onMain(() -> InstrumentationRegistry.getInstrumentation().callActivityOnPause(room));
        View input = await("the floating tools' message input", () -> floatingView(R.id.edit_panel));
        onMain(input::performClick);
        app.open(EditInputActivity.class);
        Dialog edit = awaitDialog(EditInputDialog.class);
        onMain(() -> {
            ((TextView) edit.findViewById(R.id.edit_input)).setText("thanks for watching");
            edit.findViewById(R.id.send_button).performClick();
        });
        String nick = UserMgr.getInstance().getUserInfo().nickName;
        awaitChatLine(room, nick + " : thanks for watching");
        onMain(() -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(room));
    }

    private void aViewersCardFollowsHimMakesHimAManagerAndBansHim(LiveRoomActivity room) throws Exception {
        AppServer.put("getUserInfoCard", "{\"request\": \"com.calnorel.wup.userinfocard.GetUserInfoCardReq\","
                + " \"tRsp\": {\"class\": \"com.calnorel.wup.userinfocard.GetUserInfoCardRsp\", \"tClickedInfo\":"
                + " {\"lUDBId\": \"${lClickedUid}\", \"lNimoId\": \"${lClickedUid}\", \"sNickName\": \"Viewer A\","
                + " \"iFollowers\": 4}, \"vPrivilegeInfo\": []}}");
        try {
            onMain(() -> tapName(room, "Viewer A"));
            UserCardDialog card = await("the viewer's card", () -> card(room));
            await("the card's name", () -> "Viewer A".equals(text(card, R.id.tv_nick_name)) ? true : null);
            assertEquals(app().getString(R.string.follow) + "(4)", text(card, R.id.tv_first));

            // follow: the server answers "following" and the count goes up
            onMain(() -> card.getDialog().findViewById(R.id.first_layout).performClick());
            await("the follow", () -> (app().getString(R.string.has_follow) + "(5)").equals(text(card, R.id.tv_first)) ? true : null);

            // manager: the ask's Add, the server sets him (and the card closes)
            onMain(() -> card.getDialog().findViewById(R.id.second_layout).performClick());
            Dialog confirm = awaitDialog(ConfirmDialog.class);
            TextView add = confirm.findViewById(R.id.two_btn_msg_dialog_confirm);
            assertEquals(app().getString(R.string.br_manager_addbutton_text), add.getText().toString());
            onMain(add::performClick);
            await("the manager set", () -> app().getString(R.string.br_streamer_center_addmanager_popup).equals(latestToast()) ? true : null);
            await("the card closed", () -> card(room) == null ? true : null);

            // ban: from the card opened again (the room drops a tap on a name within half a second of the last
            // one), the ban time's default (10 minutes) is sent to the server (forbidUserMessage.json)
            Thread.sleep(500L);
            onMain(() -> tapName(room, "Viewer A"));
            UserCardDialog again = await("the reopened card", () -> card(room));
            await("the reopened card's name", () -> "Viewer A".equals(text(again, R.id.tv_nick_name)) ? true : null);
            // the card asks the server about the manager, with the room's id: he is one now
            await("the cancel-manager button", () -> R.drawable.bg_user_card_cancel_admin == shadowOf(((ImageView)
                    again.getDialog().findViewById(R.id.second_button_image)).getDrawable()).getCreatedFromResId() ? true : null);
            onMain(() -> again.getDialog().findViewById(R.id.third_layout).performClick());
            Dialog time = awaitDialog(UserCardBanTimeDialog.class);
            onMain(() -> time.findViewById(R.id.submit_text).performClick());
            await("the ban", () -> app().getString(R.string.br_notalking_success).equals(latestToast()) ? true : null);

        } finally {
            AppServer.put("getUserInfoCard", null);
        }
    }

    /**
     * The room's microphone tool: on, the live's audio encoder records the phone's sound, the tool shows selected
     * and the room shows its tip; off, the encoder records no more, the tool and the tip go back.
     */
    private void theMicrophoneToolTurnsTheLivesSoundOnAndOff(LiveRoomActivity room) throws Exception {
        View mic = room.findViewById(R.id.iv_game_tool_mic);
        TextView tip = room.findViewById(R.id.id_7f090912);
        onMain(mic::performClick);
        await("the microphone on", () -> Boolean.TRUE.equals(liveSound("recording")) ? true : null);
        assertTrue(mic.isSelected());
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(app().getString(R.string.string_7f110667), tip.getText().toString());
        onMain(mic::performClick);
        await("the microphone off", () -> Boolean.FALSE.equals(liveSound("recording")) ? true : null);
        assertFalse(mic.isSelected());
        assertEquals(View.GONE, tip.getVisibility());
    }

    /** A flag of the live's audio encoder (the one that reads the phone's microphone), or null before the live's push. */
    private static Boolean liveSound(String flag) {
        Object helper = ReflectionHelpers.getField(capture, "captureHelper");
        Object collection = helper == null ? null : ReflectionHelpers.getField(helper, "videoAudioCollection");
        Object encoder = collection == null ? null : ReflectionHelpers.getField(collection, "encoder");
        Object audio = encoder == null ? null : ReflectionHelpers.getField(encoder, "audio");
        Object recorder = audio == null ? null : ReflectionHelpers.getField(audio, "hardEncoder");
        return recorder == null ? null : ReflectionHelpers.getField(recorder, flag);
    }

    // ---- the room

    private static RtmpService capture;

    /**
     * Signs in and goes live in the game room from the main screen's game tab: a game, a title, the room's
     * language, then the overlay and screen-capture grants that the phone's system answers (GameRoomPlayTest too).
     */
    static LiveRoomActivity goLive(StartedApp app) throws Exception {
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
        GameSelectActivity games = open(app, GameSelectActivity.class);
        View game = await("the games", () -> row(games.findViewById(R.id.recycler_view), "Arena Game"));
        onMain(() -> {
            game.performClick();
            games.findViewById(R.id.data_finish_config).performClick();
            ((TextView) main.findViewById(R.id.txt_title_input)).setText("My game live");
            main.findViewById(R.id.txt_start_live).performClick();
        });
        StreamerLanguageActivity languages = open(app, StreamerLanguageActivity.class);
        View english = await("the languages", () -> row(languages.findViewById(R.id.world_lang_recycler), "English"));
        onMain(() -> {
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
            main.findViewById(R.id.txt_start_live).performClick();
        });
        onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick());
        answer(main, 1002, null, () -> ShadowSettings.setCanDrawOverlays(true));
        answer(main, 10001, screenCaptureGrant(), null);
        return open(app, LiveRoomActivity.class);
    }

    /** The screen of that type that the program starts next; the system's screens on the way are the phone's. */
    private static <T extends Activity> T open(StartedApp app, Class<T> type) throws Exception {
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

    /** The phone's answer, "allowed", to the screen that the activity asked for with that request code. */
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

    /** What the phone's screen-capture prompt hands back when the user allows it: a projection token. */
    private static Intent screenCaptureGrant() {
        Binder token = new Binder();
        token.attachInterface(ReflectionHelpers.createNullProxy(IMediaProjection.class),
                "android.media.projection.IMediaProjection");
        return new Intent().putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
    }

    private static long room() {
        return GalneNexPrefs.roomId.get().longValue();
    }

    /** Pushes the message to the room's group, as the server does, once the room has joined it. */
    private static void push(int uri, JceStruct message) throws Exception {
        await("the room's group on the long link", () -> LongLink.push(uri, message, "nimo:1_" + room()) > 0 ? true : null);
    }

    private static MessageNotice message(long uid, String nick, String content) {
        MessageNotice notice = new MessageNotice();
        notice.tUserInfo = new SenderInfo();
        notice.tUserInfo.lUid = uid;
        notice.tUserInfo.sNickName = nick;
        notice.sContent = content;
        notice.lRoomId = room();
        notice.tFormat = new ContentFormat();
        return notice;
    }

    // ---- the chat list

    private static ListView chat(Activity room) {
        MessageView messages = room.findViewById(R.id.id_7f090a62);
        return messages.findViewById(R.id.channel_chat_browser);
    }

    private static List<TextView> chatLines(Activity room) {
        List<TextView> lines = new ArrayList<>();
        onMain(() -> {
            ListView list = chat(room);
            ListAdapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                lines.add(adapter.getView(i, null, list).findViewById(R.id.chat_content));
            }
        });
        return lines;
    }

    private static String awaitChatLine(Activity room, String start) throws Exception {
        return await("the chat line " + start, () -> {
            for (TextView line : chatLines(room)) {
                if (line.getText().toString().startsWith(start)) {
                    return line.getText().toString();
                }
            }
            return null;
        });
    }

    /** Taps the name at the start of the viewer's chat line. */
    private static void tapName(Activity room, String name) {
        for (TextView line : chatLines(room)) {
            CharSequence text = line.getText();
            if (text.toString().startsWith(name) && text instanceof Spanned) {
                ((Spanned) text).getSpans(0, name.length(), ClickableSpan.class)[0].onClick(line);
                return;
            }
        }
        throw new AssertionError("no chat line of " + name);
    }

    // ---- the card

    private static UserCardDialog card(Activity room) {
        UserCardDialog[] card = new UserCardDialog[1];
        onMain(() -> {
            for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
                if (f instanceof UserCardDialog && ((UserCardDialog) f).getDialog() != null) {
                    card[0] = (UserCardDialog) f;
                }
            }
        });
        return card[0];
    }

    private static String text(UserCardDialog card, int id) {
        String[] text = new String[1];
        onMain(() -> text[0] = ((TextView) card.getDialog().findViewById(id)).getText().toString());
        return text[0];
    }

    /** The row of the list, scrolled to its top and laid out on a phone-sized screen, that shows that text. */
    static View row(RecyclerView list, String text) {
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

    /** The first view under root whose text starts with that text, or null. */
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

    /** A view of the windows that the program put over other apps (the floating tools), or null. */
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

    static Dialog awaitDialog(Class<? extends Dialog> type) throws Exception {
        return await(type.getSimpleName(), () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return type.isInstance(latest) && latest.isShowing() ? latest : null;
        });
    }

    // ----

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the program, letting the main looper's clock run (the chat list refreshes 50 ms after a line). */
    static <T> T await(String what, Supplier<T> found) throws Exception {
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
