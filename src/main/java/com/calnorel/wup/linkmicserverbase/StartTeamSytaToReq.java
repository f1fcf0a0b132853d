/*
 * Defines a request message holding a single user value, with a JCE codec at tag 0 and an Android
 * parcel round trip built on top of it. writeTo omits a null user. readFrom decodes tag 0 using a
 * static template instance. The parcel methods store and restore only the JCE bytes through the
 * default constructor and readFrom.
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

public class StartTeamSytaToReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * This is the only field, so an object with a null user encodes to no tags at all.
     */
    public UserId tUser = null;

    /**
     * CREATOR relies on this constructor before calling readFrom.
     */
    public StartTeamSytaToReq() {
        this.tUser = null;
        setTUser(this.tUser);
    }

    public StartTeamSytaToReq(UserId tUser) {
        setTUser(tUser);
    }

    public String className() {
        return "Nimo.StartTeamSytaToReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.StartTeamSytaToReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // When the user is null nothing is written, and the resulting byte array is empty.
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
    }

    /**
     * A static template, shared by every instance and created on first readFrom, tells the stream
     * which struct type sits at tag 0.
     */
    static UserId cache_tUser;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // Tag 0 is optional here, as the false argument shows.
        setTUser((UserId) _is.read(cache_tUser, 0, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        // This prints the single field at the given indent level.
        new JceDisplayer(_os, _level).display(this.tUser, "tUser");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality depends only on the user value, compared through JceUtil.
        if (JceUtil.equals(this.tUser, ((StartTeamSytaToReq) o).tUser)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For one element hash h, Arrays.hashCode gives 31 + h.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is ignored. The parcel receives the encoded bytes as one array.
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Creator<StartTeamSytaToReq> CREATOR = new Creator<StartTeamSytaToReq>() {

        @Override // android.os.Parcelable.Creator
        public StartTeamSytaToReq createFromParcel(Parcel parcel) {
            // This decodes the byte array from writeToParcel into a new default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartTeamSytaToReq result = new StartTeamSytaToReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public StartTeamSytaToReq[] newArray(int size) {
            return new StartTeamSytaToReq[size];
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
