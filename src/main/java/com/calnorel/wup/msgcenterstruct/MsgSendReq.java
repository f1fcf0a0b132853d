/*
 * Holds one message-send request and converts it to and from the JCE tagged binary format, with
 * tags 0 through 9 given to the ten fields in declaration order. writeTo and readFrom must keep
 * the same tag for each field, because readFrom finds each value by its tag, not by its position.
 * Android parceling reuses this encoding: writeToParcel stores the JCE bytes as one byte array,
 * and CREATOR wraps those bytes in a JceInputStream and calls readFrom on a new default instance.
 * equals, hashCode and display all walk the same ten fields.
 */
package com.calnorel.wup.msgcenterstruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class MsgSendReq extends JceStruct implements Cloneable, Parcelable {
    public UserId tUserId = null;
    public long lRcvrUid = 0;
    public int iDataType = 0;
    public byte[] vData = null;
    public long lClientMsgId = 0;
    public int iReqVer = 0;
    public String sReqSource = "";
    public ArrayList<Long> vAtUids = null;
    /**
     * Defaults to 1 rather than 0, as does iNotifcationType below, so a request from the
     * no-argument constructor carries 1 in both.
     */
    public int iSendOfflinePush = 1;
    public int iNotifcationType = 1;

    /**
     * Passes each field's initializer back through its setter, so the new object keeps the field
     * defaults: null tUserId, vData and vAtUids, zero for the numbers, an empty sReqSource, and 1
     * for the last two ints.
     */
    public MsgSendReq() {
        setTUserId(this.tUserId);
        setLRcvrUid(this.lRcvrUid);
        setIDataType(this.iDataType);
        setVData(this.vData);
        setLClientMsgId(this.lClientMsgId);
        setIReqVer(this.iReqVer);
        setSReqSource(this.sReqSource);
        setVAtUids(this.vAtUids);
        setISendOfflinePush(this.iSendOfflinePush);
        setINotifcationType(this.iNotifcationType);
    }

    public MsgSendReq(UserId tUserId, long lRcvrUid, int iDataType, byte[] vData, long lClientMsgId, int iReqVer, String sReqSource, ArrayList<Long> vAtUids, int iSendOfflinePush, int iNotifcationType) {
        setTUserId(tUserId);
        setLRcvrUid(lRcvrUid);
        setIDataType(iDataType);
        setVData(vData);
        setLClientMsgId(lClientMsgId);
        setIReqVer(iReqVer);
        setSReqSource(sReqSource);
        setVAtUids(vAtUids);
        setISendOfflinePush(iSendOfflinePush);
        setINotifcationType(iNotifcationType);
    }

    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    public void setLRcvrUid(long lRcvrUid) {
        this.lRcvrUid = lRcvrUid;
    }

    public long getLRcvrUid() {
        return this.lRcvrUid;
    }

    public void setIDataType(int iDataType) {
        this.iDataType = iDataType;
    }

    public int getIDataType() {
        return this.iDataType;
    }

    public void setVData(byte[] vData) {
        this.vData = vData;
    }

    public byte[] getVData() {
        return this.vData;
    }

    public void setLClientMsgId(long lClientMsgId) {
        this.lClientMsgId = lClientMsgId;
    }

    public long getLClientMsgId() {
        return this.lClientMsgId;
    }

    public void setIReqVer(int iReqVer) {
        this.iReqVer = iReqVer;
    }

    public int getIReqVer() {
        return this.iReqVer;
    }

    public void setSReqSource(String sReqSource) {
        this.sReqSource = sReqSource;
    }

    public String getSReqSource() {
        return this.sReqSource;
    }

    public void setVAtUids(ArrayList<Long> vAtUids) {
        this.vAtUids = vAtUids;
    }

    public ArrayList<Long> getVAtUids() {
        return this.vAtUids;
    }

    public void setISendOfflinePush(int iSendOfflinePush) {
        this.iSendOfflinePush = iSendOfflinePush;
    }

    public int getISendOfflinePush() {
        return this.iSendOfflinePush;
    }

    public void setINotifcationType(int iNotifcationType) {
        this.iNotifcationType = iNotifcationType;
    }

    public int getINotifcationType() {
        return this.iNotifcationType;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null object field is skipped, so its tag is absent from the output, while the six
        // primitive fields are always written.
        if (this.tUserId != null) {
            _os.write(this.tUserId, 0);
        }
        _os.write(this.lRcvrUid, 1);
        _os.write(this.iDataType, 2);
        if (this.vData != null) {
            _os.write(this.vData, 3);
        }
        _os.write(this.lClientMsgId, 4);
        _os.write(this.iReqVer, 5);
        if (this.sReqSource != null) {
            _os.write(this.sReqSource, 6);
        }
        if (this.vAtUids != null) {
            _os.write(this.vAtUids, 7);
        }
        _os.write(this.iSendOfflinePush, 8);
        _os.write(this.iNotifcationType, 9);
    }

    /**
     * Sample instances shared by every MsgSendReq, created on the first readFrom of any instance;
     * readFrom passes them so the stream knows what type to decode at tags 0, 3 and 7.
     */
    static UserId cache_tUserId = null;
    static byte[] cache_vData = null;
    static ArrayList<Long> cache_vAtUids = null;

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) _is.read(cache_tUserId, 0, false));
        // Each primitive read passes the current field value as its default, and every read here
        // is marked not required.
        setLRcvrUid(_is.read(this.lRcvrUid, 1, false));
        setIDataType(_is.read(this.iDataType, 2, false));
        if (cache_vData == null) {
            // The single zero byte only makes the sample a byte array for the stream to match
            // against.
            cache_vData = new byte[1];
            cache_vData[0] = (byte) 0;
        }
        setVData(_is.read(cache_vData, 3, false));
        setLClientMsgId(_is.read(this.lClientMsgId, 4, false));
        setIReqVer(_is.read(this.iReqVer, 5, false));
        // Strings need no sample, since readString already names the type.
        setSReqSource(_is.readString(6, false));
        if (cache_vAtUids == null) {
            cache_vAtUids = new ArrayList<>();
            // The list holds one Long so the stream can learn its element type; an empty sample
            // list would carry no element type.
            Long sampleUid = Long.valueOf(0);
            cache_vAtUids.add(sampleUid);
        }
        setVAtUids((ArrayList) _is.read(cache_vAtUids, 7, false));
        setISendOfflinePush(_is.read(this.iSendOfflinePush, 8, false));
        setINotifcationType(_is.read(this.iNotifcationType, 9, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.tUserId, "tUserId");
        _ds.display(this.lRcvrUid, "lRcvrUid");
        _ds.display(this.iDataType, "iDataType");
        _ds.display(this.vData, "vData");
        _ds.display(this.lClientMsgId, "lClientMsgId");
        _ds.display(this.iReqVer, "iReqVer");
        _ds.display(this.sReqSource, "sReqSource");
        _ds.display(this.vAtUids, "vAtUids");
        _ds.display(this.iSendOfflinePush, "iSendOfflinePush");
        _ds.display(this.iNotifcationType, "iNotifcationType");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MsgSendReq t = (MsgSendReq) o;
        // All ten fields must match through JceUtil.equals for two requests to be equal.
        if (JceUtil.equals(this.tUserId, t.tUserId) && JceUtil.equals(this.lRcvrUid, t.lRcvrUid) && JceUtil.equals(this.iDataType, t.iDataType) && JceUtil.equals(this.vData, t.vData) && JceUtil.equals(this.lClientMsgId, t.lClientMsgId) && JceUtil.equals(this.iReqVer, t.iReqVer) && JceUtil.equals(this.sReqSource, t.sReqSource) && JceUtil.equals(this.vAtUids, t.vAtUids) && JceUtil.equals(this.iSendOfflinePush, t.iSendOfflinePush) && JceUtil.equals(this.iNotifcationType, t.iNotifcationType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the same ten fields that equals compares, so equal requests give
        // equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.lRcvrUid), JceUtil.hashCode(this.iDataType), JceUtil.hashCode(this.vData), JceUtil.hashCode(this.lClientMsgId), JceUtil.hashCode(this.iReqVer), JceUtil.hashCode(this.sReqSource), JceUtil.hashCode(this.vAtUids), JceUtil.hashCode(this.iSendOfflinePush), JceUtil.hashCode(this.iNotifcationType)});
    }

    @Override
    public Object clone() {
        try {
            // Returns null instead of throwing when cloning is refused.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.msgcenterstruct.MsgSendReq";
    }

    public String className() {
        // The JCE-side name, which differs from the Java name that fullClassName returns.
        return "Nimo.MsgSendReq";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo into a new stream and stores the result as one byte array; flags
        // is not used.
        JceOutputStream core = new JceOutputStream();
        writeTo(core);
        parcel.writeByteArray(core.toByteArray());
    }

    public static final Creator<MsgSendReq> CREATOR = new Creator<MsgSendReq>() {
        @Override
        public MsgSendReq createFromParcel(Parcel src) {
            // Reads back the array written by writeToParcel. The object starts from constructor
            // defaults, then readFrom overwrites the fields the bytes contain.
            byte[] data = src.createByteArray();
            JceInputStream core = new JceInputStream();
            core.warp(data);
            MsgSendReq modelObj = new MsgSendReq();
            modelObj.readFrom(core);
            return modelObj;
        }

        @Override
        public MsgSendReq[] newArray(int size) {
            return new MsgSendReq[size];
        }
    };
}
