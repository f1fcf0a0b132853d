/*
 * Holds a request made of an optional TubeId, an int state and a room id, and converts it to and
 * from the JCE tagged binary format. The TubeId sits at tag 0 and is written only when non-null,
 * while iState (tag 1) and lRoomId (tag 2) are always written. readFrom walks the same tags in the
 * same order. writeToParcel and CREATOR carry the encoded bytes across a Parcel as one byte array.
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

public class THeartBeatReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Instance passed to the stream when reading tag 0; it is built on the first readFrom and
     * shared by every THeartBeatReq, while each of the other classes here keeps its own cache_tId.
     */
    static TubeId cache_tId;
    public static final Creator<THeartBeatReq> CREATOR = new Creator<THeartBeatReq>() {
        public THeartBeatReq createFromParcel(Parcel _data) {
            byte[] __jce_bytes = _data.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(__jce_bytes);
            THeartBeatReq _ojb = new THeartBeatReq();
            _ojb.readFrom(_jis);
            return _ojb;
        }

        public THeartBeatReq[] newArray(int _size) {
            return new THeartBeatReq[_size];
        }
    };
    public int iState = 0;
    public long lRoomId = 0;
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
        _ds.display(this.iState, "iState");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        THeartBeatReq t = (THeartBeatReq) o;
        return JceUtil.equals(this.tId, t.tId) && JceUtil.equals(this.iState, t.iState) && JceUtil.equals(this.lRoomId, t.lRoomId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.front.THeartBeatReq";
    }

    public String className() {
        return "Nimo.THeartBeatReq";
    }

    public int getIState() {
        return this.iState;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public TubeId getTId() {
        return this.tId;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tId), JceUtil.hashCode(this.iState), JceUtil.hashCode(this.lRoomId)});
    }

    public void readFrom(JceInputStream _is) {
        // readFrom follows writeTo's ascending tag order: tId 0, iState 1, lRoomId 2.
        if (cache_tId == null) {
            cache_tId = new TubeId();
        }
        setTId((TubeId) _is.read(cache_tId, 0, false));
        // An absent tag falls back to the passed value, so a stream holding only tag 0 leaves
        // iState and lRoomId at 0 on a fresh object.
        setIState(_is.read(this.iState, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void setIState(int iState) {
        this.iState = iState;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setTId(TubeId tId) {
        this.tId = tId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null tId produces no tag 0, so the encoding then holds only tags 1 and 2.
        if (this.tId != null) {
            _os.write(this.tId, 0);
        }
        _os.write(this.iState, 1);
        _os.write(this.lRoomId, 2);
    }

    /**
     * Re-assigns each field its initializer and leaves tId null, so writeTo omits tag 0 until
     * setTId supplies a value.
     */
    public THeartBeatReq() {
        setTId(this.tId);
        setIState(this.iState);
        setLRoomId(this.lRoomId);
    }

    public THeartBeatReq(TubeId tId, int iState, long lRoomId) {
        setTId(tId);
        setIState(iState);
        setLRoomId(lRoomId);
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
