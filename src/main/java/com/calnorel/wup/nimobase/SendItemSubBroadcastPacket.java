/*
 * Holds one record of thirty-one fields and converts it between Java objects and the JCE tagged
 * binary format. writeTo emits each field under a fixed numeric tag, and readFrom reads the same
 * tags back in the same ascending order. The Parcelable pair wraps that byte form so the record
 * can cross Android Parcel boundaries. Both constructors set every field to a zero, empty-string
 * or null default, and then route each value through its setter, as readFrom also does. Map, list
 * and struct fields are decoded against static sample values that are built on first use and
 * shared by every instance.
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

/**
 * Is both a JceStruct and a Parcelable, but the Parcel form is only the JCE bytes, so the two
 * encodings stay in step as long as writeTo and readFrom agree on tags and order.
 */
public class SendItemSubBroadcastPacket extends JceStruct implements Cloneable, Parcelable {
    /**
     * These static sample values are used only by readFrom to tell the JCE reader the key, value
     * or element types of each map, list and nested struct. Each is created the first time
     * readFrom reaches it, holds at most one placeholder entry, and is then reused by every later
     * call on any instance.
     */
    static Map<String, String> cache_mBigAnimEffectImage;
    static Map<String, String> cache_mBigAnimEffectText;
    static Map<Integer, StreamerEffect> cache_mStreamerEffect;
    static Map<Integer, Long> cache_mUpgradeEffect;
    static GiftEffectID cache_tEffectID;
    static ArrayList<DecorationInfo> cache_vDecorationPrefix;
    static ArrayList<Integer> cache_vOverlayEffect;
    /**
     * Rebuilds an instance from a Parcel by taking the byte array written by writeToParcel,
     * wrapping it in a JceInputStream and decoding it with readFrom into a freshly
     * default-constructed object. Numeric fields whose tag is missing from the bytes therefore
     * keep their constructor defaults.
     */
    public static final Creator<SendItemSubBroadcastPacket> CREATOR = new Creator<SendItemSubBroadcastPacket>() {
        public SendItemSubBroadcastPacket createFromParcel(Parcel p) {
            // createByteArray is the read counterpart of the single writeByteArray call in
            // writeToParcel; if either side adds other Parcel writes or reads, the two must change
            // together.
            byte[] buf = p.createByteArray();
            JceInputStream js = new JceInputStream();
            js.warp(buf);
            SendItemSubBroadcastPacket retValue = new SendItemSubBroadcastPacket();
            retValue.readFrom(js);
            return retValue;
        }

        // Required by the Parcelable contract; it returns an array of the requested size in which
        // every slot is null.
        public SendItemSubBroadcastPacket[] newArray(int size) {
            return new SendItemSubBroadcastPacket[size];
        }
    };
    /**
     * Each public field below is encoded under one fixed tag. The ints, longs and the float are
     * always written, while the strings, maps, lists and tEffectID are written only when non-null.
     */
    public int iActivityId;
    public int iColorEffectType;
    public int iComboScore;
    public int iIsContributeUser;
    public int iIsFold;
    public int iIsMysteryMan;
    public int iIsShow;
    public int iItemCount;
    public int iItemType;
    public int iPayType;
    public int iSuperPupleLevel;
    public int iUserLevel;
    public long lPresenterUid;
    public long lRecipientId;
    public long lRoomId;
    public long lSenderUid;
    public Map<String, String> mBigAnimEffectImage;
    public Map<String, String> mBigAnimEffectText;
    public Map<Integer, StreamerEffect> mStreamerEffect;
    public Map<Integer, Long> mUpgradeEffect;
    public String sConsumeIndex;
    public String sExpand;
    public String sPresenterNick;
    public String sRecipientNick;
    public String sSendContent;
    public String sSenderAvatarUrl;
    public String sSenderNick;
    public GiftEffectID tEffectID;
    public float fItemPrice;
    public ArrayList<DecorationInfo> vDecorationPrefix;
    public ArrayList<Integer> vOverlayEffect;

