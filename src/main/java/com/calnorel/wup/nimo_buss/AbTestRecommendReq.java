/*
 * Carries a recommendation request, a nested BaseParam, two ints, a list of anchor ids and a
 * string, and encodes it as tagged JCE fields 0 to 4. readFrom and writeTo use the same tag
 * numbers, and the Parcelable methods move the encoded bytes as one array. Two static prototypes,
 * shared by all instances, tell the reader which types to decode for the struct and list tags.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class AbTestRecommendReq extends JceStruct implements Cloneable, Parcelable {

    public BaseParam baseParam;
    public int lcid;
    public int abTest;
    public ArrayList<Long> anchorIds;
    public String purchasesInfo;

    public AbTestRecommendReq() {
        setBaseParam(null);
        setLcid(0);
        setAbTest(0);
        setAnchorIds(null);
        setPurchasesInfo("");
    }

    /**
     * Defaults are set first and then replaced through the setters, so a null baseParam or
     * anchorIds stays null and is left out by writeTo.
     */
    public AbTestRecommendReq(BaseParam baseParam, int lcid, int abTest, ArrayList<Long> anchorIds, String purchasesInfo) {
        this.baseParam = null;
        this.lcid = 0;
        this.abTest = 0;
        this.anchorIds = null;
        this.purchasesInfo = "";
        setBaseParam(baseParam);
        setLcid(lcid);
        setAbTest(abTest);
        setAnchorIds(anchorIds);
        setPurchasesInfo(purchasesInfo);
    }

    /**
     * Superclass clone; null is returned instead of an exception when cloning is refused.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.abTest, "abTest");
        jceDisplayer.display(this.anchorIds, "anchorIds");
        jceDisplayer.display(this.purchasesInfo, "purchasesInfo");
    }

    /**
     * Only objects of exactly this runtime class can match; the five fields are then compared with
     * JceUtil.equals, and hashCode hashes the same five in the same order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AbTestRecommendReq req = (AbTestRecommendReq) obj;
        return JceUtil.equals(this.baseParam, req.baseParam) && JceUtil.equals(this.lcid, req.lcid) && JceUtil.equals(this.abTest, req.abTest) && JceUtil.equals(this.anchorIds, req.anchorIds) && JceUtil.equals(this.purchasesInfo, req.purchasesInfo);
    }

    public int getAbTest() {
        return this.abTest;
    }

    public ArrayList<Long> getAnchorIds() {
        return this.anchorIds;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getPurchasesInfo() {
        return this.purchasesInfo;
    }

    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.abTest), JceUtil.hashCode(this.anchorIds), JceUtil.hashCode(this.purchasesInfo)});
    }

    /**
     * Tags 0 to 4 are read in the order writeTo writes them, each marked not required so an absent
     * tag does not abort decoding.
     */
    public void readFrom(JceInputStream jceInputStream) {
        // Created on first use and kept in a static field, so every later decode reuses the same
        // BaseParam prototype.
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setLcid(jceInputStream.read(this.lcid, 1, false));
        setAbTest(jceInputStream.read(this.abTest, 2, false));
        // The single 0L element gives the reader Long as the element type for tag 3.
        if (cache_anchorIds == null) {
            cache_anchorIds = new ArrayList<>();
            cache_anchorIds.add(0L);
        }
        setAnchorIds((ArrayList) jceInputStream.read(cache_anchorIds, 3, false));
        setPurchasesInfo(jceInputStream.readString(4, false));
    }

    public void setAbTest(int abTest) {
        this.abTest = abTest;
    }

    public void setAnchorIds(ArrayList<Long> anchorIds) {
        this.anchorIds = anchorIds;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setPurchasesInfo(String purchasesInfo) {
        this.purchasesInfo = purchasesInfo;
    }

    /**
     * lcid and abTest are always written; baseParam, anchorIds and purchasesInfo are skipped when
     * null, so a request built with the no-argument constructor emits tags 1, 2 and 4 only.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.lcid, 1);
        jceOutputStream.write(this.abTest, 2);
        if (this.anchorIds != null) {
            jceOutputStream.write(this.anchorIds, 3);
        }
        if (this.purchasesInfo != null) {
            jceOutputStream.write(this.purchasesInfo, 4);
        }
    }

    public String className() {
        return "NimoBuss.AbTestRecommendReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AbTestRecommendReq";
    }

    /**
     * Serialises through writeTo and parcels the resulting bytes; CREATOR reverses this with
     * createByteArray and readFrom.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Lazily built decode prototypes used by readFrom and shared across all instances.
     */
    static BaseParam cache_baseParam;
    static ArrayList<Long> cache_anchorIds;

    public static final Parcelable.Creator<AbTestRecommendReq> CREATOR = new Parcelable.Creator<AbTestRecommendReq>() {
        public AbTestRecommendReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            AbTestRecommendReq abTestRecommendReq = new AbTestRecommendReq();
            abTestRecommendReq.readFrom(jceInputStream);
            return abTestRecommendReq;
        }

        public AbTestRecommendReq[] newArray(int size) {
            return new AbTestRecommendReq[size];
        }
    };
}
