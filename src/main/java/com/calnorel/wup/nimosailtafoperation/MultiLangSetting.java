/*
 * Wraps one string-to-string map at tag 0 and converts it to and from JCE tagged binary form. The
 * Parcelable methods move the same JCE bytes as a single byte array. The static cache_multiLangMap
 * is shared by all instances as the template that tells the decoder the key and value types.
 */
package com.calnorel.wup.nimosailtafoperation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MultiLangSetting extends JceStruct  implements Cloneable,Parcelable
{
	public Map<String, String>  multiLangMap = null;
	public MultiLangSetting()
	{
		setMultiLangMap(multiLangMap);
	}

	public MultiLangSetting(Map<String, String> multiLangMap)
	{
		setMultiLangMap(multiLangMap);
	}
	public void setMultiLangMap(Map<String, String> multiLangMap)
	{
		this.multiLangMap = multiLangMap;
	}
	public Map<String, String> getMultiLangMap()
	{
		return this.multiLangMap;
	}
	public String className()
	{
		return "NimoSailTaf.MultiLangSetting";
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}
	public void readFrom(JceInputStream _is)
	{
		// The map decoder takes key and value types from the prototype's single entry. That entry
		// is a placeholder, built once and reused by every readFrom.
		if(null == cache_multiLangMap)
		{
			cache_multiLangMap = new HashMap<String, String>();
			cache_multiLangMap.put("", "");
		}
		// The cast is unchecked. Whatever map the decoder returns replaces multiLangMap entirely
		// rather than merging into it.
		setMultiLangMap((Map<String, String>)_is.read(cache_multiLangMap, 0, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// A null map writes nothing, so the encoded struct is then empty.
		if (null != multiLangMap) {
			_os.write(multiLangMap, 0);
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
		return "com.calnorel.wup.nimosailtafoperation.MultiLangSetting";
	}
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.multiLangMap, "multiLangMap");
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) 
			return true;
		if(null == o || getClass() != o.getClass()) 
			return false;
		MultiLangSetting t = (MultiLangSetting) o;
		return (JceUtil.equals(this.multiLangMap, t.multiLangMap))
				 
;

	}

@Override
	public int hashCode()
	{

        // With one entry, Arrays.hashCode gives 31 + h. A map hash of 10 yields 41.
        int[] farray = new int[1];

						farray[0] = JceUtil.hashCode(multiLangMap);
		return Arrays.hashCode(farray);
	}
	/**
	 * Rebuilds the map from the byte array written by writeToParcel.
	 */
	public static final Parcelable.Creator<MultiLangSetting> CREATOR = new Parcelable.Creator<MultiLangSetting>() {
		@Override
		public MultiLangSetting createFromParcel(Parcel _source) {
			byte[] buf;
			buf = _source.createByteArray();    		
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			MultiLangSetting _tmpMultiLangSetting = new MultiLangSetting();
			_tmpMultiLangSetting.readFrom(_is);
			return _tmpMultiLangSetting;
		}        
		@Override
		public MultiLangSetting[] newArray(int size) {
			return new MultiLangSetting[size];
		}
	};
	static Map<String, String> cache_multiLangMap;
}
