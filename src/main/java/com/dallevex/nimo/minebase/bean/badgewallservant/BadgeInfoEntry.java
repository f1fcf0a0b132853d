/*
 * Carries one badge's entry data as a JCE struct with eleven tagged fields (tags 0 to 10).
 * Alongside id, type, name and icons, it holds a lit status, an end flag, a light-up time stored
 * as a long, and a get method. writeTo and readFrom move the struct through the JCE binary format,
 * and writeToParcel and CREATOR carry that same binary as a single byte array inside an Android
 * Parcel. display, equals and hashCode walk the fields in the same tag order. The fields are
 * public, and their setters only assign.
 */
package com.dallevex.nimo.minebase.bean.badgewallservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * @Description 勋章列表详细信息
 */
public class BadgeInfoEntry extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Wire tag 0. Tags rise by one per field in declaration order, down to iGetMethod at 10, and
     * writeTo and readFrom must agree on each number.
     */
    public int iBadgeId = 0;

    public int iBadgeType = 0;

    /**
     * 明暗色图标url
     */
    public String sIcon = "";

    public String sName = "";

    /**
     * Ints such as this one are always written, even when 0. The strings, in contrast, are skipped
     * whenever they are null.
     */
    public int iLightStat = 0;

    /**
     * 点亮后动态url
     */
    public String sDynamicIcon = "";

    /**
     * 勋章加成说明或活动描述
     */
    public String sDesc = "";

    /**
     * 活动跳转连接
     */
    public String sLink = "";

    /**
     * 活动是否结束
     */
    public int iIsEnd = 0;

    /**
     * 点亮时间
     */
    public long lLightUpTime = 0;

    /**
     * 点亮方式
     */
    public int iGetMethod = 0;

    /**
     * @param iBadgeId
     *            the iBadgeId to set
     */
    public void setIBadgeId(int iBadgeId) {
        this.iBadgeId = iBadgeId;
    }

    /**
     * @return the iBadgeId
     */
    public int getIBadgeId() {
        return iBadgeId;
    }

    /**
     * @param iBadgeType
     *            the iBadgeType to set
     */
    public void setIBadgeType(int iBadgeType) {
        this.iBadgeType = iBadgeType;
    }

    /**
     * @return the iBadgeType
     */
    public int getIBadgeType() {
        return iBadgeType;
    }

    /**
     * @param sIcon
     *            the sIcon to set
     */
    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    /**
     * @return the sIcon
     */
    public String getSIcon() {
        return sIcon;
    }

    /**
     * @param sName
     *            the sName to set
     */
    public void setSName(String sName) {
        this.sName = sName;
    }

    /**
     * @return the sName
     */
    public String getSName() {
        return sName;
    }

    /**
     * @param iLightStat
     *            the iLightStat to set
     */
    public void setILightStat(int iLightStat) {
        this.iLightStat = iLightStat;
    }

    /**
     * @return the iLightStat
     */
    public int getILightStat() {
        return iLightStat;
    }

    /**
     * @param sDynamicIcon
     *            the sDynamicIcon to set
     */
    public void setSDynamicIcon(String sDynamicIcon) {
        this.sDynamicIcon = sDynamicIcon;
    }

    /**
     * @return the sDynamicIcon
     */
    public String getSDynamicIcon() {
        return sDynamicIcon;
    }

    /**
     * @param sDesc
     *            the sDesc to set
     */
    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    /**
     * @return the sDesc
     */
    public String getSDesc() {
        return sDesc;
    }

    /**
     * @param sLink
     *            the sLink to set
     */
    public void setSLink(String sLink) {
        this.sLink = sLink;
    }

    /**
     * @return the sLink
     */
    public String getSLink() {
        return sLink;
    }

    /**
     * @param iIsEnd
     *            the iIsEnd to set
     */
    public void setIIsEnd(int iIsEnd) {
        this.iIsEnd = iIsEnd;
    }

    /**
     * @return the iIsEnd
     */
    public int getIIsEnd() {
        return iIsEnd;
    }

    /**
     * @param lLightUpTime
     *            the lLightUpTime to set
     */
    public void setLLightUpTime(long lLightUpTime) {
        this.lLightUpTime = lLightUpTime;
    }

    /**
     * @return the lLightUpTime
     */
    public long getLLightUpTime() {
        return lLightUpTime;
    }

    /**
     * @param iGetMethod
     *            the iGetMethod to set
     */
    public void setIGetMethod(int iGetMethod) {
        this.iGetMethod = iGetMethod;
    }

    /**
     * @return the iGetMethod
     */
    public int getIGetMethod() {
        return iGetMethod;
    }

    /**
     * By the time this body runs, the field initializers have already set zeros and empty strings,
     * so each call reassigns a value the field already holds. CREATOR relies on this constructor
     * for the blank object that readFrom fills.
     */
    public BadgeInfoEntry() {
        setIBadgeId(0);
        setIBadgeType(iBadgeType);
        setSIcon(sIcon);
        setSName(sName);
        setILightStat(iLightStat);
        setSDynamicIcon(sDynamicIcon);
        setSDesc(sDesc);
        setSLink(sLink);
        setIIsEnd(iIsEnd);
        setLLightUpTime(lLightUpTime);
        setIGetMethod(iGetMethod);
    }

    /**
     * Assigns all eleven values in tag order without validation. lLightUpTime is the only long,
     * and null strings are accepted here and later left out by writeTo.
     */
    public BadgeInfoEntry(int iBadgeId, int iBadgeType, String sIcon,
                    String sName, int iLightStat, String sDynamicIcon,
                    String sDesc, String sLink, int iIsEnd, long lLightUpTime,
                    int iGetMethod) {
        setIBadgeId(iBadgeId);
        setIBadgeType(iBadgeType);
        setSIcon(sIcon);
        setSName(sName);
        setILightStat(iLightStat);
        setSDynamicIcon(sDynamicIcon);
        setSDesc(sDesc);
        setSLink(sLink);
        setIIsEnd(iIsEnd);
        setLLightUpTime(lLightUpTime);
        setIGetMethod(iGetMethod);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The ints and the long are written at every call, even at 0. Each of the four strings
        // goes out only when non-null, so a null field produces no tag and a reader finds that tag
        // absent.
        _os.write(iBadgeId, 0);
        _os.write(iBadgeType, 1);
        if (null != sIcon) {
            _os.write(sIcon, 2);
        }
        if (null != sName) {
            _os.write(sName, 3);
        }
        _os.write(iLightStat, 4);
        if (null != sDynamicIcon) {
            _os.write(sDynamicIcon, 5);
        }
        if (null != sDesc) {
            _os.write(sDesc, 6);
        }
        if (null != sLink) {
            _os.write(sLink, 7);
        }
        _os.write(iIsEnd, 8);
        _os.write(lLightUpTime, 9);
        _os.write(iGetMethod, 10);
    }

    /**
     * Expects the Parcel to hold exactly the one byte array that writeToParcel puts there. It
     * wraps those bytes with warp, decodes them into a fresh default instance and returns it.
     */
    static public final Parcelable.Creator<BadgeInfoEntry> CREATOR = new Parcelable.Creator<BadgeInfoEntry>() {
        @Override
        public BadgeInfoEntry createFromParcel(Parcel _cl) {
            byte[] _b = _cl.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            BadgeInfoEntry _o = new BadgeInfoEntry();
            _o.readFrom(_is);
            return _o;
        }

        @Override
        public BadgeInfoEntry[] newArray(int _len) {
            // Allocates an array of the requested length with every slot null.
            return new BadgeInfoEntry[_len];
        }
    };

    @Override
    public int describeContents() {
        // Zero marks a parcel that carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes in two steps: the struct becomes JCE bytes, and those bytes go into the Parcel
        // as one array. The flags argument plays no part, and any layout change here must be
        // mirrored in CREATOR.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Reads tags 0 to 10 in ascending order with required set to false. For each number, the
        // current field value is passed as the fallback, so a stream missing tag 9 leaves
        // lLightUpTime at its previous value, which is 0 on an instance from CREATOR. Strings are
        // fetched by tag alone, with no fallback passed.
        setIBadgeId(_is.read(iBadgeId, 0, false));
        setIBadgeType(_is.read(iBadgeType, 1, false));
        setSIcon(_is.readString(2, false));
        setSName(_is.readString(3, false));
        setILightStat(_is.read(iLightStat, 4, false));
        setSDynamicIcon(_is.readString(5, false));
        setSDesc(_is.readString(6, false));
        setSLink(_is.readString(7, false));
        setIIsEnd(_is.read(iIsEnd, 8, false));
        setLLightUpTime(_is.read(lLightUpTime, 9, false));
        setIGetMethod(_is.read(iGetMethod, 10, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends one labeled entry per field at the given indent level. The labels are literal
        // strings, so renaming a field does not rename its label.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iBadgeId, "iBadgeId");
        _ds.display(iBadgeType, "iBadgeType");
        _ds.display(sIcon, "sIcon");
        _ds.display(sName, "sName");
        _ds.display(iLightStat, "iLightStat");
        _ds.display(sDynamicIcon, "sDynamicIcon");
        _ds.display(sDesc, "sDesc");
        _ds.display(sLink, "sLink");
        _ds.display(iIsEnd, "iIsEnd");
        _ds.display(lLightUpTime, "lLightUpTime");
        _ds.display(iGetMethod, "iGetMethod");
    }

    @Override
    public boolean equals(Object _o) {
        // Checks identity first, then an exact class match rather than instanceof, then compares
        // all eleven fields pairwise through JceUtil; the && chain stops at the first mismatch.
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        BadgeInfoEntry _t = (BadgeInfoEntry) _o;
        return (JceUtil.equals(iBadgeId, _t.iBadgeId)
                && JceUtil.equals(iBadgeType, _t.iBadgeType)
                && JceUtil.equals(sIcon, _t.sIcon)
                && JceUtil.equals(sName, _t.sName)
                && JceUtil.equals(iLightStat, _t.iLightStat)
                && JceUtil.equals(sDynamicIcon, _t.sDynamicIcon)
                && JceUtil.equals(sDesc, _t.sDesc)
                && JceUtil.equals(sLink, _t.sLink)
                && JceUtil.equals(iIsEnd, _t.iIsEnd)
                && JceUtil.equals(lLightUpTime, _t.lLightUpTime) && JceUtil
                    .equals(iGetMethod, _t.iGetMethod));
    }

    @Override
    public int hashCode() {
        // Uses one slot for each of the eleven fields that equals compares, folded by
        // Arrays.hashCode. The lLightUpTime slot holds JceUtil's int hash of the long, because the
        // array stores ints.
        int[] __h = new int[11];
        __h[0] = JceUtil.hashCode(iBadgeId);
        __h[1] = JceUtil.hashCode(iBadgeType);
        __h[2] = JceUtil.hashCode(sIcon);
        __h[3] = JceUtil.hashCode(sName);
        __h[4] = JceUtil.hashCode(iLightStat);
        __h[5] = JceUtil.hashCode(sDynamicIcon);
        __h[6] = JceUtil.hashCode(sDesc);
        __h[7] = JceUtil.hashCode(sLink);
        __h[8] = JceUtil.hashCode(iIsEnd);
        __h[9] = JceUtil.hashCode(lLightUpTime);
        __h[10] = JceUtil.hashCode(iGetMethod);
        return Arrays.hashCode(__h);
    }

    @Override
    public Object clone() {
        // Delegates to super.clone(). A CloneNotSupportedException is swallowed and null returned,
        // and the Object result needs a cast to BadgeInfoEntry.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Returns a literal that stays fixed regardless of the Java class name or package.
     */
    public String className() {
        return "Nimo.BadgeInfoEntry";
    }

    /**
     * The package in this literal differs from the one this class lives in; the string is not
     * derived from the class.
     */
    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeInfoEntry";
    }

};
