/*
 * Carries a custom push message between Android components as a Parcelable. It holds ten string
 * fields (service, action, ids, type, body, icon, title, content and SDK push type) plus a user id
 * and a background flag. writeToParcel and the protected Parcel constructor move the fields in one
 * fixed order. CREATOR exposes that constructor so the platform can rebuild instances, for example
 * when the object is passed inside an Intent or Bundle. A new field must go at the same position
 * in both methods, or later values land in the wrong fields.
 */
package com.dallevex.nimogameassist.bean.push;

import android.os.Parcel;
import android.os.Parcelable;

public class PushCustomMessageData implements Parcelable {

    private String servicetype;
    private String action;
    private String pushId;
    private String messageId;
    private String messagetype;
    private String body;
    private String icon;
    private String title;
    private String content;
    private String sdkPushType;
    /**
     * Defaults to -1 when no user id has been set; it travels through the parcel like any other
     * field.
     */
    private long   myUdbUserId = -1;
    /**
     * Stored as an int rather than a boolean and defaults to 1; a parcel round trip keeps whatever
     * value was set.
     */
    private int    isBackGround = 1;

    public PushCustomMessageData() {
    }

    public String getAction() {
        return action;
    }

    public String getBody() {
        return body;
    }

    public String getContent() {
        return content;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsBackGround() {
        return isBackGround;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessagetype() {
        return messagetype;
    }

    public long getMyUdbUserId() {
        return myUdbUserId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getSdkPushType() {
        return sdkPushType;
    }

    public String getServicetype() {
        return servicetype;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsBackGround(int isBackGround) {
        this.isBackGround = isBackGround;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public void setMyUdbUserId(long myUdbUserId) {
        this.myUdbUserId = myUdbUserId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSdkPushType(String sdkPushType) {
        this.sdkPushType = sdkPushType;
    }

    public void setServicetype(String servicetype) {
        this.servicetype = servicetype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is ten strings, then the long, then the int. Parcel reads are positional, so
        // the constructor below must read in exactly this sequence; swapping title and content
        // here, for example, would make a rebuilt message show its content as the title.
        dest.writeString(this.servicetype);
        dest.writeString(this.action);
        dest.writeString(this.pushId);
        dest.writeString(this.messageId);
        dest.writeString(this.messagetype);
        dest.writeString(this.body);
        dest.writeString(this.icon);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.sdkPushType);
        dest.writeLong(this.myUdbUserId);
        dest.writeInt(this.isBackGround);
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them; null
     * strings survive the writeString/readString round trip.
     */
    protected PushCustomMessageData(Parcel in) {
        this.servicetype = in.readString();
        this.action = in.readString();
        this.pushId = in.readString();
        this.messageId = in.readString();
        this.messagetype = in.readString();
        this.body = in.readString();
        this.icon = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.sdkPushType = in.readString();
        this.myUdbUserId = in.readLong();
        this.isBackGround = in.readInt();
    }

    public static final Parcelable.Creator<PushCustomMessageData> CREATOR = new Parcelable.Creator<PushCustomMessageData>() {
        @Override
        public PushCustomMessageData createFromParcel(Parcel source) {
            return new PushCustomMessageData(source);
        }

        @Override
        public PushCustomMessageData[] newArray(int size) {
            return new PushCustomMessageData[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }
}
