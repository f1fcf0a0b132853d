/*
 * Carries the parameters for opening a user card. The clicked user's uid and room id are fixed at
 * construction; orientation, manager mode, anchor, source, the @ permission, room type, window
 * type, the mystery flag, the callback and the extension view are optional. Each setter returns
 * the same instance, so calls chain, as in new UserCardBuilder(uid,
 * roomId).setLand(true).setFrom(src), and the result goes to UserCardApi.showUserCard.
 */
package com.dallevex.nimo.card_api;

import com.dallevex.nimo.callback.Callback2UserCard;
import com.dallevex.nimo.view.UserCardExtendView;

/**
 * 名片参数
 */
public class UserCardBuilder {

    /**
     * cardUid and roomId are final and only the constructor sets them, so they cannot change after
     * the builder is made.
     */
    private final long cardUid;

    private final long roomId;

    /**
     * Null until setCallback2UserCard is called, so readers of getCallback2UserCard must handle a
     * missing callback.
     */
    private Callback2UserCard callback2UserCard;
    //true 是否横屏
    private boolean isLand = false;

    /**
     * Null until setExtendView is called.
     */
    private UserCardExtendView extendView;
    //true 是房管逻辑
    private boolean isRoomManager = false;

    /**
     * Stays -1 unless setAnchorId is called, so readers see -1 when no anchor was given.
     */
    private long anchorId = -1;

    //来源
    private String from = "";

    //公屏名片可以@
    private boolean canAt = false;
    //房间类型
    private int roomType = 1;

    //会显示的界面
    private int dialogWindowType = 0;

    //房间隐身
    private boolean isMystery = false;

    /**
     * 创建名片参数
     *
     * @param cardUid  点击人的uid
     * @param roomId   房间号
     */
    public UserCardBuilder(long cardUid, long roomId) {
        this.cardUid = cardUid;
        this.roomId = roomId;
    }

    public long getAnchorId()
    {
        return anchorId;
    }

    public Callback2UserCard getCallback2UserCard() {
        return callback2UserCard;
    }

    /**
     * 获取用标识
     *
     * @return {@link #cardUid}
     */
    public long getCardUid() {
        return cardUid;
    }

    public int getDialogWindowType() {
        return dialogWindowType;
    }

    public boolean isMystery() {
        return isMystery;
    }

    public UserCardExtendView getExtendView() {
        return extendView;
    }

    public String getFrom() {
        return from;
    }

    /**
     * 获取标识
     *
     * @return {@link #roomId}
     */
    public long getRoomId() {
        return roomId;
    }

    /**
     * 是否横屏查看
     *
     * @return 是/否
     */
    public boolean isLand() {
        return isLand;
    }

    public boolean isCanAt() {
        return canAt;
    }

    public boolean isRoomManager() {
        return isRoomManager;
    }

    public int getRoomType() {
        return roomType;
    }

    /**
     * Like every setter here, it only overwrites the field and returns this; it does no
     * validation.
     */
    public UserCardBuilder setAnchorId(long anchorId) {
        this.anchorId = anchorId;
        return this;
    }

    public UserCardBuilder setCallback2UserCard(Callback2UserCard callback2UserCard) {
        this.callback2UserCard = callback2UserCard;
        return this;
    }

    /**
     * 设置是否横屏
     *
     * @param land 是否横屏
     * @return this
     */
    public UserCardBuilder setLand(boolean land) {
        isLand = land;
        return this;
    }

    public UserCardBuilder setDialogWindowType(int dialogWindowType) {
        this.dialogWindowType = dialogWindowType;
        return this;
    }

    public UserCardBuilder setIsMystery(boolean isMystery) {
        this.isMystery = isMystery;
        return this;
    }

    public UserCardBuilder setExtendView(UserCardExtendView extendView) {
        this.extendView = extendView;
        return this;
    }

    /**
     * 设置是否可以@
     *
     * @param canAt 是否可以@
     * @return this
     */
    public UserCardBuilder setCanAt(boolean canAt) {
        this.canAt = canAt;
        return this;
    }

    public UserCardBuilder setRoomManager(boolean roomManager) {
        isRoomManager = roomManager;
        return this;
    }

    public UserCardBuilder setRoomType(int roomType) {
        this.roomType = roomType;
        return this;
    }

    /**
     * A null argument replaces the empty-string default, so getFrom can then return null.
     */
    public UserCardBuilder setFrom(String from) {
        this.from = from;
        return this;
    }

}
