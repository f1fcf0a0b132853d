/*
 * Holds a request that pairs one MsgSendReq with a list of receiver uids, written to JCE tags 0
 * and 1 and read back from the same tags. The Parcelable support passes the JCE bytes through a
 * Parcel, using writeTo on the way out and readFrom on the way in. Decoding reuses two static
 * templates shared by all instances, so the nested request type and the list element type are set
 * up only once.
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

public class BatchSendMsgReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Both fields start null, so until they are set writeTo emits no tags at all.
     */
    public BatchSendMsgReq() {
        this.tMsgReq = null;
        setTMsgReq(null);
        this.vRcvrUids = null;
        setVRcvrUids(this.vRcvrUids);
    }

    /**
     * Keeps the passed message request and receiver list by reference, not by copy.
     */
    public BatchSendMsgReq(MsgSendReq tMsgReq, ArrayList<Long> vRcvrUids) {
        this.tMsgReq = null;
        setTMsgReq(tMsgReq);
        this.vRcvrUids = null;
        setVRcvrUids(vRcvrUids);
    }

    public String className() {
        return "Nimo.BatchSendMsgReq";
    }

    /**
     * Delegates to super.clone and returns null if that throws.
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
        jceDisplayer.display(this.tMsgReq, "tMsgReq");
        jceDisplayer.display(this.vRcvrUids, "vRcvrUids");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BatchSendMsgReq batchSendMsgReq = (BatchSendMsgReq) obj;
        // Both the nested request and the receiver list must match under JceUtil.equals; list
        // equality compares entries in order.
        return !JceUtil.equals(this.tMsgReq, batchSendMsgReq.tMsgReq) || !JceUtil.equals(this.vRcvrUids, batchSendMsgReq.vRcvrUids) ? false : true;
    }

    public int describeContents() {
        return 0;
    }

    public MsgSendReq getTMsgReq() {
        return this.tMsgReq;
    }

    public ArrayList<Long> getVRcvrUids() {
        return this.vRcvrUids;
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.BatchSendMsgReq";
    }

    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests give equal hashes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tMsgReq), JceUtil.hashCode(this.vRcvrUids)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Template for tag 0, built once and shared by every instance, handed to the stream as the
        // type to decode.
        if (cache_tMsgReq == null) {
            cache_tMsgReq = new MsgSendReq();
        }
        setTMsgReq((MsgSendReq) jceInputStream.read(cache_tMsgReq, 0, false));
        if (cache_vRcvrUids == null) {
            cache_vRcvrUids = new ArrayList<>();
            // The single zero entry gives the stream a Long element as the template for decoding
            // the receiver uids.
            cache_vRcvrUids.add(Long.valueOf(0L));
        }
        setVRcvrUids((ArrayList) jceInputStream.read(cache_vRcvrUids, 1, false));
    }

    public void setTMsgReq(MsgSendReq tMsgReq) {
        this.tMsgReq = tMsgReq;
    }

    public void setVRcvrUids(ArrayList<Long> vRcvrUids) {
        this.vRcvrUids = vRcvrUids;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is written only when set; a reader then treats the skipped tag as absent.
        if (this.tMsgReq != null) {
            jceOutputStream.write(this.tMsgReq, 0);
        }
        if (this.vRcvrUids != null) {
            jceOutputStream.write(this.vRcvrUids, 1);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // Encodes through writeTo so the parcel and the JCE stream share one format.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Creator<BatchSendMsgReq> CREATOR = new Creator<BatchSendMsgReq>() {
        public BatchSendMsgReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // A fresh default instance receives the decoded fields, so an absent tag leaves that
            // field null.
            BatchSendMsgReq batchSendMsgReq = new BatchSendMsgReq();
            batchSendMsgReq.readFrom(jceInputStream);
            return batchSendMsgReq;
        }

        public BatchSendMsgReq[] newArray(int size) {
            return new BatchSendMsgReq[size];
        }
    };
    /**
     * Decode templates that all instances share; readFrom creates them lazily.
     */
    static MsgSendReq cache_tMsgReq;
    static ArrayList<Long> cache_vRcvrUids;
    public MsgSendReq tMsgReq;
    public ArrayList<Long> vRcvrUids;
}
