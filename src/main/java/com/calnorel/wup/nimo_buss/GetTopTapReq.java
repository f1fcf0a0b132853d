/*
 * Carries a request made of a shared BaseParam plus region and language strings between Java
 * objects, the JCE tagged binary form and Android Parcels. writeTo and readFrom define the wire
 * form, using tag 0 for baseParam, tag 1 for region and tag 2 for language, so both methods must
 * keep those numbers in step. writeToParcel encodes with writeTo into a byte array, and CREATOR
 * decodes that array with readFrom into a fresh default instance.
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

/**
 * 获取顶部tab
 */
public class GetTopTapReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and built on the first readFrom call; it is passed to the decoder
     * only to tell it which struct type to build for tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;

    public String region = "";

    public String language = "";

    /**
     * Each setter receives the field's own initializer, so a new request holds a null baseParam
     * and empty region and language.
     */
    public GetTopTapReq() {
        setBaseParam(baseParam);
        setRegion(region);
        setLanguage(language);
    }

    public Object clone() {
        Object o = null;
        try {
            // Returns null instead of a copy if the superclass throws CloneNotSupportedException.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _out = new JceDisplayer(sb, level);
        _out.display(baseParam, "baseParam");
        _out.display(region, "region");
        _out.display(language, "language");
    }


    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The getClass comparison means a subclass instance never equals this one, even with
        // identical fields.
        if (o == null || getClass() != o.getClass())
            return false;
        GetTopTapReq that = (GetTopTapReq) o;
        return JceUtil.equals(baseParam, that.baseParam)
                && JceUtil.equals(region, that.region)
                && JceUtil.equals(language, that.language);

    }

    public BaseParam getBaseParam() {
        return baseParam;
    }

    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region;
    }

    @Override
    public int hashCode() {
        int __result = 0;
        int[] fieldHashes = {JceUtil.hashCode(baseParam), JceUtil.hashCode(region), JceUtil.hashCode(language),};
        // Arrays.hashCode folds the three field hashes h0, h1, h2 as ((31 + h0) * 31 + h1) * 31 +
        // h2, so equal requests get equal hashes.
        __result = Arrays.hashCode(fieldHashes);
        return __result;
    }

    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        // All three reads pass false for required, so a stream lacking a tag still decodes; the
        // tags must match those used in writeTo.
        this.setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        this.setRegion(_is.readString(1, false));
        this.setLanguage(_is.readString(2, false));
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
        // Null fields are left out of the stream entirely, which readFrom accepts because none of
        // its tags is required.
        if (null != this.baseParam) {
            _os.write(baseParam, 0);
        }

        if (null != this.region) {
            _os.write(region, 1);
        }

        if (null != this.language) {
            _os.write(language, 2);
        }

    }

    public String className() {

        return "NimoBuss.GetTopTapReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetTopTapReq";
    }

    public GetTopTapReq(BaseParam baseParam, String region, String language) {
        setBaseParam(baseParam);
        setRegion(region);
        setLanguage(language);
    }

    public static final Creator<GetTopTapReq> CREATOR = new Creator<GetTopTapReq>() {
        public GetTopTapReq createFromParcel(Parcel _p) {
            JceInputStream _is = new JceInputStream();
            _is.warp(_p.createByteArray());
            GetTopTapReq _o = new GetTopTapReq();
            _o.readFrom(_is);
            return _o;
        }

        public GetTopTapReq[] newArray(int size) {
            return new GetTopTapReq[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }
}
