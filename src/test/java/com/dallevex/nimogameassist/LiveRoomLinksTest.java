package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import appserver.AppServer;
import appserver.LongLink;

import com.calnorel.wup.airraidbase.AirRaidEvent;
import com.calnorel.wup.airraidbase.AirRaidUserInfo;
import com.calnorel.wup.nimobase.NoticePresenterCancelInvite;
import com.calnorel.wup.nimobase.PresenterInfo;
import com.calnorel.wup.pkbase.PKBaseInfo;
import com.calnorel.wup.pkbase.PKGift;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKShowResultOver;
import com.calnorel.wup.pkbase.PKSourceType;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.SyncPKGifts;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.link.common.session.jce.SytaToUserInfo;
import com.dallevex.nimogameassist.audience.link.base.fragment.LaunchPKFragment;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;
import com.dallevex.nimogameassist.dialog.AirRaidMessageSettingDialog;
import com.dallevex.nimogameassist.dialog.AirRaidProcessDialog;
import com.dallevex.nimogameassist.dialog.LinkBeginContentDialog;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.dialog.TwoBtnMsgDialog;
import com.dallevex.nimogameassist.dialog.VoteDialog;
import com.dallevex.nimogameassist.dialog.VoteSituationDialog;
import com.dallevex.nimogameassist.multi_sytato.jce.NotifyAskPK;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.newPk.dialog.RankPKLinkAcceptInviteDialog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.liveroom.AirRaidChoiceActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.duowan.taf.jce.JceStruct;
import com.google.gson.JsonElement;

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
import java.util.List;
import java.util.function.BooleanSupplier;

import roomsettings.LantaRenSettings;
import vote.VoteDialogController;

