/*
 * Carries the parameters of a paged hashtag search request and converts them to and from the JCE
 * tagged binary format. writeTo emits each field under a fixed tag from 0 to 7, and readFrom reads
 * the same tags back, so the two must keep matching tags and types. The Parcelable support reuses
 * this by wrapping the JCE bytes in a parcel byte array. equals and hashCode both cover all eight
 * fields. The static BaseParam prototype is built on the first readFrom and then shared by every
 * instance.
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

public class HashTagListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template that tells the stream which struct type to decode at tag 0; it is created once on
     * first use and reused by every later decode.
     */
    static BaseParam cache_baseParam;
    static int cache_requestSource;
    public BaseParam baseParam = null;
    public String searchWord = "";
    public long gameId = 0L;
    public int pageSize = 0;
    public int pageNum = 0;
    public String region = "";
    public int position = 0;
    public int requestSource = 0;
    /**
     * Rebuilds an instance from the byte array written by writeToParcel: it wraps the bytes in a
     * JCE stream and decodes them with readFrom, so that array must be the next item in the
     * parcel.
     */
    public static final Creator<HashTagListReq> CREATOR = new Creator<HashTagListReq>() {
        public HashTagListReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(bytes);
            HashTagListReq tmp = new HashTagListReq();
            tmp.readFrom(is);
            return tmp;
        }

        public HashTagListReq[] newArray(int size) {
            return new HashTagListReq[size];
        }
    };

    /**
     * A new object starts with a null baseParam, empty strings and zeros, because each other field
     * is passed back through its setter with its declared initial value.
     */
    public HashTagListReq() {
        this.setBaseParam(null);
        this.setSearchWord(this.searchWord);
        this.setGameId(this.gameId);
        this.setPageSize(this.pageSize);
        this.setPageNum(this.pageNum);
        this.setRegion(this.region);
        this.setPosition(this.position);
        this.setRequestSource(this.requestSource);
    }

    public HashTagListReq(BaseParam baseParam, String searchWord, long gameId, int pageSize, int pageNum, String region, int position, int requestSource) {
        this.setBaseParam(baseParam);
        this.setSearchWord(searchWord);
        this.setGameId(gameId);
        this.setPageSize(pageSize);
        this.setPageNum(pageNum);
        this.setRegion(region);
        this.setPosition(position);
        this.setRequestSource(requestSource);
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.searchWord, "searchWord");
        jceDisplayer.display(this.gameId, "gameId");
        jceDisplayer.display(this.pageSize, "pageSize");
        jceDisplayer.display(this.pageNum, "pageNum");
        jceDisplayer.display(this.region, "region");
        jceDisplayer.display(this.position, "position");
        jceDisplayer.display(this.requestSource, "requestSource");
    }

    /**
     * Matches only an object of exactly this class, so a subclass instance never compares equal,
     * and then only when all eight fields compare equal through JceUtil.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (null != obj && this.getClass() == obj.getClass()) {
            HashTagListReq other = (HashTagListReq) obj;
            return JceUtil.equals(this.baseParam, other.baseParam) && JceUtil.equals(this.searchWord, other.searchWord) && JceUtil.equals(this.gameId, other.gameId) && JceUtil.equals(this.pageSize, other.pageSize) && JceUtil.equals(this.pageNum, other.pageNum) && JceUtil.equals(this.region, other.region) && JceUtil.equals(this.position, other.position) && JceUtil.equals(this.requestSource, other.requestSource);
        } else {
            return false;
        }
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public long getGameId() {
        return this.gameId;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPosition() {
        return this.position;
    }

    public String getRegion() {
        return this.region;
    }

    public int getRequestSource() {
        return this.requestSource;
    }

    public String getSearchWord() {
        return this.searchWord;
    }

    /**
     * Combines the per-field hashes of the same eight fields that equals compares, in the same
     * order, so requests that compare equal hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.searchWord), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.region), JceUtil.hashCode(this.position), JceUtil.hashCode(this.requestSource)});
    }

    /**
     * Decodes tags 0 to 7 in order, and every tag is optional. Each numeric read passes the
     * field's current value as its fallback, so a missing tag leaves that field unchanged. For
     * example, if tag 3 is absent, pageSize stays 0 on a fresh object. readString takes no
     * fallback argument.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        // The cast is needed because the generic read returns Object.
        this.setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        this.setSearchWord(jceInputStream.readString(1, false));
        this.setGameId(jceInputStream.read(this.gameId, 2, false));
        this.setPageSize(jceInputStream.read(this.pageSize, 3, false));
        this.setPageNum(jceInputStream.read(this.pageNum, 4, false));
        this.setRegion(jceInputStream.readString(5, false));
        this.setPosition(jceInputStream.read(this.position, 6, false));
        this.setRequestSource(jceInputStream.read(this.requestSource, 7, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRequestSource(int requestSource) {
        this.requestSource = requestSource;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Null object fields (baseParam, searchWord, region) are skipped, so their tags are absent
     * from the output, while the five primitive fields are always written. These tag numbers must
     * stay in step with readFrom.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.baseParam) {
            jceOutputStream.write(this.baseParam, 0);
        }

        if (null != this.searchWord) {
            jceOutputStream.write(this.searchWord, 1);
        }

        jceOutputStream.write(this.gameId, 2);
        jceOutputStream.write(this.pageSize, 3);
        jceOutputStream.write(this.pageNum, 4);
        if (null != this.region) {
            jceOutputStream.write(this.region, 5);
        }

        jceOutputStream.write(this.position, 6);
        jceOutputStream.write(this.requestSource, 7);
    }

    /**
     * Serializes through writeTo and stores the result as one byte array, which CREATOR reads
     * back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream os = new JceOutputStream();
        this.writeTo(os);
        parcel.writeByteArray(os.toByteArray());
    }

    /**
     * Struct name in module-dot-struct form, distinct from the Java class name returned by
     * fullClassName.
     */
    public String className() {
        return "NimoBuss.HashTagListReq";
    }

    /**
     * No file descriptors are carried, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.HashTagListReq";
    }
}
