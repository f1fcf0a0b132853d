/*
 * Carries a push notice that a user's level changed, as a Jce struct that also implements
 * Parcelable. It holds a uid, a level, an int iId, a message text and a reward string. writeTo and
 * readFrom use tags 0 to 4 in field order, and string tags are written only when non-null. The
 * Parcel path stores the Jce bytes as one byte array, and equals, hashCode and display cover all
 * five fields.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 用户等级升级推送
 */
public class UserLevelUpdateNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * 用户Uid
     */
    public long lUid = 0L;

    /**
     * 等级
     */
    public int iLevel = 0;

    /**
     * Encoded as tag 2, between the level and the message, and compared, hashed and displayed like
     * the other fields.
     */
    public int iId = 0;

    /**
     * 消息文案
     */
    public String sMsg = "";

    /**
     * 奖励信息
     */
    public String sRewardJson = "";

    /**
     * Runs every field's initializer value back through its setter, so a new notice holds zeros
     * and empty strings.
     */
    public UserLevelUpdateNotice() {
        setLUid(lUid);
        setILevel(iLevel);
        setIId(iId);
        setSMsg(sMsg);
        setSRewardJson(sRewardJson);
    }

    public UserLevelUpdateNotice(long lUid, int iLevel, int iId, String sMsg, String sRewardJson) {
        setLUid(lUid);
        setILevel(iLevel);
        setIId(iId);
        setSMsg(sMsg);
        setSRewardJson(sRewardJson);
    }

    /**
     * Falls back to null if the superclass clone throws CloneNotSupportedException.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iLevel, "iLevel");
        _ds.display(this.iId, "iId");
        _ds.display(this.sMsg, "sMsg");
        _ds.display(this.sRewardJson, "sRewardJson");
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            UserLevelUpdateNotice _t = (UserLevelUpdateNotice) obj;
            // True only if all five fields match. For example, two notices that differ only in
            // sRewardJson make the last test true, and the ternary then returns false.
            return !JceUtil.equals(this.lUid, _t.lUid)
                    || !JceUtil.equals(this.iLevel, _t.iLevel)
                    || !JceUtil.equals(this.iId, _t.iId)
                    || !JceUtil.equals(this.sMsg, _t.sMsg)
                    || !JceUtil.equals(this.sRewardJson, _t.sRewardJson)
                    ? false : true;
        } else {
            return false;
        }
    }

    public String className() {
        return "Nimo.UserLevelUpdateNotice";
    }

    public long getLUid() {
        return this.lUid;
    }

    public int getILevel() {
        return this.iLevel;
    }

    public int getIId() {
        return this.iId;
    }

    public String getSMsg() {
        return this.sMsg;
    }

    public String getSRewardJson() {
        return this.sRewardJson;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.UserLevelUpdateNotice";
    }

    public int hashCode() {
        // Combines per-field hashes from the same fields equals uses, so equal notices hash
        // equally.
        int[] _ha = new int[]{
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.iLevel),
                JceUtil.hashCode(this.iId),
                JceUtil.hashCode(this.sMsg),
                JceUtil.hashCode(this.sRewardJson)
        };
        return Arrays.hashCode(_ha);
    }

    public void readFrom(JceInputStream _is) {
        // Tags must mirror writeTo. Numeric reads pass the current value as the fallback, so a
        // missing tag keeps the zero default.
        setLUid(_is.read(this.lUid, 0, false));
        setILevel(_is.read(this.iLevel, 1, false));
        setIId(_is.read(this.iId, 2, false));
        setSMsg(_is.readString(3, false));
        setSRewardJson(_is.readString(4, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setILevel(int iLevel) {
        this.iLevel = iLevel;
    }

    public void setIId(int iId) {
        this.iId = iId;
    }

    public void setSMsg(String sMsg) {
        this.sMsg = sMsg;
    }

    public void setSRewardJson(String sRewardJson) {
        this.sRewardJson = sRewardJson;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        _os.write(this.iLevel, 1);
        _os.write(this.iId, 2);
        // A null message or reward string is omitted from the output rather than encoded, so its
        // tag is absent.
        if (null != this.sMsg) {
            _os.write(this.sMsg, 3);
        }

        if (null != this.sRewardJson) {
            _os.write(this.sRewardJson, 4);
        }

    }

    public static final Creator<UserLevelUpdateNotice> CREATOR = new Creator<UserLevelUpdateNotice>() {

        // Reads the single byte array that writeToParcel produced and decodes it into a new
        // default notice.
        public UserLevelUpdateNotice createFromParcel(Parcel source) {
            byte[] buffer = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buffer);
            UserLevelUpdateNotice result = new UserLevelUpdateNotice();
            result.readFrom(jceInputStream);
            return result;
        }

        public UserLevelUpdateNotice[] newArray(int size) {
            return new UserLevelUpdateNotice[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes via writeTo and writes the bytes as one array, so both Parcel directions share
     * the Jce encoding.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

}
