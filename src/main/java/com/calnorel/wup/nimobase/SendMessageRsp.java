/*
 * Holds the fields of one reply and converts it to and from the JCE tagged binary format, binding
 * its nine fields to tags 0 to 8. readFrom must read each field under the same tag that writeTo
 * writes it with. writeToParcel and CREATOR carry the encoded bytes through an Android Parcel as
 * one byte array, decoding into a new default instance. equals, hashCode and display cover the
 * same nine fields.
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
import java.util.HashMap;
import java.util.Map;

public class SendMessageRsp extends JceStruct
        implements Cloneable, Parcelable {
    /**
     * Tag 0. Like the other int fields, it is always written, even when zero.
     */
    public int iStatus = 0;
    /**
     * Tag 1. It is left out of the encoding when null and decoded through the shared cache_tNotice
     * template.
     */
    public MessageNotice tNotice = null;
    public int reason = 0;

    public int retTime = 0;

    /**
     * Tag 4. An empty string is still written; only null is skipped.
     */
    public String illWord = "";
    public int iLimitTime = 0;

    public int iCode = 0;

    public String sErrorMsg = "";

    /**
     * Tag 8, the last tag: a map of strings to strings, left out when null.
     */
    public Map<String, String> mExtraData = null;

    /**
     * Re-assigns each field its initializer value through the setters, giving the blank state that
     * CREATOR decodes into.
     */
    public SendMessageRsp() {
        setIStatus(this.iStatus);
        setTNotice(this.tNotice);
        setReason(this.reason);
        setRetTime(this.retTime);
        setIllWord(this.illWord);
        setILimitTime(this.iLimitTime);
        setICode(this.iCode);
        setSErrorMsg(this.sErrorMsg);
        setMExtraData(this.mExtraData);
    }

    /**
     * Stores each argument as given; no copies or null checks are made.
     */
    public SendMessageRsp(int iStatus, MessageNotice tNotice, int reason, int retTime, String illWord, int iLimitTime, int iCode, String sErrorMsg, Map<String, String> mExtraData) {
        setIStatus(iStatus);
        setTNotice(tNotice);
        setReason(reason);
        setRetTime(retTime);
        setIllWord(illWord);
        setILimitTime(iLimitTime);
        setICode(iCode);
        setSErrorMsg(sErrorMsg);
        setMExtraData(mExtraData);
    }

    /**
     * Writes in ascending tag order. Null object fields are skipped, so their tags are absent on
     * decode.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iStatus, 0);
        if (this.tNotice != null) {
            _os.write(this.tNotice, 1);
        }
        _os.write(this.reason, 2);
        _os.write(this.retTime, 3);
        if (this.illWord != null) {
            _os.write(this.illWord, 4);
        }
        _os.write(this.iLimitTime, 5);
        _os.write(this.iCode, 6);
        if (this.sErrorMsg != null) {
            _os.write(this.sErrorMsg, 7);
        }
        if (this.mExtraData != null) {
            _os.write(this.mExtraData, 8);
        }
    }

    public String className() {
        return "Nimo.SendMessageRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SendMessageRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iStatus, "iStatus");
        _ds.display(this.tNotice, "tNotice");
        _ds.display(this.reason, "reason");
        _ds.display(this.retTime, "retTime");
        _ds.display(this.illWord, "illWord");
        _ds.display(this.iLimitTime, "iLimitTime");
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrorMsg, "sErrorMsg");
        _ds.display(this.mExtraData, "mExtraData");
    }

    /**
     * Requires the exact same class and compares all nine fields with JceUtil.equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;
        SendMessageRsp other = (SendMessageRsp) obj;
        return (JceUtil.equals(this.iStatus, other.iStatus)) && (JceUtil.equals(this.tNotice, other.tNotice)) && (JceUtil.equals(this.reason, other.reason)) && (JceUtil.equals(this.retTime, other.retTime)) && (JceUtil.equals(this.illWord, other.illWord)) && (JceUtil.equals(this.iLimitTime, other.iLimitTime)) && (JceUtil.equals(this.iCode, other.iCode)) && (JceUtil.equals(this.sErrorMsg, other.sErrorMsg)) && (JceUtil.equals(this.mExtraData, other.mExtraData));
    }

    /**
     * Built from the same nine fields as equals, so equal replies hash alike.
     */
    public int hashCode() {
        int[] fieldHashes = {JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.tNotice), JceUtil.hashCode(this.reason), JceUtil.hashCode(this.retTime), JceUtil.hashCode(this.illWord), JceUtil.hashCode(this.iLimitTime), JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrorMsg), JceUtil.hashCode(this.mExtraData)};
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * Yields null rather than throwing if the superclass copy raises CloneNotSupportedException.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * All tags are read as optional. Int fields pass their current value as the fallback, and the
     * two strings are read with readString.
     */
    public void readFrom(JceInputStream _is) {
        setIStatus(_is.read(this.iStatus, 0, false));
        // The template is created on first use and shared by every instance afterwards.
        if (cache_tNotice == null) {
            cache_tNotice = new MessageNotice();
        }
        setTNotice((MessageNotice) _is.read(cache_tNotice, 1, false));
        setReason(_is.read(this.reason, 2, false));
        setRetTime(_is.read(this.retTime, 3, false));
        setIllWord(_is.readString(4, false));
        setILimitTime(_is.read(this.iLimitTime, 5, false));
        setICode(_is.read(this.iCode, 6, false));
        setSErrorMsg(_is.readString(7, false));
        // A single empty-string entry tells the reader the key and value types of the map at tag
        // 8.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            String templateKey = "";
            String templateValue = "";
            cache_mExtraData.put(templateKey, templateValue);
        }
        setMExtraData((Map) _is.read(cache_mExtraData, 8, false));
    }

    /**
     * Ignores flags and stores the JCE encoding as one byte array, which createByteArray in
     * CREATOR reads back.
     */
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public MessageNotice getTNotice() {
        return this.tNotice;
    }

    public void setTNotice(MessageNotice tNotice) {
        this.tNotice = tNotice;
    }

    public int getReason() {
        return this.reason;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public int getRetTime() {
        return this.retTime;
    }

    public void setRetTime(int retTime) {
        this.retTime = retTime;
    }

    public String getIllWord() {
        return this.illWord;
    }

    public void setIllWord(String illWord) {
        this.illWord = illWord;
    }

    public int getILimitTime() {
        return this.iLimitTime;
    }

    public void setILimitTime(int iLimitTime) {
        this.iLimitTime = iLimitTime;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrorMsg() {
        return this.sErrorMsg;
    }

    public void setSErrorMsg(String sErrorMsg) {
        this.sErrorMsg = sErrorMsg;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    /**
     * Keeps the caller's map reference rather than a copy.
     */
    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    /**
     * Static templates used only by readFrom for decoding; they are not part of any instance's
     * state.
     */
    static MessageNotice cache_tNotice;
    static Map<String, String> cache_mExtraData;
    public static final Parcelable.Creator<SendMessageRsp> CREATOR = new Parcelable.Creator<SendMessageRsp>() {
        // Unwraps the byte array, feeds it to a JceInputStream and fills a new default reply with
        // readFrom.
        public SendMessageRsp createFromParcel(Parcel _in) {
            byte[] data = _in.createByteArray();
            JceInputStream _is = new JceInputStream();

            _is.warp(data);
            SendMessageRsp _jce_struct = new SendMessageRsp();

            _jce_struct.readFrom(_is);

            return _jce_struct;
        }

        public SendMessageRsp[] newArray(int size) {
            return new SendMessageRsp[size];
        }
    };
}
