/*
 * Two callbacks: whether the seat is enabled, and a new ItemTallyInfo.
 */
package com.dallevex.nimogameassist.openlive.ralnorel;

import com.dallevex.nimogameassist.openlive.wish.ItemTallyInfo;

public interface OnRalnoRelEventListener {

    void onSeatEnabledChanged(boolean isEnable);

    void onTallyUpdated(ItemTallyInfo info);
}
