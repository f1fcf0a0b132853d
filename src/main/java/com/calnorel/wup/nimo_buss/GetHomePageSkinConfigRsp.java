/*
 * Carries a response of a configJson string, an int code and a message string, mapped to JCE tags
 * 0, 1 and 2. writeTo writes a string only when it is non-null but always writes code. readFrom
 * reads all three tags as optional, in the same order. The Parcel form is the byte array from
 * writeTo, and CREATOR reads it back into a fresh default instance. equals, hashCode and display
 * all cover the same three fields.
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

public class GetHomePageSkinConfigRsp  extends JceStruct implements Cloneable,Parcelable {
    public String configJson = "";

    public int code = (int) 0;

    public String message = "";
    public void setConfigJson(String configJson) {
        this.configJson = configJson;
    }
    public String getConfigJson() {
        return configJson;
    }

    public void setCode(int code) {
        this.code = code;
    }
    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    /**
     * Passing each field's own initial value through its setter leaves the defaults in place: an
     * empty string for both strings and 0 for code.
     */
    public GetHomePageSkinConfigRsp() {
        setConfigJson(this.configJson);
        setCode(this.code);
        setMessage(this.message);
    }
    public String className()
    {
        return "NimoBuss.GetHomePageSkinConfigRsp";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.GetHomePageSkinConfigRsp";
    }
    public GetHomePageSkinConfigRsp(String configJson, int code, String message)
    {
        this.setConfigJson(configJson);
        this.setCode(code);
        this.setMessage(message);
    }
    public Object clone()
    {
        Object o = null;
        try{
            // The copy is shallow, but every field here is a String or an int, so the copy and the
            // original share no mutable state.
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer _ds=new JceDisplayer(sb, level);
        _ds.display(this.configJson, "configJson");
        _ds.display(this.code, "code");
        _ds.display(this.message, "message");
    }

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (null == o || getClass() != o.getClass())
            return false;
        GetHomePageSkinConfigRsp t = (GetHomePageSkinConfigRsp) o;
        // The fields are compared one at a time, and the first mismatch ends the check.
        return (true && JceUtil.equals(this.configJson, t.configJson) && JceUtil.equals(this.code, t.code) && JceUtil.equals(this.message, t.message));
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<GetHomePageSkinConfigRsp> CREATOR = new Creator<GetHomePageSkinConfigRsp>() {
        @Override
        public GetHomePageSkinConfigRsp createFromParcel(Parcel source) {
            byte[] byteData = source.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteData);
            GetHomePageSkinConfigRsp result = new GetHomePageSkinConfigRsp();
            result.readFrom(jceInputStream);
            return result;
        }

        @Override
        public GetHomePageSkinConfigRsp[] newArray(int size) {
            return new GetHomePageSkinConfigRsp[size];
        }
    };

    public int hashCode()
    {
        // Folds the three field hashes as ((31 + h0) * 31 + h1) * 31 + h2; with hashes 1, 2 and 3
        // that gives 32, then 994, then 30817.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.configJson), JceUtil.hashCode(this.code),
                JceUtil.hashCode(this.message)});
    }
    public void readFrom(JceInputStream _is)
    {
        this.setConfigJson(_is.readString(0, false));
        // The current code is passed as the fallback, so when tag 1 is absent a freshly built
        // instance keeps 0.
        this.setCode(_is.read(this.code, 1, false));
        this.setMessage(_is.readString(2, false));
    }
    public void writeTo(JceOutputStream _os)
    {
        // A null string is left out of the stream entirely, so a reader sees that tag as missing
        // rather than empty.
        if (this.configJson != null) {
            _os.write(this.configJson, 0);
        }
        // code is written even when it is 0, so output from writeTo always contains tag 1.
        _os.write(this.code, 1);
        if (this.message != null) {
            _os.write(this.message, 2);
        }
    }
}
