/*
 * Holds a response made of an int code and a message string and moves it through the JCE tagged
 * binary format, with tag 0 for the code and tag 1 for the message. The Parcelable side serializes
 * through writeTo into one byte array, and CREATOR rebuilds the object with readFrom. The tag
 * numbers in those two methods must therefore match.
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

public class LantaRenLiftBanRsp extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<LantaRenLiftBanRsp> CREATOR = new Creator<LantaRenLiftBanRsp>() {
        @Override
        public LantaRenLiftBanRsp createFromParcel(Parcel parcel) {
            // Decodes the array stored by writeToParcel into a new instance, so fields whose tags
            // are missing keep their constructor defaults.
            byte[] buff = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buff);
            LantaRenLiftBanRsp data = new LantaRenLiftBanRsp();
            data.readFrom(jceInputStream);
            return data;
        }

        @Override
        public LantaRenLiftBanRsp[] newArray(int size) {
            return new LantaRenLiftBanRsp[size];
        }
    };
    public int iCode = 0;
    public String sErrMsg = "";

    /**
     * Routes the initial values through the setters, leaving iCode at 0 and sErrMsg empty.
     */
    public LantaRenLiftBanRsp() {
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
    }

    public LantaRenLiftBanRsp(int iCode, String sErrMsg) {
        setICode(iCode);
        setSErrMsg(sErrMsg);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException ce) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int l) {
        JceDisplayer _os = new JceDisplayer(sb, l);
        _os.display(this.iCode, "iCode");
        _os.display(this.sErrMsg, "sErrMsg");
    }

    /**
     * The getClass test, rather than instanceof, means a subclass instance never compares equal.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass())
            return false;
        LantaRenLiftBanRsp t = (LantaRenLiftBanRsp) o;
        return JceUtil.equals(this.iCode, t.iCode) &&
                JceUtil.equals(this.sErrMsg, t.sErrMsg);
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    /**
     * With two fields, Arrays.hashCode returns (31 + h0) * 31 + h1; for example, hashes 5 and 7
     * give 36 * 31 + 7 = 1123.
     */
    @Override
    public int hashCode() {
        int[] fieldHashes = new int[2];
        fieldHashes[0] = JceUtil.hashCode(this.iCode);
        fieldHashes[1] = JceUtil.hashCode(this.sErrMsg);
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * readString takes no fallback value. So unlike iCode, which keeps its current value when tag
     * 0 is absent, sErrMsg is replaced by whatever the stream yields for a missing tag 1.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        setICode(_is.read(this.iCode, 0, false));
        setSErrMsg(_is.readString(1, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        // Skipping a null message leaves tag 1 absent, which readFrom accepts as optional.
        if (this.sErrMsg != null) {
            _os.write(this.sErrMsg, 1);
        }
    }

    public String className() {
        return "Nimo.LantaRenLiftBanRsp";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LantaRenLiftBanRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        dest.writeByteArray(jceOutputStream.toByteArray());
    }
}
