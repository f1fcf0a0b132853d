/*
 * Holds a status code and a message string and converts them to and from JCE tagged bytes, with
 * res under tag 0 and msg under tag 1. writeTo always writes res, even when it is 0, but writes
 * msg only when it is non-null, and readFrom reads both as optional. Parcel transport wraps the
 * same encoding as one byte array, which CREATOR decodes into a default instance.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * A separate class from the MidExtComm ExtCommonResponse that DeliverRoomMsgByUnionIdResp holds,
 * so the two cannot be assigned to each other.
 */
public class ExtCommonResponse extends JceStruct implements Cloneable ,Parcelable {
    /**
     * resp状态码
     */
    public  int res  = 0;

    /**
     * 返回信息
     */
    public  String msg  = "";

    /**
     * Starts with res at 0 and msg as an empty string.
     */
    public ExtCommonResponse () {
        this.setRes(0);
        this.setMsg(msg);
    }

    public ExtCommonResponse (
        int res,
        String msg) {
        this.setRes(res);
        this.setMsg(msg);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current res is the fallback: on a fresh instance from CREATOR, bytes without tag 0
        // leave res at 0.
        this.setRes(_is.read(res, 0, false));

        this.setMsg(_is.readString(1, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // res is a primitive and has no null check, so tag 0 is present in every encoding this
        // method produces.
        _os.write(this.res, 0);

        if ( null != this.msg ){
            _os.write(this.msg, 1);
        }
    }

    @Override
    public void display(StringBuilder _os, int level)  {
        JceDisplayer _ds= new JceDisplayer(_os, level);
        _ds.display(this.res,"res");
        _ds.display(this.msg,"msg");
    }

    /**
     * Requires the same runtime class, then compares res and msg with JceUtil.equals; hashCode
     * below combines the same two fields.
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        ExtCommonResponse other = (ExtCommonResponse) _o;
        return JceUtil.equals(this.res, other.res)
                && JceUtil.equals(this.msg, other.msg);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.res),
            JceUtil.hashCode(this.msg)
        });
    }

    /**
     * Returns null instead of throwing if the superclass clone reports CloneNotSupportedException.
     */
    @Override
    public Object clone()  {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // ignore
        }
        return o;
    }


    public void setRes(int res) {
        this.res = res;
    }

    public int getRes() {
        return this.res;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }


    /**
     * Fixed literal names, not derived from the runtime class.
     */
    public String className() {
        return "MidExtCapability.ExtCommonResponse";
    }

    public String fullClassName() {
        return "com.duowan.MidExtCapability.ExtCommonResponse";
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags are not used; only the encoded bytes are stored, as one array.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back exactly the single byte array that writeToParcel wrote, then decodes it into a
     * default instance, so a missing tag 0 leaves res at 0.
     */
    public static final Creator<ExtCommonResponse> CREATOR = new Creator<ExtCommonResponse>() {

        @Override
        public ExtCommonResponse createFromParcel(Parcel source) {
            byte[] jceBytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(jceBytes);
            ExtCommonResponse result = new ExtCommonResponse();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public ExtCommonResponse[] newArray(int size) {
            return new ExtCommonResponse[size];
        }
    };
}
