/*
 * Carries a recommended-game response in the JCE format, with a response code, a message and a
 * GameHallInfo struct under tags 0 to 2. readFrom and writeTo handle the tags in the same
 * ascending order. Parcelable support reuses that encoding: writeToParcel stores the writeTo bytes
 * as one byte array, and CREATOR decodes them back with readFrom. The static cache field is shared
 * across instances and serves only as the type template for tag 2.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.gamehallbase.GameHallInfo;

import java.util.Arrays;

public class GetRecommendGameRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Created on the first readFrom call and reused afterwards, purely as the decoding template
     * for tag 2.
     */
    static GameHallInfo cache_tGameInfo;

    // 响应码;
    public int iCode = 0;

    // 返回消息;
    public String sMessage = "";

    // 游戏信息;
    public GameHallInfo tGameInfo = null;

    /**
     * Starts with code 0, an empty message and a null tGameInfo.
     */
    public GetRecommendGameRsp() {
        setICode(iCode);
        setSMessage(sMessage);
        setTGameInfo(tGameInfo);
    }

    public GetRecommendGameRsp(int iCode, String sMessage, GameHallInfo tGameInfo) {
        setICode(iCode);
        setSMessage(sMessage);
        setTGameInfo(tGameInfo);
    }

    /**
     * The copy is shallow: tGameInfo is shared with the original object. If the exception is
     * thrown, null is returned.
     */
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
    public void display(StringBuilder format, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(format, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.sMessage, "sMessage");
        jceDisplayer.display(this.tGameInfo, "tGameInfo");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass equality makes subclasses unequal to this type.
        if (null == o || this.getClass() != o.getClass())
            return false;

        GetRecommendGameRsp t = (GetRecommendGameRsp) o;
        return (JceUtil.equals(this.iCode, t.iCode))
                && (JceUtil.equals(this.sMessage, t.sMessage))
                && (JceUtil.equals(this.tGameInfo, t.tGameInfo));
    }

    public int getICode() {
        return this.iCode;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public GameHallInfo getTGameInfo() {
        return this.tGameInfo;
    }

    @Override
    public int hashCode() {
        // Three slots in the same order as equals, combined by Arrays.hashCode.
        int[] arr = new int[3];

        arr[0] = JceUtil.hashCode(this.iCode);
        arr[1] = JceUtil.hashCode(this.sMessage);
        arr[2] = JceUtil.hashCode(this.tGameInfo);
        return Arrays.hashCode(arr);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current code serves as the fallback when tag 0 is absent.
        setICode(jceInputStream.read(this.iCode, 0, false));

        setSMessage(jceInputStream.readString(1, false));

        if (cache_tGameInfo == null) {
            cache_tGameInfo = new GameHallInfo();
        }
        // The template fixes the type; the decoded value returned by read becomes tGameInfo.
        setTGameInfo((GameHallInfo) jceInputStream.read(cache_tGameInfo, 2, false));
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public void setTGameInfo(GameHallInfo tGameInfo) {
        this.tGameInfo = tGameInfo;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The code is always written, even when zero, while the message and game info below are
        // skipped when null.
        jceOutputStream.write(this.iCode, 0);

        if (null != this.sMessage) {
            jceOutputStream.write(this.sMessage, 1);
        }

        if (null != this.tGameInfo) {
            jceOutputStream.write(this.tGameInfo, 2);
        }
    }

    public String className() {
        return "Nimo.GetRecommendGameRsp";
    }

    /**
     * Returns the unprefixed name, whereas className includes a prefix.
     */
    public String fullClassName() {
        return "GetRecommendGameRsp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo, so the parcel holds exactly the JCE bytes. The flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    public static final Creator<GetRecommendGameRsp> CREATOR = new Creator<GetRecommendGameRsp>() {
        @Override
        public GetRecommendGameRsp createFromParcel(Parcel parcel) {
            // The byte array written by writeToParcel is wrapped by warp and decoded into a new
            // instance by readFrom.
            byte[] temp = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(temp);
            GetRecommendGameRsp data = new GetRecommendGameRsp();
            data.readFrom(is);
            return data;
        }

        @Override
        public GetRecommendGameRsp[] newArray(int size) {
            return new GetRecommendGameRsp[size];
        }
    };
}
