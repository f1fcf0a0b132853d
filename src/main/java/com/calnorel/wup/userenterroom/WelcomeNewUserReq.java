/*
 * Wraps a request made of a UserId struct and a long id under JCE tags 0 and 1, with a Parcelable
 * form that carries the same JCE bytes. readFrom decodes the nested UserId using a static sample
 * instance built on first use. writeTo leaves out tUser when it is null and always writes lUID.
 * CREATOR rebuilds a request by running readFrom on a fresh instance, and equals and hashCode
 * compare both fields.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class WelcomeNewUserReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared sample UserId that tells the stream which struct type to decode at tag 0. It is built
     * once, by the first readFrom.
     */
    static UserId tUserCache;

    public WelcomeNewUserReq() {
        // tUser starts null, so a default request has no user until one is set or read.
        setTUser(this.tUser);
        setLUID(this.lUID);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lUID, "lUID");
    }

    public boolean equals(Object other) {
        boolean bool = false;
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        other = (WelcomeNewUserReq) other;
        // Compares the nested UserId through JceUtil.equals, then the long id; hashCode uses the
        // same pair.
        if ((JceUtil.equals(this.tUser, ((WelcomeNewUserReq) other).tUser)) && (JceUtil.equals(this.lUID, ((WelcomeNewUserReq) other).lUID))) {
            bool = true;
        }
        return bool;
    }

    public long getLUID() {
        return this.lUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser), JceUtil.hashCode(this.lUID)});
    }

    public void readFrom(JceInputStream stream) {
        if (tUserCache == null) {
            tUserCache = new UserId();
        }
        // Tag 0 is optional. The stream's return value, cast to UserId, becomes tUser.
        setTUser((UserId) stream.read(tUserCache, 0, false));
        // The fallback is the current lUID, which is kept when tag 1 is absent.
        setLUID(stream.read(this.lUID, 1, false));
    }

    public void setLUID(long lUID) {
        this.lUID = lUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user is left out of the bytes, so a reader then gets whatever the stream yields
        // for a missing tag 0.
        if (this.tUser != null) {
            stream.write(this.tUser, 0);
        }
        stream.write(this.lUID, 1);
    }

    public UserId tUser = null;
    public long lUID = 0L;

    /**
     * The UserId is stored by reference, so later edits to that object show through this request.
     */
    public WelcomeNewUserReq(UserId tUser, long lUID) {
        setTUser(tUser);
        setLUID(lUID);
    }

    public static final Parcelable.Creator<WelcomeNewUserReq> CREATOR = new Parcelable.Creator<WelcomeNewUserReq>() {
        public WelcomeNewUserReq createFromParcel(Parcel parcel) {
            // Pairs with writeToParcel: one byte array holding the JCE encoding.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            WelcomeNewUserReq req = new WelcomeNewUserReq();
            req.readFrom(stream);
            return req;
        }

        public WelcomeNewUserReq[] newArray(int size) {
            return new WelcomeNewUserReq[size];
        }
    };

    public String className() {
        return "Nimo.WelcomeNewUserReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userenterroom.WelcomeNewUserReq";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // flags are ignored; the parcel holds only the encoded bytes.
        parcel.writeByteArray(stream.toByteArray());
    }
}
