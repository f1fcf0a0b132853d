/*
 * Wraps a single string field as JCE tag 0 and moves it across Android Parcels as the bytes of
 * that encoding.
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

public class YelloCartPic extends JceStruct implements Cloneable, Parcelable
{


	@Override
	public Object clone() {
		// A CloneNotSupportedException from super.clone is swallowed, and the method then returns
		// null.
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
		_ds.display(sUrl, "sUrl");
	}
	
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (null == other)
			return false;
		if (getClass() != other.getClass())
			return false;
		YelloCartPic t = (YelloCartPic) other;
		return (JceUtil.equals(this.sUrl, t.sUrl));
	}
	@Override
	public int hashCode() {
		// With a single slot the result is 31 + h, where h is JceUtil's hash of sUrl.
		int[] _h = new int[1];
		_h[0] = JceUtil.hashCode(this.sUrl);
		return Arrays.hashCode(_h);
	}
		

	@Override
	public void readFrom(JceInputStream _is) {
		// sUrl takes whatever readString returns for optional tag 0. No current value is passed as
		// a fallback, unlike the primitive reads in the sibling structs.
		this.setSUrl(_is.readString(0, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// A null sUrl writes nothing, so tag 0 is absent from the output.
		if (null != this.sUrl) {
			_os.write(this.sUrl, 0);
		}
	}
	
	@Override
	public void writeToParcel(Parcel _os,int flags)
	{
		// The JCE encoding goes into the Parcel as one byte array.
		JceOutputStream jceos=new JceOutputStream();
		this.writeTo(jceos);
		byte[] b=jceos.toByteArray();
		_os.writeByteArray(b);
	}
	public static final Parcelable.Creator<YelloCartPic> CREATOR = new Parcelable.Creator<YelloCartPic>() 
	{
		@Override
		public YelloCartPic createFromParcel(Parcel parcel) 
		{
			// Reverses writeToParcel by wrapping the bytes and decoding them into a new instance.
			byte[] b=parcel.createByteArray();
			JceInputStream jceis=new JceInputStream();
			jceis.warp(b);
			YelloCartPic objFromParcel=new YelloCartPic();
			objFromParcel.readFrom(jceis);
			return objFromParcel;
		}

		@Override
		public YelloCartPic[] newArray(int size) 
		{
			return new YelloCartPic[size];
		}
	};
	public YelloCartPic(String sUrl) {
		setSUrl(sUrl);
	}

	public YelloCartPic() {

		// The initializer has already set sUrl, so this call leaves it unchanged.
		setSUrl(sUrl);
	}
	

	public String getSUrl() {
		return sUrl;
	}

	public void setSUrl(String sUrl) {
		this.sUrl = sUrl;
	}

	public String sUrl = "";

	/**
	 * Dotted struct name; fullClassName gives the Java class path.
	 */
	public String className() {
		return "Nimo.YelloCartPic";
	}
	public String fullClassName() {
		return "com.calnorel.wup.yellowcartservant.YelloCartPic";
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
