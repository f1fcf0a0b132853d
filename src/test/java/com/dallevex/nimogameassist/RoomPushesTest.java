/*
 * Takes a signed-in anchor live in the camera room, then plays the server's side by pushing
 * session and PK messages over the long link and waiting for the room's PK bar to react to each
 * one. goLive must run first, because it sets room and me, and sessionNotify and the PK messages
 * read me. The builders sessionNotify, linkUser and pkRank make the messages, and push sends them.
 * await polls a condition through onMain until it holds. withText and find walk the view tree
 * depth first to reach the views that the assertions read.
 */
package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appserver.LongLink;

import com.calnorel.wup.pkbase.PKBaseInfo;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKShowResultOver;
import com.calnorel.wup.pkbase.PKSourceType;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.PKTips;
import com.calnorel.wup.pkbase.PKUserDisplay;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.link.common.session.jce.SytaToUserInfo;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.newPk.dialog.RankPKLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.openlive.newPk.view.PKBarBottomInfoView;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.duowan.taf.jce.JceStruct;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Pushes to the camera room that reach the views registered with the websocket's HandlerMessage:
 * signed in and live from the main screen's live tab (category Chat), another anchor's rank-PK
 * invite is accepted and the PK starts: the PK bar's bottom info shows the ranks of the start and
 * the server's PK tip, pushed over the long link, and after the result the ranks of the result; the
 * next PK, not a rank PK, shows its punishment text there.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RoomPushesTest {

    /**
     * The rival anchor's uid: it is the session owner, the PK's lFrom, and the lFrom of the PK
     * over message.
     */
    private static final long RIVAL = 2002L;

    /**
     * One started app shared by the class's tests; it gives signIn and open, the latter returning
     * the activity of a class once it starts.
     */
    @ClassRule
    public static final StartedApp program = new StartedApp();

    /**
     * Set by goLive, then read by every await and view lookup in the test.
     */
    private OpenLiveRoomActivity room;
    /**
     * The signed-in anchor's uid, read after sign-in; the anchor's seat, PKStart.lTo and
     * PKTips.lRoomID all use it.
     */
    private long me;

    @Test
    public void aPkPushedToTheCameraRoomShowsItsRanksTipAndPunishmentInThePkBar() throws Exception {
        goLive();

        SytaToUserInfo rival = linkUser(RIVAL, "Rival");
        // The first session notice carries state and action 1 on the anchor's seat, and the test
        // then expects the accept-invite dialog fragment to appear.
        push(2200, sessionNotify(rival, 1, 1));
        RankPKLinkAcceptInviteDialog[] dialog = new RankPKLinkAcceptInviteDialog[1];
        // The condition finds the fragment and also stores it in the one-element array, so the
        // click below can reach it. It waits for getDialog to be non-null as well, because the
        // accept button lives in that dialog.
        await(() -> (dialog[0] = (RankPKLinkAcceptInviteDialog) room.getSupportFragmentManager()
                .findFragmentByTag(RankPKLinkAcceptInviteDialog.class.getName())) != null
                && dialog[0].getDialog() != null);
        onMain(() -> dialog[0].getDialog().findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_accept).performClick());
        // The second notice, with state and action 2, is pushed only once the manager is in the PK
        // linking state; a linked count above zero then marks the link as made.
        await(() -> MultiLinkManager.getInstance().getLinkState() == LinkState.DIRECTIONAL_LINK_PK_LINKING);
        push(2200, sessionNotify(rival, 2, 2));
        await(() -> MultiLinkManager.getInstance().getLinkedCount() > 0);
        NotifyAskPK ask = new NotifyAskPK();
        ask.lPKID = 5;
        // A mutable copy of the one-entry map, with the same link_mode that the session notices
        // carry.
        ask.mpClientData = new HashMap<>(Collections.singletonMap("link_mode", "redirection_link_pk"));
        push(9731, ask);

        PKStart start = new PKStart();
        // PK id 5 matches the ask above and the over below.
        start.lPKID = 5;
        start.pk = new PKBaseInfo();
        start.pk.lFrom = RIVAL;
        start.pk.lTo = me;
        start.pk.iDuration = 300;
        // A rank PK source: the test then expects the tips line hidden and the ranks shown.
        start.pk.iPKSourceType = PKSourceType._kRankPK;
        start.tFromRank = pkRank("Gold");
        start.tToRank = pkRank("Silver");
        push(9735, start);
        await(() -> room.findViewById(R.id.pk_progress_layout).getVisibility() == View.VISIBLE);
        // Looked up only after the progress layout shows, so the bar has been inflated.
        PKBarBottomInfoView bar = find(room.getWindow().getDecorView(), PKBarBottomInfoView.class);
        TextView tips = bar.findViewById(R.id.tv_tips);
        // The left rank view holds the anchor's rank, which is tToRank (Silver) because lTo is me.
        TextView myRank = bar.findViewById(R.id.psv_left).findViewById(com.dallevex.nimo.im.R.id.tv_rank);
        await(() -> "Silver".equals(myRank.getText().toString()));
        assertEquals("a rank PK shows the ranks instead of the rules", View.GONE, tips.getVisibility());

        PKTips tip = new PKTips();
        tip.lRoomID = me;
        // The tip is addressed to the anchor's room and keyed "1033", the same key that the rank
        // names use.
        tip.mTips = new HashMap<>(Collections.singletonMap("1033", "Rival needs 20 points to win"));
        push(9743, tip);
        await(() -> "Rival needs 20 points to win".equals(tips.getText().toString()));
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertNotNull("the tip's notice icon", tips.getCompoundDrawables()[0]);

        PKOver over = new PKOver();
        over.lPKID = 5;
        over.iResult = 1;
        over.lFrom = RIVAL;
        over.iShowResultSeconds = 60;
        over.tFromInfo = new PKUserDisplay();
        over.tToInfo = new PKUserDisplay();
        // One rank object serves as both the from rank and the origin from rank; the next PK's
        // start also keeps pointing at the Gold object created for the first start.
        over.tFromRank = over.tOriginFromRank = pkRank("Gold");
        over.tToRank = pkRank("Platinum");
        over.tOriginToRank = pkRank("Silver");
        push(9737, over);
        // The anchor's rank moves from the origin Silver to the result Platinum, which the bar
        // must show before the show-result-over push.
        await(() -> "Platinum".equals(myRank.getText().toString()));
        push(9738, new PKShowResultOver());
        await(() -> room.findViewById(R.id.pk_progress_layout).getVisibility() == View.GONE);

        // The same start object is reused with a new id, a source type of 0 and a punishment text.
        // The test then expects the tips line, hidden during the rank PK, to show the punishment.
        start.lPKID = 6;
        start.pk.iPKSourceType = 0;
        start.pk.sPunishment = "The loser sings a song";
        start.tFromRank.iStatus = 0;
        push(9735, start);
        await(() -> "The loser sings a song".equals(tips.getText().toString()));
        assertEquals(View.VISIBLE, tips.getVisibility());
    }

    /**
     * Signs in and goes live from the main screen's live tab with the camera (category Chat): a new
     * room first gets its language. The camera and microphone grants are the phone's, given here.
     */
    private void goLive() throws Exception {
        // Granted before sign-in so that the camera live can start without a permission prompt.
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = program.signIn();
        me = NLoginApi.getUserUdbId();
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) withText(tabs, main.getString(R.string.live)).getParent()).performClick();
            main.findViewById(R.id.open_live_setting_streamer_kind).performClick();
        });
        ShowLiveTypeDialog types = awaitDialog(ShowLiveTypeDialog.class);
        onMain(() -> {
            RecyclerView kinds = types.findViewById(R.id.selectShowTypeGridView);
            // A RecyclerView creates its item views only when measured and laid out, so without
            // this call withText finds no "Chat".
            layOut(kinds);
            withText(kinds, "Chat").performClick();
            types.findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            // For a new room this first start opens the language screen instead of the room.
            main.findViewById(R.id.btn_start_live).performClick();
        });
        StreamerLanguageActivity languages = program.open(StreamerLanguageActivity.class);
        // The rows come in asynchronously, so the list is laid out again on each poll until
        // "English" appears.
        await(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            return withText(list, "English") != null;
        });
        onMain(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            View english = withText(list, "English");
            // Climbs from the text view to the row ancestor that holds container_layout, the part
            // that takes the click.
            while (english.findViewById(R.id.container_layout) == null) {
                english = (View) english.getParent();
            }
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
        });
        // Once the language is saved, the second start opens the room.
        onMain(() -> main.findViewById(R.id.btn_start_live).performClick());
        room = program.open(OpenLiveRoomActivity.class);
        // The room is ready once the tool bar's adapter has items.
        await(() -> ((RecyclerView) room.findViewById(R.id.secondary_tools)).getAdapter().getItemCount() > 0);
    }

    /** The first view under root that shows exactly that text, or null. */
    private static View withText(View root, String text) {
        // An exact match on the displayed text, searched pre-order, so a parent is checked before
        // its children.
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

    /** The first view under root of that type, or null. */
    private static <T extends View> T find(View root, Class<T> type) {
        // The root itself counts, so a root of that type is returned without any search.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        // The width is exactly 1080 and the height at most 1920, and the list is then laid out at
        // its measured height; for example, a list measuring 600 tall occupies 0 to 600.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The server's push over the long link, to the apps that are connected: this one. */
    private static void push(int uri, JceStruct message) {
        // The call returns a count, and the assertion requires it to be above zero, so a message
        // that reaches no app fails here at once instead of timing out in a later await.
        assertTrue("the long link reaches the app", LongLink.push(uri, message, "") > 0);
    }

    /** The session of the rival (owner, seat 0) with the signed-in anchor on seat 1 in that state and action. */
    private SytaToSessionStatNotify sessionNotify(SytaToUserInfo rival, int state, int action) {
        SytaToSessionStatNotify notify = new SytaToSessionStatNotify();
        notify.tStat = new SytaToSessionStat();
        // The session id is built from the rival's uid, giving "session-2002".
        notify.tStat.sSessionId = "session-" + RIVAL;
        notify.tStat.lOwnerUid = RIVAL;
        notify.tStat.iState = state;
        notify.tStat.mpClientData = new HashMap<>(Collections.singletonMap("link_mode", "redirection_link_pk"));
        // The rival's user info travels serialized as bytes, in the session and on the owner's
        // seat.
        notify.tStat.vServerData = rival.toByteArray();
        SytaToSessionSeatStat owner = new SytaToSessionSeatStat();
        owner.iPos = 0;
        // The owner's seat stays at state 2, while the anchor's seat on position 1 follows the
        // state argument.
        owner.iState = 2;
        owner.lUid = RIVAL;
        owner.vServerData = rival.toByteArray();
        SytaToSessionSeatStat seat = new SytaToSessionSeatStat();
        seat.iPos = 1;
        seat.iState = state;
        seat.iCurAction = action;
        seat.lUid = me;
        seat.vServerData = linkUser(me, "Me").toByteArray();
        // Owner first, then the anchor, matching their positions 0 and 1.
        notify.vSeats = new ArrayList<>(Arrays.asList(owner, seat));
        return notify;
    }

    private static SytaToUserInfo linkUser(long uid, String name) {
        SytaToUserInfo user = new SytaToUserInfo();
        user.lUID = uid;
        user.lRoomID = uid;
        user.sNickName = name;
        // This is the link session's PKRankInfo, which differs from the pkbase PKRankInfo that
        // pkRank builds for the PK messages.
        user.tPKRankInfo = new com.dallevex.link.common.session.jce.PKRankInfo();
        user.tPKRankInfo.iStatus = 1;
        user.tPKRankInfo.mRankName = new HashMap<>(Collections.singletonMap("1033", "Gold"));
        return user;
    }

    private static com.calnorel.wup.pkbase.PKRankInfo pkRank(String name) {
        com.calnorel.wup.pkbase.PKRankInfo rank = new com.calnorel.wup.pkbase.PKRankInfo();
        rank.iStatus = 1;
        rank.iNextStageStar = 3;
        // The rank's display name is keyed "1033", as the bar's assertions expect.
        rank.mRankName = new HashMap<>(Collections.singletonMap("1033", name));
        return rank;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        await(() -> {
            // Only the most recently created dialog is checked, so a later dialog of another type
            // hides an earlier match.
            Dialog latest = ShadowDialog.getLatestDialog();
            found[0] = latest;
            return type.isInstance(latest) && latest.isShowing();
        });
        // The cast holds because await returns only after isInstance has passed on the stored
        // dialog.
        return (T) found[0];
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // The deadline is 20 seconds and the polls are 100 ms apart, so there are about 200
        // checks. Each check runs through onMain, with the result carried out in the array, and an
        // AssertionError ends the wait once time is up.
        long end = System.currentTimeMillis() + 20_000L;
        boolean[] met = new boolean[1];
        while (System.currentTimeMillis() < end) {
            onMain(() -> met[0] = condition.getAsBoolean());
            if (met[0]) {
                return;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not met in time");
    }
}
