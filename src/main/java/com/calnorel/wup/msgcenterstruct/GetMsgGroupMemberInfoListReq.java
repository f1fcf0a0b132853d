/*
 * Holds a request for a message group's member list, naming the asking user and the group id, and
 * moves it through the Jce tag format and Android parcels. writeTo emits tUserId at tag 0 only
 * when it is non-null and lMsgGroupId at tag 1 every time. readFrom reads the same two tags back
 * through the setters. writeToParcel and CREATOR wrap that encoding in a byte array and decode it
 * into a new default instance.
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

public class GetMsgGroupMemberInfoListReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId;
    public long lMsgGroupId;

    /**
     * Starts with no user and group id 0; the setters then run on those same defaults, so they
     * leave the state unchanged.
     */
    public GetMsgGroupMemberInfoListReq() {
        this.tUserId = null;
        this.lMsgGroupId = 0;

        this.setTUserId(this.tUserId);
        this.setLMsgGroupId(this.lMsgGroupId);
    }

    /**
     * tUserId may be null. writeTo then leaves out tag 0.
     */
    public GetMsgGroupMemberInfoListReq(UserId tUserId, long msgGroupId) {
        this.tUserId = null;
        this.lMsgGroupId = 0;

        this.setTUserId(tUserId);
        this.setLMsgGroupId(msgGroupId);
    }

    public String className() {
        return "Nimo.GetMsgGroupMemberInfoListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLMsgGroupId() {
        return this.lMsgGroupId;
    }

    public void setLMsgGroupId(long lMsgGroupId) {
        this.lMsgGroupId = lMsgGroupId;
    }

    public Object clone() {
        Object copy = null;
        try {
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // the class implements Cloneable; a failed clone yields null
        }
        return copy;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.tUserId, "tUserId");
        displayer.display(this.lMsgGroupId, "lMsgGroupId");
    }

    /**
     * Only an object of exactly this class can match, and the two fields compared are the two that
     * hashCode mixes.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            GetMsgGroupMemberInfoListReq req = (GetMsgGroupMemberInfoListReq) other;
            return JceUtil.equals(this.tUserId, req.tUserId) && JceUtil.equals(this.lMsgGroupId, req.lMsgGroupId);
        } else {
            return false;
        }
    }

    /**
     * With field hashes a and b, Arrays.hashCode gives 31*(31+a)+b; for example, a=1 and b=2 give
     * 31*32+2 = 994.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lMsgGroupId)});
    }

    public void readFrom(JceInputStream stream) {
        // The cached UserId is created on the first readFrom and only serves as the template for
        // the read at tag 0; the value kept is what stream.read returns.
        if (null == cache_tUserId) {
            cache_tUserId = new UserId();
        }
        this.setTUserId((UserId) stream.read(cache_tUserId, 0, false));
        // Tags 0 and 1 here must match writeTo, or values would land in the wrong fields after a
        // parcel round trip.
        this.setLMsgGroupId(stream.read(this.lMsgGroupId, 1, false));
    }

    public void writeTo(JceOutputStream stream) {
        if (null != this.tUserId) {
            stream.write(this.tUserId, 0);
        }

        stream.write(this.lMsgGroupId, 1);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; writeTo's output is stored as one byte array that createFromParcel reads
     * back into a default instance.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<GetMsgGroupMemberInfoListReq> CREATOR = new Creator<GetMsgGroupMemberInfoListReq>() {
        public GetMsgGroupMemberInfoListReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            GetMsgGroupMemberInfoListReq req = new GetMsgGroupMemberInfoListReq();
            req.readFrom(stream);
            return req;
        }

        public GetMsgGroupMemberInfoListReq[] newArray(int size) {
            return new GetMsgGroupMemberInfoListReq[size];
        }
    };

    /**
     * Shared by all instances and filled lazily in readFrom; nothing else in this class assigns
     * it.
     */
    static UserId cache_tUserId;
}
