/*
 * Holds one room banner notice record and moves it between the Jce binary format and Android
 * Parcels. The fields carry Jce tags 0 to 23, and readFrom and writeTo both depend on that
 * numbering. Unmarshalling a Parcel runs createFromParcel, which calls readFrom, which fills the
 * fields through the setters. writeToParcel calls writeTo and stores the encoded bytes as one byte
 * array. readFrom also shares static template objects across all instances, and creates each one
 * on the first read that needs it. equals, hashCode and display each cover all 24 fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 房间消息横幅公告
 */
public class RoomMsgBannerNotice extends JceStruct implements Cloneable, Parcelable {

    /**
     * Fields are declared in Jce tag order: iRecordId is tag 0 and sZip2 is tag 23. Keep this
     * order lined up with the tag numbers in readFrom and writeTo.
     */
    public int iRecordId = 0;
    public String sBannerName = "";
    /**
     * Starts as null. writeTo omits tag 2 until a map is set, so a default instance encodes
     * without banner content.
     */
    public Map<String, String> mBannerContent = null;
    public String sBannerBgUrlWeb = "";
    public String sBannerVBgUrlApp = "";
    public String sBannerHBgUrlApp = "";
    public int iJumpType = 0;
    public String sJumpUrl = "";
    public long lRoomId = 0;
    public long lAnchorId = 0;
    public int iBusinessType = 0;
    public int iBannerType = 0;
    public long lTriggerRoomId = 0;
    public int iWeight = 0;
    public int iDurationS = 0;
    public int iCategory = 0;
    /**
     * Nested struct at tag 16. It starts as null, and writeTo skips it while it stays null.
     */
    public RichText tRichText = null;
    public String sNewAppVerticalUrl = "";
    public Map<String, String> mHorizontalPadding = null;
    public Map<String, String> mVerticalPadding = null;
    /**
     * Raw bytes at tag 20. Getter and setter hand over this same array object, so changing it
     * afterwards also changes what writeTo sends.
     */
    public byte vExtraData[] = null;
    public String sZip = "";
    public String sSvga = "";
    public String sZip2 = "";
    /**
     * Produces an instance with every field at its declared initial value. Strings are empty,
     * numbers are zero, and the three maps, tRichText and vExtraData are null.
     */
    public RoomMsgBannerNotice() {
        // Field initializers have already run at this point. Each setter below just assigns a
        // field its own current value, so nothing changes.
        this.setIRecordId(0);

        this.setSBannerName(sBannerName);

        this.setMBannerContent(mBannerContent);

        this.setSBannerBgUrlWeb(sBannerBgUrlWeb);

        this.setSBannerVBgUrlApp(sBannerVBgUrlApp);

        this.setSBannerHBgUrlApp(sBannerHBgUrlApp);

        this.setIJumpType(iJumpType);

        this.setSJumpUrl(sJumpUrl);

        this.setLRoomId(lRoomId);

        this.setLAnchorId(lAnchorId);

        this.setIBusinessType(iBusinessType);

        this.setIBannerType(iBannerType);

        this.setLTriggerRoomId(lTriggerRoomId);

        this.setIWeight(iWeight);

        this.setIDurationS(iDurationS);

        this.setICategory(iCategory);

        this.setTRichText(tRichText);

        this.setSNewAppVerticalUrl(sNewAppVerticalUrl);

        this.setMHorizontalPadding(mHorizontalPadding);

        this.setMVerticalPadding(mVerticalPadding);

        this.setVExtraData(vExtraData);

        this.setSZip(sZip);

        this.setSSvga(sSvga);

        this.setSZip2(sZip2);
    }

