/*
 * Carries eight values (two ints, a long and five Strings) and converts them to and from the
 * tagged JCE binary form, with tags 0 to 7 in declaration order. readFrom and writeTo walk the
 * fields in the same tag order, and any change to one must be mirrored in the other. writeToParcel
 * puts the full encoding into a Parcel as one byte array, and CREATOR rebuilds an instance from it
 * through readFrom. ADWatchTogetherDataRsp embeds this type as its tag 3.
 */
package com.calnorel.wup.adwatchtogether;

public class ADWatchTogetherData extends com.duowan.taf.jce.JceStruct implements java.lang.Cloneable, android.os.Parcelable
{

	/**
	 * Field initializers run before this body, so each setter stores the default the field already
	 * holds.
	 */
	public ADWatchTogetherData()
	{
		setIVersion(iVersion);
		setSSlotCode(sSlotCode);
		setSImageURL(sImageURL);
		setSVideoURL(sVideoURL);
		setSBroadcastText(sBroadcastText);
		setIVideoDurationMs(iVideoDurationMs);
		setLAnchorUID(lAnchorUID);
		setSBroadcastTitle(sBroadcastTitle);
	}

	public String className()
	{
		return "Nimo.ADWatchTogetherData";
	}

	/**
	 * Returns whatever super.clone() yields, or null if that throws CloneNotSupportedException.
	 * String fields are immutable, so sharing them between the copy and the original has no
	 * visible effect.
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
		_ds.display(iVersion, "iVersion");
		_ds.display(sSlotCode, "sSlotCode");
		_ds.display(sImageURL, "sImageURL");
		_ds.display(sVideoURL, "sVideoURL");
		_ds.display(sBroadcastText, "sBroadcastText");
		_ds.display(iVideoDurationMs, "iVideoDurationMs");
		_ds.display(lAnchorUID, "lAnchorUID");
		_ds.display(sBroadcastTitle, "sBroadcastTitle");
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

		ADWatchTogetherData t = (ADWatchTogetherData) o;
		// The && chain stops at the first field that differs; every one of the eight fields must
		// match for a true result.
		return com.duowan.taf.jce.JceUtil.equals(iVersion, t.iVersion) && com.duowan.taf.jce.JceUtil.equals(sSlotCode, t.sSlotCode) && com.duowan.taf.jce.JceUtil.equals(sImageURL, t.sImageURL) && com.duowan.taf.jce.JceUtil.equals(sVideoURL, t.sVideoURL) && com.duowan.taf.jce.JceUtil.equals(sBroadcastText, t.sBroadcastText) && com.duowan.taf.jce.JceUtil.equals(iVideoDurationMs, t.iVideoDurationMs) && com.duowan.taf.jce.JceUtil.equals(lAnchorUID, t.lAnchorUID) && com.duowan.taf.jce.JceUtil.equals(sBroadcastTitle, t.sBroadcastTitle);
	}

	public java.lang.String fullClassName()
	{
		return "com.calnorel.wup.adwatchtogether.ADWatchTogetherData";
	}

	public int getIVersion()
	{
		return iVersion;
	}

	public int getIVideoDurationMs()
	{
		return iVideoDurationMs;
	}

	public long getLAnchorUID()
	{
		return lAnchorUID;
	}

	public java.lang.String getSBroadcastText()
	{
		return sBroadcastText;
	}

	public java.lang.String getSBroadcastTitle()
	{
		return sBroadcastTitle;
	}

	public java.lang.String getSImageURL()
	{
		return sImageURL;
	}

	public java.lang.String getSSlotCode()
	{
		return sSlotCode;
	}

	public java.lang.String getSVideoURL()
	{
		return sVideoURL;
	}

	@Override
	public int hashCode()
	{
		// Built from the same eight fields that equals uses, in the same order, so equal objects
		// get equal hashes.
		return java.util.Arrays.hashCode(new int[] { com.duowan.taf.jce.JceUtil.hashCode(iVersion), com.duowan.taf.jce.JceUtil.hashCode(sSlotCode), com.duowan.taf.jce.JceUtil.hashCode(sImageURL), com.duowan.taf.jce.JceUtil.hashCode(sVideoURL), com.duowan.taf.jce.JceUtil.hashCode(sBroadcastText), com.duowan.taf.jce.JceUtil.hashCode(iVideoDurationMs), com.duowan.taf.jce.JceUtil.hashCode(lAnchorUID), com.duowan.taf.jce.JceUtil.hashCode(sBroadcastTitle) });
	}

	@Override
	public void readFrom(com.duowan.taf.jce.JceInputStream _is)
	{
		// For the primitive fields, the current value is passed as the fallback, so with required
		// false a missing tag leaves that field unchanged.
		setIVersion(_is.read(iVersion, 0, false));
		// The string reads pass only the tag, so a missing tag gives whatever readString returns
		// rather than the field's current value.
		setSSlotCode(_is.readString(1, false));
		setSImageURL(_is.readString(2, false));
		setSVideoURL(_is.readString(3, false));
		setSBroadcastText(_is.readString(4, false));
		// Tag 5 is read after the four string tags 1 to 4, matching the order writeTo emits them.
		setIVideoDurationMs(_is.read(iVideoDurationMs, 5, false));
		setLAnchorUID(_is.read(lAnchorUID, 6, false));
		setSBroadcastTitle(_is.readString(7, false));
	}

	public void setIVersion(int iVersion)
	{
		this.iVersion = iVersion;
	}

	public void setIVideoDurationMs(int iVideoDurationMs)
	{
		this.iVideoDurationMs = iVideoDurationMs;
	}

	public void setLAnchorUID(long lAnchorUID)
	{
		this.lAnchorUID = lAnchorUID;
	}

	public void setSBroadcastText(java.lang.String sBroadcastText)
	{
		this.sBroadcastText = sBroadcastText;
	}

	public void setSBroadcastTitle(java.lang.String sBroadcastTitle)
	{
		this.sBroadcastTitle = sBroadcastTitle;
	}

	public void setSImageURL(java.lang.String sImageURL)
	{
		this.sImageURL = sImageURL;
	}

	public void setSSlotCode(java.lang.String sSlotCode)
	{
		this.sSlotCode = sSlotCode;
	}

	public void setSVideoURL(java.lang.String sVideoURL)
	{
		this.sVideoURL = sVideoURL;
	}

	@Override
	public void writeTo(com.duowan.taf.jce.JceOutputStream _os)
	{
		// iVersion, iVideoDurationMs and lAnchorUID are always written; each String is written
		// only when it is non-null.
		_os.write(iVersion, 0);
		// A null string is skipped entirely rather than written as empty, so the receiver sees
		// that tag as absent.
		if (null != sSlotCode) {
			_os.write(sSlotCode, 1);
		}
		if (null != sImageURL) {
			_os.write(sImageURL, 2);
		}
		if (null != sVideoURL) {
			_os.write(sVideoURL, 3);
		}
		if (null != sBroadcastText) {
			_os.write(sBroadcastText, 4);
		}
		_os.write(iVideoDurationMs, 5);
		_os.write(lAnchorUID, 6);
		if (null != sBroadcastTitle) {
			_os.write(sBroadcastTitle, 7);
		}
	}

	@Override
	public void writeToParcel(android.os.Parcel dest, int flags)
	{
		// The whole struct goes into the Parcel as a single JCE-encoded byte array.
		com.duowan.taf.jce.JceOutputStream os = new com.duowan.taf.jce.JceOutputStream();
		this.writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	public static final android.os.Parcelable.Creator<ADWatchTogetherData> CREATOR = new android.os.Parcelable.Creator<ADWatchTogetherData>()
	{

		@Override
		public ADWatchTogetherData createFromParcel(android.os.Parcel source)
		{
			// Mirrors writeToParcel: it reads the byte array, wraps it in a stream and fills a
			// default instance through readFrom.
			byte[] b = source.createByteArray();
			com.duowan.taf.jce.JceInputStream is = new com.duowan.taf.jce.JceInputStream();
			is.warp(b);
			ADWatchTogetherData o = new ADWatchTogetherData();
			o.readFrom(is);
			return o;
		}

		@Override
		public ADWatchTogetherData[] newArray(int size)
		{
			return new ADWatchTogetherData[size];
		}

	};
	/**
	 * Parameters map to tags 0 through 7 in order; null strings are stored as given and then
	 * omitted by writeTo.
	 */
	public ADWatchTogetherData(int iVersion, java.lang.String sSlotCode, java.lang.String sImageURL, java.lang.String sVideoURL, java.lang.String sBroadcastText, int iVideoDurationMs, long lAnchorUID, java.lang.String sBroadcastTitle)
	{
		this.setIVersion(iVersion);
		this.setSSlotCode(sSlotCode);
		this.setSImageURL(sImageURL);
		this.setSVideoURL(sVideoURL);
		this.setSBroadcastText(sBroadcastText);
		this.setIVideoDurationMs(iVideoDurationMs);
		this.setLAnchorUID(lAnchorUID);
		this.setSBroadcastTitle(sBroadcastTitle);
	}

	public int iVersion = 0;
	/**
	 * String fields default to empty rather than null, so a default instance writes all eight
	 * tags.
	 */
	public java.lang.String sSlotCode = "";
	public java.lang.String sImageURL = "";
	public java.lang.String sVideoURL = "";
	public java.lang.String sBroadcastText = "";
	public int iVideoDurationMs = 0;
	public long lAnchorUID = 0L;
	public java.lang.String sBroadcastTitle = "";
}
