/*
 * Holds one team member's record as a JCE struct with nine tagged fields, and moves it through the
 * JCE wire format and Android parcels. writeTo emits the fields under tags 0 through 8 and
 * readFrom reads the same tags back, so the two must change together whenever a field is added or
 * renumbered. Parcel transport reuses that pair: writeToParcel stores the encoded bytes and
 * CREATOR decodes them with readFrom, so a parcel carries exactly what writeTo produces. Decoding
 * the nested PKRankInfo relies on a static template that is created lazily and shared by all
 * instances of this class.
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

public class TeamSytaToMemberData extends JceStruct implements Cloneable, Parcelable {

    /**
     * Rebuilds an object from a parcel by taking the byte array that writeToParcel wrote, wrapping
     * it in a JceInputStream and running readFrom on a fresh default instance, so a numeric tag
     * missing from the bytes leaves that field at its initial value.
     */
    public static final Creator<TeamSytaToMemberData> CREATOR = new Creator<>() {
        @Override
        public TeamSytaToMemberData createFromParcel(Parcel in) {
            byte[] data = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            TeamSytaToMemberData teamSytaToMemberData = new TeamSytaToMemberData();
            teamSytaToMemberData.readFrom(is);
            return teamSytaToMemberData;
        }

        @Override
        public TeamSytaToMemberData[] newArray(int size) {
            return new TeamSytaToMemberData[size];
        }
    };
    public String className() {
        return "Nimo.TeamSytaToMemberData";
    }
    public String fullClassName() {
        return "com.duowan.Nimo.TeamSytaToMemberData";
    }
    public int iMemberIndex = 0;
    public long lMemberUID = 0;
    public int iMemberType = 0;
    public long lJoinTime = 0;
    public int iMemberStatus = 0;
    public long lLastUpdateTime = 0;
    public String sAvatar = "";
    public String sNickName = "";
    public PKRankInfo tPKRankInfo = null;

    /**
     * Field initializers have already run when this body executes, so each setter only writes back
     * the same value; the object starts with zeros, empty strings and a null PKRankInfo.
     */
    public TeamSytaToMemberData() {
        setIMemberIndex(iMemberIndex);
        setLMemberUID(lMemberUID);
        setIMemberType(iMemberType);
        setLJoinTime(lJoinTime);
        setIMemberStatus(iMemberStatus);
        setLLastUpdateTime(lLastUpdateTime);
        setSAvatar(sAvatar);
        setSNickName(sNickName);
        setTPKRankInfo(tPKRankInfo);
    }
    public TeamSytaToMemberData(int iMemberIndex, long lMemberUID, int iMemberType, long lJoinTime, int iMemberStatus, long lLastUpdateTime, String sAvatar, String sNickName, PKRankInfo tPKRankInfo) {
        setIMemberIndex(iMemberIndex);
        setLMemberUID(lMemberUID);
        setIMemberType(iMemberType);
        setLJoinTime(lJoinTime);
        setIMemberStatus(iMemberStatus);
        setLLastUpdateTime(lLastUpdateTime);
        setSAvatar(sAvatar);
        setSNickName(sNickName);
        setTPKRankInfo(tPKRankInfo);
    }
    /**
     * Shallow copy through super.clone, so the copy shares the same PKRankInfo instance and
     * strings; if super.clone throws, the exception is swallowed and null is returned.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iMemberIndex, "iMemberIndex");
        _ds.display(this.lMemberUID, "lMemberUID");
        _ds.display(this.iMemberType, "iMemberType");
        _ds.display(this.lJoinTime, "lJoinTime");
        _ds.display(this.iMemberStatus, "iMemberStatus");
        _ds.display(this.lLastUpdateTime, "lLastUpdateTime");
        _ds.display(this.sAvatar, "sAvatar");
        _ds.display(this.sNickName, "sNickName");
        _ds.display(this.tPKRankInfo, "tPKRankInfo");
    }
    /**
     * Compares all nine fields through JceUtil; the exact getClass check means an object of any
     * other class, subclasses included, is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        TeamSytaToMemberData t = (TeamSytaToMemberData) o;
        return JceUtil.equals(this.iMemberIndex, t.iMemberIndex)
                && JceUtil.equals(this.lMemberUID, t.lMemberUID)
                && JceUtil.equals(this.iMemberType, t.iMemberType)
                && JceUtil.equals(this.lJoinTime, t.lJoinTime)
                && JceUtil.equals(this.iMemberStatus, t.iMemberStatus)
                && JceUtil.equals(this.lLastUpdateTime, t.lLastUpdateTime)
                && JceUtil.equals(this.sAvatar, t.sAvatar)
                && JceUtil.equals(this.sNickName, t.sNickName)
                && JceUtil.equals(this.tPKRankInfo, t.tPKRankInfo);
    }

    public int getIMemberIndex() {
        return iMemberIndex;
    }
    public int getIMemberStatus() {
        return iMemberStatus;
    }
    public int getIMemberType() {
        return iMemberType;
    }
    public long getLJoinTime() {
        return lJoinTime;
    }
    public long getLLastUpdateTime() {
        return lLastUpdateTime;
    }
    public long getLMemberUID() {
        return lMemberUID;
    }
    public String getSAvatar() {
        return sAvatar;
    }
    public String getSNickName() {
        return sNickName;
    }
    public PKRankInfo getTPKRankInfo() {
        return tPKRankInfo;
    }
    /**
     * Hashes the same nine fields that equals compares, each through JceUtil, then folds the nine
     * ints with Arrays.hashCode, so equal objects get equal hashes as long as both methods cover
     * the same fields.
     */
    public int hashCode() {
        int[] result = new int[9];
        result[0] = JceUtil.hashCode(this.iMemberIndex);
        result[1] = JceUtil.hashCode(this.lMemberUID);
        result[2] = JceUtil.hashCode(this.iMemberType);
        result[3] = JceUtil.hashCode(this.lJoinTime);
        result[4] = JceUtil.hashCode(this.iMemberStatus);
        result[5] = JceUtil.hashCode(this.lLastUpdateTime);
        result[6] = JceUtil.hashCode(this.sAvatar);
        result[7] = JceUtil.hashCode(this.sNickName);
        result[8] = JceUtil.hashCode(this.tPKRankInfo);
        return Arrays.hashCode(result);
    }
    public void readFrom(JceInputStream _is) {
        // Each tag is read with the required flag set to false, and the current field value is
        // passed as the fallback used when the tag is absent.
        setIMemberIndex(_is.read(this.iMemberIndex, 0, false));
        setLMemberUID(_is.read(this.lMemberUID, 1, false));
        setIMemberType(_is.read(this.iMemberType, 2, false));
        setLJoinTime(_is.read(this.lJoinTime, 3, false));
        setIMemberStatus(_is.read(this.iMemberStatus, 4, false));
        setLLastUpdateTime(_is.read(this.lLastUpdateTime, 5, false));
        // Strings are fetched by tag alone, with no current value passed in as a fallback.
        setSAvatar(_is.readString(6, false));
        setSNickName(_is.readString(7, false));
        // The template is built only on the first decode and then reused by every instance; it is
        // handed to read to decode tag 8.
        if (cache_tPKRankInfo == null) {
            cache_tPKRankInfo = new PKRankInfo();
        }
        setTPKRankInfo((PKRankInfo) _is.read(cache_tPKRankInfo, 8, false));
    }
    public void setIMemberIndex(int iMemberIndex) {
        this.iMemberIndex = iMemberIndex;
    }
    public void setIMemberStatus(int iMemberStatus) {
        this.iMemberStatus = iMemberStatus;
    }
    public void setIMemberType(int iMemberType) {
        this.iMemberType = iMemberType;
    }
    public void setLJoinTime(long lJoinTime) {
        this.lJoinTime = lJoinTime;
    }
    public void setLLastUpdateTime(long lLastUpdateTime) {
        this.lLastUpdateTime = lLastUpdateTime;
    }
    public void setLMemberUID(long lMemberUID) {
        this.lMemberUID = lMemberUID;
    }
    public void setSAvatar(String h) {
        this.sAvatar = h;
    }
    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }
    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }
    /**
     * The six numeric fields are always written, while the three reference fields are written only
     * when non-null. Example: with sNickName null and every other field set, the output holds tags
     * 0 to 6 and tag 8, and no tag 7.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iMemberIndex, 0);
        _os.write(this.lMemberUID, 1);
        _os.write(this.iMemberType, 2);
        _os.write(this.lJoinTime, 3);
        _os.write(this.iMemberStatus, 4);
        _os.write(this.lLastUpdateTime, 5);
        if (this.sAvatar != null) {
            _os.write(this.sAvatar, 6);
        }
        if (this.sNickName != null) {
            _os.write(this.sNickName, 7);
        }
        if (this.tPKRankInfo != null) {
            _os.write(this.tPKRankInfo, 8);
        }
    }
    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Encodes through writeTo into a fresh JceOutputStream and writes the result as one byte
     * array, which CREATOR reads back with createByteArray; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }
    /**
     * Assigned by readFrom the first time it runs; being static, one object serves every decode of
     * this class.
     */
    static PKRankInfo cache_tPKRankInfo = null;
}
