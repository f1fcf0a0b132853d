/*
 * Holds the current week-star gift holder's display data (a name, an avatar, two numeric ids and a
 * string alias) and converts it to and from the Jce tagged format at tags 0 to 4, in field order.
 * The string fields start as empty strings and are written only when non-null, while the two longs
 * are always written. Parcelable support reuses the same encoding: writeToParcel stores the
 * writeTo bytes as one array, and CREATOR decodes them into a default instance through readFrom.
 */
package com.calnorel.wup.giftlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * @desc 当前周星的礼物信息
 */
public class WeekStarGiftInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Because the strings default to empty, a default instance writes all five tags; a tag
     * disappears only when a setter is given null.
     */
    public String sWeekStarName = "";
    public String sWeekStarAvatar = "";
    public long lWeekStarUid = 0L;
    public long lWeekStarNimoId = 0L;
    /**
     * This field is typed String, so it is written with a null check and read with readString at
     * tag 4, like the other strings.
     */
    public String lWeekStarAlias = "";

    public WeekStarGiftInfo() {
        setSWeekStarName(sWeekStarName);
        setSWeekStarAvatar(sWeekStarAvatar);
        setLWeekStarUid(lWeekStarUid);
        setLWeekStarNimoId(lWeekStarNimoId);
        setLWeekStarAlias(lWeekStarAlias);
    }

    /**
     * Stores the values as given, so a string passed as null stays null and writeTo later leaves
     * its tag out.
     */
    public WeekStarGiftInfo(String sWeekStarName, String sWeekStarAvatar, long lWeekStarUid, long lWeekStarNimoId, String lWeekStarAlias) {
        setSWeekStarName(sWeekStarName);
        setSWeekStarAvatar(sWeekStarAvatar);
        setLWeekStarUid(lWeekStarUid);
        setLWeekStarNimoId(lWeekStarNimoId);
        setLWeekStarAlias(lWeekStarAlias);
    }

    public String className() {
        return "Nimo.WeekStarGiftInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.giftlist.WeekStarGiftInfo";
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        // Null strings are skipped so the stream never receives a null. The tag is then missing,
        // which readFrom accepts because every tag is optional.
        if (null != sWeekStarName) {
            jce.write(sWeekStarName, 0);
        }
        if (null != sWeekStarAvatar) {
            jce.write(sWeekStarAvatar, 1);
        }
        // The two long ids have no null state and are always written, even when they are 0.
        jce.write(lWeekStarUid, 2);
        jce.write(lWeekStarNimoId, 3);
        if (null != lWeekStarAlias) {
            jce.write(lWeekStarAlias, 4);
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(sWeekStarName, "sWeekStarName");
        _ds.display(sWeekStarAvatar, "sWeekStarAvatar");
        _ds.display(lWeekStarUid, "lWeekStarUid");
        _ds.display(lWeekStarNimoId, "lWeekStarNimoId");
        _ds.display(lWeekStarAlias, "lWeekStarAlias");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        WeekStarGiftInfo _cmp = (WeekStarGiftInfo) o;
        // Every field takes part, in the same order that hashCode uses.
        return JceUtil.equals(sWeekStarName, _cmp.sWeekStarName) && JceUtil.equals(sWeekStarAvatar, _cmp.sWeekStarAvatar) && JceUtil.equals(lWeekStarUid, _cmp.lWeekStarUid) && JceUtil.equals(lWeekStarNimoId, _cmp.lWeekStarNimoId) && JceUtil.equals(lWeekStarAlias, _cmp.lWeekStarAlias);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode over the five field hashes gives ((((31 + h0) * 31 + h1) * 31 + h2) * 31
        // + h3) * 31 + h4.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(sWeekStarName), JceUtil.hashCode(sWeekStarAvatar), JceUtil.hashCode(lWeekStarUid), JceUtil.hashCode(lWeekStarNimoId), JceUtil.hashCode(lWeekStarAlias)});
    }

    public void readFrom(JceInputStream jce) {
        // readString is given no fallback value. The long reads, by contrast, pass the current
        // field value, so those fields keep it when tag 2 or 3 is absent.
        setSWeekStarName(jce.readString(0, false));
        setSWeekStarAvatar(jce.readString(1, false));
        setLWeekStarUid(jce.read(lWeekStarUid, 2, false));
        setLWeekStarNimoId(jce.read(lWeekStarNimoId, 3, false));
        setLWeekStarAlias(jce.readString(4, false));
    }

    public String getLWeekStarAlias() {
        return lWeekStarAlias;
    }

    public long getLWeekStarNimoId() {
        return lWeekStarNimoId;
    }

    public long getLWeekStarUid() {
        return lWeekStarUid;
    }

    public String getSWeekStarAvatar() {
        return sWeekStarAvatar;
    }

    public String getSWeekStarName() {
        return sWeekStarName;
    }

    public void setLWeekStarAlias(String lWeekStarAlias) {
        this.lWeekStarAlias = lWeekStarAlias;
    }

    public void setLWeekStarNimoId(long lWeekStarNimoId) {
        this.lWeekStarNimoId = lWeekStarNimoId;
    }

    public void setLWeekStarUid(long lWeekStarUid) {
        this.lWeekStarUid = lWeekStarUid;
    }

    public void setSWeekStarAvatar(String sWeekStarAvatar) {
        this.sWeekStarAvatar = sWeekStarAvatar;
    }

    public void setSWeekStarName(String sWeekStarName) {
        this.sWeekStarName = sWeekStarName;
    }

    /**
     * A shallow copy is sufficient here, because Strings are immutable and the other fields are
     * primitives.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags plays no part; the parcel holds only the Jce bytes produced by writeTo.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        out.writeByteArray(os.toByteArray());
    }

    public static final Creator<WeekStarGiftInfo> CREATOR = new Creator<WeekStarGiftInfo>() {
        // Must mirror writeToParcel: it reads one byte array, wraps it, and decodes it with
        // readFrom into a new default instance.
        public WeekStarGiftInfo createFromParcel(Parcel in) {
            byte[] buf = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            WeekStarGiftInfo proto = new WeekStarGiftInfo();
            proto.readFrom(is);
            return proto;
        }

        public WeekStarGiftInfo[] newArray(int size) {
            return new WeekStarGiftInfo[size];
        }
    };
}
