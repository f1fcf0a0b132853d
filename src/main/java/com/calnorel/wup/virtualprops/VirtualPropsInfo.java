/*
 * Holds one record of sixteen fields (ints, longs and strings) and converts it to and from the JCE
 * tagged binary format, and through that format to Android Parcels. writeTo emits each field under
 * a fixed tag from 0 to 15, and readFrom reads the same tags back through the setters, so the two
 * methods must stay in step. writeToParcel and CREATOR wrap those two methods: the record is first
 * encoded to a byte array, stored as a single parcel entry, and later decoded into a fresh
 * instance. equals, hashCode and display all walk the same sixteen fields in tag order.
 */
package com.calnorel.wup.virtualprops;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VirtualPropsInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Declaration order does not set the wire order; each field's tag is fixed in readFrom and
     * writeTo, so iOpAvailable, declared first, travels under tag 13.
     */
    public int iOpAvailable;
    public int iPosition;
    public int iScene;
    public int iShowUpgrade;
    public int iType;
    public int iUpgradeValidTime;
    public int iValidTime;
    public int iWeight;
    public long lGetTime;
    public long lWearTime;
    public int iIsUsing;
    public String sID;
    public String sIcon;
    public String sDynamic;
    public String sDesc;
    public String sName;

    /**
     * Every int and long starts at zero and every string starts empty rather than null, so a
     * default instance writes all five string tags 1 to 5. The setter calls that follow reassign
     * the same values.
     */
    public VirtualPropsInfo() {
        this.iType           = 0;
        this.sID             = "";
        this.sIcon           = "";
        this.sDynamic        = "";
        this.sName           = "";
        this.sDesc           = "";
        this.iValidTime      = 0;
        this.iIsUsing        = 0;
        this.lGetTime        = 0;
        this.iScene          = 0;
        this.iPosition       = 0;
        this.iWeight         = 0;
        this.lWearTime       = 0;
        this.iOpAvailable    = 0;
        this.iShowUpgrade    = 0;
        this.iUpgradeValidTime = 0;
        setIType(iType);
        setSID(sID);
        setSIcon(sIcon);
        setSDynamic(sDynamic);
        setSName(sName);
        setSDesc(sDesc);
        setIValidTime(iValidTime);
        setIIsUsing(iIsUsing);
        setLGetTime(lGetTime);
        setIScene(iScene);
        setIPosition(iPosition);
        setIWeight(iWeight);
        setLWearTime(lWearTime);
        setIOpAvailable(iOpAvailable);
        setIShowUpgrade(iShowUpgrade);
        setIUpgradeValidTime(iUpgradeValidTime);
    }
    /**
     * The copy comes from super.clone(); if that throws CloneNotSupportedException, the catch
     * leaves o null and null is returned.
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
    @Override
    public void display(StringBuilder sb, int level) {
        // Each field and its name is handed to a JceDisplayer wrapping sb at the given level, in
        // the same tag order writeTo uses.
        JceDisplayer disp = new JceDisplayer(sb, level);
        disp.display(iType, "iType");
        disp.display(sID, "sID");
        disp.display(sIcon, "sIcon");
        disp.display(sDynamic, "sDynamic");
        disp.display(sName, "sName");
        disp.display(sDesc, "sDesc");
        disp.display(iValidTime, "iValidTime");
        disp.display(iIsUsing, "iIsUsing");
        disp.display(lGetTime, "lGetTime");
        disp.display(iScene, "iScene");
        disp.display(iPosition, "iPosition");
        disp.display(iWeight, "iWeight");
        disp.display(lWearTime, "lWearTime");
        disp.display(iOpAvailable, "iOpAvailable");
        disp.display(iShowUpgrade, "iShowUpgrade");
        disp.display(iUpgradeValidTime, "iUpgradeValidTime");
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing with getClass() rather than instanceof means a subclass instance never equals
        // a VirtualPropsInfo, even with identical fields.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VirtualPropsInfo other = (VirtualPropsInfo) obj;
        // All sixteen fields must match, and hashCode combines this same field set, so equal
        // objects hash equally.
        if (JceUtil.equals(this.iType, other.iType) && JceUtil.equals(this.sID, other.sID) && JceUtil.equals(this.sIcon, other.sIcon) && JceUtil.equals(this.sDynamic, other.sDynamic) && JceUtil.equals(this.sName, other.sName) && JceUtil.equals(this.sDesc, other.sDesc) && JceUtil.equals(this.iValidTime, other.iValidTime) && JceUtil.equals(this.iIsUsing, other.iIsUsing) && JceUtil.equals(this.lGetTime, other.lGetTime) && JceUtil.equals(this.iScene, other.iScene) && JceUtil.equals(this.iPosition, other.iPosition) && JceUtil.equals(this.iWeight, other.iWeight) && JceUtil.equals(this.lWearTime, other.lWearTime) && JceUtil.equals(this.iOpAvailable, other.iOpAvailable) && JceUtil.equals(this.iShowUpgrade, other.iShowUpgrade) && JceUtil.equals(this.iUpgradeValidTime, other.iUpgradeValidTime)){
            return true;
        }
        return false;
    }
    public int getIIsUsing() {
        return iIsUsing;
    }
    public int getIOpAvailable() {
        return iOpAvailable;
    }
    public int getIPosition() {
        return iPosition;
    }
    public int getIScene() {
        return iScene;
    }
    public int getIShowUpgrade() {
        return iShowUpgrade;
    }
    public int getIType() {
        return iType;
    }
    public int getIUpgradeValidTime() {
        return iUpgradeValidTime;
    }
    public int getIValidTime() {
        return iValidTime;
    }
    public int getIWeight() {
        return iWeight;
    }
    public long getLGetTime() {
        return lGetTime;
    }
    public long getLWearTime() {
        return lWearTime;
    }
    public String getSDesc() {
        return sDesc;
    }
    public String getSDynamic() {
        return sDynamic;
    }
    public String getSID() {
        return sID;
    }
    public String getSIcon() {
        return sIcon;
    }
    public String getSName() {
        return sName;
    }
    @Override
    public int hashCode() {
        // Each field is hashed by JceUtil, and Arrays.hashCode folds the sixteen results by
        // multiplying the running value by 31 before adding the next, so field order affects the
        // result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.sID), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDynamic), JceUtil.hashCode(this.sName), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.iValidTime), JceUtil.hashCode(this.iIsUsing), JceUtil.hashCode(this.lGetTime), JceUtil.hashCode(this.iScene), JceUtil.hashCode(this.iPosition), JceUtil.hashCode(this.iWeight), JceUtil.hashCode(this.lWearTime), JceUtil.hashCode(this.iOpAvailable), JceUtil.hashCode(this.iShowUpgrade), JceUtil.hashCode(this.iUpgradeValidTime)});
    }
    @Override
    public void readFrom(JceInputStream is) {
        // Tags 0 to 15 here must match writeTo exactly; a field read under the wrong tag would
        // pick up data written for a different field. The false argument marks each tag as
        // optional, and each numeric read is passed the field's current value.
        setIType(is.read(this.iType, 0, false));
        setSID(is.readString(1, false));
        setSIcon(is.readString(2, false));
        setSDynamic(is.readString(3, false));
        setSName(is.readString(4, false));
        setSDesc(is.readString(5, false));
        setIValidTime(is.read(this.iValidTime, 6, false));
        setIIsUsing(is.read(this.iIsUsing, 7, false));
        setLGetTime(is.read(this.lGetTime, 8, false));
        setIScene(is.read(this.iScene, 9, false));
        setIPosition(is.read(this.iPosition, 10, false));
        setIWeight(is.read(this.iWeight, 11, false));
        setLWearTime(is.read(this.lWearTime, 12, false));
        setIOpAvailable(is.read(this.iOpAvailable, 13, false));
        setIShowUpgrade(is.read(this.iShowUpgrade, 14, false));
        setIUpgradeValidTime(is.read(this.iUpgradeValidTime, 15, false));
    }
    public void setIIsUsing(int iIsUsing) {
        this.iIsUsing = iIsUsing;
    }
    public void setIOpAvailable(int iOpAvailable) {
        this.iOpAvailable = iOpAvailable;
    }
    public void setIPosition(int iPosition) {
        this.iPosition = iPosition;
    }
    public void setIScene(int iScene) {
        this.iScene = iScene;
    }
    public void setIShowUpgrade(int iShowUpgrade) {
        this.iShowUpgrade = iShowUpgrade;
    }
    public void setIType(int iType) {
        this.iType = iType;
    }
    public void setIUpgradeValidTime(int iUpgradeValidTime) {
        this.iUpgradeValidTime = iUpgradeValidTime;
    }
    public void setIValidTime(int iValidTime) {
        this.iValidTime = iValidTime;
    }
    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }
    public void setLGetTime(long lGetTime) {
        this.lGetTime = lGetTime;
    }
    public void setLWearTime(long lWearTime) {
        this.lWearTime = lWearTime;
    }
    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }
    public void setSDynamic(String sDynamic) {
        this.sDynamic = sDynamic;
    }
    public void setSID(String sID) {
        this.sID = sID;
    }
    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }
    public void setSName(String sName) {
        this.sName = sName;
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // Numeric fields are always written, even when zero; strings are written only when
        // non-null.
        os.write(this.iType, 0);
        // A null string is skipped, so its tag is absent from the output. With sDesc null, for
        // example, tags 0 to 4 and 6 to 15 are written and tag 5 is not.
        if (this.sID != null) {
            os.write(this.sID, 1);
        }
        if (this.sIcon != null) {
            os.write(this.sIcon, 2);
        }
        if (this.sDynamic != null) {
            os.write(this.sDynamic, 3);
        }
        if (this.sName != null) {
            os.write(this.sName, 4);
        }
        if (this.sDesc != null) {
            os.write(this.sDesc, 5);
        }
        os.write(this.iValidTime, 6);
        os.write(this.iIsUsing, 7);
        os.write(this.lGetTime, 8);
        os.write(this.iScene, 9);
        os.write(this.iPosition, 10);
        os.write(this.iWeight, 11);
        os.write(this.lWearTime, 12);
        os.write(this.iOpAvailable, 13);
        os.write(this.iShowUpgrade, 14);
        os.write(this.iUpgradeValidTime, 15);
    }
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The whole record goes into the parcel as one JCE-encoded byte array, and flags is not
        // used.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public static final Creator<VirtualPropsInfo> CREATOR 
    = new Creator<VirtualPropsInfo>() {
        @Override
        public VirtualPropsInfo createFromParcel(Parcel in) {
            // Reads back the single byte array written by writeToParcel; parcel reads must follow
            // the writer's order, and this is its only entry.
            byte[] stmp = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            // Points the input stream at the bytes before readFrom decodes them into a new
            // instance whose fields start at the zero and empty defaults.
            _is.warp(stmp);
            VirtualPropsInfo ret = new VirtualPropsInfo();
            ret.readFrom(_is);
            return ret;
        }

        @Override
        public VirtualPropsInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable requires for typed
            // array reads.
            return new VirtualPropsInfo[size];
        }
    };
    /**
     * 获取className
     */
    public String className() {
        // Returns the struct's name as used by the JCE layer, which differs from the Java class
        // name that fullClassName returns below.
        return "Nimo.VirtualPropsInfo";
    }
    /**
     * 获取fullClassName
     */
    public String fullClassName() {
        return "com.calnorel.wup.virtualprops.VirtualPropsInfo";
    }

    /**
     * Sets all sixteen fields through the setters with the values as given. Nothing is checked, so
     * null strings are accepted and are later left out by writeTo.
     */
    public VirtualPropsInfo(int iType, String sID, String sIcon, String sDynamic, String sName, String sDesc, int iValidTime, int iIsUsing, long lGetTime, int iScene, int iPosition, int iWeight, long lWearTime, int iOpAvailable, int iShowUpgrade, int iUpgradeValidTime) {
        setIType(iType);
        setSID(sID);
        setSIcon(sIcon);
        setSDynamic(sDynamic);
        setSName(sName);
        setSDesc(sDesc);
        setIValidTime(iValidTime);
        setIIsUsing(iIsUsing);
        setLGetTime(lGetTime);
        setIScene(iScene);
        setIPosition(iPosition);
        setIWeight(iWeight);
        setLWearTime(lWearTime);
        setIOpAvailable(iOpAvailable);
        setIShowUpgrade(iShowUpgrade);
        setIUpgradeValidTime(iUpgradeValidTime);
    }
}
