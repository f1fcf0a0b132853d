/*
 * Holds seven string fields bound to JCE tags 0 to 6 in declaration order, and converts them to
 * and from the JCE tagged binary form. Every field is a String, so writeTo checks each one for
 * null and omits its tag. readFrom uses readString for each field, and readString takes no
 * fallback value. The Parcelable methods wrap the same writeTo output in a Parcel byte array and
 * decode it back with readFrom.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class GameHallButtonConf extends JceStruct implements Cloneable, Parcelable
{
    public String sZoomInIcon;
    public String sZoomOutIcon;
    public String sMusicOnIcon;
    public String sMusicOffIcon;
    public String sRuleIcon;
    public String sCloseIcon;
    public String sDragIcon;

    /**
     * All seven fields start as empty strings, not null, so a default object writes every tag from
     * 0 to 6.
     */
    public GameHallButtonConf()
    {
        setSZoomInIcon("");
        setSZoomOutIcon("");
        setSMusicOnIcon("");
        setSMusicOffIcon("");
        setSRuleIcon("");
        setSCloseIcon("");
        setSDragIcon("");
    }

    /**
     * Null arguments are accepted and stored as given; writeTo then skips the matching tags.
     */
    public GameHallButtonConf(String lsZoomInIcon, String lsZoomOutIcon, String lsMusicOnIcon, String lsMusicOffIcon, String lsRuleIcon, String lsCloseIcon, String lsDragIcon)
    {
        setSZoomInIcon(lsZoomInIcon);
        setSZoomOutIcon(lsZoomOutIcon);
        setSMusicOnIcon(lsMusicOnIcon);
        setSMusicOffIcon(lsMusicOffIcon);
        setSRuleIcon(lsRuleIcon);
        setSCloseIcon(lsCloseIcon);
        setSDragIcon(lsDragIcon);
    }

    public void setSZoomInIcon(String sZoomInIcon)
    {
        this.sZoomInIcon = sZoomInIcon;
    }

    public String getSZoomInIcon()
    {
        return this.sZoomInIcon;
    }

    public void setSZoomOutIcon(String sZoomOutIcon)
    {
        this.sZoomOutIcon = sZoomOutIcon;
    }

    public String getSZoomOutIcon()
    {
        return this.sZoomOutIcon;
    }

    public void setSMusicOnIcon(String sMusicOnIcon)
    {
        this.sMusicOnIcon = sMusicOnIcon;
    }

    public String getSMusicOnIcon()
    {
        return this.sMusicOnIcon;
    }

    public void setSMusicOffIcon(String sMusicOffIcon)
    {
        this.sMusicOffIcon = sMusicOffIcon;
    }

    public String getSMusicOffIcon()
    {
        return this.sMusicOffIcon;
    }

    public void setSRuleIcon(String sRuleIcon)
    {
        this.sRuleIcon = sRuleIcon;
    }

    public String getSRuleIcon()
    {
        return this.sRuleIcon;
    }

    public void setSCloseIcon(String sCloseIcon)
    {
        this.sCloseIcon = sCloseIcon;
    }

    public String getSCloseIcon()
    {
        return this.sCloseIcon;
    }

    public void setSDragIcon(String sDragIcon)
    {
        this.sDragIcon = sDragIcon;
    }

    public String getSDragIcon()
    {
        return this.sDragIcon;
    }

    /**
     * A null field produces no tag at all, while an empty string is still written. For example,
     * with only sDragIcon null, tags 0 through 5 are written and tag 6 is absent.
     */
    public void writeTo(JceOutputStream loOs)
    {
        if (this.sZoomInIcon != null) {
            loOs.write(this.sZoomInIcon, 0);
        }
        if (this.sZoomOutIcon != null) {
            loOs.write(this.sZoomOutIcon, 1);
        }
        if (this.sMusicOnIcon != null) {
            loOs.write(this.sMusicOnIcon, 2);
        }
        if (this.sMusicOffIcon != null) {
            loOs.write(this.sMusicOffIcon, 3);
        }
        if (this.sRuleIcon != null) {
            loOs.write(this.sRuleIcon, 4);
        }
        if (this.sCloseIcon != null) {
            loOs.write(this.sCloseIcon, 5);
        }
        if (this.sDragIcon != null) {
            loOs.write(this.sDragIcon, 6);
        }
    }

    /**
     * Because readString gets no current value, the empty strings set by the constructor do not
     * carry over for missing tags; each field takes whatever readString yields for its tag.
     */
    public void readFrom(JceInputStream loIs)
    {
        setSZoomInIcon(loIs.readString(0, false));
        setSZoomOutIcon(loIs.readString(1, false));
        setSMusicOnIcon(loIs.readString(2, false));
        setSMusicOffIcon(loIs.readString(3, false));
        setSRuleIcon(loIs.readString(4, false));
        setSCloseIcon(loIs.readString(5, false));
        setSDragIcon(loIs.readString(6, false));
    }

    /**
     * Hands each field and its name to a JceDisplayer built on loSb and liLevel, in tag order.
     */
    public void display(StringBuilder loSb, int liLevel)
    {
        JceDisplayer loDs = new JceDisplayer(loSb, liLevel);
        loDs.display(this.sZoomInIcon, "sZoomInIcon");
        loDs.display(this.sZoomOutIcon, "sZoomOutIcon");
        loDs.display(this.sMusicOnIcon, "sMusicOnIcon");
        loDs.display(this.sMusicOffIcon, "sMusicOffIcon");
        loDs.display(this.sRuleIcon, "sRuleIcon");
        loDs.display(this.sCloseIcon, "sCloseIcon");
        loDs.display(this.sDragIcon, "sDragIcon");
    }

    /**
     * Compares all seven strings through JceUtil.equals in tag order and returns false at the
     * first mismatch.
     */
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
        GameHallButtonConf loTo = (GameHallButtonConf)obj;

        if (!JceUtil.equals(this.sZoomInIcon, loTo.sZoomInIcon)) return false;
        if (!JceUtil.equals(this.sZoomOutIcon, loTo.sZoomOutIcon)) return false;
        if (!JceUtil.equals(this.sMusicOnIcon, loTo.sMusicOnIcon)) return false;
        if (!JceUtil.equals(this.sMusicOffIcon, loTo.sMusicOffIcon)) return false;
        if (!JceUtil.equals(this.sRuleIcon, loTo.sRuleIcon)) return false;
        if (!JceUtil.equals(this.sCloseIcon, loTo.sCloseIcon)) return false;
        if (!JceUtil.equals(this.sDragIcon, loTo.sDragIcon)) return false;
        return true;
    }

    /**
     * Uses the same seven fields as equals, so equal objects get equal hashes; Arrays.hashCode
     * combines the slots as 31 * result + element, starting from 1.
     */
    public int hashCode()
    {
        int[] liRet = new int[7];
        liRet[0] = JceUtil.hashCode(this.sZoomInIcon);
        liRet[1] = JceUtil.hashCode(this.sZoomOutIcon);
        liRet[2] = JceUtil.hashCode(this.sMusicOnIcon);
        liRet[3] = JceUtil.hashCode(this.sMusicOffIcon);
        liRet[4] = JceUtil.hashCode(this.sRuleIcon);
        liRet[5] = JceUtil.hashCode(this.sCloseIcon);
        liRet[6] = JceUtil.hashCode(this.sDragIcon);
        return java.util.Arrays.hashCode(liRet);
    }
    /**
     * The object from super.clone is returned as-is, and its strings are the same references as in
     * this object; null comes back only if CloneNotSupportedException is thrown.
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
        return "Nimo.GameHallButtonConf";
    }
    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.GameHallButtonConf";
    }
    public int describeContents() {
        return 0;
    }
    /**
     * _flag is ignored; the whole struct travels as one byte array holding the writeTo output.
     */
    public void writeToParcel(Parcel _out, int _flag)
    {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        _out.writeByteArray(os.toByteArray());
    }

    /**
     * Decodes in the same order writeToParcel encodes: it reads the byte array, wraps it, then
     * runs readFrom on a default instance.
     */
    public static final Parcelable.Creator<GameHallButtonConf> CREATOR = new Parcelable.Creator<GameHallButtonConf>()
    {
        public GameHallButtonConf createFromParcel(Parcel _in)
        {
            byte[] data = _in.createByteArray();
            JceInputStream is = new JceInputStream();
            is.warp(data);
            GameHallButtonConf utr = new GameHallButtonConf();
            utr.readFrom(is);
            return utr;
        }

        public GameHallButtonConf[] newArray(int size)
        {
            return new GameHallButtonConf[size];
        }
    };
}
