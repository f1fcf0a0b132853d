/*
 * Builds a request made of a user id and a sync key, encoded as JCE tags 0 and 1. Both fields are
 * objects, so writeTo emits each only when it is non-null, and readFrom treats both tags as
 * optional. writeToParcel and CREATOR move the struct across a Parcel as the single byte array
 * produced by writeTo and consumed by readFrom. The static user id template is shared and only
 * tells the decoder which type tag 0 holds.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class RecentContactsReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created lazily by the first readFrom call and never replaced afterwards.
     */
    static UserId cache_tUserId;
    public static final Creator<RecentContactsReq> CREATOR;
    public String sSyncKey;
    public UserId tUserId;

    static {
        CREATOR = new Creator<RecentContactsReq>() {
            // Rebuilds the request from the one byte array written by writeToParcel.
            public RecentContactsReq createFromParcel(Parcel parcel) {
                byte[] bytes = parcel.createByteArray();
                JceInputStream stream = new JceInputStream();
                stream.warp(bytes);
                RecentContactsReq req = new RecentContactsReq();
                req.readFrom(stream);
                return req;
            }

            public RecentContactsReq[] newArray(int size) {
                return new RecentContactsReq[size];
            }
        };
    }

    public RecentContactsReq() {
        this.tUserId = null;
        this.sSyncKey = "";
        this.setTUserId(this.tUserId);
        this.setSSyncKey(this.sSyncKey);
    }

    /**
     * Either argument may be null; that field is then left out of the encoding.
     */
    public RecentContactsReq(UserId tUserId, String syncKey) {
        this.tUserId = null;
        this.sSyncKey = "";
        this.setTUserId(tUserId);
        this.setSSyncKey(syncKey);
    }

    public Object clone() {
        Object copy = null;

        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        // Null when the superclass clone throws, as the exception is caught and dropped.
        return copy;
    }

    public String className() {
        return "Nimo.RecentContactsReq";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.sSyncKey, "sSyncKey");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            RecentContactsReq other = (RecentContactsReq)o;
            // The user id is compared first, and the sync key only when the ids match.
            return !JceUtil.equals(this.tUserId, other.tUserId) ? false : JceUtil.equals(this.sSyncKey, other.sSyncKey);
        } else {
            return false;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.RecentContactsReq";
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.sSyncKey)});
    }

    public void readFrom(JceInputStream stream) {
        if(cache_tUserId == null) {
            cache_tUserId = new UserId();
        }

        // Tag 0 is read before tag 1, the same ascending order writeTo uses.
        this.setTUserId((UserId)stream.read(cache_tUserId, 0, false));
        this.setSSyncKey(stream.readString(1, false));
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public void writeTo(JceOutputStream stream) {
        // Example: a request with a user id and a null sync key encodes only tag 0.
        if(this.tUserId != null) {
            stream.write(this.tUserId, 0);
        }

        if(this.sSyncKey != null) {
            stream.write(this.sSyncKey, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        // The whole struct goes into the parcel as one length-prefixed byte array.
        parcel.writeByteArray(stream.toByteArray());
    }
}
