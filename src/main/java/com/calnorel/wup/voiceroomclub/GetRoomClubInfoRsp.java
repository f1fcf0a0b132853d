/*
 * Carries a twelve-field reply: a status code and error text, the owner id, several int values, a
 * list of MemberPrivilege structs, an icon URL string and a list of strings. writeTo emits the
 * fields under tags 0 to 11 in declaration order, and readFrom reads the same tags back. Null
 * strings and lists are left out on write. Two static one-element lists, created on the first
 * readFrom, serve as type templates for decoding the list tags. The Parcel path, equals, hashCode
 * and display all follow this same field order.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.Arrays;

public class GetRoomClubInfoRsp extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Initializers have set the ints and the long to 0, both strings to empty and both lists to
     * null before this body runs; the setters write those same values back.
     */
    public GetRoomClubInfoRsp() {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setLOwnerUid(lOwnerUid);
        this.setIRoomGrade(iRoomGrade);
        this.setIJoinFee(iJoinFee);
        this.setIJoinStatus(iJoinStatus);
        this.setIMemberType(iMemberType);
        this.setVMemPrivilege(vMemPrivilege);
        this.setIRoomLevel(iRoomLevel);
        this.setIMemberCount(iMemberCount);
        this.setSLvIconUrl(sLvIconUrl);
        this.setVTitleBackground(vTitleBackground);
    }

    /**
     * The setters assign the lists by reference without copying them, so a later change to a
     * caller's list also shows up in this object.
     */
    public GetRoomClubInfoRsp(int iCode, String sErrMsg, long lOwnerUid, int iRoomGrade, int iJoinFee, int iJoinStatus, int iMemberType, ArrayList<MemberPrivilege> vMemPrivilege, int iRoomLevel, int iMemberCount, String sLvIconUrl, ArrayList<String> vTitleBackground) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setLOwnerUid(lOwnerUid);
        this.setIRoomGrade(iRoomGrade);
        this.setIJoinFee(iJoinFee);
        this.setIJoinStatus(iJoinStatus);
        this.setIMemberType(iMemberType);
        this.setVMemPrivilege(vMemPrivilege);
        this.setIRoomLevel(iRoomLevel);
        this.setIMemberCount(iMemberCount);
        this.setSLvIconUrl(sLvIconUrl);
        this.setVTitleBackground(vTitleBackground);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        // The getClass comparison keeps subclass instances unequal to this class.
        if (getClass() != obj.getClass())
            return false;
        GetRoomClubInfoRsp other = (GetRoomClubInfoRsp) obj;
        return (com.duowan.taf.jce.JceUtil.equals(this.iCode, other.iCode))
                && (com.duowan.taf.jce.JceUtil.equals(this.sErrMsg, other.sErrMsg))
                && (com.duowan.taf.jce.JceUtil.equals(this.lOwnerUid, other.lOwnerUid))
                && (com.duowan.taf.jce.JceUtil.equals(this.iRoomGrade, other.iRoomGrade))
                && (com.duowan.taf.jce.JceUtil.equals(this.iJoinFee, other.iJoinFee))
                && (com.duowan.taf.jce.JceUtil.equals(this.iJoinStatus, other.iJoinStatus))
                && (com.duowan.taf.jce.JceUtil.equals(this.iMemberType, other.iMemberType))
                && (com.duowan.taf.jce.JceUtil.equals(this.vMemPrivilege, other.vMemPrivilege))
                && (com.duowan.taf.jce.JceUtil.equals(this.iRoomLevel, other.iRoomLevel))
                && (com.duowan.taf.jce.JceUtil.equals(this.iMemberCount, other.iMemberCount))
                && (com.duowan.taf.jce.JceUtil.equals(this.sLvIconUrl, other.sLvIconUrl))
                && (com.duowan.taf.jce.JceUtil.equals(this.vTitleBackground, other.vTitleBackground));
    }

    @Override
    public int hashCode() {
        // The twelve per-field hashes go through Arrays.hashCode in equals order; reordering this
        // array changes every hash value, but it does not change which objects are equal.
        return Arrays.hashCode(new int[] {
                com.duowan.taf.jce.JceUtil.hashCode(this.iCode),
                com.duowan.taf.jce.JceUtil.hashCode(this.sErrMsg),
                com.duowan.taf.jce.JceUtil.hashCode(this.lOwnerUid),
                com.duowan.taf.jce.JceUtil.hashCode(this.iRoomGrade),
                com.duowan.taf.jce.JceUtil.hashCode(this.iJoinFee),
                com.duowan.taf.jce.JceUtil.hashCode(this.iJoinStatus),
                com.duowan.taf.jce.JceUtil.hashCode(this.iMemberType),
                com.duowan.taf.jce.JceUtil.hashCode(this.vMemPrivilege),
                com.duowan.taf.jce.JceUtil.hashCode(this.iRoomLevel),
                com.duowan.taf.jce.JceUtil.hashCode(this.iMemberCount),
                com.duowan.taf.jce.JceUtil.hashCode(this.sLvIconUrl),
                com.duowan.taf.jce.JceUtil.hashCode(this.vTitleBackground)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // A failed super.clone is swallowed, and null is returned in that case.
            o = super.clone();
        } catch (CloneNotSupportedException ce) {
        }
        return o;
    }

    public String className() {
        return "Nimo.GetRoomClubInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetRoomClubInfoRsp";
    }

    /**
     * The int and long fields are always written, while sErrMsg (1), vMemPrivilege (7), sLvIconUrl
     * (10) and vTitleBackground (11) are skipped when null. A default-built instance therefore
     * omits tags 7 and 11, because both lists start as null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.lOwnerUid, 2);
        _os.write(this.iRoomGrade, 3);
        _os.write(this.iJoinFee, 4);
        _os.write(this.iJoinStatus, 5);
        _os.write(this.iMemberType, 6);
        if (null != this.vMemPrivilege) {
            _os.write(this.vMemPrivilege, 7);
        }
        _os.write(this.iRoomLevel, 8);
        _os.write(this.iMemberCount, 9);
        if (null != this.sLvIconUrl) {
            _os.write(this.sLvIconUrl, 10);
        }
        if (null != this.vTitleBackground) {
            _os.write(this.vTitleBackground, 11);
        }
    }

    /**
     * One-element template lists: the single element shows the stream which element type to decode
     * for tags 7 and 11. They are static, so every instance shares them.
     */
    static ArrayList<MemberPrivilege> cache_vMemPrivilege;
    static ArrayList<String> cache_vTitleBackground;
    @Override
    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        this.setLOwnerUid(_is.read(this.lOwnerUid, 2, false));
        this.setIRoomGrade(_is.read(this.iRoomGrade, 3, false));
        this.setIJoinFee(_is.read(this.iJoinFee, 4, false));
        this.setIJoinStatus(_is.read(this.iJoinStatus, 5, false));
        this.setIMemberType(_is.read(this.iMemberType, 6, false));
        // Built only while still null, so later calls reuse the same list. Its one MemberPrivilege
        // element lets tag 7 decode as a list of those structs.
        if (null == cache_vMemPrivilege) {
            cache_vMemPrivilege = new ArrayList<MemberPrivilege>();
            cache_vMemPrivilege.add(new MemberPrivilege());
        }
        // The result is cast through ArrayList<?> to the typed list, which is an unchecked
        // conversion that relies on the template having fixed the element type.
        this.setVMemPrivilege((ArrayList<MemberPrivilege>) (ArrayList<?>) _is.read(cache_vMemPrivilege, 7, false));
        this.setIRoomLevel(_is.read(this.iRoomLevel, 8, false));
        this.setIMemberCount(_is.read(this.iMemberCount, 9, false));
        // Tag 10 is read as a string with no default argument, unlike the int and long reads,
        // which pass the current field value.
        this.setSLvIconUrl(_is.readString(10, false));
        if (null == cache_vTitleBackground) {
            cache_vTitleBackground = new ArrayList<String>();
            // The empty-string element marks the elements of tag 11 as strings.
            cache_vTitleBackground.add("");
        }
        this.setVTitleBackground((ArrayList<String>) (ArrayList<?>) _is.read(cache_vTitleBackground, 11, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.lOwnerUid, "lOwnerUid");
        _ds.display(this.iRoomGrade, "iRoomGrade");
        _ds.display(this.iJoinFee, "iJoinFee");
        _ds.display(this.iJoinStatus, "iJoinStatus");
        _ds.display(this.iMemberType, "iMemberType");
        _ds.display(this.vMemPrivilege, "vMemPrivilege");
        _ds.display(this.iRoomLevel, "iRoomLevel");
        _ds.display(this.iMemberCount, "iMemberCount");
        _ds.display(this.sLvIconUrl, "sLvIconUrl");
        _ds.display(this.vTitleBackground, "vTitleBackground");
    }

    public static final Parcelable.Creator<GetRoomClubInfoRsp> CREATOR =
            new Parcelable.Creator<GetRoomClubInfoRsp>() {
                @Override
                public GetRoomClubInfoRsp createFromParcel(Parcel _is) {
                    // Decodes the byte array written by writeToParcel into a newly built default
                    // instance through readFrom.
                    byte[] b = _is.createByteArray();
                    JceInputStream is = new JceInputStream();
                    is.warp(b);
                    GetRoomClubInfoRsp jb = new GetRoomClubInfoRsp();
                    jb.readFrom(is);
                    return jb;
                }

                @Override
                public GetRoomClubInfoRsp[] newArray(int size) {
                    return new GetRoomClubInfoRsp[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _os, int flags) {
        // Encodes through writeTo and stores the bytes as one array, which CREATOR reads back with
        // createByteArray.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _os.writeByteArray(os.toByteArray());
    }

    public int iCode = 0;

    public String sErrMsg = "";

    public long lOwnerUid = 0L;

    public int iRoomGrade = 0;

    public int iJoinFee = 0;

    public int iJoinStatus = 0;

    public int iMemberType = 0;

    /**
     * Starts as null, so writeTo skips tag 7 until a list is set or read.
     */
    public ArrayList<MemberPrivilege> vMemPrivilege = null;

    public int iRoomLevel = 0;

    public int iMemberCount = 0;

    public String sLvIconUrl = "";

    /**
     * Starts as null, so writeTo skips tag 11 until a list is set or read.
     */
    public ArrayList<String> vTitleBackground = null;

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public long getLOwnerUid() {
        return lOwnerUid;
    }

    public void setLOwnerUid(long lOwnerUid) {
        this.lOwnerUid = lOwnerUid;
    }

    public int getIRoomGrade() {
        return iRoomGrade;
    }

    public void setIRoomGrade(int iRoomGrade) {
        this.iRoomGrade = iRoomGrade;
    }

    public int getIJoinFee() {
        return iJoinFee;
    }

    public void setIJoinFee(int iJoinFee) {
        this.iJoinFee = iJoinFee;
    }

    public int getIJoinStatus() {
        return iJoinStatus;
    }

    public void setIJoinStatus(int iJoinStatus) {
        this.iJoinStatus = iJoinStatus;
    }

    public int getIMemberType() {
        return iMemberType;
    }

    public void setIMemberType(int iMemberType) {
        this.iMemberType = iMemberType;
    }

    public ArrayList<MemberPrivilege> getVMemPrivilege() {
        return vMemPrivilege;
    }

    public void setVMemPrivilege(ArrayList<MemberPrivilege> vMemPrivilege) {
        this.vMemPrivilege = vMemPrivilege;
    }

    public int getIRoomLevel() {
        return iRoomLevel;
    }

    public void setIRoomLevel(int iRoomLevel) {
        this.iRoomLevel = iRoomLevel;
    }

    public int getIMemberCount() {
        return iMemberCount;
    }

    public void setIMemberCount(int iMemberCount) {
        this.iMemberCount = iMemberCount;
    }

    public String getSLvIconUrl() {
        return sLvIconUrl;
    }

    public void setSLvIconUrl(String sLvIconUrl) {
        this.sLvIconUrl = sLvIconUrl;
    }

    public ArrayList<String> getVTitleBackground() {
        return vTitleBackground;
    }

    public void setVTitleBackground(ArrayList<String> vTitleBackground) {
        this.vTitleBackground = vTitleBackground;
    }

}
