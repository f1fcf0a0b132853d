/*
 * Holds a response record of seventeen public fields and converts it to and from the JCE tagged
 * binary format, where each field travels under a fixed tag from 0 to 16. writeTo encodes the
 * fields in ascending tag order, and readFrom decodes them in that same order through the setters,
 * so the two methods must keep identical tag numbers and types. Android parceling reuses this
 * codec: writeToParcel stores the encoded bytes as one byte array, and the nested creator reads
 * that array back and runs readFrom on a fresh instance. equals, hashCode and display each cover
 * all seventeen fields in the same tag order.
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

public class QueryEventResultRsp extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared, lazily built template list holding one WinnerData element. readFrom passes it to the
     * stream so the decoder knows the element type of the list at tag 15. It is created on the
     * first decode and then reused by every later decode, across all instances.
     */
    static ArrayList<WinnerData> cache_vWinners;
    /**
     * Factory Android uses to rebuild instances from a parcel; ParcelCreator performs the
     * byte-array round trip.
     */
    public static final Parcelable.Creator<QueryEventResultRsp> CREATOR = new ParcelCreator();
    /**
     * Fields are declared in alphabetical order, not tag order; each field's wire tag is fixed
     * only in writeTo and readFrom.
     */
    public int iAwardType;
    public int iCreaterType;
    public int iErrCode;
    public int iEventStatus;
    public int iEventType;
    public int iParticipantCount;
    public int iPeopleCount;
    public long lAwardAmount;
    public long lDuration;
    public long lEndTime;
    public long lStartTime;
    /**
     * The five String fields sit at tags 8 to 12 and start as empty strings; writeTo skips any of
     * them that is null instead of writing it.
     */
    public String sBulletContent;
    public String sCustomAwardContact;
    public String sCustomAwardDesc;
    public String sMutiLangShareContent;
    public String sShareContent;
    /**
     * Encoded at tag 15; when it is null, writeTo leaves the tag out entirely.
     */
    public ArrayList<WinnerData> vWinners;

    /**
     * Rebuilds instances by decoding the JCE bytes that writeToParcel stored in the parcel.
     */
    static class ParcelCreator implements Creator<QueryEventResultRsp> {
        ParcelCreator() {
        }

        public QueryEventResultRsp createFromParcel(Parcel source) {
            // Has to mirror writeToParcel, which writes exactly one byte array; reading any other
            // value first would take the wrong bytes from the sequential parcel.
            byte[] _b = source.createByteArray();
            JceInputStream _jis = new JceInputStream();
            // Points the stream at the bytes before decoding. readFrom then fills a
            // default-constructed instance, so any numeric tag missing from the bytes keeps its
            // constructor default of zero.
            _jis.warp(_b);
            QueryEventResultRsp _t = new QueryEventResultRsp();
            _t.readFrom(_jis);
            return _t;
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every element starts as null.
         */
        public QueryEventResultRsp[] newArray(int size) {
            return new QueryEventResultRsp[size];
        }
    }

    /**
     * Sets every number to zero, every string to empty and the winner list to null, then passes
     * each value through its setter again. This leaves the state unchanged as long as the setters
     * only store the value.
     */
    public QueryEventResultRsp() {
        this.iErrCode = 0;
        this.iEventType = 0;
        this.lStartTime = 0;
        this.lDuration = 0;
        this.lEndTime = 0;
        this.iAwardType = 0;
        this.lAwardAmount = 0;
        this.iPeopleCount = 0;
        this.sBulletContent = "";
        this.sCustomAwardDesc = "";
        this.sCustomAwardContact = "";
        this.sShareContent = "";
        this.sMutiLangShareContent = "";
        this.iEventStatus = 0;
        this.iParticipantCount = 0;
        this.vWinners = null;
        this.iCreaterType = 0;
        setIErrCode(this.iErrCode);
        setIEventType(this.iEventType);
        setLStartTime(this.lStartTime);
        setLDuration(this.lDuration);
        setLEndTime(this.lEndTime);
        setIAwardType(this.iAwardType);
        setLAwardAmount(this.lAwardAmount);
        setIPeopleCount(this.iPeopleCount);
        setSBulletContent(this.sBulletContent);
        setSCustomAwardDesc(this.sCustomAwardDesc);
        setSCustomAwardContact(this.sCustomAwardContact);
        setSShareContent(this.sShareContent);
        setSMutiLangShareContent(this.sMutiLangShareContent);
        setIEventStatus(this.iEventStatus);
        setIParticipantCount(this.iParticipantCount);
        setVWinners(this.vWinners);
        setICreaterType(this.iCreaterType);
    }

    /**
     * Starts from the same defaults as the no-argument constructor, then overwrites each field
     * through its setter with the matching argument. Strings and the list are stored as given,
     * including null, and writeTo later omits any null ones.
     */
    public QueryEventResultRsp(int iErrCode, int iEventType, long lStartTime, long lDuration, long lEndTime, int iAwardType, long lAwardAmount, int iPeopleCount, String sBulletContent, String sCustomAwardDesc, String sCustomAwardContact, String sShareContent, String sMutiLangShareContent, int iEventStatus, int iParticipantCount, ArrayList<WinnerData> vWinners, int iCreaterType) {
        this.iErrCode = 0;
        this.iEventType = 0;
        this.lStartTime = 0;
        this.lDuration = 0;
        this.lEndTime = 0;
        this.iAwardType = 0;
        this.lAwardAmount = 0;
        this.iPeopleCount = 0;
        this.sBulletContent = "";
        this.sCustomAwardDesc = "";
        this.sCustomAwardContact = "";
        this.sShareContent = "";
        this.sMutiLangShareContent = "";
        this.iEventStatus = 0;
        this.iParticipantCount = 0;
        this.vWinners = null;
        this.iCreaterType = 0;
        setIErrCode(iErrCode);
        setIEventType(iEventType);
        setLStartTime(lStartTime);
        setLDuration(lDuration);
        setLEndTime(lEndTime);
        setIAwardType(iAwardType);
        setLAwardAmount(lAwardAmount);
        setIPeopleCount(iPeopleCount);
        setSBulletContent(sBulletContent);
        setSCustomAwardDesc(sCustomAwardDesc);
        setSCustomAwardContact(sCustomAwardContact);
        setSShareContent(sShareContent);
        setSMutiLangShareContent(sMutiLangShareContent);
        setIEventStatus(iEventStatus);
        setIParticipantCount(iParticipantCount);
        setVWinners(vWinners);
        setICreaterType(iCreaterType);
    }

    /**
     * Struct name reported to the JCE layer; fullClassName supplies the Java class path.
     */
    public String className() {
        return "Nimo.QueryEventResultRsp";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.QueryEventResultRsp";
    }

    public void setIErrCode(int iErrCode) {
        this.iErrCode = iErrCode;
    }

    public int getIErrCode() {
        return this.iErrCode;
    }

    public void setIEventType(int iEventType) {
        this.iEventType = iEventType;
    }

    public int getIEventType() {
        return this.iEventType;
    }

    public void setLStartTime(long lStartTime) {
        this.lStartTime = lStartTime;
    }

    public long getLStartTime() {
        return this.lStartTime;
    }

    public void setLDuration(long lDuration) {
        this.lDuration = lDuration;
    }

    public long getLDuration() {
        return this.lDuration;
    }

    public void setLEndTime(long lEndTime) {
        this.lEndTime = lEndTime;
    }

    public long getLEndTime() {
        return this.lEndTime;
    }

    public void setIAwardType(int iAwardType) {
        this.iAwardType = iAwardType;
    }

    public int getIAwardType() {
        return this.iAwardType;
    }

    public void setLAwardAmount(long lAwardAmount) {
        this.lAwardAmount = lAwardAmount;
    }

    public long getLAwardAmount() {
        return this.lAwardAmount;
    }

    public void setIPeopleCount(int iPeopleCount) {
        this.iPeopleCount = iPeopleCount;
    }

    public int getIPeopleCount() {
        return this.iPeopleCount;
    }

    public void setSBulletContent(String sBulletContent) {
        this.sBulletContent = sBulletContent;
    }

    public String getSBulletContent() {
        return this.sBulletContent;
    }

    public void setSCustomAwardDesc(String sCustomAwardDesc) {
        this.sCustomAwardDesc = sCustomAwardDesc;
    }

    public String getSCustomAwardDesc() {
        return this.sCustomAwardDesc;
    }

    public void setSCustomAwardContact(String sCustomAwardContact) {
        this.sCustomAwardContact = sCustomAwardContact;
    }

    public String getSCustomAwardContact() {
        return this.sCustomAwardContact;
    }

    public void setSShareContent(String sShareContent) {
        this.sShareContent = sShareContent;
    }

    public String getSShareContent() {
        return this.sShareContent;
    }

    public void setSMutiLangShareContent(String sMutiLangShareContent) {
        this.sMutiLangShareContent = sMutiLangShareContent;
    }

    public String getSMutiLangShareContent() {
        return this.sMutiLangShareContent;
    }

    public void setIEventStatus(int iEventStatus) {
        this.iEventStatus = iEventStatus;
    }

    public int getIEventStatus() {
        return this.iEventStatus;
    }

    public void setIParticipantCount(int iParticipantCount) {
        this.iParticipantCount = iParticipantCount;
    }

    public int getIParticipantCount() {
        return this.iParticipantCount;
    }

    /**
     * Stores the caller's list object itself, so later changes to that list show up in this object
     * and in what writeTo encodes.
     */
    public void setVWinners(ArrayList<WinnerData> vWinners) {
        this.vWinners = vWinners;
    }

    public ArrayList<WinnerData> getVWinners() {
        return this.vWinners;
    }

    public void setICreaterType(int iCreaterType) {
        this.iCreaterType = iCreaterType;
    }

    public int getICreaterType() {
        return this.iCreaterType;
    }

    /**
     * Writes tags 0 to 16 in ascending order. Numeric fields are always written, while the five
     * strings and the winner list are written only when non-null. Example: a default instance
     * emits tags 0 to 14 and tag 16, and skips tag 15 because vWinners is null; its strings are
     * empty, not null, so they are still written.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.iErrCode, 0);
        _os.write(this.iEventType, 1);
        _os.write(this.lStartTime, 2);
        _os.write(this.lDuration, 3);
        _os.write(this.lEndTime, 4);
        _os.write(this.iAwardType, 5);
        _os.write(this.lAwardAmount, 6);
        _os.write(this.iPeopleCount, 7);
        if (this.sBulletContent != null) {
            _os.write(this.sBulletContent, 8);
        }
        if (this.sCustomAwardDesc != null) {
            _os.write(this.sCustomAwardDesc, 9);
        }
        if (this.sCustomAwardContact != null) {
            _os.write(this.sCustomAwardContact, 10);
        }
        if (this.sShareContent != null) {
            _os.write(this.sShareContent, 11);
        }
        if (this.sMutiLangShareContent != null) {
            _os.write(this.sMutiLangShareContent, 12);
        }
        _os.write(this.iEventStatus, 13);
        _os.write(this.iParticipantCount, 14);
        if (this.vWinners != null) {
            _os.write(this.vWinners, 15);
        }
        _os.write(this.iCreaterType, 16);
    }

    /**
     * Appends each field with its name to the builder at nesting depth _level, in tag order.
     * Unlike writeTo, it passes null fields to the displayer as well.
     */
    public void display(StringBuilder _os, int _level) {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iErrCode, "iErrCode");
        _ds.display(this.iEventType, "iEventType");
        _ds.display(this.lStartTime, "lStartTime");
        _ds.display(this.lDuration, "lDuration");
        _ds.display(this.lEndTime, "lEndTime");
        _ds.display(this.iAwardType, "iAwardType");
        _ds.display(this.lAwardAmount, "lAwardAmount");
        _ds.display(this.iPeopleCount, "iPeopleCount");
        _ds.display(this.sBulletContent, "sBulletContent");
        _ds.display(this.sCustomAwardDesc, "sCustomAwardDesc");
        _ds.display(this.sCustomAwardContact, "sCustomAwardContact");
        _ds.display(this.sShareContent, "sShareContent");
        _ds.display(this.sMutiLangShareContent, "sMutiLangShareContent");
        _ds.display(this.iEventStatus, "iEventStatus");
        _ds.display(this.iParticipantCount, "iParticipantCount");
        _ds.display(this.vWinners, "vWinners");
        _ds.display(this.iCreaterType, "iCreaterType");
    }

    /**
     * Compares all seventeen fields with JceUtil.equals. Because the getClass check must match
     * exactly, a subclass instance never equals an instance of this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        QueryEventResultRsp other = (QueryEventResultRsp) o;
        if (JceUtil.equals(this.iErrCode, other.iErrCode) && JceUtil.equals(this.iEventType, other.iEventType) && JceUtil.equals(this.lStartTime, other.lStartTime) && JceUtil.equals(this.lDuration, other.lDuration) && JceUtil.equals(this.lEndTime, other.lEndTime) && JceUtil.equals(this.iAwardType, other.iAwardType) && JceUtil.equals(this.lAwardAmount, other.lAwardAmount) && JceUtil.equals(this.iPeopleCount, other.iPeopleCount) && JceUtil.equals(this.sBulletContent, other.sBulletContent) && JceUtil.equals(this.sCustomAwardDesc, other.sCustomAwardDesc) && JceUtil.equals(this.sCustomAwardContact, other.sCustomAwardContact) && JceUtil.equals(this.sShareContent, other.sShareContent) && JceUtil.equals(this.sMutiLangShareContent, other.sMutiLangShareContent) && JceUtil.equals(this.iEventStatus, other.iEventStatus) && JceUtil.equals(this.iParticipantCount, other.iParticipantCount) && JceUtil.equals(this.vWinners, other.vWinners) && JceUtil.equals(this.iCreaterType, other.iCreaterType)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes each field with JceUtil.hashCode and combines the seventeen results with
     * Arrays.hashCode. Equal objects therefore get equal hashes as long as this method and equals
     * list the same fields.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iErrCode), JceUtil.hashCode(this.iEventType), JceUtil.hashCode(this.lStartTime), JceUtil.hashCode(this.lDuration), JceUtil.hashCode(this.lEndTime), JceUtil.hashCode(this.iAwardType), JceUtil.hashCode(this.lAwardAmount), JceUtil.hashCode(this.iPeopleCount), JceUtil.hashCode(this.sBulletContent), JceUtil.hashCode(this.sCustomAwardDesc), JceUtil.hashCode(this.sCustomAwardContact), JceUtil.hashCode(this.sShareContent), JceUtil.hashCode(this.sMutiLangShareContent), JceUtil.hashCode(this.iEventStatus), JceUtil.hashCode(this.iParticipantCount), JceUtil.hashCode(this.vWinners), JceUtil.hashCode(this.iCreaterType)});
    }

    /**
     * Object.clone makes a shallow copy: numbers are copied, but the copy shares the original's
     * String objects and the same vWinners list. The catch branch cannot run while the class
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
     * Decodes tags 0 to 16 in the ascending order writeTo uses, and no tag is required. Each
     * numeric read passes the current field value as its fallback, so an absent tag leaves that
     * field unchanged. Example: decoding bytes that hold only tag 0 with value 5 into a fresh
     * instance gives iErrCode 5 and zero for every other number.
     */
    public void readFrom(JceInputStream _is) {
        setIErrCode(_is.read(this.iErrCode, 0, false));
        setIEventType(_is.read(this.iEventType, 1, false));
        setLStartTime(_is.read(this.lStartTime, 2, false));
        setLDuration(_is.read(this.lDuration, 3, false));
        setLEndTime(_is.read(this.lEndTime, 4, false));
        setIAwardType(_is.read(this.iAwardType, 5, false));
        setLAwardAmount(_is.read(this.lAwardAmount, 6, false));
        setIPeopleCount(_is.read(this.iPeopleCount, 7, false));
        // The string tags 8 to 12 are read without a current-value fallback, unlike the numeric
        // reads around them.
        setSBulletContent(_is.readString(8, false));
        setSCustomAwardDesc(_is.readString(9, false));
        setSCustomAwardContact(_is.readString(10, false));
        setSShareContent(_is.readString(11, false));
        setSMutiLangShareContent(_is.readString(12, false));
        setIEventStatus(_is.read(this.iEventStatus, 13, false));
        setIParticipantCount(_is.read(this.iParticipantCount, 14, false));
        // Builds the shared element template on first use; its single WinnerData only tells the
        // decoder what type each list element has.
        if (cache_vWinners == null) {
            cache_vWinners = new ArrayList();
            cache_vWinners.add(new WinnerData());
        }
        // Here read returns a plain Object, hence the raw ArrayList cast before the value is
        // stored.
        setVWinners((ArrayList) _is.read(cache_vWinners, 15, false));
        setICreaterType(_is.read(this.iCreaterType, 16, false));
    }

    /**
     * The parcel carries only a byte array and no special objects, so no content flags are
     * reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes the whole struct with writeTo and stores the bytes as a single byte array, which
     * ParcelCreator.createFromParcel reads back; flags is ignored.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        parcel.writeByteArray(_jos.toByteArray());
    }
}
