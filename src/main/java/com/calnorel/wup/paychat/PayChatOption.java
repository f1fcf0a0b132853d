/*
 * Holds a fixed record of 25 settings (8 ints, 17 strings) and converts it to and from the Jce
 * tagged binary format, with tags 0 to 24 in the order the fields are declared. writeTo and
 * readFrom are mirror images, and every read or constructor assignment goes through the plain
 * setters. For Android, writeToParcel serializes the whole record through writeTo into one byte
 * array, and CREATOR rebuilds it by wrapping those bytes and calling readFrom on a default
 * instance. equals and hashCode both cover all 25 fields in the same order, so they stay
 * consistent with each other.
 */
package com.calnorel.wup.paychat;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Serves as a Jce struct for the wire protocol and as an Android Parcelable, and both paths share
 * the same tag layout defined by writeTo and readFrom.
 */
public class PayChatOption extends JceStruct implements Cloneable, Parcelable
{
    /**
     * The int fields start at 0 and the string fields start at the empty string. These starting
     * values matter because readFrom passes the current int values back as defaults for absent
     * tags, so a fresh instance keeps 0 for any int tag the stream lacks.
     */
    public int iType = 0;
    public int iCount = 0;
    public int iStyle = 0;
    public String sTitleBgColor = "";
    public String sContentBgColor = "";
    public String sTextColor = "";
    public int iLengthLimit = 0;
    public int iDurationS = 0;
    public int iIsShow = 0;
    public int iIsGuardian = 0;
    public int iGuardianLevel = 0;
    public String sTitleBgColorDark = "";
    public String sContentBgColorDark = "";
    public String sTextColorDark = "";
    public String sPreviewColor = "";
    public String sHorizontalTitleBgColor = "";
    public String sHorizontalTitleBgColorDark = "";
    public String sHorizontalContentBgColor = "";
    public String sHorizontalContentBgColorDark = "";
    public String sFloatBackGroundColor = "";
    public String sFloatFrameColor = "";
    public String sGuardianIconUrl = "";
    public String sCornerPreviewIconUrl = "";
    public String sCornerBackgroundUrl = "";
    public String sCornerIconUrl = "";

    /**
     * Calls each setter with the field's own initial value (or the literal 0 for iType), so the
     * result is the same as the field initializers alone. CREATOR depends on this constructor to
     * give readFrom a known starting state.
     */
    public PayChatOption()
    {
        this.setIType(0);
        this.setICount(this.iCount);
        this.setIStyle(this.iStyle);
        this.setSTitleBgColor(this.sTitleBgColor);
        this.setSContentBgColor(this.sContentBgColor);
        this.setSTextColor(this.sTextColor);
        this.setILengthLimit(this.iLengthLimit);
        this.setIDurationS(this.iDurationS);
        this.setIIsShow(this.iIsShow);
        this.setIIsGuardian(this.iIsGuardian);
        this.setIGuardianLevel(this.iGuardianLevel);
        this.setSTitleBgColorDark(this.sTitleBgColorDark);
        this.setSContentBgColorDark(this.sContentBgColorDark);
        this.setSTextColorDark(this.sTextColorDark);
        this.setSPreviewColor(this.sPreviewColor);
        this.setSHorizontalTitleBgColor(this.sHorizontalTitleBgColor);
        this.setSHorizontalTitleBgColorDark(this.sHorizontalTitleBgColorDark);
        this.setSHorizontalContentBgColor(this.sHorizontalContentBgColor);
        this.setSHorizontalContentBgColorDark(this.sHorizontalContentBgColorDark);
        this.setSFloatBackGroundColor(this.sFloatBackGroundColor);
        this.setSFloatFrameColor(this.sFloatFrameColor);
        this.setSGuardianIconUrl(this.sGuardianIconUrl);
        this.setSCornerPreviewIconUrl(this.sCornerPreviewIconUrl);
        this.setSCornerBackgroundUrl(this.sCornerBackgroundUrl);
        this.setSCornerIconUrl(this.sCornerIconUrl);
    }

