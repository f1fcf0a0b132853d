/*
 * Request struct pairing a BaseParam with three ints, pageSize, pageNum and roomType, encoded
 * under JCE tags 0 to 3. The Parcel form is that JCE encoding stored as one byte array, so CREATOR
 * and writeToParcel depend on writeTo and readFrom using matching tags. A static BaseParam
 * prototype, created on the first readFrom, guides decoding of tag 0 for all instances.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetFolloListRecommedReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: it takes one byte array out of the Parcel, wraps it in a
     * JceInputStream, then runs readFrom on a new instance.
     */
    public static final Creator<GetFolloListRecommedReq> CREATOR = new Creator<GetFolloListRecommedReq>() {
        public GetFolloListRecommedReq createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            GetFolloListRecommedReq _ret = new GetFolloListRecommedReq();
            _ret.readFrom(_is);
            return _ret;
        }

        public GetFolloListRecommedReq[] newArray(int _size) {
            return new GetFolloListRecommedReq[_size];
        }
    };
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public int pageSize = 0;
    public int pageNum = 0;
    public int roomType = 0;

    /**
     * Sends the initializer values back through the setters, so baseParam starts null and the
     * three ints start at zero.
     */
    public GetFolloListRecommedReq() {
        this.setBaseParam(this.baseParam);
        this.setPageSize(this.pageSize);
        this.setPageNum(this.pageNum);
        this.setRoomType(this.roomType);
    }

    public GetFolloListRecommedReq(BaseParam baseParam, int pageSize, int pageNum, int roomType) {
        this.setBaseParam(baseParam);
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setRoomType(roomType);
    }

    public void writeToParcel(Parcel _os, int _flags) {
        JceOutputStream _os1 = new JceOutputStream();
        this.writeTo(_os1);
        _os.writeByteArray(_os1.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public String className() {
        return "NimoBuss.GetFolloListRecommedReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetFolloListRecommedReq";
    }

    /**
     * Skips baseParam when it is null. The ints at tags 1 to 3 are always written, so a zero value
     * goes out on the wire rather than being dropped.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }

        _os.write(this.pageSize, 1);
        _os.write(this.pageNum, 2);
        _os.write(this.roomType, 3);
    }

    /**
     * No read is required, so a missing tag does not fail decoding. The int reads fall back to the
     * current field values, which are zero on a newly constructed instance.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam)_is.read(cache_baseParam, 0, false));
        this.setPageSize(_is.read(this.pageSize, 1, false));
        this.setPageNum(_is.read(this.pageNum, 2, false));
        this.setRoomType(_is.read(this.roomType, 3, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.pageSize, "pageSize");
        _ds.display(this.pageNum, "pageNum");
        _ds.display(this.roomType, "roomType");
    }

    /**
     * Equal only for the exact same class with all four fields equal by JceUtil, checked in
     * declaration order.
     */
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else {
            if(o != null && this.getClass() == o.getClass()) {
                GetFolloListRecommedReq _T = (GetFolloListRecommedReq)o;
                return !JceUtil.equals(this.baseParam, _T.baseParam)?false:(!JceUtil.equals(this.pageSize, _T.pageSize)?false:(!JceUtil.equals(this.pageNum, _T.pageNum)?false:JceUtil.equals(this.roomType, _T.roomType)));
            } else {
                return false;
            }
        }
    }

    /**
     * Combines the four field hashes with Arrays.hashCode in the order equals uses, keeping
     * hashCode consistent with equals.
     */
    public int hashCode() {
        int[] i = new int[4];
        i[0] = JceUtil.hashCode(this.baseParam);
        i[1] = JceUtil.hashCode(this.pageSize);
        i[2] = JceUtil.hashCode(this.pageNum);
        i[3] = JceUtil.hashCode(this.roomType);
        return Arrays.hashCode(i);
    }

    /**
     * Hands back super.clone's result, or null if that throws. This method does not duplicate the
     * BaseParam reference.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getRoomType() {
        return this.roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }
}
