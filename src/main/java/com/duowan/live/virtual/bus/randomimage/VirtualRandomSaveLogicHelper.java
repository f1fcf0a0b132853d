/*
 * Compares server-returned random images against two local stores, the random-save list and the
 * dress-edit cache, and keeps the random-save list up to date. checkHasAddMineModel flags each
 * response item whose mImageRandomId appears in either store. deleteModel removes matching entries
 * and writes the list back. saveModel delegates to VirtualRandomSaveUtils.
 */
package com.duowan.live.virtual.bus.randomimage;

import android.text.TextUtils;

import com.duowan.live.virtual.dress.cache.VirtualDressEditCacheUtils;
import com.duowan.live.virtual.dress.cache.VirtualDressModelData;
import com.duowan.live.virtual.model.ModelItem;

import java.util.Iterator;
import java.util.List;

public class VirtualRandomSaveLogicHelper {

    /**
     * 本地保存的数据，是否包含在加入到本地形象库的数据中。
     *
     * @param responseDataList
     */
    public void checkHasAddMineModel(List<ModelItem> responseDataList) {
        // Both stores are loaded before the empty-response check, so each call reads them even
        // when nothing gets compared.
        List<ModelItem> randomSaveList = VirtualRandomSaveUtils.getSaveModelRandom();
        List<VirtualDressModelData> personalSaveList = VirtualDressEditCacheUtils.getDressModelList();
        if (responseDataList == null || responseDataList.size() <= 0) {
            return;
        }

        //是否两个都为空
        boolean hasAllEmpty = (randomSaveList == null || randomSaveList.size() <= 0) && (personalSaveList == null || personalSaveList.size() <= 0);
        // Only in this branch are flags reset to false; in the loops below, items without a match
        // keep whatever flag they already had.
        if (hasAllEmpty) {//两个都为空
            for (int i = 0; i < responseDataList.size(); i++) {
                ModelItem info = responseDataList.get(i);
                info.setHasAdd2MineList(false);
            }

            return;
        }

        // [随机管理] 本地添加的序列中
        for (int i = 0; i < responseDataList.size(); i++) {
            ModelItem info = responseDataList.get(i);
            for (int j = 0; randomSaveList != null && j < randomSaveList.size(); j++) {
                ModelItem saveInfo = randomSaveList.get(j);
                // Both IDs must be non-empty to match. The scan does not stop at the first hit, so
                // duplicate saved entries just set the flag again.
                if (!TextUtils.isEmpty(info.mImageRandomId) && !TextUtils.isEmpty(saveInfo.mImageRandomId) && info.mImageRandomId.equals(saveInfo.mImageRandomId)) {
                    info.setHasAdd2MineList(true);
                }
            }
        }

        // [编辑形象] 其中在存在的序列中
        for (int i = 0; i < responseDataList.size(); i++) {
            ModelItem info = responseDataList.get(i);
            // The null check in the loop condition covers a null dress cache when only the random
            // store has data.
            for (int j = 0; personalSaveList != null && j < personalSaveList.size(); j++) {
                VirtualDressModelData saveInfo = personalSaveList.get(j);
                if (!TextUtils.isEmpty(info.mImageRandomId) && !TextUtils.isEmpty(saveInfo.getmImageRandomId()) && info.mImageRandomId.equals(saveInfo.getmImageRandomId())) {
                    info.setHasAdd2MineList(true);
                }
            }
        }
    }

    /**
     * 删除指定项模板
     *
     * @param item
     */
    public void deleteModel(ModelItem item) {
        List<ModelItem> randomSave = VirtualRandomSaveUtils.getSaveModelRandom();
        if (randomSave == null || randomSave.size() <= 0) return;

        if (item != null) {
            // Iterator.remove lets entries be dropped during the scan without a
            // ConcurrentModificationException, and every entry with the same ID is removed.
            for (Iterator<ModelItem> it = randomSave.iterator(); it.hasNext(); ) {
                ModelItem saveItem = it.next();
                if (!TextUtils.isEmpty(saveItem.mImageRandomId) && !TextUtils.isEmpty(item.mImageRandomId) && item.mImageRandomId.equals(saveItem.mImageRandomId)) {
                    it.remove();
                }
            }

            // The list is written back even when nothing matched.
            VirtualRandomSaveUtils.saveModelList(randomSave);
        }
    }

    /**
     * 保存到自己的模型库 [随机管理 - 已经存放的数据]
     *
     * @param item
     */
    public void saveModel(ModelItem item) {
        VirtualRandomSaveUtils.saveModel(item);
    }
}
