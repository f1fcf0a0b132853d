/*
 * Plain holder for one chat session row. It holds a boxed database id, the session id, an unread
 * count, title and picture, type and mute flags, the local uid, last-sender details, the ids of
 * messages that mention the user, and several integer flags. It has only fields, two constructors,
 * getters and setters, with no checks or copying. Most fields default to 0 or an empty string,
 * while id, sLastSenderNick and vAtMsgIds start as null.
 */
package com.dallevex.nimo.im.db.bean;

import java.util.ArrayList;

public class MsgSessionBean {
    /**
     * 数据库ID
     */
    private Long id;

    /**
     * session会话ID
     */
    private long lSessionId = 0;
    /**
     * 未读消息数,(本地需要存未读数)
     */
    private int iNewMsgCount = 0;
    /**
     * 好友ID
     */
    private long udbId = 0;
    /**
     * 显示在session上的名字
     */
    private String sTitle = "";
    /**
     * 昵称头像地址
     */
    private String sPic = "";
    /**
     * 会话类型
     */
    private int iSessionType = 0;
    /**
     * session屏蔽标识
     */
    private Integer iMuteSession = 0;
    /**
     * 自已的uid
     */
    private long lUidLocal = 0;
    /**
     * 认证标识
     */
    private int iAuthenticated =0;
    /**
     * 皇冠等级
     */
    private int iRoyalLevel = 0;
    /**
     * 最后发送者uid
     */
    private long lLastSenderUid = 0;
    /**
     * 最后发送者昵称
     */
    private String sLastSenderNick;
    /**
     * 被@消息的id
     */
    private ArrayList<Long> vAtMsgIds = null;
    /**
     * nimo官方账号
     */
    public int iNimoOfficial = 0;
    /**
     * Starts at 0 and is changed only through setIAuthType or the all-argument constructor.
     */
    private int iAuthType = 0;
    private int iStrangerSettingNotice = 0;

    /* 显示位置, 默认为0 */
    private int iDisplayArea = 0;
    /**
     * Both special flags start at 0 and change only through their setters or the all-argument
     * constructor.
     */
    private int iSpecialVipService = 0;
    private int iSpecialNoticeUser = 0;

    /**
     * Leaves the defaults in place: id is null, iMuteSession is 0, sTitle and sPic are empty, and
     * sLastSenderNick and vAtMsgIds are null.
     */
    public MsgSessionBean() {

    }

    public int getIAuthType() {
        return this.iAuthType;
    }

    public int getIAuthenticated() {
        return this.iAuthenticated;
    }

    public int getIDisplayArea() {
        return this.iDisplayArea;
    }

    /**
     * Returns a boxed value, which is null if null was passed to setIMuteSession or the
     * constructor; unboxing it into an int then throws NullPointerException.
     */
    public Integer getIMuteSession() {
        return this.iMuteSession;
    }

    /**
     * setINewMsgCount accepts any int, negatives included, without checks.
     */
    public int getINewMsgCount() {
        return this.iNewMsgCount;
    }

