/*
 * Encodes a request made of a UserId and two long ids, an anchor uid and a room id, as a JCE
 * struct that can also travel as an Android Parcelable. writeTo writes tags 0 to 2 and readFrom
 * reads them back in the same order. The parcel path builds on that pair: it stores the JCE bytes
 * as a single byte array and decodes them into a new instance. equals, hashCode and display cover
 * the same three fields.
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

public class GetPickMeDetailInfoReq extends JceStruct implements Cloneable, Parcelable {

    public UserId tUserId = null;
    public long lAnchorUid = 0L;
    public long lRoomId = 0L;

    /**
     * The setters receive the fields' own initial values, so a new instance keeps a null UserId
     * and both longs at 0.
     */
    public GetPickMeDetailInfoReq() {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
    }

    public GetPickMeDetailInfoReq(UserId tUserId, long lAnchorUid, long lRoomId) {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
    }

    public String className() {
        return "Nimo.GetPickMeDetailInfoReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPickMeDetailInfoReq";
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPickMeDetailInfoReq t = (GetPickMeDetailInfoReq) o;
        return (JceUtil.equals(this.tUserId, t.tUserId)) && (JceUtil.equals(this.lAnchorUid, t.lAnchorUid)) && (JceUtil.equals(this.lRoomId, t.lRoomId));
    }

    /**
     * Each field is hashed by JceUtil, and the three results are combined by Arrays.hashCode.
     * These are the same fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lAnchorUid),
                JceUtil.hashCode(this.lRoomId)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * The two longs are written even when they are 0, while a null tUserId is left out. For
     * example, a request with only lRoomId set to 7 carries tags 1 and 2, with tag 1 holding 0.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lAnchorUid, 1);
        _os.write(this.lRoomId, 2);
    }

    /**
     * Shared template for tag 0, created lazily on the first readFrom of any instance.
     */
    static UserId cache_tUserId = null;

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // Each long read passes the current value in as the default, which the stream uses when
        // the optional tag is absent.
        setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.lRoomId, "lRoomId");
    }

    /**
     * flags is ignored. The parcel receives exactly the bytes writeTo produced, with nothing else
     * added.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _oos = new JceOutputStream();
        writeTo(_oos);
        _os.writeByteArray(_oos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetPickMeDetailInfoReq> CREATOR = new Parcelable.Creator<GetPickMeDetailInfoReq>() {
        // A fresh default instance is filled, so any tag missing from the bytes keeps its
        // constructor default.
        public GetPickMeDetailInfoReq createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _ois = new JceInputStream();
            _ois.warp(_data);
            GetPickMeDetailInfoReq _out = new GetPickMeDetailInfoReq();
            _out.readFrom(_ois);
            return _out;
        }

        public GetPickMeDetailInfoReq[] newArray(int size) {
            return new GetPickMeDetailInfoReq[size];
        }
    };
}
