/*
 * Defines a search response made of a result code, a message and a list of AirRaidUserInfo
 * entries, encoded as JCE tags 0, 1 and 2. writeTo and readFrom share this tag layout. The
 * Parcelable methods send the encoded bytes as one byte array. Decoding the list relies on a
 * static prototype list, shared by all instances, whose single element tells the stream what
 * element type to build.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AirRaidSearchRsp extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable {

	public  AirRaidSearchRsp()
	{
		iCode			=	0;
		sMessage		=	"";
		vInfos		=	null;
		setICode(iCode);
		setSMessage(sMessage);
		setVInfos(vInfos);
	}

	/**
	 * The Parcel carries only the JCE bytes, so the Parcel format changes whenever the tag layout
	 * changes.
	 */
	public void writeToParcel(Parcel out, int flag)
	{
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		out.writeByteArray(jos.toByteArray());
	}

	public static final android.os.Parcelable.Creator<AirRaidSearchRsp> CREATOR
		= new Parcelable.Creator<AirRaidSearchRsp>()
		{
			public AirRaidSearchRsp createFromParcel(Parcel in)
			{
				byte tmpByte[] = in.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(tmpByte);
				// Starts from code 0, an empty message and a null list, which readFrom overwrites.
				AirRaidSearchRsp tmpObj = new AirRaidSearchRsp();
				tmpObj.readFrom(jis);
				return tmpObj;
			}

			public AirRaidSearchRsp[] newArray(int size)
			{
				return new AirRaidSearchRsp[size];
			}
		};

	public int describeContents()
	{
		return 0;
	}

	/**
	 * The list is stored by reference, not copied, so later changes to the caller's list show up
	 * in this object.
	 */
	public AirRaidSearchRsp(int iCode, String sMessage, java.util.ArrayList<AirRaidUserInfo> vInfos)
	{
		this.setICode(iCode);
		this.setSMessage(sMessage);
		this.setVInfos(vInfos);
	}

	public String className()
	{
		return "Nimo.AirRaidSearchRsp";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.airraidbase.AirRaidSearchRsp";
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public int getICode()
	{
		return iCode;
	}

	public void setSMessage(String sMessage)
	{
		this.sMessage = sMessage;
	}

	public String getSMessage()
	{
		return sMessage;
	}

	public void setVInfos(java.util.ArrayList<AirRaidUserInfo> vInfos)
	{
		this.vInfos = vInfos;
	}

	public java.util.ArrayList<AirRaidUserInfo> getVInfos()
	{
		return vInfos;
	}

	/**
	 * The clone is shallow: it shares the same ArrayList, so adding entries through one object
	 * affects the other.
	 */
	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			;
		}

		return o;
	}

	public void writeTo(JceOutputStream _os)
	{
		// The code is always written. A null message or list is skipped and leaves its tag absent,
		// while an empty list is non-null and is still written.
		_os.write(iCode, 0);
		if (null != sMessage) {
			_os.write(sMessage, 1);
		}
		if (null != vInfos) {
			_os.write(vInfos, 2);
		}
	}

		/**
		 * Prototype list shared by every instance and filled on the first readFrom.
		 */
		static java.util.ArrayList<AirRaidUserInfo> cache_vInfos;

	public void readFrom(JceInputStream _is)
	{
		this.setICode(_is.read(iCode, 0, false));
		this.setSMessage(_is.readString(1, false));
		// The list is built once and given one AirRaidUserInfo element. Generic types are erased
		// at runtime, so an empty list would give the stream no element type to decode tag 2 with.
		if(cache_vInfos == null){
			cache_vInfos = new java.util.ArrayList<AirRaidUserInfo>();
			cache_vInfos.add(new AirRaidUserInfo());
			}
		// The unchecked cast trusts the stream to return a list of AirRaidUserInfo, as the
		// prototype element describes.
		this.setVInfos((java.util.ArrayList<AirRaidUserInfo>) _is.read(cache_vInfos, 2, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sMessage, "sMessage");
		_ds.display(vInfos, "vInfos");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || (this.getClass() != o.getClass()))
			return false;
		AirRaidSearchRsp t = (AirRaidSearchRsp) o;
		// Lists are compared through JceUtil.equals, so two responses are equal only if their
		// vInfos are equal by that helper.
		return (JceUtil.equals(this.iCode, t.iCode))
			&& (JceUtil.equals(this.sMessage, t.sMessage))
			&& (JceUtil.equals(this.vInfos, t.vInfos));
	}

	public int hashCode()
	{
		// Folds three field hashes as ((31+h0)*31+h1)*31+h2. For example, hashes 1, 0 and 0 give
		// (32*31)*31 = 30752.
		int [] arr = new int[] {JceUtil.hashCode(iCode),JceUtil.hashCode(sMessage),JceUtil.hashCode(vInfos)};
		return Arrays.hashCode(arr);
	}

	public int iCode = 0;
	public String sMessage = "";
	public java.util.ArrayList<AirRaidUserInfo> vInfos = null;
}
