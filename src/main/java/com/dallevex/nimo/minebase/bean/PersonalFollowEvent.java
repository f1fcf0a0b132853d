/*
 * Final Serializable value holding two counts, a follower number and a following number. Both are
 * set by the only constructor and can be changed later through setters. There is no no-argument
 * constructor, so callers must supply both counts.
 */
package com.dallevex.nimo.minebase.bean;

import java.io.Serializable;

public final class PersonalFollowEvent implements Serializable {
    private long followerNum;
    private long followingNum;

    public final long getFollowerNum() {
        return this.followerNum;
    }

    public final void setFollowerNum(long followerNum) {
        this.followerNum = followerNum;
    }

    public final long getFollowingNum() {
        return this.followingNum;
    }

    public final void setFollowingNum(long followingNum) {
        this.followingNum = followingNum;
    }

    public PersonalFollowEvent(long followerNum, long followingNum) {
        this.followerNum = followerNum;
        this.followingNum = followingNum;
    }
}
