/*
 * Combines an int type code with an optional YelloCartText and an optional YelloCartPic, encoded
 * as JCE tags 0, 1 and 2. readFrom decodes the two nested structs against static template
 * instances created on first use, and writeTo skips whichever nested struct is null. Parcel
 * transport, equals, hashCode and display all go through the same three fields.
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

public class YelloCartRichLabel extends JceStruct implements Cloneable, Parcelable
{

	public YelloCartRichLabel() {

		// Field initializers run first, so iType stays 0 and both nested structs stay null.
		setIType(iType);
		setTText(tText);
		setTPic(tPic);
	}

	

	@Override
	public Object clone() {
		// Returns null if super.clone throws CloneNotSupportedException.
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}
	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _ds = new JceDisplayer(sb, level);
		_ds.display(iType, "iType");
		_ds.display(tText, "tText");
		_ds.display(tPic, "tPic");
	}
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		// Only an object of exactly this class can compare equal.
		if (getClass() != other.getClass())
			return false;
		YelloCartRichLabel t = (YelloCartRichLabel) other;
		return (JceUtil.equals(this.iType, t.iType))
				&& (JceUtil.equals(this.tText, t.tText))
				&& (JceUtil.equals(this.tPic, t.tPic));
	}
	@Override
	public int hashCode() {
		// Slots follow tag order and fold as ((31 + h0) * 31 + h1) * 31 + h2.
		int[] _h = new int[3];
		_h[0] = JceUtil.hashCode(this.iType);
		_h[1] = JceUtil.hashCode(this.tText);
		_h[2] = JceUtil.hashCode(this.tPic);
		return Arrays.hashCode(_h);
	}
		

	@Override
	public void readFrom(JceInputStream _is) {
		this.setIType(_is.read(this.iType, 0, false));
		// cacheTText and cacheTPic are static templates shared by all instances. Each is created
		// on the first read and passed as the prototype for tag 1 or 2, and the setters store the
		// values the stream returns.
		if (null == cacheTText) {
			cacheTText = new YelloCartText();
		}
		this.setTText((YelloCartText) _is.read(cacheTText, 1, false));
		if (null == cacheTPic) {
			cacheTPic = new YelloCartPic();
		}
		this.setTPic((YelloCartPic) _is.read(cacheTPic, 2, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// iType is written every time. tText and tPic are written only when non-null, so an
		// encoded label can carry either of them, both or neither.
		_os.write(this.iType, 0);
		if (null != this.tText) {
			_os.write(this.tText, 1);
		}
		if (null != this.tPic) {
			_os.write(this.tPic, 2);
		}
	}
	
	@Override
	public void writeToParcel(Parcel _os,int flags)
	{
		// The Parcel carries the JCE encoding as one byte array, and flags is unused.
		JceOutputStream jceos=new JceOutputStream();
		this.writeTo(jceos);
		byte[] b=jceos.toByteArray();
		_os.writeByteArray(b);
	}
	public static final Parcelable.Creator<YelloCartRichLabel> CREATOR = new Parcelable.Creator<YelloCartRichLabel>() 
	{
		@Override
		public YelloCartRichLabel createFromParcel(Parcel parcel) 
		{
			// Wraps the parcel bytes as JCE input and decodes them into a new label via readFrom.
			byte[] b=parcel.createByteArray();
			JceInputStream jceis=new JceInputStream();
			jceis.warp(b);
			YelloCartRichLabel objFromParcel=new YelloCartRichLabel();
			objFromParcel.readFrom(jceis);
			return objFromParcel;
		}

		@Override
		public YelloCartRichLabel[] newArray(int size) 
		{
			return new YelloCartRichLabel[size];
		}
	};
	public YelloCartRichLabel(int iType, YelloCartText tText, YelloCartPic tPic) {
		setIType(iType);
		setTText(tText);
		setTPic(tPic);
	}

	
	

	public int getIType() {
		return iType;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public YelloCartText getTText() {
		return tText;
	}

	public void setTText(YelloCartText tText) {
		this.tText = tText;
	}

	public YelloCartPic getTPic() {
		return tPic;
	}

	public void setTPic(YelloCartPic tPic) {
		this.tPic = tPic;
	}

	public int iType = 0;
	public YelloCartText tText = null;
	public YelloCartPic tPic = null;
	static YelloCartText cacheTText;
	static YelloCartPic cacheTPic;

	/**
	 * Dotted struct name; fullClassName returns the Java package path instead.
	 */
	public String className() {
		return "Nimo.YelloCartRichLabel";
	}
	public String fullClassName() {
		return "com.calnorel.wup.yellowcartservant.YelloCartRichLabel";
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
