/*
 * EventCenter event carrying an InformationFeedVo plus the list position it came from; the
 * one-argument constructor leaves data null and position 0.
 */
package com.dallevex.nimo.event;

import com.calnorel.wup.nimo_buss.InformationFeedVo;

public class CommunityClickFollowEvent extends EventCenter<InformationFeedVo> {
    public int position;
    public CommunityClickFollowEvent(int eventCode) {
        super(eventCode);
    }
    public CommunityClickFollowEvent(int eventCode, InformationFeedVo data, int position) {
        super(eventCode, data);
        this.position = position;
    }
}
