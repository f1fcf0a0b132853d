/*
 * Holds one record of three long values (lUid, lStartTime, lEndTime) and six strings, mapped to
 * Jce tags 0 through 8 in constructor argument order. writeTo and readFrom must use the same tag
 * numbers, and UserHornor decodes lists of these records using a default instance as its template
 * element. Android parceling wraps the writeTo bytes in one byte array, and CREATOR decodes them
 * back with readFrom on a default instance.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserTitleData extends JceStruct implements Cloneable, Parcelable {
    /**
     * Strings default to empty and longs to zero; the default constructor routes these values
     * through the setters.
     */
    public String iBgColor = "";
    public String iTextColor = "";
    public long lEndTime = 0;
    public long lStartTime = 0;
    public long lUid = 0;
    public String sBusinessCardIcon = "";
    public String sIcon = "";
    public String sName = "";
    public String sTitleDesc = "";

    /**
     * Produces the all-empty, all-zero state that createFromParcel and the UserHornor template
     * element start from before readFrom.
     */
    public UserTitleData() {
        setLUid(this.lUid);
        setIBgColor(this.iBgColor);
        setITextColor(this.iTextColor);
        setSIcon(this.sIcon);
        setSTitleDesc(this.sTitleDesc);
        setSBusinessCardIcon(this.sBusinessCardIcon);
        setLStartTime(this.lStartTime);
        setLEndTime(this.lEndTime);
        setSName(this.sName);
    }

    /**
     * Parameters follow tag order 0 to 8, so lUid comes first and sName last, unlike the
     * alphabetical field declarations.
     */
    public UserTitleData(long lUid, String iBgColor, String iTextColor, String sIcon, String sTitleDesc, String sBusinessCardIcon, long lStartTime, long lEndTime, String sName) {
        setLUid(lUid);
        setIBgColor(iBgColor);
        setITextColor(iTextColor);
        setSIcon(sIcon);
        setSTitleDesc(sTitleDesc);
        setSBusinessCardIcon(sBusinessCardIcon);
        setLStartTime(lStartTime);
        setLEndTime(lEndTime);
        setSName(sName);
    }

    public String className() {
        return "Nimo.UserTitleData";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.lUid, "lUid");
        _os.display(this.iBgColor, "iBgColor");
        _os.display(this.iTextColor, "iTextColor");
        _os.display(this.sIcon, "sIcon");
        _os.display(this.sTitleDesc, "sTitleDesc");
        _os.display(this.sBusinessCardIcon, "sBusinessCardIcon");
        _os.display(this.lStartTime, "lStartTime");
        _os.display(this.lEndTime, "lEndTime");
        _os.display(this.sName, "sName");
    }

    /**
     * All nine fields must match via JceUtil; an instance of a subclass is never equal because
     * getClass is compared.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserTitleData _o = (UserTitleData) o;
        if (JceUtil.equals(this.lUid, _o.lUid) && JceUtil.equals(this.iBgColor, _o.iBgColor) && JceUtil.equals(this.iTextColor, _o.iTextColor) && JceUtil.equals(this.sIcon, _o.sIcon) && JceUtil.equals(this.sTitleDesc, _o.sTitleDesc) && JceUtil.equals(this.sBusinessCardIcon, _o.sBusinessCardIcon) && JceUtil.equals(this.lStartTime, _o.lStartTime) && JceUtil.equals(this.lEndTime, _o.lEndTime) && JceUtil.equals(this.sName, _o.sName)) {
            return true;
        }
        return false;
    }

    public String getIBgColor() {
        return this.iBgColor;
    }

    public String getITextColor() {
        return this.iTextColor;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public long getLUid() {
        return this.lUid;
    }

    public String getSBusinessCardIcon() {
        return this.sBusinessCardIcon;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public String getSName() {
        return this.sName;
    }

    public String getSTitleDesc() {
        return this.sTitleDesc;
    }

    /**
     * Hashes, in tag order, the same nine fields that equals checks, keeping equal instances at
     * equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iBgColor), JceUtil.hashCode(this.iTextColor), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sTitleDesc), JceUtil.hashCode(this.sBusinessCardIcon), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.lEndTime), JceUtil.hashCode(this.sName)});
    }

    /**
     * Reads tags 0 to 8 in ascending order, none required; each of the three long reads falls back
     * to the current field value when its tag is absent, which on a fresh instance is 0.
     */
    public void readFrom(JceInputStream _is) {
        setLUid(_is.read(this.lUid, 0, false));
        setIBgColor(_is.readString(1, false));
        setITextColor(_is.readString(2, false));
        setSIcon(_is.readString(3, false));
        setSTitleDesc(_is.readString(4, false));
        setSBusinessCardIcon(_is.readString(5, false));
        setLStartTime(_is.read(this.lStartTime, 6, false));
        setLEndTime(_is.read(this.lEndTime, 7, false));
        setSName(_is.readString(8, false));
    }

    public void setIBgColor(String iBgColor) {
        this.iBgColor = iBgColor;
    }

    public void setITextColor(String iTextColor) {
        this.iTextColor = iTextColor;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void setSBusinessCardIcon(String sBusinessCardIcon) {
        this.sBusinessCardIcon = sBusinessCardIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public void setSTitleDesc(String sTitleDesc) {
        this.sTitleDesc = sTitleDesc;
    }

    /**
     * The longs at tags 0, 6 and 7 are always written; each string is written only when non-null,
     * so a string set to null is absent from the encoding rather than written as empty.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if (this.iBgColor != null) {
            _os.write(this.iBgColor, 1);
        }
        if (this.iTextColor != null) {
            _os.write(this.iTextColor, 2);
        }
        if (this.sIcon != null) {
            _os.write(this.sIcon, 3);
        }
        if (this.sTitleDesc != null) {
            _os.write(this.sTitleDesc, 4);
        }
        if (this.sBusinessCardIcon != null) {
            _os.write(this.sBusinessCardIcon, 5);
        }
        _os.write(this.lStartTime, 6);
        _os.write(this.lEndTime, 7);
        if (this.sName != null) {
            _os.write(this.sName, 8);
        }
    }

    /**
     * Returns the superclass clone, or null if CloneNotSupportedException is raised.
     */
    public Object clone() {
        Object o = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into one byte array; neither flags nor describeContents affects
     * the encoding.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocardservant.UserTitleData";
    }

    public static final Creator<UserTitleData> CREATOR = new ParcelCreator();

    static class ParcelCreator implements Creator<UserTitleData> {
        ParcelCreator() {
        }

        /**
         * Expects the byte array written by writeToParcel; a long whose tag is missing stays at 0
         * from the default constructor.
         */
        public UserTitleData createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            UserTitleData _jce = new UserTitleData();
            _jce.readFrom(_is);
            return _jce;
        }

        /**
         * Supplies the typed array Android needs when reading arrays of this parcelable.
         */
        public UserTitleData[] newArray(int size) {
            return new UserTitleData[size];
        }
    }
}
