/*
 * Holds seven request values and moves them through the JCE tagged binary format: a BaseParam,
 * region and country code strings, two int page values, an opaque byte array and a language
 * string. writeTo and readFrom pair each field with a fixed tag from 0 to 6. The Parcelable
 * methods reuse that same encoding by wrapping the JCE bytes in a single Parcel byte array.
 * equals, hashCode and display walk the same seven fields, so a new field must be added to each of
 * them and to both stream methods with a matching tag.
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

public class FollowPageRecommendReq extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Tag 0; null unless a caller supplies one, and writeTo omits the tag entirely while it is
     * null.
     */
    public BaseParam baseParam = null;
    public String regionCode = "";
    public String countryCode = "";
    public int pageSize = 0;
    public int pageNum = 0;
    /**
     * Tag 5; opaque bytes carried as they are, and null means the tag is not written.
     */
    public byte[] pageContext = null;
    public String language = "";
    /**
     * Decoding templates shared by every instance: readFrom creates each one on first use and
     * passes it to the stream as the type to decode for tags 0 and 5.
     */
    static BaseParam cache_baseParam;
    static byte[] cache_pageContext;
    
    /**
     * Routes each field's initializer value through its setter, so a default instance has empty
     * strings, zero page values and null baseParam and pageContext.
     */
    public FollowPageRecommendReq() {
        this.setBaseParam(null);
        this.setRegionCode(this.regionCode);
        this.setCountryCode(this.countryCode);
        this.setPageSize(this.pageSize);
        this.setPageNum(this.pageNum);
        this.setPageContext(this.pageContext);
        this.setLanguage(this.language);
    }
    
    /**
     * Stores the arguments as given, including nulls; a null object field simply drops out of the
     * encoded form in writeTo.
     */
    public FollowPageRecommendReq(final BaseParam baseParam, final String regionCode, final String countryCode, final int pageSize, final int pageNum, final byte[] pageContext, final String language) {
        this.setBaseParam(baseParam);
        this.setRegionCode(regionCode);
        this.setCountryCode(countryCode);
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setPageContext(pageContext);
        this.setLanguage(language);
    }
    
    /**
     * JCE-side struct name, distinct from the Java name that fullClassName returns.
     */
    public String className() {
        return "NimoBuss.FollowPageRecommendReq";
    }
    
    public static final Parcelable.Creator<FollowPageRecommendReq> CREATOR = new Parcelable.Creator<FollowPageRecommendReq>() {
        @Override
        public FollowPageRecommendReq createFromParcel(final Parcel parcel) {
            // Must mirror writeToParcel, which writes the whole struct as one byte array; a
            // different Parcel layout on either side would misread the data.
            final byte[] bytes = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            // Points the input stream at the parcel bytes before readFrom decodes them into a
            // fresh default instance, so absent primitive tags keep their zero defaults.
            jceInputStream.warp(bytes);
            final FollowPageRecommendReq followPageRecommendReq = new FollowPageRecommendReq();
            followPageRecommendReq.readFrom(jceInputStream);
            return followPageRecommendReq;
        }
        
        @Override
        public FollowPageRecommendReq[] newArray(final int n) {
            return new FollowPageRecommendReq[n];
        }
    };
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.FollowPageRecommendReq";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }
    
    @Override
    public Object clone() {
        // Delegates to super.clone(); a CloneNotSupportedException becomes a null return rather
        // than an exception, so callers must handle null.
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    
    @Override
    public void display(final StringBuilder sb, final int n) {
        // n is the indent level handed to JceDisplayer; fields are printed in tag order with their
        // names as labels.
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.regionCode, "regionCode");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageNum, "pageNum");
        jceDisplayer.display(this.pageContext, "pageContext");
        jceDisplayer.display(this.language, "language");
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a
        // FollowPageRecommendReq even with identical fields.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        final FollowPageRecommendReq followPageRecommendReq = (FollowPageRecommendReq)o;
        // JceUtil.equals compares field by field, and the same seven fields feed hashCode, which
        // keeps the two consistent.
        return JceUtil.equals(this.baseParam, followPageRecommendReq.baseParam) && JceUtil.equals(this.regionCode, followPageRecommendReq.regionCode) && JceUtil.equals(this.countryCode, followPageRecommendReq.countryCode) && JceUtil.equals(this.pageSize, followPageRecommendReq.pageSize) && JceUtil.equals(this.pageNum, followPageRecommendReq.pageNum) && JceUtil.equals(this.pageContext, followPageRecommendReq.pageContext) && JceUtil.equals(this.language, followPageRecommendReq.language);
    }
    
    public BaseParam getBaseParam() {
        return this.baseParam;
    }
    
    public String getCountryCode() {
        return this.countryCode;
    }
    
    public String getLanguage() {
        return this.language;
    }
    
    public byte[] getPageContext() {
        return this.pageContext;
    }
    
    public int getPageNum() {
        return this.pageNum;
    }
    
    public int getPageSize() {
        return this.pageSize;
    }
    
    public String getRegionCode() {
        return this.regionCode;
    }
    
    @Override
    public int hashCode() {
        // Combines the per-field JceUtil hashes in tag order through Arrays.hashCode, so
        // reordering the array would change every hash.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.pageContext), JceUtil.hashCode(this.language) });
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Lazily builds the shared template; without it the stream would have no object telling it
        // to decode tag 0 as a BaseParam.
        if (FollowPageRecommendReq.cache_baseParam == null) {
            FollowPageRecommendReq.cache_baseParam = new BaseParam();
        }
        // Each read passes required=false, so a message missing a tag is accepted instead of
        // raising an error.
        this.setBaseParam((BaseParam)jceInputStream.read(FollowPageRecommendReq.cache_baseParam, 0, false));
        this.setRegionCode(jceInputStream.readString(1, false));
        this.setCountryCode(jceInputStream.readString(2, false));
        // The current field value is passed as the fallback, so when tag 3 is absent pageSize
        // keeps its existing value, 0 on a fresh instance.
        this.setPageSize(jceInputStream.read(this.pageSize, 3, false));
        this.setPageNum(jceInputStream.read(this.pageNum, 4, false));
        // A one-element array holding 0 serves as the byte-array template for tag 5.
        if (FollowPageRecommendReq.cache_pageContext == null) {
            (FollowPageRecommendReq.cache_pageContext = new byte[1])[0] = 0;
        }
        this.setPageContext(jceInputStream.read(FollowPageRecommendReq.cache_pageContext, 5, false));
        this.setLanguage(jceInputStream.readString(6, false));
    }
    
    public void setBaseParam(final BaseParam baseParam) {
        this.baseParam = baseParam;
    }
    
    public void setCountryCode(final String countryCode) {
        this.countryCode = countryCode;
    }
    
    public void setLanguage(final String language) {
        this.language = language;
    }
    
    public void setPageContext(final byte[] pageContext) {
        this.pageContext = pageContext;
    }
    
    public void setPageNum(final int pageNum) {
        this.pageNum = pageNum;
    }
    
    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }
    
    public void setRegionCode(final String regionCode) {
        this.regionCode = regionCode;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null object fields are skipped, so their tags are absent from the output, while pageSize
        // and pageNum at tags 3 and 4 are always written, even when 0.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.regionCode != null) {
            jceOutputStream.write(this.regionCode, 1);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 2);
        }
        jceOutputStream.write(this.pageSize, 3);
        jceOutputStream.write(this.pageNum, 4);
        if (this.pageContext != null) {
            jceOutputStream.write(this.pageContext, 5);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 6);
        }
    }
}