/**
 * The camera room's own jobs once the anchor is live, with what the stand-in server answers and
 * pushes over the long link: another anchor's rank-PK invite is accepted and the PK runs from its
 * start to its end; a PK invite sent from the PK image is kept by its cancel dialog's Cancel and
 * taken back by its Confirm; the room's tools (from the server's tool list) start a vote and an
 * air raid and turn the mirror over; the rival ends the link and takes back its next invite, which
 * closes the accept dialog; a random PK match invites the matched anchor, whose accept links the
 * two and has the PK asked. The jobs run one after the other in one live, as the user does them
 * (the program's managers live as long as its process, not as long as a test's screens).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LiveRoomLinksTest {

    private static final long RIVAL = 2002L;

    @ClassRule
    public static final StartedApp program = new StartedApp();

    private OpenLiveRoomActivity room;
    private long me;

    @Test
    public void inTheCameraRoomAPkRunsToolsStartAnInviteIsTakenBackAndARandomMatchLinks() throws Exception {
        goLive();
        anotherAnchorsPkInviteIsAcceptedAndThePkRunsToItsEnd();
        aPkInviteFromThePkImageIsKeptByCancelAndTakenBackByConfirm();
        theVoteToolStartsAVote();
        theAirRaidToolStartsAnAirRaidOnTheAnchorPicked();
        theMirrorToolTurnsTheMirrorOver();
        theRivalEndsTheLinkThenTakesBackANewInvite();
        aRandomMatchInvitesTheMatchedAnchorWhoAcceptsAndThePkIsAsked();
    }

    /** The rival ends the link; its next invite, taken back before an answer, closes the accept dialog. */
    private void theRivalEndsTheLinkThenTakesBackANewInvite() throws Exception {
        SytaToUserInfo rival = linkUser(RIVAL, "Rival");
        SytaToSessionStatNotify end = sessionNotify(rival, 2, 0);
        end.tStat.iState = 0;
        push(2200, end);
        await(() -> MultiLinkManager.getInstance().getLinkState() == LinkState.NONE
                && !MultiLinkManager.getInstance().isInLinkSession());

        push(2200, sessionNotify(rival, 1, 1));
        await(() -> acceptDialog() != null && acceptDialog().getDialog() != null && acceptDialog().getDialog().isShowing());
        assertEquals(LinkState.DIRECTIONAL_LINK_PK_INVITING, MultiLinkManager.getInstance().getLinkState());

        NoticePresenterCancelInvite cancel = new NoticePresenterCancelInvite();
        cancel.tInfoA = new PresenterInfo();
        cancel.tInfoA.lPresenterId = RIVAL;
        cancel.tInfoA.sName = "Rival";
        push(2014, cancel);
        await(() -> acceptDialog() == null);
        assertEquals(LinkState.NONE, MultiLinkManager.getInstance().getLinkState());
        assertTrue(MultiLinkManager.getInstance().getInviteUsers().isEmpty());
    }

    /**
     * The random PK of the link panel's PK page (LaunchPKFragment, shown here in the room):
     * the match runs until the server matches the rival, who is invited on a new session; its
     * accept links the two and the PK is asked with the match's mode, time and punishment.
     */
    private void aRandomMatchInvitesTheMatchedAnchorWhoAcceptsAndThePkIsAsked() throws Exception {
        View[] panel = new View[1];
        onMain(() -> room.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LaunchPKFragment.newInstance(), "LaunchPK").commitNow());
        onMain(() -> (panel[0] = room.getSupportFragmentManager().findFragmentByTag("LaunchPK").getView())
                .findViewById(R.id.btn_pk_random_start).performClick());
        await(() -> MultiLinkManager.getInstance().getLinkState() == LinkState.RANDOM_LINK_PK_INVITING);
        await(() -> panel[0].findViewById(R.id.pml_match_layout).getVisibility() == View.VISIBLE);
        assertEquals("Matching", viewText(panel[0], R.id.tv_match));

        SytaToUserInfo rival = linkUser(RIVAL, "Rival");
        RandomSytaToMatch match = new RandomSytaToMatch();
        match.lUID = me;
        match.lInviteeUID = RIVAL;
        match.mpClientData = new HashMap<>(Collections.singletonMap("link_mode", "random_link_pk"));
        match.tRankPK = new com.dallevex.link.common.session.jce.PKBaseInfo();
        match.tRankPK.iPKMode = 1;
        match.tRankPK.iDuration = 300;
        match.tRankPK.sPunishment = "Sing a song";
        match.tInviteeInfo = rival;
        push(2202, match);
        // The match's anchor is invited on seat 1 of a session that the server gives its id.
        await(() -> MultiLinkManager.getInstance().getSeatInfo(1).isOnWaiting()
                && !LinkSessionManager.INSTANCE.getCurLinkSession().getSessionId().isEmpty());
        assertEquals(Collections.singletonList(RIVAL), MultiLinkManager.getInstance().getInvitedUids());
        await(() -> "Rival".equals(viewText(panel[0], R.id.tv_invitee_name)));

        SytaToSessionStatNotify accepted = new SytaToSessionStatNotify();
        accepted.tStat = new SytaToSessionStat();
        accepted.tStat.sSessionId = LinkSessionManager.INSTANCE.getCurLinkSession().getSessionId();
        accepted.tStat.lOwnerUid = me;
        accepted.tStat.iState = 2;
        accepted.tStat.mpClientData = match.mpClientData;
        accepted.tStat.vServerData = linkUser(me, "Me").toByteArray();
        SytaToSessionSeatStat seat = new SytaToSessionSeatStat();
        seat.iPos = 1;
        seat.iState = 2;
        seat.iCurAction = 2;
        seat.lUid = RIVAL;
        seat.vServerData = rival.toByteArray();
        // the client data the rival's session sends with its seat: its stream and name
        seat.mpClientData = new HashMap<>();
        seat.mpClientData.put("stream_name", "rival-stream");
        seat.mpClientData.put("user_nick", "Rival");
        accepted.vSeats = new ArrayList<>(Collections.singletonList(seat));
        push(2200, accepted);
        await(() -> MultiLinkManager.getInstance().getLinkState() == LinkState.RANDOM_LINK_PK_LINKING);
        assertTrue(MultiLinkManager.getInstance().isOwnerOfSession());
        // The PK is asked of the rival at once; the room waits for the answer.
        await(() -> room.findViewById(R.id.open_room_pk_invite_wait_anim).getVisibility() == View.VISIBLE);
    }

    private RankPKLinkAcceptInviteDialog acceptDialog() {
        return (RankPKLinkAcceptInviteDialog) room.getSupportFragmentManager()
                .findFragmentByTag(RankPKLinkAcceptInviteDialog.class.getName());
    }

    /** Another anchor's rank-PK invite, accepted; the PK's start, score, result and end pushed by the server. */
    private void anotherAnchorsPkInviteIsAcceptedAndThePkRunsToItsEnd() throws Exception {
        SytaToUserInfo rival = linkUser(RIVAL, "Rival");
        SytaToSessionStatNotify invite = sessionNotify(rival, 1, 1);
        push(2200, invite);
        RankPKLinkAcceptInviteDialog[] dialog = new RankPKLinkAcceptInviteDialog[1];
        await(() -> (dialog[0] = (RankPKLinkAcceptInviteDialog) room.getSupportFragmentManager()
                .findFragmentByTag(RankPKLinkAcceptInviteDialog.class.getName())) != null);
        assertEquals("Rival", dialogText(dialog[0].getDialog(), huya.com.network.R.id.tv_name));
        assertEquals("Invites you to a PK", dialogText(dialog[0].getDialog(), com.dallevex.nimo.login.R.id.tv_tips));

        onMain(() -> dialog[0].getDialog().findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_accept).performClick());
        await(() -> MultiLinkManager.getInstance().getLinkState() == LinkState.DIRECTIONAL_LINK_PK_LINKING);
        // The server puts both anchors on their seats, then the rival asks for the PK, which a PK link takes at once.
        push(2200, sessionNotify(rival, 2, 2));
        await(() -> MultiLinkManager.getInstance().getLinkedCount() > 0);
        NotifyAskPK ask = new NotifyAskPK();
        ask.lPKID = 5;
        ask.mpClientData = new HashMap<>(Collections.singletonMap("link_mode", "redirection_link_pk"));
        push(9731, ask);

        PKStart start = new PKStart();
        start.lPKID = 5;
        start.pk = new PKBaseInfo();
        start.pk.lFrom = RIVAL;
        start.pk.lTo = me;
        start.pk.iDuration = 300;
        start.pk.iPKSourceType = PKSourceType._kRankPK;
        start.tFromRank = pkRank("Gold");
        start.tToRank = pkRank("Silver");
        push(9735, start);
        await(() -> room.findViewById(R.id.pk_progress_layout).getVisibility() == View.VISIBLE);
        assertEquals("05:00", text(room, R.id.br_link_time_text));
        assertEquals(LinkState.DIRECTIONAL_LINK_PK_SUCCESS, MultiLinkManager.getInstance().getLinkState());

        SyncPKGifts gifts = new SyncPKGifts();
        PKGift mine = new PKGift();
        mine.lUid = me;
        mine.iGift = 30;
        gifts.vGifts = new ArrayList<>(Collections.singletonList(mine));
        push(9733, gifts);
        await(() -> "30".equals(text(room, R.id.left_count)));

        PKOver over = new PKOver();
        over.lPKID = 5;
        over.iResult = 1;
        over.lFrom = RIVAL;
        over.iShowResultSeconds = 60;
        over.vTop3Fans = new ArrayList<>();
        over.tFromRank = over.tOriginFromRank = start.tFromRank;
        over.tToRank = over.tOriginToRank = start.tToRank;
        push(9737, over);
        await(() -> room.findViewById(R.id.user_link_left_result_img).getVisibility() == View.VISIBLE);
        assertEquals("01:00", text(room, R.id.br_link_time_text));
        assertEquals(LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS, MultiLinkManager.getInstance().getLinkState());

        PKShowResultOver end = new PKShowResultOver();
        end.lPKID = 5;
        push(9738, end);
        await(() -> room.findViewById(R.id.pk_progress_layout).getVisibility() == View.GONE);
    }

    /**
     * The PK image's form sends a PK invite to the linked rival; tapping the waiting animation asks whether to
     * cancel it: Cancel keeps it, Confirm has the server cancel the invite's PK and brings the PK image back.
     */
    private void aPkInviteFromThePkImageIsKeptByCancelAndTakenBackByConfirm() throws Exception {
        View pkImage = room.findViewById(R.id.pk_invite_img);
        View waiting = room.findViewById(R.id.open_room_pk_invite_wait_anim);
        await(() -> pkImage.getVisibility() == View.VISIBLE);
        onMain(pkImage::performClick);
        LinkBeginContentDialog form = awaitDialog(LinkBeginContentDialog.class);
        assertEquals("Send invite", dialogText(form, R.id.send_links_pk_btn));
        onMain(() -> form.findViewById(R.id.send_links_pk_btn).performClick());
        await(() -> waiting.getVisibility() == View.VISIBLE && pkImage.getVisibility() == View.GONE);
        List<JsonElement> asked = AppServer.received("askPK");
        long pkId = asked.get(asked.size() - 1).getAsJsonObject().getAsJsonObject("pk").get("lPKID").getAsLong();

        tapInCancelDialog(waiting, R.id.two_btn_msg_dialog_cancle, "Cancel");
        assertEquals(View.VISIBLE, waiting.getVisibility());
        tapInCancelDialog(waiting, R.id.two_btn_msg_dialog_confirm, "Confirm");
        await(() -> AppServer.received("cancelPK").stream()
                .anyMatch(sent -> sent.getAsJsonObject().get("lPKID").getAsLong() == pkId));
        assertEquals("Cancel sent no cancel", 1, AppServer.received("cancelPK").size());
        await(() -> waiting.getVisibility() == View.GONE && pkImage.getVisibility() == View.VISIBLE);
        assertEquals(NLoginApi.getUserInfo().nickName + " cancelled the PK invitation", latestToast());
    }

    /** Taps the waiting animation, reads the cancel dialog's question and taps its button that reads so. */
    private void tapInCancelDialog(View waiting, int buttonId, String words) throws Exception {
        onMain(waiting::performClick);
        TwoBtnMsgDialog ask = awaitDialog(TwoBtnMsgDialog.class);
        assertEquals("Cancel the PK invitation?", dialogText(ask, R.id.two_btn_msg_dialog_title));
        assertEquals(words, dialogText(ask, buttonId));
        onMain(() -> ask.findViewById(buttonId).performClick());
        await(() -> !ask.isShowing());
    }

    /** The vote tool: the vote's form, then its start. */
    private void theVoteToolStartsAVote() throws Exception {
        clickTool(R.id.primary_tools, 1); // PK, Vote
        VoteDialog form = awaitDialog(VoteDialog.class);
        onMain(() -> {
            ((TextView) form.findViewById(R.id.input_theme)).setText("Next game?");
            ((TextView) form.findViewById(R.id.input_choice1)).setText("Chess");
            ((TextView) form.findViewById(R.id.input_choice2)).setText("Go");
            ((TextView) form.findViewById(R.id.input_choice3)).setText("Cards");
            form.findViewById(R.id.submit_btn).performClick();
        });
        VoteSituationDialog vote = awaitDialog(VoteSituationDialog.class);
        onMain(() -> vote.findViewById(R.id.bt_restart_situation).performClick());

        await(() -> VoteDialogController.getVoteState() == 1);
        assertEquals(View.GONE, vote.findViewById(R.id.ll_setup).getVisibility());
        assertEquals(View.VISIBLE, vote.findViewById(R.id.ll_voting).getVisibility());
        assertEquals("Next game?", dialogText(vote, R.id.tv_vote_theme));
    }

    /** The air raid tool: an anchor picked in the search, the raid's message, its start, the server's progress. */
    private void theAirRaidToolStartsAnAirRaidOnTheAnchorPicked() throws Exception {
        clickTool(R.id.secondary_tools, 0); // Air raid, Mirror, Pause, More
        AirRaidChoiceActivity choice = program.open(AirRaidChoiceActivity.class);
        RecyclerView found = choice.findViewById(R.id.rv_air_raid);
        await(() -> found.getAdapter().getItemCount() == 2);
        onMain(() -> {
            layOut(found);
            found.findViewHolderForAdapterPosition(0).itemView.performClick();
        });
        AirRaidMessageSettingDialog message = awaitDialog(AirRaidMessageSettingDialog.class);
        assertEquals("Here we come!", dialogText(message, R.id.et_air_raid_message));
        onMain(() -> message.findViewById(R.id.btn_start).performClick());
        assertTrue(choice.isFinishing());

        AirRaidProcessDialog prepared = awaitDialog(AirRaidProcessDialog.class);
        assertEquals("Streamer 3001", dialogText(prepared, R.id.tv_air_raid_message));
        onMain(() -> prepared.findViewById(R.id.btn_start).performClick());
        // The server starts the raid and tells the room that it runs.
        AirRaidEvent running = new AirRaidEvent();
        running.iEventType = 2;
        running.sAirRaidMessage = "Here we come!";
        running.tFromInfo = new AirRaidUserInfo();
        running.tFromInfo.lUID = me;
        running.tToInfo = new AirRaidUserInfo();
        running.tToInfo.lUID = 3001;
        running.tToInfo.sNickName = "Streamer 3001";
        running.iDurationMs = 30_000;
        push(2305, running);
        AirRaidProcessDialog progress = awaitDialog(AirRaidProcessDialog.class);
        assertTrue(progress != prepared);
        assertFalse("a running raid can't be started again", progress.findViewById(R.id.btn_start).isEnabled());
    }

    /** The mirror tool turns the camera picture's mirror over. */
    private void theMirrorToolTurnsTheMirrorOver() {
        boolean mirrored = LantaRenSettings.isMirrorOpened();
        clickTool(R.id.secondary_tools, 1); // Air raid, Mirror, Pause, More
        assertEquals(!mirrored, LantaRenSettings.isMirrorOpened());
        assertEquals(room.getString(mirrored ? R.string.br_liveshow_disablemirroring : R.string.br_liveshow_enablemirroring),
                latestToast());
    }

    /**
     * Signs in and goes live from the main screen's live tab with the camera (category Chat): a new room
     * first gets its language. What the phone's system does, the camera and microphone grants, the test
     * does in its place.
     */
    private void goLive() throws Exception {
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
            layOut(kinds);
            withText(kinds, "Chat").performClick();
            types.findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        StreamerLanguageActivity languages = program.open(StreamerLanguageActivity.class);
        await(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            return withText(list, "English") != null;
        });
        onMain(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            View english = withText(list, "English");
            while (english.findViewById(R.id.container_layout) == null) {
                english = (View) english.getParent();
            }
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
        });
        onMain(() -> main.findViewById(R.id.btn_start_live).performClick());
        room = program.open(OpenLiveRoomActivity.class);
        await(() -> ((RecyclerView) room.findViewById(R.id.secondary_tools)).getAdapter().getItemCount() > 0);
    }

    /** The first view under root that shows exactly that text, or null. */
    private static View withText(View root, String text) {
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

    /** Clicks the tool at that place of the bar (in the order of the server's tool list, roomActivityListV2). */
    private void clickTool(int barId, int position) {
        onMain(() -> {
            RecyclerView bar = room.findViewById(barId);
            layOut(bar);
            bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        });
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The server's push over the long link, to the apps that are connected: this one. */
    private static void push(int uri, JceStruct message) {
        assertTrue("the long link reaches the app", LongLink.push(uri, message, "") > 0);
    }

    /** The session of the rival (owner, seat 0) with the signed-in anchor on seat 1 in that state and action. */
    private SytaToSessionStatNotify sessionNotify(SytaToUserInfo rival, int state, int action) {
        SytaToSessionStatNotify notify = new SytaToSessionStatNotify();
        notify.tStat = new SytaToSessionStat();
        notify.tStat.sSessionId = "session-" + RIVAL;
        notify.tStat.lOwnerUid = RIVAL;
        notify.tStat.iState = state;
        notify.tStat.mpClientData = new HashMap<>(Collections.singletonMap("link_mode", "redirection_link_pk"));
        notify.tStat.vServerData = rival.toByteArray();
        SytaToSessionSeatStat owner = new SytaToSessionSeatStat();
        owner.iPos = 0;
        owner.iState = 2;
        owner.lUid = RIVAL;
        owner.vServerData = rival.toByteArray();
        SytaToSessionSeatStat seat = new SytaToSessionSeatStat();
        seat.iPos = 1;
        seat.iState = state;
        seat.iCurAction = action;
        seat.lUid = me;
        seat.vServerData = linkUser(me, "Me").toByteArray();
        notify.vSeats = new ArrayList<>(Arrays.asList(owner, seat));
        return notify;
    }

    private static SytaToUserInfo linkUser(long uid, String name) {
        SytaToUserInfo user = new SytaToUserInfo();
        user.lUID = uid;
        user.lRoomID = uid;
        user.sNickName = name;
        user.tPKRankInfo = new com.dallevex.link.common.session.jce.PKRankInfo();
        user.tPKRankInfo.iStatus = 1;
        user.tPKRankInfo.mRankName = new HashMap<>(Collections.singletonMap("1033", "Gold"));
        return user;
    }

    private static com.calnorel.wup.pkbase.PKRankInfo pkRank(String name) {
        com.calnorel.wup.pkbase.PKRankInfo rank = new com.calnorel.wup.pkbase.PKRankInfo();
        rank.iStatus = 1;
        rank.iNextStageStar = 3;
        rank.mRankName = new HashMap<>(Collections.singletonMap("1033", name));
        return rank;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        Object[] found = new Object[1];
        await(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            found[0] = latest;
            return type.isInstance(latest) && latest.isShowing();
        });
        return (T) found[0];
    }

    private static String dialogText(Dialog dialog, int viewId) {
        String[] text = new String[1];
        onMain(() -> text[0] = ((TextView) dialog.findViewById(viewId)).getText().toString());
        return text[0];
    }

    private static String viewText(View root, int viewId) {
        String[] text = new String[1];
        onMain(() -> text[0] = ((TextView) root.findViewById(viewId)).getText().toString());
        return text[0];
    }

    private static void await(BooleanSupplier condition) throws Exception {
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
