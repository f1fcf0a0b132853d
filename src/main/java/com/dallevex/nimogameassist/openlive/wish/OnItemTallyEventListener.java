/*
 * Callback for seat-enabled changes and for a freshly updated list of tallied items.
 */
package com.dallevex.nimogameassist.openlive.wish;

import java.util.List;

public interface OnItemTallyEventListener {
    void onSeatEnabledChanged(boolean isEnable);

    void onItemsUpdated(List<ItemTallyInfo> itemList);
}
