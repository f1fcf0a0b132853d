/*
 * A data record of nine fields that writeTo encodes into a JCE stream under tags 0 to 8, and that
 * readFrom decodes using the same tags in the same order. The Parcelable methods reuse that
 * encoding by passing the whole record through a Parcel as one byte array. Null reference fields
 * are left out when writing. The list and map fields are read against static sample containers,
 * which are built on the first read and then shared by every instance. equals, hashCode and
 * display all cover the nine fields in declaration order.
 */
package com.calnorel.wup.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class BigAnimEffect extends JceStruct implements Cloneable, Parcelable
{
	public String sResource = "";//资源路径
	/**
	 * Written under tag 1 on every call, even when zero, because a primitive has no null case to
	 * skip.
	 */
	public int iRoomStatus = 0;
	public int iMP4Width = 0;//MP4 width
	public int iMP4Height = 0;//MP4 height
	public String sMP4Resource = "";//MP4 资源路径
	public String sMP4ConfigResource = "";//MP4 配置资源路径
	/**
	 * Null by default, so a freshly built record omits tag 6 when written until a list is set or
	 * read.
	 */
	public ArrayList<String> vMP4Placeholder = null;
	public String sAnimEffectID = "";//动画唯一id
	/**
	 * Null by default like the placeholder list, so tag 8 is left out until a map is set or read.
	 */
	public Map<String, String> mExtraData = null;//动画相关额外信息

	/**
	 * Runs each field's initializer value through its setter, so a default instance holds empty
	 * strings, zeros and two null containers.
	 */
	public BigAnimEffect()
	{
		setSResource(sResource);
		setIRoomStatus(iRoomStatus);
		setIMP4Width(iMP4Width);
		setIMP4Height(iMP4Height);
		setSMP4Resource(sMP4Resource);
		setSMP4ConfigResource(sMP4ConfigResource);
		setVMP4Placeholder(vMP4Placeholder);
		setSAnimEffectID(sAnimEffectID);
		setMExtraData(mExtraData);
	}

	public BigAnimEffect(String sResource, int iRoomStatus, int iMP4Width, int iMP4Height, String sMP4Resource, String sMP4ConfigResource, ArrayList<String> vMP4Placeholder, String sAnimEffectID, Map<String, String> mExtraData)
	{
		setSResource(sResource);
		setIRoomStatus(iRoomStatus);
		setIMP4Width(iMP4Width);
		setIMP4Height(iMP4Height);
		setSMP4Resource(sMP4Resource);
		setSMP4ConfigResource(sMP4ConfigResource);
		setVMP4Placeholder(vMP4Placeholder);
		setSAnimEffectID(sAnimEffectID);
		setMExtraData(mExtraData);
	}

	public String className()
	{
		return "Nimo.BigAnimEffect";
	}
	
	/**
	 * Returns null instead of throwing if the superclass refuses to clone, so callers must check
	 * the result.
	 */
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
		_ds.display(sResource, "sResource");
		_ds.display(iRoomStatus, "iRoomStatus");
		_ds.display(iMP4Width, "iMP4Width");
		_ds.display(iMP4Height, "iMP4Height");
		_ds.display(sMP4Resource, "sMP4Resource");
		_ds.display(sMP4ConfigResource, "sMP4ConfigResource");
		_ds.display(vMP4Placeholder, "vMP4Placeholder");
		_ds.display(sAnimEffectID, "sAnimEffectID");
		_ds.display(mExtraData, "mExtraData");
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain BigAnimEffect.
		if (o == null || getClass() != o.getClass()) return false;
		BigAnimEffect t = (BigAnimEffect) o;
		// Compares the same nine fields that hashCode combines, each through JceUtil, so
		// containers and strings are compared by content.
		return (JceUtil.equals(sResource, t.sResource)) && (JceUtil.equals(iRoomStatus, t.iRoomStatus)) && (JceUtil.equals(iMP4Width, t.iMP4Width)) && (JceUtil.equals(iMP4Height, t.iMP4Height)) && (JceUtil.equals(sMP4Resource, t.sMP4Resource)) && (JceUtil.equals(sMP4ConfigResource, t.sMP4ConfigResource)) && (JceUtil.equals(vMP4Placeholder, t.vMP4Placeholder)) && (JceUtil.equals(sAnimEffectID, t.sAnimEffectID)) && (JceUtil.equals(mExtraData, t.mExtraData)) ;
	}
	
	public int getIMP4Height()
	{
		return iMP4Height;
	}
	
	public int getIMP4Width()
	{
		return iMP4Width;
	}
	
	public int getIRoomStatus()
	{
		return iRoomStatus;
	}
	
	public Map<String, String> getMExtraData()
	{
		return mExtraData;
	}
	
	public String getSAnimEffectID()
	{
		return sAnimEffectID;
	}
	
	public String getSMP4ConfigResource()
	{
		return sMP4ConfigResource;
	}
	
	public String getSMP4Resource()
	{
		return sMP4Resource;
	}
	
	public String getSResource()
	{
		return sResource;
	}
	
	public ArrayList<String> getVMP4Placeholder()
	{
		return vMP4Placeholder;
	}
	
	@Override
	public int hashCode()
	{
		// Builds an int array of per-field hashes in declaration order and hands it to
		// Arrays.hashCode, so reordering the array would change every hash value.
		return Arrays.hashCode(new int[] { JceUtil.hashCode(sResource), JceUtil.hashCode(iRoomStatus), JceUtil.hashCode(iMP4Width), JceUtil.hashCode(iMP4Height), JceUtil.hashCode(sMP4Resource), JceUtil.hashCode(sMP4ConfigResource), JceUtil.hashCode(vMP4Placeholder), JceUtil.hashCode(sAnimEffectID), JceUtil.hashCode(mExtraData) });
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Tags here must match writeTo one for one, from tag 0 for sResource to tag 8 for
		// mExtraData; renumbering any of them breaks reading bytes written with the old numbers.
		setSResource(_is.readString(0, false));
		// The current field value is passed as the value to use when tag 1 is absent, and false
		// marks the tag as optional.
		setIRoomStatus(_is.read(iRoomStatus, 1, false));
		setIMP4Width(_is.read(iMP4Width, 2, false));
		setIMP4Height(_is.read(iMP4Height, 3, false));
		setSMP4Resource(_is.readString(4, false));
		setSMP4ConfigResource(_is.readString(5, false));
		// The sample list holding one empty string tells the reader the element type, which
		// generics erase at runtime; it is built on the first read and kept in a static field for
		// all later reads.
		if (cacheVMP4Placeholder == null) {
			cacheVMP4Placeholder = new ArrayList<String>();
			cacheVMP4Placeholder.add("");
		}
		setVMP4Placeholder((ArrayList<String>) _is.read(cacheVMP4Placeholder, 6, false));
		setSAnimEffectID(_is.readString(7, false));
		// Same idea for the map: one entry with an empty key and an empty value marks both keys
		// and values as strings.
		if (cacheMExtraData == null) {
			cacheMExtraData = new HashMap<String, String>();
			cacheMExtraData.put("","");
		}
		setMExtraData((Map<String, String>) _is.read(cacheMExtraData, 8, false));
	}
	
	public void setIMP4Height(int iMP4Height)
	{
		this.iMP4Height = iMP4Height;
	}
	
	public void setIMP4Width(int iMP4Width)
	{
		this.iMP4Width = iMP4Width;
	}
	
	public void setIRoomStatus(int iRoomStatus)
	{
		this.iRoomStatus = iRoomStatus;
	}
	
	public void setMExtraData(Map<String, String> mExtraData)
	{
		this.mExtraData = mExtraData;
	}
	
	public void setSAnimEffectID(String sAnimEffectID)
	{
		this.sAnimEffectID = sAnimEffectID;
	}
	
	public void setSMP4ConfigResource(String sMP4ConfigResource)
	{
		this.sMP4ConfigResource = sMP4ConfigResource;
	}
	
	public void setSMP4Resource(String sMP4Resource)
	{
		this.sMP4Resource = sMP4Resource;
	}
	
	public void setSResource(String sResource)
	{
		this.sResource = sResource;
	}
	
	public void setVMP4Placeholder(ArrayList<String> vMP4Placeholder)
	{
		this.vMP4Placeholder = vMP4Placeholder;
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Null reference fields are skipped, so the reader finds their tags absent; for example, a
		// default instance writes tags 0 to 5 and tag 7, but not 6 or 8.
		if (sResource != null) {
			_os.write(sResource, 0);
		}
		_os.write(iRoomStatus, 1);
		_os.write(iMP4Width, 2);
		_os.write(iMP4Height, 3);
		if (sMP4Resource != null) {
			_os.write(sMP4Resource, 4);
		}
		if (sMP4ConfigResource != null) {
			_os.write(sMP4ConfigResource, 5);
		}
		if (vMP4Placeholder != null) {
			_os.write(vMP4Placeholder, 6);
		}
		if (sAnimEffectID != null) {
			_os.write(sAnimEffectID, 7);
		}
		if (mExtraData != null) {
			_os.write(mExtraData, 8);
		}
	}

	/**
	 * Rebuilds a record from a Parcel by reading back the single byte array that writeToParcel
	 * stored and decoding it with readFrom into a fresh default instance.
	 */
	public static final Creator<BigAnimEffect> CREATOR = new Creator<BigAnimEffect>() {
		public BigAnimEffect createFromParcel(Parcel parcel) {
			byte[] bs = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bs);
			BigAnimEffect result = new BigAnimEffect();
			result.readFrom(_is);
			return result;
		}

		public BigAnimEffect[] newArray(int size) {
			return new BigAnimEffect[size];
		}
	};

	@Override
	public int describeContents()
	{
		// Zero because the parcel holds only a byte array and no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// Encodes the whole record with writeTo and stores it as one byte array, the exact form
		// CREATOR reads back.
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	/**
	 * Shared by every instance; in this class they are assigned only in readFrom, where they serve
	 * as type samples.
	 */
	static ArrayList<String> cacheVMP4Placeholder;
	static Map<String, String> cacheMExtraData;

	public String fullClassName()
	{
		return "com.calnorel.wup.nimobase.BigAnimEffect";
	}
}
