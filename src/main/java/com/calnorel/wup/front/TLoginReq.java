/*
 * Holds a request whose sole content is an optional TubeId at tag 0, and converts it to and from
 * the JCE tagged binary format. When tId is null, writeTo emits nothing, so the encoded form, and
 * the byte array that writeToParcel stores, carries no tags.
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

public class TLoginReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Instance passed to the stream when reading tag 0; it is created on the first readFrom and
     * shared by all TLoginReq instances.
     */
    static TubeId cache_tId;
    public static final Creator<TLoginReq> CREATOR = new Creator<TLoginReq>() {
        public TLoginReq createFromParcel(Parcel _data) {
            byte[] __jce_bytes = _data.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(__jce_bytes);
            TLoginReq _ojb = new TLoginReq();
            _ojb.readFrom(_jis);
            return _ojb;
        }

        public TLoginReq[] newArray(int _size) {
            return new TLoginReq[_size];
        }
    };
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
        new JceDisplayer(_os, _level).display(this.tId, "tId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality rests on tId alone, as does hashCode below.
        return JceUtil.equals(this.tId, ((TLoginReq) o).tId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.TLoginReq";
    }

    public String className() {
        return "Nimo.TLoginReq";
    }

    public TubeId getTId() {
        return this.tId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId)});
    }

    public void readFrom(JceInputStream _is) {
        // The lazy setup must come before the read, because the cache instance is the argument
        // handed to the stream for tag 0.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) _is.read(cache_tId, 0, false));
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
    }

    /**
     * Leaves tId null, so writeTo on a fresh object writes no tags at all.
     */
    public TLoginReq() {
        setTId(this.tId);
    }

    public TLoginReq(TubeId tId) {
        setTId(tId);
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
