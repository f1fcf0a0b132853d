/*
 * Carries four integer bounds (minimum and maximum width and height) and moves them between two
 * encodings. writeTo and readFrom handle the JCE tagged format. For Android Parcels, writeToParcel
 * stores the whole JCE encoding as one byte array, and CREATOR rebuilds an instance by feeding
 * that array back through readFrom. Both paths depend on the same tags: 0 for iMinWidth, 1 for
 * iMinHeight, 2 for iMaxWidth and 3 for iMaxHeight. Values are stored as given, with no check that
 * a minimum stays below its maximum.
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
 *贴纸相关限制
 */
public class LiveStickerLimit extends JceStruct implements Cloneable, Parcelable {
    /**
     * Mirrors writeToParcel: at the read position the Parcel must hold the single byte array that
     * method produced.
     */
    public static final Parcelable.Creator<LiveStickerLimit> CREATOR = new Parcelable.Creator<LiveStickerLimit>() {
        public LiveStickerLimit createFromParcel(Parcel parcel) {
            // createByteArray reads the length-prefixed array written by writeByteArray. The JCE
            // stream then decodes it into a freshly constructed instance, so any tag missing from
            // the bytes keeps its zero default.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            LiveStickerLimit liveStickerLimit = new LiveStickerLimit();
            liveStickerLimit.readFrom(jceInputStream);
            return liveStickerLimit;
        }

        public LiveStickerLimit[] newArray(int size) {
            return new LiveStickerLimit[size];
        }
    };
    /**
     * Zeroes all four bounds through the setters; CREATOR relies on this no-argument form before
     * calling readFrom.
     */
    public LiveStickerLimit() {
        this.iMinWidth = 0;
        this.iMinHeight = 0;
        this.iMaxWidth = 0;
        this.iMaxHeight = 0;
        setIMinWidth(this.iMinWidth);
        setIMinHeight(this.iMinHeight);
        setIMaxWidth(this.iMaxWidth);
        setIMaxHeight(this.iMaxHeight);
    }

    /**
     * Stores the four arguments unchecked, in min-then-max order, matching tags 0 to 3.
     */
    public LiveStickerLimit(int iMinWidth, int iMinHeight, int iMaxWidth, int iMaxHeight) {
        this.iMinWidth = 0;
        this.iMinHeight = 0;
        this.iMaxWidth = 0;
        this.iMaxHeight = 0;
        setIMinWidth(iMinWidth);
        setIMinHeight(iMinHeight);
        setIMaxWidth(iMaxWidth);
        setIMaxHeight(iMaxHeight);
    }

    public String className() {
        return "Nimo.LiveStickerLimit";
    }

    @Override // com.duowan.taf.jce.JceStruct
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iMinWidth, "iMinWidth");
        jceDisplayer.display(this.iMinHeight, "iMinHeight");
        jceDisplayer.display(this.iMaxWidth, "iMaxWidth");
        jceDisplayer.display(this.iMaxHeight, "iMaxHeight");
    }

    @Override // com.duowan.taf.jce.JceStruct
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LiveStickerLimit liveStickerLimit = (LiveStickerLimit) obj;
        // Compares all four bounds. For example, (10, 20, 300, 400) equals another limit with
        // those values but differs from (10, 20, 300, 401).
        return JceUtil.equals(this.iMinWidth, liveStickerLimit.iMinWidth) && JceUtil.equals(this.iMinHeight, liveStickerLimit.iMinHeight) && JceUtil.equals(this.iMaxWidth, liveStickerLimit.iMaxWidth) && JceUtil.equals(this.iMaxHeight, liveStickerLimit.iMaxHeight);
    }

    public String fullClassName() {
        return "com.duowan.Nimo.LiveStickerLimit";
    }

    public int getIMaxHeight() {
        return this.iMaxHeight;
    }

    public int getIMaxWidth() {
        return this.iMaxWidth;
    }

    public int getIMinHeight() {
        return this.iMinHeight;
    }

    public int getIMinWidth() {
        return this.iMinWidth;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public int hashCode() {
        // Hashes the same four fields that equals compares, in the same order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iMinWidth), JceUtil.hashCode(this.iMinHeight), JceUtil.hashCode(this.iMaxWidth), JceUtil.hashCode(this.iMaxHeight)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is optional, with the current value as its default. A stream holding only tags
        // 0 and 1 therefore leaves iMaxWidth and iMaxHeight unchanged.
        setIMinWidth(jceInputStream.read(this.iMinWidth, 0, false));
        setIMinHeight(jceInputStream.read(this.iMinHeight, 1, false));
        setIMaxWidth(jceInputStream.read(this.iMaxWidth, 2, false));
        setIMaxHeight(jceInputStream.read(this.iMaxHeight, 3, false));
    }

    public void setIMaxHeight(int iMaxHeight) {
        this.iMaxHeight = iMaxHeight;
    }

    public void setIMaxWidth(int iMaxWidth) {
        this.iMaxWidth = iMaxWidth;
    }

    public void setIMinHeight(int iMinHeight) {
        this.iMinHeight = iMinHeight;
    }

    public void setIMinWidth(int iMinWidth) {
        this.iMinWidth = iMinWidth;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // All four ints are always written, in ascending tag order. For LiveStickerLimit(10, 20,
        // 300, 400), the stream carries 10 under tag 0, 20 under tag 1, 300 under tag 2 and 400
        // under tag 3.
        jceOutputStream.write(this.iMinWidth, 0);
        jceOutputStream.write(this.iMinHeight, 1);
        jceOutputStream.write(this.iMaxWidth, 2);
        jceOutputStream.write(this.iMaxHeight, 3);
    }

    /**
     * Returning 0 tells Android that the parcel holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 最大框宽
     */
    public int iMaxWidth;

    /**
     * Paired with iMaxWidth and carried under tag 3.
     */
    public int iMaxHeight;

    /**
     * 最小框宽
     */
    public int iMinWidth;

    /**
     * Carried under tag 1, read and written right after iMinWidth.
     */
    public int iMinHeight;

    /**
     * flags is ignored, so the encoding is the same whatever the caller passes. Each call builds a
     * new JCE stream.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
