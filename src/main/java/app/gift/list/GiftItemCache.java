/*
 * Holds the latest gifts and replacement gifts by id, and on each server response rebuilds the
 * room's category and posts it on the message bus. A null or empty list in the response leaves the
 * matching map as it was, so entries from an earlier response carry over into the build.
 */
package app.gift.list;

import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimo.gift.constant.LivingConstant;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.calnorel.wup.nimobase.GetGiftListByRoomRsp;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftItemCache {
    private HashMap<Integer, GiftItem> giftMap = new HashMap<>();
    private HashMap<Integer, GiftItem> replaceGiftMap = new HashMap<>();
    private GiftCategoryBuilder categoryBuilder = new GiftCategoryBuilder();

    private void cacheGifts(List<GiftItem> gifts) {
        giftMap.clear();
        for (int i = 0; i < gifts.size(); i++) {
            GiftItem item = gifts.get(i);
            // A later item with the same iGiftId overwrites the earlier one.
            giftMap.put(item.iGiftId, item);
        }
    }

    private void cacheReplaceGifts(ArrayList<GiftItem> giftReplaceItems) {
        replaceGiftMap.clear();
        if (giftReplaceItems != null && giftReplaceItems.size() > 0) {
            for (int i = 0; i < giftReplaceItems.size(); i++) {
                GiftItem gift = (GiftItem) giftReplaceItems.get(i).clone();
                replaceGiftMap.put(gift.getIGiftId(), gift);
            }
        }
    }

    public void update(GetGiftListByRoomRsp response){
        if (response.getVGiftItem() != null && !response.getVGiftItem().isEmpty()) {
            cacheGifts(response.getVGiftItem());
        }
        if (response.getVReplaceItem() != null && !response.getVReplaceItem().isEmpty()) {
            cacheReplaceGifts(response.getVReplaceItem());
        }
        // -1 is passed as the special gift id, and the build records the response's room id, which
        // getGiftCategory then checks.
        categoryBuilder.build(giftMap, replaceGiftMap, response.getVGiftTab(), -1, response.getLRoomId());
        // handed to the gift panel that shows, which fills its pages with it
        NiMoMessageBus.get().with(LivingConstant.GIFT_PANEL_lIST, GiftCategory.class).postValue(getGiftCategory(response.getLRoomId()));
    }

    /**
     * Returns null unless roomId matches the last built room.
     */
    public GiftCategory getGiftCategory(long roomId) {
        return categoryBuilder.getCategory(roomId);
    }
}
