/*
 * Writes a PluginStickerInfo to a Parcel and reads it back through its CREATOR, checking that the
 * id, the second category, the mask image name and the mask file path come back unchanged.
 */
package com.dallevex.nimogameassist.bean.giftcountstiker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A sticker handed to the input dialog through a parcel keeps its id, category and mask image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PluginStickerInfoTest {

    @Test
    public void stickerKeepsItsIdCategoryAndMaskThroughAParcel() {
        PluginStickerInfo info = new PluginStickerInfo();
        info.itemId = 12;
        info.secondCategory = 3;
        info.maskImageName = "mask.png";
        info.maskImageFilePath = "/stickers/mask.png";

        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        // Rewinding to 0 lets the CREATOR read from the first written value.
        parcel.setDataPosition(0);
        PluginStickerInfo back = PluginStickerInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Parcel values are read in the order they were written, so a read order that differs from
        // the write order would move values into the wrong fields.
        assertEquals(12, back.itemId);
        assertEquals(3, back.secondCategory);
        assertEquals("mask.png", back.maskImageName);
        assertEquals("/stickers/mask.png", back.maskImageFilePath);
    }
}
