/*
 * Defines a request message holding a user value and a team ID string, which can be encoded to and
 * decoded from JCE tagged bytes and moved across Android parcels. writeTo and readFrom are the
 * only codec. equals, hashCode, display and the parcel path all reuse the same two fields. A
 * parcel holds nothing but the JCE byte array from writeTo, so createFromParcel can rebuild the
 * object only through the no-argument constructor followed by readFrom.
 */
package com.calnorel.wup.linkmicserverbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class QuitTeamSytaToReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * A null user is left out of the encoded bytes, not written as an empty struct.
     */
    public UserId tUser = null;
    public String sTeamID = "";

    /**
     * The no-argument constructor is what CREATOR uses before readFrom fills in the fields.
     */
    public QuitTeamSytaToReq() {
        this.tUser = null;
        this.sTeamID = "";
        setTUser(this.tUser);
        setSTeamID(this.sTeamID);
    }

    public QuitTeamSytaToReq(UserId tUser, String sTeamID) {
        setTUser(tUser);
        setSTeamID(sTeamID);
    }

    public String className() {
        return "Nimo.QuitTeamSytaToReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.QuitTeamSytaToReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public String getSTeamID() {
        return this.sTeamID;
    }

    public void setSTeamID(String sTeamID) {
        this.sTeamID = sTeamID;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag numbers fix the wire layout: the user is tag 0 and the team ID is tag 1. A null
        // field is skipped, so a reader finds that tag absent.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        if (this.sTeamID != null) {
            _os.write(this.sTeamID, 1);
        }
    }

    /**
     * This is a static template shared by every instance. It is created on the first readFrom and
     * handed to the stream so it knows which struct type to decode at tag 0.
     */
    static UserId cache_tUser;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The false argument marks each tag as optional. Reading goes tag 0, then tag 1, matching
        // the write order.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        setSTeamID(_is.readString(1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.sTeamID, "sTeamID");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QuitTeamSytaToReq other = (QuitTeamSytaToReq) o;
        // Both fields must match through JceUtil.equals. The exact class check above means a
        // subclass instance never equals this one.
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.sTeamID, other.sTeamID)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.sTeamID)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is encoded to JCE bytes first and written as one byte array, so the
        // parcel layout depends only on writeTo. The flags argument is not used.
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Creator<QuitTeamSytaToReq> CREATOR = new Creator<QuitTeamSytaToReq>() {

        @Override // android.os.Parcelable.Creator
        public QuitTeamSytaToReq createFromParcel(Parcel parcel) {
            // This reverses writeToParcel: it reads the byte array, gives it to a fresh stream,
            // and decodes into a default-constructed object.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            QuitTeamSytaToReq result = new QuitTeamSytaToReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public QuitTeamSytaToReq[] newArray(int size) {
            return new QuitTeamSytaToReq[size];
        }
    };

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }
}
