/*
 * Defines a request message holding a user value and a string-to-string map, encoded with JCE tags
 * 0 and 1 and passed between Android components as parcels. writeTo skips null fields. readFrom
 * decodes each tag using lazily built static templates that tell the stream the user struct type
 * and the map's key and value types. The parcel methods carry only the JCE bytes, so
 * createFromParcel depends on the default constructor and readFrom together.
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
import java.util.HashMap;
import java.util.Map;

public class StartRandomSytaToReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUser = null;
    /**
     * A null map is omitted from the encoded bytes entirely.
     */
    public Map<String, String> mpClientData = null;

    /**
     * CREATOR uses this constructor, leaving both fields null until readFrom runs.
     */
    public StartRandomSytaToReq() {
        this.tUser = null;
        this.mpClientData = null;
        setTUser(this.tUser);
        setMpClientData(this.mpClientData);
    }

    public StartRandomSytaToReq(UserId tUser, Map<String, String> mpClientData) {
        setTUser(tUser);
        setMpClientData(mpClientData);
    }

    public String className() {
        return "Nimo.StartRandomSytaToReq";
    }

    /**
     * Unlike the other message types here, this returns the class's own Java package name.
     */
    public String fullClassName() {
        return "com.calnorel.wup.linkmicserverbase.StartRandomSytaToReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public Map<String, String> getMpClientData() {
        return this.mpClientData;
    }

    public void setMpClientData(Map<String, String> mpClientData) {
        this.mpClientData = mpClientData;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.tUser != null) {
            _os.write(this.tUser, 0);
        }
        // The map goes at tag 1, but only when it is non-null.
        if (this.mpClientData != null) {
            _os.write(this.mpClientData, 1);
        }
    }

    static UserId cache_tUser;
    /**
     * These static templates are shared by all instances and filled once on first use. They
     * describe what to decode; they are not stored as field values.
     */
    static Map<String, String> cache_mpClientData;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) _is.read(cache_tUser, 0, false));
        // Erased generics leave the stream no way to learn the entry types, so the template holds
        // one sample String-to-String entry. This happens only once, on the first readFrom.
        if (cache_mpClientData == null) {
            cache_mpClientData = new HashMap<>();
            cache_mpClientData.put("", "");
        }
        // The raw Map cast is unchecked, so the entry types rest on the sample entry above.
        setMpClientData((Map) _is.read(cache_mpClientData, 1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUser, "tUser");
        _ds.display(this.mpClientData, "mpClientData");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StartRandomSytaToReq other = (StartRandomSytaToReq) o;
        // Both the user and the map must match through JceUtil.equals, consistent with hashCode
        // below.
        if (JceUtil.equals(this.tUser, other.tUser) && JceUtil.equals(this.mpClientData, other.mpClientData)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.mpClientData)});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The struct is encoded to JCE bytes, then written as a single byte array. The flags
        // argument is ignored.
        JceOutputStream _out = new JceOutputStream();
        writeTo(_out);
        parcel.writeByteArray(_out.toByteArray());
    }

    public static final Creator<StartRandomSytaToReq> CREATOR = new Creator<StartRandomSytaToReq>() {

        @Override // android.os.Parcelable.Creator
        public StartRandomSytaToReq createFromParcel(Parcel parcel) {
            // This reads back the byte array written by writeToParcel, then decodes it into a new
            // default instance.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            StartRandomSytaToReq result = new StartRandomSytaToReq();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override // android.os.Parcelable.Creator
        public StartRandomSytaToReq[] newArray(int size) {
            return new StartRandomSytaToReq[size];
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
