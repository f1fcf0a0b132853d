/*
 * Listener for recommendation page-view statistics, notified when a stat period ends and when the
 * displayed entrance changes.
 */
package com.dallevex.nimogameassist.openlive.liveRecmdSat;

import com.dallevex.nimogameassist.ui.openlive.container.LiveAnchorPlayEntranceContainer;
import com.calnorel.wup.liverecmdpvstatbase.LiveRecmdPVStatEnd;

public interface OnLiveRecmdPVStatEventListener {
    void onPVStatEnd(LiveRecmdPVStatEnd event);

    void onEntranceChanged(LiveAnchorPlayEntranceContainer.LiveRecmdPVStatBean bean);

}
