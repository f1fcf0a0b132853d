/*
 * Holds the request that stops a cloud mixture, identified only by user id and room number. Both
 * fields are primitives, so writeTo always emits tags 0 and 1, and readFrom takes them back under
 * the same tags. The Parcelable methods send that encoding as one byte array. equals and hashCode
 * use the same two fields.
 */
package com.dallevex.live.virtual3d.bean.HUYA.cloudmix;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VACloudMixtureStopReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<VACloudMixtureStopReq> CREATOR = new Creator<VACloudMixtureStopReq>() {

        @Override
        public VACloudMixtureStopReq createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(data);
            VACloudMixtureStopReq reqPkg = new VACloudMixtureStopReq();
            reqPkg.readFrom(jis);
            return reqPkg;
        }

        @Override
        public VACloudMixtureStopReq[] newArray(int size) {
            return new VACloudMixtureStopReq[size];
        }

    };
    //用户UID
    public long lUid = 0L;
    //房间号
    public int iRoomID = 0;

    /**
     * Starts with uid 0 and room 0.
     */
    public VACloudMixtureStopReq() {
        this.setLUid(lUid);
        this.setIRoomID(iRoomID);
    }

    /**
     * Stores both values as given; there is no range check on either.
     */
    public VACloudMixtureStopReq(long lUid, int iRoomID) {
        this.setLUid(lUid);
        this.setIRoomID(iRoomID);
    }

    public long getLUid() {
        return lUid;
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public int getIRoomID() {
        return iRoomID;
    }

    public void setIRoomID(int iRoomID) {
        this.iRoomID = iRoomID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Carries the same tagged encoding as writeTo, packed into the parcel as one byte array.
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        // Null is returned if super.clone throws CloneNotSupportedException.
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 holds the uid and tag 1 the room, matching readFrom.
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.iRoomID, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passes the current values as fallbacks, so an absent tag leaves that field unchanged.
        this.setLUid(jceInputStream.read(this.lUid, 0, false));
        this.setIRoomID(jceInputStream.read(this.iRoomID, 1, false));
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.lUid, "lUid");
        jd.display(this.iRoomID, "iRoomID");
    }

    public String className() {
        return "HuyaVirtualActor.VACloudMixtureStopReq";
    }

    public String fullClassName() {
        return "com.duowan.HuyaVirtualActor.VACloudMixtureStopReq";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        VACloudMixtureStopReq reqObj = (VACloudMixtureStopReq) o;

        if (!JceUtil.equals(this.lUid, reqObj.lUid)) {
            return false;
        }
        if (!JceUtil.equals(this.iRoomID, reqObj.iRoomID)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For field hashes a and b, Arrays.hashCode gives (31 + a) * 31 + b, that is 961 + 31a +
        // b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.iRoomID)});
    }
}
