/*
 * Carries a four-field JCE struct holding a turn id, room id, anchor uid and state, and converts
 * it to and from JCE bytes and Android Parcels. writeTo writes tags 0 to 3, and readFrom reads the
 * same tags as optional. writeToParcel stores the JCE bytes as one byte array, which CREATOR
 * decodes through readFrom.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class TurntableExitBroadcast extends JceStruct implements Cloneable, Parcelable {
    /**
     * Expects the single byte array written by writeToParcel and decodes it into a fresh default
     * instance.
     */
    public static final Creator<TurntableExitBroadcast> CREATOR = new Creator<TurntableExitBroadcast>() {
        public TurntableExitBroadcast createFromParcel(Parcel p) {
            byte[] buffer = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buffer);

            TurntableExitBroadcast rst = new TurntableExitBroadcast();
            rst.readFrom(is);
            return rst;
        }

        public TurntableExitBroadcast[] newArray(int size) {
            return new TurntableExitBroadcast[size];
        }
    };
    public int iState;
    public long lAnchorUid;
    public long lRoomId;
    public String sTurnId;

    public TurntableExitBroadcast() {
        this.sTurnId = "";
        this.lRoomId = 0;
        this.lAnchorUid = 0;
        this.iState = 0;
        setSTurnId(this.sTurnId);
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
        setIState(this.iState);
    }

    /**
     * Arguments are stored through the setters after the defaults are set. A null sTurnId is kept
     * as null, and writeTo then leaves tag 0 out.
     */
    public TurntableExitBroadcast(String sTurnId, long lRoomId, long lAnchorUid, int iState) {
        this.sTurnId = "";
        this.lRoomId = 0;
        this.lAnchorUid = 0;
        this.iState = 0;
        setSTurnId(sTurnId);
        setLRoomId(lRoomId);
        setLAnchorUid(lAnchorUid);
        setIState(iState);
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * equals and hashCode both cover the four fields through JceUtil, so equal objects hash alike.
     * A class mismatch, including a subclass, gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TurntableExitBroadcast o = (TurntableExitBroadcast) obj;
        if (JceUtil.equals(this.sTurnId, o.sTurnId) && JceUtil.equals(this.lRoomId, o.lRoomId) && JceUtil.equals(this.lAnchorUid, o.lAnchorUid) && JceUtil.equals(this.iState, o.iState)) {
            return true;
        }
        return false;
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.sTurnId, "sTurnId");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.lAnchorUid, "lAnchorUid");
        _os.display(this.iState, "iState");
    }

    public int getIState() {
        return this.iState;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public String getSTurnId() {
        return this.sTurnId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sTurnId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.iState)});
    }

    /**
     * Each tag is optional. The numeric reads pass the current value as the default, so on a fresh
     * instance a missing tag leaves 0.
     */
    public void readFrom(JceInputStream _is) {
        setSTurnId(_is.readString(0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
        setIState(_is.read(this.iState, 3, false));
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setSTurnId(String sTurnId) {
        this.sTurnId = sTurnId;
    }

    /**
     * Only sTurnId is skipped when null. The three numbers are always written, so tags 1 to 3 are
     * present even when zero, and they must keep the tag numbers readFrom uses.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sTurnId != null) {
            _os.write(this.sTurnId, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lAnchorUid, 2);
        _os.write(this.iState, 3);
    }

    /**
     * Flattens the struct to JCE bytes and stores them as one byte array. The flags argument is
     * not used.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        p.writeByteArray(os.toByteArray());
    }

    /**
     * Both names are fixed strings, and fullClassName matches this class's package and name.
     */
    public String className() {
        return "Nimo.TurntableExitBroadcast";
    }

    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.TurntableExitBroadcast";
    }
}
