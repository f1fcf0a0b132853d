/*
 * Carries a follow-state change for an anchor as a plain mutable event, with public fields that
 * callers read and write directly.
 */
package com.dallevex.nimo.mine.personal.event;

public class LivingFollowStatusEvent {
    public boolean isFollow;
    public long anchorId;
    public int relationShip;
    /**
     * Leaves anchorId and relationShip at 0.
     */
    public LivingFollowStatusEvent(boolean isFollow){
        this.isFollow = isFollow;
    }
    public LivingFollowStatusEvent(boolean isFollow,long anchorId,int relationShip){
        this.isFollow = isFollow;
        this.anchorId = anchorId;
        this.relationShip = relationShip;
    }

    public LivingFollowStatusEvent(boolean isFollow,long anchorId){
        this.isFollow = isFollow;
        this.anchorId = anchorId;
    }

}
