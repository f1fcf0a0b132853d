/*
 * Carries an id, a String-to-String map and an update-type number, converting them to Jce tagged
 * bytes under tags 0 to 2 and back, and wrapping those bytes in Android parcels. readFrom uses a
 * static template map, shared by every instance and built on the first read, to give the Jce
 * reader the map's key and value types. Unlike the other records, the fields are set directly,
 * with no accessors.
 */
package com.dallevex.link.common.session.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SytaToUpdatedUserInfo extends JceStruct
        implements Cloneable, Parcelable {
    public long lOpUid;
    public Map<String, String> mpClientData;
    public int iUpdateType;

    /**
     * mpClientData starts as null, so a default-built record writes no tag 1 until a map is
     * assigned.
     */
    public SytaToUpdatedUserInfo() {
        this.lOpUid = 0L;

        this.mpClientData = null;

        this.iUpdateType = 0;
    }

    public SytaToUpdatedUserInfo(long lOpUid, Map<String, String> mpClientData, int iUpdateType) {
        this.lOpUid = lOpUid;
        this.mpClientData = mpClientData;
        this.iUpdateType = iUpdateType;
    }

    /**
     * The copy and the original share one mpClientData map object, so changing entries through
     * either shows in both.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.lOpUid, "lOpUid");
        _os.display(this.mpClientData, "mpClientData");
        _os.display(this.iUpdateType, "iUpdateType");
    }

    /**
     * Requires the same runtime class and checks the three fields in tag order, returning at the
     * first mismatch. The map is compared through JceUtil.equals, and the field set must stay in
     * step with hashCode.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        SytaToUpdatedUserInfo t = (SytaToUpdatedUserInfo) o;
        if (!JceUtil.equals(this.lOpUid, t.lOpUid)) {
            return false;
        }
        if (!JceUtil.equals(this.mpClientData, t.mpClientData)) {
            return false;
        }
        if (!JceUtil.equals(this.iUpdateType, t.iUpdateType)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.lOpUid),
                JceUtil.hashCode(this.mpClientData),
                JceUtil.hashCode(this.iUpdateType)});
    }

    /**
     * The tag numbers read here, 0, 1 and 2, must match writeTo. The numeric reads pass the
     * current field value as the fallback for a missing tag.
     */
    public void readFrom(JceInputStream _is) {
        this.lOpUid =
                _is.read(this.lOpUid, 0, false);

        // The template is built once and then reused. Its single String key and String value only
        // tell the reader what types to build for tag 1.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();

            String key = "";
            String value = "";
            cache_mpClientData.put(key, value);
        }
        this.mpClientData =
                ((Map) _is.read(cache_mpClientData, 1, false));

        this.iUpdateType =
                _is.read(this.iUpdateType, 2, false);
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lOpUid, 0);
        // A null map is skipped, leaving tag 1 out, while both numeric fields are always written.
        if (this.mpClientData != null) {
            _os.write(this.mpClientData, 1);
        }
        _os.write(this.iUpdateType, 2);
    }

    public String className() {
        return "HYCOMM.SytaToUpdatedUserInfo";
    }

    public String fullClassName() {
        return "com.duowan.HYCOMM.SytaToUpdatedUserInfo";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The parcel stores only the Jce bytes from writeTo as one byte array, and the flag argument
     * is not used.
     */
    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);

        byte[] byteArray = _os.toByteArray();
        parcel.writeByteArray(byteArray);
    }

    public static final Parcelable.Creator<SytaToUpdatedUserInfo> CREATOR = new Parcelable.Creator<SytaToUpdatedUserInfo>() {
        public SytaToUpdatedUserInfo[] newArray(int size) {
            return new SytaToUpdatedUserInfo[size];
        }

        // Decodes the parcel's byte array into a new default instance through readFrom, so the
        // parcel round trip relies on the same tag layout as writeTo.
        public SytaToUpdatedUserInfo createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            SytaToUpdatedUserInfo _data = new SytaToUpdatedUserInfo();
            _data.readFrom(_is);
            return _data;
        }
    };
    /**
     * Decoding template for tag 1, left null until the first readFrom creates it, and then kept
     * for every later read.
     */
    static Map<String, String> cache_mpClientData;
}
