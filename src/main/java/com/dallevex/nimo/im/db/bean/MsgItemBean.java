/*
 * Plain holder for one message row: ids, sender and receiver, a type code with its raw byte
 * payload, time, read flag, sender display data, mentioned users and a session id. It has only
 * fields, two constructors, getters and setters, with no checks or copying. Arrays and lists are
 * stored and returned as the same objects. Its atUids and vAtUsers fields have the list types that
 * MsgAtConverter and MsgNickNameConverter turn into strings.
 */
package com.dallevex.nimo.im.db.bean;

import com.calnorel.wup.nimobase.UidNickName;

import java.util.ArrayList;

public class MsgItemBean {
    /**
     * Numeric fields stay at 0 when the bean is built with the no-argument constructor.
     */
    private long lMsgId = 0;
    private long udbId = 0;
    /**
     * 发送方uid
     */
    private long lSndrUid = 0;
    /**
     * 接收方uid
     */
    private long lRcvrUid = 0;
    /**
     * 数据类型
     */
    private int iDataType = 0;
    /**
     * 数据体
     */
    private byte[] vData = null;
    /**
     * 消息时间
     */
    private long lTime = 0;
    /**
     * 关联消息id
     */
    private long lSrcMsgId = 0;
    /**
     * 已读/未读
     */
    private boolean bRead = true;
    /**
     * 发送者昵称
     */
    private String sSenderNick = "";
    /**
     * 发送者头像地址
     */
    private String sSenderAvatar = "";

    /**
     * Has no initializer, so it is null until set.
     */
    private ArrayList<Long> atUids;

    private long lClientMsgId = 0;
    /**
     * 被@的用户及昵称列表
     */
    private ArrayList<UidNickName> vAtUsers = null;
    /**
     * nimo官方号
     */
    private int iSenderNimoOfficial = 0;
    /**
     * 通知类型
     */
    private int iNotifcationType = 1;

    /**
     * notificationMsg的 sub type
     */
    private int iNoticeMsgType;

    private long lSessionId = 0;

    /**
     * Leaves every field at its initializer: bRead is true, iNotifcationType is 1, nick and avatar
     * are empty strings, and atUids and vAtUsers are null.
     */
    public MsgItemBean() {

    }

    /**
     * Copies each argument into the field of the same name and overrides every default, including
     * bRead and iNotifcationType. Null strings and lists are kept as null.
     */
    public MsgItemBean(long lMsgId,
                       long udbId,
                       long lSndrUid,
                       long lRcvrUid,
                       int iDataType,
                       byte[] vData,
                       long lTime,
                       long lSrcMsgId,
                       boolean bRead,
                       String sSenderNick,
                       String sSenderAvatar,
                       ArrayList<Long> atUids,
                       long lClientMsgId,
                       ArrayList<UidNickName> vAtUsers,
                       int iSenderNimoOfficial,
                       int iNotifcationType,
                       int iNoticeMsgType,
                       long lSessionId) {
        this.lMsgId = lMsgId;
        this.udbId = udbId;
        this.lSndrUid = lSndrUid;
        this.lRcvrUid = lRcvrUid;
        this.iDataType = iDataType;
        // The array reference is kept, so later changes the caller makes to it show up in this
        // bean.
        this.vData = vData;
        this.lTime = lTime;
        this.lSrcMsgId = lSrcMsgId;
        this.bRead = bRead;
        // Passing null here replaces the empty-string default, so getSSenderNick can return null.
        this.sSenderNick = sSenderNick;
        this.sSenderAvatar = sSenderAvatar;
        this.atUids = atUids;
        this.lClientMsgId = lClientMsgId;
        this.vAtUsers = vAtUsers;
        this.iSenderNimoOfficial = iSenderNimoOfficial;
        this.iNotifcationType = iNotifcationType;
        this.iNoticeMsgType = iNoticeMsgType;
        this.lSessionId = lSessionId;
    }

    public ArrayList<Long> getAtUids() {
        return this.atUids;
    }

    /**
     * Getter and setter names keep the field prefixes, such as getBRead for bRead.
     */
    public boolean getBRead() {
        return this.bRead;
    }

    public int getIDataType() {
        return this.iDataType;
    }

    /**
     * iNoticeMsgType has no initializer, so it reads 0 until set.
     */
    public int getINoticeMsgType() {
        return this.iNoticeMsgType;
    }

    public int getINotifcationType() {
        return this.iNotifcationType;
    }

    public int getISenderNimoOfficial() {
        return this.iSenderNimoOfficial;
    }

    public long getLClientMsgId() {
        return this.lClientMsgId;
    }

    public long getLMsgId() {
        return this.lMsgId;
    }

    public long getLRcvrUid() {
        return this.lRcvrUid;
    }

    public long getLSessionId() {
        return this.lSessionId;
    }

    public long getLSndrUid() {
        return this.lSndrUid;
    }

    public long getLSrcMsgId() {
        return this.lSrcMsgId;
    }

    public long getLTime() {
        return this.lTime;
    }

    public String getSSenderAvatar() {
        return this.sSenderAvatar;
    }

    public String getSSenderNick() {
        return this.sSenderNick;
    }

    public long getUdbId() {
        return this.udbId;
    }

    public ArrayList<UidNickName> getVAtUsers() {
        return this.vAtUsers;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    public byte[] getVData() {
        return this.vData;
    }

    /**
     * Setters assign without any check; a null list replaces the current one.
     */
    public void setAtUids(ArrayList<Long> atUids) {
        this.atUids = atUids;
    }

    public void setBRead(boolean bRead) {
        this.bRead = bRead;
    }

    public void setIDataType(int iDataType) {
        this.iDataType = iDataType;
    }

    public void setINoticeMsgType(int iNoticeMsgType) {
        this.iNoticeMsgType = iNoticeMsgType;
    }

    public void setINotifcationType(int iNotifcationType) {
        this.iNotifcationType = iNotifcationType;
    }

    public void setISenderNimoOfficial(int iSenderNimoOfficial) {
        this.iSenderNimoOfficial = iSenderNimoOfficial;
    }

    public void setLClientMsgId(long lClientMsgId) {
        this.lClientMsgId = lClientMsgId;
    }

    public void setLMsgId(long lMsgId) {
        this.lMsgId = lMsgId;
    }

    public void setLRcvrUid(long lRcvrUid) {
        this.lRcvrUid = lRcvrUid;
    }

    public void setLSessionId(long lSessionId) {
        this.lSessionId = lSessionId;
    }

    public void setLSndrUid(long lSndrUid) {
        this.lSndrUid = lSndrUid;
    }

    public void setLSrcMsgId(long lSrcMsgId) {
        this.lSrcMsgId = lSrcMsgId;
    }

    public void setLTime(long lTime) {
        this.lTime = lTime;
    }

    public void setSSenderAvatar(String sSenderAvatar) {
        this.sSenderAvatar = sSenderAvatar;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    /**
     * The list is stored as given, so the caller's later edits to it are visible through
     * getVAtUsers.
     */
    public void setVAtUsers(ArrayList<UidNickName> vAtUsers) {
        this.vAtUsers = vAtUsers;
    }

    public void setVData(byte[] vData) {
        this.vData = vData;
    }
}
