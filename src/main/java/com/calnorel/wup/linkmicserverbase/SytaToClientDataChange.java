/*
 * Carries a room ID, a string-to-string map and an int type, and converts them to and from JCE
 * binary form. writeTo and readFrom share one tag layout, the Parcelable methods pass those bytes
 * as a single array, and equals, hashCode and display cover the same three fields.
 */
package com.calnorel.wup.linkmicserverbase;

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

/**
 * Notice that a room's client data map changed. Tag 0 is lRoomID, tag 1 is mData and tag 2 is
 * iSytaToType.
 */
public class SytaToClientDataChange extends JceStruct implements Cloneable, Parcelable {
    public long lRoomID = 0;
    /**
     * Null by default, in which case writeTo leaves tag 1 out but still writes both numbers.
     */
    public Map<String, String> mData = null;
    public int iSytaToType = 0;

    /**
     * Routes the initial values through the setters, so a new notice has room 0, a null map and
     * type 0.
     */
    public SytaToClientDataChange() {
        setLRoomID(lRoomID);
        setMData(mData);
        setISytaToType(iSytaToType);
    }

    /**
     * Null is returned when super.clone() throws CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        }
        catch(CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "Nimo.SytaToClientDataChange";
    }

    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.SytaToClientDataChange";
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public long getLRoomID() {
        return lRoomID;
    }

    public void setMData(Map<String, String> mData) {
        this.mData = mData;
    }

    public Map<String, String> getMData() {
        return mData;
    }

    public void setISytaToType(int iSytaToType) {
        this.iSytaToType = iSytaToType;
    }

    public int getISytaToType() {
        return iSytaToType;
    }

    /**
     * Only the map can be skipped; the room ID and type are always present in the output.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(lRoomID, 0);
        if (null != mData) {
            _os.write(mData, 1);
        }
        _os.write(iSytaToType, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(lRoomID, "lRoomID");
        _ds.display(mData, "mData");
        _ds.display(iSytaToType, "iSytaToType");
    }

    /**
     * Matches only the same class, comparing the three fields that hashCode also uses.
     */
    public boolean equals(Object _o) {
        if(this == _o) {
            return true;
        }
        if(_o == null || getClass() != _o.getClass()) {
            return false;
        }
        SytaToClientDataChange t = (SytaToClientDataChange)_o;
        return
                (
                        JceUtil.equals(lRoomID, t.lRoomID)
                                && JceUtil.equals(mData, t.mData)
                                && JceUtil.equals(iSytaToType, t.iSytaToType)
                )
                ;
    }

    /**
     * Arrays.hashCode yields 31*(31*(31+h0)+h1)+h2; for h0=1, h1=0 and h2=0 this is 31*(31*32) =
     * 30752.
     */
    public int hashCode() {
        int[] _h = new int[3];
        int _ret = 0;
        _h[0] = JceUtil.hashCode(lRoomID);
        _h[1] = JceUtil.hashCode((Object)mData);
        _h[2] = JceUtil.hashCode(iSytaToType);
        _ret = Arrays.hashCode(_h);
        return _ret;
    }

    /**
     * Map template shared by every instance and made once on the first readFrom; its single
     * empty-string pair tells the stream that keys and values decode as strings.
     */
    static Map<String, String> cache_mData;

    /**
     * All three tags are optional and are read in writeTo's order; the numeric reads pass the
     * current values as what to keep when a tag is missing.
     */
    public void readFrom(JceInputStream _is) {
        setLRoomID(_is.read(lRoomID, 0, false));
        if(cache_mData == null) {
            cache_mData = new HashMap<String, String>();
            cache_mData.put("", "");
        }
        setMData((Map<String, String>) _is.read(cache_mData, 1, false));
        setISytaToType(_is.read(iSytaToType, 2, false));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream buf = new JceOutputStream();
        writeTo(buf);
        out.writeByteArray(buf.toByteArray());
    }

    public static final Creator<SytaToClientDataChange> CREATOR = new Creator<SytaToClientDataChange>() {
        @Override
        public SytaToClientDataChange createFromParcel(Parcel source) {
            // Decodes the array written by writeToParcel into a fresh default instance through a
            // JceInputStream.
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            SytaToClientDataChange st = new SytaToClientDataChange();
            st.readFrom(jis);
            return st;
        }

        @Override
        public SytaToClientDataChange[] newArray(int size) {
            return new SytaToClientDataChange[size];
        }
    };

    /**
     * The map is stored as passed, so later changes to it show up in this notice.
     */
    public SytaToClientDataChange(long lRoomID, Map<String, String> mData, int iSytaToType) {
        setLRoomID(lRoomID);
        setMData(mData);
        setISytaToType(iSytaToType);
    }
}
