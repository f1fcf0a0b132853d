/*
 * Carries one user's noble membership state as a JCE struct that is also Parcelable: a user id,
 * rank level, join and end times, type, remaining recall seconds, an expiring-soon value and
 * remaining valid days. Every field is a primitive, so writeTo writes all eight tags, 0 to 7,
 * unconditionally. readFrom reads them back in the same order, using each field's current value as
 * the fallback. The Parcelable path wraps that same JCE encoding in a byte array, and equals,
 * hashCode and display all cover the same eight fields.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * NobleInfo
 * 贵族信息
 */
public class NobleInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Fields map to tags 0 to 7 in declaration order; the uid and the two times are long, the rest
     * are int, and all start at zero.
     */
    public long lUid = 0L;
    public int iNobleLevel = 0;
    public long lJoinTime = 0L;
    public long lEndTime = 0L;
    public int iNobleType = 0;
    public int iRecallRemainS = 0;
    public int iIsExpiredSoon = 0;
    public int iValidDayRemain = 0;

    /** long uid **/
    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }


    /** int nobleLevel **/
    public int getINobleLevel() {
        return iNobleLevel;
    }

    public void setINobleLevel(int iNobleLevel) {
        this.iNobleLevel = iNobleLevel;
    }


    /** long joinTime **/
    public long getLJoinTime() {
        return lJoinTime;
    }

    public void setLJoinTime(long lJoinTime) {
        this.lJoinTime = lJoinTime;
    }


    /** long 到期时间 **/
    public long getLEndTime() {
        return lEndTime;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }


    /** int nobleType **/
    public int getINobleType() {
        return iNobleType;
    }

    public void setINobleType(int iNobleType) {
        this.iNobleType = iNobleType;
    }


    /** int, 退回剩余秒数 **/
    public int getIRecallRemainS() {
        return iRecallRemainS;
    }

    public void setIRecallRemainS(int iRecallRemainS) {
        this.iRecallRemainS = iRecallRemainS;
    }


    /** int, 是否即将过期 **/
    public int getIIsExpiredSoon() {
        return iIsExpiredSoon;
    }

    public void setIIsExpiredSoon(int iIsExpiredSoon) {
        this.iIsExpiredSoon = iIsExpiredSoon;
    }


    /** int, 剩余有效天数 **/
    public int getIValidDayRemain() {
        return iValidDayRemain;
    }

    public void setIValidDayRemain(int iValidDayRemain) {
        this.iValidDayRemain = iValidDayRemain;
    }


    /**
     * Re-applies each field's zero initializer through its setter, giving the all-zero state that
     * CREATOR decodes into.
     */
    public NobleInfo() {
        setLUid(lUid);
        setINobleLevel(iNobleLevel);
        setLJoinTime(lJoinTime);
        setLEndTime(lEndTime);
        setINobleType(iNobleType);
        setIRecallRemainS(iRecallRemainS);
        setIIsExpiredSoon(iIsExpiredSoon);
        setIValidDayRemain(iValidDayRemain);
    }

    public NobleInfo(long lUid, int iNobleLevel, long lJoinTime, long lEndTime, int iNobleType, int iRecallRemainS, int iIsExpiredSoon, int iValidDayRemain) {
        setLUid(lUid);
        setINobleLevel(iNobleLevel);
        setLJoinTime(lJoinTime);
        setLEndTime(lEndTime);
        setINobleType(iNobleType);
        setIRecallRemainS(iRecallRemainS);
        setIIsExpiredSoon(iIsExpiredSoon);
        setIValidDayRemain(iValidDayRemain);
    }

    @Override
    public Object clone()
    {
        // Returns the result of super.clone(), or null when that call throws
        // CloneNotSupportedException, which is caught and ignored.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }
        return o;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the default, with the tag not required. A
        // stream lacking, say, tag 7 leaves iValidDayRemain at whatever it held before the call,
        // which is 0 on a fresh instance.
        setLUid(_is.read(lUid, 0, false));
        setINobleLevel(_is.read(iNobleLevel, 1, false));
        setLJoinTime(_is.read(lJoinTime, 2, false));
        setLEndTime(_is.read(lEndTime, 3, false));
        setINobleType(_is.read(iNobleType, 4, false));
        setIRecallRemainS(_is.read(iRecallRemainS, 5, false));
        setIIsExpiredSoon(_is.read(iIsExpiredSoon, 6, false));
        setIValidDayRemain(_is.read(iValidDayRemain, 7, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // No null checks are needed because every field is primitive, so even a default instance
        // writes all eight tags with value 0.
        _os.write(lUid, 0);
        _os.write(iNobleLevel, 1);
        _os.write(lJoinTime, 2);
        _os.write(lEndTime, 3);
        _os.write(iNobleType, 4);
        _os.write(iRecallRemainS, 5);
        _os.write(iIsExpiredSoon, 6);
        _os.write(iValidDayRemain, 7);
    }

    @Override
    public void writeToParcel(Parcel arg0, int flags) {
        // Writes the JCE bytes as a single byte array, the layout createFromParcel expects.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        arg0.writeByteArray(bos.toByteArray());
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lUid, "lUid");
        _ds.display(iNobleLevel, "iNobleLevel");
        _ds.display(lJoinTime, "lJoinTime");
        _ds.display(lEndTime, "lEndTime");
        _ds.display(iNobleType, "iNobleType");
        _ds.display(iRecallRemainS, "iRecallRemainS");
        _ds.display(iIsExpiredSoon, "iIsExpiredSoon");
        _ds.display(iValidDayRemain, "iValidDayRemain");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        NobleInfo _o = (NobleInfo) o;
        return true
            && JceUtil.equals(lUid, _o.lUid)
            && JceUtil.equals(iNobleLevel, _o.iNobleLevel)
            && JceUtil.equals(lJoinTime, _o.lJoinTime)
            && JceUtil.equals(lEndTime, _o.lEndTime)
            && JceUtil.equals(iNobleType, _o.iNobleType)
            && JceUtil.equals(iRecallRemainS, _o.iRecallRemainS)
            && JceUtil.equals(iIsExpiredSoon, _o.iIsExpiredSoon)
            && JceUtil.equals(iValidDayRemain, _o.iValidDayRemain);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the eight fields that equals compares and combines them with
        // Arrays.hashCode, so equal objects keep equal hashes.
        int[] arr = {JceUtil.hashCode(lUid),
                    JceUtil.hashCode(iNobleLevel),
                    JceUtil.hashCode(lJoinTime),
                    JceUtil.hashCode(lEndTime),
                    JceUtil.hashCode(iNobleType),
                    JceUtil.hashCode(iRecallRemainS),
                    JceUtil.hashCode(iIsExpiredSoon),
                    JceUtil.hashCode(iValidDayRemain)};
        return Arrays.hashCode(arr);
    }

    public String className() {
        // Returns the struct name string; fullClassName returns the Java class path.
        return "Nimo.NobleInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.noble.NobleInfo";
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    public static final Parcelable.Creator<NobleInfo> CREATOR = new Parcelable.Creator<NobleInfo>() {
        @Override
        public NobleInfo createFromParcel(Parcel _is) {
            // Reverses writeToParcel: takes the byte array, wraps it in a JceInputStream with warp
            // and decodes it into a fresh zeroed instance.
            byte[] b = _is.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(b);

            NobleInfo _o = new NobleInfo();
            _o.readFrom(bis);
            return _o;
        }

        @Override
        public NobleInfo[] newArray(int size) {
            return new NobleInfo[size];
        }
    };
}
