/*
 * Request struct that pairs a UserId with a long and converts them to and from the tagged JCE
 * binary form, with the UserId at tag 0 and the long at tag 1. writeTo skips a null UserId, and
 * readFrom uses a shared static UserId as the type sample for tag 0. Parcelable support wraps the
 * same encoding as one byte array.
 */
package com.calnorel.wup.adwatchtogether;

public class ADWatchTogetherDataReq extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable
{

	/**
	 * Lazily created sample shared by all instances, used only to tell the stream what type to
	 * decode for tag 0.
	 */
	static com.calnorel.wup.nimobase.UserId cacheTUser;

	/**
	 * Both fields already hold their initializer values here, so the setters store the same values
	 * again.
	 */
	public ADWatchTogetherDataReq()
	{
		setTUser(tUser);
		setLAnchorUID(lAnchorUID);
	}

	public String className()
	{
		return "Nimo.ADWatchTogetherDataReq";
	}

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
		_ds.display(tUser, "tUser");
		_ds.display(lAnchorUID, "lAnchorUID");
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

		ADWatchTogetherDataReq t = (ADWatchTogetherDataReq) o;
		// Compares the nested UserId through JceUtil, which receives the tUser references
		// including a null one.
		return com.duowan.taf.jce.JceUtil.equals(tUser, t.tUser) && com.duowan.taf.jce.JceUtil.equals(lAnchorUID, t.lAnchorUID);
	}

	public java.lang.String fullClassName()
	{
		return "com.calnorel.wup.adwatchtogether.ADWatchTogetherDataReq";
	}

	public long getLAnchorUID()
	{
		return lAnchorUID;
	}

	public com.calnorel.wup.nimobase.UserId getTUser()
	{
		return tUser;
	}

	@Override
	public int hashCode()
	{
		return java.util.Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(tUser), com.duowan.taf.jce.JceUtil.hashCode(lAnchorUID) });
	}

	@Override
	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		// The sample is created on the first decode and reused afterwards; the decoded result is
		// what goes to setTUser.
		if ( null == ADWatchTogetherDataReq.cacheTUser)
		{
			ADWatchTogetherDataReq.cacheTUser = new com.calnorel.wup.nimobase.UserId();
		}
		setTUser((com.calnorel.wup.nimobase.UserId) _is.read(ADWatchTogetherDataReq.cacheTUser, 0, false));
		setLAnchorUID(_is.read(lAnchorUID, 1, false));
	}

	public void setLAnchorUID(long lAnchorUID)
	{
		this.lAnchorUID = lAnchorUID;
	}

	public void setTUser(com.calnorel.wup.nimobase.UserId tUser)
	{
		this.tUser = tUser;
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		// tUser starts as null, so a default request writes only tag 1.
		if (null != tUser) {
			_os.write(tUser, 0);
		}
		_os.write(lAnchorUID, 1);
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags)
	{
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<ADWatchTogetherDataReq> CREATOR = new android.os.Parcelable.Creator<ADWatchTogetherDataReq>()
	{

		@Override
		public ADWatchTogetherDataReq createFromParcel(android.os.Parcel source)
		{
			// Decodes the byte array that writeToParcel produced by running readFrom on a new
			// default instance.
			byte[] b = source.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			ADWatchTogetherDataReq o = new ADWatchTogetherDataReq();
			o.readFrom(is);
			return o;
		}

		@Override
		public ADWatchTogetherDataReq[] newArray(int size)
		{
			return new ADWatchTogetherDataReq[size];
		}

	};
	/**
	 * Keeps the given UserId reference as it is rather than a copy.
	 */
	public ADWatchTogetherDataReq(com.calnorel.wup.nimobase.UserId tUser, long lAnchorUID)
	{
		this.setTUser(tUser);
		this.setLAnchorUID(lAnchorUID);
	}

	public com.calnorel.wup.nimobase.UserId tUser = null;
	public long lAnchorUID = 0L;
}
