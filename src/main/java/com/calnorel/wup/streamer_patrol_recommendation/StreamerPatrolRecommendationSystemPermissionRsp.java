/*
 * Holds a response made of two integer permission values, encoded as a JCE struct at tags 0 and 2,
 * with tag 1 left unused. It moves through Android Parcels as its encoded bytes. Both ints are
 * always written. When a tag is absent on reading, its field keeps its current value.
 * writeToParcel and CREATOR wrap writeTo and readFrom around one byte array, and the struct has no
 * nested objects or lists, so it needs no static templates.
 */
package com.calnorel.wup.streamer_patrol_recommendation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StreamerPatrolRecommendationSystemPermissionRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * No range is enforced; any int received at tag 0 is stored as is.
     */
    public int permission = 0;
    /**
     * Travels at tag 2 rather than 1, so encoder and decoder must both use tag 2 for it.
     */
    public int permissionForStreamer = 0;

    /**
     * The setters get the fields' own 0 defaults, so a new response holds 0 and 0.
     */
    public StreamerPatrolRecommendationSystemPermissionRsp() {
        setPermission(this.permission);
        setPermissionForStreamer(this.permissionForStreamer);
    }

    public StreamerPatrolRecommendationSystemPermissionRsp(int permission, int permissionForStreamer) {
        setPermission(permission);
        setPermissionForStreamer(permissionForStreamer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns null instead of throwing when cloning is refused.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException unused) {
            return obj;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.streamer_patrol_recommendation.StreamerPatrolRecommendationSystemPermissionRsp";
    }

    public String className() {
        return "NimoBuss.StreamerPatrolRecommendationSystemPermissionRsp";
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.permission, "permission");
        displayer.display(this.permissionForStreamer, "permissionForStreamer");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamerPatrolRecommendationSystemPermissionRsp streamerPatrolRecommendationSystemPermissionRsp = (StreamerPatrolRecommendationSystemPermissionRsp) obj;
        // Both ints must match for two responses to be equal.
        if (!JceUtil.equals(this.permission, streamerPatrolRecommendationSystemPermissionRsp.permission) || !JceUtil.equals(this.permissionForStreamer, streamerPatrolRecommendationSystemPermissionRsp.permissionForStreamer)) {
            return false;
        }
        return true;
    }

    public int getPermission() {
        return this.permission;
    }

    public int getPermissionForStreamer() {
        return this.permissionForStreamer;
    }

    public int hashCode() {
        // Hashes the same two ints that equals compares, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.permission), JceUtil.hashCode(this.permissionForStreamer)});
    }

    public void readFrom(JceInputStream stream) {
        // Each current value is passed as the fallback for a missing tag. For example, on a fresh
        // object, a stream carrying only tag 2 with value 5 leaves permission at 0 and sets
        // permissionForStreamer to 5.
        setPermission(stream.read(this.permission, 0, false));
        setPermissionForStreamer(stream.read(this.permissionForStreamer, 2, false));
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public void setPermissionForStreamer(int permissionForStreamer) {
        this.permissionForStreamer = permissionForStreamer;
    }

    public void writeTo(JceOutputStream stream) {
        // Both values are written unconditionally, even when 0, because an int field has no null
        // state to skip.
        stream.write(this.permission, 0);
        stream.write(this.permissionForStreamer, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public static final Creator<StreamerPatrolRecommendationSystemPermissionRsp> CREATOR = new Creator<StreamerPatrolRecommendationSystemPermissionRsp>() {
        // Rebuilds a response by wrapping the parcel's byte array and running readFrom on a new
        // instance.
        public StreamerPatrolRecommendationSystemPermissionRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(createByteArray);
            StreamerPatrolRecommendationSystemPermissionRsp streamerPatrolRecommendationSystemPermissionRsp = new StreamerPatrolRecommendationSystemPermissionRsp();
            streamerPatrolRecommendationSystemPermissionRsp.readFrom(stream);
            return streamerPatrolRecommendationSystemPermissionRsp;
        }

        public StreamerPatrolRecommendationSystemPermissionRsp[] newArray(int size) {
            return new StreamerPatrolRecommendationSystemPermissionRsp[size];
        }
    };
}
