/*
 * An event carrying an InformationFeedVo and an int position, with the position stored alongside
 * the event type.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.event.EventCenter;
import com.calnorel.wupbean.nimo_buss.InformationFeedVo;

public class CommunityClickFollowEvent extends EventCenter<InformationFeedVo> {

    /**
     * Leaves position at 0.
     */
    public CommunityClickFollowEvent(int eventType) {
        super(eventType);
    }

    public CommunityClickFollowEvent(int eventType, InformationFeedVo feedVo, int position) {
        super(eventType, feedVo);
        this.position = position;
    }

    /**
     * Set only by the three-argument constructor.
     */
    public int position;
}
