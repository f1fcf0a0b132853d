/*
 * Gives the portrait gift model two gifts whose classes are 0 and 2, with no gift of class 1, and
 * asks for the category at index 1.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.calnorel.wup.nimobase.PropsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The portrait gift panel keeps each class of gifts, also where the classes skip a number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GamePortraitGiftDataModelTest {

    @Test
    public void giftsOfAClassAfterAGapKeepTheirPage() {
        List<PropsItem> gifts = new ArrayList<>();
        // Class 1 is skipped, so the model must count two categories, not three.
        gifts.add(gift(1, 0));
        gifts.add(gift(2, 2));
        GamePortraitGiftDataModel model = new GamePortraitGiftDataModel();
        model.setOriginalList(gifts);

        // Index 1 is the second category, which must hold gift 2 of class 2 rather than an empty
        // class 1.
        GiftCategory second = model.getCurrentGiftCategory(1, 10L, 20L, "en");

        assertEquals(2, model.getCategoryCount());
        assertEquals(1, second.pageCount);
        // giftSparseArray.get(0) is the first page, and its first entry must be gift id 2; one
        // gift fills just one page.
        assertEquals(2, second.giftSparseArray.get(0).get(0).iPropsId);
    }

    private static PropsItem gift(int id, int giftClass) {
        PropsItem gift = new PropsItem();
        gift.iPropsId = id;
        gift.iClass = giftClass;
        return gift;
    }
}
