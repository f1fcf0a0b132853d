/*
 * Groups the filtered gift items by iClass into one category per distinct class, each split into
 * pages of eight. getGiftCategory looks a category up by its position key and returns null for a
 * null array or an out-of-range index. Every item is cloned into its class list, and cloned again
 * when it is paged.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.util.SparseArray;

import com.calnorel.wup.nimobase.PropsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class GamePortraitGiftDataModel extends AbsGiftDataModel {

    @Override
    protected SparseArray<GiftCategory> handleGiftData(List<PropsItem> originalList) {
        if(null == originalList){
            return new SparseArray<>();
        }

        SparseArray<GiftCategory> giftCategories = new SparseArray<>();
        // A TreeSet both drops duplicate classes and keeps them in ascending order, which fixes
        // the key order.
        Set<Integer> cateSet = new TreeSet<>();
        for (PropsItem propsItem : originalList) {
            cateSet.add(propsItem.iClass);
        }
        // Categories are keyed 0 to n-1, where n is the count of distinct iClass values. Key i
        // holds the i-th smallest class; e.g. classes {0, 2} give key 0 for class 0 and key 1 for
        // class 2.
        List<Integer> classes = new ArrayList<>(cateSet);
        int size = classes.size();
        for (int i = 0; i < size; i++) {
            GiftCategory pair = new GiftCategory();
            // The category field holds the real class value, while the sparse-array key is only
            // its position.
            pair.category = classes.get(i);
            giftCategories.put(i, pair);
        }
        for (int index = 0; index < size; index++) {
            List<PropsItem> list = new ArrayList<>();
            for (PropsItem mMultiGift : originalList) {
                if (classes.get(index) == mMultiGift.iClass) {
                    list.add((PropsItem) mMultiGift.clone());
                }
            }
            // Pages of eight items. For example, 17 items in one class give 3 pages of 8, 8 and 1.
            groupGiftPage(8, list, giftCategories.get(index));
        }
        return giftCategories;
    }

    @Override
    protected GiftCategory getGiftCategory(SparseArray<GiftCategory> giftCategories, int category) {
        if(null == giftCategories){
            return null;
        }
        // Keys are contiguous from 0 to size-1, so this bounds check is the same as checking that
        // the key is present.
        if(category >=0 && category < giftCategories.size()){
            return giftCategories.get(category);
        }
        return null;
    }

    /**
     * Same paging as the landscape model: the page count is rounded up, the last page is clamped
     * to the list size, and convert(0) then copies the pages into originSparseArray.
     */
    private void groupGiftPage(int pageGiftCount, List<PropsItem> mGiftData, GiftCategory pair) {
        SparseArray<List<PropsItem>> giftSparse = pair.giftSparseArray;
        int size = mGiftData.size();
        int page = size % pageGiftCount == 0 ? size / pageGiftCount : size / pageGiftCount + 1;
        pair.pageCount = page;
        for (int index = 0; index < page; index++) {
            int fromIndex = index * pageGiftCount;
            int toIndex = fromIndex + pageGiftCount;
            toIndex = (toIndex >= size ? size : toIndex);
            List<PropsItem> childList = new ArrayList<>();
            for ( ;  fromIndex < toIndex; fromIndex++) {
                childList.add((PropsItem) (mGiftData.get(fromIndex)).clone());
            }
            giftSparse.put(index, childList);
        }
        pair.convert(0);
    }

}
