/*
 * Response with an integer code at JCE tag 0 and a message at tag 1, shaped like the ban response.
 * writeTo and readFrom define the encoding. writeToParcel stores those bytes as one array, and
 * CREATOR decodes them back into a new default instance, so both paths share one format.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class LantaRenLiftBanRsp extends JceStruct implements Cloneable,Parcelable {
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Starts with iCode at 0 and an empty message.
     */
    public LantaRenLiftBanRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public LantaRenLiftBanRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    /**
     * Shallow copy through Object.clone. Because the class is Cloneable, the catch never runs.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(this.iCode, "iCode");
        jd.display(this.sErrMsg, "sErrMsg");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LantaRenLiftBanRsp lantaRenLiftBanRsp = (LantaRenLiftBanRsp) o;
        return JceUtil.equals(this.iCode, lantaRenLiftBanRsp.iCode) &&
                JceUtil.equals(this.sErrMsg, lantaRenLiftBanRsp.sErrMsg);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * Yields 31*(31+h0)+h1 over the two fields that equals compares.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg)});
    }

    /**
     * Only iCode is given a fallback, which is its current value. sErrMsg takes whatever
     * readString returns for tag 1, with no default supplied.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public String className() {
        return "Nimo.LantaRenLiftBanRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenLiftBanRsp";
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // Skips tag 1 when sErrMsg is null, so the message is absent from the bytes.
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream outputStream = new JceOutputStream();
        writeTo(outputStream);
        byte[] bytes = outputStream.toByteArray();
        dest.writeByteArray(bytes);
    }

    public static final Creator<LantaRenLiftBanRsp> CREATOR = new Creator<LantaRenLiftBanRsp>() {
        @Override
        public LantaRenLiftBanRsp[] newArray(int size) {
            return new LantaRenLiftBanRsp[size];
        }

        @Override
        public LantaRenLiftBanRsp createFromParcel(Parcel source) {
            // Mirrors writeToParcel: the one byte array is wrapped in a JCE stream and decoded
            // into a new default instance.
            byte[] bytes = source.createByteArray();
            JceInputStream inputStream = new JceInputStream();
            inputStream.warp(bytes);
            LantaRenLiftBanRsp rsp = new LantaRenLiftBanRsp();
            rsp.readFrom(inputStream);
            return rsp;
        }
    };
}
