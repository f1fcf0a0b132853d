/*
 * Holds one reward notice (two long values, a String-to-String map and a String) and converts it
 * to and from the tagged JCE binary form, with field tags 0 to 3. writeTo and readFrom must use
 * the same tag for each field, and the Parcelable path depends on both. writeToParcel stores the
 * whole encoding as one byte array, and CREATOR decodes it back through readFrom. A fresh instance
 * holds the field defaults until readFrom or the setters replace them.
 */
package com.calnorel.wup.adwallbase;

public class PointWallRewardNotice extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable
{

	/**
	 * Class-wide sample map shared by every instance and created by the first readFrom call. It
	 * only tells the stream what type to build for tag 2; decoded data is never stored in it.
	 */
	static java.util.Map<java.lang.String, java.lang.String> cacheMRewardDesc;

	/**
	 * Field initializers have already run when this body starts, so these setters store the
	 * defaults that are already there.
	 */
	public PointWallRewardNotice()
	{
		setLUID(lUID);
		setLRewardCount(lRewardCount);
		setMRewardDesc(mRewardDesc);
		setSRewardUniqID(sRewardUniqID);
	}

	public String className()
	{
		return "Nimo.PointWallRewardNotice";
	}

	/**
	 * Returns whatever super.clone() yields, or null if that throws CloneNotSupportedException.
	 * The returned object refers to the same map instance rather than a copy.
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
		_ds.display(lUID, "lUID");
		_ds.display(lRewardCount, "lRewardCount");
		_ds.display(mRewardDesc, "mRewardDesc");
		_ds.display(sRewardUniqID, "sRewardUniqID");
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

		PointWallRewardNotice t = (PointWallRewardNotice) o;
		// getClass() is compared above, so a subclass instance never equals a plain one; all four
		// fields must match for a true result.
		return com.duowan.taf.jce.JceUtil.equals(lUID, t.lUID) && com.duowan.taf.jce.JceUtil.equals(lRewardCount, t.lRewardCount) && com.duowan.taf.jce.JceUtil.equals(mRewardDesc, t.mRewardDesc) && com.duowan.taf.jce.JceUtil.equals(sRewardUniqID, t.sRewardUniqID);
	}

	public java.lang.String fullClassName()
	{
		return "com.calnorel.wup.adwallbase.PointWallRewardNotice";
	}

	public long getLRewardCount()
	{
		return lRewardCount;
	}

	public long getLUID()
	{
		return lUID;
	}

	public java.util.Map<java.lang.String, java.lang.String> getMRewardDesc()
	{
		return mRewardDesc;
	}

	public java.lang.String getSRewardUniqID()
	{
		return sRewardUniqID;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same four fields that equals compares, so equal objects get equal hashes.
		return java.util.Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(lUID), com.duowan.taf.jce.JceUtil.hashCode(lRewardCount), com.duowan.taf.jce.JceUtil.hashCode(mRewardDesc), com.duowan.taf.jce.JceUtil.hashCode(sRewardUniqID) });
	}

	@Override
	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		// With required set to false, a missing tag yields the value passed in, so an absent field
		// keeps its current value.
		setLUID(_is.read(lUID, 0, false));
		setLRewardCount(_is.read(lRewardCount, 1, false));
		// The cache is created lazily and holds one String-to-String entry as a sample key and
		// value for decoding tag 2.
		if ( null == PointWallRewardNotice.cacheMRewardDesc)
		{
			PointWallRewardNotice.cacheMRewardDesc = new java.util.HashMap<java.lang.String, java.lang.String>();
			PointWallRewardNotice.cacheMRewardDesc.put("", "");
		}
		setMRewardDesc((java.util.Map<java.lang.String, java.lang.String>) _is.read(PointWallRewardNotice.cacheMRewardDesc, 2, false));
		// Unlike the primitive fields, the string is read by tag alone, with no current value
		// passed in.
		setSRewardUniqID(_is.readString(3, false));
	}

	public void setLRewardCount(long lRewardCount)
	{
		this.lRewardCount = lRewardCount;
	}

	public void setLUID(long lUID)
	{
		this.lUID = lUID;
	}

	public void setMRewardDesc(java.util.Map<java.lang.String, java.lang.String> mRewardDesc)
	{
		this.mRewardDesc = mRewardDesc;
	}

	public void setSRewardUniqID(java.lang.String sRewardUniqID)
	{
		this.sRewardUniqID = sRewardUniqID;
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		// Both long fields are always written; the map and the string are skipped when null, so
		// readFrom sees their tags as absent.
		_os.write(lUID, 0);
		_os.write(lRewardCount, 1);
		if (null != mRewardDesc) {
			_os.write(mRewardDesc, 2);
		}
		if (null != sRewardUniqID) {
			_os.write(sRewardUniqID, 3);
		}
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags)
	{
		// The Parcel carries the complete JCE encoding as a single byte array, not separate parcel
		// fields.
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<PointWallRewardNotice> CREATOR = new android.os.Parcelable.Creator<PointWallRewardNotice>()
	{

		@Override
		public PointWallRewardNotice createFromParcel(android.os.Parcel source)
		{
			// Reverses writeToParcel by wrapping the byte array in a stream and filling a default
			// instance through readFrom.
			byte[] b = source.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			PointWallRewardNotice o = new PointWallRewardNotice();
			o.readFrom(is);
			return o;
		}

		@Override
		public PointWallRewardNotice[] newArray(int size)
		{
			return new PointWallRewardNotice[size];
		}

	};
	/**
	 * Stores the given references as they are, including a null map or string, which writeTo then
	 * omits.
	 */
	public PointWallRewardNotice(long lUID, long lRewardCount, java.util.Map<java.lang.String, java.lang.String> mRewardDesc, java.lang.String sRewardUniqID)
	{
		this.setLUID(lUID);
		this.setLRewardCount(lRewardCount);
		this.setMRewardDesc(mRewardDesc);
		this.setSRewardUniqID(sRewardUniqID);
	}

	public long lUID = 0L;
	public long lRewardCount = 0L;
	/**
	 * Starts as null, so a default instance writes no tag 2.
	 */
	public java.util.Map<java.lang.String, java.lang.String> mRewardDesc = null;
	public java.lang.String sRewardUniqID = "";
}
