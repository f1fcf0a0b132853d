/*
 * Pairs a room id with a RoomLineInfo and converts them between the Jce tagged encoding and
 * Android parcels. writeTo puts the id under tag 0, and puts the line info under tag 1 only when
 * it is set. readFrom reads the same two tags back, using a class-wide RoomLineInfo template that
 * it creates on first use. The parcel methods carry the encoded bytes as a single byte array, and
 * equals and hashCode cover both fields.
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

public class WS_StreamNew extends JceStruct implements Cloneable,Parcelable {

    public WS_StreamNew()
    {
        setLRoomId(lRoomId);
        setRoomLine(roomLine);
    }

    public WS_StreamNew(long lRoomId, RoomLineInfo roomLine)
    {
        setLRoomId(lRoomId);
        setRoomLine(roomLine);
    }
public static final Parcelable.Creator<WS_StreamNew> CREATOR = new Parcelable.Creator<WS_StreamNew>() {
        public WS_StreamNew createFromParcel(Parcel p)
        {
            // Mirrors writeToParcel: the bytes are wrapped in a stream and decoded into a new
            // default instance, whose lRoomId starts at 0.
            byte[] vData = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(vData);
            WS_StreamNew result = new WS_StreamNew();
            result.readFrom(_is);
            return result;
        }

        public WS_StreamNew[] newArray (int size)
        {
            return new WS_StreamNew[size];
        }
    };

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel p, int flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        byte[] vData = os.toByteArray();
        p.writeByteArray(vData);
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.roomLine, "roomLine");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof means a subclass instance never equals a
        // WS_StreamNew.
        if (o == null || getClass() != o.getClass()) return false;
        WS_StreamNew other = (WS_StreamNew)o;

        return (JceUtil.equals(this.lRoomId, other.lRoomId))
            && (JceUtil.equals(this.roomLine, other.roomLine));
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
        // For field hashes a and b, Arrays.hashCode gives 31*(31+a)+b, that is 961 + 31a + b, so
        // swapping the two values changes the result.
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.lRoomId),
            JceUtil.hashCode(this.roomLine)
        });
    }

    public String className() {
        return "Nimo.WS_StreamNew";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.WS_StreamNew";
    }


    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setRoomLine(RoomLineInfo roomLine) {
        this.roomLine = roomLine;
    }

    public RoomLineInfo getRoomLine() {
        return this.roomLine;
    }

    public void readFrom(JceInputStream _is) {
        // Passing lRoomId as the default keeps its current value when tag 0 is missing, because
        // the read is not required.
        setLRoomId(_is.read(this.lRoomId, 0, false));
        // Built once and kept for the class, so later reads reuse the same template object.
        if (cache_roomLine == null) {
            cache_roomLine = new RoomLineInfo();
        }
        setRoomLine((RoomLineInfo) _is.read(cache_roomLine, 1, false));
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lRoomId, 0);
        // Omitted when null: a struct built with the two-argument constructor and a null roomLine
        // encodes only tag 0.
        if (this.roomLine != null) {
            _os.write(this.roomLine, 1);
        }
    }

    public long lRoomId = 0;
    public RoomLineInfo roomLine = null;

    static RoomLineInfo cache_roomLine;
}
