/*
 * Carries a result code, a server message and an optional nested AirRaidEvent, encoded in the JCE
 * format under tags 0, 1 and 2. readFrom decodes the event through a static cache_tEvent instance
 * that is created on first use and shared by all objects of this class. writeTo omits the message
 * and event when they are null. Parcel transport reuses the same encoding as one byte array, and
 * equals and hashCode cover all three fields.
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
 * 获取空气炮状态的返回
 */
public class GetAirRaidEventRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * 返回码
     */
    public int iCode = 0;

    /**
     * 服务器返回信息
     */
    public String sMessage = "";

    /**
     * 当前空气炮信息
     */
    public AirRaidEvent tEvent = null;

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

    public void setTEvent(AirRaidEvent value) {
        this.tEvent = value;
    }

    public AirRaidEvent getTEvent() {
        return tEvent;
    }

    /**
     * Keeps the defaults of iCode 0, an empty sMessage and a null tEvent, so writeTo on a new
     * instance emits tags 0 and 1 only.
     */
    public GetAirRaidEventRsp() {
        setICode(this.iCode);
        setSMessage(this.sMessage);
        setTEvent(this.tEvent);
    }

    public GetAirRaidEventRsp(int iCode, String sMessage, AirRaidEvent tEvent) {
        this.setICode(iCode);
        this.setSMessage(sMessage);
        this.setTEvent(tEvent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GetAirRaidEventRsp> CREATOR = new Creator<GetAirRaidEventRsp>() {
        @Override
        public GetAirRaidEventRsp createFromParcel(Parcel _source) {
            // Decodes the single byte array that writeToParcel produced; the tag numbers in
            // readFrom must match writeTo for this round trip to restore the fields.
            byte[] rawData = _source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            GetAirRaidEventRsp _result = new GetAirRaidEventRsp();
            _result.readFrom(jis);
            return _result;
        }

        @Override
        public GetAirRaidEventRsp[] newArray(int _size) {
            return new GetAirRaidEventRsp[_size];
        }
    };

    @Override
    public void writeToParcel(Parcel _dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        _dest.writeByteArray(_os.toByteArray());
    }

    /**
     * Created lazily in readFrom and then reused by every later decode on any instance; it is
     * passed to read as the struct argument for tag 2.
     */
    static AirRaidEvent cache_tEvent;

    @Override
    public void readFrom(JceInputStream ji) {
        // iCode passes its current value as the fallback for an absent tag 0, while the message is
        // read through readString without one.
        this.setICode(ji.read(this.iCode, 0, false));
        this.setSMessage(ji.readString(1, false));
        if (null == cache_tEvent) {
            cache_tEvent = new AirRaidEvent();
        }
        // The object returned by read is cast back to AirRaidEvent; the event must keep tag 2 both
        // here and in writeTo.
        this.setTEvent((AirRaidEvent) ji.read(cache_tEvent, 2, false));
    }

    @Override
    public void writeTo(JceOutputStream jo) {
        jo.write(this.iCode, 0);
        // A null message and a null event are each skipped, so their tags are simply absent from
        // the output; iCode is always written.
        if (null != this.sMessage) {
            jo.write(this.sMessage, 1);
        }

        if (null != this.tEvent) {
            jo.write(this.tEvent, 2);
        }
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sMessage, "sMessage");
        _ds.display(this.tEvent, "tEvent");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAirRaidEventRsp _t = (GetAirRaidEventRsp) o;
        // The nested event is compared through JceUtil.equals, so the result also depends on how
        // AirRaidEvent defines equality.
        return JceUtil.equals(this.iCode, _t.iCode) &&
                JceUtil.equals(this.sMessage, _t.sMessage)
                && JceUtil.equals(this.tEvent, _t.tEvent);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses produce equal hash
        // codes.
        final int[] _array = { JceUtil.hashCode(this.iCode),
                JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tEvent) };
        return Arrays.hashCode(_array);
    }

    public String fullClassName() {
        return "com.calnorel.wup.airraidbase.GetAirRaidEventRsp";
    }

    public String className() {
        return "Nimo.GetAirRaidEventRsp";
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // A CloneNotSupportedException from super.clone is swallowed, and null is returned
            // instead of a copy.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

}
