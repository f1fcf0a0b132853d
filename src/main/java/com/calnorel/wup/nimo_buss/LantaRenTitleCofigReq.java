/*
 * Carries a request to set a new title for a room, along with a shared base parameter, and
 * converts it to and from the tagged JCE binary form. writeTo emits baseParam, roomId and newTitle
 * under tags 0, 1 and 2. readFrom reads them back from the same tags, so the two methods must
 * change together. Parcelable support reuses that encoding: writeToParcel stores the JCE bytes as
 * one byte array, and CREATOR rebuilds an instance by decoding those bytes through readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * 房间标题设置
 */
public class LantaRenTitleCofigReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Template instance handed to the stream when decoding tag 0. It is static, so every instance
     * of this class shares it, and readFrom creates it on first use.
     */
    static BaseParam baseParamCache;

    //基本参数
    public BaseParam baseParam = null;
    //房间id
    public long roomId = 0;
    //新标题
    public String newTitle = "";


    public LantaRenTitleCofigReq() {
        setBaseParam(null);
        setRoomId(roomId);
        setNewTitle(newTitle);
    }

    public LantaRenTitleCofigReq(BaseParam baseParam, long roomId, String newTitle) {
        setBaseParam(baseParam);
        setRoomId(roomId);
        setNewTitle(newTitle);
    }

    public String className() {
        return "NimoBuss.LantaRenTitleCofigReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LantaRenTitleCofigReq";
    }

    public Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, so this returns a shallow copy, and the catch branch
            // is not reached; the copy shares the same BaseParam object rather than a copy of it.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.newTitle, "newTitle");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LantaRenTitleCofigReq lantaRenTitleCofigReq = (LantaRenTitleCofigReq) o;
        // The negated chain yields true only when all three fields match. For example, an equal
        // roomId and title with a different baseParam gives false.
        return !JceUtil.equals(this.baseParam, lantaRenTitleCofigReq.baseParam) || !JceUtil.equals(this.roomId, lantaRenTitleCofigReq.roomId) || !JceUtil.equals(this.newTitle, lantaRenTitleCofigReq.newTitle) ? false : true;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getNewTitle() {
        return this.newTitle;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests get equal hash
        // codes.
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.newTitle)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (baseParamCache == null) {
            baseParamCache = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(baseParamCache, 0, false));
        // The current roomId is passed as the fallback for a missing tag 1, so reading into a
        // fresh object leaves it at 0. The title read is given no such fallback value.
        setRoomId(jceInputStream.read(this.roomId, 1, false));
        setNewTitle(jceInputStream.readString(2, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setNewTitle(String newTitle) {
        this.newTitle = newTitle;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object fields are skipped, so their tags are absent from the output, while roomId
        // is always written.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.roomId, 1);
        if (this.newTitle != null) {
            jceOutputStream.write(this.newTitle, 2);
        }
    }

    @Override
     public int describeContents () {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        // Stores the whole JCE encoding as one byte array; createFromParcel reads it back with
        // createByteArray and decodes it through readFrom.
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<LantaRenTitleCofigReq> CREATOR = new Parcelable.Creator<LantaRenTitleCofigReq>() {
        @Override
        public LantaRenTitleCofigReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            LantaRenTitleCofigReq temp = new LantaRenTitleCofigReq();
            temp.readFrom(jceInputStream);
            return temp;
        }

        @Override
        public LantaRenTitleCofigReq[] newArray(int size) {
            return new LantaRenTitleCofigReq[size];
        }
    };
}
