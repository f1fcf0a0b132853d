package app.gift.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftPlay;
import com.calnorel.wup.nimobase.GiftTab;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.gift.bean.GiftCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The gift panel pages of a room, built from the server's gift list: replacement gifts stand in for
 * their gifts, only shown gifts of each tab are kept, each tab is laid out in 3-row (landscape) and
 * 2-row (portrait) pages, and a later reply without gifts keeps the cached ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GiftItemCacheTest {

    @Test
    public void buildsTheRoomsPagesFromTheGiftList() {
        NiMoAppApi.setApplication(RuntimeEnvironment.getApplication());
        GiftItemCache cache = new GiftItemCache();
        GetGiftListByRoomRsp rsp = new GetGiftListByRoomRsp();
        rsp.lRoomId = 8800L;
        rsp.vGiftItem = new ArrayList<>(Arrays.asList(gift(1, "heart", 1), gift(2, "rose", 1),
                gift(3, "hidden", 0), gift(4, "car", 1), gift(5, "ring", 1)));
        rsp.vReplaceItem = new ArrayList<>(Arrays.asList(gift(2, "rose v2", 1)));
        rsp.vGiftTab = new ArrayList<>(Arrays.asList(tab(7, 1, 2, 3, 4, 5, 99), tab(8, 3)));

        cache.update(rsp);

        GiftCategory category = cache.getGiftCategory(8800L);
        assertNull("another room's pages are not handed out", cache.getGiftCategory(8801L));
        assertEquals(1, category.tabStr.size());
        assertEquals(7, category.tabStr.get(0).iTabId);
        assertEquals(Arrays.asList("heart", null, "rose v2", null, "car", null, "ring", null),
                names(category.portraitSparseArray.get(0)));
        assertEquals(Arrays.asList("heart", "ring", null, "rose v2", null, null, "car", null, null),
                names(category.landSparseArray.get(0)));

        GetGiftListByRoomRsp tabsOnly = new GetGiftListByRoomRsp();
        tabsOnly.lRoomId = 8801L;
        tabsOnly.vGiftTab = new ArrayList<>(Arrays.asList(tab(9, 5, 2)));
        cache.update(tabsOnly);

        assertNull(cache.getGiftCategory(8800L));
        assertEquals(Arrays.asList("ring", null, "rose v2", null, null, null, null, null),
                names(cache.getGiftCategory(8801L).portraitSparseArray.get(0)));
    }

    private static GiftTab tab(int id, Integer... giftIds) {
        GiftTab tab = new GiftTab();
        tab.iTabId = id;
        tab.vGiftId = new ArrayList<>(Arrays.asList(giftIds));
        return tab;
    }

    private static GiftItem gift(int id, String name, int showType) {
        GiftItem gift = new GiftItem();
        gift.iGiftId = id;
        gift.sGiftName = name;
        gift.iShowType = showType;
        gift.tGiftPlay = new GiftPlay();
        return gift;
    }

    private static List<String> names(List<GiftItem> items) {
        List<String> names = new ArrayList<>();
        for (GiftItem item : items) {
            names.add(item == null ? null : item.sGiftName);
        }
        return names;
    }
}
