/*
 * Describes one live room entry, with room, anchor, label, superscript and fan-count fields, as a
 * JCE struct that is also an Android Parcelable. writeTo emits the fields under JCE tags 0 to 26
 * in declaration order, and readFrom reads the same tags back, so the two tag lists must stay in
 * step. writeToParcel and CREATOR wrap that binary form in a single Parcel byte array, so
 * parcelling and network encoding share one format. Three static cache lists are built on the
 * first readFrom and shared by all instances. They supply element templates for the list fields.
 * equals, hashCode and display each cover all 27 fields, and any new field needs adding to every
 * one of them.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;

public class RoomRsp extends JceStruct implements Cloneable, Parcelable {

    public long roomId = 0L;
    public String roomTheme = "";
    public int roomType = 0;
    public String roomTypeStr = "";
    public int roomSort = 0;
    public long anchorId = 0L;
    public String anchorName = "";
    public String avatarUrl = "";
    /**
     * The list fields start as null, while the strings start empty. writeTo skips nulls, so a
     * freshly built instance sends no tag for the three lists.
     */
    public ArrayList<String> roomScreenshotsArray = null;
    public int popularity = 0;
    public int lcid = 0;
    public String lcidText = "";
    public int isLottery = 0;
    public String alise = "";
    public String countryCode = "";
    public int businessType = 0;
    public int microPKStatus = 0;
    public ArrayList<CoverLabelRsp> coverLabels = null;
    public ArrayList<AnchorLabelRsp> anchorLabels = null;
    public String isPlayback = "";
    public int superscriptType = 0;
    public String superscriptText = "";
    public int templateType = 0;
    public String personalizedId = "";
    public String mStreamPkg = "";
    public long fanCount = 0L;
    public int authed = 0;

    /**
     * Sends each field's own initializer back through its setter. The result holds zeros, empty
     * strings and null lists, which is the state CREATOR expects before readFrom fills it.
     */
    public RoomRsp() {
        setRoomId(roomId);
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setRoomTypeStr(roomTypeStr);
        setRoomSort(roomSort);
        setAnchorId(anchorId);
        setAnchorName(anchorName);
        setAvatarUrl(avatarUrl);
        setRoomScreenshotsArray(roomScreenshotsArray);
        setPopularity(popularity);
        setLcid(lcid);
        setLcidText(lcidText);
        setIsLottery(isLottery);
        setAlise(alise);
        setCountryCode(countryCode);
        setBusinessType(businessType);
        setMicroPKStatus(microPKStatus);
        setCoverLabels(coverLabels);
        setAnchorLabels(anchorLabels);
        setIsPlayback(isPlayback);
        setSuperscriptType(superscriptType);
        setSuperscriptText(superscriptText);
        setTemplateType(templateType);
        setPersonalizedId(personalizedId);
        setMStreamPkg(mStreamPkg);
        setFanCount(fanCount);
        setAuthed(authed);
    }

    /**
     * Stores every argument as given, with no copying or null checks. Passing a null string or
     * list means writeTo will omit that tag.
     */
    public RoomRsp(long roomId, String roomTheme, int roomType, String roomTypeStr, int roomSort, long anchorId, String anchorName, String avatarUrl, ArrayList<String> roomScreenshotsArray, int popularity, int lcid, String lcidText, int isLottery, String alise, String countryCode, int businessType, int microPKStatus, ArrayList<CoverLabelRsp> coverLabels, ArrayList<AnchorLabelRsp> anchorLabels, String isPlayback, int superscriptType, String superscriptText, int templateType, String personalizedId, String mStreamPkg, long fanCount, int authed) {
        setRoomId(roomId);
        setRoomTheme(roomTheme);
        setRoomType(roomType);
        setRoomTypeStr(roomTypeStr);
        setRoomSort(roomSort);
        setAnchorId(anchorId);
        setAnchorName(anchorName);
        setAvatarUrl(avatarUrl);
        setRoomScreenshotsArray(roomScreenshotsArray);
        setPopularity(popularity);
        setLcid(lcid);
        setLcidText(lcidText);
        setIsLottery(isLottery);
        setAlise(alise);
        setCountryCode(countryCode);
        setBusinessType(businessType);
        setMicroPKStatus(microPKStatus);
        setCoverLabels(coverLabels);
        setAnchorLabels(anchorLabels);
        setIsPlayback(isPlayback);
        setSuperscriptType(superscriptType);
        setSuperscriptText(superscriptText);
        setTemplateType(templateType);
        setPersonalizedId(personalizedId);
        setMStreamPkg(mStreamPkg);
        setFanCount(fanCount);
        setAuthed(authed);
    }

    /**
     * The copy from Object.clone is shallow, so the screenshot, cover-label and anchor-label lists
     * stay shared between the clone and the original.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // not reachable, the class implements Cloneable
        }
        return o;
    }

    /**
     * Appends each field with its name to sb at the given indent level, in the same order as the
     * tags.
     */
    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer _ds = new JceDisplayer(sb, level);
        _ds.display(roomId, "roomId");
        _ds.display(roomTheme, "roomTheme");
        _ds.display(roomType, "roomType");
        _ds.display(roomTypeStr, "roomTypeStr");
        _ds.display(roomSort, "roomSort");
        _ds.display(anchorId, "anchorId");
        _ds.display(anchorName, "anchorName");
        _ds.display(avatarUrl, "avatarUrl");
        _ds.display(roomScreenshotsArray, "roomScreenshotsArray");
        _ds.display(popularity, "popularity");
        _ds.display(lcid, "lcid");
        _ds.display(lcidText, "lcidText");
        _ds.display(isLottery, "isLottery");
        _ds.display(alise, "alise");
        _ds.display(countryCode, "countryCode");
        _ds.display(businessType, "businessType");
        _ds.display(microPKStatus, "microPKStatus");
        _ds.display(coverLabels, "coverLabels");
        _ds.display(anchorLabels, "anchorLabels");
        _ds.display(isPlayback, "isPlayback");
        _ds.display(superscriptType, "superscriptType");
        _ds.display(superscriptText, "superscriptText");
        _ds.display(templateType, "templateType");
        _ds.display(personalizedId, "personalizedId");
        _ds.display(mStreamPkg, "mStreamPkg");
        _ds.display(fanCount, "fanCount");
        _ds.display(authed, "authed");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a RoomRsp. It
     * then compares all 27 fields through JceUtil, which also handles null strings and lists.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RoomRsp t = (RoomRsp) o;
        return (
                JceUtil.equals(roomId, t.roomId) &&
                        JceUtil.equals(roomTheme, t.roomTheme) &&
                        JceUtil.equals(roomType, t.roomType) &&
                        JceUtil.equals(roomTypeStr, t.roomTypeStr) &&
                        JceUtil.equals(roomSort, t.roomSort) &&
                        JceUtil.equals(anchorId, t.anchorId) &&
                        JceUtil.equals(anchorName, t.anchorName) &&
                        JceUtil.equals(avatarUrl, t.avatarUrl) &&
                        JceUtil.equals(roomScreenshotsArray, t.roomScreenshotsArray) &&
                        JceUtil.equals(popularity, t.popularity) &&
                        JceUtil.equals(lcid, t.lcid) &&
                        JceUtil.equals(lcidText, t.lcidText) &&
                        JceUtil.equals(isLottery, t.isLottery) &&
                        JceUtil.equals(alise, t.alise) &&
                        JceUtil.equals(countryCode, t.countryCode) &&
                        JceUtil.equals(businessType, t.businessType) &&
                        JceUtil.equals(microPKStatus, t.microPKStatus) &&
                        JceUtil.equals(coverLabels, t.coverLabels) &&
                        JceUtil.equals(anchorLabels, t.anchorLabels) &&
                        JceUtil.equals(isPlayback, t.isPlayback) &&
                        JceUtil.equals(superscriptType, t.superscriptType) &&
                        JceUtil.equals(superscriptText, t.superscriptText) &&
                        JceUtil.equals(templateType, t.templateType) &&
                        JceUtil.equals(personalizedId, t.personalizedId) &&
                        JceUtil.equals(mStreamPkg, t.mStreamPkg) &&
                        JceUtil.equals(fanCount, t.fanCount) &&
                        JceUtil.equals(authed, t.authed)
        );
    }

    public String getAlise() {
        return alise;
    }

    public long getAnchorId() {
        return anchorId;
    }

    /**
     * Returns the live list rather than a copy. Changes through it also show up in equals,
     * hashCode and the next writeTo.
     */
    public ArrayList<AnchorLabelRsp> getAnchorLabels() {
        return anchorLabels;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public int getAuthed() {
        return authed;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getBusinessType() {
        return businessType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public ArrayList<CoverLabelRsp> getCoverLabels() {
        return coverLabels;
    }

    public long getFanCount() {
        return fanCount;
    }

    public int getIsLottery() {
        return isLottery;
    }

    public String getIsPlayback() {
        return isPlayback;
    }

    public int getLcid() {
        return lcid;
    }

    public String getLcidText() {
        return lcidText;
    }

    public String getMStreamPkg() {
        return mStreamPkg;
    }

    public int getMicroPKStatus() {
        return microPKStatus;
    }

    public String getPersonalizedId() {
        return personalizedId;
    }

    public int getPopularity() {
        return popularity;
    }

    public long getRoomId() {
        return roomId;
    }

    public ArrayList<String> getRoomScreenshotsArray() {
        return roomScreenshotsArray;
    }

    public int getRoomSort() {
        return roomSort;
    }

    public String getRoomTheme() {
        return roomTheme;
    }

    public int getRoomType() {
        return roomType;
    }

    public String getRoomTypeStr() {
        return roomTypeStr;
    }

    public String getSuperscriptText() {
        return superscriptText;
    }

    public int getSuperscriptType() {
        return superscriptType;
    }

    public int getTemplateType() {
        return templateType;
    }

    /**
     * Folds the fields in with the usual multiplier of 31, starting from 1. After the first step
     * the result is 31 + hash(roomId), and each later field multiplies the running value by 31
     * before adding its own hash. It uses the same fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + JceUtil.hashCode(roomId);
        result = 31 * result + JceUtil.hashCode(roomTheme);
        result = 31 * result + JceUtil.hashCode(roomType);
        result = 31 * result + JceUtil.hashCode(roomTypeStr);
        result = 31 * result + JceUtil.hashCode(roomSort);
        result = 31 * result + JceUtil.hashCode(anchorId);
        result = 31 * result + JceUtil.hashCode(anchorName);
        result = 31 * result + JceUtil.hashCode(avatarUrl);
        result = 31 * result + JceUtil.hashCode(roomScreenshotsArray);
        result = 31 * result + JceUtil.hashCode(popularity);
        result = 31 * result + JceUtil.hashCode(lcid);
        result = 31 * result + JceUtil.hashCode(lcidText);
        result = 31 * result + JceUtil.hashCode(isLottery);
        result = 31 * result + JceUtil.hashCode(alise);
        result = 31 * result + JceUtil.hashCode(countryCode);
        result = 31 * result + JceUtil.hashCode(businessType);
        result = 31 * result + JceUtil.hashCode(microPKStatus);
        result = 31 * result + JceUtil.hashCode(coverLabels);
        result = 31 * result + JceUtil.hashCode(anchorLabels);
        result = 31 * result + JceUtil.hashCode(isPlayback);
        result = 31 * result + JceUtil.hashCode(superscriptType);
        result = 31 * result + JceUtil.hashCode(superscriptText);
        result = 31 * result + JceUtil.hashCode(templateType);
        result = 31 * result + JceUtil.hashCode(personalizedId);
        result = 31 * result + JceUtil.hashCode(mStreamPkg);
        result = 31 * result + JceUtil.hashCode(fanCount);
        result = 31 * result + JceUtil.hashCode(authed);
        return result;
    }

    /**
     * Each cache holds exactly one element, an empty string or a default-constructed label, and
     * gives the reader a template for the list's element type. They are static, so every instance
     * shares them.
     */
    static ArrayList<String> cacheRoomScreenshotsArray;
    static ArrayList<CoverLabelRsp> cacheCoverLabels;
    static ArrayList<AnchorLabelRsp> cacheAnchorLabels;

    /**
     * Each read names the same tag that writeTo uses for that field, and false marks the field
     * optional. Reordering a tag here without changing writeTo would put values into the wrong
     * fields.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // The current value, zero on a fresh instance, is passed as the fallback in case tag 0 is
        // absent.
        setRoomId((long) _is.read(roomId, 0, false));
        setRoomTheme(_is.readString(1, false));
        setRoomType((int) _is.read(roomType, 2, false));
        setRoomTypeStr(_is.readString(3, false));
        setRoomSort((int) _is.read(roomSort, 4, false));
        setAnchorId((long) _is.read(anchorId, 5, false));
        setAnchorName(_is.readString(6, false));
        setAvatarUrl(_is.readString(7, false));
        // The template list is created lazily on the first decode and then reused for every later
        // call on any instance.
        if (cacheRoomScreenshotsArray == null) {
            cacheRoomScreenshotsArray = new ArrayList<String>();
            cacheRoomScreenshotsArray.add("");
        }
        setRoomScreenshotsArray((ArrayList<String>) _is.read(cacheRoomScreenshotsArray, 8, false));
        setPopularity((int) _is.read(popularity, 9, false));
        setLcid((int) _is.read(lcid, 10, false));
        setLcidText(_is.readString(11, false));
        setIsLottery((int) _is.read(isLottery, 12, false));
        setAlise(_is.readString(13, false));
        setCountryCode(_is.readString(14, false));
        setBusinessType((int) _is.read(businessType, 15, false));
        setMicroPKStatus((int) _is.read(microPKStatus, 16, false));
        // A single default CoverLabelRsp tells the reader how to decode each element of tag 17.
        if (cacheCoverLabels == null) {
            cacheCoverLabels = new ArrayList<CoverLabelRsp>();
            CoverLabelRsp _item = new CoverLabelRsp();
            cacheCoverLabels.add(_item);
        }
        setCoverLabels((ArrayList<CoverLabelRsp>) _is.read(cacheCoverLabels, 17, false));
        // Same lazy template as above, for the anchor-label list at tag 18.
        if (cacheAnchorLabels == null) {
            cacheAnchorLabels = new ArrayList<AnchorLabelRsp>();
            AnchorLabelRsp _item = new AnchorLabelRsp();
            cacheAnchorLabels.add(_item);
        }
        setAnchorLabels((ArrayList<AnchorLabelRsp>) _is.read(cacheAnchorLabels, 18, false));
        setIsPlayback(_is.readString(19, false));
        setSuperscriptType((int) _is.read(superscriptType, 20, false));
        setSuperscriptText(_is.readString(21, false));
        setTemplateType((int) _is.read(templateType, 22, false));
        setPersonalizedId(_is.readString(23, false));
        setMStreamPkg(_is.readString(24, false));
        // fanCount is read as a long under tag 25, matching the long write in writeTo.
        setFanCount((long) _is.read(fanCount, 25, false));
        setAuthed((int) _is.read(authed, 26, false));
    }

    public void setAlise(String alise) {
        this.alise = alise;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorLabels(ArrayList<AnchorLabelRsp> anchorLabels) {
        this.anchorLabels = anchorLabels;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setAuthed(int authed) {
        this.authed = authed;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCoverLabels(ArrayList<CoverLabelRsp> coverLabels) {
        this.coverLabels = coverLabels;
    }

    public void setFanCount(long fanCount) {
        this.fanCount = fanCount;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public void setIsPlayback(String isPlayback) {
        this.isPlayback = isPlayback;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setLcidText(String lcidText) {
        this.lcidText = lcidText;
    }

    public void setMStreamPkg(String mStreamPkg) {
        this.mStreamPkg = mStreamPkg;
    }

    public void setMicroPKStatus(int microPKStatus) {
        this.microPKStatus = microPKStatus;
    }

    public void setPersonalizedId(String personalizedId) {
        this.personalizedId = personalizedId;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomScreenshotsArray(ArrayList<String> roomScreenshotsArray) {
        this.roomScreenshotsArray = roomScreenshotsArray;
    }

    public void setRoomSort(int roomSort) {
        this.roomSort = roomSort;
    }

    public void setRoomTheme(String roomTheme) {
        this.roomTheme = roomTheme;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRoomTypeStr(String roomTypeStr) {
        this.roomTypeStr = roomTypeStr;
    }

    public void setSuperscriptText(String superscriptText) {
        this.superscriptText = superscriptText;
    }

    public void setSuperscriptType(int superscriptType) {
        this.superscriptType = superscriptType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Numeric fields are always written, even when they are zero. String and list fields are
     * written only when they are non-null, so a null leaves its tag off the wire.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Tags run 0 to 26 in field order. readFrom depends on these exact numbers.
        _os.write(roomId, 0);
        // This null check keeps a null theme from reaching the stream. The same pattern applies to
        // every reference field below.
        if (roomTheme != null) {
            _os.write(roomTheme, 1);
        }
        _os.write(roomType, 2);
        if (roomTypeStr != null) {
            _os.write(roomTypeStr, 3);
        }
        _os.write(roomSort, 4);
        _os.write(anchorId, 5);
        if (anchorName != null) {
            _os.write(anchorName, 6);
        }
        if (avatarUrl != null) {
            _os.write(avatarUrl, 7);
        }
        // A null screenshot list writes nothing, while an empty list is still written under tag 8.
        if (roomScreenshotsArray != null) {
            _os.write(roomScreenshotsArray, 8);
        }
        _os.write(popularity, 9);
        _os.write(lcid, 10);
        if (lcidText != null) {
            _os.write(lcidText, 11);
        }
        _os.write(isLottery, 12);
        if (alise != null) {
            _os.write(alise, 13);
        }
        if (countryCode != null) {
            _os.write(countryCode, 14);
        }
        _os.write(businessType, 15);
        _os.write(microPKStatus, 16);
        if (coverLabels != null) {
            _os.write(coverLabels, 17);
        }
        if (anchorLabels != null) {
            _os.write(anchorLabels, 18);
        }
        if (isPlayback != null) {
            _os.write(isPlayback, 19);
        }
        _os.write(superscriptType, 20);
        if (superscriptText != null) {
            _os.write(superscriptText, 21);
        }
        _os.write(templateType, 22);
        if (personalizedId != null) {
            _os.write(personalizedId, 23);
        }
        if (mStreamPkg != null) {
            _os.write(mStreamPkg, 24);
        }
        // fanCount and authed close the struct as tags 25 and 26.
        _os.write(fanCount, 25);
        _os.write(authed, 26);
    }

    /**
     * Gives the struct's qualified name, whose namespace prefix differs from the Java package that
     * fullClassName returns.
     */
    public String className() {
        return "NimoAnalysis.RoomRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.tafsearchuimodel.RoomRsp";
    }

    /**
     * Returns 0 because the parcel holds only a byte array and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The full JCE encoding goes into the Parcel as one byte array, whatever flags is set to.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        dest.writeByteArray(_os.toByteArray());
    }

    public static final Creator<RoomRsp> CREATOR = new Creator<RoomRsp>() {
        @Override
        public RoomRsp createFromParcel(Parcel _source) {
            byte[] bytes = _source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            RoomRsp t = new RoomRsp();
            t.readFrom(_is);
            return t;
        }

        @Override
        public RoomRsp[] newArray(int size) {
            return new RoomRsp[size];
        }
    };
}