    /**
     * Assigns all 25 fields in tag order through the setters, with no checks. A null string is
     * accepted here, and writeTo then leaves that tag out of the output instead of writing it.
     */
    public PayChatOption(final int iType, final int iCount, final int iStyle, final String sTitleBgColor, final String sContentBgColor, final String sTextColor, final int iLengthLimit, final int iDurationS, final int iIsShow, final int iIsGuardian, final int iGuardianLevel, final String sTitleBgColorDark, final String sContentBgColorDark, final String sTextColorDark, final String sPreviewColor, final String sHorizontalTitleBgColor, final String sHorizontalTitleBgColorDark, final String sHorizontalContentBgColor, final String sHorizontalContentBgColorDark, final String sFloatBackGroundColor, final String sFloatFrameColor, final String sGuardianIconUrl, final String sCornerPreviewIconUrl, final String sCornerBackgroundUrl, final String sCornerIconUrl)
    {
        this.setIType(iType);
        this.setICount(iCount);
        this.setIStyle(iStyle);
        this.setSTitleBgColor(sTitleBgColor);
        this.setSContentBgColor(sContentBgColor);
        this.setSTextColor(sTextColor);
        this.setILengthLimit(iLengthLimit);
        this.setIDurationS(iDurationS);
        this.setIIsShow(iIsShow);
        this.setIIsGuardian(iIsGuardian);
        this.setIGuardianLevel(iGuardianLevel);
        this.setSTitleBgColorDark(sTitleBgColorDark);
        this.setSContentBgColorDark(sContentBgColorDark);
        this.setSTextColorDark(sTextColorDark);
        this.setSPreviewColor(sPreviewColor);
        this.setSHorizontalTitleBgColor(sHorizontalTitleBgColor);
        this.setSHorizontalTitleBgColorDark(sHorizontalTitleBgColorDark);
        this.setSHorizontalContentBgColor(sHorizontalContentBgColor);
        this.setSHorizontalContentBgColorDark(sHorizontalContentBgColorDark);
        this.setSFloatBackGroundColor(sFloatBackGroundColor);
        this.setSFloatFrameColor(sFloatFrameColor);
        this.setSGuardianIconUrl(sGuardianIconUrl);
        this.setSCornerPreviewIconUrl(sCornerPreviewIconUrl);
        this.setSCornerBackgroundUrl(sCornerBackgroundUrl);
        this.setSCornerIconUrl(sCornerIconUrl);
    }

    /**
     * Makes a field-by-field shallow copy with Object.clone. Every field is an int or an immutable
     * String, so the copy shares nothing that can change under it. The class implements Cloneable,
     * so Object.clone does not throw here, and the null fallback is not reached.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex) {}
        return o;
    }

    /**
     * Appends each field's value with its name to sb in tag order, passing n through to
     * JceDisplayer, which uses it for indentation when this struct is printed inside another.
     */
    public void display(final StringBuilder sb, final int n)
    {
        final JceDisplayer jceDisplayer = new JceDisplayer(sb, n);
        jceDisplayer.display(this.iType, "iType");
        jceDisplayer.display(this.iCount, "iCount");
        jceDisplayer.display(this.iStyle, "iStyle");
        jceDisplayer.display(this.sTitleBgColor, "sTitleBgColor");
        jceDisplayer.display(this.sContentBgColor, "sContentBgColor");
        jceDisplayer.display(this.sTextColor, "sTextColor");
        jceDisplayer.display(this.iLengthLimit, "iLengthLimit");
        jceDisplayer.display(this.iDurationS, "iDurationS");
        jceDisplayer.display(this.iIsShow, "iIsShow");
        jceDisplayer.display(this.iIsGuardian, "iIsGuardian");
        jceDisplayer.display(this.iGuardianLevel, "iGuardianLevel");
        jceDisplayer.display(this.sTitleBgColorDark, "sTitleBgColorDark");
        jceDisplayer.display(this.sContentBgColorDark, "sContentBgColorDark");
        jceDisplayer.display(this.sTextColorDark, "sTextColorDark");
        jceDisplayer.display(this.sPreviewColor, "sPreviewColor");
        jceDisplayer.display(this.sHorizontalTitleBgColor, "sHorizontalTitleBgColor");
        jceDisplayer.display(this.sHorizontalTitleBgColorDark, "sHorizontalTitleBgColorDark");
        jceDisplayer.display(this.sHorizontalContentBgColor, "sHorizontalContentBgColor");
        jceDisplayer.display(this.sHorizontalContentBgColorDark, "sHorizontalContentBgColorDark");
        jceDisplayer.display(this.sFloatBackGroundColor, "sFloatBackGroundColor");
        jceDisplayer.display(this.sFloatFrameColor, "sFloatFrameColor");
        jceDisplayer.display(this.sGuardianIconUrl, "sGuardianIconUrl");
        jceDisplayer.display(this.sCornerPreviewIconUrl, "sCornerPreviewIconUrl");
        jceDisplayer.display(this.sCornerBackgroundUrl, "sCornerBackgroundUrl");
        jceDisplayer.display(this.sCornerIconUrl, "sCornerIconUrl");
    }

