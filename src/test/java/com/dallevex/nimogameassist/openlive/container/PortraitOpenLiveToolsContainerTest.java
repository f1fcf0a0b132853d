/*
 * Starts the real app once for the class, goes live with the camera, and pushes a vote notice
 * marked as ended through the long link. It then waits until the vote tool's red point is visible
 * and has content. Instrumentation looper mode runs the test away from the main looper, so the app
 * keeps running while the test waits.
 */
package com.dallevex.nimogameassist.openlive.container;

import static com.dallevex.nimogameassist.StartedApp.await;
import static com.dallevex.nimogameassist.StartedApp.layOut;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import appserver.LongLink;

import com.calnorel.wup.nimobase.VoteBroadData;
import com.calnorel.wup.nimobase.VoteData;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.StartedApp;
import com.dallevex.nimogameassist.redpoint.RedPointViewWrapper;
import com.dallevex.nimogameassist.ui.openlive.OpenLiveRoomActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** In the camera room, a vote that the server ends while no vote dialog shows puts a red point on the vote tool. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PortraitOpenLiveToolsContainerTest {

    /**
     * As a class rule, the app is started once and shared by every test in this class.
     */
    @ClassRule
    public static final StartedApp program = new StartedApp();

    @Test
    public void aVoteEndedByTheServerPutsARedPointOnTheVoteTool() throws Exception {
        // goLiveWithCamera returns the open room, whose tool bar is read below.
        OpenLiveRoomActivity room = program.goLiveWithCamera();
        VoteBroadData ended = new VoteBroadData();
        ended.votedata = new VoteData();
        // bVoteStatus true marks the vote as ended by the server.
        ended.votedata.bVoteStatus = true;
        // push is expected to return a positive value for a notice that it delivered.
        assertTrue(LongLink.push(9602, ended, "") > 0);
        // The check is run again until it returns a non-null value, so it returns null while the
        // red point is not yet shown.
        await("the vote tool's red point", () -> {
            RecyclerView bar = room.findViewById(R.id.primary_tools);
            // The bar is laid out first so that its view holders exist for
            // findViewHolderForAdapterPosition.
            layOut(bar);
            // PK, Vote
            RedPointViewWrapper vote = (RedPointViewWrapper) bar.findViewHolderForAdapterPosition(1).itemView;
            // Both conditions must hold: the red point must be visible and it must have a child
            // view.
            return vote.mRedPointLayout.getVisibility() == View.VISIBLE && vote.mRedPointLayout.getChildCount() > 0 ? true : null;
        });
    }
}
