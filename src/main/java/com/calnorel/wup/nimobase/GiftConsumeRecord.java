/*
 * Holds one gift-consumption record as fourteen plain fields and converts it to and from the JCE
 * tagged binary format, with each field bound to a fixed tag from 0 to 13. readFrom and writeTo
 * must keep the same tag-to-field mapping, because the tag, not the order in the stream, is what
 * links a value to its field. Android parceling reuses that same encoding: writeToParcel
 * serialises through writeTo into one byte array, and CREATOR rebuilds the record by wrapping that
 * array and calling readFrom. Equality, hashing and display all walk the same fourteen fields.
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

public class GiftConsumeRecord extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template map shared by every instance; the JCE reader uses it to learn the key and value
     * types of tag 11. It is created on the first readFrom call and then reused.
     */
    static Map<String, String> cache_mExtraData;
    public static final Parcelable.Creator<GiftConsumeRecord> CREATOR = new Parcelable.Creator<GiftConsumeRecord>() {
        @Override // android.os.Parcelable.Creator
        public GiftConsumeRecord createFromParcel(Parcel parcel) {
            // Reads the single byte array that writeToParcel wrote, so both sides must agree on
            // the one-array layout.
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            GiftConsumeRecord giftConsumeRecord = new GiftConsumeRecord();
            // Fields whose tags are missing from the bytes keep the defaults that the new record
            // was given.
            giftConsumeRecord.readFrom(jceInputStream);
            return giftConsumeRecord;
        }

        @Override // android.os.Parcelable.Creator
        public GiftConsumeRecord[] newArray(int size) {
            return new GiftConsumeRecord[size];
        }
    };
    public long lSenderId = 0;
    public long lPid = 0;
    public long lRecipientId = 0;
    public int iGiftId = 0;
    public int iCount = 0;
    public int iCost = 0;
    public int iCombo = 0;
    /**
     * String fields start as empty strings, while mExtraData starts as null; writeTo skips tag 11
     * while the map is null.
     */
    public String sComboIndex = "";
    public long lTimeStamp = 0;
    public long lRoomId = 0;
    public String sSenderNick = "";
    public Map<String, String> mExtraData = null;
    public String sSenderAvatarUrl = "";
    public int iIsMysteryMan = 0;

    /**
     * Leaves every field at its initializer value: zero for the numbers, "" for the strings and a
     * null extra-data map.
     */
    public GiftConsumeRecord() {
        setLSenderId(0L);
        setLPid(this.lPid);
        setLRecipientId(this.lRecipientId);
        setIGiftId(this.iGiftId);
        setICount(this.iCount);
        setICost(this.iCost);
        setICombo(this.iCombo);
        setSComboIndex(this.sComboIndex);
        setLTimeStamp(this.lTimeStamp);
        setLRoomId(this.lRoomId);
        setSSenderNick(this.sSenderNick);
        setMExtraData(this.mExtraData);
        setSSenderAvatarUrl(this.sSenderAvatarUrl);
        setIIsMysteryMan(this.iIsMysteryMan);
    }

    @Override
    public Object clone() {
        try {
            // The copy is shallow, so the clone and the source share the same mExtraData map. The
            // catch branch cannot run, because the class implements Cloneable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        // Prints each field with its name for debug output, indented by level and in tag order.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.lSenderId, "lSenderId");
        jceDisplayer.display(this.lPid, "lPid");
        jceDisplayer.display(this.lRecipientId, "lRecipientId");
        jceDisplayer.display(this.iGiftId, "iGiftId");
        jceDisplayer.display(this.iCount, "iCount");
        jceDisplayer.display(this.iCost, "iCost");
        jceDisplayer.display(this.iCombo, "iCombo");
        jceDisplayer.display(this.sComboIndex, "sComboIndex");
        jceDisplayer.display(this.lTimeStamp, "lTimeStamp");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.sSenderNick, "sSenderNick");
        jceDisplayer.display(this.mExtraData, "mExtraData");
        jceDisplayer.display(this.sSenderAvatarUrl, "sSenderAvatarUrl");
        jceDisplayer.display(this.iIsMysteryMan, "iIsMysteryMan");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GiftConsumeRecord giftConsumeRecord = (GiftConsumeRecord) obj;
        // Two records are equal only if all fourteen fields match, and the map is compared by
        // content. Any field added here must also go into hashCode so the two methods stay
        // consistent.
        return JceUtil.equals(this.lSenderId, giftConsumeRecord.lSenderId) && JceUtil.equals(this.lPid, giftConsumeRecord.lPid) && JceUtil.equals(this.lRecipientId, giftConsumeRecord.lRecipientId) && JceUtil.equals(this.iGiftId, giftConsumeRecord.iGiftId) && JceUtil.equals(this.iCount, giftConsumeRecord.iCount) && JceUtil.equals(this.iCost, giftConsumeRecord.iCost) && JceUtil.equals(this.iCombo, giftConsumeRecord.iCombo) && JceUtil.equals(this.sComboIndex, giftConsumeRecord.sComboIndex) && JceUtil.equals(this.lTimeStamp, giftConsumeRecord.lTimeStamp) && JceUtil.equals(this.lRoomId, giftConsumeRecord.lRoomId) && JceUtil.equals(this.sSenderNick, giftConsumeRecord.sSenderNick) && JceUtil.equals(this.mExtraData, giftConsumeRecord.mExtraData) && JceUtil.equals(this.sSenderAvatarUrl, giftConsumeRecord.sSenderAvatarUrl) && JceUtil.equals(this.iIsMysteryMan, giftConsumeRecord.iIsMysteryMan);
    }

    public int getICombo() {
        return this.iCombo;
    }

    public int getICost() {
        return this.iCost;
    }

    public int getICount() {
        return this.iCount;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public int getIIsMysteryMan() {
        return this.iIsMysteryMan;
    }

    public long getLPid() {
        return this.lPid;
    }

    public long getLRecipientId() {
        return this.lRecipientId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLSenderId() {
        return this.lSenderId;
    }

    public long getLTimeStamp() {
        return this.lTimeStamp;
    }

    public Map<String, String> getMExtraData() {
        return this.mExtraData;
    }

    public String getSComboIndex() {
        return this.sComboIndex;
    }

    public String getSSenderAvatarUrl() {
        return this.sSenderAvatarUrl;
    }

    public String getSSenderNick() {
        return this.sSenderNick;
    }

    @Override
    public int hashCode() {
        // Folds the per-field hashes in tag order. The same fields with the same values always
        // give the same result, which matches equals.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lSenderId), JceUtil.hashCode(this.lPid), JceUtil.hashCode(this.lRecipientId), JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.iCount), JceUtil.hashCode(this.iCost), JceUtil.hashCode(this.iCombo), JceUtil.hashCode(this.sComboIndex), JceUtil.hashCode(this.lTimeStamp), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.sSenderNick), JceUtil.hashCode(this.mExtraData), JceUtil.hashCode(this.sSenderAvatarUrl), JceUtil.hashCode(this.iIsMysteryMan)});
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each optional read passes the field's current value as the default, so a missing tag
        // leaves that field unchanged. For example, a stream that lacks tag 1 keeps lPid at 0 on a
        // new record.
        setLSenderId(jceInputStream.read(this.lSenderId, 0, false));
        setLPid(jceInputStream.read(this.lPid, 1, false));
        setLRecipientId(jceInputStream.read(this.lRecipientId, 2, false));
        setIGiftId(jceInputStream.read(this.iGiftId, 3, false));
        setICount(jceInputStream.read(this.iCount, 4, false));
        setICost(jceInputStream.read(this.iCost, 5, false));
        setICombo(jceInputStream.read(this.iCombo, 6, false));
        setSComboIndex(jceInputStream.readString(7, false));
        setLTimeStamp(jceInputStream.read(this.lTimeStamp, 8, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 9, false));
        setSSenderNick(jceInputStream.readString(10, false));
        // The single "" to "" entry is there only to tell the reader that the keys and values are
        // strings; its contents are never copied into the record.
        if (cache_mExtraData == null) {
            cache_mExtraData = new HashMap();
            cache_mExtraData.put("", "");
        }
        // Unlike the numeric reads, the map read is given the shared template rather than
        // this.mExtraData, so the value stored comes from the reader and not from the record's
        // previous map.
        setMExtraData((Map) jceInputStream.read(cache_mExtraData, 11, false));
        setSSenderAvatarUrl(jceInputStream.readString(12, false));
        setIIsMysteryMan(jceInputStream.read(this.iIsMysteryMan, 13, false));
    }

    public void setICombo(int iCombo) {
        this.iCombo = iCombo;
    }

    public void setICost(int iCost) {
        this.iCost = iCost;
    }

    public void setICount(int iCount) {
        this.iCount = iCount;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public void setIIsMysteryMan(int iIsMysteryMan) {
        this.iIsMysteryMan = iIsMysteryMan;
    }

    public void setLPid(long lPid) {
        this.lPid = lPid;
    }

    public void setLRecipientId(long lRecipientId) {
        this.lRecipientId = lRecipientId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLSenderId(long lSenderId) {
        this.lSenderId = lSenderId;
    }

    public void setLTimeStamp(long lTimeStamp) {
        this.lTimeStamp = lTimeStamp;
    }

    public void setMExtraData(Map<String, String> mExtraData) {
        this.mExtraData = mExtraData;
    }

    public void setSComboIndex(String sComboIndex) {
        this.sComboIndex = sComboIndex;
    }

    public void setSSenderAvatarUrl(String sSenderAvatarUrl) {
        this.sSenderAvatarUrl = sSenderAvatarUrl;
    }

    public void setSSenderNick(String sSenderNick) {
        this.sSenderNick = sSenderNick;
    }

    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order from 0 to 13, matching the order used by readFrom.
        jceOutputStream.write(this.lSenderId, 0);
        jceOutputStream.write(this.lPid, 1);
        jceOutputStream.write(this.lRecipientId, 2);
        jceOutputStream.write(this.iGiftId, 3);
        jceOutputStream.write(this.iCount, 4);
        jceOutputStream.write(this.iCost, 5);
        jceOutputStream.write(this.iCombo, 6);
        // Null strings and a null map are not written at all, so their tags are absent from the
        // output. Primitive fields are always written.
        if (this.sComboIndex != null) {
            jceOutputStream.write(this.sComboIndex, 7);
        }
        jceOutputStream.write(this.lTimeStamp, 8);
        jceOutputStream.write(this.lRoomId, 9);
        if (this.sSenderNick != null) {
            jceOutputStream.write(this.sSenderNick, 10);
        }
        if (this.mExtraData != null) {
            jceOutputStream.write(this.mExtraData, 11);
        }
        if (this.sSenderAvatarUrl != null) {
            jceOutputStream.write(this.sSenderAvatarUrl, 12);
        }
        jceOutputStream.write(this.iIsMysteryMan, 13);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes into a fresh stream on each call, so the parcel gets a complete, standalone JCE
        // payload.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Assigns all fourteen fields in tag order without checking them. Null strings or a null map
     * are stored as given and are later skipped by writeTo.
     */
    public GiftConsumeRecord(long lSenderId, long lPid, long lRecipientId, int iGiftId, int iCount, int iCost, int iCombo, String sComboIndex, long lTimeStamp, long lRoomId, String sSenderNick, Map<String, String> mExtraData, String sSenderAvatarUrl, int iIsMysteryMan) {
        setLSenderId(lSenderId);
        setLPid(lPid);
        setLRecipientId(lRecipientId);
        setIGiftId(iGiftId);
        setICount(iCount);
        setICost(iCost);
        setICombo(iCombo);
        setSComboIndex(sComboIndex);
        setLTimeStamp(lTimeStamp);
        setLRoomId(lRoomId);
        setSSenderNick(sSenderNick);
        setMExtraData(mExtraData);
        setSSenderAvatarUrl(sSenderAvatarUrl);
        setIIsMysteryMan(iIsMysteryMan);
    }

    public String className() {
        // Returns the struct name without the package prefix that fullClassName adds.
        return "Nimo.GiftConsumeRecord";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel carries only a byte array and holds no file descriptors.
        return 0;
    }

    public String fullClassName() {
        return "com.duowan.Nimo.GiftConsumeRecord";
    }
}
