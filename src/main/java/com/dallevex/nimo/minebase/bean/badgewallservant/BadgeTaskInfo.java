/*
 * Describes one task as a JCE struct of six tagged fields (tags 0 to 5): a task type, a name, a
 * jump type with a link string, and two progress ints. The struct is serialized through writeTo
 * and readFrom, wrapped as a single byte array for Android Parcels by writeToParcel and CREATOR,
 * and printed by display. equals and hashCode cover the same six fields in tag order.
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

public class BadgeTaskInfo extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Tag 0. The other five fields follow at tags 1 to 5 in declaration order, and writeTo and
     * readFrom must agree on each number.
     */
    public int iTaskType = 0;

    public String sName = "";

    public int iJumpType = 0;

    public String sActLink = "";

    /**
     * iCurrProgress and iTargetProgress are independent ints; nothing here requires current to
     * stay at or below target, or either one to be non-negative.
     */
    public int iCurrProgress = 0;

    public int iTargetProgress = 0;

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
     * @param iJumpType
     *            the iJumpType to set
     */
    public void setIJumpType(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    /**
     * @return the iJumpType
     */
    public int getIJumpType() {
        return iJumpType;
    }

    /**
     * @param sActLink
     *            the sActLink to set
     */
    public void setSActLink(String sActLink) {
        this.sActLink = sActLink;
    }

    /**
     * @return the sActLink
     */
    public String getSActLink() {
        return sActLink;
    }

    /**
     * @param iCurrProgress
     *            the iCurrProgress to set
     */
    public void setICurrProgress(int iCurrProgress) {
        this.iCurrProgress = iCurrProgress;
    }

    /**
     * @return the iCurrProgress
     */
    public int getICurrProgress() {
        return iCurrProgress;
    }

    /**
     * @param iTargetProgress
     *            the iTargetProgress to set
     */
    public void setITargetProgress(int iTargetProgress) {
        this.iTargetProgress = iTargetProgress;
    }

    /**
     * @return the iTargetProgress
     */
    public int getITargetProgress() {
        return iTargetProgress;
    }

    /**
     * The field initializers have already run, so each setter stores the value the field already
     * holds, leaving zeros and empty strings. CREATOR needs this constructor before readFrom.
     */
    public BadgeTaskInfo() {
        setITaskType(0);
        setSName(sName);
        setIJumpType(iJumpType);
        setSActLink(sActLink);
        setICurrProgress(iCurrProgress);
        setITargetProgress(iTargetProgress);
    }

    /**
     * Assigns the six values as given, with no range or null checks.
     */
    public BadgeTaskInfo(int iTaskType, String sName, int iJumpType,
                    String sActLink, int iCurrProgress, int iTargetProgress) {
        setITaskType(iTaskType);
        setSName(sName);
        setIJumpType(iJumpType);
        setSActLink(sActLink);
        setICurrProgress(iCurrProgress);
        setITargetProgress(iTargetProgress);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The four ints are always written; sName and sActLink are written only when non-null, so
        // a null string leaves its tag out of the stream.
        _os.write(iTaskType, 0);
        if (null != sName) {
            _os.write(sName, 1);
        }
        _os.write(iJumpType, 2);
        if (null != sActLink) {
            _os.write(sActLink, 3);
        }
        _os.write(iCurrProgress, 4);
        _os.write(iTargetProgress, 5);
    }

    /**
     * Reads back the single byte array written by writeToParcel, wraps it with warp, and decodes
     * it into a default-constructed instance.
     */
    static public final Parcelable.Creator<BadgeTaskInfo> CREATOR = new Parcelable.Creator<BadgeTaskInfo>() {
        @Override
        public BadgeTaskInfo createFromParcel(Parcel _cl) {
            byte[] _b = _cl.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_b);
            BadgeTaskInfo _o = new BadgeTaskInfo();
            _o.readFrom(_is);
            return _o;
        }

        @Override
        public BadgeTaskInfo[] newArray(int _len) {
            // Allocates the array only; every slot starts out null.
            return new BadgeTaskInfo[_len];
        }
    };

    @Override
    public int describeContents() {
        // Zero signals that no file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Turns the struct into JCE bytes and stores them as one byte array; flags is ignored, and
        // CREATOR must read the same shape.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        byte[] _b = _os.toByteArray();
        parcel.writeByteArray(_b);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each int read passes the current field value as the fallback, with required set to
        // false. Example: a stream carrying only tags 0, 4 and 5 with values 7, 3 and 10 yields
        // iTaskType 7 and progress 3 of 10, while iJumpType stays 0.
        setITaskType(_is.read(iTaskType, 0, false));
        setSName(_is.readString(1, false));
        setIJumpType(_is.read(iJumpType, 2, false));
        setSActLink(_is.readString(3, false));
        setICurrProgress(_is.read(iCurrProgress, 4, false));
        setITargetProgress(_is.read(iTargetProgress, 5, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // Appends each field under a literal label at the given indent level, in tag order.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iTaskType, "iTaskType");
        _ds.display(sName, "sName");
        _ds.display(iJumpType, "iJumpType");
        _ds.display(sActLink, "sActLink");
        _ds.display(iCurrProgress, "iCurrProgress");
        _ds.display(iTargetProgress, "iTargetProgress");
    }

    @Override
    public boolean equals(Object _o) {
        // Equal only for the same exact class and matching values in all six fields, each compared
        // through JceUtil.
        if (this == _o) {
            return true;
        }
        if (_o == null || getClass() != _o.getClass()) {
            return false;
        }
        BadgeTaskInfo _t = (BadgeTaskInfo) _o;
        return (JceUtil.equals(iTaskType, _t.iTaskType)
                && JceUtil.equals(sName, _t.sName)
                && JceUtil.equals(iJumpType, _t.iJumpType)
                && JceUtil.equals(sActLink, _t.sActLink)
                && JceUtil.equals(iCurrProgress, _t.iCurrProgress) && JceUtil
                    .equals(iTargetProgress, _t.iTargetProgress));
    }

    @Override
    public int hashCode() {
        // Uses six slots, one per field that equals compares, combined by Arrays.hashCode as 31 *
        // result + slot, starting from 1.
        int[] __h = new int[6];
        __h[0] = JceUtil.hashCode(iTaskType);
        __h[1] = JceUtil.hashCode(sName);
        __h[2] = JceUtil.hashCode(iJumpType);
        __h[3] = JceUtil.hashCode(sActLink);
        __h[4] = JceUtil.hashCode(iCurrProgress);
        __h[5] = JceUtil.hashCode(iTargetProgress);
        return Arrays.hashCode(__h);
    }

    @Override
    public Object clone() {
        // Uses super.clone(); a CloneNotSupportedException is dropped and null returned.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * Fixed literal, independent of the Java class name.
     */
    public String className() {
        return "Nimo.BadgeTaskInfo";
    }

    /**
     * Names a package other than this class's own; it is a literal that does not follow the class
     * if it moves.
     */
    public String fullClassName() {
        return "com.calnorel.wup.badgewallservant.BadgeTaskInfo";
    }

};
