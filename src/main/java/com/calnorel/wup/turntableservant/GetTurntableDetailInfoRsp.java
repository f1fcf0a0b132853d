/*
 * Carries the reply to a turntable detail request: an integer result code, a message string and a
 * nested TurntableDetailInfo, at JCE tags 0, 1 and 2. writeTo and readFrom must agree on these
 * tags. writeToParcel and CREATOR wrap the same JCE encoding in a single Parcel byte array. The
 * static cache_tDetailInfo is built once by readFrom and serves as the type template for the
 * nested struct.
 */
package com.calnorel.wup.turntableservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetTurntableDetailInfoRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * This is shared by all instances. readFrom fills it in on first use, so it stays null until a
     * response is decoded.
     */
    static TurntableDetailInfo cache_tDetailInfo;
    // 返回值
    public int iErrCode = 0;
    // 返回错误信息
    public String sErrMsg = "";
    // 转盘详情信息
    public TurntableDetailInfo tDetailInfo = null;

    /**
     * A new response starts with code 0, an empty message and no detail info.
     */
    public GetTurntableDetailInfoRsp () {
        setIErrCode(iErrCode);
        setSErrMsg(sErrMsg);
        setTDetailInfo(tDetailInfo);
    }
    public int getIErrCode() {
        return iErrCode;
    }
    public void setIErrCode(int _iErrCode) {
        iErrCode = _iErrCode;
    }
    public String getSErrMsg() {
        return sErrMsg;
    }
    public void setSErrMsg(String _sErrMsg) {
        sErrMsg = _sErrMsg;
    }
    public TurntableDetailInfo getTDetailInfo() {
        return tDetailInfo;
    }
    public void setTDetailInfo(TurntableDetailInfo _tDetailInfo) {
        tDetailInfo = _tDetailInfo;
    }


    public GetTurntableDetailInfoRsp (
        int iErrCode,
        String sErrMsg,
        TurntableDetailInfo tDetailInfo) {
        setIErrCode(iErrCode);
        setSErrMsg(sErrMsg);
        setTDetailInfo(tDetailInfo);
    }

    public String className() {
        return "Nimo.GetTurntableDetailInfoRsp";
    }
    public String fullClassName() {
        return "com.calnorel.wup.turntableservant.GetTurntableDetailInfoRsp";
    }

    /**
     * Only iErrCode is always written. A null message or null detail info leaves tag 1 or tag 2
     * out of the output entirely, and the optional reads in readFrom accept that.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(iErrCode, 0);
        if (null != sErrMsg) _os.write(sErrMsg, 1);
        if (null != tDetailInfo) _os.write(tDetailInfo, 2);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iErrCode, "iErrCode");
        _ds.display(sErrMsg, "sErrMsg");
        _ds.display(tDetailInfo, "tDetailInfo");
    }

    /**
     * All three fields must match. The message and the detail info are compared through
     * JceUtil.equals, and hashCode mixes the same three fields in the same order.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GetTurntableDetailInfoRsp other = (GetTurntableDetailInfoRsp) o;

        return (
            JceUtil.equals(iErrCode, other.iErrCode) &&
            JceUtil.equals(sErrMsg, other.sErrMsg) &&
            JceUtil.equals(tDetailInfo, other.tDetailInfo) );
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{
            JceUtil.hashCode(iErrCode),
            JceUtil.hashCode(sErrMsg),
            JceUtil.hashCode(tDetailInfo) });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The copy is shallow: the clone shares the original's TurntableDetailInfo object and message
     * string.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // It's impossible for this exception to be thrown.
        }
        return o;
    }
    public static final Parcelable.Creator<GetTurntableDetailInfoRsp> CREATOR = new Parcelable.Creator<GetTurntableDetailInfoRsp>() {

    public GetTurntableDetailInfoRsp createFromParcel(Parcel source) {
        byte[] bytes = source.createByteArray();
        JceInputStream jis = new JceInputStream();
        jis.warp(bytes);
        GetTurntableDetailInfoRsp item = new GetTurntableDetailInfoRsp();
        item.readFrom(jis);
        return item;
    }

    public GetTurntableDetailInfoRsp[] newArray(int size) {
        return new GetTurntableDetailInfoRsp[size];
    }};

    /**
     * The whole struct goes into one byte array, which CREATOR reads back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jos = new JceOutputStream();
        this.writeTo(jos);
        dest.writeByteArray(jos.toByteArray());
    }

    /**
     * The message is read with readString and no fallback value, unlike the other two fields,
     * which pass a current value or the template. The cache is created just before its read, so
     * tag 2 always has a template.
     */
    public void readFrom(JceInputStream _is) {
        this.setIErrCode(_is.read(iErrCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        if (null == cache_tDetailInfo) {
            cache_tDetailInfo = new TurntableDetailInfo();
        }
        this.setTDetailInfo((TurntableDetailInfo)_is.read(cache_tDetailInfo, 2, false));
    }

}
