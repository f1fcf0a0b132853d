/*
 * Carries a status code, two nicknames, a room id, an alias, an avatar, an anchor uid and a
 * template type, and converts them to and from JCE tagged binary and Android parcels. writeTo
 * emits tags 0 to 7 but skips any of the four strings that is null; readFrom reads the same tags,
 * so both tag lists must change together. writeToParcel stores the encoded bytes as one array, and
 * CREATOR decodes them into a new default instance. The same struct is nested inside
 * CheckRooomStatusNotify at that class's tag 2.
 */
package com.calnorel.wup.checkroombase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckRoomStatus extends JceStruct implements Cloneable, Parcelable {
    /**
     * Strings default to empty rather than null, and iTemplateType defaults to 2 rather than 0. A
     * fresh instance handed to readFrom starts from these values.
     */
    public CheckRoomStatus() {
        this.iStatus = 0;
        this.sSelfNickName = "";
        this.sNickName = "";
        this.lRoomID = 0;
        this.sAlise = "";
        this.sAvatar = "";
        this.lAnchorUID = 0;
        this.iTemplateType = 2;
        setIStatus(this.iStatus);
        setSSelfNickName(this.sSelfNickName);
        setSNickName(this.sNickName);
        setLRoomID(this.lRoomID);
        setSAlise(this.sAlise);
        setSAvatar(this.sAvatar);
        setLAnchorUID(this.lAnchorUID);
        setITemplateType(this.iTemplateType);
    }

    /**
     * Each setter overwrites the default just assigned. A null passed for a string is therefore
     * stored as null, and writeTo later leaves that tag out.
     */
    public CheckRoomStatus(int iStatus, String sSelfNickName, String sNickName, long lRoomID, String sAlise, String sAvatar, long lAnchorUID, int iTemplateType) {
        this.iStatus = 0;
        this.sSelfNickName = "";
        this.sNickName = "";
        this.lRoomID = 0;
        this.sAlise = "";
        this.sAvatar = "";
        this.lAnchorUID = 0;
        this.iTemplateType = 2;
        setIStatus(iStatus);
        setSSelfNickName(sSelfNickName);
        setSNickName(sNickName);
        setLRoomID(lRoomID);
        setSAlise(sAlise);
        setSAvatar(sAvatar);
        setLAnchorUID(lAnchorUID);
        setITemplateType(iTemplateType);
    }

    public String className() {
        return "Nimo.CheckRoomStatus";
    }

    public String fullClassName() {
        return "com.calnorel.wup.checkroombase.CheckRoomStatus";
    }

    @Override
    public Object clone() {
        // The copy is shallow, so the clone shares String references with the original; this is
        // harmless because strings are immutable.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int indent) {
        // Appends each field with its label at the given indent, in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, indent);
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.sSelfNickName, "sSelfNickName");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.lRoomID, "lRoomID");
        jceDisplayer.display(this.sAlise, "sAlise");
        jceDisplayer.display(this.sAvatar, "sAvatar");
        jceDisplayer.display(this.lAnchorUID, "lAnchorUID");
        jceDisplayer.display(this.iTemplateType, "iTemplateType");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass check means a subclass instance never compares equal to this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CheckRoomStatus checkRoomStatus = (CheckRoomStatus) obj;
        // The string fields go through JceUtil's object overload rather than reference comparison,
        // together with the four numeric fields.
        return JceUtil.equals(this.iStatus, checkRoomStatus.iStatus) && JceUtil.equals(this.sSelfNickName, checkRoomStatus.sSelfNickName) && JceUtil.equals(this.sNickName, checkRoomStatus.sNickName) && JceUtil.equals(this.lRoomID, checkRoomStatus.lRoomID) && JceUtil.equals(this.sAlise, checkRoomStatus.sAlise) && JceUtil.equals(this.sAvatar, checkRoomStatus.sAvatar) && JceUtil.equals(this.lAnchorUID, checkRoomStatus.lAnchorUID) && JceUtil.equals(this.iTemplateType, checkRoomStatus.iTemplateType);
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getITemplateType() {
        return this.iTemplateType;
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public String getSAlise() {
        return this.sAlise;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public String getSSelfNickName() {
        return this.sSelfNickName;
    }

    @Override
    public int hashCode() {
        // Folds the eight per-field hashes with Arrays.hashCode, so the result depends on field
        // order. It covers exactly the fields equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.sSelfNickName), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.sAlise), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.lAnchorUID), JceUtil.hashCode(this.iTemplateType)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The int and long reads pass the current field value as the fallback. readString receives
        // no fallback, so for a missing string tag the stream alone decides the result instead of
        // the empty default being kept.
        setIStatus(jceInputStream.read(this.iStatus, 0, false));
        setSSelfNickName(jceInputStream.readString(1, false));
        setSNickName(jceInputStream.readString(2, false));
        setLRoomID(jceInputStream.read(this.lRoomID, 3, false));
        setSAlise(jceInputStream.readString(4, false));
        setSAvatar(jceInputStream.readString(5, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 6, false));
        // If tag 7 is absent, iTemplateType keeps its current value, which is 2 on a fresh
        // instance.
        setITemplateType(jceInputStream.read(this.iTemplateType, 7, false));
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setITemplateType(int iTemplateType) {
        this.iTemplateType = iTemplateType;
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setSAlise(String sAlise) {
        this.sAlise = sAlise;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void setSSelfNickName(String sSelfNickName) {
        this.sSelfNickName = sSelfNickName;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numeric fields are always written. Each string is copied to a local and written only
        // when it is non-null, so a null string drops its tag from the encoding entirely.
        jceOutputStream.write(this.iStatus, 0);
        String selfNickName = this.sSelfNickName;
        if (selfNickName != null) {
            jceOutputStream.write(selfNickName, 1);
        }
        String nickName = this.sNickName;
        if (nickName != null) {
            jceOutputStream.write(nickName, 2);
        }
        jceOutputStream.write(this.lRoomID, 3);
        String alise = this.sAlise;
        if (alise != null) {
            jceOutputStream.write(alise, 4);
        }
        String avatar = this.sAvatar;
        if (avatar != null) {
            jceOutputStream.write(avatar, 5);
        }
        jceOutputStream.write(this.lAnchorUID, 6);
        // Written even when it still holds the default 2.
        jceOutputStream.write(this.iTemplateType, 7);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the result as one byte array in the parcel.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<CheckRoomStatus> CREATOR = new Parcelable.Creator<CheckRoomStatus>() {
        @Override // android.os.Parcelable.Creator
        public CheckRoomStatus createFromParcel(Parcel parcel) {
            // Decodes the byte array written by writeToParcel into a default instance through
            // readFrom.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            CheckRoomStatus checkRoomStatus = new CheckRoomStatus();
            checkRoomStatus.readFrom(jceInputStream);
            return checkRoomStatus;
        }

        @Override // android.os.Parcelable.Creator
        public CheckRoomStatus[] newArray(int size) {
            return new CheckRoomStatus[size];
        }
    };
    /**
     * Field initializers run before any constructor body. The declaration order here differs from
     * the tag order, which only writeTo and readFrom define.
     */
    public long lAnchorUID = 0;
    public long lRoomID = 0;
    public String sAlise = "";
    public String sAvatar = "";
    public String sNickName = "";
    public String sSelfNickName = "";
    public int iStatus = 0;
    public int iTemplateType = 2;
}
