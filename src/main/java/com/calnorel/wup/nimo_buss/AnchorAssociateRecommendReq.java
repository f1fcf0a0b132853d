/*
 * Carries seven request fields: a nested BaseParam, an int lcid, three longs (anchorId, roomId,
 * roomType) and two strings (language, region). writeTo emits them under JCE tags 0 to 6, and
 * readFrom reads the same tags back, each as optional, so the two methods must change together.
 * Parcels reuse the JCE bytes: writeToParcel encodes with writeTo, and CREATOR decodes with
 * readFrom. equals, hashCode and display each walk the seven fields in the same tag order.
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

public class AnchorAssociateRecommendReq extends JceStruct implements Cloneable, Parcelable {

    /**
     * Shared by all instances and created on the first readFrom. It tells the JCE reader which
     * struct type to decode for tag 0.
     */
    static BaseParam cache_baseParam;

    public static final Creator<AnchorAssociateRecommendReq> CREATOR = new Creator<AnchorAssociateRecommendReq>() {
        public AnchorAssociateRecommendReq createFromParcel(Parcel parcel) {
            byte[] bs = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bs);
            AnchorAssociateRecommendReq anchorAssociateRecommendReq = new AnchorAssociateRecommendReq();
            anchorAssociateRecommendReq.readFrom(jceInputStream);
            return anchorAssociateRecommendReq;
        }

        public AnchorAssociateRecommendReq[] newArray(int size) {
            return new AnchorAssociateRecommendReq[size];
        }
    };
    /**
     * Defaults are zero for the numbers, empty strings for language and region, and null for
     * baseParam. The no-argument constructor keeps them.
     */
    public long anchorId = 0;
    public BaseParam baseParam = null;
    public int lcid = 0;
    public String language = "";
    public String region = "";
    public long roomId = 0;
    public long roomType = 0;

    public AnchorAssociateRecommendReq() {
        // Each setter is passed the field's own initial value, so this constructor leaves every
        // default as declared.
        setBaseParam(this.baseParam);
        setLcid(this.lcid);
        setAnchorId(this.anchorId);
        setLanguage(this.language);
        setRoomId(this.roomId);
        setRoomType(this.roomType);
        setRegion(this.region);
    }

    public Object clone() {
        Object obj = null;
        try {
            obj = super.clone();
        } catch (CloneNotSupportedException unused) {
        }
        return obj;
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.roomId, "roomId");
        jceDisplayer.display(this.roomType, "roomType");
        jceDisplayer.display(this.region, "region");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AnchorAssociateRecommendReq anchorAssociateRecommendReq = (AnchorAssociateRecommendReq) obj;
        // All seven fields must match, compared in tag order, and the chain stops at the first
        // mismatch.
        return JceUtil.equals(this.baseParam, anchorAssociateRecommendReq.baseParam) && JceUtil.equals(this.lcid, anchorAssociateRecommendReq.lcid) && JceUtil.equals(this.anchorId, anchorAssociateRecommendReq.anchorId) && JceUtil.equals(this.language, anchorAssociateRecommendReq.language) && JceUtil.equals(this.roomId, anchorAssociateRecommendReq.roomId) && JceUtil.equals(this.roomType, anchorAssociateRecommendReq.roomType) && JceUtil.equals(this.region, anchorAssociateRecommendReq.region);
    }

    public String className() {
        return "NimoBuss.AnchorAssociateRecommendReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.AnchorAssociateRecommendReq";
    }

    public int describeContents() {
        return 0;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getLcid() {
        return this.lcid;
    }

    public String getRegion() {
        return this.region;
    }

    public long getRoomId() {
        return this.roomId;
    }

    public long getRoomType() {
        return this.roomType;
    }

    public int hashCode() {
        // Hashes the seven fields in the same order equals checks them, so equal requests hash
        // alike.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.language), JceUtil.hashCode(this.roomId), JceUtil.hashCode(this.roomType), JceUtil.hashCode(this.region)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Optional nested struct at tag 0, decoded with the shared prototype.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        // For each numeric tag the current field value is passed as the fallback, so an absent tag
        // keeps 0 on a freshly constructed object.
        setLcid(jceInputStream.read(this.lcid, 1, false));
        setAnchorId(jceInputStream.read(this.anchorId, 2, false));
        // The strings are read with no fallback argument, unlike the numeric fields.
        setLanguage(jceInputStream.readString(3, false));
        setRoomId(jceInputStream.read(this.roomId, 4, false));
        setRoomType(jceInputStream.read(this.roomType, 5, false));
        setRegion(jceInputStream.readString(6, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcid(int lcid) {
        this.lcid = lcid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(long roomType) {
        this.roomType = roomType;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // baseParam, language and region are written only when non-null, while the four numbers
        // are always written. For example, with baseParam set, language null and region set, the
        // stream holds tags 0, 1, 2, 4, 5 and 6 but not 3.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.lcid, 1);
        jceOutputStream.write(this.anchorId, 2);
        if (this.language != null) {
            jceOutputStream.write(this.language, 3);
        }
        jceOutputStream.write(this.roomId, 4);
        jceOutputStream.write(this.roomType, 5);
        if (this.region != null) {
            jceOutputStream.write(this.region, 6);
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        // The parcel gets the full JCE encoding, which CREATOR feeds back through readFrom.
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Parameters follow tag order 0 to 6, not the alphabetical order of the getters.
     */
    public AnchorAssociateRecommendReq(BaseParam baseParam, int lcid, long anchorId, String language, long roomId, long roomType, String region) {
        setBaseParam(baseParam);
        setLcid(lcid);
        setAnchorId(anchorId);
        setLanguage(language);
        setRoomId(roomId);
        setRoomType(roomType);
        setRegion(region);
    }
}
