/*
 * Carries a user's title data as a JCE struct: a long id plus five strings for colours, icons and
 * a description. The struct can also travel through Android parcels. writeTo and readFrom use
 * fixed tags 0 to 5 in field order, and the parcel path depends on both. writeToParcel stores the
 * writeTo bytes as one byte array, and createFromParcel decodes them into a new default instance
 * through readFrom.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class UserTitleData extends JceStruct implements Cloneable ,Parcelable {
    
    public long lUid = 0;
    public String iBgColor = "";
    public String iTextColor = "";
    public String sIcon = "";
    public String sTitleDesc = "";
    public String sBusinessCardIcon = "";

    /**
     * Sends each field's own initial value through its setter, so a new instance starts with uid 0
     * and five empty strings. createFromParcel starts from this state before readFrom overwrites
     * the fields.
     */
    public UserTitleData(){
        setLUid( this.lUid );
        setIBgColor( this.iBgColor );
        setITextColor( this.iTextColor );
        setSIcon( this.sIcon );
        setSTitleDesc( this.sTitleDesc );
        setSBusinessCardIcon( this.sBusinessCardIcon );
    }

    /**
     * Stores the arguments as given, with no checks, so a null string is accepted here and later
     * skipped by writeTo.
     */
    public UserTitleData(long lUid, String iBgColor, String iTextColor, String sIcon, String sTitleDesc, String sBusinessCardIcon) {
        setLUid( lUid );
        setIBgColor( iBgColor );
        setITextColor( iTextColor );
        setSIcon( sIcon );
        setSTitleDesc( sTitleDesc );
        setSBusinessCardIcon( sBusinessCardIcon );
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // A shallow copy is enough because every field is either a long or an immutable
            // String.
            o = (UserTitleData) super.clone();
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

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.lUid, "lUid");
        displayer.display(this.iBgColor, "iBgColor");
        displayer.display(this.iTextColor, "iTextColor");
        displayer.display(this.sIcon, "sIcon");
        displayer.display(this.sTitleDesc, "sTitleDesc");
        displayer.display(this.sBusinessCardIcon, "sBusinessCardIcon");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        UserTitleData other = (UserTitleData) o;
        // All six fields must match under JceUtil.equals, and these are the same six that hashCode
        // combines, so equal objects hash alike.
        return ((JceUtil.equals(this.lUid, other.lUid)) && (JceUtil.equals(this.iBgColor, other.iBgColor)) && (JceUtil.equals(this.iTextColor, other.iTextColor)) && (JceUtil.equals(this.sIcon, other.sIcon)) && (JceUtil.equals(this.sTitleDesc, other.sTitleDesc)) && (JceUtil.equals(this.sBusinessCardIcon, other.sBusinessCardIcon)));
    }

    public long getLUid() {
        return this.lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public String getIBgColor() {
        return this.iBgColor;
    }

    public void setIBgColor(String iBgColor) {
        this.iBgColor = iBgColor;
    }

    public String getITextColor() {
        return this.iTextColor;
    }

    public void setITextColor(String iTextColor) {
        this.iTextColor = iTextColor;
    }

    public String getSIcon() {
        return this.sIcon;
    }

    public void setSIcon(String sIcon) {
        this.sIcon = sIcon;
    }

    public String getSTitleDesc() {
        return this.sTitleDesc;
    }

    public void setSTitleDesc(String sTitleDesc) {
        this.sTitleDesc = sTitleDesc;
    }

    public String getSBusinessCardIcon() {
        return this.sBusinessCardIcon;
    }

    public void setSBusinessCardIcon(String sBusinessCardIcon) {
        this.sBusinessCardIcon = sBusinessCardIcon;
    }

    @Override
    public int hashCode() {
        // One slot per field, filled in the order equals compares them, then folded by
        // Arrays.hashCode. For example, two instances that differ only in sTitleDesc differ in
        // slot 4.
        int[] hashes = new int[6];
        hashes[0] = JceUtil.hashCode(this.lUid);
        hashes[1] = JceUtil.hashCode(this.iBgColor);
        hashes[2] = JceUtil.hashCode(this.iTextColor);
        hashes[3] = JceUtil.hashCode(this.sIcon);
        hashes[4] = JceUtil.hashCode(this.sTitleDesc);
        hashes[5] = JceUtil.hashCode(this.sBusinessCardIcon);
        return Arrays.hashCode(hashes);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // lUid passes its current value as the default, so a missing tag 0 leaves it unchanged.
        // The five strings are read as non-required tags 1 to 5, in the order writeTo emits them.
        setLUid(is.read(this.lUid, 0, false));
        setIBgColor(is.readString(1, false));
        setITextColor(is.readString(2, false));
        setSIcon(is.readString(3, false));
        setSTitleDesc(is.readString(4, false));
        setSBusinessCardIcon(is.readString(5, false));
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // lUid is a primitive and is always written under tag 0. Each string below is written only
        // when it is non-null, so any of tags 1 to 5 may be absent from the bytes.
        os.write(this.lUid, 0);
        if (this.iBgColor != null) {
            os.write(this.iBgColor, 1);
        }
        if (this.iTextColor != null) {
            os.write(this.iTextColor, 2);
        }
        if (this.sIcon != null) {
            os.write(this.sIcon, 3);
        }
        if (this.sTitleDesc != null) {
            os.write(this.sTitleDesc, 4);
        }
        if (this.sBusinessCardIcon != null) {
            os.write(this.sBusinessCardIcon, 5);
        }
    }

    public static final Parcelable.Creator<UserTitleData> CREATOR = new Parcelable.Creator<UserTitleData>() {

        @Override
        public UserTitleData createFromParcel(Parcel source) {
            // Reads must mirror writeToParcel, which writes exactly one byte array holding the
            // whole JCE encoding.
            byte[] getBytes = source.createByteArray();
            JceInputStream os = new JceInputStream();
            os.warp(getBytes);
            UserTitleData data = new UserTitleData();
            data.readFrom(os);
            return data;
        }

        @Override
        public UserTitleData[] newArray(int size) {
            return new UserTitleData[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo and stores the result as one byte array, which createFromParcel
        // reads back with createByteArray. The flags argument is not consulted.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] bytes = os.toByteArray();
        dest.writeByteArray(bytes);
    }
}
