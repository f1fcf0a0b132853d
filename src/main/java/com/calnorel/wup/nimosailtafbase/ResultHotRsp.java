/*
 * Holds two string lists, config at tag 0 and statistics at tag 1, and converts them to and from
 * JCE tagged binary form. writeTo and readFrom do the encoding, and the Parcelable methods wrap
 * those same bytes in a Parcel byte array. Two static lists are shared by all instances as
 * decoding templates. Instances of this type are nested inside DataHotRsp at that struct's tag 0.
 */
package com.calnorel.wup.nimosailtafbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class ResultHotRsp extends JceStruct  implements Cloneable,Parcelable
{
	public ArrayList<String>  config = null;
	public ArrayList<String>  statistics = null;
	public ResultHotRsp()
	{
		setConfig(config);
		setStatistics(statistics);
	}

	public ResultHotRsp(ArrayList<String> config, ArrayList<String> statistics)
	{
		setConfig(config);
		setStatistics(statistics);
	}
	public void setConfig(ArrayList<String> config)
	{
		this.config = config;
	}
	public ArrayList<String> getConfig()
	{
		return this.config;
	}
	public void setStatistics(ArrayList<String> statistics)
	{
		this.statistics = statistics;
	}
	public ArrayList<String> getStatistics()
	{
		return this.statistics;
	}
	public String className()
	{
		return "NimoSailTaf.ResultHotRsp";
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}
	public void readFrom(JceInputStream _is)
	{
		// The list decoder takes the element type from the prototype's first element, so each
		// cache holds one placeholder string. Each cache is built once and shared by every later
		// readFrom.
		if(null == cache_config)
		{
			cache_config = new ArrayList<String>();
			cache_config.add("");
		}
		// The cast is unchecked. The decoder returns an Object shaped like the prototype, and this
		// result replaces config outright.
		setConfig((ArrayList<String>)_is.read(cache_config, 0, false));
		if(null == cache_statistics)
		{
			cache_statistics = new ArrayList<String>();
			cache_statistics.add("");
		}
		setStatistics((ArrayList<String>)_is.read(cache_statistics, 1, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// A null list is skipped, while an empty list is still written with its tag, so the two
		// encode differently.
		if (null != config) {
			_os.write(config, 0);
            }
		if (null != statistics) {
			_os.write(statistics, 1);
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
		return "com.calnorel.wup.nimosailtafbase.ResultHotRsp";
	}
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.config, "config");
		_ds.display(this.statistics, "statistics");
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) 
			return true;
		if(null == o || getClass() != o.getClass()) 
			return false;
		ResultHotRsp t = (ResultHotRsp) o;
		return (JceUtil.equals(this.config, t.config))
				 
		                && (JceUtil.equals(this.statistics, t.statistics))
				 
;

	}

/**
 * Arrays.hashCode weights position, with [a, b] giving 961 + 31a + b. So swapping the config and
 * statistics hashes 1 and 2 changes the result from 995 to 1024.
 */
@Override
	public int hashCode()
	{

        int[] farray = new int[2];

						farray[0] = JceUtil.hashCode(config);
						farray[1] = JceUtil.hashCode(statistics);
		return Arrays.hashCode(farray);
	}
	/**
	 * Decodes the byte array written by writeToParcel into a fresh instance through readFrom.
	 */
	public static final Parcelable.Creator<ResultHotRsp> CREATOR = new Parcelable.Creator<ResultHotRsp>() {
		@Override
		public ResultHotRsp createFromParcel(Parcel _source) {
			byte[] buf;
			buf = _source.createByteArray();    		
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			ResultHotRsp _tmpResultHotRsp = new ResultHotRsp();
			_tmpResultHotRsp.readFrom(_is);
			return _tmpResultHotRsp;
		}        
		@Override
		public ResultHotRsp[] newArray(int size) {
			return new ResultHotRsp[size];
		}
	};
	static ArrayList<String> cache_config;
	static ArrayList<String> cache_statistics;
}
