/*
 * Carries a user id and two integer settings as a JCE struct, and moves it between Android
 * components by packing the JCE bytes into a Parcel. writeTo emits tags 0, 1 and 2 in ascending
 * order, and readFrom reads them back in that same order. writeToParcel and CREATOR wrap those two
 * methods, so the parcel form is exactly the JCE encoding. The static prototype cache_tUser is
 * shared by every instance and is created lazily on the first readFrom.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * Wire struct with tUser at tag 0, iMaxSytaToNum at tag 1 and iIsRankPK at tag 2. Tag numbers and
 * field types are the wire contract, so change them only together with whatever reads the other
 * end.
 */
public class SytaToOnlineReq extends JceStruct implements Cloneable, Parcelable {
    /* Prototype instance handed to the stream when reading tag 0 */
    static UserId cache_tUser;
    /**
     * Plain int fields at tags 2 and 1. Both default to 0 and are always written, so a zero value
     * still appears on the wire.
     */
    public int iIsRankPK;
    public int iMaxSytaToNum;
    public UserId tUser;

    /**
     * Assigns the defaults and then routes them through the setters, so a new instance has a null
     * user and zero counts.
     */
    public SytaToOnlineReq() {
        this.tUser = null;
        this.iMaxSytaToNum = 0;
        this.iIsRankPK = 0;
        setTUser(this.tUser);
        setIMaxSytaToNum(this.iMaxSytaToNum);
        setIIsRankPK(this.iIsRankPK);
    }

    public String className() {
        return "Nimo.SytaToOnlineReq";
    }

    public String fullClassName() {
        return "SytaToOnlineReq";
    }

    public SytaToOnlineReq(UserId tUser, int iMaxSytaToNum, int iIsRankPK) {
        this.tUser = null;
        this.iMaxSytaToNum = 0;
        this.iIsRankPK = 0;
        setTUser(tUser);
        setIMaxSytaToNum(iMaxSytaToNum);
        setIIsRankPK(iIsRankPK);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same UserId instance as the
     * original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SytaToOnlineReq sytaToOnlineReq = (SytaToOnlineReq) obj;
        // All three fields are compared through JceUtil. hashCode below combines the same three
        // fields, so equal instances also hash equally.
        if (!JceUtil.equals(this.tUser, sytaToOnlineReq.tUser) || !JceUtil.equals(this.iMaxSytaToNum, sytaToOnlineReq.iMaxSytaToNum) || !JceUtil.equals(this.iIsRankPK, sytaToOnlineReq.iIsRankPK)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.iMaxSytaToNum), JceUtil.hashCode(this.iIsRankPK)});
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUser, "tUser");
        jceDisplayer.display(this.iMaxSytaToNum, "iMaxSytaToNum");
        jceDisplayer.display(this.iIsRankPK, "iIsRankPK");
    }

    public static final Parcelable.Creator<SytaToOnlineReq> CREATOR = new Parcelable.Creator<SytaToOnlineReq>() {
        public SytaToOnlineReq createFromParcel(Parcel parcel) {
            // Takes back the byte array that writeToParcel stored and decodes it with readFrom
            // into a fresh default instance.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            SytaToOnlineReq sytaToOnlineReq = new SytaToOnlineReq();
            sytaToOnlineReq.readFrom(jceInputStream);
            return sytaToOnlineReq;
        }

        public SytaToOnlineReq[] newArray(int size) {
            return new SytaToOnlineReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public int getIMaxSytaToNum() {
        return this.iMaxSytaToNum;
    }

    public void setIMaxSytaToNum(int iMaxSytaToNum) {
        this.iMaxSytaToNum = iMaxSytaToNum;
    }

    public int getIIsRankPK() {
        return this.iIsRankPK;
    }

    public void setIIsRankPK(int iIsRankPK) {
        this.iIsRankPK = iIsRankPK;
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The prototype only tells the stream which struct type to decode at tag 0, and the
        // decoded value replaces tUser. The tag is read as optional.
        setTUser((UserId) jceInputStream.read((JceStruct) cache_tUser, 0, false));
        // The current field value is passed as the fallback for an absent optional tag. On the
        // default instance built by CREATOR, a missing tag 1 or 2 therefore leaves 0.
        setIMaxSytaToNum(jceInputStream.read(this.iMaxSytaToNum, 1, false));
        setIIsRankPK(jceInputStream.read(this.iIsRankPK, 2, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // A null user is left out rather than written, so the reader sees tag 0 as absent. The two
        // ints follow unconditionally.
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        jceOutputStream.write(this.iMaxSytaToNum, 1);
        jceOutputStream.write(this.iIsRankPK, 2);
    }
}
