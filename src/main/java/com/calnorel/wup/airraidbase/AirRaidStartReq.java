/*
 * Defines a request holding a UserId, a long target UID and an air-raid message string, encoded as
 * JCE tags 0, 1 and 2. writeTo writes the fields in tag order and readFrom reads them by the same
 * tags. The Parcelable methods pass the encoded bytes through the Parcel as one byte array. A
 * static UserId prototype, shared by every instance, tells readFrom the struct type for tag 0.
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

public class AirRaidStartReq extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable {

	public  AirRaidStartReq()
	{
		tUser			=	null;
		lTargetUID		=	0L;
		sAirRaidMessage		=	"";
		setTUser(tUser);
		setLTargetUID(lTargetUID);
		setSAirRaidMessage(sAirRaidMessage);
	}

	/**
	 * Serializes through writeTo, so the Parcel holds exactly the JCE encoding, which CREATOR
	 * decodes with readFrom.
	 */
	public void writeToParcel(Parcel out, int flag)
	{
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		out.writeByteArray(jos.toByteArray());
	}

	public static final android.os.Parcelable.Creator<AirRaidStartReq> CREATOR
		= new Parcelable.Creator<AirRaidStartReq>()
		{
			public AirRaidStartReq createFromParcel(Parcel in)
			{
				byte tmpByte[] = in.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(tmpByte);
				// Fresh defaults (null user, UID 0, empty message) are in place before readFrom
				// overwrites them with what the stream holds.
				AirRaidStartReq tmpObj = new AirRaidStartReq();
				tmpObj.readFrom(jis);
				return tmpObj;
			}

			public AirRaidStartReq[] newArray(int size)
			{
				return new AirRaidStartReq[size];
			}
		};

	public int describeContents()
	{
		return 0;
	}

	/**
	 * Values are stored as given, so a null message here is later skipped by writeTo instead of
	 * being encoded as an empty string.
	 */
	public AirRaidStartReq(UserId tUser, long lTargetUID, String sAirRaidMessage)
	{
		this.setTUser(tUser);
		this.setLTargetUID(lTargetUID);
		this.setSAirRaidMessage(sAirRaidMessage);
	}

	public String className()
	{
		return "Nimo.AirRaidStartReq";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.airraidbase.AirRaidStartReq";
	}

	public void setTUser(UserId tUser)
	{
		this.tUser = tUser;
	}

	public UserId getTUser()
	{
		return tUser;
	}

	public void setLTargetUID(long lTargetUID)
	{
		this.lTargetUID = lTargetUID;
	}

	public long getLTargetUID()
	{
		return lTargetUID;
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
	 * Object.clone copies fields shallowly: the UserId object and the message string are shared
	 * with the original.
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
		// Only the reference fields are guarded. The long UID at tag 1 is written on every call,
		// including when it is 0.
		if (null != tUser) {
			_os.write(tUser, 0);
		}
		_os.write(lTargetUID, 1);
		if (null != sAirRaidMessage) {
			_os.write(sAirRaidMessage, 2);
		}
	}

		/**
		 * Created lazily on the first decode and shared across all instances. It is used only as a
		 * type template for tag 0.
		 */
		static UserId cache_tUser;

	public void readFrom(JceInputStream _is)
	{
		if(cache_tUser == null){
			cache_tUser = new UserId();
		}
		// The false argument marks each of the three tags optional. The tag numbers must match
		// writeTo, or the UID and message would land in the wrong fields.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		this.setLTargetUID(_is.read(lTargetUID, 1, false));
		this.setSAirRaidMessage(_is.readString(2, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
		_ds.display(lTargetUID, "lTargetUID");
		_ds.display(sAirRaidMessage, "sAirRaidMessage");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || (this.getClass() != o.getClass()))
			return false;
		AirRaidStartReq t = (AirRaidStartReq) o;
		// Equality needs all three fields to match under JceUtil.equals, and the class check above
		// rules out subclasses.
		return (JceUtil.equals(this.tUser, t.tUser))
			&& (JceUtil.equals(this.lTargetUID, t.lTargetUID))
			&& (JceUtil.equals(this.sAirRaidMessage, t.sAirRaidMessage));
	}

	public int hashCode()
	{
		// Arrays.hashCode over [h0, h1, h2] gives ((31+h0)*31+h1)*31+h2. For example, hashes 0, 1
		// and 2 give (961+1)*31+2 = 29824.
		int [] arr = new int[] {JceUtil.hashCode(tUser),JceUtil.hashCode(lTargetUID),JceUtil.hashCode(sAirRaidMessage)};
		return Arrays.hashCode(arr);
	}

	public UserId tUser = null;
	public long lTargetUID = 0L;
	public String sAirRaidMessage = "";
}
