/*
 * Carries a result code and a server message, and encodes them in the JCE format under tags 0 and
 * 1. Parcel transport reuses that encoding: writeToParcel runs writeTo and stores the bytes as one
 * array, and CREATOR decodes that array through readFrom into a fresh instance. Because of this,
 * the tag numbers in writeTo and readFrom must stay in step. equals and hashCode cover the same
 * two fields.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 创建空气炮
 */
public class AirRaidStartRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * 返回码
     */
    public int iCode = 0;

    /**
     * 服务器返回信息
     */
    public String sMessage = "";

    public void setICode(int value) {
        this.iCode = value;
    }

    public int getICode() {
        return iCode;
    }

    public void setSMessage(String value) {
        this.sMessage = value;
    }

    public String getSMessage() {
        return sMessage;
    }

    /**
     * Re-applies the field initializers through the setters, so a new instance holds iCode 0 and
     * an empty sMessage until readFrom or a setter changes them.
     */
    public AirRaidStartRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
    }

    public AirRaidStartRsp(int iCode, String sMessage) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AirRaidStartRsp> CREATOR = new Creator<AirRaidStartRsp>() {
        @Override
        public AirRaidStartRsp createFromParcel(Parcel _source) {
            // The whole struct travels as a single byte array, matching the one writeByteArray
            // call in writeToParcel; readFrom then fills the fresh default instance.
            byte[] rawData = _source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            AirRaidStartRsp _result = new AirRaidStartRsp();
            _result.readFrom(jis);
            return _result;
        }

        @Override
        public AirRaidStartRsp[] newArray(int _size) {
            return new AirRaidStartRsp[_size];
        }
    };

    @Override
    public void writeToParcel(Parcel _dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _dest.writeByteArray(_os.toByteArray());
    }

    @Override
    public void readFrom(JceInputStream ji) {
        // The current iCode is passed as the value read returns when the optional tag 0 is absent;
        // for a default instance that is 0.
        this.setICode(ji.read(this.iCode, 0, false));
        this.setSMessage(ji.readString(1, false));
    }

    @Override
    public void writeTo(JceOutputStream jo) {
        jo.write(this.iCode, 0);
        // A null message is left out rather than written, so tag 1 is simply absent on the wire;
        // iCode has no null state and is always written.
        if (null != this.sMessage) {
            jo.write(this.sMessage, 1);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass rather than instanceof means a subclass instance never equals
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AirRaidStartRsp _t = (AirRaidStartRsp) o;
        return JceUtil.equals(this.iCode, _t.iCode) &&
                JceUtil.equals(this.sMessage, _t.sMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        final int[] _array = { JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage) };
        return Arrays.hashCode(_array);
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.AirRaidStartRsp";
    }

    public String className() {
        return "Nimo.AirRaidStartRsp";
    }

    @Override
    public Object clone() {
        Object o = null;
        // If super.clone throws CloneNotSupportedException, the exception is swallowed and null is
        // returned instead of a copy.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

}
