/*
 * A response message with six numbered fields: two integer codes, three nested structs and a
 * message string. It is encoded to and decoded from the JCE format and can travel through an
 * Android Parcel as one byte array. writeTo writes tags 0 to 5 in order, and readFrom reads the
 * same tags back, filling each nested struct from a static template. Any field missing from the
 * input keeps its default. The Parcel methods only wrap writeTo and readFrom, so equal objects
 * always produce equal bytes.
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

public class GetPickMePanelRsp extends JceStruct implements Cloneable, Parcelable {

    public int iErrCode = 0;
    public int iEventState = 0;
    /**
     * This and the next two nested structs may be null. writeTo then leaves out their tags, and
     * readFrom can set them back to null when the tag is absent.
     */
    public PickMeAwardInfo tAwardInfo = null;
    public PickMeGameInfo tGameInfo = null;
    public PickMeRestInfo tRestInfo = null;
    /**
     * Starts as an empty string rather than null, so a new response still writes tag 5. It is left
     * out only after it has been set to null.
     */
    public String sErrMsg = "";

    public GetPickMePanelRsp() {
        setIErrCode(iErrCode);
        setIEventState(iEventState);
        setTAwardInfo(tAwardInfo);
        setTGameInfo(tGameInfo);
        setTRestInfo(tRestInfo);
        setSErrMsg(sErrMsg);
    }

    public GetPickMePanelRsp(int iErrCode, int iEventState, PickMeAwardInfo tAwardInfo, PickMeGameInfo tGameInfo,
                             PickMeRestInfo tRestInfo, String sErrMsg) {
        setIErrCode(iErrCode);
        setIEventState(iEventState);
        setTAwardInfo(tAwardInfo);
        setTGameInfo(tGameInfo);
        setTRestInfo(tRestInfo);
        setSErrMsg(sErrMsg);
    }

    public int getIErrCode() {
        return iErrCode;
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public int getIEventState() {
        return iEventState;
    }

    public void setIEventState(int iEventState) {
        this.iEventState = iEventState;
    }

    public PickMeAwardInfo getTAwardInfo() {
        return tAwardInfo;
    }

    public void setTAwardInfo(PickMeAwardInfo tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public PickMeGameInfo getTGameInfo() {
        return tGameInfo;
    }

    public void setTGameInfo(PickMeGameInfo tGameInfo) {
        this.tGameInfo = tGameInfo;
    }

    public PickMeRestInfo getTRestInfo() {
        return tRestInfo;
    }

    public void setTRestInfo(PickMeRestInfo tRestInfo) {
        this.tRestInfo = tRestInfo;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        GetPickMePanelRsp rsp = (GetPickMePanelRsp) o;
        // Compares the integers first and the nested structs and string after. The nested structs
        // are compared through JceUtil, so a null field equals only another null field.
        boolean bRet = JceUtil.equals(iErrCode, rsp.iErrCode) && JceUtil.equals(iEventState, rsp.iEventState)
                && JceUtil.equals(tAwardInfo, rsp.tAwardInfo) && JceUtil.equals(tGameInfo, rsp.tGameInfo)
                && JceUtil.equals(tRestInfo, rsp.tRestInfo) && JceUtil.equals(sErrMsg, rsp.sErrMsg);
        return bRet;
    }

    public int hashCode() {
        // Six hashes are folded with Arrays.hashCode. For per-field hashes 0, 0, 0, 0, 0 and 5 the
        // result is 31^6 + 5, which wraps around in int arithmetic.
        int[] _hcodeTmp = { JceUtil.hashCode(iErrCode), JceUtil.hashCode(iEventState), JceUtil.hashCode(tAwardInfo),
                JceUtil.hashCode(tGameInfo), JceUtil.hashCode(tRestInfo), JceUtil.hashCode(sErrMsg) };
        int iRet = Arrays.hashCode(_hcodeTmp);
        return iRet;
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException ex) {
        }
        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // The two integers are always written, even when they are zero. The reference fields are
        // written only when they are non-null.
        _os.write(this.iErrCode, 0);
        _os.write(this.iEventState, 1);
        if (this.tAwardInfo != null) {
            _os.write(this.tAwardInfo, 2);
        }
        if (this.tGameInfo != null) {
            _os.write(this.tGameInfo, 3);
        }
        if (this.tRestInfo != null) {
            _os.write(this.tRestInfo, 4);
        }
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 5);
        }
    }

    /**
     * The three templates are shared by all instances and built lazily on the first readFrom call.
     * They only tell the stream which struct class to decode for tags 2, 3 and 4.
     */
    static PickMeAwardInfo cache_tAwardInfo;
    static PickMeGameInfo cache_tGameInfo;
    static PickMeRestInfo cache_tRestInfo;

    public void readFrom(JceInputStream _is) {
        // The read order follows the tag order 0 to 5, as writeTo does. The false argument makes
        // every tag optional, so a truncated message still decodes what it contains.
        setIErrCode(_is.read(this.iErrCode, 0, false));
        setIEventState(_is.read(this.iEventState, 1, false));

        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new PickMeAwardInfo();
        }

        setTAwardInfo((PickMeAwardInfo)_is.read(cache_tAwardInfo, 2, false));

        if (cache_tGameInfo == null) {
            cache_tGameInfo = new PickMeGameInfo();
        }

        setTGameInfo((PickMeGameInfo)_is.read(cache_tGameInfo, 3, false));

        if (cache_tRestInfo == null) {
            cache_tRestInfo = new PickMeRestInfo();
        }

        setTRestInfo((PickMeRestInfo)_is.read(cache_tRestInfo, 4, false));
        // Unlike the integer reads, no default is passed here. A missing tag 5 gives whatever
        // readString returns for an absent optional field.
        setSErrMsg(_is.readString(5, false));
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.iEventState, "iEventState");
        _ds.display(this.tAwardInfo, "tAwardInfo");
        _ds.display(this.tGameInfo, "tGameInfo");
        _ds.display(this.tRestInfo, "tRestInfo");
        _ds.display(this.sErrMsg, "sErrMsg");
    }

    public static final Creator<GetPickMePanelRsp> CREATOR = new Creator<GetPickMePanelRsp>()
    {
        public GetPickMePanelRsp createFromParcel(Parcel in) {
            // Reverses writeToParcel by decoding the single byte array into a fresh instance, so
            // any field absent from the bytes keeps the constructor default.
            byte[] mByte = in.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(mByte);
            GetPickMePanelRsp e = new GetPickMePanelRsp();
            e.readFrom(jis);
            return e;
        }

        public GetPickMePanelRsp[] newArray(int size) {
            return new GetPickMePanelRsp[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The encoded struct is written as one length-prefixed byte array, and createFromParcel reads
     * it back the same way.
     */
    public void writeToParcel(Parcel _parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _parcel.writeByteArray(os.toByteArray());
    }

    public String className() {
        return "Nimo.GetPickMePanelRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetPickMePanelRsp";
    }
}
