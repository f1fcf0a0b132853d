/*
 * Carries a paged request for a wealth-family list as a JCE struct: a UserId, a page number, a
 * page size and a content country code, bound to tags 0 to 3. writeTo and readFrom encode and
 * decode those tags. The Parcelable methods pass the encoded bytes through a Parcel as one byte
 * array. The constructors, display, equals and hashCode handle tUserId first, matching its tag 0,
 * even though it is declared last.
 */
package com.calnorel.wup.wealthfamilystruct;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetWealthFamilyListReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template for decoding tag 0, built on the first readFrom and shared by all instances.
     */
    static UserId cache_tUserId;
    /**
     * Decodes the byte array produced by writeToParcel back into a new request through readFrom.
     */
    public static final Parcelable.Creator<GetWealthFamilyListReq> CREATOR = new Parcelable.Creator<GetWealthFamilyListReq>() {
        @Override
        public GetWealthFamilyListReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetWealthFamilyListReq jceStruct = new GetWealthFamilyListReq();
            jceStruct.readFrom(jceInputStream);
            return jceStruct;
        }

        @Override
        public GetWealthFamilyListReq[] newArray(int size) {
            return new GetWealthFamilyListReq[size];
        }
    };
    /**
     * iPage and iPageSize are plain ints with no range check here; zero is their default and is
     * still written out.
     */
    public int iPage = 0;
    public int iPageSize = 0;
    public String sContentCountryCode = "";
    public UserId tUserId = null;

    /**
     * Resets each field through its setter to its initializer: null user, page 0, size 0 and an
     * empty country code.
     */
    public GetWealthFamilyListReq() {
        setTUserId(this.tUserId);
        setIPage(this.iPage);
        setIPageSize(this.iPageSize);
        setSContentCountryCode(this.sContentCountryCode);
    }

    public int describeContents() {
        return 0;
    }

    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Stores the arguments as given; a null user or country code is later omitted from the
     * encoding.
     */
    public GetWealthFamilyListReq(UserId tUserId, int iPage, int iPageSize, String sContentCountryCode) {
        setTUserId(tUserId);
        setIPage(iPage);
        setIPageSize(iPageSize);
        setSContentCountryCode(sContentCountryCode);
    }

    /**
     * Serializes with writeTo and stores the bytes as one byte array, ignoring flags.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className() {
        return "Nimo.GetWealthFamilyListReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.wealthfamilystruct.GetWealthFamilyListReq";
    }

    /**
     * Lists the four fields with labels in tag order at the given indent.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.tUserId, "tUserId");
        jceDisplayer.display(this.iPage, "iPage");
        jceDisplayer.display(this.iPageSize, "iPageSize");
        jceDisplayer.display(this.sContentCountryCode, "sContentCountryCode");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetWealthFamilyListReq getWealthFamilyListReq = (GetWealthFamilyListReq) obj;
        // Equal only when all four fields match under JceUtil.equals; hashCode mixes the same four
        // fields.
        if (JceUtil.equals(this.tUserId, getWealthFamilyListReq.tUserId) && JceUtil.equals(this.iPage, getWealthFamilyListReq.iPage) && JceUtil.equals(this.iPageSize, getWealthFamilyListReq.iPageSize) && JceUtil.equals(this.sContentCountryCode, getWealthFamilyListReq.sContentCountryCode)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iPage), JceUtil.hashCode(this.iPageSize), JceUtil.hashCode(this.sContentCountryCode)});
    }

    /**
     * Emits tags in order 0 to 3, skipping null references. For instance user set, page 2, size 20
     * and a null country code write tags 0, 1 and 2 only.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tUserId != null) {
            jceOutputStream.write(this.tUserId, 0);
        }
        jceOutputStream.write(this.iPage, 1);
        jceOutputStream.write(this.iPageSize, 2);
        if (this.sContentCountryCode != null) {
            jceOutputStream.write(this.sContentCountryCode, 3);
        }
    }

    /**
     * Every tag is read as optional; page and size keep their current values as defaults when
     * their tags are absent.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_tUserId == null) {
            cache_tUserId = new UserId();
        }
        setTUserId((UserId) jceInputStream.read(cache_tUserId, 0, false));
        setIPage(jceInputStream.read(this.iPage, 1, false));
        setIPageSize(jceInputStream.read(this.iPageSize, 2, false));
        // The country code goes through readString, unlike the ints, which pass a default value.
        setSContentCountryCode(jceInputStream.readString(3, false));
    }

    public UserId getTUserId() {
        return this.tUserId;
    }

    /**
     * Keeps the passed reference without copying it.
     */
    public void setTUserId(UserId tUserId) {
        this.tUserId = tUserId;
    }

    public int getIPage() {
        return this.iPage;
    }

    public void setIPage(int iPage) {
        this.iPage = iPage;
    }

    public int getIPageSize() {
        return this.iPageSize;
    }

    public void setIPageSize(int iPageSize) {
        this.iPageSize = iPageSize;
    }

    public String getSContentCountryCode() {
        return this.sContentCountryCode;
    }

    public void setSContentCountryCode(String sContentCountryCode) {
        this.sContentCountryCode = sContentCountryCode;
    }
}
