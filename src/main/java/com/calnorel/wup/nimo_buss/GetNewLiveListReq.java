/*
 * Holds the parameters of a paged list request as a JCE struct with tags 0 to 5: a nested
 * BaseParam, region and language strings, and the ints lableId, size and pageNum. writeTo emits
 * the fields in tag order and readFrom reads them back by the same tags. Both parcel methods go
 * through those two methods, so a new field needs a matching tag on both sides. Object fields that
 * are null are omitted on write, while the three ints are always written. equals, hashCode and
 * display all cover the same six fields.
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

public class GetNewLiveListReq extends JceStruct implements Cloneable, Parcelable {
    public static final Creator<GetNewLiveListReq> CREATOR = new Creator<GetNewLiveListReq>() {
        // Reverses writeToParcel: the stored byte array is wrapped in a JCE stream and decoded by
        // readFrom into a freshly constructed request.
        public GetNewLiveListReq createFromParcel(Parcel parcel) {
            byte[] bytes = null;
            byte[] createByteArray = parcel.createByteArray();
            if (createByteArray != null) {
                bytes = createByteArray;
            }
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            GetNewLiveListReq getNewLiveListReq = new GetNewLiveListReq();
            getNewLiveListReq.readFrom(jceInputStream);
            return getNewLiveListReq;
        }

        public GetNewLiveListReq[] newArray(int size) {
            return new GetNewLiveListReq[size];
        }
    };
    /**
     * Static template shared by every instance, created on the first readFrom and handed to the
     * stream so it knows to decode tag 0 as a BaseParam.
     */
    static BaseParam cache_baseParam;
    public BaseParam baseParam = null;
    /**
     * Defaults to an empty string, not null, so a freshly built request still writes tags 1 and 2.
     */
    public String language = "";
    public int lableId = 0;
    public int pageNum = 0;
    public String region = "";
    public int size = 0;

    /**
     * Shallow copy via Object.clone: the copy and the original share one BaseParam; the catch
     * cannot fire since the class implements Cloneable.
     */
    public Object clone() {
        try {
            return (GetNewLiveListReq) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.region, "region");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.lableId, "lableId");
        jceDisplayer.display(this.size, "size");
        jceDisplayer.display(this.pageNum, "pageNum");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GetNewLiveListReq getNewLiveListReq = (GetNewLiveListReq) obj;
        // All six fields must match for true; the first field that differs makes the whole test
        // false.
        if (!JceUtil.equals(this.baseParam, getNewLiveListReq.baseParam) || !JceUtil.equals(this.region, getNewLiveListReq.region) || !JceUtil.equals(this.language, getNewLiveListReq.language) || !JceUtil.equals(this.lableId, getNewLiveListReq.lableId) || !JceUtil.equals(this.size, getNewLiveListReq.size) || !JceUtil.equals(this.pageNum, getNewLiveListReq.pageNum)) {
            return false;
        }
        return true;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getLableId() {
        return this.lableId;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public String getRegion() {
        return this.region;
    }

    public int getSize() {
        return this.size;
    }

    public int hashCode() {
        // Hashes exactly the fields that equals compares, so two equal requests always produce the
        // same hash.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.region), JceUtil.hashCode(this.language), JceUtil.hashCode(this.lableId), JceUtil.hashCode(this.size), JceUtil.hashCode(this.pageNum)});
    }

    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        // Tag 0 is optional here; the value the stream returns replaces baseParam whether or not
        // the tag was present.
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setRegion(jceInputStream.readString(1, false));
        setLanguage(jceInputStream.readString(2, false));
        // The current field value goes in as the default, so if tag 3 is missing lableId keeps its
        // value (0 on a new object); size and pageNum follow the same rule.
        setLableId(jceInputStream.read(this.lableId, 3, false));
        setSize(jceInputStream.read(this.size, 4, false));
        setPageNum(jceInputStream.read(this.pageNum, 5, false));
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setLableId(int lableId) {
        this.lableId = lableId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Example: with baseParam set, region null, language "en", size 20 and pageNum 2, tags 0,
        // 2, 3, 4 and 5 are written and tag 1 is skipped; readFrom then maps 20 back to size by
        // tag 4 and 2 to pageNum by tag 5.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        if (this.region != null) {
            jceOutputStream.write(this.region, 1);
        }
        if (this.language != null) {
            jceOutputStream.write(this.language, 2);
        }
        // Ints have no null state, so they are written unconditionally, zero included.
        jceOutputStream.write(this.lableId, 3);
        jceOutputStream.write(this.size, 4);
        jceOutputStream.write(this.pageNum, 5);
    }

    /**
     * Encodes through writeTo and stores the whole struct as one byte array in the parcel.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Feeds each field's initializer value back through its setter, leaving baseParam null, both
     * strings empty and all three ints at 0.
     */
    public GetNewLiveListReq() {
        setBaseParam(null);
        setRegion(this.region);
        setLanguage(this.language);
        setLableId(this.lableId);
        setSize(this.size);
        setPageNum(this.pageNum);
    }

    public GetNewLiveListReq(BaseParam baseParam, String region, String language, int lableId, int size, int pageNum) {
        setBaseParam(baseParam);
        setRegion(region);
        setLanguage(language);
        setLableId(lableId);
        setSize(size);
        setPageNum(pageNum);
    }

    /**
     * Protocol struct name, as opposed to the Java class name returned by fullClassName.
     */
    public String className() {
        return "NimoBuss.GetNewLiveListReq";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.GetNewLiveListReq";
    }
}
