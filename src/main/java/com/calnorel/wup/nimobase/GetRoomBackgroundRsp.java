/*
 * Holds a response made of a result code, a message string and a nested UserRoomBackgroundInfo,
 * and converts it to and from the Jce tagged binary form under tags 0, 1 and 2. readFrom and
 * writeTo are the only paths between fields and bytes, and the Parcelable methods reuse them, so
 * an Android Parcel carries the struct as one Jce-encoded byte array. The nested background is
 * decoded against a static template that all instances share and that is built on the first read.
 * equals, hashCode and display all walk the same three fields in tag order.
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

/**
 * 获取房间背景信息
 */
public class GetRoomBackgroundRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * 错误码
     */
    public int iCode;

    /**
     * 错误码描述
     */
    public String sMessage;

    /**
     * 获取房间背景信息
     */
    public UserRoomBackgroundInfo tRoomBackground;

    /**
     * A fresh instance has code 0, an empty message and no background.
     */
    public GetRoomBackgroundRsp() {
        this.iCode = 0;
        this.sMessage = "";
        this.tRoomBackground = null;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public int getICode() {
        return this.iCode;
    }

    public void setSMessage(String sMessage) {
        this.sMessage = sMessage;
    }

    public String getSMessage() {
        return this.sMessage;
    }

    public void setTRoomBackground(UserRoomBackgroundInfo tRoomBackground) {
        this.tRoomBackground = tRoomBackground;
    }

    public UserRoomBackgroundInfo getTRoomBackground() {
        return this.tRoomBackground;
    }

    /**
     * Fields are first reset to the no-argument defaults and then overwritten through the setters,
     * so the arguments are stored as given, null included.
     */
    public GetRoomBackgroundRsp(int iCode, String sMessage, UserRoomBackgroundInfo tRoomBackground) {
        this.iCode = 0;
        this.sMessage = "";
        this.tRoomBackground = null;
        setICode(iCode);
        setSMessage(sMessage);
        setTRoomBackground(tRoomBackground);
    }

    public String className() {
        return "Nimo.GetRoomBackgroundRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetRoomBackgroundRsp";
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the message string and the nested
     * background object with the original. The catch branch cannot run while the class implements
     * Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.iCode, "iCode");
        displayer.display(this.sMessage, "sMessage");
        displayer.display(this.tRoomBackground, "tRoomBackground");
    }

    /**
     * Only an object of exactly the same runtime class can match, so a subclass instance never
     * compares equal; the three fields are then compared with JceUtil.equals and all must match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            GetRoomBackgroundRsp other = (GetRoomBackgroundRsp) obj;
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.sMessage, other.sMessage) ? false : JceUtil.equals(this.tRoomBackground, other.tRoomBackground));
        } else {
            return false;
        }
    }

    /**
     * Hashes the same three fields that equals compares, so equal structs get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[] {JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.tRoomBackground)});
    }

    public void readFrom(JceInputStream is) {
        // The current iCode is passed as the fallback, so a stream without tag 0 leaves the field
        // unchanged, which is 0 on a fresh instance.
        this.setICode(is.read(this.iCode, 0, false));
        this.setSMessage(is.readString(1, false));
        // The template only tells the stream which struct type to decode at tag 2. It is built
        // once and then reused by every instance.
        if (cache_tRoomBackground == null) {
            cache_tRoomBackground = new UserRoomBackgroundInfo();
        }

        this.setTRoomBackground((UserRoomBackgroundInfo) is.read(cache_tRoomBackground, 2, false));
    }

    /**
     * Shared by all instances and left null until the first readFrom call.
     */
    static UserRoomBackgroundInfo cache_tRoomBackground;

    /**
     * Tags must match readFrom. iCode is always written, while a null message or a null background
     * is skipped, so its tag is absent from the output.
     */
    public void writeTo(JceOutputStream os) {
        os.write(this.iCode, 0);
        if (this.sMessage != null) {
            os.write(this.sMessage, 1);
        }

        if (this.tRoomBackground != null) {
            os.write(this.tRoomBackground, 2);
        }

    }

    /**
     * Rebuilds the struct from the byte array that writeToParcel wrote: it wraps the bytes in a
     * Jce stream and runs readFrom on a fresh instance.
     */
    public static final Parcelable.Creator<GetRoomBackgroundRsp> CREATOR = new Parcelable.Creator<GetRoomBackgroundRsp>() {
        @Override
        public GetRoomBackgroundRsp createFromParcel(Parcel source) {
            byte[] data = source.createByteArray();
            JceInputStream bis = new JceInputStream();
            bis.warp(data);
            GetRoomBackgroundRsp jceStruct = new GetRoomBackgroundRsp();
            jceStruct.readFrom(bis);
            return jceStruct;
        }

        @Override
        public GetRoomBackgroundRsp[] newArray(int size) {
            return new GetRoomBackgroundRsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds only the Jce encoding, so anything writeTo leaves out, such as a null
        // background, is also absent after unparcelling.
        JceOutputStream bos = new JceOutputStream();
        writeTo(bos);
        dest.writeByteArray(bos.toByteArray());
    }
}
