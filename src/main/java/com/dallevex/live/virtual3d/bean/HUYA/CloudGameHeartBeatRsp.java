/*
 * Wraps a single message string as a Jce struct with tag 0 and passes it between processes as one
 * Parcel byte array. writeToParcel encodes through writeTo, and the CREATOR rebuilds a fresh
 * instance by running readFrom over those same bytes, so the tag numbers in the two methods must
 * stay in step.
 */
package com.dallevex.live.virtual3d.bean.HUYA;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CloudGameHeartBeatRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<CloudGameHeartBeatRsp> CREATOR = new Parcelable.Creator<CloudGameHeartBeatRsp>() {

        @Override // android.os.Parcelable.Creator
        public CloudGameHeartBeatRsp createFromParcel(Parcel parcel) {
            // This byte array is the full Jce encoding produced by writeToParcel; nothing else is
            // stored in the parcel.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            CloudGameHeartBeatRsp cloudGameHeartBeatRsp = new CloudGameHeartBeatRsp();
            cloudGameHeartBeatRsp.readFrom(jceInputStream);
            return cloudGameHeartBeatRsp;
        }

        @Override // android.os.Parcelable.Creator
        public CloudGameHeartBeatRsp[] newArray(int size) {
            return new CloudGameHeartBeatRsp[size];
        }
    };
    public String sMessage = "";

    /**
     * Re-assigns the empty-string default, so a new response starts with sMessage as "" rather
     * than null.
     */
    public CloudGameHeartBeatRsp() {
        setSMessage(this.sMessage);
    }

    public CloudGameHeartBeatRsp(String sMessage) {
        setSMessage(sMessage);
    }

    public String className() {
        return "HUYA.CloudGameHeartBeatRsp";
    }

    @Override
    public Object clone() {
        // Shallow copy; the clone points at the same String, which cannot change because strings
        // are immutable.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        new JceDisplayer(sb, level).display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return JceUtil.equals(this.sMessage, ((CloudGameHeartBeatRsp) obj).sMessage);
    }

    public String fullClassName() {
        return "com.dallevex.live.virtual3d.bean.HUYA.CloudGameHeartBeatRsp";
    }

    public String getSMessage() {
        return this.sMessage;
    }

    @Override
    public int hashCode() {
        // Hashing the single field that equals compares keeps equal responses on equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sMessage)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read as optional, which matches writeTo writing nothing when sMessage is null.
        setSMessage(jceInputStream.readString(0, false));
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // With a null message nothing is written, so the encoded response is an empty byte array.
        String message = this.sMessage;
        if (message != null) {
            jceOutputStream.write(message, 0);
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
