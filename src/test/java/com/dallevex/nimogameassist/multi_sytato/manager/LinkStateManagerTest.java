/*
 * Registers a listener that logs each delivered state, makes two link changes back to back on a
 * separate thread, and only then runs the main looper. It then checks that both states arrive in
 * order.
 */
package com.dallevex.nimogameassist.multi_sytato.manager;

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
 * Link state changes made off the main thread reach the listeners on the main thread, each with
 * the state it made.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LinkStateManagerTest {

    @Test
    public void twoQuickChangesOnANetworkThreadAreDeliveredInTurn() throws Exception {
        LinkStateManager manager = new LinkStateManager();
        final List<LinkState> delivered = new ArrayList<>();
        manager.addStateListener(new LinkStateManager.ILinkStateChangeListener() {
            @Override
            public void onLinkStateChanged(LinkState state) {
                // The listener runs on the main thread, and only when the looper is idled below.
                delivered.add(state);
            }

            @Override
            public void onLinking() {
            }
        });

        // receiveInvite and startLinking run back to back off the main thread, so both changes are
        // made before any delivery can run.
        Thread network = new Thread(() -> {
            manager.receiveInvite("only_link");
            manager.startLinking();
        });
        network.start();
        // join makes both changes happen before the looper runs. If a delivery read the manager's
        // current state instead of the one it was made with, both entries would be SUCCESS.
        network.join();
        // Idling the main looper runs every queued delivery, in the order it was queued.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(LinkState.DIRECTIONAL_ONLY_LINK_INVITING, LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS),
                delivered);
    }
}
