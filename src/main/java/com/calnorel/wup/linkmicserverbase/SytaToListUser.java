/*
 * Describes one entry of the SytaToListInfo user list: two long ids, three strings, two ints and
 * two nested structs, PKRankInfo and UserSytaToBoxInfo. writeTo emits them as JCE tags 0 to 8 in
 * field order and readFrom reads the same tags back, so any tag change must be made in both. The
 * nested structs are decoded against static template instances shared across all objects. Parcel
 * transport wraps the writeTo bytes in one byte array, which CREATOR decodes through readFrom.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.Arrays;

/**
 * 连麦拉取用户列表返回用户类
 */
public class SytaToListUser extends JceStruct implements Cloneable, Parcelable {
    /**
     * 用户ID
     */
    public long lUID;
    /**
     * 房间Id
     */
    public long lRoomID;
    /**
     * 用户头像
     */
    public String sAvatar;
    /**
     * 用户昵称
     */
    public String sNickName;
    /**
     * alias
     */
    public String sAlise;
    /**
     * 性别
     */
    public int iGender;
    /**
     * 模板类型
     */
    public int iTemplateType;
    /**
     * PK信息
     */
    public PKRankInfo tPKRankInfo;
    /**
     * 礼盒信息
     */
    public UserSytaToBoxInfo tBoxInfo;

    /**
     * Strings start empty and ints at zero, while both nested structs start null; writeTo on this
     * default therefore emits tags 0 to 6 and skips 7 and 8.
     */
    public SytaToListUser() {
        this.lUID = 0L;
        this.lRoomID = 0L;
        this.sAvatar = "";
        this.sNickName = "";
        this.sAlise = "";
        this.iGender = 0;
        this.iTemplateType = 0;
        this.tPKRankInfo = null;
        this.tBoxInfo = null;
        setLUID(lUID);
        setLRoomID(lRoomID);
        setSAvatar(sAvatar);
        setSNickName(sNickName);
        setSAlise(sAlise);
        setIGender(iGender);
        setITemplateType(iTemplateType);
        setTPKRankInfo(tPKRankInfo);
        setTBoxInfo(tBoxInfo);
    }

    public String className() {
        return "Nimo.SytaToListUser";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToListUser";
    }

