/*
 * Keeps the gift panel's selection in one shared instance: the current gift in a TrackDragState, a
 * count and subId per gift id, the recipient uids and a voice id picked from a user card.
 * setSelectedGift also remembers the previous gift, publishes the new one on the message bus and
 * reports clicks. clearSelectedGift resets the selection but keeps channelType, the last selected
 * gift and the last animate id.
 */
package com.dallevex.nimo.gift.manager;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.gift.bean.MultiUserSelectedSet;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.calnorel.wup.nimobase.GiftItem;

import state.TrackDragState;

import java.util.HashMap;
import java.util.HashSet;

public class GiftSelected {

    //裡面设置的是礼物的count数量，定义为private类型，防止被外界乱改
    private final HashMap<Integer, Integer> mCountSet = new HashMap<>();
    //定义一个选中礼物多选用户集合
    private final MultiUserSelectedSet<Long> mRecipientIds = new MultiUserSelectedSet<>();

    /**
     * Set only by setSelectedGift, to the gift selected just before; clearSelectedGift and the
     * upgrade path leave it alone.
     */
    private GiftItem mLastSelectedGift;
    //当前选中的一个礼物
    private TrackDragState<GiftItem> mSelectedGift;
    private int channelType;//当前礼物面板channelType
    //日常礼物的当前id：subId（单例通信+hashMap）
    private final HashMap<Integer, String> subIdMap = new HashMap<>();
    //用于在userCard界面选择送给that voice
    private long mSendVoiceIdFromUserCard = -1;
    private int lastGiftAnimateId = 0;

    private static class SingletonHolder {
        private static final GiftSelected INSTANCE = new GiftSelected();
    }

    public static GiftSelected getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GiftSelected() {
    }

    public void addUserSelectedId(long uid) {
        mRecipientIds.add(uid);
    }

    public void clearSelectedGift() {
        mCountSet.clear();
        // Nulls the holder instead of clearing its value, so the next getSelectedGift or
        // setSelectedGift creates a fresh one while references taken earlier keep the old object.
        mSelectedGift = null;
        mSendVoiceIdFromUserCard = -1;
        mRecipientIds.clear();
        subIdMap.clear();
    }

    public void clearUserSelected(long uid) {
        // Replaces the selection with just this uid; a uid of 0 or below leaves it empty.
        mRecipientIds.clear();
        if (uid > 0) {
            mRecipientIds.add(uid);
        }
    }

    public void clickToAddUserSelectedId(long uid) {
        // Toggles a uid but never empties the set: with {5, 7}, clicking 5 removes it, leaving
        // {7}; with {5}, clicking 5 falls to the add branch and {5} stays.
        if (mRecipientIds.contains(uid) && mRecipientIds.size() != 1) {
            //多選模式下，点击已选中则去掉，但是至少选中一个
            mRecipientIds.remove(uid);
        } else {
            //多選模式下，点击未选中则追加
            mRecipientIds.add(uid);
        }
    }

    public int getChannelType() {
        return channelType;
    }

    public int getLastGiftAnimateId() {
        return lastGiftAnimateId;
    }

    public GiftItem getLastSelectedGift() {
        return mLastSelectedGift;
    }

    public TrackDragState<GiftItem> getSelectedGift() {
        // Created on demand so callers always get a non-null holder, though its value may be null.
        if (mSelectedGift == null) {
            mSelectedGift = TrackDragState.create();
        }
        return mSelectedGift;
    }

    public int getSelectedGiftCount() {
        // With no gift selected the count falls back to 1, as it does for a gift with no stored
        // count.
        if (mSelectedGift == null || mSelectedGift.getValue() == null) {
            return 1;
        }
        return getSelectedGiftCount(mSelectedGift.getValue().iGiftId);
    }

    public int getSelectedGiftCount(int iGiftId) {
        Integer ret = mCountSet.get(iGiftId);
        if (ret != null) {
            return ret;
        }
        return 1;
    }

    public long getSendVoiceId() {
        return mSendVoiceIdFromUserCard;
    }

    /**
     * 日常礼物需要记录当前选择的subId
     */
    public String getSubId(int iGiftId) {
        return subIdMap.get(iGiftId);
    }

    public int getUserSelectedCount() {
        return mRecipientIds.size();
    }

    public HashSet<Long> getUserSelectedIds() {
        // Returns the live set, so changes made by the caller change the selection.
        return mRecipientIds;
    }

    public boolean isUserSelectedToSend(long uid) {
        return mRecipientIds.contains(uid);
    }

    public void setCurrentTabChannelType(int currentTabChannelType) {
        this.channelType = currentTabChannelType;
    }

    public void setLastGiftAnimateId(int lastGiftAnimateId) {
        this.lastGiftAnimateId = lastGiftAnimateId;
    }

    public void setSelectedGift(GiftItem item, int type, int channelType) {
        if (mSelectedGift == null) {
            mSelectedGift = TrackDragState.create();
        }
        // Read before setValue so the previous gift is kept.
        mLastSelectedGift = mSelectedGift.getValue();
        mSelectedGift.setValue(item);
        this.channelType = channelType;
        NiMoMessageBus.get().with("living_room_select_coin_gift", GiftItem.class).setValue(item);

        HashMap<String, String> map = new HashMap<>();
        if (item != null) {
            map.put("gift_name", item.sGiftName);
        }
        // Types 2 and 3 add a second event; every call also sends giftshop_gift_click, with an
        // empty map when item is null.
        if (type == 2 || type == 3) {
            DataReportManager.getInstance().reportEvent("show_giftshop_gift_click", map);
        }
        DataReportManager.getInstance().reportEvent("giftshop_gift_click", map);
    }

    /**
     * 设置礼物count数据
     */
    public void setSelectedGiftCount(int iGiftId, int count) {
        mCountSet.put(iGiftId, count);
    }

    /**
     * 升级礼物设置，最近使用礼物时，不保存当前选中的礼物
     */
    public void setSelectedGiftForUpgradeGift(GiftItem gift, int type, int channelType) {
        if (mSelectedGift == null) {
            mSelectedGift = TrackDragState.create();
        }

        // Changes the gift through updateValue without touching mLastSelectedGift, the message bus
        // or the reports.
        mSelectedGift.updateValue(gift);
        this.channelType = channelType;
    }

    public void setSelectedSubId(int iGiftId, String subId) {
        subIdMap.put(iGiftId, subId);
    }

    public void setSendVoiceId(long voiceId) {
        mSendVoiceIdFromUserCard = voiceId;
    }

    public void updateGiftSendCount(GiftItem oldGift, GiftItem newGift) {
        // Carries the count over to the new gift: kept if the new gift offers it, else its first
        // option, else 1. With old count 10, options [1, 10, 99] give 10 and [1, 66] give 1; a
        // null option list leaves the count unset.
        int oldCount = getSelectedGiftCount(oldGift.iGiftId);
        if (newGift.vSelectNum != null) {
            for (int i = 0; i < newGift.vSelectNum.size(); i++) {
                Integer count = newGift.vSelectNum.get(i);
                if (count == oldCount) {
                    mCountSet.put(newGift.iGiftId, count);
                    return;
                }
            }
            if(newGift.vSelectNum.size() > 0){
                mCountSet.put(newGift.iGiftId, newGift.vSelectNum.get(0));
            }else{
                mCountSet.put(newGift.iGiftId, 1);
            }
        }
    }
}
