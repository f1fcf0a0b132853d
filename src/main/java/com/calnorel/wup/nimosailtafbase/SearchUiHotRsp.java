/*
 * Top-level response holding an int code at tag 0, a message string at tag 1, and a nested
 * DataHotRsp at tag 2, which itself nests a ResultHotRsp. writeTo encodes the nested struct in
 * place through the JCE stream, and readFrom decodes it using the shared static cache_data as a
 * template. The Parcelable methods carry the same JCE bytes as a single byte array.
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

public class SearchUiHotRsp extends JceStruct  implements Cloneable,Parcelable
{
	public int code = 0;
	public String  message = "";
	public DataHotRsp  data = null;
	public SearchUiHotRsp()
	{
		setCode(code);
		setMessage(message);
		setData(data);
	}

	public SearchUiHotRsp(int code, String message, DataHotRsp data)
	{
		setCode(code);
		setMessage(message);
		setData(data);
	}
	public void setCode(int code)
	{
		this.code = code;
	}
	public int getCode()
	{
		return this.code;
	}
	public void setMessage(String message)
	{
		this.message = message;
	}
	public String getMessage()
	{
		return this.message;
	}
	public void setData(DataHotRsp data)
	{
		this.data = data;
	}
	public DataHotRsp getData()
	{
		return this.data;
	}
	public String className()
	{
		return "NimoSailTaf.SearchUiHotRsp";
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}
	public void readFrom(JceInputStream _is)
	{
		// code passes its current value as the fallback for a missing tag 0. message is read with
		// no fallback argument.
		setCode(_is.read(code, 0, false));
		setMessage(_is.readString(1, false));
		// Prototype for decoding tag 2. It is created once and shared by every instance's
		// readFrom.
		if(null == cache_data)
			cache_data = new DataHotRsp();
		setData((DataHotRsp)_is.read(cache_data, 2, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// code is always written, even when 0. message and data are written only when non-null.
		_os.write(code, 0);
		if (null != message) {
			_os.write(message, 1);
            }
		if (null != data) {
			_os.write(data, 2);
            }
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
		return "com.calnorel.wup.nimosailtafbase.SearchUiHotRsp";
	}
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.code, "code");
		_ds.display(this.message, "message");
		_ds.display(this.data, "data");
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) 
			return true;
		if(null == o || getClass() != o.getClass()) 
			return false;
		SearchUiHotRsp t = (SearchUiHotRsp) o;
		return (JceUtil.equals(this.code, t.code))
				 
		                && (JceUtil.equals(this.message, t.message))
				 
		                && (JceUtil.equals(this.data, t.data))
				 
;

	}

@Override
	public int hashCode()
	{

        // Three entries combine as 29791 + 961a + 31b + c. For example, field hashes 1, 0 and 0
        // give 30752.
        int[] farray = new int[3];

						farray[0] = JceUtil.hashCode(code);
						farray[1] = JceUtil.hashCode(message);
						farray[2] = JceUtil.hashCode(data);
		return Arrays.hashCode(farray);
	}
	/**
	 * Rebuilds an instance from the byte array written by writeToParcel. The nested data is
	 * decoded along with it.
	 */
	public static final Parcelable.Creator<SearchUiHotRsp> CREATOR = new Parcelable.Creator<SearchUiHotRsp>() {
		@Override
		public SearchUiHotRsp createFromParcel(Parcel _source) {
			byte[] buf;
			buf = _source.createByteArray();    		
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			SearchUiHotRsp _tmpSearchUiHotRsp = new SearchUiHotRsp();
			_tmpSearchUiHotRsp.readFrom(_is);
			return _tmpSearchUiHotRsp;
		}        
		@Override
		public SearchUiHotRsp[] newArray(int size) {
			return new SearchUiHotRsp[size];
		}
	};
	static DataHotRsp cache_data;
}
