/*
 * Registers a listener that logs every link state it hears, sets two states in a row on a separate
 * thread, waits for that thread, and then runs the main looper. It checks that both states are
 * delivered in the order they were set.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Link states set off the main thread reach the listeners on the main thread, each one as it was set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TeamLinkStateManagerTest {

    @Test
    public void twoQuickStatesReachTheListenersInTurn() throws Exception {
        TeamLinkStateManager states = new TeamLinkStateManager();
        List<TeamLinkState> heard = new ArrayList<>();
        states.addListener(new TeamLinkStateManager.ILinkStateChangeListener() {
            // Only link-state changes are logged. Member type and link mode are ignored.
            @Override
            public void onMemberTypeChanged(TeamMemberType memberType) {
            }

            @Override
            public void onLinkStateChanged(TeamLinkState linkState) {
                // The listener runs on the main thread, when the looper is idled below.
                heard.add(linkState);
            }

            @Override
            public void onLinkModeChanged(TeamLinkMode linkMode) {
            }
        });
        // MAKING and then READY are set back to back before the main thread runs anything.
        Thread push = new Thread(() -> {
            states.setLinkState(TeamLinkState.MAKING);
            states.setLinkState(TeamLinkState.READY);
        });
        push.start();
        // join makes both sets happen before delivery. A delivery that read the current state
        // would give READY twice instead of MAKING then READY.
        push.join();
        shadowOf(Looper.getMainLooper()).idle();
        // The idle runs each queued delivery, in the order it was queued.
        assertEquals(Arrays.asList(TeamLinkState.MAKING, TeamLinkState.READY), heard);
    }
}
