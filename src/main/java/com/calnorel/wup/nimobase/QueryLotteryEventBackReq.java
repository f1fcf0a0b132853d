/*
 * Holds a query request of sixteen public fields and encodes and decodes it in the JCE tagged
 * binary format, each field under a fixed tag from 0 to 15. writeTo and readFrom walk the tags in
 * the same ascending order, so any change to a tag number or type must be made in both. The fields
 * are an event id, room and anchor ids, a language id, award type, event status, event type, an
 * operator string, Min and Max pairs for start time, end time and duration, and a page size and
 * current page. equals, hashCode and display cover all sixteen fields in tag order.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Declares no Parcelable support, so unlike QueryEventResultRsp it has no parcel creator; its
 * serialized form here is only the JCE encoding from writeTo.
 */
public class QueryLotteryEventBackReq extends JceStruct implements Cloneable {
    /**
     * Fields are declared in alphabetical order; their wire tags are set in writeTo and readFrom,
     * not by this order.
     */
    public int iAwardType;
    public int iCurrentPage;
    public int iEventStatus;
    public int iEventType;
    public int iLanguageId;
    /**
     * iPageSize and iCurrentPage take tags 14 and 15, the last two tags in the encoding.
     */
    public int iPageSize;
    public long lAnchorUid;
    public long lDurationMax;
    public long lDurationMin;
    public long lEndTimeMax;
    public long lEndTimeMin;
    public long lRoomId;
    public long lStartTimeMax;
    public long lStartTimeMin;
    /**
     * sEventId and sOperator are the only fields that can be null. When either one is null,
     * writeTo leaves out its tag (0 or 7 respectively).
     */
    public String sEventId;
    public String sOperator;

    /**
     * Sets every number to zero and both strings to empty, then reassigns the same values through
     * the setters. This leaves the state unchanged as long as the setters only store the value.
     */
    public QueryLotteryEventBackReq() {
        this.sEventId = "";
        this.lRoomId = 0;
        this.lAnchorUid = 0;
        this.iLanguageId = 0;
        this.iAwardType = 0;
        this.iEventStatus = 0;
        this.iEventType = 0;
        this.sOperator = "";
        this.lStartTimeMin = 0;
        this.lStartTimeMax = 0;
        this.lEndTimeMin = 0;
        this.lEndTimeMax = 0;
        this.lDurationMin = 0;
        this.lDurationMax = 0;
        this.iPageSize = 0;
        this.iCurrentPage = 0;
        setSEventId(this.sEventId);
        setLRoomId(this.lRoomId);
        setLAnchorUid(this.lAnchorUid);
        setILanguageId(this.iLanguageId);
        setIAwardType(this.iAwardType);
        setIEventStatus(this.iEventStatus);
        setIEventType(this.iEventType);
        setSOperator(this.sOperator);
        setLStartTimeMin(this.lStartTimeMin);
        setLStartTimeMax(this.lStartTimeMax);
        setLEndTimeMin(this.lEndTimeMin);
        setLEndTimeMax(this.lEndTimeMax);
        setLDurationMin(this.lDurationMin);
        setLDurationMax(this.lDurationMax);
        setIPageSize(this.iPageSize);
        setICurrentPage(this.iCurrentPage);
    }

    /**
     * Starts from the same defaults, then stores each argument through its setter. A null string
     * argument is therefore kept as null, and writeTo later omits its tag.
     */
    public QueryLotteryEventBackReq(String sEventId, long lRoomId, long lAnchorUid, int iLanguageId, int iAwardType, int iEventStatus, int iEventType, String sOperator, long lStartTimeMin, long lStartTimeMax, long lEndTimeMin, long lEndTimeMax, long lDurationMin, long lDurationMax, int iPageSize, int iCurrentPage) {
        this.sEventId = "";
        this.lRoomId = 0;
        this.lAnchorUid = 0;
        this.iLanguageId = 0;
        this.iAwardType = 0;
        this.iEventStatus = 0;
        this.iEventType = 0;
        this.sOperator = "";
        this.lStartTimeMin = 0;
        this.lStartTimeMax = 0;
        this.lEndTimeMin = 0;
        this.lEndTimeMax = 0;
        this.lDurationMin = 0;
        this.lDurationMax = 0;
        this.iPageSize = 0;
        this.iCurrentPage = 0;
        setSEventId(sEventId);
        setLRoomId(lRoomId);
        setLAnchorUid(lAnchorUid);
        setILanguageId(iLanguageId);
        setIAwardType(iAwardType);
        setIEventStatus(iEventStatus);
        setIEventType(iEventType);
        setSOperator(sOperator);
        setLStartTimeMin(lStartTimeMin);
        setLStartTimeMax(lStartTimeMax);
        setLEndTimeMin(lEndTimeMin);
        setLEndTimeMax(lEndTimeMax);
        setLDurationMin(lDurationMin);
        setLDurationMax(lDurationMax);
        setIPageSize(iPageSize);
        setICurrentPage(iCurrentPage);
    }

