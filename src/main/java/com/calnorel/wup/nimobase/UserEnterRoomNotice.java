/*
 * Holds one flat record of two long ids, five ints, a boolean flag and nine strings about a user
 * entering a room, with no logic beyond copying and encoding them. Each of the 17 fields has a
 * fixed JCE tag from 0 to 16. writeTo emits the tags and readFrom consumes them in the same
 * ascending order, and display, equals and hashCode walk the fields in that order too.
 * writeToParcel packs the full JCE encoding into one byte array, and CREATOR decodes it into a
 * default-constructed instance. A parcel round trip therefore keeps exactly what a JCE round trip
 * keeps.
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

/**
 * 用户加入房间的信息
 */
public class UserEnterRoomNotice extends JceStruct implements Cloneable, Parcelable {

    // 用户ID
    public long lUserId = 0;
    // 昵称
    public String sNick = "";
    /**
     * Tag 2; the ints, longs and the boolean are written on every encode, unlike the strings.
     */
    public int iRank = 0;
    /**
     * Tag 3; stored as a plain int, with no colour format applied by this class.
     */
    public int iBgColor = 0;
    /**
     * Tag 4, separate from the web and app background fields at tags 15 and 16.
     */
    public String sBgUrl = "";
    // 房间ID
    public long lRoomId = 0;
    // 是否管理员
    public boolean bIsManager = true;
    // 头像地址
    public String sAvatarUrl = "";
    // 国家
    public String sCountry = "";
    /**
     * Tag 9, read and written with the same fallback rule as iRank.
     */
    public int iRankType = 0;
    /**
     * Tag 10; stored and sent as given, with no unit applied by this class.
     */
    public int iEffectShowTime = 0;
    /**
     * Tags 11 to 14 hold these four address strings in declaration order; each is dropped from the
     * encoding when null.
     */
    public String sVerticalUrlWeb = "";
    public String sVerticalUrlApp = "";
    public String sHorizontalUrlWeb = "";
    public String sHorizontalUrlApp = "";
    // web端背景图地址
    public String sBgUrlWeb = "";
    // app端背景图地址
    public String sBgUrlApp = "";

    /**
     * Initializers have already run, so each setter gets the value already held. bIsManager starts
     * as true, not false, so a default instance reports true until it is set or decoded.
     */
    public UserEnterRoomNotice() {
        setLUserId(lUserId);
        setSNick(sNick);
        setIRank(iRank);
        setIBgColor(iBgColor);
        setSBgUrl(sBgUrl);
        setLRoomId(lRoomId);
        setBIsManager(bIsManager);
        setSAvatarUrl(sAvatarUrl);
        setSCountry(sCountry);
        setIRankType(iRankType);
        setIEffectShowTime(iEffectShowTime);
        setSVerticalUrlWeb(sVerticalUrlWeb);
        setSVerticalUrlApp(sVerticalUrlApp);
        setSHorizontalUrlWeb(sHorizontalUrlWeb);
        setSHorizontalUrlApp(sHorizontalUrlApp);
        setSBgUrlWeb(sBgUrlWeb);
        setSBgUrlApp(sBgUrlApp);
    }

