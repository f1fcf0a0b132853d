/*
 * Holds one light-up record, with gift, icon, localized name map, user, times, weight, status and
 * counts, and encodes it as a JCE struct with tags 0 to 12. It is the element type of the record
 * list in GetGiftLightUpRsp, which decodes it through the same readFrom. Parcel support wraps the
 * JCE bytes, so writeTo and readFrom define both formats. The name map is decoded against a static
 * template shared by every instance and built on the first read.
 */
package com.dallevex.nimo.minebase.bean;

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

/**
 * 点亮去的奖品详情
 */

public class GiftLightUpRecord  extends JceStruct implements Cloneable ,Parcelable{

    /**
     * Shared template map with one String-to-String entry; only its key and value types matter,
     * telling the stream how to decode the map at tag 3.
     */
    static Map<String, String> cache_mName;

    /**
     * Record id at tag 0, written even when it is 0.
     */
    public long lPid = 0;

    /**礼物id**/
    public int iGiftId = 0;

    /**点亮图标**/
    public String sIcon = "";

    /**奖品名称**/
    public Map<String, String> mName = null;

    /**点亮奖品的用户id**/
    public long lUid = 0;

    /**点亮奖品的用户昵称**/
    public String sNick = "";

    /**点亮奖品的用户头像**/
    public String sAvatarurl = "";

    /**点亮奖品的用户点亮具体时间**/
    public long lLightUpTime = 0;

    /**过期时间**/
    public long lExpireTime = 0;

    /**权重**/
    public int iWeight = 0;

    /**当前的状态**/
    public int iStatus = 0;

    /**该用户总点亮的礼物数**/
    public int iLightUpCount = 0;

    /**自己点亮数**/
    public int iMyCount = 0;

    /**
     * Field initializers have already run; lPid gets the literal 0 and the rest get their own
     * initial values, so the result is the same: numbers 0, strings empty, map null.
     */
    public GiftLightUpRecord() {
        this.setLPid(0);
        this.setIGiftId(iGiftId);
        this.setSIcon(sIcon);
        this.setMName(mName);
        this.setLUid(lUid);
        this.setSNick(sNick);
        this.setSAvatarurl(sAvatarurl);
        this.setLLightUpTime(lLightUpTime);
        this.setLExpireTime(lExpireTime);
        this.setIWeight(iWeight);
        this.setIStatus(iStatus);
        this.setILightUpCount(iLightUpCount);
        this.setIMyCount(iMyCount);
    }
    
    /**
     * Sets every field; the map is stored by reference, not copied, so later changes to the
     * caller's map show up in this record.
     */
    public GiftLightUpRecord(long lPid, int iGiftId, String sIcon, Map<String, String> mName, long lUid, String sNick, String sAvatarurl, long lLightUpTime, long lExpireTime, int iWeight, int iStatus, int iLightUpCount, int iMyCount) {
        this.setLPid(lPid);
        this.setIGiftId(iGiftId);
        this.setSIcon(sIcon);
        this.setMName(mName);
        this.setLUid(lUid);
        this.setSNick(sNick);
        this.setSAvatarurl(sAvatarurl);
        this.setLLightUpTime(lLightUpTime);
        this.setLExpireTime(lExpireTime);
        this.setIWeight(iWeight);
        this.setIStatus(iStatus);
        this.setILightUpCount(iLightUpCount);
        this.setIMyCount(iMyCount);
    }
    
    /**
     * Returns null instead of throwing if the superclass clone raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        
        return o;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public long getLPid() {
        return this.lPid;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setMName(Map<String, String> mName) {
        this.mName = mName;
    }

    public Map<String, String> getMName() {
        return this.mName;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setSNick(String sNick) {
        this.sNick = sNick;
    }

    public String getSNick() {
        return this.sNick;
    }

    public void setSAvatarurl(String sAvatarurl) {
        this.sAvatarurl = sAvatarurl;
    }

    public String getSAvatarurl() {
        return this.sAvatarurl;
    }

    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    public long getLLightUpTime() {
        return this.lLightUpTime;
    }

    public void setLExpireTime(long lExpireTime) {
        this.lExpireTime = lExpireTime;
    }

    public long getLExpireTime() {
        return this.lExpireTime;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setILightUpCount(int iLightUpCount) {
        this.iLightUpCount = iLightUpCount;
    }

    public int getILightUpCount() {
        return this.iLightUpCount;
    }

    public void setIMyCount(int iMyCount) {
        this.iMyCount = iMyCount;
    }

    public int getIMyCount() {
        return this.iMyCount;
    }



    /**
     * Writes all thirteen fields with their names into the builder in tag order, at the given
     * nesting level.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lPid, "lPid");
        _ds.display(this.iGiftId, "iGiftId");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.mName, "mName");
        _ds.display(this.lUid, "lUid");
        _ds.display(this.sNick, "sNick");
        _ds.display(this.sAvatarurl, "sAvatarurl");
        _ds.display(this.lLightUpTime, "lLightUpTime");
        _ds.display(this.lExpireTime, "lExpireTime");
        _ds.display(this.iWeight, "iWeight");
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.iLightUpCount, "iLightUpCount");
        _ds.display(this.iMyCount, "iMyCount");
    }

    /**
     * Requires the same concrete class, then compares all thirteen fields through JceUtil,
     * including the map.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GiftLightUpRecord GiftLightUpRecord = (GiftLightUpRecord) o;

        return JceUtil.equals(this.lPid, GiftLightUpRecord.lPid) &&
                JceUtil.equals(this.iGiftId, GiftLightUpRecord.iGiftId) &&
                JceUtil.equals(this.sIcon, GiftLightUpRecord.sIcon) &&
                JceUtil.equals(this.mName, GiftLightUpRecord.mName) &&
                JceUtil.equals(this.lUid, GiftLightUpRecord.lUid) &&
                JceUtil.equals(this.sNick, GiftLightUpRecord.sNick) &&
                JceUtil.equals(this.sAvatarurl, GiftLightUpRecord.sAvatarurl) &&
                JceUtil.equals(this.lLightUpTime, GiftLightUpRecord.lLightUpTime) &&
                JceUtil.equals(this.lExpireTime, GiftLightUpRecord.lExpireTime) &&
                JceUtil.equals(this.iWeight, GiftLightUpRecord.iWeight) &&
                JceUtil.equals(this.iStatus, GiftLightUpRecord.iStatus) &&
                JceUtil.equals(this.iLightUpCount, GiftLightUpRecord.iLightUpCount) &&
                JceUtil.equals(this.iMyCount, GiftLightUpRecord.iMyCount);
    }

    /**
     * Puts the thirteen field hashes, in tag order, in an array and hashes that array; it matches
     * equals field for field, so equal records hash alike.
     */
    public int hashCode() {
        int[] result = new int[13];
        result[0] = JceUtil.hashCode(lPid);
        result[1] = JceUtil.hashCode(iGiftId);
        result[2] = JceUtil.hashCode(sIcon);
        result[3] = JceUtil.hashCode(mName);
        result[4] = JceUtil.hashCode(lUid);
        result[5] = JceUtil.hashCode(sNick);
        result[6] = JceUtil.hashCode(sAvatarurl);
        result[7] = JceUtil.hashCode(lLightUpTime);
        result[8] = JceUtil.hashCode(lExpireTime);
        result[9] = JceUtil.hashCode(iWeight);
        result[10] = JceUtil.hashCode(iStatus);
        result[11] = JceUtil.hashCode(iLightUpCount);
        result[12] = JceUtil.hashCode(iMyCount);
        return Arrays.hashCode(result);
    }

