/*
 * Carries the arguments of a follow request as a JCE struct with four tagged fields, and moves it
 * across Android parcels by encoding it. writeTo and readFrom map the fields to tags 0 to 3 in the
 * same order. writeToParcel encodes through writeTo into one byte array, and CREATOR decodes that
 * array through readFrom into a new instance. The static cache_baseParam is shared by every
 * instance and is created on the first decode.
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

public class FollowParam extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public long anchorId = 0L;
    public long roomId = 0L;
    public String followSource = "";

    /**
     * Runs each declared default through its setter, so a new instance has a null baseParam, zero
     * ids and an empty followSource.
     */
    public FollowParam() {
        this.setBaseParam(this.baseParam);
        this.setAnchorId(this.anchorId);
        this.setRoomId(this.roomId);
        this.setFollowSource(this.followSource);
    }

    public FollowParam(BaseParam baseParam, long anchorId, long roomId, String followSource) {
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setRoomId(roomId);
        this.setFollowSource(followSource);
    }

    /**
     * Delegates to super.clone; a CloneNotSupportedException is dropped and null is returned, so
     * callers have to check the result.
     */
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.roomId, "roomId");
        _ds.display(this.followSource, "followSource");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (null == o) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            FollowParam _o = (FollowParam) o;
            return JceUtil.equals(this.baseParam, _o.baseParam) && JceUtil.equals(this.anchorId, _o.anchorId) && JceUtil.equals(this.roomId, _o.roomId) && JceUtil.equals(this.followSource, _o.followSource);
        }
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getFollowSource() {
        return this.followSource;
    }

    public long getRoomId() {
        return this.roomId;
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId),
                JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.followSource)});
    }

    public void readFrom(JceInputStream _is) {
        // The cached instance is handed to the stream as the template for reading tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The current value is passed as the default, so a missing optional tag leaves the field
        // as it was.
        this.setAnchorId(_is.read(this.anchorId, 1, false));
        this.setRoomId(_is.read(this.roomId, 2, false));
        this.setFollowSource(_is.readString(3, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setFollowSource(String followSource) {
        this.followSource = followSource;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void writeTo(JceOutputStream _os) {
        // A null object field is left out, so its tag is absent from the encoding; the two longs
        // are always written.
        if (null != this.baseParam) {
            _os.write(this.baseParam, 0);
        }

        _os.write(this.anchorId, 1);
        _os.write(this.roomId, 2);
        if (null != this.followSource) {
            _os.write(this.followSource, 3);
        }

    }

    /**
     * Fixed type names reported to the JCE layer; they are literals and are not derived from this
     * class's package.
     */
    public String className() {
        return "NimoBuss.FollowParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowParam";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the parcel receives one length-prefixed byte array holding the JCE
     * encoding.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<FollowParam> CREATOR = new Creator<FollowParam>() {
        public FollowParam createFromParcel(Parcel source) {
            byte[] byteArray = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(byteArray);
            FollowParam _jce = new FollowParam();
            _jce.readFrom(_is);
            return _jce;
        }

        public FollowParam[] newArray(int size) {
            return new FollowParam[size];
        }
    };
    /**
     * Static, so one instance serves every FollowParam on every thread once the first readFrom has
     * created it.
     */
    static BaseParam cache_baseParam;
}
