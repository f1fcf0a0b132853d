/*
 * Carries two fields, lUid under tag 0 and iLogoutType under tag 1, and converts them to and from
 * the JCE tagged form. Both are primitives, so writeTo emits both tags every time, with no null
 * checks. readFrom is declared before writeTo here, but both use the same two tags.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class ForceUserLogoutNotice extends JceStruct implements Cloneable, Parcelable
{
    public long lUid;
    public int iLogoutType;

    public ForceUserLogoutNotice()
    {
        setLUid(0L);
        setILogoutType(0);
    }

    public ForceUserLogoutNotice(long lUid, int iLogoutType)
    {
        setLUid(lUid);
        setILogoutType(iLogoutType);
    }

    public void setLUid(long lUid)
    {
        this.lUid = lUid;
    }

    public long getLUid()
    {
        return this.lUid;
    }

    public void setILogoutType(int iLogoutType)
    {
        this.iLogoutType = iLogoutType;
    }

    public int getILogoutType()
    {
        return this.iLogoutType;
    }

    /**
     * Each read passes the field's current value with its tag; false marks the tag as optional.
     */
    public void readFrom(JceInputStream _is)
    {
        setLUid(_is.read(lUid, 0, false));
        setILogoutType(_is.read(iLogoutType, 1, false));
    }

    public void display(StringBuilder loSb, int liLevel)
    {
        JceDisplayer loDs = new JceDisplayer(loSb, liLevel);
        loDs.display(this.lUid, "lUid");
        loDs.display(this.iLogoutType, "iLogoutType");
    }

    /**
     * Tag numbers must stay in step with readFrom above.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(lUid, 0);
        _os.write(iLogoutType, 1);
    }

    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass()))
        {
            return false;
        }
        ForceUserLogoutNotice loTo = (ForceUserLogoutNotice)obj;

        if (!JceUtil.equals(this.lUid, loTo.lUid)) return false;
        if (!JceUtil.equals(this.iLogoutType, loTo.iLogoutType)) return false;
        return true;
    }

    /**
     * With two slots Arrays.hashCode yields 31 * (31 + h0) + h1, that is 961 + 31 * h0 + h1, so
     * swapping the two field hashes changes the result.
     */
    public int hashCode()
    {
        int[] liRet = new int[2];
        liRet[0] = JceUtil.hashCode(this.lUid);
        liRet[1] = JceUtil.hashCode(this.iLogoutType);
        return java.util.Arrays.hashCode(liRet);
    }

    /**
     * super.clone gives a field-by-field copy; null comes back only if CloneNotSupportedException
     * is thrown.
     */
    public Object clone()
    {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }
    public String className()
    {
        return "Nimo.ForceUserLogoutNotice";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.ForceUserLogoutNotice";
    }
    public int describeContents() {
        return 0;
    }
    /**
     * _flag is not used; the JCE bytes from writeTo go into the Parcel as one byte array.
     */
    public void writeToParcel(Parcel _out, int _flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }
    /**
     * createFromParcel reverses writeToParcel: it reads the byte array, wraps it in a stream and
     * fills a default instance through readFrom.
     */
    public static final Parcelable.Creator<ForceUserLogoutNotice> CREATOR = new Parcelable.Creator<ForceUserLogoutNotice>()
    {
        public ForceUserLogoutNotice createFromParcel(Parcel _in)
        {
            byte[] data = _in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            ForceUserLogoutNotice utr = new ForceUserLogoutNotice();
            utr.readFrom(is);
            return utr;
        }

        public ForceUserLogoutNotice[] newArray(int size)
        {
            return new ForceUserLogoutNotice[size];
        }
    };
}
