/*
 * Holds six values, a user id, a language, start and end visit integers, a sUA string and a
 * country code, and converts them to and from the Jce tagged binary format under tags 0 to 5.
 * writeTo and readFrom must use the same tag for each field, in ascending order. writeToParcel and
 * CREATOR carry the Jce bytes through an Android Parcel as a single byte array, and equals and
 * hashCode both cover all six fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class VisitHistoryInfoParam extends JceStruct implements Cloneable, Parcelable {
    public long udbUserId = 0;
    public String language = "";
    /**
     * startVisit and endVisit are plain ints sent at tags 2 and 3; nothing here checks that start
     * does not exceed end or that either is non-negative.
     */
    public int startVisit = 0;
    public int endVisit = 0;
    public String sUA = "";
    public String countryCode = "";

    public String getCountryCode() {
        return countryCode;
    }

    public int getEndVisit() {
        return endVisit;
    }

    public String getLanguage() {
        return language;
    }

    public String getSUA() {
        return sUA;
    }

    public int getStartVisit() {
        return startVisit;
    }

    public long getUdbUserId() {
        return udbUserId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEndVisit(int endVisit) {
        this.endVisit = endVisit;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSUA(String sUA) {
        this.sUA = sUA;
    }

    public void setStartVisit(int startVisit) {
        this.startVisit = startVisit;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Field initializers run first, so these setters just reassign the defaults: zero for the
     * numbers and empty strings for the text fields.
     */
    public VisitHistoryInfoParam() {
        setUdbUserId(udbUserId);
        setLanguage(language);
        setStartVisit(startVisit);
        setEndVisit(endVisit);
        setSUA(sUA);
        setCountryCode(countryCode);
    }

    /**
     * Stores arguments as given with no checks; a null string is kept and later left out by
     * writeTo.
     */
    public VisitHistoryInfoParam(long udbUserId, String language, int startVisit, int endVisit, String sUA, String countryCode) {
        setUdbUserId(udbUserId);
        setLanguage(language);
        setStartVisit(startVisit);
        setEndVisit(endVisit);
        setSUA(sUA);
        setCountryCode(countryCode);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.startVisit, "startVisit");
        jceDisplayer.display(this.endVisit, "endVisit");
        jceDisplayer.display(this.sUA, "sUA");
        jceDisplayer.display(this.countryCode, "countryCode");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance is never equal to this type.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        VisitHistoryInfoParam param = (VisitHistoryInfoParam) obj;
        if (JceUtil.equals(this.udbUserId, param.udbUserId) && JceUtil.equals(this.language, param.language) && JceUtil.equals(this.startVisit, param.startVisit) && JceUtil.equals(this.endVisit, param.endVisit) && JceUtil.equals(this.sUA, param.sUA) && JceUtil.equals(this.countryCode, param.countryCode)) {
            return true;
        }
        return false;
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Optional reads: an absent numeric tag returns the value passed in, e.g. udbUserId stays
        // 0 on a fresh instance decoded by CREATOR.
        setUdbUserId(stream.read(this.udbUserId, 0, false));
        setLanguage(stream.readString(1, false));
        setStartVisit(stream.read(this.startVisit, 2, false));
        setEndVisit(stream.read(this.endVisit, 3, false));
        setSUA(stream.readString(4, false));
        setCountryCode(stream.readString(5, false));
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // Numeric fields are always written, even when zero; the three strings only when non-null,
        // so a null string leaves its tag out of the output.
        stream.write(this.udbUserId, 0);
        if (this.language != null) {
            stream.write(this.language, 1);
        }
        stream.write(this.startVisit, 2);
        stream.write(this.endVisit, 3);
        if (this.sUA != null) {
            stream.write(this.sUA, 4);
        }
        if (this.countryCode != null) {
            stream.write(this.countryCode, 5);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Encodes through writeTo and stores the bytes as one array that createFromParcel reads
        // back with createByteArray; flags are unused.
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }

    public String className() {
        return "NimoBuss.VisitHistoryInfoParam";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.VisitHistoryInfoParam";
    }

    @Override
    public Object clone() {
        // Object.clone makes a shallow copy; every field is a primitive or a String, so the copy
        // holds no shared mutable object. Null is returned only if the clone call throws.
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Arrays.hashCode folds the six field hashes as h = 31*h + e from h = 1, over the same
        // fields equals compares, so equal params hash alike.
        return Arrays.hashCode(new int[]{
                JceUtil.hashCode(this.udbUserId),
                JceUtil.hashCode(this.language),
                JceUtil.hashCode(this.startVisit),
                JceUtil.hashCode(this.endVisit),
                JceUtil.hashCode(this.sUA),
                JceUtil.hashCode(this.countryCode)});
    }

    public static final Parcelable.Creator<VisitHistoryInfoParam> CREATOR = new Parcelable.Creator<VisitHistoryInfoParam>() {

        @Override // android.os.Parcelable.Creator
        public VisitHistoryInfoParam createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            // Decoding starts from a default instance, so any numeric tag missing from the bytes
            // keeps its initial value.
            stream.warp(bytes);
            VisitHistoryInfoParam param = new VisitHistoryInfoParam();
            param.readFrom(stream);
            return param;
        }

        @Override // android.os.Parcelable.Creator
        public VisitHistoryInfoParam[] newArray(int size) {
            return new VisitHistoryInfoParam[size];
        }
    };
}
