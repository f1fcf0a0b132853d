/*
 * Builds the room's GiftCategory from the server's tab list, using one category object that each
 * build clears and refills. Within each tab, gift ids are looked up in the replacement map before
 * the main map, and only clones with iShowType 1 are kept. Each tab that keeps any gifts gets two
 * layouts, three rows by three columns and two rows by four, plus its indicator, and its gifts go
 * to NewGiftIconHelper. The room id is recorded last, and getCategory returns the category only
 * for that room.
 */
package app.gift.list;

import com.dallevex.nimo.gift.bean.GiftCategory;
import com.dallevex.nimo.gift.manager.NewGiftIconHelper;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftCategoryBuilder {
    /**
     * The same instance goes to every caller, so a later build changes what earlier callers hold.
     */
    private final GiftCategory category = new GiftCategory();

    private long roomId;
    private boolean hasSpecialPlay = false;

    public void build(HashMap<Integer, GiftItem> giftMap,
               HashMap<Integer, GiftItem> replaceGiftMap,
               ArrayList<GiftTab> tabs,
               long specialGiftId,
               long roomId) {
        // Clearing first means a null or empty tab list yields an empty category, not the previous
        // one.
        hasSpecialPlay = false;
        category.clear();
        NewGiftIconHelper.getInstance().reset();

        if (tabs != null && !tabs.isEmpty()) {
            int tabCount = tabs.size();
            for (int i = 0; i < tabCount; i++) {
                GiftTab tab = tabs.get(i);
                ArrayList<Integer> vGiftId = tab.getVGiftId();
                if (vGiftId == null || vGiftId.isEmpty()) {
                    continue;
                }

                ArrayList<GiftItem> giftItems = new ArrayList<>();
                int giftIdCount = vGiftId.size();
                for (int j = 0; j < giftIdCount; j++) {
                    Integer id = vGiftId.get(j);
                    GiftItem gift = null;
                    // A replacement entry wins over the main entry for the same id.
                    if (replaceGiftMap.containsKey(id)) {
                        gift = (GiftItem) replaceGiftMap.get(id).clone();
                    } else if (giftMap.containsKey(id)) {
                        gift = (GiftItem) giftMap.get(id).clone();
                    }

                    if (gift == null || gift.iShowType != 1) {
                        continue;
                    }
                    if (gift.tGiftPlay.iPlay == 6) {
                        hasSpecialPlay = true;
                    }
                    // The special gift moves to the front only in the tab whose iTabId is 1;
                    // elsewhere the order follows vGiftId.
                    if (specialGiftId == id && tab.iTabId == 1) {
                        giftItems.add(0, gift);
                    } else {
                        giftItems.add(gift);
                    }
                }

                if (!giftItems.isEmpty()) {
                    List<GiftItem> newThreeGifts = new TripleRowGridArranger<GiftItem>(3).arrange(giftItems);
                    List<GiftItem> newTwoGifts = new DoubleRowGridArranger<GiftItem>(4).arrange(giftItems);
                    category.addTab(newThreeGifts, true);
                    category.addTab(newTwoGifts, false);
                    category.addTabIndicator(tab);

                    NewGiftIconHelper.getInstance().cacheGiftStatusIfNew(tab.iTabId, giftItems);
                }
            }
        }

        this.roomId = roomId;
    }

    public GiftCategory getCategory(long roomId) {
        return this.roomId == roomId ? category : null;
    }
}