    /**
     * Gives every string the empty string, every map, list and tEffectID null, and every number
     * zero. This state is the starting point that CREATOR decodes into.
     */
    public SendItemSubBroadcastPacket() {
        this.iItemType = 0;
        this.iItemCount = 0;
        this.lPresenterUid = 0;
        this.lSenderUid = 0;
        this.sPresenterNick = "";
        this.sSenderNick = "";
        this.lRoomId = 0;
        this.sSendContent = "";
        this.iSuperPupleLevel = 0;
        this.iComboScore = 0;
        this.sExpand = "";
        this.iColorEffectType = 0;
        this.sSenderAvatarUrl = "";
        this.iPayType = 0;
        this.mUpgradeEffect = null;
        this.vDecorationPrefix = null;
        this.vOverlayEffect = null;
        this.fItemPrice = 0.0f;
        this.mStreamerEffect = null;
        this.sConsumeIndex = "";
        this.iActivityId = 0;
        this.sRecipientNick = "";
        this.lRecipientId = 0;
        this.iIsFold = 0;
        this.iIsShow = 0;
        this.iUserLevel = 0;
        this.iIsContributeUser = 0;
        this.mBigAnimEffectText = null;
        this.mBigAnimEffectImage = null;
        this.tEffectID = null;
        this.iIsMysteryMan = 0;
        // Each setter call stores the value the field already holds, so this block changes
        // nothing; it only passes the defaults through the setters.
        setIItemType(0);
        setIItemCount(this.iItemCount);
        setLPresenterUid(this.lPresenterUid);
        setLSenderUid(this.lSenderUid);
        setSPresenterNick(this.sPresenterNick);
        setSSenderNick(this.sSenderNick);
        setLRoomId(this.lRoomId);
        setSSendContent(this.sSendContent);
        setISuperPupleLevel(this.iSuperPupleLevel);
        setIComboScore(this.iComboScore);
        setSExpand(this.sExpand);
        setIColorEffectType(this.iColorEffectType);
        setSSenderAvatarUrl(this.sSenderAvatarUrl);
        setIPayType(this.iPayType);
        setMUpgradeEffect(this.mUpgradeEffect);
        setVDecorationPrefix(this.vDecorationPrefix);
        setVOverlayEffect(this.vOverlayEffect);
        setFItemPrice(this.fItemPrice);
        setMStreamerEffect(this.mStreamerEffect);
        setSConsumeIndex(this.sConsumeIndex);
        setIActivityId(this.iActivityId);
        setSRecipientNick(this.sRecipientNick);
        setLRecipientId(this.lRecipientId);
        setIIsFold(this.iIsFold);
        setIIsShow(this.iIsShow);
        setIUserLevel(this.iUserLevel);
        setIIsContributeUser(this.iIsContributeUser);
        setMBigAnimEffectText(this.mBigAnimEffectText);
        setMBigAnimEffectImage(this.mBigAnimEffectImage);
        setTEffectID(this.tEffectID);
        setIIsMysteryMan(this.iIsMysteryMan);
    }

