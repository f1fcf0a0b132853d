/*
 * Tracks gifts the server flags as new that this device has not yet marked seen, grouped under a
 * caller-given integer id. Seen status is stored in the "living_preference" preferences under one
 * key per gift id and special id, with 2 meaning seen. cacheGiftStatusIfNew fills a group, the
 * query methods read the groups, and turnOldGift drops a gift from every group and stores it as
 * seen; all map access is synchronized on the map.
 */
package com.dallevex.nimo.gift.manager;

import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class NewGiftIconHelper {

    //静态内部类单例模式
    private static class SingletonHolder {
        private static final NewGiftIconHelper INSTANCE = new NewGiftIconHelper();
    }

    public static NewGiftIconHelper getInstance() {
        return NewGiftIconHelper.SingletonHolder.INSTANCE;
    }

    private final Map<Integer, Set<GiftItem>> giftNewKeys = new HashMap<>();
    private GiftItem currentNewGift = null;

    private NewGiftIconHelper() {
    }

    private static String genkey(int giftId, int specialId) {
        // For gift 12 with special id 0 this gives "gift_new_12_0"; Locale.US keeps the digits
        // ASCII.
        return String.format(Locale.US, "gift_new_%d_%d", giftId, specialId);
    }

    /**
     * 缓存新礼物和老状态
     */
    public void cacheGiftStatusIfNew(Integer id, List<GiftItem> items) {
        synchronized (giftNewKeys) {
            Set<GiftItem> keys = new HashSet<>();
            // Replaces the group outright; a null or empty list stores an empty set, so hasNewGift
            // then returns false for that id.
            if (items != null && items.size() > 0) {
                for (GiftItem item : items) {
                    // Stored status defaults to 0, so a flagged gift counts as new until
                    // turnOldGift writes 2.
                    if (item.bIsNew && getStatus(item) < 2) {
                        keys.add(item);
                    }
                }
            }

            giftNewKeys.put(id, keys);
        }
    }


    public GiftItem findNewGift() {
        synchronized (giftNewKeys) {
            // Returns the first gift in HashMap iteration order, which is unspecified, or null
            // when every group is empty.
            for (Set<GiftItem> values : giftNewKeys.values()) {
                for (GiftItem gift : values) {
                    return gift;
                }
            }
        }
        return null;
    }

    public GiftItem getCurrentNewGift() {
        return currentNewGift;
    }

    /**
     * 判断id是否添加到he zhong
     */
    public boolean hasNewGift(int id) {
        synchronized (giftNewKeys) {
            return giftNewKeys.get(id) != null && giftNewKeys.get(id).size() > 0;
        }
    }

    /**
     * 判断gift是新礼物，即gift.bIsNew为true且没有保存在SharedPref中
     * 需要保证获取的类型是礼物Map的各种礼物
     */
    public boolean isNewGift(GiftItem gift) {
        synchronized (giftNewKeys) {
            for (Set<GiftItem> values : giftNewKeys.values()) {
                if (values.contains(gift)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 重置礼物列表
     */
    public void reset() {
        synchronized (giftNewKeys) {
            giftNewKeys.clear();
        }
    }

    public void setCurrentNewGift(GiftItem gift) {
        currentNewGift = gift;
    }

    private int getStatus(GiftItem gift) {
        return SharedPreferenceManager.ReadIntPreferences("living_preference", genkey(gift.iGiftId, gift.iSpecialId), 0);
    }

    public void turnOldGift(GiftItem gift) {
        synchronized (giftNewKeys) {
            for (Set<GiftItem> values : giftNewKeys.values()) {
                values.remove(gift);
            }
        }
        // Written after removal so later cacheGiftStatusIfNew calls skip this gift even while
        // bIsNew stays true.
        SharedPreferenceManager.WriteIntPreferences("living_preference", genkey(gift.iGiftId, gift.iSpecialId), 2);
    }
}
