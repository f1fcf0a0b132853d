/*
 * Holds a response with an int result, two GiftItem lists, a string, a QuickPropItem, three maps,
 * a GiftTab list, an int and a long, and converts it to and from the JCE tagged binary format
 * under tags 0 to 10. writeTo and readFrom visit the fields in the same tag order, and
 * writeToParcel and CREATOR reuse them so the object can cross Android component boundaries as one
 * byte array. readFrom depends on seven static prototype containers, built lazily on its first
 * call, that describe the element, key and value types to decode. equals, hashCode and display
 * walk the same eleven fields, so a new field must be added to each of them, to both constructors
 * and to both encoding methods.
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

public class GetGiftListByRoomRsp extends JceStruct implements Cloneable, Parcelable {
    public int iCode = 0;
    public ArrayList<GiftItem> vGiftItem = null;
    public String sGiftItemListMD5 = "";
    public ArrayList<GiftItem> vReplaceItem = null;
    public QuickPropItem tQuickGiftItem = null;
    /**
     * Maps an Integer key to a list of StreamerEffect entries; its read needs a nested prototype
     * describing both levels.
     */
    public Map<Integer, ArrayList<StreamerEffect>> mStreamerEffect = null;
    public int iComboCountDown = 0;
    public long lRoomId = 0L;
    public ArrayList<GiftTab> vGiftTab = null;
    public Map<Integer, GiftContributeUserInfo> mGiftContributeInfos = null;
    public Map<String, String> mSceneLimitedGiftData = null;

    /**
     * Passes each initializer value back through its setter, so a new instance keeps zero, null
     * and empty-string defaults.
     */
    public GetGiftListByRoomRsp() {
        this.setICode(this.iCode);
        this.setVGiftItem(this.vGiftItem);
        this.setSGiftItemListMD5(this.sGiftItemListMD5);
        this.setVReplaceItem(this.vReplaceItem);
        this.setTQuickGiftItem(this.tQuickGiftItem);
        this.setMStreamerEffect(this.mStreamerEffect);
        this.setIComboCountDown(this.iComboCountDown);
        this.setLRoomId(this.lRoomId);
        this.setVGiftTab(this.vGiftTab);
        this.setMGiftContributeInfos(this.mGiftContributeInfos);
        this.setMSceneLimitedGiftData(this.mSceneLimitedGiftData);
    }

    public GetGiftListByRoomRsp(int iCode, ArrayList<GiftItem> vGiftItem, String sGiftItemListMD5, ArrayList<GiftItem> vReplaceItem, QuickPropItem tQuickGiftItem, Map<Integer, ArrayList<StreamerEffect>> mStreamerEffect, int iComboCountDown, long lRoomId, ArrayList<GiftTab> vGiftTab, Map<Integer, GiftContributeUserInfo> mGiftContributeInfos, Map<String, String> mSceneLimitedGiftData) {
        this.setICode(iCode);
        this.setVGiftItem(vGiftItem);
        this.setSGiftItemListMD5(sGiftItemListMD5);
        this.setVReplaceItem(vReplaceItem);
        this.setTQuickGiftItem(tQuickGiftItem);
        this.setMStreamerEffect(mStreamerEffect);
        this.setIComboCountDown(iComboCountDown);
        this.setLRoomId(lRoomId);
        this.setVGiftTab(vGiftTab);
        this.setMGiftContributeInfos(mGiftContributeInfos);
        this.setMSceneLimitedGiftData(mSceneLimitedGiftData);
    }

    public Object clone() {
        Object o = null;

        try {
            // If this throws CloneNotSupportedException the exception is swallowed and null is
            // returned instead of a copy.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return o;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.iCode, "iCode");
        _os.display(this.vGiftItem, "vGiftItem");
        _os.display(this.sGiftItemListMD5, "sGiftItemListMD5");
        _os.display(this.vReplaceItem, "vReplaceItem");
        _os.display(this.tQuickGiftItem, "tQuickGiftItem");
        _os.display(this.mStreamerEffect, "mStreamerEffect");
        _os.display(this.iComboCountDown, "iComboCountDown");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.vGiftTab, "vGiftTab");
        _os.display(this.mGiftContributeInfos, "mGiftContributeInfos");
        _os.display(this.mSceneLimitedGiftData, "mSceneLimitedGiftData");
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GetGiftListByRoomRsp other = (GetGiftListByRoomRsp) o;
            // Compares all eleven fields through JceUtil in declaration order and returns false at
            // the first mismatch; the getClass test means subclass instances never compare equal.
            return !JceUtil.equals(this.iCode, other.iCode) ? false : (!JceUtil.equals(this.vGiftItem, other.vGiftItem) ? false : (!JceUtil.equals(this.sGiftItemListMD5, other.sGiftItemListMD5) ? false : (!JceUtil.equals(this.vReplaceItem, other.vReplaceItem) ? false : (!JceUtil.equals(this.tQuickGiftItem, other.tQuickGiftItem) ? false : (!JceUtil.equals(this.mStreamerEffect, other.mStreamerEffect) ? false : (!JceUtil.equals(this.iComboCountDown, other.iComboCountDown) ? false : (!JceUtil.equals(this.lRoomId, other.lRoomId) ? false : (!JceUtil.equals(this.vGiftTab, other.vGiftTab) ? false : (!JceUtil.equals(this.mGiftContributeInfos, other.mGiftContributeInfos) ? false : JceUtil.equals(this.mSceneLimitedGiftData, other.mSceneLimitedGiftData))))))))));
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Feeds the eleven field hashes to Arrays.hashCode, which computes 31*result+h for each in
        // turn starting from 1, over the same fields equals compares.
        int[] hashes = new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.vGiftItem), JceUtil.hashCode(this.sGiftItemListMD5), JceUtil.hashCode(this.vReplaceItem), JceUtil.hashCode(this.tQuickGiftItem), JceUtil.hashCode(this.mStreamerEffect), JceUtil.hashCode(this.iComboCountDown), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.vGiftTab), JceUtil.hashCode(this.mGiftContributeInfos), JceUtil.hashCode(this.mSceneLimitedGiftData)};
        return Arrays.hashCode(hashes);
    }

    public int getICode() {
        return this.iCode;
    }

    public void setICode(int code) {
        this.iCode = code;
    }

    public ArrayList<GiftItem> getVGiftItem() {
        return this.vGiftItem;
    }

    public void setVGiftItem(ArrayList<GiftItem> giftItem) {
        this.vGiftItem = giftItem;
    }

    public String getSGiftItemListMD5() {
        return this.sGiftItemListMD5;
    }

    public void setSGiftItemListMD5(String giftItemListMD5) {
        this.sGiftItemListMD5 = giftItemListMD5;
    }

    public ArrayList<GiftItem> getVReplaceItem() {
        return this.vReplaceItem;
    }

    public void setVReplaceItem(ArrayList<GiftItem> replaceItem) {
        this.vReplaceItem = replaceItem;
    }

    public QuickPropItem getTQuickGiftItem() {
        return this.tQuickGiftItem;
    }

    public void setTQuickGiftItem(QuickPropItem quickGiftItem) {
        this.tQuickGiftItem = quickGiftItem;
    }

    public Map<Integer, ArrayList<StreamerEffect>> getMStreamerEffect() {
        return this.mStreamerEffect;
    }

    public void setMStreamerEffect(Map<Integer, ArrayList<StreamerEffect>> streamerEffect) {
        this.mStreamerEffect = streamerEffect;
    }

    public int getIComboCountDown() {
        return this.iComboCountDown;
    }

    public void setIComboCountDown(int comboCountDown) {
        this.iComboCountDown = comboCountDown;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long roomId) {
        this.lRoomId = roomId;
    }

    public ArrayList<GiftTab> getVGiftTab() {
        return this.vGiftTab;
    }

    public void setVGiftTab(ArrayList<GiftTab> giftTab) {
        this.vGiftTab = giftTab;
    }

    public Map<Integer, GiftContributeUserInfo> getMGiftContributeInfos() {
        return this.mGiftContributeInfos;
    }

    public void setMGiftContributeInfos(Map<Integer, GiftContributeUserInfo> giftContributeInfos) {
        this.mGiftContributeInfos = giftContributeInfos;
    }

    public Map<String, String> getMSceneLimitedGiftData() {
        return this.mSceneLimitedGiftData;
    }

    public void setMSceneLimitedGiftData(Map<String, String> sceneLimitedGiftData) {
        this.mSceneLimitedGiftData = sceneLimitedGiftData;
    }

    /**
     * Only iCode, iComboCountDown and lRoomId are written unconditionally; every reference field
     * is skipped while null, so its tag is absent and the reader falls back to its default for
     * that tag.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iCode, 0);
        if (this.vGiftItem != null) {
            _os.write(this.vGiftItem, 1);
        }

        if (this.sGiftItemListMD5 != null) {
            _os.write(this.sGiftItemListMD5, 2);
        }

        if (this.vReplaceItem != null) {
            _os.write(this.vReplaceItem, 3);
        }

        if (this.tQuickGiftItem != null) {
            _os.write(this.tQuickGiftItem, 4);
        }

        if (this.mStreamerEffect != null) {
            _os.write(this.mStreamerEffect, 5);
        }

        // Tags 6 and 7 follow tag 5 even when the map above was skipped, because each value
        // carries its own tag rather than a position.
        _os.write(this.iComboCountDown, 6);
        _os.write(this.lRoomId, 7);
        if (this.vGiftTab != null) {
            _os.write(this.vGiftTab, 8);
        }

        if (this.mGiftContributeInfos != null) {
            _os.write(this.mGiftContributeInfos, 9);
        }

        if (this.mSceneLimitedGiftData != null) {
            _os.write(this.mSceneLimitedGiftData, 10);
        }

    }

    /**
     * Type templates for readFrom, one per container or struct field; each is created once on the
     * first read and shared by all instances.
     */
    static ArrayList<GiftItem> cache_vGiftItem;
    static ArrayList<GiftItem> cache_vReplaceItem;
    static QuickPropItem cache_tQuickGiftItem;
    static Map<Integer, ArrayList<StreamerEffect>> cache_mStreamerEffect;
    static ArrayList<GiftTab> cache_vGiftTab;
    static Map<Integer, GiftContributeUserInfo> cache_mGiftContributeInfos;
    static Map<String, String> cache_mSceneLimitedGiftData;

    public void readFrom(JceInputStream _is) {
        // Primitive reads pass the current field value as the default, so a missing tag 0 leaves
        // iCode as it was.
        this.setICode(_is.read(this.iCode, 0, false));
        // A one-element list whose GiftItem tells the reader what each decoded element of tag 1
        // must be.
        if (cache_vGiftItem == null) {
            cache_vGiftItem = new ArrayList();
            GiftItem giftItem = new GiftItem();
            cache_vGiftItem.add(giftItem);
        }

        // The raw ArrayList cast is unchecked; the element type is enforced only by the prototype
        // passed to read.
        this.setVGiftItem((ArrayList) _is.read(cache_vGiftItem, 1, false));
        this.setSGiftItemListMD5(_is.readString(2, false));
        // Uses the same element type as tag 1 but keeps its own static template, so the two reads
        // do not share an object.
        if (cache_vReplaceItem == null) {
            cache_vReplaceItem = new ArrayList();
            GiftItem replaceItem = new GiftItem();
            cache_vReplaceItem.add(replaceItem);
        }

        this.setVReplaceItem((ArrayList) _is.read(cache_vReplaceItem, 3, false));
        if (cache_tQuickGiftItem == null) {
            cache_tQuickGiftItem = new QuickPropItem();
        }

        this.setTQuickGiftItem((QuickPropItem) _is.read(cache_tQuickGiftItem, 4, false));
        // Builds a three-level template: an Integer key 0 mapped to a list holding one
        // StreamerEffect, which gives the reader the key type, the list type and the element type
        // for tag 5.
        if (cache_mStreamerEffect == null) {
            cache_mStreamerEffect = new HashMap();
            ArrayList<StreamerEffect> effects = new ArrayList();
            StreamerEffect effect = new StreamerEffect();
            effects.add(effect);
            cache_mStreamerEffect.put(0, effects);
        }

        this.setMStreamerEffect((Map) _is.read(cache_mStreamerEffect, 5, false));
        this.setIComboCountDown(_is.read(this.iComboCountDown, 6, false));
        // Read as a long under tag 7, matching the long written by writeTo; changing either side's
        // type or tag breaks decoding of the other.
        this.setLRoomId(_is.read(this.lRoomId, 7, false));
        if (cache_vGiftTab == null) {
            cache_vGiftTab = new ArrayList();
            GiftTab tab = new GiftTab();
            cache_vGiftTab.add(tab);
        }

        this.setVGiftTab((ArrayList) _is.read(cache_vGiftTab, 8, false));
        // The Integer key and GiftContributeUserInfo value in this single entry act only as type
        // samples for decoding tag 9.
        if (cache_mGiftContributeInfos == null) {
            cache_mGiftContributeInfos = new HashMap();
            GiftContributeUserInfo info = new GiftContributeUserInfo();
            cache_mGiftContributeInfos.put(0, info);
        }

        this.setMGiftContributeInfos((Map) _is.read(cache_mGiftContributeInfos, 9, false));
        // The String pair marks tag 10 as a map from strings to strings; the entry's contents
        // serve only as type samples.
        if (cache_mSceneLimitedGiftData == null) {
            cache_mSceneLimitedGiftData = new HashMap();
            cache_mSceneLimitedGiftData.put("", "");
        }

        this.setMSceneLimitedGiftData((Map) _is.read(cache_mSceneLimitedGiftData, 10, false));
    }

    public String className() {
        return "Nimo.GetGiftListByRoomRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GetGiftListByRoomRsp";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the parcel receives the complete JCE encoding from writeTo as
     * one byte array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        this.writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds an instance by reading the byte array written in writeToParcel and decoding it
     * through readFrom on a fresh object.
     */
    public static final Creator<GetGiftListByRoomRsp> CREATOR = new Creator<GetGiftListByRoomRsp>() {
        public GetGiftListByRoomRsp createFromParcel(Parcel parcel) {
            byte[] s = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(s);
            GetGiftListByRoomRsp ret = new GetGiftListByRoomRsp();
            ret.readFrom(_is);
            return ret;
        }

        // Supplies the typed array the Parcelable machinery needs when unparcelling several of
        // these objects.
        public GetGiftListByRoomRsp[] newArray(int size) {
            return new GetGiftListByRoomRsp[size];
        }
    };
}