    /**
     * Applies the same defaults as the no-arg constructor, then overwrites every field from its
     * argument through the setter. Maps, lists and tEffectID are stored by reference, so later
     * changes the caller makes to them show through this object. A null string or collection
     * argument stays null, and writeTo then omits that tag.
     */
    public SendItemSubBroadcastPacket(int iItemType, int iItemCount, long lPresenterUid, long lSenderUid,
                                      String sPresenterNick, String sSenderNick, long lRoomId, String sSendContent,
                                      int iSuperPupleLevel, int iComboScore, String sExpand, int iColorEffectType,
                                      String sSenderAvatarUrl, int iPayType, Map<Integer, Long> mUpgradeEffect,
                                      ArrayList<DecorationInfo> vDecorationPrefix, ArrayList<Integer> vOverlayEffect,
                                      float fItemPrice, Map<Integer, StreamerEffect> mStreamerEffect,
                                      String sConsumeIndex, int iActivityId, String sRecipientNick, long lRecipientId,
                                      int iIsFold, int iIsShow, int iUserLevel, int iIsContributeUser,
                                      Map<String, String> mBigAnimEffectText, Map<String, String> mBigAnimEffectImage,
                                      GiftEffectID tEffectID, int iIsMysteryMan) {
        this.iItemType = 0;
        this.iItemCount = 0;
        this.lPresenterUid = 0;
        this.lSenderUid = 0;
        this.sPresenterNick = "";
        this.sSenderNick = "";
        this.lRoomId = 0;
        this.sSendContent = "";
        this.iSuperPupleLevel = 0;
        this.iComboScore = 0;
        this.sExpand = "";
        this.iColorEffectType = 0;
        this.sSenderAvatarUrl = "";
        this.iPayType = 0;
        this.mUpgradeEffect = null;
        this.vDecorationPrefix = null;
        this.vOverlayEffect = null;
        this.fItemPrice = 0.0f;
        this.mStreamerEffect = null;
        this.sConsumeIndex = "";
        this.iActivityId = 0;
        this.sRecipientNick = "";
        this.lRecipientId = 0;
        this.iIsFold = 0;
        this.iIsShow = 0;
        this.iUserLevel = 0;
        this.iIsContributeUser = 0;
        this.mBigAnimEffectText = null;
        this.mBigAnimEffectImage = null;
        this.tEffectID = null;
        this.iIsMysteryMan = 0;
        // The arguments follow tag order 0 to 18 and then 20 to 31, so the parameter list lines up
        // one-to-one with the writes in writeTo.
        setIItemType(iItemType);
        setIItemCount(iItemCount);
        setLPresenterUid(lPresenterUid);
        setLSenderUid(lSenderUid);
        setSPresenterNick(sPresenterNick);
        setSSenderNick(sSenderNick);
        setLRoomId(lRoomId);
        setSSendContent(sSendContent);
        setISuperPupleLevel(iSuperPupleLevel);
        setIComboScore(iComboScore);
        setSExpand(sExpand);
        setIColorEffectType(iColorEffectType);
        setSSenderAvatarUrl(sSenderAvatarUrl);
        setIPayType(iPayType);
        setMUpgradeEffect(mUpgradeEffect);
        setVDecorationPrefix(vDecorationPrefix);
        setVOverlayEffect(vOverlayEffect);
        setFItemPrice(fItemPrice);
        setMStreamerEffect(mStreamerEffect);
        setSConsumeIndex(sConsumeIndex);
        setIActivityId(iActivityId);
        setSRecipientNick(sRecipientNick);
        setLRecipientId(lRecipientId);
        setIIsFold(iIsFold);
        setIIsShow(iIsShow);
        setIUserLevel(iUserLevel);
        setIIsContributeUser(iIsContributeUser);
        setMBigAnimEffectText(mBigAnimEffectText);
        setMBigAnimEffectImage(mBigAnimEffectImage);
        setTEffectID(tEffectID);
        setIIsMysteryMan(iIsMysteryMan);
    }

