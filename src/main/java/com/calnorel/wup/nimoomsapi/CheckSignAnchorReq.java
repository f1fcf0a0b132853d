/*
 * Holds a single UserId as tag 1 of a JCE struct and moves it across Android process boundaries.
 * writeTo and readFrom are the only codec. writeToParcel and CREATOR reuse them by putting the JCE
 * bytes into the parcel as one byte array, so a parcel round trip is a JCE round trip. Instances
 * are mutable and share one static UserId template used while decoding.
 */
package com.calnorel.wup.nimoomsapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CheckSignAnchorReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template handed to the stream so it decodes tag 1 as a UserId. It is shared by all instances
     * and created the first time any instance calls readFrom.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public CheckSignAnchorReq() {
        setTUser(null);
    }

    public CheckSignAnchorReq(UserId tUser) {
        setTUser(tUser);
    }

    public String className() {
        return "NimoOms.CheckSignAnchorReq";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.tUser, "tUser");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.tUser, ((CheckSignAnchorReq) obj).tUser);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoomsapi.CheckSignAnchorReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // Arrays.hashCode over one element gives 31 + h, where h is the JceUtil hash of tUser, so
        // equal users give equal hashes as equals requires.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 1, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        UserId userId = this.tUser;
        // A null user writes nothing, so tag 1 is absent from the bytes rather than carrying an
        // empty UserId.
        if (userId != null) {
            jceOutputStream.write(userId, 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<CheckSignAnchorReq> CREATOR = new Parcelable.Creator<CheckSignAnchorReq>() {
        public CheckSignAnchorReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CheckSignAnchorReq checkSignAnchorReq = new CheckSignAnchorReq();
            checkSignAnchorReq.readFrom(jceInputStream);
            return checkSignAnchorReq;
        }

        public CheckSignAnchorReq[] newArray(int size) {
            return new CheckSignAnchorReq[size];
        }
    };
}
