/*
 * Carries one user identity as a Jce struct for a score request. It encodes that identity as tag 0
 * and wraps those bytes for Android Parcel transport. `writeTo` and `readFrom` form the only wire
 * path: `writeToParcel` encodes through `writeTo` into one byte array, and `CREATOR` rebuilds an
 * instance with the default constructor followed by `readFrom`. A static `UserId` prototype is
 * shared by every instance's decode.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AddItemEventScoreReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Null by default, and in that case `writeTo` emits no tag 0 at all.
     */
    public UserId tId = null;

    public AddItemEventScoreReq() {
        setTId(this.tId);
    }

    public AddItemEventScoreReq(UserId tId) {
        setTId(tId);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // If cloning throws, the exception is swallowed and null is returned, so callers get
            // no error to react to.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AddItemEventScoreReq that = (AddItemEventScoreReq) o;

        return JceUtil.equals(tId, that.tId);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(tId)
        });
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(tId, "tId");
    }


    public UserId getTId() {
        return tId;
    }

    public void setTId(UserId tId) {
        this.tId = tId;
    }

    public String className() {
        return "HUYA.AddItemEventScoreReq";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AddItemEventScoreReq";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (tId != null) {
            out.write(tId, 0);
        }
    }

    /**
     * Created on the first `readFrom` and kept for the life of the class. It is handed to the
     * stream as the prototype for decoding tag 0, while the value the stream returns is what lands
     * in `tId`.
     */
    static UserId cache_tId;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (AddItemEventScoreReq.cache_tId == null) {
            AddItemEventScoreReq.cache_tId = new UserId();
        }

        // Tag 0 is read as optional, so bytes written while `tId` was null still decode without
        // failing.
        setTId((UserId) jceInputStream.read(AddItemEventScoreReq.cache_tId, 0, false));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream out = new JceOutputStream();
        writeTo(out);
        byte [] bytes = out.toByteArray();
        parcel.writeByteArray(bytes);
    }

    public static final Creator<AddItemEventScoreReq> CREATOR = new Creator<AddItemEventScoreReq>() {
        @Override
        public AddItemEventScoreReq createFromParcel(Parcel parcel) {
            // Reads back exactly the single byte array written by `writeToParcel`, so the two
            // methods must stay symmetrical.
            byte [] bytes = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bytes);
            AddItemEventScoreReq req = new AddItemEventScoreReq();
            req.readFrom(in);
            return req;
        }

        @Override
        public AddItemEventScoreReq[] newArray(int size) {
            return new AddItemEventScoreReq[size];
        }
    };
}
