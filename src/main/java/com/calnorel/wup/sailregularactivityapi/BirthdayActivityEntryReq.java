/*
 * Carries a request made of a UserId and a long anchor id, and converts it to and from the JCE
 * tagged binary format. writeTo and readFrom pair tag 0 with userId and tag 1 with anchorId, so
 * the two methods must keep the same numbering. The Parcelable methods reuse that encoding:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes them into a fresh
 * instance through readFrom. A static UserId template, created on the first decode, is shared by
 * every instance.
 */
package com.calnorel.wup.sailregularactivityapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class BirthdayActivityEntryReq extends JceStruct implements Cloneable, Parcelable {

    public UserId userId = null;

    public long anchorId = 0;

    /**
     * Passes the field defaults back through the setters, so a new request starts with a null
     * userId and anchorId 0.
     */
    public BirthdayActivityEntryReq() {
        setUserId(this.userId);
        setAnchorId(this.anchorId);
    }

    public BirthdayActivityEntryReq(UserId userId, long anchorId) {
        setUserId(userId);
        setAnchorId(anchorId);
    }

    public String className() {
        return "NimoAnalysis.BirthdayActivityEntryReq";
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
        ds.display(this.userId, "userId");
        ds.display(this.anchorId, "anchorId");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BirthdayActivityEntryReq birthdayActivityEntryReq = (BirthdayActivityEntryReq) o;
        if (JceUtil.equals(this.userId, birthdayActivityEntryReq.userId) && JceUtil.equals(this.anchorId, birthdayActivityEntryReq.anchorId)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.sailregularactivityapi.BirthdayActivityEntryReq";
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public UserId getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.anchorId)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        setUserId((UserId) jceInputStream.read(cache_userId, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.userId != null) {
            jceOutputStream.write(this.userId, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
    }

    /**
     * Template object that readFrom passes when decoding tag 0; it is built lazily on the first
     * read.
     */
    static UserId cache_userId;

    public static final Parcelable.Creator<BirthdayActivityEntryReq> CREATOR = new Parcelable.Creator<BirthdayActivityEntryReq>() {

        @Override
        public BirthdayActivityEntryReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            BirthdayActivityEntryReq req = new BirthdayActivityEntryReq();
            req.readFrom(stream);
            return req;
        }

        @Override
        public BirthdayActivityEntryReq[] newArray(int size) {
            return new BirthdayActivityEntryReq[size];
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
