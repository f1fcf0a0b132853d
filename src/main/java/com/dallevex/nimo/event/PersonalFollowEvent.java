/*
 * Serializable event that carries two counts, followers and following, as primitive longs.
 */
package com.dallevex.nimo.event;

import java.io.Serializable;

import kotlin.Metadata;

@Metadata
public final class PersonalFollowEvent implements Serializable {
    /**
     * 粉丝数
     */
    private long followerNum;
    /**
     * 关注数
     */
    private long followingNum;

    public final long getFollowerNum() {
        return followerNum;
    }

    public final void setFollowerNum(long followerNum) {
        this.followerNum = followerNum;
    }

    public final long getFollowingNum() {
        return followingNum;
    }

    public final void setFollowingNum(long followingNum) {
        this.followingNum = followingNum;
    }

    /**
     * Takes both counts at once; the setters let a holder update either one later without building
     * a new event.
     */
    public PersonalFollowEvent(long followerNum, long followingNum) {
        super();
        this.followerNum = followerNum;
        this.followingNum = followingNum;
    }
}
