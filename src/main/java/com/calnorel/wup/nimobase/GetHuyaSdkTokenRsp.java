/*
 * Response message holding a token string, an integer time value, a status code and a message,
 * encoded with JCE under tags 0 to 3 in that order. It is made Parcelable by wrapping those JCE
 * bytes. writeToParcel serialises through writeTo, and CREATOR rebuilds through readFrom on a
 * newly constructed instance, so both methods must agree on each tag and type. No static
 * prototypes are needed, since strings and ints have their own stream read calls.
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

@SuppressWarnings("CanBeFinal")
public class GetHuyaSdkTokenRsp extends JceStruct implements Cloneable, Parcelable {
    public String sHuyaToken = "";
    public int iHuyaTokenTime = 0;
    public int iCode = 0;
    public String sMessage = "";

    public static final Creator<GetHuyaSdkTokenRsp> CREATOR = new Creator< GetHuyaSdkTokenRsp >() {
        @Override
        public GetHuyaSdkTokenRsp createFromParcel(Parcel source) {
            byte[] rawData = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(rawData);
            // The new instance starts with zero ints, and readFrom passes those values to the
            // stream for tags 1 and 2.
            GetHuyaSdkTokenRsp o = new GetHuyaSdkTokenRsp();
            o.readFrom(jis);
            return o;
        }

        @Override
        public GetHuyaSdkTokenRsp[] newArray(int size) {
            return new GetHuyaSdkTokenRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves both strings empty and both ints zero, and readFrom uses those ints as fallbacks, so
     * a new instance reads missing numeric tags as 0.
     */
    public GetHuyaSdkTokenRsp() {
        this.setSHuyaToken("");
        this.setIHuyaTokenTime(this.iHuyaTokenTime);
        this.setICode(this.iCode);
        this.setSMessage(this.sMessage);
    }

    public GetHuyaSdkTokenRsp(String sHuyaToken, int iHuyaTokenTime, int iCode, String sMessage) {
        this.setSHuyaToken(sHuyaToken);
        this.setIHuyaTokenTime(iHuyaTokenTime);
        this.setICode(iCode);
        this.setSMessage(sMessage);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch(CloneNotSupportedException e) {}
        // A failed super.clone yields null instead of an exception.
        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.sHuyaToken, "sHuyaToken");
        jd.display(this.iHuyaTokenTime, "iHuyaTokenTime");
        jd.display(this.iCode, "iCode");
        jd.display(this.sMessage, "sMessage");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetHuyaSdkTokenRsp that = (GetHuyaSdkTokenRsp) o;

        if (!JceUtil.equals(this.sHuyaToken, that.sHuyaToken)) {
            return false;
        }
        // Fields are checked in tag order, and the first mismatch returns false before later
        // fields are examined.
        if (!JceUtil.equals(this.iHuyaTokenTime, that.iHuyaTokenTime)) {
            return false;
        }
        if (!JceUtil.equals(this.iCode, that.iCode)) {
            return false;
        }
        if (!JceUtil.equals(this.sMessage, that.sMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The four hashes combine as ((((31 + a) * 31 + b) * 31 + c) * 31 + d), so reordering this
        // array changes every hash value even though equals is unaffected.
        int[] values = new int[] { JceUtil.hashCode(this.sHuyaToken), JceUtil.hashCode(this.iHuyaTokenTime), JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage) };
        return Arrays.hashCode(values);
    }

    @Override
    public void readFrom(JceInputStream jis) {
        // Ints pass their current value to read, and the stream returns that value when the tag is
        // missing; reading into an instance whose iCode is 5 keeps 5 if tag 2 is absent.
        this.setSHuyaToken(jis.readString(0, false));
        this.setIHuyaTokenTime(jis.read(this.iHuyaTokenTime, 1, false));
        this.setICode(jis.read(this.iCode, 2, false));
        this.setSMessage(jis.readString(3, false));
    }

    public void setSHuyaToken(String sHuyaToken) {
        this.sHuyaToken = sHuyaToken;
    }

    public String getSHuyaToken(){
        return this.sHuyaToken;
    }

    public void setIHuyaTokenTime(int iHuyaTokenTime) {
        this.iHuyaTokenTime = iHuyaTokenTime;
    }

    public int getIHuyaTokenTime(){
        return this.iHuyaTokenTime;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode(){
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage(){
        return this.sMessage;
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        if (this.sHuyaToken != null) {
            jos.write(this.sHuyaToken, 0);
        }
        // Both ints are always written, so tags 1 and 2 appear in every encoding, while a null
        // string drops its tag.
        jos.write(this.iHuyaTokenTime, 1);
        jos.write(this.iCode, 2);
        if (this.sMessage != null) {
            jos.write(this.sMessage, 3);
        }
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetHuyaSdkTokenRsp";
    }

    public String className() {
        return "Nimo.GetHuyaSdkTokenRsp";
    }
}
