/*
 * Keeps a newest-first list of priced gift broadcasts for a live room and sums their value.
 * addItem turns each SendItemSubBroadcastPacket into a GiftBoxItem and drops unpriced items and
 * items without a consume index. It hands the rest to handleItemCombo, which merges repeats that
 * share a consume index into one entry. Two maps, one from index to item and one back, keep that
 * merge working. checkListSize evicts from the list and both maps together so all three stay in
 * step; public methods are synchronized on the instance so adds and reads don't interleave.
 */
package com.dallevex.nimogameassist.openlive;

import com.dallevex.nimogameassist.manager.SreManager;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GiftBoxItemRecord {

    /**
     * One row of the list; curTime and iComboScore are updated in place when a later packet with
     * the same consume index carries a higher combo score.
     */
    public static class GiftBoxItem {

        public float fItemPrice;
        public int   iComboScore;
        public int   iItemCount;
        public long curTime;
        public String sSenderNick;
        public long   senderUid;
        public long   iActivityId;
        public  String giftIconPath;
        private String key;
    }

    private String KEY_FORMAT = "%s_%s_%d";
    private static final long COMBE_TIME = 20 * 1000;
    private static final int LIST_MAX_SIZE = 1000;
    private long commbeTime = 0;
    private int listMaxSize;
    private List<GiftBoxItem> allGiftBoxList;
    /**
     * Consume index to the list entry for it; an index already present here is merged into its
     * entry rather than added again.
     */
    private Map<String, GiftBoxItem> giftComboMap;
    /**
     * Reverse of giftComboMap, used on eviction to find which consume index to drop along with the
     * evicted item.
     */
    private Map<GiftBoxItem, String> giftObjectKeyComboMap;

    public GiftBoxItemRecord() {
        allGiftBoxList = new ArrayList<>();
        giftComboMap = new HashMap<>();
        giftObjectKeyComboMap = new HashMap<>();

        // List cap from remote config, falling back to 1000 when the returned value is zero or
        // negative.
        listMaxSize = SreManager.getInstance()
                .getInteger("streamer_gift_box_list_max_num", LIST_MAX_SIZE);
        if (listMaxSize <= 0) {
            listMaxSize = LIST_MAX_SIZE;
        }

        // The countdown is read in seconds and kept in milliseconds, e.g. 15 becomes 15000; a
        // non-positive result falls back to 20000.
        commbeTime = GiftDataManager.getInstance()
                .comboCountDown();
        commbeTime = commbeTime * 1000;

        if (commbeTime <= 0) {
            commbeTime = 20 * 1000;
        }
    }

    public synchronized void addItem(SendItemSubBroadcastPacket sendItemSubBroadcastPacket) {

        GiftBoxItem giftBoxItem = new GiftBoxItem();

        giftBoxItem.fItemPrice = sendItemSubBroadcastPacket.fItemPrice;
        giftBoxItem.iComboScore = sendItemSubBroadcastPacket.iComboScore;
        giftBoxItem.sSenderNick = sendItemSubBroadcastPacket.sSenderNick;
        giftBoxItem.iItemCount = sendItemSubBroadcastPacket.iItemCount;
        giftBoxItem.curTime = System.currentTimeMillis();
        giftBoxItem.senderUid = sendItemSubBroadcastPacket.lSenderUid;
        giftBoxItem.iActivityId = sendItemSubBroadcastPacket.iActivityId;

        // This check runs after the fields are copied, so items priced at 0 or below are built but
        // never stored.
        if (giftBoxItem.fItemPrice <= 0) {
            return;
        }
        // The icon path stays null when the gift type is unknown or has no resource.
        GiftItem giftItem = GiftDataManager.getInstance()
                .getGiftItem(sendItemSubBroadcastPacket.iItemType);
        if(null != giftItem && null != giftItem.getTGiftResource()){
            giftBoxItem.giftIconPath = giftItem.getTGiftResource().getSIcon();
        }

        String consumeIndex = sendItemSubBroadcastPacket.sConsumeIndex;

        // Packets without a consume index are not recorded at all.
        if (consumeIndex != null) {
            handleItemCombo(giftBoxItem, consumeIndex);
        }

    }

    private void handleItemCombo(GiftBoxItem giftBoxItem, String consumeIndex) {

        boolean needAdd;

        // A repeat keeps its first item, list position and count; only a strictly higher combo
        // score replaces the stored score and time, so scores 3 then 2 for one index leave 3.
        if (giftComboMap.containsKey(consumeIndex)) {
            needAdd = false;

            GiftBoxItem boxItemCache = giftComboMap.get(consumeIndex);
            if (boxItemCache != null && boxItemCache.iComboScore < giftBoxItem.iComboScore) {
                boxItemCache.curTime = giftBoxItem.curTime;
                boxItemCache.iComboScore = giftBoxItem.iComboScore;
            }
        }else{
            needAdd = true;
        }

        if (needAdd) {
            // Eviction runs before insertion, so the list holds at most listMaxSize entries after
            // the add.
            checkListSize();
            giftComboMap.put(consumeIndex, giftBoxItem);
            giftObjectKeyComboMap.put(giftBoxItem, consumeIndex);
            // Inserting at index 0 keeps the list newest first.
            allGiftBoxList.add(0, giftBoxItem);
        }

    }

    /**
     * When the list is full, removes the entry at listMaxSize - 1, the oldest one, and clears its
     * keys from both maps so that consume index can later be added fresh.
     */
    private void checkListSize() {
        if (allGiftBoxList.size() >= listMaxSize) {
            GiftBoxItem giftBoxItem = allGiftBoxList.get(listMaxSize - 1);
            allGiftBoxList.remove(listMaxSize - 1);
            if(giftObjectKeyComboMap.containsKey(giftBoxItem)){
                String key = giftObjectKeyComboMap.get(giftBoxItem);
                if(null != key && giftComboMap.containsKey(key)){
                    giftComboMap.remove(key);
                }
                giftObjectKeyComboMap.remove(giftBoxItem);
            }
        }
    }

    /**
     * Returns the internal list itself, so entries added or evicted later show through the
     * caller's reference.
     */
    public synchronized List<GiftBoxItem> getAllGiftBoxItem() {
        return allGiftBoxList;
    }

    /**
     * Sums price × count × combo score per entry, e.g. price 2.0, count 1, combo 5 adds 10.0; an
     * empty list gives 0.
     */
    public synchronized float totalPrice() {
        float totalPrice = 0;

        Iterator<GiftBoxItem> iter = allGiftBoxList.iterator();
        while (iter.hasNext()) {
            GiftBoxItem giftBoxItem = iter.next();
            totalPrice += giftBoxItem.fItemPrice * giftBoxItem.iItemCount * giftBoxItem.iComboScore;
        }

        return totalPrice;
    }
}
