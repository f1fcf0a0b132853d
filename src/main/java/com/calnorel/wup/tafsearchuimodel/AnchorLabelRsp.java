/*
 * Holds one anchor label entry, made of an id, a sort value, a name and a label type. It converts
 * the entry to and from the JCE tagged binary format, an Android Parcel that wraps that format,
 * and a text dump. writeTo and readFrom use tags 0 to 3 in field order, and writeToParcel and
 * CREATOR only wrap those two methods. Any tag change therefore has to be made in both methods and
 * agreed with whatever produces or consumes the stream. equals and hashCode cover the same four
 * fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class AnchorLabelRsp extends JceStruct implements Cloneable, Parcelable
{
	public String className()
	{
		return "NimoAnalysis.AnchorLabelRsp";
	}
	public int labelId = 0;
	public int sort = 0;
	public String labelName = "";
	public int anchorLabelType = 0;
	/**
	 * Setters run with the field initializers, so the defaults are 0 for the ints and "" for
	 * labelName.
	 */
	public AnchorLabelRsp()
	{
		setLabelId(labelId);
		setSort(sort);
		setLabelName(labelName);
		setAnchorLabelType(anchorLabelType);
    }
	public AnchorLabelRsp(int labelId,int sort,String labelName,int anchorLabelType)
	{
		setLabelId(labelId);
		setSort(sort);
		setLabelName(labelName);
		setAnchorLabelType(anchorLabelType);
    }
	public int getLabelId()
	{
		return labelId;
	}
	public void setLabelId(int labelId)
	{
		this.labelId = labelId;
    }
	public int getSort()
	{
		return sort;
	}
	public void setSort(int sort)
	{
		this.sort = sort;
    }
	public String getLabelName()
	{
		return labelName;
	}
	public void setLabelName(String labelName)
	{
		this.labelName = labelName;
    }
	public int getAnchorLabelType()
	{
		return anchorLabelType;
	}
	public void setAnchorLabelType(int anchorLabelType)
	{
		this.anchorLabelType = anchorLabelType;
    }
	/**
	 * Returns whatever super.clone gives, or null when CloneNotSupportedException is thrown and
	 * swallowed.
	 */
	public Object clone()
	{
        Object o = null;
        try
        {
			o = super.clone();
        }
        catch (CloneNotSupportedException ce)
        {
        }
        return o;
    }
	public boolean equals(Object o)
	{
        if (this == o)
        {
            return true;
        }
        // An instance of a different class, including a subclass, is never equal to this one.
        if (null == o || getClass() != o.getClass())
        {
            return false;
		}
        AnchorLabelRsp t = (AnchorLabelRsp) o;
        return (
			JceUtil.equals(this.labelId, t.labelId)
			&&JceUtil.equals(this.sort, t.sort)
			&&JceUtil.equals(this.labelName, t.labelName)
			&&JceUtil.equals(this.anchorLabelType, t.anchorLabelType)
		);
    }
	public int hashCode()
	{
        // Builds one hash slot per field in equals order and combines them with Arrays.hashCode,
        // so objects that are equal by the four fields hash alike.
        int[] a = new int[4];
		a[0] = JceUtil.hashCode(this.labelId);
		a[1] = JceUtil.hashCode(this.sort);
		a[2] = JceUtil.hashCode(this.labelName);
		a[3] = JceUtil.hashCode(this.anchorLabelType);
        return java.util.Arrays.hashCode(a);
    }
	public void readFrom(JceInputStream _is)
	{
		// Tags here must mirror writeTo. Each field is read as optional, with the current int
		// value supplied beside the tag.
		setLabelId(_is.read(this.labelId, 0, false));
		setSort(_is.read(this.sort, 1, false));
		setLabelName(_is.readString(2, false));
		setAnchorLabelType(_is.read(this.anchorLabelType, 3, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(labelId, 0);
		_os.write(sort, 1);
		// A null labelName is skipped, so the stream then holds only tags 0, 1 and 3. All three
		// int fields are always written.
		if (null != this.labelName)
		{
			_os.write(labelName, 2);
		}
		_os.write(anchorLabelType, 3);
	}
	public void display(StringBuilder _os, int _level)
	{
       JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(labelId, "labelId");
        _ds.display(sort, "sort");
        _ds.display(labelName, "labelName");
        _ds.display(anchorLabelType, "anchorLabelType");
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Encodes through writeTo and stores the resulting bytes as one byte array in the Parcel.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public final static Parcelable.Creator<AnchorLabelRsp> CREATOR = new Parcelable.Creator<AnchorLabelRsp>()

    {
        @Override
        public AnchorLabelRsp createFromParcel(Parcel in)
        {
            // Decodes the byte array from writeToParcel onto a new default instance through
            // readFrom.
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            AnchorLabelRsp ret = new AnchorLabelRsp();
            ret.readFrom(_is);
            return ret;
        }
        @Override
        public AnchorLabelRsp[] newArray(int size)
        {
            return new AnchorLabelRsp[size];
        }
    };
	public String fullClassName()
	{
		return "com.calnorel.wup.tafsearchuimodel.AnchorLabelRsp";
	}
}
