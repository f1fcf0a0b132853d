/*
 * Holds a reply made of an int code, a message string and a PKRankInfo, and converts it to and
 * from JCE bytes. writeTo puts the fields under tags 0 to 2, and readFrom reads them back by the
 * same tags, so the two methods must change together. Parcel transport reuses that encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR rebuilds an instance by
 * wrapping that array and calling readFrom.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.pkbase.PKRankInfo;

import java.util.Arrays;

public class GetPKRankInfoRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public String sMessage = "";
    public PKRankInfo tPKRankInfo = null;
    /**
     * Template passed to the reader so it knows tag 2 decodes as a PKRankInfo; it is static,
     * created on the first readFrom and shared by every instance.
     */
    static PKRankInfo cachePKRankInfo;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // The whole struct travels as one byte array, so createFromParcel must read it back with
        // createByteArray and not field by field.
        dest.writeByteArray(os.toByteArray());
    }

    public static final Parcelable.Creator<GetPKRankInfoRsp> CREATOR = new Parcelable.Creator<GetPKRankInfoRsp>() {
        @Override
        public GetPKRankInfoRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream jceIS = new JceInputStream();
            // The stream has to be given the bytes through warp before readFrom, or there is
            // nothing for it to decode.
            jceIS.warp(data);
            GetPKRankInfoRsp tmp = new GetPKRankInfoRsp();
            tmp.readFrom(jceIS);
            return tmp;
        }

        @Override
        public GetPKRankInfoRsp[] newArray(int size) {
            return new GetPKRankInfoRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public GetPKRankInfoRsp() {
        // Runs each declared default (0, empty string, null) through its setter, so a new instance
        // keeps exactly those values.
        this.setICode(this.iCode);

        this.setSMessage(this.sMessage);

        this.setTPKRankInfo(this.tPKRankInfo);

    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // impossible
        }
        // Null is returned only if super.clone throws, because the catch swallows the exception.
        return o;
    }

    public String className() {
        return "Nimo.GetPKRankInfoRsp";
    }

    public String fullClassName() {
        return "GetPKRankInfoRsp";
    }

    // 获取排行榜接口返回码
    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    // 返回的错误信息
    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    // PK排行榜的信息
    public void setTPKRankInfo(PKRankInfo tPKRankInfo) {
        this.tPKRankInfo = tPKRankInfo;
    }

    public PKRankInfo getTPKRankInfo() {
        return this.tPKRankInfo;
    }

    public GetPKRankInfoRsp(int iCode, String sMessage, PKRankInfo tPKRankInfo) {
        this.setICode(iCode);

        this.setSMessage(sMessage);

        this.setTPKRankInfo(tPKRankInfo);

    }

    @Override
    public void writeTo(JceOutputStream _os) {

        // iCode is always written, while sMessage and tPKRankInfo are written only when non-null.
        // A null field is therefore absent from the bytes rather than encoded as empty.
        _os.write(this.iCode, 0);
        if (null != this.sMessage) {
            _os.write(this.sMessage, 1);
        }

        if (null != this.tPKRankInfo) {
            _os.write(this.tPKRankInfo, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {

        // Tags and types must match writeTo: 0 int, 1 string, 2 PKRankInfo. Each read passes
        // false, so an absent tag is not treated as required.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSMessage(_is.readString(1, false));

        if (null == cachePKRankInfo) {
            cachePKRankInfo = new PKRankInfo();
        }
        this.setTPKRankInfo((PKRankInfo) _is.read(cachePKRankInfo, 2, false));

    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);

        _ds.display(this.iCode, "iCode");

        _ds.display(this.sMessage, "sMessage");

        _ds.display(this.tPKRankInfo, "tPKRankInfo");

    }

    @Override
    public boolean equals(Object _o) {
        if (this == _o)
            return true;
        if (_o == null || getClass() != _o.getClass())
            return false;
        GetPKRankInfoRsp _t = (GetPKRankInfoRsp) _o;

        // Needs the exact same class, so a subclass instance is never equal. All three fields are
        // compared, the same three that hashCode uses, which keeps the two methods consistent.
        return JceUtil.equals(this.iCode, _t.iCode) && JceUtil.equals(this.sMessage, _t.sMessage)
                && JceUtil.equals(this.tPKRankInfo, _t.tPKRankInfo);
    }

    @Override
    public int hashCode() {
        final int[] _paras = new int[3];
        _paras[0] = JceUtil.hashCode(this.iCode);

        _paras[1] = JceUtil.hashCode(this.sMessage);

        _paras[2] = JceUtil.hashCode(this.tPKRankInfo);

        // Arrays.hashCode folds the field hashes as 31*(31*(31+h0)+h1)+h2, so the order of the
        // array entries affects the result.
        return Arrays.hashCode(_paras);
    }

}
