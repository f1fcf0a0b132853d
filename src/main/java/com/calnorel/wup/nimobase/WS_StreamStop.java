/*
 * Holds a single room id and moves it between the Jce tagged encoding, where it sits under tag 0,
 * and an Android parcel byte array. readFrom and writeTo are the only encoding steps. The parcel
 * methods and CREATOR wrap them, and equals and hashCode depend on that one field alone.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class WS_StreamStop extends JceStruct implements Cloneable,Parcelable {

    public WS_StreamStop()
    {
        setLRoomId(lRoomId);
    }

    public WS_StreamStop(long lRoomId)
    {
        setLRoomId(lRoomId);
    }
public static final Parcelable.Creator<WS_StreamStop> CREATOR = new Parcelable.Creator<WS_StreamStop>() {
        public WS_StreamStop createFromParcel(Parcel p)
        {
            // Reads the byte array written by writeToParcel and decodes it with readFrom into a
            // new instance that starts at lRoomId 0.
            byte[] vData = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(vData);
            WS_StreamStop result = new WS_StreamStop();
            result.readFrom(_is);
            return result;
        }

        public WS_StreamStop[] newArray (int size)
        {
            return new WS_StreamStop[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel p, int flag)
    {
        // Encodes through writeTo and stores the result as one byte array, which createFromParcel
        // reads back with createByteArray.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] vData = os.toByteArray();
        p.writeByteArray(vData);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.lRoomId, "lRoomId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        WS_StreamStop other = (WS_StreamStop)o;

        return (JceUtil.equals(this.lRoomId, other.lRoomId));
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException ex) {
        }
        return o;
    }

    @Override
    public int hashCode() {
        // For a field hash h, the one-element array gives 31 + h, so two instances with the same
        // room id hash alike.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.lRoomId)
        });
    }

    public String className() {
        return "Nimo.WS_StreamStop";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WS_StreamStop";
    }


    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void readFrom(JceInputStream _is) {
        // The current lRoomId is the fallback, so decoding bytes without tag 0 leaves it
        // unchanged.
        setLRoomId(_is.read(this.lRoomId, 0, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
    }

    public long lRoomId = 0;
}
