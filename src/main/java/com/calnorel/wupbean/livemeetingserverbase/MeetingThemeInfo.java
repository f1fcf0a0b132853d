/*
 * Describes a meeting room's theme: a room id, a theme id and two strings, encoded as JCE tags 0
 * to 3. It is carried through Android Parcels as one byte array of those JCE bytes, and it follows
 * the same encode and decode pattern as the other meeting structs.
 */
package com.calnorel.wupbean.livemeetingserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MeetingThemeInfo extends JceStruct implements Cloneable, Parcelable {

    /**
     * Tag numbers follow declaration order: lRoomID is 0, iThemeID 1, sThemeURL 2 and
     * sThemePreview 3. Both readFrom and writeTo depend on this mapping.
     */
    public long lRoomID;
    public int iThemeID;
    public String sThemeURL;
    public String sThemePreview;

    /**
     * String fields default to "" instead of null, so a default instance encodes all four tags.
     */
    public MeetingThemeInfo() {
        this.lRoomID = 0L;
        this.iThemeID = 0;
        this.sThemeURL = "";
        this.sThemePreview = "";
        setLRoomID(this.lRoomID);
        setIThemeID(this.iThemeID);
        setSThemeURL(this.sThemeURL);
        setSThemePreview(this.sThemePreview);
    }

    /**
     * Values pass through the setters without checks, so null strings are accepted and their tags
     * are later omitted.
     */
    public MeetingThemeInfo(long jLRoomID, int jIThemeID, String jSThemeURL, String jSThemePreview) {
        this.lRoomID = 0L;
        this.iThemeID = 0;
        this.sThemeURL = "";
        this.sThemePreview = "";
        setLRoomID(jLRoomID);
        setIThemeID(jIThemeID);
        setSThemeURL(jSThemeURL);
        setSThemePreview(jSThemePreview);
    }

    public String className() {
        return "Nimo.MeetingThemeInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.livemeetingserverbase.MeetingThemeInfo";
    }

    /**
     * The struct is JCE-encoded into a byte array and stored in the Parcel as one element. The
     * flag is ignored.
     */
    public void writeToParcel(Parcel p, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        p.writeByteArray(_os.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<MeetingThemeInfo> CREATOR = new Creator<MeetingThemeInfo>() {
        // Reverses writeToParcel by unwrapping the byte array into a stream and decoding it into a
        // new default instance.
        public MeetingThemeInfo createFromParcel(Parcel p) {
            byte[] b = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(b);
            MeetingThemeInfo _jce_struct = new MeetingThemeInfo();
            _jce_struct.readFrom(_is);
            return _jce_struct;
        }

        public MeetingThemeInfo[] newArray(int size) {
            return new MeetingThemeInfo[size];
        }
    };

    /**
     * A CloneNotSupportedException is swallowed here, and null is returned in its place.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public void setIThemeID(int iThemeID) {
        this.iThemeID = iThemeID;
    }

    public int getIThemeID() {
        return this.iThemeID;
    }

    public void setSThemeURL(String sThemeURL) {
        this.sThemeURL = sThemeURL;
    }

    public String getSThemeURL() {
        return this.sThemeURL;
    }

    public void setSThemePreview(String sThemePreview) {
        this.sThemePreview = sThemePreview;
    }

    public String getSThemePreview() {
        return this.sThemePreview;
    }

    /**
     * Only an object of exactly this class can match. The four fields are compared in order, and
     * the result is true only when the last one, sThemePreview, also matches.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MeetingThemeInfo other = (MeetingThemeInfo) o;
        if (!JceUtil.equals(this.lRoomID, other.lRoomID)) {
            return false;
        }
        if (!JceUtil.equals(this.iThemeID, other.iThemeID)) {
            return false;
        }
        if (!JceUtil.equals(this.sThemeURL, other.sThemeURL)) {
            return false;
        }
        if (JceUtil.equals(this.sThemePreview, other.sThemePreview)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the hashes of the same four fields that equals uses, which keeps hashCode
     * consistent with equals.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.iThemeID),
                JceUtil.hashCode(this.sThemeURL), JceUtil.hashCode(this.sThemePreview)});
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.iThemeID, "iThemeID");
        _ds.display(this.sThemeURL, "sThemeURL");
        _ds.display(this.sThemePreview, "sThemePreview");
    }

    public void readFrom(JceInputStream _is) {
        // Numeric reads pass the current value as the fallback for a missing tag, while string
        // reads pass none. The tag numbers must match writeTo.
        setLRoomID(_is.read(this.lRoomID, 0, false));
        setIThemeID(_is.read(this.iThemeID, 1, false));
        setSThemeURL(_is.readString(2, false));
        setSThemePreview(_is.readString(3, false));
    }

    /**
     * Both ids are always written, and each string is written only if non-null, so the output has
     * at least tags 0 and 1.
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
}
