/*
 * Carries one user's profile for a meeting: nickname, avatar strings, sex, levels, user id, a
 * manager flag and a club member type. It is encoded as JCE tags 0 to 9 and is the struct that
 * MeetingSeat nests under its tag 8. Android Parcels transport it as a single byte array of its
 * JCE encoding.
 */
package com.calnorel.wupbean.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingUserInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tags follow declaration order: sNickname 0, sAvatar 1, sAvatarBox 2, iSex 3, iRoyalLevel 4,
     * lUID 5, sDynamicAvatarBox 6, iIsRoomManager 7, iUserLevel 8 and iClubMemberType 9. Unlike
     * MeetingSeat, the strings here come first.
     */
    public String sNickname;
    public String sAvatar;
    public String sAvatarBox;
    public int iSex;
    public int iRoyalLevel;
    public long lUID;
    public String sDynamicAvatarBox;
    public int iIsRoomManager;
    public int iUserLevel;
    public int iClubMemberType;

    /**
     * All four strings default to "" and all numbers to 0. The setter calls that follow, including
     * the literal "" for sNickname, leave these same values in place.
     */
    public MeetingUserInfo() {
        this.sNickname = "";
        this.sAvatar = "";
        this.sAvatarBox = "";
        this.iSex = 0;
        this.iRoyalLevel = 0;
        this.lUID = 0L;
        this.sDynamicAvatarBox = "";
        this.iIsRoomManager = 0;
        this.iUserLevel = 0;
        this.iClubMemberType = 0;
        setSNickname("");
        setSAvatar(this.sAvatar);
        setSAvatarBox(this.sAvatarBox);
        setISex(this.iSex);
        setIRoyalLevel(this.iRoyalLevel);
        setLUID(this.lUID);
        setSDynamicAvatarBox(this.sDynamicAvatarBox);
        setIIsRoomManager(this.iIsRoomManager);
        setIUserLevel(this.iUserLevel);
        setIClubMemberType(this.iClubMemberType);
    }

    /**
     * Each argument goes straight to its setter without validation, so nulls are kept and later
     * left out of the encoding.
     */
    public MeetingUserInfo(String jSNickname, String jSAvatar, String jSAvatarBox, int jISex, int jIRoyalLevel, long jLUID, String jSDynamicAvatarBox, int jIIsRoomManager, int jIUserLevel, int jIClubMemberType) {
        this.sNickname = "";
        this.sAvatar = "";
        this.sAvatarBox = "";
        this.iSex = 0;
        this.iRoyalLevel = 0;
        this.lUID = 0L;
        this.sDynamicAvatarBox = "";
        this.iIsRoomManager = 0;
        this.iUserLevel = 0;
        this.iClubMemberType = 0;
        setSNickname(jSNickname);
        setSAvatar(jSAvatar);
        setSAvatarBox(jSAvatarBox);
        setISex(jISex);
        setIRoyalLevel(jIRoyalLevel);
        setLUID(jLUID);
        setSDynamicAvatarBox(jSDynamicAvatarBox);
        setIIsRoomManager(jIIsRoomManager);
        setIUserLevel(jIUserLevel);
        setIClubMemberType(jIClubMemberType);
    }

    public String className() {
        return "Nimo.MeetingUserInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingUserInfo";
    }

    /**
     * The JCE bytes are written as one array, so a reader must use createByteArray to get them
     * back whole, as CREATOR does.
     */
    public void writeToParcel(Parcel p, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingUserInfo> CREATOR = new Creator<MeetingUserInfo>() {
        // Decodes into a default instance, so numeric tags missing from the bytes leave those
        // fields at zero.
        public MeetingUserInfo createFromParcel(Parcel p) {
            byte[] b = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            MeetingUserInfo _jce_struct = new MeetingUserInfo();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        public MeetingUserInfo[] newArray(int size) {
            return new MeetingUserInfo[size];
        }
    };

    /**
     * If super.clone throws CloneNotSupportedException, the exception is discarded and the method
     * returns null.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void setSNickname(String sNickname) {
        this.sNickname = sNickname;
    }

    public String getSNickname() {
        return this.sNickname;
    }

    public void setSAvatar(String sAvatar) {
        this.sAvatar = sAvatar;
    }

    public String getSAvatar() {
        return this.sAvatar;
    }

    public void setSAvatarBox(String sAvatarBox) {
        this.sAvatarBox = sAvatarBox;
    }

    public String getSAvatarBox() {
        return this.sAvatarBox;
    }

    public void setISex(int iSex) {
        this.iSex = iSex;
    }

    public int getISex() {
        return this.iSex;
    }

    public void setIRoyalLevel(int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public long getLUID() {
        return this.lUID;
    }

    public void setSDynamicAvatarBox(String sDynamicAvatarBox) {
        this.sDynamicAvatarBox = sDynamicAvatarBox;
    }

    public String getSDynamicAvatarBox() {
        return this.sDynamicAvatarBox;
    }

    public void setIIsRoomManager(int iIsRoomManager) {
        this.iIsRoomManager = iIsRoomManager;
    }

    public int getIIsRoomManager() {
        return this.iIsRoomManager;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public void setIClubMemberType(int iClubMemberType) {
        this.iClubMemberType = iClubMemberType;
    }

    public int getIClubMemberType() {
        return this.iClubMemberType;
    }

    /**
     * Requires an exact class match, then walks all ten fields in declaration order. It returns
     * true only when iClubMemberType, checked last, also matches.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingUserInfo other = (MeetingUserInfo) o;
        if (!JceUtil.equals(this.sNickname, other.sNickname)) {
            return false;
        }
        if (!JceUtil.equals(this.sAvatar, other.sAvatar)) {
            return false;
        }
        if (!JceUtil.equals(this.sAvatarBox, other.sAvatarBox)) {
            return false;
        }
        if (!JceUtil.equals(this.iSex, other.iSex)) {
            return false;
        }
        if (!JceUtil.equals(this.iRoyalLevel, other.iRoyalLevel)) {
            return false;
        }
        if (!JceUtil.equals(this.lUID, other.lUID)) {
            return false;
        }
        if (!JceUtil.equals(this.sDynamicAvatarBox, other.sDynamicAvatarBox)) {
            return false;
        }
        if (!JceUtil.equals(this.iIsRoomManager, other.iIsRoomManager)) {
            return false;
        }
        if (!JceUtil.equals(this.iUserLevel, other.iUserLevel)) {
            return false;
        }
        if (JceUtil.equals(this.iClubMemberType, other.iClubMemberType)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same ten fields that equals compares, so equal instances share a hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sNickname), JceUtil.hashCode(this.sAvatar),
                JceUtil.hashCode(this.sAvatarBox), JceUtil.hashCode(this.iSex),
                JceUtil.hashCode(this.iRoyalLevel), JceUtil.hashCode(this.lUID),
                JceUtil.hashCode(this.sDynamicAvatarBox), JceUtil.hashCode(this.iIsRoomManager),
                JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.iClubMemberType)});
    }

    /**
     * Prints every field with its name at the given indent level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sNickname, "sNickname");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.sAvatarBox, "sAvatarBox");
        _ds.display(this.iSex, "iSex");
        _ds.display(this.iRoyalLevel, "iRoyalLevel");
        _ds.display(this.lUID, "lUID");
        _ds.display(this.sDynamicAvatarBox, "sDynamicAvatarBox");
        _ds.display(this.iIsRoomManager, "iIsRoomManager");
        _ds.display(this.iUserLevel, "iUserLevel");
        _ds.display(this.iClubMemberType, "iClubMemberType");
    }

    /**
     * The reads run in tag order 0 to 9. String reads take no fallback, while the numeric reads
     * fall back to the field's current value when their tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        setSNickname(_is.readString(0, false));
        setSAvatar(_is.readString(1, false));
        setSAvatarBox(_is.readString(2, false));
        // Passing this.iSex as the default means a missing tag 3 keeps the existing sex value, for
        // example 0 after the default constructor.
        setISex(_is.read(this.iSex, 3, false));
        setIRoyalLevel(_is.read(this.iRoyalLevel, 4, false));
        setLUID(_is.read(this.lUID, 5, false));
        setSDynamicAvatarBox(_is.readString(6, false));
        setIIsRoomManager(_is.read(this.iIsRoomManager, 7, false));
        setIUserLevel(_is.read(this.iUserLevel, 8, false));
        setIClubMemberType(_is.read(this.iClubMemberType, 9, false));
    }

    /**
     * Strings are written only when non-null, and numbers always are. For example, an instance
     * whose sNickname is null but whose other fields hold defaults encodes tags 1 to 9 and omits
     * tag 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sNickname != null) {
            _os.write(this.sNickname, 0);
        }
        if (this.sAvatar != null) {
            _os.write(this.sAvatar, 1);
        }
        if (this.sAvatarBox != null) {
            _os.write(this.sAvatarBox, 2);
        }
        // These three numeric tags, 3 to 5, are always emitted, even when their values are 0.
        _os.write(this.iSex, 3);
        _os.write(this.iRoyalLevel, 4);
        _os.write(this.lUID, 5);
        if (this.sDynamicAvatarBox != null) {
            _os.write(this.sDynamicAvatarBox, 6);
        }
        // Tags 7 to 9 are unconditional, so every encoding ends with all three of these numeric
        // fields.
        _os.write(this.iIsRoomManager, 7);
        _os.write(this.iUserLevel, 8);
        _os.write(this.iClubMemberType, 9);
    }
}
