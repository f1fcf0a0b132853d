/*
 * Keeps one process-wide copy of the backpack gift list, a map from giftId to amount built from
 * it, and some send state. setPkgListData installs a new list, and loadFromCache edits that list
 * in place. Both rebuild the map, so getPkgItemCountById stays in step with the list. The list is
 * stored by reference, so any other holder sees these edits, including the LiveData in
 * PackageViewModel. The selected item is kept on a message-bus channel that PackageViewModel also
 * writes, not in a field here.
 */
package com.dallevex.nimo.gift.viewmodel;

import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.messagebus.NiMoMessageBus;

import java.util.HashMap;
import java.util.List;

public class PackageBeanModel {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile PackageBeanModel singleton    = null;
    private                 int              sendCount   = 0;

    /**
     * 上一次背包选中的礼物Id
     */
    private int lastPackageAnimateId = 0;

    /**
     * @desc 用于背包礼物道具展示
     */
    private List<PackageBean.DataBean.PackageGiftInfosViewsBean> mOriginList;

    /**
     * giftId -> giftCount
     */
    private final HashMap<Integer, Integer> giftNumMap = new HashMap<>();

    private PackageBeanModel() {

    }

    protected static PackageBeanModel getInstance() {
        if (singleton == null) {
            synchronized (PackageBeanModel.class) {
                if (singleton == null) {
                    singleton = new PackageBeanModel();
                }
            }
        }
        return singleton;
    }

    private void refreshGiftNumMap() {
        giftNumMap.clear();
        if (mOriginList != null) {
            for (PackageBean.DataBean.PackageGiftInfosViewsBean bean : mOriginList) {
                // If a giftId repeats in the list, the map keeps the amount of its last entry.
                giftNumMap.put(bean.getGiftId(), bean.getAmount());
            }
        }
    }

    /**
     * @param giftId
     * @desc 根据礼物ID查找礼物实体对象
     */
    public PackageBean.DataBean.PackageGiftInfosViewsBean findPkgItemById(int giftId) {
        if (null != mOriginList) {
            for (PackageBean.DataBean.PackageGiftInfosViewsBean each : mOriginList) {
                if (giftId == each.getGiftId()) {
                    return each;
                }
            }
        }
        return null;
    }

    public int getLastPackageAnimateId() {
        return lastPackageAnimateId;
    }

    /**
     * @desc 根据id查找礼物数量
     */
    public int getPkgItemCountById(int giftId) {
        Integer giftNum = giftNumMap.get(giftId);
        return giftNum != null ? giftNum : 0;
    }

    public PackageBean.DataBean.PackageGiftInfosViewsBean getSelectItem() {
        return NiMoMessageBus.get().with("messagebus_package_gift_select", PackageBean.DataBean.PackageGiftInfosViewsBean.class).getValue();
    }

    public int getSendCount() {
        return sendCount;
    }

    /**
     * Applies a new remaining amount, mLeftPkgNum, to one gift. For example, with 5 sub-items,
     * amount 5 and mLeftPkgNum 3, the first 2 sub-items are cleared and the amount becomes 3. With
     * 0, all sub-items are cleared and the entry is removed. Returns the same list instance, or
     * null if no list is loaded; an unknown giftId leaves the list unchanged.
     */
    protected List<PackageBean.DataBean.PackageGiftInfosViewsBean> loadFromCache(int giftId, int mLeftPkgNum) {
        if (mOriginList == null) {
            return null;
        }
        for (int i = 0; i < mOriginList.size(); i++) {
            PackageBean.DataBean.PackageGiftInfosViewsBean bean = mOriginList.get(i);
            if (bean.getGiftId() == giftId) {
                if (bean.getSubPackageGiftViews() != null
                        && bean.getSubPackageGiftViews().size() > mLeftPkgNum
                        && bean.getAmount() > mLeftPkgNum) {
                    int removeSize = bean.getSubPackageGiftViews().size() - mLeftPkgNum;
                    bean.getSubPackageGiftViews().subList(0, removeSize).clear();
                }
                if (mLeftPkgNum>0) {
                    bean.setAmount(mLeftPkgNum);
                } else if (mLeftPkgNum == 0) {
                    // Removing during the indexed loop is fine because the loop breaks right
                    // after.
                    mOriginList.remove(bean);
                }
                break;
            }
        }
        // Runs even when no entry matched, so the map always reflects the list.
        refreshGiftNumMap();
        return mOriginList;
    }

    /**
     * @param id 礼物ID
     * @desc 判断是否是礼篮ID
     */
    public boolean isGiftBasketId(long id) {
        // Only the id 64 counts.
        return id == 64;
    }

    public void resetPackageData() {
        giftNumMap.clear();
        if (mOriginList != null) {
            // Clears the shared list in place, so every holder of the same reference sees it empty
            // too.
            mOriginList.clear();
        }
    }

    public void setLastPackageAnimateId(int lastPackageAnimateId) {
        this.lastPackageAnimateId = lastPackageAnimateId;
    }

    protected void setPkgListData(List<PackageBean.DataBean.PackageGiftInfosViewsBean> data) {
        // Stores the caller's list without copying, so later in-place edits also reach the caller.
        mOriginList = data;
        refreshGiftNumMap();
    }

    public void setSendCount(int countSend) {
        sendCount = countSend;
    }

    public void updateSelectItem(PackageBean.DataBean.PackageGiftInfosViewsBean bean) {
        NiMoMessageBus.get().with("messagebus_package_gift_select", PackageBean.DataBean.PackageGiftInfosViewsBean.class).setValue(bean);
    }


}
