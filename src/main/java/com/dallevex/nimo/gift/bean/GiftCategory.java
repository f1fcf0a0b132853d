/*
 * Groups gift pages by orientation. Each addTab call appends one page list to either the portrait
 * or the landscape collection, and tab descriptors go into a separate list. Page counts are the
 * sizes of those collections. updateGift records an upgrade pair and replaces every gift whose id
 * matches, in both orientations; clear empties the lists and drops the upgrade record.
 */
package com.dallevex.nimo.gift.bean;

import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftTab;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class GiftCategory {

    /**
     * Each inner list is one page of gifts, in the order the pages were added.
     */
    public List<List<GiftItem>> portraitSparseArray = new ArrayList<List<GiftItem>>();

    public List<List<GiftItem>> landSparseArray = new ArrayList<>();

    public List<GiftTab> tabStr = new ArrayList<>();

    public UpgradeGiftInfo upgradeGiftInfo;

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to it
     * show up here.
     */
    public void addTab(List<GiftItem> giftList, boolean isLand) {
        if (isLand) {
            landSparseArray.add(giftList);
        } else {
            portraitSparseArray.add(giftList);
        }
    }

    public void addTabIndicator(GiftTab str) {
        if (tabStr != null) {
            tabStr.add(str);
        }
    }

    /**
     * Empties the lists in place instead of replacing them, so any reference a caller holds to
     * them also sees the empty state.
     */
    public void clear() {
        if (portraitSparseArray != null) {
            portraitSparseArray.clear();
        }

        if (landSparseArray != null) {
            landSparseArray.clear();
        }

        if (tabStr != null) {
            tabStr.clear();
        }

        if (upgradeGiftInfo != null) {
            upgradeGiftInfo = null;
        }
    }

    public int getPageSize(boolean isLand) {
        return isLand ? landSparseArray.size() : portraitSparseArray.size();
    }

    /**
     * Does nothing if either gift is null. Matching is by iGiftId, and every match on every page
     * is replaced, each with its own newGift.clone() result. upgradeGiftInfo is set even when no
     * gift matches.
     */
    public void updateGift(GiftItem oldGift, GiftItem newGift) {

        if (newGift == null || oldGift == null) return;

        this.upgradeGiftInfo = new UpgradeGiftInfo(newGift, oldGift);

        if (this.portraitSparseArray != null && this.portraitSparseArray.size() > 0) {
            for (int i = 0; i < this.portraitSparseArray.size(); i++) {

                List<GiftItem> tempList = this.portraitSparseArray.get(i);
                if (tempList != null && tempList.size() > 0) {
                    // ListIterator.set replaces the current element without changing the list
                    // size, so iteration stays valid while it replaces.
                    ListIterator<GiftItem> listIterator = tempList.listIterator();

                    while (listIterator.hasNext()) {
                        GiftItem gift = listIterator.next();
                        if (gift != null && gift.iGiftId == oldGift.iGiftId) {
                            LogUtil.i("GiftCategory", "portrait update gift[%s] to new Gift=%s",
                                    oldGift.iGiftId, newGift.iGiftId);
                            listIterator.set((GiftItem) newGift.clone());
                        }
                    }
                }
            }
        }

        // Landscape pages get the same replacement, scanned on their own.
        if (this.landSparseArray != null && this.landSparseArray.size() > 0) {
            for (int i = 0; i < this.landSparseArray.size(); i++) {
                List<GiftItem> tempList = this.landSparseArray.get(i);
                if (tempList != null && tempList.size() > 0) {
                    ListIterator<GiftItem> listIterator = tempList.listIterator();

                    while (listIterator.hasNext()) {
                        GiftItem gift = listIterator.next();
                        if (gift != null && gift.iGiftId == oldGift.iGiftId) {
                            LogUtil.i("GiftCategory", "land update gift[%s] to new Gift=%s",
                                    oldGift.iGiftId, newGift.iGiftId);
                            listIterator.set((GiftItem) newGift.clone());
                        }
                    }
                }
            }
        }

    }
}
