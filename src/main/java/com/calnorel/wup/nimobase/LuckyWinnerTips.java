/*
 * Carries three long ids, two strings and five ints, and converts them to and from the JCE tagged
 * binary form under tags 0 to 9. writeTo and readFrom walk the tags in the same ascending order.
 * The Parcelable methods wrap that encoding in a Parcel byte array, so an instance is rebuilt by
 * decoding it again. The two strings are the only fields that can hold null, and writeTo omits
 * their tags when they do. equals and hashCode cover all ten fields, so equal instances hash
 * alike.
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

public class LuckyWinnerTips extends JceStruct implements Cloneable, Parcelable {
    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public long getLPresenterUid() {
        return lPresenterUid;
    }

    public void setLPresenterUid(long lPresenterUid) {
        this.lPresenterUid = lPresenterUid;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public String getSPresenterName() {
        return sPresenterName;
    }

    public void setSPresenterName(String sPresenterName) {
        this.sPresenterName = sPresenterName;
    }

    public String getSSenderName() {
        return sSenderName;
    }

    public void setSSenderName(String sSenderName) {
        this.sSenderName = sSenderName;
    }

    public int getIPropsId() {
        return iPropsId;
    }

    public void setIPropsId(int iPropsId) {
        this.iPropsId = iPropsId;
    }

    public int getILuckyGiftType() {
        return iLuckyGiftType;
    }

    public void setILuckyGiftType(int iLuckyGiftType) {
        this.iLuckyGiftType = iLuckyGiftType;
    }

    public int getIAwardPayType() {
        return iAwardPayType;
    }

    public void setIAwardPayType(int iAwardPayType) {
        this.iAwardPayType = iAwardPayType;
    }

    public int getIAwardCount() {
        return iAwardCount;
    }

    public void setIAwardCount(int iAwardCount) {
        this.iAwardCount = iAwardCount;
    }

    public int getITimeStamp() {
        return iTimeStamp;
    }

    public void setITimeStamp(int iTimeStamp) {
        this.iTimeStamp = iTimeStamp;
    }

    /**
     * Hands each field its declared default back, so a new instance has zero numbers and both
     * names set to the empty string, not null.
     */
    public LuckyWinnerTips() {
        setLUid(lUid);
        setLPresenterUid(lPresenterUid);
        setLRoomId(lRoomId);
        setSPresenterName(sPresenterName);
        setSSenderName(sSenderName);
        setIPropsId(iPropsId);
        setILuckyGiftType(iLuckyGiftType);
        setIAwardPayType(iAwardPayType);
        setIAwardCount(iAwardCount);
        setITimeStamp(iTimeStamp);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = (LuckyWinnerTips) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Stores the arguments without checks and accepts null for either name; writeTo then leaves
     * out that name's tag.
     */
    public LuckyWinnerTips(long lUid, long lPresenterUid, long lRoomId, String sPresenterName, String sSenderName, int iPropsId, int iLuckyGiftType, int iAwardPayType, int iAwardCount, int iTimeStamp) {
        setLUid(lUid);
        setLPresenterUid(lPresenterUid);
        setLRoomId(lRoomId);
        setSPresenterName(sPresenterName);
        setSSenderName(sSenderName);
        setIPropsId(iPropsId);
        setILuckyGiftType(iLuckyGiftType);
        setIAwardPayType(iAwardPayType);
        setIAwardCount(iAwardCount);
        setITimeStamp(iTimeStamp);
    }

    /**
     * Returns the JCE type name rather than the Java class name given by fullClassName.
     */
    public String className() {

        return "Nimo.LuckyWinnerTips";
    }

    @Override
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(lUid, 0, false));
        setLPresenterUid(_is.read(lPresenterUid, 1, false));
        setLRoomId(_is.read(lRoomId, 2, false));
        setSPresenterName(_is.readString(3, false));
        setSSenderName(_is.readString(4, false));
        setIPropsId(_is.read(iPropsId, 5, false));
        setILuckyGiftType(_is.read(iLuckyGiftType, 6, false));
        setIAwardPayType(_is.read(iAwardPayType, 7, false));
        setIAwardCount(_is.read(iAwardCount, 8, false));
        setITimeStamp(_is.read(iTimeStamp, 9, false));

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(lUid, 0);
        _os.write(lPresenterUid, 1);
        _os.write(lRoomId, 2);
        if (null != sPresenterName) {
            _os.write(sPresenterName, 3);
        }
        if (null != sSenderName) {
            _os.write(sSenderName, 4);
        }
        _os.write(iPropsId, 5);
        _os.write(iLuckyGiftType, 6);
        _os.write(iAwardPayType, 7);
        _os.write(iAwardCount, 8);
        _os.write(iTimeStamp, 9);

    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(lUid, "lUid");
        _ds.display(lPresenterUid, "lPresenterUid");
        _ds.display(lRoomId, "lRoomId");
        _ds.display(sPresenterName, "sPresenterName");
        _ds.display(sSenderName, "sSenderName");
        _ds.display(iPropsId, "iPropsId");
        _ds.display(iLuckyGiftType, "iLuckyGiftType");
        _ds.display(iAwardPayType, "iAwardPayType");
        _ds.display(iAwardCount, "iAwardCount");
        _ds.display(iTimeStamp, "iTimeStamp");
    }

    /**
     * Decodes the byte array that writeToParcel stored into a fresh default instance, so numeric
     * fields missing from the bytes keep their zero defaults.
     */
    public static final Parcelable.Creator<LuckyWinnerTips> CREATOR = new Parcelable.Creator<LuckyWinnerTips>() {
        public LuckyWinnerTips createFromParcel(Parcel source) {
            byte[] _ar0 = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_ar0);
            LuckyWinnerTips _jceT = new LuckyWinnerTips();
            _jceT.readFrom(_is);
            return _jceT;
        }

        public LuckyWinnerTips[] newArray(int size) {
            return new LuckyWinnerTips[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the whole JCE encoding from writeTo as one byte array that CREATOR reads back in the
     * same form; flags are not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        LuckyWinnerTips that = (LuckyWinnerTips) o;

        if (!JceUtil.equals(this.lUid, that.lUid)) { return false;}
        if (!JceUtil.equals(this.lPresenterUid, that.lPresenterUid)) { return false;}
        if (!JceUtil.equals(this.lRoomId, that.lRoomId)) { return false;}
        if (!JceUtil.equals(this.sPresenterName, that.sPresenterName)) { return false;}
        if (!JceUtil.equals(this.sSenderName, that.sSenderName)) { return false;}
        if (!JceUtil.equals(this.iPropsId, that.iPropsId)) { return false;}
        if (!JceUtil.equals(this.iLuckyGiftType, that.iLuckyGiftType)) { return false;}
        if (!JceUtil.equals(this.iAwardPayType, that.iAwardPayType)) { return false;}
        if (!JceUtil.equals(this.iAwardCount, that.iAwardCount)) { return false;}
        if (!JceUtil.equals(this.iTimeStamp, that.iTimeStamp)) { return false;}

        return true;
    }

    @Override
    public int hashCode() {
        int[] ai = new int[10];
        ai[0] = JceUtil.hashCode(lUid);
        ai[1] = JceUtil.hashCode(lPresenterUid);
        ai[2] = JceUtil.hashCode(lRoomId);
        ai[3] = JceUtil.hashCode(sPresenterName);
        ai[4] = JceUtil.hashCode(sSenderName);
        ai[5] = JceUtil.hashCode(iPropsId);
        ai[6] = JceUtil.hashCode(iLuckyGiftType);
        ai[7] = JceUtil.hashCode(iAwardPayType);
        ai[8] = JceUtil.hashCode(iAwardCount);
        ai[9] = JceUtil.hashCode(iTimeStamp);
        return Arrays.hashCode(ai);
    }

    public String fullClassName() {

        return "com.calnorel.wup.nimobase.LuckyWinnerTips";
    }

    /**
     * These public fields are readable and writable without the setters. The names default to
     * empty strings, not null, so a default instance writes all ten tags.
     */
    public long lUid = 0L;
    public long lPresenterUid = 0L;
    public long lRoomId = 0L;
    public String sPresenterName = "";
    public String sSenderName = "";
    public int iPropsId = 0;
    public int iLuckyGiftType = 0;
    public int iAwardPayType = 0;
    public int iAwardCount = 0;
    public int iTimeStamp = 0;

    static int cache_iLuckyGiftType;
    static int cache_iAwardPayType;
}
