/*
 * Keeps, per gift and special id, a status counter in preferences for the new-gift icon. loopList
 * raises the counter by one for each gift flagged new, capped at 2. turnOldGift sets it straight
 * to 2, and getStatus reads it with 0 as the default.
 */
package com.dallevex.nimogameassist.openlive.gfit;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.List;
import java.util.Locale;

/**
 * 功能: 用于处理礼物new图标逻辑
 */
public class NewGiftIconHelper {

    private NewGiftIconHelper() {
    }

    public void loopList(List<GiftItem> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                GiftItem gi = list.get(i);
                if (gi.bIsNew) {
                    int status = getStatus(gi);
                    // Counts 0 -> 1 -> 2 across calls; once 2 is stored the gift is no longer
                    // written.
                    if (status < 2) {
                        SharedPreferenceManager.WriteIntPreferences(GiftConst.GIFT_PREFERENCE, genkey(gi.getIGiftId(), gi.getISpecialId()), ++status);
                    }
                }
            }
        }
    }

    public int getStatus(GiftItem g) {
        return SharedPreferenceManager.ReadIntPreferences(GiftConst.GIFT_PREFERENCE, genkey(g.getIGiftId(), g.getISpecialId()), 0);
    }

    public static NewGiftIconHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 将礼物标记为旧礼物
     */
    public static void turnOldGift(int giftId, int specialId) {
        SharedPreferenceManager.WriteIntPreferences(GiftConst.GIFT_PREFERENCE,
                genkey(giftId, specialId), 2);
    }

    /**
     * 保持性存储key
     */
    private static String genkey(int giftId, int specialId) {
        // Locale.US keeps the digits ASCII; gift 12 with special id 3 gives gift_new_12_3.
        return String.format(Locale.US, "gift_new_%d_%d", giftId, specialId);
    }


    private static class SingletonHolder {
        private static final NewGiftIconHelper INSTANCE = new NewGiftIconHelper();
    }

    /**
     * 根据贵族等级获取对应的图标
     */
    public int getNobelIcon(int level) {
        // Levels 1 to 5 map to their drawables; any other level gives 0, which is not a valid
        // resource id.
        switch (level) {
            case 1:
                return R.drawable.br_iv_nobel1;
            case 2:
                return R.drawable.br_iv_nobel2;
            case 3:
                return R.drawable.br_iv_nobel3;
            case 4:
                return R.drawable.br_iv_nobel4;
            case 5:
                return R.drawable.br_iv_nobel5;
            default:
                return 0;
        }
    }
}
