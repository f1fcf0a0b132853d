/*
 * Holds a numeric user id and five strings, and converts them to and from the Jce tagged binary
 * format and Android parcels. writeTo puts each value under a fixed tag from 0 to 5, and readFrom
 * reads the same tags back, so the two methods must change together. writeToParcel and CREATOR
 * carry those same Jce bytes as a single parcel byte array. equals, hashCode and display walk the
 * same six fields in tag order.
 */
package com.calnorel.wup.nimo_buss;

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
     * Field initializers run before this body, so each setter here just stores the field's own
     * initial value again. A new instance therefore holds uid 0 and empty strings until readFrom
     * or the setters replace them.
     */
    public UserTitleData() {
        this.setLUid(0L);
        this.setIBgColor(this.iBgColor);
        this.setITextColor(this.iTextColor);
        this.setSIcon(this.sIcon);
        this.setSTitleDesc(this.sTitleDesc);
        this.setSBusinessCardIcon(this.sBusinessCardIcon);
    }

    /**
     * Each argument goes straight into its field with no checks. A null string is accepted here
     * and later left out by writeTo.
     */
    public UserTitleData(long lUid, String iBgColor, String iTextColor, String sIcon, String sTitleDesc, String sBusinessCardIcon) {
        this.setLUid(lUid);
        this.setIBgColor(iBgColor);
        this.setITextColor(iTextColor);
        this.setSIcon(sIcon);
        this.setSTitleDesc(sTitleDesc);
        this.setSBusinessCardIcon(sBusinessCardIcon);
    }

    /**
     * Tag 0. This field is written on every writeTo call, unlike the string fields.
     */
    public long lUid = 0;

    /**
     * Tags 1 to 5 belong to this field and the four strings below it, in declaration order. Each
     * one is written only when it is non-null.
     */
    public String iBgColor = "";

    public String iTextColor = "";

    public String sIcon = "";

    public String sTitleDesc = "";

    public String sBusinessCardIcon = "";

    /**
     * Reads back the one byte array that writeToParcel stored, wraps it in a Jce input stream and
     * decodes it into a freshly built default instance.
     */
    public static final Parcelable.Creator<UserTitleData> CREATOR = new Parcelable.Creator<UserTitleData>() {
        public UserTitleData createFromParcel(Parcel source) {
            byte[] jceBytes = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            jceIS.warp(jceBytes);
            UserTitleData result = new UserTitleData();
            result.readFrom(jceIS);
            return result;
        }

        public UserTitleData[] newArray(int size) {
            return new UserTitleData[size];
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
     * Encodes the whole struct with writeTo and stores the bytes as one array, which is the layout
     * CREATOR reads.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOS = new JceOutputStream();
        this.writeTo(jceOS);
        dest.writeByteArray(jceOS.toByteArray());
    }

    /**
     * Returns a field-by-field copy from Object.clone. Because the class implements Cloneable,
     * that call does not throw here.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public String className() {
        return "Nimo.UserTitleData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.UserTitleData";
    }

    /**
     * When a string is null, its tag is simply missing from the output instead of being written as
     * empty.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
        if ( null != this.iBgColor) {
            _os.write(this.iBgColor, 1);
        }
        if ( null != this.iTextColor) {
            _os.write(this.iTextColor, 2);
        }
        if ( null != this.sIcon) {
            _os.write(this.sIcon, 3);
        }
        if ( null != this.sTitleDesc) {
            _os.write(this.sTitleDesc, 4);
        }
        if ( null != this.sBusinessCardIcon) {
            _os.write(this.sBusinessCardIcon, 5);
        }
    }

    /**
     * Reads tags 0 to 5 in the order writeTo writes them, and marks every tag as optional. For the
     * uid, the current field value is passed as the fallback.
     */
    public void readFrom(JceInputStream _is) {
        this.setLUid(_is.read(this.lUid, 0, false));
        this.setIBgColor(_is.readString(1, false));
        this.setITextColor(_is.readString(2, false));
        this.setSIcon(_is.readString(3, false));
        this.setSTitleDesc(_is.readString(4, false));
        this.setSBusinessCardIcon(_is.readString(5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lUid, "lUid");
        _ds.display(this.iBgColor, "iBgColor");
        _ds.display(this.iTextColor, "iTextColor");
        _ds.display(this.sIcon, "sIcon");
        _ds.display(this.sTitleDesc, "sTitleDesc");
        _ds.display(this.sBusinessCardIcon, "sBusinessCardIcon");
    }

    /**
     * Returns true only when both objects have the same runtime class and all six fields match
     * under JceUtil.equals. The do-while(false) block stops at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        UserTitleData other = (UserTitleData) o;
        boolean ret = true;
        do
        {
            ret = JceUtil.equals(this.lUid, other.lUid);
            if (!ret) break ;
            ret = JceUtil.equals(this.iBgColor, other.iBgColor);
            if (!ret) break ;
            ret = JceUtil.equals(this.iTextColor, other.iTextColor);
            if (!ret) break ;
            ret = JceUtil.equals(this.sIcon, other.sIcon);
            if (!ret) break ;
            ret = JceUtil.equals(this.sTitleDesc, other.sTitleDesc);
            if (!ret) break ;
            ret = JceUtil.equals(this.sBusinessCardIcon, other.sBusinessCardIcon);
            if (!ret) break ;
        } while(false);

        return ret;
    }

    /**
     * Folds the six field hashes with Arrays.hashCode, which gives 31^6 + h0·31^5 + … + h5 with
     * int wraparound. It uses the same fields that equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        int ret = 0;
        ret = Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lUid),
                JceUtil.hashCode(this.iBgColor),
                JceUtil.hashCode(this.iTextColor),
                JceUtil.hashCode(this.sIcon),
                JceUtil.hashCode(this.sTitleDesc),
                JceUtil.hashCode(this.sBusinessCardIcon),
        });
        return ret;
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long value) {
        this.lUid = value;
    }

    public String getIBgColor() {
        return this.iBgColor;
    }

    /**
     * Like every setter in this class, it stores the value as given, null included.
     */
    public void setIBgColor(String value) {
        this.iBgColor = value;
    }

    public String getITextColor() {
        return this.iTextColor;
    }

    public void setITextColor(String value) {
        this.iTextColor = value;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String value) {
        this.sIcon = value;
    }

    public String getSTitleDesc() {
        return this.sTitleDesc;
    }

    public void setSTitleDesc(String value) {
        this.sTitleDesc = value;
    }

    public String getSBusinessCardIcon() {
        return this.sBusinessCardIcon;
    }

    public void setSBusinessCardIcon(String value) {
        this.sBusinessCardIcon = value;
    }

}