    /**
     * Shallow copy through Object.clone. The maps, the byte array and the RichText stay shared
     * between the copy and the original.
     */
    @Override
    public Object clone() {
        Object o = null;
        try {
            // The class implements Cloneable, so this call does not throw. The catch would only
            // matter if that interface were removed, in which case null is returned.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }

    /**
     * Appends every field with its name to the builder through JceDisplayer, at the given nesting
     * level. Fields appear in tag order.
     */
    @Override
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iRecordId, "iRecordId");
        _ds.display(this.sBannerName, "sBannerName");
        _ds.display(this.mBannerContent, "mBannerContent");
        _ds.display(this.sBannerBgUrlWeb, "sBannerBgUrlWeb");
        _ds.display(this.sBannerVBgUrlApp, "sBannerVBgUrlApp");
        _ds.display(this.sBannerHBgUrlApp, "sBannerHBgUrlApp");
        _ds.display(this.iJumpType, "iJumpType");
        _ds.display(this.sJumpUrl, "sJumpUrl");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lAnchorId, "lAnchorId");
        _ds.display(this.iBusinessType, "iBusinessType");
        _ds.display(this.iBannerType, "iBannerType");
        _ds.display(this.lTriggerRoomId, "lTriggerRoomId");
        _ds.display(this.iWeight, "iWeight");
        _ds.display(this.iDurationS, "iDurationS");
        _ds.display(this.iCategory, "iCategory");
        _ds.display(this.tRichText, "tRichText");
        _ds.display(this.sNewAppVerticalUrl, "sNewAppVerticalUrl");
        _ds.display(this.mHorizontalPadding, "mHorizontalPadding");
        _ds.display(this.mVerticalPadding, "mVerticalPadding");
        _ds.display(this.vExtraData, "vExtraData");
        _ds.display(this.sZip, "sZip");
        _ds.display(this.sSvga, "sSvga");
        _ds.display(this.sZip2, "sZip2");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // RoomMsgBannerNotice.
        if (o == null || getClass() != o.getClass()) {
            return  false;
        }
        RoomMsgBannerNotice that = (RoomMsgBannerNotice) o;
        // All 24 fields must match under JceUtil.equals. The checks short-circuit at the first
        // field that differs.
        return ( JceUtil.equals(this.iRecordId, that.iRecordId)
                && JceUtil.equals(this.sBannerName, that.sBannerName)
                && JceUtil.equals(this.mBannerContent, that.mBannerContent)
                && JceUtil.equals(this.sBannerBgUrlWeb, that.sBannerBgUrlWeb)
                && JceUtil.equals(this.sBannerVBgUrlApp, that.sBannerVBgUrlApp)
                && JceUtil.equals(this.sBannerHBgUrlApp, that.sBannerHBgUrlApp)
                && JceUtil.equals(this.iJumpType, that.iJumpType)
                && JceUtil.equals(this.sJumpUrl, that.sJumpUrl)
                && JceUtil.equals(this.lRoomId, that.lRoomId)
                && JceUtil.equals(this.lAnchorId, that.lAnchorId)
                && JceUtil.equals(this.iBusinessType, that.iBusinessType)
                && JceUtil.equals(this.iBannerType, that.iBannerType)
                && JceUtil.equals(this.lTriggerRoomId, that.lTriggerRoomId)
                && JceUtil.equals(this.iWeight, that.iWeight)
                && JceUtil.equals(this.iDurationS, that.iDurationS)
                && JceUtil.equals(this.iCategory, that.iCategory)
                && JceUtil.equals(this.tRichText, that.tRichText)
                && JceUtil.equals(this.sNewAppVerticalUrl, that.sNewAppVerticalUrl)
                && JceUtil.equals(this.mHorizontalPadding, that.mHorizontalPadding)
                && JceUtil.equals(this.mVerticalPadding, that.mVerticalPadding)
                && JceUtil.equals(this.vExtraData, that.vExtraData)
                && JceUtil.equals(this.sZip, that.sZip)
                && JceUtil.equals(this.sSvga, that.sSvga)
                && JceUtil.equals(this.sZip2, that.sZip2)
        );
    }

    public int getIBannerType() {
        return this.iBannerType;
    }

    public int getIBusinessType() {
        return this.iBusinessType;
    }

    public int getICategory() {
        return this.iCategory;
    }

    public int getIDurationS() {
        return this.iDurationS;
    }

    public int getIJumpType() {
        return this.iJumpType;
    }

    public int getIRecordId() {
        return this.iRecordId;
    }

    public int getIWeight() {
        return this.iWeight;
    }

    public long getLAnchorId() {
        return this.lAnchorId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLTriggerRoomId() {
        return this.lTriggerRoomId;
    }

    public Map<String, String> getMBannerContent() {
        return this.mBannerContent;
    }

    public Map<String, String> getMHorizontalPadding() {
        return this.mHorizontalPadding;
    }

    public Map<String, String> getMVerticalPadding() {
        return this.mVerticalPadding;
    }

    public String getSBannerBgUrlWeb() {
        return this.sBannerBgUrlWeb;
    }

    public String getSBannerHBgUrlApp() {
        return this.sBannerHBgUrlApp;
    }

    public String getSBannerName() {
        return this.sBannerName;
    }

    public String getSBannerVBgUrlApp() {
        return this.sBannerVBgUrlApp;
    }

    public String getSJumpUrl() {
        return this.sJumpUrl;
    }

    public String getSNewAppVerticalUrl() {
        return this.sNewAppVerticalUrl;
    }

    public String getSSvga() {
        return this.sSvga;
    }

    public String getSZip() {
        return this.sZip;
    }

    public String getSZip2() {
        return this.sZip2;
    }

    public RichText getTRichText() {
        return this.tRichText;
    }

    public byte[] getVExtraData() {
        return this.vExtraData;
    }

    @Override
    public int hashCode() {
        // One slot per field, in tag order. Slot index equals the field's tag, so any field added
        // to equals needs a slot here too.
        int[] iArr = new int[24];

        iArr[0] = JceUtil.hashCode(this.iRecordId);

        iArr[1] = JceUtil.hashCode(this.sBannerName);

        iArr[2] = JceUtil.hashCode(this.mBannerContent);

        iArr[3] = JceUtil.hashCode(this.sBannerBgUrlWeb);

        iArr[4] = JceUtil.hashCode(this.sBannerVBgUrlApp);

        iArr[5] = JceUtil.hashCode(this.sBannerHBgUrlApp);

        iArr[6] = JceUtil.hashCode(this.iJumpType);

        iArr[7] = JceUtil.hashCode(this.sJumpUrl);

        iArr[8] = JceUtil.hashCode(this.lRoomId);

        iArr[9] = JceUtil.hashCode(this.lAnchorId);

        iArr[10] = JceUtil.hashCode(this.iBusinessType);

        iArr[11] = JceUtil.hashCode(this.iBannerType);

        iArr[12] = JceUtil.hashCode(this.lTriggerRoomId);

        iArr[13] = JceUtil.hashCode(this.iWeight);

        iArr[14] = JceUtil.hashCode(this.iDurationS);

        iArr[15] = JceUtil.hashCode(this.iCategory);

        iArr[16] = JceUtil.hashCode(this.tRichText);

        iArr[17] = JceUtil.hashCode(this.sNewAppVerticalUrl);

        iArr[18] = JceUtil.hashCode(this.mHorizontalPadding);

        iArr[19] = JceUtil.hashCode(this.mVerticalPadding);

        iArr[20] = JceUtil.hashCode(this.vExtraData);

        iArr[21] = JceUtil.hashCode(this.sZip);

        iArr[22] = JceUtil.hashCode(this.sSvga);

        iArr[23] = JceUtil.hashCode(this.sZip2);
        // Arrays.hashCode folds the slots as h = 31 * h + slot, starting from h = 1. For two slots
        // a and b the result is 31 * (31 + a) + b, so swapping two slots changes the hash.
        return Arrays.hashCode(iArr);
    }

    /**
     * Fills this instance from a Jce stream, tag by tag. Every read passes false, so every tag is
     * optional. Primitive reads hand the current field value to the stream to use when the tag is
     * missing.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        // Tag 0. The existing iRecordId value is passed in as the fallback for this read.
        this.setIRecordId(_is.read(this.iRecordId, 0, false));
        this.setSBannerName(_is.readString(1, false));
        // The stream needs a sample object to know what type to decode. One ("", "") entry marks
        // the map as String to String. It is built once and kept in a static field.
        if (null == cache_mBannerContent) {
            cache_mBannerContent = new HashMap<String, String>();
            cache_mBannerContent.put("", "");
        }
        /**
         * 横幅内容
         */
        this.setMBannerContent((Map<String, String>) _is.read(cache_mBannerContent, 2, false));
        /**
         * web端横幅背景图
         */
        this.setSBannerBgUrlWeb(_is.readString(3, false));
        /**
         * app端横幅背景图，竖屏用
         */
        this.setSBannerVBgUrlApp(_is.readString(4, false));
        /**
         * app端横幅背景图，横屏用
         */
        this.setSBannerHBgUrlApp(_is.readString(5, false));
        /**
         * 跳转类型
         */
        this.setIJumpType(_is.read(this.iJumpType, 6, false));
        /**
         * 跳转url
         */
        this.setSJumpUrl(_is.readString(7, false));
        /**
         * 房间ID
         */
        this.setLRoomId(_is.read(this.lRoomId, 8, false));
        /**
         * 主播ID
         */
        this.setLAnchorId(_is.read(this.lAnchorId, 9, false));
        /**
         * 业务类型
         */
        this.setIBusinessType(_is.read(this.iBusinessType, 10, false));
        // Tags 11 to 15 are all primitives, each read with its current value as the fallback.
        this.setIBannerType(_is.read(this.iBannerType, 11, false));
        this.setLTriggerRoomId(_is.read(this.lTriggerRoomId, 12, false));
        this.setIWeight(_is.read(this.iWeight, 13, false));
        this.setIDurationS(_is.read(this.iDurationS, 14, false));
        this.setICategory(_is.read(this.iCategory, 15, false));
        // A blank RichText serves as the type template for decoding tag 16. It is shared
        // statically like the map templates.
        if (null == cache_tRichText) {
            cache_tRichText = new RichText();
        }
        this.setTRichText((RichText) _is.read(cache_tRichText, 16, false));
        this.setSNewAppVerticalUrl(_is.readString(17, false));
        // Same one-entry String to String template pattern as tag 2, here for tag 18.
        if (null == cache_mHorizontalPadding) {
            cache_mHorizontalPadding = new HashMap<String, String>();
            cache_mHorizontalPadding.put("", "");
        }
        this.setMHorizontalPadding((Map<String, String>) _is.read(cache_mHorizontalPadding, 18, false));
        // Separate template for tag 19, built the same way as the tag 18 one.
        if (null == cache_mVerticalPadding) {
            cache_mVerticalPadding = new HashMap<String, String>();
            cache_mVerticalPadding.put("", "");
        }
        this.setMVerticalPadding((Map<String, String>) _is.read(cache_mVerticalPadding, 19, false));
        // A one-element byte array tells the stream that tag 20 is a byte array. The temporary
        // array only copies a zero into that single slot.
        if (null == cache_vExtraData) {
            cache_vExtraData = new byte[1];
            byte[] temp_cache_vExtraData = new byte[1];
            temp_cache_vExtraData[0] = 0;
            cache_vExtraData[0] = temp_cache_vExtraData[0];
        }
        // The array returned by the stream is stored directly as vExtraData.
        this.setVExtraData(_is.read(cache_vExtraData, 20, false));
        // Tags 21 to 23 are the last strings, read in the same order writeTo emits them.
        this.setSZip(_is.readString(21, false));
        this.setSSvga(_is.readString(22, false));
        this.setSZip2(_is.readString(23, false));
    }

    public void setIBannerType(int iBannerType) {
        this.iBannerType = iBannerType;
    }

    public void setIBusinessType(int iBusinessType) {
        this.iBusinessType = iBusinessType;
    }

    public void setICategory(int iCategory) {
        this.iCategory = iCategory;
    }

    public void setIDurationS(int iDurationS) {
        this.iDurationS = iDurationS;
    }

    public void setIJumpType(int iJumpType) {
        this.iJumpType = iJumpType;
    }

    public void setIRecordId(int iRecordId) {
        this.iRecordId = iRecordId;
    }

    public void setIWeight(int iWeight) {
        this.iWeight = iWeight;
    }

    public void setLAnchorId(long lAnchorId) {
        this.lAnchorId = lAnchorId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLTriggerRoomId(long lTriggerRoomId) {
        this.lTriggerRoomId = lTriggerRoomId;
    }

    public void setMBannerContent(Map<String, String> mBannerContent) {
        this.mBannerContent = mBannerContent;
    }

    public void setMHorizontalPadding(Map<String, String> mHorizontalPadding) {
        this.mHorizontalPadding = mHorizontalPadding;
    }

    public void setMVerticalPadding(Map<String, String> mVerticalPadding) {
        this.mVerticalPadding = mVerticalPadding;
    }

    public void setSBannerBgUrlWeb(String sBannerBgUrlWeb) {
        this.sBannerBgUrlWeb = sBannerBgUrlWeb;
    }

    public void setSBannerHBgUrlApp(String sBannerHBgUrlApp) {
        this.sBannerHBgUrlApp = sBannerHBgUrlApp;
    }

    public void setSBannerName(String sBannerName) {
        this.sBannerName = sBannerName;
    }

    public void setSBannerVBgUrlApp(String sBannerVBgUrlApp) {
        this.sBannerVBgUrlApp = sBannerVBgUrlApp;
    }

    public void setSJumpUrl(String sJumpUrl) {
        this.sJumpUrl = sJumpUrl;
    }

    public void setSNewAppVerticalUrl(String sNewAppVerticalUrl) {
        this.sNewAppVerticalUrl = sNewAppVerticalUrl;
    }

    public void setSSvga(String sSvga) {
        this.sSvga = sSvga;
    }

    public void setSZip(String sZip) {
        this.sZip = sZip;
    }

    public void setSZip2(String sZip2) {
        this.sZip2 = sZip2;
    }

    public void setTRichText(RichText tRichText) {
        this.tRichText = tRichText;
    }

    public void setVExtraData(byte[] vExtraData) {
        this.vExtraData = vExtraData;
    }

    /**
     * Encodes the fields in ascending tag order. Primitive fields are always written. Reference
     * fields are written only when non-null, so a null field leaves its tag out of the output.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Tag 0 is written unconditionally, even when the value is 0.
        _os.write(this.iRecordId, 0);
        if (null != this.sBannerName) {
            _os.write(this.sBannerName, 1);
        }
        if (null != this.mBannerContent) {
            _os.write(this.mBannerContent, 2);
        }
        if (null != this.sBannerBgUrlWeb) {
            _os.write(this.sBannerBgUrlWeb, 3);
        }
        if (null != this.sBannerVBgUrlApp) {
            _os.write(this.sBannerVBgUrlApp, 4);
        }
        if (null != this.sBannerHBgUrlApp) {
            _os.write(this.sBannerHBgUrlApp, 5);
        }
        // iJumpType is a primitive, so tag 6 always appears between the optional tags 5 and 7.
        _os.write(this.iJumpType, 6);
        if (null != this.sJumpUrl) {
            _os.write(this.sJumpUrl, 7);
        }
        // Tags 8 to 15 are primitives and are emitted every time, whatever the other fields hold.
        _os.write(this.lRoomId, 8);
        _os.write(this.lAnchorId, 9);
        _os.write(this.iBusinessType, 10);
        _os.write(this.iBannerType, 11);
        _os.write(this.lTriggerRoomId, 12);
        _os.write(this.iWeight, 13);
        _os.write(this.iDurationS, 14);
        _os.write(this.iCategory, 15);
        // Tag 16 is left out while tRichText is null. The reader then falls back to its own
        // handling of the missing tag.
        if (null != this.tRichText) {
            _os.write(this.tRichText, 16);
        }
        if (null != this.sNewAppVerticalUrl) {
            _os.write(this.sNewAppVerticalUrl, 17);
        }
        if (null != this.mHorizontalPadding) {
            _os.write(this.mHorizontalPadding, 18);
        }
        if (null != this.mVerticalPadding) {
            _os.write(this.mVerticalPadding, 19);
        }
        // A null byte array omits tag 20 entirely. An empty array still gets written.
        if (null != this.vExtraData) {
            _os.write(this.vExtraData, 20);
        }
        if (null != this.sZip) {
            _os.write(this.sZip, 21);
        }
        if (null != this.sSvga) {
            _os.write(this.sSvga, 22);
        }
        if (null != this.sZip2) {
            _os.write(this.sZip2, 23);
        }
    }

    /**
     * Assigns all 24 fields in tag order through the setters. The maps, the byte array and the
     * RichText are stored as given, without copying.
     */
    public RoomMsgBannerNotice(int iRecordId, String sBannerName, Map<String, String> mBannerContent, String sBannerBgUrlWeb, String sBannerVBgUrlApp, String sBannerHBgUrlApp, int iJumpType, String sJumpUrl, long lRoomId, long lAnchorId, int iBusinessType, int iBannerType, long lTriggerRoomId, int iWeight, int iDurationS, int iCategory, RichText tRichText, String sNewAppVerticalUrl, Map<String, String> mHorizontalPadding, Map<String, String> mVerticalPadding, byte[] vExtraData, String sZip, String sSvga, String sZip2) {
        this.setIRecordId(iRecordId);

        this.setSBannerName(sBannerName);

        this.setMBannerContent(mBannerContent);

        this.setSBannerBgUrlWeb(sBannerBgUrlWeb);

        this.setSBannerVBgUrlApp(sBannerVBgUrlApp);

        this.setSBannerHBgUrlApp(sBannerHBgUrlApp);

        this.setIJumpType(iJumpType);

        this.setSJumpUrl(sJumpUrl);

        this.setLRoomId(lRoomId);

        this.setLAnchorId(lAnchorId);

        this.setIBusinessType(iBusinessType);

        this.setIBannerType(iBannerType);

        this.setLTriggerRoomId(lTriggerRoomId);

        this.setIWeight(iWeight);

        this.setIDurationS(iDurationS);

        this.setICategory(iCategory);

        this.setTRichText(tRichText);

        this.setSNewAppVerticalUrl(sNewAppVerticalUrl);

        this.setMHorizontalPadding(mHorizontalPadding);

        this.setMVerticalPadding(mVerticalPadding);

        this.setVExtraData(vExtraData);

        this.setSZip(sZip);

        this.setSSvga(sSvga);

        this.setSZip2(sZip2);
    }

    /**
     * Static decode templates used by readFrom. They are created lazily on the first read and
     * reused by every instance afterwards.
     */
    static Map<String, String> cache_mBannerContent;
    static Map<String, String> cache_mHorizontalPadding;
    static Map<String, String> cache_mVerticalPadding;
    static RichText cache_tRichText;
    static byte[] cache_vExtraData;

    /*-------------------------Parcelable-----------------------------*/
    public String className() {
        // Returns the dotted Jce struct name, in contrast to the Java class path that
        // fullClassName returns.
        return "Nimo.RoomMsgBannerNotice";
    }

    public String fullClassName() {
        // Fully qualified Java name of this class, returned as a constant string.
        return "com.calnorel.wup.nimobase.RoomMsgBannerNotice";
    }

    /**
     * Rebuilds an instance from a Parcel by reversing writeToParcel. It takes the single byte
     * array, wraps it in a JceInputStream, and runs readFrom on a default instance.
     */
    public static final Parcelable.Creator<RoomMsgBannerNotice> CREATOR = new Parcelable.Creator<RoomMsgBannerNotice>() {
        public RoomMsgBannerNotice createFromParcel(Parcel source) {
            // This relies on writeToParcel having written exactly one byte array containing the
            // complete Jce encoding.
            byte[] _data = source.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(_data);
            RoomMsgBannerNotice result = new RoomMsgBannerNotice();
            // A tag missing from the bytes leaves the default constructor's value in place, or
            // whatever the stream returns for an absent optional tag.
            result.readFrom(_is);
            return result;
        }

        public RoomMsgBannerNotice[] newArray(int size) {
            return new RoomMsgBannerNotice[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only a byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and writes the result as one byte array. A parcel
     * round trip is therefore the same as a Jce round trip.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }
}
