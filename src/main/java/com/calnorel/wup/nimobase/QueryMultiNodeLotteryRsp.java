/*
 * Holds a response with a room id, a sequence id, one LotteryNodeData, an error code and a node
 * count, and converts it to and from the Jce tagged binary format. writeTo emits the fields under
 * tags 0 to 4, and readFrom reads the same tags back in the same order, so the two must change
 * together. Android parceling reuses that encoding: writeToParcel stores the Jce bytes as one byte
 * array, and CREATOR decodes them with readFrom. equals, hashCode and display cover the same five
 * fields.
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

public class QueryMultiNodeLotteryRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and created on the first readFrom call, then reused by later reads.
     * It is handed to the stream only to say which struct type tag 2 holds.
     */
    static LotteryNodeData cache_tLotteryNode;
    /**
     * Rebuilds an instance from a parcel by reading back the single byte array that writeToParcel
     * wrote and decoding it with readFrom.
     */
    public static final Creator<QueryMultiNodeLotteryRsp> CREATOR = new Creator<QueryMultiNodeLotteryRsp>() {
        public QueryMultiNodeLotteryRsp createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            QueryMultiNodeLotteryRsp queryMultiNodeLotteryRsp = new QueryMultiNodeLotteryRsp();
            queryMultiNodeLotteryRsp.readFrom(jceInputStream);
            return queryMultiNodeLotteryRsp;
        }

        public QueryMultiNodeLotteryRsp[] newArray(int size) {
            return new QueryMultiNodeLotteryRsp[size];
        }
    };
    public int iErrorCode = 0;
    public int iNodeNum = 0;
    public long lRoomId = 0;
    public long lSeqId = 0;
    public LotteryNodeData tLotteryNode = null;

    /**
     * Each setter is given the field's own initializer value, so a new instance starts with zero
     * numbers and a null tLotteryNode. The setters are plain assignments, so this changes nothing.
     */
    public QueryMultiNodeLotteryRsp() {
        setLRoomId(this.lRoomId);
        setLSeqId(this.lSeqId);
        setTLotteryNode(this.tLotteryNode);
        setIErrorCode(this.iErrorCode);
        setINodeNum(this.iNodeNum);
    }

    public QueryMultiNodeLotteryRsp(long lRoomId, long lSeqId, LotteryNodeData tLotteryNode, int iErrorCode, int iNodeNum) {
        setLRoomId(lRoomId);
        setLSeqId(lSeqId);
        setTLotteryNode(tLotteryNode);
        setIErrorCode(iErrorCode);
        setINodeNum(iNodeNum);
    }

    /**
     * If super.clone refuses, this returns null instead of throwing, so callers must check the
     * result.
     */
    public Object clone() {
        try {
            return (QueryMultiNodeLotteryRsp) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns the protocol-side struct name, which differs from the Java name that fullClassName
     * returns.
     */
    public String className() {
        return "Nimo.QueryMultiNodeLotteryRsp";
    }

    /**
     * Zero declares that the parcelled content holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lSeqId, "lSeqId");
        jceDisplayer.display(this.tLotteryNode, "tLotteryNode");
        jceDisplayer.display(this.iErrorCode, "iErrorCode");
        jceDisplayer.display(this.iNodeNum, "iNodeNum");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        QueryMultiNodeLotteryRsp queryMultiNodeLotteryRsp = (QueryMultiNodeLotteryRsp) obj;
        // Compares the same five fields that hashCode hashes, which keeps equals and hashCode
        // consistent.
        if (!JceUtil.equals(this.lRoomId, queryMultiNodeLotteryRsp.lRoomId) || !JceUtil.equals(this.lSeqId, queryMultiNodeLotteryRsp.lSeqId) || !JceUtil.equals(this.tLotteryNode, queryMultiNodeLotteryRsp.tLotteryNode) || !JceUtil.equals(this.iErrorCode, queryMultiNodeLotteryRsp.iErrorCode) || !JceUtil.equals(this.iNodeNum, queryMultiNodeLotteryRsp.iNodeNum)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryMultiNodeLotteryRsp";
    }

    public int getIErrorCode() {
        return this.iErrorCode;
    }

    public int getINodeNum() {
        return this.iNodeNum;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLSeqId() {
        return this.lSeqId;
    }

    public LotteryNodeData getTLotteryNode() {
        return this.tLotteryNode;
    }

    /**
     * Hashes each field with JceUtil and folds the five results in field order through
     * Arrays.hashCode.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lSeqId), JceUtil.hashCode(this.tLotteryNode), JceUtil.hashCode(this.iErrorCode), JceUtil.hashCode(this.iNodeNum)});
    }

    /**
     * All five reads are optional and follow writeTo's tag order. Each primitive read gets the
     * field's current value as its default.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLRoomId(jceInputStream.read(this.lRoomId, 0, false));
        setLSeqId(jceInputStream.read(this.lSeqId, 1, false));
        if (cache_tLotteryNode == null) {
            cache_tLotteryNode = new LotteryNodeData();
        }
        setTLotteryNode((LotteryNodeData) jceInputStream.read(cache_tLotteryNode, 2, false));
        setIErrorCode(jceInputStream.read(this.iErrorCode, 3, false));
        setINodeNum(jceInputStream.read(this.iNodeNum, 4, false));
    }

    public void setIErrorCode(int iErrorCode) {
        this.iErrorCode = iErrorCode;
    }

    public void setINodeNum(int iNodeNum) {
        this.iNodeNum = iNodeNum;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLSeqId(long lSeqId) {
        this.lSeqId = lSeqId;
    }

    public void setTLotteryNode(LotteryNodeData tLotteryNode) {
        this.tLotteryNode = tLotteryNode;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lRoomId, 0);
        jceOutputStream.write(this.lSeqId, 1);
        // A null node is left out of the stream, so tag 2 is absent and the optional read in
        // readFrom does not fail on it.
        if (this.tLotteryNode != null) {
            jceOutputStream.write(this.tLotteryNode, 2);
        }
        jceOutputStream.write(this.iErrorCode, 3);
        jceOutputStream.write(this.iNodeNum, 4);
    }

    /**
     * Encodes through writeTo and stores the result as one byte array, the form CREATOR expects.
     * The flags argument is not consulted.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
