/*
 * Describes a post's media: a list of photo URLs with a photo total, and a list of PostVideo items
 * with a video total. These are encoded as a JCE struct with tags 0 to 3. readFrom decodes the two
 * lists against static sample lists that all instances share. Parcels carry the writeTo bytes, and
 * CREATOR decodes them through readFrom into a blank instance.
 */
package com.calnorel.wup.userinfocardservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class PostAlbum extends JceStruct implements Cloneable, Parcelable
{
	/** 
	 * 帖子图片的url
	 */
	public ArrayList<String> vPhotoUrls = null;

	/** 
	 * 总共的图片数量
	 */
	public int iTotalPhoto = 0;

	/** 
	 * 帖子视频列表
	 */
	public ArrayList<PostVideo> vVideos = null;

	/** 
	 * 总共的视频数量
	 */
	public int iTotalVideo = 0;

	/**
	 * Leaves both lists null and both totals at 0, so writeTo on a fresh instance emits only tags
	 * 1 and 3.
	 */
	public PostAlbum()
	{
		setVPhotoUrls(this.vPhotoUrls);
		setITotalPhoto(this.iTotalPhoto);
		setVVideos(this.vVideos);
		setITotalVideo(this.iTotalVideo);
	}

	public PostAlbum(ArrayList<String> vPhotoUrls, int iTotalPhoto, ArrayList<PostVideo> vVideos, int iTotalVideo)
	{
		setVPhotoUrls(vPhotoUrls);
		setITotalPhoto(iTotalPhoto);
		setVVideos(vVideos);
		setITotalVideo(iTotalVideo);
	}

	public String className()
	{
		return "Nimo.PostAlbum";
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.userinfocardservant.PostAlbum";
	}

	/**
	 * Shallow copy, so the clone shares the same list objects; returns null if super.clone throws.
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
		_ds.display(this.vPhotoUrls, "vPhotoUrls");
		_ds.display(this.iTotalPhoto, "iTotalPhoto");
		_ds.display(this.vVideos, "vVideos");
		_ds.display(this.iTotalVideo, "iTotalVideo");
	}

	/**
	 * Equal only to an object of exactly this class whose four fields all match under
	 * JceUtil.equals; hashCode below combines the same four fields.
	 */
	public boolean equals(Object o)
	{
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;

		PostAlbum t = (PostAlbum) o;
		return (JceUtil.equals(this.vPhotoUrls, t.vPhotoUrls)
		&& JceUtil.equals(this.iTotalPhoto, t.iTotalPhoto)
		&& JceUtil.equals(this.vVideos, t.vVideos)
		&& JceUtil.equals(this.iTotalVideo, t.iTotalVideo)
		);
	}

	public int hashCode()
	{
		return Arrays.hashCode(new int[] {
			JceUtil.hashCode(this.vPhotoUrls),
			JceUtil.hashCode(this.iTotalPhoto),
			JceUtil.hashCode(this.vVideos),
			JceUtil.hashCode(this.iTotalVideo)
		});
	}

	public void readFrom(JceInputStream _is)
	{
		// The sample list is built once; its one empty string only gives the stream the element
		// type for tag 0.
		if (cacheVPhotoUrls == null)
		{
			cacheVPhotoUrls = new ArrayList<String>();
			cacheVPhotoUrls.add("");
		}
		setVPhotoUrls((ArrayList<String>) _is.read(cacheVPhotoUrls, 0, false));
		setITotalPhoto(_is.read(this.iTotalPhoto, 1, false));
		// Likewise, a single blank PostVideo tells the stream that tag 2 holds PostVideo structs.
		if (cacheVVideos == null)
		{
			cacheVVideos = new ArrayList<PostVideo>();
			PostVideo tmp_cacheVVideos = new PostVideo();
			cacheVVideos.add(tmp_cacheVVideos);
		}
		setVVideos((ArrayList<PostVideo>) _is.read(cacheVVideos, 2, false));
		setITotalVideo(_is.read(this.iTotalVideo, 3, false));
	}

	/**
	 * Null lists are skipped and their tags left out, while both totals are always written.
	 */
	public void writeTo(JceOutputStream _os)
	{
		if (this.vPhotoUrls != null) {
			_os.write(this.vPhotoUrls, 0);
		}
		_os.write(this.iTotalPhoto, 1);
		if (this.vVideos != null) {
			_os.write(this.vVideos, 2);
		}
		_os.write(this.iTotalVideo, 3);
	}

	public ArrayList<String> getVPhotoUrls()
	{
		return this.vPhotoUrls;
	}

	public void setVPhotoUrls(ArrayList<String> vPhotoUrls)
	{
		this.vPhotoUrls = vPhotoUrls;
	}

	public int getITotalPhoto()
	{
		return this.iTotalPhoto;
	}

	public void setITotalPhoto(int iTotalPhoto)
	{
		this.iTotalPhoto = iTotalPhoto;
	}

	public ArrayList<PostVideo> getVVideos()
	{
		return this.vVideos;
	}

	public void setVVideos(ArrayList<PostVideo> vVideos)
	{
		this.vVideos = vVideos;
	}

	public int getITotalVideo()
	{
		return this.iTotalVideo;
	}

	public void setITotalVideo(int iTotalVideo)
	{
		this.iTotalVideo = iTotalVideo;
	}

	/**
	 * Static samples shared by every PostAlbum, created lazily in readFrom.
	 */
	static ArrayList<String> cacheVPhotoUrls;

	static ArrayList<PostVideo> cacheVVideos;





	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel out, int flags)
 	{
		JceOutputStream o = new JceOutputStream();
		writeTo(o);
		out.writeByteArray(o.toByteArray());
	}


	public static final Parcelable.Creator<PostAlbum> CREATOR = new Parcelable.Creator<PostAlbum>()
	{

		// Decodes the bytes from writeToParcel into a blank PostAlbum through readFrom.
		public PostAlbum createFromParcel(Parcel source)
 		{
			byte[] mByte = source.createByteArray();
			JceInputStream j = new JceInputStream();
			j.warp(mByte);
			PostAlbum result = new PostAlbum();
			result.readFrom(j);
			return result;
		}


		public PostAlbum[] newArray(int size)
 		{
			return new PostAlbum[size];
		}
	};

}
