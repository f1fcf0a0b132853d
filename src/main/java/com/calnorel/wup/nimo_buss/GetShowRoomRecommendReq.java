/*
 * Holds the parameters of a show room recommendation request, including paging by page number and
 * a byte context, and converts them to and from TAF JCE bytes using nine tags, 0 to 8. readFrom
 * and writeTo follow the same tag order. The Parcelable methods move the JCE encoding through an
 * Android Parcel as one byte array. Static templates for the struct and byte-array tags are shared
 * by all instances and built lazily in readFrom.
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

public class GetShowRoomRecommendReq extends JceStruct implements Cloneable, Parcelable {
    static BaseParam cache_baseParam;
    static int cache_enterSource;
    static byte[] cache_pageContext;
    /**
     * Null by default, so tag 0 is not written until a BaseParam is set.
     */
    public BaseParam baseParam = null;
    public long anchorId = 0;
    /**
     * A long here, written under tag 2.
     */
    public long lcid = 0;
    public int num = 0;
    public String language = "";
    /**
     * Plain int read and written under tag 5; no range is checked.
     */
    public int enterSource = 0;
    /**
     * Null by default; writeTo emits tag 6 only once it is set.
     */
    public byte[] pageContext = null;
    /**
     * Tag 7, always written even when 0.
     */
    public int page = 0;
    public String region = "";

    /**
     * Routes each initializer through its setter: null baseParam and pageContext, zero numbers,
     * and empty language and region.
     */
    public GetShowRoomRecommendReq() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setLcid(this.lcid);
        setNum(this.num);
        setLanguage(this.language);
        setEnterSource(this.enterSource);
        setPageContext(this.pageContext);
        setPage(this.page);
        setRegion(this.region);
    }

    /**
     * Parameters follow tag order 0 to 8 and are stored unchecked. Several neighbouring ints and
     * longs mean misordered arguments still compile.
     */
    public GetShowRoomRecommendReq(BaseParam baseParam, long anchorId, long lcid, int num, String language, int enterSource, byte[] pageContext, int page, String region) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setLcid(lcid);
        setNum(num);
        setLanguage(language);
        setEnterSource(enterSource);
        setPageContext(pageContext);
        setPage(page);
        setRegion(region);
    }

    public String className() {
        return "NimoBuss.GetShowRoomRecommendReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetShowRoomRecommendReq";
    }

    /**
     * Shallow copy: the clone shares the BaseParam object and the pageContext array with the
     * original.
     */
    @Override
    public Object clone() {
        try {
            return (GetShowRoomRecommendReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends all nine fields in tag order, each under its own name, at the given nesting level.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.num, "num");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.enterSource, "enterSource");
        jceDisplayer.display(this.pageContext, "pageContext");
        jceDisplayer.display(this.page, "page");
        jceDisplayer.display(this.region, "region");
    }

    /**
     * Requires the same runtime class, then compares all nine fields in tag order with
     * JceUtil.equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetShowRoomRecommendReq getShowRoomRecommendReq = (GetShowRoomRecommendReq) obj;
        return JceUtil.equals(this.baseParam, getShowRoomRecommendReq.baseParam) && JceUtil.equals(this.anchorId, getShowRoomRecommendReq.anchorId) && JceUtil.equals(this.lcid, getShowRoomRecommendReq.lcid) && JceUtil.equals(this.num, getShowRoomRecommendReq.num) && JceUtil.equals(this.language, getShowRoomRecommendReq.language) && JceUtil.equals(this.enterSource, getShowRoomRecommendReq.enterSource) && JceUtil.equals(this.pageContext, getShowRoomRecommendReq.pageContext) && JceUtil.equals(this.page, getShowRoomRecommendReq.page) && JceUtil.equals(this.region, getShowRoomRecommendReq.region);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getLcid() {
        return this.lcid;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getEnterSource() {
        return this.enterSource;
    }

    public void setEnterSource(int enterSource) {
        this.enterSource = enterSource;
    }

    public byte[] getPageContext() {
        return this.pageContext;
    }

    public void setPageContext(byte[] pageContext) {
        this.pageContext = pageContext;
    }

    public int getPage() {
        return this.page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Built from the same nine fields as equals, in the same order, via Arrays.hashCode.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.num), JceUtil.hashCode(this.language), JceUtil.hashCode(this.enterSource), JceUtil.hashCode(this.pageContext), JceUtil.hashCode(this.page), JceUtil.hashCode(this.region)});
    }

    /**
     * Every tag is optional. Primitive fields fall back to their current value when their tag is
     * absent, and every result passes through its setter.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setLcid(jceInputStream.read(this.lcid, 2, false));
        setNum(jceInputStream.read(this.num, 3, false));
        setLanguage(jceInputStream.readString(4, false));
        setEnterSource(jceInputStream.read(this.enterSource, 5, false));
        // template instance that tells the stream to read a byte array
        if (cache_pageContext == null) {
            byte[] template = new byte[1];
            cache_pageContext = template;
            template[0] = 0;
        }
        // pageContext sits at tag 6, between enterSource and page, matching writeTo.
        setPageContext(jceInputStream.read(cache_pageContext, 6, false));
        setPage(jceInputStream.read(this.page, 7, false));
        // Region is the last tag, 8.
        setRegion(jceInputStream.readString(8, false));
    }

    /**
     * Emits tags 0 to 8 in order. The five primitive fields are always written; baseParam,
     * language, pageContext and region are written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.lcid, 2);
        jceOutputStream.write(this.num, 3);
        if (this.language != null) {
            jceOutputStream.write(this.language, 4);
        }
        jceOutputStream.write(this.enterSource, 5);
        if (this.pageContext != null) {
            jceOutputStream.write(this.pageContext, 6);
        }
        jceOutputStream.write(this.page, 7);
        if (this.region != null) {
            jceOutputStream.write(this.region, 8);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes via writeTo; createFromParcel must decode the same array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Restores a request from the parcel's byte array by running readFrom on a new default
     * instance.
     */
    public static final Parcelable.Creator<GetShowRoomRecommendReq> CREATOR = new Parcelable.Creator<GetShowRoomRecommendReq>() {
        @Override
        public GetShowRoomRecommendReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetShowRoomRecommendReq getShowRoomRecommendReq = new GetShowRoomRecommendReq();
            getShowRoomRecommendReq.readFrom(jceInputStream);
            return getShowRoomRecommendReq;
        }

        // Array factory for Parcelable; elements start null.
        @Override
        public GetShowRoomRecommendReq[] newArray(int size) {
            return new GetShowRoomRecommendReq[size];
        }
    };
}