    /**
     * Decodes tags 0 to 18 and 20 to 31 in the same ascending order that writeTo emits them. Every
     * read passes false as the required flag, so a missing tag does not stop decoding. For
     * numbers, the current field value is passed as the fallback, so a missing tag leaves the
     * field unchanged. For example, on a freshly built object whose stream has no tag 1,
     * iItemCount stays 0. Tag 19 is neither read here nor written by writeTo.
     */
    public void readFrom(JceInputStream _is) {
        setIItemType(_is.read(this.iItemType, 0, false));
        setIItemCount(_is.read(this.iItemCount, 1, false));
        setLPresenterUid(_is.read(this.lPresenterUid, 2, false));
        setLSenderUid(_is.read(this.lSenderUid, 3, false));
        // Strings are read without a fallback argument, so unlike the numeric fields their result
        // does not come from the field's current value.
        setSPresenterNick(_is.readString(4, false));
        setSSenderNick(_is.readString(5, false));
        setLRoomId(_is.read(this.lRoomId, 6, false));
        setSSendContent(_is.readString(7, false));
        setISuperPupleLevel(_is.read(this.iSuperPupleLevel, 8, false));
        setIComboScore(_is.read(this.iComboScore, 9, false));
        setSExpand(_is.readString(10, false));
        setIColorEffectType(_is.read(this.iColorEffectType, 11, false));
        setSSenderAvatarUrl(_is.readString(12, false));
        setIPayType(_is.read(this.iPayType, 13, false));
        // The sample map holds one Integer key and one Long value so the reader knows both types.
        // It is built on the first call and reused afterwards.
        if (cache_mUpgradeEffect == null) {
            cache_mUpgradeEffect = new HashMap();
            cache_mUpgradeEffect.put(Integer.valueOf(0), Long.valueOf(0));
        }
        // The decoded map replaces the field reference outright. The raw cast is unchecked, so the
        // element types come only from the sample passed in.
        setMUpgradeEffect((Map) _is.read(cache_mUpgradeEffect, 14, false));
        // A single default DecorationInfo tells the reader that the list elements are nested
        // structs of that type.
        if (cache_vDecorationPrefix == null) {
            cache_vDecorationPrefix = new ArrayList();
            cache_vDecorationPrefix.add(new DecorationInfo());
        }
        setVDecorationPrefix((ArrayList) _is.read(cache_vDecorationPrefix, 15, false));
        // One Integer element marks this list as a list of ints for the reader.
        if (cache_vOverlayEffect == null) {
            cache_vOverlayEffect = new ArrayList();
            cache_vOverlayEffect.add(Integer.valueOf(0));
        }
        setVOverlayEffect((ArrayList) _is.read(cache_vOverlayEffect, 16, false));
        // Tags follow the encoding order rather than the order of the field declarations, which is
        // why fItemPrice sits at 17, between the collections.
        setFItemPrice(_is.read(this.fItemPrice, 17, false));
        // One default StreamerEffect under an Integer key gives the reader the value struct type
        // for tag 18.
        if (cache_mStreamerEffect == null) {
            cache_mStreamerEffect = new HashMap();
            cache_mStreamerEffect.put(Integer.valueOf(0), new StreamerEffect());
        }
        setMStreamerEffect((Map) _is.read(cache_mStreamerEffect, 18, false));
        // The tag jumps from 18 to 20. A new field must take a number that neither this method nor
        // writeTo uses, and it must be added to both at the same position.
        setSConsumeIndex(_is.readString(20, false));
        setIActivityId(_is.read(this.iActivityId, 21, false));
        setSRecipientNick(_is.readString(22, false));
        setLRecipientId(_is.read(this.lRecipientId, 23, false));
        setIIsFold(_is.read(this.iIsFold, 24, false));
        setIIsShow(_is.read(this.iIsShow, 25, false));
        setIUserLevel(_is.read(this.iUserLevel, 26, false));
        setIIsContributeUser(_is.read(this.iIsContributeUser, 27, false));
        // The single String-to-String entry gives the reader the key and value types for tag 28;
        // the same pattern repeats for tag 29.
        if (cache_mBigAnimEffectText == null) {
            cache_mBigAnimEffectText = new HashMap();
            cache_mBigAnimEffectText.put("", "");
        }
        setMBigAnimEffectText((Map) _is.read(cache_mBigAnimEffectText, 28, false));
        if (cache_mBigAnimEffectImage == null) {
            cache_mBigAnimEffectImage = new HashMap();
            cache_mBigAnimEffectImage.put("", "");
        }
        setMBigAnimEffectImage((Map) _is.read(cache_mBigAnimEffectImage, 29, false));
        // Unlike the collection samples, the struct sample is just a default GiftEffectID with
        // nothing added to it.
        if (cache_tEffectID == null) {
            cache_tEffectID = new GiftEffectID();
        }
        setTEffectID((GiftEffectID) _is.read(cache_tEffectID, 30, false));
        setIIsMysteryMan(_is.read(this.iIsMysteryMan, 31, false));
    }

