/*
 * Bounded list of operation banners kept sorted by descending weight, so poll always returns the
 * heaviest, earliest-offered entry.
 */
package com.dallevex.nimo.worldbanner;

import java.util.ArrayList;

public class OperationBannerQueue {
    ArrayList<OperationBannerEvent> list = new ArrayList<>();
    int MAX_CAPACITY = 100;

    public void clear() {
        list.clear();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public void offer(OperationBannerEvent bannerEvent) {
        // At 100 entries, new events are dropped even if they outweigh queued ones.
        if (list.size() >= MAX_CAPACITY) {
            return;
        }

        boolean contain = false;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                OperationBannerEvent event = list.get(i);
                // Strict greater-than places a new event after all entries of equal weight, e.g.
                // weights [5,3] plus a new 3 gives [5,3,3new], and plus a 4 gives [5,4,3].
                if (bannerEvent.weight > event.weight) {
                    list.add(i, bannerEvent);
                    contain = true;
                    break;
                }
            }
        }
        // Not inserted before any entry, meaning its weight is at or below all of them, so it goes
        // to the end.
        if (!contain || list.size() == 0) {
            list.add(bannerEvent);
        }
    }

    public OperationBannerEvent poll() {
        if (list.size() > 0) {
            return list.remove(0);
        }
        // Empty queue yields null.
        return null;
    }
}
