/*
 * Describes a media stream by four ints (width, height, frame rate and bandwidth) and two strings
 * (video and audio codec names), with JCE encoding under tags 0 to 5 and Android Parcel transfer
 * built on that encoding. Both constructors and readFrom route every value through the setters,
 * while writeTo, equals, hashCode and display read the fields directly. writeToParcel and
 * CREATOR.createFromParcel form a pair: the first writes a single JCE byte array, and the second
 * decodes it into a default instance through readFrom. Field order is the same across encoding,
 * comparison, hashing and display.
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

public class StreamInfo extends JceStruct implements Cloneable, Parcelable {
    public int iWidth = 0;
    public int iHeight = 0;
    public int iFrameRate = 0;
    public int iBandWidth = 0;
    public String sVideoCode = "";
    public String sAudioCode = "";

    public StreamInfo() {
        // Each setter receives the field's own initializer value, so a default instance ends with
        // zeros and empty strings.
        setIWidth(this.iWidth);
        setIHeight(this.iHeight);
        setIFrameRate(this.iFrameRate);
        setIBandWidth(this.iBandWidth);
        setSVideoCode(this.sVideoCode);
        setSAudioCode(this.sAudioCode);
    }

    public StreamInfo(int iWidth, int iHeight, int iFrameRate, int iBandWidth, String sVideoCode, String sAudioCode) {
        setIWidth(iWidth);
        setIHeight(iHeight);
        setIFrameRate(iFrameRate);
        setIBandWidth(iBandWidth);
        setSVideoCode(sVideoCode);
        setSAudioCode(sAudioCode);
    }

    public String fullClassName() {
        // Both names are fixed literals, not built from getClass(), so moving or renaming the Java
        // class leaves them unchanged.
        return "com.calnorel.wup.nimobase.StreamInfo";
    }

    public String className() {
        return "Nimo.StreamInfo";
    }

    public int getIWidth() {
        return this.iWidth;
    }

    public void setIWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int getIHeight() {
        return this.iHeight;
    }

    public void setIHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public int getIFrameRate() {
        return this.iFrameRate;
    }

    public void setIFrameRate(int iFrameRate) {
        this.iFrameRate = iFrameRate;
    }

    public int getIBandWidth() {
        return this.iBandWidth;
    }

    public void setIBandWidth(int iBandWidth) {
        this.iBandWidth = iBandWidth;
    }

    public String getSVideoCode() {
        return this.sVideoCode;
    }

    public void setSVideoCode(String sVideoCode) {
        this.sVideoCode = sVideoCode;
    }

    public String getSAudioCode() {
        return this.sAudioCode;
    }

    public void setSAudioCode(String sAudioCode) {
        this.sAudioCode = sAudioCode;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The ints are always written, and tags 0 to 3 rise in field order. Each must stay paired
        // with the same number in readFrom, or decoded values land in the wrong field.
        jceOutputStream.write(this.iWidth, 0);
        jceOutputStream.write(this.iHeight, 1);
        jceOutputStream.write(this.iFrameRate, 2);
        jceOutputStream.write(this.iBandWidth, 3);
        // A null codec string is skipped, so its tag (4 or 5) is absent from the bytes rather than
        // encoded as an empty string.
        String videoCode = this.sVideoCode;
        if (videoCode != null) {
            jceOutputStream.write(videoCode, 4);
        }
        if (this.sAudioCode != null) {
            jceOutputStream.write(this.sAudioCode, 5);
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // For each int, the current field value is passed as the fallback for an absent optional
        // tag. For example, bytes without tag 2 leave iFrameRate at 0 on a fresh object.
        setIWidth(jceInputStream.read(this.iWidth, 0, false));
        setIHeight(jceInputStream.read(this.iHeight, 1, false));
        setIFrameRate(jceInputStream.read(this.iFrameRate, 2, false));
        setIBandWidth(jceInputStream.read(this.iBandWidth, 3, false));
        setSVideoCode(jceInputStream.readString(4, false));
        setSAudioCode(jceInputStream.readString(5, false));
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        StreamInfo streamInfo = (StreamInfo) obj;
        return JceUtil.equals(this.iWidth, streamInfo.iWidth) && JceUtil.equals(this.iHeight, streamInfo.iHeight) && JceUtil.equals(this.iFrameRate, streamInfo.iFrameRate) && JceUtil.equals(this.iBandWidth, streamInfo.iBandWidth) && JceUtil.equals(this.sVideoCode, streamInfo.sVideoCode) && JceUtil.equals(this.sAudioCode, streamInfo.sAudioCode);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the six parts by starting from 1, then for each part multiplying
        // by 31 and adding it, so the result depends on part order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iWidth), JceUtil.hashCode(this.iHeight), JceUtil.hashCode(this.iFrameRate), JceUtil.hashCode(this.iBandWidth), JceUtil.hashCode(this.sVideoCode), JceUtil.hashCode(this.sAudioCode)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iWidth, "iWidth");
        jceDisplayer.display(this.iHeight, "iHeight");
        jceDisplayer.display(this.iFrameRate, "iFrameRate");
        jceDisplayer.display(this.iBandWidth, "iBandWidth");
        jceDisplayer.display(this.sVideoCode, "sVideoCode");
        jceDisplayer.display(this.sAudioCode, "sAudioCode");
    }

    @Override // java.lang.Object
    public Object clone() {
        Object copy = null;
        try {
            // The shallow copy from Object.clone shares the two codec String instances with the
            // original.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            // returns null
        }
        return copy;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<StreamInfo> CREATOR = new Parcelable.Creator<StreamInfo>() {

        @Override
        public StreamInfo[] newArray(int size) {
            return new StreamInfo[size];
        }

        @Override
        public StreamInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decoding into a default instance means any int field missing from the bytes keeps
            // its default of 0.
            StreamInfo streamInfo = new StreamInfo();
            streamInfo.readFrom(jceInputStream);
            return streamInfo;
        }
    };
}
