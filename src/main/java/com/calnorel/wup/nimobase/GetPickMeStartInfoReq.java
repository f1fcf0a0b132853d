/*
 * A request message with three numbered fields (a user struct, an anchor id and a room id) that is
 * encoded to and decoded from the JCE format. writeTo and readFrom share tags 0 to 2.
 * writeToParcel and CREATOR pass the encoded bytes through an Android Parcel. Equality and hashing
 * cover all three fields.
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

public class GetPickMeStartInfoReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Optional field: writeTo sends tag 0 only when this is non-null.
     */
    public UserId tUserId = null;
    public long lAnchorUid = 0;
    public long lRoomId = 0;

    public GetPickMeStartInfoReq() {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
    }

    public GetPickMeStartInfoReq(UserId tUserId, long lAnchorUid, long lRoomId) {
        setTUserId(tUserId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLAnchorUid() {
        return lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetPickMeStartInfoReq req = (GetPickMeStartInfoReq) o;
        // All three fields must match. Because getClass is checked above, a subclass instance
        // never compares equal.
        boolean bRet = JceUtil.equals(tUserId, req.tUserId) && JceUtil.equals(lAnchorUid, req.lAnchorUid)
                && JceUtil.equals(lRoomId, req.lRoomId);

        return bRet;
    }

    public int hashCode() {
        // For field hashes 1, 2 and 3, Arrays.hashCode gives ((31+1)*31+2)*31+3 = 30817.
        int[] _hcodeTmp = { JceUtil.hashCode(tUserId), JceUtil.hashCode(lAnchorUid), JceUtil.hashCode(lRoomId) };
        int iRet = Arrays.hashCode(_hcodeTmp);
        return iRet;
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
     * The two longs are always written, so a reader always finds tags 1 and 2 in output from this
     * method.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lAnchorUid, 1);
        _os.write(this.lRoomId, 2);
    }

    /**
     * A template created on first use and shared by all instances. It only tells the stream which
     * struct type to decode for tag 0.
     */
    static UserId cache_tUserId;

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId)_is.read(cache_tUserId, 0, false));
        // The current value is passed as the default with "required" set to false, so an absent
        // tag keeps the value already in the field.
        setLAnchorUid(_is.read(this.lAnchorUid, 1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.lRoomId, "lRoomId");
    }

    public static final Creator<GetPickMeStartInfoReq> CREATOR = new Creator<GetPickMeStartInfoReq>()
    {
        // Decodes into a new instance, so fields missing from the byte array stay at their
        // constructor defaults.
        public GetPickMeStartInfoReq createFromParcel(Parcel in) {
            byte[] mByte = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(mByte);
            GetPickMeStartInfoReq e = new GetPickMeStartInfoReq();
            e.readFrom(jis);
            return e;
        }

        public GetPickMeStartInfoReq[] newArray(int size) {
            return new GetPickMeStartInfoReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. Only the JCE encoding goes into the parcel, as a single byte array.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "Nimo.GetPickMeStartInfoReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GetPickMeStartInfoReq";
    }
}
