/*
 * Response struct holding an int, a String, an ADWatchTogetherStatus and an ADWatchTogetherData at
 * JCE tags 0 to 3. Decoding reads the two nested structs through two static sample instances that
 * are created on first use and shared by every instance. Encoding always writes the int and skips
 * any null reference, so a default response carries tags 0 and 1 only. The Parcelable methods move
 * the full encoding as one byte array.
 */
package com.calnorel.wup.adwatchtogether;

public class ADWatchTogetherDataRsp extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable
{

	/**
	 * Type samples for tags 2 and 3, created lazily by readFrom and shared by all instances;
	 * decoded values are set on the instance, not stored here.
	 */
	static ADWatchTogetherStatus cacheTStatus;
	static ADWatchTogetherData cacheTData;

	/**
	 * Fields are initialized before this body runs, so the setters just store the defaults again.
	 */
	public ADWatchTogetherDataRsp()
	{
		setICode(iCode);
		setSMessage(sMessage);
		setTStatus(tStatus);
		setTData(tData);
	}

	public String className()
	{
		return "Nimo.ADWatchTogetherDataRsp";
	}

	/**
	 * Returns whatever super.clone() yields, or null if that throws CloneNotSupportedException. A
	 * copy refers to the same tStatus and tData objects as the original.
	 */
	@Override
	public java.lang.Object clone()
	{
		java.lang.Object o = null;
		try
		{
			o = super.clone();
		}
		catch (java.lang.CloneNotSupportedException ex) {
		}
		return o;
	}

	@Override
	public void display(java.lang.StringBuilder _os, int _level)
	{
		com.duowan.taf.jce.JceDisplayer _ds = new com.duowan.taf.jce.JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sMessage, "sMessage");
		_ds.display(tStatus, "tStatus");
		_ds.display(tData, "tData");
	}

	@Override
	public boolean equals(java.lang.Object o)
	{
		if (this == o) {
			return true;
		}
		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		ADWatchTogetherDataRsp t = (ADWatchTogetherDataRsp) o;
		return com.duowan.taf.jce.JceUtil.equals(iCode, t.iCode) && com.duowan.taf.jce.JceUtil.equals(sMessage, t.sMessage) && com.duowan.taf.jce.JceUtil.equals(tStatus, t.tStatus) && com.duowan.taf.jce.JceUtil.equals(tData, t.tData);
	}

	public java.lang.String fullClassName()
	{
		return "com.calnorel.wup.adwatchtogether.ADWatchTogetherDataRsp";
	}

	public int getICode()
	{
		return iCode;
	}

	public java.lang.String getSMessage()
	{
		return sMessage;
	}

	public ADWatchTogetherData getTData()
	{
		return tData;
	}

	public ADWatchTogetherStatus getTStatus()
	{
		return tStatus;
	}

	@Override
	public int hashCode()
	{
		// Covers the same four fields as equals, so equal responses hash alike.
		return java.util.Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(iCode), com.duowan.taf.jce.JceUtil.hashCode(sMessage), com.duowan.taf.jce.JceUtil.hashCode(tStatus), com.duowan.taf.jce.JceUtil.hashCode(tData) });
	}

	@Override
	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		// Tags are read in ascending order 0, 1, 2, 3, the same order writeTo emits them.
		setICode(_is.read(iCode, 0, false));
		setSMessage(_is.readString(1, false));
		// The status sample must exist before the read below, because the stream takes it as the
		// type template for tag 2.
		if ( null == ADWatchTogetherDataRsp.cacheTStatus)
		{
			ADWatchTogetherDataRsp.cacheTStatus = new ADWatchTogetherStatus();
		}
		setTStatus((ADWatchTogetherStatus) _is.read(ADWatchTogetherDataRsp.cacheTStatus, 2, false));
		// Same lazy setup for tag 3, whose sample is an ADWatchTogetherData that fills its own
		// fields through its readFrom.
		if ( null == ADWatchTogetherDataRsp.cacheTData)
		{
			ADWatchTogetherDataRsp.cacheTData = new ADWatchTogetherData();
		}
		setTData((ADWatchTogetherData) _is.read(ADWatchTogetherDataRsp.cacheTData, 3, false));
	}

	public void setICode(int iCode)
	{
		this.iCode = iCode;
	}

	public void setSMessage(java.lang.String sMessage)
	{
		this.sMessage = sMessage;
	}

	public void setTData(ADWatchTogetherData tData)
	{
		this.tData = tData;
	}

	public void setTStatus(ADWatchTogetherStatus tStatus)
	{
		this.tStatus = tStatus;
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		// iCode is always encoded; sMessage, tStatus and tData are skipped when null, so they
		// arrive as absent tags.
		_os.write(iCode, 0);
		if (null != sMessage) {
			_os.write(sMessage, 1);
		}
		if (null != tStatus) {
			_os.write(tStatus, 2);
		}
		if (null != tData) {
			_os.write(tData, 3);
		}
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags)
	{
		// Encodes the response, including both nested structs, into one byte array for the Parcel.
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<ADWatchTogetherDataRsp> CREATOR = new android.os.Parcelable.Creator<ADWatchTogetherDataRsp>()
	{

		@Override
		public ADWatchTogetherDataRsp createFromParcel(android.os.Parcel source)
		{
			// Reads back the byte array from writeToParcel and fills a default response through
			// readFrom.
			byte[] b = source.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			ADWatchTogetherDataRsp o = new ADWatchTogetherDataRsp();
			o.readFrom(is);
			return o;
		}

		@Override
		public ADWatchTogetherDataRsp[] newArray(int size)
		{
			return new ADWatchTogetherDataRsp[size];
		}

	};
	/**
	 * Stores the nested structs by reference, so later changes to them are visible through this
	 * response.
	 */
	public ADWatchTogetherDataRsp(int iCode, java.lang.String sMessage, ADWatchTogetherStatus tStatus, ADWatchTogetherData tData)
	{
		this.setICode(iCode);
		this.setSMessage(sMessage);
		this.setTStatus(tStatus);
		this.setTData(tData);
	}

	public int iCode = 0;
	public java.lang.String sMessage = "";
	/**
	 * Both nested structs default to null, so they are omitted from the encoding until they are
	 * set.
	 */
	public ADWatchTogetherStatus tStatus = null;
	public ADWatchTogetherData tData = null;
}
