/*
 * Drives the live room's link panel from start to finish under Robolectric. The one test signs in,
 * goes live with the camera and opens the panel from the room's first tool bar. It then alternates
 * between clicks on the main thread and server messages pushed over the long link. Each click or
 * push is followed by await, which polls a condition on the main thread every 100 ms for up to 20
 * seconds, since the app reacts asynchronously. goLive fills room and me, so it must run before
 * the steps that read them; answer, team and member build the pushed messages.
 */
package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import appserver.AppServer;
import appserver.LongLink;

import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.calnorel.wup.linkmicserverbase.TeamSytaToAnswerNotice;
import com.calnorel.wup.linkmicserverbase.TeamSytaToInfoData;
import com.calnorel.wup.linkmicserverbase.TeamSytaToMemberData;
import com.calnorel.wup.linkmicserverbase.TeamSytaToSeatNotice;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.nimogameassist.baselink.LinkSessionManager;
import com.dallevex.nimogameassist.dialog.ShowLiveTypeDialog;
import com.dallevex.nimogameassist.openlive.brabeza.fragment.BrabeZaLaunchFragment;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZa1V1RandomInviteStatusCardView;
import com.dallevex.nimogameassist.openlive.brabeza.view.TeamLinkStateCardView;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;
import com.duowan.taf.jce.JceStruct;
import com.google.android.material.tabs.TabLayout;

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
 * The team PK of the camera room's link panel, opened from the room's link tool: the anchor makes a 2v2 team
 * with an anchor of the 2v2 page's invite list, whose joining the server's notices bring to the page's team
 * card; after the team breaks up, the random page matches the anchor with another one, the server links the two
 * in the team mode and starts their PK, which closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TeamLinkTest {

    /**
     * The other anchor's uid. It is the invitee in the answer and match messages and the second
     * member of the teams, so every isInvited check is keyed on it.
     */
    private static final long MATE = 4001L;

    /**
     * A class rule, so one started app serves the whole class; signIn and open come from it.
     */
    @ClassRule
    public static final StartedApp program = new StartedApp();

    /**
     * Set by goLive once the live room opens; the panel lookup and clickTool read it.
     */
    private OpenLiveRoomActivity room;
    /**
     * The signed-in user's udb id, read in goLive right after signIn; the seat notices and session
     * seats use it to mark the own anchor.
     */
    private long me;

    @Test
    public void aTeamIsMadeFromTheLinkPanelThenARandomMatchLinksAndStartsTheTeamPk() throws Exception {
        // The server's tool list gives the room's first bar the anchors' link panel (scheme audienceSytaTo).
        AppServer.put("roomActivityListV2", "{\"request\": \"com.calnorel.wup.nimo_buss.RoomActivityListReqV2\","
                + " \"tRsp\": {\"class\": \"com.calnorel.wup.nimo_buss.RoomActivityListRsp\", \"positionListMap\": {\"11\": [{\"id\": 1104,"
                + " \"activityPosition\": 11, \"redirect\": 4, \"redirectUrl\": \"nimotv://huya.calnorel.com/audienceSytaTo\","
                + " \"title\": \"Link\", \"englishTitle\": \"link\", \"status\": 1}]}}}");
        // The tool list is registered above before going live, so the primary bar already holds
        // the link tool when goLive waits for the bar to have items.
        goLive();
        // Position 0 is the single entry of positionListMap key 11 above.
        clickTool(R.id.primary_tools, 0);
        // A one-element array lets the lambda store what it finds, since lambdas capture only
        // effectively final locals.
        DialogFragment[] panel = new DialogFragment[1];
        // getDialog is null until the dialog fragment builds its dialog, so both null checks
        // precede isShowing.
        await(() -> (panel[0] = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LinkDialog")) != null
                && panel[0].getDialog() != null && panel[0].getDialog().isShowing());
        BrabeZaLaunchFragment[] launch = new BrabeZaLaunchFragment[1];
        // The launch page is searched again on each poll, since it may be created later; only a
        // page whose view exists counts, because its tab layout and pager are read next.
        await(() -> {
            for (Fragment page : panel[0].getChildFragmentManager().getFragments()) {
                if (page instanceof BrabeZaLaunchFragment && page.getView() != null) {
                    launch[0] = (BrabeZaLaunchFragment) page;
                }
            }
            return launch[0] != null;
        });
        TabLayout tabs = launch[0].getView().findViewById(com.duowan.live.virtual.R.id.tab_layout);
        ViewPager pages = launch[0].getView().findViewById(com.duowan.live.virtual.R.id.view_pager);

        // The 2v2 page, which the server's mode change brings up; an anchor of its list is asked to team up.
        onMain(() -> tabs.getTabAt(2).getCustomView().performClick());
        await(() -> TeamLinkManager.INSTANCE.getLinkMode() == TeamLinkMode.K2V2 && pages.getCurrentItem() == 2);
        RecyclerView[] invitees = new RecyclerView[1];
        // find returns only shown views, so this picks the list on the visible page; it must hold
        // at least one item for the click below.
        await(() -> (invitees[0] = find(pages, RecyclerView.class)) != null
                && invitees[0].getAdapter() != null && invitees[0].getAdapter().getItemCount() > 0);
        onMain(() -> {
            // Without measure and layout, findViewHolderForAdapterPosition finds no bound holder
            // for position 0 and returns null.
            layOut(invitees[0]);
            invitees[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.invite_btn).performClick();
        });
        // The invite click marks MATE as invited; the answer push then clears the mark, which the
        // next wait checks.
        await(() -> TeamLinkManager.INSTANCE.getInviteManager().isInvited(MATE));
        push(2251, answer(MATE));
        await(() -> !TeamLinkManager.INSTANCE.getInviteManager().isInvited(MATE));
        // This notice object is edited and pushed again for each later seat change, so lUID set
        // here stays for all of them.
        TeamSytaToSeatNotice seats = new TeamSytaToSeatNotice();
        seats.lUID = me;
        // Mode 2 team: me at index 0 with type 1, MATE at index 1 with type 2; the assertion below
        // expects my member type to be 1.
        seats.tSelfData = team(2, 0, member(0, me, 1), member(1, MATE, 2));
        // The other side has no members, so team gives it an empty team id.
        seats.tOtherData = team(2, 0);
        push(2255, seats);
        await(() -> TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.MAKING);
        assertEquals(1, TeamLinkManager.INSTANCE.getInviteManager().getMyMemberType());
        TeamLinkStateCardView card = find(pages, TeamLinkStateCardView.class);
        await(() -> card.getVisibility() == View.VISIBLE);
        assertEquals(room.getString(com.dallevex.nimo.im.R.string.teamlink_state_waiting_acceptor),
                viewText(card, com.dallevex.nimo.im.R.id.tv_state));

        // The team breaks up: the server's seats hold no team of the anchor's.
        seats.tSelfData = team(2, 0);
        push(2255, seats);
        await(() -> TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.NONE && card.getVisibility() == View.GONE);

        // The random page (1v1 again, as the server's mode change says): its card starts the match.
        onMain(() -> tabs.getTabAt(0).getCustomView().performClick());
        // The wait requires mode K1V1 and page 0 together, as on the 2v2 switch.
        await(() -> TeamLinkManager.INSTANCE.getLinkMode() == TeamLinkMode.K1V1 && pages.getCurrentItem() == 0);
        BrabeZa1V1RandomInviteStatusCardView[] random = new BrabeZa1V1RandomInviteStatusCardView[1];
        await(() -> (random[0] = find(pages, BrabeZa1V1RandomInviteStatusCardView.class)) != null);
        // The expected tip ends in two spaces, and assertEquals compares the whole string.
        assertEquals("Meet a random anchor  ", viewText(random[0], R.id.tv_team_link_tip));
        onMain(() -> random[0].findViewById(R.id.btn_begin).performClick());
        await(() -> TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.MATCHING);
        // While matching, the begin button shows the join text instead of its start text.
        assertEquals(room.getString(R.string.join_single_pk_12328), viewText(random[0], R.id.btn_begin));

        // The server matches an anchor, who is asked and accepts; the two teams of one are made.
        RandomSytaToMatch match = new RandomSytaToMatch();
        match.lUID = me;
        match.lInviteeUID = MATE;
        match.bAutoApprove = 1;
        // The singleton map is copied into a HashMap, since singletonMap cannot be changed. The
        // same map is later set on the seat notice, so both carry linkContent random_link_pk.
        match.mpClientData = new HashMap<>(Collections.singletonMap("linkContent", "random_link_pk"));
        match.tInviteeInfo = new com.dallevex.link.common.session.jce.SytaToUserInfo();
        match.tInviteeInfo.lUID = MATE;
        match.tInviteeInfo.sNickName = "Mate";
        push(2202, match);
        await(() -> TeamLinkManager.INSTANCE.getInviteManager().isInvited(MATE));
        push(2251, answer(MATE));
        seats.mpClientData = match.mpClientData;
        // Two mode 1 teams of one member each: me on the own side, MATE on the other.
        seats.tSelfData = team(1, 1, member(0, me, 1));
        seats.tOtherData = team(1, 1, member(0, MATE, 1));
        push(2255, seats);
        await(() -> TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.MAKING_SUCCESS);

        // The server links the two on a session in the team mode; the anchor's accept is answered as done.
        SytaToSessionStatNotify session = new SytaToSessionStatNotify();
        session.tStat = new SytaToSessionStat();
        session.tStat.sSessionId = "team-session";
        // MATE owns the session, and linkFrom names me as the anchor the link came from.
        session.tStat.lOwnerUid = MATE;
        session.tStat.iState = 1;
        session.tStat.mpClientData = new HashMap<>();
        session.tStat.mpClientData.put("link_mode", "team_link_pk_two");
        session.tStat.mpClientData.put("linkFrom", String.valueOf(me));
        session.tStat.mpClientData.put("linkContent", "random_link_pk");
        // The owner seat keeps the default position 0 with state 2. My seat is at position 1 with
        // state and action 1 in the first push; both are raised to 2 for the second.
        SytaToSessionSeatStat owner = new SytaToSessionSeatStat();
        owner.iState = 2;
        owner.lUid = MATE;
        SytaToSessionSeatStat seat = new SytaToSessionSeatStat();
        seat.iPos = 1;
        seat.iState = 1;
        seat.iCurAction = 1;
        seat.lUid = me;
        session.vSeats = new ArrayList<>(Arrays.asList(owner, seat));
        push(2200, session);
        // The first push, with the session in state 1, is enough for the session manager to report
        // linking.
        await(() -> LinkSessionManager.INSTANCE.isLinking());
        // The same objects are changed in place and pushed again; the link layout is only awaited
        // after this second push.
        session.tStat.iState = 2;
        seat.iState = 2;
        seat.iCurAction = 2;
        push(2200, session);
        await(() -> TeamLinkManager.INSTANCE.getLinkLayout() != null);
        // Linking the session alone does not move the team state past MAKING_SUCCESS; the member
        // status change below does.
        assertEquals(TeamLinkState.MAKING_SUCCESS, TeamLinkManager.INSTANCE.getLinkState());

        // The PK starts: the panel closes and the room is in the link.
        seats.tSelfData.iTeamMemberStatus = 3;
        seats.tOtherData.iTeamMemberStatus = 3;
        push(2255, seats);
        await(() -> TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.PK);
        // The panel counts as closed whether its dialog is dropped or only hidden.
        await(() -> panel[0].getDialog() == null || !panel[0].getDialog().isShowing());
        assertTrue(LinkSessionManager.INSTANCE.isLinking());
    }

    /**
     * Builds an approving answer (iApprove 1) whose invitee info repeats the uid and carries a
     * nickname.
     */
    private static TeamSytaToAnswerNotice answer(long invitee) {
        TeamSytaToAnswerNotice answer = new TeamSytaToAnswerNotice();
        answer.lInviteeUID = invitee;
        answer.iApprove = 1;
        answer.tInviteeInfo = new SytaToUserInfo();
        answer.tInviteeInfo.lUID = invitee;
        answer.tInviteeInfo.sNickName = "Mate";
        return answer;
    }

    /**
     * The team id comes from the first member's uid: with MATE's member first, the id would be
     * "team-4001"; with no members it is empty. vData is a resizable ArrayList rather than the
     * fixed-size Arrays.asList view.
     */
    private static TeamSytaToInfoData team(int mode, int status, TeamSytaToMemberData... members) {
        TeamSytaToInfoData team = new TeamSytaToInfoData();
        team.sTeamID = members.length == 0 ? "" : "team-" + members[0].lMemberUID;
        team.iTeamSytaToMode = mode;
        team.iTeamMemberStatus = status;
        team.vData = new ArrayList<>(Arrays.asList(members));
        return team;
    }

    /**
     * Each member built here has status 1; only index, uid and type vary.
     */
    private static TeamSytaToMemberData member(int index, long uid, int type) {
        TeamSytaToMemberData member = new TeamSytaToMemberData();
        member.iMemberIndex = index;
        member.lMemberUID = uid;
        member.iMemberType = type;
        member.iMemberStatus = 1;
        return member;
    }

    private static String viewText(View root, int viewId) {
        String[] text = new String[1];
        // The text is read on the main thread, and the array carries it out of the lambda.
        onMain(() -> text[0] = ((TextView) root.findViewById(viewId)).getText().toString());
        return text[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return (T) root;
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

    /**
     * Signs in and goes live from the main screen's live tab with the camera (category Chat): a new room
     * first gets its language. What the phone's system does, the camera and microphone grants, the test
     * does in its place.
     */
    private void goLive() throws Exception {
        // The grants are made before signIn, so the camera start finds them already in place.
        onMain(() -> shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO));
        GalneNexActivity main = program.signIn();
        me = NLoginApi.getUserUdbId();
        onMain(() -> {
            ViewGroup tabs = main.findViewById(R.id.live_setting_titleBar);
            ((View) withText(tabs, main.getString(R.string.live)).getParent()).performClick();
            main.findViewById(R.id.open_live_setting_streamer_kind).performClick();
        });
        // Clicking the kind row opens the type dialog, which is awaited as the latest showing
        // dialog.
        ShowLiveTypeDialog types = awaitDialog(ShowLiveTypeDialog.class);
        onMain(() -> {
            RecyclerView kinds = types.findViewById(R.id.selectShowTypeGridView);
            // The grid is laid out first, so its rows exist as children for withText to find.
            layOut(kinds);
            withText(kinds, "Chat").performClick();
            types.findViewById(R.id.tv_title_ok).performClick();
            ((TextView) main.findViewById(R.id.edit_title)).setText("My live");
            main.findViewById(R.id.btn_start_live).performClick();
        });
        // A new room asks for its language before going live, so the language screen opens here.
        StreamerLanguageActivity languages = program.open(StreamerLanguageActivity.class);
        // Each poll lays the list out again until a row shows English, since its items may arrive
        // later.
        await(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            return withText(list, "English") != null;
        });
        onMain(() -> {
            RecyclerView list = languages.findViewById(R.id.world_lang_recycler);
            layOut(list);
            View english = withText(list, "English");
            // The search climbs from the matched text view up to the ancestor that contains
            // container_layout, which is the clickable part of the row.
            while (english.findViewById(R.id.container_layout) == null) {
                english = (View) english.getParent();
            }
            english.findViewById(R.id.container_layout).performClick();
            languages.findViewById(R.id.tv_save_result).performClick();
        });
        // Start live is clicked a second time, now that a language is saved.
        onMain(() -> main.findViewById(R.id.btn_start_live).performClick());
        room = program.open(OpenLiveRoomActivity.class);
        // The wait ends only once the primary tool bar's adapter has items, which clickTool needs.
        await(() -> ((RecyclerView) room.findViewById(R.id.primary_tools)).getAdapter().getItemCount() > 0);
    }

    /** The first view under root that shows exactly that text, or null. */
    private static View withText(View root, String text) {
        // Only an exact match of the whole text counts; a partial match does not.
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
        // Width exactly 1080 and height at most 1920; layout then uses the measured height, so the
        // rows fitting on such a screen get bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** The server's push over the long link, to the apps that are connected: this one. */
    private static void push(int uri, JceStruct message) {
        // LongLink.push returns a count greater than zero only if the message reached at least one
        // connected app; otherwise the test fails here.
        assertTrue("the long link reaches the app", LongLink.push(uri, message, "") > 0);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T awaitDialog(Class<T> type) throws Exception {
        // An Object array holds the dialog, since a generic array of T cannot be created.
        Object[] found = new Object[1];
        await(() -> {
            // Only the latest dialog is examined, so a newer dialog of another type hides an older
            // one of the wanted type.
            Dialog latest = ShadowDialog.getLatestDialog();
            found[0] = latest;
            return type.isInstance(latest) && latest.isShowing();
        });
        return (T) found[0];
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // Polls for a 20 second deadline, checking every 100 ms; the condition runs on the main
        // thread through onMain. On timeout it throws an AssertionError.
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
