/*
 * Carries the result of the lantaRenLiftBan call as an integer code and a text message, and moves
 * it over the Jce wire format and between Android components. writeTo and readFrom fix the layout
 * as tag 0 for the code and tag 1 for the message. writeToParcel and CREATOR reuse that same
 * encoding by packing the Jce bytes into one parcel byte array, so a tag change must be made in
 * both writeTo and readFrom.
 */
package com.dallevex.nimo.mine.personal.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * @Description 语聊房解除封禁请求返回
 */
public class LantaRenLiftBanRsp extends JceStruct implements Cloneable, Parcelable {

    //错误码
    public int iCode = 0;

    //错误信息
    public String sErrMsg = "";

    public LantaRenLiftBanRsp() {
        this.setICode(0);
        // Passes the field to its own setter, so a fresh instance keeps the empty-string message
        // from the field initializer.
        this.setSErrMsg(sErrMsg);
    }

    public LantaRenLiftBanRsp(int iCode, String sErrMsg) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
    }

    public int getICode() {
        return iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }


    /**
     * Two replies are equal only when both are exactly this class and both code and message match,
     * so a subclass instance never equals one of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LantaRenLiftBanRsp lantaRenLiftBanRsp = (LantaRenLiftBanRsp) o;
        return JceUtil.equals(iCode, lantaRenLiftBanRsp.iCode) &&
                JceUtil.equals(sErrMsg, lantaRenLiftBanRsp.sErrMsg);
    }

    /**
     * Combines the same two fields that equals compares, so equal replies hash alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode),
                JceUtil.hashCode(sErrMsg)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {

        }
        return o;
    }



    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iCode, 0);
        // A null message is left out of the stream, so a reader sees tag 1 as absent.
        if (sErrMsg != null) {
            _os.write(sErrMsg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Both tags are read as optional, and the current code is passed as the default for a
        // missing tag 0.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iCode, "iCode");
        _ds.display(sErrMsg, "sErrMsg");
    }

    /**
     * The parcel holds the full Jce encoding from writeTo as a single byte array, which
     * createFromParcel below reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);

        dest.writeByteArray(os.toByteArray());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LantaRenLiftBanRsp> CREATOR = new Creator<LantaRenLiftBanRsp>() {
        @Override
        public LantaRenLiftBanRsp createFromParcel(Parcel source) {
            byte[] buf = source.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(buf);
            LantaRenLiftBanRsp entity = new LantaRenLiftBanRsp();
            entity.readFrom(jis);
            return entity;
        }

        @Override
        public LantaRenLiftBanRsp[] newArray(int size) {
            return new LantaRenLiftBanRsp[size];
        }
    };

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenLiftBanRsp";
    }

    public String className() {
        return "Nimo.LantaRenLiftBanRsp";
    }
}
