/*
 * Each test starts from a helper built with 1000 and 3000, started with setAutoBitrate(2000,
 * 0.2f), and a listener that records each report (bitrate, min, max, isChange) as an int array.
 * updateAutoBitrate feeds in a measured rate, and onAutoDown and onAutoUp feed in network events.
 * The expected arrays give the window after each reported change, and a count of reports that
 * stays the same means the window did not move. stop silences all reports.
 */
package com.dallevex.mint.upload.api.auto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The streamer's automatic bitrate: measured upload rates and network events move a bitrate
 * window inside the anchor's range, one level at a time after enough events in one direction,
 * and the encoder is told each new window.
 */
public class AutoBitrateHelperTest {

    private final List<int[]> updates = new ArrayList<>();
    /**
     * Converts isChange to 1 or 0 so each whole report can be compared with assertArrayEquals.
     */
    private final IAutoBitrate listener =
            (bitrate, min, max, isChange) -> updates.add(new int[]{bitrate, min, max, isChange ? 1 : 0});
    private AutoBitrateHelper helper;

    @Before
    public void setUp() {
        helper = new AutoBitrateHelper(1000, 3000);
        helper.setListener(listener);
        // The first window is 1600 to 2000: 2000 less 20 percent (400) up to 2000.
        helper.setAutoBitrate(2000, 0.2f);
    }

    @Test
    public void aRateFarBelowTheWindowLowersItOneLevelOnTheNextDownEvent() {
        // The rate 1200 is below the window minimum of 1600, and the returned value is 1600.
        assertEquals(1600, helper.updateAutoBitrate(1200));

        helper.onAutoDown(5);

        assertEquals(1, updates.size());
        // Moving down one level shifts the window 400 lower, from 1600–2000 to 1200–1600, with
        // bitrate 1600 and isChange 1.
        assertArrayEquals(new int[]{1600, 1200, 1600, 1}, updates.get(0));
    }

    @Test
    public void downEventsWaitForThreeInARowAndFirstSettleAtTheWindowMinimum() {
        helper.onAutoDown(5);
        helper.onAutoDown(5);
        assertTrue(updates.isEmpty());
        for (int i = 0; i < 5; i++) {
            helper.onAutoDown(5);
        }
        assertTrue(updates.isEmpty());

        helper.onAutoDown(5);

        assertEquals(1, updates.size());
        // Only the eighth down event reports. The bitrate settles at the window minimum of 1600,
        // the window stays 1600–2000, and isChange is 0.
        assertArrayEquals(new int[]{1600, 1600, 2000, 0}, updates.get(0));
    }

    @Test
    public void aBigDropIsClampedToTheAnchorsFloorAndStopsThere() {
        helper.setAutoBitrate(1300, 0.2f);
        helper.updateAutoBitrate(500);

        helper.onAutoDown(50);
        // The drop is clamped to the floor: min 1000, max 1200.
        assertArrayEquals(new int[]{1000, 1000, 1200, 1}, updates.get(0));

        helper.updateAutoBitrate(500);
        for (int i = 0; i < 5; i++) {
            helper.onAutoDown(50);
        }
        // At the floor, another low rate and five more down events report nothing.
        assertEquals(1, updates.size());
    }

    @Test
    public void aGoodRateRaisesTheWindowAfterFourUpEvents() {
        helper.updateAutoBitrate(2500);

        helper.onAutoUp();
        assertTrue(updates.isEmpty());
        helper.onAutoUp();

        // The second up event after a rate of 2500 raises the window by 400, to 2000–2400, with
        // bitrate 2000.
        assertArrayEquals(new int[]{2000, 2000, 2400, 1}, updates.get(0));
    }

    @Test
    public void aDropSoonAfterRaisingBlocksTheNextRaise() {
        helper.updateAutoBitrate(2500);
        helper.onAutoUp();
        helper.onAutoUp();
        helper.updateAutoBitrate(1000);
        helper.onAutoDown(5);
        assertEquals(2, updates.size());
        // A rate of 1000 and one down event bring the window back to 1600–2000 while the bitrate
        // stays at 2000.
        assertArrayEquals(new int[]{2000, 1600, 2000, 1}, updates.get(1));

        helper.updateAutoBitrate(5000);
        for (int i = 0; i < 10; i++) {
            helper.onAutoUp();
        }
        // After that drop, ten up events at a rate of 5000 bring no third report.
        assertEquals(2, updates.size());
    }

    @Test
    public void nothingIsReportedAfterStop() {
        helper.stop();
        helper.updateAutoBitrate(1200);
        helper.onAutoDown(5);
        // Called before any input, none of these calls reach the listener.
        assertTrue(updates.isEmpty());
    }
}
