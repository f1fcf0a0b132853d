/*
 * Carries a user reference made of two long ids and a nickname, and converts it to and from JCE
 * streams and Android parcels. writeTo emits udbUserId under tag 0 and userId under tag 1, and
 * emits nickName under tag 2 only when it is non-null; readFrom reads back those tags in that
 * order. writeToParcel wraps the JCE bytes in one byte array, which CREATOR unwraps through
 * readFrom. equals, hashCode and display all cover the three fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AtUserInfo extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<AtUserInfo> CREATOR = new Creator<AtUserInfo>() {
        // Decodes the byte array written by writeToParcel into a fresh default instance via
        // readFrom.
        public AtUserInfo createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AtUserInfo atUserInfo = new AtUserInfo();
            atUserInfo.readFrom(jceInputStream);
            return atUserInfo;
        }

        public AtUserInfo[] newArray(int size) {
            return new AtUserInfo[size];
        }
    };
    public String nickName = "";
    public long udbUserId = 0;
    public long userId = 0;

    /**
     * Passing each field its own value leaves both ids at 0 and nickName empty.
     */
    public AtUserInfo() {
        setUdbUserId(this.udbUserId);
        setUserId(this.userId);
        setNickName(this.nickName);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AtUserInfo";
    }

    public String className() {
        return "NimoBuss.AtUserInfo";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * The fields are two longs and an immutable String, so the shallow Object.clone copy shares
     * only the nickName string; null comes back instead of an exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String getNickName() {
        return this.nickName;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    public long getUserId() {
        return this.userId;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.nickName, "nickName");
    }

    public AtUserInfo(long udbUserId, long userId, String nickName) {
        setUdbUserId(udbUserId);
        setUserId(userId);
        setNickName(nickName);
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so subclasses are never equal; each of the three fields must
        // agree for equality.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AtUserInfo atUserInfo = (AtUserInfo) obj;
        if (!JceUtil.equals(this.udbUserId, atUserInfo.udbUserId) || !JceUtil.equals(this.userId, atUserInfo.userId) || !JceUtil.equals(this.nickName, atUserInfo.nickName)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.udbUserId)), Integer.valueOf(JceUtil.hashCode(this.userId)), Integer.valueOf(JceUtil.hashCode(this.nickName))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current field values serve as fallbacks for tags 0 and 1, since the required flag is
        // false and either tag may be absent.
        setUdbUserId(jceInputStream.read(this.udbUserId, 0, false));
        setUserId(jceInputStream.read(this.userId, 1, false));
        setNickName(jceInputStream.readString(2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.udbUserId, 0);
        jceOutputStream.write(this.userId, 1);
        // Both ids are primitives and always written; a null nickName leaves tag 2 out of the
        // bytes.
        if (this.nickName != null) {
            jceOutputStream.write(this.nickName, 2);
        }
    }
}
