/*
 * Describes how a piece of text is styled: a string map of text, a font color, bold and underline
 * flags stored as ints, and a map from integer keys to color strings. writeTo and readFrom encode
 * these in JCE under tags 0 to 4. The Parcelable methods carry that same encoding as one byte
 * array. equals, hashCode and display walk the same five fields in the same order.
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
import java.util.HashMap;
import java.util.Map;

/**
 * 文字消息格式(特效)
 */
public class TextFormat extends JceStruct implements Cloneable, Parcelable
{
    public Map<String, String> mText = null;
    /**
     * Starts at -1 rather than 0; readFrom passes this as the fallback, so a fresh instance
     * decoded from bytes without tag 1 keeps -1.
     */
    public int iFontColor = -1;
    public int iIsBold = 0;
    public int iIsUnderline = 0;
    public Map<Integer, String> mFontColor = null;

    /**
     * Decodes a parcel by reading back the byte array from writeToParcel and applying readFrom to
     * a new instance, whose iFontColor is -1 before decoding.
     */
    public final static Parcelable.Creator<TextFormat> CREATOR = new Parcelable.Creator<TextFormat>()
    {
        public TextFormat createFromParcel(Parcel p)
        {
            byte[] data = p.createByteArray();
            JceInputStream stream = new JceInputStream();
            stream.warp(data);
            TextFormat ref = new TextFormat();
            ref.readFrom(stream);
            return ref;
        }

        public TextFormat[] newArray(int size)
        {
            return new TextFormat[size];
        }
    };

    /**
     * Serializes via writeTo and stores the bytes as a single array; flags are ignored.
     */
    public void writeToParcel(Parcel p, int flags)
    {
        JceOutputStream stream = new JceOutputStream();
        writeTo(stream);
        p.writeByteArray(stream.toByteArray());
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * Restores each declared initial value through its setter: null maps, iFontColor -1, and bold
     * and underline 0.
     */
    public TextFormat()
    {
        setMText(this.mText);
        setIFontColor(this.iFontColor);
        setIIsBold(this.iIsBold);
        setIIsUnderline(this.iIsUnderline);
        setMFontColor(this.mFontColor);
    }

    /**
     * Shallow copy: both maps are shared with the clone, so changing an entry in one is seen
     * through the other; null is returned if cloning is refused.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        } catch (CloneNotSupportedException e)
        {
        }
        return o;
    }

    public TextFormat(Map<String, String> mText, int iFontColor, int iIsBold, int iIsUnderline, Map<Integer, String> mFontColor)
    {
        setMText(mText);
        setIFontColor(iFontColor);
        setIIsBold(iIsBold);
        setIIsUnderline(iIsUnderline);
        setMFontColor(mFontColor);
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass()))
        {
            return false;
        }
        TextFormat t = (TextFormat) o;
        // Equal only if all five fields match under JceUtil.equals, so two formats that differ
        // only in font color, say -1 against 0, are unequal.
        return (JceUtil.equals(this.mText, t.mText)) && (JceUtil.equals(this.iFontColor, t.iFontColor)) && (JceUtil.equals(this.iIsBold, t.iIsBold)) && (JceUtil.equals(this.iIsUnderline, t.iIsUnderline)) && (JceUtil.equals(this.mFontColor, t.mFontColor));
    }

    public int hashCode()
    {
        return Arrays.hashCode(new int[]{JceUtil.hashCode(this.mText), JceUtil.hashCode(this.iFontColor),
                JceUtil.hashCode(this.iIsBold), JceUtil.hashCode(this.iIsUnderline), JceUtil.hashCode(this.mFontColor)});
    }

    public Map<String, String> getMText()
    {
        return this.mText;
    }

    public void setMText(Map<String, String> mText)
    {
        this.mText = mText;
    }

    public int getIFontColor()
    {
        return this.iFontColor;
    }

    public void setIFontColor(int iFontColor)
    {
        this.iFontColor = iFontColor;
    }

    public int getIIsBold()
    {
        return this.iIsBold;
    }

    public void setIIsBold(int iIsBold)
    {
        this.iIsBold = iIsBold;
    }

    public int getIIsUnderline()
    {
        return this.iIsUnderline;
    }

    public void setIIsUnderline(int iIsUnderline)
    {
        this.iIsUnderline = iIsUnderline;
    }

    public Map<Integer, String> getMFontColor()
    {
        return this.mFontColor;
    }

    public void setMFontColor(Map<Integer, String> mFontColor)
    {
        this.mFontColor = mFontColor;
    }

    /**
     * Either map is omitted when null, leaving its tag absent; color, bold and underline are
     * always written, including the default -1.
     */
    public void writeTo(JceOutputStream _os)
    {
        if (this.mText != null)
        {
            _os.write(this.mText, 0);
        }
        _os.write(this.iFontColor, 1);
        _os.write(this.iIsBold, 2);
        _os.write(this.iIsUnderline, 3);
        if (this.mFontColor != null)
        {
            _os.write(this.mFontColor, 4);
        }
    }

    /**
     * Class-wide prototype maps created on the first readFrom; each holds one entry whose key and
     * value only tell the stream which types to decode.
     */
    static Map<String, String> cache_mText;
    static Map<Integer, String> cache_mFontColor;

    /**
     * Reads tags 0 to 4 in the order writeTo writes them; each int read takes the field's current
     * value as its fallback when the tag is absent.
     */
    public void readFrom(JceInputStream _is)
    {
        if (cache_mText == null)
        {
            cache_mText = new HashMap();
            cache_mText.put("", "");
        }
        setMText((Map) _is.read(cache_mText, 0, false));

        setIFontColor(_is.read(this.iFontColor, 1, false));

        setIIsBold(_is.read(this.iIsBold, 2, false));

        setIIsUnderline(_is.read(this.iIsUnderline, 3, false));
        if (cache_mFontColor == null)
        {
            cache_mFontColor = new HashMap();
            // A boxed Integer key marks the map's key type as Integer for decoding tag 4.
            Integer defaultKey = Integer.valueOf(0);
            cache_mFontColor.put(defaultKey, "");
        }
        setMFontColor((Map) _is.read(cache_mFontColor, 4, false));
    }

    /**
     * Appends each of the five fields by name at the given indent level for debug text.
     */
    public void display(StringBuilder _os, int _level)
    {
        JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(this.mText, "mText");
        _ds.display(this.iFontColor, "iFontColor");
        _ds.display(this.iIsBold, "iIsBold");
        _ds.display(this.iIsUnderline, "iIsUnderline");
        _ds.display(this.mFontColor, "mFontColor");
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimobase.TextFormat";
    }

    public String className()
    {
        return "Nimo.TextFormat";
    }
}
