/*
 * Describes one user by id, avatar string, gender code, nickname and level, and converts it to and
 * from a tagged binary form. The strings default to empty and are written only when non-null,
 * while the three numbers are always written. writeToParcel and CREATOR move the same bytes
 * through a Parcel as a single array.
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
 * JCE struct with tags lUID 0, sAvatar 1, iGender 2, sNickName 3 and iUserLevel 4. It is used for
 * tInfo and for the elements of vNowWaitInfo in AudienceSytaToAskUpNotice, so its tags must stay
 * stable.
 */
public class AudienceSytaToUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes a user from the byte array written by writeToParcel.
     */
    public static final Parcelable.Creator<AudienceSytaToUserInfo> CREATOR = new Parcelable.Creator<AudienceSytaToUserInfo>() {
        @Override // android.os.Parcelable.Creator
        public AudienceSytaToUserInfo createFromParcel(Parcel _aParcel) {
            byte[] _data = _aParcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            AudienceSytaToUserInfo success = new AudienceSytaToUserInfo();
            success.readFrom(_is);
            return success;
        }

        @Override // android.os.Parcelable.Creator
        public AudienceSytaToUserInfo[] newArray(int size) {
            return new AudienceSytaToUserInfo[size];
        }
    };
    public int iGender;
    public int iUserLevel;
    public long lUID;
    public String sAvatar;
    public String sNickName;

    /**
     * The strings begin as empty rather than null, so a default user writes all five tags.
     */
    public AudienceSytaToUserInfo() {
        this.lUID = 0;
        this.sAvatar = "";
        this.iGender = 0;
        this.sNickName = "";
        this.iUserLevel = 0;
        setLUID(this.lUID);
        setSAvatar(this.sAvatar);
        setIGender(this.iGender);
        setSNickName(this.sNickName);
        setIUserLevel(this.iUserLevel);
    }

    /**
     * The fields are reset to defaults first and then set from the arguments; a null avatar or
     * nickname stays null, and writeTo then omits it.
     */
    public AudienceSytaToUserInfo(long lUID, String sAvatar, int iGender, String sNickName, int iUserLevel) {
        this.lUID = 0;
        this.sAvatar = "";
        this.iGender = 0;
        this.sNickName = "";
        this.iUserLevel = 0;
        setLUID(lUID);
        setSAvatar(sAvatar);
        setIGender(iGender);
        setSNickName(sNickName);
        setIUserLevel(iUserLevel);
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String className() {
        return "Nimo.AudienceSytaToUserInfo";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUID, "lUID");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.iGender, "iGender");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.iUserLevel, "iUserLevel");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        AudienceSytaToUserInfo o = (AudienceSytaToUserInfo) other;
        if (JceUtil.equals(this.lUID, o.lUID) && JceUtil.equals(this.sAvatar, o.sAvatar) && JceUtil.equals(this.iGender, o.iGender) && JceUtil.equals(this.sNickName, o.sNickName) && JceUtil.equals(this.iUserLevel, o.iUserLevel)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo";
    }

    public int getIGender() {
        return this.iGender;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUID), JceUtil.hashCode(this.sAvatar), JceUtil.hashCode(this.iGender), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.iUserLevel)});
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The numeric reads pass the current value as the fallback for a missing optional tag; the
        // two strings are read by tag alone.
        setLUID(_is.read(this.lUID, 0, false));
        setSAvatar(_is.readString(1, false));
        setIGender(_is.read(this.iGender, 2, false));
        setSNickName(_is.readString(3, false));
        setIUserLevel(_is.read(this.iUserLevel, 4, false));
    }

    public void setIGender(int iGender) {
        this.iGender = iGender;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUID, 0);
        if (this.sAvatar != null) {
            _os.write(this.sAvatar, 1);
        }
        _os.write(this.iGender, 2);
        if (this.sNickName != null) {
            _os.write(this.sNickName, 3);
        }
        _os.write(this.iUserLevel, 4);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel _aParcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        _aParcel.writeByteArray(_os.toByteArray());
    }
}
