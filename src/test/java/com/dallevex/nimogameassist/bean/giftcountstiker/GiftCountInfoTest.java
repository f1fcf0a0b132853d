/*
 * Checks that a GiftCountInfo written with writeToParcel and read back through its CREATOR keeps
 * its saved status and its icon URL.
 */
package com.dallevex.nimogameassist.bean.giftcountstiker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A saved gift count row that goes through a parcel comes back still saved and with its icon.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftCountInfoTest {

    @Test
    public void savedRowKeepsItsStatusAndIconThroughAParcel() {
        GiftCountInfo info = new GiftCountInfo();
        info.itemId = 7;
        info.giftIconUrl = "https://example.com/rose.png";
        // The saved status is set through its setter and read back through isStatusSaved.
        info.setStatusSave(true);

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // The parcel is rewound to the start before reading; without this the read would begin
        // after the written data.
        parcel.setDataPosition(0);
        GiftCountInfo back = GiftCountInfo.CREATOR.createFromParcel(parcel);
        // The parcel goes back to the pool once the copy has been built from it.
        parcel.recycle();

        assertTrue(back.isStatusSaved());
        assertEquals("https://example.com/rose.png", back.giftIconUrl);
    }
}
