/*
 * Wraps a single UserId as a request struct that is encoded with JCE under tag 0 and can be passed
 * as a Parcelable. writeTo omits the tag when the user is null. readFrom decodes it using a static
 * prototype UserId created on the first read. The Parcelable path stores the JCE encoding as a
 * byte array, so readFrom and writeTo must stay in agreement.
 */
package com.calnorel.wup.anchorassistbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetAnchorAssistConfigReq extends JceStruct implements Cloneable, Parcelable {
    public com.calnorel.wup.nimobase.UserId tUser = null;

    /**
     * The default user is null, so a fresh request writes nothing.
     */
    public GetAnchorAssistConfigReq() {
        this.setTUser(this.tUser);
    }

    public String className() {
        return "Nimo.GetAnchorAssistConfigReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.anchorassistbase.GetAnchorAssistConfigReq";
    }

    public GetAnchorAssistConfigReq(com.calnorel.wup.nimobase.UserId tUser) {
        this.setTUser(tUser);
    }

    /**
     * Returns the superclass clone, or null if it throws CloneNotSupportedException. tUser is an
     * object reference, so unless the superclass copies it, the copy shares it.
     */
    @Override
    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            return copy;
        }
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUser, "tUser");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (this.getClass() != other.getClass()) {
            return false;
        } else {
            GetAnchorAssistConfigReq req = (GetAnchorAssistConfigReq)other;
            // Equality and the hash below depend only on tUser.
            return JceUtil.equals(this.tUser, req.tUser);
        }
    }

    public com.calnorel.wup.nimobase.UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        int[] hashes = new int[]{JceUtil.hashCode(this.tUser)};
        return Arrays.hashCode(hashes);
    }

    /**
     * Prototype instance that tells the stream which struct type to decode for tag 0. It is static
     * and reused by every read.
     */
    static com.calnorel.wup.nimobase.UserId cache_tUser = null;

    public void readFrom(JceInputStream stream) {
        if (null == cache_tUser) {
            cache_tUser = new UserId();
        }

        // Tag 0 is read as optional, so input without it is accepted.
        this.setTUser((com.calnorel.wup.nimobase.UserId)stream.read(cache_tUser, 0, false));
    }

    public void setTUser(com.calnorel.wup.nimobase.UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null user is skipped, leaving tag 0 out of the output.
        if (null != this.tUser) {
            stream.write(this.tUser, 0);
        }

    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetAnchorAssistConfigReq> CREATOR = new Creator<GetAnchorAssistConfigReq>() {
        public GetAnchorAssistConfigReq createFromParcel(Parcel parcel) {
            // Decodes the byte array written by writeToParcel into a fresh request via readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetAnchorAssistConfigReq req = new GetAnchorAssistConfigReq();
            req.readFrom(stream);
            return req;
        }

        public GetAnchorAssistConfigReq[] newArray(int size) {
            return new GetAnchorAssistConfigReq[size];
        }
    };

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
