/*
 * Request carrying a string code at tag 0 and an optional list of key strings at tag 1, converted
 * to and from JCE tagged binary form. writeTo and readFrom define the encoding. The Parcelable
 * methods pass those same bytes as one byte array. The static cache_onlyKeys is shared by all
 * instances as the list template the decoder needs.
 */
package com.calnorel.wup.nimosailtafoperation;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

public class MultiLangSettingReq extends JceStruct  implements Cloneable,Parcelable
{
	public String bussCode = "";
	public ArrayList<String>  onlyKeys = null;
	public MultiLangSettingReq()
	{
		setBussCode(bussCode);
		setOnlyKeys(onlyKeys);
	}

	public MultiLangSettingReq(String bussCode, ArrayList<String> onlyKeys)
	{
		setBussCode(bussCode);
		setOnlyKeys(onlyKeys);
	}
	public void setBussCode(String bussCode)
	{
		this.bussCode = bussCode;
	}
	public String getBussCode()
	{
		return this.bussCode;
	}
	public void setOnlyKeys(ArrayList<String> onlyKeys)
	{
		this.onlyKeys = onlyKeys;
	}
	public ArrayList<String> getOnlyKeys()
	{
		return this.onlyKeys;
	}
	public String className()
	{
		return "NimoSailTaf.MultiLangSettingReq";
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		dest.writeByteArray(_os.toByteArray());
	}
	public void readFrom(JceInputStream _is)
	{
		// bussCode is read with no fallback argument, before the list at tag 1, matching the order
		// writeTo uses.
		setBussCode(_is.readString(0, false));
		// The list decoder reads the element type from the prototype's first element, so the cache
		// holds one placeholder string. It is built once and then shared.
		if(null == cache_onlyKeys)
		{
			cache_onlyKeys = new ArrayList<String>();
			cache_onlyKeys.add("");
		}
		// The cast is unchecked. The decoded list replaces onlyKeys outright.
		setOnlyKeys((ArrayList<String>)_is.read(cache_onlyKeys, 1, false));
	}
	public void writeTo(JceOutputStream _os)
	{
		// Both fields are skipped when null. An empty list is still written with its tag, so it
		// encodes differently from null.
		if (null != bussCode) {
			_os.write(bussCode, 0);
            }
		if (null != onlyKeys) {
			_os.write(onlyKeys, 1);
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
		return "com.calnorel.wup.nimosailtafoperation.MultiLangSettingReq";
	}
	@Override
	public void display(StringBuilder _os, int _level)
	{
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.bussCode, "bussCode");
		_ds.display(this.onlyKeys, "onlyKeys");
	}

	@Override
	public boolean equals(Object o)
	{
		if(this == o) 
			return true;
		if(null == o || getClass() != o.getClass()) 
			return false;
		MultiLangSettingReq t = (MultiLangSettingReq) o;
		return (JceUtil.equals(this.bussCode, t.bussCode))
				 
		                && (JceUtil.equals(this.onlyKeys, t.onlyKeys))
				 
;

	}

@Override
	public int hashCode()
	{

        // Combines the field hashes as 961 + 31*h0 + h1. For example, 3 and 0 give 1054.
        int[] farray = new int[2];

						farray[0] = JceUtil.hashCode(bussCode);
						farray[1] = JceUtil.hashCode(onlyKeys);
		return Arrays.hashCode(farray);
	}
	/**
	 * Decodes the byte array from writeToParcel back into a new request through readFrom.
	 */
	public static final Parcelable.Creator<MultiLangSettingReq> CREATOR = new Parcelable.Creator<MultiLangSettingReq>() {
		@Override
		public MultiLangSettingReq createFromParcel(Parcel _source) {
			byte[] buf;
			buf = _source.createByteArray();    		
			JceInputStream _is = new JceInputStream();
			_is.warp(buf);
			MultiLangSettingReq _tmpMultiLangSettingReq = new MultiLangSettingReq();
			_tmpMultiLangSettingReq.readFrom(_is);
			return _tmpMultiLangSettingReq;
		}        
		@Override
		public MultiLangSettingReq[] newArray(int size) {
			return new MultiLangSettingReq[size];
		}
	};
	static ArrayList<String> cache_onlyKeys;
}
