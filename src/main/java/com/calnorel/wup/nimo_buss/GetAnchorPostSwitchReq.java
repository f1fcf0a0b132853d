/*
 * Wraps a single BaseParam so a request made of that one parameter can travel as JCE binary or
 * through an Android Parcel. writeTo puts baseParam under tag 0 only when it is non-null, and
 * readFrom reads tag 0 back as an optional field using a shared static template. writeToParcel
 * stores the JCE bytes as one array, and CREATOR decodes them with readFrom on a new instance.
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

public class GetAnchorPostSwitchReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * A static template instance that is created lazily in readFrom and shared by every instance
     * of this class.
     */
    static BaseParam cache_baseParam;
    public static final Creator<GetAnchorPostSwitchReq> CREATOR = new Creator<GetAnchorPostSwitchReq>() {
        public GetAnchorPostSwitchReq createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetAnchorPostSwitchReq getAnchorPostSwitchReq = new GetAnchorPostSwitchReq();
            getAnchorPostSwitchReq.readFrom(jceInputStream);
            return getAnchorPostSwitchReq;
        }

        public GetAnchorPostSwitchReq[] newArray(int size) {
            return new GetAnchorPostSwitchReq[size];
        }
    };
    public BaseParam baseParam = null;

    /**
     * The instance starts with no BaseParam.
     */
    public GetAnchorPostSwitchReq() {
        setBaseParam(null);
    }

    public GetAnchorPostSwitchReq(BaseParam baseParam) {
        setBaseParam(baseParam);
    }

    public String className() {
        return "NimoBuss.GetAnchorPostSwitchReq";
    }

    /**
     * Produces null rather than throwing when the superclass does not allow cloning.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void display(StringBuilder stringBuilder, int level) {
        new JceDisplayer(stringBuilder, level).display(this.baseParam, "baseParam");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Two instances are equal when their baseParam values compare equal under JceUtil.equals,
        // and the class must match exactly.
        return JceUtil.equals(this.baseParam, ((GetAnchorPostSwitchReq) obj).baseParam);
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorPostSwitchReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam)});
    }

    /**
     * Tag 0 is read as optional, so a stream without it does not fail on that tag.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    /**
     * With baseParam null, nothing is written, so the encoded struct has no tags at all.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags value is not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
}
