/*
 * Carries a nested BaseParam with anchorId, lcid, num, language, source and enterSource, and
 * converts them to and from JCE binary and Android parcels. writeTo emits the seven fields at tags
 * 0 to 6 and readFrom reads the same tags in the same order, so both must be kept in step when
 * fields change. writeToParcel stores writeTo's output as one byte array, and CREATOR decodes it
 * through readFrom. equals, hashCode and display cover all seven fields.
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

public class SidebarRecommendParam extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template that tells the stream which struct type to decode at tag 0; it is built on
     * the first readFrom and shared across instances.
     */
    static BaseParam cache_baseParam;
    static int cache_enterSource;
    /**
     * Expects the one byte array produced by writeToParcel and rebuilds the struct from it.
     */
    public static final Parcelable.Creator<SidebarRecommendParam> CREATOR = new Parcelable.Creator<SidebarRecommendParam>() {
        @Override
        public SidebarRecommendParam createFromParcel(Parcel parcel) {
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            SidebarRecommendParam sidebarRecommendParam = new SidebarRecommendParam();
            sidebarRecommendParam.readFrom(jceInputStream);
            return sidebarRecommendParam;
        }

        @Override
        public SidebarRecommendParam[] newArray(int size) {
            return new SidebarRecommendParam[size];
        }
    };
    public BaseParam baseParam = null;
    public long anchorId = 0;
    public long lcid = 0;
    public int num = 0;
    public String language = "";
    public String source = "";
    public int enterSource = 0;

    /**
     * Shallow copy, so baseParam is shared with the original. Returns null when Object.clone
     * refuses.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Appends each of the seven fields with its label to sb at the given indent level, in tag
     * order.
     */
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.baseParam, "baseParam");
        jceDisplayer.display(this.anchorId, "anchorId");
        jceDisplayer.display(this.lcid, "lcid");
        jceDisplayer.display(this.num, "num");
        jceDisplayer.display(this.language, "language");
        jceDisplayer.display(this.source, "source");
        jceDisplayer.display(this.enterSource, "enterSource");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SidebarRecommendParam sidebarRecommendParam = (SidebarRecommendParam) obj;
        // Any one differing field of the seven makes the objects unequal.
        if (!JceUtil.equals(this.baseParam, sidebarRecommendParam.baseParam) || !JceUtil.equals(this.anchorId, sidebarRecommendParam.anchorId) || !JceUtil.equals(this.lcid, sidebarRecommendParam.lcid) || !JceUtil.equals(this.num, sidebarRecommendParam.num) || !JceUtil.equals(this.language, sidebarRecommendParam.language) || !JceUtil.equals(this.source, sidebarRecommendParam.source) || !JceUtil.equals(this.enterSource, sidebarRecommendParam.enterSource)) {
            return false;
        }
        return true;
    }

    public long getAnchorId() {
        return this.anchorId;
    }

    public BaseParam getBaseParam() {
        return this.baseParam;
    }

    public int getEnterSource() {
        return this.enterSource;
    }

    public String getLanguage() {
        return this.language;
    }

    public long getLcid() {
        return this.lcid;
    }

    public int getNum() {
        return this.num;
    }

    public String getSource() {
        return this.source;
    }

    public int hashCode() {
        // Combines the seven field hashes in order as h = 31*h + x from h = 1, so reordering the
        // array entries changes the result.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.anchorId), JceUtil.hashCode(this.lcid), JceUtil.hashCode(this.num), JceUtil.hashCode(this.language), JceUtil.hashCode(this.source), JceUtil.hashCode(this.enterSource)});
    }

    /**
     * Numeric reads pass the current field value as the fallback JCE returns for a missing
     * optional tag; enterSource at tag 6 is read as a plain int.
     */
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_baseParam == null) {
            cache_baseParam = new BaseParam();
        }
        setBaseParam((BaseParam) jceInputStream.read(cache_baseParam, 0, false));
        setAnchorId(jceInputStream.read(this.anchorId, 1, false));
        setLcid(jceInputStream.read(this.lcid, 2, false));
        setNum(jceInputStream.read(this.num, 3, false));
        setLanguage(jceInputStream.readString(4, false));
        setSource(jceInputStream.readString(5, false));
        setEnterSource(jceInputStream.read(this.enterSource, 6, false));
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public void setBaseParam(BaseParam baseParam) {
        this.baseParam = baseParam;
    }

    public void setEnterSource(int enterSource) {
        this.enterSource = enterSource;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // baseParam, language and source are written only when non-null, so a null leaves its tag
        // out of the bytes; the four numeric fields are always written.
        if (this.baseParam != null) {
            jceOutputStream.write(this.baseParam, 0);
        }
        jceOutputStream.write(this.anchorId, 1);
        jceOutputStream.write(this.lcid, 2);
        jceOutputStream.write(this.num, 3);
        if (this.language != null) {
            jceOutputStream.write(this.language, 4);
        }
        if (this.source != null) {
            jceOutputStream.write(this.source, 5);
        }
        jceOutputStream.write(this.enterSource, 6);
    }

    /**
     * The parcel holds the struct as a single JCE byte array, the form CREATOR reads back.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Assigns each argument through its setter in tag order without checks; null strings are
     * stored and later skipped by writeTo.
     */
    public SidebarRecommendParam(BaseParam baseParam, long anchorId, long lcid, int num, String language, String source, int enterSource) {
        setBaseParam(baseParam);
        setAnchorId(anchorId);
        setLcid(lcid);
        setNum(num);
        setLanguage(language);
        setSource(source);
        setEnterSource(enterSource);
    }

    public String className() {
        return "NimoBuss.SidebarRecommendParam";
    }

    public int describeContents() {
        return 0;
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimo_buss.SidebarRecommendParam";
    }

    /**
     * Runs the initializer values back through the setters, giving zero numbers, an empty language
     * and source, and a null baseParam.
     */
    public SidebarRecommendParam() {
        setBaseParam(this.baseParam);
        setAnchorId(this.anchorId);
        setLcid(this.lcid);
        setNum(this.num);
        setLanguage(this.language);
        setSource(this.source);
        setEnterSource(this.enterSource);
    }
}
