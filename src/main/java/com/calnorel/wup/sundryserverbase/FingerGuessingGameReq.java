/*
 * Defines a finger-guessing request made of an optional user identity and two long room
 * identifiers, serialized with JCE tags 0, 1 and 2 and transportable through an Android Parcel.
 * Data goes out through writeTo and comes back through readFrom. The Parcel methods only wrap
 * those calls around one byte array, so the two methods must agree on tag numbers. A static
 * UserId, made on the first readFrom and shared across instances, is what the stream receives as
 * the tag 0 template.
 */
package com.calnorel.wup.sundryserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class FingerGuessingGameReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Stays null after the no-argument constructor, and in that case writeTo omits tag 0.
     */
    public UserId tUser = null;
    public long lRoomID = 0L;
    public long lBRoomID = 0L;

    public FingerGuessingGameReq() {
        this.setTUser((UserId)null);
        this.setLRoomID(this.lRoomID);
        this.setLBRoomID(this.lBRoomID);
    }

    public FingerGuessingGameReq(UserId tUser, long lRoomID, long lBRoomID) {
        this.setTUser(tUser);
        this.setLRoomID(lRoomID);
        this.setLBRoomID(lBRoomID);
    }

    /**
     * Returns super.clone's object, or null when CloneNotSupportedException is caught.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display((JceStruct)this.tUser, "tUser");
        _ds.display(this.lRoomID, "lRoomID");
        _ds.display(this.lBRoomID, "lBRoomID");
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            FingerGuessingGameReq t = (FingerGuessingGameReq)o;
            return JceUtil.equals(this.tUser, t.tUser) && JceUtil.equals(this.lRoomID, t.lRoomID) && JceUtil.equals(this.lBRoomID, t.lBRoomID);
        } else {
            return false;
        }
    }

    public long getLBRoomID() {
        return this.lBRoomID;
    }

    public long getLRoomID() {
        return this.lRoomID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, folded by Arrays.hashCode as ((31 +
        // h0) * 31 + h1) * 31 + h2.
        int[] value = new int[]{JceUtil.hashCode((JceStruct)this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.lBRoomID)};
        return Arrays.hashCode(value);
    }

    /**
     * Ensures the template exists before tag 0 is read. The room ids fall back to their current
     * values when tag 1 or tag 2 is missing.
     */
    public void readFrom(JceInputStream _is) {
        if(cache_tUser == null) {
            cache_tUser = new UserId();
        }

        this.setTUser((UserId)_is.read(cache_tUser, 0, false));
        this.setLRoomID(_is.read(this.lRoomID, 1, false));
        this.setLBRoomID(_is.read(this.lBRoomID, 2, false));
    }

    public void setLBRoomID(long lBRoomID) {
        this.lBRoomID = lBRoomID;
    }

    public void setLRoomID(long lRoomID) {
        this.lRoomID = lRoomID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    /**
     * Only tUser is conditional. Both room ids are always written, even when they are 0.
     */
    public void writeTo(JceOutputStream _os) {
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lRoomID, 1);
        _os.write(this.lBRoomID, 2);
    }

    static UserId cache_tUser;
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the struct with writeTo and stores the bytes as one array, ignoring flags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.FingerGuessingGameReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.sundryserverbase.FingerGuessingGameReq";
    }

    public static final Creator<FingerGuessingGameReq> CREATOR = new Creator() {
        // Reads the byte array that writeToParcel wrote and decodes it into a new instance.
        public FingerGuessingGameReq createFromParcel(Parcel p) {
            byte[] temp = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            FingerGuessingGameReq _t = new FingerGuessingGameReq();
            _t.readFrom(_is);
            return _t;
        }

        public FingerGuessingGameReq[] newArray(int size) {
            return new FingerGuessingGameReq[size];
        }
    };
}
