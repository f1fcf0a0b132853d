/*
 * A request message with four numbered fields that can be encoded to and decoded from the JCE
 * format and sent across an Android Parcel. writeTo and readFrom must agree on tags 0 to 3. The
 * Parcel path only wraps them: writeToParcel encodes the fields into one byte array, and CREATOR
 * decodes that array into a new instance. equals and hashCode use the same four fields, so equal
 * requests always hash alike.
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

public class GetPickMePanelReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Optional field: writeTo leaves out tag 0 when this is null, so a reader sees the field as
     * absent.
     */
    public UserId tUserId = null;
    public long lRoomId = 0;
    public int iIsAnchor = 0;
    public int iReqSourceType = 0;

    public GetPickMePanelReq() {
        setTUserId(tUserId);
        setLRoomId(lRoomId);
        setIIsAnchor(iIsAnchor);
        setIReqSourceType(iReqSourceType);
    }

    public GetPickMePanelReq(UserId tUserId, long lRoomId, int iIsAnchor, int iReqSourceType) {
        setTUserId(tUserId);
        setLRoomId(lRoomId);
        setIIsAnchor(iIsAnchor);
        setIReqSourceType(iReqSourceType);
    }

    public UserId getTUserId() {
        return tUserId;
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public long getLRoomId() {
        return lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public int getIIsAnchor() {
        return iIsAnchor;
    }

    public void setIIsAnchor(int iIsAnchor) {
        this.iIsAnchor = iIsAnchor;
    }

    public int getIReqSourceType() {
        return iReqSourceType;
    }

    public void setIReqSourceType(int iReqSourceType) {
        this.iReqSourceType = iReqSourceType;
    }

    /**
     * The exact runtime class is compared first, so an instance of a subclass is never equal to
     * this type. Then all four fields are compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetPickMePanelReq req = (GetPickMePanelReq) o;
        boolean bRet = JceUtil.equals(tUserId, req.tUserId) && JceUtil.equals(lRoomId, req.lRoomId) && JceUtil.equals(iIsAnchor, req.iIsAnchor) && JceUtil.equals(iReqSourceType, req.iReqSourceType);
        return bRet;
    }

    public int hashCode() {
        // Arrays.hashCode folds the per-field hashes as 31 times the running value plus the next
        // hash, starting from 1. For field hashes 1, 2, 3 and 4 the result is
        // ((32*31+2)*31+3)*31+4 = 955331.
        int[] _hcodeTmp = { JceUtil.hashCode(tUserId), JceUtil.hashCode(lRoomId), JceUtil.hashCode(iIsAnchor), JceUtil.hashCode(iReqSourceType) };
        int iRet = Arrays.hashCode(_hcodeTmp);
        return iRet;
    }

    public Object clone() {
        Object o = null;
        try {
            // If super.clone throws CloneNotSupportedException, the exception is dropped and this
            // method returns null.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * The tag numbers here must match readFrom. Renumbering a field would make bytes written with
     * the old tags decode into the wrong field.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.iIsAnchor, 2);
        _os.write(this.iReqSourceType, 3);
    }

    /**
     * A template shared by every instance and created on the first readFrom call. It is passed to
     * the stream so the stream knows which struct type to decode for tag 0.
     */
    static UserId cache_tUserId;

    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId)_is.read(cache_tUserId, 0, false));
        // Each read passes the field's current value as the default and false for "required". A
        // missing tag then leaves the value as it was instead of throwing.
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setIIsAnchor(_is.read(this.iIsAnchor, 2, false));
        setIReqSourceType(_is.read(this.iReqSourceType, 3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.iIsAnchor, "iIsAnchor");
        _ds.display(this.iReqSourceType, "iReqSourceType");
    }

    public static final Creator<GetPickMePanelReq> CREATOR = new Creator<GetPickMePanelReq>()
    {
        public GetPickMePanelReq createFromParcel(Parcel in) {
            // Undoes writeToParcel: the whole struct arrives as one byte array, which is wrapped
            // in a stream and decoded into a new instance.
            byte[] mByte = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(mByte);
            GetPickMePanelReq e = new GetPickMePanelReq();
            e.readFrom(jis);
            return e;
        }

        public GetPickMePanelReq[] newArray(int size) {
            return new GetPickMePanelReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The parcel holds only the encoded JCE bytes, so the reading side must use
     * createByteArray to get them back.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "Nimo.GetPickMePanelReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPickMePanelReq";
    }
}
