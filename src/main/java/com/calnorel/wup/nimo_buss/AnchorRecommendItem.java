/*
 * Carries one recommended-anchor record as fourteen tagged fields. It converts the record to and
 * from the JCE wire format, Android parcels and a readable text dump. writeTo emits the fields
 * under tags 0 to 13 and readFrom reads the same tags back, so the two must keep the same
 * numbering. The parcel path only wraps the JCE bytes: writeToParcel calls writeTo, and CREATOR
 * calls readFrom. equals and hashCode cover every field, and a static list shared by all instances
 * gives readFrom the element type of the screenshot list.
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

/**
 * 主播信息
 */

public class AnchorRecommendItem extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared by every instance and filled lazily on the first readFrom with a single empty
     * RoomScreenshotsView, so the stream knows which element type to decode for tag 13.
     */
    static ArrayList<RoomScreenshotsView> cache_roomScreenshots = null;

    /**
     * Rebuilds an item from a parcel by taking the byte array written by writeToParcel and
     * decoding it as JCE; the parcel must hold bytes written that way for the fields to come back
     * unchanged.
     */
    public static final Parcelable.Creator<AnchorRecommendItem> CREATOR = new Parcelable.Creator<AnchorRecommendItem>() {
        @Override
        public AnchorRecommendItem createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            // The bytes are loaded into the stream here, before readFrom decodes them into a
            // freshly defaulted item.
            jceInputStream.warp(bs);
            AnchorRecommendItem anchorRecommendItem = new AnchorRecommendItem();
            anchorRecommendItem.readFrom(jceInputStream);
            return anchorRecommendItem;
        }

        // Allocates a typed array for the parcel framework; every slot starts out null.
        @Override
        public AnchorRecommendItem[] newArray(int size) {
            return new AnchorRecommendItem[size];
        }
    };

    /**
     * Returns the JCE struct name, which differs from the Java name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.AnchorRecommendItem";
    }

    /**
     * The parcel holds only a plain byte array with no file descriptors, so no content flags are
     * reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * These defaults are used by the no-argument constructor, and readFrom passes the numeric ones
     * as fallbacks; roomScreenshots starts null, so writeTo leaves tag 13 out until a list is set.
     */
    public long uid = 0;
    public String desc = "";
    public long roomId = 0;
    public String anchorName = "";
    public String anchorAvatarUrl = "";
    public int lcid = 0;
    public String lcidText = "";
    public String alise = "";
    public long viewerNum = 0;
    public long roomType = 0;
    public String mStreamPkg = "";
    public int businessType = 0;
    public int templateType = 0;
    public ArrayList<RoomScreenshotsView> roomScreenshots = null;

    /**
     * Reassigns each field its own declared default through the setters, so a new item has zero
     * numbers, empty strings and a null screenshot list.
     */
    public AnchorRecommendItem() {
        setUid(0);
        setDesc(desc);
        setRoomId(roomId);
        setAnchorName(anchorName);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setLcid(lcid);
        setLcidText(lcidText);
        setAlise(alise);
        setViewerNum(viewerNum);
        setRoomType(roomType);
        setMStreamPkg(mStreamPkg);
        setBusinessType(businessType);
        setTemplateType(templateType);
        setRoomScreenshots(roomScreenshots);
    }

    /**
     * Serialises the whole item through writeTo and stores it as one byte array; the flags
     * argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorRecommendItem";
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorAvatarUrl() {
        return this.anchorAvatarUrl;
    }

    public void setAnchorAvatarUrl(String anchorAvatarUrl) {
        this.anchorAvatarUrl = anchorAvatarUrl;
    }

    public int getLcid() {
        return this.lcid;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public String getLcidText() {
        return this.lcidText;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    public String getAlise() {
        return this.alise;
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public long getViewerNum() {
        return this.viewerNum;
    }

    public void setViewerNum(long viewerNum) {
        this.viewerNum = viewerNum;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public String getMStreamPkg() {
        return this.mStreamPkg;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public int getBusinessType() {
        return this.businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getTemplateType() {
        return this.templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public ArrayList<RoomScreenshotsView> getRoomScreenshots() {
        return this.roomScreenshots;
    }

    public void setRoomScreenshots(ArrayList<RoomScreenshotsView> roomScreenshots) {
        this.roomScreenshots = roomScreenshots;
    }

    /**
     * Stores each argument through its setter exactly as given; null strings or a null list are
     * accepted here and later skipped by writeTo.
     */
    public AnchorRecommendItem(long uid, String desc, long roomId, String anchorName, String anchorAvatarUrl, int lcid, String lcidText, String alise, long viewerNum, long roomType, String mStreamPkg, int businessType, int templateType, ArrayList<RoomScreenshotsView> roomScreenshots) {
        setUid(uid);
        setDesc(desc);
        setRoomId(roomId);
        setAnchorName(anchorName);
        setAnchorAvatarUrl(anchorAvatarUrl);
        setLcid(lcid);
        setLcidText(lcidText);
        setAlise(alise);
        setViewerNum(viewerNum);
        setRoomType(roomType);
        setMStreamPkg(mStreamPkg);
        setBusinessType(businessType);
        setTemplateType(templateType);
        setRoomScreenshots(roomScreenshots);
    }

    /**
     * Appends each field with its name at the given indent level, in tag order, for debug output.
     */
    @Override
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.uid, "uid");
        jceDisplayer.display(this.desc, "desc");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.anchorName, "anchorName");
        jceDisplayer.display(this.anchorAvatarUrl, "anchorAvatarUrl");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.lcidText, "lcidText");
        jceDisplayer.display(this.alise, "alise");
        jceDisplayer.display(this.viewerNum, "viewerNum");
        jceDisplayer.display(this.roomType, "roomType");
        jceDisplayer.display(this.mStreamPkg, "mStreamPkg");
        jceDisplayer.display(this.businessType, "businessType");
        jceDisplayer.display(this.templateType, "templateType");
        jceDisplayer.display(this.roomScreenshots, "roomScreenshots");
    }

    /**
     * Returns true only for another object of exactly this class whose fourteen fields all match
     * under JceUtil.equals; a subclass instance never compares equal because the classes
     * themselves are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorRecommendItem anchorRecommendItem = (AnchorRecommendItem) obj;
        return JceUtil.equals(this.uid, anchorRecommendItem.uid) && JceUtil.equals(this.desc, anchorRecommendItem.desc) && JceUtil.equals(this.roomId, anchorRecommendItem.roomId) && JceUtil.equals(this.anchorName, anchorRecommendItem.anchorName) && JceUtil.equals(this.anchorAvatarUrl, anchorRecommendItem.anchorAvatarUrl) && JceUtil.equals(this.lcid, anchorRecommendItem.lcid) && JceUtil.equals(this.lcidText, anchorRecommendItem.lcidText) && JceUtil.equals(this.alise, anchorRecommendItem.alise) && JceUtil.equals(this.viewerNum, anchorRecommendItem.viewerNum) && JceUtil.equals(this.roomType, anchorRecommendItem.roomType) && JceUtil.equals(this.mStreamPkg, anchorRecommendItem.mStreamPkg) && JceUtil.equals(this.businessType, anchorRecommendItem.businessType) && JceUtil.equals(this.templateType, anchorRecommendItem.templateType) && JceUtil.equals(this.roomScreenshots, anchorRecommendItem.roomScreenshots);
    }

    /**
     * Feeds the fourteen per-field JceUtil hashes to Arrays.hashCode, which starts at 1 and
     * computes 31 times the running value plus each hash, so items that are equal under equals
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        return (Arrays.hashCode(new int[]{JceUtil.hashCode(this.uid), JceUtil.hashCode(this.desc), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.anchorName), JceUtil.hashCode(this.anchorAvatarUrl), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.lcidText), JceUtil.hashCode(this.alise), JceUtil.hashCode(this.viewerNum), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.mStreamPkg), JceUtil.hashCode(this.businessType), JceUtil.hashCode(this.templateType), JceUtil.hashCode(this.roomScreenshots)}));
    }

    /**
     * Numeric fields are always written, but each string and the list is written only when
     * non-null; for example, a null desc leaves tag 1 out of the output entirely.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 1);
        }
        jceOutputStream.write(this.roomId, 2);
        if (this.anchorName != null) {
            jceOutputStream.write(this.anchorName, 3);
        }
        if (this.anchorAvatarUrl != null) {
            jceOutputStream.write(this.anchorAvatarUrl, 4);
        }
        jceOutputStream.write(this.lcid, 5);
        if (this.lcidText != null) {
            jceOutputStream.write(this.lcidText, 6);
        }
        if (this.alise != null) {
            jceOutputStream.write(this.alise, 7);
        }
        jceOutputStream.write(this.viewerNum, 8);
        jceOutputStream.write(this.roomType, 9);
        if (this.mStreamPkg != null) {
            jceOutputStream.write(this.mStreamPkg, 10);
        }
        jceOutputStream.write(this.businessType, 11);
        jceOutputStream.write(this.templateType, 12);
        if (this.roomScreenshots != null) {
            jceOutputStream.write(this.roomScreenshots, 13);
        }
    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the same screenshot list, and changing
     * that list through one item shows in the other.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Reads the tags in the same numbers writeTo uses, each marked optional by the false argument;
     * each numeric read passes the current field value as the value to keep when its tag is
     * missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setUid(jceInputStream.read(this.uid, 0, false));
        setDesc(jceInputStream.readString(1, false));
        setRoomId(jceInputStream.read(this.roomId, 2, false));
        setAnchorName(jceInputStream.readString(3, false));
        setAnchorAvatarUrl(jceInputStream.readString(4, false));
        setLcid(jceInputStream.read(this.lcid, 5, false));
        setLcidText(jceInputStream.readString(6, false));
        setAlise(jceInputStream.readString(7, false));
        setViewerNum(jceInputStream.read(this.viewerNum, 8, false));
        setRoomType(jceInputStream.read(this.roomType, 9, false));
        setMStreamPkg(jceInputStream.readString(10, false));
        setBusinessType(jceInputStream.read(this.businessType, 11, false));
        setTemplateType(jceInputStream.read(this.templateType, 12, false));
        // The template is built once and reused by all later reads; its single element only tells
        // the stream which struct type the list holds.
        if (cache_roomScreenshots == null) {
            cache_roomScreenshots = new ArrayList<>();
            cache_roomScreenshots.add(new RoomScreenshotsView());
        }
        setRoomScreenshots((ArrayList) jceInputStream.read(cache_roomScreenshots, 13, false));
    }
}