    /**
     * Struct name reported to the JCE layer.
     */
    public String className() {
        return "Nimo.QueryLotteryEventBackReq";
    }

    public String fullClassName() {
        return "com.duowan.Nimo.QueryLotteryEventBackReq";
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setILanguageId(int iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    public int getILanguageId() {
        return this.iLanguageId;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setSOperator(String sOperator) {
        this.sOperator = sOperator;
    }

    public String getSOperator() {
        return this.sOperator;
    }

    public void setLStartTimeMin(long lStartTimeMin) {
        this.lStartTimeMin = lStartTimeMin;
    }

    public long getLStartTimeMin() {
        return this.lStartTimeMin;
    }

    public void setLStartTimeMax(long lStartTimeMax) {
        this.lStartTimeMax = lStartTimeMax;
    }

    public long getLStartTimeMax() {
        return this.lStartTimeMax;
    }

    public void setLEndTimeMin(long lEndTimeMin) {
        this.lEndTimeMin = lEndTimeMin;
    }

    public long getLEndTimeMin() {
        return this.lEndTimeMin;
    }

    public void setLEndTimeMax(long lEndTimeMax) {
        this.lEndTimeMax = lEndTimeMax;
    }

    public long getLEndTimeMax() {
        return this.lEndTimeMax;
    }

    public void setLDurationMin(long lDurationMin) {
        this.lDurationMin = lDurationMin;
    }

    public long getLDurationMin() {
        return this.lDurationMin;
    }

    public void setLDurationMax(long lDurationMax) {
        this.lDurationMax = lDurationMax;
    }

    public long getLDurationMax() {
        return this.lDurationMax;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setICurrentPage(int iCurrentPage) {
        this.iCurrentPage = iCurrentPage;
    }

    public int getICurrentPage() {
        return this.iCurrentPage;
    }

    /**
     * Writes tags 0 to 15 in ascending order. All fourteen numeric fields are always written, and
     * the two strings only when non-null. Example: a default instance writes all sixteen tags,
     * because both strings start as empty rather than null.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.sEventId != null) {
            _os.write(this.sEventId, 0);
        }
        _os.write(this.lRoomId, 1);
        _os.write(this.lAnchorUid, 2);
        _os.write(this.iLanguageId, 3);
        _os.write(this.iAwardType, 4);
        _os.write(this.iEventStatus, 5);
        _os.write(this.iEventType, 6);
        if (this.sOperator != null) {
            _os.write(this.sOperator, 7);
        }
        // The three Min and Max pairs go out at tags 8 to 13, with each Min directly before its
        // Max.
        _os.write(this.lStartTimeMin, 8);
        _os.write(this.lStartTimeMax, 9);
        _os.write(this.lEndTimeMin, 10);
        _os.write(this.lEndTimeMax, 11);
        _os.write(this.lDurationMin, 12);
        _os.write(this.lDurationMax, 13);
        _os.write(this.iPageSize, 14);
        _os.write(this.iCurrentPage, 15);
    }

    /**
     * Appends every field with its name to the builder at nesting depth _level, in tag order,
     * including any null string that writeTo would skip.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.sEventId, "sEventId");
        _ds.display(this.lRoomId, "lRoomId");
        _ds.display(this.lAnchorUid, "lAnchorUid");
        _ds.display(this.iLanguageId, "iLanguageId");
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.iEventStatus, "iEventStatus");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.sOperator, "sOperator");
        _ds.display(this.lStartTimeMin, "lStartTimeMin");
        _ds.display(this.lStartTimeMax, "lStartTimeMax");
        _ds.display(this.lEndTimeMin, "lEndTimeMin");
        _ds.display(this.lEndTimeMax, "lEndTimeMax");
        _ds.display(this.lDurationMin, "lDurationMin");
        _ds.display(this.lDurationMax, "lDurationMax");
        _ds.display(this.iPageSize, "iPageSize");
        _ds.display(this.iCurrentPage, "iCurrentPage");
    }

    /**
     * Compares all sixteen fields with JceUtil.equals. The exact getClass check keeps subclass
     * instances unequal to instances of this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryLotteryEventBackReq other = (QueryLotteryEventBackReq) o;
        if (JceUtil.equals(this.sEventId, other.sEventId) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lAnchorUid, other.lAnchorUid) && JceUtil.equals(this.iLanguageId, other.iLanguageId) && JceUtil.equals(this.iAwardType, other.iAwardType) && JceUtil.equals(this.iEventStatus, other.iEventStatus) && JceUtil.equals(this.iEventType, other.iEventType) && JceUtil.equals(this.sOperator, other.sOperator) && JceUtil.equals(this.lStartTimeMin, other.lStartTimeMin) && JceUtil.equals(this.lStartTimeMax, other.lStartTimeMax) && JceUtil.equals(this.lEndTimeMin, other.lEndTimeMin) && JceUtil.equals(this.lEndTimeMax, other.lEndTimeMax) && JceUtil.equals(this.lDurationMin, other.lDurationMin) && JceUtil.equals(this.lDurationMax, other.lDurationMax) && JceUtil.equals(this.iPageSize, other.iPageSize) && JceUtil.equals(this.iCurrentPage, other.iCurrentPage)) {
            return true;
        }
        return false;
    }

    /**
     * Combines the JceUtil hashes of the same sixteen fields with Arrays.hashCode, so it agrees
     * with equals as long as both methods list the same fields.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.sEventId), JceUtil.hashCode(this.lRoomId), JceUtil.hashCode(this.lAnchorUid), JceUtil.hashCode(this.iLanguageId), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.iEventStatus), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.sOperator), JceUtil.hashCode(this.lStartTimeMin), JceUtil.hashCode(this.lStartTimeMax), JceUtil.hashCode(this.lEndTimeMin), JceUtil.hashCode(this.lEndTimeMax), JceUtil.hashCode(this.lDurationMin), JceUtil.hashCode(this.lDurationMax), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.iCurrentPage)});
    }

    /**
     * Object.clone makes a shallow copy. All fields are primitives or Strings, so the copy's
     * numbers change independently of the original's. The catch branch cannot run while the class
     * implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Decodes tags 0 to 15 in the ascending order writeTo uses, and no tag is required. Each
     * numeric read passes the current value as its fallback, so an absent tag keeps that value.
     * Example: bytes holding only tag 14 with value 20, read into a fresh instance, give iPageSize
     * 20 and iCurrentPage 0.
     */
    public void readFrom(JceInputStream _is) {
        // Unlike the numeric reads, the string reads at tags 0 and 7 take no current value as a
        // fallback.
        setSEventId(_is.readString(0, false));
        setLRoomId(_is.read(this.lRoomId, 1, false));
        setLAnchorUid(_is.read(this.lAnchorUid, 2, false));
        setILanguageId(_is.read(this.iLanguageId, 3, false));
        setIAwardType(_is.read(this.iAwardType, 4, false));
        setIEventStatus(_is.read(this.iEventStatus, 5, false));
        setIEventType(_is.read(this.iEventType, 6, false));
        setSOperator(_is.readString(7, false));
        setLStartTimeMin(_is.read(this.lStartTimeMin, 8, false));
        setLStartTimeMax(_is.read(this.lStartTimeMax, 9, false));
        setLEndTimeMin(_is.read(this.lEndTimeMin, 10, false));
        setLEndTimeMax(_is.read(this.lEndTimeMax, 11, false));
        setLDurationMin(_is.read(this.lDurationMin, 12, false));
        setLDurationMax(_is.read(this.lDurationMax, 13, false));
        setIPageSize(_is.read(this.iPageSize, 14, false));
        setICurrentPage(_is.read(this.iCurrentPage, 15, false));
    }
}
