/*
 * Holds the filter and paging fields of a lottery-event list query and converts them to and from
 * the JCE tagged binary format. writeTo emits each field under a fixed tag from 0 to 17, and
 * readFrom reads the same tags back, so both methods must keep the same tag-to-field mapping. The
 * Parcelable path reuses that pair by carrying the encoded JCE bytes inside a Parcel. The static
 * prototypes cache_user and cache_vCreaterType are shared by every instance and are created lazily
 * on the first readFrom.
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

public class QueryLotteryEventListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Starts as null, and writeTo skips tag 0 while it stays null, so a default request carries no
     * user struct.
     */
    public UserId user = null;
    public String sEventId = "";
    public long lRoomId = 0;
    public long lAnchorUid = 0;
    public int iLanguageId = 0;
    public int iAwardType = 0;
    public int iEventStatus = 0;
    public int iEventType = 0;
    public String sOperator = "";
    public long lStartTimeMin = 0;
    public long lStartTimeMax = 0;
    public long lEndTimeMin = 0;
    public long lEndTimeMax = 0;
    public long lDurationMin = 0;
    public long lDurationMax = 0;
    public int iPageSize = 0;
    public int iCurrentPage = 0;
    /**
     * Starts as null, unlike the String fields, which start as empty strings; while it is null,
     * writeTo omits tag 17 entirely.
     */
    public ArrayList<Integer> vCreaterType = null;

    /**
     * Passes each field's own initial value back through its setter, so the values stay at the
     * declared defaults (null, empty string or 0); CREATOR builds this state before calling
     * readFrom.
     */
    public QueryLotteryEventListReq() {
        setUser(this.user);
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
        setVCreaterType(this.vCreaterType);
    }

    /**
     * The parameters follow the tag order 0 to 17 used by writeTo and readFrom, and tUiD is stored
     * in the user field; references such as the list are stored as given, not copied.
     */
    public QueryLotteryEventListReq(UserId tUiD, String sEventId, long lRoomId, long lAnchorUid, int iLanguageId, int iAwardType, int iEventStatus, int iEventType, String sOperator, long lStartTimeMin, long lStartTimeMax, long lEndTimeMin, long lEndTimeMax, long lDurationMin, long lDurationMax, int iPageSize, int iCurrentPage, ArrayList<Integer> vCreaterType) {
        setUser(tUiD);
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
        setVCreaterType(vCreaterType);
    }

    public UserId getUser() {
        return this.user;
    }

    public void setUser(UserId tUiD) {
        this.user = tUiD;
    }

    public String getSEventId() {
        return this.sEventId;
    }

    public void setSEventId(String sEventId) {
        this.sEventId = sEventId;
    }

    public long getLRoomId() {
        return this.lRoomId;
    }

    public void setLRoomId(long lRoomId) {
        this.lRoomId = lRoomId;
    }

    public long getLAnchorUid() {
        return this.lAnchorUid;
    }

    public void setLAnchorUid(long lAnchorUid) {
        this.lAnchorUid = lAnchorUid;
    }

    public int getILanguageId() {
        return this.iLanguageId;
    }

    public void setILanguageId(int iLanguageId) {
        this.iLanguageId = iLanguageId;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public String getSOperator() {
        return this.sOperator;
    }

    public void setSOperator(String sOperator) {
        this.sOperator = sOperator;
    }

    public long getLStartTimeMin() {
        return this.lStartTimeMin;
    }

    public void setLStartTimeMin(long lStartTimeMin) {
        this.lStartTimeMin = lStartTimeMin;
    }

    public long getLStartTimeMax() {
        return this.lStartTimeMax;
    }

    public void setLStartTimeMax(long lStartTimeMax) {
        this.lStartTimeMax = lStartTimeMax;
    }

    public long getLEndTimeMin() {
        return this.lEndTimeMin;
    }

    public void setLEndTimeMin(long lEndTimeMin) {
        this.lEndTimeMin = lEndTimeMin;
    }

    public long getLEndTimeMax() {
        return this.lEndTimeMax;
    }

    public void setLEndTimeMax(long lEndTimeMax) {
        this.lEndTimeMax = lEndTimeMax;
    }

    public long getLDurationMin() {
        return this.lDurationMin;
    }

    public void setLDurationMin(long lDurationMin) {
        this.lDurationMin = lDurationMin;
    }

    public long getLDurationMax() {
        return this.lDurationMax;
    }

    public void setLDurationMax(long lDurationMax) {
        this.lDurationMax = lDurationMax;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public int getICurrentPage() {
        return this.iCurrentPage;
    }

    public void setICurrentPage(int iCurrentPage) {
        this.iCurrentPage = iCurrentPage;
    }

    public ArrayList<Integer> getVCreaterType() {
        return this.vCreaterType;
    }

    public void setVCreaterType(ArrayList<Integer> vCreaterType) {
        this.vCreaterType = vCreaterType;
    }

    /**
     * Returns the Java name of the class, while className returns the name in the "Nimo."
     * namespace that the JCE layer uses for the struct.
     */
    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryLotteryEventListReq";
    }

    public String className() {
        return "Nimo.QueryLotteryEventListReq";
    }

    /**
     * Requires an exact class match, so a subclass instance never equals this one, and then
     * compares all 18 fields through JceUtil.equals, stopping at the first mismatch.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QueryLotteryEventListReq other = (QueryLotteryEventListReq) o;
        if (JceUtil.equals(this.user, other.user) && JceUtil.equals(this.sEventId, other.sEventId) && JceUtil.equals(this.lRoomId, other.lRoomId) && JceUtil.equals(this.lAnchorUid, other.lAnchorUid) && JceUtil.equals(this.iLanguageId, other.iLanguageId) && JceUtil.equals(this.iAwardType, other.iAwardType) && JceUtil.equals(this.iEventStatus, other.iEventStatus) && JceUtil.equals(this.iEventType, other.iEventType) && JceUtil.equals(this.sOperator, other.sOperator) && JceUtil.equals(this.lStartTimeMin, other.lStartTimeMin) && JceUtil.equals(this.lStartTimeMax, other.lStartTimeMax) && JceUtil.equals(this.lEndTimeMin, other.lEndTimeMin) && JceUtil.equals(this.lEndTimeMax, other.lEndTimeMax) && JceUtil.equals(this.lDurationMin, other.lDurationMin) && JceUtil.equals(this.lDurationMax, other.lDurationMax) && JceUtil.equals(this.iPageSize, other.iPageSize) && JceUtil.equals(this.iCurrentPage, other.iCurrentPage) && JceUtil.equals(this.vCreaterType, other.vCreaterType)) {
            return true;
        }
        return false;
    }

    /**
     * Puts the per-field hashes in the same order as the fields compared in equals and combines
     * them with Arrays.hashCode, which computes 31 * result + element starting from 1. Any field
     * added to equals must also be added here, and the array size must grow to match.
     */
    public int hashCode() {
        int[] hashCodes = new int[18];
        hashCodes[0] = JceUtil.hashCode(this.user);
        hashCodes[1] = JceUtil.hashCode(this.sEventId);
        hashCodes[2] = JceUtil.hashCode(this.lRoomId);
        hashCodes[3] = JceUtil.hashCode(this.lAnchorUid);
        hashCodes[4] = JceUtil.hashCode(this.iLanguageId);
        hashCodes[5] = JceUtil.hashCode(this.iAwardType);
        hashCodes[6] = JceUtil.hashCode(this.iEventStatus);
        hashCodes[7] = JceUtil.hashCode(this.iEventType);
        hashCodes[8] = JceUtil.hashCode(this.sOperator);
        hashCodes[9] = JceUtil.hashCode(this.lStartTimeMin);
        hashCodes[10] = JceUtil.hashCode(this.lStartTimeMax);
        hashCodes[11] = JceUtil.hashCode(this.lEndTimeMin);
        hashCodes[12] = JceUtil.hashCode(this.lEndTimeMax);
        hashCodes[13] = JceUtil.hashCode(this.lDurationMin);
        hashCodes[14] = JceUtil.hashCode(this.lDurationMax);
        hashCodes[15] = JceUtil.hashCode(this.iPageSize);
        hashCodes[16] = JceUtil.hashCode(this.iCurrentPage);
        hashCodes[17] = JceUtil.hashCode(this.vCreaterType);
        return Arrays.hashCode(hashCodes);
    }

    /**
     * Appends each field with its name to sb at the given indentation level, in tag order, for
     * debug output.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer _os = new JceDisplayer(sb, level);
        _os.display(this.user, "user");
        _os.display(this.sEventId, "sEventId");
        _os.display(this.lRoomId, "lRoomId");
        _os.display(this.lAnchorUid, "lAnchorUid");
        _os.display(this.iLanguageId, "iLanguageId");
        _os.display(this.iAwardType, "iAwardType");
        _os.display(this.iEventStatus, "iEventStatus");
        _os.display(this.iEventType, "iEventType");
        _os.display(this.sOperator, "sOperator");
        _os.display(this.lStartTimeMin, "lStartTimeMin");
        _os.display(this.lStartTimeMax, "lStartTimeMax");
        _os.display(this.lEndTimeMin, "lEndTimeMin");
        _os.display(this.lEndTimeMax, "lEndTimeMax");
        _os.display(this.lDurationMin, "lDurationMin");
        _os.display(this.lDurationMax, "lDurationMax");
        _os.display(this.iPageSize, "iPageSize");
        _os.display(this.iCurrentPage, "iCurrentPage");
        _os.display(this.vCreaterType, "vCreaterType");
    }

    /**
     * Delegates to the superclass clone and returns null instead of throwing if cloning is
     * refused, so callers must check for null.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException th) {
            return null;
        }
    }

    /**
     * The false argument marks every tag as optional. For the numeric fields, the current field
     * value is passed as the default that the stream returns when the tag is absent.
     */
    public void readFrom(JceInputStream _is) {
        // The shared UserId instance tells the stream which struct type to decode at tag 0.
        if (cache_user == null) {
            cache_user = new UserId();
        }
        setUser((UserId) _is.read(cache_user, 0, false));
        setSEventId(_is.readString(1, false));
        setLRoomId(_is.read(this.lRoomId, 2, false));
        setLAnchorUid(_is.read(this.lAnchorUid, 3, false));
        setILanguageId(_is.read(this.iLanguageId, 4, false));
        setIAwardType(_is.read(this.iAwardType, 5, false));
        setIEventStatus(_is.read(this.iEventStatus, 6, false));
        setIEventType(_is.read(this.iEventType, 7, false));
        setSOperator(_is.readString(8, false));
        setLStartTimeMin(_is.read(this.lStartTimeMin, 9, false));
        setLStartTimeMax(_is.read(this.lStartTimeMax, 10, false));
        setLEndTimeMin(_is.read(this.lEndTimeMin, 11, false));
        setLEndTimeMax(_is.read(this.lEndTimeMax, 12, false));
        setLDurationMin(_is.read(this.lDurationMin, 13, false));
        setLDurationMax(_is.read(this.lDurationMax, 14, false));
        setIPageSize(_is.read(this.iPageSize, 15, false));
        setICurrentPage(_is.read(this.iCurrentPage, 16, false));
        // The one-element list acts only as a type template, telling the stream that tag 17 holds
        // a list of Integer; it is built once and shared by all later reads.
        if (cache_vCreaterType == null) {
            cache_vCreaterType = new ArrayList();
            cache_vCreaterType.add(Integer.valueOf(0));
        }
        setVCreaterType((ArrayList) _is.read(cache_vCreaterType, 17, false));
    }

    /**
     * Numeric fields are always written, but object fields are written only when they are
     * non-null. For example, a freshly built request writes tag 1 (the empty sEventId), tags 2 to
     * 7, tag 8 (the empty sOperator) and tags 9 to 16, and it leaves out tags 0 and 17.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.user != null) {
            _os.write(this.user, 0);
        }
        if (this.sEventId != null) {
            _os.write(this.sEventId, 1);
        }
        _os.write(this.lRoomId, 2);
        _os.write(this.lAnchorUid, 3);
        _os.write(this.iLanguageId, 4);
        _os.write(this.iAwardType, 5);
        _os.write(this.iEventStatus, 6);
        _os.write(this.iEventType, 7);
        if (this.sOperator != null) {
            _os.write(this.sOperator, 8);
        }
        _os.write(this.lStartTimeMin, 9);
        _os.write(this.lStartTimeMax, 10);
        _os.write(this.lEndTimeMin, 11);
        _os.write(this.lEndTimeMax, 12);
        _os.write(this.lDurationMin, 13);
        _os.write(this.lDurationMax, 14);
        _os.write(this.iPageSize, 15);
        _os.write(this.iCurrentPage, 16);
        if (this.vCreaterType != null) {
            _os.write(this.vCreaterType, 17);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and stores the whole struct as one length-prefixed byte array, which
     * createFromParcel reads back with createByteArray.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        parcel.writeByteArray(_os.toByteArray());
    }

    /**
     * Rebuilds the object by loading the byte array into a JceInputStream through warp and running
     * readFrom on a default instance, so any tag missing from the bytes keeps its constructor
     * default.
     */
    public static final Creator<QueryLotteryEventListReq> CREATOR = new Creator<QueryLotteryEventListReq>() {
        public QueryLotteryEventListReq createFromParcel(Parcel parcel) {
            byte[] buf = parcel.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(buf);
            QueryLotteryEventListReq result = new QueryLotteryEventListReq();
            result.readFrom(_is);
            return result;
        }

        public QueryLotteryEventListReq[] newArray(int size) {
            return new QueryLotteryEventListReq[size];
        }
    };
    /**
     * Static and unsynchronized: these two prototypes are shared across all instances and threads,
     * and they are set on the first readFrom call.
     */
    static UserId cache_user;
    static ArrayList<Integer> cache_vCreaterType;
}
