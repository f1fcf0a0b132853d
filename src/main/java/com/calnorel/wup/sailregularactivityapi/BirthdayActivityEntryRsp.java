/*
 * Carries a response of an int code, a String msg and an int status, and encodes it as JCE tags 0,
 * 1 and 2 in that order. writeTo and readFrom must agree on this numbering, and equals, hashCode
 * and display cover the same three fields. Parceling wraps the same encoding: writeToParcel stores
 * the JCE bytes as one byte array, and CREATOR rebuilds an instance by running readFrom over them.
 */
package com.calnorel.wup.sailregularactivityapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BirthdayActivityEntryRsp extends JceStruct implements Cloneable, Parcelable {

    public int code = 0;

    public String msg = "";

    public int status = 0;

    /**
     * Routes the field defaults through the setters, leaving code 0, msg empty and status 0.
     */
    public BirthdayActivityEntryRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setStatus(this.status);
    }

    public BirthdayActivityEntryRsp(int code, String msg, int status) {
        setCode(code);
        setMsg(msg);
        setStatus(status);
    }

    public String className() {
        return "NimoAnalysis.BirthdayActivityEntryRsp";
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(this.code, "code");
        ds.display(this.msg, "msg");
        ds.display(this.status, "status");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BirthdayActivityEntryRsp birthdayActivityEntryRsp = (BirthdayActivityEntryRsp) o;
        if (JceUtil.equals(this.code, birthdayActivityEntryRsp.code) && JceUtil.equals(this.msg, birthdayActivityEntryRsp.msg) && JceUtil.equals(this.status, birthdayActivityEntryRsp.status)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.sailregularactivityapi.BirthdayActivityEntryRsp";
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.status)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setCode(jceInputStream.read(this.code, 0, false));
        setMsg(jceInputStream.readString(1, false));
        setStatus(jceInputStream.read(this.status, 2, false));
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 1);
        }
        jceOutputStream.write(this.status, 2);
    }

    public static final Parcelable.Creator<BirthdayActivityEntryRsp> CREATOR = new Parcelable.Creator<BirthdayActivityEntryRsp>() {

        @Override
        public BirthdayActivityEntryRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            BirthdayActivityEntryRsp rsp = new BirthdayActivityEntryRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        @Override
        public BirthdayActivityEntryRsp[] newArray(int size) {
            return new BirthdayActivityEntryRsp[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        this.writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
}
