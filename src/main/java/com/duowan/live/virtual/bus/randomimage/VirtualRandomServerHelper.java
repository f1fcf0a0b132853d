/*
 * Converts random switchable-actor server responses into ModelItem entries and keeps them in a
 * rolling LinkedList cache. onResponse replaces the cache. onGetNextResponse appends a page and
 * evicts the oldest PAGE_SIZE items once the cache reaches PAGE_SIZE × CACHE_PAGE. getCurData
 * returns the newest page and getFilterIds the cached combination IDs. checkCurUseModel puts the
 * last selected random 2D item first when it is not among the shown items.
 */
package com.duowan.live.virtual.bus.randomimage;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtual.view.VirtualViewModelDataUtils;
import com.duowan.live.virtuallivebus.impl.R;
import com.dallevex.live.HUYA.dress.jce.VirtualIdolSwitchableMaterialInfo;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolRandomSwitchableActorRsp;
import com.dallevex.live.HUYA.virtualbean.VirtualIdolActorTypeResourceInfo;
import com.dallevex.live.HUYA.virtualbean.VirtualIdolRandomSwitchableActorInfo;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualnet.data.VirtualServerDataTranslateUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 随机换装-服务端接口
 *
 */

public class VirtualRandomServerHelper {
    private static final String TAG = "VirtualRandomServerHelp";
    public static final String NAME_RANDOM_EN = "virtualNameRandomEn";

    public static final int PAGE_SIZE = 4;
    /**
     * With 4 items per page and 10 pages, eviction begins once the cache holds 40 items.
     */
    public static final int CACHE_PAGE = 10;
    /**
     * Oldest items sit at the head and newest at the tail; release empties it.
     */
    private LinkedList<ModelItem> itemList = new LinkedList<>();

    /**
     * 检查当前使用中的随机形象是否在随机数据中，不在则放到显示的头部。
     * @param items
     */
    public List<ModelItem> checkCurUseModel(List<ModelItem> items) {
        // Null or empty input is returned unchanged.
        if (items != null && items.size() > 0) {
            List<ModelItem> listNew = new ArrayList<>();
            listNew.addAll(items);
            ModelItem mModelItem2D = VirtualViewModelDataUtils.getLastSelectedItem2D();
            if (mModelItem2D != null) {
                String combinationId = mModelItem2D.getCombinationId();
                String name = mModelItem2D.name;
                long saveTime = mModelItem2D.getSaveTime();
                L.info(TAG, "name=%s combinationId=%s saveTime=%s", name, combinationId, saveTime);
                // Only a random image with a combination ID and no positive saveTime is handled;
                // saved or non-random selections leave the input as it is.
                if (!TextUtils.isEmpty(combinationId) && mModelItem2D.isRandomImage() && saveTime <= 0) {//随机换装
                    boolean hasHasMatch = false;//是否包含在随机区数据中
                    // listNew holds the same objects as items, so setSelected on a match also
                    // marks the caller's item.
                    for (ModelItem item : listNew) {
                        if (!TextUtils.isEmpty(item.mImageRandomId) && !TextUtils.isEmpty(mModelItem2D.mImageRandomId) && item.mImageRandomId.equals(mModelItem2D.mImageRandomId)) {//有同步的数据
                            hasHasMatch = true;
                            item.setSelected(true);
                            break;
                        }
                    }
                    // With no match, the selected item is inserted at index 0 of the caller's
                    // list, which must be modifiable. The returned view is cut to 4: 4 items
                    // become 5, and the view holds the selected item plus the first three.
                    if (!hasHasMatch) {
                        mModelItem2D.setSelected(true);
                        items.add(0, mModelItem2D);
                        items = items.subList(0, Math.min(items.size(), 4));
                    } else {//直接处理即可
                        return listNew;
                    }
                }
            }
        }
        return items;
    }

    /**
     * @return 返回适合当前页面规格的数据
     */
    public List<ModelItem> getCurData() {
        // With fewer than a page cached, the live cache itself is returned rather than a copy.
        if (itemList == null || itemList.size() < PAGE_SIZE) {
            return itemList;
        }
        List<ModelItem> list = new ArrayList<>();
        // Walks from the tail and prepends, keeping the last PAGE_SIZE items in cache order; with
        // 10 cached, indices 6 to 9 come back.
        for (int i = itemList.size() - 1; i >= 0; i--) {
            if (list.size() < PAGE_SIZE) {
                list.add(0, itemList.get(i));
            }
        }
        return list;
    }


