/*
 * Holds one badge's attributes as a JCE struct and converts them between three forms. writeTo and
 * readFrom handle the tagged JCE binary stream. writeToParcel and CREATOR carry that same binary
 * inside an Android Parcel as a single byte array. display renders a text dump. Each field has a
 * fixed tag from 0 to 8, and writeTo, readFrom, display, equals and hashCode all visit the fields
 * in that tag order. The fields are public and their setters only assign, so state set either way
 * serializes the same.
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

public class BadgeInfo extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Field initializers run before this body, so every call here reassigns a value the field
     * already holds, and the object ends with zeros and empty strings. CREATOR needs this
     * no-argument form to build the blank instance that readFrom then fills.
     */
    public BadgeInfo() {
        setIBadgeId(0);
        setIBadgeType(iBadgeType);
        setSIcon(sIcon);
        setSName(sName);
        setSDesc(sDesc);
        setDRate(dRate);
        setIExpireDay(iExpireDay);
        setISortWeight(iSortWeight);
        setITaskType(iTaskType);
    }

    /**
     * Stores each argument as given, with no checks; a null string is kept, and writeTo later
     * leaves its tag out.
     */
    public BadgeInfo(int iBadgeId, int iBadgeType, String sIcon,
            String sName, String sDesc, double dRate, int iExpireDay,
            int iSortWeight, int iTaskType) {
        setIBadgeId(iBadgeId);
        setIBadgeType(iBadgeType);
        setSIcon(sIcon);
        setSName(sName);
        setSDesc(sDesc);
        setDRate(dRate);
        setIExpireDay(iExpireDay);
        setISortWeight(iSortWeight);
        setITaskType(iTaskType);
    }

    /**
     * Wire tag 0. Each following field takes the next tag, up to iTaskType at 8, and writeTo and
     * readFrom must use the same number for each field.
     */
    public int iBadgeId = 0;

    public int iBadgeType = 0;

    /**
     * Strings start empty rather than null, so a default instance still emits tags 2 to 4 from
     * writeTo.
     */
    public String sIcon = "";

    public String sName = "";

    public String sDesc = "";

    public double dRate = 0;

    public int iExpireDay = 0;

    public int iSortWeight = 0;

    public int iTaskType = 0;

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
     * @param dRate
     *            the dRate to set
     */
    public void setDRate(double dRate) {
        this.dRate = dRate;
    }

    /**
     * @return the dRate
     */
    public double getDRate() {
        return dRate;
    }

    /**
     * @param iExpireDay
     *            the iExpireDay to set
     */
    public void setIExpireDay(int iExpireDay) {
        this.iExpireDay = iExpireDay;
    }

    /**
     * @return the iExpireDay
     */
    public int getIExpireDay() {
        return iExpireDay;
    }

    /**
     * @param iSortWeight
     *            the iSortWeight to set
     */
    public void setISortWeight(int iSortWeight) {
        this.iSortWeight = iSortWeight;
    }

    /**
     * @return the iSortWeight
     */
    public int getISortWeight() {
        return iSortWeight;
    }

    /**
     * @param iTaskType
     *            the iTaskType to set
     */
    public void setITaskType(int iTaskType) {
        this.iTaskType = iTaskType;
    }

    /**
     * @return the iTaskType
     */
    public int getITaskType() {
        return iTaskType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Numeric fields are written at their tags even when 0. Strings are written only when
        // non-null, so a null string puts no tag at all into the stream.
        _os.write(iBadgeId, 0);
        _os.write(iBadgeType, 1);
        if (null != sIcon) {
            _os.write(sIcon, 2);
        }
        if (null != sName) {
            _os.write(sName, 3);
        }
        if (null != sDesc) {
            _os.write(sDesc, 4);
        }
        _os.write(dRate, 5);
        _os.write(iExpireDay, 6);
        _os.write(iSortWeight, 7);
        _os.write(iTaskType, 8);
    }

    /**
     * Rebuilds an instance by reading the one byte array that writeToParcel wrote, wrapping it
     * with warp and decoding it into a default-constructed BadgeInfo; both sides must keep this
     * single-array layout.
     */
    static public final Parcelable.Creator<BadgeInfo> CREATOR = new Parcelable.Creator<BadgeInfo>() {
        @Override
        public BadgeInfo createFromParcel(Parcel _cl) {
            byte[] _b = _cl.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            BadgeInfo _o = new BadgeInfo();
            _o.readFrom(_is);
            return _o;
        }

        @Override
        public BadgeInfo[] newArray(int _len) {
            // Only allocates the array; every slot starts out null.
            return new BadgeInfo[_len];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, only the encoded bytes.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole struct to JCE bytes first and then writes them as one byte array, with
        // the length stored ahead of the bytes. The flags argument is not consulted.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each numeric read passes the field's current value along with its tag, and required is
        // false, so an absent tag keeps that value; on an instance from CREATOR that value is 0.
        // Strings are read by tag alone. Example: a stream holding only tags 0 and 3 sets iBadgeId
        // and sName, and every int field stays 0.
        setIBadgeId(_is.read(iBadgeId, 0, false));
        setIBadgeType(_is.read(iBadgeType, 1, false));
        setSIcon(_is.readString(2, false));
        setSName(_is.readString(3, false));
        setSDesc(_is.readString(4, false));
        setDRate(_is.read(dRate, 5, false));
        setIExpireDay(_is.read(iExpireDay, 6, false));
        setISortWeight(_is.read(iSortWeight, 7, false));
        setITaskType(_is.read(iTaskType, 8, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field to the builder with a literal label at the given indent level, in tag
        // order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iBadgeId, "iBadgeId");
        _ds.display(iBadgeType, "iBadgeType");
        _ds.display(sIcon, "sIcon");
        _ds.display(sName, "sName");
        _ds.display(sDesc, "sDesc");
        _ds.display(dRate, "dRate");
        _ds.display(iExpireDay, "iExpireDay");
        _ds.display(iSortWeight, "iSortWeight");
        _ds.display(iTaskType, "iTaskType");
    }

    @Override
    public boolean equals(Object _o) {
        // A same-reference check comes first, then an exact runtime class match, so an instance of
        // a subclass never equals a BadgeInfo. All nine fields are then compared through JceUtil.
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        BadgeInfo _t = (BadgeInfo) _o;
        return (JceUtil.equals(iBadgeId, _t.iBadgeId)
                && JceUtil.equals(iBadgeType, _t.iBadgeType)
                && JceUtil.equals(sIcon, _t.sIcon)
                && JceUtil.equals(sName, _t.sName)
                && JceUtil.equals(sDesc, _t.sDesc)
                && JceUtil.equals(dRate, _t.dRate)
                && JceUtil.equals(iExpireDay, _t.iExpireDay)
                && JceUtil.equals(iSortWeight, _t.iSortWeight) && JceUtil
                    .equals(iTaskType, _t.iTaskType));
    }

    @Override
    public int hashCode() {
        // Holds one slot per field, and Arrays.hashCode folds them as result = 31 * result + slot,
        // starting from 1; two slots holding 2 and 3 would give (31 * 1 + 2) * 31 + 3 = 1026. Any
        // field hashed here must also be compared in equals, or equal objects could hash
        // differently.
        int[] __h = new int[9];
        __h[0] = JceUtil.hashCode(iBadgeId);
        __h[1] = JceUtil.hashCode(iBadgeType);
        __h[2] = JceUtil.hashCode(sIcon);
        __h[3] = JceUtil.hashCode(sName);
        __h[4] = JceUtil.hashCode(sDesc);
        __h[5] = JceUtil.hashCode(dRate);
        __h[6] = JceUtil.hashCode(iExpireDay);
        __h[7] = JceUtil.hashCode(iSortWeight);
        __h[8] = JceUtil.hashCode(iTaskType);
        return Arrays.hashCode(__h);
    }

    @Override
    public Object clone() {
        // Copies through super.clone(). If that throws CloneNotSupportedException, the exception
        // is dropped and null is returned, so callers must cast the Object result.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Returns a fixed literal, so renaming or moving this Java class does not change it.
     */
    public String className() {
        return "Nimo.BadgeInfo";
    }

    /**
     * Names a package other than this class's own; the string is a literal and is not derived from
     * getClass().
     */
    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeInfo";
    }

};
