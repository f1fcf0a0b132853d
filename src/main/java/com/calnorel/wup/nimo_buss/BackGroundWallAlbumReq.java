/*
 * Forms a request holding a BaseParam and the udb id of a target user, encoded for JCE streams and
 * Android parcels. writeTo emits baseParam under tag 0 only when it is non-null, and always emits
 * targetUserUdbId under tag 1. readFrom reads tag 0 first, then tag 1. writeToParcel keeps the
 * encoded bytes as one byte array for CREATOR to decode via readFrom, and equals, hashCode and
 * display all cover both fields.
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

public class BackGroundWallAlbumReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<BackGroundWallAlbumReq> CREATOR = new Creator<BackGroundWallAlbumReq>() {
        public BackGroundWallAlbumReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            BackGroundWallAlbumReq backGroundWallAlbumReq = new BackGroundWallAlbumReq();
            backGroundWallAlbumReq.readFrom(jceInputStream);
            return backGroundWallAlbumReq;
        }

        public BackGroundWallAlbumReq[] newArray(int size) {
            return new BackGroundWallAlbumReq[size];
        }
    };
    /**
     * Static BaseParam template, built lazily in readFrom and given to the stream when reading tag
     * 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public long targetUserUdbId = 0;

    public BackGroundWallAlbumReq() {
        // Passing null here has the same effect as passing the field's default, so a new request
        // starts with no BaseParam and a target id of 0.
        setBaseParam(null);
        setTargetUserUdbId(this.targetUserUdbId);
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BackGroundWallAlbumReq";
    }

    public String className() {
        return "NimoBuss.BackGroundWallAlbumReq";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Shallow copy, so the clone shares the original's BaseParam object; null is returned instead
     * of propagating the exception.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getTargetUserUdbId() {
        return this.targetUserUdbId;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.targetUserUdbId, "targetUserUdbId");
    }

    public BackGroundWallAlbumReq(BaseParam baseParam, long targetUserUdbId) {
        setBaseParam(baseParam);
        setTargetUserUdbId(targetUserUdbId);
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setTargetUserUdbId(long targetUserUdbId) {
        this.targetUserUdbId = targetUserUdbId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an instance of exactly this class can be equal, and only when both fields agree via
        // JceUtil.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BackGroundWallAlbumReq backGroundWallAlbumReq = (BackGroundWallAlbumReq) obj;
        if (!JceUtil.equals(this.baseParam, backGroundWallAlbumReq.baseParam) || !JceUtil.equals(this.targetUserUdbId, backGroundWallAlbumReq.targetUserUdbId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(JceUtil.hashCode(this.baseParam)), Integer.valueOf(JceUtil.hashCode(this.targetUserUdbId))});
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The template is created before tag 0 is read because the read call below is handed it
        // for that tag.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // When tag 1 is absent, the current targetUserUdbId is the fallback, since the read is not
        // required.
        setTargetUserUdbId(jceInputStream.read(this.targetUserUdbId, 1, false));
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        // targetUserUdbId is a primitive long and is written even when it is 0.
        jceOutputStream.write(this.targetUserUdbId, 1);
    }
}
