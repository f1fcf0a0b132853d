/*
 * Holds a four-field request and converts it between Java objects, JCE binary and Android Parcels.
 * writeTo emits baseParam, pos, posType and size under tags 0 to 3, and readFrom reads the same
 * tags in the same order, so the two methods must change together. writeToParcel runs writeTo and
 * stores the bytes as a single array, and CREATOR reverses this by wrapping that array in a
 * JceInputStream and calling readFrom on a new instance.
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

public class GetAnchorFanListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * A single static BaseParam, created lazily in readFrom and passed to the stream as the
     * template for decoding tag 0. Every instance of this class shares it.
     */
    static BaseParam cache_baseParam;
    public static final Creator<GetAnchorFanListReq> CREATOR = new Creator<GetAnchorFanListReq>() {
        public GetAnchorFanListReq createFromParcel(Parcel parcel) {
            // The Parcel carries only the byte array written by writeToParcel, so this one read
            // must stay paired with that single writeByteArray call.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetAnchorFanListReq getAnchorFanListReq = new GetAnchorFanListReq();
            getAnchorFanListReq.readFrom(jceInputStream);
            return getAnchorFanListReq;
        }

        public GetAnchorFanListReq[] newArray(int size) {
            return new GetAnchorFanListReq[size];
        }
    };
    public BaseParam baseParam = null;
    public long pos = 0;
    public String posType = "";
    public int size = 0;

    /**
     * Leaves baseParam null, pos and size 0 and posType empty. readFrom passes the current pos and
     * size to the stream as their fallback values.
     */
    public GetAnchorFanListReq() {
        setBaseParam(null);
        setPos(this.pos);
        setPosType(this.posType);
        setSize(this.size);
    }

    public GetAnchorFanListReq(BaseParam baseParam, long pos, String posType, int size) {
        setBaseParam(baseParam);
        setPos(pos);
        setPosType(posType);
        setSize(size);
    }

    public String className() {
        return "NimoBuss.GetAnchorFanListReq";
    }

    /**
     * Returns null instead of throwing when cloning is refused, so callers must check the result.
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
        jceDisplayer.display(this.posType, "posType");
        jceDisplayer.display(this.size, "size");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals this class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetAnchorFanListReq getAnchorFanListReq = (GetAnchorFanListReq) obj;
        return JceUtil.equals(this.baseParam, getAnchorFanListReq.baseParam) && JceUtil.equals(this.pos, getAnchorFanListReq.pos) && JceUtil.equals(this.posType, getAnchorFanListReq.posType) && JceUtil.equals(this.size, getAnchorFanListReq.size);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorFanListReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getPos() {
        return this.pos;
    }

    public String getPosType() {
        return this.posType;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Hashes exactly the four fields that equals compares, so equal objects hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.pos), JceUtil.hashCode(this.posType), JceUtil.hashCode(this.size)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Every read passes false for the required flag, so a missing tag does not make the read
        // fail. The tag numbers must match those used in writeTo.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setPos(jceInputStream.read(this.pos, 1, false));
        setPosType(jceInputStream.readString(2, false));
        setSize(jceInputStream.read(this.size, 3, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setPosType(String posType) {
        this.posType = posType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null object fields are skipped, but pos and size are always written. For example,
        // baseParam null, pos 40, posType null and size 20 writes only tags 1 and 3.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.pos, 1);
        if (this.posType != null) {
            jceOutputStream.write(this.posType, 2);
        }
        jceOutputStream.write(this.size, 3);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, and the whole struct travels as one JCE-encoded byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