    /**
     * Matches only objects of exactly this class, so a subclass instance never equals a
     * PayChatOption. The negated chain of ORs is true only when all 25 JceUtil.equals checks pass,
     * and it stops at the first mismatch. Any field added here must also be added to hashCode.
     */
    public boolean equals(final Object o)
    {
        return this == o || (o != null && this.getClass() == o.getClass() && !(!JceUtil.equals(this.iType, ((PayChatOption) o).iType) || !JceUtil.equals(this.iCount, ((PayChatOption) o).iCount) || !JceUtil.equals(this.iStyle, ((PayChatOption) o).iStyle) || !JceUtil.equals(this.sTitleBgColor, ((PayChatOption) o).sTitleBgColor) || !JceUtil.equals(this.sContentBgColor, ((PayChatOption) o).sContentBgColor) || !JceUtil.equals(this.sTextColor, ((PayChatOption) o).sTextColor) || !JceUtil.equals(this.iLengthLimit, ((PayChatOption) o).iLengthLimit) || !JceUtil.equals(this.iDurationS, ((PayChatOption) o).iDurationS) || !JceUtil.equals(this.iIsShow, ((PayChatOption) o).iIsShow) || !JceUtil.equals(this.iIsGuardian, ((PayChatOption) o).iIsGuardian) || !JceUtil.equals(this.iGuardianLevel, ((PayChatOption) o).iGuardianLevel) || !JceUtil.equals(this.sTitleBgColorDark, ((PayChatOption) o).sTitleBgColorDark) || !JceUtil.equals(this.sContentBgColorDark, ((PayChatOption) o).sContentBgColorDark) || !JceUtil.equals(this.sTextColorDark, ((PayChatOption) o).sTextColorDark) || !JceUtil.equals(this.sPreviewColor, ((PayChatOption) o).sPreviewColor) || !JceUtil.equals(this.sHorizontalTitleBgColor, ((PayChatOption) o).sHorizontalTitleBgColor) || !JceUtil.equals(this.sHorizontalTitleBgColorDark, ((PayChatOption) o).sHorizontalTitleBgColorDark) || !JceUtil.equals(this.sHorizontalContentBgColor, ((PayChatOption) o).sHorizontalContentBgColor) || !JceUtil.equals(this.sHorizontalContentBgColorDark, ((PayChatOption) o).sHorizontalContentBgColorDark) || !JceUtil.equals(this.sFloatBackGroundColor, ((PayChatOption) o).sFloatBackGroundColor) || !JceUtil.equals(this.sFloatFrameColor, ((PayChatOption) o).sFloatFrameColor) || !JceUtil.equals(this.sGuardianIconUrl, ((PayChatOption) o).sGuardianIconUrl) || !JceUtil.equals(this.sCornerPreviewIconUrl, ((PayChatOption) o).sCornerPreviewIconUrl) || !JceUtil.equals(this.sCornerBackgroundUrl, ((PayChatOption) o).sCornerBackgroundUrl) || !JceUtil.equals(this.sCornerIconUrl, ((PayChatOption) o).sCornerIconUrl)));
    }

