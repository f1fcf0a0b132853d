/*
 * Pairs a user identity with a message group id and converts them to and from JCE bytes, using tag
 * 0 for the user and tag 1 for the group id. writeTo and readFrom follow the same tag order. The
 * Parcelable methods send that encoding as one byte array. The static cache_tUserId is created on
 * the first readFrom and is then shared by every instance.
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

public class ExitMsgGroupReq extends JceStruct implements Cloneable, Parcelable {
    public long lMsgGroupId;
    public UserId tUserId;

    /**
     * Starts with no user and group id 0, so only tag 1 is written until a user is set.
     */
    public ExitMsgGroupReq() {
        this.tUserId = null;
        this.lMsgGroupId = 0;
        setTUserId(this.tUserId);
        setLMsgGroupId(this.lMsgGroupId);
    }

    /**
     * Relies on super.clone and returns null when CloneNotSupportedException is raised.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.lMsgGroupId, "lMsgGroupId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly the same class can match; fields are then compared through
        // JceUtil.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExitMsgGroupReq exitMsgGroupReq = (ExitMsgGroupReq) obj;
        return JceUtil.equals(this.tUserId, exitMsgGroupReq.tUserId) && JceUtil.equals(this.lMsgGroupId, exitMsgGroupReq.lMsgGroupId);
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public int hashCode() {
        // Combines field hashes a and b as 961 + 31a + b, so swapping the two values changes the
        // result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lMsgGroupId)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The static template is built once and only tells the stream what struct type tag 0
        // holds. Because the read is not required, an absent tag does not raise an error.
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read((JceStruct) cache_tUserId, 0, false));
        // The current group id is passed as the fallback for a missing tag 1.
        setLMsgGroupId(jceInputStream.read(this.lMsgGroupId, 1, false));
    }

    static UserId cache_tUserId = null;

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public void setTUserId(UserId wAUserId) {
        this.tUserId = wAUserId;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null user is left out of the output; the long group id is always written under tag 1.
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.lMsgGroupId, 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Packs the JCE encoding into one byte array, which createFromParcel must read back with
        // createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<ExitMsgGroupReq> CREATOR = new Creator<ExitMsgGroupReq>() {
        @Override
        public ExitMsgGroupReq createFromParcel(Parcel parcel) {
            // A default instance is filled by readFrom from the unwrapped bytes.
            byte[] b = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(b);
            ExitMsgGroupReq req = new ExitMsgGroupReq();
            req.readFrom(jceInputStream);
            return req;
        }

        @Override
        public ExitMsgGroupReq[] newArray(int size) {
            return new ExitMsgGroupReq[size];
        }
    };

    public ExitMsgGroupReq(UserId wAUserId, long lMsgGroupId) {
        this.tUserId = null;
        this.lMsgGroupId = 0;
        setTUserId(wAUserId);
        setLMsgGroupId(lMsgGroupId);
    }

    public String className() {
        return "Nimo.ExitMsgGroupReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.ExitMsgGroupReq";
    }
}
