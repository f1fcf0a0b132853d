/*
 * Gives GiftListAdapter one gift whose end time is a second in the past and whose remaining
 * seconds are 0. An item count of 0 then shows the expired gift is dropped when the data is set.
 */
package com.dallevex.nimo.gift.giftFragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calnorel.wup.nimobase.GiftItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift grid takes a tab whose limited-time gifts have all run out: it shows no cells.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftListAdapterTest {

    @Test
    public void tabWithOnlyExpiredGiftsShowsNoCells() {
        GiftItem expired = new GiftItem();
        expired.iGiftId = 3;
        expired.iCostDiamond = 10;
        // Both the end time and the remaining seconds mark the gift as run out.
        expired.lAvailableEndTime = System.currentTimeMillis() - 1000L;
        expired.lAvailableRemainSec = 0;
        List<GiftItem> list = new ArrayList<>();
        list.add(expired);
        GiftListAdapter adapter = new GiftListAdapter(false, RuntimeEnvironment.getApplication(), 1);

        adapter.setGiftData(list);

        assertEquals(0, adapter.getItemCount());
    }
}
