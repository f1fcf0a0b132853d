/*
 * Holds one message as plain fields with getters and setters. These cover ids for the message,
 * user, session, conversation, sender, receiver and source message, plus the time, type codes,
 * text, links, action data, avatar, an attribute JSON string, and raw bytes whose content type is
 * kept in unresolvedDataType. The full constructor takes every field in declaration order, and the
 * no-argument one leaves all of them at defaults, so objects can be built either way.
 */
package com.dallevex.nimogameassist.bean.message;

public class MsgItemModel {

    /**
     * sessionId : 会话Id
     * msgId : 消息id
     * udbId : 用户id
     * time : 消息的发送时间
     * lSndrUid : 发送者id
     * lRcvrUid : 接收者id
     * iDataType : 消息数据类型
     * title : 系统消息标题
     * content : 系统内容
     * actionType : 用户行为 1.开通预约 2.赠送卡豆
     * actions : 用户行为参数
     * sHead : 头像
     * unresolvedData : 暂为拉取到的消息内容
     * unresolvedDataType : 消息内容类型
     */

    private String id;
    /**
     * conversationId is a String key kept separately from the numeric sessionId; nothing here
     * keeps the two in step.
     */
    private String conversationId;
    private long msgId;
    private long udbId;
    /**
     * sessionId is the only boxed field, so it can be null; unboxing a null from getSessionId into
     * a long throws NullPointerException.
     */
    private Long sessionId;
    private long time;
    private long lSndrUid;
    private long lRcvrUid;
    private int iDataType;
    private String title;
    private String content;
    private String picUrl;
    private String moreUrl;
    private int actionType;
    private String actions;
    private String sHead;
    private String mAttributeJson;
    private long lSrcMsgId;
    private int iMsgType;
    private int unresolvedDataType;
    /**
     * Holds the array reference it is given, with no copy, so changes made through the array
     * passed to the setter or returned by the getter are seen here.
     */
    private byte[] unresolvedData;

    /**
     * Twenty-one parameters in field order. msgId and udbId, then time, lSndrUid and lRcvrUid, are
     * runs of longs, so a swapped argument among them still compiles.
     */
    public MsgItemModel(String id, String conversationId, long msgId, long udbId, Long sessionId, long time, long lSndrUid, long lRcvrUid, int iDataType, String title, String content, String picUrl, String moreUrl, int actionType, String actions, String sHead, String mAttributeJson, long lSrcMsgId, int iMsgType, int unresolvedDataType, byte[] unresolvedData) {
        this.id = id;
        this.conversationId = conversationId;
        this.msgId = msgId;
        this.udbId = udbId;
        this.sessionId = sessionId;
        this.time = time;
        this.lSndrUid = lSndrUid;
        this.lRcvrUid = lRcvrUid;
        this.iDataType = iDataType;
        this.title = title;
        this.content = content;
        this.picUrl = picUrl;
        this.moreUrl = moreUrl;
        this.actionType = actionType;
        this.actions = actions;
        this.sHead = sHead;
        this.mAttributeJson = mAttributeJson;
        this.lSrcMsgId = lSrcMsgId;
        this.iMsgType = iMsgType;
        this.unresolvedDataType = unresolvedDataType;
        this.unresolvedData = unresolvedData;
    }

    /**
     * Leaves numeric fields at 0, and sessionId, every String and the byte array null.
     */
    public MsgItemModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getSessionId() {
        return sessionId;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSHead() {
        return sHead;
    }

    public void setSHead(String sHead) {
        this.sHead = sHead;
    }

    /**
     * Returns the stored array itself, or null if it was never set.
     */
    public byte[] getUnresolvedData() {
        return unresolvedData;
    }

    public void setUnresolvedData(byte[] unresolvedData) {
        this.unresolvedData = unresolvedData;
    }

    public int getIMsgType() {
        return iMsgType;
    }

    public void setIMsgType(int iMsgType) {
        this.iMsgType = iMsgType;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getLSndrUid() {
        return lSndrUid;
    }

    public void setLSndrUid(long lSndrUid) {
        this.lSndrUid = lSndrUid;
    }

    public long getLRcvrUid() {
        return lRcvrUid;
    }

    public void setLRcvrUid(long lRcvrUid) {
        this.lRcvrUid = lRcvrUid;
    }

    public int getIDataType() {
        return iDataType;
    }

    public void setIDataType(int iDataType) {
        this.iDataType = iDataType;
    }

    public int getUnresolvedDataType() {
        return unresolvedDataType;
    }

    public void setUnresolvedDataType(int unresolvedDataType) {
        this.unresolvedDataType = unresolvedDataType;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getMoreUrl() {
        return moreUrl;
    }

    public void setMoreUrl(String moreUrl) {
        this.moreUrl = moreUrl;
    }

    public int getActionType() {
        // actionType is a bare int. The values 1 and 2 named in the field list above are not
        // checked, so any int is kept.
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }


    /**
     * The JSON text is held as a plain String; nothing here parses or validates it.
     */
    public String getMAttributeJson() {
        return mAttributeJson;
    }

    public void setMAttributeJson(String mAttributeJson) {
        this.mAttributeJson = mAttributeJson;
    }

    public long getLSrcMsgId() {
        return lSrcMsgId;
    }

    public void setLSrcMsgId(long lSrcMsgId) {
        this.lSrcMsgId = lSrcMsgId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
