/*
 * Pairs an event id with two nested structs and encodes them as JCE tags 0, 1 and 2. writeTo omits
 * a nested struct that is null, and readFrom decodes it from a static template that is created on
 * first use and then shared by every instance. The Parcelable methods carry the same JCE bytes as
 * one byte array, so a Parcel round trip rebuilds the object through readFrom.
 */
package com.calnorel.wup.pickmestruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PickMeDetailInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared across all instances and used only as the type to decode for tag 2; readFrom creates
     * it the first time it is needed.
     */
    static PickMeRestInfo cache_tRestInfo;
    static PickMeSettingInfo cache_tSettingInfo;
    public String className() {
        return "Nimo.PickMeDetailInfo";
    }
    public String fullClassName() {
        return "com.calnorel.wup.pickmestruct.PickMeDetailInfo";
    }
    public long lEvtId = 0;
    public PickMeSettingInfo tSettingInfo = null;
    public PickMeRestInfo tRestInfo = null;

    public void setLEvtId(long lEvtId) {
        this.lEvtId = lEvtId;
    }

    public long getLEvtId() {
        return this.lEvtId;
    }

    public void setTSettingInfo(PickMeSettingInfo tSettingInfo) {
        this.tSettingInfo = tSettingInfo;
    }

    public PickMeSettingInfo getTSettingInfo() {
        return this.tSettingInfo;
    }

    public void setTRestInfo(PickMeRestInfo tRestInfo) {
        this.tRestInfo = tRestInfo;
    }

    public PickMeRestInfo getTRestInfo() {
        return this.tRestInfo;
    }

    /**
     * Writes back the field initializers, leaving lEvtId 0 and both nested structs null.
     */
    public PickMeDetailInfo() {
        setLEvtId(this.lEvtId);
        setTSettingInfo(this.tSettingInfo);
        setTRestInfo(this.tRestInfo);
    }

    public PickMeDetailInfo(long lEvtId, PickMeSettingInfo tSettingInfo, PickMeRestInfo tRestInfo) {
        setLEvtId(lEvtId);
        setTSettingInfo(tSettingInfo);
        setTRestInfo(tRestInfo);
    }

    /**
     * Matches only on an identical runtime class and on all three fields, with the nested structs
     * compared through JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PickMeDetailInfo pickMeDetailInfo = (PickMeDetailInfo) obj;
        if (JceUtil.equals(this.lEvtId, pickMeDetailInfo.lEvtId) && JceUtil.equals(this.tSettingInfo, pickMeDetailInfo.tSettingInfo) && JceUtil.equals(this.tRestInfo, pickMeDetailInfo.tRestInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lEvtId), JceUtil.hashCode(this.tSettingInfo), JceUtil.hashCode(this.tRestInfo)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * All three tags are optional; a missing tag 0 leaves lEvtId at its current value, because
     * that value is passed as the fallback.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLEvtId(jceInputStream.read(this.lEvtId, 0, false));
        if (cache_tSettingInfo == null) {
            cache_tSettingInfo = new PickMeSettingInfo();
        }
        setTSettingInfo((PickMeSettingInfo) jceInputStream.read(cache_tSettingInfo, 1, false));
        if (cache_tRestInfo == null) {
            cache_tRestInfo = new PickMeRestInfo();
        }
        setTRestInfo((PickMeRestInfo) jceInputStream.read(cache_tRestInfo, 2, false));
    }

    /**
     * Example: with lEvtId 3, tSettingInfo set and tRestInfo null, only tags 0 and 1 are written,
     * and reading those bytes back leaves tRestInfo as the stream returns it for an absent tag.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lEvtId, 0);
        if (this.tSettingInfo != null) {
            jceOutputStream.write(this.tSettingInfo, 1);
        }
        if (this.tRestInfo != null) {
            jceOutputStream.write(this.tRestInfo, 2);
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lEvtId, "lEvtId");
        jceDisplayer.display(this.tSettingInfo, "tSettingInfo");
        jceDisplayer.display(this.tRestInfo, "tRestInfo");
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the encoding from writeTo is stored as one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<PickMeDetailInfo> CREATOR = new Creator<PickMeDetailInfo>() {
        // Decodes into a newly constructed instance, so lEvtId falls back to 0 when tag 0 is
        // absent.
        public PickMeDetailInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            PickMeDetailInfo pickMeDetailInfo = new PickMeDetailInfo();
            pickMeDetailInfo.readFrom(jceInputStream);
            return pickMeDetailInfo;
        }

        public PickMeDetailInfo[] newArray(int size) {
            return new PickMeDetailInfo[size];
        }
    };
}
