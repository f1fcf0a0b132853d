/*
 * Static helpers that decide how a newly chosen material clashes with materials already chosen.
 * One checks the info center's selected list for an entry of the same part type. The other uses
 * the part-type configs from the tab data manager to strip clashing entries, in place, from the
 * caller's list by slot rules, and reports whether anything was removed.
 */
package com.duowan.live.virtual.dress.ipresenter;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.cache.VirtualTabDataManager;
import com.duowan.live.virtual.dress.log.VirtualDebugLog;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressModelInfoCenter;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialPartTypeConfigLocalBean;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VirtualDressPresenterCommonUtils {

    private static final String TAG = "PresenterCommonUtils";

    /**
     * Returns true at the first selected entry whose part type equals the bean's; the info
     * center's selected list must not be null, since its size is read without a check.
     */
    public static boolean hasSamePartTypeItemFromSelect(VirtualIdolSwitchableMaterialInfoLocalBean bean) {
        int newPartTypeId =  bean.getIPartType();
        List<VirtualIdolSwitchableMaterialInfoLocalBean> selecteds = VirtualDressModelInfoCenter.getInstance().getMaterialInfoLocalBeansSelect();
        int size = selecteds.size();
        for (int i = 0; i < size; i++) {
            VirtualIdolSwitchableMaterialInfoLocalBean selected = selecteds.get(i);
            if (selected.getIPartType() == newPartTypeId) {
                return true;
            }
        }
        return false;
    }

    /**
     * 如果resume，返回true
     */
    public static boolean useCategoryDetailImplBlock(VirtualIdolSwitchableMaterialInfoLocalBean bean, List<VirtualIdolSwitchableMaterialInfoLocalBean> selected) {
        // The caller's list is edited in place, and true means at least one entry was removed from
        // it. A null or empty list, or no part-type configs, returns false and touches nothing.
        int newPartTypeId = bean.getIPartType();
        if (VirtualDebugLogBase.debuggable()) {
            VirtualLog.info(TAG, "useCategoryDetailImplBlock newSelectPartType %s  materialId %s", newPartTypeId, bean.getIMaterialId());
        } else {
            L.info(TAG, "useCategoryDetailImplBlock newSelectPartType %s  materialId %s", newPartTypeId, bean.getIMaterialId());
        }
        List<VirtualIdolSwitchableMaterialPartTypeConfigLocalBean> configBeans = VirtualTabDataManager.getList();
        if (selected == null || selected.size() == 0 || configBeans == null || configBeans.size() == 0) {
            return false;
        }
        //找到partId互斥的partId列表
        List<Integer> blockPartTypeIdList = new ArrayList<>();
        // Only the first config whose own part type equals the new one and has a slot list is
        // used. Example: a config of part type 5 with slots [7, 8] makes 7 and 8 the blocked part
        // types for a new part-type-5 material.
        for (VirtualIdolSwitchableMaterialPartTypeConfigLocalBean it : configBeans) {
            ArrayList<Integer> partTypeIds = it.getvSlot();
            if (it.getiPartType() == newPartTypeId && partTypeIds != null ) {
                blockPartTypeIdList.addAll(partTypeIds);
                break;
            }
        }

        if (blockPartTypeIdList.size() > 0){
            VirtualDebugLogBase.logDebugMsg(VirtualDebugLog.getTagDress(),"useCategoryDetailImplBlock blockPartTypeList=" + VirtualStringUtils.toJson(blockPartTypeIdList),true);
        }

        boolean hasResumeByBlockAndSelect = false;
        // Each blocked part type removes every matching entry, not just the first, so duplicates
        // of one part type all go.
        for (int i = 0; i < blockPartTypeIdList.size(); i++) {
            int blockPartTypeId = blockPartTypeIdList.get(i);
            Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iterator = selected.iterator();
            while (iterator.hasNext()) {
                VirtualIdolSwitchableMaterialInfoLocalBean next = iterator.next();
                if (next.getIPartType() == blockPartTypeId) {
                    iterator.remove();
                    hasResumeByBlockAndSelect = true;

                    VirtualDebugLogBase.logDebugMsg(VirtualDebugLog.getTagDress(),"useCategoryDetailImplBlock one delete info=" + next,true);
                }
            }
        }

        // -1 means no config lists the new part type in its slots; a config whose own part type is
        // negative is also skipped by the >= 0 test below.
        int partTypeIdItSelf = -1;
        //找到自己所在的Slot,找到对应的partId
        for (VirtualIdolSwitchableMaterialPartTypeConfigLocalBean it : configBeans) {
            ArrayList<Integer> vSlots = it.getvSlot();
            for (int i = 0; vSlots != null && i < vSlots.size(); i++) {
                if (vSlots.contains(newPartTypeId)) {
                    partTypeIdItSelf = it.getiPartType();
                    break;
                }
            }
        }
        if (partTypeIdItSelf >=0) {
            Iterator<VirtualIdolSwitchableMaterialInfoLocalBean> iterator = selected.iterator();
            while (iterator.hasNext()) {
                VirtualIdolSwitchableMaterialInfoLocalBean next = iterator.next();
                if (next.getIPartType() == partTypeIdItSelf) {
                    iterator.remove();
                    hasResumeByBlockAndSelect = true;

                    VirtualDebugLogBase.logDebugMsg(VirtualDebugLog.getTagDress(),"useCategoryDetailImplBlock two delete info=" + next,true);
                }
            }
        }
        return hasResumeByBlockAndSelect;
    }
}
