/*
 * Carries a BaseParam and a target user id as a JCE struct, with baseParam under tag 0 and
 * targetUserUdbId under tag 1. writeTo and readFrom must agree on these tags. writeToParcel and
 * CREATOR reuse the same encoding, so a Parcel carries exactly the JCE bytes that writeTo
 * produces. equals and hashCode cover both fields through JceUtil.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class BackGroundWallAlbumReq extends JceStruct implements Cloneable,
        Parcelable {
    /**
     * Template passed to stream.read so the decoder knows which struct type to build for tag 0. It
     * is created on the first readFrom and then shared by every instance of the class.
     */
    static BaseParam cache_baseParam;

    /**
     * The setters receive the values just assigned, so a new instance ends with a null baseParam
     * and an id of 0.
     */
    public BackGroundWallAlbumReq() {
        this.baseParam = null;
        this.targetUserUdbId = 0L;
        setBaseParam(this.baseParam);
        setTargetUserUdbId(this.targetUserUdbId);
    }

    public BackGroundWallAlbumReq(BaseParam baseParam,
                                  long targetUserUdbId) {
        this.baseParam = null;
        this.targetUserUdbId = 0L;
        setBaseParam(baseParam);
        setTargetUserUdbId(targetUserUdbId);
    }

    public Object clone() {
        Object cloned = null;
        try {
            cloned = super.clone();
            return cloned;
        } catch (CloneNotSupportedException e) {
        }
        return cloned;
    }

    public String className() {
        return "NimoBuss.BackGroundWallAlbumReq";
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.baseParam, "baseParam");
        displayer.display(this.targetUserUdbId, "targetUserUdbId");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        BackGroundWallAlbumReq req = (BackGroundWallAlbumReq) other;
        return (JceUtil.equals(this.baseParam, req.baseParam)) && (JceUtil.equals(this.targetUserUdbId, req.targetUserUdbId));
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.BackGroundWallAlbumReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getTargetUserUdbId() {
        return this.targetUserUdbId;
    }

    public int hashCode() {
        // Each field hash goes into one int array in field order, so objects that are equal under
        // equals get the same result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.targetUserUdbId)});
    }

    public void readFrom(JceInputStream stream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) stream.read(cache_baseParam, 0, false));
        // The current value is passed as the fallback, so a stream without tag 1 leaves the id
        // unchanged, which is 0 on a fresh instance.
        setTargetUserUdbId(stream.read(this.targetUserUdbId, 1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setTargetUserUdbId(long targetUserUdbId) {
        this.targetUserUdbId = targetUserUdbId;
    }

    public void writeTo(JceOutputStream stream) {
        // A null baseParam is left out of the stream entirely, which is why readFrom treats tag 0
        // as optional.
        if (this.baseParam != null) {
            stream.write(this.baseParam, 0);
        }
        stream.write(this.targetUserUdbId, 1);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        // The struct is JCE-encoded first and stored as one byte array; the flags argument is not
        // used.
        parcel.writeByteArray(stream.toByteArray());
    }

    public BaseParam baseParam;
    public long targetUserUdbId;
    public static final Creator<BackGroundWallAlbumReq> CREATOR = new Creator<BackGroundWallAlbumReq>() {
        public BackGroundWallAlbumReq createFromParcel(Parcel parcel) {
            // Reverses writeToParcel by wrapping the byte array in a JceInputStream and decoding
            // it into a fresh default instance through readFrom.
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            BackGroundWallAlbumReq req = new BackGroundWallAlbumReq();
            req.readFrom(stream);
            return req;
        }

        public BackGroundWallAlbumReq[] newArray(int size) {
            return new BackGroundWallAlbumReq[size];
        }
    };
}
