package com.dallevex.nimo.im.bean;

/**
 * Posted after the user followed or unfollowed anchorId from a message session. relationShip is
 * the new relation (1 or 2 followed, 0 none); an unfollow carries 0.
 */
public class ImFollowStatusEvent {
    public boolean isFollow;
    public long anchorId;
    public int relationShip;

    public ImFollowStatusEvent(boolean isFollow, long anchorId, int relationShip) {
        this.isFollow = isFollow;
        this.anchorId = anchorId;
        this.relationShip = relationShip;
    }

    public ImFollowStatusEvent(boolean isFollow, long anchorId) {
        this(isFollow, anchorId, 0);
    }
}
