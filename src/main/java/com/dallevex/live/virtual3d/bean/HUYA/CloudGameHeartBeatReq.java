/*
 * Carries a UserId and a room string as a Jce struct with tags 0 and 1, and moves it between
 * Android processes by packing its whole Jce encoding into one Parcel byte array. writeToParcel
 * encodes through writeTo, and the CREATOR decodes with readFrom, so writeTo and readFrom must
 * keep the same tag numbers. Fields left null are skipped on write, and both tags are read as
 * optional, so a partly filled request still round-trips.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.HUYA.UserId;
import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 请求玩云游戏心跳包
 */
public class CloudGameHeartBeatReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Created on the first readFrom and then reused by every instance; it only tells the stream
     * which struct type to decode at tag 0.
     */
    static UserId cache_tId = null;
    public static final Parcelable.Creator<CloudGameHeartBeatReq> CREATOR = new Parcelable.Creator<CloudGameHeartBeatReq>() {

        @Override // android.os.Parcelable.Creator
        public CloudGameHeartBeatReq createFromParcel(Parcel parcel) {
            // Must read exactly the single byte array that writeToParcel wrote, or the Jce decode
            // sees the wrong bytes.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CloudGameHeartBeatReq cloudGameHeartBeatReq = new CloudGameHeartBeatReq();
            cloudGameHeartBeatReq.readFrom(jceInputStream);
            return cloudGameHeartBeatReq;
        }

        @Override // android.os.Parcelable.Creator
        public CloudGameHeartBeatReq[] newArray(int size) {
            return new CloudGameHeartBeatReq[size];
        }
    };
    public String sRoomId = "";
    public UserId tId = null;

    /**
     * Passing the fields' own initial values leaves tId null and sRoomId empty; it only routes
     * construction through the setters.
     */
    public CloudGameHeartBeatReq() {
        setTId(this.tId);
        setSRoomId(this.sRoomId);
    }

    public CloudGameHeartBeatReq(UserId userId, String sRoomId) {
        setTId(userId);
        setSRoomId(sRoomId);
    }

    public String className() {
        return "HUYA.CloudGameHeartBeatReq";
    }

    @Override
    public Object clone() {
        // Object.clone copies field references, so the clone shares the same UserId instance as
        // the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tId, "tId");
        jceDisplayer.display(this.sRoomId, "sRoomId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CloudGameHeartBeatReq cloudGameHeartBeatReq = (CloudGameHeartBeatReq) obj;
        return JceUtil.equals(this.tId, cloudGameHeartBeatReq.tId) && JceUtil.equals(this.sRoomId, cloudGameHeartBeatReq.sRoomId);
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.CloudGameHeartBeatReq";
    }

    public String getSRoomId() {
        return this.sRoomId;
    }

    public UserId getTId() {
        return this.tId;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal requests get equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.sRoomId)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tId == null) {
            cache_tId = new UserId();
        }
        // The false flag marks tag 0 as optional, so bytes without it still decode.
        setTId((UserId) jceInputStream.read(cache_tId, 0, false));
        setSRoomId(jceInputStream.readString(1, false));
    }

    public void setSRoomId(String sRoomId) {
        this.sRoomId = sRoomId;
    }

    public void setTId(UserId userId) {
        this.tId = userId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null tId writes no tag 0 at all rather than an empty struct.
        UserId userId = this.tId;
        if (userId != null) {
            jceOutputStream.write(userId, 0);
        }
        String roomId = this.sRoomId;
        if (roomId != null) {
            jceOutputStream.write(roomId, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
