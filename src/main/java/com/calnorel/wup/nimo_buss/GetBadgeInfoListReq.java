/*
 * Holds a BaseParam and a long anchor id, and moves them between the JCE tag encoding and Android
 * Parcels. It uses tag 0 for baseParam and tag 1 for anchorId in both readFrom and writeTo.
 * Parcels carry only the JCE byte array, so CREATOR decodes through readFrom. A static BaseParam
 * template is built on the first decode and reused for all later ones.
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

public class GetBadgeInfoListReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GetBadgeInfoListReq> CREATOR = new Parcelable.Creator<GetBadgeInfoListReq>() {
        // Reads back the byte array written by writeToParcel and decodes it into a new default
        // instance with readFrom.
        public GetBadgeInfoListReq createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(temp);
            GetBadgeInfoListReq value = new GetBadgeInfoListReq();
            value.readFrom(input);
            return value;
        }

        public GetBadgeInfoListReq[] newArray(int size) {
            return new GetBadgeInfoListReq[size];
        }
    };
    /**
     * Static prototype for decoding tag 0 as a BaseParam, shared by every instance and created
     * lazily in readFrom.
     */
    static BaseParam cache_baseParam;
    public long anchorId = 0;
    public BaseParam baseParam = null;

    public GetBadgeInfoListReq() {
        // Runs the initial values (null baseParam, anchorId 0) through the setters, as the
        // two-argument constructor does with its arguments.
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
    }

    public GetBadgeInfoListReq(BaseParam baseParam, long anchorId) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
    }

    public String className() {
        return "NimoBuss.GetBadgeInfoListReq";
    }

    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int indent) {
        JceDisplayer _os = new JceDisplayer(sb, indent);
        _os.display(this.baseParam, "baseParam");
        _os.display(this.anchorId, "anchorId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetBadgeInfoListReq other = (GetBadgeInfoListReq) o;
        // Both fields go through JceUtil.equals, in the same order and over the same fields as
        // hashCode, so equal instances produce equal hashes.
        if (!JceUtil.equals(this.baseParam, other.baseParam) || !JceUtil.equals(this.anchorId, other.anchorId)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetBadgeInfoListReq";
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int hashCode() {
        // For field hashes a and b, Arrays.hashCode gives 31*(31+a)+b.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId)});
    }

    public void readFrom(JceInputStream _is) {
        // The template is made once and then reused, so only the first decode allocates it.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional, so a stream without it raises no error, and the decoded value is
        // stored through the setter after a cast to BaseParam.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The current anchorId is the fallback for a missing tag 1, so a default instance keeps 0.
        setAnchorId(_is.read(this.anchorId, 1, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void writeTo(JceOutputStream _os) {
        BaseParam baseParam = this.baseParam;
        // Only a non-null baseParam is written, so a null one leaves tag 0 out of the encoding.
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        // The long anchorId has no null state, so tag 1 is written on every call.
        _os.write(this.anchorId, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes with writeTo into a new JceOutputStream and stores the bytes as one array for
        // createFromParcel to unwrap.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }
}