    /**
     * Returns the Java class name, while className further down returns the Jce struct name, and
     * the two differ.
     */
    public String fullClassName()
    {
        return "com.calnorel.wup.paychat.PayChatOption";
    }

    /**
     * The getters and setters below are bare field accesses with no validation or copying, and the
     * public fields can also be changed directly.
     */
    public int getICount()
    {
        return this.iCount;
    }

    public int getIDurationS()
    {
        return this.iDurationS;
    }

    public int getIGuardianLevel()
    {
        return this.iGuardianLevel;
    }

    public int getIIsGuardian()
    {
        return this.iIsGuardian;
    }

    public int getIIsShow()
    {
        return this.iIsShow;
    }

    public int getILengthLimit()
    {
        return this.iLengthLimit;
    }

    public int getIStyle()
    {
        return this.iStyle;
    }

    public int getIType()
    {
        return this.iType;
    }

    public String getSContentBgColor()
    {
        return this.sContentBgColor;
    }

    public String getSContentBgColorDark()
    {
        return this.sContentBgColorDark;
    }

    public String getSCornerBackgroundUrl()
    {
        return this.sCornerBackgroundUrl;
    }

    public String getSCornerIconUrl()
    {
        return this.sCornerIconUrl;
    }

    public String getSCornerPreviewIconUrl()
    {
        return this.sCornerPreviewIconUrl;
    }

    public String getSFloatBackGroundColor()
    {
        return this.sFloatBackGroundColor;
    }

    public String getSFloatFrameColor()
    {
        return this.sFloatFrameColor;
    }

    public String getSGuardianIconUrl()
    {
        return this.sGuardianIconUrl;
    }

    public String getSHorizontalContentBgColor()
    {
        return this.sHorizontalContentBgColor;
    }

    public String getSHorizontalContentBgColorDark()
    {
        return this.sHorizontalContentBgColorDark;
    }

    public String getSHorizontalTitleBgColor()
    {
        return this.sHorizontalTitleBgColor;
    }

    public String getSHorizontalTitleBgColorDark()
    {
        return this.sHorizontalTitleBgColorDark;
    }

    public String getSPreviewColor()
    {
        return this.sPreviewColor;
    }

    public String getSTextColor()
    {
        return this.sTextColor;
    }

    public String getSTextColorDark()
    {
        return this.sTextColorDark;
    }

    public String getSTitleBgColor()
    {
        return this.sTitleBgColor;
    }

    public String getSTitleBgColorDark()
    {
        return this.sTitleBgColorDark;
    }

