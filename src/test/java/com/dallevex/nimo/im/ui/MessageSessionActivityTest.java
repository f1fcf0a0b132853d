/*
 * Runs the whole app through StartedApp, held as a class rule so it starts once for the class, and
 * walks from the main screen to a new group chat. After signing in, the test taps the message tab,
 * waits for the message centre to list "Fan 1001", picks the second entry of the chat dialog,
 * names the group and commits, and then waits for the group screen's title. Taps run on the main
 * thread through onMain, and each await is handed a check that gives null until it holds.
 */
package com.dallevex.nimo.im.ui;

import static com.dallevex.nimogameassist.StartedApp.await;
import static com.dallevex.nimogameassist.StartedApp.onMain;
import static com.dallevex.nimogameassist.StartedApp.withText;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.StartedApp;
import com.dallevex.nimogameassist.live.galnenex.bottom.MessageBottomView;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A group chat's title: the group's name as its owner typed it, then its member count.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MessageSessionActivityTest {

    @ClassRule
    public static final StartedApp app = new StartedApp();

    @Test
    public void aGroupNamedWithAPercentSignShowsItsNameAndCount() throws Exception {
        GalneNexActivity main = app.signIn();
        // The tap must reach the view in the bottom bar that holds the click listener, which
        // bottomView finds.
        onMain(() -> bottomView(main.findViewById(R.id.bottom_layout)).performClick());
        ImMessageCenterActivity centre = app.open(ImMessageCenterActivity.class);
        await("the message centre's chats", () -> withText(centre.getWindow().getDecorView(), "Fan 1001"));
        onMain(() -> {
            centre.findViewById(R.id.imv_chat).performClick();
            ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_bottom_dialog);
            // Position 1 is the second row of the dialog's list.
            list.performItemClick(list.getChildAt(1), 1, 1);
        });
        MessageGroupCreateActivity create = app.open(MessageGroupCreateActivity.class);
        onMain(() -> {
            ((TextView) create.findViewById(R.id.et_group_name)).setText("Top 10% fans");
            create.findViewById(R.id.tv_commit).performClick();
        });
        MessageSessionActivity group = app.open(MessageSessionActivity.class);
        // The expected title is the name followed by the member count in parentheses; the new
        // group has one member.
        await("the group's title", () -> "Top 10% fans(1)".equals(StartedApp.text(group, R.id.txt_title)) ? true : null);
    }

    /** The main screen's message tab: the view of its bottom bar that listens for taps. */
    private static View bottomView(View view) {
        // Inside a MessageBottomView the walk climbs through the parents until a view with a click
        // listener is reached.
        if (view instanceof MessageBottomView) {
            View target = view;
            while (!target.hasOnClickListeners()) {
                target = (View) target.getParent();
            }
            return target;
        }
        // Otherwise searches the children depth-first and returns the first hit, or null when the
        // subtree holds no MessageBottomView.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = bottomView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
