/*
 * Holds a home-page filter request and converts it between Java fields and tagged JCE binary data,
 * and also into an Android Parcel. writeTo and readFrom use fixed tags 0 to 8, from body at 0
 * through labelList at 8, and the two methods must stay in agreement. The Parcel path wraps the
 * same encoding: writeToParcel stores writeTo's bytes as one array, and CREATOR rebuilds an
 * instance by running readFrom over them. Two static list templates, shared by all instances, tell
 * the decoder the element types of lcIdList and labelList.
 */
package com.calnorel.wup.homepage;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class HomePageFilterReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Templates for the two list fields, built on first use. Each holds one sample element, an
     * Integer 0 or an empty String, and the decoder takes the element type from it.
     */
    static ArrayList<String> cache_labelList;
    static ArrayList<Integer> cache_lcIdList;
    public String body = "";
    public String mid = "";
    /**
     * udbUserId is the only primitive field, so it is always written at tag 2; every other field
     * is left out of the encoded bytes when null.
     */
    public long udbUserId = 0;
    public String auids = "";
    public String ABConfig = "";
    public String language = "";
    public String countryCode = "";
    public ArrayList<Integer> lcIdList = null;
    public ArrayList<String> labelList = null;

    /**
     * Runs each field's initial value through its setter, leaving empty strings, udbUserId 0 and
     * both lists null. CREATOR builds on this instance before decoding.
     */
    public HomePageFilterReq() {
        setBody(this.body);
        setMid(this.mid);
        setUdbUserId(this.udbUserId);
        setAuids(this.auids);
        setABConfig(this.ABConfig);
        setLanguage(this.language);
        setCountryCode(this.countryCode);
        setLcIdList(this.lcIdList);
        setLabelList(this.labelList);
    }

    /**
     * Struct name on the schema side; fullClassName gives the Java name.
     */
    public String className() {
        return "HomePage_ui.HomePageFilterReq";
    }

    /**
     * Shallow copy made by super.clone: lcIdList and labelList are shared between the original and
     * the copy. Returns null if CloneNotSupportedException is thrown.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    /**
     * Appends all nine fields with their names, in tag order, at the given indent level.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.body, "body");
        jceDisplayer.display(this.mid, "mid");
        jceDisplayer.display(this.udbUserId, "udbUserId");
        jceDisplayer.display(this.auids, "auids");
        jceDisplayer.display(this.ABConfig, "ABConfig");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.countryCode, "countryCode");
        jceDisplayer.display(this.lcIdList, "lcIdList");
        jceDisplayer.display(this.labelList, "labelList");
    }

    /**
     * Equal only for the same runtime class with all nine fields equal under JceUtil.equals;
     * hashCode covers the same nine fields.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HomePageFilterReq homePageFilterReq = (HomePageFilterReq) obj;
        if (!JceUtil.equals(this.body, homePageFilterReq.body) || !JceUtil.equals(this.mid, homePageFilterReq.mid) || !JceUtil.equals(this.udbUserId, homePageFilterReq.udbUserId) || !JceUtil.equals(this.auids, homePageFilterReq.auids) || !JceUtil.equals(this.ABConfig, homePageFilterReq.ABConfig) || !JceUtil.equals(this.language, homePageFilterReq.language) || !JceUtil.equals(this.countryCode, homePageFilterReq.countryCode) || !JceUtil.equals(this.lcIdList, homePageFilterReq.lcIdList) || !JceUtil.equals(this.labelList, homePageFilterReq.labelList)) {
            return false;
        }
        return true;
    }

    public String fullClassName() {
        return "com.calnorel.wup.homepage.HomePageFilterReq";
    }

    public String getABConfig() {
        return this.ABConfig;
    }

    public String getAuids() {
        return this.auids;
    }

    public String getBody() {
        return this.body;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public ArrayList<String> getLabelList() {
        return this.labelList;
    }

    public String getLanguage() {
        return this.language;
    }

    public ArrayList<Integer> getLcIdList() {
        return this.lcIdList;
    }

    public String getMid() {
        return this.mid;
    }

    public long getUdbUserId() {
        return this.udbUserId;
    }

    /**
     * Folds the nine per-field hashes, in tag order, through Arrays.hashCode.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.body), JceUtil.hashCode(this.mid), JceUtil.hashCode(this.udbUserId), JceUtil.hashCode(this.auids), JceUtil.hashCode(this.ABConfig), JceUtil.hashCode(this.language), JceUtil.hashCode(this.countryCode), JceUtil.hashCode(this.lcIdList), JceUtil.hashCode(this.labelList)});
    }

    /**
     * Reads tags 0 through 8 in order. The udbUserId read passes the current value as the fallback
     * for a missing tag 2, so a fresh instance keeps 0 and a reused instance keeps its earlier id.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        setBody(jceInputStream.readString(0, false));
        setMid(jceInputStream.readString(1, false));
        setUdbUserId(jceInputStream.read(this.udbUserId, 2, false));
        setAuids(jceInputStream.readString(3, false));
        setABConfig(jceInputStream.readString(4, false));
        setLanguage(jceInputStream.readString(5, false));
        setCountryCode(jceInputStream.readString(6, false));
        // Creates the shared Integer template once; its single element 0 only marks the element
        // type.
        if (cache_lcIdList == null) {
            cache_lcIdList = new ArrayList<>();
            cache_lcIdList.add(0);
        }
        // The raw cast is not checked at runtime, so the element type rests on the sample in
        // cache_lcIdList.
        setLcIdList((ArrayList) jceInputStream.read(cache_lcIdList, 7, false));
        // Same scheme for the String list at tag 8, with an empty string as the sample.
        if (cache_labelList == null) {
            cache_labelList = new ArrayList<>();
            cache_labelList.add("");
        }
        setLabelList((ArrayList) jceInputStream.read(cache_labelList, 8, false));
    }

    public void setABConfig(String ABConfig) {
        this.ABConfig = ABConfig;
    }

    public void setAuids(String auids) {
        this.auids = auids;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLabelList(ArrayList<String> labelList) {
        this.labelList = labelList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcIdList(ArrayList<Integer> lcIdList) {
        this.lcIdList = lcIdList;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setUdbUserId(long udbUserId) {
        this.udbUserId = udbUserId;
    }

    /**
     * Emits tags in ascending order. With udbUserId 42 and every other field null, the output
     * holds tag 2 alone. With the default empty strings left in place, tags 0, 1 and 3 to 6 are
     * also written, each carrying an empty string, while the null lists at 7 and 8 are skipped.
     */
    @Override // com.duowan.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.body != null) {
            jceOutputStream.write(this.body, 0);
        }
        if (this.mid != null) {
            jceOutputStream.write(this.mid, 1);
        }
        jceOutputStream.write(this.udbUserId, 2);
        if (this.auids != null) {
            jceOutputStream.write(this.auids, 3);
        }
        if (this.ABConfig != null) {
            jceOutputStream.write(this.ABConfig, 4);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 5);
        }
        if (this.countryCode != null) {
            jceOutputStream.write(this.countryCode, 6);
        }
        if (this.lcIdList != null) {
            jceOutputStream.write(this.lcIdList, 7);
        }
        if (this.labelList != null) {
            jceOutputStream.write(this.labelList, 8);
        }
    }

    /**
     * Stores each argument through its setter; both lists are kept by reference.
     */
    public HomePageFilterReq(String body, String mid, long udbUserId, String auids, String ABConfig, String language, String countryCode, ArrayList<Integer> lcIdList, ArrayList<String> labelList) {
        setBody(body);
        setMid(mid);
        setUdbUserId(udbUserId);
        setAuids(auids);
        setABConfig(ABConfig);
        setLanguage(language);
        setCountryCode(countryCode);
        setLcIdList(lcIdList);
        setLabelList(labelList);
    }

    /**
     * Returns 0 because no file descriptors are placed in the parcel.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Encodes with writeTo and writes the bytes as one array; flags is ignored.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<HomePageFilterReq> CREATOR = new Parcelable.Creator<HomePageFilterReq>() {
        // Reverses writeToParcel: wraps the parcel's byte array with warp and decodes it into a
        // new default instance through readFrom.
        @Override // android.os.Parcelable.Creator
        public HomePageFilterReq createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            HomePageFilterReq homePageFilterReq = new HomePageFilterReq();
            homePageFilterReq.readFrom(jceInputStream);
            return homePageFilterReq;
        }

        // Returns a null-filled array of the requested size.
        @Override // android.os.Parcelable.Creator
        public HomePageFilterReq[] newArray(int size) {
            return new HomePageFilterReq[size];
        }
    };
}
