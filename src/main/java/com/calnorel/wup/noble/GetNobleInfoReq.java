/*
 * Encodes a request made of a user id (tag 0) and an int flag (tag 1) in JCE form, and reuses that
 * encoding to pass the object through Android Parcels. readFrom fills tUser through a lazily built
 * static UserId template and reads the int with its current value as the fallback. writeTo skips
 * tUser when it is null but always writes the int. equals and hashCode cover both fields.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetNobleInfoReq extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Because field initializers run first, the body keeps tUser null and iNeedAllConfig at 0.
	 */
	public GetNobleInfoReq()
	{
		this.setTUser(tUser);
		this.setINeedAllConfig(iNeedAllConfig);
	}

	public GetNobleInfoReq(UserId tUser, int iNeedAllConfig)
	{
		this.setTUser(tUser);
		this.setINeedAllConfig(iNeedAllConfig);
	}

	@Override
	public java.lang.Object clone()
	{
		java.lang.Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
		}
		return o;
	}

	public String className()
	{
		return "Nimo.GetNobleInfoReq";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.noble.GetNobleInfoReq";
	}

	@Override
	public void display(java.lang.StringBuilder sb, int level)
	{
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(this.tUser, "tUser");
		jd.display(this.iNeedAllConfig, "iNeedAllConfig");
	}


	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}
		GetNobleInfoReq t = (GetNobleInfoReq) o;
		return (
				JceUtil.equals(this.tUser, t.tUser) &&
				JceUtil.equals(this.iNeedAllConfig, t.iNeedAllConfig));
	}

	@Override
	public int hashCode()
	{
		// Applies Arrays.hashCode to the two field hashes, in the same order that equals compares
		// them.
		return Arrays.hashCode(new int[]
		{
				JceUtil.hashCode(tUser),
				JceUtil.hashCode(iNeedAllConfig)});
	}

	public UserId getTUser()
	{
		return tUser;
	}

	public void setTUser(UserId tUser)
	{
		this.tUser = tUser;
	}

	public int getINeedAllConfig()
	{
		return iNeedAllConfig;
	}

	public void setINeedAllConfig(int iNeedAllConfig)
	{
		this.iNeedAllConfig = iNeedAllConfig;
	}

	public UserId tUser = null;
	public int iNeedAllConfig = 0;

	@Override
	public void readFrom(JceInputStream _is)
	{
		// The template is static and is built only once, on the first readFrom of any instance.
		if (cache_tUser == null)
		{
			cache_tUser = new UserId();
		}
		GetNobleInfoReq.this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		GetNobleInfoReq.this.setINeedAllConfig(_is.read(iNeedAllConfig, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (null != tUser)
		{
			_os.write(tUser, 0);
		}
		_os.write(iNeedAllConfig, 1);
	}

	static UserId cache_tUser = null;

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final Parcelable.Creator<GetNobleInfoReq> CREATOR = new Parcelable.Creator<GetNobleInfoReq>()
	{

		@Override
		public GetNobleInfoReq createFromParcel(Parcel source)
		{
			// Rebuilds an instance only from the byte array that writeToParcel stored, so the
			// Parcel holds nothing else for this type.
			byte[] arr = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GetNobleInfoReq getNobleInfoReq = new GetNobleInfoReq();
			getNobleInfoReq.readFrom(jis);
			return getNobleInfoReq;
		}

		@Override
		public GetNobleInfoReq[] newArray(int size)
		{
			return new GetNobleInfoReq[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// flags is not consulted; the whole object goes through writeTo into a single byte array.
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		dest.writeByteArray(jos.toByteArray());
	}
}
