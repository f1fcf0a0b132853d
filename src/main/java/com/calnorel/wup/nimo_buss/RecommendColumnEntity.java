/*
 * Holds one recommended column record and moves it between a tagged JCE byte stream and an Android
 * Parcel. writeTo emits each field under a fixed numeric tag from 0 to 18, and readFrom reads the
 * same tags back, so the two lists must stay in step. The Parcel methods wrap that pair, turning
 * the whole struct into one byte array and back again. equals and hashCode cover all nineteen
 * fields in the same order, and one static sample list serves every instance while the sub-item
 * list is decoded.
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

public class RecommendColumnEntity extends JceStruct implements Cloneable, Parcelable {

    /**
     * Prototype list used by readFrom to give the stream the element type for tag 18. It is
     * static, so a single list serves every object of this class.
     */
    static ArrayList<SubGameItem> cache_subGameItemList;
    /**
     * Rebuilds an entity from a Parcel by taking the single byte array written by writeToParcel,
     * wrapping it in a JCE stream and decoding it with readFrom. The Parcel must hold exactly that
     * array at its current read position.
     */
    public static final Creator<RecommendColumnEntity> CREATOR = new Creator<RecommendColumnEntity>() {
        public RecommendColumnEntity createFromParcel(
                Parcel _is) {
            byte[] b = _is.createByteArray();
            JceInputStream s = new JceInputStream();
            s.warp(b);
            RecommendColumnEntity _o = new RecommendColumnEntity();
            _o.readFrom(s);
            return _o;
        }

        public RecommendColumnEntity[] newArray(int size) {
            return new RecommendColumnEntity[size];
        }
    };
    public int id = 0;
    public String title = "";
    public String logo = "";
    public int sort = 0;
    public String contentId = "";
    public int contentNum = 0;
    public String titleLang = "";
    public String content = "";
    public String contentDetail = "";
    public String jumpType = "";
    public int status = 0;
    public long createTime = 0;
    public long updateTime = 0;
    public String countryCode = "";
    public int lcid = 0;
    public int businessType = 0;
    public int templateType = 0;
    public int type = 0;
    /**
     * Left null by default, unlike the string fields, so writeTo omits tag 18 until a list is set
     * or decoded.
     */
    public ArrayList<SubGameItem> subGameItemList = null;

    /**
     * Passes each field's declared default back through its setter, so a new instance starts with
     * zero numbers, empty strings and a null sub-item list.
     */
    public RecommendColumnEntity() {
        setId(this.id);
        setTitle(this.title);
        setLogo(this.logo);
        setSort(this.sort);
        setContentId(this.contentId);
        setContentNum(this.contentNum);
        setTitleLang(this.titleLang);
        setContent(this.content);
        setContentDetail(this.contentDetail);
        setJumpType(this.jumpType);
        setStatus(this.status);
        setCreateTime(this.createTime);
        setUpdateTime(this.updateTime);
        setCountryCode(this.countryCode);
        setLcid(this.lcid);
        setBusinessType(this.businessType);
        setTemplateType(this.templateType);
        setType(this.type);
        setSubGameItemList(this.subGameItemList);
    }

    /**
     * Assigns every field through its setter with no checks. Null strings or a null list are
     * stored as given, and writeTo later skips those tags.
     */
    public RecommendColumnEntity(int id, String title, String logo, int sort, String contentId, int contentNum, String titleLang, String content, String contentDetail, String jumpType, int status, long createTime, long updateTime, String countryCode, int lcid, int businessType, int templateType, int type, ArrayList<SubGameItem> subGameItemList) {
        setId(id);
        setTitle(title);
        setLogo(logo);
        setSort(sort);
        setContentId(contentId);
        setContentNum(contentNum);
        setTitleLang(titleLang);
        setContent(content);
        setContentDetail(contentDetail);
        setJumpType(jumpType);
        setStatus(status);
        setCreateTime(createTime);
        setUpdateTime(updateTime);
        setCountryCode(countryCode);
        setLcid(lcid);
        setBusinessType(businessType);
        setTemplateType(templateType);
        setType(type);
        setSubGameItemList(subGameItemList);
    }

    /**
     * Object.clone makes a shallow copy, so the clone and the original share the same
     * subGameItemList object, and changes to its items show in both.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Returns the struct name used on the JCE side, which differs from the Java path returned by
     * fullClassName.
     */
    public String className() {
        return "NimoBuss.RecommendColumnEntity";
    }

    /**
     * Appends each field with its label to the builder in tag order, indented by the given level,
     * to give readable debug output.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.id, "id");
        _ds.display(this.title, "title");
        _ds.display(this.logo, "logo");
        _ds.display(this.sort, "sort");
        _ds.display(this.contentId, "contentId");
        _ds.display(this.contentNum, "contentNum");
        _ds.display(this.titleLang, "titleLang");
        _ds.display(this.content, "content");
        _ds.display(this.contentDetail, "contentDetail");
        _ds.display(this.jumpType, "jumpType");
        _ds.display(this.status, "status");
        _ds.display(this.createTime, "createTime");
        _ds.display(this.updateTime, "updateTime");
        _ds.display(this.countryCode, "countryCode");
        _ds.display(this.lcid, "lcid");
        _ds.display(this.businessType, "businessType");
        _ds.display(this.templateType, "templateType");
        _ds.display(this.type, "type");
        _ds.display(this.subGameItemList, "subGameItemList");
    }

    /**
     * Two entities are equal only when they are the same class and all nineteen fields match under
     * JceUtil.equals. The ternary inverts the negated conjunction, so it returns true exactly when
     * every comparison succeeds.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecommendColumnEntity t = (RecommendColumnEntity) o;
        return !(JceUtil.equals(this.id, t.id) && JceUtil.equals(this.title, t.title) && JceUtil.equals(this.logo, t.logo) && JceUtil.equals(this.sort, t.sort) && JceUtil.equals(this.contentId, t.contentId) && JceUtil.equals(this.contentNum, t.contentNum) && JceUtil.equals(this.titleLang, t.titleLang) && JceUtil.equals(this.content, t.content) && JceUtil.equals(this.contentDetail, t.contentDetail) && JceUtil.equals(this.jumpType, t.jumpType) && JceUtil.equals(this.status, t.status) && JceUtil.equals(this.createTime, t.createTime) && JceUtil.equals(this.updateTime, t.updateTime) && JceUtil.equals(this.countryCode, t.countryCode) && JceUtil.equals(this.lcid, t.lcid) && JceUtil.equals(this.businessType, t.businessType) && JceUtil.equals(this.templateType, t.templateType) && JceUtil.equals(this.type, t.type) && JceUtil.equals(this.subGameItemList, t.subGameItemList)) ? false : true;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public String getContent() {
        return this.content;
    }

    public String getContentDetail() {
        return this.contentDetail;
    }

    public String getContentId() {
        return this.contentId;
    }

    public int getContentNum() {
        return this.contentNum;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.RecommendColumnEntity";
    }

    public int getId() {
        return this.id;
    }

    public String getJumpType() {
        return this.jumpType;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getLogo() {
        return this.logo;
    }

    public int getSort() {
        return this.sort;
    }

    public int getStatus() {
        return this.status;
    }

    public ArrayList<SubGameItem> getSubGameItemList() {
        return this.subGameItemList;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTitleLang() {
        return this.titleLang;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Hashes the same nineteen fields that equals compares, one slot per tag, then folds the array
     * with Arrays.hashCode. Keep this method and equals in step when adding a field.
     */
    public int hashCode() {
        int[] fieldHashes = new int[19];
        fieldHashes[0] = JceUtil.hashCode(this.id);
        fieldHashes[1] = JceUtil.hashCode(this.title);
        fieldHashes[2] = JceUtil.hashCode(this.logo);
        fieldHashes[3] = JceUtil.hashCode(this.sort);
        fieldHashes[4] = JceUtil.hashCode(this.contentId);
        fieldHashes[5] = JceUtil.hashCode(this.contentNum);
        fieldHashes[6] = JceUtil.hashCode(this.titleLang);
        fieldHashes[7] = JceUtil.hashCode(this.content);
        fieldHashes[8] = JceUtil.hashCode(this.contentDetail);
        fieldHashes[9] = JceUtil.hashCode(this.jumpType);
        fieldHashes[10] = JceUtil.hashCode(this.status);
        fieldHashes[11] = JceUtil.hashCode(this.createTime);
        fieldHashes[12] = JceUtil.hashCode(this.updateTime);
        fieldHashes[13] = JceUtil.hashCode(this.countryCode);
        fieldHashes[14] = JceUtil.hashCode(this.lcid);
        fieldHashes[15] = JceUtil.hashCode(this.businessType);
        fieldHashes[16] = JceUtil.hashCode(this.templateType);
        fieldHashes[17] = JceUtil.hashCode(this.type);
        fieldHashes[18] = JceUtil.hashCode(this.subGameItemList);
        return Arrays.hashCode(fieldHashes);
    }

    /**
     * Reads tags 0 to 18 in order, and none of them is required. Each numeric read is passed the
     * field's current value, which comes back unchanged when its tag is missing, so a fresh entity
     * keeps its zero defaults. The string reads take no fallback value.
     */
    public void readFrom(JceInputStream _is) {
        setId(_is.read(this.id, 0, false));
        setTitle(_is.readString(1, false));
        setLogo(_is.readString(2, false));
        setSort(_is.read(this.sort, 3, false));
        setContentId(_is.readString(4, false));
        setContentNum(_is.read(this.contentNum, 5, false));
        setTitleLang(_is.readString(6, false));
        setContent(_is.readString(7, false));
        setContentDetail(_is.readString(8, false));
        setJumpType(_is.readString(9, false));
        setStatus(_is.read(this.status, 10, false));
        setCreateTime(_is.read(this.createTime, 11, false));
        setUpdateTime(_is.read(this.updateTime, 12, false));
        setCountryCode(_is.readString(13, false));
        setLcid(_is.read(this.lcid, 14, false));
        setBusinessType(_is.read(this.businessType, 15, false));
        setTemplateType(_is.read(this.templateType, 16, false));
        setType(_is.read(this.type, 17, false));
        // the cached list carries one sample element so the stream knows the item type
        if (cache_subGameItemList == null) {
            // Created on the first readFrom call and reused by every later one.
            cache_subGameItemList = new ArrayList<>();
            cache_subGameItemList.add(new SubGameItem());
        }
        // The decoded result replaces whatever list reference the field held before, including one
        // set through a constructor.
        setSubGameItemList((ArrayList) _is.read(cache_subGameItemList, 18, false));
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentNum(int contentNum) {
        this.contentNum = contentNum;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubGameItemList(ArrayList<SubGameItem> subGameItemList) {
        this.subGameItemList = subGameItemList;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleLang(String titleLang) {
        this.titleLang = titleLang;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Writes fields under tags 0 to 18, matching readFrom. Numbers and times are always written.
     * Each string and the list is written only when non-null, so a null title, for example, leaves
     * tag 1 out of the stream and the reader sees no tag 1.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        if (this.title != null) {
            _os.write(this.title, 1);
        }
        if (this.logo != null) {
            _os.write(this.logo, 2);
        }
        _os.write(this.sort, 3);
        if (this.contentId != null) {
            _os.write(this.contentId, 4);
        }
        _os.write(this.contentNum, 5);
        if (this.titleLang != null) {
            _os.write(this.titleLang, 6);
        }
        if (this.content != null) {
            _os.write(this.content, 7);
        }
        if (this.contentDetail != null) {
            _os.write(this.contentDetail, 8);
        }
        if (this.jumpType != null) {
            _os.write(this.jumpType, 9);
        }
        _os.write(this.status, 10);
        _os.write(this.createTime, 11);
        _os.write(this.updateTime, 12);
        if (this.countryCode != null) {
            _os.write(this.countryCode, 13);
        }
        _os.write(this.lcid, 14);
        _os.write(this.businessType, 15);
        _os.write(this.templateType, 16);
        _os.write(this.type, 17);
        if (this.subGameItemList != null) {
            _os.write(this.subGameItemList, 18);
        }
    }

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh JCE buffer and stores the result as one byte array,
     * the exact form that CREATOR.createFromParcel expects. The flag is not used.
     */
    public void writeToParcel(Parcel _os, int flag) {
        JceOutputStream output = new JceOutputStream();
        writeTo(output);
        _os.writeByteArray(output.toByteArray());
    }

}
