/*
 * Carries a request with an optional UserId under tag 0, an int isShow under tag 1 and a long
 * anchorId under tag 2, and encodes and decodes it through JCE streams. readFrom and writeTo map
 * fields to tags in the same way. writeToParcel and CREATOR wrap that same byte form for Android
 * parcels, so changing a tag affects both the stream and parcel forms. cache_userId is a shared
 * prototype used only while decoding.
 */
package com.calnorel.wup.weekrank;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AnchorWeekGiftRankReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Built on the first decode and reused by all instances after that. It only names the type the
     * stream should build for tag 0.
     */
    static UserId cache_userId;
    public UserId userId = null;
    public int isShow = 0;
    public long anchorId = 0;

    public String className() {
        return "NimoWeekRank.AnchorWeekGiftRankReq";
    }

    @Override
    public void display(StringBuilder displayStringBuilder, int tabCount) {
        JceDisplayer jceDisplayer = new JceDisplayer(displayStringBuilder, tabCount);
        jceDisplayer.display(this.userId, "userId");
        jceDisplayer.display(this.isShow, "isShow");
        jceDisplayer.display(this.anchorId, "anchorId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AnchorWeekGiftRankReq anchorWeekGiftRankReq = (AnchorWeekGiftRankReq) object;
        // All three fields must match. Because the class check uses getClass, a subclass instance
        // never compares equal to this class.
        if (JceUtil.equals(this.userId, anchorWeekGiftRankReq.userId) && JceUtil.equals(this.isShow, anchorWeekGiftRankReq.isShow) && JceUtil.equals(this.anchorId, anchorWeekGiftRankReq.anchorId)) {
            return true;
        }
        return false;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public int getIsShow() {
        return this.isShow;
    }

    public UserId getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal requests hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.isShow), JceUtil.hashCode(this.anchorId)});
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        // Required is false for each tag, so a missing userId, isShow or anchorId is not an error.
        // The two primitives fall back to their current values, which are 0 on a fresh instance.
        setUserId((UserId) inputStream.read(cache_userId, 0, false));
        setIsShow(inputStream.read(this.isShow, 1, false));
        setAnchorId(inputStream.read(this.anchorId, 2, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null userId writes nothing for tag 0, while isShow and anchorId are always written, so
        // the smallest encoding holds only tags 1 and 2.
        if (this.userId != null) {
            outputStream.write(this.userId, 0);
        }
        outputStream.write(this.isShow, 1);
        outputStream.write(this.anchorId, 2);
    }

    public AnchorWeekGiftRankReq() {
        // Reassigns each field its own default, leaving a null userId and zeros.
        setUserId(this.userId);
        setIsShow(this.isShow);
        setAnchorId(this.anchorId);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            // A CloneNotSupportedException from super.clone() is caught and null is returned.
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    public AnchorWeekGiftRankReq(UserId userId, int isShow, long anchorId) {
        setUserId(userId);
        setIsShow(isShow);
        setAnchorId(anchorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parceling reuses writeTo: the encoded bytes go in as one array, which CREATOR's
        // createFromParcel reads back and decodes with readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<AnchorWeekGiftRankReq> CREATOR = new Parcelable.Creator<AnchorWeekGiftRankReq>() {
        @Override
        public AnchorWeekGiftRankReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AnchorWeekGiftRankReq anchorWeekGiftRankReq = new AnchorWeekGiftRankReq();
            anchorWeekGiftRankReq.readFrom(jceInputStream);
            return anchorWeekGiftRankReq;
        }

        @Override
        public AnchorWeekGiftRankReq[] newArray(int size) {
            // Only allocates the array; its elements start as null.
            return new AnchorWeekGiftRankReq[size];
        }
    };

    public String fullClassName() {
        return "com.calnorel.wup.weekrank.AnchorWeekGiftRankReq";
    }
}
