/*
 * Holds one rank record (season, grade, stage, stars, points and a string-to-string name map) and
 * converts it to and from the JCE tagged binary format. Android Parcel transport is layered on
 * that same encoding. writeTo emits each field under a fixed tag from 0 to 17, and readFrom reads
 * the same tags back, so the two tag lists must stay in step. writeToParcel wraps the writeTo
 * bytes in one byte array, and CREATOR unwraps that array through readFrom, so a parcel round trip
 * is a JCE round trip. equals and hashCode cover the same eighteen fields.
 */
package com.dallevex.link.common.session.jce;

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

/**
 * 个人段位等信息
 */
public class PKRankInfo extends JceStruct implements Cloneable, Parcelable {
    /**
     * Template map handed to the stream when reading tag 14. It is created lazily on the first
     * readFrom call and then shared by every instance of the class.
     */
    static Map<String, String> cache_mRankName;
    /**
     * Counterpart of writeToParcel. Both sides move the whole object as a single byte array, so
     * changing the framing on one side without the other breaks unparcelling.
     */
    public static final Parcelable.Creator<PKRankInfo> CREATOR = new Parcelable.Creator<PKRankInfo>()
    {
        // Wraps the bytes in a JCE input stream and decodes them with readFrom onto a freshly
        // constructed object. Numeric tags absent from the bytes therefore keep the constructor
        // defaults; for example, iGrade and iStage stay 1.
        public PKRankInfo createFromParcel(Parcel parcel)
        {
            byte[] bytes = parcel.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            PKRankInfo info = new PKRankInfo();
            info.readFrom(stream);
            return info;
        }

        public PKRankInfo[] newArray(int size)
        {
            return new PKRankInfo[size];
        }
    };

    /**
     * These defaults are what readFrom falls back to for numeric tags on a new object. Grade and
     * stage start at 1 while the other counters start at 0. mRankName starts null, so writeTo
     * leaves tag 14 out until a map is set.
     */
    public PKRankInfo()
    {
        this.iStatus = 0;
        this.iSeason = 0;
        this.sSeasonName = "";
        this.iGrade = 1;
        this.sGradeName = "";
        this.iStage = 1;
        this.sStageName = "";
        this.sRankName = "";
        this.iNowStar = 0;
        this.iNextStageStar = 0;
        this.sGradeIcon = "";
        this.iTotalStar = 0;
        this.iRanking = 0;
        this.iRankEntraceAvailable = 0;
        this.mRankName = null;
        this.lNowPoint = 0L;
        this.lNextStagePoint = 0L;
        this.lTotalPoint = 0L;
    }

    /**
     * Stores every argument as given, including the map reference, without null checks. Any string
     * or map passed as null is later omitted by writeTo.
     */
    public PKRankInfo(int iStatus, int iSeason, String sSeasonName, int iGrade, String sGradeName, int iStage, String sStageName, String sRankName, int iNowStar, int iNextStageStar, String sGradeIcon, int iTotalStar, int iRanking, int iRankEntraceAvailable, Map<String, String> mRankName, long lNowPoint, long lNextStagePoint, long lTotalPoint)
    {
        this.iStatus = iStatus;
        this.iSeason = iSeason;
        this.sSeasonName = sSeasonName;
        this.iGrade = iGrade;
        this.sGradeName = sGradeName;
        this.iStage = iStage;
        this.sStageName = sStageName;
        this.sRankName = sRankName;
        this.iNowStar = iNowStar;
        this.iNextStageStar = iNextStageStar;
        this.sGradeIcon = sGradeIcon;
        this.iTotalStar = iTotalStar;
        this.iRanking = iRanking;
        this.iRankEntraceAvailable = iRankEntraceAvailable;
        this.mRankName = mRankName;
        this.lNowPoint = lNowPoint;
        this.lNextStagePoint = lNextStagePoint;
        this.lTotalPoint = lTotalPoint;
    }

    public String className()
    {
        return "Nimo.PKRankInfo";
    }

