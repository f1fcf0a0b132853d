/*
 * Holds one cover label, made of an id, a color type, a label type string, a sort value, a title
 * and a number. It converts the label to and from the JCE tagged format, an Android Parcel and a
 * text dump. writeTo and readFrom use tags 0 to 5 in field order, with strings and ints mixed, so
 * each tag must keep its type in both methods. The Parcel path wraps that JCE encoding as one byte
 * array, so it breaks if the two methods drift apart. equals and hashCode cover all six fields.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class CoverLabelRsp extends JceStruct implements Cloneable, Parcelable
{
	public String className()
	{
		return "NimoAnalysis.CoverLabelRsp";
	}
	public int id = 0;
	public int colorType = 0;
	public String labelType = "";
	public int sort = 0;
	public String title = "";
	public int number = 0;
	/**
	 * The ints start at 0 and the two strings at "", taken from the field initializers.
	 */
	public CoverLabelRsp()
	{
		setId(id);
		setColorType(colorType);
		setLabelType(labelType);
		setSort(sort);
		setTitle(title);
		setNumber(number);
    }
	/**
	 * labelType and title may be passed as null, in which case writeTo omits them instead of
	 * writing them.
	 */
	public CoverLabelRsp(int id,int colorType,String labelType,int sort,String title,int number)
	{
		setId(id);
		setColorType(colorType);
		setLabelType(labelType);
		setSort(sort);
		setTitle(title);
		setNumber(number);
    }
	public int getId()
	{
		return id;
	}
	public void setId(int id)
	{
		this.id = id;
    }
	public int getColorType()
	{
		return colorType;
	}
	public void setColorType(int colorType)
	{
		this.colorType = colorType;
    }
	public String getLabelType()
	{
		return labelType;
	}
	public void setLabelType(String labelType)
	{
		this.labelType = labelType;
    }
	public int getSort()
	{
		return sort;
	}
	public void setSort(int sort)
	{
		this.sort = sort;
    }
	public String getTitle()
	{
		return title;
	}
	public void setTitle(String title)
	{
		this.title = title;
    }
	public int getNumber()
	{
		return number;
	}
	public void setNumber(int number)
	{
		this.number = number;
    }
	/**
	 * Returns the super.clone result, or null if CloneNotSupportedException is thrown and caught.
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
        // Objects of any other class, subclasses included, compare unequal.
        if (null == o || getClass() != o.getClass())
        {
            return false;
		}
        CoverLabelRsp t = (CoverLabelRsp) o;
        return (
			JceUtil.equals(this.id, t.id)
			&&JceUtil.equals(this.colorType, t.colorType)
			&&JceUtil.equals(this.labelType, t.labelType)
			&&JceUtil.equals(this.sort, t.sort)
			&&JceUtil.equals(this.title, t.title)
			&&JceUtil.equals(this.number, t.number)
		);
    }
	public int hashCode()
	{
        // Six slots in equals order are fed to Arrays.hashCode, which computes 31 * acc + slot for
        // each slot starting from 1, so the hash depends on field order as well as field values.
        int[] a = new int[6];
		a[0] = JceUtil.hashCode(this.id);
		a[1] = JceUtil.hashCode(this.colorType);
		a[2] = JceUtil.hashCode(this.labelType);
		a[3] = JceUtil.hashCode(this.sort);
		a[4] = JceUtil.hashCode(this.title);
		a[5] = JceUtil.hashCode(this.number);
        return java.util.Arrays.hashCode(a);
    }
	public void readFrom(JceInputStream _is)
	{
		// The sequence alternates between int reads, which pass the current value with the tag,
		// and string reads, all optional. Tag numbers and their types must match writeTo.
		setId(_is.read(this.id, 0, false));
		setColorType(_is.read(this.colorType, 1, false));
		setLabelType(_is.readString(2, false));
		setSort(_is.read(this.sort, 3, false));
		setTitle(_is.readString(4, false));
		setNumber(_is.read(this.number, 5, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(id, 0);
		_os.write(colorType, 1);
		// Only the two strings can be skipped. With both null, the stream carries tags 0, 1, 3 and
		// 5.
		if (null != this.labelType)
		{
			_os.write(labelType, 2);
		}
		_os.write(sort, 3);
		if (null != this.title)
		{
			_os.write(title, 4);
		}
		_os.write(number, 5);
	}
	public void display(StringBuilder _os, int _level)
	{
       JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(id, "id");
        _ds.display(colorType, "colorType");
        _ds.display(labelType, "labelType");
        _ds.display(sort, "sort");
        _ds.display(title, "title");
        _ds.display(number, "number");
    }
    @Override
    public int describeContents()
    {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // Serializes through writeTo and stores the bytes as one array in the Parcel.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public final static Parcelable.Creator<CoverLabelRsp> CREATOR = new Parcelable.Creator<CoverLabelRsp>()

    {
        @Override
        public CoverLabelRsp createFromParcel(Parcel in)
        {
            // Reads the array written by writeToParcel and decodes it onto a new default instance
            // through readFrom.
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            CoverLabelRsp ret = new CoverLabelRsp();
            ret.readFrom(_is);
            return ret;
        }
        @Override
        public CoverLabelRsp[] newArray(int size)
        {
            return new CoverLabelRsp[size];
        }
    };
	public String fullClassName()
	{
		return "com.calnorel.wup.tafsearchuimodel.CoverLabelRsp";
	}
}
