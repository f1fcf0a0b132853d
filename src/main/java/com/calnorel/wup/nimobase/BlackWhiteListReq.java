/*
 * A request record holding a UserId, a list of longs and an AnchorInfo, encoded by writeTo under
 * JCE tags 0 to 2 and decoded by readFrom in the same order. All three fields are references that
 * start null, so writeTo on a default instance emits no tags, and each tag appears only once its
 * field is set. readFrom decodes against three static samples that tell the reader the nested
 * struct and element types; they are built on the first read and shared by every instance. The
 * Parcelable methods move the same encoding through a Parcel as one byte array.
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

public class BlackWhiteListReq extends JceStruct implements Cloneable, Parcelable
{
	public UserId tUserId = null;//User id
	public ArrayList<Long> vFunctionIDs = null;//List of function IDs to check
	public AnchorInfo tAnchorInfo = null;//Related anchor info

	/**
	 * Passes three nulls through the setters, so writeTo on a fresh instance emits nothing.
	 */
	public BlackWhiteListReq()
	{
		setTUserId(tUserId);
		setVFunctionIDs(vFunctionIDs);
		setTAnchorInfo(tAnchorInfo);
	}

	public BlackWhiteListReq(UserId tUserId, ArrayList<Long> vFunctionIDs, AnchorInfo tAnchorInfo)
	{
		setTUserId(tUserId);
		setVFunctionIDs(vFunctionIDs);
		setTAnchorInfo(tAnchorInfo);
	}

	public String className()
	{
		return "Nimo.BlackWhiteListReq";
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
		_ds.display(tUserId, "tUserId");
		_ds.display(vFunctionIDs, "vFunctionIDs");
		_ds.display(tAnchorInfo, "tAnchorInfo");
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		BlackWhiteListReq t = (BlackWhiteListReq) o;
		// Compares the user, the ID list and the anchor through JceUtil, the same three fields
		// hashCode combines.
		return (JceUtil.equals(tUserId, t.tUserId)) && (JceUtil.equals(vFunctionIDs, t.vFunctionIDs)) && (JceUtil.equals(tAnchorInfo, t.tAnchorInfo)) ;
	}
	
	public AnchorInfo getTAnchorInfo()
	{
		return tAnchorInfo;
	}
	
	public UserId getTUserId()
	{
		return tUserId;
	}
	
	public ArrayList<Long> getVFunctionIDs()
	{
		return vFunctionIDs;
	}
	
	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new int[] { JceUtil.hashCode(tUserId), JceUtil.hashCode(vFunctionIDs), JceUtil.hashCode(tAnchorInfo) });
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// A blank UserId shows the reader which struct to decode at tag 0; it is built once and
		// reused by every later read.
		if (cacheTUserId == null) {
			cacheTUserId = new UserId();
		}
		setTUserId((UserId) _is.read(cacheTUserId, 0, false));
		// The single 0L element marks the list elements as longs, a type that generics would
		// otherwise erase at runtime.
		if (cacheVFunctionIDs == null) {
			cacheVFunctionIDs = new ArrayList<Long>();
			cacheVFunctionIDs.add(0L);
		}
		setVFunctionIDs((ArrayList<Long>) _is.read(cacheVFunctionIDs, 1, false));
		// A blank AnchorInfo plays the same role for tag 2 and is likewise created only on the
		// first read.
		if (cacheTAnchorInfo == null) {
			cacheTAnchorInfo = new AnchorInfo();
		}
		setTAnchorInfo((AnchorInfo) _is.read(cacheTAnchorInfo, 2, false));
	}
	
	public void setTAnchorInfo(AnchorInfo tAnchorInfo)
	{
		this.tAnchorInfo = tAnchorInfo;
	}
	
	public void setTUserId(UserId tUserId)
	{
		this.tUserId = tUserId;
	}
	
	public void setVFunctionIDs(ArrayList<Long> vFunctionIDs)
	{
		this.vFunctionIDs = vFunctionIDs;
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// Each field is written only when it is non-null, so a partly filled request encodes just
		// the tags that were set.
		if (tUserId != null) {
			_os.write(tUserId, 0);
		}
		if (vFunctionIDs != null) {
			_os.write(vFunctionIDs, 1);
		}
		if (tAnchorInfo != null) {
			_os.write(tAnchorInfo, 2);
		}
	}

	public static final Creator<BlackWhiteListReq> CREATOR = new Creator<BlackWhiteListReq>() {
		// Rebuilds the request from the byte array that writeToParcel stored, via readFrom on a
		// fresh instance.
		public BlackWhiteListReq createFromParcel(Parcel parcel) {
			byte[] bs = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bs);
			BlackWhiteListReq result = new BlackWhiteListReq();
			result.readFrom(_is);
			return result;
		}

		public BlackWhiteListReq[] newArray(int size) {
			return new BlackWhiteListReq[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	/**
	 * Static type samples, created lazily in readFrom and shared across all instances.
	 */
	static ArrayList<Long> cacheVFunctionIDs;
	static UserId cacheTUserId;
	static AnchorInfo cacheTAnchorInfo;

	public String fullClassName()
	{
		return "com.calnorel.wup.nimobase.BlackWhiteListReq";
	}
}
