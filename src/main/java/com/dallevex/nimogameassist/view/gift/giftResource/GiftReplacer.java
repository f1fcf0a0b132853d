/*
 * Swaps gift items for replacement items taken from a map keyed by gift id, depending on channel,
 * live id, region and language. replaceGift edits a category's pages in place and lets
 * GiftReplacePriority decide which matching entry may apply for each gift id. replaceGiftIfNeed
 * returns the replacement for a single item by checking a fixed order of types: 0, then 4, then 3,
 * then 2, otherwise the original. Both do nothing until setReplaceGiftDataMap and the priority are
 * set.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.util.SparseArray;

import com.dallevex.nimogameassist.core.util.LanguageProperties;
import com.calnorel.wup.nimobase.PropsItem;
import com.calnorel.wup.nimobase.SpecPropItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 礼物的替换逻辑
 */
public class GiftReplacer {

    /**
     * giftId -> replaceGiftId
     */
    private Map<Integer, ArrayList<SpecPropItem>> mReplaceGiftDataMap;
    private GiftReplacePriority mGiftReplacePriority;

    public GiftReplacer(GiftReplacePriority giftReplacePriority){
        mGiftReplacePriority = giftReplacePriority;
    }

    public void setReplaceGiftDataMap(Map<Integer, ArrayList<SpecPropItem>> map){
        mReplaceGiftDataMap = map;
    }

    public void replaceGift(GiftCategory giftCategory, long channelId, long liveId, String language){
        if(null == mReplaceGiftDataMap || null == mGiftReplacePriority || null == giftCategory){
            return;
        }
        Set<Map.Entry<Integer, ArrayList<SpecPropItem>>> entries = mReplaceGiftDataMap.entrySet();
        for (Map.Entry<Integer, ArrayList<SpecPropItem>> entry : entries) {
            String strChannelId = String.valueOf(channelId);
            String strLiveId = String.valueOf(liveId);
            String region = LanguageProperties.region.get();
            Integer key = entry.getKey();
            ArrayList<SpecPropItem> list = entry.getValue();
            // 9999 is not in the priority list, so the first matching entry is always allowed.
            // After a match, only a type ranked higher is considered, and type 1 is considered
            // only before any match: isReplace(9999, 1) is true but isReplace(0, 1) is false.
            int curLevel = 9999;
            for (int i = 0; i < list.size(); i++) {
                SpecPropItem item = list.get(i);
                if (mGiftReplacePriority.isReplace(curLevel, item.iType)) {
                    ArrayList<String> vData = item.vDataByType;
                    // Type 0 needs the channel id, type 1 both the live id and the region, type 2
                    // the region, type 3 the live id, and type 4 the language. The first clause
                    // groups as (type 0 and contains) because && binds tighter than ||.
                    if (0 == item.iType && vData.contains(strChannelId) || (1 == item.iType && vData.contains(strLiveId) && vData.contains(region)) || (2 == item.iType && vData.contains(region)) || (3 == item.iType && vData.contains(strLiveId)) || (4 == item.iType && vData.contains(language))) {
                        replace(giftCategory, key, item.getTSpecPropItem());
                        curLevel = item.iType;
                    }
                }
            }
        }
    }



    /**
     * Replaces only the first item across all pages whose id equals key, then stops. The
     * replacement item is stored without being cloned.
     */
    private void replace(GiftCategory giftCategory, int key, PropsItem propsItem) {
        SparseArray<List<PropsItem>> sparseArray = giftCategory.giftSparseArray;
        for (int j = 0; j < sparseArray.size(); j++) {
            List<PropsItem> mMultiGifts = sparseArray.valueAt(j);
            for (int i = 0; i < mMultiGifts.size(); i++) {
                if (mMultiGifts.get(i).getIPropsId() == key) {
                    mMultiGifts.set(i, propsItem);
                    return;
                }
            }
        }
    }

    public PropsItem replaceGiftIfNeed(PropsItem originItem, long channelId, long liveId, String language) {
        if(null == mReplaceGiftDataMap || null == mGiftReplacePriority || null == originItem){
            return originItem;
        }
        String strChannelId = String.valueOf(channelId);
        String strLiveId = String.valueOf(liveId);
        String region = LanguageProperties.region.get();
        int originId = originItem.getIPropsId();
        ArrayList<SpecPropItem> list = mReplaceGiftDataMap.get(originId);

        // Groups the entries for this gift id by iType, keeping list order within each type.
        HashMap<Integer, List<SpecPropItem>> type2ItemListMap = new HashMap<>();
        if (null != list && 0 < list.size()) {
            for (int i = 0; i < list.size(); i++) {
                SpecPropItem item = list.get(i);
                List<SpecPropItem> temp = type2ItemListMap.get(item.iType);
                if(null == temp){
                    temp = new ArrayList<>();
                    type2ItemListMap.put(item.iType,temp);
                }
                temp.add(item);
            }

            List<SpecPropItem> channelLevel = type2ItemListMap.get(0);
            if(null != channelLevel){
                for (SpecPropItem specPropItem : channelLevel) {
                    if(null != specPropItem && null != specPropItem.vDataByType && specPropItem.vDataByType.contains(strChannelId)){
                        // Within a type, the first entry in list order whose data contains the
                        // value wins.
                        return specPropItem.tSpecPropItem;
                    }
                }
            }


            List<SpecPropItem> languageLevel = type2ItemListMap.get(4);
            if(null != languageLevel){
                for (SpecPropItem specPropItem : languageLevel) {
                    if(null != specPropItem && null != specPropItem.vDataByType && specPropItem.vDataByType.contains(language)){
                        return specPropItem.tSpecPropItem;
                    }
                }
            }

            List<SpecPropItem> gameLevel = type2ItemListMap.get(3);
            if(null != gameLevel){
                for (SpecPropItem specPropItem : gameLevel) {
                    if(null != specPropItem && null != specPropItem.vDataByType && specPropItem.vDataByType.contains(strLiveId)){
                        return specPropItem.tSpecPropItem;
                    }
                }
            }

            List<SpecPropItem> regionLevel = type2ItemListMap.get(2);
            if(null != regionLevel){
                for (SpecPropItem specPropItem : regionLevel) {
                    if(null != specPropItem && null != specPropItem.vDataByType && specPropItem.vDataByType.contains(region)){
                        return specPropItem.tSpecPropItem;
                    }
                }
            }

        }
        // Type 1 entries are never chosen here. With no matching entry, or no entries for this id,
        // the original item is returned unchanged.
        return originItem;
    }
}
