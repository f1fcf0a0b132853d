/*
 * Carries one 64-bit user id as a JCE struct that encodes it under tag 0, and lets it cross
 * Android process boundaries as a Parcelable. Parceling reuses the JCE encoding: writeToParcel
 * encodes with writeTo and stores the result as one byte array, and CREATOR reads that array back
 * and decodes it with readFrom. Both directions therefore depend on the same tag number.
 */
package com.calnorel.wup.userlevelservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetUserLevelInnerReq extends JceStruct implements Cloneable, Parcelable {
    public long lUid = 0;

    /**
     * Leaves lUid at 0, which is also what readFrom keeps when tag 0 is missing from the stream.
     */
    public GetUserLevelInnerReq() {
        setLUid(lUid);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
            return obj;
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    /**
     * Gives the module-qualified struct name used by the JCE framework, as distinct from the Java
     * name returned by fullClassName.
     */
    public String className() {
        return "Nimo.GetUserLevelInnerReq";
    }

    public void display(StringBuilder sb, int l) {
        JceDisplayer _ds = new JceDisplayer(sb, l);
        _ds.display(lUid, "lUid");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetUserLevelInnerReq other = (GetUserLevelInnerReq) obj;
        if (JceUtil.equals(this.lUid, other.lUid)) {
            return true;
        }
        return false;
    }

    public String fullClassName() {
        return "com.calnorel.wup.userlevelservant.GetUserLevelInnerReq";
    }

    public long getLUid() {
        return this.lUid;
    }

    public int hashCode() {
        // The single field hash is wrapped in an array so the result follows the same
        // Arrays.hashCode scheme as the multi-field structs.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid)});
    }

    public void readFrom(JceInputStream _is) {
        // Tag 0 is optional, and the current lUid is passed as the default, so a stream without
        // tag 0 leaves the id unchanged.
        setLUid(_is.read(this.lUid, 0, false));
    }

    public void setLUid(long lUid) {
        this.lUid = lUid;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.lUid, 0);
    }

    public static final Creator<GetUserLevelInnerReq> CREATOR = new Creator<GetUserLevelInnerReq>() {
        public GetUserLevelInnerReq createFromParcel(Parcel source) {
            // The array is the one writeToParcel stored, so it holds exactly one JCE-encoded
            // struct for readFrom to decode.
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            GetUserLevelInnerReq _t = new GetUserLevelInnerReq();
            _t.readFrom(jis);
            return _t;
        }

        public GetUserLevelInnerReq[] newArray(int size) {
            return new GetUserLevelInnerReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    public GetUserLevelInnerReq(long lUid) {
        setLUid(lUid);
    }
}