    /**
     * Appends each field with its name at the given indent level, in tag order.
     */
    @Override
    public void display(StringBuilder paramStringBuilder, int level) {
        JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, level);
        localJceDisplayer.display(this.lUID, "lUID");
        localJceDisplayer.display(this.lRoomID, "lRoomID");
        localJceDisplayer.display(this.sAvatar, "sAvatar");
        localJceDisplayer.display(this.sNickName, "sNickName");
        localJceDisplayer.display(this.sAlise, "sAlise");
        localJceDisplayer.display(this.iGender, "iGender");
        localJceDisplayer.display(this.iTemplateType, "iTemplateType");
        localJceDisplayer.display(this.tPKRankInfo, "tPKRankInfo");
        localJceDisplayer.display(this.tBoxInfo, "tBoxInfo");
    }

    @Override
    public boolean equals(Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        return JceUtil.equals(this.lUID, ((SytaToListUser)paramObject).lUID) &&
            JceUtil.equals(this.lRoomID, ((SytaToListUser)paramObject).lRoomID) &&
            JceUtil.equals(this.sAvatar, ((SytaToListUser)paramObject).sAvatar) &&
            JceUtil.equals(this.sNickName, ((SytaToListUser)paramObject).sNickName) &&
            JceUtil.equals(this.sAlise, ((SytaToListUser)paramObject).sAlise) &&
            JceUtil.equals(this.iGender, ((SytaToListUser)paramObject).iGender) &&
            JceUtil.equals(this.iTemplateType, ((SytaToListUser)paramObject).iTemplateType) &&
            JceUtil.equals(this.tPKRankInfo, ((SytaToListUser)paramObject).tPKRankInfo) &&
            JceUtil.equals(this.tBoxInfo, ((SytaToListUser)paramObject).tBoxInfo);
    }

    /**
     * Shallow copy from super.clone: the copy shares the original's PKRankInfo and
     * UserSytaToBoxInfo objects, so changing either nested struct through one object changes it
     * for both. A thrown CloneNotSupportedException is swallowed and null is returned.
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
    /**
     * Sets all nine fields in tag order; null strings or structs are accepted and only cause
     * writeTo to leave those tags out.
     */
    public SytaToListUser(long lUID, long lRoomID, String sAvatar, String sNickName, String sAlise, int iGender, int iTemplateType, PKRankInfo tPKRankInfo, UserSytaToBoxInfo tBoxInfo) {
        setLUID(lUID);
        setLRoomID(lRoomID);
        setSAvatar(sAvatar);
        setSNickName(sNickName);
        setSAlise(sAlise);
        setIGender(iGender);
        setITemplateType(iTemplateType);
        setTPKRankInfo(tPKRankInfo);
        setTBoxInfo(tBoxInfo);
    }

    public int describeContents() {
        return 0;
    }


    public void setLUID(long _lUID) {
        this.lUID = _lUID;
    }

    public void setLRoomID(long _lRoomID) {
        this.lRoomID = _lRoomID;
    }

    public void setSAvatar(String _sAvatar) {
        this.sAvatar = _sAvatar;
    }

    public void setSNickName(String _sNickName) {
        this.sNickName = _sNickName;
    }

    public void setSAlise(String _sAlise) {
        this.sAlise = _sAlise;
    }

    public void setIGender(int _iGender) {
        this.iGender = _iGender;
    }

    public void setITemplateType(int _iTemplateType) {
        this.iTemplateType = _iTemplateType;
    }

    public void setTPKRankInfo(PKRankInfo _tPKRankInfo) {
        this.tPKRankInfo = _tPKRankInfo;
    }

    public void setTBoxInfo(UserSytaToBoxInfo _tBoxInfo) {
        this.tBoxInfo = _tBoxInfo;
    }



    /**
     * Arrays.hashCode over the JceUtil hash of each of the nine fields that equals compares, in
     * tag order; reordering the array changes the hash values but keeps them consistent with
     * equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new Object[]
                { Integer.valueOf(JceUtil.hashCode(this.lUID)), Integer.valueOf(JceUtil.hashCode(this.lRoomID)),
                        Integer.valueOf(JceUtil.hashCode(this.sAvatar)), Integer.valueOf(JceUtil.hashCode(this.sNickName)), Integer.valueOf(JceUtil.hashCode(this.sAlise)),
                        Integer.valueOf(JceUtil.hashCode(this.iGender)), Integer.valueOf(JceUtil.hashCode(this.iTemplateType)), Integer.valueOf(JceUtil.hashCode(this.tPKRankInfo)),
                        Integer.valueOf(JceUtil.hashCode(this.tBoxInfo))});
    }

    /**
     * Reads tags 0 to 8 in the order writeTo writes them. The long and int reads pass the current
     * field value as the fallback for an absent tag, so on a default-built instance a missing tag
     * 5 leaves iGender at 0.
     */
    public void readFrom(JceInputStream paramJceInputStream) {
        setLUID(paramJceInputStream.read(this.lUID, 0, false));
        setLRoomID(paramJceInputStream.read(this.lRoomID, 1, false));
        // The three strings are read with readString, which takes no fallback argument.
        setSAvatar(paramJceInputStream.readString(2, false));
        setSNickName(paramJceInputStream.readString(3, false));
        setSAlise(paramJceInputStream.readString(4, false));
        setIGender(paramJceInputStream.read(this.iGender, 5, false));
        setITemplateType(paramJceInputStream.read(this.iTemplateType, 6, false));
        // cache_tPKRankInfo is built on the first decode and then reused by every instance as the
        // template for tag 7.
        if (cache_tPKRankInfo == null) {
            cache_tPKRankInfo = new PKRankInfo();
        }
        setTPKRankInfo((PKRankInfo) paramJceInputStream.read(cache_tPKRankInfo, 7, false));
        // The static UserSytaToBoxInfo is the type template for tag 8, and is also shared across
        // instances.
        if (cache_tBoxInfo == null) {
            cache_tBoxInfo = new UserSytaToBoxInfo();
        }
        setTBoxInfo((UserSytaToBoxInfo) paramJceInputStream.read(cache_tBoxInfo, 8, false));
    }

    public void writeTo(JceOutputStream paramJceOutputStream) {
        // The two longs and two ints are always written, whatever their value.
        paramJceOutputStream.write(this.lUID, 0);
        paramJceOutputStream.write(this.lRoomID, 1);
        // Each string is written only when non-null; for example, a null sNickName gives a stream
        // with tags 0, 1, 2 and 4 to 6, plus any non-null structs.
        if (this.sAvatar != null) paramJceOutputStream.write(this.sAvatar, 2);
        if (this.sNickName != null) paramJceOutputStream.write(this.sNickName, 3);
        if (this.sAlise != null) paramJceOutputStream.write(this.sAlise, 4);
        paramJceOutputStream.write(this.iGender, 5);
        paramJceOutputStream.write(this.iTemplateType, 6);
        // The nested structs follow the same rule, so tags 7 and 8 appear only when set.
        if (this.tPKRankInfo != null) paramJceOutputStream.write(this.tPKRankInfo, 7);
        if (this.tBoxInfo != null) paramJceOutputStream.write(this.tBoxInfo, 8);
    }



    /**
     * Encodes the entry, nested structs included, with writeTo and writes the bytes as one Parcel
     * byte array; flags is ignored.
     */
    public void writeToParcel(Parcel paramParcel, int flags) {
        JceOutputStream localJceOutputStream = new JceOutputStream();
        writeTo(localJceOutputStream);
        byte[] arrayOfByte = localJceOutputStream.toByteArray();
        paramParcel.writeByteArray(arrayOfByte);
    }

    /**
     * Static templates for tags 7 and 8; both stay null until the first readFrom and are then
     * shared by every instance.
     */
    static PKRankInfo cache_tPKRankInfo;
    static UserSytaToBoxInfo cache_tBoxInfo;

    public long getLUID() {
        return this.lUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public String getSAlise() {
        return this.sAlise;
    }

    public int getIGender() {
        return this.iGender;
    }

    public int getITemplateType() {
        return this.iTemplateType;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    public UserSytaToBoxInfo getTBoxInfo() {
        return this.tBoxInfo;
    }

    /**
     * Reads the byte array from writeToParcel, wraps it in a JceInputStream and decodes it into a
     * default-constructed entry through readFrom.
     */
    public static final Parcelable.Creator<SytaToListUser> CREATOR = new Parcelable.Creator<SytaToListUser>() {
        public SytaToListUser createFromParcel(Parcel paramParcel) {
            byte[] arrayOfByte = paramParcel.createByteArray();
            JceInputStream localJceInputStream = new JceInputStream();
            localJceInputStream.warp(arrayOfByte);
            SytaToListUser __result = new SytaToListUser();
            __result.readFrom(localJceInputStream);
            return __result;
        }

        public SytaToListUser[] newArray(int size) {
            return new SytaToListUser[size];
        }
    };
}
