/*
 * Keeps one process-wide cache of actor material items, plus the actor id and gender from the last
 * non-empty update. handleVirtualImageShowItem wraps each non-null incoming item in a bean. Only
 * when at least one item survives does it replace the id, gender and cached list, and then notify
 * listeners. Null or empty input leaves the earlier state untouched.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

import android.text.TextUtils;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterialItem;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials;
import com.dallevex.live.virtual3d.virtualimage.bean.HuyaVirtualActorMaterialItemBean;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;
import com.dallevex.live.virtual3d.virtualimage.delegate.VirtualStartCallBackManager;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.ArrayList;
import java.util.List;

public class Virtual3DCacheDataManager {

    private final static String TAG = "Virtual3DCacheDataManag";
    /**
     * 数据缓存
     */
    List<HuyaVirtualActorMaterialItemBean> materialItemBeanList = new ArrayList<>();
    /**
     * 数据
     */
    String actorId = "";
    /**
     * Stays 0 until the first non-empty material update.
     */
    int gender;

    public void clear(){
        if(materialItemBeanList != null){
            materialItemBeanList.clear();
        }
    }
    /**
     * The holder class builds the single instance on the first call to getInstance, and class
     * initialization makes sure only one is created.
     */
    private static class Inner {
        static Virtual3DCacheDataManager one = new Virtual3DCacheDataManager();
    }

    public static Virtual3DCacheDataManager getInstance() {
        return Virtual3DCacheDataManager.Inner.one;
    }

    public String getActorId() {
        // An unset or empty id is reported as "girl".
        return TextUtils.isEmpty(actorId)?"girl":actorId;
    }

    public int getGender() {
        return gender;
    }

    public List<HuyaVirtualActorMaterialItemBean> getMaterialItemBeanList() {
        // Returns the cached list itself, not a copy, so changes made by a caller alter the cache.
        return materialItemBeanList;
    }

    /**
     * 处理UE4返回的Item
     */
    public void handleVirtualImageShowItem(final HuyaVirtualActorMaterials item) {
        if (item != null && item.vecMaterial != null) {

            int size = item.vecMaterial.size();
            List<HuyaVirtualActorMaterialItemBean> collections = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                HuyaVirtualActorMaterialItem sender = item.vecMaterial.get(i);
                if (sender != null) {
                    collections.add(new HuyaVirtualActorMaterialItemBean().setItem(sender));
                }
            }

            // A list holding only nulls also ends here; for example, three null entries log and
            // return with the old data kept.
            if (collections.size() == 0){
                VirtualLog.info(TAG, "Virtual3DCacheDataManag  size == 0");
                return;
            }

            actorId = item.actorId;
            gender = item.gender;
            VirtualLog.info(TAG, "Virtual3DCacheDataManag  actorId = " + actorId + "   gender = " + gender);

            Virtual3DCacheDataManager.getInstance().setMaterialItemBeanList(collections);
            // The event is sent only after the cache is refilled, so listeners read the new items.
            VirtualStartCallBackManager.onHandleUEImageData(new VirtualImageInterface.GetVirtualUE4ImageListEvent());
        }
    }
    public boolean isEmptyMaterialData(){
        return materialItemBeanList==null||materialItemBeanList.isEmpty();
    }
    public Virtual3DCacheDataManager setMaterialItemBeanList(List<HuyaVirtualActorMaterialItemBean> materialItemBeanList) {
        VirtualLog.info(TAG, "Virtual3DCacheDataManag  setMaterialItemBeanList");
        // Clears and refills the same list instance, so references taken earlier from
        // getMaterialItemBeanList see the new contents; a null argument makes addAll throw.
        this.materialItemBeanList.clear();
        this.materialItemBeanList.addAll(materialItemBeanList);
        return this;
    }


}
