/*
 * Filters a held list of gift items by channel rules and hands the matches to a subclass that
 * builds the paged categories. setOriginalList stores the source list. getCurrentGiftCategory
 * filters that list for one room, game and language, rebuilds the category array through
 * handleGiftData, and picks one category through getGiftCategory. isGiftDataEmpty and
 * getCategoryCount read the array left by the last getCurrentGiftCategory call, so before the
 * first call they report empty and zero.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.util.SparseArray;

import com.calnorel.wup.nimobase.PropsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 礼物的数据层
 */
public abstract class AbsGiftDataModel {

    /**
     * Source list, held by reference rather than copied, so changes the caller makes to the passed
     * list show up here on the next filter.
     */
    List<PropsItem> mOriginalData = new ArrayList<>();

    private SparseArray<GiftCategory> mGiftCategoryArray;

    public AbsGiftDataModel(){

    }

    /**
     * A null argument is ignored and the previous list is kept.
     */
    public void setOriginalList(List<PropsItem> originalList){
        if(null != originalList){
            mOriginalData = originalList;
        }
    }

    public boolean isGiftDataEmpty(){
        return null == mGiftCategoryArray || 0 == mGiftCategoryArray.size();
    }

    public int getCategoryCount() {
        return null == mGiftCategoryArray ? 0 : mGiftCategoryArray.size();
    }

    public GiftCategory getCurrentGiftCategory(int category, long roomId, long gameId, String language) {
        List<PropsItem> list = getChannelPropsItems(roomId, gameId, language);

        // Each call replaces the stored array, which is what isGiftDataEmpty and getCategoryCount
        // report on.
        mGiftCategoryArray = handleGiftData(list);
        GiftCategory giftCategory = getGiftCategory(mGiftCategoryArray, category);
        return giftCategory;
    }


    private List<PropsItem> getChannelPropsItems(long roomId, long gameId, String language) {
        Iterator<PropsItem> iterator = mOriginalData.iterator();
        String strRoomId = String.valueOf(roomId);
        String strGameId = String.valueOf(gameId);
        List<PropsItem> result = new ArrayList<>();
        while (iterator.hasNext()) {
            PropsItem item = iterator.next();
            int channelType = item.iChannelType;

            ArrayList<String> vData = item.vChannelData;
            // Type 0 matches every context. Types 1, 2 and 3 need the room id, game id or language
            // string in vChannelData, and any other type is dropped. For example, roomId 42 with
            // type 1 and vChannelData ["42"] passes.
            if (0 == channelType || (1 == channelType && vData.contains(strRoomId)) || (2 == channelType && vData.contains(strGameId)) || (3 == channelType && vData.contains(language))) {
                // The result holds clones of the matching items, not the stored items themselves.
                result.add((PropsItem) item.clone());
            }
        }
        return result;
    }

    /**
     * 进行礼物数据的处理
     * @param originalList
     * @return
     */
    protected abstract SparseArray<GiftCategory> handleGiftData(List<PropsItem> originalList);

    protected abstract GiftCategory getGiftCategory(SparseArray<GiftCategory> giftCategories,int category);

}
