/*
 * Holds one member record of eight fields and converts it between three forms: JCE bytes through
 * writeTo and readFrom, an Android Parcel that carries exactly those bytes, and readable text
 * through display. writeTo and readFrom use one fixed tag per field, 0 to 7, so bytes written by
 * one side decode field for field on the other. CREATOR builds a default instance and lets
 * readFrom overwrite it. equals and hashCode cover the same eight fields, so equal records hash
 * alike.
 */
package com.calnorel.wup.voiceroomclub;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MemberInfo extends JceStruct implements Cloneable, Parcelable
{
    /**
     * Tags run in declaration order, lUid at 0 through iMemberType at 7; writeTo, readFrom and
     * whatever peer decodes these bytes must agree on each number, so renumbering one field breaks
     * exchange with the rest.
     */
    public long   lUid = 0L;
    public long   lNimoId = 0L;
    public String sUserNick = "";
    public String sUserAvatar = "";
    public int    iSex = 0;
    public int    iUserLevel = 0;
    public long   lJoinTime = 0L;
    public int    iMemberType = 0;

    /**
     * The initializers already set every default, so each setter stores the value the field
     * already holds; the literal 0 passed for lUid equals its initializer.
     */
    public MemberInfo()
    {
        setLUid(0);
        setLNimoId(this.lNimoId);
        setSUserNick(this.sUserNick);
        setSUserAvatar(this.sUserAvatar);
        setISex(this.iSex);
        setIUserLevel(this.iUserLevel);
        setLJoinTime(this.lJoinTime);
        setIMemberType(this.iMemberType);
    }

    public MemberInfo(long lUid, long lNimoId, String sUserNick, String sUserAvatar, int iSex, int iUserLevel, long lJoinTime, int iMemberType)
    {
        setLUid(lUid);
        setLNimoId(lNimoId);
        setSUserNick(sUserNick);
        setSUserAvatar(sUserAvatar);
        setISex(iSex);
        setIUserLevel(iUserLevel);
        setLJoinTime(lJoinTime);
        setIMemberType(iMemberType);
    }

    /**
     * Returns null instead of throwing when the superclass refuses to clone, so a caller that
     * casts the result must check for null.
     */
    public Object clone()
    {
        try
        {
            Object copy = super.clone();
            return copy;
        }
        catch (CloneNotSupportedException e)
        {
        }
        return null;
    }

    public void display(StringBuilder stringBuilder, int level)
    {
        JceDisplayer displayer = new JceDisplayer(stringBuilder, level);
        displayer.display(lUid, "lUid");
        displayer.display(lNimoId, "lNimoId");
        displayer.display(sUserNick, "sUserNick");
        displayer.display(sUserAvatar, "sUserAvatar");
        displayer.display(iSex, "iSex");
        displayer.display(iUserLevel, "iUserLevel");
        displayer.display(lJoinTime, "lJoinTime");
        displayer.display(iMemberType, "iMemberType");
    }

    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if ((object == null) || (getClass() != object.getClass()))
        {
            return false;
        }
        MemberInfo other = (MemberInfo)object;
        if ((!JceUtil.equals(this.lUid, other.lUid)) || (!JceUtil.equals(this.lNimoId, other.lNimoId)) || (!JceUtil.equals(this.sUserNick, other.sUserNick)) || (!JceUtil.equals(this.sUserAvatar, other.sUserAvatar)) || (!JceUtil.equals(this.iSex, other.iSex)) || (!JceUtil.equals(this.iUserLevel, other.iUserLevel)) || (!JceUtil.equals(this.lJoinTime, other.lJoinTime)) || (!JceUtil.equals(this.iMemberType, other.iMemberType)))
        {
            return false;
        }
        return true;
    }

    public int getIMemberType()
    {
        return this.iMemberType;
    }

    public int getISex()
    {
        return this.iSex;
    }

    public int getIUserLevel()
    {
        return this.iUserLevel;
    }

    public long getLJoinTime()
    {
        return this.lJoinTime;
    }

    public long getLNimoId()
    {
        return this.lNimoId;
    }

    public long getLUid()
    {
        return this.lUid;
    }

    public String getSUserAvatar()
    {
        return this.sUserAvatar;
    }

    public String getSUserNick()
    {
        return this.sUserNick;
    }

    public int hashCode()
    {
        // Arrays.hashCode folds the eight field hashes as 31 * running + next, starting from 1, in
        // the same order equals compares them, so the hash depends on field position as well as
        // value.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.lNimoId), JceUtil.hashCode(this.sUserNick), JceUtil.hashCode(this.sUserAvatar), JceUtil.hashCode(this.iSex), JceUtil.hashCode(this.iUserLevel), JceUtil.hashCode(this.lJoinTime), JceUtil.hashCode(this.iMemberType) });
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        // Each numeric read passes the field's current value for an optional tag, so on a fresh
        // instance from CREATOR any tag missing from the bytes leaves that field at 0.
        setLUid(jceInputStream.read(this.lUid, 0, false));
        setLNimoId(jceInputStream.read(this.lNimoId, 1, false));
        // The string reads pass no fallback, so the field is replaced by whatever readString
        // returns for the tag, present or not, instead of keeping its "" default.
        setSUserNick(jceInputStream.readString(2, false));
        setSUserAvatar(jceInputStream.readString(3, false));
        setISex(jceInputStream.read(this.iSex, 4, false));
        setIUserLevel(jceInputStream.read(this.iUserLevel, 5, false));
        setLJoinTime(jceInputStream.read(this.lJoinTime, 6, false));
        setIMemberType(jceInputStream.read(this.iMemberType, 7, false));
    }

    public void setIMemberType(int iMemberType)
    {
        this.iMemberType = iMemberType;
    }

    public void setISex(int iSex)
    {
        this.iSex = iSex;
    }

    public void setIUserLevel(int iUserLevel)
    {
        this.iUserLevel = iUserLevel;
    }

    public void setLJoinTime(long lJoinTime)
    {
        this.lJoinTime = lJoinTime;
    }

    public void setLNimoId(long lNimoId)
    {
        this.lNimoId = lNimoId;
    }

    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }

    public void setSUserAvatar(String sUserAvatar)
    {
        this.sUserAvatar = sUserAvatar;
    }

    public void setSUserNick(String sUserNick)
    {
        this.sUserNick = sUserNick;
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.lUid, 0);
        jceOutputStream.write(this.lNimoId, 1);
        // A null string is skipped, so tag 2 is simply absent from the output and the reader then
        // gets readString's result for a missing tag.
        if (this.sUserNick != null) {
            jceOutputStream.write(this.sUserNick, 2);
        }
        if (this.sUserAvatar != null) {
            jceOutputStream.write(this.sUserAvatar, 3);
        }
        jceOutputStream.write(this.iSex, 4);
        jceOutputStream.write(this.iUserLevel, 5);
        jceOutputStream.write(this.lJoinTime, 6);
        jceOutputStream.write(this.iMemberType, 7);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The Parcel carries only the JCE encoding as one byte array, so parcel layout follows the
        // tags in writeTo; flags are not consulted.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className()
    {
        return "Nimo.MemberInfo";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.voiceroomclub.MemberInfo";
    }

    public static final Parcelable.Creator<MemberInfo> CREATOR = new Parcelable.Creator<MemberInfo>()
    {
        @Override
        public MemberInfo createFromParcel(Parcel parcel)
        {
            // createByteArray reads back the array written by writeByteArray and warp points the
            // stream at it. Example: new MemberInfo(5, 7, "a", "b", 1, 3, 100, 2) leaves as tags 0
            // to 7 and readFrom restores all eight values, so equals holds between sender and
            // receiver copies.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            MemberInfo memberInfo = new MemberInfo();
            memberInfo.readFrom(jceInputStream);
            return memberInfo;
        }

        @Override
        public MemberInfo[] newArray(int size) {
            return new MemberInfo[size];
        }
    };
}
