/*
 * GiftEffectInfo is a Jce-serializable record of sixteen gift-effect settings that can also cross
 * Android process boundaries as a Parcelable. writeTo emits each field under a fixed numeric tag
 * from 0 to 15 in declaration order, and readFrom reads the same tags back, so the two methods
 * must stay in step for peers to decode each other's bytes. The Parcel path reuses that encoding:
 * writeToParcel stores the Jce bytes as one byte array, and CREATOR rebuilds an instance by
 * wrapping those bytes and calling readFrom on a freshly constructed default object. equals,
 * hashCode and display all walk the same sixteen fields.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GiftEffectInfo extends JceStruct
        implements Cloneable, Parcelable
{
    /**
     * The public fields are what readFrom, writeTo, equals, hashCode and display use directly; the
     * getters and setters below only mirror them.
     */
    public int iEffectType;
    public int iPropsCount;
    public String sResource;
    public int iConfigType;
    public double dDisplayDuration;
    public long lTriggerCondition;
    public int iEdition;
    public int iChannel;
    public int iPosition;
    public int iRoomStatus;
    public int iStreamerLevel;
    public int iMP4Width;
    public int iMP4Height;
    public String sMP4Resource;
    public int iJumpType;
    public String sJumpUrl;

    /**
     * Default state: iPropsCount starts at 1 while every other numeric field is zero and every
     * string is empty, so a fresh instance holds no null string. These defaults also matter on
     * decode, because readFrom starts from them.
     */
    public GiftEffectInfo()
    {
        this.iEffectType = 0;

        this.iPropsCount = 1;

        this.sResource = "";

        this.iConfigType = 0;

        this.dDisplayDuration = 0.0D;

        this.lTriggerCondition = 0L;

        this.iEdition = 0;

        this.iChannel = 0;

        this.iPosition = 0;

        this.iRoomStatus = 0;

        this.iStreamerLevel = 0;

        this.iMP4Width = 0;

        this.iMP4Height = 0;

        this.sMP4Resource = "";

        this.iJumpType = 0;

        this.sJumpUrl = "";

        // The setters only assign, so these calls store the values already set above and leave the
        // state unchanged.
        setIEffectType(this.iEffectType);
        setIPropsCount(this.iPropsCount);
        setSResource(this.sResource);
        setIConfigType(this.iConfigType);
        setDDisplayDuration(this.dDisplayDuration);
        setLTriggerCondition(this.lTriggerCondition);
        setIEdition(this.iEdition);
        setIChannel(this.iChannel);
        setIPosition(this.iPosition);
        setIRoomStatus(this.iRoomStatus);
        setIStreamerLevel(this.iStreamerLevel);
        setIMP4Width(this.iMP4Width);
        setIMP4Height(this.iMP4Height);
        setSMP4Resource(this.sMP4Resource);
        setIJumpType(this.iJumpType);
        setSJumpUrl(this.sJumpUrl);
    }

    public String className()
    {
        return "Nimo.GiftEffectInfo";
    }

    public String fullClassName() {
        return "com.calnorel.wup.nimobase.GiftEffectInfo";
    }

    /**
     * Returns the superclass clone; if that throws CloneNotSupportedException the exception is
     * swallowed and the result is null.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    /**
     * Appends every field with its label to _os at indentation _level, in the same order as the
     * tags.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.iEffectType, "iEffectType");
        _ds.display(this.iPropsCount, "iPropsCount");
        _ds.display(this.sResource, "sResource");
        _ds.display(this.iConfigType, "iConfigType");
        _ds.display(this.dDisplayDuration, "dDisplayDuration");
        _ds.display(this.lTriggerCondition, "lTriggerCondition");
        _ds.display(this.iEdition, "iEdition");
        _ds.display(this.iChannel, "iChannel");
        _ds.display(this.iPosition, "iPosition");
        _ds.display(this.iRoomStatus, "iRoomStatus");
        _ds.display(this.iStreamerLevel, "iStreamerLevel");
        _ds.display(this.iMP4Width, "iMP4Width");
        _ds.display(this.iMP4Height, "iMP4Height");
        _ds.display(this.sMP4Resource, "sMP4Resource");
        _ds.display(this.iJumpType, "iJumpType");
        _ds.display(this.sJumpUrl, "sJumpUrl");
    }

    /**
     * Two instances are equal only when their runtime classes match exactly, so a subclass
     * instance never equals a GiftEffectInfo, and then every one of the sixteen fields must match
     * under JceUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        GiftEffectInfo that = (GiftEffectInfo)o;

        return (JceUtil.equals(this.iEffectType, that.iEffectType)) && (JceUtil.equals(this.iPropsCount, that.iPropsCount)) && (JceUtil.equals(this.sResource, that.sResource)) && (JceUtil.equals(this.iConfigType, that.iConfigType)) && (JceUtil.equals(this.dDisplayDuration, that.dDisplayDuration)) && (JceUtil.equals(this.lTriggerCondition, that.lTriggerCondition)) && (JceUtil.equals(this.iEdition, that.iEdition)) && (JceUtil.equals(this.iChannel, that.iChannel)) && (JceUtil.equals(this.iPosition, that.iPosition)) && (JceUtil.equals(this.iRoomStatus, that.iRoomStatus)) && (JceUtil.equals(this.iStreamerLevel, that.iStreamerLevel)) && (JceUtil.equals(this.iMP4Width, that.iMP4Width)) && (JceUtil.equals(this.iMP4Height, that.iMP4Height)) && (JceUtil.equals(this.sMP4Resource, that.sMP4Resource)) && (JceUtil.equals(this.iJumpType, that.iJumpType)) && (JceUtil.equals(this.sJumpUrl, that.sJumpUrl));
    }

    /**
     * Hashes the same sixteen fields that equals compares, packs the per-field hashes into an
     * array and combines them with Arrays.hashCode, so equal objects give equal hashes; the array
     * follows field order, so reordering it changes every hash value.
     */
    public int hashCode()
    {
        int[] __iv = { JceUtil.hashCode(this.iEffectType), JceUtil.hashCode(this.iPropsCount), JceUtil.hashCode(this.sResource), JceUtil.hashCode(this.iConfigType), JceUtil.hashCode(this.dDisplayDuration), JceUtil.hashCode(this.lTriggerCondition), JceUtil.hashCode(this.iEdition), JceUtil.hashCode(this.iChannel), JceUtil.hashCode(this.iPosition), JceUtil.hashCode(this.iRoomStatus), JceUtil.hashCode(this.iStreamerLevel), JceUtil.hashCode(this.iMP4Width), JceUtil.hashCode(this.iMP4Height), JceUtil.hashCode(this.sMP4Resource), JceUtil.hashCode(this.iJumpType), JceUtil.hashCode(this.sJumpUrl) };

        return Arrays.hashCode(__iv);
    }

    /**
     * Parcel reader paired with writeToParcel: it expects a single byte array holding Jce bytes.
     */
    public static final Parcelable.Creator<GiftEffectInfo> CREATOR = new Parcelable.Creator<GiftEffectInfo>()
    {
        public GiftEffectInfo createFromParcel(Parcel parcel)
        {
            // createByteArray reads back the length-prefixed array that writeToParcel wrote with
            // writeByteArray.
            byte[] _buf = parcel.createByteArray();
            JceInputStream _jis = new JceInputStream();
            _jis.warp(_buf);
            // Decoding into a default-constructed instance means a tag missing from the bytes
            // keeps its constructor default; for example, bytes written without tag 1 leave
            // iPropsCount at 1 rather than 0.
            GiftEffectInfo _jce = new GiftEffectInfo();
            _jce.readFrom(_jis);
            return _jce;
        }

        // Required by Parcelable.Creator; returns an array of the given size whose slots are all
        // null.
        public GiftEffectInfo[] newArray(int size)
        {
            return new GiftEffectInfo[size];
        }
    };

    /**
     * Returns 0 because the parcel carries only a byte array, with no file descriptors.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Sets all sixteen fields through the setters in tag order; string arguments are stored as
     * given, including null, which writeTo later skips.
     */
    public GiftEffectInfo(int iEffectType, int iPropsCount, String sResource, int iConfigType, double dDisplayDuration, long lTriggerCondition, int iEdition, int iChannel, int iPosition, int iRoomStatus, int iStreamerLevel, int iMP4Width, int iMP4Height, String sMP4Resource, int iJumpType, String sJumpUrl)
    {
        setIEffectType(iEffectType);
        setIPropsCount(iPropsCount);
        setSResource(sResource);
        setIConfigType(iConfigType);
        setDDisplayDuration(dDisplayDuration);
        setLTriggerCondition(lTriggerCondition);
        setIEdition(iEdition);
        setIChannel(iChannel);
        setIPosition(iPosition);
        setIRoomStatus(iRoomStatus);
        setIStreamerLevel(iStreamerLevel);
        setIMP4Width(iMP4Width);
        setIMP4Height(iMP4Height);
        setSMP4Resource(sMP4Resource);
        setIJumpType(iJumpType);
        setSJumpUrl(sJumpUrl);
    }

    /**
     * Each numeric read passes the field's current value as the fallback with required set to
     * false, so an absent tag leaves that field unchanged; the tag numbers must match those in
     * writeTo. Strings are read by tag alone, with no fallback argument.
     */
    public void readFrom(JceInputStream inputStream)
    {
        setIEffectType(inputStream.read(this.iEffectType, 0, false));
        setIPropsCount(inputStream.read(this.iPropsCount, 1, false));
        setSResource(inputStream.readString(2, false));
        setIConfigType(inputStream.read(this.iConfigType, 3, false));
        setDDisplayDuration(inputStream.read(this.dDisplayDuration, 4, false));
        setLTriggerCondition(inputStream.read(this.lTriggerCondition, 5, false));
        setIEdition(inputStream.read(this.iEdition, 6, false));
        setIChannel(inputStream.read(this.iChannel, 7, false));
        setIPosition(inputStream.read(this.iPosition, 8, false));
        setIRoomStatus(inputStream.read(this.iRoomStatus, 9, false));
        setIStreamerLevel(inputStream.read(this.iStreamerLevel, 10, false));
        setIMP4Width(inputStream.read(this.iMP4Width, 11, false));
        setIMP4Height(inputStream.read(this.iMP4Height, 12, false));
        setSMP4Resource(inputStream.readString(13, false));
        setIJumpType(inputStream.read(this.iJumpType, 14, false));
        setSJumpUrl(inputStream.readString(15, false));
    }

    /**
     * Writes fields in ascending tag order; numeric fields are always written, even when zero.
     */
    public void writeTo(JceOutputStream output)
    {
        output.write(this.iEffectType, 0);
        output.write(this.iPropsCount, 1);
        // A null string is not written at all, so tag 2 is simply absent from the output; the same
        // holds for tags 13 and 15 below.
        if (this.sResource != null) {
            output.write(this.sResource, 2);
        }
        output.write(this.iConfigType, 3);
        output.write(this.dDisplayDuration, 4);
        output.write(this.lTriggerCondition, 5);
        output.write(this.iEdition, 6);
        output.write(this.iChannel, 7);
        output.write(this.iPosition, 8);
        output.write(this.iRoomStatus, 9);
        output.write(this.iStreamerLevel, 10);
        output.write(this.iMP4Width, 11);
        output.write(this.iMP4Height, 12);
        if (this.sMP4Resource != null) {
            output.write(this.sMP4Resource, 13);
        }
        output.write(this.iJumpType, 14);
        if (this.sJumpUrl != null) {
            output.write(this.sJumpUrl, 15);
        }
    }

    /**
     * flags are ignored; the whole object becomes one Jce byte array in the parcel, which
     * CREATOR.createFromParcel turns back into an instance.
     */
    public void writeToParcel(Parcel parcel, int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        parcel.writeByteArray(_jos.toByteArray());
    }

    public int getIEffectType()
    {
        return this.iEffectType;
    }

    public void setIEffectType(int iEffectType)
    {
        this.iEffectType = iEffectType;
    }

    public int getIPropsCount()
    {
        return this.iPropsCount;
    }

    public void setIPropsCount(int iPropsCount)
    {
        this.iPropsCount = iPropsCount;
    }

    public String getSResource()
    {
        return this.sResource;
    }

    public void setSResource(String sResource)
    {
        this.sResource = sResource;
    }

    public int getIConfigType()
    {
        return this.iConfigType;
    }

    public void setIConfigType(int iConfigType)
    {
        this.iConfigType = iConfigType;
    }

    public double getDDisplayDuration()
    {
        return this.dDisplayDuration;
    }

    public void setDDisplayDuration(double dDisplayDuration)
    {
        this.dDisplayDuration = dDisplayDuration;
    }

    public long getLTriggerCondition()
    {
        return this.lTriggerCondition;
    }

    public void setLTriggerCondition(long lTriggerCondition)
    {
        this.lTriggerCondition = lTriggerCondition;
    }

    public int getIEdition()
    {
        return this.iEdition;
    }

    public void setIEdition(int iEdition)
    {
        this.iEdition = iEdition;
    }

    public int getIChannel()
    {
        return this.iChannel;
    }

    public void setIChannel(int iChannel)
    {
        this.iChannel = iChannel;
    }

    public int getIPosition()
    {
        return this.iPosition;
    }

    public void setIPosition(int iPosition)
    {
        this.iPosition = iPosition;
    }

    public int getIRoomStatus() {
        return this.iRoomStatus;
    }

    public void setIRoomStatus(int iRoomStatus)
    {
        this.iRoomStatus = iRoomStatus;
    }

    public int getIStreamerLevel()
    {
        return this.iStreamerLevel;
    }

    public void setIStreamerLevel(int iStreamerLevel)
    {
        this.iStreamerLevel = iStreamerLevel;
    }

    public int getIMP4Width()
    {
        return this.iMP4Width;
    }

    public void setIMP4Width(int iMP4Width)
    {
        this.iMP4Width = iMP4Width;
    }

    public int getIMP4Height()
    {
        return this.iMP4Height;
    }

    public void setIMP4Height(int iMP4Height)
    {
        this.iMP4Height = iMP4Height;
    }

    public String getSMP4Resource()
    {
        return this.sMP4Resource;
    }

    public void setSMP4Resource(String sMP4Resource)
    {
        this.sMP4Resource = sMP4Resource;
    }

    public int getIJumpType()
    {
        return this.iJumpType;
    }

    public void setIJumpType(int iJumpType)
    {
        this.iJumpType = iJumpType;
    }

    public String getSJumpUrl()
    {
        return this.sJumpUrl;
    }

    public void setSJumpUrl(String sJumpUrl)
    {
        this.sJumpUrl = sJumpUrl;
    }
}
