/*
 * Carries a response made of an integer code, a nested EntranceConf and an error message string,
 * encoded in JCE under tags 0, 1 and 2. writeTo always writes the code and skips a null
 * EntranceConf or message. readFrom decodes the nested struct against a static EntranceConf
 * prototype shared by every instance. Parcel support wraps the JCE bytes in one byte array and
 * decodes them into a fresh default instance.
 */
package com.calnorel.wup.entranceconfigservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetEntranceSettingRsp extends JceStruct implements Cloneable, Parcelable  {

    public GetEntranceSettingRsp()
    {
        // iCode is set to 0 twice, and the last two calls reassign the initializer values, null
        // and empty string.
        this.iCode = 0;
        setICode(0);
        setTEntranceConf(tEntranceConf);
        setSErrMsg(sErrMsg);
    }

    public GetEntranceSettingRsp(int iCode, EntranceConf tEntranceConf, String sErrMsg)
    {
        setICode(iCode);
        setTEntranceConf(tEntranceConf);
        setSErrMsg(sErrMsg);
    }

    public String className()
    {
        return "Nimo.GetEntranceSettingRsp";
    }

    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.tEntranceConf, "tEntranceConf");
        _ds.display(this.sErrMsg, "sErrMsg");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means a subclass instance is never equal. The nested EntranceConf
        // is compared through JceUtil.equals.
        if (o == null || getClass() != o.getClass()) return false;

        GetEntranceSettingRsp that = (GetEntranceSettingRsp) o;

        return JceUtil.equals(this.iCode, that.iCode)
                && JceUtil.equals(this.tEntranceConf, that.tEntranceConf)
                && JceUtil.equals(this.sErrMsg, that.sErrMsg);
    }

    public int getICode() {
        return iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public EntranceConf getTEntranceConf() {
        return tEntranceConf;
    }

    @Override
    public int hashCode() {
        int[] arr = new int[3];
        arr[0] = JceUtil.hashCode(iCode);
        arr[1] =  JceUtil.hashCode(tEntranceConf);
        arr[2] = JceUtil.hashCode(sErrMsg);

        // With field hashes h0, h1 and h2, this yields 29791 + 961*h0 + 31*h1 + h2 from the
        // Arrays.hashCode fold, wrapping on overflow.
        return Arrays.hashCode(arr);
    }

    public void readFrom(JceInputStream _is)
    {
        setICode(_is.read(iCode, 0, false));
        // The prototype EntranceConf is created on the first readFrom of any instance and reused
        // afterwards. The decoder uses it to know which struct type tag 1 holds.
        if (null == cache_tEntranceConf) {
            cache_tEntranceConf = new EntranceConf();
        }
        setTEntranceConf((EntranceConf) _is.read(cache_tEntranceConf, 1, false));
        // The message is read by tag alone, so what a missing tag 2 yields comes from
        // JceInputStream rather than from the field's current value.
        setSErrMsg(_is.readString(2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setTEntranceConf(EntranceConf tEntranceConf) {
        this.tEntranceConf = tEntranceConf;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public int iCode = 0;
    static EntranceConf cache_tEntranceConf;
    public EntranceConf tEntranceConf = null;
    public String sErrMsg = "";

    public Object clone()
    {
        Object o = null;
        try {
            // If super.clone() throws CloneNotSupportedException, the exception is dropped and
            // null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.entranceconfigservant.GetEntranceSettingRsp";
    }

    public void writeTo(JceOutputStream _os)
    {
        // Tag 0 is always written, and tags 1 and 2 only when non-null. The numbering must stay
        // aligned with readFrom.
        _os.write(this.iCode, 0);
        if (null != this.tEntranceConf) {
            _os.write(this.tEntranceConf, 1);
        }
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 2);
        }
    }


//////parcelabel interface code//////////////////////////////////////////////
    public static final Creator<GetEntranceSettingRsp> CREATOR = new
            Creator<GetEntranceSettingRsp>() {
                @Override
                public GetEntranceSettingRsp createFromParcel(Parcel parcel) {
                    // Expects the byte array that writeToParcel produced and decodes it into a new
                    // default response.
                    byte[] r = parcel.createByteArray();
                    JceInputStream _is = new JceInputStream();
                    _is.warp(r);
                    GetEntranceSettingRsp _jce = new GetEntranceSettingRsp();
                    _jce.readFrom(_is);
                    return _jce;
                }

                @Override
                public GetEntranceSettingRsp[] newArray(int size) {
                    return new GetEntranceSettingRsp[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Serializes through writeTo and writes the bytes as one array; flags are ignored.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

}
