/*
 * Holds one PK summary response as 22 public fields and converts it between that form, the Jce
 * tagged binary encoding and an Android Parcel. writeTo always emits the 8 primitive fields under
 * fixed tags, and emits each of the 14 object fields only when it is non-null. readFrom reads the
 * same tags in the same ascending order, passing lazily created static prototypes so the stream
 * knows which type to decode. Parceling reuses that path: writeToParcel stores the Jce bytes as
 * one byte array, and CREATOR rebuilds a fresh instance from them through readFrom. equals,
 * hashCode and display all cover the same 22 fields.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.link.common.session.jce.PKBaseInfo;
import com.dallevex.link.common.session.jce.PKRankInfo;
import com.calnorel.wup.pkbase.PKEraseItemNotify;
import com.calnorel.wup.pkbase.PKRidiculeItem;
import com.calnorel.wup.pkbase.PKUserDisplay;
import com.calnorel.wup.pkbase.SyncPKGifts;
import com.calnorel.wup.pkbase.SyncPKTop3Fans;
import com.calnorel.wup.pkbase.SyncBrabeZaGifts;
import com.calnorel.wup.pkbase.SyncBrabeZaTop3Fans;
import com.calnorel.wup.pkbase.BrabeZaPosInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Wire tags run 0 through 18 and then 21 to 23. Tags 19 and 20 are neither written nor read here,
 * so any peer encoding this struct has to use the same numbering.
 */
public class PKSummaryRsp extends JceStruct implements Cloneable, Parcelable {

    /**
     * Written at tag 0 on every writeTo, because primitive fields are never skipped.
     */
    public int iCode = 0;
    public PKBaseInfo pk = null;
    public PKUserDisplay fromDisplay = null;
    public PKUserDisplay toDisplay = null;
    /**
     * Unlike the other primitives this starts as true. readFrom passes the current value as the
     * fallback, so an instance decoded from bytes without tag 4 keeps true.
     */
    public boolean isOver = true;
    public int iOverCountDown = 0;
    public SyncPKGifts presents = null;
    public SyncPKTop3Fans top3fans = null;
    /**
     * The only long field, written and read at tag 8 with the long overloads.
     */
    public long lWinner = 0L;
    public int iDurationRestSeconds = 0;
    public int iShowResultRestSeconds = 0;
    public PKRankInfo tFromRank = null;
    public PKRankInfo tToRank = null;
    /**
     * Both client-data maps are stored by reference through their setters, and are written at tags
     * 13 and 14 only when non-null.
     */
    public Map<String, String> mFromClientData = null;
    public Map<String, String> mToClientData = null;
    public int iShowEraseItem = 0;
    public PKRidiculeItem tEraseItem = null;
    public PKEraseItemNotify tEraseItemNotify = null;
    public BrabeZaPosInfo tBrabeZaPosInfo = null;
    /**
     * Written at tag 21, the first tag after the gap that follows tag 18.
     */
    public int iBrabeZaResult = 0;
    public SyncBrabeZaGifts tBrabeZaGift = null;
    public SyncBrabeZaTop3Fans tTeamTop3Fans = null;

    /**
     * Calling each setter with the field's own initial value changes nothing. A new instance
     * therefore holds the declared defaults: zeros, null objects and isOver true. createFromParcel
     * builds on this state before readFrom fills it.
     */
    public PKSummaryRsp() {
        this.setICode(this.iCode);
        this.setPk(this.pk);
        this.setFromDisplay(this.fromDisplay);
        this.setToDisplay(this.toDisplay);
        this.setIsOver(this.isOver);
        this.setIOverCountDown(this.iOverCountDown);
        this.setPresents(this.presents);
        this.setTop3fans(this.top3fans);
        this.setLWinner(this.lWinner);
        this.setIDurationRestSeconds(this.iDurationRestSeconds);
        this.setIShowResultRestSeconds(this.iShowResultRestSeconds);
        this.setTFromRank(this.tFromRank);
        this.setTToRank(this.tToRank);
        this.setMFromClientData(this.mFromClientData);
        this.setMToClientData(this.mToClientData);
        this.setIShowEraseItem(this.iShowEraseItem);
        this.setTEraseItem(this.tEraseItem);
        this.setTEraseItemNotify(this.tEraseItemNotify);
        this.setTBrabeZaPosInfo(this.tBrabeZaPosInfo);
        this.setIBrabeZaResult(this.iBrabeZaResult);
        this.setTBrabeZaGift(this.tBrabeZaGift);
        this.setTTeamTop3Fans(this.tTeamTop3Fans);
    }

