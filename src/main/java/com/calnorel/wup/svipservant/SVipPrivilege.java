/*
 * Holds one privilege record, made of an id, five strings and two ints, and converts it between
 * three forms. writeTo and readFrom produce and parse the JCE tagged binary stream. writeToParcel
 * and CREATOR carry those same JCE bytes through an Android Parcel, and display writes a readable
 * text dump. Because the Parcel path calls writeTo and readFrom, both sides stay compatible only
 * while the two methods use the same tag for each field. equals and hashCode both cover all eight
 * fields, so two records match as map keys only when every field matches.
 */
package com.calnorel.wup.svipservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class SVipPrivilege extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Returns the JCE-side type name as a fixed string, not one built from the Java package.
	 */
	public String className()
	{
		return "Nimo.SVipPrivilege";
	}
	public int iId = 0;
	public String sName = "";
	public String sContent = "";
	public String sIcon = "";
	public String sImg = "";
	public int iNum = 0;
	public int iIntegral = 0;
	public String sRedeemLink = "";
	/**
	 * Each setter receives the field's own initializer value, so a new instance starts with 0 for
	 * every int and "" for every string.
	 */
	public SVipPrivilege()
	{
		setIId(iId);
		setSName(sName);
		setSContent(sContent);
		setSIcon(sIcon);
		setSImg(sImg);
		setINum(iNum);
		setIIntegral(iIntegral);
		setSRedeemLink(sRedeemLink);
    }
	/**
	 * Strings are stored as given, including null, and writeTo later leaves a null string out of
	 * the stream instead of writing it.
	 */
	public SVipPrivilege(int iId,String sName,String sContent,String sIcon,String sImg,int iNum,int iIntegral,String sRedeemLink)
	{
		setIId(iId);
		setSName(sName);
		setSContent(sContent);
		setSIcon(sIcon);
		setSImg(sImg);
		setINum(iNum);
		setIIntegral(iIntegral);
		setSRedeemLink(sRedeemLink);
    }
	public int getIId()
	{
		return iId;
	}
	public void setIId(int iId)
	{
		this.iId = iId;
    }
	public String getSName()
	{
		return sName;
	}
	public void setSName(String sName)
	{
		this.sName = sName;
    }
	public String getSContent()
	{
		return sContent;
	}
	public void setSContent(String sContent)
	{
		this.sContent = sContent;
    }
	public String getSIcon()
	{
		return sIcon;
	}
	public void setSIcon(String sIcon)
	{
		this.sIcon = sIcon;
    }
	public String getSImg()
	{
		return sImg;
	}
	public void setSImg(String sImg)
	{
		this.sImg = sImg;
    }
	public int getINum()
	{
		return iNum;
	}
	public void setINum(int iNum)
	{
		this.iNum = iNum;
    }
	public int getIIntegral()
	{
		return iIntegral;
	}
	public void setIIntegral(int iIntegral)
	{
		this.iIntegral = iIntegral;
    }
	public String getSRedeemLink()
	{
		return sRedeemLink;
	}
	public void setSRedeemLink(String sRedeemLink)
	{
		this.sRedeemLink = sRedeemLink;
    }
	/**
	 * Delegates to super.clone. If that throws CloneNotSupportedException, the exception is
	 * dropped and null is returned, so callers must handle a null result.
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
        // The getClass comparison means a subclass instance never equals an instance of this
        // class, even when every field is identical.
        if (null == o || getClass() != o.getClass())
        {
            return false;
		}
        SVipPrivilege t = (SVipPrivilege) o;
        return (
			JceUtil.equals(this.iId, t.iId)
			&&JceUtil.equals(this.sName, t.sName)
			&&JceUtil.equals(this.sContent, t.sContent)
			&&JceUtil.equals(this.sIcon, t.sIcon)
			&&JceUtil.equals(this.sImg, t.sImg)
			&&JceUtil.equals(this.iNum, t.iNum)
			&&JceUtil.equals(this.iIntegral, t.iIntegral)
			&&JceUtil.equals(this.sRedeemLink, t.sRedeemLink)
		);
    }
	public int hashCode()
	{
        // Field hashes are stored in the same order in which equals compares the fields.
        // Arrays.hashCode then folds them as 31 * acc + next, starting from 1, so slot hashes 1
        // and 2 give (31 + 1) * 31 + 2 = 994 before the remaining six slots are folded in.
        int[] a = new int[8];
		a[0] = JceUtil.hashCode(this.iId);
		a[1] = JceUtil.hashCode(this.sName);
		a[2] = JceUtil.hashCode(this.sContent);
		a[3] = JceUtil.hashCode(this.sIcon);
		a[4] = JceUtil.hashCode(this.sImg);
		a[5] = JceUtil.hashCode(this.iNum);
		a[6] = JceUtil.hashCode(this.iIntegral);
		a[7] = JceUtil.hashCode(this.sRedeemLink);
        return java.util.Arrays.hashCode(a);
    }
	public void readFrom(JceInputStream _is)
	{
		// Tags 0 to 7 here must match the tags in writeTo. The false argument marks each field as
		// optional, and for the int fields the current value is passed along with the tag.
		setIId(_is.read(this.iId, 0, false));
		setSName(_is.readString(1, false));
		setSContent(_is.readString(2, false));
		setSIcon(_is.readString(3, false));
		setSImg(_is.readString(4, false));
		setINum(_is.read(this.iNum, 5, false));
		setIIntegral(_is.read(this.iIntegral, 6, false));
		setSRedeemLink(_is.readString(7, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		_os.write(iId, 0);
		// A null string is skipped, so its tag does not appear in the stream. With sName null, for
		// example, the output carries tags 0 and 2 through 7, while the int tags 0, 5 and 6 are
		// always written.
		if (null != this.sName)
		{
			_os.write(sName, 1);
		}
		if (null != this.sContent)
		{
			_os.write(sContent, 2);
		}
		if (null != this.sIcon)
		{
			_os.write(sIcon, 3);
		}
		if (null != this.sImg)
		{
			_os.write(sImg, 4);
		}
		_os.write(iNum, 5);
		_os.write(iIntegral, 6);
		if (null != this.sRedeemLink)
		{
			_os.write(sRedeemLink, 7);
		}
	}
	public void display(StringBuilder _os, int _level)
	{
       JceDisplayer _ds = new JceDisplayer(_os, _level);
        _ds.display(iId, "iId");
        _ds.display(sName, "sName");
        _ds.display(sContent, "sContent");
        _ds.display(sIcon, "sIcon");
        _ds.display(sImg, "sImg");
        _ds.display(iNum, "iNum");
        _ds.display(iIntegral, "iIntegral");
        _ds.display(sRedeemLink, "sRedeemLink");
    }
    @Override
    public int describeContents()
    {
        // Returns 0 because the parcel holds only a byte array and no file descriptors.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        // The whole JCE encoding goes into the Parcel as a single byte array, and the flags
        // argument is not used.
        JceOutputStream _os = new JceOutputStream();
        writeTo(_os);
        out.writeByteArray(_os.toByteArray());
    }
    public final static Parcelable.Creator<SVipPrivilege> CREATOR = new Parcelable.Creator<SVipPrivilege>()

    {
        @Override
        public SVipPrivilege createFromParcel(Parcel in)
        {
            // Reads back the array that writeToParcel wrote and decodes it, through readFrom, onto
            // a new default-constructed instance.
            byte[] bytes = in.createByteArray();
            JceInputStream _is = new JceInputStream();
            _is.warp(bytes);
            SVipPrivilege ret = new SVipPrivilege();
            ret.readFrom(_is);
            return ret;
        }
        @Override
        public SVipPrivilege[] newArray(int size)
        {
            return new SVipPrivilege[size];
        }
    };
	public String fullClassName()
	{
		return "com.duowan.Nimo.SVipPrivilege";
	}
}
