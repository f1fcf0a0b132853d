/*
 * Request that carries one optional user identifier as JCE tag 0. writeTo and readFrom use the
 * same tag, so bytes written by one can be read back by the other. The Parcelable methods put that
 * same JCE encoding into a single byte array, so a Parcel round trip is a JCE round trip. A static
 * UserId prototype is created on the first read and reused by every later read on any instance.
 */
package com.calnorel.wup.supertreasureservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

/**
 * 获取当前回合信息请求
 */
public class GetCurrentRoundInfoReq extends JceStruct implements Cloneable, Parcelable
{
	// 查询用户信息
	public UserId tUserId = null;
	/**
	 * Shared by every instance and passed to the stream's read as the template for tag 0; it stays
	 * null until the first readFrom call.
	 */
	static UserId cache_tUserId;
	
	/**
	 * Leaves tUserId null; the setter only assigns the field to itself.
	 */
	public GetCurrentRoundInfoReq() {
		setTUserId(tUserId);
	}
	
	public GetCurrentRoundInfoReq(UserId tUserId) {
		setTUserId(tUserId);
	}

	/**
	 * Delegates to the superclass clone and returns null if that throws
	 * CloneNotSupportedException.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {}
		return o;
	}

	public String className()
	{
		return "Nimo.GetCurrentRoundInfoReq";
	}	
	
	public String fullClassName()
	{
		return "com.calnorel.wup.supertreasureservant.GetCurrentRoundInfoReq";
	}
	
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUserId, "tUserId");
	}
	
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		
		GetCurrentRoundInfoReq t = (GetCurrentRoundInfoReq) o;
		return (
			JceUtil.equals(this.tUserId, t.tUserId) 
		);
	}
	
	public int hashCode()
	{
		return Arrays.hashCode(new int[]{
			JceUtil.hashCode(tUserId)
		});
	}
	
	public void readFrom(JceInputStream _is)
	{
		if (cache_tUserId == null)
		{
			cache_tUserId = new UserId();
		}
		// Tag 0 must stay in step with writeTo; the false argument marks the field as not
		// required.
		this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
	}
	
	public void writeTo(JceOutputStream _os) 
	{
		// A null user id writes nothing, so the encoded bytes carry no tag 0 at all.
		if (null != tUserId)
		{
			_os.write(tUserId, 0);
		}
	}

	public void setTUserId(UserId tUserId) {
		this.tUserId = tUserId;
	}

	public UserId getTUserId() {
		return tUserId;
	}

	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GetCurrentRoundInfoReq> CREATOR = new Parcelable.Creator<GetCurrentRoundInfoReq>()
	{
        public GetCurrentRoundInfoReq createFromParcel(Parcel parcel)
        {
        	byte[] buf = parcel.createByteArray();
        	JceInputStream _is = new JceInputStream();
        	_is.warp(buf);
        	GetCurrentRoundInfoReq s = new GetCurrentRoundInfoReq();
        	s.readFrom(_is);
        	return s;
        }
        
        public GetCurrentRoundInfoReq[] newArray(int size) {
            return new GetCurrentRoundInfoReq[size];
        }
    };

	/**
	 * Encodes through writeTo and stores the result as one byte array; CREATOR.createFromParcel
	 * reverses these steps.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		
		writeTo(_os);
		
		parcel.writeByteArray(_os.toByteArray());
	}
}