    /**
     * Returns an Object from super.clone; callers cast it back to UserEnterRoomNotice.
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

    /**
     * Prints all 17 fields in tag order, labelled with their field names, at the given level.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(lUserId, "lUserId");
        jceDisplayer.display(sNick, "sNick");
        jceDisplayer.display(iRank, "iRank");
        jceDisplayer.display(iBgColor, "iBgColor");
        jceDisplayer.display(sBgUrl, "sBgUrl");
        jceDisplayer.display(lRoomId, "lRoomId");
        jceDisplayer.display(bIsManager, "bIsManager");
        jceDisplayer.display(sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(sCountry, "sCountry");
        jceDisplayer.display(iRankType, "iRankType");
        jceDisplayer.display(iEffectShowTime, "iEffectShowTime");
        jceDisplayer.display(sVerticalUrlWeb, "sVerticalUrlWeb");
        jceDisplayer.display(sVerticalUrlApp, "sVerticalUrlApp");
        jceDisplayer.display(sHorizontalUrlWeb, "sHorizontalUrlWeb");
        jceDisplayer.display(sHorizontalUrlApp, "sHorizontalUrlApp");
        jceDisplayer.display(sBgUrlWeb, "sBgUrlWeb");
        jceDisplayer.display(sBgUrlApp, "sBgUrlApp");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        UserEnterRoomNotice other = (UserEnterRoomNotice) o;

        // Compares all 17 fields and stops at the first mismatch. The set matches the one hashed
        // in hashCode, so equal notices hash alike.
        return (((((((((((((((((JceUtil.equals(lUserId, other.lUserId)) && JceUtil.equals(sNick, other.sNick))
                && JceUtil.equals(iRank, other.iRank))
                && JceUtil.equals(iBgColor, other.iBgColor))
                && JceUtil.equals(sBgUrl, other.sBgUrl))
                && JceUtil.equals(lRoomId, other.lRoomId))
                && JceUtil.equals(bIsManager, other.bIsManager))
                && JceUtil.equals(sAvatarUrl, other.sAvatarUrl))
                && JceUtil.equals(sCountry, other.sCountry))
                && JceUtil.equals(iRankType, other.iRankType))
                && JceUtil.equals(iEffectShowTime, other.iEffectShowTime))
                && JceUtil.equals(sVerticalUrlWeb, other.sVerticalUrlWeb))
                && JceUtil.equals(sVerticalUrlApp, other.sVerticalUrlApp))
                && JceUtil.equals(sHorizontalUrlWeb, other.sHorizontalUrlWeb))
                && JceUtil.equals(sHorizontalUrlApp, other.sHorizontalUrlApp))
                && JceUtil.equals(sBgUrlWeb, other.sBgUrlWeb))
                && JceUtil.equals(sBgUrlApp, other.sBgUrlApp))
                && true;
    }

    public boolean getBIsManager() {
        return bIsManager;
    }

    public int getIBgColor() {
        return iBgColor;
    }

    public int getIEffectShowTime() {
        return iEffectShowTime;
    }

    public int getIRank() {
        return iRank;
    }

    public int getIRankType() {
        return iRankType;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public long getLUserId() {
        return lUserId;
    }

    public String getSAvatarUrl() {
        return sAvatarUrl;
    }

    public String getSBgUrl() {
        return sBgUrl;
    }

    public String getSBgUrlApp() {
        return sBgUrlApp;
    }

    public String getSBgUrlWeb() {
        return sBgUrlWeb;
    }

    public String getSCountry() {
        return sCountry;
    }

    public String getSHorizontalUrlApp() {
        return sHorizontalUrlApp;
    }

    public String getSHorizontalUrlWeb() {
        return sHorizontalUrlWeb;
    }

    public String getSNick() {
        return sNick;
    }

    public String getSVerticalUrlApp() {
        return sVerticalUrlApp;
    }

    public String getSVerticalUrlWeb() {
        return sVerticalUrlWeb;
    }

    @Override
    public int hashCode() {
        // Each field hash fills one array slot in tag order, and Arrays.hashCode folds them as
        // 31*h+x, so reordering the array changes the resulting hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(lUserId), JceUtil.hashCode(sNick), JceUtil.hashCode(iRank),
                JceUtil.hashCode(iBgColor), JceUtil.hashCode(sBgUrl), JceUtil.hashCode(lRoomId),
                JceUtil.hashCode(bIsManager), JceUtil.hashCode(sAvatarUrl), JceUtil.hashCode(sCountry),
                JceUtil.hashCode(iRankType), JceUtil.hashCode(iEffectShowTime), JceUtil.hashCode(sVerticalUrlWeb),
                JceUtil.hashCode(sVerticalUrlApp), JceUtil.hashCode(sHorizontalUrlWeb), JceUtil.hashCode(sHorizontalUrlApp),
                JceUtil.hashCode(sBgUrlWeb), JceUtil.hashCode(sBgUrlApp)});
    }

    /**
     * Reads tags 0 to 16 in the same ascending order that writeTo writes them. Numeric and boolean
     * reads pass the field's current value as the fallback for an absent tag; string reads pass
     * none.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setLUserId(jceInputStream.read(lUserId, 0, false));

        setSNick(jceInputStream.readString(1, false));

        setIRank(jceInputStream.read(iRank, 2, false));

        setIBgColor(jceInputStream.read(iBgColor, 3, false));

        setSBgUrl(jceInputStream.readString(4, false));

        setLRoomId(jceInputStream.read(lRoomId, 5, false));

        // The fallback is the current bIsManager; on a fresh instance that is true, so an encoding
        // without tag 6 yields true.
        setBIsManager(jceInputStream.read(bIsManager, 6, false));

        setSAvatarUrl(jceInputStream.readString(7, false));

        setSCountry(jceInputStream.readString(8, false));

        setIRankType(jceInputStream.read(iRankType, 9, false));

        setIEffectShowTime(jceInputStream.read(iEffectShowTime, 10, false));

        setSVerticalUrlWeb(jceInputStream.readString(11, false));

        setSVerticalUrlApp(jceInputStream.readString(12, false));

        setSHorizontalUrlWeb(jceInputStream.readString(13, false));

        setSHorizontalUrlApp(jceInputStream.readString(14, false));

        setSBgUrlWeb(jceInputStream.readString(15, false));

        setSBgUrlApp(jceInputStream.readString(16, false));
    }

    public void setBIsManager(boolean _bIsManager) {
        bIsManager = _bIsManager;
    }

    public void setIBgColor(int _iBgColor) {
        iBgColor = _iBgColor;
    }

    public void setIEffectShowTime(int _iEffectShowTime) {
        iEffectShowTime = _iEffectShowTime;
    }

    public void setIRank(int _iRank) {
        iRank = _iRank;
    }

    public void setIRankType(int _iRankType) {
        iRankType = _iRankType;
    }

    public void setLRoomId(long _lRoomId) {
        lRoomId = _lRoomId;
    }

    public void setLUserId(long _lUserId) {
        lUserId = _lUserId;
    }

    public void setSAvatarUrl(String _sAvatarUrl) {
        sAvatarUrl = _sAvatarUrl;
    }

    public void setSBgUrl(String _sBgUrl) {
        sBgUrl = _sBgUrl;
    }

    public void setSBgUrlApp(String _sBgUrlApp) {
        sBgUrlApp = _sBgUrlApp;
    }

    public void setSBgUrlWeb(String _sBgUrlWeb) {
        sBgUrlWeb = _sBgUrlWeb;
    }

    public void setSCountry(String _sCountry) {
        sCountry = _sCountry;
    }

    public void setSHorizontalUrlApp(String _sHorizontalUrlApp) {
        sHorizontalUrlApp = _sHorizontalUrlApp;
    }

    public void setSHorizontalUrlWeb(String _sHorizontalUrlWeb) {
        sHorizontalUrlWeb = _sHorizontalUrlWeb;
    }

    public void setSNick(String _sNick) {
        sNick = _sNick;
    }

    public void setSVerticalUrlApp(String _sVerticalUrlApp) {
        sVerticalUrlApp = _sVerticalUrlApp;
    }

    public void setSVerticalUrlWeb(String _sVerticalUrlWeb) {
        sVerticalUrlWeb = _sVerticalUrlWeb;
    }

    /**
     * Primitive fields are written unconditionally, and each string only when non-null. A default
     * instance therefore emits all 17 tags, since its strings start as the empty string. Setting
     * just sNick to null drops tag 1 and leaves the other 16.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(lUserId, 0);
        if (sNick != null) {
            jceOutputStream.write(sNick, 1);
        }

        jceOutputStream.write(iRank, 2);

        jceOutputStream.write(iBgColor, 3);
        if (sBgUrl != null) {
            jceOutputStream.write(sBgUrl, 4);
        }

        jceOutputStream.write(lRoomId, 5);

        // bIsManager is always written at tag 6, so encodings made by writeTo never reach the true
        // fallback in readFrom.
        jceOutputStream.write(bIsManager, 6);
        if (sAvatarUrl != null) {
            jceOutputStream.write(sAvatarUrl, 7);
        }

        // Each string is checked on its own, so a null at tag 7 does not suppress tag 8.
        if (sCountry != null) {
            jceOutputStream.write(sCountry, 8);
        }

        jceOutputStream.write(iRankType, 9);

        jceOutputStream.write(iEffectShowTime, 10);
        if (sVerticalUrlWeb != null) {
            jceOutputStream.write(sVerticalUrlWeb, 11);
        }

        if (sVerticalUrlApp != null) {
            jceOutputStream.write(sVerticalUrlApp, 12);
        }

        if (sHorizontalUrlWeb != null) {
            jceOutputStream.write(sHorizontalUrlWeb, 13);
        }

        if (sHorizontalUrlApp != null) {
            jceOutputStream.write(sHorizontalUrlApp, 14);
        }

        if (sBgUrlWeb != null) {
            jceOutputStream.write(sBgUrlWeb, 15);
        }

        if (sBgUrlApp != null) {
            jceOutputStream.write(sBgUrlApp, 16);
        }
    }


    /**
     * Arguments follow tag order 0 to 16. Many neighbouring parameters share a type, so swapped
     * arguments still compile and only show up as wrong field values.
     */
    public UserEnterRoomNotice(long _lUserId, String _sNick, int _iRank, int _iBgColor, String _sBgUrl, long _lRoomId,
                               boolean _bIsManager, String _sAvatarUrl, String _sCountry, int _iRankType,
                               int _iEffectShowTime, String _sVerticalUrlWeb, String _sVerticalUrlApp,
                               String _sHorizontalUrlWeb, String _sHorizontalUrlApp, String _sBgUrlWeb, String _sBgUrlApp) {
        setLUserId(_lUserId);
        setSNick(_sNick);
        setIRank(_iRank);
        setIBgColor(_iBgColor);
        setSBgUrl(_sBgUrl);
        setLRoomId(_lRoomId);
        setBIsManager(_bIsManager);
        setSAvatarUrl(_sAvatarUrl);
        setSCountry(_sCountry);
        setIRankType(_iRankType);
        setIEffectShowTime(_iEffectShowTime);
        setSVerticalUrlWeb(_sVerticalUrlWeb);
        setSVerticalUrlApp(_sVerticalUrlApp);
        setSHorizontalUrlWeb(_sHorizontalUrlWeb);
        setSHorizontalUrlApp(_sHorizontalUrlApp);
        setSBgUrlWeb(_sBgUrlWeb);
        setSBgUrlApp(_sBgUrlApp);
    }

    public String className() {
        return "Nimo.UserEnterRoomNotice";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.UserEnterRoomNotice";
    }

    /**
     * Wraps the byte array written by writeToParcel in a JceInputStream and decodes it into a
     * fresh default instance. Any numeric or boolean tag the bytes lack keeps its constructor
     * default, such as true for bIsManager.
     */
    public static final Creator<UserEnterRoomNotice> CREATOR = new Creator<UserEnterRoomNotice>() {
        @Override
        public UserEnterRoomNotice createFromParcel(Parcel source) {
            byte[] b = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);

            UserEnterRoomNotice _bean = new UserEnterRoomNotice();
            _bean.readFrom(jceInputStream);
            return _bean;
        }

        @Override
        public UserEnterRoomNotice[] newArray(int size) {
            return new UserEnterRoomNotice[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo rather than field by field, so the parcel layout follows the JCE
     * tags; flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
