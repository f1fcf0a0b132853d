/*
 * Carries an int id at tag 0 and two strings at tags 1 and 2, converting them to and from JCE
 * bytes, an Android Parcel holding those bytes, and display text. writeTo, readFrom and CREATOR
 * share that tag layout, and equals and hashCode use the same three fields.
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

public class MemberPrivilege extends JceStruct implements Cloneable, Parcelable
{
    public int iId = 0;
    public String sDesc = "";
    public String sIcon = "";

    public MemberPrivilege()
    {
        // The initializers already hold these values; the setters store them again unchanged.
        setIId(0);
        setSDesc(this.sDesc);
        setSIcon(this.sIcon);
    }

    public MemberPrivilege(int iId, String sDesc, String sIcon)
    {
        setIId(iId);
        setSDesc(sDesc);
        setSIcon(sIcon);
    }

    /**
     * Null comes back instead of an exception if the superclass refuses to clone.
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
        displayer.display(iId, "iId");
        displayer.display(sDesc, "sDesc");
        displayer.display(sIcon, "sIcon");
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
        MemberPrivilege other = (MemberPrivilege)object;
        if ((!JceUtil.equals(this.iId, other.iId)) || (!JceUtil.equals(this.sDesc, other.sDesc)) || (!JceUtil.equals(this.sIcon, other.sIcon)))
        {
            return false;
        }
        return true;
    }

    public int getIId()
    {
        return this.iId;
    }

    public String getSDesc()
    {
        return this.sDesc;
    }

    public String getSIcon()
    {
        return this.sIcon;
    }

    public int hashCode()
    {
        // Combines the three field hashes in the order equals checks them; two privileges with the
        // same iId but different sIcon compare unequal and will usually hash apart.
        return Arrays.hashCode(new int[] { JceUtil.hashCode(this.iId), JceUtil.hashCode(this.sDesc), JceUtil.hashCode(this.sIcon) });
    }

    public void readFrom(JceInputStream jceInputStream)
    {
        // iId keeps its current value when tag 0 is missing, while sDesc and sIcon take
        // readString's result for tags 1 and 2 whether present or not.
        setIId(jceInputStream.read(this.iId, 0, false));
        setSDesc(jceInputStream.readString(1, false));
        setSIcon(jceInputStream.readString(2, false));
    }

    public void setIId(int iId)
    {
        this.iId = iId;
    }

    public void setSDesc(String sDesc)
    {
        this.sDesc = sDesc;
    }

    public void setSIcon(String sIcon)
    {
        this.sIcon = sIcon;
    }

    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iId, 0);
        // Null strings are left out, so a null sDesc or sIcon travels as an absent tag, not as an
        // empty string.
        if (this.sDesc != null)
        {
            jceOutputStream.write(this.sDesc, 1);
        }
        if (this.sIcon != null)
        {
            jceOutputStream.write(this.sIcon, 2);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // The whole struct goes into the Parcel as one JCE byte array, which createFromParcel
        // decodes with the same readFrom.
        JceOutputStream jceOutputStream = new JceOutputStream();
        writeTo(jceOutputStream);
        parcel.writeByteArray(jceOutputStream.toByteArray());
    }

    public String className()
    {
        return "Nimo.MemberPrivilege";
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.voiceroomclub.MemberPrivilege";
    }

    public static final Parcelable.Creator<MemberPrivilege> CREATOR = new Parcelable.Creator<MemberPrivilege>()
    {
        @Override
        public MemberPrivilege createFromParcel(Parcel parcel)
        {
            // Wraps the parcel's byte array in a JceInputStream and lets readFrom overwrite a
            // default instance, mirroring writeToParcel step for step.
            byte[] bytes = parcel.createByteArray();
            JceInputStream jceInputStream = new JceInputStream();
            jceInputStream.warp(bytes);
            MemberPrivilege memberPrivilege = new MemberPrivilege();
            memberPrivilege.readFrom(jceInputStream);
            return memberPrivilege;
        }

        @Override
        public MemberPrivilege[] newArray(int size) {
            return new MemberPrivilege[size];
        }
    };
}
