/*
 * Holds the reply to the reward request: a result code, an error message and a coin count, encoded
 * as JCE tags 0, 1 and 2. It uses the same Parcelable scheme as the request: writeToParcel stores
 * the writeTo bytes as one array, and CREATOR decodes that array through readFrom into a fresh
 * instance. The two int fields are always written, and only the message can be left out of the
 * encoding.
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

public class GetNoticePermissionRewardRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Decodes the single byte array written by writeToParcel into a new reply, so both ends depend
     * on the same tag layout.
     */
    public static final Parcelable.Creator<GetNoticePermissionRewardRsp> CREATOR = new Parcelable.Creator<GetNoticePermissionRewardRsp>() {

        public GetNoticePermissionRewardRsp createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetNoticePermissionRewardRsp getNoticePermissionRewardRsp = new GetNoticePermissionRewardRsp();
            getNoticePermissionRewardRsp.readFrom(jceInputStream);
            return getNoticePermissionRewardRsp;
        }

        public GetNoticePermissionRewardRsp[] newArray(int size) {
            return new GetNoticePermissionRewardRsp[size];
        }
    };
    public int iCode;
    public int iCoin;
    public String sErrMsg;

    public String className() {
        return "Nimo.GetNoticePermissionRewardRsp";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetNoticePermissionRewardRsp";
    }

    /**
     * Defaults are code 0, an empty message and coin 0; on an instance built by CREATOR, these are
     * the int values that stay in place when tag 0 or tag 2 is missing.
     */
    public GetNoticePermissionRewardRsp() {
        this.iCode = 0;
        this.sErrMsg = "";
        this.iCoin = 0;
        setICode(this.iCode);
        setSErrMsg(this.sErrMsg);
        setICoin(this.iCoin);
    }

    /**
     * The fields are reset first and then set from the arguments; a null errMsg stays null and is
     * left out by writeTo.
     */
    public GetNoticePermissionRewardRsp(int code, String errMsg, int coin) {
        this.iCode = 0;
        this.sErrMsg = "";
        this.iCoin = 0;
        setICode(code);
        setSErrMsg(errMsg);
        setICoin(coin);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetNoticePermissionRewardRsp getNoticePermissionRewardRsp = (GetNoticePermissionRewardRsp) obj;
        return JceUtil.equals(this.iCode, getNoticePermissionRewardRsp.iCode) && JceUtil.equals(this.sErrMsg, getNoticePermissionRewardRsp.sErrMsg) && JceUtil.equals(this.iCoin, getNoticePermissionRewardRsp.iCoin);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg), JceUtil.hashCode(this.iCoin)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sErrMsg, "sErrMsg");
        jceDisplayer.display(this.iCoin, "iCoin");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        setSErrMsg(jceInputStream.readString(1, false));
        setICoin(jceInputStream.read(this.iCoin, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        if (this.sErrMsg != null) {
            jceOutputStream.write(this.sErrMsg, 1);
        }
        jceOutputStream.write(this.iCoin, 2);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public String getSErrMsg() {
        return this.sErrMsg;
    }

    public void setSErrMsg(String sErrMsg) {
        this.sErrMsg = sErrMsg;
    }

    public int getICoin() {
        return this.iCoin;
    }

    public void setICoin(int iCoin) {
        this.iCoin = iCoin;
    }
}
