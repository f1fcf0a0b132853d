/*
 * Defines a search request holding a UserId and a keyword string, encoded as JCE tags 0 and 1.
 * writeTo and readFrom must agree on these tags. The Parcelable methods reuse them by passing the
 * encoded bytes through the Parcel as a single byte array. A static UserId prototype, shared by
 * every instance, tells readFrom what type to decode for tag 0.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class AirRaidSearchReq extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable {

	public  AirRaidSearchReq()
	{
		tUser			=	null;
		sKeyword		=	"";
		setTUser(tUser);
		setSKeyword(sKeyword);
	}

	/**
	 * Writes the JCE encoding as one byte array. createFromParcel reads back that same array and
	 * decodes it.
	 */
	public void writeToParcel(Parcel out, int flag)
	{
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		out.writeByteArray(jos.toByteArray());
	}

	public static final android.os.Parcelable.Creator<AirRaidSearchReq> CREATOR
		= new Parcelable.Creator<AirRaidSearchReq>()
		{
			public AirRaidSearchReq createFromParcel(Parcel in)
			{
				byte tmpByte[] = in.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(tmpByte);
				// Starts from defaults of a null user and an empty keyword, then readFrom replaces
				// them with values from the stream.
				AirRaidSearchReq tmpObj = new AirRaidSearchReq();
				tmpObj.readFrom(jis);
				return tmpObj;
			}

			public AirRaidSearchReq[] newArray(int size)
			{
				return new AirRaidSearchReq[size];
			}
		};

	public int describeContents()
	{
		return 0;
	}

	public AirRaidSearchReq(UserId tUser, String sKeyword)
	{
		this.setTUser(tUser);
		this.setSKeyword(sKeyword);
	}

	public String className()
	{
		return "Nimo.AirRaidSearchReq";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.airraidbase.AirRaidSearchReq";
	}

	public void setTUser(UserId tUser)
	{
		this.tUser = tUser;
	}

	public UserId getTUser()
	{
		return tUser;
	}

	public void setSKeyword(String sKeyword)
	{
		this.sKeyword = sKeyword;
	}

	public String getSKeyword()
	{
		return sKeyword;
	}

	/**
	 * Object.clone gives a shallow copy, so the UserId reference is shared with the original.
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
		// Both fields are references, so when both are null nothing is written at all and the
		// encoding is empty.
		if (null != tUser) {
			_os.write(tUser, 0);
		}
		if (null != sKeyword) {
			_os.write(sKeyword, 1);
		}
	}

		/**
		 * Created on the first readFrom call and kept for all later calls and all instances. It
		 * acts only as a type template for tag 0.
		 */
		static UserId cache_tUser;

	public void readFrom(JceInputStream _is)
	{
		if(cache_tUser == null){
			cache_tUser = new UserId();
		}
		// The false argument marks the tag optional. Tags 0 and 1 must stay aligned with writeTo.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		this.setSKeyword(_is.readString(1, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
		_ds.display(sKeyword, "sKeyword");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || (this.getClass() != o.getClass()))
			return false;
		AirRaidSearchReq t = (AirRaidSearchReq) o;
		// Both fields are compared through JceUtil.equals, and the getClass check rejects
		// subclasses.
		return (JceUtil.equals(this.tUser, t.tUser))
			&& (JceUtil.equals(this.sKeyword, t.sKeyword));
	}

	public int hashCode()
	{
		// Arrays.hashCode over [h0, h1] gives 31*(31+h0)+h1. For example, h0=1 and h1=4 give
		// 31*32+4=996.
		int [] arr = new int[] {JceUtil.hashCode(tUser),JceUtil.hashCode(sKeyword)};
		return Arrays.hashCode(arr);
	}

	public UserId tUser = null;
	public String sKeyword = "";
}
