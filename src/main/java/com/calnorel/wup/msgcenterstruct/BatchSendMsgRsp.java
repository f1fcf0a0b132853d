/*
 * Holds a batch reply made of a list of MsgSendRsp results plus an overall int code and message
 * string, under JCE tags 0, 1 and 2. writeTo and readFrom agree on those tags and their order, and
 * the Parcel methods carry the encoded bytes as a single byte array. Decoding the list uses one
 * static template list that all instances share. Only the code is a primitive, so it is the one
 * field always present in the encoding.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class BatchSendMsgRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * The list starts null, the code 0 and the message empty, so a default reply writes tags 1 and
     * 2 only.
     */
    public BatchSendMsgRsp() {
        this.vMsgSendRsp = null;
        setVMsgSendRsp(null);
        this.iCode = 0;
        setICode(this.iCode);
        this.sErrMsg = "";
        setSErrMsg(this.sErrMsg);
    }

    /**
     * Takes the result list by reference; entries added to it later appear in this reply.
     */
    public BatchSendMsgRsp(ArrayList<MsgSendRsp> vMsgSendRsp, int iCode, String sErrMsg) {
        this.vMsgSendRsp = null;
        setVMsgSendRsp(vMsgSendRsp);
        this.iCode = 0;
        setICode(iCode);
        this.sErrMsg = "";
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.BatchSendMsgRsp";
    }

    /**
     * Delegates to super.clone, with null as the result if cloning is refused.
     */
    public Object clone() {
        Object obj = null;
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return obj;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.vMsgSendRsp, "vMsgSendRsp");
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BatchSendMsgRsp batchSendMsgRsp = (BatchSendMsgRsp) obj;
        // Equal only when list, code and message all match under JceUtil.equals; the list
        // comparison checks entries in order.
        return !JceUtil.equals(this.vMsgSendRsp, batchSendMsgRsp.vMsgSendRsp) || !JceUtil.equals(this.iCode, batchSendMsgRsp.iCode) || !JceUtil.equals(this.sErrMsg, batchSendMsgRsp.sErrMsg) ? false : true;
    }

    public int describeContents() {
        return 0;
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public ArrayList<MsgSendRsp> getVMsgSendRsp() {
        return this.vMsgSendRsp;
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.BatchSendMsgRsp";
    }

    public int hashCode() {
        // Hashes the three fields compared by equals, keeping hashCode consistent with it.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.vMsgSendRsp), JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template list holds one blank MsgSendRsp, giving the stream the type to decode each
        // entry of tag 0 into. It is built once and reused by every instance.
        if (cache_vMsgSendRsp == null) {
            cache_vMsgSendRsp = new ArrayList<>();
            cache_vMsgSendRsp.add(new MsgSendRsp());
        }
        setVMsgSendRsp((ArrayList) jceInputStream.read(cache_vMsgSendRsp, 0, false));
        // The current code is passed as the default for a missing tag 1, so a default instance
        // keeps 0.
        setICode(jceInputStream.read(this.iCode, 1, false));
        setSErrMsg(jceInputStream.readString(2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void setVMsgSendRsp(ArrayList<MsgSendRsp> vMsgSendRsp) {
        this.vMsgSendRsp = vMsgSendRsp;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list or a null message is skipped, while the code at tag 1 is always written.
        if (this.vMsgSendRsp != null) {
            jceOutputStream.write(this.vMsgSendRsp, 0);
        }
        jceOutputStream.write(this.iCode, 1);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 2);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel gets exactly the JCE bytes that writeTo produced.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<BatchSendMsgRsp> CREATOR = new Creator<BatchSendMsgRsp>() {
        public BatchSendMsgRsp createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decodes into a default instance, so absent tags keep the constructor values.
            BatchSendMsgRsp batchSendMsgRsp = new BatchSendMsgRsp();
            batchSendMsgRsp.readFrom(jceInputStream);
            return batchSendMsgRsp;
        }

        public BatchSendMsgRsp[] newArray(int size) {
            return new BatchSendMsgRsp[size];
        }
    };
    /**
     * Decode template that all instances share; readFrom creates it on first use.
     */
    static ArrayList<MsgSendRsp> cache_vMsgSendRsp;
    public int iCode;
    public String sErrMsg;
    public ArrayList<MsgSendRsp> vMsgSendRsp;
}
