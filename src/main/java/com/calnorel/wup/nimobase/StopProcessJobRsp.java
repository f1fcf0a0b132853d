/*
 * Holds a two-field reply, an int ret defaulting to 0 and a String msg defaulting to "succ", and
 * moves it between Java objects and JCE bytes. writeTo and readFrom share tags 0 and 1. The
 * Parcelable methods reuse that encoding, so a parcel carries one JCE-encoded byte array rather
 * than separate fields. equals, hashCode and display all visit the same two fields in the same
 * order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class StopProcessJobRsp extends JceStruct implements Cloneable, Parcelable {
    public int ret = 0;
    public String msg = "succ";

    public StopProcessJobRsp() {

    }

    public StopProcessJobRsp(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    public String fullClassName() {
        return "com.duowan.NimoStreamer.StopProcessJobRsp";
    }

    public String className() {
        return "HUYA.StopProcessJobRsp";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // ret is always written under tag 0. msg goes under tag 1 only when it is non-null, so a
        // null msg leaves tag 1 out of the bytes.
        jceOutputStream.write(this.ret, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current ret is passed as the fallback, so when tag 0 is absent a fresh object keeps
        // 0. The false argument marks both tags as optional.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StopProcessJobRsp stopProcessJobRsp = (StopProcessJobRsp) obj;
        return JceUtil.equals(this.ret, stopProcessJobRsp.ret) && JceUtil.equals(this.msg, stopProcessJobRsp.msg);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the two parts as 31 * (31 + h(ret)) + h(msg), which is 961 + 31 *
        // h(ret) + h(msg), over the same fields equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.ret), JceUtil.hashCode(this.msg)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.ret, "ret");
        jceDisplayer.display(this.msg, "msg");
    }

    @Override // java.lang.Object
    public Object clone() {
        Object copy = null;
        try {
            // Object.clone copies the fields one-to-one, so the copy shares the same msg String
            // instance with the original.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // returns null
        }
        return copy;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel holds only this one byte array, which createFromParcel reads back with
        // createByteArray in a single matching step.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StopProcessJobRsp> CREATOR = new Parcelable.Creator<StopProcessJobRsp>() {

        @Override
        public StopProcessJobRsp[] newArray(int size) {
            return new StopProcessJobRsp[size];
        }

        @Override
        public StopProcessJobRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            StopProcessJobRsp stopProcessJobRsp = new StopProcessJobRsp();
            stopProcessJobRsp.readFrom(jceInputStream);
            return stopProcessJobRsp;
        }
    };
}