    /**
     * Collects the 25 per-field hashes in the same order equals compares them, then lets
     * Arrays.hashCode fold them as h = 31 * h + element, starting from 1. For example, a
     * two-element array [a, b] would hash to 31 * (31 + a) + b. Because equal objects produce
     * identical arrays, they get equal hashes.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iType), JceUtil.hashCode(this.iCount), JceUtil.hashCode(this.iStyle), JceUtil.hashCode(this.sTitleBgColor), JceUtil.hashCode(this.sContentBgColor), JceUtil.hashCode(this.sTextColor), JceUtil.hashCode(this.iLengthLimit), JceUtil.hashCode(this.iDurationS), JceUtil.hashCode(this.iIsShow), JceUtil.hashCode(this.iIsGuardian), JceUtil.hashCode(this.iGuardianLevel), JceUtil.hashCode(this.sTitleBgColorDark), JceUtil.hashCode(this.sContentBgColorDark), JceUtil.hashCode(this.sTextColorDark), JceUtil.hashCode(this.sPreviewColor), JceUtil.hashCode(this.sHorizontalTitleBgColor), JceUtil.hashCode(this.sHorizontalTitleBgColorDark), JceUtil.hashCode(this.sHorizontalContentBgColor), JceUtil.hashCode(this.sHorizontalContentBgColorDark), JceUtil.hashCode(this.sFloatBackGroundColor), JceUtil.hashCode(this.sFloatFrameColor), JceUtil.hashCode(this.sGuardianIconUrl), JceUtil.hashCode(this.sCornerPreviewIconUrl), JceUtil.hashCode(this.sCornerBackgroundUrl), JceUtil.hashCode(this.sCornerIconUrl)});
    }

    /**
     * Reads tags 0 to 24, and every one is optional (the false argument means not required). Each
     * int read gets the field's current value as its fallback, so a missing tag leaves that field
     * unchanged. For example, a stream without tag 6 leaves iLengthLimit at 0 on a fresh instance.
     * The tag numbers must match writeTo exactly, or values land in the wrong fields.
     */
    public void readFrom(final JceInputStream jceInputStream)
    {
        this.setIType(jceInputStream.read(this.iType, 0, false));
        this.setICount(jceInputStream.read(this.iCount, 1, false));
        this.setIStyle(jceInputStream.read(this.iStyle, 2, false));
        // Unlike the int reads, readString is given no fallback value, so whatever the stream
        // returns for an absent tag replaces the field's current string.
        this.setSTitleBgColor(jceInputStream.readString(3, false));
        this.setSContentBgColor(jceInputStream.readString(4, false));
        this.setSTextColor(jceInputStream.readString(5, false));
        this.setILengthLimit(jceInputStream.read(this.iLengthLimit, 6, false));
        this.setIDurationS(jceInputStream.read(this.iDurationS, 7, false));
        this.setIIsShow(jceInputStream.read(this.iIsShow, 8, false));
        this.setIIsGuardian(jceInputStream.read(this.iIsGuardian, 9, false));
        this.setIGuardianLevel(jceInputStream.read(this.iGuardianLevel, 10, false));
        this.setSTitleBgColorDark(jceInputStream.readString(11, false));
        this.setSContentBgColorDark(jceInputStream.readString(12, false));
        this.setSTextColorDark(jceInputStream.readString(13, false));
        this.setSPreviewColor(jceInputStream.readString(14, false));
        this.setSHorizontalTitleBgColor(jceInputStream.readString(15, false));
        this.setSHorizontalTitleBgColorDark(jceInputStream.readString(16, false));
        this.setSHorizontalContentBgColor(jceInputStream.readString(17, false));
        this.setSHorizontalContentBgColorDark(jceInputStream.readString(18, false));
        this.setSFloatBackGroundColor(jceInputStream.readString(19, false));
        this.setSFloatFrameColor(jceInputStream.readString(20, false));
        this.setSGuardianIconUrl(jceInputStream.readString(21, false));
        this.setSCornerPreviewIconUrl(jceInputStream.readString(22, false));
        this.setSCornerBackgroundUrl(jceInputStream.readString(23, false));
        this.setSCornerIconUrl(jceInputStream.readString(24, false));
    }

    /**
     * All setters are plain assignments. Both constructors and readFrom route through them, so any
     * logic added to a setter would also run during deserialization and construction.
     */
    public void setICount(final int iCount)
    {
        this.iCount = iCount;
    }

    public void setIDurationS(final int iDurationS)
    {
        this.iDurationS = iDurationS;
    }

    public void setIGuardianLevel(final int iGuardianLevel)
    {
        this.iGuardianLevel = iGuardianLevel;
    }

    public void setIIsGuardian(final int iIsGuardian)
    {
        this.iIsGuardian = iIsGuardian;
    }

    public void setIIsShow(final int iIsShow)
    {
        this.iIsShow = iIsShow;
    }

    public void setILengthLimit(final int iLengthLimit)
    {
        this.iLengthLimit = iLengthLimit;
    }

