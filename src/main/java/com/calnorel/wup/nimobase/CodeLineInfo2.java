/*
 * Holds a CDN type code, a list of CdnUrlInfo entries and a second type code iCdnTypeHY, encoded
 * in JCE tagged form as tags 0, 1 and 2. writeTo and readFrom must use the same tag for each
 * field. The Parcelable support carries the writeTo bytes as one byte array, which CREATOR decodes
 * with readFrom. The static cache_vCdnUrls template is shared by all instances and is built lazily
 * during the first decode.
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

public class CodeLineInfo2
    extends JceStruct
    implements Cloneable, Parcelable
{
    /**
     * Decodes the byte array from writeToParcel into a fresh instance through readFrom.
     */
    public static final Parcelable.Creator<CodeLineInfo2> CREATOR = new Parcelable.Creator<CodeLineInfo2>(){


        public CodeLineInfo2 createFromParcel(Parcel in)
        {
            byte[] buffer = in.createByteArray();
            JceInputStream input = new JceInputStream();
            input.warp(buffer);
            CodeLineInfo2 result = new CodeLineInfo2();
            result.readFrom(input);
            return result;
        }

        public CodeLineInfo2[] newArray(int size)
        {
            return new CodeLineInfo2[size];
        }
    };
    /**
     * Decode template for tag 1. Its one CdnUrlInfo element gives JceInputStream the element type
     * for each list entry.
     */
    static ArrayList<CdnUrlInfo> cache_vCdnUrls;
    public int iCdnType;
    public int iCdnTypeHY;
    public ArrayList<CdnUrlInfo> vCdnUrls;

    /**
     * The list starts as null, so writeTo on a fresh instance emits only tags 0 and 2.
     */
    public CodeLineInfo2()
    {
        this.iCdnType = 0;
        this.vCdnUrls = null;
        this.iCdnTypeHY = 0;
        this.setICdnType(this.iCdnType);
        this.setVCdnUrls(this.vCdnUrls);
        this.setICdnTypeHY(this.iCdnTypeHY);
    }

    public CodeLineInfo2(int iCdnType, ArrayList<CdnUrlInfo> vCdnUrls, int iCdnTypeHY)
    {
        this.iCdnType = 0;
        this.vCdnUrls = null;
        this.iCdnTypeHY = 0;
        this.setICdnType(iCdnType);
        this.setVCdnUrls(vCdnUrls);
        this.setICdnTypeHY(iCdnTypeHY);
    }

    /**
     * Yields null rather than an exception when the superclass call fails with
     * CloneNotSupportedException.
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

    public void display(StringBuilder _out, int _level)
    {
        JceDisplayer _os = new JceDisplayer(_out, _level);
        _os.display(this.iCdnType, "iCdnType");
        _os.display(this.vCdnUrls, "vCdnUrls");
        _os.display(this.iCdnTypeHY, "iCdnTypeHY");
    }

    /**
     * Compares the same three fields hashCode uses. The list is compared through JceUtil.equals.
     */
    public boolean equals(Object o)
    {
        if(this == o)
        {
            return true;
        }
        if(null == o || this.getClass() != o.getClass())
        {
            return false;
        }
        CodeLineInfo2 t = (CodeLineInfo2)o;
        return JceUtil.equals(this.iCdnType, t.iCdnType) && JceUtil.equals(this.vCdnUrls, t.vCdnUrls) && JceUtil.equals(this.iCdnTypeHY, t.iCdnTypeHY);
    }

    public String className()
    {
        return "Nimo.CodeLineInfo2";
    }

    public int describeContents()
    {
        return 0;
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.CodeLineInfo2";
    }

    public int getICdnType()
    {
        return this.iCdnType;
    }

    public int getICdnTypeHY()
    {
        return this.iCdnTypeHY;
    }

    public ArrayList<CdnUrlInfo> getVCdnUrls()
    {
        return this.vCdnUrls;
    }

    /**
     * Arrays.hashCode over the three field hashes a, b and c gives ((31 + a) * 31 + b) * 31 + c.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCdnType), JceUtil.hashCode(this.vCdnUrls), JceUtil.hashCode(this.iCdnTypeHY)});
    }

    /**
     * Tags 0 and 2 pass the current field value as the fallback for an absent tag.
     */
    public void readFrom(JceInputStream _is)
    {
        boolean required = false;
        this.setICdnType(_is.read(this.iCdnType, 0, required));
        // The template is built only when the first decode finds it null. Later decodes reuse it.
        if(cache_vCdnUrls == null)
        {
            cache_vCdnUrls = new ArrayList();
            CdnUrlInfo item = new CdnUrlInfo();
            cache_vCdnUrls.add(item);
        }
        this.setVCdnUrls((ArrayList) _is.read(cache_vCdnUrls, 1, false));
        this.setICdnTypeHY(_is.read(this.iCdnTypeHY, 2, false));
    }

    public void setICdnType(int iCdnType)
    {
        this.iCdnType = iCdnType;
    }

    public void setICdnTypeHY(int iCdnTypeHY)
    {
        this.iCdnTypeHY = iCdnTypeHY;
    }

    public void setVCdnUrls(ArrayList<CdnUrlInfo> vCdnUrls)
    {
        this.vCdnUrls = vCdnUrls;
    }

    /**
     * A null vCdnUrls is skipped, leaving tag 1 absent. Both ints are always written, with tag 2
     * after the list.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iCdnType, 0);
        if(this.vCdnUrls != null)
        {
            _os.write(this.vCdnUrls, 1);
        }

        _os.write(this.iCdnTypeHY, 2);
    }

    /**
     * Wraps the writeTo bytes as one parcel byte array; flags is ignored.
     */
    public void writeToParcel(Parcel out, int flags)
    {
        JceOutputStream output = new JceOutputStream();
        this.writeTo(output);
        byte[] buffer = output.toByteArray();
        out.writeByteArray(buffer);
    }

}
