/*
 * Holds a text message as a Jce struct and moves it between processes as a Parcel byte array. The
 * string goes out under tag 0 through `writeTo` and comes back through `readFrom`. `writeToParcel`
 * and `CREATOR` wrap exactly those two methods, so a tag change in one must be mirrored in the
 * other. Equality and hashing depend only on the message.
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

public class AddItemEventScoreRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Starts as an empty string, which is still written as tag 0; only null suppresses the tag.
     */
    public String sMessage = "";

    public AddItemEventScoreRsp() {
        setSMessage(this.sMessage);
    }

    public AddItemEventScoreRsp(String sMessage) {
        setSMessage(sMessage);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // A failed clone is swallowed and yields null rather than an exception.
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

        AddItemEventScoreRsp that = (AddItemEventScoreRsp) o;

        return JceUtil.equals(sMessage, that.sMessage);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(sMessage)
        });
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(sMessage, "sMessage");
    }


    public String getSMessage() {
        return sMessage;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String className() {
        return "HUYA.AddItemEventScoreRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.AddItemEventScoreRsp";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (sMessage != null) {
            out.write(sMessage, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Read as optional, so a payload without tag 0 does not fail here; the message becomes
        // whatever the stream returns for a missing string.
        setSMessage(jceInputStream.readString(0, false));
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
        // The whole Jce encoding becomes one length-prefixed byte array in the parcel; `flags` is
        // not consulted.
        parcel.writeByteArray(bytes);
    }

    public static final Creator<AddItemEventScoreRsp> CREATOR = new Creator<AddItemEventScoreRsp>() {
        @Override
        public AddItemEventScoreRsp createFromParcel(Parcel parcel) {
            byte [] bytes = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bytes);
            AddItemEventScoreRsp rsp = new AddItemEventScoreRsp();
            // The default constructor runs first, so `sMessage` is `""` until `readFrom` replaces
            // it.
            rsp.readFrom(in);
            return rsp;
        }

        @Override
        public AddItemEventScoreRsp[] newArray(int size) {
            return new AddItemEventScoreRsp[size];
        }
    };
}
