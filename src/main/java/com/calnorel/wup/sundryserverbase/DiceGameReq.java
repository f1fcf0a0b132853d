/*
 * Packages a user identity with two long room identifiers as a JCE request struct, tagged 0 to 2,
 * that can also be moved through an Android Parcel. Serialization runs through writeTo and
 * readFrom. writeToParcel and CREATOR only wrap those two methods around a byte array, so any tag
 * change must be made in both together. A static UserId, created on the first read and shared by
 * every instance, is handed to the stream as the template for tag 0.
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

public class DiceGameReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Optional on the wire. When it is null, writeTo writes only tags 1 and 2.
     */
    public UserId tUser = null;
    public long lRoomID = 0L;
    public long lBRoomID = 0L;

    public DiceGameReq() {
        this.setTUser((UserId)null);
        this.setLRoomID(this.lRoomID);
        this.setLBRoomID(this.lBRoomID);
    }

    public DiceGameReq(UserId tUser, long lRoomID, long lBRoomID) {
        this.setTUser(tUser);
        this.setLRoomID(lRoomID);
        this.setLBRoomID(lBRoomID);
    }

    /**
     * Yields super.clone's result, or null when that call throws CloneNotSupportedException.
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

    /**
     * Requires exactly the same class, so a subclass instance never compares equal. All three
     * fields take part, matching hashCode.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            DiceGameReq t = (DiceGameReq)o;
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
        int[] value = new int[]{JceUtil.hashCode((JceStruct)this.tUser), JceUtil.hashCode(this.lRoomID), JceUtil.hashCode(this.lBRoomID)};
        return Arrays.hashCode(value);
    }

    /**
     * The template must exist before tag 0 is read. lRoomID and lBRoomID pass their current values
     * as fallbacks, so a missing tag leaves them unchanged, which is 0 on a new instance.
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

    public void writeTo(JceOutputStream _os) {
        if(this.tUser != null) {
            _os.write(this.tUser, 0);
        }

        _os.write(this.lRoomID, 1);
        _os.write(this.lBRoomID, 2);
    }

    /**
     * Shared by all DiceGameReq instances and assigned only inside readFrom.
     */
    static UserId cache_tUser;
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and stores the whole struct as one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    public String className() {
        return "Nimo.DiceGameReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.sundryserverbase.DiceGameReq";
    }

    public static final Creator<DiceGameReq> CREATOR = new Creator() {
        // Undoes writeToParcel: it wraps the byte array in a stream and fills a
        // default-constructed instance.
        public DiceGameReq createFromParcel(Parcel p) {
            byte[] temp = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(temp);
            DiceGameReq _t = new DiceGameReq();
            _t.readFrom(_is);
            return _t;
        }

        public DiceGameReq[] newArray(int size) {
            return new DiceGameReq[size];
        }
    };
}
