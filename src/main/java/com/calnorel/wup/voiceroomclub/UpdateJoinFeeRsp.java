/*
 * Returns the outcome of a join-fee update: a return code (tag 0), an error message (tag 1) and
 * the resulting fee (tag 2), as a JCE struct that is also Parcelable. readFrom and writeTo must
 * use the same tags. writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes
 * them into a new instance, so both forms share one layout.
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
 * 更新房间接入门槛返回
 */
public class UpdateJoinFeeRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * 返回码<br>
     */
    public int iCode = 0;

    /**
     * 错误信息<br>
     */
    public String sErrMsg = "";

    /**
     * 接入门槛<br>
     */
    public int iJoinFee = 0;

    public UpdateJoinFeeRsp() {
        // All three fields are set through their setters; the message and fee are passed their own
        // initial values, so the message stays "" and the fee stays 0.
        setICode(0);
        setSErrMsg(sErrMsg);
        setIJoinFee(iJoinFee);
    }

    @Override
    public Object clone() {
        Object o = null;
        // Shallow copy; the String message is shared, but Strings are immutable and the other
        // fields are primitives.
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }


    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
        _os.display(this.iJoinFee, "iJoinFee");
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UpdateJoinFeeRsp that = (UpdateJoinFeeRsp) o;

        if (!JceUtil.equals(this.iCode, that.iCode)) return false;
        if (!JceUtil.equals(this.sErrMsg, that.sErrMsg)) return false;
        if (!JceUtil.equals(this.iJoinFee, that.iJoinFee)) return false;

        return true;
    }

    public int getICode() {
        return iCode;
    }

    public int getIJoinFee() {
        return iJoinFee;
    }

    public String getSErrMsg() {
        return sErrMsg;
    }

    public int hashCode() {
        // Combines per-field hashes of the same three fields equals compares.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg), JceUtil.hashCode(iJoinFee)});
    }

    public void readFrom(JceInputStream _is) {
        this.setICode(_is.read(this.iCode, 0, false));

        // The message uses readString, with no default passed in; the two int fields fall back to
        // their current values when their tags are absent.
        this.setSErrMsg(_is.readString(1, false));

        this.setIJoinFee(_is.read(this.iJoinFee, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIJoinFee(int iJoinFee) {
        this.iJoinFee = iJoinFee;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // A null message is left out while tags 0 and 2 are still written; because fields are
        // found by tag rather than position, the fee at tag 2 still reads back correctly.
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.iJoinFee, 2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        final JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        final byte[] _ba = _os.toByteArray();
        out.writeByteArray(_ba);
    }

    public static final Creator<UpdateJoinFeeRsp> CREATOR = new Creator<UpdateJoinFeeRsp>() {
        @Override
        public UpdateJoinFeeRsp createFromParcel(Parcel in) {
            // The byte array must be the one written by writeToParcel; it is wrapped in a new
            // input stream and decoded into a fresh instance.
            final byte[] _ba = in.createByteArray();
            final JceInputStream jis = new JceInputStream();
            jis.warp(_ba);
            final UpdateJoinFeeRsp _jce = new UpdateJoinFeeRsp();
            _jce.readFrom(jis);
            return _jce;
        }

        @Override
        public UpdateJoinFeeRsp[] newArray(int size) {
            return new UpdateJoinFeeRsp[size];
        }
    };

    /**
     * No checks are made; a null message is accepted here and simply omitted when written.
     */
    public UpdateJoinFeeRsp(int iCode, String sErrMsg, int iJoinFee) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setIJoinFee(iJoinFee);
    }

    public String className() {
        return "Nimo.UpdateJoinFeeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.UpdateJoinFeeRsp";
    }
}
