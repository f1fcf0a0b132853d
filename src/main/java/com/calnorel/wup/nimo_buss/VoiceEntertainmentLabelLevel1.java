/*
 * Describes a first-level entertainment label and its nested list of second-level labels as a JCE
 * struct. writeTo emits labelId, sort, labelName and labelLevel2List under tags 0, 2, 3 and 4,
 * skipping null references, and readFrom reads the same tags back, using the static
 * cache_labelLevel2List template to decode the nested VoiceEntertainmentLabelLevel2 entries.
 * Parcel support reuses this encoding through one byte array, and equals and hashCode cover all
 * four fields.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/** 
* 娱乐标签一级标签
*/ 
public class VoiceEntertainmentLabelLevel1 extends JceStruct implements Cloneable,Parcelable
{

    /** 
    *一级标签Id
    */ 
    public int labelId = 0;

    /** 
    *顺序
    */ 
    public int sort = 0;

    /** 
    *一级标签名称
    */ 
    public String labelName = "";

    /** 
    *二级标签列表
    */ 
    public ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List = null;

    /**
     * Leaves labelId and sort at 0, the name empty and the list null; the setter calls only
     * reassign those initial values.
     */
    public VoiceEntertainmentLabelLevel1()
    {
        setLabelId(labelId);
        setSort(sort);
        setLabelName(labelName);
        setLabelLevel2List(labelLevel2List);
    }
    /**
     * The list reference is stored as given, so later changes to the caller's list show up in this
     * struct.
     */
    public VoiceEntertainmentLabelLevel1(int labelId, int sort, String labelName, ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List)
    {
        setLabelId(labelId);
        setSort(sort);
        setLabelName(labelName);
        setLabelLevel2List(labelLevel2List);
    }
    /**
     * Encodes via writeTo and stores the bytes as one byte array; createFromParcel must read it
     * with createByteArray in the same order.
     */
    public void writeToParcel(Parcel _os,int flags)
    {
        JceOutputStream _jos = new JceOutputStream();
        writeTo(_jos);
        byte []_byte = _jos.toByteArray();
        _os.writeByteArray(_byte);
    }
    public static final Creator<VoiceEntertainmentLabelLevel1> CREATOR = new Creator<VoiceEntertainmentLabelLevel1>()
    {
        public VoiceEntertainmentLabelLevel1 createFromParcel(Parcel _os)
        {
            JceInputStream _jis = new JceInputStream();
            byte []_byte = _os.createByteArray();
            _jis.warp(_byte);
            VoiceEntertainmentLabelLevel1 _jce = new VoiceEntertainmentLabelLevel1();
            _jce.readFrom(_jis);
            return _jce;
        }
        public VoiceEntertainmentLabelLevel1[] newArray(int size)
        {
            return new VoiceEntertainmentLabelLevel1[size];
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

    public void setSort(int sort)
    {
        this.sort = sort;
    }

    public int getSort()
    {
        return this.sort;
    }

    public void setLabelName(String labelName)
    {
        this.labelName = labelName;
    }

    public String getLabelName()
    {
        return this.labelName;
    }

    public void setLabelLevel2List(ArrayList<VoiceEntertainmentLabelLevel2> labelLevel2List)
    {
        this.labelLevel2List = labelLevel2List;
    }

    public ArrayList<VoiceEntertainmentLabelLevel2> getLabelLevel2List()
    {
        return this.labelLevel2List;
    }
    public String className()
    {
        return "NimoBuss.VoiceEntertainmentLabelLevel1";
    }

    public String fullClassName()
    {
        return "com.calnorel.wup.nimo_buss.VoiceEntertainmentLabelLevel1";
    }

    /**
     * Tag 1 is not used; readFrom reads sort at tag 2 as well, and the two methods must keep the
     * same numbers. For labelId 5, sort 1, a null name and a null list, only tags 0 and 2 are
     * written.
     */
    public void writeTo(JceOutputStream _os)
    {
        _os.write(labelId, 0);
        _os.write(sort, 2);
        // Null references are left out, so tags 3 and 4 may be absent on the wire.
        if (null != labelName) 
        {
            _os.write(labelName, 3);
        }
        if (null != labelLevel2List) 
        {
            _os.write(labelLevel2List, 4);
        }
    }
    /**
     * Shared template for decoding the nested list, filled lazily by the first readFrom.
     */
    static ArrayList<VoiceEntertainmentLabelLevel2> cache_labelLevel2List;

    public void readFrom(JceInputStream _is)
    {
        // Each primitive read passes the current field value as the default for an optional tag.
        setLabelId(_is.read(labelId, 0, false));
        setSort(_is.read(sort, 2, false));
        // readString takes no fallback value, so the name becomes whatever the reader returns for
        // tag 3.
        setLabelName(_is.readString(3, false));
        // The one default VoiceEntertainmentLabelLevel2 element gives the reader the element type
        // for tag 4; it is created once and shared by every instance.
        if (null == cache_labelLevel2List)
        {
        	cache_labelLevel2List = new ArrayList<VoiceEntertainmentLabelLevel2>();
        	VoiceEntertainmentLabelLevel2 level2  = new VoiceEntertainmentLabelLevel2();
        	cache_labelLevel2List.add(level2);
        }
        setLabelLevel2List((ArrayList<VoiceEntertainmentLabelLevel2>)_is.read(cache_labelLevel2List, 4, false));
    }

    public void display(StringBuilder _os, int _level) 
    {
        JceDisplayer _disp = new JceDisplayer(_os, _level);
        _disp.display(labelId, "labelId");
        _disp.display(sort, "sort");
        _disp.display(labelName, "labelName");
        _disp.display(labelLevel2List, "labelLevel2List");
    }
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        VoiceEntertainmentLabelLevel1 t = (VoiceEntertainmentLabelLevel1) o;
        // The nested lists are compared through JceUtil.equals along with the three scalar fields,
        // in that order.
        return (JceUtil.equals(labelId, t.labelId))
            && (JceUtil.equals(sort, t.sort))
            && (JceUtil.equals(labelName, t.labelName))
            && (JceUtil.equals(labelLevel2List, t.labelLevel2List));
    }
    /**
     * With field hashes a, b, c, d in declaration order, the result is 923521 + 29791a + 961b +
     * 31c + d.
     */
    public int hashCode()
    {
        return Arrays.hashCode(new int[] { 
JceUtil.hashCode(labelId)
,JceUtil.hashCode(sort)
,JceUtil.hashCode(labelName)
,JceUtil.hashCode(labelLevel2List)});
    }

}
