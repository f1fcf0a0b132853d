/*
 * Carries the parameters of a request and encodes them as Jce tags 0 through 24: paging numbers,
 * ordering, region and language strings, several id and type filter lists, and a nested BaseParam.
 * writeTo and readFrom must give each field the same tag. On write, null reference fields are left
 * out, while numeric fields are always written. Parcelable support reuses this encoding:
 * writeToParcel stores the writeTo bytes as one byte array, and CREATOR builds a default instance
 * and fills it with readFrom. readFrom passes class-wide prototype objects, created on first use,
 * to tell the stream which nested and element types to decode.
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

public class TagVideoReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reference fields that default to null, such as this one and the lists, are skipped by
     * writeTo until they are set.
     */
    public BaseParam baseParam = null;
    public long anchorId = 0;
    public ArrayList<Integer> dotTypeList = null;
    public int pageSize = 0;
    public int pageNum = 0;
    /**
     * String fields default to the empty string, so writeTo includes them unless a caller sets
     * them to null.
     */
    public String orderColumn = "";
    public String regionCode = "";
    public String language = "";
    public String countryCode = "";
    public long gameId = 0;
    public long authorId = 0;
    public int roomSort = 0;
    public String tagId = "";
    public int tagType = 0;
    public int searchType = 0;
    public ArrayList<Long> anchorIdList = null;
    public ArrayList<Long> authorIdList = null;
    public ArrayList<String> tagIdList = null;
    public ArrayList<Integer> tagTypeList = null;
    public ArrayList<Integer> activityIdList = null;
    public ArrayList<Integer> activityTypeList = null;
    public ArrayList<Long> categoryList = null;
    public String clang = "";
    public int tabId = 0;
    public long videoId = 0;

    /**
     * Each setter receives the field's own default, so a new instance keeps 0, empty strings and
     * null lists.
     */
    public TagVideoReq() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setDotTypeList(this.dotTypeList);
        setPageSize(this.pageSize);
        setPageNum(this.pageNum);
        setOrderColumn(this.orderColumn);
        setRegionCode(this.regionCode);
        setLanguage(this.language);
        setCountryCode(this.countryCode);
        setGameId(this.gameId);
        setAuthorId(this.authorId);
        setRoomSort(this.roomSort);
        setTagId(this.tagId);
        setTagType(this.tagType);
        setSearchType(this.searchType);
        setAnchorIdList(this.anchorIdList);
        setAuthorIdList(this.authorIdList);
        setTagIdList(this.tagIdList);
        setTagTypeList(this.tagTypeList);
        setActivityIdList(this.activityIdList);
        setActivityTypeList(this.activityTypeList);
        setCategoryList(this.categoryList);
        setClang(this.clang);
        setTabId(this.tabId);
        setVideoId(this.videoId);
    }

    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies fields shallowly, so the clone shares baseParam and every list
            // with the original, and a change to one list shows in both.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return o;
        }
    }

    public void display(StringBuilder sb, int level) {
        // Fields are printed in tag order, each under its own name, at the indentation level the
        // caller passes.
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(this.baseParam, "baseParam");
        _ds.display(this.anchorId, "anchorId");
        _ds.display(this.dotTypeList, "dotTypeList");
        _ds.display(this.pageSize, "pageSize");
        _ds.display(this.pageNum, "pageNum");
        _ds.display(this.orderColumn, "orderColumn");
        _ds.display(this.regionCode, "regionCode");
        _ds.display(this.language, "language");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.gameId, "gameId");
        _ds.display(this.authorId, "authorId");
        _ds.display(this.roomSort, "roomSort");
        _ds.display(this.tagId, "tagId");
        _ds.display(this.tagType, "tagType");
        _ds.display(this.searchType, "searchType");
        _ds.display(this.anchorIdList, "anchorIdList");
        _ds.display(this.authorIdList, "authorIdList");
        _ds.display(this.tagIdList, "tagIdList");
        _ds.display(this.tagTypeList, "tagTypeList");
        _ds.display(this.activityIdList, "activityIdList");
        _ds.display(this.activityTypeList, "activityTypeList");
        _ds.display(this.categoryList, "categoryList");
        _ds.display(this.clang, "clang");
        _ds.display(this.tabId, "tabId");
        _ds.display(this.videoId, "videoId");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality covers all 25 fields. Numbers and strings compare by value, and the lists and
        // baseParam compare through JceUtil.equals.
        TagVideoReq t = (TagVideoReq) o;
        if (JceUtil.equals(this.baseParam, t.baseParam) && JceUtil.equals(this.anchorId, t.anchorId) && JceUtil.equals(this.dotTypeList, t.dotTypeList) && JceUtil.equals(this.pageSize, t.pageSize) && JceUtil.equals(this.pageNum, t.pageNum) && JceUtil.equals(this.orderColumn, t.orderColumn) && JceUtil.equals(this.regionCode, t.regionCode) && JceUtil.equals(this.language, t.language) && JceUtil.equals(this.countryCode, t.countryCode) && JceUtil.equals(this.gameId, t.gameId) && JceUtil.equals(this.authorId, t.authorId) && JceUtil.equals(this.roomSort, t.roomSort) && JceUtil.equals(this.tagId, t.tagId) && JceUtil.equals(this.tagType, t.tagType) && JceUtil.equals(this.searchType, t.searchType) && JceUtil.equals(this.anchorIdList, t.anchorIdList) && JceUtil.equals(this.authorIdList, t.authorIdList) && JceUtil.equals(this.tagIdList, t.tagIdList) && JceUtil.equals(this.tagTypeList, t.tagTypeList) && JceUtil.equals(this.activityIdList, t.activityIdList) && JceUtil.equals(this.activityTypeList, t.activityTypeList) && JceUtil.equals(this.categoryList, t.categoryList) && JceUtil.equals(this.clang, t.clang) && JceUtil.equals(this.tabId, t.tabId) && JceUtil.equals(this.videoId, t.videoId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same 25 fields that equals compares, in the same order, so two equal requests
        // produce equal hash codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.dotTypeList), JceUtil.hashCode(this.pageSize), JceUtil.hashCode(this.pageNum), JceUtil.hashCode(this.orderColumn), JceUtil.hashCode(this.regionCode), JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.gameId), JceUtil.hashCode(this.authorId), JceUtil.hashCode(this.roomSort), JceUtil.hashCode(this.tagId), JceUtil.hashCode(this.tagType), JceUtil.hashCode(this.searchType), JceUtil.hashCode(this.anchorIdList), JceUtil.hashCode(this.authorIdList), JceUtil.hashCode(this.tagIdList), JceUtil.hashCode(this.tagTypeList), JceUtil.hashCode(this.activityIdList), JceUtil.hashCode(this.activityTypeList), JceUtil.hashCode(this.categoryList), JceUtil.hashCode(this.clang), JceUtil.hashCode(this.tabId), JceUtil.hashCode(this.videoId)});
    }

    public void readFrom(JceInputStream _is) {
        // The prototype is created once and then shared by every instance. It only tells the
        // stream what type to decode for tag 0.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) _is.read(cache_baseParam, 0, false));
        // For numeric tags the current field value is passed as the fallback. On a new instance a
        // missing tag therefore gives 0, but on a reused instance it keeps the previous value.
        setAnchorId(_is.read(this.anchorId, 1, false));
        if (cache_dotTypeList == null) {
            // The single element is a type prototype. Integer 0 makes the stream decode each
            // element of tag 2 as an int.
            cache_dotTypeList = new ArrayList();
            cache_dotTypeList.add(Integer.valueOf(0));
        }
        setDotTypeList((ArrayList) _is.read(cache_dotTypeList, 2, false));
        setPageSize(_is.read(this.pageSize, 3, false));
        setPageNum(_is.read(this.pageNum, 4, false));
        // Strings are read by tag alone, with no current value passed in.
        setOrderColumn(_is.readString(5, false));
        setRegionCode(_is.readString(6, false));
        setLanguage(_is.readString(7, false));
        setCountryCode(_is.readString(8, false));
        setGameId(_is.read(this.gameId, 9, false));
        setAuthorId(_is.read(this.authorId, 10, false));
        setRoomSort(_is.read(this.roomSort, 11, false));
        setTagId(_is.readString(12, false));
        setTagType(_is.read(this.tagType, 13, false));
        setSearchType(_is.read(this.searchType, 14, false));
        if (cache_anchorIdList == null) {
            cache_anchorIdList = new ArrayList();
            // A Long prototype makes tag 15 decode as a list of longs; tags 16 and 21 use the same
            // pattern.
            cache_anchorIdList.add(Long.valueOf(0));
        }
        setAnchorIdList((ArrayList) _is.read(cache_anchorIdList, 15, false));
        if (cache_authorIdList == null) {
            cache_authorIdList = new ArrayList();
            cache_authorIdList.add(Long.valueOf(0));
        }
        setAuthorIdList((ArrayList) _is.read(cache_authorIdList, 16, false));
        if (cache_tagIdList == null) {
            cache_tagIdList = new ArrayList();
            // An empty-string prototype makes tag 17 decode as a list of strings.
            cache_tagIdList.add("");
        }
        setTagIdList((ArrayList) _is.read(cache_tagIdList, 17, false));
        if (cache_tagTypeList == null) {
            cache_tagTypeList = new ArrayList();
            cache_tagTypeList.add(Integer.valueOf(0));
        }
        setTagTypeList((ArrayList) _is.read(cache_tagTypeList, 18, false));
        if (cache_activityIdList == null) {
            cache_activityIdList = new ArrayList();
            cache_activityIdList.add(Integer.valueOf(0));
        }
        setActivityIdList((ArrayList) _is.read(cache_activityIdList, 19, false));
        if (cache_activityTypeList == null) {
            cache_activityTypeList = new ArrayList();
            cache_activityTypeList.add(Integer.valueOf(0));
        }
        setActivityTypeList((ArrayList) _is.read(cache_activityTypeList, 20, false));
        if (cache_categoryList == null) {
            cache_categoryList = new ArrayList();
            cache_categoryList.add(Long.valueOf(0));
        }
        setCategoryList((ArrayList) _is.read(cache_categoryList, 21, false));
        setClang(_is.readString(22, false));
        setTabId(_is.read(this.tabId, 23, false));
        // Tag 24 is the highest tag. A new field needs a new tag here, and the same tag in
        // writeTo.
        setVideoId(_is.read(this.videoId, 24, false));
    }

    public void writeTo(JceOutputStream _os) {
        // A null reference is not written at all, so the reader sees that tag as absent.
        if (this.baseParam != null) {
            _os.write(this.baseParam, 0);
        }
        // Numeric fields have no null state and are always written, even when they are 0.
        _os.write(this.anchorId, 1);
        if (this.dotTypeList != null) {
            _os.write(this.dotTypeList, 2);
        }
        _os.write(this.pageSize, 3);
        _os.write(this.pageNum, 4);
        if (this.orderColumn != null) {
            _os.write(this.orderColumn, 5);
        }
        if (this.regionCode != null) {
            _os.write(this.regionCode, 6);
        }
        if (this.language != null) {
            _os.write(this.language, 7);
        }
        if (this.countryCode != null) {
            _os.write(this.countryCode, 8);
        }
        _os.write(this.gameId, 9);
        _os.write(this.authorId, 10);
        _os.write(this.roomSort, 11);
        if (this.tagId != null) {
            _os.write(this.tagId, 12);
        }
        _os.write(this.tagType, 13);
        _os.write(this.searchType, 14);
        if (this.anchorIdList != null) {
            _os.write(this.anchorIdList, 15);
        }
        if (this.authorIdList != null) {
            _os.write(this.authorIdList, 16);
        }
        if (this.tagIdList != null) {
            _os.write(this.tagIdList, 17);
        }
        if (this.tagTypeList != null) {
            _os.write(this.tagTypeList, 18);
        }
        if (this.activityIdList != null) {
            _os.write(this.activityIdList, 19);
        }
        if (this.activityTypeList != null) {
            _os.write(this.activityTypeList, 20);
        }
        if (this.categoryList != null) {
            _os.write(this.categoryList, 21);
        }
        if (this.clang != null) {
            _os.write(this.clang, 22);
        }
        _os.write(this.tabId, 23);
        _os.write(this.videoId, 24);
    }

    /**
     * Stores each argument through its setter without copying, so the lists passed in stay shared
     * with the caller.
     */
    public TagVideoReq(BaseParam baseParam, long anchorId, ArrayList<Integer> dotTypeList, int pageSize, int pageNum, String orderColumn, String regionCode, String language, String countryCode, long gameId, long authorId, int roomSort, String tagId, int tagType, int searchType, ArrayList<Long> anchorIdList, ArrayList<Long> authorIdList, ArrayList<String> tagIdList, ArrayList<Integer> tagTypeList, ArrayList<Integer> activityIdList, ArrayList<Integer> activityTypeList, ArrayList<Long> categoryList, String clang, int tabId, long videoId) {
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
        setTagId(tagId);
        setTagType(tagType);
        setSearchType(searchType);
        setAnchorIdList(anchorIdList);
        setAuthorIdList(authorIdList);
        setTagIdList(tagIdList);
        setTagTypeList(tagTypeList);
        setActivityIdList(activityIdList);
        setActivityTypeList(activityTypeList);
        setCategoryList(categoryList);
        setClang(clang);
        setTabId(tabId);
        setVideoId(videoId);
    }

    public void setBaseParam(BaseParam baseParam) {
        // Stores the reference as given; null means tag 0 is left out on write.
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

    public void setDotTypeList(ArrayList<Integer> dotTypeList) {
        this.dotTypeList = dotTypeList;
    }

    public ArrayList<Integer> getDotTypeList() {
        return this.dotTypeList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public String getOrderColumn() {
        return this.orderColumn;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionCode() {
        return this.regionCode;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public long getGameId() {
        return this.gameId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public long getAuthorId() {
        return this.authorId;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public int getRoomSort() {
        return this.roomSort;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagId() {
        return this.tagId;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public int getTagType() {
        return this.tagType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return this.searchType;
    }

    public void setAnchorIdList(ArrayList<Long> anchorIdList) {
        this.anchorIdList = anchorIdList;
    }

    public ArrayList<Long> getAnchorIdList() {
        return this.anchorIdList;
    }

    public void setAuthorIdList(ArrayList<Long> authorIdList) {
        this.authorIdList = authorIdList;
    }

    public ArrayList<Long> getAuthorIdList() {
        return this.authorIdList;
    }

    public void setTagIdList(ArrayList<String> tagIdList) {
        this.tagIdList = tagIdList;
    }

    public ArrayList<String> getTagIdList() {
        return this.tagIdList;
    }

    public void setTagTypeList(ArrayList<Integer> tagTypeList) {
        this.tagTypeList = tagTypeList;
    }

    public ArrayList<Integer> getTagTypeList() {
        return this.tagTypeList;
    }

    public void setActivityIdList(ArrayList<Integer> activityIdList) {
        this.activityIdList = activityIdList;
    }

    public ArrayList<Integer> getActivityIdList() {
        return this.activityIdList;
    }

    public void setActivityTypeList(ArrayList<Integer> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public ArrayList<Integer> getActivityTypeList() {
        return this.activityTypeList;
    }

    public void setCategoryList(ArrayList<Long> categoryList) {
        this.categoryList = categoryList;
    }

    public ArrayList<Long> getCategoryList() {
        return this.categoryList;
    }

    public void setClang(String clang) {
        this.clang = clang;
    }

    public String getClang() {
        return this.clang;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return this.tabId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }

    public long getVideoId() {
        return this.videoId;
    }

    public int describeContents() {
        // Returns 0 because the parcel holds only a byte array, with no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The whole struct is encoded through writeTo first, so the parcel carries exactly the Jce
        // bytes.
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    public static final Creator<TagVideoReq> CREATOR = new Creator<TagVideoReq>() {
        public TagVideoReq createFromParcel(Parcel parcel) {
            JceInputStream jis = new JceInputStream();
            // Wraps the byte array written by writeToParcel so readFrom can decode it by tag.
            jis.warp(parcel.createByteArray());
            // Starts from the defaults, so any tag absent from the bytes leaves its field at 0,
            // the empty string or null.
            TagVideoReq result = new TagVideoReq();
            result.readFrom(jis);
            return result;
        }

        public TagVideoReq[] newArray(int size) {
            return new TagVideoReq[size];
        }
    };
    /**
     * These static prototypes are shared by all instances and are filled lazily by readFrom the
     * first time each one is needed.
     */
    static BaseParam cache_baseParam = null;
    static ArrayList<Integer> cache_dotTypeList = null;
    static ArrayList<Long> cache_anchorIdList = null;
    static ArrayList<Long> cache_authorIdList = null;
    static ArrayList<String> cache_tagIdList = null;
    static ArrayList<Integer> cache_tagTypeList = null;
    static ArrayList<Integer> cache_activityIdList = null;
    static ArrayList<Integer> cache_activityTypeList = null;
    static ArrayList<Long> cache_categoryList = null;

    public String className() {
        // Returns the Jce-style qualified name of the struct, which differs from the Java class
        // name returned below.
        return "NimoBuss.TagVideoReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.TagVideoReq";
    }
}