    /**
     * Delegates to the superclass clone. If that throws CloneNotSupportedException, the exception
     * is swallowed and null is returned, so callers must handle a null result.
     */
    public Object clone()
    {
        Object cloned = null;
        try
        {
            cloned = super.clone();
            return cloned;
        }
        catch (CloneNotSupportedException e)
        {

        }
        return cloned;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Appends each of the eighteen fields with its name to the builder at the given indent level,
     * in tag order from 0 to 17.
     */
    public void display(StringBuilder builder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.display(this.iStatus, "iStatus");
        displayer.display(this.iSeason, "iSeason");
        displayer.display(this.sSeasonName, "sSeasonName");
        displayer.display(this.iGrade, "iGrade");
        displayer.display(this.sGradeName, "sGradeName");
        displayer.display(this.iStage, "iStage");
        displayer.display(this.sStageName, "sStageName");
        displayer.display(this.sRankName, "sRankName");
        displayer.display(this.iNowStar, "iNowStar");
        displayer.display(this.iNextStageStar, "iNextStageStar");
        displayer.display(this.sGradeIcon, "sGradeIcon");
        displayer.display(this.iTotalStar, "iTotalStar");
        displayer.display(this.iRanking, "iRanking");
        displayer.display(this.iRankEntraceAvailable, "iRankEntraceAvailable");
        displayer.display(this.mRankName, "mRankName");
        displayer.display(this.lNowPoint, "lNowPoint");
        displayer.display(this.lNextStagePoint, "lNextStagePoint");
        displayer.display(this.lTotalPoint, "lTotalPoint");
    }

    /**
     * Value equality over all eighteen fields through JceUtil.equals. The runtime classes must
     * match exactly, so a subclass instance never equals a PKRankInfo.
     */
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if ((o == null) || (getClass() != o.getClass()))
            return false;
        PKRankInfo other = (PKRankInfo)o;
        if ((!JceUtil.equals(this.iStatus, other.iStatus)) || (!JceUtil.equals(this.iSeason, other.iSeason)) || (!JceUtil.equals(this.sSeasonName, other.sSeasonName)) || (!JceUtil.equals(this.iGrade, other.iGrade)) || (!JceUtil.equals(this.sGradeName, other.sGradeName)) || (!JceUtil.equals(this.iStage, other.iStage)) || (!JceUtil.equals(this.sStageName, other.sStageName)) || (!JceUtil.equals(this.sRankName, other.sRankName)) || (!JceUtil.equals(this.iNowStar, other.iNowStar)) || (!JceUtil.equals(this.iNextStageStar, other.iNextStageStar)) || (!JceUtil.equals(this.sGradeIcon, other.sGradeIcon)) || (!JceUtil.equals(this.iTotalStar, other.iTotalStar)) || (!JceUtil.equals(this.iRanking, other.iRanking)) || (!JceUtil.equals(this.iRankEntraceAvailable, other.iRankEntraceAvailable)) || (!JceUtil.equals(this.mRankName, other.mRankName)) || (!JceUtil.equals(this.lNowPoint, other.lNowPoint)) || (!JceUtil.equals(this.lNextStagePoint, other.lNextStagePoint)) || (!JceUtil.equals(this.lTotalPoint, other.lTotalPoint)))
            return false;
        return true;
    }

    public String fullClassName()
    {
        return "com.duowan.Nimo.PKRankInfo";
    }

    public int getIGrade()
    {
        return this.iGrade;
    }

    public int getINextStageStar()
    {
        return this.iNextStageStar;
    }

    public int getINowStar()
    {
        return this.iNowStar;
    }

    public int getIRankEntraceAvailable()
    {
        return this.iRankEntraceAvailable;
    }

    public int getIRanking()
    {
        return this.iRanking;
    }

    public int getISeason()
    {
        return this.iSeason;
    }

    public int getIStage()
    {
        return this.iStage;
    }

    public int getIStatus()
    {
        return this.iStatus;
    }

    public int getITotalStar()
    {
        return this.iTotalStar;
    }

    public long getLNextStagePoint()
    {
        return this.lNextStagePoint;
    }

    public long getLNowPoint()
    {
        return this.lNowPoint;
    }

