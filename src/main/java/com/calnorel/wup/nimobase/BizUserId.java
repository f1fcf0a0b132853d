/*
 * A five-field record whose writeTo encodes the fields under JCE tags 0 to 4 and whose readFrom
 * decodes them in the same order. The Parcelable methods pass that same encoding through a Parcel
 * as one byte array. The nested AuthToken at tag 4 is read against a static sample instance, which
 * is created on the first read and shared by all instances. Null reference fields are left out on
 * write, while the long at tag 1 is always written.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class BizUserId extends JceStruct implements Cloneable, Parcelable
{
	public String sBizId = "";//bizid
	public long lUid = 0L;//uid
	public String sUA = "";//useragent
	public String sGuid = "";//guid
	/**
	 * Null until set or read, so a default instance writes no tag 4.
	 */
	public AuthToken tToken = null;//authtoken

	public BizUserId()
	{
		setSBizId(sBizId);
		setLUid(lUid);
		setSUA(sUA);
		setSGuid(sGuid);
		setTToken(tToken);
	}

	public BizUserId(String sBizId, long lUid, String sUA, String sGuid, AuthToken tToken)
	{
		setSBizId(sBizId);
		setLUid(lUid);
		setSUA(sUA);
		setSGuid(sGuid);
		setTToken(tToken);
	}

	public String className()
	{
		return "HYCOMM.BizUserId";
	}
	
	@Override
	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
		}
		return o;
	}
	
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(sBizId, "sBizId");
		_ds.display(lUid, "lUid");
		_ds.display(sUA, "sUA");
		_ds.display(sGuid, "sGuid");
		_ds.display(tToken, "tToken");
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		BizUserId t = (BizUserId) o;
		// Compares all five fields through JceUtil, including the nested token, matching the
		// fields hashCode combines.
		return (JceUtil.equals(sBizId, t.sBizId)) && (JceUtil.equals(lUid, t.lUid)) && (JceUtil.equals(sUA, t.sUA)) && (JceUtil.equals(sGuid, t.sGuid)) && (JceUtil.equals(tToken, t.tToken)) ;
	}
	
	public long getLUid()
	{
		return lUid;
	}
	
	public String getSBizId()
	{
		return sBizId;
	}
	
	public String getSGuid()
	{
		return sGuid;
	}
	
	public String getSUA()
	{
		return sUA;
	}
	
	public AuthToken getTToken()
	{
		return tToken;
	}
	
	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new int[] { JceUtil.hashCode(sBizId), JceUtil.hashCode(lUid), JceUtil.hashCode(sUA), JceUtil.hashCode(sGuid), JceUtil.hashCode(tToken) });
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		setSBizId(_is.readString(0, false));
		// The current lUid is the value to use if tag 1 is missing, so a fresh instance reads 0
		// there.
		setLUid(_is.read(lUid, 1, false));
		setSUA(_is.readString(2, false));
		setSGuid(_is.readString(3, false));
		// The sample AuthToken tells the reader which struct type to decode at tag 4; it is made
		// once and reused by every later readFrom.
		if (cacheTToken == null) {
			cacheTToken = new AuthToken();
		}
		setTToken((AuthToken) _is.read(cacheTToken, 4, false));
	}
	
	public void setLUid(long lUid)
	{
		this.lUid = lUid;
	}
	
	public void setSBizId(String sBizId)
	{
		this.sBizId = sBizId;
	}
	
	public void setSGuid(String sGuid)
	{
		this.sGuid = sGuid;
	}
	
	public void setSUA(String sUA)
	{
		this.sUA = sUA;
	}
	
	public void setTToken(AuthToken tToken)
	{
		this.tToken = tToken;
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		if (sBizId != null) {
			_os.write(sBizId, 0);
		}
		// A primitive, so it is written on every call even when it is 0.
		_os.write(lUid, 1);
		if (sUA != null) {
			_os.write(sUA, 2);
		}
		if (sGuid != null) {
			_os.write(sGuid, 3);
		}
		if (tToken != null) {
			_os.write(tToken, 4);
		}
	}

	public static final Creator<BizUserId> CREATOR = new Creator<BizUserId>() {
		// Decodes the byte array written by writeToParcel into a fresh default instance.
		public BizUserId createFromParcel(Parcel parcel) {
			byte[] bs = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bs);
			BizUserId result = new BizUserId();
			result.readFrom(_is);
			return result;
		}

		public BizUserId[] newArray(int size) {
			return new BizUserId[size];
		}
	};

	@Override
	public int describeContents()
	{
		// Zero because the parcel carries only a byte array.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	static AuthToken cacheTToken;

	public String fullClassName()
	{
		return "com.duowan.HYCOMM.BizUserId";
	}
}