    /**
     * iNimoOfficial is also a public field, so it can be changed without going through
     * setINimoOfficial.
     */
    public int getINimoOfficial() {
        return this.iNimoOfficial;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public int getISessionType() {
        return this.iSessionType;
    }

    public int getISpecialNoticeUser() {
        return this.iSpecialNoticeUser;
    }

    public int getISpecialVipService() {
        return this.iSpecialVipService;
    }

    public int getIStrangerSettingNotice() {
        return this.iStrangerSettingNotice;
    }

    /**
     * Null until assigned, since id is the only boxed Long field.
     */
    public Long getId() {
        return this.id;
    }

    public long getLLastSenderUid() {
        return this.lLastSenderUid;
    }

    public long getLSessionId() {
        return this.lSessionId;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    /**
     * Can return null because sLastSenderNick has no initializer, unlike sTitle and sPic.
     */
    public String getSLastSenderNick() {
        return this.sLastSenderNick;
    }

    public String getSPic() {
        return this.sPic;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public long getUdbId() {
        return this.udbId;
    }

    /**
     * Null by default; its ArrayList<Long> type is the one that MsgAtConverter turns into a
     * comma-separated string.
     */
    public ArrayList<Long> getVAtMsgIds() {
        return this.vAtMsgIds;
    }

    public void setIAuthType(int iAuthType) {
        this.iAuthType = iAuthType;
    }

    public void setIAuthenticated(int iAuthenticated) {
        this.iAuthenticated = iAuthenticated;
    }

    public void setIDisplayArea(int iDisplayArea) {
        this.iDisplayArea = iDisplayArea;
    }

    public void setIMuteSession(Integer iMuteSession) {
        this.iMuteSession = iMuteSession;
    }

    public void setINewMsgCount(int iNewMsgCount) {
        this.iNewMsgCount = iNewMsgCount;
    }

    public void setINimoOfficial(int iNimoOfficial) {
        this.iNimoOfficial = iNimoOfficial;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public void setISessionType(int iSessionType) {
        this.iSessionType = iSessionType;
    }

    public void setISpecialNoticeUser(int iSpecialNoticeUser) {
        this.iSpecialNoticeUser = iSpecialNoticeUser;
    }

    public void setISpecialVipService(int iSpecialVipService) {
        this.iSpecialVipService = iSpecialVipService;
    }

    public void setIStrangerSettingNotice(int iStrangerSettingNotice) {
        this.iStrangerSettingNotice = iStrangerSettingNotice;
    }

    /**
     * There are two setId overloads. A primitive argument picks this one and is boxed, while a
     * literal null resolves to setId(Long).
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLLastSenderUid(long lLastSenderUid) {
        this.lLastSenderUid = lLastSenderUid;
    }

    public void setLSessionId(long lSessionId) {
        this.lSessionId = lSessionId;
    }

    public void setLUidLocal(long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public void setSLastSenderNick(String sLastSenderNick) {
        this.sLastSenderNick = sLastSenderNick;
    }

    public void setSPic(String sPic) {
        this.sPic = sPic;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    /**
     * Stores the caller's list itself, so later edits to it show through getVAtMsgIds.
     */
    public void setVAtMsgIds(ArrayList<Long> vAtMsgIds) {
        this.vAtMsgIds = vAtMsgIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Assigns every field from its argument and overrides all defaults; id and iMuteSession may be
     * null here.
     */
    public MsgSessionBean(Long id,
                          long lSessionId,
                          int iNewMsgCount,
                          long udbId,
                          String sTitle,
                          String sPic,
                          int iSessionType,
                          Integer iMuteSession,
                          long lUidLocal,
                          int iAuthenticated,
                          int iRoyalLevel,
                          long lLastSenderUid,
                          String sLastSenderNick,
                          ArrayList<Long> vAtMsgIds,
                          int iNimoOfficial,
                          int iAuthType,
                          int iStrangerSettingNotice,
                          int iDisplayArea,
                          int iSpecialVipService,
                          int iSpecialNoticeUser) {
        this.id = id;
        this.lSessionId = lSessionId;
        this.iNewMsgCount = iNewMsgCount;
        this.udbId = udbId;
        this.sTitle = sTitle;
        this.sPic = sPic;
        this.iSessionType = iSessionType;
        this.iMuteSession = iMuteSession;
        this.lUidLocal = lUidLocal;
        this.iAuthenticated = iAuthenticated;
        this.iRoyalLevel = iRoyalLevel;
        this.lLastSenderUid = lLastSenderUid;
        this.sLastSenderNick = sLastSenderNick;
        this.vAtMsgIds = vAtMsgIds;
        this.iNimoOfficial = iNimoOfficial;
        this.iAuthType = iAuthType;
        this.iStrangerSettingNotice = iStrangerSettingNotice;
        this.iDisplayArea = iDisplayArea;
        this.iSpecialVipService = iSpecialVipService;
        this.iSpecialNoticeUser = iSpecialNoticeUser;
    }
}
