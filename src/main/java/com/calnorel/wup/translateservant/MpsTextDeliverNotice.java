/*
 * Holds a delivered text item and converts it to and from JCE binary form and Android parcels. The
 * item has a key string, an integer type, two optional MpsTsInterval ranges, the text content, an
 * integer language and a long. The fields map to tags 0 through 6 in declaration order, and
 * writeTo and readFrom walk them in that same order. The two interval fields are nested structs.
 * They are written as JCE sub-structures and read back through static template instances shared by
 * the class. Parcel transport wraps the JCE bytes in one byte array, so both directions depend on
 * writeTo and readFrom staying in step.
 */
package com.calnorel.wup.translateservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MpsTextDeliverNotice extends JceStruct implements Cloneable, Parcelable {
    public String sUniKey = "";
    public int eTsType = 0;
    /**
     * Both interval fields start null and are only written when set, so tags 2 and 3 may be
     * missing from the bytes.
     */
    public MpsTsInterval tPtsInterval = null;
    public MpsTsInterval tSeiDtsInterval = null;
    public String sContent = "";
    public int iLang = 0;
    public long lTsMs = 0;

    /**
     * Routes each field initializer through its setter, so a fresh instance built by CREATOR
     * starts from "", 0 and null before readFrom runs.
     */
    public MpsTextDeliverNotice(){
        setSUniKey(this.sUniKey);
        setETsType(this.eTsType);
        setTPtsInterval(this.tPtsInterval);
        setTSeiDtsInterval(this.tSeiDtsInterval);
        setSContent(this.sContent);
        setILang(this.iLang);
        setLTsMs(this.lTsMs);
    }

    public MpsTextDeliverNotice(String sUniKey, int eTsType, MpsTsInterval tPtsInterval, MpsTsInterval tSeiDtsInterval,
                                String sContent, int iLang, long lTsMs) {
        setSUniKey(sUniKey);
        setETsType(eTsType);
        setTPtsInterval(tPtsInterval);
        setTSeiDtsInterval(tSeiDtsInterval);
        setSContent(sContent);
        setILang(iLang);
        setLTsMs(lTsMs);
    }

    public static final Creator<MpsTextDeliverNotice> CREATOR = new Creator<MpsTextDeliverNotice>() {
        @Override
        public MpsTextDeliverNotice createFromParcel(Parcel parcel) {
            // The byte array read here is the one written by writeToParcel, holding the whole JCE
            // encoding of the notice.
            byte[] buf = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(buf);
            MpsTextDeliverNotice notice = new MpsTextDeliverNotice();
            notice.readFrom(jceInputStream);
            return notice;
        }

        @Override
        public MpsTextDeliverNotice[] newArray(int size) {
            return new MpsTextDeliverNotice[size];
        }
    };

    @Override
    public Object clone() {
        Object o = null;

        try {
            o = super.clone();
        } catch (CloneNotSupportedException e) {
        }

        return o;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.sUniKey, "sUniKey");
        jceDisplayer.display(this.eTsType, "eTsType");
        jceDisplayer.display(this.tPtsInterval, "tPtsInterval");
        jceDisplayer.display(this.tSeiDtsInterval, "tSeiDtsInterval");
        jceDisplayer.display(this.sContent, "sContent");
        jceDisplayer.display(this.iLang, "iLang");
        jceDisplayer.display(this.lTsMs, "lTsMs");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null || (getClass() != obj.getClass()))
            return false;

        MpsTextDeliverNotice o = (MpsTextDeliverNotice)obj;
        // All seven fields take part, in tag order, including both nested intervals.
        return (JceUtil.equals(this.sUniKey, o.sUniKey)) &&
                (JceUtil.equals(this.eTsType, o.eTsType)) &&
                (JceUtil.equals(this.tPtsInterval, o.tPtsInterval)) &&
                (JceUtil.equals(this.tSeiDtsInterval, o.tSeiDtsInterval)) &&
                (JceUtil.equals(this.sContent, o.sContent)) &&
                (JceUtil.equals(this.iLang, o.iLang)) &&
                (JceUtil.equals(this.lTsMs, o.lTsMs));
    }

    public int getETsType() { return eTsType; }

    public int getILang() { return iLang; }

    public long getLTsMs() { return lTsMs; }

    public String getSContent() { return sContent; }

    public String getSUniKey() { return sUniKey; }

    public MpsTsInterval getTPtsInterval() { return tPtsInterval; }

    public MpsTsInterval getTSeiDtsInterval() { return tSeiDtsInterval; }

    @Override
    public int hashCode() {
        // Has one slot per field in tag order, matching the fields compared in equals, so equal
        // notices hash alike.
        int[] arrayOfInt = new int[7];
        arrayOfInt[0] = JceUtil.hashCode(this.sUniKey);
        arrayOfInt[1] = JceUtil.hashCode(this.eTsType);
        arrayOfInt[2] = JceUtil.hashCode(this.tPtsInterval);
        arrayOfInt[3] = JceUtil.hashCode(this.tSeiDtsInterval);
        arrayOfInt[4] = JceUtil.hashCode(this.sContent);
        arrayOfInt[5] = JceUtil.hashCode(this.iLang);
        arrayOfInt[6] = JceUtil.hashCode(this.lTsMs);

        return Arrays.hashCode(arrayOfInt);
    }

    static int cache_eTsType;
    /**
     * These are templates passed to the stream when reading tags 2 and 3. Each is created on first
     * use and then shared by every instance of this class.
     */
    static MpsTsInterval cache_tPtsInterval;
    static MpsTsInterval cache_tSeiDtsInterval;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        setSUniKey(jceInputStream.readString(0, false));
        setETsType(jceInputStream.read(this.eTsType, 1, false));
        // Creates the template the first time any instance reads a tag 2 value.
        if (cache_tPtsInterval == null)
            cache_tPtsInterval = new MpsTsInterval();

        // The stream returns a JceStruct, which is cast back to MpsTsInterval. Tag 2 is optional,
        // matching writeTo, which omits a null tPtsInterval.
        setTPtsInterval((MpsTsInterval)jceInputStream.read(cache_tPtsInterval, 2, false));
        if (cache_tSeiDtsInterval == null)
            cache_tSeiDtsInterval = new MpsTsInterval();

        setTSeiDtsInterval((MpsTsInterval)jceInputStream.read(cache_tSeiDtsInterval, 3, false));
        setSContent(jceInputStream.readString(4, false));
        setILang(jceInputStream.read(this.iLang, 5, false));
        // Each primitive read passes the current field as the value for a missing tag, so a fresh
        // instance keeps 0 when tag 5 or tag 6 is absent.
        setLTsMs(jceInputStream.read(this.lTsMs, 6, false));
    }

    public void setETsType(int eTsType){
        this.eTsType = eTsType;
    }

    public void setILang(int iLang){
        this.iLang = iLang;
    }

    public void setLTsMs(long lTsMs){
        this.lTsMs = lTsMs;
    }

    public void setSContent(String sContent){
        this.sContent = sContent;
    }

    public void setSUniKey(String sUniKey){
        this.sUniKey = sUniKey;
    }

    public void setTPtsInterval(MpsTsInterval tPtsInterval){
        this.tPtsInterval = tPtsInterval;
    }

    public void setTSeiDtsInterval(MpsTsInterval tSeiDtsInterval){
        this.tSeiDtsInterval = tSeiDtsInterval;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings and nested intervals are written only when non-null, while the primitives at
        // tags 1, 5 and 6 are always written. For example, a default notice with only sContent set
        // writes tags 0, 1, 4, 5 and 6, since sUniKey defaults to "" and both intervals are null.
        if (this.sUniKey != null)
            jceOutputStream.write(this.sUniKey, 0);

        jceOutputStream.write(this.eTsType, 1);
        if (this.tPtsInterval != null)
            jceOutputStream.write(this.tPtsInterval, 2);

        if (this.tSeiDtsInterval != null)
            jceOutputStream.write(this.tSeiDtsInterval, 3);

        if (this.sContent != null)
            jceOutputStream.write(this.sContent, 4);

        jceOutputStream.write(this.iLang, 5);
        jceOutputStream.write(this.lTsMs, 6);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Returns the dotted JCE-side name, which differs from the Java package path returned by
     * fullClassName.
     */
    public String className() { return "Nimo.MpsTextDeliverNotice"; }

    public String fullClassName() { return "com.calnorel.wup.translateservant.MpsTextDeliverNotice"; }
}
