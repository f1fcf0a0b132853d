/*
 * Starts a GiftCountDowner on one gift with 1800 seconds left, then advances the paused main
 * looper's clock by 10 seconds so the posted ticks run without real waiting. The listener and the
 * item must both show 1790, so a tick writes the new remaining time back into the GiftItem as well
 * as reporting it.
 */
package com.dallevex.nimo.gift;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calnorel.wup.nimobase.GiftItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A limited-time gift's remaining seconds drop by the seconds waited at each tick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftCountDownerTest {

    @Test
    public void tickTakesTheWaitedSecondsOffTheRemainingTime() {
        GiftItem item = new GiftItem();
        item.iGiftId = 7;
        // The end time is 30 minutes ahead, which matches the 1800 seconds remaining.
        item.lAvailableEndTime = System.currentTimeMillis() + 30 * 60 * 1000L;
        item.lAvailableRemainSec = 1800;
        List<GiftItem> list = new ArrayList<>();
        list.add(item);
        List<Long> shown = new ArrayList<>();
        GiftCountDowner countDowner = new GiftCountDowner();
        countDowner.setGiftCountDownListener((giftId, remainSec) -> shown.add(remainSec));

        countDowner.begin(list, 0, 0);
        // idleFor moves the looper clock 10 seconds forward and runs what became due. One callback
        // carrying 1800 − 10 = 1790 means a single tick covered the whole 10 seconds, not ten
        // one-second ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(1, shown.size());
        assertEquals(1790L, (long) shown.get(0));
        assertEquals(1790L, item.lAvailableRemainSec);
        // stop ends the countdown, so no ticks stay queued on the main looper.
        countDowner.stop();
    }
}
