/*
 * Holds the parameters of a session-related request: a UserId struct, a long id, a sync key
 * string, an integer source code and a long upper message id. writeTo and readFrom map these five
 * fields to tags 0 through 4 in declaration order. writeToParcel and CREATOR carry the same Jce
 * encoding through an Android Parcel as one byte array. equals, hashCode and display cover the
 * same five fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class MsgSessionReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId     = null;
    public long   lId         = 0;
    public String sSyncKey    = "";
    public int    iMsgBizSource = 0;
    public long   lMaxMsgId   = 0;

    /**
     * Passes each declared default through its setter, leaving tUserId null, sSyncKey empty and
     * the numbers zero.
     */
    public MsgSessionReq() {
        this.setTUserId(this.tUserId);
        this.setLId(this.lId);
        this.setSSyncKey(this.sSyncKey);
        this.setIMsgBizSource(this.iMsgBizSource);
        this.setLMaxMsgId(this.lMaxMsgId);
    }

    public MsgSessionReq(UserId tUserId, long lId, String sSyncKey, int iMsgBizSource, long lMaxMsgId) {
        this.setTUserId(tUserId);
        this.setLId(lId);
        this.setSSyncKey(sSyncKey);
        this.setIMsgBizSource(iMsgBizSource);
        this.setLMaxMsgId(lMaxMsgId);
    }

    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
            ;
        }

        return o;
    }

    public String className() {
        return "Nimo.MsgSessionReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.MsgSessionReq";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lId, "lId");
        _ds.display(this.sSyncKey, "sSyncKey");
        _ds.display(this.iMsgBizSource, "iMsgBizSource");
        _ds.display(this.lMaxMsgId, "lMaxMsgId");
    }

    /**
     * Matches only same-class objects whose five fields all agree under JceUtil.equals. These are
     * the same fields hashCode combines, so equal requests hash alike.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (null == o || this.getClass() != o.getClass()) {
            return false;
        }

        MsgSessionReq t = (MsgSessionReq) o;

        return (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lId, t.lId) && JceUtil.equals(this.sSyncKey, t.sSyncKey) && JceUtil.equals(this.iMsgBizSource, t.iMsgBizSource) && JceUtil.equals(this.lMaxMsgId, t.lMaxMsgId));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.tUserId),
                JceUtil.hashCode(this.lId),
                JceUtil.hashCode(this.sSyncKey),
                JceUtil.hashCode(this.iMsgBizSource),
                JceUtil.hashCode(this.lMaxMsgId)});
    }

    /**
     * Decodes tags 0 to 4 into the fields, none of them required, and numeric reads fall back to
     * the field's current value. cache_tUserId is created once as a static template so the stream
     * knows tag 0 holds a UserId. The result of that read, cast to UserId, becomes tUserId.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }

        this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        this.setLId(_is.read(this.lId, 1, false));
        this.setSSyncKey(_is.readString(2, false));
        this.setIMsgBizSource(_is.read(this.iMsgBizSource, 3, false));
        this.setLMaxMsgId(_is.read(this.lMaxMsgId, 4, false));
    }

    /**
     * Always writes tags 1, 3 and 4. Tag 0 is left out while tUserId is null, which is its
     * default, and tag 2 is left out while sSyncKey is null. A default request therefore encodes
     * an empty-string sync key but no user id.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.tUserId) {
            _os.write(this.tUserId, 0);
        }

        _os.write(this.lId, 1);
        if (null != this.sSyncKey) {
            _os.write(this.sSyncKey, 2);
        }

        _os.write(this.iMsgBizSource, 3);
        _os.write(this.lMaxMsgId, 4);
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLId() {
        return this.lId;
    }

    public void setLId(long lId) {
        this.lId = lId;
    }

    public String getSSyncKey() {
        return this.sSyncKey;
    }

    public void setSSyncKey(String sSyncKey) {
        this.sSyncKey = sSyncKey;
    }

    public int getIMsgBizSource() {
        return this.iMsgBizSource;
    }

    public void setIMsgBizSource(int iMsgBizSource) {
        this.iMsgBizSource = iMsgBizSource;
    }

    public long getLMaxMsgId() {
        return this.lMaxMsgId;
    }

    public void setLMaxMsgId(long lMaxMsgId) {
        this.lMaxMsgId = lMaxMsgId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _parcel, int flags) {
        // Stores the writeTo encoding as one byte array, ignoring flags. CREATOR reads that array
        // back into a fresh default instance through readFrom.
        JceOutputStream _jos = new JceOutputStream();
        this.writeTo(_jos);
        byte[] _bytes = _jos.toByteArray();
        _parcel.writeByteArray(_bytes);
    }

    public static final Creator<MsgSessionReq> CREATOR = new Creator<MsgSessionReq>() {
        public MsgSessionReq createFromParcel(Parcel _parcel) {
            byte[] _bytes = _parcel.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_bytes);
            MsgSessionReq _object = new MsgSessionReq();
            _object.readFrom(_jis);
            return _object;
        }

        public MsgSessionReq[] newArray(int size) {
            return new MsgSessionReq[size];
        }
    };

    /**
     * Static template shared by all instances and created on the first readFrom call.
     */
    static UserId cache_tUserId;
}
