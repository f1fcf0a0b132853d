/*
 * Holds a paged query of twelve fields and converts it to and from the tagged JCE binary format,
 * with tags 0 to 11 following field order. writeTo and readFrom must give each field the same tag,
 * or values land in the wrong field after a round trip. Android parceling reuses both by storing
 * the encoded bytes, so a parcel round trip behaves like a wire round trip. equals, hashCode and
 * display walk the same twelve fields, and two static templates shared by all instances are used
 * only while decoding.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class VideoReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Field initializers run before this body, so each setter stores the value the field already
     * holds: null references, zero numbers and empty strings.
     */
    public VideoReq() { 
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setDotTypeList(dotTypeList);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setOrderColumn(orderColumn);
        setRegionCode(regionCode);
        setLanguage(language);
        setCountryCode(countryCode);
        setGameId(gameId);
        setAuthorId(authorId);
        setRoomSort(roomSort);
    }

    /**
     * Arguments are stored as given, nulls included; a null reference or string is later left out
     * of the encoding rather than written.
     */
    public VideoReq(BaseParam baseParam, long anchorId, ArrayList<Integer> dotTypeList, int pageSize, int pageNum, String orderColumn, String regionCode, String language, String countryCode, long gameId, long authorId, int roomSort) { 
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setDotTypeList(dotTypeList);
        setPageSize(pageSize);
        setPageNum(pageNum);
        setOrderColumn(orderColumn);
        setRegionCode(regionCode);
        setLanguage(language);
        setCountryCode(countryCode);
        setGameId(gameId);
        setAuthorId(authorId);
        setRoomSort(roomSort);
    }

    public String className() {
        return "NimoBuss.VideoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VideoReq";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares this object's BaseParam and list, and
     * a change to the list through one is seen by the other.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException cne) {
            // Cloneable is implemented, so this is not thrown.
        }
        return o;
    }

    public BaseParam baseParam = null;

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long anchorId = 0L;

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public ArrayList<Integer> dotTypeList = null;

    public ArrayList<Integer> getDotTypeList() {
        return this.dotTypeList;
    }

    public void setDotTypeList(ArrayList<Integer> dotTypeList) {
        this.dotTypeList = dotTypeList;
    }

    public int pageSize = 0;

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int pageNum = 0;

    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String orderColumn = "";

    public String getOrderColumn() {
        return this.orderColumn;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public String regionCode = "";

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String language = "";

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String countryCode = "";

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long gameId = 0L;

    public long getGameId() {
        return this.gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long authorId = 0L;

    public long getAuthorId() {
        return this.authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public int roomSort = 0;

    public int getRoomSort() {
        return this.roomSort;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    /**
     * Reference fields are written only when non-null, so a null leaves its tag absent from the
     * bytes, while numeric fields are always written, even when zero.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != baseParam) {
            _os.write(baseParam, 0);
        }
        _os.write(anchorId, 1);
        if (null != dotTypeList) {
            _os.write(dotTypeList, 2);
        }
        _os.write(pageSize, 3);
        _os.write(pageNum, 4);
        if (null != orderColumn) {
            _os.write(orderColumn, 5);
        }
        if (null != regionCode) {
            _os.write(regionCode, 6);
        }
        if (null != language) {
            _os.write(language, 7);
        }
        if (null != countryCode) {
            _os.write(countryCode, 8);
        }
        _os.write(gameId, 9);
        _os.write(authorId, 10);
        _os.write(roomSort, 11);
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(baseParam, "baseParam");
        _ds.display(anchorId, "anchorId");
        _ds.display(dotTypeList, "dotTypeList");
        _ds.display(pageSize, "pageSize");
        _ds.display(pageNum, "pageNum");
        _ds.display(orderColumn, "orderColumn");
        _ds.display(regionCode, "regionCode");
        _ds.display(language, "language");
        _ds.display(countryCode, "countryCode");
        _ds.display(gameId, "gameId");
        _ds.display(authorId, "authorId");
        _ds.display(roomSort, "roomSort");
    }

    /**
     * The getClass comparison means a subclass instance never equals a VideoReq; fields are then
     * compared one by one through JceUtil.equals in tag order.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }
        VideoReq _t = (VideoReq) o;
        return JceUtil.equals(baseParam, _t.baseParam) && JceUtil.equals(anchorId, _t.anchorId) && JceUtil.equals(dotTypeList, _t.dotTypeList) && JceUtil.equals(pageSize, _t.pageSize) && JceUtil.equals(pageNum, _t.pageNum) && JceUtil.equals(orderColumn, _t.orderColumn) && JceUtil.equals(regionCode, _t.regionCode) && JceUtil.equals(language, _t.language) && JceUtil.equals(countryCode, _t.countryCode) && JceUtil.equals(gameId, _t.gameId) && JceUtil.equals(authorId, _t.authorId) && JceUtil.equals(roomSort, _t.roomSort);
    }

    /**
     * Created on the first decode and shared by every instance; it gives the stream the type to
     * decode for tag 0 and is not stored in the object itself.
     */
    static BaseParam cache_baseParam;

    static ArrayList<Integer> cache_dotTypeList;

    /**
     * Each numeric read passes the field's current value, which comes back when that tag is
     * absent, so a fresh object decoded from bytes without tag 3 keeps pageSize 0.
     */
    public void readFrom(JceInputStream _is) {
        if (null == cache_baseParam) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        setAnchorId(_is.read(anchorId, 1, false));
        if (null == cache_dotTypeList) {
            cache_dotTypeList = new ArrayList<Integer>();
            // The single 0 element gives the stream the Integer element type for decoding the list
            // at tag 2.
            cache_dotTypeList.add(0);
        }
        setDotTypeList((ArrayList<Integer>) _is.read(cache_dotTypeList, 2, false));
        setPageSize(_is.read(pageSize, 3, false));
        setPageNum(_is.read(pageNum, 4, false));
        // readString takes no current value, so the strings at tags 5 to 8 are replaced by
        // whatever the stream yields instead of keeping earlier values.
        setOrderColumn(_is.readString(5, false));
        setRegionCode(_is.readString(6, false));
        setLanguage(_is.readString(7, false));
        setCountryCode(_is.readString(8, false));
        setGameId(_is.read(gameId, 9, false));
        setAuthorId(_is.read(authorId, 10, false));
        setRoomSort(_is.read(roomSort, 11, false));
    }

    /**
     * Hashes each field through JceUtil in tag order and folds the twelve results with
     * Arrays.hashCode; it covers the same fields as equals, so equal objects hash alike.
     */
    public int hashCode() {
        int[] _ret = new int[12];
        _ret[0] = JceUtil.hashCode(baseParam);
        _ret[1] = JceUtil.hashCode(anchorId);
        _ret[2] = JceUtil.hashCode(dotTypeList);
        _ret[3] = JceUtil.hashCode(pageSize);
        _ret[4] = JceUtil.hashCode(pageNum);
        _ret[5] = JceUtil.hashCode(orderColumn);
        _ret[6] = JceUtil.hashCode(regionCode);
        _ret[7] = JceUtil.hashCode(language);
        _ret[8] = JceUtil.hashCode(countryCode);
        _ret[9] = JceUtil.hashCode(gameId);
        _ret[10] = JceUtil.hashCode(authorId);
        _ret[11] = JceUtil.hashCode(roomSort);
        return Arrays.hashCode(_ret);
    }

    public static final Parcelable.Creator<VideoReq> CREATOR = new Parcelable.Creator<VideoReq>() {

        @Override
        public VideoReq createFromParcel(Parcel source) {
            // The parcel carries one byte array, the JCE encoding from writeToParcel, which is
            // decoded into a fresh default object, so absent numeric tags stay 0.
            byte[] data = source.createByteArray();
            JceInputStream bs = new JceInputStream();
            bs.warp(data);
            VideoReq jceObj = new VideoReq();
            jceObj.readFrom(bs);
            return jceObj;
        }

        @Override
        public VideoReq[] newArray(int size) {
            return new VideoReq[size];
        }
    };

    /**
     * flags is not used; the whole object is encoded with writeTo and stored as a single byte
     * array, the form createFromParcel reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream bs = new JceOutputStream();
        writeTo(bs);
        dest.writeByteArray(bs.toByteArray());
    }
}
