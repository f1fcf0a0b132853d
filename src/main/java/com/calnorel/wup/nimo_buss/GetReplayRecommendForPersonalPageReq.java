/*
 * Holds the parameters of a request for replay recommendations on an anchor's personal page, and
 * converts them to and from the TAF JCE binary format. readFrom and writeTo walk the eight fields
 * in tag order 0 to 7. writeToParcel and CREATOR reuse those two methods, so an Android Parcel
 * carries the same JCE bytes as one byte array. Static template instances are shared by all
 * instances and created lazily on the first readFrom call.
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

public class GetReplayRecommendForPersonalPageReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared template that tells the stream which struct type to decode for tag 0. It is created
     * on the first readFrom and reused by every later call.
     */
    static BaseParam cache_baseParam;
    /**
     * Static, so once readFrom creates this array it is shared across all instances.
     */
    static byte[] cache_pageContext;
    /**
     * Null until set; writeTo omits tag 0 while it stays null.
     */
    public BaseParam baseParam = null;
    public long anchorId = 0;
    /**
     * Starts empty rather than null, so a default instance writes tag 2; setting null drops the
     * tag from the output.
     */
    public String language = "";
    public int gameId = 0;
    public int anchorLcid = 0;
    public int pageNum = 0;
    public int pageSize = 0;
    /**
     * Null by default, so tag 7 is left out of writeTo until an array is set.
     */
    public byte[] pageContext = null;

    /**
     * Passes each field's own initializer value back through its setter, leaving baseParam and
     * pageContext null, the numbers zero and language empty.
     */
    public GetReplayRecommendForPersonalPageReq() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setLanguage(this.language);
        setGameId(this.gameId);
        setAnchorLcid(this.anchorLcid);
        setPageNum(this.pageNum);
        setPageSize(this.pageSize);
        setPageContext(this.pageContext);
    }

    /**
     * Stores every argument as given, with no checks. A null baseParam, language or pageContext
     * only means that tag is left out when written.
     */
    public GetReplayRecommendForPersonalPageReq(BaseParam baseParam, long anchorId, String language, int gameId, int anchorLcid, int pageNum, int pageSize, byte[] pageContext) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setLanguage(language);
        setGameId(gameId);
        setAnchorLcid(anchorLcid);
        setPageNum(pageNum);
        setPageSize(pageSize);
        setPageContext(pageContext);
    }

    /**
     * Dotted name on the JCE side, a namespace plus the struct name, unlike the Java package name
     * returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.GetReplayRecommendForPersonalPageReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetReplayRecommendForPersonalPageReq";
    }

    /**
     * Shallow copy from Object.clone: the copy shares the same baseParam object and pageContext
     * array, so changing either through one instance shows in the other. Because the class
     * implements Cloneable, the null branch is not reached.
     */
    @Override
    public Object clone() {
        try {
            return (GetReplayRecommendForPersonalPageReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field to sb in tag order under its name; level sets the nesting depth passed to
     * JceDisplayer.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.gameId, "gameId");
        jceDisplayer.display(this.anchorLcid, "anchorLcid");
        jceDisplayer.display(this.pageNum, "pageNum");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageContext, "pageContext");
    }

    /**
     * Two requests are equal only when they are the same class and all eight fields match under
     * JceUtil.equals. Because getClass is compared rather than instanceof, a subclass instance
     * never equals this class.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetReplayRecommendForPersonalPageReq getReplayRecommendForPersonalPageReq = (GetReplayRecommendForPersonalPageReq) obj;
        return JceUtil.equals(this.baseParam, getReplayRecommendForPersonalPageReq.baseParam) && JceUtil.equals(this.anchorId, getReplayRecommendForPersonalPageReq.anchorId) && JceUtil.equals(this.language, getReplayRecommendForPersonalPageReq.language) && JceUtil.equals(this.gameId, getReplayRecommendForPersonalPageReq.gameId) && JceUtil.equals(this.anchorLcid, getReplayRecommendForPersonalPageReq.anchorLcid) && JceUtil.equals(this.pageNum, getReplayRecommendForPersonalPageReq.pageNum) && JceUtil.equals(this.pageSize, getReplayRecommendForPersonalPageReq.pageSize) && JceUtil.equals(this.pageContext, getReplayRecommendForPersonalPageReq.pageContext);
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

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getGameId() {
        return this.gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getAnchorLcid() {
        return this.anchorLcid;
    }

    public void setAnchorLcid(int anchorLcid) {
        this.anchorLcid = anchorLcid;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public byte[] getPageContext() {
        return this.pageContext;
    }

    public void setPageContext(byte[] pageContext) {
        this.pageContext = pageContext;
    }

    /**
     * Feeds per-field JceUtil hashes into Arrays.hashCode over the same eight fields that equals
     * compares, in the same order.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.language), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.anchorLcid), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageContext)});
    }

    /**
     * Reads tags 0 to 7 with the required flag false, so any tag may be missing. For the numeric
     * tags the field's current value is passed as the fallback. Each result goes through its
     * setter, overwriting earlier values.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // The cached instance serves only as a type template; whatever the stream returns is cast
        // back to BaseParam and stored.
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setLanguage(jceInputStream.readString(2, false));
        setGameId(jceInputStream.read(this.gameId, 3, false));
        setAnchorLcid(jceInputStream.read(this.anchorLcid, 4, false));
        setPageNum(jceInputStream.read(this.pageNum, 5, false));
        setPageSize(jceInputStream.read(this.pageSize, 6, false));
        // template instance that tells the stream to read a byte array
        if (cache_pageContext == null) {
            byte[] template = new byte[1];
            cache_pageContext = template;
            template[0] = 0;
        }
        // Tag 7 must match the tag writeTo uses for pageContext.
        setPageContext(jceInputStream.read(cache_pageContext, 7, false));
    }

    /**
     * Writes in tag order 0 to 7. Numeric fields are always written, while baseParam, language and
     * pageContext are written only when non-null, which is why readFrom treats every tag as
     * optional.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        if (this.language != null) {
            jceOutputStream.write(this.language, 2);
        }
        jceOutputStream.write(this.gameId, 3);
        jceOutputStream.write(this.anchorLcid, 4);
        jceOutputStream.write(this.pageNum, 5);
        jceOutputStream.write(this.pageSize, 6);
        if (this.pageContext != null) {
            jceOutputStream.write(this.pageContext, 7);
        }
    }

    /**
     * Zero reports that no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo and stores the JCE output as one byte array; flags are unused,
     * and createFromParcel must read that same array back.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Rebuilds a request by wrapping the parcel's byte array in a JceInputStream and running
     * readFrom on a freshly constructed instance.
     */
    public static final Parcelable.Creator<GetReplayRecommendForPersonalPageReq> CREATOR = new Parcelable.Creator<GetReplayRecommendForPersonalPageReq>() {
        @Override
        public GetReplayRecommendForPersonalPageReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetReplayRecommendForPersonalPageReq getReplayRecommendForPersonalPageReq = new GetReplayRecommendForPersonalPageReq();
            getReplayRecommendForPersonalPageReq.readFrom(jceInputStream);
            return getReplayRecommendForPersonalPageReq;
        }

        @Override
        public GetReplayRecommendForPersonalPageReq[] newArray(int size) {
            return new GetReplayRecommendForPersonalPageReq[size];
        }
    };
}
