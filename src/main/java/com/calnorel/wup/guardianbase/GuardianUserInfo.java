/*
 * Holds one guardian user's record as a Jce struct: two numeric ids, a nested GuardianInfo, a fan
 * level and several strings, each bound to a fixed tag from 0 to 12. writeTo and readFrom convert
 * between the fields and a Jce stream using those tags. The Parcelable side reuses them, so a
 * parcel holds only the byte array produced by writeTo, and the object is rebuilt from it through
 * readFrom. equals, hashCode and display walk the same thirteen fields in tag order. The only
 * state shared between instances is the static GuardianInfo used while reading.
 */
package com.calnorel.wup.guardianbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GuardianUserInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created by the first readFrom call on any instance and kept for every later read. It is
     * handed to the stream for tag 2 and is never assigned to tGuardianInfo directly; only the
     * value the read returns is stored.
     */
    static GuardianInfo cache_tGuardianInfo;
    // Parcels carry the Jce-encoded bytes of the struct
    public static final Parcelable.Creator<GuardianUserInfo> CREATOR = new Parcelable.Creator<GuardianUserInfo>() {
        // Reverses writeToParcel by wrapping the written byte array in a fresh stream and decoding
        // it into a new default-constructed instance. The result depends only on the tags readFrom
        // finds in those bytes.
        public GuardianUserInfo createFromParcel(Parcel parcel) {
            byte[] data = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(data);
            GuardianUserInfo guardianUserInfo = new GuardianUserInfo();
            guardianUserInfo.readFrom(jceInputStream);
            return guardianUserInfo;
        }

        public GuardianUserInfo[] newArray(int size) {
            return new GuardianUserInfo[size];
        }
    };
    /**
     * String fields start as empty strings rather than null, so a freshly built instance writes
     * every string tag. writeTo leaves out only the strings that have been set to null.
     */
    public String sAnchorAvatarUrl = "";
    public String sAnchorNickName = "";
    public String sAvatarUrl = "";
    public String sBadgeIcon = "";
    public String sBadgeName = "";
    public String sDynamicAvatarBoxUrl = "";
    public String sLeftBadgeIcon = "";
    public String sLeftBadgeIconV2 = "";
    public String sNickName = "";
    /**
     * Null by default, so a default instance has no tag 2 in its encoding until a GuardianInfo is
     * set.
     */
    public GuardianInfo tGuardianInfo = null;
    /**
     * The primitive fields iFanLevel, iIndex and lUID are always written by writeTo, zero
     * included.
     */
    public int iFanLevel = 0;
    public int iIndex = 0;
    public long lUID = 0;

    /**
     * Each setter receives the field's own initial value, so the object keeps the declared
     * defaults: zeros, empty strings and a null tGuardianInfo.
     */
    public GuardianUserInfo() {
        setIIndex(0);
        setLUID(this.lUID);
        setTGuardianInfo(this.tGuardianInfo);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setSAnchorNickName(this.sAnchorNickName);
        setSAnchorAvatarUrl(this.sAnchorAvatarUrl);
        setSBadgeIcon(this.sBadgeIcon);
        setSBadgeName(this.sBadgeName);
        setSLeftBadgeIcon(this.sLeftBadgeIcon);
        setSLeftBadgeIconV2(this.sLeftBadgeIconV2);
        setIFanLevel(this.iFanLevel);
        setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
    }

    /**
     * Assigns every argument through its setter without checks. Null strings or a null
     * tGuardianInfo are accepted and only cause writeTo to omit those tags.
     */
    public GuardianUserInfo(int iIndex, long lUID, GuardianInfo tGuardianInfo, String sNickName, String sAvatarUrl, String sAnchorNickName, String sAnchorAvatarUrl, String sBadgeIcon, String sBadgeName, String sLeftBadgeIcon, String sLeftBadgeIconV2, int iFanLevel, String sDynamicAvatarBoxUrl) {
        setIIndex(iIndex);
        setLUID(lUID);
        setTGuardianInfo(tGuardianInfo);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setSAnchorNickName(sAnchorNickName);
        setSAnchorAvatarUrl(sAnchorAvatarUrl);
        setSBadgeIcon(sBadgeIcon);
        setSBadgeName(sBadgeName);
        setSLeftBadgeIcon(sLeftBadgeIcon);
        setSLeftBadgeIconV2(sLeftBadgeIconV2);
        setIFanLevel(iFanLevel);
        setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
    }

    /**
     * Returns a dotted struct name that differs from fullClassName, which gives the Java package
     * path of this class.
     */
    public String className() {
        return "Nimo.GuardianUserInfo";
    }

    /**
     * Defers to the superclass clone. If that throws CloneNotSupportedException, the caller gets
     * null instead of an exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field to sb under its own name, in tag order, through a JceDisplayer set to the
     * given level.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iIndex, "iIndex");
        jceDisplayer.display(this.lUID, "lUID");
        jceDisplayer.display(this.tGuardianInfo, "tGuardianInfo");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.sAnchorNickName, "sAnchorNickName");
        jceDisplayer.display(this.sAnchorAvatarUrl, "sAnchorAvatarUrl");
        jceDisplayer.display(this.sBadgeIcon, "sBadgeIcon");
        jceDisplayer.display(this.sBadgeName, "sBadgeName");
        jceDisplayer.display(this.sLeftBadgeIcon, "sLeftBadgeIcon");
        jceDisplayer.display(this.sLeftBadgeIconV2, "sLeftBadgeIconV2");
        jceDisplayer.display(this.iFanLevel, "iFanLevel");
        jceDisplayer.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
    }

    /**
     * Compares exact runtime classes, so a subclass instance never equals a GuardianUserInfo, then
     * checks all thirteen fields with JceUtil.equals. Keep this field set the same as the one
     * hashCode combines.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GuardianUserInfo guardianUserInfo = (GuardianUserInfo) obj;
        return JceUtil.equals(this.iIndex, guardianUserInfo.iIndex) && JceUtil.equals(this.lUID, guardianUserInfo.lUID) && JceUtil.equals(this.tGuardianInfo, guardianUserInfo.tGuardianInfo) && JceUtil.equals(this.sNickName, guardianUserInfo.sNickName) && JceUtil.equals(this.sAvatarUrl, guardianUserInfo.sAvatarUrl) && JceUtil.equals(this.sAnchorNickName, guardianUserInfo.sAnchorNickName) && JceUtil.equals(this.sAnchorAvatarUrl, guardianUserInfo.sAnchorAvatarUrl) && JceUtil.equals(this.sBadgeIcon, guardianUserInfo.sBadgeIcon) && JceUtil.equals(this.sBadgeName, guardianUserInfo.sBadgeName) && JceUtil.equals(this.sLeftBadgeIcon, guardianUserInfo.sLeftBadgeIcon) && JceUtil.equals(this.sLeftBadgeIconV2, guardianUserInfo.sLeftBadgeIconV2) && JceUtil.equals(this.iFanLevel, guardianUserInfo.iFanLevel) && JceUtil.equals(this.sDynamicAvatarBoxUrl, guardianUserInfo.sDynamicAvatarBoxUrl);
    }

    public String fullClassName() {
        return "com.calnorel.wup.guardianbase.GuardianUserInfo";
    }

    public int getIFanLevel() {
        return this.iFanLevel;
    }

    public int getIIndex() {
        return this.iIndex;
    }

    public long getLUID() {
        return this.lUID;
    }

    public String getSAnchorAvatarUrl() {
        return this.sAnchorAvatarUrl;
    }

    public String getSAnchorNickName() {
        return this.sAnchorNickName;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public String getSBadgeIcon() {
        return this.sBadgeIcon;
    }

    public String getSBadgeName() {
        return this.sBadgeName;
    }

    public String getSDynamicAvatarBoxUrl() {
        return this.sDynamicAvatarBoxUrl;
    }

    public String getSLeftBadgeIcon() {
        return this.sLeftBadgeIcon;
    }

    public String getSLeftBadgeIconV2() {
        return this.sLeftBadgeIconV2;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public GuardianInfo getTGuardianInfo() {
        return this.tGuardianInfo;
    }

    /**
     * Hashes the same thirteen fields as equals, one slot each in tag order, and folds them with
     * Arrays.hashCode. That fold starts from 1 and takes 31 times the running value plus each
     * slot; with two slots holding 2 and 3 it gives (31*1+2)*31+3 = 1026.
     */
    public int hashCode() {
        int[] hashes = new int[13];
        hashes[0] = JceUtil.hashCode(this.iIndex);
        hashes[1] = JceUtil.hashCode(this.lUID);
        hashes[2] = JceUtil.hashCode(this.tGuardianInfo);
        hashes[3] = JceUtil.hashCode(this.sNickName);
        hashes[4] = JceUtil.hashCode(this.sAvatarUrl);
        hashes[5] = JceUtil.hashCode(this.sAnchorNickName);
        hashes[6] = JceUtil.hashCode(this.sAnchorAvatarUrl);
        hashes[7] = JceUtil.hashCode(this.sBadgeIcon);
        hashes[8] = JceUtil.hashCode(this.sBadgeName);
        hashes[9] = JceUtil.hashCode(this.sLeftBadgeIcon);
        hashes[10] = JceUtil.hashCode(this.sLeftBadgeIconV2);
        hashes[11] = JceUtil.hashCode(this.iFanLevel);
        hashes[12] = JceUtil.hashCode(this.sDynamicAvatarBoxUrl);
        return Arrays.hashCode(hashes);
    }

    /**
     * Reads tags 0 to 12 with the same numbers writeTo uses, each marked as not required. The
     * numeric reads pass the current field value to the stream as the value to fall back on.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIIndex(jceInputStream.read(this.iIndex, 0, false));
        setLUID(jceInputStream.read(this.lUID, 1, false));
        // The shared GuardianInfo is built only on first use, so later reads of tag 2 reuse one
        // instance.
        if (cache_tGuardianInfo == null) {
            cache_tGuardianInfo = new GuardianInfo();
        }
        setTGuardianInfo((GuardianInfo) jceInputStream.read(cache_tGuardianInfo, 2, false));
        setSNickName(jceInputStream.readString(3, false));
        setSAvatarUrl(jceInputStream.readString(4, false));
        setSAnchorNickName(jceInputStream.readString(5, false));
        setSAnchorAvatarUrl(jceInputStream.readString(6, false));
        setSBadgeIcon(jceInputStream.readString(7, false));
        setSBadgeName(jceInputStream.readString(8, false));
        setSLeftBadgeIcon(jceInputStream.readString(9, false));
        setSLeftBadgeIconV2(jceInputStream.readString(10, false));
        setIFanLevel(jceInputStream.read(this.iFanLevel, 11, false));
        setSDynamicAvatarBoxUrl(jceInputStream.readString(12, false));
    }

    public void setIFanLevel(int iFanLevel) {
        this.iFanLevel = iFanLevel;
    }

    public void setIIndex(int iIndex) {
        this.iIndex = iIndex;
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setSAnchorAvatarUrl(String sAnchorAvatarUrl) {
        this.sAnchorAvatarUrl = sAnchorAvatarUrl;
    }

    public void setSAnchorNickName(String sAnchorNickName) {
        this.sAnchorNickName = sAnchorNickName;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSBadgeIcon(String sBadgeIcon) {
        this.sBadgeIcon = sBadgeIcon;
    }

    public void setSBadgeName(String sBadgeName) {
        this.sBadgeName = sBadgeName;
    }

    public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl) {
        this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
    }

    public void setSLeftBadgeIcon(String sLeftBadgeIcon) {
        this.sLeftBadgeIcon = sLeftBadgeIcon;
    }

    public void setSLeftBadgeIconV2(String sLeftBadgeIconV2) {
        this.sLeftBadgeIconV2 = sLeftBadgeIconV2;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void setTGuardianInfo(GuardianInfo tGuardianInfo) {
        this.tGuardianInfo = tGuardianInfo;
    }

    /**
     * Writes tags 0 to 12 in ascending order. The three primitive fields are always emitted, while
     * each reference field is skipped when null; for example, a null sNickName produces no tag 3
     * at all.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iIndex, 0);
        jceOutputStream.write(this.lUID, 1);
        if (this.tGuardianInfo != null) {
            jceOutputStream.write(this.tGuardianInfo, 2);
        }
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 3);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 4);
        }
        if (this.sAnchorNickName != null) {
            jceOutputStream.write(this.sAnchorNickName, 5);
        }
        if (this.sAnchorAvatarUrl != null) {
            jceOutputStream.write(this.sAnchorAvatarUrl, 6);
        }
        if (this.sBadgeIcon != null) {
            jceOutputStream.write(this.sBadgeIcon, 7);
        }
        if (this.sBadgeName != null) {
            jceOutputStream.write(this.sBadgeName, 8);
        }
        if (this.sLeftBadgeIcon != null) {
            jceOutputStream.write(this.sLeftBadgeIcon, 9);
        }
        if (this.sLeftBadgeIconV2 != null) {
            jceOutputStream.write(this.sLeftBadgeIconV2, 10);
        }
        jceOutputStream.write(this.iFanLevel, 11);
        if (this.sDynamicAvatarBoxUrl != null) {
            jceOutputStream.write(this.sDynamicAvatarBoxUrl, 12);
        }
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct into a new stream with writeTo and stores the bytes as one array for
     * createFromParcel to decode. flags is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
