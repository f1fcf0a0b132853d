/*
 * Holds one user record of twenty public fields (two longs, nine ints and nine strings) and moves
 * it over the wire as a JCE struct. writeTo emits each field under a fixed tag from 0 to 19 and
 * readFrom reads the same tags back, so the two must stay in step. Android parceling reuses that
 * pair by wrapping the encoded JCE bytes in a single Parcel byte array. equals, hashCode and
 * display each walk the same twenty fields, so a new field must be added to all of them, to both
 * constructors and to the tag lists.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VipBarItem extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers have already run when this body starts, so each setter call stores the
     * value the field already holds. The longs and ints stay 0 and the strings stay empty rather
     * than null, which means a fresh instance writes every string tag in writeTo.
     */
    public VipBarItem() {
        setLUserId(this.lUserId);
        setLUidLocal(this.lUidLocal);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setSAvatarBoxUrl(this.sAvatarBoxUrl);
        setISex(this.iSex);
        setSCountryCode(this.sCountryCode);
        setIRank(this.iRank);
        setIRoyalLevel(this.iRoyalLevel);
        setIFanLv(this.iFanLv);
        setSBadgeName(this.sBadgeName);
        setISubscribeLv(this.iSubscribeLv);
        setSBadgeIcon(this.sBadgeIcon);
        setSDynamicAvatarBoxUrl(this.sDynamicAvatarBoxUrl);
        setIUserLevel(this.iUserLevel);
        setSLeftBadgeIcon(this.sLeftBadgeIcon);
        setISVipLevel(this.iSVipLevel);
        setSLeftBadgeIconV2(this.sLeftBadgeIconV2);
        setIGuardianLv(this.iGuardianLv);
        setIMysteror(this.iMysteror);
    }

    /**
     * A CloneNotSupportedException from super.clone is swallowed, so a failure returns null
     * instead of throwing, and callers that cast the result must allow for that.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Returns the protocol-side struct name, which differs from the Java class name returned by
     * fullClassName below.
     */
    public String className() {
        return "Nimo.VipBarItem";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.VipBarItem";
    }

    /**
     * Zero tells Android the parcel carries no file descriptors, only the byte array written by
     * writeToParcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as one length-prefixed array;
     * flags is not used. createFromParcel must read it back with createByteArray so that the two
     * calls pair up.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<VipBarItem> CREATOR = new Creator<VipBarItem>() {
        public VipBarItem createFromParcel(Parcel parcel) {
            // Decodes into a fresh default instance, so any numeric tag missing from the bytes
            // keeps the initializer value that readFrom passes in as the default.
            byte[] bArr = parcel.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(bArr);
            final VipBarItem r = new VipBarItem();
            r.readFrom(jis);
            return r;
        }

        // Part of the Parcelable.Creator contract; the new array's slots all start as null.
        public VipBarItem[] newArray(int size) {
            return new VipBarItem[size];
        }
    };

    /**
     * Appends each field's value with its label to sb through a JceDisplayer built with l. The
     * order here follows the tags but has no effect on the wire format.
     */
    public void display(StringBuilder sb, int l) {
        JceDisplayer sd = new JceDisplayer(sb, l);
        sd.display(this.lUserId, "lUserId");
        sd.display(this.lUidLocal, "lUidLocal");
        sd.display(this.sNickName, "sNickName");
        sd.display(this.sAvatarUrl, "sAvatarUrl");
        sd.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
        sd.display(this.iSex, "iSex");
        sd.display(this.sCountryCode, "sCountryCode");
        sd.display(this.iRank, "iRank");
        sd.display(this.iRoyalLevel, "iRoyalLevel");
        sd.display(this.iFanLv, "iFanLv");
        sd.display(this.sBadgeName, "sBadgeName");
        sd.display(this.iSubscribeLv, "iSubscribeLv");
        sd.display(this.sBadgeIcon, "sBadgeIcon");
        sd.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
        sd.display(this.iUserLevel, "iUserLevel");
        sd.display(this.sLeftBadgeIcon, "sLeftBadgeIcon");
        sd.display(this.iSVipLevel, "iSVipLevel");
        sd.display(this.sLeftBadgeIconV2, "sLeftBadgeIconV2");
        sd.display(this.iGuardianLv, "iGuardianLv");
        sd.display(this.iMysteror, "iMysteror");
    }

    /**
     * Two items are equal only when their exact runtime classes match and all twenty fields match
     * under JceUtil.equals, so an instance of a subclass never equals a VipBarItem. Every field
     * compared here must also feed hashCode, so that equal objects still produce equal hashes.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VipBarItem t = (VipBarItem) o;
        if (JceUtil.equals(this.lUserId, t.lUserId) && JceUtil.equals(this.lUidLocal, t.lUidLocal) && JceUtil.equals(this.sNickName, t.sNickName) && JceUtil.equals(this.sAvatarUrl, t.sAvatarUrl) && JceUtil.equals(this.sAvatarBoxUrl, t.sAvatarBoxUrl) && JceUtil.equals(this.iSex, t.iSex) && JceUtil.equals(this.sCountryCode, t.sCountryCode) && JceUtil.equals(this.iRank, t.iRank) && JceUtil.equals(this.iRoyalLevel, t.iRoyalLevel) && JceUtil.equals(this.iFanLv, t.iFanLv) && JceUtil.equals(this.sBadgeName, t.sBadgeName) && JceUtil.equals(this.iSubscribeLv, t.iSubscribeLv) && JceUtil.equals(this.sBadgeIcon, t.sBadgeIcon) && JceUtil.equals(this.sDynamicAvatarBoxUrl, t.sDynamicAvatarBoxUrl) && JceUtil.equals(this.iUserLevel, t.iUserLevel) && JceUtil.equals(this.sLeftBadgeIcon, t.sLeftBadgeIcon) && JceUtil.equals(this.iSVipLevel, t.iSVipLevel) && JceUtil.equals(this.sLeftBadgeIconV2, t.sLeftBadgeIconV2) && JceUtil.equals(this.iGuardianLv, t.iGuardianLv) && JceUtil.equals(this.iMysteror, t.iMysteror)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Each field's JceUtil hash goes into an int array in tag order, and Arrays.hashCode
        // combines them. That combination depends on position, so swapping two fields changes the
        // hash, and the field list has to match equals exactly.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUserId), JceUtil.hashCode(this.lUidLocal), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.sAvatarBoxUrl), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.sCountryCode), JceUtil.hashCode(this.iRank), JceUtil.hashCode(this.iRoyalLevel), JceUtil.hashCode(this.iFanLv), JceUtil.hashCode(this.sBadgeName), JceUtil.hashCode(this.iSubscribeLv), JceUtil.hashCode(this.sBadgeIcon), JceUtil.hashCode(this.sDynamicAvatarBoxUrl), JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.sLeftBadgeIcon), JceUtil.hashCode(this.iSVipLevel), JceUtil.hashCode(this.sLeftBadgeIconV2), JceUtil.hashCode(this.iGuardianLv), JceUtil.hashCode(this.iMysteror)});
    }



    /**
     * Stores every argument through its setter in tag order. String arguments are kept as given,
     * including null, and writeTo then leaves a null string out of its output.
     */
    public VipBarItem(final long lUserId, final long lUidLocal, final String sNickName, final String sAvatarUrl, final String sAvatarBoxUrl, final int iSex, final String sCountryCode, final int iRank, final int iRoyalLevel, final int iFanLv, final String sBadgeName, final int iSubscribeLv, final String sBadgeIcon, final String sDynamicAvatarBoxUrl, final int iUserLevel, final String sLeftBadgeIcon, final int iSVipLevel, final String sLeftBadgeIconV2, final int iGuardianLv, final int iMysteror) {
        this.setLUserId(lUserId);
        this.setLUidLocal(lUidLocal);
        this.setSNickName(sNickName);
        this.setSAvatarUrl(sAvatarUrl);
        this.setSAvatarBoxUrl(sAvatarBoxUrl);
        this.setISex(iSex);
        this.setSCountryCode(sCountryCode);
        this.setIRank(iRank);
        this.setIRoyalLevel(iRoyalLevel);
        this.setIFanLv(iFanLv);
        this.setSBadgeName(sBadgeName);
        this.setISubscribeLv(iSubscribeLv);
        this.setSBadgeIcon(sBadgeIcon);
        this.setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
        this.setIUserLevel(iUserLevel);
        this.setSLeftBadgeIcon(sLeftBadgeIcon);
        this.setISVipLevel(iSVipLevel);
        this.setSLeftBadgeIconV2(sLeftBadgeIconV2);
        this.setIGuardianLv(iGuardianLv);
        this.setIMysteror(iMysteror);
    }

    /**
     * Reads tags 0 to 19, none of them required. For each numeric field the current value is
     * passed in as the default the stream returns when the tag is absent. A fresh instance
     * therefore ends with 0 for any missing number, while a reused instance keeps its old value.
     * Tag numbers and types here must match writeTo exactly, or values will decode into the wrong
     * fields.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.setLUserId(jceInputStream.read(this.lUserId, 0, false));
        this.setLUidLocal(jceInputStream.read(this.lUidLocal, 1, false));
        this.setSNickName(jceInputStream.readString(2, false));
        this.setSAvatarUrl(jceInputStream.readString(3, false));
        this.setSAvatarBoxUrl(jceInputStream.readString(4, false));
        this.setISex(jceInputStream.read(this.iSex, 5, false));
        this.setSCountryCode(jceInputStream.readString(6, false));
        this.setIRank(jceInputStream.read(this.iRank, 7, false));
        this.setIRoyalLevel(jceInputStream.read(this.iRoyalLevel, 8, false));
        this.setIFanLv(jceInputStream.read(this.iFanLv, 9, false));
        this.setSBadgeName(jceInputStream.readString(10, false));
        this.setISubscribeLv(jceInputStream.read(this.iSubscribeLv, 11, false));
        this.setSBadgeIcon(jceInputStream.readString(12, false));
        this.setSDynamicAvatarBoxUrl(jceInputStream.readString(13, false));
        this.setIUserLevel(jceInputStream.read(this.iUserLevel, 14, false));
        this.setSLeftBadgeIcon(jceInputStream.readString(15, false));
        this.setISVipLevel(jceInputStream.read(this.iSVipLevel, 16, false));
        this.setSLeftBadgeIconV2(jceInputStream.readString(17, false));
        this.setIGuardianLv(jceInputStream.read(this.iGuardianLv, 18, false));
        this.setIMysteror(jceInputStream.read(this.iMysteror, 19, false));
    }

    /**
     * Numbers are always written under their tags, but a string is written only when it is
     * non-null, so a null string leaves no tag at all. For example, after setSBadgeName(null) the
     * output has no tag 10.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUserId, 0);
        jceOutputStream.write(this.lUidLocal, 1);
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 2);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 3);
        }
        if (this.sAvatarBoxUrl != null) {
            jceOutputStream.write(this.sAvatarBoxUrl, 4);
        }
        jceOutputStream.write(this.iSex, 5);
        if (this.sCountryCode != null) {
            jceOutputStream.write(this.sCountryCode, 6);
        }
        jceOutputStream.write(this.iRank, 7);
        jceOutputStream.write(this.iRoyalLevel, 8);
        jceOutputStream.write(this.iFanLv, 9);
        if (this.sBadgeName != null) {
            jceOutputStream.write(this.sBadgeName, 10);
        }
        jceOutputStream.write(this.iSubscribeLv, 11);
        if (this.sBadgeIcon != null) {
            jceOutputStream.write(this.sBadgeIcon, 12);
        }
        if (this.sDynamicAvatarBoxUrl != null) {
            jceOutputStream.write(this.sDynamicAvatarBoxUrl, 13);
        }
        jceOutputStream.write(this.iUserLevel, 14);
        if (this.sLeftBadgeIcon != null) {
            jceOutputStream.write(this.sLeftBadgeIcon, 15);
        }
        jceOutputStream.write(this.iSVipLevel, 16);
        if (this.sLeftBadgeIconV2 != null) {
            jceOutputStream.write(this.sLeftBadgeIconV2, 17);
        }
        jceOutputStream.write(this.iGuardianLv, 18);
        jceOutputStream.write(this.iMysteror, 19);
    }

    /**
     * Plain accessors with no checks: any value, including null strings and negative numbers, is
     * stored exactly as given.
     */
    public long getLUserId() {
        return this.lUserId;
    }

    public void setLUserId(final long lUserId) {
        this.lUserId = lUserId;
    }

    public long getLUidLocal() {
        return this.lUidLocal;
    }

    public void setLUidLocal(final long lUidLocal) {
        this.lUidLocal = lUidLocal;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public void setSNickName(final String sNickName) {
        this.sNickName = sNickName;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public void setSAvatarUrl(final String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public String getSAvatarBoxUrl() {
        return this.sAvatarBoxUrl;
    }

    public void setSAvatarBoxUrl(final String sAvatarBoxUrl) {
        this.sAvatarBoxUrl = sAvatarBoxUrl;
    }

    public int getISex() {
        return this.iSex;
    }

    public void setISex(final int iSex) {
        this.iSex = iSex;
    }

    public String getSCountryCode() {
        return this.sCountryCode;
    }

    public void setSCountryCode(final String sCountryCode) {
        this.sCountryCode = sCountryCode;
    }

    public int getIRank() {
        return this.iRank;
    }

    public void setIRank(final int iRank) {
        this.iRank = iRank;
    }

    public int getIRoyalLevel() {
        return this.iRoyalLevel;
    }

    public void setIRoyalLevel(final int iRoyalLevel) {
        this.iRoyalLevel = iRoyalLevel;
    }

    public int getIFanLv() {
        return this.iFanLv;
    }

    public void setIFanLv(final int iFanLv) {
        this.iFanLv = iFanLv;
    }

    public String getSBadgeName() {
        return this.sBadgeName;
    }

    public void setSBadgeName(final String sBadgeName) {
        this.sBadgeName = sBadgeName;
    }

    public int getISubscribeLv() {
        return this.iSubscribeLv;
    }

    public void setISubscribeLv(final int iSubscribeLv) {
        this.iSubscribeLv = iSubscribeLv;
    }

    public String getSBadgeIcon() {
        return this.sBadgeIcon;
    }

    public void setSBadgeIcon(final String sBadgeIcon) {
        this.sBadgeIcon = sBadgeIcon;
    }

    public String getSDynamicAvatarBoxUrl() {
        return this.sDynamicAvatarBoxUrl;
    }

    public void setSDynamicAvatarBoxUrl(final String sDynamicAvatarBoxUrl) {
        this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public void setIUserLevel(final int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public String getSLeftBadgeIcon() {
        return this.sLeftBadgeIcon;
    }

    public void setSLeftBadgeIcon(final String sLeftBadgeIcon) {
        this.sLeftBadgeIcon = sLeftBadgeIcon;
    }

    public int getISVipLevel() {
        return this.iSVipLevel;
    }

    public void setISVipLevel(final int iSVipLevel) {
        this.iSVipLevel = iSVipLevel;
    }

    public String getSLeftBadgeIconV2() {
        return this.sLeftBadgeIconV2;
    }

    public void setSLeftBadgeIconV2(final String sLeftBadgeIconV2) {
        this.sLeftBadgeIconV2 = sLeftBadgeIconV2;
    }

    public int getIGuardianLv() {
        return this.iGuardianLv;
    }

    public void setIGuardianLv(final int iGuardianLv) {
        this.iGuardianLv = iGuardianLv;
    }

    public int getIMysteror() {
        return this.iMysteror;
    }

    public void setIMysteror(final int iMysteror) {
        this.iMysteror = iMysteror;
    }

    /**
     * The methods above read and write these public fields directly, as well as through the
     * accessors. The strings start as empty rather than null, so writeTo writes them unless a
     * caller stores null.
     */
    public long lUserId = 0;
    public long lUidLocal = 0;
    public String sNickName = "";
    public String sAvatarUrl = "";
    public String sAvatarBoxUrl = "";
    public int iSex = 0;
    public String sCountryCode = "";
    public int iRank = 0;
    public int iRoyalLevel = 0;
    public int iFanLv = 0;
    public String sBadgeName = "";
    public int iSubscribeLv = 0;
    public String sBadgeIcon = "";
    public String sDynamicAvatarBoxUrl = "";
    public int iUserLevel = 0;
    public String sLeftBadgeIcon = "";
    public int iSVipLevel = 0;
    public String sLeftBadgeIconV2 = "";
    public int iGuardianLv = 0;
    public int iMysteror = 0;

}
