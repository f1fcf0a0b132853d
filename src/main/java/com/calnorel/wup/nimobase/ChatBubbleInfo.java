/*
 * Holds chat bubble settings as a JCE struct with ten tagged fields: an app id, colour strings, an
 * icon URL, three resource strings, two string-to-string maps and a day limit. writeTo and
 * readFrom use tags 0 to 9 in the same order. The Parcelable path sends that same encoding through
 * a Parcel as a single byte array. The two map fields start null and are decoded with shared
 * template maps built on first use, and equals and hashCode cover all ten fields.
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

public class ChatBubbleInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template map shared by all instances for decoding tag 7. It is created on the first readFrom
     * and holds one String-to-String entry so the stream knows the key and value types.
     */
    static Map<String, String> cache_mExtraData;
    /**
     * Template map for tag 4, built and used the same way as cache_mExtraData.
     */
    static Map<String, String> cache_mNameLang;
    public static final Creator<ChatBubbleInfo> CREATOR = new ParcelCreator();
    public int iAppId = 0;
    public int iUpperLimitDay = 0;
    public Map<String, String> mExtraData = null;
    public Map<String, String> mNameLang = null;
    public String sColor = "";
    public String sColorNew = "";
    public String sIconUrl = "";
    public String sResource = "";
    public String sResourceTwo = "";
    public String sResourceTwoGame = "";

    static class ParcelCreator implements Creator<ChatBubbleInfo> {
        ParcelCreator() {
        }

        /**
         * Turns the byte array from writeToParcel back into an object by decoding it into a fresh
         * default instance through readFrom.
         */
        public ChatBubbleInfo createFromParcel(Parcel p) {
            byte[] stream = p.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(stream);
            ChatBubbleInfo _jce_entity = new ChatBubbleInfo();
            _jce_entity.readFrom(_is);
            return _jce_entity;
        }

        public ChatBubbleInfo[] newArray(int size) {
            return new ChatBubbleInfo[size];
        }
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChatBubbleInfo other = (ChatBubbleInfo) o;
        // Compares all ten fields in tag order and returns false at the first mismatch; the two
        // maps are compared through JceUtil like the scalar fields.
        return !JceUtil.equals(this.iAppId, other.iAppId) ? false : !JceUtil.equals(this.sColor, other.sColor) ? false : !JceUtil.equals(this.sIconUrl, other.sIconUrl) ? false : !JceUtil.equals(this.sResource, other.sResource) ? false : !JceUtil.equals(this.mNameLang, other.mNameLang) ? false : !JceUtil.equals(this.sResourceTwo, other.sResourceTwo) ? false : !JceUtil.equals(this.sResourceTwoGame, other.sResourceTwoGame) ? false : !JceUtil.equals(this.mExtraData, other.mExtraData) ? false : !JceUtil.equals(this.iUpperLimitDay, other.iUpperLimitDay) ? false : JceUtil.equals(this.sColorNew, other.sColorNew);
    }

    public int hashCode() {
        // Hashes the same ten fields that equals checks, keeping equal objects at equal hash
        // codes.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iAppId), JceUtil.hashCode(this.sColor), JceUtil.hashCode(this.sIconUrl), JceUtil.hashCode(this.sResource), JceUtil.hashCode(this.mNameLang), JceUtil.hashCode(this.sResourceTwo), JceUtil.hashCode(this.sResourceTwoGame), JceUtil.hashCode(this.mExtraData), JceUtil.hashCode(this.iUpperLimitDay), JceUtil.hashCode(this.sColorNew)});
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException gives null, so the result needs a null check.
            return null;
        }
    }

    /**
     * Writes tags 0 to 9. The two ints always go out, while each string and map is written only
     * when non-null and its tag is left absent otherwise, so a reader sees a missing tag rather
     * than an empty value.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iAppId, 0);
        if (this.sColor != null) {
            _os.write(this.sColor, 1);
        }
        if (this.sIconUrl != null) {
            _os.write(this.sIconUrl, 2);
        }
        if (this.sResource != null) {
            _os.write(this.sResource, 3);
        }
        if (this.mNameLang != null) {
            _os.write(this.mNameLang, 4);
        }
        if (this.sResourceTwo != null) {
            _os.write(this.sResourceTwo, 5);
        }
        if (this.sResourceTwoGame != null) {
            _os.write(this.sResourceTwoGame, 6);
        }
        if (this.mExtraData != null) {
            _os.write(this.mExtraData, 7);
        }
        // iUpperLimitDay is a primitive, so it is written even when zero.
        _os.write(this.iUpperLimitDay, 8);
        if (this.sColorNew != null) {
            _os.write(this.sColorNew, 9);
        }
    }

    /**
     * Dumps every field by name at indent level _level, in the same order as the tags.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iAppId, "iAppId");
        _ds.display(this.sColor, "sColor");
        _ds.display(this.sIconUrl, "sIconUrl");
        _ds.display(this.sResource, "sResource");
        _ds.display(this.mNameLang, "mNameLang");
        _ds.display(this.sResourceTwo, "sResourceTwo");
        _ds.display(this.sResourceTwoGame, "sResourceTwoGame");
        _ds.display(this.mExtraData, "mExtraData");
        _ds.display(this.iUpperLimitDay, "iUpperLimitDay");
        _ds.display(this.sColorNew, "sColorNew");
    }

    public String fullClassName() {
        return "com.duowan.Nimo.ChatBubbleInfo";
    }

    public String className() {
        return "Nimo.ChatBubbleInfo";
    }

    /**
     * Reads all ten tags as optional; the int tags fall back to the current field values when
     * absent.
     */
    public void readFrom(JceInputStream _is) {
        setIAppId(_is.read(this.iAppId, 0, false));
        setSColor(_is.readString(1, false));
        setSIconUrl(_is.readString(2, false));
        setSResource(_is.readString(3, false));
        // Builds the shared template on first use; its single entry serves only to give the
        // decoder the key and value types.
        if (cache_mNameLang == null) {
            cache_mNameLang = new HashMap();
            cache_mNameLang.put("", "");
        }
        // Whatever read returns for tag 4 becomes mNameLang outright; it is not merged with an
        // existing map.
        setMNameLang((Map) _is.read(cache_mNameLang, 4, false));
        setSResourceTwo(_is.readString(5, false));
        setSResourceTwoGame(_is.readString(6, false));
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }
        // Tag 7 is decoded with the same shared-template pattern into mExtraData.
        setMExtraData((Map) _is.read(cache_mExtraData, 7, false));
        setIUpperLimitDay(_is.read(this.iUpperLimitDay, 8, false));
        setSColorNew(_is.readString(9, false));
    }

    /**
     * Re-applies each initial value through its setter; both maps stay null and the strings stay
     * empty until set or decoded.
     */
    public ChatBubbleInfo() {
        setIAppId(this.iAppId);
        setSColor(this.sColor);
        setSIconUrl(this.sIconUrl);
        setSResource(this.sResource);
        setMNameLang(this.mNameLang);
        setSResourceTwo(this.sResourceTwo);
        setSResourceTwoGame(this.sResourceTwoGame);
        setMExtraData(this.mExtraData);
        setIUpperLimitDay(this.iUpperLimitDay);
        setSColorNew(this.sColorNew);
    }

    /**
     * Takes every field in tag order and stores each through its setter, the maps by reference and
     * without null checks.
     */
    public ChatBubbleInfo(int iAppId, String sColor, String sIconUrl, String sResource, Map<String, String> mNameLang, String sResourceTwo, String sResourceTwoGame, Map<String, String> mExtraData, int iUpperLimitDay, String sColorNew) {
        setIAppId(iAppId);
        setSColor(sColor);
        setSIconUrl(sIconUrl);
        setSResource(sResource);
        setMNameLang(mNameLang);
        setSResourceTwo(sResourceTwo);
        setSResourceTwoGame(sResourceTwoGame);
        setMExtraData(mExtraData);
        setIUpperLimitDay(iUpperLimitDay);
        setSColorNew(sColorNew);
    }

    public void setIAppId(int iAppId) {
        this.iAppId = iAppId;
    }

    public int getIAppId() {
        return this.iAppId;
    }

    public void setSColor(String sColor) {
        this.sColor = sColor;
    }

    public String getSColor() {
        return this.sColor;
    }

    public void setSIconUrl(String sIconUrl) {
        this.sIconUrl = sIconUrl;
    }

    public String getSIconUrl() {
        return this.sIconUrl;
    }

    public void setSResource(String sResource) {
        this.sResource = sResource;
    }

    public String getSResource() {
        return this.sResource;
    }

    public void setMNameLang(Map<String, String> mNameLang) {
        this.mNameLang = mNameLang;
    }

    public Map<String, String> getMNameLang() {
        return this.mNameLang;
    }

    public void setSResourceTwo(String sResourceTwo) {
        this.sResourceTwo = sResourceTwo;
    }

    public String getSResourceTwo() {
        return this.sResourceTwo;
    }

    public void setSResourceTwoGame(String sResourceTwoGame) {
        this.sResourceTwoGame = sResourceTwoGame;
    }

    public String getSResourceTwoGame() {
        return this.sResourceTwoGame;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public void setIUpperLimitDay(int iUpperLimitDay) {
        this.iUpperLimitDay = iUpperLimitDay;
    }

    public int getIUpperLimitDay() {
        return this.iUpperLimitDay;
    }

    public void setSColorNew(String sColorNew) {
        this.sColorNew = sColorNew;
    }

    public String getSColorNew() {
        return this.sColorNew;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a single byte array in the Parcel, which createFromParcel
     * decodes; flags is not used.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        p.writeByteArray(os.toByteArray());
    }
}
