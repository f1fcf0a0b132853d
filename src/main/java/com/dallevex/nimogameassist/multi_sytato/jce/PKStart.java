/*
 * Holds the start record of a PK match (its ID, base info, both sides' display data, a direction
 * flag and both sides' rank info) and moves it through the JCE tagged binary format and Android
 * parcels. writeTo emits the fields under tags 0 to 6 and readFrom reads the same tags back, so
 * the tag numbers in the two methods must stay paired. Parcel transport wraps that encoding:
 * writeToParcel stores the JCE bytes as one byte array, and CREATOR rebuilds an instance by
 * feeding that array to readFrom. equals and hashCode both cover all seven fields.
 */
package com.dallevex.nimogameassist.multi_sytato.jce;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.link.common.session.jce.PKBaseInfo;
import com.dallevex.link.common.session.jce.PKRankInfo;
import com.calnorel.wup.pkbase.PKUserDisplay;

import java.util.Arrays;

public class PKStart extends JceStruct
        implements Cloneable, Parcelable
{
    public long lPKID = 0L;
    public PKBaseInfo pk = null;

    public PKUserDisplay from = null;

    public PKUserDisplay to = null;

    public boolean bToAnchor = true;

    public PKRankInfo tFromRank = null;

    public PKRankInfo tToRank = null;

    public long getLPKID()
    {
        return this.lPKID;
    }

    public void setLPKID(long lPKID) {
        this.lPKID = lPKID; } 
    public PKBaseInfo getPk() {
        return this.pk;
    }

    public void setPk(PKBaseInfo pk) {
        this.pk = pk; } 
    public PKUserDisplay getFrom() {
        return this.from;
    }

    public void setFrom(PKUserDisplay from) {
        this.from = from; } 
    public PKUserDisplay getTo() {
        return this.to;
    }

    public void setTo(PKUserDisplay to) {
        this.to = to; } 
    public boolean getBToAnchor() {
        return this.bToAnchor;
    }

    public void setBToAnchor(boolean bToAnchor) {
        this.bToAnchor = bToAnchor; } 
    public PKRankInfo getTFromRank() {
        return this.tFromRank;
    }

    public void setTFromRank(PKRankInfo tFromRank) {
        this.tFromRank = tFromRank; } 
    public PKRankInfo getTToRank() {
        return this.tToRank;
    }

    public void setTToRank(PKRankInfo tToRank) {
        this.tToRank = tToRank;
    }

    /**
     * Each setter is a plain assignment, so passing the fields to themselves keeps the declared
     * defaults: ID 0, null objects and bToAnchor true.
     */
    public PKStart()
    {
        setLPKID(this.lPKID);
        setPk(this.pk);
        setFrom(this.from);
        setTo(this.to);
        setBToAnchor(this.bToAnchor);
        setTFromRank(this.tFromRank);
        setTToRank(this.tToRank);
    }

    public PKStart(long lPKID, PKBaseInfo pk, PKUserDisplay from, PKUserDisplay to, boolean bToAnchor, PKRankInfo tFromRank, PKRankInfo tToRank)
    {
        setLPKID(lPKID);
        setPk(pk);
        setFrom(from);
        setTo(to);
        setBToAnchor(bToAnchor);
        setTFromRank(tFromRank);
        setTToRank(tToRank);
    }

    public String className()
    {
        return "Nimo.PKStart";
    }

    public String fullClassName() {
        return "PKStart";
    }

    /**
     * Returns whatever super.clone() produces; if cloning is refused, the empty catch leaves the
     * result null.
     */
    public Object clone()
    {
        Object cloned = null;
        try {
            cloned = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return cloned;
    }

    /**
     * The ID (tag 0) and bToAnchor (tag 4) are always written, while each object field goes out
     * only when non-null, so a null field is simply absent from the encoding. Changing a tag here
     * without the matching change in readFrom sends values into the wrong fields.
     */
    public void writeTo(JceOutputStream os)
    {
        os.write(this.lPKID, 0);
        if (this.pk != null) {
            os.write(this.pk, 1);
        }
        if (this.from != null) {
            os.write(this.from, 2);
        }
        if (this.to != null) {
            os.write(this.to, 3);
        }
        os.write(this.bToAnchor, 4);
        if (this.tFromRank != null) {
            os.write(this.tFromRank, 5);
        }
        if (this.tToRank != null)
            os.write(this.tToRank, 6);
    }

    /**
     * Shared template instances handed to the stream's read calls to tell it which nested type
     * each tag holds; they are created on the first readFrom and reused by every later call on any
     * instance.
     */
    static PKBaseInfo cache_pk;
    static PKUserDisplay cache_from;
    static PKUserDisplay cache_to;
    static PKRankInfo cache_tFromRank;
    static PKRankInfo cache_tToRank;

    public void readFrom(JceInputStream is)
    {
        // Every tag is read with the required flag set to false, and the primitive reads pass the
        // field's current value along with the tag number.
        setLPKID(is.read(this.lPKID, 0, false));
        if (cache_pk == null) {
            cache_pk = new PKBaseInfo();
        }
        setPk((PKBaseInfo)is.read(cache_pk, 1, false));
        if (cache_from == null) {
            cache_from = new PKUserDisplay();
        }
        setFrom((PKUserDisplay)is.read(cache_from, 2, false));
        if (cache_to == null) {
            cache_to = new PKUserDisplay();
        }
        setTo((PKUserDisplay)is.read(cache_to, 3, false));
        setBToAnchor(is.read(this.bToAnchor, 4, false));
        if (cache_tFromRank == null) {
            cache_tFromRank = new PKRankInfo();
        }
        setTFromRank((PKRankInfo)is.read(cache_tFromRank, 5, false));
        if (cache_tToRank == null) {
            cache_tToRank = new PKRankInfo();
        }
        setTToRank((PKRankInfo)is.read(cache_tToRank, 6, false));
    }

    /**
     * Appends each field under its name at the given level, in the same order as the tags.
     */
    public void display(StringBuilder sb, int level)
    {
        JceDisplayer displayer = new JceDisplayer(sb, level);
        displayer.display(this.lPKID, "lPKID");
        displayer.display(this.pk, "pk");
        displayer.display(this.from, "from");
        displayer.display(this.to, "to");
        displayer.display(this.bToAnchor, "bToAnchor");
        displayer.display(this.tFromRank, "tFromRank");
        displayer.display(this.tToRank, "tToRank");
    }

    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        PKStart other = (PKStart)o;

        // Compares the seven fields one by one through JceUtil, the same fields that hashCode
        // below combines.
        return (JceUtil.equals(this.lPKID, other.lPKID)) && (JceUtil.equals(this.pk, other.pk)) && (JceUtil.equals(this.from, other.from)) && (JceUtil.equals(this.to, other.to)) && (JceUtil.equals(this.bToAnchor, other.bToAnchor)) && (JceUtil.equals(this.tFromRank, other.tFromRank)) && (JceUtil.equals(this.tToRank, other.tToRank));
    }

    public int hashCode()
    {
        // Builds one int per field with JceUtil and combines them with Arrays.hashCode, so objects
        // that are equal under equals get the same hash.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lPKID), JceUtil.hashCode(this.pk), JceUtil.hashCode(this.from), JceUtil.hashCode(this.to), JceUtil.hashCode(this.bToAnchor), JceUtil.hashCode(this.tFromRank), JceUtil.hashCode(this.tToRank) });
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Stores the whole JCE encoding as a single byte array, which createFromParcel below reads
     * back with createByteArray.
     */
    public void writeToParcel(Parcel dest, int flags) {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        byte[] bytes = stream.toByteArray();
        dest.writeByteArray(bytes);
    }

    public static final Parcelable.Creator<PKStart> CREATOR = new Parcelable.Creator<PKStart>()
    {
        public PKStart createFromParcel(Parcel source) {
            byte[] bytes = source.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(bytes);
            // Starts from a default instance and fills it from the decoded bytes through readFrom.
            PKStart start = new PKStart();
            start.readFrom(stream);
            return start;
        }

        public PKStart[] newArray(int size) {
            return new PKStart[size];
        }
    };
}