    public long getLTotalPoint()
    {
        return this.lTotalPoint;
    }

    public Map<String, String> getMRankName()
    {
        return this.mRankName;
    }

    public String getSGradeIcon()
    {
        return this.sGradeIcon;
    }

    public String getSGradeName()
    {
        return this.sGradeName;
    }

    public String getSRankName()
    {
        return this.sRankName;
    }

    public String getSSeasonName()
    {
        return this.sSeasonName;
    }

    public String getSStageName()
    {
        return this.sStageName;
    }

    /**
     * Hashes the same eighteen fields that equals compares, each through JceUtil.hashCode, so two
     * equal objects produce the same value.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new Object[] { Integer.valueOf(JceUtil.hashCode(this.iStatus)), Integer.valueOf(JceUtil.hashCode(this.iSeason)), Integer.valueOf(JceUtil.hashCode(this.sSeasonName)), Integer.valueOf(JceUtil.hashCode(this.iGrade)), Integer.valueOf(JceUtil.hashCode(this.sGradeName)), Integer.valueOf(JceUtil.hashCode(this.iStage)), Integer.valueOf(JceUtil.hashCode(this.sStageName)), Integer.valueOf(JceUtil.hashCode(this.sRankName)), Integer.valueOf(JceUtil.hashCode(this.iNowStar)), Integer.valueOf(JceUtil.hashCode(this.iNextStageStar)), Integer.valueOf(JceUtil.hashCode(this.sGradeIcon)), Integer.valueOf(JceUtil.hashCode(this.iTotalStar)), Integer.valueOf(JceUtil.hashCode(this.iRanking)), Integer.valueOf(JceUtil.hashCode(this.iRankEntraceAvailable)), Integer.valueOf(JceUtil.hashCode(this.mRankName)), Integer.valueOf(JceUtil.hashCode(this.lNowPoint)), Integer.valueOf(JceUtil.hashCode(this.lNextStagePoint)), Integer.valueOf(JceUtil.hashCode(this.lTotalPoint)) });
    }

    /**
     * Decodes tags 0 to 17 in ascending order, all marked optional. Each numeric read passes the
     * field's current value as the default, so a missing numeric tag leaves that field unchanged.
     * The tag numbers and types must match writeTo exactly, or values land in the wrong fields.
     */
    public void readFrom(JceInputStream stream)
    {
        setIStatus(stream.read(this.iStatus, 0, false));
        setISeason(stream.read(this.iSeason, 1, false));
        setSSeasonName(stream.readString(2, false));
        setIGrade(stream.read(this.iGrade, 3, false));
        setSGradeName(stream.readString(4, false));
        setIStage(stream.read(this.iStage, 5, false));
        setSStageName(stream.readString(6, false));
        setSRankName(stream.readString(7, false));
        setINowStar(stream.read(this.iNowStar, 8, false));
        setINextStageStar(stream.read(this.iNextStageStar, 9, false));
        setSGradeIcon(stream.readString(10, false));
        setITotalStar(stream.read(this.iTotalStar, 11, false));
        setIRanking(stream.read(this.iRanking, 12, false));
        setIRankEntraceAvailable(stream.read(this.iRankEntraceAvailable, 13, false));
        // The map template is built once on first use. Its single entry has a String key and a
        // String value, which lets the stream know what element types to decode for tag 14.
        if (cache_mRankName == null)
        {
            cache_mRankName = new HashMap();
            cache_mRankName.put("", "");
        }
        // The raw Map returned by the stream is cast unchecked to Map<String, String> before being
        // stored.
        setMRankName((Map)stream.read(cache_mRankName, 14, false));
        setLNowPoint(stream.read(this.lNowPoint, 15, false));
        setLNextStagePoint(stream.read(this.lNextStagePoint, 16, false));
        setLTotalPoint(stream.read(this.lTotalPoint, 17, false));
    }

    public void setIGrade(int iGrade)
    {
        this.iGrade = iGrade;
    }

    public void setINextStageStar(int iNextStageStar)
    {
        this.iNextStageStar = iNextStageStar;
    }

