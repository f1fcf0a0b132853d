/*
 * Holds a BaseParam and a language string and converts them between the JCE tag encoding and
 * Android Parcels. baseParam uses tag 0 and language uses tag 1, and writeTo and readFrom must
 * keep those numbers in step. Both fields are objects, so writeTo can leave either tag out when
 * the field is null, and an encoding of a fully-null instance has no fields at all. The Parcelable
 * side stores only the JCE bytes and decodes them with readFrom.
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

public class GetAreasReq extends JceStruct implements Cloneable, Parcelable {
    public static final Parcelable.Creator<GetAreasReq> CREATOR = new Parcelable.Creator<GetAreasReq>() {
        public GetAreasReq createFromParcel(Parcel parcel) {
            byte[] temp = parcel.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(temp);
            GetAreasReq value = new GetAreasReq();
            value.readFrom(input);
            return value;
        }

        public GetAreasReq[] newArray(int size) {
            return new GetAreasReq[size];
        }
    };
    /**
     * Static template telling the stream to decode tag 0 as a BaseParam. It is created on the
     * first readFrom and then shared by every instance's decode.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    public String language = "";

    public GetAreasReq() {
        setBaseParam(this.baseParam);
        setLanguage(this.language);
    }

    public GetAreasReq(BaseParam baseParam, String language) {
        setBaseParam(baseParam);
        setLanguage(language);
    }

    public String className() {
        return "NimoBuss.GetAreasReq";
    }

    /**
     * Returns a copy made by super.clone(), or null if that throws CloneNotSupportedException,
     * since the exception is caught and ignored.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Writes baseParam and then language into sb at the given indent, in tag order.
     */
    public void display(StringBuilder sb, int indent) {
        JceDisplayer _os = new JceDisplayer(sb, indent);
        _os.display(this.baseParam, "baseParam");
        _os.display(this.language, "language");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetAreasReq other = (GetAreasReq) o;
        if (!JceUtil.equals(this.baseParam, other.baseParam) || !JceUtil.equals(this.language, other.language)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetAreasReq";
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getLanguage() {
        return this.language;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.language)});
    }

    public void readFrom(JceInputStream _is) {
        // Creating the template only when it is still null keeps the allocation to the first
        // decode.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // Language is read as an optional string with no fallback argument, so the stream's result
        // for tag 1 replaces the "" default through the setter.
        setLanguage(_is.readString(1, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void writeTo(JceOutputStream _os) {
        // Skipping a null baseParam means tag 0 is absent, and readFrom accepts that because the
        // read is optional.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        // The same null check applies to language. An empty string is still written, since only
        // null is skipped.
        if (this.language != null) {
            _os.write(this.language, 1);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is encoded with writeTo before its bytes go into the Parcel, so the
        // Parcel's contents match the JCE encoding.
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        parcel.writeByteArray(output.toByteArray());
    }
}
