/*
 * Defines a response carrying a result code, a message, one AirRaidUserInfo and an air-raid
 * message, encoded as JCE tags 0 to 3. writeTo emits the fields in tag order and readFrom reads
 * them back by the same tags. The Parcelable methods wrap that encoding as a single byte array. A
 * static AirRaidUserInfo prototype, shared by all instances, tells readFrom what struct type to
 * decode for tag 2. Any change to a tag number must be made in writeTo and readFrom together.
 */
package com.calnorel.wup.airraidbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class AirRaidPreviewRsp extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable {

	public  AirRaidPreviewRsp()
	{
		iCode			=	0;
		sMessage		=	"";
		tUserInfo		=	null;
		sAirRaidMessage		=	"";
		setICode(iCode);
		setSMessage(sMessage);
		setTUserInfo(tUserInfo);
		setSAirRaidMessage(sAirRaidMessage);
	}

	/**
	 * The Parcel holds one byte array of JCE-encoded fields, which CREATOR decodes with readFrom.
	 */
	public void writeToParcel(Parcel out, int flag)
	{
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		out.writeByteArray(jos.toByteArray());
	}

	public static final android.os.Parcelable.Creator<AirRaidPreviewRsp> CREATOR
		= new Parcelable.Creator<AirRaidPreviewRsp>()
		{
			public AirRaidPreviewRsp createFromParcel(Parcel in)
			{
				byte tmpByte[] = in.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(tmpByte);
				// A fresh instance starts with code 0, empty strings and a null user info before
				// readFrom fills it.
				AirRaidPreviewRsp tmpObj = new AirRaidPreviewRsp();
				tmpObj.readFrom(jis);
				return tmpObj;
			}

			public AirRaidPreviewRsp[] newArray(int size)
			{
				return new AirRaidPreviewRsp[size];
			}
		};

	public int describeContents()
	{
		return 0;
	}

	/**
	 * The setters store the given references as they are, null included. writeTo later leaves out
	 * any null reference field.
	 */
	public AirRaidPreviewRsp(int iCode, String sMessage, AirRaidUserInfo tUserInfo, String sAirRaidMessage)
	{
		this.setICode(iCode);
		this.setSMessage(sMessage);
		this.setTUserInfo(tUserInfo);
		this.setSAirRaidMessage(sAirRaidMessage);
	}

	public String className()
	{
		return "Nimo.AirRaidPreviewRsp";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.airraidbase.AirRaidPreviewRsp";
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

	public void setTUserInfo(AirRaidUserInfo tUserInfo)
	{
		this.tUserInfo = tUserInfo;
	}

	public AirRaidUserInfo getTUserInfo()
	{
		return tUserInfo;
	}

	public void setSAirRaidMessage(String sAirRaidMessage)
	{
		this.sAirRaidMessage = sAirRaidMessage;
	}

	public String getSAirRaidMessage()
	{
		return sAirRaidMessage;
	}

	/**
	 * The copy is shallow: the clone shares the message strings and the same AirRaidUserInfo
	 * object.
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
		// The int code is always written. Each reference field is written only when non-null, so a
		// null message leaves its tag absent rather than writing an empty string.
		_os.write(iCode, 0);
		if (null != sMessage) {
			_os.write(sMessage, 1);
		}
		if (null != tUserInfo) {
			_os.write(tUserInfo, 2);
		}
		if (null != sAirRaidMessage) {
			_os.write(sAirRaidMessage, 3);
		}
	}

		/**
		 * Lazily built template object shared across instances. It exists only so the stream knows
		 * which struct class to decode for tag 2.
		 */
		static AirRaidUserInfo cache_tUserInfo;

	public void readFrom(JceInputStream _is)
	{
		// Reads tags 0 to 3 in order. The false argument lets each tag be missing from the input.
		this.setICode(_is.read(iCode, 0, false));
		this.setSMessage(_is.readString(1, false));
		if(cache_tUserInfo == null){
			cache_tUserInfo = new AirRaidUserInfo();
		}
		this.setTUserInfo((AirRaidUserInfo) _is.read(cache_tUserInfo, 2, false));
		this.setSAirRaidMessage(_is.readString(3, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sMessage, "sMessage");
		_ds.display(tUserInfo, "tUserInfo");
		_ds.display(sAirRaidMessage, "sAirRaidMessage");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || (this.getClass() != o.getClass()))
			return false;
		AirRaidPreviewRsp t = (AirRaidPreviewRsp) o;
		// Compares all four fields through JceUtil. The getClass check above means an instance of
		// a subclass never equals an instance of this class.
		return (JceUtil.equals(this.iCode, t.iCode))
			&& (JceUtil.equals(this.sMessage, t.sMessage))
			&& (JceUtil.equals(this.tUserInfo, t.tUserInfo))
			&& (JceUtil.equals(this.sAirRaidMessage, t.sAirRaidMessage));
	}

	public int hashCode()
	{
		// Folds the four field hashes as ((((31+h0)*31+h1)*31+h2)*31+h3). If every field hash were
		// 0, the result would be 31^4 = 923521.
		int [] arr = new int[] {JceUtil.hashCode(iCode),JceUtil.hashCode(sMessage),JceUtil.hashCode(tUserInfo),JceUtil.hashCode(sAirRaidMessage)};
		return Arrays.hashCode(arr);
	}

	public int iCode = 0;
	public String sMessage = "";
	public AirRaidUserInfo tUserInfo = null;
	public String sAirRaidMessage = "";
}
