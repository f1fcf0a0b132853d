package com.dallevex.nimogameassist;

import static com.dallevex.nimogameassist.LiveRoomChatGiftTest.await;
import static com.dallevex.nimogameassist.LiveRoomChatGiftTest.awaitDialog;
import static com.dallevex.nimogameassist.LiveRoomChatGiftTest.goLive;
import static com.dallevex.nimogameassist.LiveRoomChatGiftTest.row;
import static com.dallevex.nimogameassist.StartedApp.latestToast;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimogameassist.dialog.CreateLotteryDialog;
import com.dallevex.nimogameassist.dialog.GuessingAddDialog;
import com.dallevex.nimogameassist.dialog.GuessingDialog;
import com.dallevex.nimogameassist.dialog.LuckShareDialog;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

/**
 * The game room's play features from its own buttons, live from the main screen as a new user is, on the stand-in
 * server's data: a lucky draw with a prize of the streamer's own is created (the share dialog follows), and a guessing
 * topic is added, picked and started.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GameRoomPlayTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void theGameRoomsLuckyDrawAndGuessingRunFromItsButtons() throws Exception {
        LiveRoomActivity room = goLive(app);
        aGuessingTopicIsAddedPickedAndStarted(room);
        aLuckyDrawWithTheStreamersOwnPrizeIsCreated(room);
    }

    /** The bet button's dialog: a topic added (insertAnchorGuessTitle), listed, picked and started. */
    private void aGuessingTopicIsAddedPickedAndStarted(LiveRoomActivity room) throws Exception {
        onMain(() -> room.findViewById(R.id.id_7f0908f1).performClick());
        Dialog guessing = awaitDialog(GuessingDialog.class);
        View addButton = await("the guessing dialog's first page", () -> guessing.findViewById(R.id.add));
        onMain(addButton::performClick);
        Dialog add = awaitDialog(GuessingAddDialog.class);
        onMain(() -> {
            ((TextView) add.findViewById(R.id.ev_topic)).setText("Who wins?");
            ((TextView) add.findViewById(R.id.ev_optionA)).setText("Red");
            ((TextView) add.findViewById(R.id.ev_optionB)).setText("Blue");
            add.findViewById(R.id.tv_submit).performClick();
        });
        View topic = await("the added topic", () -> row(guessing.findViewById(R.id.rv_guess), "Who wins?"));
        assertFalse(add.isShowing());
        onMain(() -> topic.findViewById(R.id.toggle_layout).performClick());
        onMain(() -> guessing.findViewById(R.id.start).performClick());
        String started = app().getString(R.string.guessing_topic_submit_success);
        await("the topic started", () -> started.equals(latestToast()) ? true : null);
        onMain(guessing::dismiss);
    }

    /**
     * The prize button's dialog, with the room's lucky draw rights (queryAnchorAuth, read when the room opened): a prize
     * of the streamer's own, with his contact, for viewers who comment, created on the server; the share dialog follows.
     */
    private void aLuckyDrawWithTheStreamersOwnPrizeIsCreated(LiveRoomActivity room) throws Exception {
        onMain(() -> room.findViewById(R.id.id_7f0908fc).performClick());
        Dialog lottery = awaitDialog(CreateLotteryDialog.class);
        View prizeTab = lottery.findViewById(R.id.customize_type_tab);
        assertEquals(View.VISIBLE, prizeTab.getVisibility());
        onMain(() -> {
            prizeTab.performClick();
            ((TextView) lottery.findViewById(R.id.prize_name_input)).setText("Headset");
            ((TextView) lottery.findViewById(R.id.contact_input)).setText("my.page");
            ((TextView) lottery.findViewById(R.id.comment_input)).setText("I want it");
            lottery.findViewById(R.id.luckdraw_identity_option_container_0).performClick();
        });
        View submit = lottery.findViewById(R.id.luckdraw_submit_button);
        assertTrue(submit.isEnabled());
        onMain(submit::performClick);
        Dialog share = awaitDialog(LuckShareDialog.class);
        assertFalse(lottery.isShowing());
        onMain(share::dismiss);
    }

    private static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
