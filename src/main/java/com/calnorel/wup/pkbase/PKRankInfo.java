/*
 * Holds an eighteen-field ranking snapshot of numeric and text fields and a string-to-string map,
 * and encodes it in the JCE tagged format with tags 0 to 17. The fields are declared in a
 * different order from their tags, and only the tag order matters: writeTo and readFrom both walk
 * tags 0 to 17 in ascending order. equals and hashCode compare all eighteen fields. The Parcelable
 * methods carry the JCE bytes as one byte array, so the wire layout is defined in writeTo and
 * readFrom alone.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class PKRankInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Static template map for tag 14 that gives the reader the key and value types. It is built
     * once, on the first readFrom, and shared by all instances.
     */
    static Map<String, String> cache_mRankName;
    public String sStageName = "";
    public String sSeasonName = "";
    /**
     * iStage and iGrade start at 1, while every other number starts at 0; createFromParcel decodes
     * into a new instance, so these are the values readFrom keeps when tag 5 or tag 3 is missing.
     */
    public int iStage = 1;
    public int iSeason = 0;
    public int iStatus = 0;
    public String sRankName = "";
    public int iNextStageStar = 0;
    public long lNowStarPoint = 0;
    public int iRankEntraceAvailable = 0;
    public long lNextStarPoint = 0;
    public long lTotalPoint = 0;
    public int iGrade = 1;
    /**
     * Null by default, so a new instance writes no tag 14 until a map is set.
     */
    public Map<String, String> mRankName = null;
    public int iNowStar = 0;
    public String sGradeIcon = "";
    public String sGradeName = "";
    public int iTotalStar = 0;
    public int iRanking = 0;

    /**
     * Runs each setter with the field's own initializer value, in tag order. The result matches
     * the field defaults, for example iStage 1, iGrade 1 and mRankName null.
     */
    public PKRankInfo() {
        setIStatus(this.iStatus);
        setISeason(this.iSeason);
        setSSeasonName(this.sSeasonName);
        setIGrade(this.iGrade);
        setSGradeName(this.sGradeName);
        setIStage(this.iStage);
        setSStageName(this.sStageName);
        setSRankName(this.sRankName);
        setINowStar(this.iNowStar);
        setINextStageStar(this.iNextStageStar);
        setSGradeIcon(this.sGradeIcon);
        setITotalStar(this.iTotalStar);
        setIRanking(this.iRanking);
        setIRankEntraceAvailable(this.iRankEntraceAvailable);
        setMRankName(this.mRankName);
        setLNowStarPoint(this.lNowStarPoint);
        setLNextStarPoint(this.lNextStarPoint);
        setLTotalPoint(this.lTotalPoint);
    }

    /**
     * Arguments come in tag order: iStatus (0), iSeason (1), sSeasonName (2), iGrade
     * (3), sGradeName (4), iStage (5), sStageName (6), sRankName (7),
     * iNowStar (8), iNextStageStar (9), sGradeIcon (10), iTotalStar (11), iRanking
     * (12), iRankEntraceAvailable (13), mRankName (14), then lNowStarPoint, lNextStarPoint and lTotalPoint for tags 15 to
     * 17.
     */
    public PKRankInfo(int iStatus, int iSeason, String sSeasonName, int iGrade, String sGradeName, int iStage, String sStageName, String sRankName, int iNowStar, int iNextStageStar, String sGradeIcon, int iTotalStar, int iRanking, int iRankEntraceAvailable, Map<String, String> mRankName, long lNowStarPoint, long lNextStarPoint, long lTotalPoint) {
        setIStatus(iStatus);
        setISeason(iSeason);
        setSSeasonName(sSeasonName);
        setIGrade(iGrade);
        setSGradeName(sGradeName);
        setIStage(iStage);
        setSStageName(sStageName);
        setSRankName(sRankName);
        setINowStar(iNowStar);
        setINextStageStar(iNextStageStar);
        setSGradeIcon(sGradeIcon);
        setITotalStar(iTotalStar);
        setIRanking(iRanking);
        setIRankEntraceAvailable(iRankEntraceAvailable);
        setMRankName(mRankName);
        setLNowStarPoint(lNowStarPoint);
        setLNextStarPoint(lNextStarPoint);
        setLTotalPoint(lTotalPoint);
    }

    public String className() {
        return "Nimo.PKRankInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.pkbase.PKRankInfo";
    }

    /**
     * Shallow copy: the clone shares the mRankName map with the original, so editing the map
     * through one object shows through the other.
     */
    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a
        // PKRankInfo.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PKRankInfo other = (PKRankInfo) obj;
        // Compares all eighteen fields in tag order and returns false on the first difference. The
        // String and Map fields are compared through JceUtil.equals rather than by reference.
        if (!JceUtil.equals(this.iStatus, other.iStatus) || !JceUtil.equals(this.iSeason, other.iSeason) || !JceUtil.equals(this.sSeasonName, other.sSeasonName) || !JceUtil.equals(this.iGrade, other.iGrade) || !JceUtil.equals(this.sGradeName, other.sGradeName) || !JceUtil.equals(this.iStage, other.iStage) || !JceUtil.equals(this.sStageName, other.sStageName) || !JceUtil.equals(this.sRankName, other.sRankName) || !JceUtil.equals(this.iNowStar, other.iNowStar) || !JceUtil.equals(this.iNextStageStar, other.iNextStageStar) || !JceUtil.equals(this.sGradeIcon, other.sGradeIcon) || !JceUtil.equals(this.iTotalStar, other.iTotalStar) || !JceUtil.equals(this.iRanking, other.iRanking) || !JceUtil.equals(this.iRankEntraceAvailable, other.iRankEntraceAvailable) || !JceUtil.equals(this.mRankName, other.mRankName) || !JceUtil.equals(this.lNowStarPoint, other.lNowStarPoint) || !JceUtil.equals(this.lNextStarPoint, other.lNextStarPoint) || !JceUtil.equals(this.lTotalPoint, other.lTotalPoint)) {
            return false;
        }
        return true;
    }

    public int getIGrade() {
        return this.iGrade;
    }

    public int getINextStageStar() {
        return this.iNextStageStar;
    }

    public int getINowStar() {
        return this.iNowStar;
    }

    public int getIRankEntraceAvailable() {
        return this.iRankEntraceAvailable;
    }

    public int getIRanking() {
        return this.iRanking;
    }

    public int getISeason() {
        return this.iSeason;
    }

    public int getIStage() {
        return this.iStage;
    }

    public int getIStatus() {
        return this.iStatus;
    }

    public int getITotalStar() {
        return this.iTotalStar;
    }

    public long getLNextStarPoint() {
        return this.lNextStarPoint;
    }

    public long getLNowStarPoint() {
        return this.lNowStarPoint;
    }

    public long getLTotalPoint() {
        return this.lTotalPoint;
    }

    public Map<String, String> getMRankName() {
        return this.mRankName;
    }

    public String getSGradeIcon() {
        return this.sGradeIcon;
    }

    public String getSGradeName() {
        return this.sGradeName;
    }

    public String getSRankName() {
        return this.sRankName;
    }

    public String getSSeasonName() {
        return this.sSeasonName;
    }

    public String getSStageName() {
        return this.sStageName;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Feeds the per-field hashes, in the same order as equals, into Arrays.hashCode, which
        // folds them as 31 * result + element starting from 1. Equal instances therefore get equal
        // hashes, and reordering the array would change every hash value.
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iStatus), JceUtil.hashCode(this.iSeason), JceUtil.hashCode(this.sSeasonName), JceUtil.hashCode(this.iGrade), JceUtil.hashCode(this.sGradeName), JceUtil.hashCode(this.iStage), JceUtil.hashCode(this.sStageName), JceUtil.hashCode(this.sRankName), JceUtil.hashCode(this.iNowStar), JceUtil.hashCode(this.iNextStageStar), JceUtil.hashCode(this.sGradeIcon), JceUtil.hashCode(this.iTotalStar), JceUtil.hashCode(this.iRanking), JceUtil.hashCode(this.iRankEntraceAvailable), JceUtil.hashCode(this.mRankName), JceUtil.hashCode(this.lNowStarPoint), JceUtil.hashCode(this.lNextStarPoint), JceUtil.hashCode(this.lTotalPoint)});
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads go strictly by ascending tag, 0 to 17, to match writeTo. For each numeric tag, the
        // current field value is passed as the fallback used when that optional tag is absent.
        setIStatus(jceInputStream.read(this.iStatus, 0, false));
        setISeason(jceInputStream.read(this.iSeason, 1, false));
        // Strings are read with readString, which takes no fallback argument, unlike the numeric
        // reads.
        setSSeasonName(jceInputStream.readString(2, false));
        setIGrade(jceInputStream.read(this.iGrade, 3, false));
        setSGradeName(jceInputStream.readString(4, false));
        setIStage(jceInputStream.read(this.iStage, 5, false));
        setSStageName(jceInputStream.readString(6, false));
        setSRankName(jceInputStream.readString(7, false));
        setINowStar(jceInputStream.read(this.iNowStar, 8, false));
        setINextStageStar(jceInputStream.read(this.iNextStageStar, 9, false));
        setSGradeIcon(jceInputStream.readString(10, false));
        setITotalStar(jceInputStream.read(this.iTotalStar, 11, false));
        setIRanking(jceInputStream.read(this.iRanking, 12, false));
        setIRankEntraceAvailable(jceInputStream.read(this.iRankEntraceAvailable, 13, false));
        if (cache_mRankName == null) {
            cache_mRankName = new HashMap<>();
            // The one String-to-String entry gives the reader the key and value types for tag 14.
            cache_mRankName.put("", "");
        }
        // The cast is unchecked, and the map returned by the stream is stored directly as the
        // field.
        setMRankName((Map) jceInputStream.read(cache_mRankName, 14, false));
        setLNowStarPoint(jceInputStream.read(this.lNowStarPoint, 15, false));
        setLNextStarPoint(jceInputStream.read(this.lNextStarPoint, 16, false));
        setLTotalPoint(jceInputStream.read(this.lTotalPoint, 17, false));
    }

    public void setIGrade(int iGrade) {
        this.iGrade = iGrade;
    }

    public void setINextStageStar(int iNextStageStar) {
        this.iNextStageStar = iNextStageStar;
    }

    public void setINowStar(int iNowStar) {
        this.iNowStar = iNowStar;
    }

    public void setIRankEntraceAvailable(int iRankEntraceAvailable) {
        this.iRankEntraceAvailable = iRankEntraceAvailable;
    }

    public void setIRanking(int iRanking) {
        this.iRanking = iRanking;
    }

    public void setISeason(int iSeason) {
        this.iSeason = iSeason;
    }

    public void setIStage(int iStage) {
        this.iStage = iStage;
    }

    public void setIStatus(int iStatus) {
        this.iStatus = iStatus;
    }

    public void setITotalStar(int iTotalStar) {
        this.iTotalStar = iTotalStar;
    }

    public void setLNextStarPoint(long lNextStarPoint) {
        this.lNextStarPoint = lNextStarPoint;
    }

    public void setLNowStarPoint(long lNowStarPoint) {
        this.lNowStarPoint = lNowStarPoint;
    }

    public void setLTotalPoint(long lTotalPoint) {
        this.lTotalPoint = lTotalPoint;
    }

    public void setMRankName(Map<String, String> mRankName) {
        this.mRankName = mRankName;
    }

    public void setSGradeIcon(String sGradeIcon) {
        this.sGradeIcon = sGradeIcon;
    }

    public void setSGradeName(String sGradeName) {
        this.sGradeName = sGradeName;
    }

    public void setSRankName(String sRankName) {
        this.sRankName = sRankName;
    }

    public void setSSeasonName(String sSeasonName) {
        this.sSeasonName = sSeasonName;
    }

    public void setSStageName(String sStageName) {
        this.sStageName = sStageName;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numbers are written on every call, even when zero, so tags 0, 1, 3, 5, 8, 9, 11 to 13
        // and 15 to 17 always appear in the output.
        jceOutputStream.write(this.iStatus, 0);
        jceOutputStream.write(this.iSeason, 1);
        // Each String is written only when it is non-null, so setting sSeasonName to null drops
        // tag 2 and leaves the tags around it unchanged.
        if (this.sSeasonName != null) {
            jceOutputStream.write(this.sSeasonName, 2);
        }
        jceOutputStream.write(this.iGrade, 3);
        if (this.sGradeName != null) {
            jceOutputStream.write(this.sGradeName, 4);
        }
        jceOutputStream.write(this.iStage, 5);
        if (this.sStageName != null) {
            jceOutputStream.write(this.sStageName, 6);
        }
        if (this.sRankName != null) {
            jceOutputStream.write(this.sRankName, 7);
        }
        jceOutputStream.write(this.iNowStar, 8);
        jceOutputStream.write(this.iNextStageStar, 9);
        if (this.sGradeIcon != null) {
            jceOutputStream.write(this.sGradeIcon, 10);
        }
        jceOutputStream.write(this.iTotalStar, 11);
        jceOutputStream.write(this.iRanking, 12);
        jceOutputStream.write(this.iRankEntraceAvailable, 13);
        // Tag 14 is the only map. A null map omits it, while an empty map is still written.
        if (this.mRankName != null) {
            jceOutputStream.write(this.mRankName, 14);
        }
        jceOutputStream.write(this.lNowStarPoint, 15);
        jceOutputStream.write(this.lNextStarPoint, 16);
        jceOutputStream.write(this.lTotalPoint, 17);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        // Prints the fields in tag order under their field names, at the nesting level given by
        // level.
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.iStatus, "iStatus");
        jceDisplayer.display(this.iSeason, "iSeason");
        jceDisplayer.display(this.sSeasonName, "sSeasonName");
        jceDisplayer.display(this.iGrade, "iGrade");
        jceDisplayer.display(this.sGradeName, "sGradeName");
        jceDisplayer.display(this.iStage, "iStage");
        jceDisplayer.display(this.sStageName, "sStageName");
        jceDisplayer.display(this.sRankName, "sRankName");
        jceDisplayer.display(this.iNowStar, "iNowStar");
        jceDisplayer.display(this.iNextStageStar, "iNextStageStar");
        jceDisplayer.display(this.sGradeIcon, "sGradeIcon");
        jceDisplayer.display(this.iTotalStar, "iTotalStar");
        jceDisplayer.display(this.iRanking, "iRanking");
        jceDisplayer.display(this.iRankEntraceAvailable, "iRankEntraceAvailable");
        jceDisplayer.display(this.mRankName, "mRankName");
        jceDisplayer.display(this.lNowStarPoint, "lNowStarPoint");
        jceDisplayer.display(this.lNextStarPoint, "lNextStarPoint");
        jceDisplayer.display(this.lTotalPoint, "lTotalPoint");
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parcel carries only the JCE bytes, so its contents follow the tag layout of writeTo,
        // and the flags argument is not used.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public static final Parcelable.Creator<PKRankInfo> CREATOR = new Parcelable.Creator<PKRankInfo>() {

        @Override
        public PKRankInfo createFromParcel(Parcel parcel) {
            byte[] createByteArray = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(createByteArray);
            // Decoding starts from a default instance, so iStage and iGrade are 1 before readFrom
            // runs, and they stay 1 if their tags are absent.
            PKRankInfo info = new PKRankInfo();
            info.readFrom(jceInputStream);
            return info;
        }

        @Override
        public PKRankInfo[] newArray(int size) {
            return new PKRankInfo[size];
        }
    };
}