    /**
     * Assigns every argument through its setter with no copying or null checks. Passing null for
     * an object field means writeTo will leave that tag out of the stream.
     */
    public PKSummaryRsp(int iCode, PKBaseInfo pk, PKUserDisplay fromDisplay, PKUserDisplay toDisplay, boolean isOver, int iOverCountDown, SyncPKGifts presents, SyncPKTop3Fans top3fans, long lWinner, int iDurationRestSeconds, int iShowResultRestSeconds, PKRankInfo tFromRank, PKRankInfo tToRank, Map<String, String> mFromClientData, Map<String, String> mToClientData, int iShowEraseItem, PKRidiculeItem tEraseItem, PKEraseItemNotify tEraseItemNotify, BrabeZaPosInfo tBrabeZaPosInfo, int iBrabeZaResult, SyncBrabeZaGifts tBrabeZaGift, SyncBrabeZaTop3Fans tTeamTop3Fans) {
        this.setICode(iCode);
        this.setPk(pk);
        this.setFromDisplay(fromDisplay);
        this.setToDisplay(toDisplay);
        this.setIsOver(isOver);
        this.setIOverCountDown(iOverCountDown);
        this.setPresents(presents);
        this.setTop3fans(top3fans);
        this.setLWinner(lWinner);
        this.setIDurationRestSeconds(iDurationRestSeconds);
        this.setIShowResultRestSeconds(iShowResultRestSeconds);
        this.setTFromRank(tFromRank);
        this.setTToRank(tToRank);
        this.setMFromClientData(mFromClientData);
        this.setMToClientData(mToClientData);
        this.setIShowEraseItem(iShowEraseItem);
        this.setTEraseItem(tEraseItem);
        this.setTEraseItemNotify(tEraseItemNotify);
        this.setTBrabeZaPosInfo(tBrabeZaPosInfo);
        this.setIBrabeZaResult(iBrabeZaResult);
        this.setTBrabeZaGift(tBrabeZaGift);
        this.setTTeamTop3Fans(tTeamTop3Fans);
    }

    /**
     * Returns the dotted, prefixed name, while fullClassName further down returns the bare class
     * name.
     */
    public String className() {
        return "Nimo.PKSummaryRsp";
    }

    /**
     * The accessors below read and assign fields directly with no validation. Whatever is set is
     * exactly what writeTo emits and what equals compares.
     */
    public int getICode() {
        return this.iCode;
    }

    public void setICode(int iCode) {
        this.iCode = iCode;
    }

    public PKBaseInfo getPk() {
        return this.pk;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk;
    }

    public PKUserDisplay getFromDisplay() {
        return this.fromDisplay;
    }

    public void setFromDisplay(PKUserDisplay fromDisplay) {
        this.fromDisplay = fromDisplay;
    }

    public PKUserDisplay getToDisplay() {
        return this.toDisplay;
    }

    public void setToDisplay(PKUserDisplay toDisplay) {
        this.toDisplay = toDisplay;
    }

    public boolean getIsOver() {
        return this.isOver;
    }

    public void setIsOver(boolean isOver) {
        this.isOver = isOver;
    }

    public int getIOverCountDown() {
        return this.iOverCountDown;
    }

    public void setIOverCountDown(int iOverCountDown) {
        this.iOverCountDown = iOverCountDown;
    }

    public SyncPKGifts getPresents() {
        return this.presents;
    }

    public void setPresents(SyncPKGifts presents) {
        this.presents = presents;
    }

    public SyncPKTop3Fans getTop3fans() {
        return this.top3fans;
    }

    public void setTop3fans(SyncPKTop3Fans top3fans) {
        this.top3fans = top3fans;
    }

    public long getLWinner() {
        return this.lWinner;
    }

    public void setLWinner(long lWinner) {
        this.lWinner = lWinner;
    }

    public int getIDurationRestSeconds() {
        return this.iDurationRestSeconds;
    }

