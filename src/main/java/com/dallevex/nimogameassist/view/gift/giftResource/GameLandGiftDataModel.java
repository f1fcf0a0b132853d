/*
 * Puts every filtered gift item into a single category stored at key 0, split into pages of seven.
 * getGiftCategory returns that one category no matter which index is asked for, or null when the
 * array is empty.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.util.SparseArray;

import com.calnorel.wup.nimobase.PropsItem;

import java.util.ArrayList;
import java.util.List;

public class GameLandGiftDataModel extends AbsGiftDataModel {

    @Override
    protected SparseArray<GiftCategory> handleGiftData(List<PropsItem> originalList) {
        // A null list yields an empty array, so getGiftCategory then returns null.
        if(null == originalList){
            return new SparseArray<>();
        }
        SparseArray<GiftCategory> giftCategories = new SparseArray<>();
        giftCategories.put(0, new GiftCategory());
        groupGift(7,originalList,giftCategories.get(0));
        return giftCategories;
    }

    @Override
    protected GiftCategory getGiftCategory(SparseArray<GiftCategory> giftCategories, int category) {
        // The category argument is ignored because only key 0 exists.
        if(null != giftCategories && giftCategories.size() > 0){
            return giftCategories.get(0);
        }
        return null;
    }

    private void groupGift(int pageGiftCount, List<PropsItem> mGiftData, GiftCategory pair) {
        SparseArray<List<PropsItem>> giftSparse = pair.giftSparseArray;
        int size = mGiftData.size();
        // Ceiling division: 15 items give 15 / 7 = 2 with remainder 1, so 3 pages. Zero items give
        // 0 pages and leave the page map empty.
        int page = size % pageGiftCount == 0 ? size / pageGiftCount : size / pageGiftCount + 1;
        pair.pageCount = page;
        for (int index = 0; index < page; index++) {
            int fromIndex = index * pageGiftCount;
            int toIndex = fromIndex + pageGiftCount;
            // Clamps the last page. With 15 items, page 2 runs from index 14 to 15 and holds one
            // item.
            toIndex = (toIndex >= size ? size : toIndex);
            List<PropsItem> childList = new ArrayList<>();
            for ( ; fromIndex<toIndex; fromIndex++) {
                childList.add((PropsItem) (mGiftData.get(fromIndex)).clone());
            }
            giftSparse.put(index, childList);
        }
        // convert(0) copies the freshly built pages into originSparseArray.
        pair.convert(0);
    }

}
