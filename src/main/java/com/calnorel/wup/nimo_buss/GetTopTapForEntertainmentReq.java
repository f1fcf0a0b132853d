/*
 * Holds a request made of a BaseParam at tag 0 and two strings, a region at tag 1 and a language
 * at tag 2. It converts the request to and from the JCE binary format. writeTo emits each field
 * only when it is non-null, and readFrom reads all three tags as optional, so both must keep the
 * same tag numbers. The Parcelable methods wrap the JCE bytes in one parcel byte array, which
 * CREATOR decodes into a fresh default instance. The static cacheBaseParam is the only state
 * shared between instances.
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

@SuppressWarnings({ "serial", "unused" })
public class GetTopTapForEntertainmentReq extends JceStruct implements Cloneable, Parcelable {
    public BaseParam baseParam = null;
    public String region = "";
    public String language = "";

    // The strings start as empty rather than null, so a default request still writes tags 1 and 2.
    public GetTopTapForEntertainmentReq() {
        this.baseParam = null;
        setBaseParam(this.baseParam);
        this.region = "";
        setRegion(this.region);
        this.language = "";
        setLanguage(this.language);
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.region, "region");
        _ds.display(this.language, "language");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GetTopTapForEntertainmentReq t = (GetTopTapForEntertainmentReq) o;
        // Matches the fields that hashCode combines, so both must change together.
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.region, t.region) && JceUtil.equals(this.language, t.language)) {
            return true;
        }
        return false;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getRegion() {
        return this.region;
    }

    public int hashCode() {
        // Arrays.hashCode mixes the three field hashes in tag order.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.region), JceUtil.hashCode(this.language)});
    }

    public void readFrom(JceInputStream _is) {
        if (cacheBaseParam == null) {
            cacheBaseParam = new BaseParam();
        }
        // cacheBaseParam is created on the first decode of any instance and reused as the tag-0
        // template by every later one.
        setBaseParam((BaseParam) _is.read(cacheBaseParam, 0, false));
        // Strings need no template; readString reads tags 1 and 2 as optional.
        setRegion(_is.readString(1, false));
        setLanguage(_is.readString(2, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        // A null region or language, which the setters and the full constructor both allow, drops
        // that tag. For example, new GetTopTapForEntertainmentReq(p, null, lang) writes only tags
        // 0 and 2.
        if (this.region != null) {
            _os.write(this.region, 1);
        }
        if (this.language != null) {
            _os.write(this.language, 2);
        }
    }

    public GetTopTapForEntertainmentReq(BaseParam baseParam, String region, String language) {
        this.baseParam = baseParam;
        setBaseParam(this.baseParam);
        this.region = region;
        setRegion(this.region);
        this.language = language;
        setLanguage(this.language);
    }

    public String className() {
        return "NimoBuss.GetTopTapForEntertainmentReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetTopTapForEntertainmentReq";
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        // Passes the JCE encoding as a single byte array so CREATOR can rebuild the request with
        // readFrom.
        dest.writeByteArray(os.toByteArray());
    }

    static BaseParam cacheBaseParam;
    public static final Creator<GetTopTapForEntertainmentReq> CREATOR = new Creator<GetTopTapForEntertainmentReq>() {
        public GetTopTapForEntertainmentReq createFromParcel(Parcel in) {
            byte[] bytes = in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            // Fields that are missing from the bytes are read as optional and do not make decoding
            // throw.
            GetTopTapForEntertainmentReq data = new GetTopTapForEntertainmentReq();
            data.readFrom(is);
            return data;
        }

        public GetTopTapForEntertainmentReq[] newArray(int size) {
            return new GetTopTapForEntertainmentReq[size];
        }
    };
}
