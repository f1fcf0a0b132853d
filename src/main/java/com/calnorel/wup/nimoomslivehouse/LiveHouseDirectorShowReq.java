/*
 * Pairs a director id with the caller's UserId as a JCE struct, encoding the id as tag 1 (long)
 * and the user as tag 2 (struct). The long is always written, while the user is written only when
 * set. readFrom decodes the same tags into the instance. The Parcelable methods wrap that codec by
 * storing the JCE bytes as a single parcel byte array.
 */
package com.calnorel.wup.nimoomslivehouse;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class LiveHouseDirectorShowReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decoding template for tag 2. It is created once, on the first readFrom, and then reused by
     * every instance.
     */
    static UserId cache_tUser;
    public long lDirectorUid = 0;
    public UserId tUser = null;

    /**
     * Passes lDirectorUid its own initial value, so the result has id 0 and no user.
     */
    public LiveHouseDirectorShowReq() {
        setLDirectorUid(this.lDirectorUid);
        setTUser(null);
    }

    public LiveHouseDirectorShowReq(long directorUid, UserId tUser) {
        setLDirectorUid(directorUid);
        setTUser(tUser);
    }

    public String className() {
        return "NimoSailTaf.LiveHouseDirectorShowReq";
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
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lDirectorUid, "lDirectorUid");
        jceDisplayer.display(this.tUser, "tUser");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equality symmetric between this
        // class and any subclass.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveHouseDirectorShowReq liveHouseDirectorShowReq = (LiveHouseDirectorShowReq) obj;
        return JceUtil.equals(this.lDirectorUid, liveHouseDirectorShowReq.lDirectorUid) && JceUtil.equals(this.tUser, liveHouseDirectorShowReq.tUser);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoomslivehouse.LiveHouseDirectorShowReq";
    }

    public long getLDirectorUid() {
        return this.lDirectorUid;
    }

    public UserId getTUser() {
        return this.tUser;
    }

    public int hashCode() {
        // Combines the two field hashes in tag order. For hashes a and b, Arrays.hashCode gives 31
        // * (31 + a) + b, so swapping the fields changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lDirectorUid), JceUtil.hashCode(this.tUser)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current id serves as the default, so a stream without tag 1 leaves the id at its
        // prior value.
        setLDirectorUid(jceInputStream.read(this.lDirectorUid, 1, false));
        if (cache_tUser == null) {
            cache_tUser = new UserId();
        }
        setTUser((UserId) jceInputStream.read(cache_tUser, 2, false));
    }

    public void setLDirectorUid(long directorUid) {
        this.lDirectorUid = directorUid;
    }

    public void setTUser(UserId tUser) {
        this.tUser = tUser;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lDirectorUid, 1);
        // Omitting a null user keeps tag 2 absent, and the reader, which passes false as required,
        // accepts that.
        if (this.tUser != null) {
            jceOutputStream.write(this.tUser, 2);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; the parcel receives only the JCE bytes.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<LiveHouseDirectorShowReq> CREATOR = new Parcelable.Creator<LiveHouseDirectorShowReq>() {
        public LiveHouseDirectorShowReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LiveHouseDirectorShowReq liveHouseDirectorShowReq = new LiveHouseDirectorShowReq();
            liveHouseDirectorShowReq.readFrom(jceInputStream);
            return liveHouseDirectorShowReq;
        }

        public LiveHouseDirectorShowReq[] newArray(int size) {
            return new LiveHouseDirectorShowReq[size];
        }
    };
}
