/*
 * Describes a paged search request with base parameters, a search word, a long game id, page size
 * and number, region, position and request source, encoded in JCE with tags 0 to 7. The writeTo
 * method skips null references but always writes the numeric fields, and readFrom reads every tag
 * as optional. Parcelable support passes the same JCE bytes through a byte array.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.Arrays;

public class HashTagListReq extends JceStruct implements Cloneable, Parcelable {
    static BaseParam cache_baseParam;
    static int cache_requestSource;
    public BaseParam baseParam = null;
    public String searchWord = "";
    /**
     * Tag 2 is a long on the wire, and readFrom passes this long as its fallback so that the long
     * read overload is chosen.
     */
    public long gameId = 0;
    public int pageSize = 0;
    public int pageNum = 0;
    public String region = "";
    public int position = 0;
    public int requestSource = 0;

    public static final String WS_FULL_CLASS_NAME = "com.calnorel.wup.nimo_buss.HashTagListReq";
    public static final String CLASS_NAME = "NimoBuss.HashTagListReq";

    public HashTagListReq() {
        setBaseParam((BaseParam) null);
        setSearchWord(this.searchWord);
        setGameId(this.gameId);
        setPageSize(this.pageSize);
        setPageNum(this.pageNum);
        setRegion(this.region);
        setPosition(this.position);
        setRequestSource(this.requestSource);
    }

    @Override
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.searchWord, "searchWord");
        _ds.display(this.gameId, "gameId");
        _ds.display(this.pageSize, "pageSize");
        _ds.display(this.pageNum, "pageNum");
        _ds.display(this.region, "region");
        _ds.display(this.position, "position");
        _ds.display(this.requestSource, "requestSource");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HashTagListReq t = (HashTagListReq) o;
        if (!JceUtil.equals(this.baseParam, t.baseParam) || !JceUtil.equals(this.searchWord, t.searchWord) || !JceUtil.equals(this.gameId, t.gameId) || !JceUtil.equals(this.pageSize, t.pageSize) || !JceUtil.equals(this.pageNum, t.pageNum) || !JceUtil.equals(this.region, t.region) || !JceUtil.equals(this.position, t.position) || !JceUtil.equals(this.requestSource, t.requestSource)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, which keeps the two methods consistent.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.searchWord), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.region), JceUtil.hashCode(this.position), JceUtil.hashCode(this.requestSource)});
    }

    public String fullClassName() {
        return WS_FULL_CLASS_NAME;
    }

    public String className() {
        return CLASS_NAME;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setSearchWord(_is.readString(1, false));
        setGameId(_is.read(this.gameId, 2, false));
        setPageSize(_is.read(this.pageSize, 3, false));
        setPageNum(_is.read(this.pageNum, 4, false));
        setRegion(_is.readString(5, false));
        setPosition(_is.read(this.position, 6, false));
        setRequestSource(_is.read(this.requestSource, 7, false));
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        if (this.searchWord != null) {
            _os.write(this.searchWord, 1);
        }
        _os.write(this.gameId, 2);
        _os.write(this.pageSize, 3);
        _os.write(this.pageNum, 4);
        if (this.region != null) {
            _os.write(this.region, 5);
        }
        _os.write(this.position, 6);
        _os.write(this.requestSource, 7);
    }

    /**
     * Assigns each argument through its setter without any checks, so negative page values or null
     * strings are stored as given.
     */
    public HashTagListReq(BaseParam baseParam, String searchWord, long gameId, int pageSize, int pageNum, String region, int position, int requestSource) {
        setBaseParam(baseParam);
        setSearchWord(searchWord);
        setGameId(gameId);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setRegion(region);
        setPosition(position);
        setRequestSource(requestSource);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public String getSearchWord() {
        return this.searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public long getGameId() {
        return this.gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRequestSource() {
        return this.requestSource;
    }

    public void setRequestSource(int requestSource) {
        this.requestSource = requestSource;
    }

    public static final Creator<HashTagListReq> CREATOR = new Creator<HashTagListReq>() {
        @Override
        public HashTagListReq createFromParcel(Parcel _source) {
            HashTagListReq _t = new HashTagListReq();
            JceInputStream _is = new JceInputStream();
            _is.warp(_source.createByteArray());
            _t.readFrom(_is);
            return _t;
        }

        @Override
        public HashTagListReq[] newArray(int size) {
            return new HashTagListReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
