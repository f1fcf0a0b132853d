/*
 * Wraps a single optional UserId as a JCE request struct under tag 0. writeTo leaves the tag out
 * when the user is null, and readFrom decodes it using a lazily built shared UserId template. The
 * Parcelable code ships the encoded bytes through a Parcel and rebuilds the object with readFrom.
 * equals and hashCode rest on tUser alone.
 */
package com.calnorel.wup.gamehallbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetFunnyGameNoticeReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetFunnyGameNoticeReq> CREATOR;
    /**
     * Created on the first readFrom and shared by all instances. It only tells the stream which
     * struct type to decode under tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser;

    /* Rebuilds the struct from the JCE bytes written by writeToParcel. */
    static class ParcelCreator implements Creator<GetFunnyGameNoticeReq> {
        ParcelCreator() {
        }

        public GetFunnyGameNoticeReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetFunnyGameNoticeReq getFunnyGameNoticeReq = new GetFunnyGameNoticeReq();
            getFunnyGameNoticeReq.readFrom(jceInputStream);
            return getFunnyGameNoticeReq;
        }

        public GetFunnyGameNoticeReq[] newArray(int size) {
            return new GetFunnyGameNoticeReq[size];
        }
    }

    static {
        CREATOR = new ParcelCreator();
    }

    /**
     * Starts with no user, so encoding a default request writes no tags at all.
     */
    public GetFunnyGameNoticeReq() {
        setTUser(null);
    }

    /**
     * tUser is reset to null first and then replaced by the argument. A null argument stays null.
     */
    public GetFunnyGameNoticeReq(UserId tUser) {
        this.tUser = null;
        setTUser(tUser);
    }

    public String className() {
        return "Nimo.GetFunnyGameNoticeReq";
    }

    /**
     * Object.clone gives a shallow copy, so the clone shares the same UserId. Null is returned
     * only if the exception is thrown.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.tUser, "tUser");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality depends only on tUser, matching the single value that hashCode hashes.
        return JceUtil.equals(this.tUser, ((GetFunnyGameNoticeReq) obj).tUser);
    }

    public String fullClassName() {
        return "com.calnorel.wup.gamehallbase.GetFunnyGameNoticeReq";
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        // The read is optional, so a missing tag 0 raises no error.
        setTUser((UserId) jceInputStream.read(cache_tUser, 0, false));
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Without this check a null user would be passed to the stream. With it, tag 0 is simply
        // absent.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel holds the writeTo bytes as one array. When there is no user, that array carries
     * no tags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
