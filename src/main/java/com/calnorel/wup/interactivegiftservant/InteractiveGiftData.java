/*
 * Holds one record of twenty fields and converts it to and from the JCE tagged binary format:
 * writeTo emits each field under a fixed numeric tag, and readFrom reads the same tags back
 * through the setters. Android Parcel transport reuses that format rather than writing fields one
 * by one. writeToParcel stores the whole JCE encoding as a single byte array, and CREATOR unwraps
 * it and calls readFrom on a fresh instance. The only shared state is the static cache_tAwardInfo
 * list, which readFrom creates once and then reuses for every later read as the sample for
 * decoding the award list.
 */
package com.calnorel.wup.interactivegiftservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class InteractiveGiftData extends JceStruct implements Cloneable, Parcelable {
    public long lSeqId;
    public long lAnchorUid;
    public long lRoomId;
    public long lSenderUid;
    public String sNickName;
    public String sAvatarUrl;
    public int iGiftId;
    public long lCreateTime;
    public int iActiveId;
    public String sActiveIcon;
    public int iStatus;
    public long lSeqTime;
    public long lActiveStartTime;
    public long lLotteryEndTime;
    public long lActiveEndTime;
    public int iWinNum;
    public int iActiveNum;
    public int iAwardTotalNum;
    public String sGiftName;
    /**
     * Award entries, carried under tag 20. The list starts as null, and while it stays null
     * writeTo leaves tag 20 out of the output entirely.
     */
    public ArrayList<IGAwardInfo> tAwardInfo;
    /**
     * Static sample list shared by all instances. It is created lazily on the first readFrom and
     * holds one default IGAwardInfo, so the stream reader has an element to decode tag 20 entries
     * against. It is never used as real data.
     */
    static ArrayList<IGAwardInfo> cache_tAwardInfo;
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. It reads back the single byte
     * array and wraps it in a JceInputStream, then lets readFrom fill a default-constructed
     * object. Any tag missing from the bytes is left to readFrom's optional reads, so the Parcel
     * layout must stay exactly one byte array.
     */
    public static final Creator<InteractiveGiftData> CREATOR = new Creator<InteractiveGiftData>() {
        public InteractiveGiftData[] newArray(int size) {
            return new InteractiveGiftData[size];
        }

        public InteractiveGiftData createFromParcel(Parcel parcel) {
            byte[] byteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            InteractiveGiftData interactiveGiftData = new InteractiveGiftData();
            interactiveGiftData.readFrom(jceInputStream);
            return interactiveGiftData;
        }
    };

    /**
     * Default state: numbers are 0, strings are the empty string rather than null, and the award
     * list is null. The later setter calls store the same values again and change nothing. Because
     * the strings are non-null, a fresh object still writes tags 4, 5, 9 and 19, while tag 20 is
     * skipped.
     */
    public InteractiveGiftData() {
        this.lSeqId = 0;
        this.lAnchorUid = 0;
        this.lRoomId = 0;
        this.lSenderUid = 0;
        this.sNickName = "";
        this.sAvatarUrl = "";
        this.iGiftId = 0;
        this.lCreateTime = 0;
        this.iActiveId = 0;
        this.sActiveIcon = "";
        this.iStatus = 0;
        this.lSeqTime = 0;
        this.lActiveStartTime = 0;
        this.lLotteryEndTime = 0;
        this.lActiveEndTime = 0;
        this.iWinNum = 0;
        this.iActiveNum = 0;
        this.iAwardTotalNum = 0;
        this.sGiftName = "";
        this.tAwardInfo = null;
        setLSeqId(this.lSeqId);
        setLAnchorUid(this.lAnchorUid);
        setLRoomId(this.lRoomId);
        setLSenderUid(this.lSenderUid);
        setSNickName(this.sNickName);
        setSAvatarUrl(this.sAvatarUrl);
        setIGiftId(this.iGiftId);
        setLCreateTime(this.lCreateTime);
        setIActiveId(this.iActiveId);
        setSActiveIcon(this.sActiveIcon);
        setIStatus(this.iStatus);
        setLSeqTime(this.lSeqTime);
        setLActiveStartTime(this.lActiveStartTime);
        setLLotteryEndTime(this.lLotteryEndTime);
        setLActiveEndTime(this.lActiveEndTime);
        setIWinNum(this.iWinNum);
        setIActiveNum(this.iActiveNum);
        setIAwardTotalNum(this.iAwardTotalNum);
        setSGiftName(this.sGiftName);
        setTAwardInfo(this.tAwardInfo);
    }

    public void setTAwardInfo(ArrayList<IGAwardInfo> tAwardInfo) {
        this.tAwardInfo = tAwardInfo;
    }

    public void setSGiftName(String sGiftName) {
        this.sGiftName = sGiftName;
    }

    public void setIAwardTotalNum(int iAwardTotalNum) {
        this.iAwardTotalNum = iAwardTotalNum;
    }

    public void setIActiveNum(int iActiveNum) {
        this.iActiveNum = iActiveNum;
    }

    public void setIWinNum(int iWinNum) {
        this.iWinNum = iWinNum;
    }

    public void setLActiveEndTime(long lActiveEndTime) {
        this.lActiveEndTime = lActiveEndTime;
    }

    public void setLLotteryEndTime(long lLotteryEndTime) {
        this.lLotteryEndTime = lLotteryEndTime;
    }

    public void setLActiveStartTime(long lActiveStartTime) {
        this.lActiveStartTime = lActiveStartTime;
    }

    public void setLSeqTime(long lSeqTime) {
        this.lSeqTime = lSeqTime;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setSActiveIcon(String sActiveIcon) {
        this.sActiveIcon = sActiveIcon;
    }

    public void setIActiveId(int iActiveId) {
        this.iActiveId = iActiveId;
    }

    public void setLCreateTime(long lCreateTime) {
        this.lCreateTime = lCreateTime;
    }

    public void setIGiftId(int iGiftId) {
        this.iGiftId = iGiftId;
    }

    public void setSAvatarUrl(String sAvatarUrl) {
        this.sAvatarUrl = sAvatarUrl;
    }

    public void setSNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public void setLSenderUid(long lSenderUid) {
        this.lSenderUid = lSenderUid;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public void setLSeqId(long lSeqId) {
        this.lSeqId = lSeqId;
    }

    /**
     * Returns 0, the Parcelable value meaning the flattened form contains no special objects such
     * as file descriptors. The parcel only ever holds a byte array.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Serializes the whole struct with writeTo and writes the result as one byte array; the flags
     * argument is not consulted. createFromParcel depends on this exact shape, so both sides must
     * be changed together.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * First resets every field to the same defaults as the no-argument constructor, then assigns
     * each parameter through its setter. Null strings or a null list passed in are stored as null,
     * and writeTo then omits their tags instead of writing empty values.
     */
    public InteractiveGiftData(long lSeqId, long lAnchorUid, long lRoomId, long lSenderUid, String sNickName, String sAvatarUrl, int iGiftId, long lCreateTime, int iActiveId, String sActiveIcon, int iStatus, long lSeqTime, long lActiveStartTime, long lLotteryEndTime, long lActiveEndTime, int iWinNum, int iActiveNum, int iAwardTotalNum, String sGiftName, ArrayList<IGAwardInfo> tAwardInfo) {
        this.lSeqId = 0;
        this.lAnchorUid = 0;
        this.lRoomId = 0;
        this.lSenderUid = 0;
        this.sNickName = "";
        this.sAvatarUrl = "";
        this.iGiftId = 0;
        this.lCreateTime = 0;
        this.iActiveId = 0;
        this.sActiveIcon = "";
        this.iStatus = 0;
        this.lSeqTime = 0;
        this.lActiveStartTime = 0;
        this.lLotteryEndTime = 0;
        this.lActiveEndTime = 0;
        this.iWinNum = 0;
        this.iActiveNum = 0;
        this.iAwardTotalNum = 0;
        this.sGiftName = "";
        this.tAwardInfo = null;
        setLSeqId(lSeqId);
        setLAnchorUid(lAnchorUid);
        setLRoomId(lRoomId);
        setLSenderUid(lSenderUid);
        setSNickName(sNickName);
        setSAvatarUrl(sAvatarUrl);
        setIGiftId(iGiftId);
        setLCreateTime(lCreateTime);
        setIActiveId(iActiveId);
        setSActiveIcon(sActiveIcon);
        setIStatus(iStatus);
        setLSeqTime(lSeqTime);
        setLActiveStartTime(lActiveStartTime);
        setLLotteryEndTime(lLotteryEndTime);
        setLActiveEndTime(lActiveEndTime);
        setIWinNum(iWinNum);
        setIActiveNum(iActiveNum);
        setIAwardTotalNum(iAwardTotalNum);
        setSGiftName(sGiftName);
        setTAwardInfo(tAwardInfo);
    }

    /**
     * Delegates to super.clone(). If CloneNotSupportedException is thrown, it is swallowed and
     * null is returned, so callers cast the result and must allow for null.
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
     * Writes the fields in ascending tag order. The eight long and eight int fields are always
     * written, even when they are 0. The four strings and the list are written only when non-null,
     * so a null leaves no tag at all. readFrom uses the same tag numbers, and a tag changed here
     * must change there too.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lSeqId, 0);
        jceOutputStream.write(this.lAnchorUid, 1);
        jceOutputStream.write(this.lRoomId, 2);
        jceOutputStream.write(this.lSenderUid, 3);
        if (this.sNickName != null) {
            jceOutputStream.write(this.sNickName, 4);
        }
        if (this.sAvatarUrl != null) {
            jceOutputStream.write(this.sAvatarUrl, 5);
        }
        jceOutputStream.write(this.iGiftId, 6);
        jceOutputStream.write(this.lCreateTime, 7);
        jceOutputStream.write(this.iActiveId, 8);
        if (this.sActiveIcon != null) {
            jceOutputStream.write(this.sActiveIcon, 9);
        }
        jceOutputStream.write(this.iStatus, 10);
        // The numbering jumps from 10 to 12 here; tag 11 is neither written nor read by this
        // class.
        jceOutputStream.write(this.lSeqTime, 12);
        jceOutputStream.write(this.lActiveStartTime, 13);
        jceOutputStream.write(this.lLotteryEndTime, 14);
        jceOutputStream.write(this.lActiveEndTime, 15);
        jceOutputStream.write(this.iWinNum, 16);
        jceOutputStream.write(this.iActiveNum, 17);
        jceOutputStream.write(this.iAwardTotalNum, 18);
        if (this.sGiftName != null) {
            jceOutputStream.write(this.sGiftName, 19);
        }
        if (this.tAwardInfo != null) {
            // Writes the whole list under one tag. On the read side, cache_tAwardInfo supplies the
            // element sample needed to decode it.
            jceOutputStream.write(this.tAwardInfo, 20);
        }
    }

    /**
     * Returns a dotted name distinct from the Java name returned by fullClassName, so the two must
     * not be used interchangeably.
     */
    public String className() {
        return "Nimo.InteractiveGiftData";
    }

    public String fullClassName() {
        return "com.calnorel.wup.interactivegiftservant.InteractiveGiftData";
    }

    /**
     * Appends every field with its label to the builder at the given nesting level, in declaration
     * order. Null strings and the null list are handed to JceDisplayer as they are, with no check
     * here.
     */
    public void display(StringBuilder stringBuilder, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(stringBuilder, level);
        jceDisplayer.display(this.lSeqId, "lSeqId");
        jceDisplayer.display(this.lAnchorUid, "lAnchorUid");
        jceDisplayer.display(this.lRoomId, "lRoomId");
        jceDisplayer.display(this.lSenderUid, "lSenderUid");
        jceDisplayer.display(this.sNickName, "sNickName");
        jceDisplayer.display(this.sAvatarUrl, "sAvatarUrl");
        jceDisplayer.display(this.iGiftId, "iGiftId");
        jceDisplayer.display(this.lCreateTime, "lCreateTime");
        jceDisplayer.display(this.iActiveId, "iActiveId");
        jceDisplayer.display(this.sActiveIcon, "sActiveIcon");
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.lSeqTime, "lSeqTime");
        jceDisplayer.display(this.lActiveStartTime, "lActiveStartTime");
        jceDisplayer.display(this.lLotteryEndTime, "lLotteryEndTime");
        jceDisplayer.display(this.lActiveEndTime, "lActiveEndTime");
        jceDisplayer.display(this.iWinNum, "iWinNum");
        jceDisplayer.display(this.iActiveNum, "iActiveNum");
        jceDisplayer.display(this.iAwardTotalNum, "iAwardTotalNum");
        jceDisplayer.display(this.sGiftName, "sGiftName");
        jceDisplayer.display(this.tAwardInfo, "tAwardInfo");
    }

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a base instance.
     * It then compares all twenty fields with JceUtil.equals, stopping at the first mismatch.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        InteractiveGiftData interactiveGiftData = (InteractiveGiftData) obj;
        if (JceUtil.equals(this.lSeqId, interactiveGiftData.lSeqId) && JceUtil.equals(this.lAnchorUid, interactiveGiftData.lAnchorUid) && JceUtil.equals(this.lRoomId, interactiveGiftData.lRoomId) && JceUtil.equals(this.lSenderUid, interactiveGiftData.lSenderUid) && JceUtil.equals(this.sNickName, interactiveGiftData.sNickName) && JceUtil.equals(this.sAvatarUrl, interactiveGiftData.sAvatarUrl) && JceUtil.equals(this.iGiftId, interactiveGiftData.iGiftId) && JceUtil.equals(this.lCreateTime, interactiveGiftData.lCreateTime) && JceUtil.equals(this.iActiveId, interactiveGiftData.iActiveId) && JceUtil.equals(this.sActiveIcon, interactiveGiftData.sActiveIcon) && JceUtil.equals(this.iStatus, interactiveGiftData.iStatus) && JceUtil.equals(this.lSeqTime, interactiveGiftData.lSeqTime) && JceUtil.equals(this.lActiveStartTime, interactiveGiftData.lActiveStartTime) && JceUtil.equals(this.lLotteryEndTime, interactiveGiftData.lLotteryEndTime) && JceUtil.equals(this.lActiveEndTime, interactiveGiftData.lActiveEndTime) && JceUtil.equals(this.iWinNum, interactiveGiftData.iWinNum) && JceUtil.equals(this.iActiveNum, interactiveGiftData.iActiveNum) && JceUtil.equals(this.iAwardTotalNum, interactiveGiftData.iAwardTotalNum) && JceUtil.equals(this.sGiftName, interactiveGiftData.sGiftName) && JceUtil.equals(this.tAwardInfo, interactiveGiftData.tAwardInfo)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes the same twenty fields in the same order that equals compares them, so two equal
        // objects get the same hash. Adding a field to one method without the other breaks
        // hash-based collections.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lSeqId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lSenderUid), JceUtil.hashCode(this.sNickName), JceUtil.hashCode(this.sAvatarUrl), JceUtil.hashCode(this.iGiftId), JceUtil.hashCode(this.lCreateTime), JceUtil.hashCode(this.iActiveId), JceUtil.hashCode(this.sActiveIcon), JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.lSeqTime), JceUtil.hashCode(this.lActiveStartTime), JceUtil.hashCode(this.lLotteryEndTime), JceUtil.hashCode(this.lActiveEndTime), JceUtil.hashCode(this.iWinNum), JceUtil.hashCode(this.iActiveNum), JceUtil.hashCode(this.iAwardTotalNum), JceUtil.hashCode(this.sGiftName), JceUtil.hashCode(this.tAwardInfo)});
    }

    public long getLSeqId() {
        return this.lSeqId;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public long getLSenderUid() {
        return this.lSenderUid;
    }

    public String getSNickName() {
        return this.sNickName;
    }

    public String getSAvatarUrl() {
        return this.sAvatarUrl;
    }

    public int getIGiftId() {
        return this.iGiftId;
    }

    public long getLCreateTime() {
        return this.lCreateTime;
    }

    public int getIActiveId() {
        return this.iActiveId;
    }

    public String getSActiveIcon() {
        return this.sActiveIcon;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public long getLSeqTime() {
        return this.lSeqTime;
    }

    public long getLActiveStartTime() {
        return this.lActiveStartTime;
    }

    public long getLLotteryEndTime() {
        return this.lLotteryEndTime;
    }

    public long getLActiveEndTime() {
        return this.lActiveEndTime;
    }

    public int getIWinNum() {
        return this.iWinNum;
    }

    public int getIActiveNum() {
        return this.iActiveNum;
    }

    public int getIAwardTotalNum() {
        return this.iAwardTotalNum;
    }

    public String getSGiftName() {
        return this.sGiftName;
    }

    public ArrayList<IGAwardInfo> getTAwardInfo() {
        return this.tAwardInfo;
    }

    /**
     * Reads the tags in the order writeTo emits them and stores each value through its setter.
     * Every read passes false, marking the tag as optional. Numeric reads also pass the field's
     * current value as their first argument, which for a default-constructed object is 0.
     */
    public void readFrom(JceInputStream jceInputStream) {
        setLSeqId(jceInputStream.read(this.lSeqId, 0, false));
        setLAnchorUid(jceInputStream.read(this.lAnchorUid, 1, false));
        setLRoomId(jceInputStream.read(this.lRoomId, 2, false));
        setLSenderUid(jceInputStream.read(this.lSenderUid, 3, false));
        setSNickName(jceInputStream.readString(4, false));
        setSAvatarUrl(jceInputStream.readString(5, false));
        setIGiftId(jceInputStream.read(this.iGiftId, 6, false));
        setLCreateTime(jceInputStream.read(this.lCreateTime, 7, false));
        setIActiveId(jceInputStream.read(this.iActiveId, 8, false));
        setSActiveIcon(jceInputStream.readString(9, false));
        setIStatus(jceInputStream.read(this.iStatus, 10, false));
        // Reads tag 12 straight after tag 10, mirroring writeTo's gap at 11.
        setLSeqTime(jceInputStream.read(this.lSeqTime, 12, false));
        setLActiveStartTime(jceInputStream.read(this.lActiveStartTime, 13, false));
        setLLotteryEndTime(jceInputStream.read(this.lLotteryEndTime, 14, false));
        setLActiveEndTime(jceInputStream.read(this.lActiveEndTime, 15, false));
        setIWinNum(jceInputStream.read(this.iWinNum, 16, false));
        setIActiveNum(jceInputStream.read(this.iActiveNum, 17, false));
        setIAwardTotalNum(jceInputStream.read(this.iAwardTotalNum, 18, false));
        setSGiftName(jceInputStream.readString(19, false));
        // The sample list is built only on the first call; every later read, on any instance,
        // reuses the same list with its single default element.
        if (cache_tAwardInfo == null) {
            cache_tAwardInfo = new ArrayList();
            cache_tAwardInfo.add(new IGAwardInfo());
        }
        // The reader returns a raw type, so it is cast back to ArrayList before being stored in
        // tAwardInfo.
        setTAwardInfo((ArrayList) jceInputStream.read(cache_tAwardInfo, 20, false));
    }
}
