/*
 * Describes a room theme, a room id, a theme id and two strings, encoded under JCE tags 0 to 3,
 * with writeTo and readFrom as mirror images. It has no nested structs of its own and serves as
 * the nested theme value that MeetingRoomInfo writes and reads at its tag 2. Parcel support wraps
 * the JCE bytes in a single byte array, and equals, hashCode and display cover the same four
 * fields.
 */
package com.calnorel.wup.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingThemeInfo extends JceStruct implements Cloneable, Parcelable {
    public int iThemeID;
    public long lRoomID;
    public String sThemePreview;
    public String sThemeURL;

    /**
     * Decodes the byte array written by writeToParcel through readFrom on a new default instance,
     * so numeric tags absent from the bytes stay 0.
     */
    public static final Parcelable.Creator<MeetingThemeInfo> CREATOR = new Parcelable.Creator<MeetingThemeInfo>() {
        public MeetingThemeInfo createFromParcel(Parcel parcel) {
            byte[] _barr = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_barr);
            MeetingThemeInfo _jce_var = new MeetingThemeInfo();
            _jce_var.readFrom(_is);
            return _jce_var;
        }

        public MeetingThemeInfo[] newArray(int size) {
            return new MeetingThemeInfo[size];
        }
    };

    /**
     * Starts both numbers at 0 and both strings at "". The strings are non-null, so a default
     * theme still encodes tags 2 and 3 as empty strings.
     */
    public MeetingThemeInfo() {
        this.lRoomID = 0;
        this.iThemeID = 0;
        this.sThemeURL = "";
        this.sThemePreview = "";
        setLRoomID(0);
        setIThemeID(this.iThemeID);
        setSThemeURL(this.sThemeURL);
        setSThemePreview(this.sThemePreview);
    }

    /**
     * Arguments follow tag order: lroomid is tag 0, ithemeid tag 1, sthemeurl tag 2 and
     * sthemepreview tag 3. A null string is accepted and makes writeTo omit its tag.
     */
    public MeetingThemeInfo(long lroomid, int ithemeid, String sthemeurl, String sthemepreview) {
        this.lRoomID = 0;
        this.iThemeID = 0;
        this.sThemeURL = "";
        this.sThemePreview = "";
        setLRoomID(lroomid);
        setIThemeID(ithemeid);
        setSThemeURL(sthemeurl);
        setSThemePreview(sthemepreview);
    }

    /**
     * Returns null instead of throwing when the superclass refuses the copy, so a caller must
     * check for null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lRoomID, "lRoomID");
        _os.display(this.iThemeID, "iThemeID");
        _os.display(this.sThemeURL, "sThemeURL");
        _os.display(this.sThemePreview, "sThemePreview");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingThemeInfo t = (MeetingThemeInfo) o;
        // Both strings take part in the comparison, so two themes with the same ids but different
        // preview strings are unequal.
        if (JceUtil.equals(this.lRoomID, t.lRoomID) && JceUtil.equals(this.iThemeID, t.iThemeID) && JceUtil.equals(this.sThemeURL, t.sThemeURL) && JceUtil.equals(this.sThemePreview, t.sThemePreview)) {
            return true;
        }
        return false;
    }

    public int getIThemeID() {
        return this.iThemeID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public String getSThemePreview() {
        return this.sThemePreview;
    }

    public String getSThemeURL() {
        return this.sThemeURL;
    }

    /**
     * Combines the JceUtil hashes of the four fields that equals compares, so equal themes hash
     * alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iThemeID), JceUtil.hashCode(this.sThemeURL), JceUtil.hashCode(this.sThemePreview)});
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    /**
     * The numeric reads pass the current value and a not-required flag, so a missing tag keeps it.
     * The strings are read by tag alone and must stay at 2 and 3 to match writeTo.
     */
    public void readFrom(JceInputStream _is) {
        setLRoomID(_is.read(this.lRoomID, 0, false));
        setIThemeID(_is.read(this.iThemeID, 1, false));
        setSThemeURL(_is.readString(2, false));
        setSThemePreview(_is.readString(3, false));
    }

    public void setIThemeID(int iThemeID) {
        this.iThemeID = iThemeID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setSThemePreview(String sThemePreview) {
        this.sThemePreview = sThemePreview;
    }

    public void setSThemeURL(String sThemeURL) {
        this.sThemeURL = sThemeURL;
    }

    /**
     * The ids are always written. Each string is written only when non-null; for example, a theme
     * whose sThemePreview is null encodes tags 0, 1 and 2 only.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomID, 0);
        _os.write(this.iThemeID, 1);
        if (this.sThemeURL != null) {
            _os.write(this.sThemeURL, 2);
        }
        if (this.sThemePreview != null) {
            _os.write(this.sThemePreview, 3);
        }
    }

    /**
     * Returns the module-prefixed struct name used in the JCE encoding, while fullClassName gives
     * the Java package path.
     */
    public String className() {
        return "Nimo.MeetingThemeInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingThemeInfo";
    }
}