    public void setIDurationRestSeconds(int iDurationRestSeconds) {
        this.iDurationRestSeconds = iDurationRestSeconds;
    }

    public int getIShowResultRestSeconds() {
        return this.iShowResultRestSeconds;
    }

    public void setIShowResultRestSeconds(int iShowResultRestSeconds) {
        this.iShowResultRestSeconds = iShowResultRestSeconds;
    }

    public PKRankInfo getTFromRank() {
        return this.tFromRank;
    }

    public void setTFromRank(PKRankInfo tFromRank) {
        this.tFromRank = tFromRank;
    }

    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
    }

    public Map<String, String> getMFromClientData() {
        return this.mFromClientData;
    }

    /**
     * The caller's map is kept as is, so later edits to that map show up in this object and in its
     * next encoding.
     */
    public void setMFromClientData(Map<String, String> mFromClientData) {
        this.mFromClientData = mFromClientData;
    }

    public Map<String, String> getMToClientData() {
        return this.mToClientData;
    }

    public void setMToClientData(Map<String, String> mToClientData) {
        this.mToClientData = mToClientData;
    }

    public int getIShowEraseItem() {
        return this.iShowEraseItem;
    }

    public void setIShowEraseItem(int iShowEraseItem) {
        this.iShowEraseItem = iShowEraseItem;
    }

    public PKRidiculeItem getTEraseItem() {
        return this.tEraseItem;
    }

    public void setTEraseItem(PKRidiculeItem tEraseItem) {
        this.tEraseItem = tEraseItem;
    }

    public PKEraseItemNotify getTEraseItemNotify() {
        return this.tEraseItemNotify;
    }

    public void setTEraseItemNotify(PKEraseItemNotify tEraseItemNotify) {
        this.tEraseItemNotify = tEraseItemNotify;
    }

    public BrabeZaPosInfo getTBrabeZaPosInfo() {
        return this.tBrabeZaPosInfo;
    }

    public void setTBrabeZaPosInfo(BrabeZaPosInfo tBrabeZaPosInfo) {
        this.tBrabeZaPosInfo = tBrabeZaPosInfo;
    }

    public int getIBrabeZaResult() {
        return this.iBrabeZaResult;
    }

    public void setIBrabeZaResult(int iBrabeZaResult) {
        this.iBrabeZaResult = iBrabeZaResult;
    }

    public SyncBrabeZaGifts getTBrabeZaGift() {
        return this.tBrabeZaGift;
    }

    public void setTBrabeZaGift(SyncBrabeZaGifts tBrabeZaGift) {
        this.tBrabeZaGift = tBrabeZaGift;
    }

    public SyncBrabeZaTop3Fans getTTeamTop3Fans() {
        return this.tTeamTop3Fans;
    }

    public void setTTeamTop3Fans(SyncBrabeZaTop3Fans tTeamTop3Fans) {
        this.tTeamTop3Fans = tTeamTop3Fans;
    }

    public String fullClassName() {
        return "PKSummaryRsp";
    }

    /**
     * Because this compares getClass, an instance of a subclass never equals a PKSummaryRsp, even
     * when every field matches.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            PKSummaryRsp rsp = (PKSummaryRsp) o;
            // Compares all 22 fields through JceUtil.equals and stops at the first difference.
            // Field order only changes how early a mismatch ends the check, not the result.
            return JceUtil.equals(this.iCode, rsp.iCode) && JceUtil.equals(this.pk, rsp.pk) && JceUtil.equals(this.fromDisplay, rsp.fromDisplay) && JceUtil.equals(this.toDisplay, rsp.toDisplay) && JceUtil.equals(this.isOver, rsp.isOver) && JceUtil.equals(this.iOverCountDown, rsp.iOverCountDown) && JceUtil.equals(this.presents, rsp.presents) && JceUtil.equals(this.top3fans, rsp.top3fans) && JceUtil.equals(this.lWinner, rsp.lWinner) && JceUtil.equals(this.iDurationRestSeconds, rsp.iDurationRestSeconds) && JceUtil.equals(this.iShowResultRestSeconds, rsp.iShowResultRestSeconds) && JceUtil.equals(this.tFromRank, rsp.tFromRank) && JceUtil.equals(this.tToRank, rsp.tToRank) && JceUtil.equals(this.mFromClientData, rsp.mFromClientData) && JceUtil.equals(this.mToClientData, rsp.mToClientData) && JceUtil.equals(this.iShowEraseItem, rsp.iShowEraseItem) && JceUtil.equals(this.tEraseItem, rsp.tEraseItem) && JceUtil.equals(this.tEraseItemNotify, rsp.tEraseItemNotify) && JceUtil.equals(this.tBrabeZaPosInfo, rsp.tBrabeZaPosInfo) && JceUtil.equals(this.iBrabeZaResult, rsp.iBrabeZaResult) && JceUtil.equals(this.tBrabeZaGift, rsp.tBrabeZaGift) && JceUtil.equals(this.tTeamTop3Fans, rsp.tTeamTop3Fans);
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Hashes the same 22 fields that equals compares, in the same order, so equal instances
        // give equal hash codes. Arrays.hashCode folds the per-field values with the usual
        // multiply-by-31 sum.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.pk), JceUtil.hashCode(this.fromDisplay), JceUtil.hashCode(this.toDisplay), JceUtil.hashCode(this.isOver), JceUtil.hashCode(this.iOverCountDown), JceUtil.hashCode(this.presents), JceUtil.hashCode(this.top3fans), JceUtil.hashCode(this.lWinner), JceUtil.hashCode(this.iDurationRestSeconds), JceUtil.hashCode(this.iShowResultRestSeconds), JceUtil.hashCode(this.tFromRank), JceUtil.hashCode(this.tToRank), JceUtil.hashCode(this.mFromClientData), JceUtil.hashCode(this.mToClientData), JceUtil.hashCode(this.iShowEraseItem), JceUtil.hashCode(this.tEraseItem), JceUtil.hashCode(this.tEraseItemNotify), JceUtil.hashCode(this.tBrabeZaPosInfo), JceUtil.hashCode(this.iBrabeZaResult), JceUtil.hashCode(this.tBrabeZaGift), JceUtil.hashCode(this.tTeamTop3Fans)});
    }

    public Object clone() {
        Object o = null;

        try {
            // If super.clone throws CloneNotSupportedException, the exception is swallowed and
            // null is returned, so callers should check the result for null.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    public void writeTo(JceOutputStream _os) {
        // Primitive fields are written unconditionally. A default instance, whose 14 object fields
        // are all null, emits tags 0, 4, 5, 8, 9, 10, 15 and 21 and nothing else.
        _os.write(this.iCode, 0);
        // Object fields are guarded because a null field is omitted from the stream rather than
        // written. The cast picks the struct overload of write.
        if (null != this.pk) {
            _os.write((JceStruct) this.pk, 1);
        }

        if (null != this.fromDisplay) {
            _os.write((JceStruct) this.fromDisplay, 2);
        }

        if (null != this.toDisplay) {
            _os.write((JceStruct) this.toDisplay, 3);
        }

        _os.write(this.isOver, 4);
        _os.write(this.iOverCountDown, 5);
        if (null != this.presents) {
            _os.write((JceStruct) this.presents, 6);
        }

        if (null != this.top3fans) {
            _os.write((JceStruct) this.top3fans, 7);
        }

        _os.write(this.lWinner, 8);
        _os.write(this.iDurationRestSeconds, 9);
        _os.write(this.iShowResultRestSeconds, 10);
        if (null != this.tFromRank) {
            _os.write((JceStruct) this.tFromRank, 11);
        }

        if (null != this.tToRank) {
            _os.write((JceStruct) this.tToRank, 12);
        }

        if (null != this.mFromClientData) {
            // The raw Map cast picks the stream's map overload for the string-to-string entries.
            _os.write((Map) this.mFromClientData, 13);
        }

        if (null != this.mToClientData) {
            _os.write((Map) this.mToClientData, 14);
        }

        _os.write(this.iShowEraseItem, 15);
        if (null != this.tEraseItem) {
            _os.write((JceStruct) this.tEraseItem, 16);
        }

        if (null != this.tEraseItemNotify) {
            _os.write((JceStruct) this.tEraseItemNotify, 17);
        }

        if (null != this.tBrabeZaPosInfo) {
            _os.write((JceStruct) this.tBrabeZaPosInfo, 18);
        }

        // Numbering jumps from 18 to 21 here. readFrom reads tag 21 at the same point, so any new
        // field needs a matching tag in both methods.
        _os.write(this.iBrabeZaResult, 21);
        if (null != this.tBrabeZaGift) {
            _os.write((JceStruct) this.tBrabeZaGift, 22);
        }

        if (null != this.tTeamTop3Fans) {
            _os.write((JceStruct) this.tTeamTop3Fans, 23);
        }

    }

    /**
     * These static prototypes are shared by every instance. readFrom creates each one on first use
     * and hands it to the stream only to show which type to decode at a tag.
     */
    static PKBaseInfo cache_pk;
    static PKUserDisplay cache_fromDisplay;
    static PKUserDisplay cache_toDisplay;
    static SyncPKGifts cache_presents;
    static SyncPKTop3Fans cache_top3fans;
    static PKRankInfo cache_tFromRank;
    static PKRankInfo cache_tToRank;
    static Map<String, String> cache_mFromClientData;
    static Map<String, String> cache_mToClientData;
    static PKRidiculeItem cache_tEraseItem;
    static PKEraseItemNotify cache_tEraseItemNotify;
    static BrabeZaPosInfo cache_tBrabeZaPosInfo;
    static SyncBrabeZaGifts cache_tBrabeZaGift;
    static SyncBrabeZaTop3Fans cache_tTeamTop3Fans;

    public void readFrom(JceInputStream _is) {
        // Each primitive read passes the field's current value as the fallback for an optional tag
        // (the false argument). On a default instance, an absent tag leaves the declared default
        // in place.
        this.setICode(_is.read(this.iCode, 0, false));
        // Because creation is lazy, the first readFrom builds the prototype and later calls reuse
        // the same object.
        if (null == cache_pk) {
            cache_pk = new PKBaseInfo();
        }

        // The cast is needed because the struct read returns the general JceStruct type.
        this.setPk((PKBaseInfo) _is.read(cache_pk, 1, false));
        if (null == cache_fromDisplay) {
            cache_fromDisplay = new PKUserDisplay();
        }

        this.setFromDisplay((PKUserDisplay) _is.read(cache_fromDisplay, 2, false));
        if (null == cache_toDisplay) {
            cache_toDisplay = new PKUserDisplay();
        }

        this.setToDisplay((PKUserDisplay) _is.read(cache_toDisplay, 3, false));
        this.setIsOver(_is.read(this.isOver, 4, false));
        this.setIOverCountDown(_is.read(this.iOverCountDown, 5, false));
        if (null == cache_presents) {
            cache_presents = new SyncPKGifts();
        }

        this.setPresents((SyncPKGifts) _is.read(cache_presents, 6, false));
        if (null == cache_top3fans) {
            cache_top3fans = new SyncPKTop3Fans();
        }

        this.setTop3fans((SyncPKTop3Fans) _is.read(cache_top3fans, 7, false));
        this.setLWinner(_is.read(this.lWinner, 8, false));
        this.setIDurationRestSeconds(_is.read(this.iDurationRestSeconds, 9, false));
        this.setIShowResultRestSeconds(_is.read(this.iShowResultRestSeconds, 10, false));
        if (null == cache_tFromRank) {
            cache_tFromRank = new PKRankInfo();
        }

        this.setTFromRank((PKRankInfo) _is.read(cache_tFromRank, 11, false));
        if (null == cache_tToRank) {
            cache_tToRank = new PKRankInfo();
        }

        this.setTToRank((PKRankInfo) _is.read(cache_tToRank, 12, false));
        // the sample entry tells the reader the map's key and value types
        if (null == cache_mFromClientData) {
            cache_mFromClientData = new HashMap();
            cache_mFromClientData.put("", "");
        }

        this.setMFromClientData((Map) _is.read(cache_mFromClientData, 13, false));
        // Built the same way as the from-side map prototype, for tag 14.
        if (null == cache_mToClientData) {
            cache_mToClientData = new HashMap();
            cache_mToClientData.put("", "");
        }

        this.setMToClientData((Map) _is.read(cache_mToClientData, 14, false));
        this.setIShowEraseItem(_is.read(this.iShowEraseItem, 15, false));
        if (null == cache_tEraseItem) {
            cache_tEraseItem = new PKRidiculeItem();
        }

        this.setTEraseItem((PKRidiculeItem) _is.read(cache_tEraseItem, 16, false));
        if (null == cache_tEraseItemNotify) {
            cache_tEraseItemNotify = new PKEraseItemNotify();
        }

        this.setTEraseItemNotify((PKEraseItemNotify) _is.read(cache_tEraseItemNotify, 17, false));
        if (null == cache_tBrabeZaPosInfo) {
            cache_tBrabeZaPosInfo = new BrabeZaPosInfo();
        }

        this.setTBrabeZaPosInfo((BrabeZaPosInfo) _is.read(cache_tBrabeZaPosInfo, 18, false));
        // Read directly after tag 18, matching the jump in writeTo. Reading tags in the order they
        // were written keeps the stream moving forward.
        this.setIBrabeZaResult(_is.read(this.iBrabeZaResult, 21, false));
        if (null == cache_tBrabeZaGift) {
            cache_tBrabeZaGift = new SyncBrabeZaGifts();
        }

        this.setTBrabeZaGift((SyncBrabeZaGifts) _is.read(cache_tBrabeZaGift, 22, false));
        if (null == cache_tTeamTop3Fans) {
            cache_tTeamTop3Fans = new SyncBrabeZaTop3Fans();
        }

        // Tag 23 is the last one read, mirroring the last write in writeTo.
        this.setTTeamTop3Fans((SyncBrabeZaTop3Fans) _is.read(cache_tTeamTop3Fans, 23, false));
    }

    public void display(StringBuilder _os, int _level) {
        // A new displayer per call carries the indentation level. Each field is printed in
        // declaration order, labelled with its own name.
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iCode, "iCode");
        _ds.display(this.pk, "pk");
        _ds.display(this.fromDisplay, "fromDisplay");
        _ds.display(this.toDisplay, "toDisplay");
        _ds.display(this.isOver, "isOver");
        _ds.display(this.iOverCountDown, "iOverCountDown");
        _ds.display(this.presents, "presents");
        _ds.display(this.top3fans, "top3fans");
        _ds.display(this.lWinner, "lWinner");
        _ds.display(this.iDurationRestSeconds, "iDurationRestSeconds");
        _ds.display(this.iShowResultRestSeconds, "iShowResultRestSeconds");
        _ds.display(this.tFromRank, "tFromRank");
        _ds.display(this.tToRank, "tToRank");
        _ds.display(this.mFromClientData, "mFromClientData");
        _ds.display(this.mToClientData, "mToClientData");
        _ds.display(this.iShowEraseItem, "iShowEraseItem");
        _ds.display(this.tEraseItem, "tEraseItem");
        _ds.display(this.tEraseItemNotify, "tEraseItemNotify");
        _ds.display(this.tBrabeZaPosInfo, "tBrabeZaPosInfo");
        _ds.display(this.iBrabeZaResult, "iBrabeZaResult");
        _ds.display(this.tBrabeZaGift, "tBrabeZaGift");
        _ds.display(this.tTeamTop3Fans, "tTeamTop3Fans");
    }

    /**
     * Rebuilds an instance from the single byte array written by writeToParcel. The bytes are
     * wrapped in a JceInputStream and decoded with readFrom into a default-constructed object.
     */
    public static final Creator<PKSummaryRsp> CREATOR = new Creator<PKSummaryRsp>() {
        public PKSummaryRsp createFromParcel(Parcel source) {
            // createByteArray pairs with writeByteArray in writeToParcel. Reading the parcel in
            // any other form would misalign it.
            byte[] datas = source.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(datas);
            PKSummaryRsp rsp = new PKSummaryRsp();
            rsp.readFrom(stream);
            return rsp;
        }

        // Used by Parcel for typed arrays, and every slot starts as null.
        public PKSummaryRsp[] newArray(int size) {
            return new PKSummaryRsp[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Encodes through writeTo into a fresh stream, so the parcel holds exactly the Jce bytes.
        // Object fields that were null stay absent after the round trip.
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        dest.writeByteArray(os.toByteArray());
    }

}