    public ArrayList<String> getFilterIds() {
        // Returns null, not an empty list, when nothing is cached. Items with empty combination
        // IDs are skipped, so the result can be shorter than the cache.
        if (itemList == null || itemList.size() == 0) {
            return null;
        }
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            ModelItem item = itemList.get(i);
            if (item != null && !TextUtils.isEmpty(item.sCombinationId)) {
                strings.add(item.sCombinationId);
            }
        }
        return strings;
    }

    public List<ModelItem> onGetNextResponse(GetVirtualIdolRandomSwitchableActorRsp randomRsp) {
        List<ModelItem> list = onHandleResponse(randomRsp);
        // An empty result returns null and leaves the cache untouched.
        if (list == null || list.size() == 0) {
            return null;
        }
        // Eviction is checked before adding: with 40 cached, the 4 oldest are popped and then the
        // page is appended. A page longer than 4 can leave the cache above 40.
        if (itemList.size() >= PAGE_SIZE * CACHE_PAGE) {
            for (int i = 0; i < PAGE_SIZE; i++) {
                itemList.pop();
            }
        }
        itemList.addAll(list);
        return list;
    }

    public List<ModelItem> onHandleResponse(GetVirtualIdolRandomSwitchableActorRsp randomRsp) {
        List<ModelItem> list = new ArrayList<>();
        // A null response or actor list gives an empty list, never null.
        if (randomRsp == null || randomRsp.vActorInfo == null || randomRsp.vActorInfo.size() <= 0) {
            VirtualLog.info(TAG, "randomRsp == null");
            return list;
        }
        ArrayList<VirtualIdolRandomSwitchableActorInfo> vActorInfo = randomRsp.vActorInfo;
        for (int i = 0; i < vActorInfo.size(); i++) {
            VirtualIdolRandomSwitchableActorInfo info = vActorInfo.get(i);
            if (info == null) {
                continue;
            }
            VirtualIdolActorTypeResourceInfo tActorTypeInfo = info.tActorTypeInfo;

            // The loop index becomes the third constructor argument, and skipped null entries
            // still advance it.
            ModelItem itemResource = new ModelItem(
                    NAME_RANDOM_EN,
                    info.sIcon,
                    String.valueOf(i),
                    ArkValue.gContext.getResources().getString(R.string.br_virtual_random_image),
                    NAME_RANDOM_EN,
                    String.valueOf(0));
            itemResource.version = info.sVersion;
            itemResource.resourceFileUrl = tActorTypeInfo.sModelFile;
            itemResource.sActorType = tActorTypeInfo.sActorType;
            itemResource.is2DSupportDress = tActorTypeInfo.iSwitchableType == 1;
            itemResource.mImageRandomId = info.sUniqueId;
            itemResource.sCombinationId = info.sCombinationId;
            itemResource.des = ArkValue.gContext.getResources().getString(R.string.br_virtual_random_image) + info.sUniqueId;
            itemResource.name = "rendom" + info.sUniqueId;
            // Server scale and offsets are stored multiplied by 1000, so an iScale of 3500 becomes
            // 3.5f.
            itemResource.iScale = tActorTypeInfo.iScale / 1000f;
            itemResource.iXOffset = tActorTypeInfo.iXOffset / 1000f;
            itemResource.iYOffset = tActorTypeInfo.iYOffset / 1000f;
            itemResource.setMaterialInfoLocalBeans(VirtualServerDataTranslateUtils.translate(info.vMaterialInfo));
            itemResource.setiDetailType(tActorTypeInfo.iActorDetailType);
            int sizeMaterial = -1;
            String log = "sCombinationId";
            ArrayList<VirtualIdolSwitchableMaterialInfo> vMaterialInfo = info.vMaterialInfo;
            if (vMaterialInfo != null) {
                sizeMaterial = vMaterialInfo.size();
                log = info.sCombinationId;
            }

            String.format("sizeMaterial=%s, sCombinationId=%s, sUniqueId=%s, sIcon=%s", sizeMaterial, log, info.sUniqueId, info.sIcon);
            // A non-positive scale falls back to 3.5f. This runs before the extra-info override,
            // so a scale from sExtraInfo is not checked.
            if (itemResource.iScale <= 0){
                itemResource.iScale = 3.5f;
            }

            // The scale, xoffset and yoffset keys in the extra-info JSON replace the values above
            // when present. Missing keys keep the current values, and JSON that fails to parse
            // leaves all three unchanged.
            if (!TextUtils.isEmpty(tActorTypeInfo.sExtraInfo)) {
                try {
                    JSONObject jsonObject = new JSONObject(tActorTypeInfo.sExtraInfo);
                    // 从扩展信息中读取缩放和偏移
                    itemResource.iScale = (float) jsonObject.optDouble("scale", itemResource.iScale);
                    itemResource.iXOffset = (float) jsonObject.optDouble("xoffset", itemResource.iXOffset);
                    itemResource.iYOffset = (float) jsonObject.optDouble("yoffset", itemResource.iYOffset);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            list.add(itemResource);
        }
        return list;
    }

    public void onResponse(GetVirtualIdolRandomSwitchableActorRsp randomRsp) {
        List<ModelItem> list = onHandleResponse(randomRsp);
        // onHandleResponse never returns null, so an empty or null response clears the cache.
        if (list != null) {
            itemList.clear();
            itemList.addAll(list);
        }
    }

    public void release() {
        if (itemList != null) {
            itemList.clear();
        }
    }
}
