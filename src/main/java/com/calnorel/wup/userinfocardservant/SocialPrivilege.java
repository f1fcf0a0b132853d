/*
 * Holds one five-field record encoded to and decoded from the Jce tag format, with tags 0 to 4
 * assigned to iType, lValue, sIcon, sDesc and vExtraData in that order. writeTo and readFrom must
 * keep the same tag numbers, because readFrom locates each field by its tag. Android parceling
 * reuses the same encoding: writeToParcel stores the writeTo bytes as one byte array, and CREATOR
 * rebuilds an instance by passing those bytes to readFrom.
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

public class SocialPrivilege extends JceStruct implements Cloneable, Parcelable {
    // Template value that tells the Jce reader which type to decode for tag 4
    static byte[] cache_vExtraData;
    public int iType = 0;
    public long lValue = 0;
    public String sIcon = "";
    public String sDesc = "";
    public byte[] vExtraData = null;

    /**
     * Passing the initializer values through the setters leaves a fresh instance at 0, 0, two
     * empty strings and a null array, which is the state createFromParcel starts from before
     * readFrom runs.
     */
    public SocialPrivilege() {
        setIType(this.iType);
        setLValue(this.lValue);
        setSIcon(this.sIcon);
        setSDesc(this.sDesc);
        setVExtraData(this.vExtraData);
    }

    public SocialPrivilege(int iType, long lValue, String sIcon, String sDesc, byte[] vExtraData) {
        setIType(iType);
        setLValue(lValue);
        setSIcon(sIcon);
        setSDesc(sDesc);
        setVExtraData(vExtraData);
    }

    public String className() {
        return "Nimo.SocialPrivilege";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iType, "iType");
        _os.display(this.lValue, "lValue");
        _os.display(this.sIcon, "sIcon");
        _os.display(this.sDesc, "sDesc");
        _os.display(this.vExtraData, "vExtraData");
    }

    /**
     * Compares all five fields through JceUtil; because getClass is compared, an instance of a
     * subclass never equals a SocialPrivilege.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SocialPrivilege _o = (SocialPrivilege) o;
        if (JceUtil.equals(this.iType, _o.iType) && JceUtil.equals(this.lValue, _o.lValue) && JceUtil.equals(this.sIcon, _o.sIcon) && JceUtil.equals(this.sDesc, _o.sDesc) && JceUtil.equals(this.vExtraData, _o.vExtraData)) {
            return true;
        }
        return false;
    }

    public int getIType() {
        return this.iType;
    }

    public long getLValue() {
        return this.lValue;
    }

    public String getSDesc() {
        return this.sDesc;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public byte[] getVExtraData() {
        return this.vExtraData;
    }

    /**
     * Combines the same five fields that equals compares, so equal instances yield equal hash
     * codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.lValue), JceUtil.hashCode(this.sIcon), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.vExtraData)});
    }

    /**
     * Fields are read in ascending tag order and none is required; for tags 0 and 1 the current
     * field value is passed as the fallback used when the tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        setIType(_is.read(this.iType, 0, false));
        setLValue(_is.read(this.lValue, 1, false));
        setSIcon(_is.readString(2, false));
        setSDesc(_is.readString(3, false));
        // The template is built lazily on the first read and then kept in the static field for all
        // later reads by any instance.
        if (cache_vExtraData == null) {
            cache_vExtraData = new byte[1];
            cache_vExtraData[0] = (byte) 0;
        }
        setVExtraData(_is.read(cache_vExtraData, 4, false));
    }

    public void setIType(int iType) {
        this.iType = iType;
    }

    public void setLValue(long lValue) {
        this.lValue = lValue;
    }

    public void setSDesc(String sDesc) {
        this.sDesc = sDesc;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public void setVExtraData(byte[] vExtraData) {
        this.vExtraData = vExtraData;
    }

    /**
     * Tags 0 and 1 are always written, while a null string or a null array is left out of the
     * stream rather than encoded.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iType, 0);
        _os.write(this.lValue, 1);
        if (this.sIcon != null) {
            _os.write(this.sIcon, 2);
        }
        if (this.sDesc != null) {
            _os.write(this.sDesc, 3);
        }
        if (this.vExtraData != null) {
            _os.write(this.vExtraData, 4);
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
     * flags is not consulted; the whole struct goes into the parcel as one length-prefixed byte
     * array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.userinfocardservant.SocialPrivilege";
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel.
     */
    public static final Creator<SocialPrivilege> CREATOR = new ParcelCreator();

    static class ParcelCreator implements Creator<SocialPrivilege> {
        ParcelCreator() {
        }

        /**
         * Reads back the single byte array written by writeToParcel and decodes it into a new
         * default instance.
         */
        public SocialPrivilege createFromParcel(Parcel dest) {
            byte[] data = dest.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(data);
            SocialPrivilege _jce = new SocialPrivilege();
            _jce.readFrom(_is);
            return _jce;
        }

        public SocialPrivilege[] newArray(int size) {
            return new SocialPrivilege[size];
        }
    }
}
