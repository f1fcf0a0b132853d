/*
 * Holds ten request fields and converts them to and from the JCE tagged binary format, using tags
 * 0 through 9 in declaration order. writeTo and readFrom must give each field the same tag.
 * writeToParcel runs writeTo and stores the bytes in the Parcel as one byte array, and the nested
 * creator decodes that array back through readFrom into a new instance. equals, hashCode and
 * display each cover the same ten fields. Static cache fields are shared by all instances and act
 * as type templates while decoding.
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

public class LiveChannelSettingReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; the creator decodes the JCE bytes that
     * writeToParcel stored.
     */
    public static final Parcelable.Creator<LiveChannelSettingReq> CREATOR = new ParcelCreator();
    /**
     * Template handed to the stream when decoding tag 0. It is created on the first readFrom call
     * and then shared by every instance.
     */
    static BaseParam cache_baseParam = null;
    /**
     * Template list handed to the stream when decoding tag 9. It is created lazily in readFrom and
     * shared by every instance.
     */
    static ArrayList<Integer> cache_anchorEntertainmentLabel = null;
    public BaseParam baseParam = null;
    public long categoryId = 0;
    public long liveChannelId = 0;
    public String liveChannelTitle = "";
    public int businessType = 0;
    public int lcid = 0;
    public String anchorAnnouncement = "";
    public int templateType = 0;
    public int liveType = 0;
    public ArrayList<Integer> anchorEntertainmentLabel = null;

    /**
     * Passing each field to its own setter leaves the declared defaults in place: zero for
     * numbers, empty strings, and null for baseParam and the label list.
     */
    public LiveChannelSettingReq() {
        this.setBaseParam(this.baseParam);
        this.setCategoryId(this.categoryId);
        this.setLiveChannelId(this.liveChannelId);
        this.setLiveChannelTitle(this.liveChannelTitle);
        this.setBusinessType(this.businessType);
        this.setLcid(this.lcid);
        this.setAnchorAnnouncement(this.anchorAnnouncement);
        this.setTemplateType(this.templateType);
        this.setLiveType(this.liveType);
        this.setAnchorEntertainmentLabel(this.anchorEntertainmentLabel);
    }

    /**
     * Stores every argument as given, nulls included; writeTo later omits a null object argument
     * from the output instead of writing it.
     */
    public LiveChannelSettingReq(BaseParam baseParam, long categoryId, long liveChannelId, String liveChannelTitle, int businessType, int lcid, String anchorAnnouncement, int templateType, int liveType, ArrayList<Integer> anchorEntertainmentLabel) {
        this.setBaseParam(baseParam);
        this.setCategoryId(categoryId);
        this.setLiveChannelId(liveChannelId);
        this.setLiveChannelTitle(liveChannelTitle);
        this.setBusinessType(businessType);
        this.setLcid(lcid);
        this.setAnchorAnnouncement(anchorAnnouncement);
        this.setTemplateType(templateType);
        this.setLiveType(liveType);
        this.setAnchorEntertainmentLabel(anchorEntertainmentLabel);
    }

    public String className() {
        return "NimoBuss.LiveChannelSettingReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.LiveChannelSettingReq";
    }

    /**
     * Makes a shallow copy through Object.clone, so baseParam and the label list stay shared with
     * the original; returns null if the superclass throws CloneNotSupportedException.
     */
    public Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {}

        return object;
    }

    /**
     * Appends each field with its name at the given indent level, in tag order.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jd = new JceDisplayer(stringBuilder, level);
        jd.display(this.baseParam, "baseParam");
        jd.display(this.categoryId, "categoryId");
        jd.display(this.liveChannelId, "liveChannelId");
        jd.display(this.liveChannelTitle, "liveChannelTitle");
        jd.display(this.businessType, "businessType");
        jd.display(this.lcid, "lcid");
        jd.display(this.anchorAnnouncement, "anchorAnnouncement");
        jd.display(this.templateType, "templateType");
        jd.display(this.liveType, "liveType");
        jd.display(this.anchorEntertainmentLabel, "anchorEntertainmentLabel");
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && this.getClass() == other.getClass()) {
            LiveChannelSettingReq o = (LiveChannelSettingReq)other;
            // Compares fields in tag order and returns false at the first mismatch; only when all
            // ten match is the result true.
            return !JceUtil.equals(this.baseParam, o.baseParam)?false:(!JceUtil.equals(this.categoryId, o.categoryId)?false:(!JceUtil.equals(this.liveChannelId, o.liveChannelId)?false:(!JceUtil.equals(this.liveChannelTitle, o.liveChannelTitle)?false:(!JceUtil.equals(this.businessType, o.businessType)?false:(!JceUtil.equals(this.lcid, o.lcid)?false:(!JceUtil.equals(this.anchorAnnouncement, o.anchorAnnouncement)?false:(!JceUtil.equals(this.templateType, o.templateType)?false:(!JceUtil.equals(this.liveType, o.liveType)?false:JceUtil.equals(this.anchorEntertainmentLabel, o.anchorEntertainmentLabel)))))))));
        } else {
            return false;
        }
    }

    public String getAnchorAnnouncement() {
        return this.anchorAnnouncement;
    }

    public ArrayList<Integer> getAnchorEntertainmentLabel() {
        return this.anchorEntertainmentLabel;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public long getCategoryId() {
        return this.categoryId;
    }

    public int getLcid() {
        return this.lcid;
    }

    public long getLiveChannelId() {
        return this.liveChannelId;
    }

    public String getLiveChannelTitle() {
        return this.liveChannelTitle;
    }

    public int getLiveType() {
        return this.liveType;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public int hashCode() {
        // Hashes the same ten fields that equals compares, so two requests that are equal give the
        // same hash code.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.categoryId),
                JceUtil.hashCode(this.liveChannelId), JceUtil.hashCode(this.liveChannelTitle), JceUtil.hashCode(this.businessType),
                JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.anchorAnnouncement), JceUtil.hashCode(this.templateType),
                JceUtil.hashCode(this.liveType), JceUtil.hashCode(this.anchorEntertainmentLabel)});
    }

    /**
     * Reads tags 0 to 9, and none of them is required. For a numeric tag missing from the stream,
     * the current field value is passed in as the default and kept; for example, if tag 1 is
     * absent, categoryId keeps its previous value.
     */
    public void readFrom(JceInputStream is) {
        if(cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }

        this.setBaseParam((BaseParam)is.read(cache_baseParam, 0, false));
        this.setCategoryId(is.read(this.categoryId, 1, false));
        this.setLiveChannelId(is.read(this.liveChannelId, 2, false));
        this.setLiveChannelTitle(is.readString(3, false));
        this.setBusinessType(is.read(this.businessType, 4, false));
        this.setLcid(is.read(this.lcid, 5, false));
        this.setAnchorAnnouncement(is.readString(6, false));
        this.setTemplateType(is.read(this.templateType, 7, false));
        this.setLiveType(is.read(this.liveType, 8, false));
        // The single zero added here serves as the element sample that tells the stream to decode
        // tag 9 as a list of Integer values.
        if(cache_anchorEntertainmentLabel == null) {
            cache_anchorEntertainmentLabel = new ArrayList();
            Integer defaultLabel = Integer.valueOf(0);
            cache_anchorEntertainmentLabel.add(defaultLabel);
        }

        this.setAnchorEntertainmentLabel((ArrayList)is.read(cache_anchorEntertainmentLabel, 9, false));
    }

    public void setAnchorAnnouncement(String anchorAnnouncement) {
        this.anchorAnnouncement = anchorAnnouncement;
    }

    public void setAnchorEntertainmentLabel(ArrayList<Integer> anchorEntertainmentLabel) {
        this.anchorEntertainmentLabel = anchorEntertainmentLabel;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setLiveChannelId(long liveChannelId) {
        this.liveChannelId = liveChannelId;
    }

    public void setLiveChannelTitle(String liveChannelTitle) {
        this.liveChannelTitle = liveChannelTitle;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Writes each field under the tag readFrom expects. Numeric fields are always written.
     * baseParam, the two strings and the label list are skipped when null, so their tags are
     * absent from the output.
     */
    public void writeTo(JceOutputStream os) {
        if(this.baseParam != null) {
            os.write(this.baseParam, 0);
        }

        os.write(this.categoryId, 1);
        os.write(this.liveChannelId, 2);
        if(this.liveChannelTitle != null) {
            os.write(this.liveChannelTitle, 3);
        }

        os.write(this.businessType, 4);
        os.write(this.lcid, 5);
        if(this.anchorAnnouncement != null) {
            os.write(this.anchorAnnouncement, 6);
        }

        os.write(this.templateType, 7);
        os.write(this.liveType, 8);
        if(this.anchorEntertainmentLabel != null) {
            os.write(this.anchorEntertainmentLabel, 9);
        }

    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct into one JCE byte array in a fresh stream; the flags argument is
     * not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    private static class ParcelCreator implements Parcelable.Creator<LiveChannelSettingReq> {
        private ParcelCreator() {
        }

        /**
         * Reverses writeToParcel: wraps the stored byte array in an input stream and fills a
         * default-constructed instance through readFrom.
         */
        public LiveChannelSettingReq createFromParcel(Parcel _source) {
            byte[] _vs = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_vs);
            LiveChannelSettingReq _js = new LiveChannelSettingReq();
            _js.readFrom(_is);
            return _js;
        }

        public LiveChannelSettingReq[] newArray(int size) {
            return new LiveChannelSettingReq[size];
        }
    }
}
