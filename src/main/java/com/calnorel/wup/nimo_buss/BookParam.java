/*
 * Holds a BaseParam at tag 0 and two longs, anchorId at tag 1 and nextLiveNoticeTimestamp at tag
 * 2, encoded with JCE and carried in Android Parcels as that JCE byte array. Only baseParam is
 * optional on output; the two longs are always written. readFrom and writeTo share the tag layout
 * that the Parcel path depends on.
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

public class BookParam extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<BookParam> CREATOR = new Parcelable.Creator<BookParam>() {

        @Override // android.os.Parcelable.Creator
        public BookParam createFromParcel(Parcel parcel) {
            // Rebuilds an instance by decoding the Parcel's byte array, which writeToParcel wrote,
            // through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BookParam bookParam = new BookParam();
            bookParam.readFrom(jceInputStream);
            return bookParam;
        }

        @Override // android.os.Parcelable.Creator
        public BookParam[] newArray(int size) {
            return new BookParam[size];
        }
    };
    /**
     * A shared template for decoding tag 0. It is created on the first readFrom and reused after
     * that.
     */
    static BaseParam cache_baseParam;
    public long anchorId = 0;
    public BaseParam baseParam = null;
    public long nextLiveNoticeTimestamp = 0;

    /**
     * Sends the defaults through the setters: no baseParam, and 0 for both longs.
     */
    public BookParam() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setNextLiveNoticeTimestamp(this.nextLiveNoticeTimestamp);
    }

    public BookParam(BaseParam baseParam, long anchorId, long nextLiveNoticeTimestamp) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setNextLiveNoticeTimestamp(nextLiveNoticeTimestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BookParam bookParam = (BookParam) obj;
        // Compares the fields in the same order that hashCode folds them.
        return JceUtil.equals(this.baseParam, bookParam.baseParam) && JceUtil.equals(this.anchorId, bookParam.anchorId) && JceUtil.equals(this.nextLiveNoticeTimestamp, bookParam.nextLiveNoticeTimestamp);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.nextLiveNoticeTimestamp)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The template only guides decoding; the setter stores whatever the reader returns for tag
        // 0.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // The long reads use the current values as their defaults with required set to false. If
        // tag 1 or tag 2 is missing, anchorId or the timestamp keeps its value, which is 0 on a
        // fresh object.
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setNextLiveNoticeTimestamp(jceInputStream.read(this.nextLiveNoticeTimestamp, 2, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null baseParam is left out. Tags 1 and 2 are always written, so a default BookParam
        // encodes as just two zero longs.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.nextLiveNoticeTimestamp, 2);
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.nextLiveNoticeTimestamp, "nextLiveNoticeTimestamp");
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getNextLiveNoticeTimestamp() {
        return this.nextLiveNoticeTimestamp;
    }

    public void setNextLiveNoticeTimestamp(long nextLiveNoticeTimestamp) {
        this.nextLiveNoticeTimestamp = nextLiveNoticeTimestamp;
    }

    public String className() {
        return "NimoBuss.BookParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BookParam";
    }

    @Override
    public Object clone() {
        try {
            // The shallow copy shares the same baseParam with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are ignored; the JCE encoding from writeTo is the Parcel's only content.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
