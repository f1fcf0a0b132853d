/*
 * Holds a reply made of an optional TubeId at tag 0 and an int result code at tag 1, and converts
 * it to and from the JCE tagged binary format. writeTo and readFrom handle the two tags in the
 * same ascending order. The Parcelable methods move the encoded form across a Parcel as a single
 * byte array.
 */
package com.calnorel.wup.front;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class THeartBeatRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Instance passed to the stream when reading tag 0; it is created on the first readFrom and
     * shared only among THeartBeatRsp instances.
     */
    static TubeId cache_tId;
    public static final Creator<THeartBeatRsp> CREATOR = new Creator<THeartBeatRsp>() {
        // Unpacks the byte array written by writeToParcel and decodes it into a new object, so a
        // missing tag 1 leaves iResCode at 0.
        public THeartBeatRsp createFromParcel(Parcel _data) {
            byte[] __jce_bytes = _data.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(__jce_bytes);
            THeartBeatRsp _ojb = new THeartBeatRsp();
            _ojb.readFrom(_jis);
            return _ojb;
        }

        public THeartBeatRsp[] newArray(int _size) {
            return new THeartBeatRsp[_size];
        }
    };
    public int iResCode = 0;
    public TubeId tId = null;

    /**
     * Returns null only when super.clone throws CloneNotSupportedException, which is caught and
     * dropped.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tId, "tId");
        _ds.display(this.iResCode, "iResCode");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        THeartBeatRsp t = (THeartBeatRsp) o;
        return JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.iResCode, t.iResCode);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.THeartBeatRsp";
    }

    public String className() {
        return "Nimo.THeartBeatRsp";
    }

    public int getIResCode() {
        return this.iResCode;
    }

    public TubeId getTId() {
        return this.tId;
    }

    /**
     * Hashes tId and then iResCode, the same pair that equals compares, which keeps the two
     * consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iResCode)});
    }

    public void readFrom(JceInputStream _is) {
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        // Both reads pass required as false, so a stream without tag 1 keeps iResCode at its
        // current value.
        setTId((TubeId) _is.read(cache_tId, 0, false));
        setIResCode(_is.read(this.iResCode, 1, false));
    }

    public void setIResCode(int iResCode) {
        this.iResCode = iResCode;
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    public void writeTo(JceOutputStream _os) {
        // Only iResCode is sure to appear in the output; tId at tag 0 is written only when it is
        // set.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.iResCode, 1);
    }

    public THeartBeatRsp() {
        setTId(this.tId);
        setIResCode(this.iResCode);
    }

    public THeartBeatRsp(TubeId tId, int iResCode) {
        setTId(tId);
        setIResCode(iResCode);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flag) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        parcel.writeByteArray(_jos.toByteArray());
    }
}
