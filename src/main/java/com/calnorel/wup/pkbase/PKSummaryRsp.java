/*
 * Holds a response of 22 fields and converts it between the tagged JCE binary format and Android
 * parcels. readFrom and writeTo bind each field to a fixed numeric tag. The Parcelable methods
 * wrap those same two methods, so a parcel carries only the byte array that writeTo produces, and
 * CREATOR rebuilds the object through readFrom. Static cache_ objects are shared by every instance
 * and are passed to the input stream only as type templates for nested structs and maps. display,
 * equals and hashCode all visit the same 22 fields in ascending tag order.
 */
package com.calnorel.wup.pkbase;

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

public class PKSummaryRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Parcel half of the round trip. It reads back the single byte array that writeToParcel
     * stored, wraps it in a JCE input stream and fills a fresh default instance through readFrom.
     * Any scalar tag absent from the bytes keeps the constructor default: isOver stays true and
     * the numbers stay 0.
     */
    public static final Creator<PKSummaryRsp> CREATOR = new Creator<PKSummaryRsp>() {
        public PKSummaryRsp createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            PKSummaryRsp pKSummaryRsp = new PKSummaryRsp();
            pKSummaryRsp.readFrom(jceInputStream);
            return pKSummaryRsp;
        }

        public PKSummaryRsp[] newArray(int size) {
            return new PKSummaryRsp[size];
        }
    };
    /**
     * Type templates handed to JceInputStream.read in readFrom. Each is created lazily on the
     * first read and is then shared by all instances of the class rather than belonging to any one
     * object.
     */
    static PKUserDisplay cache_fromDisplay = null;
    static PKEraseItemNotify cache_tEraseItemNotify = null;
    static PKRidiculeItem cache_tEraseItem = null;
    static PKRankInfo cache_tFromRank = null;
    /**
     * The map templates get one placeholder entry when readFrom creates them, so the stream reader
     * can learn the String key and value types from that entry.
     */
    static Map<String, String> cache_mFromClientData = null;
    static PKBaseInfo cache_pk = null;
    static SyncPKGifts cache_presents = null;
    static BrabeZaPosInfo cache_tBrabeZaPosInfo = null;
    static SyncBrabeZaGifts cache_tBrabeZaGift = null;
    static PKRankInfo cache_tToRank = null;
    static Map<String, String> cache_mToClientData = null;
    static PKUserDisplay cache_toDisplay = null;
    static SyncPKTop3Fans cache_top3fans = null;
    static SyncBrabeZaTop3Fans cache_tTeamTop3Fans = null;
    /**
     * Scalar fields start at 0. readFrom passes their current values as fallbacks, so these
     * initializers decide what a fresh object holds when a tag is absent.
     */
    public int iCode = 0;
    public int iDurationRestSeconds = 0;
    public int iOverCountDown = 0;
    public int iShowEraseItem = 0;
    public int iShowResultRestSeconds = 0;
    public int iBrabeZaResult = 0;
    /**
     * Defaults to true, unlike the other scalars. Tag 4 is read with the current value as its
     * fallback, so a message without tag 4 leaves a new instance with isOver true.
     */
    public boolean isOver = true;
    public PKUserDisplay fromDisplay = null;
    /**
     * Carried as a long under tag 8 in both readFrom and writeTo.
     */
    public long lWinner = 0;
    /**
     * Both client-data maps are read as optional maps of String to String under tags 13 and 14,
     * and they are written only when non-null.
     */
    public Map<String, String> mFromClientData = null;
    public Map<String, String> mToClientData = null;
    public PKBaseInfo pk = null;
    public SyncPKGifts presents = null;
    public PKRankInfo tFromRank = null;
    public PKRidiculeItem tEraseItem = null;
    public PKEraseItemNotify tEraseItemNotify = null;
    public PKRankInfo tToRank = null;
    public BrabeZaPosInfo tBrabeZaPosInfo = null;
    public SyncBrabeZaGifts tBrabeZaGift = null;
    public SyncBrabeZaTop3Fans tTeamTop3Fans = null;
    public PKUserDisplay toDisplay = null;
    public SyncPKTop3Fans top3fans = null;

    /**
     * Passes each field's initializer value back through its setter. The object therefore starts
     * in exactly the default state that CREATOR and readFrom rely on as fallbacks.
     */
    public PKSummaryRsp() {
        setICode(this.iCode);
        setPk(this.pk);
        setFromDisplay(this.fromDisplay);
        setToDisplay(this.toDisplay);
        setIsOver(this.isOver);
        setIOverCountDown(this.iOverCountDown);
        setPresents(this.presents);
        setTop3fans(this.top3fans);
        setLWinner(this.lWinner);
        setIDurationRestSeconds(this.iDurationRestSeconds);
        setIShowResultRestSeconds(this.iShowResultRestSeconds);
        setTFromRank(this.tFromRank);
        setTToRank(this.tToRank);
        setMFromClientData(this.mFromClientData);
        setMToClientData(this.mToClientData);
        setIShowEraseItem(this.iShowEraseItem);
        setTEraseItem(this.tEraseItem);
        setTEraseItemNotify(this.tEraseItemNotify);
        setTBrabeZaPosInfo(this.tBrabeZaPosInfo);
        setIBrabeZaResult(this.iBrabeZaResult);
        setTBrabeZaGift(this.tBrabeZaGift);
        setTTeamTop3Fans(this.tTeamTop3Fans);
    }

    /**
     * Appends a labelled, human-readable dump of every field to the builder at the given indent
     * level, following the same tag order as writeTo. The output is meant for inspection, not for
     * round-tripping.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.iCode, "iCode");
        jceDisplayer.display(this.pk, "pk");
        jceDisplayer.display(this.fromDisplay, "fromDisplay");
        jceDisplayer.display(this.toDisplay, "toDisplay");
        jceDisplayer.display(this.isOver, "isOver");
        jceDisplayer.display(this.iOverCountDown, "iOverCountDown");
        jceDisplayer.display(this.presents, "presents");
        jceDisplayer.display(this.top3fans, "top3fans");
        jceDisplayer.display(this.lWinner, "lWinner");
        jceDisplayer.display(this.iDurationRestSeconds, "iDurationRestSeconds");
        jceDisplayer.display(this.iShowResultRestSeconds, "iShowResultRestSeconds");
        jceDisplayer.display(this.tFromRank, "tFromRank");
        jceDisplayer.display(this.tToRank, "tToRank");
        jceDisplayer.display(this.mFromClientData, "mFromClientData");
        jceDisplayer.display(this.mToClientData, "mToClientData");
        jceDisplayer.display(this.iShowEraseItem, "iShowEraseItem");
        jceDisplayer.display(this.tEraseItem, "tEraseItem");
        jceDisplayer.display(this.tEraseItemNotify, "tEraseItemNotify");
        jceDisplayer.display(this.tBrabeZaPosInfo, "tBrabeZaPosInfo");
        jceDisplayer.display(this.iBrabeZaResult, "iBrabeZaResult");
        jceDisplayer.display(this.tBrabeZaGift, "tBrabeZaGift");
        jceDisplayer.display(this.tTeamTop3Fans, "tTeamTop3Fans");
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * PKSummaryRsp. All 22 fields are compared through JceUtil.equals. hashCode covers the same
     * list, so a field added to one method must be added to the other to keep equal objects
     * hashing alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PKSummaryRsp pKSummaryRsp = (PKSummaryRsp) obj;
        if (JceUtil.equals(this.iCode, pKSummaryRsp.iCode) && JceUtil.equals(this.pk, pKSummaryRsp.pk) && JceUtil.equals(this.fromDisplay, pKSummaryRsp.fromDisplay) && JceUtil.equals(this.toDisplay, pKSummaryRsp.toDisplay) && JceUtil.equals(this.isOver, pKSummaryRsp.isOver) && JceUtil.equals(this.iOverCountDown, pKSummaryRsp.iOverCountDown) && JceUtil.equals(this.presents, pKSummaryRsp.presents) && JceUtil.equals(this.top3fans, pKSummaryRsp.top3fans) && JceUtil.equals(this.lWinner, pKSummaryRsp.lWinner) && JceUtil.equals(this.iDurationRestSeconds, pKSummaryRsp.iDurationRestSeconds) && JceUtil.equals(this.iShowResultRestSeconds, pKSummaryRsp.iShowResultRestSeconds) && JceUtil.equals(this.tFromRank, pKSummaryRsp.tFromRank) && JceUtil.equals(this.tToRank, pKSummaryRsp.tToRank) && JceUtil.equals(this.mFromClientData, pKSummaryRsp.mFromClientData) && JceUtil.equals(this.mToClientData, pKSummaryRsp.mToClientData) && JceUtil.equals(this.iShowEraseItem, pKSummaryRsp.iShowEraseItem) && JceUtil.equals(this.tEraseItem, pKSummaryRsp.tEraseItem) && JceUtil.equals(this.tEraseItemNotify, pKSummaryRsp.tEraseItemNotify) && JceUtil.equals(this.tBrabeZaPosInfo, pKSummaryRsp.tBrabeZaPosInfo) && JceUtil.equals(this.iBrabeZaResult, pKSummaryRsp.iBrabeZaResult) && JceUtil.equals(this.tBrabeZaGift, pKSummaryRsp.tBrabeZaGift) && JceUtil.equals(this.tTeamTop3Fans, pKSummaryRsp.tTeamTop3Fans)) {
            return true;
        }
        return false;
    }

    public PKUserDisplay getFromDisplay() {
        return this.fromDisplay;
    }

    public int getICode() {
        return this.iCode;
    }

    public int getIDurationRestSeconds() {
        return this.iDurationRestSeconds;
    }

    public int getIOverCountDown() {
        return this.iOverCountDown;
    }

    public int getIShowEraseItem() {
        return this.iShowEraseItem;
    }

    public int getIShowResultRestSeconds() {
        return this.iShowResultRestSeconds;
    }

    public int getIBrabeZaResult() {
        return this.iBrabeZaResult;
    }

    public boolean getIsOver() {
        return this.isOver;
    }

    public long getLWinner() {
        return this.lWinner;
    }

    public Map<String, String> getMFromClientData() {
        return this.mFromClientData;
    }

    public Map<String, String> getMToClientData() {
        return this.mToClientData;
    }

    public PKBaseInfo getPk() {
        return this.pk;
    }

    public SyncPKGifts getPresents() {
        return this.presents;
    }

    public PKRidiculeItem getTEraseItem() {
        return this.tEraseItem;
    }

    public PKEraseItemNotify getTEraseItemNotify() {
        return this.tEraseItemNotify;
    }

    public PKRankInfo getTFromRank() {
        return this.tFromRank;
    }

    public SyncBrabeZaGifts getTBrabeZaGift() {
        return this.tBrabeZaGift;
    }

    public BrabeZaPosInfo getTBrabeZaPosInfo() {
        return this.tBrabeZaPosInfo;
    }

    public SyncBrabeZaTop3Fans getTTeamTop3Fans() {
        return this.tTeamTop3Fans;
    }

    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public PKUserDisplay getToDisplay() {
        return this.toDisplay;
    }

    public SyncPKTop3Fans getTop3fans() {
        return this.top3fans;
    }

    /**
     * Hashes each field with JceUtil.hashCode into an int array and combines the array with
     * Arrays.hashCode. Reordering the entries changes the hash value but not equality.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.pk), JceUtil.hashCode(this.fromDisplay), JceUtil.hashCode(this.toDisplay), JceUtil.hashCode(this.isOver), JceUtil.hashCode(this.iOverCountDown), JceUtil.hashCode(this.presents), JceUtil.hashCode(this.top3fans), JceUtil.hashCode(this.lWinner), JceUtil.hashCode(this.iDurationRestSeconds), JceUtil.hashCode(this.iShowResultRestSeconds), JceUtil.hashCode(this.tFromRank), JceUtil.hashCode(this.tToRank), JceUtil.hashCode(this.mFromClientData), JceUtil.hashCode(this.mToClientData), JceUtil.hashCode(this.iShowEraseItem), JceUtil.hashCode(this.tEraseItem), JceUtil.hashCode(this.tEraseItemNotify), JceUtil.hashCode(this.tBrabeZaPosInfo), JceUtil.hashCode(this.iBrabeZaResult), JceUtil.hashCode(this.tBrabeZaGift), JceUtil.hashCode(this.tTeamTop3Fans)});
    }

    /**
     * Reads every field as optional (the third argument is false). Scalars fall back to their
     * current values when a tag is absent. Tags are read in ascending order, the same order
     * writeTo uses. Example: bytes holding only tag 0 = 5 and tag 8 = 42, read into a new
     * instance, give iCode 5 and lWinner 42, while isOver stays true and the other integers stay
     * 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setICode(jceInputStream.read(this.iCode, 0, false));
        // The template is built on the first call only and is then reused by every later readFrom
        // on any instance. The result of read, not the template, is what gets stored in the field.
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        setPk((PKBaseInfo) jceInputStream.read(cache_pk, 1, false));
        if (cache_fromDisplay == null) {
            cache_fromDisplay = new PKUserDisplay();
        }
        setFromDisplay((PKUserDisplay) jceInputStream.read(cache_fromDisplay, 2, false));
        if (cache_toDisplay == null) {
            cache_toDisplay = new PKUserDisplay();
        }
        setToDisplay((PKUserDisplay) jceInputStream.read(cache_toDisplay, 3, false));
        setIsOver(jceInputStream.read(this.isOver, 4, false));
        setIOverCountDown(jceInputStream.read(this.iOverCountDown, 5, false));
        if (cache_presents == null) {
            cache_presents = new SyncPKGifts();
        }
        setPresents((SyncPKGifts) jceInputStream.read(cache_presents, 6, false));
        if (cache_top3fans == null) {
            cache_top3fans = new SyncPKTop3Fans();
        }
        setTop3fans((SyncPKTop3Fans) jceInputStream.read(cache_top3fans, 7, false));
        setLWinner(jceInputStream.read(this.lWinner, 8, false));
        setIDurationRestSeconds(jceInputStream.read(this.iDurationRestSeconds, 9, false));
        setIShowResultRestSeconds(jceInputStream.read(this.iShowResultRestSeconds, 10, false));
        if (cache_tFromRank == null) {
            cache_tFromRank = new PKRankInfo();
        }
        setTFromRank((PKRankInfo) jceInputStream.read(cache_tFromRank, 11, false));
        if (cache_tToRank == null) {
            cache_tToRank = new PKRankInfo();
        }
        setTToRank((PKRankInfo) jceInputStream.read(cache_tToRank, 12, false));
        // The placeholder pair is added only when the template is first created, so the template
        // map always holds exactly that one entry.
        if (cache_mFromClientData == null) {
            cache_mFromClientData = new HashMap();
            cache_mFromClientData.put("", "");
        }
        setMFromClientData((Map) jceInputStream.read(cache_mFromClientData, 13, false));
        if (cache_mToClientData == null) {
            cache_mToClientData = new HashMap();
            cache_mToClientData.put("", "");
        }
        setMToClientData((Map) jceInputStream.read(cache_mToClientData, 14, false));
        setIShowEraseItem(jceInputStream.read(this.iShowEraseItem, 15, false));
        if (cache_tEraseItem == null) {
            cache_tEraseItem = new PKRidiculeItem();
        }
        setTEraseItem((PKRidiculeItem) jceInputStream.read(cache_tEraseItem, 16, false));
        if (cache_tEraseItemNotify == null) {
            cache_tEraseItemNotify = new PKEraseItemNotify();
        }
        setTEraseItemNotify((PKEraseItemNotify) jceInputStream.read(cache_tEraseItemNotify, 17, false));
        if (cache_tBrabeZaPosInfo == null) {
            cache_tBrabeZaPosInfo = new BrabeZaPosInfo();
        }
        setTBrabeZaPosInfo((BrabeZaPosInfo) jceInputStream.read(cache_tBrabeZaPosInfo, 18, false));
        // Tags jump from 18 to 21 in both readFrom and writeTo. Values sent under tags 19 or 20
        // are not read into any field of this object.
        setIBrabeZaResult(jceInputStream.read(this.iBrabeZaResult, 21, false));
        if (cache_tBrabeZaGift == null) {
            cache_tBrabeZaGift = new SyncBrabeZaGifts();
        }
        setTBrabeZaGift((SyncBrabeZaGifts) jceInputStream.read(cache_tBrabeZaGift, 22, false));
        if (cache_tTeamTop3Fans == null) {
            cache_tTeamTop3Fans = new SyncBrabeZaTop3Fans();
        }
        setTTeamTop3Fans((SyncBrabeZaTop3Fans) jceInputStream.read(cache_tTeamTop3Fans, 23, false));
    }

    public void setFromDisplay(PKUserDisplay fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public void setIDurationRestSeconds(int iDurationRestSeconds) {
        this.iDurationRestSeconds = iDurationRestSeconds;
    }

    public void setIOverCountDown(int iOverCountDown) {
        this.iOverCountDown = iOverCountDown;
    }

    public void setIShowEraseItem(int iShowEraseItem) {
        this.iShowEraseItem = iShowEraseItem;
    }

    public void setIShowResultRestSeconds(int iShowResultRestSeconds) {
        this.iShowResultRestSeconds = iShowResultRestSeconds;
    }

    public void setIBrabeZaResult(int iBrabeZaResult) {
        this.iBrabeZaResult = iBrabeZaResult;
    }

    public void setIsOver(boolean isOver) {
        this.isOver = isOver;
    }

    public void setLWinner(long lWinner) {
        this.lWinner = lWinner;
    }

    public void setMFromClientData(Map<String, String> mFromClientData) {
        this.mFromClientData = mFromClientData;
    }

    public void setMToClientData(Map<String, String> mToClientData) {
        this.mToClientData = mToClientData;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    public void setPresents(SyncPKGifts presents) {
        this.presents = presents;
    }

    public void setTEraseItem(PKRidiculeItem tEraseItem) {
        this.tEraseItem = tEraseItem;
    }

    public void setTEraseItemNotify(PKEraseItemNotify tEraseItemNotify) {
        this.tEraseItemNotify = tEraseItemNotify;
    }

    public void setTFromRank(PKRankInfo tFromRank) {
        this.tFromRank = tFromRank;
    }

    public void setTBrabeZaGift(SyncBrabeZaGifts tBrabeZaGift) {
        this.tBrabeZaGift = tBrabeZaGift;
    }

    public void setTBrabeZaPosInfo(BrabeZaPosInfo tBrabeZaPosInfo) {
        this.tBrabeZaPosInfo = tBrabeZaPosInfo;
    }

    public void setTTeamTop3Fans(SyncBrabeZaTop3Fans tTeamTop3Fans) {
        this.tTeamTop3Fans = tTeamTop3Fans;
    }

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
    }

    public void setToDisplay(PKUserDisplay toDisplay) {
        this.toDisplay = toDisplay;
    }

    public void setTop3fans(SyncPKTop3Fans top3fans) {
        this.top3fans = top3fans;
    }

    /**
     * Scalars are always written, even when 0 or false, so the receiver gets them explicitly.
     * Object and map fields are written only when non-null. A null field therefore produces no tag
     * at all, and the reading side falls back to its own default for it.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iCode, 0);
        // The field is copied to a local before the null check and the write. The same local is
        // then reused for the next field of the same type.
        PKBaseInfo pKBaseInfo = this.pk;
        if (pKBaseInfo != null) {
            jceOutputStream.write(pKBaseInfo, 1);
        }
        PKUserDisplay pKUserDisplay = this.fromDisplay;
        if (pKUserDisplay != null) {
            jceOutputStream.write(pKUserDisplay, 2);
        }
        pKUserDisplay = this.toDisplay;
        if (pKUserDisplay != null) {
            jceOutputStream.write(pKUserDisplay, 3);
        }
        // isOver is written unconditionally. A false value is sent explicitly and does not fall
        // back to the reader's true default.
        jceOutputStream.write(this.isOver, 4);
        jceOutputStream.write(this.iOverCountDown, 5);
        SyncPKGifts syncPKGifts = this.presents;
        if (syncPKGifts != null) {
            jceOutputStream.write(syncPKGifts, 6);
        }
        SyncPKTop3Fans syncPKTop3Fans = this.top3fans;
        if (syncPKTop3Fans != null) {
            jceOutputStream.write(syncPKTop3Fans, 7);
        }
        jceOutputStream.write(this.lWinner, 8);
        jceOutputStream.write(this.iDurationRestSeconds, 9);
        jceOutputStream.write(this.iShowResultRestSeconds, 10);
        PKRankInfo pKRankInfo = this.tFromRank;
        if (pKRankInfo != null) {
            jceOutputStream.write(pKRankInfo, 11);
        }
        pKRankInfo = this.tToRank;
        if (pKRankInfo != null) {
            jceOutputStream.write(pKRankInfo, 12);
        }
        // The raw Map local is reused for both client-data maps under tags 13 and 14.
        Map map = this.mFromClientData;
        if (map != null) {
            jceOutputStream.write(map, 13);
        }
        map = this.mToClientData;
        if (map != null) {
            jceOutputStream.write(map, 14);
        }
        jceOutputStream.write(this.iShowEraseItem, 15);
        PKRidiculeItem pKRidiculeItem = this.tEraseItem;
        if (pKRidiculeItem != null) {
            jceOutputStream.write(pKRidiculeItem, 16);
        }
        PKEraseItemNotify pKEraseItemNotify = this.tEraseItemNotify;
        if (pKEraseItemNotify != null) {
            jceOutputStream.write(pKEraseItemNotify, 17);
        }
        BrabeZaPosInfo brabeZaPosInfo = this.tBrabeZaPosInfo;
        if (brabeZaPosInfo != null) {
            jceOutputStream.write(brabeZaPosInfo, 18);
        }
        // Written between tags 18 and 22, which matches the order in which readFrom expects it.
        jceOutputStream.write(this.iBrabeZaResult, 21);
        SyncBrabeZaGifts syncBrabeZaGifts = this.tBrabeZaGift;
        if (syncBrabeZaGifts != null) {
            jceOutputStream.write(syncBrabeZaGifts, 22);
        }
        SyncBrabeZaTop3Fans syncBrabeZaTop3Fans = this.tTeamTop3Fans;
        if (syncBrabeZaTop3Fans != null) {
            jceOutputStream.write(syncBrabeZaTop3Fans, 23);
        }
    }

    /**
     * Delegates to super.clone and returns null instead of propagating CloneNotSupportedException,
     * so a caller must be ready for a null result.
     */
    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return obj;
    }

    /**
     * Assigns every argument through its setter in tag order. Passed references, including the
     * maps, are stored as given without copying.
     */
    public PKSummaryRsp(int iCode, PKBaseInfo pk, PKUserDisplay fromDisplay, PKUserDisplay toDisplay, boolean isOver, int iOverCountDown, SyncPKGifts presents, SyncPKTop3Fans top3fans, long lWinner, int iDurationRestSeconds, int iShowResultRestSeconds, PKRankInfo tFromRank, PKRankInfo tToRank, Map<String, String> mFromClientData, Map<String, String> mToClientData, int iShowEraseItem, PKRidiculeItem tEraseItem, PKEraseItemNotify tEraseItemNotify, BrabeZaPosInfo tBrabeZaPosInfo, int iBrabeZaResult, SyncBrabeZaGifts tBrabeZaGift, SyncBrabeZaTop3Fans tTeamTop3Fans) {
        setICode(iCode);
        setPk(pk);
        setFromDisplay(fromDisplay);
        setToDisplay(toDisplay);
        setIsOver(isOver);
        setIOverCountDown(iOverCountDown);
        setPresents(presents);
        setTop3fans(top3fans);
        setLWinner(lWinner);
        setIDurationRestSeconds(iDurationRestSeconds);
        setIShowResultRestSeconds(iShowResultRestSeconds);
        setTFromRank(tFromRank);
        setTToRank(tToRank);
        setMFromClientData(mFromClientData);
        setMToClientData(mToClientData);
        setIShowEraseItem(iShowEraseItem);
        setTEraseItem(tEraseItem);
        setTEraseItemNotify(tEraseItemNotify);
        setTBrabeZaPosInfo(tBrabeZaPosInfo);
        setIBrabeZaResult(iBrabeZaResult);
        setTBrabeZaGift(tBrabeZaGift);
        setTTeamTop3Fans(tTeamTop3Fans);
    }

    /**
     * Returns 0 because the parcel holds only a plain byte array and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes through writeTo into a fresh stream and stores the result as one byte array;
     * flags are ignored. CREATOR reads exactly one byte array back, so the two methods must keep
     * this single-array layout in step.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Schema-level name of the struct, distinct from the Java class name that fullClassName
     * returns.
     */
    public String className() {
        return "Nimo.PKSummaryRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKSummaryRsp";
    }
}
