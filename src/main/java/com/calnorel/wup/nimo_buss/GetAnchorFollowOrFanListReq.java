/*
 * Holds a request naming a target by a long user id alongside baseParam, pos and size. writeTo
 * writes baseParam, pos, size and targetUdbUserId under tags 0 to 3, and readFrom reads them back
 * in that order. Apart from baseParam, the fields are all primitives, so they are always
 * serialized. Parcels carry the same JCE byte array, which CREATOR decodes with readFrom on a new
 * instance.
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

public class GetAnchorFollowOrFanListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * A static BaseParam template shared by every instance. readFrom creates it on first use and
     * passes it to the stream when decoding tag 0.
     */
    static BaseParam cache_baseParam;
    public static final Creator<GetAnchorFollowOrFanListReq> CREATOR = new Creator<GetAnchorFollowOrFanListReq>() {
        public GetAnchorFollowOrFanListReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetAnchorFollowOrFanListReq getAnchorFollowOrFanListReq = new GetAnchorFollowOrFanListReq();
            getAnchorFollowOrFanListReq.readFrom(jceInputStream);
            return getAnchorFollowOrFanListReq;
        }

        public GetAnchorFollowOrFanListReq[] newArray(int size) {
            return new GetAnchorFollowOrFanListReq[size];
        }
    };
    public BaseParam baseParam = null;
    public long pos = 0;
    public int size = 0;
    public long targetUdbUserId = 0;

    /**
     * baseParam starts null and the three numeric fields start at 0, which readFrom then uses as
     * fallbacks for missing tags.
     */
    public GetAnchorFollowOrFanListReq() {
        setBaseParam(null);
        setPos(this.pos);
        setSize(this.size);
        setTargetUdbUserId(this.targetUdbUserId);
    }

    /**
     * The parameter order matches the tag numbers 0 to 3 used in writeTo and readFrom.
     */
    public GetAnchorFollowOrFanListReq(BaseParam baseParam, long pos, int size, long targetUdbUserId) {
        setBaseParam(baseParam);
        setPos(pos);
        setSize(size);
        setTargetUdbUserId(targetUdbUserId);
    }

    public String className() {
        return "NimoBuss.GetAnchorFollowOrFanListReq";
    }

    /**
     * Yields null instead of an exception if the superclass refuses to clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.pos, "pos");
        jceDisplayer.display(this.size, "size");
        jceDisplayer.display(this.targetUdbUserId, "targetUdbUserId");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class must match, so a subclass instance compares unequal even when its fields
        // are the same.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetAnchorFollowOrFanListReq getAnchorFollowOrFanListReq = (GetAnchorFollowOrFanListReq) obj;
        return JceUtil.equals(this.baseParam, getAnchorFollowOrFanListReq.baseParam) && JceUtil.equals(this.pos, getAnchorFollowOrFanListReq.pos) && JceUtil.equals(this.size, getAnchorFollowOrFanListReq.size) && JceUtil.equals(this.targetUdbUserId, getAnchorFollowOrFanListReq.targetUdbUserId);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getPos() {
        return this.pos;
    }

    public int getSize() {
        return this.size;
    }

    public long getTargetUdbUserId() {
        return this.targetUdbUserId;
    }

    /**
     * Uses the same four fields as equals, so the two stay consistent.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.size), JceUtil.hashCode(this.targetUdbUserId)});
    }

    /**
     * Tags must match writeTo: 0 baseParam, 1 pos, 2 size, 3 targetUdbUserId. Each read is
     * optional.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setPos(jceInputStream.read(this.pos, 1, false));
        setSize(jceInputStream.read(this.size, 2, false));
        // The current targetUdbUserId, which is 0 on a new instance, is passed as the fallback for
        // tag 3.
        setTargetUdbUserId(jceInputStream.read(this.targetUdbUserId, 3, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTargetUdbUserId(long targetUdbUserId) {
        this.targetUdbUserId = targetUdbUserId;
    }

    /**
     * Only baseParam can be skipped. For example, pos 0, size 20 and targetUdbUserId 7 with no
     * baseParam writes tags 1, 2 and 3.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.pos, 1);
        jceOutputStream.write(this.size, 2);
        jceOutputStream.write(this.targetUdbUserId, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores the flags argument and writes the struct as one JCE byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