    /**
     * Reads tags 0 to 12 in order, all optional; the numeric reads fall back to the current field
     * values, while the three strings use readString, which takes no fallback argument.
     */
    public void readFrom(JceInputStream _is) {
        this.setLPid(_is.read(this.lPid, 0, false));

        this.setIGiftId(_is.read(this.iGiftId, 1, false));

        this.setSIcon(_is.readString(2, false));

        // The template is built only once and then kept for every later record, including each
        // list element decoded inside GetGiftLightUpRsp.
        if (null == cache_mName) {
            cache_mName = new HashMap<>();
            cache_mName.put("", "");
        }
        this.setMName((Map<String, String>) _is.read(cache_mName, 3, false));

        this.setLUid(_is.read(this.lUid, 4, false));

        this.setSNick(_is.readString(5, false));

        this.setSAvatarurl(_is.readString(6, false));

        this.setLLightUpTime(_is.read(this.lLightUpTime, 7, false));

        this.setLExpireTime(_is.read(this.lExpireTime, 8, false));

        this.setIWeight(_is.read(this.iWeight, 9, false));

        this.setIStatus(_is.read(this.iStatus, 10, false));

        this.setILightUpCount(_is.read(this.iLightUpCount, 11, false));

        this.setIMyCount(_is.read(this.iMyCount, 12, false));
    }

    /**
     * Numbers at tags 0, 1, 4 and 7 to 12 are always written; strings and the map are skipped when
     * null. For example, a record with sNick null writes tags 0 to 4 and 6 to 12.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lPid, 0);
        _os.write(this.iGiftId, 1);
        if (null != this.sIcon) {
            _os.write(this.sIcon, 2);
        }
        if (null != this.mName) {
            _os.write(this.mName, 3);
        }
        _os.write(this.lUid, 4);
        if (null != this.sNick) {
            _os.write(this.sNick, 5);
        }
        if (null != this.sAvatarurl) {
            _os.write(this.sAvatarurl, 6);
        }
        _os.write(this.lLightUpTime, 7);
        _os.write(this.lExpireTime, 8);
        _os.write(this.iWeight, 9);
        _os.write(this.iStatus, 10);
        _os.write(this.iLightUpCount, 11);
        _os.write(this.iMyCount, 12);
    }

    /**
     * Rebuilds a record from the bytes that writeToParcel wrote, by filling a default instance
     * through readFrom.
     */
    public static final Creator<GiftLightUpRecord> CREATOR = new Creator<GiftLightUpRecord>() {

        @Override
        public GiftLightUpRecord createFromParcel(Parcel source) {
            byte[] mByte = source.createByteArray();
            JceInputStream mInputJce = new JceInputStream();
            mInputJce.warp(mByte);
            GiftLightUpRecord model = new GiftLightUpRecord();
            model.readFrom(mInputJce);
            return model;
        }

        @Override
        public GiftLightUpRecord[] newArray(int size) {
            return new GiftLightUpRecord[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Serializes through writeTo and writes the result as one byte array for createFromParcel;
     * flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream mJceOutputStream = new JceOutputStream();
        writeTo(mJceOutputStream);
        dest.writeByteArray(mJceOutputStream.toByteArray());

    }
    /**
     * Constant struct names; the one from fullClassName gives a package path different from this
     * Java class's own.
     */
    public String className() {
        return "Nimo.GiftLightUpRecord";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlightup.GiftLightUpRecord";
    }

}
