/*
 * Holds a request made of a UserId and a long anchor UID, and converts it to and from JCE tagged
 * bytes, with tUser under tag 0 and lAnchorUID under tag 1. The Parcelable methods wrap the same
 * encoding, so parceling and network encoding produce identical bytes. readFrom decodes tag 0
 * against a static UserId template that is created once and shared by all instances.
 */
package com.calnorel.wup.sayhellobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SayHelloReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUser = null;

    public long lAnchorUID = 0;

    /**
     * Reapplies the declared defaults through the setters, so tUser stays null and lAnchorUID
     * stays 0.
     */
    public SayHelloReq() {
        setTUser(this.tUser);
        setLAnchorUID(this.lAnchorUID);
    }

    public SayHelloReq(UserId tUser, long lAnchorUID) {
        setTUser(tUser);
        setLAnchorUID(lAnchorUID);
    }

    public String className() {
        return "Nimo.SayHelloReq";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.tUser, "tUser");
        ds.display(this.lAnchorUID, "lAnchorUID");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SayHelloReq sayHelloReq = (SayHelloReq) o;
        if (JceUtil.equals(this.tUser, sayHelloReq.tUser) && JceUtil.equals(this.lAnchorUID, sayHelloReq.lAnchorUID)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.sayhellobase.SayHelloReq";
    }

    public long getLAnchorUID() {
        return this.lAnchorUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lAnchorUID)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
        setLAnchorUID(jceInputStream.read(this.lAnchorUID, 1, false));
    }

    public void setLAnchorUID(long lAnchorUID) {
        this.lAnchorUID = lAnchorUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
        jceOutputStream.write(this.lAnchorUID, 1);
    }

    /**
     * Shared decoding template for tag 0, built lazily by the first readFrom call.
     */
    static UserId cache_tUser;

    public static final Parcelable.Creator<SayHelloReq> CREATOR = new Parcelable.Creator<SayHelloReq>() {
        @Override
        public SayHelloReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SayHelloReq req = new SayHelloReq();
            req.readFrom(stream);
            return req;
        }

        @Override
        public SayHelloReq[] newArray(int size) {
            return new SayHelloReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
