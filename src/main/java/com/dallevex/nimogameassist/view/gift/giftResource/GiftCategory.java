/*
 * Holds one category's paged gift items. giftSparseArray is the page map that gets filled and
 * edited, and originSparseArray receives a copy through convert. convert copies every page, as
 * cloned lists of cloned items, from one map into the other.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.util.SparseArray;

import com.calnorel.wup.nimobase.PropsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物的分类，包括其分页的信息
 */
public class GiftCategory {

    /**
     * 礼物的种类
     *
     */
    public int category;

    /**
     * 该分类的原始数据
     */
    public SparseArray<List<PropsItem>> originSparseArray = new SparseArray<>();

    /**
     * 包含的礼物数据集合
     */
    public SparseArray<List<PropsItem>> giftSparseArray;


    public int pageCount; // 当前种类礼物的页数
    /**
     * arrays[0] is giftSparseArray and arrays[1] is originSparseArray. Both are captured at
     * construction, so reassigning the public fields later would not change what convert reads or
     * writes.
     */
    private SparseArray[] arrays;

    public GiftCategory(){
        giftSparseArray = new SparseArray<List<PropsItem>>();
        // Replaces the map created by the field initializer, and arrays captures this new one.
        originSparseArray = new SparseArray<>();
        arrays = new SparseArray[]{giftSparseArray, originSparseArray};
    }

    /**
     * fromIndex must be 0 or 1. With 0 it copies gift pages into origin, with 1 origin pages into
     * gift, because fromIndex ^ 1 picks the other map. Any key already present in the target is
     * overwritten by append.
     */
    public void convert(int fromIndex){
        for (int i = 0; i < arrays[fromIndex].size(); i++) {
            int key = arrays[fromIndex].keyAt(i);
            List<PropsItem> pageItems = (List<PropsItem>) arrays[fromIndex].valueAt(i);
            List<PropsItem> clonedItems = new ArrayList<>();
            for (int j = 0; j < pageItems.size(); j++) {
                clonedItems.add((PropsItem) pageItems.get(j).clone());
            }
            arrays[fromIndex ^ 1].append(key, clonedItems);
        }
    }
}
