/*
 * Pairs a long user id at tag 0 with a platform string at tag 1 and converts them to and from JCE
 * tagged binary form. Parcel transport reuses the same bytes as one byte array. Neither field is a
 * container or struct, so readFrom needs no static template.
 */
package com.calnorel.wup.nimosailtafoperation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class ClientInfo extends JceStruct  implements Cloneable,Parcelable
{
	public long userId = 0L;
	public String  platform = "";
	public ClientInfo()
	{
		setUserId(userId);
		setPlatform(platform);
	}

	public ClientInfo(long userId, String platform)
	{
		setUserId(userId);
		setPlatform(platform);
	}
	public void setUserId(long userId)
	{
		this.userId = userId;
	}
	public long getUserId()
	{
		return this.userId;
	}
	public void setPlatform(String platform)
	{
		this.platform = platform;
	}
	public String getPlatform()
	{
		return this.platform;
	}
	public String className()
	{
		return "NimoSailTaf.ClientInfo";
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}
	public void readFrom(JceInputStream _is)
	{
		// Fields are read in the same ascending tag order that writeTo writes them. userId falls
		// back to its current value if tag 0 is missing.
		setUserId(_is.read(userId, 0, false));
		setPlatform(_is.readString(1, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// userId is always written, zero included. platform is written only when non-null.
		_os.write(userId, 0);
		if (null != platform) {
			_os.write(platform, 1);
            }
	}
	/**
	 * Returns null instead of throwing if the superclass refuses to clone.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
		return o;

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimosailtafoperation.ClientInfo";
	}
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.userId, "userId");
		_ds.display(this.platform, "platform");
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) 
			return true;
		if(null == o || getClass() != o.getClass()) 
			return false;
		ClientInfo t = (ClientInfo) o;
		return (JceUtil.equals(this.userId, t.userId))
				 
		                && (JceUtil.equals(this.platform, t.platform))
				 
;

	}

/**
 * Combines the two field hashes as 961 + 31*h0 + h1. Field hashes 4 and 7 give 961 + 124 + 7 =
 * 1092.
 */
@Override
	public int hashCode()
	{

        int[] farray = new int[2];

						farray[0] = JceUtil.hashCode(userId);
						farray[1] = JceUtil.hashCode(platform);
		return Arrays.hashCode(farray);
	}
	/**
	 * Decodes the byte array that writeToParcel stored, through readFrom on a new instance.
	 */
	public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
		@Override
		public ClientInfo createFromParcel(Parcel _source) {
			byte[] buf;
			buf = _source.createByteArray();    		
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			ClientInfo _tmpClientInfo = new ClientInfo();
			_tmpClientInfo.readFrom(_is);
			return _tmpClientInfo;
		}        
		@Override
		public ClientInfo[] newArray(int size) {
			return new ClientInfo[size];
		}
	};
}
