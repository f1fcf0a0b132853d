/*
 * Holds one message conversation: its ids, unread count, title, picture, session and relation
 * types, source type, last message time, royal level and origin. It is Parcelable, so it can be
 * written to and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor write
 * and read the same thirteen fields in the same order, and CREATOR is the entry Android uses to
 * rebuild instances. Adding, removing or reordering a field in one of the two without the other
 * shifts every later value.
 */
package com.dallevex.nimogameassist.bean.message;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgConversationModel implements Parcelable {

    private String  id;
    private long    sessionId;
    private long    udbId;
    private int     iNewMsgCount;
    private String  sTitle;
    private String  sPic;
    private int     iSessionType;   // 1是普通消息；2是私信；3是钻粉私信
    /**
     * Starts at -1 rather than 0 for objects built with the no-argument constructor; the full
     * constructor and the Parcel path overwrite it.
     */
    private long    deleteMsgItemId = -1;
    private int     iRelationType; // (用于判断后台是否会话提到最前，只需判断会话提及指令)
    private int     sourceType; //这个字段是用来处理本地会话的问题， 0:用户收到的消息，1，客服推送时插入的数据
    private long    lastNewMsgTime;  // 会话的最后时间
    private int     iRoyalLevel = 0;
    /**
     * Starts as an empty string, not null, so getFrom returns "" until set. A null passed to
     * setFrom is written to the Parcel and read back as null.
     */
    private String from = "";

    /**
     * These two constants hold 0 and 1, the same two values listed in the sourceType comment
     * above.
     */
    public static final int SOUTCE_TAF_TYPE = 0;
    public static final int SOUTCE_HTTP_TYPE = 1;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public int getINewMsgCount() {
        return iNewMsgCount;
    }

    public void setINewMsgCount(int iNewMsgCount) {
        this.iNewMsgCount = iNewMsgCount;
    }

    public String getSPic() {
        return sPic;
    }

    public void setSPic(String sPic) {
        this.sPic = sPic;
    }

    public String getSTitle() {
        return sTitle;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public int getISessionType() {
        return iSessionType;
    }

    public void setISessionType(int iSessionType) {
        this.iSessionType = iSessionType;
    }

    public long getUdbId() {
        return udbId;
    }

    public void setUdbId(long udbId) {
        this.udbId = udbId;
    }

    public long getDeleteMsgItemId() {
        return deleteMsgItemId;
    }

    public void setDeleteMsgItemId(long deleteMsgItemId) {
        this.deleteMsgItemId = deleteMsgItemId;
    }

    public int getIRelationType() {
        return iRelationType;
    }

    public void setIRelationType(int iRelationType) {
        this.iRelationType = iRelationType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getLastNewMsgTime() {
        return lastNewMsgTime;
    }

    public void setLastNewMsgTime(long lastNewMsgTime) {
        this.lastNewMsgTime = lastNewMsgTime;
    }

    public int getIRoyalLevel() {
        return iRoyalLevel;
    }

    public void setIRoyalLevel(int royalLevel) {
        iRoyalLevel = royalLevel;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * This pair reads and writes the same iRelationType field as getIRelationType and
     * setIRelationType, so the two spellings are interchangeable.
     */
    public int getiRelationType() {
        return iRelationType;
    }

    public void setiRelationType(int iRelationType) {
        this.iRelationType = iRelationType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content this flag reports.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Widths matter as well as order. sessionId, udbId, deleteMsgItemId and lastNewMsgTime go
        // out as longs and must be read back with readLong; the rest are ints or Strings.
        dest.writeString(this.id);
        dest.writeLong(this.sessionId);
        dest.writeLong(this.udbId);
        dest.writeInt(this.iNewMsgCount);
        dest.writeString(this.sTitle);
        dest.writeString(this.sPic);
        dest.writeInt(this.iSessionType);
        dest.writeLong(this.deleteMsgItemId);
        dest.writeInt(this.iRelationType);
        dest.writeInt(this.sourceType);
        dest.writeLong(this.lastNewMsgTime);
        dest.writeInt(this.iRoyalLevel);
        dest.writeString(this.from);
    }

    public MsgConversationModel() {
    }

    /**
     * Parameters follow the field and Parcel order, so passing the same thirteen values in the
     * same sequence rebuilds the same state by hand.
     */
    public MsgConversationModel(String id, long sessionId, long udbId, int iNewMsgCount, String sTitle, String sPic, int iSessionType, long deleteMsgItemId, int iRelationType, int sourceType, long lastNewMsgTime, int iRoyalLevel, String from) {
        this.id = id;
        this.sessionId = sessionId;
        this.udbId = udbId;
        this.iNewMsgCount = iNewMsgCount;
        this.sTitle = sTitle;
        this.sPic = sPic;
        this.iSessionType = iSessionType;
        this.deleteMsgItemId = deleteMsgItemId;
        this.iRelationType = iRelationType;
        this.sourceType = sourceType;
        this.lastNewMsgTime = lastNewMsgTime;
        this.iRoyalLevel = iRoyalLevel;
        this.from = from;
    }

    protected MsgConversationModel(Parcel in) {
        this.id = in.readString();
        this.sessionId = in.readLong();
        this.udbId = in.readLong();
        this.iNewMsgCount = in.readInt();
        this.sTitle = in.readString();
        this.sPic = in.readString();
        this.iSessionType = in.readInt();
        this.deleteMsgItemId = in.readLong();
        this.iRelationType = in.readInt();
        this.sourceType = in.readInt();
        this.lastNewMsgTime = in.readLong();
        this.iRoyalLevel = in.readInt();
        this.from = in.readString();
    }

    /**
     * Android looks up this public static field by name when unmarshalling, so it must keep the
     * name CREATOR.
     */
    public static final Parcelable.Creator<MsgConversationModel> CREATOR = new Parcelable.Creator<MsgConversationModel>() {
        @Override
        public MsgConversationModel createFromParcel(Parcel source) {
            return new MsgConversationModel(source);
        }

        @Override
        public MsgConversationModel[] newArray(int size) {
            return new MsgConversationModel[size];
        }
    };
}
