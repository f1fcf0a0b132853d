/*
 * Pairs a long lOpUid with an int iPos and serialises them with JCE as tags 0 and 1. Both fields
 * are primitives, so writeTo always emits both tags and no static decode template is needed.
 * Parcel transport wraps the writeTo output in one byte array and decodes it through readFrom into
 * a new default instance, and equals and hashCode compare the same two fields.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 被邀请用户的信息。
 */
public class SytaToInvitedUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * 被邀请用户的Id
     */
    public long lOpUid;
    /**
     * 被邀请者的位置
     */
    public int iPos;

    /**
     * Both fields start at zero, which are the values readFrom keeps when a tag is absent.
     */
    public SytaToInvitedUserInfo() {
        this.lOpUid = 0L;
        this.iPos = 0;
        setLOpUid(lOpUid);
        setIPos(iPos);
    }

    public String className() {
        return "HYCOMM.SytaToInvitedUserInfo";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToInvitedUserInfo";
    }

    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.lOpUid, "lOpUid");
        localJceDisplayer.display(this.iPos, "iPos");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        return JceUtil.equals(this.lOpUid, ((SytaToInvitedUserInfo)paramObject).lOpUid) &&
                JceUtil.equals(this.iPos, ((SytaToInvitedUserInfo)paramObject).iPos);
    }

    /**
     * Shallow copy from super.clone; with only primitive fields the copy is independent of the
     * original. A thrown CloneNotSupportedException is swallowed and null is returned.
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
    public SytaToInvitedUserInfo(long lOpUid, int iPos) {
        setLOpUid(lOpUid);
        setIPos(iPos);
    }

    public int describeContents() {
        return 0;
    }


    public void setLOpUid(long _lOpUid) {
        this.lOpUid = _lOpUid;
    }

    public void setIPos(int _iPos) {
        this.iPos = _iPos;
    }



    /**
     * lOpUid goes through JceUtil.hashCode to reduce the long to an int before Arrays.hashCode
     * combines it with the hash of iPos.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]
                { Integer.valueOf(JceUtil.hashCode(this.lOpUid)), Integer.valueOf(JceUtil.hashCode(this.iPos))});
    }

    /**
     * Each read passes the current field value as its fallback; for example, a stream holding only
     * tag 0 leaves iPos at 0 on a freshly built instance.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        setLOpUid(paramJceInputStream.read(this.lOpUid, 0, false));
        setIPos(paramJceInputStream.read(this.iPos, 1, false));
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.lOpUid, 0);
        paramJceOutputStream.write(this.iPos, 1);
    }



    /**
     * Encodes with writeTo and stores the bytes as one Parcel byte array; flags is ignored.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        byte[] arrayOfByte = localJceOutputStream.toByteArray();
        paramParcel.writeByteArray(arrayOfByte);
    }


    public long getLOpUid() {
        return this.lOpUid;
    }

    public int getIPos() {
        return this.iPos;
    }


    /**
     * Reverses writeToParcel: reads the byte array, wraps it in a JceInputStream and decodes it
     * into a default instance.
     */
    public static final Parcelable.Creator<SytaToInvitedUserInfo> CREATOR = new Parcelable.Creator<SytaToInvitedUserInfo>() {
        public SytaToInvitedUserInfo createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            SytaToInvitedUserInfo __result = new SytaToInvitedUserInfo();
            __result.readFrom(localJceInputStream);
            return __result;
        }

        public SytaToInvitedUserInfo[] newArray(int size) {
            return new SytaToInvitedUserInfo[size];
        }
    };

}
