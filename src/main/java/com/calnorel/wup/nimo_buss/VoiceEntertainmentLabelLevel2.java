/*
 * Describes a second-level entertainment label with id, weight, related id and name as a flat JCE
 * struct. writeTo emits the four fields under tags 0, 2, 3 and 4, leaving out a null name, and
 * readFrom reads the same tags back. The Parcelable methods wrap this JCE encoding in a single
 * Parcel byte array, and VoiceEntertainmentLabelLevel1 decodes lists of this type during its own
 * readFrom.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/** 
* 娱乐标签二级标签
*/ 
public class VoiceEntertainmentLabelLevel2 extends JceStruct implements Cloneable,Parcelable
{

    /** 
    *二级标签Id
    */ 
    public int labelId = 0;

    /** 
    *权重
    */ 
    public int weight = 0;

    /** 
    *关联Id
    */ 
    public int relatedEntertainment = 0;

    /** 
    *二级标签名称
    */ 
    public String labelName = "";

    /**
     * The three ints stay 0 and the name stays empty; the setter calls only reassign those initial
     * values.
     */
    public VoiceEntertainmentLabelLevel2()
    {
        setLabelId(labelId);
        setWeight(weight);
        setRelatedEntertainment(relatedEntertainment);
        setLabelName(labelName);
    }
    /**
     * Values are stored as given; a null name is kept and later skipped by writeTo.
     */
    public VoiceEntertainmentLabelLevel2(int labelId, int weight, int relatedEntertainment, String labelName)
    {
        setLabelId(labelId);
        setWeight(weight);
        setRelatedEntertainment(relatedEntertainment);
        setLabelName(labelName);
    }
    /**
     * Parcel content is exactly the writeTo byte array, which createFromParcel decodes into a new
     * default instance.
     */
    public void writeToParcel(Parcel _os,int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte []_byte = _jos.toByteArray();
        _os.writeByteArray(_byte);
    }
    public static final Creator<VoiceEntertainmentLabelLevel2> CREATOR = new Creator<VoiceEntertainmentLabelLevel2>()
    {
        public VoiceEntertainmentLabelLevel2 createFromParcel(Parcel _os)
        {
            JceInputStream _jis = new JceInputStream();
            byte []_byte = _os.createByteArray();
            _jis.warp(_byte);
            VoiceEntertainmentLabelLevel2 _jce = new VoiceEntertainmentLabelLevel2();
            _jce.readFrom(_jis);
            return _jce;
        }
        public VoiceEntertainmentLabelLevel2[] newArray(int size)
        {
            return new VoiceEntertainmentLabelLevel2[size];
        }
    };
    public int describeContents()
    {
        return 0;
    }
    /**
     * A CloneNotSupportedException is swallowed and null is returned.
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

    public void setLabelId(int labelId)
    {
        this.labelId = labelId;
    }

    public int getLabelId()
    {
        return this.labelId;
    }

    public void setWeight(int weight)
    {
        this.weight = weight;
    }

    public int getWeight()
    {
        return this.weight;
    }

    public void setRelatedEntertainment(int relatedEntertainment)
    {
        this.relatedEntertainment = relatedEntertainment;
    }

    public int getRelatedEntertainment()
    {
        return this.relatedEntertainment;
    }

    public void setLabelName(String labelName)
    {
        this.labelName = labelName;
    }

    public String getLabelName()
    {
        return this.labelName;
    }
    public String className()
    {
        return "NimoBuss.VoiceEntertainmentLabelLevel2";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VoiceEntertainmentLabelLevel2";
    }

    /**
     * Tag 1 is not used, and readFrom must read the same numbers. For labelId 7, weight 3,
     * relatedEntertainment 0 and name "x", tags 0, 2, 3 and 4 are all written, the zero included.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(labelId, 0);
        _os.write(weight, 2);
        _os.write(relatedEntertainment, 3);
        // A null name is left out, so tag 4 is then absent from the output.
        if (null != labelName) 
        {
            _os.write(labelName, 4);
        }
    }
    /**
     * Each int read passes the current field value as the default for a missing optional tag.
     */
    public void readFrom(JceInputStream _is)
    {
        setLabelId(_is.read(labelId, 0, false));
        setWeight(_is.read(weight, 2, false));
        setRelatedEntertainment(_is.read(relatedEntertainment, 3, false));
        // readString takes no fallback value, so the name becomes whatever the reader returns for
        // tag 4.
        setLabelName(_is.readString(4, false));
    }

    public void display(StringBuilder _os, int _level) 
    {
        JceDisplayer _disp = new JceDisplayer(_os, _level);
        _disp.display(labelId, "labelId");
        _disp.display(weight, "weight");
        _disp.display(relatedEntertainment, "relatedEntertainment");
        _disp.display(labelName, "labelName");
    }
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        VoiceEntertainmentLabelLevel2 t = (VoiceEntertainmentLabelLevel2) o;
        // All four fields must match; the name comparison goes through JceUtil.equals.
        return (JceUtil.equals(labelId, t.labelId))
            && (JceUtil.equals(weight, t.weight))
            && (JceUtil.equals(relatedEntertainment, t.relatedEntertainment))
            && (JceUtil.equals(labelName, t.labelName));
    }
    /**
     * With field hashes a, b, c, d in declaration order, the result is 923521 + 29791a + 961b +
     * 31c + d.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { 
JceUtil.hashCode(labelId)
,JceUtil.hashCode(weight)
,JceUtil.hashCode(relatedEntertainment)
,JceUtil.hashCode(labelName)});
    }

}
