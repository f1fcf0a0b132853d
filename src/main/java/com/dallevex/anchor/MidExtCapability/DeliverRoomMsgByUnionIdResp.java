/*
 * Wraps a single nested response struct and converts it to and from JCE tagged bytes under tag 0.
 * Its type is the ExtCommonResponse of the MidExtComm package. writeTo leaves the tag out when the
 * response is null, and readFrom decodes it with a static template shared by every instance. The
 * Parcelable path goes through the same two methods: writeToParcel stores the encoding as one byte
 * array, and CREATOR decodes that array into a default instance.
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
 * 房间消息转发resp
 */
public class DeliverRoomMsgByUnionIdResp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Null by default. Since writeTo skips a null response, an instance left in that state encodes
     * to no fields at all.
     */
    public  com.dallevex.anchor.MidExtComm.ExtCommonResponse response  = null;

    public DeliverRoomMsgByUnionIdResp () {
        this.setResponse(null);
    }

    public DeliverRoomMsgByUnionIdResp (
        com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.setResponse(response);
    }

    /**
     * Reads tag 0 as not required, so input without it, including an empty byte array, does not
     * make the read fail.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Created on the first decode by any instance and then reused as the type template for tag
        // 0.
        if ( null == cache_response ) {
            cache_response = new com.dallevex.anchor.MidExtComm.ExtCommonResponse();
        }
        this.setResponse( (com.dallevex.anchor.MidExtComm.ExtCommonResponse) _is.read(cache_response, 0, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if ( null != this.response ){
            _os.write(this.response, 0);
        }
    }

    @Override
    public void display(StringBuilder _os, int level)  {
        JceDisplayer _ds= new JceDisplayer(_os, level);
        _ds.display(this.response,"response");
    }

    /**
     * Requires the same runtime class and a JceUtil-equal response; hashCode below uses this same
     * single field, which keeps the two consistent.
     */
    public boolean equals(Object _o) {
        if (this == _o) return true;
        if (_o == null || getClass() != _o.getClass()) return false;
        DeliverRoomMsgByUnionIdResp other = (DeliverRoomMsgByUnionIdResp) _o;
        return JceUtil.equals(this.response, other.response);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[] {
            JceUtil.hashCode(this.response)});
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


    public void setResponse(com.dallevex.anchor.MidExtComm.ExtCommonResponse response) {
        this.response = response;
    }

    public com.dallevex.anchor.MidExtComm.ExtCommonResponse getResponse() {
        return this.response;
    }


    /**
     * Both names are fixed literals, not derived from the runtime class; the full name's package
     * prefix differs from this class's Java package.
     */
    public String className() {
        return "MidExtCapability.DeliverRoomMsgByUnionIdResp";
    }

    public String fullClassName() {
        return "com.duowan.MidExtCapability.DeliverRoomMsgByUnionIdResp";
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
        // flags are not used; the Parcel receives only the JCE bytes, and CREATOR must read them
        // back as one byte array.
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

    public static final Creator<DeliverRoomMsgByUnionIdResp> CREATOR = new Creator<DeliverRoomMsgByUnionIdResp>() {

        @Override
        public DeliverRoomMsgByUnionIdResp createFromParcel(Parcel source) {
            byte[] jceBytes = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(jceBytes);
            DeliverRoomMsgByUnionIdResp result = new DeliverRoomMsgByUnionIdResp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public DeliverRoomMsgByUnionIdResp[] newArray(int size) {
            return new DeliverRoomMsgByUnionIdResp[size];
        }
    };


    /**
     * Static template shared by all instances, created lazily inside readFrom.
     */
    static com.dallevex.anchor.MidExtComm.ExtCommonResponse cache_response;
}
