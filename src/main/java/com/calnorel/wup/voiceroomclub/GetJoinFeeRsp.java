/*
 * Holds a six-field reply (a status code, an error text and four int amounts) and moves it through
 * the tagged JCE binary format and Android Parcels. writeTo emits the fields under tags 0 to 5,
 * and readFrom reads the same tags back, so the two must change together when a field is added or
 * renumbered. The Parcel path reuses that pair: writeToParcel stores the encoded bytes as one byte
 * array, and CREATOR decodes them into a fresh instance. equals, hashCode and display each walk
 * the same six fields in the same order.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;

import java.util.Arrays;

public class GetJoinFeeRsp extends JceStruct implements Cloneable, android.os.Parcelable {

    /**
     * Field initializers run before this body, so each setter stores the declared default back and
     * the new object holds 0 in every int and an empty sErrMsg.
     */
    public GetJoinFeeRsp() {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setIJoinFee(iJoinFee);
        this.setIMinFee(iMinFee);
        this.setIMaxFee(iMaxFee);
        this.setIRoomOwnerReward(iRoomOwnerReward);
    }

    /**
     * Stores each argument through its setter without checks; a null sErrMsg is kept as is and
     * later left out by writeTo.
     */
    public GetJoinFeeRsp(int iCode, String sErrMsg, int iJoinFee, int iMinFee, int iMaxFee, int iRoomOwnerReward) {
        this.setICode(iCode);
        this.setSErrMsg(sErrMsg);
        this.setIJoinFee(iJoinFee);
        this.setIMinFee(iMinFee);
        this.setIMaxFee(iMaxFee);
        this.setIRoomOwnerReward(iRoomOwnerReward);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // GetJoinFeeRsp, which keeps equals symmetric.
        if (getClass() != obj.getClass())
            return false;
        GetJoinFeeRsp other = (GetJoinFeeRsp) obj;
        return (com.duowan.taf.jce.JceUtil.equals(this.iCode, other.iCode))
                && (com.duowan.taf.jce.JceUtil.equals(this.sErrMsg, other.sErrMsg))
                && (com.duowan.taf.jce.JceUtil.equals(this.iJoinFee, other.iJoinFee))
                && (com.duowan.taf.jce.JceUtil.equals(this.iMinFee, other.iMinFee))
                && (com.duowan.taf.jce.JceUtil.equals(this.iMaxFee, other.iMaxFee))
                && (com.duowan.taf.jce.JceUtil.equals(this.iRoomOwnerReward, other.iRoomOwnerReward));
    }

    @Override
    public int hashCode() {
        // Feeds the per-field hashes, in the order equals compares them, into Arrays.hashCode,
        // which folds them as 31*result+h starting from 1; if all six hashes were 0 the result
        // would be 31^6 = 887503681.
        return Arrays.hashCode(new int[] {
                com.duowan.taf.jce.JceUtil.hashCode(this.iCode),
                com.duowan.taf.jce.JceUtil.hashCode(this.sErrMsg),
                com.duowan.taf.jce.JceUtil.hashCode(this.iJoinFee),
                com.duowan.taf.jce.JceUtil.hashCode(this.iMinFee),
                com.duowan.taf.jce.JceUtil.hashCode(this.iMaxFee),
                com.duowan.taf.jce.JceUtil.hashCode(this.iRoomOwnerReward)});
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Returns whatever super.clone yields; null comes back only when that call throws
            // CloneNotSupportedException.
            o = super.clone();
        } catch (CloneNotSupportedException ce) {
        }
        return o;
    }

    public String className() {
        return "Nimo.GetJoinFeeRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.voiceroomclub.GetJoinFeeRsp";
    }

    /**
     * Tag numbers, not field names, identify values in the stream, so they must match readFrom. A
     * null sErrMsg is skipped; for example, a reply with no message encodes only tags 0, 2, 3, 4
     * and 5.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (null != this.sErrMsg) {
            _os.write(this.sErrMsg, 1);
        }
        _os.write(this.iJoinFee, 2);
        _os.write(this.iMinFee, 3);
        _os.write(this.iMaxFee, 4);
        _os.write(this.iRoomOwnerReward, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag is read with the not-required flag, and the int reads pass the current field
        // value as the default; tag 1 is read as a string without one.
        this.setICode(_is.read(this.iCode, 0, false));
        this.setSErrMsg(_is.readString(1, false));
        this.setIJoinFee(_is.read(this.iJoinFee, 2, false));
        this.setIMinFee(_is.read(this.iMinFee, 3, false));
        this.setIMaxFee(_is.read(this.iMaxFee, 4, false));
        this.setIRoomOwnerReward(_is.read(this.iRoomOwnerReward, 5, false));
    }

    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.sErrMsg, "sErrMsg");
        _ds.display(this.iJoinFee, "iJoinFee");
        _ds.display(this.iMinFee, "iMinFee");
        _ds.display(this.iMaxFee, "iMaxFee");
        _ds.display(this.iRoomOwnerReward, "iRoomOwnerReward");
    }

    public static final Parcelable.Creator<GetJoinFeeRsp> CREATOR =
            new Parcelable.Creator<GetJoinFeeRsp>() {
                @Override
                public GetJoinFeeRsp createFromParcel(Parcel _is) {
                    // Reads the single byte array that writeToParcel wrote, wraps it in a
                    // JceInputStream and fills a newly built default instance through readFrom.
                    byte[] b = _is.createByteArray();
                    JceInputStream is = new JceInputStream();
                    is.warp(b);
                    GetJoinFeeRsp jb = new GetJoinFeeRsp();
                    jb.readFrom(is);
                    return jb;
                }

                @Override
                public GetJoinFeeRsp[] newArray(int size) {
                    return new GetJoinFeeRsp[size];
                }
            };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel content is only a byte array and holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel _os, int flags) {
        // Encodes the struct with writeTo into a fresh stream and writes the bytes as one
        // length-prefixed array; flags is not used.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _os.writeByteArray(os.toByteArray());
    }

    public int iCode = 0;

    public String sErrMsg = "";

    /**
     * 加入当前房间的费用
     */
    public int iJoinFee = 0;

    /**
     * 最小加入成员费用
     */
    public int iMinFee = 0;

    /**
     * 最大加入成员费用
     */
    public int iMaxFee = 0;

    /**
     * 房主分成
     */
    public int iRoomOwnerReward = 0;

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

    public int getIJoinFee() {
        return iJoinFee;
    }

    public void setIJoinFee(int iJoinFee) {
        this.iJoinFee = iJoinFee;
    }

    public int getIMinFee() {
        return iMinFee;
    }

    public void setIMinFee(int iMinFee) {
        this.iMinFee = iMinFee;
    }

    public int getIMaxFee() {
        return iMaxFee;
    }

    public void setIMaxFee(int iMaxFee) {
        this.iMaxFee = iMaxFee;
    }

    public int getIRoomOwnerReward() {
        return iRoomOwnerReward;
    }

    public void setIRoomOwnerReward(int iRoomOwnerReward) {
        this.iRoomOwnerReward = iRoomOwnerReward;
    }

}
