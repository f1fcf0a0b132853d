/*
 * Holds one thirteen-field record, the element type of the list in GetGiftLightUpRsp, and converts
 * it to and from JCE tags 0 to 12. writeTo and readFrom walk the fields in the same order, each
 * with a fixed tag: lPid 0, iGiftId 1, sIcon 2, mName 3, lUid 4, sNick 5, sAvatarurl 6,
 * lLightUpTime 7, lExpireTime 8, iWeight 9, iStatus 10, iLightUpCount 11 and iMyCount 12. The
 * three strings and the map are written only when non-null, and every number is always written.
 * Parcels carry the same encoding as one byte array.
 */
package com.calnorel.wup.giftlightup;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GiftLightUpRecord extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds a record from the byte array stored by writeToParcel by wrapping it in a stream and
     * calling readFrom on a new instance.
     */
    public static final Creator<GiftLightUpRecord> CREATOR = new Creator<GiftLightUpRecord>() {
        public GiftLightUpRecord createFromParcel(Parcel parcel) {
            byte[] toByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(toByteArray);
            GiftLightUpRecord record = new GiftLightUpRecord();
            record.readFrom(jceInputStream);
            return record;
        }

        public GiftLightUpRecord[] newArray(int size) {
            return new GiftLightUpRecord[size];
        }
    };
    /**
     * Static template map shared by all instances; its one String-to-String entry gives the key
     * and value types for tag 3, and it is built on the first readFrom.
     */
    static Map<String, String> cache_mName;
    public int iGiftId = 0;
    public int iLightUpCount = 0;
    public int iMyCount = 0;
    public int iStatus = 0;
    public int iWeight = 0;
    public long lExpireTime = 0;
    public long lLightUpTime = 0;
    public long lPid = 0;
    public long lUid = 0;
    public Map<String, String> mName = null;
    /**
     * The strings start non-null, so writeTo emits tags 2, 5 and 6 for a new record, while the
     * null mName leaves tag 3 out until a map is set.
     */
    public String sAvatarurl = "";
    public String sIcon = "";
    public String sNick = "";

    /**
     * Every setter receives the field's own initializer, so the no-argument form keeps the
     * defaults declared above.
     */
    public GiftLightUpRecord() {
        setLPid(this.lPid);
        setIGiftId(this.iGiftId);
        setSIcon(this.sIcon);
        setMName(this.mName);
        setLUid(this.lUid);
        setSNick(this.sNick);
        setSAvatarurl(this.sAvatarurl);
        setLLightUpTime(this.lLightUpTime);
        setLExpireTime(this.lExpireTime);
        setIWeight(this.iWeight);
        setIStatus(this.iStatus);
        setILightUpCount(this.iLightUpCount);
        setIMyCount(this.iMyCount);
    }

    /**
     * Parameters follow tag order, lPid first and iMyCount last; passing null for sIcon, mName,
     * sNick or sAvatarurl drops that tag from the writeTo output.
     */
    public GiftLightUpRecord(long lPid, int iGiftId, String sIcon, Map<String, String> mName, long lUid, String sNick, String sAvatarurl, long lLightUpTime, long lExpireTime, int iWeight, int iStatus, int iLightUpCount, int iMyCount) {
        setLPid(lPid);
        setIGiftId(iGiftId);
        setSIcon(sIcon);
        setMName(mName);
        setLUid(lUid);
        setSNick(sNick);
        setSAvatarurl(sAvatarurl);
        setLLightUpTime(lLightUpTime);
        setLExpireTime(lExpireTime);
        setIWeight(iWeight);
        setIStatus(iStatus);
        setILightUpCount(iLightUpCount);
        setIMyCount(iMyCount);
    }

    public String className() {
        return "Nimo.GiftLightUpRecord";
    }

    /**
     * A shallow copy, so the clone shares the mName map and the string objects with the original,
     * and changing the map through one shows in the other.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Prints the fields in tag order, 0 to 12, the same order writeTo and readFrom use.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lPid, "lPid");
        jceDisplayer.display(this.iGiftId, "iGiftId");
        jceDisplayer.display(this.sIcon, "sIcon");
        jceDisplayer.display(this.mName, "mName");
        jceDisplayer.display(this.lUid, "lUid");
        jceDisplayer.display(this.sNick, "sNick");
        jceDisplayer.display(this.sAvatarurl, "sAvatarurl");
        jceDisplayer.display(this.lLightUpTime, "lLightUpTime");
        jceDisplayer.display(this.lExpireTime, "lExpireTime");
        jceDisplayer.display(this.iWeight, "iWeight");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.iLightUpCount, "iLightUpCount");
        jceDisplayer.display(this.iMyCount, "iMyCount");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftLightUpRecord giftLightUpRecord = (GiftLightUpRecord) obj;
        // Compares all thirteen fields, the map included, through JceUtil.equals; the getClass
        // check above keeps subclass instances from ever matching.
        return JceUtil.equals(this.lPid, giftLightUpRecord.lPid) && JceUtil.equals(this.iGiftId, giftLightUpRecord.iGiftId) && JceUtil.equals(this.sIcon, giftLightUpRecord.sIcon) && JceUtil.equals(this.mName, giftLightUpRecord.mName) && JceUtil.equals(this.lUid, giftLightUpRecord.lUid) && JceUtil.equals(this.sNick, giftLightUpRecord.sNick) && JceUtil.equals(this.sAvatarurl, giftLightUpRecord.sAvatarurl) && JceUtil.equals(this.lLightUpTime, giftLightUpRecord.lLightUpTime) && JceUtil.equals(this.lExpireTime, giftLightUpRecord.lExpireTime) && JceUtil.equals(this.iWeight, giftLightUpRecord.iWeight) && JceUtil.equals(this.iStatus, giftLightUpRecord.iStatus) && JceUtil.equals(this.iLightUpCount, giftLightUpRecord.iLightUpCount) && JceUtil.equals(this.iMyCount, giftLightUpRecord.iMyCount);
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlightup.GiftLightUpRecord";
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public int getILightUpCount() {
        return this.iLightUpCount;
    }

    public int getIMyCount() {
        return this.iMyCount;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public long getLExpireTime() {
        return this.lExpireTime;
    }

    public long getLLightUpTime() {
        return this.lLightUpTime;
    }

    public long getLPid() {
        return this.lPid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public Map<String, String> getMName() {
        return this.mName;
    }

    public String getSAvatarurl() {
        return this.sAvatarurl;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSNick() {
        return this.sNick;
    }

    public int hashCode() {
        // Feeds thirteen per-field hashes, in tag order, to Arrays.hashCode, matching the fields
        // that equals compares, so equal records hash alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.mName), JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.sNick), JceUtil.hashCode(this.sAvatarurl), JceUtil.hashCode(this.lLightUpTime), JceUtil.hashCode(this.lExpireTime), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iLightUpCount), JceUtil.hashCode(this.iMyCount)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads pass the current field value, the tag that writeTo used for that field and
        // a false required flag.
        setLPid(jceInputStream.read(this.lPid, 0, false));
        setIGiftId(jceInputStream.read(this.iGiftId, 1, false));
        // Strings are read with readString, which takes only a tag and the required flag, with no
        // current value passed in.
        setSIcon(jceInputStream.readString(2, false));
        // Builds the map template only once; every later readFrom reuses the same shared instance.
        if (cache_mName == null) {
            cache_mName = new HashMap<>();
            cache_mName.put("", "");
        }
        // The stream returns a raw Map that is cast and stored as is, so its key and value types
        // come from the template entry.
        setMName((Map) jceInputStream.read(cache_mName, 3, false));
        setLUid(jceInputStream.read(this.lUid, 4, false));
        setSNick(jceInputStream.readString(5, false));
        setSAvatarurl(jceInputStream.readString(6, false));
        // Both times are read as longs at tags 7 and 8, in the same order writeTo emits them.
        setLLightUpTime(jceInputStream.read(this.lLightUpTime, 7, false));
        setLExpireTime(jceInputStream.read(this.lExpireTime, 8, false));
        setIWeight(jceInputStream.read(this.iWeight, 9, false));
        setIStatus(jceInputStream.read(this.iStatus, 10, false));
        setILightUpCount(jceInputStream.read(this.iLightUpCount, 11, false));
        setIMyCount(jceInputStream.read(this.iMyCount, 12, false));
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public void setILightUpCount(int iLightUpCount) {
        this.iLightUpCount = iLightUpCount;
    }

    public void setIMyCount(int iMyCount) {
        this.iMyCount = iMyCount;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setLExpireTime(long lExpireTime) {
        this.lExpireTime = lExpireTime;
    }

    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setMName(Map<String, String> mName) {
        this.mName = mName;
    }

    public void setSAvatarurl(String sAvatarurl) {
        this.sAvatarurl = sAvatarurl;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lPid, 0);
        jceOutputStream.write(this.iGiftId, 1);
        // Each null string, and a null map, writes nothing for its tag; the numbers at tags 0, 1,
        // 4 and 7 to 12 are written even when zero.
        if (this.sIcon != null) {
            jceOutputStream.write(this.sIcon, 2);
        }
        if (this.mName != null) {
            jceOutputStream.write(this.mName, 3);
        }
        jceOutputStream.write(this.lUid, 4);
        if (this.sNick != null) {
            jceOutputStream.write(this.sNick, 5);
        }
        if (this.sAvatarurl != null) {
            jceOutputStream.write(this.sAvatarurl, 6);
        }
        jceOutputStream.write(this.lLightUpTime, 7);
        jceOutputStream.write(this.lExpireTime, 8);
        jceOutputStream.write(this.iWeight, 9);
        jceOutputStream.write(this.iStatus, 10);
        jceOutputStream.write(this.iLightUpCount, 11);
        jceOutputStream.write(this.iMyCount, 12);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the result as one byte array, the only layout
        // createFromParcel reads.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        byte[] toByteArray = jceOutputStream.toByteArray();
        parcel.writeByteArray(toByteArray);
    }
}
