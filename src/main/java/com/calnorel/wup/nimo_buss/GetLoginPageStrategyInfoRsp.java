/*
 * Holds a numeric code, a message, a group string and two int type fields, encoded as JCE tags 0
 * to 4 in that order. It has no nested struct, so readFrom needs no prototype and keeps no static
 * state. For Parcel transfer, writeToParcel stores the JCE bytes from writeTo as one byte array,
 * and CREATOR decodes that array with readFrom into a new instance. Tags must match across writeTo
 * and readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetLoginPageStrategyInfoRsp extends JceStruct implements Cloneable, Parcelable {

    public int code = 0;
    public String message = "";
    public String group = "";
    public int countryType = 0;
    public int loginPageType = 0;

    /**
     * Each setter gets its initializer, so a new instance has all three ints at 0 and both strings
     * empty.
     */
    public GetLoginPageStrategyInfoRsp() {
        setCode(this.code);
        setMessage(this.message);
        setGroup(this.group);
        setCountryType(this.countryType);
        setLoginPageType(this.loginPageType);
    }


    /**
     * If super.clone throws CloneNotSupportedException, null is returned.
     */
    public Object clone()
    {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public String className() {
        return "NimoBuss.GetLoginPageStrategyInfoRsp";
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.code, "code");
        _ds.display(this.message, "message");
        _ds.display(this.group, "group");
        _ds.display(this.countryType, "countryType");
        _ds.display(this.loginPageType, "loginPageType");
    }

    /**
     * Needs the exact same class. All five fields are then compared with JceUtil.equals, so a null
     * string equals only another null.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetLoginPageStrategyInfoRsp that = (GetLoginPageStrategyInfoRsp) o;

        return (JceUtil.equals(this.code, that.code))
                && (JceUtil.equals(this.message, that.message))
                && (JceUtil.equals(this.group, that.group))
                && (JceUtil.equals(this.countryType, that.countryType))
                && (JceUtil.equals(this.loginPageType, that.loginPageType))
                && true;
    }

    /**
     * Combines the hashes of the same five fields that equals checks, in the same order.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.code),
                JceUtil.hashCode(this.message),
                JceUtil.hashCode(this.group),
                JceUtil.hashCode(this.countryType),
                JceUtil.hashCode(this.loginPageType),
        });
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetLoginPageStrategyInfoRsp";
    }

    /**
     * flags is not used. The Parcel carries only the byte array from writeTo.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }

    /**
     * The three ints are always written, even when 0. message and group are written only when not
     * null, so a null message leaves tag 1 out of the stream.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.code, 0);
        if (this.message != null) {
            _os.write(this.message, 1);
        }
        if (this.group != null) {
            _os.write(this.group, 2);
        }
        _os.write(this.countryType, 3);
        _os.write(this.loginPageType, 4);
    }

    /**
     * Every tag is optional. A missing int tag keeps the field's current value, which is 0 on an
     * instance built by the default constructor.
     */
    public void readFrom(JceInputStream _is) {
        setCode(_is.read(this.code, 0, false));
        setMessage(_is.readString(1, false));
        setGroup(_is.readString(2, false));
        setCountryType(_is.read(this.countryType, 3, false));
        setLoginPageType(_is.read(this.loginPageType, 4, false));
    }

    /**
     * Stores the five values unchanged. A null string here is later skipped by writeTo.
     */
    public GetLoginPageStrategyInfoRsp(int code, String message, String group, int countryType, int loginPageType) {
        setCode(code);
        setMessage(message);
        setGroup(group);
        setCountryType(countryType);
        setLoginPageType(loginPageType);
    }

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getGroup() {
        return this.group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getCountryType() {
        return this.countryType;
    }

    public void setCountryType(int countryType) {
        this.countryType = countryType;
    }

    public int getLoginPageType() {
        return this.loginPageType;
    }

    public void setLoginPageType(int loginPageType) {
        this.loginPageType = loginPageType;
    }

    /**
     * Reads back the single byte array from writeToParcel, wraps it in a JceInputStream and
     * decodes it into a default-constructed object.
     */
    public static final Creator<GetLoginPageStrategyInfoRsp> CREATOR = new Creator<GetLoginPageStrategyInfoRsp>() {
        @Override
        public GetLoginPageStrategyInfoRsp createFromParcel(Parcel source) {
            byte[] rspByte = source.createByteArray();

            JceInputStream _is = new JceInputStream();
            _is.warp(rspByte);

            GetLoginPageStrategyInfoRsp _jceStruct = new GetLoginPageStrategyInfoRsp();
            _jceStruct.readFrom(_is);
            return _jceStruct;
        }

        @Override
        public GetLoginPageStrategyInfoRsp[] newArray(int size) {
            return new GetLoginPageStrategyInfoRsp[size];
        }
    };
}
