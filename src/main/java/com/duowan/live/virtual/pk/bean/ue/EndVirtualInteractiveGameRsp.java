/*
 * Holds one message string returned for the end-game call, as a Jce struct that can also travel
 * inside an Android Parcel. Tag 0 carries the string in both `writeTo` and `readFrom`. The
 * Parcelable path only wraps those methods, with `writeToParcel` writing the encoded bytes and
 * `CREATOR` decoding them into a new default instance. Equality, hashing and `display` consider
 * only the message.
 */
package com.duowan.live.virtual.pk.bean.ue;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class EndVirtualInteractiveGameRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Initialized to an empty string, which is encoded; null is the only value that skips tag 0.
     */
    public String sMessege = "";

    public EndVirtualInteractiveGameRsp() {
        setSMessege(this.sMessege);
    }

    public EndVirtualInteractiveGameRsp(String sMessege) {
        setSMessege(sMessege);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Any `CloneNotSupportedException` is caught and discarded, so the result may be null.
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

        EndVirtualInteractiveGameRsp that = (EndVirtualInteractiveGameRsp) o;

        return JceUtil.equals(sMessege, that.sMessege);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(sMessege)
        });
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(sMessege, "sMessege");
    }


    public String getSMessege() {
        return sMessege;
    }

    public void setSMessege(String sMessege) {
        this.sMessege = sMessege;
    }

    public String className() {
        return "HUYA.EndVirtualInteractiveGameRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.EndVirtualInteractiveGameRsp";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Skipping a null message keeps `writeTo` from failing after a decode that found no tag 0.
        if (sMessege != null) {
            out.write(sMessege, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional read: missing tag 0 does not throw here.
        setSMessege(jceInputStream.readString(0, false));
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
        // `createFromParcel` depends on this being the only thing written for the instance.
        parcel.writeByteArray(bytes);
    }

    public static final Creator<EndVirtualInteractiveGameRsp> CREATOR = new Creator<EndVirtualInteractiveGameRsp>() {
        @Override
        public EndVirtualInteractiveGameRsp createFromParcel(Parcel parcel) {
            byte [] bytes = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bytes);
            // The default constructor runs first, so the message is `""` before `readFrom`
            // replaces it.
            EndVirtualInteractiveGameRsp rsp1 = new EndVirtualInteractiveGameRsp();
            rsp1.readFrom(in);
            return rsp1;
        }

        @Override
        public EndVirtualInteractiveGameRsp[] newArray(int size) {
            return new EndVirtualInteractiveGameRsp[size];
        }
    };
}
