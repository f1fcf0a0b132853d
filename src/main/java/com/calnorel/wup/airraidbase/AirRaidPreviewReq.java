/*
 * Defines a request holding a UserId and a long target UID, encoded as JCE tags 0 and 1. writeTo
 * and readFrom fix the wire layout. The Parcelable methods reuse that layout by sending the
 * encoded bytes as one byte array, so changing a tag changes both the network format and the
 * Parcel format. A static UserId prototype, shared by every instance, tells readFrom what struct
 * type to decode for tag 0.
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

public class AirRaidPreviewReq extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable {

	public  AirRaidPreviewReq()
	{
		tUser			=	null;
		lTargetUID		=	0L;
		setTUser(tUser);
		setLTargetUID(lTargetUID);
	}

	/**
	 * Encodes through writeTo instead of writing fields one by one, so the Parcel contents are
	 * exactly the JCE bytes. createFromParcel below must unwrap the same single byte array.
	 */
	public void writeToParcel(Parcel out, int flag)
	{
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		out.writeByteArray(jos.toByteArray());
	}

	public static final android.os.Parcelable.Creator<AirRaidPreviewReq> CREATOR
		= new Parcelable.Creator<AirRaidPreviewReq>()
		{
			public AirRaidPreviewReq createFromParcel(Parcel in)
			{
				byte tmpByte[] = in.createByteArray();
				JceInputStream jis = new JceInputStream();
				jis.warp(tmpByte);
				// Starts from the no-argument defaults (null user, UID 0), which readFrom then
				// overwrites with what the stream holds.
				AirRaidPreviewReq tmpObj = new AirRaidPreviewReq();
				tmpObj.readFrom(jis);
				return tmpObj;
			}

			public AirRaidPreviewReq[] newArray(int size)
			{
				return new AirRaidPreviewReq[size];
			}
		};

	public int describeContents()
	{
		return 0;
	}

	public AirRaidPreviewReq(UserId tUser, long lTargetUID)
	{
		this.setTUser(tUser);
		this.setLTargetUID(lTargetUID);
	}

	public String className()
	{
		return "Nimo.AirRaidPreviewReq";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.airraidbase.AirRaidPreviewReq";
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

	/**
	 * Object.clone copies fields shallowly, so the clone shares the same UserId object as the
	 * original.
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
		// A null user is skipped, so tag 0 is absent from the output. The target UID is a
		// primitive and is always written, even when it is 0.
		if (null != tUser) {
			_os.write(tUser, 0);
		}
		_os.write(lTargetUID, 1);
	}

		/**
		 * Created lazily on the first readFrom and shared by all instances. It serves only as a
		 * type template for decoding tag 0.
		 */
		static UserId cache_tUser;

	public void readFrom(JceInputStream _is)
	{
		if(cache_tUser == null){
			cache_tUser = new UserId();
		}
		// The false argument marks each tag as optional. The tag numbers here must match writeTo,
		// or fields decode into the wrong slots.
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		this.setLTargetUID(_is.read(lTargetUID, 1, false));
	}

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
		_ds.display(lTargetUID, "lTargetUID");
	}

	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (null == o || (this.getClass() != o.getClass()))
			return false;
		AirRaidPreviewReq t = (AirRaidPreviewReq) o;
		return (JceUtil.equals(this.tUser, t.tUser))
			&& (JceUtil.equals(this.lTargetUID, t.lTargetUID));
	}

	public int hashCode()
	{
		// Arrays.hashCode over [h0, h1] yields 31*(31+h0)+h1. For example, h0=2 and h1=5 give
		// 31*33+5=1028. The fields match those in equals, so equal objects hash alike.
		int [] arr = new int[] {JceUtil.hashCode(tUser),JceUtil.hashCode(lTargetUID)};
		return Arrays.hashCode(arr);
	}

	public UserId tUser = null;
	public long lTargetUID = 0L;
}
