/*
 * Holds the result of a set-manager request, a return code and an error message, encoded for JCE
 * under tags 0 and 1. writeToParcel and CREATOR only wrap the same JCE bytes in a byte array. A
 * tag change in readFrom or writeTo therefore changes both the wire form and the Parcel form, and
 * the two methods must stay in step.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 设置管理员消息返回
 */
public class SetLantaRenManagerRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * 返回码<br>
     */
    public int iCode = 0;

    /**
     * 错误信息<br>
     */
    public String sErrMsg = "";

    public SetLantaRenManagerRsp() {
        setICode(0);
        setSErrMsg(sErrMsg);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Shallow copy; the clone shares the same message String, which is immutable.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetLantaRenManagerRsp that = (SetLantaRenManagerRsp) o;

        // Fields are compared with JceUtil.equals, and hashCode hashes the same two fields, so
        // equal responses hash alike.
        if (!JceUtil.equals(this.iCode, that.iCode)) return false;
        if (!JceUtil.equals(this.sErrMsg, that.sErrMsg)) return false;

        return true;
    }

    public int getICode() {
        return iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg)});
    }

    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));
        // Unlike the code, the message is read with readString and no current value is passed as a
        // default.
        this.setSErrMsg(_is.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is skipped, so tag 1 is absent from the output; readFrom reads tag 1 as
        // optional, so its absence is allowed.
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _ba = _os.toByteArray();
        out.writeByteArray(_ba);
    }

    public static final Creator<SetLantaRenManagerRsp> CREATOR = new Creator<SetLantaRenManagerRsp>() {
        @Override
        public SetLantaRenManagerRsp createFromParcel(Parcel in) {
            final byte[] _ba = in.createByteArray();
            final JceInputStream jis = new JceInputStream();
            jis.warp(_ba);
            // The instance is made with the no-arg constructor before readFrom runs, so the code
            // stays 0 if tag 0 is absent from the bytes.
            final SetLantaRenManagerRsp _jce = new SetLantaRenManagerRsp();
            _jce.readFrom(jis);
            return _jce;
        }

        @Override
        public SetLantaRenManagerRsp[] newArray(int size) {
            return new SetLantaRenManagerRsp[size];
        }
    };

    public SetLantaRenManagerRsp(int iCode, String sErrMsg) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
    }

    public String className() {
        return "Nimo.SetLantaRenManagerRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.SetLantaRenManagerRsp";
    }
}
