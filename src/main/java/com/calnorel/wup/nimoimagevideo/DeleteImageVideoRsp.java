/*
 * Carries a response's code, msg and sysTime, encoded as JCE tags 0, 1 and 2, and reuses those
 * bytes as its Parcel form. Construction, equals, hashCode and display all cover the same three
 * fields. A new field therefore needs handling in each of them, plus a matching tag in writeTo and
 * readFrom. Parceling goes through writeTo into a byte array and back through readFrom inside
 * CREATOR.
 */
package com.calnorel.wup.nimoimagevideo;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DeleteImageVideoRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: the stored byte array is wrapped in a JceInputStream and decoded
     * into a new instance whose fields start at 0, "" and 0.
     */
    public static final Parcelable.Creator<DeleteImageVideoRsp> CREATOR = new Parcelable.Creator<DeleteImageVideoRsp>() {
        @Override // android.os.Parcelable.Creator
        public DeleteImageVideoRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            DeleteImageVideoRsp deleteImageVideoRsp = new DeleteImageVideoRsp();
            deleteImageVideoRsp.readFrom(jceInputStream);
            return deleteImageVideoRsp;
        }

        @Override // android.os.Parcelable.Creator
        public DeleteImageVideoRsp[] newArray(int size) {
            return new DeleteImageVideoRsp[size];
        }
    };
    public int code = 0;
    public String msg = "";
    public long sysTime = 0;

    /**
     * Shallow copy through Object.clone, so the msg reference is shared with the original; null is
     * returned instead of an exception if cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Field hashes go in the same order that equals checks them. Arrays.hashCode folds them as
     * ((31 + h0) * 31 + h1) * 31 + h2, so swapping two fields changes the result.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.code), JceUtil.hashCode(this.msg), JceUtil.hashCode(this.sysTime)});
    }

    public String className() {
        return "NimoSailTaf.DeleteImageVideoRsp";
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public long getSysTime() {
        return this.sysTime;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimoimagevideo.DeleteImageVideoRsp";
    }

    /**
     * Passing each field's own initial value to its setter leaves code 0, msg "" and sysTime 0.
     */
    public DeleteImageVideoRsp() {
        setCode(this.code);
        setMsg(this.msg);
        setSysTime(this.sysTime);
    }

    public DeleteImageVideoRsp(int code, String msg, long sysTime) {
        setCode(code);
        setMsg(msg);
        setSysTime(sysTime);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.code, "code");
        jceDisplayer.display(this.msg, "msg");
        jceDisplayer.display(this.sysTime, "sysTime");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DeleteImageVideoRsp deleteImageVideoRsp = (DeleteImageVideoRsp) obj;
        // All three fields must match, and the first one that differs ends the check with false.
        if (!JceUtil.equals(this.code, deleteImageVideoRsp.code) || !JceUtil.equals(this.msg, deleteImageVideoRsp.msg) || !JceUtil.equals(this.sysTime, deleteImageVideoRsp.sysTime)) {
            return false;
        }
        return true;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        String msg = this.msg;
        // A null msg is left out of the output, so tag 1 is absent from those bytes; code and
        // sysTime are primitives and are written every time.
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        jceOutputStream.write(this.sysTime, 2);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read is given the field's current value, but the string read takes no such
        // value, so msg becomes whatever readString returns for tag 1. All three tags are read as
        // optional.
        setCode(jceInputStream.read(this.code, 0, false));
        setMsg(jceInputStream.readString(1, false));
        setSysTime(jceInputStream.read(this.sysTime, 2, false));
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct becomes one byte array in the parcel, which createFromParcel reads back
        // with createByteArray.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