    /**
     * Delegates to the superclass clone. The catch branch returns null instead of passing the
     * checked exception to the caller.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each field, paired with its name, to _os through a JceDisplayer at indentation
     * _level, in tag order. Null strings, collections and tEffectID are handed to the displayer as
     * they are.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iItemType, "iItemType");
        _ds.display(this.iItemCount, "iItemCount");
        _ds.display(this.lPresenterUid, "lPresenterUid");
        _ds.display(this.lSenderUid, "lSenderUid");
        _ds.display(this.sPresenterNick, "sPresenterNick");
        _ds.display(this.sSenderNick, "sSenderNick");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.sSendContent, "sSendContent");
        _ds.display(this.iSuperPupleLevel, "iSuperPupleLevel");
        _ds.display(this.iComboScore, "iComboScore");
        _ds.display(this.sExpand, "sExpand");
        _ds.display(this.iColorEffectType, "iColorEffectType");
        _ds.display(this.sSenderAvatarUrl, "sSenderAvatarUrl");
        _ds.display(this.iPayType, "iPayType");
        _ds.display(this.mUpgradeEffect, "mUpgradeEffect");
        _ds.display(this.vDecorationPrefix, "vDecorationPrefix");
        _ds.display(this.vOverlayEffect, "vOverlayEffect");
        _ds.display(this.fItemPrice, "fItemPrice");
        _ds.display(this.mStreamerEffect, "mStreamerEffect");
        _ds.display(this.sConsumeIndex, "sConsumeIndex");
        _ds.display(this.iActivityId, "iActivityId");
        _ds.display(this.sRecipientNick, "sRecipientNick");
        _ds.display(this.lRecipientId, "lRecipientId");
        _ds.display(this.iIsFold, "iIsFold");
        _ds.display(this.iIsShow, "iIsShow");
        _ds.display(this.iUserLevel, "iUserLevel");
        _ds.display(this.iIsContributeUser, "iIsContributeUser");
        _ds.display(this.mBigAnimEffectText, "mBigAnimEffectText");
        _ds.display(this.mBigAnimEffectImage, "mBigAnimEffectImage");
        _ds.display(this.tEffectID, "tEffectID");
        _ds.display(this.iIsMysteryMan, "iIsMysteryMan");
    }

    /**
     * Returns true only for another object of exactly this class, because getClass is compared
     * rather than instanceof, so a subclass instance never compares equal. Every one of the
     * thirty-one fields must also match under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SendItemSubBroadcastPacket t = (SendItemSubBroadcastPacket) o;
        // The && chain compares fields in tag order and stops at the first mismatch. It covers the
        // same fields as hashCode, so equal objects also hash alike.
        if (JceUtil.equals(this.iItemType, t.iItemType) && JceUtil.equals(this.iItemCount, t.iItemCount) && JceUtil.equals(this.lPresenterUid, t.lPresenterUid) && JceUtil.equals(this.lSenderUid, t.lSenderUid) && JceUtil.equals(this.sPresenterNick, t.sPresenterNick) && JceUtil.equals(this.sSenderNick, t.sSenderNick) && JceUtil.equals(this.lRoomId, t.lRoomId) && JceUtil.equals(this.sSendContent, t.sSendContent) && JceUtil.equals(this.iSuperPupleLevel, t.iSuperPupleLevel) && JceUtil.equals(this.iComboScore, t.iComboScore) && JceUtil.equals(this.sExpand, t.sExpand) && JceUtil.equals(this.iColorEffectType, t.iColorEffectType) && JceUtil.equals(this.sSenderAvatarUrl, t.sSenderAvatarUrl) && JceUtil.equals(this.iPayType, t.iPayType) && JceUtil.equals(this.mUpgradeEffect, t.mUpgradeEffect) && JceUtil.equals(this.vDecorationPrefix, t.vDecorationPrefix) && JceUtil.equals(this.vOverlayEffect, t.vOverlayEffect) && JceUtil.equals(this.fItemPrice, t.fItemPrice) && JceUtil.equals(this.mStreamerEffect, t.mStreamerEffect) && JceUtil.equals(this.sConsumeIndex, t.sConsumeIndex) && JceUtil.equals(this.iActivityId, t.iActivityId) && JceUtil.equals(this.sRecipientNick, t.sRecipientNick) && JceUtil.equals(this.lRecipientId, t.lRecipientId) && JceUtil.equals(this.iIsFold, t.iIsFold) && JceUtil.equals(this.iIsShow, t.iIsShow) && JceUtil.equals(this.iUserLevel, t.iUserLevel) && JceUtil.equals(this.iIsContributeUser, t.iIsContributeUser) && JceUtil.equals(this.mBigAnimEffectText, t.mBigAnimEffectText) && JceUtil.equals(this.mBigAnimEffectImage, t.mBigAnimEffectImage) && JceUtil.equals(this.tEffectID, t.tEffectID) && JceUtil.equals(this.iIsMysteryMan, t.iIsMysteryMan)) {
            return true;
        }
        return false;
    }

    /**
     * The getters are plain field reads. Collection getters return the stored reference, so a
     * caller can change this packet's maps and lists in place.
     */
    public float getFItemPrice() {
        return this.fItemPrice;
    }