    public void setINowStar(int iNowStar)
    {
        this.iNowStar = iNowStar;
    }

    public void setIRankEntraceAvailable(int iRankEntraceAvailable)
    {
        this.iRankEntraceAvailable = iRankEntraceAvailable;
    }

    public void setIRanking(int iRanking)
    {
        this.iRanking = iRanking;
    }

    public void setISeason(int iSeason)
    {
        this.iSeason = iSeason;
    }

    public void setIStage(int iStage)
    {
        this.iStage = iStage;
    }

    public void setIStatus(int iStatus)
    {
        this.iStatus = iStatus;
    }

    public void setITotalStar(int iTotalStar)
    {
        this.iTotalStar = iTotalStar;
    }

    public void setLNextStagePoint(long lNextStagePoint)
    {
        this.lNextStagePoint = lNextStagePoint;
    }

    public void setLNowPoint(long lNowPoint)
    {
        this.lNowPoint = lNowPoint;
    }

    public void setLTotalPoint(long lTotalPoint)
    {
        this.lTotalPoint = lTotalPoint;
    }

    public void setMRankName(Map<String, String> mRankName)
    {
        this.mRankName = mRankName;
    }

    public void setSGradeIcon(String sGradeIcon)
    {
        this.sGradeIcon = sGradeIcon;
    }

    public void setSGradeName(String sGradeName)
    {
        this.sGradeName = sGradeName;
    }

    public void setSRankName(String sRankName)
    {
        this.sRankName = sRankName;
    }

    public void setSSeasonName(String sSeasonName)
    {
        this.sSeasonName = sSeasonName;
    }

    public void setSStageName(String sStageName)
    {
        this.sStageName = sStageName;
    }

    /**
     * Encodes tags 0 to 17 in ascending order. Numeric fields are always written, while each
     * string and the map are written only when non-null, so a reader sees those tags as absent.
     * Example: a default-constructed object writes its empty strings but skips tag 14 because the
     * map is null.
     */
    public void writeTo(JceOutputStream stream)
    {
        stream.write(this.iStatus, 0);
        stream.write(this.iSeason, 1);
        if (this.sSeasonName != null)
            stream.write(this.sSeasonName, 2);
        stream.write(this.iGrade, 3);
        if (this.sGradeName != null)
            stream.write(this.sGradeName, 4);
        stream.write(this.iStage, 5);
        if (this.sStageName != null)
            stream.write(this.sStageName, 6);
        if (this.sRankName != null)
            stream.write(this.sRankName, 7);
        stream.write(this.iNowStar, 8);
        stream.write(this.iNextStageStar, 9);
        if (this.sGradeIcon != null)
            stream.write(this.sGradeIcon, 10);
        stream.write(this.iTotalStar, 11);
        stream.write(this.iRanking, 12);
        stream.write(this.iRankEntraceAvailable, 13);
        if (this.mRankName != null)
            stream.write(this.mRankName, 14);
        stream.write(this.lNowPoint, 15);
        stream.write(this.lNextStagePoint, 16);
        stream.write(this.lTotalPoint, 17);
    }

    /**
     * Serialises through writeTo first and then stores the resulting bytes as one byte array, the
     * form CREATOR expects when reading back. The flags argument is not used.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        parcel.writeByteArray(stream.toByteArray());
    }
    /**
     * Fields are public and are read directly by writeTo, display, equals and hashCode, while
     * readFrom assigns them through the setters.
     */
    public int iStatus;
    public int iSeason;
    public String sSeasonName;
    public int iGrade;
    public String sGradeName;
    public int iStage;
    public String sStageName;
    public String sRankName;
    public int iNowStar;
    public int iNextStageStar;
    public String sGradeIcon;
    public int iTotalStar;
    public int iRanking;
    public int iRankEntraceAvailable;
    /**
     * Tag 14. It can be null, in which case writeTo omits it from the encoded bytes.
     */
    public Map<String, String> mRankName;
    public long lNowPoint;
    public long lNextStagePoint;
    public long lTotalPoint;
}
