/*
 * Holds an integer name code, an integer bit rate and a list of CodeLineInfo2 entries, encoded in
 * JCE tagged form as tags 0, 1 and 2. writeTo and readFrom are the two halves of that encoding and
 * must keep the same tag for each field. The Parcelable support reuses the same bytes, so
 * writeToParcel and CREATOR.createFromParcel round-trip through writeTo and readFrom. The static
 * cache_vCdns list is shared by every instance and is built on the first decode.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class CodeLine2
    extends JceStruct
    implements Cloneable, Parcelable
{
    /**
     * Rebuilds an instance from the byte array stored by writeToParcel. The bytes are wrapped in a
     * JceInputStream and decoded by readFrom into a fresh no-argument instance, so the parcel's
     * read position must be at that array.
     */
    public static final Parcelable.Creator<CodeLine2> CREATOR = new Parcelable.Creator<CodeLine2>(){


        public CodeLine2 createFromParcel(Parcel in)
        {
            byte[] buffer = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(buffer);
            CodeLine2 result = new CodeLine2();
            result.readFrom(input);
            return result;
        }

        public CodeLine2[] newArray(int size)
        {
            return new CodeLine2[size];
        }
    };
    /**
     * Decode template for tag 2. Its single CodeLineInfo2 element tells JceInputStream which
     * element type to build; it is filled once and then shared by all instances.
     */
    static ArrayList<CodeLineInfo2> cache_vCdns;
    public int iBitRate;
    public int iNameCode;
    public ArrayList<CodeLineInfo2> vCdns;

    public CodeLine2()
    {
        this.iNameCode = 0;
        this.iBitRate = 0;
        this.vCdns = null;
        setINameCode(this.iNameCode);
        setIBitRate(this.iBitRate);
        setVCdns(this.vCdns);
    }

    public CodeLine2(int iNameCode, int iBitRate, ArrayList<CodeLineInfo2> vCdns)
    {
        this.iNameCode = 0;
        this.iBitRate = 0;
        this.vCdns = null;
        setINameCode(iNameCode);
        setIBitRate(iBitRate);
        setVCdns(vCdns);
    }

    /**
     * Returns null instead of throwing if the superclass call raises CloneNotSupportedException.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
        }
        return o;
    }
    public void display(StringBuilder _out, int _level) {
        JceDisplayer _os = new JceDisplayer(_out, _level);
        _os.display(this.iNameCode, "iNameCode");
        _os.display(this.iBitRate, "iBitRate");
        _os.display(this.vCdns, "vCdns");
    }

    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || getClass() != o.getClass())
        {
            return false;
        }
        CodeLine2 t = (CodeLine2)o;
        return JceUtil.equals(this.iNameCode, t.iNameCode) && JceUtil.equals(this.iBitRate, t.iBitRate) && JceUtil.equals(this.vCdns, t.vCdns);
    }

    public String className()
    {
        return "Nimo.CodeLine2";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.CodeLine2";
    }

    public int getIBitRate()
    {
        return this.iBitRate;
    }

    public int getINameCode()
    {
        return this.iNameCode;
    }

    public ArrayList<CodeLineInfo2> getVCdns()
    {
        return this.vCdns;
    }

    /**
     * Mixes the three field hashes with Arrays.hashCode, matching the fields equals compares. For
     * field hashes a, b and c the result is ((31 + a) * 31 + b) * 31 + c.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iNameCode), JceUtil.hashCode(this.iBitRate), JceUtil.hashCode(this.vCdns)});
    }

    /**
     * Tags 0 and 1 pass the current field value as the fallback for an absent tag.
     */
    public void readFrom(JceInputStream _is)
    {
        boolean required = false;
        this.setINameCode(_is.read(this.iNameCode, 0, required));
        this.setIBitRate(_is.read(this.iBitRate, 1, false));
        boolean cdnsRequired = false;
        // The template is created on the first call only. Later decodes of any instance reuse it.
        if(cache_vCdns == null)
        {
            cache_vCdns = new ArrayList();
            CodeLineInfo2 item = new CodeLineInfo2();
            cache_vCdns.add(item);
        }
        this.setVCdns((ArrayList) _is.read(cache_vCdns, 2, cdnsRequired));
    }

    public void setIBitRate(int iBitRate)
    {
        this.iBitRate = iBitRate;
    }

    public void setINameCode(int iNameCode)
    {
        this.iNameCode = iNameCode;
    }

    public void setVCdns(ArrayList<CodeLineInfo2> vCdns)
    {
        this.vCdns = vCdns;
    }


    /**
     * The ints are always written. A null vCdns is left out, so tag 2 is absent from the output
     * rather than encoded as an empty list.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iNameCode, 0);
        _os.write(this.iBitRate, 1);
        if(this.vCdns != null)
        {
            _os.write(this.vCdns, 2);
        }
    }

    public int describeContents()
    {
        return 0;
    }


    /**
     * Encodes through writeTo and stores the result as one byte array; flags is not consulted.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] buffer = output.toByteArray();
        out.writeByteArray(buffer);
    }
}
