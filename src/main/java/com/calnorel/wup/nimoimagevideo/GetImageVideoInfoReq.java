/*
 * Wraps one UserId and encodes it as JCE tag 0, using the same bytes as its Android Parcel
 * content. Writing goes writeToParcel → writeTo → byte array, and reading goes CREATOR →
 * JceInputStream → readFrom. Decoding the nested UserId goes through a static instance shared by
 * the class.
 */
package com.calnorel.wup.nimoimagevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetImageVideoInfoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds from the byte array that writeToParcel stored, so any change to the tag layout in
     * writeTo must be matched in readFrom or parceled copies decode wrongly.
     */
    public static final Parcelable.Creator<GetImageVideoInfoReq> CREATOR = new Parcelable.Creator<GetImageVideoInfoReq>() {
        @Override // android.os.Parcelable.Creator
        public GetImageVideoInfoReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetImageVideoInfoReq getImageVideoInfoReq = new GetImageVideoInfoReq();
            getImageVideoInfoReq.readFrom(jceInputStream);
            return getImageVideoInfoReq;
        }

        @Override // android.os.Parcelable.Creator
        public GetImageVideoInfoReq[] newArray(int size) {
            return new GetImageVideoInfoReq[size];
        }
    };
    public UserId userId = null;

    /**
     * Shallow copy: the clone shares the original's UserId object, so changing that user id
     * through either one shows in both. The catch branch returns null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * With one field the hash is 31 + h, for example 31 + 7 = 38 when the user id hashes to 7; it
     * agrees with equals, which also compares only userId.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId)});
    }

    public String className() {
        return "NimoSailTaf.GetImageVideoInfoReq";
    }

    public UserId getUserId() {
        return this.userId;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.GetImageVideoInfoReq";
    }

    public GetImageVideoInfoReq() {
        setUserId(null);
    }

    public GetImageVideoInfoReq(UserId userId) {
        setUserId(userId);
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.userId, "userId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.userId, ((GetImageVideoInfoReq) obj).userId);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.userId;
        // Skipping a null userId produces bytes with no tag 0.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
    }

    /**
     * Class-wide, not per instance; it is created lazily by the first readFrom and reused by every
     * later one.
     */
    static UserId cache_userId;

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        // Tag 0 is read as optional, so bytes from a request whose userId was null still pass
        // through here.
        setUserId((UserId) jceInputStream.read((JceStruct) cache_userId, 0, false));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo and stores the bytes as a single byte array, the form
        // createFromParcel expects.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
