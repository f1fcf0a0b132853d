/*
 * Turns a tab list and the gift maps into one GiftCategory, laying out each tab twice: as 3-row
 * pages of 3 columns and as 2-row pages of 4 columns. The category object is reused, cleared at
 * the start of each generation, and handed out by getPageList only for the room id of the last
 * generation. It also records whether any shown gift is of the fortune play type.
 */
package com.dallevex.nimogameassist.view.gift.manager;

import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimo.gift.manager.NewGiftIconHelper;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftTab;

import java.util.ArrayList;
import java.util.HashMap;

public class GiftPageWrapper {
    private final GiftCategory giftCategory = new GiftCategory();
    private long roomId;

    private boolean fortuneSwitch = false;

    public void genPageList(HashMap<Integer, GiftItem> baseGiftItemMap, HashMap<Integer, GiftItem> replaceGiftItemMap,
                            ArrayList<GiftTab> tabList, long recentlyHasPicked, long roomId) {

        // 重置一些变量
        fortuneSwitch = false;
        // The clearing happens before the empty-tab return, so a response with no tabs leaves an
        // empty category for the new room rather than the previous room's pages.
        giftCategory.clear();
        NewGiftIconHelper.getInstance().reset();

        if (tabList == null || tabList.isEmpty()) {
            this.roomId = roomId;
            return;
        }
        int size = tabList.size();
        for (int i = 0; i < size; i++) {
            GiftTab tab = tabList.get(i);
            ArrayList<Integer> vGiftId = tab.getVGiftId();
            // A tab with no gift ids gets no pages and no indicator.
            if (vGiftId == null || vGiftId.isEmpty()) {
                continue;
            }

            ArrayList<GiftItem> giftList = new ArrayList<>();
            int count = vGiftId.size();
            for (int j = 0; j < count; j++) {
                Integer giftId = vGiftId.get(j);
                GiftItem itemCopy = null;
                // Replacements win over base items, and ids found in neither map are dropped.
                if (replaceGiftItemMap.containsKey(giftId)) {
                    itemCopy = (GiftItem) replaceGiftItemMap.get(giftId).clone();
                } else if (baseGiftItemMap.containsKey(giftId)) {
                    itemCopy = (GiftItem) baseGiftItemMap.get(giftId).clone();
                }

                // Only items with iShowType 1 are kept. The play check below reads tGiftPlay from
                // every such item.
                if (itemCopy != null && itemCopy.iShowType == 1) {

                    // 玩法类型 6 表示财富礼物
                    if (itemCopy.tGiftPlay.iPlay == 6) {
                        fortuneSwitch = true;
                    }
                    // The long and Integer compare by value here; the picked gift goes first only
                    // in tab 1, and elsewhere keeps its order.
                    if (recentlyHasPicked == giftId && tab.iTabId == 1) {
                        giftList.add(0, itemCopy);
                    } else {
                        giftList.add(itemCopy);
                    }
                }
            }

            if (!giftList.isEmpty()) {
                // Both layouts are built from the same ordered list, and the indicator is added
                // only when the tab has at least one shown gift.
                giftCategory.addTab(new ThreeRowDataTransform<GiftItem>(3).transform(giftList), true);
                giftCategory.addTab(new TwoRowDataTransform<GiftItem>(4).transform(giftList), false);
                giftCategory.addTabIndicator(tab);
                NewGiftIconHelper.getInstance().cacheGiftStatusIfNew(tab.iTabId, giftList);
            }
        }
        // The room id is assigned only after the category is fully rebuilt.
        this.roomId = roomId;
    }

    /**
     * 注意: 这里只返回指定 ID 的数据， 否则返回为 null
     *
     * @param id
     */
    public GiftCategory getPageList(long id) {
        return roomId == id ? giftCategory : null;
    }


    public boolean hasLoadFortuneGift() {
        return fortuneSwitch;
    }

}
