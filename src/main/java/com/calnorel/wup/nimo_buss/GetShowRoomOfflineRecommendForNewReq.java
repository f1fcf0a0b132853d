/*
 * Carries the room, anchor, region and language parameters of an offline recommendation request
 * for a show room, and converts them to and from TAF JCE bytes. writeTo and readFrom use tags 0 to
 * 4 in field order and must stay in step, since a changed tag breaks decoding by the peer. The
 * Parcelable side wraps the same JCE bytes in a Parcel byte array. The static BaseParam template
 * is created lazily on the first read.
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

public class GetShowRoomOfflineRecommendForNewReq extends JceStruct implements Cloneable, Parcelable {
    /**
     * Shared type template for decoding tag 0.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    /**
     * Tag 1. Both long ids are always written, even when 0.
     */
    public long currentRoomId = 0;
    public long anchorId = 0;
    /**
     * Region and language start empty, so a default instance writes tags 3 and 4; setting either
     * to null omits its tag.
     */
    public String region = "";
    public String language = "";

    /**
     * Sends each initializer through its setter, giving a null baseParam, zero ids and empty
     * strings.
     */
    public GetShowRoomOfflineRecommendForNewReq() {
        setBaseParam(this.baseParam);
        setCurrentRoomId(this.currentRoomId);
        setAnchorId(this.anchorId);
        setRegion(this.region);
        setLanguage(this.language);
    }

    /**
     * Stores the arguments unchecked. currentRoomId comes before anchorId and both are long, so
     * passing them in the wrong order still compiles.
     */
    public GetShowRoomOfflineRecommendForNewReq(BaseParam baseParam, long currentRoomId, long anchorId, String region, String language) {
        setBaseParam(baseParam);
        setCurrentRoomId(currentRoomId);
        setAnchorId(anchorId);
        setRegion(region);
        setLanguage(language);
    }

    public String className() {
        return "NimoBuss.GetShowRoomOfflineRecommendForNewReq";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetShowRoomOfflineRecommendForNewReq";
    }

    /**
     * Shallow copy from Object.clone; the clone shares the same BaseParam object, while the
     * strings are immutable.
     */
    @Override
    public Object clone() {
        try {
            return (GetShowRoomOfflineRecommendForNewReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.currentRoomId, "currentRoomId");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.region, "region");
        jceDisplayer.display(this.language, "language");
    }

    /**
     * Equal only for the same runtime class with all five fields matching under JceUtil.equals,
     * checked in tag order and stopping at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetShowRoomOfflineRecommendForNewReq getShowRoomOfflineRecommendForNewReq = (GetShowRoomOfflineRecommendForNewReq) obj;
        return JceUtil.equals(this.baseParam, getShowRoomOfflineRecommendForNewReq.baseParam) && JceUtil.equals(this.currentRoomId, getShowRoomOfflineRecommendForNewReq.currentRoomId) && JceUtil.equals(this.anchorId, getShowRoomOfflineRecommendForNewReq.anchorId) && JceUtil.equals(this.region, getShowRoomOfflineRecommendForNewReq.region) && JceUtil.equals(this.language, getShowRoomOfflineRecommendForNewReq.language);
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public long getCurrentRoomId() {
        return this.currentRoomId;
    }

    public void setCurrentRoomId(long currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getRegion() {
        return this.region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Combines the hashes of the same five fields that equals compares, in the same order.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.currentRoomId), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.region), JceUtil.hashCode(this.language)});
    }

    /**
     * All five tags are read as optional; for the two longs the current value is the fallback when
     * a tag is missing.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read((JceStruct) cache_baseParam, 0, false));
        setCurrentRoomId(jceInputStream.read(this.currentRoomId, 1, false));
        setAnchorId(jceInputStream.read(this.anchorId, 2, false));
        // Region is read from tag 3 and language from tag 4, the same tags writeTo uses; swapping
        // them would exchange the two strings on decode.
        setRegion(jceInputStream.readString(3, false));
        setLanguage(jceInputStream.readString(4, false));
    }

    /**
     * A null baseParam, region or language is skipped; the two ids are always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.currentRoomId, 1);
        jceOutputStream.write(this.anchorId, 2);
        if (this.region != null) {
            jceOutputStream.write(this.region, 3);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 4);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flags are ignored; the parcel receives the full JCE encoding as one byte array.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Decodes by wrapping the parcel bytes in a JceInputStream and calling readFrom on a new
     * default instance.
     */
    public static final Parcelable.Creator<GetShowRoomOfflineRecommendForNewReq> CREATOR = new Parcelable.Creator<GetShowRoomOfflineRecommendForNewReq>() {
        @Override
        public GetShowRoomOfflineRecommendForNewReq createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetShowRoomOfflineRecommendForNewReq getShowRoomOfflineRecommendForNewReq = new GetShowRoomOfflineRecommendForNewReq();
            getShowRoomOfflineRecommendForNewReq.readFrom(jceInputStream);
            return getShowRoomOfflineRecommendForNewReq;
        }

        @Override
        public GetShowRoomOfflineRecommendForNewReq[] newArray(int size) {
            return new GetShowRoomOfflineRecommendForNewReq[size];
        }
    };
}
