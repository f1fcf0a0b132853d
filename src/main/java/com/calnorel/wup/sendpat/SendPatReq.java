/*
 * Builds a request holding a nested UserId struct at JCE tag 0 and a user id at tag 1. writeTo
 * serialises these fields in that tag order, and readFrom rebuilds them in the same order. Parcel
 * transport wraps the same encoding: writeToParcel stores the bytes from writeTo, and CREATOR
 * decodes them into a new instance through readFrom. equals and hashCode both rely on JceUtil over
 * the two fields.
 */
package com.calnorel.wup.sendpat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class SendPatReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * tUser starts null, and lUserUID keeps its initializer value of 0.
     */
    public SendPatReq() {
        setTUser(null);
        setLUserUID(this.lUserUID);
    }

    public SendPatReq(UserId tUser, long lUserUID) {
        setTUser(tUser);
        setLUserUID(lUserUID);
    }

    public String className() {
        return "Nimo.SendPatReq";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder,
                level);
        displayer.display(this.tUser, "tUser");
        displayer.display(this.lUserUID, "lUserUID");
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if ((other == null) || (getClass() != other.getClass()))
            return false;
        SendPatReq req = (SendPatReq) other;
        // True only when both the nested UserId and the id compare equal through JceUtil.
        return !((!JceUtil.equals(this.tUser, req.tUser))
                || (!JceUtil.equals(this.lUserUID, req.lUserUID)));
    }

    public String fullClassName() {
        return "com.calnorel.wup.sendpat.SendPatReq";
    }

    public long getLUserUID() {
        return this.lUserUID;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUser),
                JceUtil.hashCode(this.lUserUID)});
    }

    public void readFrom(JceInputStream stream) {
        // The nested struct is decoded from a UserId prototype that is built once and then shared
        // by all instances through the static field.
        if (cache_tUser == null)
            cache_tUser = new UserId();
        setTUser((UserId) stream.read(cache_tUser, 0, false));
        // Passing the current value as the default means a fresh instance keeps 0 when tag 1 is
        // absent.
        setLUserUID(stream.read(this.lUserUID, 1, false));
    }

    public void setLUserUID(long lUserUID) {
        this.lUserUID = lUserUID;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream stream) {
        // A null tUser is omitted, so the encoding then carries only tag 1; readFrom asks for tag
        // 0 as optional.
        if (this.tUser != null)
            stream.write(this.tUser, 0);
        stream.write(this.lUserUID, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored, and the whole struct travels as one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] bytes = stream.toByteArray();
        parcel.writeByteArray(bytes);
    }

    // The parcel carries the JCE-encoded bytes of the struct.
    public static final Creator<SendPatReq> CREATOR = new Creator<SendPatReq>() {
        public SendPatReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            SendPatReq req = new SendPatReq();
            req.readFrom(stream);
            return req;
        }

        public SendPatReq[] newArray(int size) {
            return new SendPatReq[size];
        }
    };
    /**
     * Prototype that tells the stream which struct type to decode at tag 0.
     */
    static UserId cache_tUser;
    public UserId tUser = null;

    public long lUserUID = 0L;

}
