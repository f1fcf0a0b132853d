/*
 * Holds a response made of an error code, a PickMeDetailInfo payload and an error message. It is
 * serialized as a JCE struct and can also be passed as an Android Parcelable. writeTo and readFrom
 * agree on tags 0, 1 and 2. The Parcelable methods put the writeTo bytes into a parcel, and
 * CREATOR decodes them through readFrom into a fresh instance. A static template supplies the
 * payload type at read time.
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

public class GetPickMeDetailInfoRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * iErrCode defaults to 0 and sErrMsg to an empty string, so an unset response still writes
     * both of them. Only tPMDetailInfo starts as null.
     */
    public int iErrCode = 0;
    public PickMeDetailInfo tPMDetailInfo = null;
    public String sErrMsg = "";

    public GetPickMeDetailInfoRsp() {
        setIErrCode(iErrCode);
        setTPMDetailInfo(tPMDetailInfo);
        setSErrMsg(sErrMsg);
    }

    public GetPickMeDetailInfoRsp(int iErrCode, PickMeDetailInfo tPMDetailInfo, String sErrMsg) {
        setIErrCode(iErrCode);
        setTPMDetailInfo(tPMDetailInfo);
        setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.GetPickMeDetailInfoRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPickMeDetailInfoRsp";
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public PickMeDetailInfo getTPMDetailInfo() {
        return this.tPMDetailInfo;
    }

    public void setTPMDetailInfo(PickMeDetailInfo tPMDetailInfo) {
        this.tPMDetailInfo = tPMDetailInfo;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetPickMeDetailInfoRsp t = (GetPickMeDetailInfoRsp) o;
        // Two responses match only when the code, the payload and the message all match under
        // JceUtil.equals.
        return (JceUtil.equals(this.iErrCode, t.iErrCode)) && (JceUtil.equals(this.tPMDetailInfo, t.tPMDetailInfo)) && (JceUtil.equals(this.sErrMsg, t.sErrMsg));
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.tPMDetailInfo),
                JceUtil.hashCode(this.sErrMsg)});
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    /**
     * A null payload or a null message drops tag 1 or tag 2 from the output. The error code at tag
     * 0 is written in every case.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        if (this.tPMDetailInfo != null) {
            _os.write(this.tPMDetailInfo, 1);
        }
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 2);
        }
    }

    /**
     * Built on the first readFrom and kept for all instances, it only tells the stream which
     * struct type to decode at tag 1.
     */
    static PickMeDetailInfo cache_tPMDetailInfo = null;

    public void readFrom(JceInputStream _is) {
        // Reads follow the same tag order as writeTo: code, then payload, then message.
        setIErrCode(_is.read(this.iErrCode, 0, false));
        if (cache_tPMDetailInfo == null) {
            cache_tPMDetailInfo = new PickMeDetailInfo();
        }
        setTPMDetailInfo((PickMeDetailInfo) _is.read(cache_tPMDetailInfo, 1, false));
        setSErrMsg(_is.readString(2, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.tPMDetailInfo, "tPMDetailInfo");
        _ds.display(this.sErrMsg, "sErrMsg");
    }

    /**
     * flags is ignored. The parcel holds a single byte array whose length is set by the JCE
     * output.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream _oos = new JceOutputStream();
        writeTo(_oos);
        _os.writeByteArray(_oos.toByteArray());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GetPickMeDetailInfoRsp> CREATOR = new Parcelable.Creator<GetPickMeDetailInfoRsp>() {
        // Decoding goes through readFrom on a default-constructed instance, so any tag absent from
        // the bytes keeps its default.
        public GetPickMeDetailInfoRsp createFromParcel(Parcel _is) {
            byte[] _data = _is.createByteArray();
            JceInputStream _ois = new JceInputStream();
            _ois.warp(_data);
            GetPickMeDetailInfoRsp _out = new GetPickMeDetailInfoRsp();
            _out.readFrom(_ois);
            return _out;
        }

        public GetPickMeDetailInfoRsp[] newArray(int size) {
            return new GetPickMeDetailInfoRsp[size];
        }
    };
}