    public int getIActivityId() {
        return this.iActivityId;
    }

    public int getIColorEffectType() {
        return this.iColorEffectType;
    }

    public int getIComboScore() {
        return this.iComboScore;
    }

    public int getIIsContributeUser() {
        return this.iIsContributeUser;
    }

    public int getIIsFold() {
        return this.iIsFold;
    }

    public int getIIsMysteryMan() {
        return this.iIsMysteryMan;
    }

    public int getIIsShow() {
        return this.iIsShow;
    }

    public int getIItemCount() {
        return this.iItemCount;
    }

    public int getIItemType() {
        return this.iItemType;
    }

    public int getIPayType() {
        return this.iPayType;
    }

    public int getISuperPupleLevel() {
        return this.iSuperPupleLevel;
    }

    public int getIUserLevel() {
        return this.iUserLevel;
    }

    public long getLPresenterUid() {
        return this.lPresenterUid;
    }

    public long getLRecipientId() {
        return this.lRecipientId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLSenderUid() {
        return this.lSenderUid;
    }

    public Map<String, String> getMBigAnimEffectImage() {
        return this.mBigAnimEffectImage;
    }

    public Map<String, String> getMBigAnimEffectText() {
        return this.mBigAnimEffectText;
    }

    public Map<Integer, StreamerEffect> getMStreamerEffect() {
        return this.mStreamerEffect;
    }

    public Map<Integer, Long> getMUpgradeEffect() {
        return this.mUpgradeEffect;
    }

    public String getSConsumeIndex() {
        return this.sConsumeIndex;
    }

    public String getSExpand() {
        return this.sExpand;
    }

    public String getSPresenterNick() {
        return this.sPresenterNick;
    }

    public String getSRecipientNick() {
        return this.sRecipientNick;
    }

    public String getSSendContent() {
        return this.sSendContent;
    }

    public String getSSenderAvatarUrl() {
        return this.sSenderAvatarUrl;
    }

    public String getSSenderNick() {
        return this.sSenderNick;
    }

    public GiftEffectID getTEffectID() {
        return this.tEffectID;
    }

    public ArrayList<DecorationInfo> getVDecorationPrefix() {
        return this.vDecorationPrefix;
    }

    public ArrayList<Integer> getVOverlayEffect() {
        return this.vOverlayEffect;
    }

    /**
     * Computes one int per field with JceUtil.hashCode, in the same order and over the same fields
     * as equals, and combines them with Arrays.hashCode. If a field is added to equals, add it
     * here too so the field sets stay identical.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iItemType), JceUtil.hashCode(this.iItemCount), JceUtil.hashCode(this.lPresenterUid), JceUtil.hashCode(this.lSenderUid), JceUtil.hashCode(this.sPresenterNick), JceUtil.hashCode(this.sSenderNick), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sSendContent), JceUtil.hashCode(this.iSuperPupleLevel), JceUtil.hashCode(this.iComboScore), JceUtil.hashCode(this.sExpand), JceUtil.hashCode(this.iColorEffectType), JceUtil.hashCode(this.sSenderAvatarUrl), JceUtil.hashCode(this.iPayType), JceUtil.hashCode(this.mUpgradeEffect), JceUtil.hashCode(this.vDecorationPrefix), JceUtil.hashCode(this.vOverlayEffect), JceUtil.hashCode(this.fItemPrice), JceUtil.hashCode(this.mStreamerEffect), JceUtil.hashCode(this.sConsumeIndex), JceUtil.hashCode(this.iActivityId), JceUtil.hashCode(this.sRecipientNick), JceUtil.hashCode(this.lRecipientId), JceUtil.hashCode(this.iIsFold), JceUtil.hashCode(this.iIsShow), JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.iIsContributeUser), JceUtil.hashCode(this.mBigAnimEffectText), JceUtil.hashCode(this.mBigAnimEffectImage), JceUtil.hashCode(this.tEffectID), JceUtil.hashCode(this.iIsMysteryMan)});
    }

    /**
     * The setters assign without checks or copies. Both constructors and readFrom go through them,
     * so any logic added to a setter also runs during construction and decoding.
     */
    public void setFItemPrice(float fItemPrice) {
        this.fItemPrice = fItemPrice;
    }

    public void setIActivityId(int iActivityId) {
        this.iActivityId = iActivityId;
    }

    public void setIColorEffectType(int iColorEffectType) {
        this.iColorEffectType = iColorEffectType;
    }

    public void setIComboScore(int iComboScore) {
        this.iComboScore = iComboScore;
    }

    public void setIIsContributeUser(int iIsContributeUser) {
        this.iIsContributeUser = iIsContributeUser;
    }

    public void setIIsFold(int iIsFold) {
        this.iIsFold = iIsFold;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public void setIIsShow(int iIsShow) {
        this.iIsShow = iIsShow;
    }

    public void setIItemCount(int iItemCount) {
        this.iItemCount = iItemCount;
    }

    public void setIItemType(int iItemType) {
        this.iItemType = iItemType;
    }

    public void setIPayType(int iPayType) {
        this.iPayType = iPayType;
    }

    public void setISuperPupleLevel(int iSuperPupleLevel) {
        this.iSuperPupleLevel = iSuperPupleLevel;
    }

    public void setIUserLevel(int iUserLevel) {
        this.iUserLevel = iUserLevel;
    }

    public void setLPresenterUid(long lPresenterUid) {
        this.lPresenterUid = lPresenterUid;
    }

    public void setLRecipientId(long lRecipientId) {
        this.lRecipientId = lRecipientId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLSenderUid(long lSenderUid) {
        this.lSenderUid = lSenderUid;
    }

    /**
     * Accepts null, in which case writeTo skips tag 29 for this map.
     */
    public void setMBigAnimEffectImage(Map<String, String> mBigAnimEffectImage) {
        this.mBigAnimEffectImage = mBigAnimEffectImage;
    }

    public void setMBigAnimEffectText(Map<String, String> mBigAnimEffectText) {
        this.mBigAnimEffectText = mBigAnimEffectText;
    }

    public void setMStreamerEffect(Map<Integer, StreamerEffect> mStreamerEffect) {
        this.mStreamerEffect = mStreamerEffect;
    }

    public void setMUpgradeEffect(Map<Integer, Long> mUpgradeEffect) {
        this.mUpgradeEffect = mUpgradeEffect;
    }

    public void setSConsumeIndex(String sConsumeIndex) {
        this.sConsumeIndex = sConsumeIndex;
    }

    public void setSExpand(String sExpand) {
        this.sExpand = sExpand;
    }

    public void setSPresenterNick(String sPresenterNick) {
        this.sPresenterNick = sPresenterNick;
    }

    public void setSRecipientNick(String sRecipientNick) {
        this.sRecipientNick = sRecipientNick;
    }

    public void setSSendContent(String sSendContent) {
        this.sSendContent = sSendContent;
    }

    public void setSSenderAvatarUrl(String sSenderAvatarUrl) {
        this.sSenderAvatarUrl = sSenderAvatarUrl;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    /**
     * A null value makes writeTo leave out tag 30 entirely.
     */
    public void setTEffectID(GiftEffectID tEffectID) {
        this.tEffectID = tEffectID;
    }

    public void setVDecorationPrefix(ArrayList<DecorationInfo> vDecorationPrefix) {
        this.vDecorationPrefix = vDecorationPrefix;
    }

    public void setVOverlayEffect(ArrayList<Integer> vOverlayEffect) {
        this.vOverlayEffect = vOverlayEffect;
    }

    /**
     * Emits fields in ascending tag order. Numeric fields are always written, even when zero,
     * while each reference field is written only when non-null. For example, with the no-arg
     * defaults, tags 4, 5, 7, 10, 12, 20 and 22 carry empty strings. Tags 14, 15, 16, 18, 28, 29
     * and 30 are left out because those fields are null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iItemType, 0);
        _os.write(this.iItemCount, 1);
        _os.write(this.lPresenterUid, 2);
        _os.write(this.lSenderUid, 3);
        // A null string is represented by leaving its tag out of the stream, not by writing a
        // marker, so each reference field needs this guard before the write.
        if (this.sPresenterNick != null) {
            _os.write(this.sPresenterNick, 4);
        }
        if (this.sSenderNick != null) {
            _os.write(this.sSenderNick, 5);
        }
        _os.write(this.lRoomId, 6);
        if (this.sSendContent != null) {
            _os.write(this.sSendContent, 7);
        }
        _os.write(this.iSuperPupleLevel, 8);
        _os.write(this.iComboScore, 9);
        if (this.sExpand != null) {
            _os.write(this.sExpand, 10);
        }
        _os.write(this.iColorEffectType, 11);
        if (this.sSenderAvatarUrl != null) {
            _os.write(this.sSenderAvatarUrl, 12);
        }
        _os.write(this.iPayType, 13);
        if (this.mUpgradeEffect != null) {
            _os.write(this.mUpgradeEffect, 14);
        }
        if (this.vDecorationPrefix != null) {
            _os.write(this.vDecorationPrefix, 15);
        }
        if (this.vOverlayEffect != null) {
            _os.write(this.vOverlayEffect, 16);
        }
        // fItemPrice has no null case, so tag 17 is present in every encoded packet.
        _os.write(this.fItemPrice, 17);
        if (this.mStreamerEffect != null) {
            _os.write(this.mStreamerEffect, 18);
        }
        // Tag 19 is skipped here, matching readFrom.
        if (this.sConsumeIndex != null) {
            _os.write(this.sConsumeIndex, 20);
        }
        _os.write(this.iActivityId, 21);
        if (this.sRecipientNick != null) {
            _os.write(this.sRecipientNick, 22);
        }
        _os.write(this.lRecipientId, 23);
        _os.write(this.iIsFold, 24);
        _os.write(this.iIsShow, 25);
        _os.write(this.iUserLevel, 26);
        _os.write(this.iIsContributeUser, 27);
        if (this.mBigAnimEffectText != null) {
            _os.write(this.mBigAnimEffectText, 28);
        }
        if (this.mBigAnimEffectImage != null) {
            _os.write(this.mBigAnimEffectImage, 29);
        }
        if (this.tEffectID != null) {
            _os.write(this.tEffectID, 30);
        }
        _os.write(this.iIsMysteryMan, 31);
    }

    /**
     * Serializes the whole packet with writeTo into a fresh JceOutputStream and writes the result
     * as one byte array; flags is not used. CREATOR reads back exactly that one array.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the name under which the JCE layer identifies this struct type, which differs from
     * the Java name returned by fullClassName.
     */
    public String className() {
        return "Nimo.SendItemSubBroadcastPacket";
    }

    /**
     * The fully qualified Java name is a string literal, so it does not follow a rename or package
     * move of this class.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.SendItemSubBroadcastPacket";
    }
}
