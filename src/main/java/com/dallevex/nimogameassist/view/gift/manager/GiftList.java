/*
 * Keeps the base and replacement gifts of a room response, each keyed by gift id, and asks
 * GiftPageWrapper to rebuild the tab pages from them. In lookups by id, a replacement entry takes
 * precedence over the base entry.
 */
package com.dallevex.nimogameassist.view.gift.manager;

import com.dallevex.nimo.gift.bean.GiftCategory;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftList {
    private HashMap<Integer, GiftItem> mBaseMap = new HashMap<>();
    private HashMap<Integer, GiftItem> mReplaceMap = new HashMap<>();
    private GiftPageWrapper mGiftPageWrapper = new GiftPageWrapper();

    private void setBaseGiftItemList(List<GiftItem> giftItemList) {
        mBaseMap.clear();
        for (int i = 0; i < giftItemList.size(); i++) {
            GiftItem item = giftItemList.get(i);
            mBaseMap.put(item.iGiftId, item);
        }
    }

    private void setReplaceGiftItemList(ArrayList<GiftItem> replaceGiftItemList) {
        mReplaceMap.clear();
        if (replaceGiftItemList != null && !replaceGiftItemList.isEmpty()) {
            for (int i = 0; i < replaceGiftItemList.size(); i++) {
                GiftItem item = replaceGiftItemList.get(i);
                // A clone of each item is stored. If the same id appears twice, the later entry
                // wins.
                GiftItem copy = (GiftItem) item.clone();
                mReplaceMap.put(copy.getIGiftId(), copy);
            }
        }
    }

    public GiftCategory getPageList(long roomId) {
        return mGiftPageWrapper.getPageList(roomId);
    }

    public boolean hasLoadFortuneGift() {
        return mGiftPageWrapper.hasLoadFortuneGift();
    }

    // 通过 id 获取giftItem
    public GiftItem getGiftItemById(int giftId) {
        GiftItem item = null;
        // The replacement map is checked first; on a miss the base entry is used, so null means
        // the id is in neither map.
        if (!mReplaceMap.isEmpty()) {
            item = mReplaceMap.get(giftId);
        }
        return item == null ? mBaseMap.get(giftId) : item;
    }

    public void resetList() {
        // Only the replacements are dropped; base items remain until the next non-empty base list.
        mReplaceMap.clear();
    }

    public void extractFromRsp(GetGiftListByRoomRsp getGiftListByRoomRsp) {
        // A null or empty vector keeps that map from the earlier response, so old replacements
        // stay in effect until resetList or a new non-empty list. The pages are then rebuilt every
        // time.
        if (getGiftListByRoomRsp.getVGiftItem() != null && getGiftListByRoomRsp.getVGiftItem().isEmpty() == false) {
            setBaseGiftItemList(getGiftListByRoomRsp.getVGiftItem());
        }
        if (getGiftListByRoomRsp.getVReplaceItem() != null && getGiftListByRoomRsp.getVReplaceItem().isEmpty() == false) {
            setReplaceGiftItemList(getGiftListByRoomRsp.getVReplaceItem());
        }
        // Passing -1 as the picked id means no gift is moved to the front of a tab unless a gift
        // id is itself -1.
        mGiftPageWrapper.genPageList(mBaseMap, mReplaceMap, getGiftListByRoomRsp.getVGiftTab(), -1, getGiftListByRoomRsp.getLRoomId());
    }
}
