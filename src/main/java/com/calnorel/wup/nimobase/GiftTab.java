/*
 * Describes one tab of gifts: a name, a list of integer gift ids, a tab id and type, a
 * string-to-string map of extra data, and background, link and description strings. writeTo and
 * readFrom encode these under JCE tags 0 to 7, and writeToParcel and CREATOR reuse that encoding
 * to pass the tab through an Android Parcel as a single byte array. Two static templates, one list
 * and one map, are shared by all instances and tell readFrom the element types at tags 1 and 4.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GiftTab extends JceStruct implements Cloneable, Parcelable {
    /**
     * Reverses writeToParcel: takes the byte array, wraps it for decoding, and fills a default
     * GiftTab through readFrom.
     */
    public static final Creator<GiftTab> CREATOR = new Creator<GiftTab>() {
        public GiftTab createFromParcel(Parcel _os) {
            byte[] buf = _os.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(buf);
            GiftTab result = new GiftTab();
            result.readFrom(is);
            return result;
        }

        public GiftTab[] newArray(int size) {
            return new GiftTab[size];
        }
    };
    /**
     * Template for the extra-data map at tag 4; its single empty-string entry marks both the key
     * type and the value type as String.
     */
    static Map<String, String> cache_mExtraData;
    /**
     * Template for the gift-id list at tag 1; its single 0 marks the elements as Integer.
     */
    static ArrayList<Integer> cache_vGiftId;
    public String sBackground;
    public String sDescription;
    public String sGotoURL;
    public String sTabName;
    public Map<String, String> mExtraData;
    public ArrayList<Integer> vGiftId;
    public int iTabId;
    public int iTabType;

    /**
     * Strings start empty while the list and map start null, so a default tab encodes only tags 0,
     * 2, 3, 5, 6 and 7.
     */
    public GiftTab() {
        setSTabName("");
        setVGiftId(null);
        setITabId(0);
        setITabType(0);
        setMExtraData(null);
        setSBackground("");
        setSGotoURL("");
        setSDescription("");
    }

    /**
     * Object.clone makes a shallow copy, so vGiftId and mExtraData are shared between the copy and
     * the original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sTabName, "sTabName");
        _ds.display(this.vGiftId, "vGiftId");
        _ds.display(this.iTabId, "iTabId");
        _ds.display(this.iTabType, "iTabType");
        _ds.display(this.mExtraData, "mExtraData");
        _ds.display(this.sBackground, "sBackground");
        _ds.display(this.sGotoURL, "sGotoURL");
        _ds.display(this.sDescription, "sDescription");
    }

    /**
     * Requires exactly the same class, then compares all eight fields, with the list and the map
     * compared through JceUtil.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GiftTab other = (GiftTab) o;
        if (JceUtil.equals(this.sTabName, other.sTabName) && JceUtil.equals(this.vGiftId, other.vGiftId) && JceUtil.equals(this.iTabId, other.iTabId) && JceUtil.equals(this.iTabType, other.iTabType) && JceUtil.equals(this.mExtraData, other.mExtraData) && JceUtil.equals(this.sBackground, other.sBackground) && JceUtil.equals(this.sGotoURL, other.sGotoURL) && JceUtil.equals(this.sDescription, other.sDescription)) {
            return true;
        }
        return false;
    }

    public int getITabId() {
        return this.iTabId;
    }

    public int getITabType() {
        return this.iTabType;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public String getSBackground() {
        return this.sBackground;
    }

    public String getSDescription() {
        return this.sDescription;
    }

    public String getSGotoURL() {
        return this.sGotoURL;
    }

    public String getSTabName() {
        return this.sTabName;
    }

    public ArrayList<Integer> getVGiftId() {
        return this.vGiftId;
    }

    /**
     * Combines the same eight fields that equals compares, so equal tabs always produce the same
     * hash.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sTabName), JceUtil.hashCode(this.vGiftId),
                JceUtil.hashCode(this.iTabId), JceUtil.hashCode(this.iTabType), JceUtil.hashCode(this.mExtraData),
                JceUtil.hashCode(this.sBackground), JceUtil.hashCode(this.sGotoURL),
                JceUtil.hashCode(this.sDescription)});
    }

    /**
     * Fields are decoded as optional in ascending tag order, matching writeTo; the two numbers
     * pass their current values as the fallback kept when their tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        setSTabName(_is.readString(0, false));
        // Both templates are built lazily on the first decode by any instance and kept for every
        // later one.
        if (cache_vGiftId == null) {
            cache_vGiftId = new ArrayList();
            cache_vGiftId.add(Integer.valueOf(0));
        }
        setVGiftId((ArrayList) _is.read(cache_vGiftId, 1, false));
        setITabId(_is.read(this.iTabId, 2, false));
        setITabType(_is.read(this.iTabType, 3, false));
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }
        setMExtraData((Map) _is.read(cache_mExtraData, 4, false));
        setSBackground(_is.readString(5, false));
        setSGotoURL(_is.readString(6, false));
        setSDescription(_is.readString(7, false));
    }

    public void setITabId(int iTabId) {
        this.iTabId = iTabId;
    }

    public void setITabType(int iTabType) {
        this.iTabType = iTabType;
    }

    /**
     * Stores the given map itself, so the tab and the caller share it and later changes appear in
     * the encoding.
     */
    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setSBackground(String sBackground) {
        this.sBackground = sBackground;
    }

    public void setSDescription(String sDescription) {
        this.sDescription = sDescription;
    }

    public void setSGotoURL(String sGotoURL) {
        this.sGotoURL = sGotoURL;
    }

    public void setSTabName(String sTabName) {
        this.sTabName = sTabName;
    }

    public void setVGiftId(ArrayList<Integer> vGiftId) {
        this.vGiftId = vGiftId;
    }

    /**
     * iTabId and iTabType are always written, even when 0, while each reference field is skipped
     * when null, so its tag is absent from the output.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sTabName != null) {
            _os.write(this.sTabName, 0);
        }
        if (this.vGiftId != null) {
            _os.write(this.vGiftId, 1);
        }
        _os.write(this.iTabId, 2);
        _os.write(this.iTabType, 3);
        if (this.mExtraData != null) {
            _os.write(this.mExtraData, 4);
        }
        if (this.sBackground != null) {
            _os.write(this.sBackground, 5);
        }
        if (this.sGotoURL != null) {
            _os.write(this.sGotoURL, 6);
        }
        if (this.sDescription != null) {
            _os.write(this.sDescription, 7);
        }
    }

    /**
     * Packs the writeTo bytes into the Parcel as one byte array for CREATOR to read back.
     */
    public void writeToParcel(Parcel _os, int flags) {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _os.writeByteArray(os.toByteArray());
    }

    /**
     * Arguments overwrite the defaults through the setters; the list and the map are kept by
     * reference and may be null.
     */
    public GiftTab(String sTabName, ArrayList<Integer> vGiftId, int iTabId, int iTabType, Map<String, String> mExtraData, String sBackground, String sGotoURL, String sDescription) {
        this.sTabName = "";
        this.vGiftId = null;
        this.iTabId = 0;
        this.iTabType = 0;
        this.mExtraData = null;
        this.sBackground = "";
        this.sGotoURL = "";
        this.sDescription = "";
        setSTabName(sTabName);
        setVGiftId(vGiftId);
        setITabId(iTabId);
        setITabType(iTabType);
        setMExtraData(mExtraData);
        setSBackground(sBackground);
        setSGotoURL(sGotoURL);
        setSDescription(sDescription);
    }

    public String className() {
        return "Nimo.GiftTab";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftTab";
    }
}
