/*
 * Carries the parameters of a birthday-activity request and converts them between JCE binary form
 * and Android Parcels. The parameters are a user identity, a year/month/day held as strings, a
 * type, anchor and unique IDs, and two paging values. writeTo and readFrom are the two halves of
 * the wire format and must use the same tag numbers. The Parcel path wraps that same JCE encoding
 * in one byte array, so both transports always agree. equals, hashCode and display each cover the
 * same nine fields.
 */
package com.calnorel.wup.birthdayactivityv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class BirthdayActivityReqV2 extends JceStruct implements Cloneable, Parcelable {
    /**
     * Rebuilds an instance by reading back the single byte array that writeToParcel stored, then
     * decoding it with readFrom into a fresh default object.
     */
    public static final Parcelable.Creator<BirthdayActivityReqV2> CREATOR = new Parcelable.Creator<BirthdayActivityReqV2>() {
        public BirthdayActivityReqV2 createFromParcel(Parcel p) {
            byte[] b = p.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(b);
            BirthdayActivityReqV2 d = new BirthdayActivityReqV2();
            d.readFrom(is);
            return d;
        }

        public BirthdayActivityReqV2[] newArray(int x) {
            return new BirthdayActivityReqV2[x];
        }
    };
    public UserId userId = null;
    public String year = "";
    public String month = "";
    public String day = "";
    public int type = 0;
    public long anchorId = 0;
    public long uniqueId = 0;
    public int pageId = 0;
    public int pageLimit = 0;

    /**
     * Keeps the field defaults: userId null, the three date strings empty, and every number zero.
     */
    public BirthdayActivityReqV2() {
        setUserId(this.userId);
        setYear(this.year);
        setMonth(this.month);
        setDay(this.day);
        setType(this.type);
        setAnchorId(this.anchorId);
        setUniqueId(this.uniqueId);
        setPageId(this.pageId);
        setPageLimit(this.pageLimit);
    }

    /**
     * Arguments are stored as given through the setters, with no validation; the UserId reference
     * is kept, not copied.
     */
    public BirthdayActivityReqV2(UserId userId, String year, String month, String day, int type, long anchorId, long uniqueId, int pageId, int pageLimit) {
        setUserId(userId);
        setYear(year);
        setMonth(month);
        setDay(day);
        setType(type);
        setAnchorId(anchorId);
        setUniqueId(uniqueId);
        setPageId(pageId);
        setPageLimit(pageLimit);
    }

    /**
     * Returns the protocol-side struct name, which differs from the Java path that fullClassName
     * returns.
     */
    public String className() {
        return "NimoRankActivity.BirthdayActivityReqV2";
    }

    public String fullClassName() {
        return "com.calnorel.wup.birthdayactivityv2.BirthdayActivityReqV2";
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same UserId instance with the
     * original. The class implements Cloneable, so super.clone succeeds and the null branch is not
     * taken.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer sp = new JceDisplayer(sb, level);
        sp.display(this.userId, "userId");
        sp.display(this.year, "year");
        sp.display(this.month, "month");
        sp.display(this.day, "day");
        sp.display(this.type, "type");
        sp.display(this.anchorId, "anchorId");
        sp.display(this.uniqueId, "uniqueId");
        sp.display(this.pageId, "pageId");
        sp.display(this.pageLimit, "pageLimit");
    }

    /**
     * Two requests are equal only when all nine fields match under JceUtil.equals. Because
     * getClass is compared, a subclass instance is never equal to one of this class.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BirthdayActivityReqV2 other = (BirthdayActivityReqV2) o;
        if (!JceUtil.equals(this.userId, other.userId) || !JceUtil.equals(this.year, other.year) || !JceUtil.equals(this.month, other.month) || !JceUtil.equals(this.day, other.day) || !JceUtil.equals(this.type, other.type) || !JceUtil.equals(this.anchorId, other.anchorId) || !JceUtil.equals(this.uniqueId, other.uniqueId) || !JceUtil.equals(this.pageId, other.pageId) || !JceUtil.equals(this.pageLimit, other.pageLimit)) {
            z = false;
        }
        return z;
    }

    /**
     * Hashes the same nine fields in the same order as equals, so equal requests hash alike. A
     * field added to equals must be added here as well.
     */
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.userId), JceUtil.hashCode(this.year), JceUtil.hashCode(this.month), JceUtil.hashCode(this.day), JceUtil.hashCode(this.type), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.uniqueId), JceUtil.hashCode(this.pageId), JceUtil.hashCode(this.pageLimit)});
    }

    public UserId getUserId() {
        return this.userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public String getYear() {
        return this.year;
    }

    /**
     * Any string is accepted, including null. A null year is later left out by writeTo.
     */
    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return this.month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return this.day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public long getUniqueId() {
        return this.uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getPageId() {
        return this.pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageLimit() {
        return this.pageLimit;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    /**
     * Null reference fields are skipped, so their tags are absent from the output; for example, a
     * null year produces tags 0 and 2 through 8 with no tag 1. The five primitive fields are
     * always written. Tags run 0 to 8 in ascending order and must match readFrom.
     */
    public void writeTo(JceOutputStream _os) {
        if (this.userId != null) {
            _os.write(this.userId, 0);
        }
        if (this.year != null) {
            _os.write(this.year, 1);
        }
        if (this.month != null) {
            _os.write(this.month, 2);
        }
        if (this.day != null) {
            _os.write(this.day, 3);
        }
        _os.write(this.type, 4);
        _os.write(this.anchorId, 5);
        _os.write(this.uniqueId, 6);
        _os.write(this.pageId, 7);
        _os.write(this.pageLimit, 8);
    }

    /**
     * Shared by all instances and created on first read. It serves as the type template that tells
     * the reader to decode tag 0 as a UserId.
     */
    static UserId cache_userId;

    /**
     * Every tag is read as optional (the false flag), so a missing tag does not stop decoding. For
     * the primitives, the current field value is passed in as the fallback, which is zero on a
     * freshly constructed object.
     */
    public void readFrom(JceInputStream _is) {
        if (cache_userId == null) {
            cache_userId = new UserId();
        }
        setUserId((UserId) _is.read(cache_userId, 0, false));
        setYear(_is.readString(1, false));
        setMonth(_is.readString(2, false));
        setDay(_is.readString(3, false));
        setType(_is.read(this.type, 4, false));
        setAnchorId(_is.read(this.anchorId, 5, false));
        setUniqueId(_is.read(this.uniqueId, 6, false));
        setPageId(_is.read(this.pageId, 7, false));
        setPageLimit(_is.read(this.pageLimit, 8, false));
    }

    /**
     * Returns 0 because the Parcel holds only a byte array and no special objects such as file
     * descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes through writeTo into a fresh JCE buffer and stores the result as one byte array, the
     * exact form createFromParcel reads back. The flags argument is not used.
     */
    public void writeToParcel(Parcel p, int flags) {
        JceOutputStream jos = new JceOutputStream();
        writeTo(jos);
        p.writeByteArray(jos.toByteArray());
    }
}
