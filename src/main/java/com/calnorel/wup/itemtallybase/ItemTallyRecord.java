/*
 * Holds one tally entry's counts, timestamps, display strings and two lists of ItemTallyUserInfo
 * entries, and converts it to and from the JCE binary format. writeTo writes each field under a
 * fixed numeric tag from 0 to 17. readFrom reads the same tags back through the setters, so the
 * two methods must keep identical tag numbers. Android parceling uses the same path: writeToParcel
 * stores the encoded bytes as one byte array, and CREATOR decodes them into a newly built default
 * instance. The two static list prototypes are shared by every instance and serve only to guide
 * decoding.
 */
package com.calnorel.wup.itemtallybase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ItemTallyRecord extends JceStruct implements Cloneable, Parcelable {
    /**
     * Prototype list for decoding tag 14. It is built lazily on the first readFrom and shared by
     * all instances. Its single default element tells the JCE reader which element type to create,
     * and it never holds decoded data.
     */
    static ArrayList<ItemTallyUserInfo> cache_vContributerInfo;
    /**
     * Same role as the contributor prototype, used for tag 15.
     */
    static ArrayList<ItemTallyUserInfo> cache_vFollowerInfo;
    /**
     * writeTo, readFrom, equals and hashCode read these public fields directly. The setters below
     * only assign and do no checking.
     */
    public String sTitle = "";

    public int iItemID = 0;

    public int iHide = 0;

    public int iItemCount = 0;
    public int iItemTargetCount = 0;

    public int iMode = 0;

    public int iIsEnd = 0;

    public int iDurationTime = 0;
    public int iGiftId = 0;
    public int iItemInitialCount = 0;

    public long lAddTimestamp = 0;
    public long lFinishTimestamp = 0;

    public String sPromise = "";
    public String sGiftIcon = "";
    public String sGiftName = "";
    /**
     * Both lists start null. writeTo skips a null list instead of writing an empty one, so null
     * and empty encode differently.
     */
    public ArrayList<ItemTallyUserInfo> vContributerInfo = null;
    public ArrayList<ItemTallyUserInfo> vFollowerInfo = null;
    public int iLeftTime = 0;

    /**
     * Passes each field's declared initial value back through its setter, so a new record has
     * zeros, empty strings and null lists. CREATOR relies on this state as the starting point
     * before readFrom runs.
     */
    public ItemTallyRecord() {
        setIItemID(0);
        setIItemCount(iItemCount);
        setIItemTargetCount(iItemTargetCount);
        setSTitle(sTitle);
        setLAddTimestamp(lAddTimestamp);
        setLFinishTimestamp(lFinishTimestamp);
        setIMode(iMode);
        setIHide(iHide);
        setIIsEnd(iIsEnd);
        setSPromise(sPromise);
        setIItemInitialCount(iItemInitialCount);
        setIDurationTime(iDurationTime);
        setIGiftId(iGiftId);
        setSGiftIcon(sGiftIcon);
        setVContributerInfo(vContributerInfo);
        setVFollowerInfo(vFollowerInfo);
        setSGiftName(sGiftName);
        setILeftTime(iLeftTime);
    }

    /**
     * Assigns all 18 fields through their setters. The strings and lists are stored by reference,
     * not copied.
     */
    public ItemTallyRecord(int iItemID, int iItemCount, int iItemTargetCount, String sTitle, long lAddTimestamp, long lFinishTimestamp, int iMode, int iHide, int iIsEnd, String sPromise, int iItemInitialCount, int iDurationTime, int iGiftId, String sGiftIcon, ArrayList<ItemTallyUserInfo> vContributerInfo, ArrayList<ItemTallyUserInfo> vFollowerInfo, String sGiftName, int iLeftTime) {
        setIItemID(iItemID);
        setIItemCount(iItemCount);
        setIItemTargetCount(iItemTargetCount);
        setSTitle(sTitle);
        setLAddTimestamp(lAddTimestamp);
        setLFinishTimestamp(lFinishTimestamp);
        setIMode(iMode);
        setIHide(iHide);
        setIIsEnd(iIsEnd);
        setSPromise(sPromise);
        setIItemInitialCount(iItemInitialCount);
        setIDurationTime(iDurationTime);
        setIGiftId(iGiftId);
        setSGiftIcon(sGiftIcon);
        setVContributerInfo(vContributerInfo);
        setVFollowerInfo(vFollowerInfo);
        setSGiftName(sGiftName);
        setILeftTime(iLeftTime);
    }

    /**
     * Makes a shallow copy through Object.clone, so the copy and the original share the same list
     * objects and a change made to a list through one shows in the other. Returns null if the
     * superclass refuses to clone.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Name this struct reports to the JCE layer. fullClassName below returns the Java class path
     * instead.
     */
    public String className() {
        return "Nimo.ItemTallyRecord";
    }

    public String fullClassName() {
        return "com.calnorel.wup.itemtallybase.ItemTallyRecord";
    }

    /**
     * These tag numbers are the wire contract and must match readFrom and any peer that decodes
     * this struct. Primitive fields are always written. Each String and list is written only when
     * non-null, so tags 3, 9, 13, 14, 15 and 16 may be absent from the output.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iItemID, 0);
        jceOutputStream.write(this.iItemCount, 1);
        jceOutputStream.write(this.iItemTargetCount, 2);
        if (this.sTitle != null) {
            jceOutputStream.write(this.sTitle, 3);
        }
        jceOutputStream.write(this.lAddTimestamp, 4);
        jceOutputStream.write(this.lFinishTimestamp, 5);
        jceOutputStream.write(this.iMode, 6);
        jceOutputStream.write(this.iHide, 7);
        jceOutputStream.write(this.iIsEnd, 8);
        if (this.sPromise != null) {
            jceOutputStream.write(this.sPromise, 9);
        }
        jceOutputStream.write(this.iItemInitialCount, 10);
        jceOutputStream.write(this.iDurationTime, 11);
        jceOutputStream.write(this.iGiftId, 12);
        if (this.sGiftIcon != null) {
            jceOutputStream.write(this.sGiftIcon, 13);
        }
        if (this.vContributerInfo != null) {
            jceOutputStream.write(this.vContributerInfo, 14);
        }
        if (this.vFollowerInfo != null) {
            jceOutputStream.write(this.vFollowerInfo, 15);
        }
        if (this.sGiftName != null) {
            jceOutputStream.write(this.sGiftName, 16);
        }
        jceOutputStream.write(this.iLeftTime, 17);
    }

    /**
     * Appends every field with its name to sb, in tag order. level sets the nesting depth passed
     * to JceDisplayer.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iItemID, "iItemID");
        jceDisplayer.display(this.iItemCount, "iItemCount");
        jceDisplayer.display(this.iItemTargetCount, "iItemTargetCount");
        jceDisplayer.display(this.sTitle, "sTitle");
        jceDisplayer.display(this.lAddTimestamp, "lAddTimestamp");
        jceDisplayer.display(this.lFinishTimestamp, "lFinishTimestamp");
        jceDisplayer.display(this.iMode, "iMode");
        jceDisplayer.display(this.iHide, "iHide");
        jceDisplayer.display(this.iIsEnd, "iIsEnd");
        jceDisplayer.display(this.sPromise, "sPromise");
        jceDisplayer.display(this.iItemInitialCount, "iItemInitialCount");
        jceDisplayer.display(this.iDurationTime, "iDurationTime");
        jceDisplayer.display(this.iGiftId, "iGiftId");
        jceDisplayer.display(this.sGiftIcon, "sGiftIcon");
        jceDisplayer.display(this.vContributerInfo, "vContributerInfo");
        jceDisplayer.display(this.vFollowerInfo, "vFollowerInfo");
        jceDisplayer.display(this.sGiftName, "sGiftName");
        jceDisplayer.display(this.iLeftTime, "iLeftTime");
    }

    /**
     * The exact-class check means an instance of a subclass never equals a plain ItemTallyRecord.
     * All 18 fields are compared through JceUtil.equals, and the first mismatch returns false.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ItemTallyRecord tallyRecord = (ItemTallyRecord) o;
        if (!JceUtil.equals(this.iItemID, tallyRecord.iItemID) || !JceUtil.equals(this.iItemCount, tallyRecord.iItemCount) || !JceUtil.equals(this.iItemTargetCount, tallyRecord.iItemTargetCount) || !JceUtil.equals(this.sTitle, tallyRecord.sTitle) || !JceUtil.equals(this.lAddTimestamp, tallyRecord.lAddTimestamp) || !JceUtil.equals(this.lFinishTimestamp, tallyRecord.lFinishTimestamp) || !JceUtil.equals(this.iMode, tallyRecord.iMode) || !JceUtil.equals(this.iHide, tallyRecord.iHide) || !JceUtil.equals(this.iIsEnd, tallyRecord.iIsEnd) || !JceUtil.equals(this.sPromise, tallyRecord.sPromise) || !JceUtil.equals(this.iItemInitialCount, tallyRecord.iItemInitialCount) || !JceUtil.equals(this.iDurationTime, tallyRecord.iDurationTime) || !JceUtil.equals(this.iGiftId, tallyRecord.iGiftId) || !JceUtil.equals(this.sGiftIcon, tallyRecord.sGiftIcon) || !JceUtil.equals(this.vContributerInfo, tallyRecord.vContributerInfo) || !JceUtil.equals(this.vFollowerInfo, tallyRecord.vFollowerInfo) || !JceUtil.equals(this.sGiftName, tallyRecord.sGiftName) || !JceUtil.equals(this.iLeftTime, tallyRecord.iLeftTime)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the hashes of the same 18 fields that equals compares, so equal records get equal
     * hashes. Arrays.hashCode starts from 1 and folds each value as h = 31 * h + value. For
     * example, two hashes 5 and 7 give (31 * 1 + 5) * 31 + 7 = 1123.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iItemID), JceUtil.hashCode(this.iItemCount), JceUtil.hashCode(this.iItemTargetCount), JceUtil.hashCode(this.sTitle), JceUtil.hashCode(this.lAddTimestamp), JceUtil.hashCode(this.lFinishTimestamp), JceUtil.hashCode(this.iMode), JceUtil.hashCode(this.iHide), JceUtil.hashCode(this.iIsEnd), JceUtil.hashCode(this.sPromise), JceUtil.hashCode(this.iItemInitialCount), JceUtil.hashCode(this.iDurationTime), JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.sGiftIcon), JceUtil.hashCode(this.vContributerInfo), JceUtil.hashCode(this.vFollowerInfo), JceUtil.hashCode(this.sGiftName), JceUtil.hashCode(this.iLeftTime)});
    }

    /**
     * Reads every tag as optional, so a stream that lacks a tag does not fail. Numeric reads pass
     * the current field value as the fallback, which keeps that value when the tag is absent.
     * String reads pass no fallback.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setIItemID(jceInputStream.read(this.iItemID, 0, false));
        setIItemCount(jceInputStream.read(this.iItemCount, 1, false));
        setIItemTargetCount(jceInputStream.read(this.iItemTargetCount, 2, false));
        setSTitle(jceInputStream.readString(3, false));
        setLAddTimestamp(jceInputStream.read(this.lAddTimestamp, 4, false));
        setLFinishTimestamp(jceInputStream.read(this.lFinishTimestamp, 5, false));
        setIMode(jceInputStream.read(this.iMode, 6, false));
        setIHide(jceInputStream.read(this.iHide, 7, false));
        setIIsEnd(jceInputStream.read(this.iIsEnd, 8, false));
        setSPromise(jceInputStream.readString(9, false));
        setIItemInitialCount(jceInputStream.read(this.iItemInitialCount, 10, false));
        setIDurationTime(jceInputStream.read(this.iDurationTime, 11, false));
        setIGiftId(jceInputStream.read(this.iGiftId, 12, false));
        setSGiftIcon(jceInputStream.readString(13, false));
        // The prototype is built once with one default element, so the reader knows to decode
        // ItemTallyUserInfo entries. Later calls reuse it.
        if (cache_vContributerInfo == null) {
            cache_vContributerInfo = new ArrayList<>();
            cache_vContributerInfo.add(new ItemTallyUserInfo());
        }
        // The raw cast is needed because read returns an untyped result.
        setVContributerInfo((ArrayList) jceInputStream.read(cache_vContributerInfo, 14, false));
        if (cache_vFollowerInfo == null) {
            cache_vFollowerInfo = new ArrayList<>();
            cache_vFollowerInfo.add(new ItemTallyUserInfo());
        }
        setVFollowerInfo((ArrayList) jceInputStream.read(cache_vFollowerInfo, 15, false));
        setSGiftName(jceInputStream.readString(16, false));
        setILeftTime(jceInputStream.read(this.iLeftTime, 17, false));
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole record with writeTo and stores the bytes as a single byte array. flags is
     * not used.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        parcel.writeByteArray(jos.toByteArray());
    }

    /**
     * Rebuilds a record by wrapping the parcel's byte array in a JCE stream and running readFrom
     * on a default instance. This reverses writeToParcel.
     */
    public static final Parcelable.Creator<ItemTallyRecord> CREATOR = new Parcelable.Creator<ItemTallyRecord>() {

        @Override // android.os.Parcelable.Creator
        public ItemTallyRecord createFromParcel(Parcel p) {
            byte[] vb = p.createByteArray();
            JceInputStream jis = new JceInputStream();
            jis.warp(vb);
            ItemTallyRecord data = new ItemTallyRecord();
            data.readFrom(jis);
            return data;
        }

        @Override // android.os.Parcelable.Creator
        public ItemTallyRecord[] newArray(int p) {
            return new ItemTallyRecord[p];
        }
    };

    /**
     * The setters and getters below only assign or return their field. Both constructors and
     * readFrom go through the setters, so any logic added to a setter also runs during decoding.
     */
    public void setIItemID(int iItemID) {
        this.iItemID = iItemID;
    }

    public int getIItemID() {
        return this.iItemID;
    }

    public void setIItemCount(int iItemCount) {
        this.iItemCount = iItemCount;
    }

    public int getIItemCount() {
        return this.iItemCount;
    }

    public void setIItemTargetCount(int iItemTargetCount) {
        this.iItemTargetCount = iItemTargetCount;
    }

    public int getIItemTargetCount() {
        return this.iItemTargetCount;
    }

    public void setSTitle(String sTitle) {
        this.sTitle = sTitle;
    }

    public String getSTitle() {
        return this.sTitle;
    }

    public void setLAddTimestamp(long lAddTimestamp) {
        this.lAddTimestamp = lAddTimestamp;
    }

    public long getLAddTimestamp() {
        return this.lAddTimestamp;
    }

    public void setLFinishTimestamp(long lFinishTimestamp) {
        this.lFinishTimestamp = lFinishTimestamp;
    }

    public long getLFinishTimestamp() {
        return this.lFinishTimestamp;
    }

    public void setIMode(int iMode) {
        this.iMode = iMode;
    }

    public int getIMode() {
        return this.iMode;
    }

    public void setIHide(int iHide) {
        this.iHide = iHide;
    }

    public int getIHide() {
        return this.iHide;
    }

    public void setIIsEnd(int iIsEnd) {
        this.iIsEnd = iIsEnd;
    }

    public int getIIsEnd() {
        return this.iIsEnd;
    }

    public void setSPromise(String sPromise) {
        this.sPromise = sPromise;
    }

    public String getSPromise() {
        return this.sPromise;
    }

    public void setIItemInitialCount(int iItemInitialCount) {
        this.iItemInitialCount = iItemInitialCount;
    }

    public int getIItemInitialCount() {
        return this.iItemInitialCount;
    }

    public void setIDurationTime(int iDurationTime) {
        this.iDurationTime = iDurationTime;
    }

    public int getIDurationTime() {
        return this.iDurationTime;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public void setSGiftIcon(String sGiftIcon) {
        this.sGiftIcon = sGiftIcon;
    }

    public String getSGiftIcon() {
        return this.sGiftIcon;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear in this record and in
     * whatever writeTo encodes.
     */
    public void setVContributerInfo(ArrayList<ItemTallyUserInfo> vContributerInfo) {
        this.vContributerInfo = vContributerInfo;
    }

    public ArrayList<ItemTallyUserInfo> getVContributerInfo() {
        return this.vContributerInfo;
    }

    public void setVFollowerInfo(ArrayList<ItemTallyUserInfo> vFollowerInfo) {
        this.vFollowerInfo = vFollowerInfo;
    }

    public ArrayList<ItemTallyUserInfo> getVFollowerInfo() {
        return this.vFollowerInfo;
    }

    public void setSGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    public String getSGiftName() {
        return this.sGiftName;
    }

    public void setILeftTime(int iLeftTime) {
        this.iLeftTime = iLeftTime;
    }

    public int getILeftTime() {
        return this.iLeftTime;
    }
}
