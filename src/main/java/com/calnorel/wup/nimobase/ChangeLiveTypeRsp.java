/*
 * Holds nine tagged fields as a JCE struct: a result code and message, room and live ids, a stream
 * name, a list of StreamPushAddr entries, a live type, a key string and an entrance fee. writeTo
 * and readFrom encode and decode these fields under tags 0 to 8 in the same order. The Parcelable
 * path wraps that same byte encoding, so an object crosses an Android Parcel as one JCE byte
 * array. equals, hashCode and display also walk the fields in tag order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ChangeLiveTypeRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template list shared by every instance and built on the first readFrom call. Its one
     * StreamPushAddr element tells the stream which element type to decode for tag 5.
     */
    static ArrayList<StreamPushAddr> cache_vPushAddr;
    /**
     * Used by Android to rebuild instances from a Parcel; see ParcelCreator.
     */
    public static final Creator<ChangeLiveTypeRsp> CREATOR = new ParcelCreator();
    public int iCode = 0;
    public int iLiveType = 0;
    public long lEntranceFee = 0;
    public long lLiveId = 0;
    public long lRoomId = 0;
    public String sErrMsg = "";
    public String sPrivateKey = "";
    public String sStreamName = "";
    public ArrayList<StreamPushAddr> vPushAddr = null;

    static class ParcelCreator implements Creator<ChangeLiveTypeRsp> {
        ParcelCreator() {
        }

        /**
         * Reads the byte array written by writeToParcel, wraps it in a JCE input stream and
         * decodes it into a fresh default-constructed object, so any primitive field absent from
         * the bytes keeps its default.
         */
        public ChangeLiveTypeRsp createFromParcel(Parcel p) {
            byte[] stream = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(stream);
            ChangeLiveTypeRsp _jce_entity = new ChangeLiveTypeRsp();
            _jce_entity.readFrom(_is);
            return _jce_entity;
        }

        public ChangeLiveTypeRsp[] newArray(int size) {
            return new ChangeLiveTypeRsp[size];
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChangeLiveTypeRsp other = (ChangeLiveTypeRsp) o;
        // Fields are compared in tag order and the first mismatch ends the chain with false; all
        // nine must match for true.
        return !JceUtil.equals(this.iCode, other.iCode) ? false : !JceUtil.equals(this.sErrMsg, other.sErrMsg) ? false : !JceUtil.equals(this.lRoomId, other.lRoomId) ? false : !JceUtil.equals(this.sStreamName, other.sStreamName) ? false : !JceUtil.equals(this.lLiveId, other.lLiveId) ? false : !JceUtil.equals(this.vPushAddr, other.vPushAddr) ? false : !JceUtil.equals(this.iLiveType, other.iLiveType) ? false : !JceUtil.equals(this.sPrivateKey, other.sPrivateKey) ? false : JceUtil.equals(this.lEntranceFee, other.lEntranceFee);
    }

    public int hashCode() {
        // Hashes the same nine fields that equals compares, so objects that compare equal also
        // hash equal.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sStreamName), JceUtil.hashCode(this.lLiveId), JceUtil.hashCode(this.vPushAddr), JceUtil.hashCode(this.iLiveType), JceUtil.hashCode(this.sPrivateKey), JceUtil.hashCode(this.lEntranceFee)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException yields null rather than an exception, so callers of
            // clone must handle a null result.
            return null;
        }
    }

    /**
     * Primitive fields are always written, while each string or list is written only when
     * non-null, so a null one leaves its tag absent from the output. The tags here must stay in
     * step with readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.lRoomId, 2);
        if (this.sStreamName != null) {
            _os.write(this.sStreamName, 3);
        }
        _os.write(this.lLiveId, 4);
        if (this.vPushAddr != null) {
            _os.write(this.vPushAddr, 5);
        }
        _os.write(this.iLiveType, 6);
        if (this.sPrivateKey != null) {
            _os.write(this.sPrivateKey, 7);
        }
        _os.write(this.lEntranceFee, 8);
    }

    /**
     * Appends each field with its name to the builder at indent level _level, in tag order.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sStreamName, "sStreamName");
        _ds.display(this.lLiveId, "lLiveId");
        _ds.display(this.vPushAddr, "vPushAddr");
        _ds.display(this.iLiveType, "iLiveType");
        _ds.display(this.sPrivateKey, "sPrivateKey");
        _ds.display(this.lEntranceFee, "lEntranceFee");
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ChangeLiveTypeRsp";
    }

    public String className() {
        return "Nimo.ChangeLiveTypeRsp";
    }

    /**
     * Every tag is read as optional, so a missing tag does not fail the decode. For primitive tags
     * the current field value is passed as the fallback.
     */
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
        setSStreamName(_is.readString(3, false));
        setLLiveId(_is.read(this.lLiveId, 4, false));
        // Builds the shared template list lazily, once; later calls reuse it.
        if (cache_vPushAddr == null) {
            cache_vPushAddr = new ArrayList();
            cache_vPushAddr.add(new StreamPushAddr());
        }
        setVPushAddr((ArrayList) _is.read(cache_vPushAddr, 5, false));
        setILiveType(_is.read(this.iLiveType, 6, false));
        setSPrivateKey(_is.readString(7, false));
        setLEntranceFee(_is.read(this.lEntranceFee, 8, false));
    }

    /**
     * Re-applies each field's initial value through its setter, leaving vPushAddr null until it is
     * set or decoded.
     */
    public ChangeLiveTypeRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setLRoomId(this.lRoomId);
        setSStreamName(this.sStreamName);
        setLLiveId(this.lLiveId);
        setVPushAddr(this.vPushAddr);
        setILiveType(this.iLiveType);
        setSPrivateKey(this.sPrivateKey);
        setLEntranceFee(this.lEntranceFee);
    }

    /**
     * Stores each argument as given through its setter, the list by reference, with no null
     * checks.
     */
    public ChangeLiveTypeRsp(int iCode, String sErrMsg, long lRoomId, String sStreamName, long lLiveId, ArrayList<StreamPushAddr> vPushAddr, int iLiveType, String sPrivateKey, long lEntranceFee) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
        setLRoomId(lRoomId);
        setSStreamName(sStreamName);
        setLLiveId(lLiveId);
        setVPushAddr(vPushAddr);
        setILiveType(iLiveType);
        setSPrivateKey(sPrivateKey);
        setLEntranceFee(lEntranceFee);
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setSStreamName(String sStreamName) {
        this.sStreamName = sStreamName;
    }

    public String getSStreamName() {
        return this.sStreamName;
    }

    public void setLLiveId(long lLiveId) {
        this.lLiveId = lLiveId;
    }

    public long getLLiveId() {
        return this.lLiveId;
    }

    public void setVPushAddr(ArrayList<StreamPushAddr> vPushAddr) {
        this.vPushAddr = vPushAddr;
    }

    public ArrayList<StreamPushAddr> getVPushAddr() {
        return this.vPushAddr;
    }

    public void setILiveType(int iLiveType) {
        this.iLiveType = iLiveType;
    }

    public int getILiveType() {
        return this.iLiveType;
    }

    public void setSPrivateKey(String sPrivateKey) {
        this.sPrivateKey = sPrivateKey;
    }

    public String getSPrivateKey() {
        return this.sPrivateKey;
    }

    public void setLEntranceFee(long lEntranceFee) {
        this.lEntranceFee = lEntranceFee;
    }

    public long getLEntranceFee() {
        return this.lEntranceFee;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Serialises through writeTo and stores the result as one byte array, the form
     * createFromParcel expects; flags is not used.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
}
