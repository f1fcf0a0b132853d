/*
 * Holds one video of a post: a resource id, a cover image URL and a video URL. It is a JCE struct
 * with string tags 0 to 2 and travels through Android Parcels as its JCE byte encoding.
 * writeToParcel stores the writeTo output, and CREATOR decodes it into a fresh instance via
 * readFrom. PostAlbum keeps lists of these and uses a blank instance as its decoding sample.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PostVideo extends JceStruct implements Cloneable, Parcelable
{
	/** 
	 * 视频Id
	 */
	public String sResourceId = "";

	/** 
	 * 视频封面url
	 */
	public String sCoverUrl = "";

	/** 
	 * 视频url
	 */
	public String sVideoUrl = "";

	/**
	 * All three strings start empty; this is the state both the PostAlbum sample and CREATOR start
	 * from.
	 */
	public PostVideo()
	{
		setSResourceId(this.sResourceId);
		setSCoverUrl(this.sCoverUrl);
		setSVideoUrl(this.sVideoUrl);
	}

	public PostVideo(String sResourceId, String sCoverUrl, String sVideoUrl)
	{
		setSResourceId(sResourceId);
		setSCoverUrl(sCoverUrl);
		setSVideoUrl(sVideoUrl);
	}

	public String className()
	{
		return "Nimo.PostVideo";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.userinfocardservant.PostVideo";
	}

	/**
	 * Shallow copy; returns null if super.clone throws CloneNotSupportedException.
	 */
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

	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.sResourceId, "sResourceId");
		_ds.display(this.sCoverUrl, "sCoverUrl");
		_ds.display(this.sVideoUrl, "sVideoUrl");
	}

	/**
	 * True only for the exact class with all three strings equal under JceUtil.equals; hashCode
	 * mixes the same three.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		PostVideo t = (PostVideo) o;
		return (JceUtil.equals(this.sResourceId, t.sResourceId)
		&& JceUtil.equals(this.sCoverUrl, t.sCoverUrl)
		&& JceUtil.equals(this.sVideoUrl, t.sVideoUrl)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.sResourceId),
			JceUtil.hashCode(this.sCoverUrl),
			JceUtil.hashCode(this.sVideoUrl)
		});
	}

	/**
	 * Tags are read in the order 0, 1, 2, and none of them is required.
	 */
	public void readFrom(JceInputStream _is)
	{
		setSResourceId(_is.readString(0, false));
		setSCoverUrl(_is.readString(1, false));
		setSVideoUrl(_is.readString(2, false));
	}

	/**
	 * A null string is left out, so its tag is missing from the bytes.
	 */
	public void writeTo(JceOutputStream _os)
	{
		if (this.sResourceId != null) {
			_os.write(this.sResourceId, 0);
		}
		if (this.sCoverUrl != null) {
			_os.write(this.sCoverUrl, 1);
		}
		if (this.sVideoUrl != null) {
			_os.write(this.sVideoUrl, 2);
		}
	}

	public String getSResourceId()
	{
		return this.sResourceId;
	}

	public void setSResourceId(String sResourceId)
	{
		this.sResourceId = sResourceId;
	}

	public String getSCoverUrl()
	{
		return this.sCoverUrl;
	}

	public void setSCoverUrl(String sCoverUrl)
	{
		this.sCoverUrl = sCoverUrl;
	}

	public String getSVideoUrl()
	{
		return this.sVideoUrl;
	}

	public void setSVideoUrl(String sVideoUrl)
	{
		this.sVideoUrl = sVideoUrl;
	}





	public int describeContents()
	{
		return 0;
	}

	/**
	 * Writes the full JCE encoding as one byte array; flags are not used.
	 */
	public void writeToParcel(Parcel out, int flags)
 	{
		JceOutputStream o = new JceOutputStream();
		writeTo(o);
		out.writeByteArray(o.toByteArray());
	}


	public static final Parcelable.Creator<PostVideo> CREATOR = new Parcelable.Creator<PostVideo>()
	{

		// Reads that array, wraps it with warp and lets readFrom fill a new blank PostVideo.
		public PostVideo createFromParcel(Parcel source)
 		{
			byte[] mByte = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(mByte);
			PostVideo result = new PostVideo();
			result.readFrom(j);
			return result;
		}


		public PostVideo[] newArray(int size)
 		{
			return new PostVideo[size];
		}
	};

}
