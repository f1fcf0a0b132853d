/*
 * Holds a ResultHotRsp and an int key type and converts them to and from JCE tagged binary form,
 * with result at tag 0 and keyType at tag 1. writeTo and readFrom do the encoding. The Parcelable
 * path reuses them: writeToParcel stores the JCE bytes as one byte array, and CREATOR decodes that
 * array through readFrom into a new instance. The static cache_result is shared by all instances.
 */
package com.calnorel.wup.nimosailtafbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class DataHotRsp extends JceStruct  implements Cloneable,Parcelable
{
	public ResultHotRsp  result = null;
	public int keyType = 0;
	public DataHotRsp()
	{
		setResult(result);
		setKeyType(keyType);
	}

	public DataHotRsp(ResultHotRsp result, int keyType)
	{
		setResult(result);
		setKeyType(keyType);
	}
	public void setResult(ResultHotRsp result)
	{
		this.result = result;
	}
	public ResultHotRsp getResult()
	{
		return this.result;
	}
	public void setKeyType(int keyType)
	{
		this.keyType = keyType;
	}
	public int getKeyType()
	{
		return this.keyType;
	}
	public String className()
	{
		return "NimoSailTaf.DataHotRsp";
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}
	public void readFrom(JceInputStream _is)
	{
		// The decoder needs a prototype struct to know what to build for tag 0. It is created on
		// first use and then reused by every later readFrom.
		if(null == cache_result)
			cache_result = new ResultHotRsp();
		setResult((ResultHotRsp)_is.read(cache_result, 0, false));
		// The current keyType is passed as the fallback, so if tag 1 is absent the decoder hands
		// back that value.
		setKeyType(_is.read(keyType, 1, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// A null result is not written at all, so tag 0 is simply absent from the stream.
		if (null != result) {
			_os.write(result, 0);
            }
		_os.write(keyType, 1);
	}
	/**
	 * Returns null instead of throwing if the superclass refuses to clone.
	 */
	public Object clone()
	{
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
		return o;

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName()
	{
		return "com.calnorel.wup.nimosailtafbase.DataHotRsp";
	}
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.result, "result");
		_ds.display(this.keyType, "keyType");
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) 
			return true;
		if(null == o || getClass() != o.getClass()) 
			return false;
		DataHotRsp t = (DataHotRsp) o;
		return (JceUtil.equals(this.result, t.result))
				 
		                && (JceUtil.equals(this.keyType, t.keyType))
				 
;

	}

/**
 * Arrays.hashCode over two entries gives 961 + 31*h0 + h1. For example, field hashes 2 and 5 give
 * 961 + 62 + 5 = 1028.
 */
@Override
	public int hashCode()
	{

        int[] farray = new int[2];

						farray[0] = JceUtil.hashCode(result);
						farray[1] = JceUtil.hashCode(keyType);
		return Arrays.hashCode(farray);
	}
	/**
	 * Decodes the byte array that writeToParcel wrote, so the two must keep the same JCE layout.
	 */
	public static final Parcelable.Creator<DataHotRsp> CREATOR = new Parcelable.Creator<DataHotRsp>() {
		@Override
		public DataHotRsp createFromParcel(Parcel _source) {
			byte[] buf;
			buf = _source.createByteArray();    		
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			DataHotRsp _tmpDataHotRsp = new DataHotRsp();
			_tmpDataHotRsp.readFrom(_is);
			return _tmpDataHotRsp;
		}        
		@Override
		public DataHotRsp[] newArray(int size) {
			return new DataHotRsp[size];
		}
	};
	static ResultHotRsp cache_result;
}
