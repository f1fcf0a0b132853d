/*
 * Holds a request of twelve fields, from baseParam and several ids through text fields, an opaque
 * pageContext byte array, a page number and a roomId. It maps them one to one onto JCE tags 0 to
 * 11. writeTo and readFrom walk the fields in the same tag order, and Android parceling reuses
 * that binary form, so the tag numbers in the two methods must match. Two static templates, one
 * BaseParam and one byte array, are built lazily on the first read and shared by all instances.
 * display, equals and hashCode each list every field, so a new field needs an entry in all five
 * places as well as in both constructors.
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
 * 获取游戏房间推荐列表请求体。
 */
public class GetGameRoomRecommendReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Type template that lets the reader decode tag 0 as a BaseParam. It is static, so every
     * instance shares this one object.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam;

    public long anchorId;

    public long lcid;

    public int num;

    public String gameId;

    public String language;

    public String traceId;

    public String regionCode;

    public long udbUserId;

    /**
     * One-byte array whose only job is to tell the reader that tag 9 holds a byte array. Its
     * content is not copied into the result.
     */
    static byte[] cache_pageContext;
    public byte[] pageContext;

    public int page;

    public long roomId;

    /**
     * Strings start as empty strings, not null, while baseParam and pageContext start as null.
     * This split decides which tags a fresh object writes: see writeTo.
     */
    public GetGameRoomRecommendReq() {
        this.baseParam = null;
        this.anchorId = 0L;
        this.lcid = 0L;
        this.num = 0;
        this.gameId = "";
        this.language = "";
        this.traceId = "";
        this.regionCode = "";
        this.udbUserId = 0L;
        this.pageContext = null;
        this.page = 0;
        this.roomId = 0L;
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setLcid(this.lcid);
        setNum(this.num);
        setGameId(this.gameId);
        setLanguage(this.language);
        setTraceId(this.traceId);
        setRegionCode(this.regionCode);
        setUdbUserId(this.udbUserId);
        setPageContext(this.pageContext);
        setPage(this.page);
        setRoomId(this.roomId);
    }

    /**
     * Object.clone copies the field references only, so baseParam, pageContext and the strings are
     * shared with the copy. Null comes back if cloning is refused.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.num, "num");
        jceDisplayer.display(this.gameId, "gameId");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.traceId, "traceId");
        jceDisplayer.display(this.regionCode, "regionCode");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.pageContext, "pageContext");
        jceDisplayer.display(this.page, "page");
        jceDisplayer.display(this.roomId, "roomId");
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            // All twelve fields must match through JceUtil.equals, and the exact runtime class
            // must match as well.
            GetGameRoomRecommendReq getGameRoomRecommendReq = (GetGameRoomRecommendReq) o;
            return JceUtil.equals(this.baseParam, getGameRoomRecommendReq.baseParam) &&
                    JceUtil.equals(this.anchorId, getGameRoomRecommendReq.anchorId) &&
                    JceUtil.equals(this.lcid, getGameRoomRecommendReq.lcid) &&
                    JceUtil.equals(this.num, getGameRoomRecommendReq.num) &&
                    JceUtil.equals(this.gameId, getGameRoomRecommendReq.gameId) &&
                    JceUtil.equals(this.language, getGameRoomRecommendReq.language) &&
                    JceUtil.equals(this.traceId, getGameRoomRecommendReq.traceId) &&
                    JceUtil.equals(this.regionCode, getGameRoomRecommendReq.regionCode) &&
                    JceUtil.equals(this.udbUserId, getGameRoomRecommendReq.udbUserId) &&
                    JceUtil.equals(this.pageContext, getGameRoomRecommendReq.pageContext) &&
                    JceUtil.equals(this.page, getGameRoomRecommendReq.page) &&
                    JceUtil.equals(this.roomId, getGameRoomRecommendReq.roomId);
        }
        return false;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Twelve slots, indexed 0 to 11 in the same order as the wire tags. Arrays.hashCode folds
        // them into one value, so equal objects hash alike.
        int[] mHash = new int[12];
        mHash[0] = JceUtil.hashCode(this.baseParam);
        mHash[1] = JceUtil.hashCode(this.anchorId);
        mHash[2] = JceUtil.hashCode(this.lcid);
        mHash[3] = JceUtil.hashCode(this.num);
        mHash[4] = JceUtil.hashCode(this.gameId);
        mHash[5] = JceUtil.hashCode(this.language);
        mHash[6] = JceUtil.hashCode(this.traceId);
        mHash[7] = JceUtil.hashCode(this.regionCode);
        mHash[8] = JceUtil.hashCode(this.udbUserId);
        mHash[9] = JceUtil.hashCode(this.pageContext);
        mHash[10] = JceUtil.hashCode(this.page);
        mHash[11] = JceUtil.hashCode(this.roomId);
        return Arrays.hashCode(mHash);
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public long getLcid() {
        return this.lcid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return this.num;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameId() {
        return this.gameId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return this.traceId;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array alter what this request
     * serializes.
     */
    public void setPageContext(byte[] pageContext) {
        this.pageContext = pageContext;
    }

    public byte[] getPageContext() {
        return this.pageContext;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return this.page;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return this.roomId;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Built once on the first call. Later calls on any instance reuse the same template.
        if (GetGameRoomRecommendReq.cache_baseParam == null) {
            GetGameRoomRecommendReq.cache_baseParam = new BaseParam();
        }
        this.setBaseParam((BaseParam) jceInputStream.read(GetGameRoomRecommendReq.cache_baseParam, 0, false));
        // Numeric reads pass the current field value as the fallback for an absent tag. With false
        // as the required flag, a missing tag is tolerated.
        this.setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        this.setLcid(jceInputStream.read(this.lcid, 2, false));
        this.setNum(jceInputStream.read(this.num, 3, false));
        // The string reads take only a tag and a required flag. Unlike the numeric reads, no
        // current value is passed in here.
        this.setGameId(jceInputStream.readString(4, false));
        this.setLanguage(jceInputStream.readString(5, false));
        this.setTraceId(jceInputStream.readString(6, false));
        this.setRegionCode(jceInputStream.readString(7, false));
        this.setUdbUserId(jceInputStream.read(this.udbUserId, 8, false));
        // The byte-array template is built only when first needed, just before tag 9 is read, and
        // is reused afterwards.
        if (GetGameRoomRecommendReq.cache_pageContext == null) {
            GetGameRoomRecommendReq.cache_pageContext = new byte[1];
            byte b = 0;
            GetGameRoomRecommendReq.cache_pageContext[0] = b;
        }
        // Reads tag 9 using the template only for its type. The array returned by the reader
        // becomes pageContext.
        this.setPageContext(jceInputStream.read(GetGameRoomRecommendReq.cache_pageContext, 9, false));
        this.setPage(jceInputStream.read(this.page, 10, false));
        this.setRoomId(jceInputStream.read(this.roomId, 11, false));
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Object-valued fields are written only when non-null, and the six numeric fields always
        // are. A default-built request has empty strings but null baseParam and pageContext, so it
        // writes tags 1 to 8, 10 and 11 and skips 0 and 9.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.lcid, 2);
        jceOutputStream.write(this.num, 3);
        // Empty strings still pass this check and are written. Only a string explicitly set to
        // null drops its tag.
        if (this.gameId != null) {
            jceOutputStream.write(this.gameId, 4);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 5);
        }
        if (this.traceId != null) {
            jceOutputStream.write(this.traceId, 6);
        }
        if (this.regionCode != null) {
            jceOutputStream.write(this.regionCode, 7);
        }
        jceOutputStream.write(this.udbUserId, 8);
        if (this.pageContext != null) {
            jceOutputStream.write(this.pageContext, 9);
        }
        jceOutputStream.write(this.page, 10);
        jceOutputStream.write(this.roomId, 11);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes the whole request into a fresh buffer and writes it as one byte array. flags
        // plays no part.
        JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Resets every field to the same defaults as the no-argument constructor, then applies all
     * twelve arguments through the setters in tag order. A null string argument therefore leaves
     * that tag unwritten.
     */
    public GetGameRoomRecommendReq(BaseParam baseParam, long anchorId, long lcid, int num, String gameId, String language, String traceId, String regionCode, long udbUserId, byte[] pageContext, int page, long roomId) {
        this.baseParam = null;
        this.anchorId = 0L;
        this.lcid = 0L;
        this.num = 0;
        this.gameId = "";
        this.language = "";
        this.traceId = "";
        this.regionCode = "";
        this.udbUserId = 0L;
        this.pageContext = null;
        this.page = 0;
        this.roomId = 0L;
        this.setBaseParam(baseParam);
        this.setAnchorId(anchorId);
        this.setLcid(lcid);
        this.setNum(num);
        this.setGameId(gameId);
        this.setLanguage(language);
        this.setTraceId(traceId);
        this.setRegionCode(regionCode);
        this.setUdbUserId(udbUserId);
        this.setPageContext(pageContext);
        this.setPage(page);
        this.setRoomId(roomId);
    }

    /**
     * Returns the Java path, while className returns the dotted struct name, and the two are kept
     * as separate literals.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetGameRoomRecommendReq";
    }

    public String className() {
        return "NimoBuss.GetGameRoomRecommendReq";
    }

    public static final Parcelable.Creator<GetGameRoomRecommendReq> CREATOR = new Parcelable.Creator<GetGameRoomRecommendReq>() {
        @Override
        public GetGameRoomRecommendReq createFromParcel(Parcel parcel) {
            // Takes back the single byte array written by writeToParcel, then decodes it into a
            // new instance through readFrom.
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            GetGameRoomRecommendReq getGameRoomRecommendReq = new GetGameRoomRecommendReq();
            getGameRoomRecommendReq.readFrom(jceInputStream);
            return getGameRoomRecommendReq;
        }

        public GetGameRoomRecommendReq[] newArray(int size) {
            return new GetGameRoomRecommendReq[size];
        }
    };
}
