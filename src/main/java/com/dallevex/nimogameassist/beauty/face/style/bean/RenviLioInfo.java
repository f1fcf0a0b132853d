/*
 * Describes one beauty style read from JSON through Gson, whose SerializedName tags map lowercase
 * keys such as styleid and facemin onto these fields. Besides getters and setters, it looks up
 * entries of its face list by id: getFaceItemByKey scans for an exact id, getChangeItem retries a
 * legacy id and renames what it finds, and getSkin, getSkinGrind and getFaceItemExpendByKey route
 * the skin keys through that fallback. Because a legacy hit changes the stored item, the list's
 * ids depend on which lookups ran before.
 */
package com.dallevex.nimogameassist.beauty.face.style.bean;

import androidx.annotation.NonNull;

import com.duowan.auk.NoProguard;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 一个美颜风格信息
 */
public class RenviLioInfo implements NoProguard {

    @SerializedName("styleid")
    private String styleId;
    @SerializedName("stylename")
    private String styleName;
    @SerializedName("default")
    private int isDefault;
    @SerializedName("styleindex")
    private int styleIndex;

    /**
     * The 0 and 100 starting values remain when the JSON omits these keys, because Gson builds the
     * object through its implicit no-argument constructor before filling fields.
     */
    @SerializedName("facemin")
    private int faceMin = 0;
    @SerializedName("facemax")
    private int faceMax = 100;
    @SerializedName("facevalue")
    private int faceValue;

    /**
     * The makeup range defaults to 0 to 100 in the same way as the face range.
     */
    @SerializedName("makeupmin")
    private int makeupMin = 0;
    @SerializedName("makeupmax")
    private int makeupMax = 100;
    @SerializedName("makeupvalue")
    private int makeupValue;

    /**
     * 美颜风格的默认项
     */
    @SerializedName("filter")
    private RenviLioItem filter;
    @SerializedName("makeup")
    private RenviLioItem makeup;
    /**
     * Null when the JSON has no face array; each face lookup below checks for that and returns
     * null.
     */
    @SerializedName("face")
    private ArrayList<RenviLioItem> face;

    @SerializedName("iconurl")
    private String iconUrl;//图标

    /**
     * For these two flags the JSON keys match the Java field names, including the m prefix.
     */
    @SerializedName("mIsCustomStyle")
    private boolean mIsCustomStyle;

    @SerializedName("mIsSelected")
    private boolean mIsSelected;

    public int getFaceMin() {
        return faceMin;
    }

    public void setFaceMin(int faceMin) {
        this.faceMin = faceMin;
    }

    public int getFaceMax() {
        return faceMax;
    }

    public void setFaceMax(int faceMax) {
        this.faceMax = faceMax;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public boolean isCustomStyle() {
        return mIsCustomStyle;
    }

    public void setCustomStyle(boolean customStyle) {
        mIsCustomStyle = customStyle;
    }

    public RenviLioItem getFilter() {
        return filter;
    }

    public void setFilter(RenviLioItem filter) {
        this.filter = filter;
    }

    public RenviLioItem getMakeup() {
        return makeup;
    }

    public void setMakeup(RenviLioItem makeup) {
        this.makeup = makeup;
    }


    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getStyleId() {
        return styleId;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public int getStyleIndex() {
        return styleIndex;
    }

    public void setStyleIndex(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    /**
     * Returns the live list, so changes a caller makes to it alter this style.
     */
    public ArrayList<RenviLioItem> getFace() {
        return face;
    }


    public void setFace(ArrayList<RenviLioItem> face) {
        this.face = face;
    }

    public int getMakeupMin() {
        return makeupMin;
    }

    public void setMakeupMin(int makeupMin) {
        this.makeupMin = makeupMin;
    }

    public int getMakeupMax() {
        return makeupMax;
    }

    public void setMakeupMax(int makeupMax) {
        this.makeupMax = makeupMax;
    }

    public int getMakeupValue() {
        return makeupValue;
    }

    public void setMakeupValue(int makeupValue) {
        this.makeupValue = makeupValue;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean selected) {
        mIsSelected = selected;
    }

    public void setIconUrl(String url) {
        this.iconUrl = url;
    }

    public String getIconUrl() {
        return this.iconUrl;
    }

    /**
     * Example: with face holding only an item of id white, the first call returns it after setting
     * its id to skin and second id to skin_white, and later calls find it under skin directly.
     */
    public RenviLioItem getSkin() {
        return getChangeItem("skin", "white", "skin_white");
    }

    /**
     * Same fallback with dermabrasion as the legacy id and skin_grind_normal as the second id.
     */
    public RenviLioItem getSkinGrind() {
        return getChangeItem("skin_grind", "dermabrasion", "skin_grind_normal");
    }

    public RenviLioItem getThinFace() {
        return getFaceItemByKey("thin_face");
    }

    // Falls back to the old key and renames the found item to the new ids.
    private RenviLioItem getChangeItem(String fixKeyId, String oldKeyId, String oldSecondId) {
        RenviLioItem item = getFaceItemByKey(fixKeyId);
        // The new id wins when both exist, leaving any legacy item untouched.
        if (item == null) {
            item = getFaceItemByKey(oldKeyId);
            if (item != null) {
                // Renaming in place means a later lookup by the legacy id returns null while the
                // new id now matches.
                item.setId(fixKeyId);
                item.setSecondId(oldSecondId);
            }
        }
        return item;
    }

    /**
     * Returns the first item in list order whose id equals key; items with a null id just fail the
     * test, since key is the receiver of equals.
     */
    public RenviLioItem getFaceItemByKey(@NonNull String key) {
        if (face != null) {
            for (RenviLioItem item : face) {
                if (key.equals(item.getId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * "skin" and "skin_grind" are also resolved through their old keys.
     */
    public RenviLioItem getFaceItemExpendByKey(@NonNull String key) {
        // A null face list gives null before the key is examined.
        if (face != null) {
            if ("skin".equals(key)) {
                return getSkin();
            } else if ("skin_grind".equals(key)) {
                return getSkinGrind();
            } else {
                return getFaceItemByKey(key);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Leaves out the custom and selected flags; list entries print through their own toString.
        return "RenviLioInfo{" +
                "styleId='" + styleId + '\'' +
                ", styleName='" + styleName + '\'' +
                ", isDefault=" + isDefault +
                ", styleIndex=" + styleIndex +
                ", faceMin=" + faceMin +
                ", faceMax=" + faceMax +
                ", faceValue=" + faceValue +
                ", makeupMin=" + makeupMin +
                ", makeupMax=" + makeupMax +
                ", makeupValue=" + makeupValue +
                ", filter=" + filter +
                ", makeup=" + makeup +
                ", face=" + face +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }
}