    public void setIStyle(final int iStyle)
    {
        this.iStyle = iStyle;
    }

    public void setIType(final int iType)
    {
        this.iType = iType;
    }

    public void setSContentBgColor(final String sContentBgColor)
    {
        this.sContentBgColor = sContentBgColor;
    }

    public void setSContentBgColorDark(final String sContentBgColorDark)
    {
        this.sContentBgColorDark = sContentBgColorDark;
    }

    public void setSCornerBackgroundUrl(final String sCornerBackgroundUrl)
    {
        this.sCornerBackgroundUrl = sCornerBackgroundUrl;
    }

    public void setSCornerIconUrl(final String sCornerIconUrl)
    {
        this.sCornerIconUrl = sCornerIconUrl;
    }

    public void setSCornerPreviewIconUrl(final String sCornerPreviewIconUrl)
    {
        this.sCornerPreviewIconUrl = sCornerPreviewIconUrl;
    }

    public void setSFloatBackGroundColor(final String sFloatBackGroundColor)
    {
        this.sFloatBackGroundColor = sFloatBackGroundColor;
    }

    public void setSFloatFrameColor(final String sFloatFrameColor)
    {
        this.sFloatFrameColor = sFloatFrameColor;
    }

    public void setSGuardianIconUrl(final String sGuardianIconUrl)
    {
        this.sGuardianIconUrl = sGuardianIconUrl;
    }

    public void setSHorizontalContentBgColor(final String sHorizontalContentBgColor)
    {
        this.sHorizontalContentBgColor = sHorizontalContentBgColor;
    }

    public void setSHorizontalContentBgColorDark(final String sHorizontalContentBgColorDark)
    {
        this.sHorizontalContentBgColorDark = sHorizontalContentBgColorDark;
    }

    public void setSHorizontalTitleBgColor(final String sHorizontalTitleBgColor)
    {
        this.sHorizontalTitleBgColor = sHorizontalTitleBgColor;
    }

    public void setSHorizontalTitleBgColorDark(final String sHorizontalTitleBgColorDark)
    {
        this.sHorizontalTitleBgColorDark = sHorizontalTitleBgColorDark;
    }

    public void setSPreviewColor(final String sPreviewColor)
    {
        this.sPreviewColor = sPreviewColor;
    }

    public void setSTextColor(final String sTextColor)
    {
        this.sTextColor = sTextColor;
    }

    public void setSTextColorDark(final String sTextColorDark)
    {
        this.sTextColorDark = sTextColorDark;
    }

    public void setSTitleBgColor(final String sTitleBgColor)
    {
        this.sTitleBgColor = sTitleBgColor;
    }

    public void setSTitleBgColorDark(final String sTitleBgColorDark)
    {
        this.sTitleBgColorDark = sTitleBgColorDark;
    }

    /**
     * Returns the struct's name in the Jce namespace, which is separate from the Java package name
     * returned by fullClassName.
     */
    public String className()
    {
        return "Nimo.PayChatOption";
    }

