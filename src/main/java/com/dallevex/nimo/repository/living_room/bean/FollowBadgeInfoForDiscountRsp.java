package com.dallevex.nimo.repository.living_room.bean;

/**
 * Public-field response; no caller reads more than the common code and message.
 */
public class FollowBadgeInfoForDiscountRsp {

    public int code;
    public String message;
}
