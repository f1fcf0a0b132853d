/*
 * Carries a four-field notice record, two long ids and two strings, and converts it between JCE
 * tagged bytes, an Android Parcel and debug text. writeTo and readFrom both use tags 0 to 3 in the
 * order udbUserId, nickName, noticeContent, roomId. The Parcel path stores that same encoding as
 * one byte array, so the tag numbers in both methods must stay in step.
 */
package com.calnorel.wup.nimotransdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ShareRewardNotice extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reads back the byte array written by writeToParcel and decodes it into a fresh default
     * instance through readFrom.
     */
    public static final Creator<ShareRewardNotice> CREATOR = new Creator<ShareRewardNotice>() {
        public ShareRewardNotice createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            ShareRewardNotice shareRewardNotice = new ShareRewardNotice();
            shareRewardNotice.readFrom(jceInputStream);
            return shareRewardNotice;
        }

        public ShareRewardNotice[] newArray(int size) {
            return new ShareRewardNotice[size];
        }
    };
    public String nickName = "";
    public String noticeContent = "";
    public long roomId = 0;
    public long udbUserId = 0;

    public String className() {
        return "Nimo.ShareRewardNotice";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimotransdown.ShareRewardNotice";
    }

    /**
     * Re-applies the field initializers through the setters, leaving zero ids and empty strings as
     * the base that readFrom starts from.
     */
    public ShareRewardNotice() {
        setUdbUserId(this.udbUserId);
        setNickName(this.nickName);
        setNoticeContent(this.noticeContent);
        setRoomId(this.roomId);
    }

    /**
     * Shallow copy through Object.clone; with only longs and immutable strings, the copy is fully
     * independent of the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Lists the four fields with their names in tag order for debug output.
     */
    public void display(StringBuilder sb, int indent) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.nickName, "nickName");
        jceDisplayer.display(this.noticeContent, "noticeContent");
        jceDisplayer.display(this.roomId, "roomId");
    }

    /**
     * Equal only for the same class with all four fields equal under JceUtil.equals; hashCode
     * below uses the same four fields, so equal notices hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShareRewardNotice shareRewardNotice = (ShareRewardNotice) obj;
        return !(!JceUtil.equals(this.udbUserId, shareRewardNotice.udbUserId) || !JceUtil.equals(this.nickName, shareRewardNotice.nickName) || !JceUtil.equals(this.noticeContent, shareRewardNotice.noticeContent) || !JceUtil.equals(this.roomId, shareRewardNotice.roomId));
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getNoticeContent() {
        return this.noticeContent;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.nickName), JceUtil.hashCode(this.noticeContent), JceUtil.hashCode(this.roomId)});
    }

    /**
     * Reads tags 0 to 3 in ascending order, none required; each id read passes the current field
     * value as the default used when its tag is missing.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
        setNickName(jceInputStream.readString(1, false));
        setNoticeContent(jceInputStream.readString(2, false));
        setRoomId(jceInputStream.read(this.roomId, 3, false));
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * The two ids are always written, while a null nickName or noticeContent is skipped; for
     * example, a notice with a null nickName emits only tags 0, 2 and 3.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.udbUserId, 0);
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 1);
        }
        if (this.noticeContent != null) {
            jceOutputStream.write(this.noticeContent, 2);
        }
        jceOutputStream.write(this.roomId, 3);
    }

    /**
     * Stores the full JCE encoding as a single byte array for createFromParcel to unwrap.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public ShareRewardNotice(long udbUserId, String nickName, String noticeContent, long roomId) {
        setUdbUserId(udbUserId);
        setNickName(nickName);
        setNoticeContent(noticeContent);
        setRoomId(roomId);
    }
}