    /**
     * Returns 0 because the parcel holds only a byte array, with no file descriptors or other
     * special objects.
     */
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes every int tag unconditionally, but writes a string tag only when the string is
     * non-null, because a null string would otherwise be passed to the stream. A field set to null
     * therefore reaches the reader as an absent tag. Tags must stay in step with readFrom, and
     * renumbering one would make data written under the old layout decode into different fields.
     */
    public void writeTo(final JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iType, 0);
        jceOutputStream.write(this.iCount, 1);
        jceOutputStream.write(this.iStyle, 2);
        // Tags 3 to 5 sit between the first three int tags and the int tags 6 to 10, so the byte
        // order follows tag order rather than grouping by type.
        if (null != this.sTitleBgColor)
        {
            jceOutputStream.write(this.sTitleBgColor, 3);
        }
        if (null != this.sContentBgColor)
        {
            jceOutputStream.write(this.sContentBgColor, 4);
        }
        if (null != this.sTextColor)
        {
            jceOutputStream.write(this.sTextColor, 5);
        }
        // Tags 6 to 10 are the remaining ints and are always present in the output, even when
        // their value is 0.
        jceOutputStream.write(this.iLengthLimit, 6);
        jceOutputStream.write(this.iDurationS, 7);
        jceOutputStream.write(this.iIsShow, 8);
        jceOutputStream.write(this.iIsGuardian, 9);
        jceOutputStream.write(this.iGuardianLevel, 10);
        // From tag 11 through tag 24 every field is a string, and each one gets the same null
        // check before it is written.
        if (null != this.sTitleBgColorDark)
        {
            jceOutputStream.write(this.sTitleBgColorDark, 11);
        }
        if (null != this.sContentBgColorDark)
        {
            jceOutputStream.write(this.sContentBgColorDark, 12);
        }
        if (null != this.sTextColorDark)
        {
            jceOutputStream.write(this.sTextColorDark, 13);
        }
        if (null != this.sPreviewColor)
        {
            jceOutputStream.write(this.sPreviewColor, 14);
        }
        if (null != this.sHorizontalTitleBgColor)
        {
            jceOutputStream.write(this.sHorizontalTitleBgColor, 15);
        }
        if (null != this.sHorizontalTitleBgColorDark)
        {
            jceOutputStream.write(this.sHorizontalTitleBgColorDark, 16);
        }
        if (null != this.sHorizontalContentBgColor)
        {
            jceOutputStream.write(this.sHorizontalContentBgColor, 17);
        }
        if (null != this.sHorizontalContentBgColorDark)
        {
            jceOutputStream.write(this.sHorizontalContentBgColorDark, 18);
        }
        if (null != this.sFloatBackGroundColor)
        {
            jceOutputStream.write(this.sFloatBackGroundColor, 19);
        }
        if (null != this.sFloatFrameColor)
        {
            jceOutputStream.write(this.sFloatFrameColor, 20);
        }
        if (null != this.sGuardianIconUrl)
        {
            jceOutputStream.write(this.sGuardianIconUrl, 21);
        }
        if (null != this.sCornerPreviewIconUrl)
        {
            jceOutputStream.write(this.sCornerPreviewIconUrl, 22);
        }
        if (null != this.sCornerBackgroundUrl)
        {
            jceOutputStream.write(this.sCornerBackgroundUrl, 23);
        }
        if (null != this.sCornerIconUrl)
        {
            jceOutputStream.write(this.sCornerIconUrl, 24);
        }
    }

    /**
     * Puts the whole record into the parcel as a single Jce-encoded byte array rather than field
     * by field, so the parcel layout follows writeTo automatically. The flags argument n is not
     * used.
     */
    public void writeToParcel(final Parcel parcel, final int n)
    {
        // A new stream per call means the byte array holds only this record's tags, which
        // createFromParcel expects to read back as one unit.
        final JceOutputStream jceOutputStream = new JceOutputStream();
        this.writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    /**
     * Android uses this creator to rebuild instances from a parcel. It must read exactly one byte
     * array from the same position where writeToParcel wrote it, or later reads from the same
     * parcel will be misaligned.
     */
    public static final Creator<PayChatOption> CREATOR = new Creator<PayChatOption>()
    {
        // Reverses writeToParcel: it takes the byte array back out, hands it to a fresh
        // JceInputStream, and fills a default-constructed instance through readFrom. Tags missing
        // from the bytes keep the default constructor's values for ints, while strings take
        // whatever readString returns.
        public PayChatOption createFromParcel(final Parcel parcel)
        {
            final byte[] byteArray = parcel.createByteArray();
            final JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(byteArray);
            final PayChatOption reinstance = new PayChatOption();
            reinstance.readFrom(jceInputStream);
            return reinstance;
        }

        // Returns an array of n empty slots, all null. Android uses it when unparceling arrays of
        // this type and fills the elements afterwards.
        public PayChatOption[] newArray(final int n)
        {
            return new PayChatOption[n];
        }
    };

}
