/*
 * Wraps one message string as a Jce struct returned for the end-level call and lets it cross
 * process boundaries via Parcel. `writeTo` and `readFrom` use tag 0 for the string.
 * `writeToParcel` stores that encoding as a byte array, and `CREATOR` decodes it into a
 * default-constructed instance. `equals`, `hashCode` and `display` all depend on the single field.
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

public class EndVirtualInteractiveGameLevelRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Defaults to an empty string, which is still encoded; only a null value leaves tag 0 out.
     */
    public String sMessege = "";

    public EndVirtualInteractiveGameLevelRsp() {
        setSMessege(this.sMessege);
    }

    public EndVirtualInteractiveGameLevelRsp(String sMessege) {
        setSMessege(sMessege);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // On `CloneNotSupportedException` the method quietly returns null.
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

        EndVirtualInteractiveGameLevelRsp that = (EndVirtualInteractiveGameLevelRsp) o;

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
        return "HUYA.EndVirtualInteractiveGameLevelRsp";
    }

    public String fullClassName() {
        return "com.duowan.HUYA.EndVirtualInteractiveGameLevelRsp";
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // The null check keeps `writeTo` from failing when the message was cleared or decoded as
        // absent.
        if (sMessege != null) {
            out.write(sMessege, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is optional, so an empty payload decodes instead of raising an error.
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
        // One byte array per instance; `createFromParcel` must read it with `createByteArray` in
        // the same position.
        parcel.writeByteArray(bytes);
    }

    public static final Creator<EndVirtualInteractiveGameLevelRsp> CREATOR = new Creator<EndVirtualInteractiveGameLevelRsp>() {
        @Override
        public EndVirtualInteractiveGameLevelRsp createFromParcel(Parcel parcel) {
            byte [] bytes = parcel.createByteArray();
            JceInputStream in = new JceInputStream();
            in.warp(bytes);
            // The default constructor sets `sMessege` to `""` before `readFrom` overwrites it.
            EndVirtualInteractiveGameLevelRsp rsp = new EndVirtualInteractiveGameLevelRsp();
            rsp.readFrom(in);
            return rsp;
        }

        @Override
        public EndVirtualInteractiveGameLevelRsp[] newArray(int size) {
            return new EndVirtualInteractiveGameLevelRsp[size];
        }
    };
}
