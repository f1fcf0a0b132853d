/*
 * Carries a MsgItem, a client message id (a field MsgSendReq also has), an error string and an int
 * code, with JCE tags 0 to 3. It follows the same pattern as the request. writeTo skips null
 * object fields, and readFrom reads by tag, using a shared static MsgItem sample for tag 0.
 * Parceling carries the JCE bytes as a single byte array, which CREATOR decodes into a new default
 * instance.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MsgSendRsp extends JceStruct implements Cloneable, Parcelable {
    public MsgItem tMsgItem = null;
    public long lClientMsgId = 0;
    public String sErrMsg = "";
    public int iCode = 0;

    /**
     * Passes the field initializers through the setters, leaving tMsgItem null, both numbers zero
     * and sErrMsg empty.
     */
    public MsgSendRsp() {
        setTMsgItem(this.tMsgItem);
        setLClientMsgId(this.lClientMsgId);
        setSErrMsg(this.sErrMsg);
        setICode(this.iCode);
    }

    public MsgSendRsp(MsgItem tMsgItem, long lClientMsgId, String sErrMsg, int iCode) {
        setTMsgItem(tMsgItem);
        setLClientMsgId(lClientMsgId);
        setSErrMsg(sErrMsg);
        setICode(iCode);
    }

    public void setTMsgItem(MsgItem tMsgItem) {
        this.tMsgItem = tMsgItem;
    }

    public MsgItem getTMsgItem() {
        return this.tMsgItem;
    }

    public void setLClientMsgId(long lClientMsgId) {
        this.lClientMsgId = lClientMsgId;
    }

    public long getLClientMsgId() {
        return this.lClientMsgId;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // tMsgItem and sErrMsg are omitted when null; lClientMsgId and iCode are always written.
        if (this.tMsgItem != null) {
            _os.write(this.tMsgItem, 0);
        }
        _os.write(this.lClientMsgId, 1);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 2);
        }
        _os.write(this.iCode, 3);
    }

    /**
     * Shared sample that tells the stream to decode tag 0 as a MsgItem. It is created on the first
     * readFrom of any instance.
     */
    static MsgItem cache_tMsgItem = null;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tMsgItem == null) {
            cache_tMsgItem = new MsgItem();
        }
        setTMsgItem((MsgItem) _is.read(cache_tMsgItem, 0, false));
        // The primitive reads pass the current values as defaults for tags 1 and 3, which are not
        // required.
        setLClientMsgId(_is.read(this.lClientMsgId, 1, false));
        setSErrMsg(_is.readString(2, false));
        setICode(_is.read(this.iCode, 3, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tMsgItem, "tMsgItem");
        _ds.display(this.lClientMsgId, "lClientMsgId");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iCode, "iCode");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MsgSendRsp t = (MsgSendRsp) o;
        // All four fields must match for two responses to be equal.
        if (JceUtil.equals(this.tMsgItem, t.tMsgItem) && JceUtil.equals(this.lClientMsgId, t.lClientMsgId) && JceUtil.equals(this.sErrMsg, t.sErrMsg) && JceUtil.equals(this.iCode, t.iCode)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tMsgItem), JceUtil.hashCode(this.lClientMsgId), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iCode)});
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Gives null rather than an exception if cloning is refused.
            return null;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgSendRsp";
    }

    public String className() {
        return "Nimo.MsgSendRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Uses the same encoding as writeTo, stored as one byte array so CREATOR can decode it
        // with readFrom.
        JceOutputStream core = new JceOutputStream();
        writeTo(core);
        parcel.writeByteArray(core.toByteArray());
    }

    public static final Creator<MsgSendRsp> CREATOR = new Creator<MsgSendRsp>() {
        @Override
        public MsgSendRsp createFromParcel(Parcel src) {
            // Decoding starts from a default instance, so each field holds its default until
            // readFrom fills in what the bytes contain.
            byte[] data = src.createByteArray();
            JceInputStream core = new JceInputStream();
            core.warp(data);
            MsgSendRsp modelObj = new MsgSendRsp();
            modelObj.readFrom(core);
            return modelObj;
        }

        @Override
        public MsgSendRsp[] newArray(int size) {
            return new MsgSendRsp[size];
        }
    };
}
