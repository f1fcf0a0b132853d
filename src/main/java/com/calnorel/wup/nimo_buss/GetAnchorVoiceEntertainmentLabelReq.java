/*
 * Holds a BaseParam and a long anchor id, and converts them between the JCE tag encoding and
 * Android Parcels. readFrom and writeTo agree on tag 0 for baseParam and tag 1 for anchorId. The
 * Parcel form is just those JCE bytes stored as one array, so createFromParcel goes through
 * readFrom. A static template object tells the decoder which struct type sits under tag 0, and it
 * is shared by every instance of the class.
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

public class GetAnchorVoiceEntertainmentLabelReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GetAnchorVoiceEntertainmentLabelReq> CREATOR = new Parcelable.Creator<GetAnchorVoiceEntertainmentLabelReq>() {
        // Reverses writeToParcel: it reads the stored byte array, wraps it in a JceInputStream and
        // fills a new default instance through readFrom.
        public GetAnchorVoiceEntertainmentLabelReq createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(temp);
            GetAnchorVoiceEntertainmentLabelReq value = new GetAnchorVoiceEntertainmentLabelReq();
            value.readFrom(input);
            return value;
        }

        public GetAnchorVoiceEntertainmentLabelReq[] newArray(int size) {
            return new GetAnchorVoiceEntertainmentLabelReq[size];
        }
    };
    /**
     * Template handed to the input stream so it knows to decode tag 0 as a BaseParam. It is static
     * and created on the first readFrom, so every decode of this class reuses the same template
     * object.
     */
    static BaseParam cache_baseParam;
    public long anchorId = 0;
    public BaseParam baseParam = null;

    public GetAnchorVoiceEntertainmentLabelReq() {
        // Runs the defaults (null baseParam, anchorId 0) through the setters, so the no-argument
        // and two-argument constructors take the same path.
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
    }

    public GetAnchorVoiceEntertainmentLabelReq(BaseParam baseParam, long anchorId) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
    }

    public String className() {
        return "NimoBuss.GetAnchorVoiceEntertainmentLabelReq";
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
        GetAnchorVoiceEntertainmentLabelReq other = (GetAnchorVoiceEntertainmentLabelReq) o;
        // Compares field by field through JceUtil.equals, which also covers a null baseParam on
        // either side. hashCode uses the same two fields, so equal objects hash alike.
        if (!JceUtil.equals(this.baseParam, other.baseParam) || !JceUtil.equals(this.anchorId, other.anchorId)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAnchorVoiceEntertainmentLabelReq";
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int hashCode() {
        // Arrays.hashCode folds the per-field hashes in order: for field hashes a and b the result
        // is 31*(31+a)+b, so for example a=0, b=0 gives 961.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId)});
    }

    public void readFrom(JceInputStream _is) {
        // The template is built lazily here rather than per call, so repeated decodes don't
        // allocate a new prototype each time.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The decoded struct is cast back to BaseParam and stored through the setter. Tag 0 is
        // optional, so a stream without it raises no error.
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // The current anchorId acts as the type marker and as the fallback when tag 1 is missing,
        // so a fresh instance keeps 0 in that case.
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
        // A null baseParam is skipped, so tag 0 is missing from the output and only tag 1 is
        // present.
        if (baseParam != null) {
            _os.write(baseParam, 0);
        }
        // anchorId is a primitive long, so it is written on every call, even when it holds 0.
        _os.write(this.anchorId, 1);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }
}
