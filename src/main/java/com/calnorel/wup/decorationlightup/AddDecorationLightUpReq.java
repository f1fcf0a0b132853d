/*
 * Holds the six fields of a request to add a decoration light-up and converts them to and from the
 * JCE tagged binary format, and through that format to and from an Android Parcel. writeTo and
 * readFrom use the same tag numbers, 0 for tUser through 5 for iCategory, so an encoded instance
 * reads back field by field. The Parcel path only wraps those encoded bytes. A static UserId is
 * created on the first readFrom, shared by every instance, and passed to the stream when decoding
 * tUser.
 */
package com.calnorel.wup.decorationlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AddDecorationLightUpReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance by reading the byte array that writeToParcel wrote, wrapping it in a
     * JceInputStream and decoding it with readFrom on a newly constructed object. Both sides must
     * stay paired, because any other parcel layout would be read as JCE bytes.
     */
    public static final Creator<AddDecorationLightUpReq> CREATOR = new Creator<AddDecorationLightUpReq>() {
        @Override
        public AddDecorationLightUpReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            AddDecorationLightUpReq decorationLightUpReq = new AddDecorationLightUpReq();
            decorationLightUpReq.readFrom(jis);
            return decorationLightUpReq;
        }

        @Override
        public AddDecorationLightUpReq[] newArray(int size) {
            return new AddDecorationLightUpReq[size];
        }
    };
    static UserId cacheTUser;
    public int iAppId = 0;
    public int iCategory = 0;
    public int iRank = 0;
    public long lLightUpTime = 0;
    public long lUid = 0;
    public UserId tUser = null;

    public AddDecorationLightUpReq(UserId tUser, long lUid, int iAppId, int iRank, long lLightUpTime, int iCategory) {
        setTUser(tUser);
        setLUid(lUid);
        setIAppId(iAppId);
        setIRank(iRank);
        setLLightUpTime(lLightUpTime);
        setICategory(iCategory);
    }

    /**
     * Calls each setter with the field's own initial value, so the object keeps tUser null and
     * every number at 0. CREATOR builds the object this way before readFrom fills it.
     */
    public AddDecorationLightUpReq() {
        setTUser(this.tUser);
        setLUid(this.lUid);
        setIAppId(this.iAppId);
        setIRank(this.iRank);
        setLLightUpTime(this.lLightUpTime);
        setICategory(this.iCategory);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone gives a shallow copy, so the copy shares the same UserId object as
            // tUser. The class implements Cloneable, so the catch branch, which would return null,
            // is not reached in practice.
            o = super.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public String className() {
        return "Nimo.AddDecorationLightUpReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.decorationlightup.AddDecorationLightUpReq";
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.iAppId, "iAppId");
        jceDisplayer.display(this.iRank, "iRank");
        jceDisplayer.display(this.lLightUpTime, "lLightUpTime");
        jceDisplayer.display(this.iCategory, "iCategory");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AddDecorationLightUpReq decorationLightUpReq = (AddDecorationLightUpReq) o;
        // Returns false as soon as any of the six fields differs under JceUtil.equals, and true
        // only when all six match.
        return !JceUtil.equals(this.tUser, decorationLightUpReq.tUser) || !JceUtil.equals(this.lUid, decorationLightUpReq.lUid) || !JceUtil.equals(this.iAppId, decorationLightUpReq.iAppId) || !JceUtil.equals(this.iRank, decorationLightUpReq.iRank) || !JceUtil.equals(this.lLightUpTime, decorationLightUpReq.lLightUpTime) || !JceUtil.equals(this.iCategory, decorationLightUpReq.iCategory) ? false : true;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so instances that are equal by equals
        // get the same code.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.iRank), JceUtil.hashCode(this.lLightUpTime), JceUtil.hashCode(this.iCategory)});
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public int getICategory() {
        return this.iCategory;
    }

    public int getIRank() {
        return this.iRank;
    }

    public long getLLightUpTime() {
        return this.lLightUpTime;
    }

    public long getLUid() {
        return this.lUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cached UserId is created once per class and passed to read as the prototype for tag
        // 0. Whatever read returns is what gets stored in tUser.
        if (cacheTUser == null) {
            cacheTUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cacheTUser, 0, false));
        // Each primitive read passes the field's current value as the default for an absent tag,
        // and none of the six tags is marked required.
        setLUid(jceInputStream.read(this.lUid, 1, false));
        setIAppId(jceInputStream.read(this.iAppId, 2, false));
        setIRank(jceInputStream.read(this.iRank, 3, false));
        setLLightUpTime(jceInputStream.read(this.lLightUpTime, 4, false));
        setICategory(jceInputStream.read(this.iCategory, 5, false));
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public void setICategory(int iCategory) {
        this.iCategory = iCategory;
    }

    public void setIRank(int iRank) {
        this.iRank = iRank;
    }

    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tUser is left out of the encoding, so tag 0 is missing from the bytes, while tags
        // 1 to 5 are always written.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lUid, 1);
        jceOutputStream.write(this.iAppId, 2);
        jceOutputStream.write(this.iRank, 3);
        jceOutputStream.write(this.lLightUpTime, 4);
        jceOutputStream.write(this.iCategory, 5);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a fresh stream and writes the result as one byte array,
        // which is the form createFromParcel reads back; flags are not used.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }
}
