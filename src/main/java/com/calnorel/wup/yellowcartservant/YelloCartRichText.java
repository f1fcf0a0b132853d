/*
 * Holds two string-keyed maps, one of plain strings and one of YelloCartRichLabel values, and
 * encodes them as JCE tags 0 and 1. readFrom decodes each map against a static template map whose
 * one placeholder entry gives the stream a key and value prototype. Android Parcels carry the
 * encoded bytes as a single byte array.
 */
package com.calnorel.wup.yellowcartservant;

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

public class YelloCartRichText extends JceStruct implements Cloneable, Parcelable
{

	public YelloCartRichText() {

		// Both fields are already null from their initializers, so these calls change nothing.
		setMContent(mContent);
		setMRichLabel(mRichLabel);
	}

	

	@Override
	public Object clone() {
		Object o = null;
		try {
			// If super.clone throws CloneNotSupportedException, null is returned.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(mContent, "mContent");
		_ds.display(mRichLabel, "mRichLabel");
	}
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		// An exact class match is required for equality.
		if (getClass() != other.getClass())
			return false;
		YelloCartRichText t = (YelloCartRichText) other;
		return (JceUtil.equals(this.mContent, t.mContent))
				&& (JceUtil.equals(this.mRichLabel, t.mRichLabel));
	}
	@Override
	public int hashCode() {
		// Two slots in tag order fold as (31 + h0) * 31 + h1, where each h is JceUtil's hash of a
		// whole map.
		int[] _h = new int[2];
		_h[0] = JceUtil.hashCode(this.mContent);
		_h[1] = JceUtil.hashCode(this.mRichLabel);
		return Arrays.hashCode(_h);
	}
		

	@Override
	public void readFrom(JceInputStream _is) {
		// The template is static and built only once, with one placeholder entry that serves as
		// the prototype for decoding tag 0. setMContent stores the map the stream returns.
		if (null == cacheMContent) {
			cacheMContent = new HashMap<String,String>();
			String contentKey = "";
			String contentValue = "";
			cacheMContent.put(contentKey, contentValue);
		}
		this.setMContent((Map<String,String>) _is.read(cacheMContent, 0, false));
		// The label template's value is a YelloCartRichLabel made by its no-arg constructor, so
		// the values of the decoded map for tag 1 are read as YelloCartRichLabel structs.
		if (null == cacheMRichLabel) {
			cacheMRichLabel = new HashMap<String,YelloCartRichLabel>();
			String labelKey = "";
			YelloCartRichLabel label = new YelloCartRichLabel();
			cacheMRichLabel.put(labelKey, label);
		}
		this.setMRichLabel((Map<String,YelloCartRichLabel>) _is.read(cacheMRichLabel, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null map is skipped, so an instance with both maps null writes no tags at all.
		if (null != this.mContent) {
			_os.write(this.mContent, 0);
		}
		if (null != this.mRichLabel) {
			_os.write(this.mRichLabel, 1);
		}
	}
	
	@Override
	public void writeToParcel(Parcel _os,int flags)
	{
		// The JCE bytes are written to the Parcel as one byte array, and flags is ignored.
		JceOutputStream jceos=new JceOutputStream();
		this.writeTo(jceos);
		byte[] b=jceos.toByteArray();
		_os.writeByteArray(b);
	}
	public static final Parcelable.Creator<YelloCartRichText> CREATOR = new Parcelable.Creator<YelloCartRichText>() 
	{
		@Override
		public YelloCartRichText createFromParcel(Parcel parcel) 
		{
			// Decodes the parcel's byte array into a new instance through readFrom.
			byte[] b=parcel.createByteArray();
			JceInputStream jceis=new JceInputStream();
			jceis.warp(b);
			YelloCartRichText objFromParcel=new YelloCartRichText();
			objFromParcel.readFrom(jceis);
			return objFromParcel;
		}

		@Override
		public YelloCartRichText[] newArray(int size) 
		{
			return new YelloCartRichText[size];
		}
	};
	public YelloCartRichText(Map<String, String> mContent, Map<String, YelloCartRichLabel> mRichLabel) {
		setMContent(mContent);
		setMRichLabel(mRichLabel);
	}

	
	

	public Map<String, String> getMContent() {
		return mContent;
	}

	public void setMContent(Map<String, String> mContent) {
		this.mContent = mContent;
	}

	public Map<String, YelloCartRichLabel> getMRichLabel() {
		return mRichLabel;
	}

	public void setMRichLabel(Map<String, YelloCartRichLabel> mRichLabel) {
		this.mRichLabel = mRichLabel;
	}

	/**
	 * The getters hand back these map references directly, so changes made through a returned map
	 * show up in this struct.
	 */
	public Map<String, String> mContent = null;
	public Map<String, YelloCartRichLabel> mRichLabel = null;
	static Map<String, String> cacheMContent;
	static Map<String, YelloCartRichLabel> cacheMRichLabel;

	/**
	 * Dotted struct name; fullClassName gives the Java class path.
	 */
	public String className() {
		return "Nimo.YelloCartRichText";
	}
	public String fullClassName() {
		return "com.calnorel.wup.yellowcartservant.YelloCartRichText";
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
