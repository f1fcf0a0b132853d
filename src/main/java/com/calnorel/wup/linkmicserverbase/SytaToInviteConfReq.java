/*
 * Holds a UserId and two int values and converts them to and from the JCE tagged binary format,
 * with tUser as tag 0, iInviteMode as tag 1 and iIsRankPK as tag 2. writeTo and readFrom must use
 * the same tag numbers because the Parcelable path is built on them: writeToParcel packs the
 * writeTo bytes into the Parcel as one byte array, and CREATOR decodes that array into a fresh
 * default instance through readFrom. Decoding tUser uses the static cache_tUser template, which
 * every instance shares.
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

public class SytaToInviteConfReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tag 0; may be null, in which case writeTo leaves the tag out.
     */
    public UserId tUser;
    public int iInviteMode;
    public int iIsRankPK;

    /**
     * Leaves tUser null and both ints at zero; CREATOR builds this blank instance before readFrom
     * fills it.
     */
    public SytaToInviteConfReq() {
        this.tUser = null;
        this.iInviteMode = 0;
        this.iIsRankPK = 0;
        setTUser(tUser);
        setIInviteMode(iInviteMode);
        setIIsRankPK(iIsRankPK);
    }

    public String className() {
        return "Nimo.SytaToInviteConfReq";
    }

    public String fullClassName() {
        return "SytaToInviteConfReq";
    }

    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.tUser, "tUser");
        localJceDisplayer.display(this.iInviteMode, "iInviteMode");
        localJceDisplayer.display(this.iIsRankPK, "iIsRankPK");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        return JceUtil.equals(this.tUser, ((SytaToInviteConfReq)paramObject).tUser) &&
            JceUtil.equals(this.iInviteMode, ((SytaToInviteConfReq)paramObject).iInviteMode) &&
            JceUtil.equals(this.iIsRankPK, ((SytaToInviteConfReq)paramObject).iIsRankPK);
    }

    /**
     * Shallow copy from super.clone, so the copy shares the original's UserId object; a thrown
     * CloneNotSupportedException is swallowed and null is returned.
     */
    @Override
    public Object clone() {
        Object localObject = null;
        try {
            Object localObject2 = super.clone();
            localObject = localObject2;
        } catch (CloneNotSupportedException localCloneNotSupportedException) {
        }
        return localObject;
    }
    public SytaToInviteConfReq(UserId tUser, int iInviteMode,int iIsRankPK) {
        setTUser(tUser);
        setIInviteMode(iInviteMode);
        setIIsRankPK(iIsRankPK);
    }

    public int describeContents() {
        return 0;
    }

    public void setTUser(UserId _tUser) {
        this.tUser = _tUser;
    }

    public void setIInviteMode(int _iInviteMode) {
        this.iInviteMode = _iInviteMode;
    }

    public void setIIsRankPK(int _iIsRankPK) {
        this.iIsRankPK = _iIsRankPK;
    }


    /**
     * Runs Arrays.hashCode over the JceUtil hash of each field that equals compares, so equal
     * requests hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]
                { Integer.valueOf(JceUtil.hashCode(this.tUser)), Integer.valueOf(JceUtil.hashCode(this.iInviteMode)),Integer.valueOf(JceUtil.hashCode(this.iIsRankPK))});
    }

    /**
     * Each int read passes the current field value as its fallback, so when a tag is missing the
     * field keeps that value, which is 0 on an instance from the default constructor.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        // cache_tUser is built on the first decode and then reused by every instance as the type
        // template for tag 0.
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) paramJceInputStream.read(cache_tUser, 0, false));
        setIInviteMode(paramJceInputStream.read(this.iInviteMode, 1, false));
        setIIsRankPK(paramJceInputStream.read(this.iIsRankPK, 2, false));
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        // Example: new SytaToInviteConfReq(null, 1, 0) writes only tags 1 and 2.
        if (this.tUser != null) paramJceOutputStream.write(this.tUser, 0);
        paramJceOutputStream.write(this.iInviteMode, 1);
        paramJceOutputStream.write(this.iIsRankPK, 2);
    }



    /**
     * flags is ignored; the Parcel receives only the JCE bytes, so createFromParcel must read
     * exactly one byte array back with createByteArray.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        byte[] arrayOfByte = localJceOutputStream.toByteArray();
        paramParcel.writeByteArray(arrayOfByte);
    }
    static UserId cache_tUser;
    public UserId getTUser() {
        return this.tUser;
    }

    public int getIInviteMode() {
        return this.iInviteMode;
    }

    public int getIIsRankPK() {
        return this.iIsRankPK;
    }

    /**
     * Rebuilds a request by wrapping the Parcel's byte array in a JceInputStream and decoding it
     * into a default-constructed instance.
     */
    public static final Parcelable.Creator<SytaToInviteConfReq> CREATOR = new Parcelable.Creator<SytaToInviteConfReq>() {
        public SytaToInviteConfReq createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            SytaToInviteConfReq __result = new SytaToInviteConfReq();
            __result.readFrom(localJceInputStream);
            return __result;
        }

        public SytaToInviteConfReq[] newArray(int size) {
            return new SytaToInviteConfReq[size];
        }
    };

}
