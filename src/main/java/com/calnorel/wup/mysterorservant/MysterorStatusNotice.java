/*
 * Pairs a long value with a nested MysterorResult and converts the pair to and from JCE tagged
 * bytes and Android Parcels. writeTo puts the long at tag 0 and the result at tag 1, skipping the
 * result when null. readFrom reads them back in the same order, using a static template shared by
 * all instances. The Parcel methods wrap those JCE bytes in a single byte array, so Parcel and
 * wire formats change together.
 */
package com.calnorel.wup.mysterorservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class MysterorStatusNotice extends JceStruct implements Cloneable, Parcelable{
	public long lUid;
	public MysterorResult tResult;
	
	/**
	 * With a null result, a default notice serializes to tag 0 alone.
	 */
	public MysterorStatusNotice() {
	    this.setLUid(0L);
	    this.setTResult(null);
	}
	// template instance for decoding tResult, created on first read
	static MysterorResult cache_tResult;
	
	public void setLUid(long lUid) {
	    this.lUid = lUid;
	}
	public long getLUid() {
	    return lUid;
	}
	
	public void setTResult(MysterorResult tResult) {
	    this.tResult = tResult;
	}
	public MysterorResult getTResult() {
	    return tResult;
	}
	
	public void readFrom(JceInputStream _is) {
	    // The current value is the fallback for a missing optional tag 0, so a fresh instance
	    // yields 0 in that case.
	    this.setLUid(_is.read(this.lUid, 0, false));
	    if (cache_tResult == null) {
	        cache_tResult = new MysterorResult();
	    }
	    this.setTResult((MysterorResult) _is.read(cache_tResult, 1, false));
	}
	public void writeTo(JceOutputStream _os) {
	    _os.write(this.lUid, 0);
	    if (null != tResult) {
	        _os.write(tResult, 1);
	    }
	}
	
	public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(lUid, "lUid");
	    _ds.display(tResult, "tResult");
	    
	}
	
	public boolean equals(Object o) {
	    if (o == null) {
	        return false;
	    }
	    
	    if (this == o) {
	        return true;
	    }
	    
	    if (getClass()!=o.getClass()) {
	        return false;
	    }
	    
	    MysterorStatusNotice t = (MysterorStatusNotice) o;
	    return (JceUtil.equals(this.lUid, t.lUid))
	        && (JceUtil.equals(this.tResult, t.tResult));
	}
	
	public int hashCode() {
	    // The long is hashed through JceUtil and combined with the result hash as 31*(31+h0)+h1 by
	    // Arrays.hashCode.
	    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.lUid), JceUtil.hashCode(this.tResult)});
	}
	
	public Object clone() {
	    Object o = null;
	    
	    try {
	    o = super.clone();
	    } catch(CloneNotSupportedException ex) {
	    }
	    
	    return o;
	}
	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}
	public static final Parcelable.Creator<MysterorStatusNotice> CREATOR = new Parcelable.Creator<MysterorStatusNotice>() {
    	// Reads the byte array written by writeToParcel and decodes it into a new instance; the
    	// two methods must agree on this single-array layout.
    	public MysterorStatusNotice createFromParcel(Parcel source) {
    		byte[] buf = source.createByteArray();
    		JceInputStream is = new JceInputStream();
    		is.warp(buf);
    		MysterorStatusNotice rsp = new MysterorStatusNotice();
    		rsp.readFrom(is);
    		return rsp;
    	}
    	public MysterorStatusNotice[] newArray(int size) {
    		return new MysterorStatusNotice[size];
    	}
	};
	
	public String fullClassName() {
		return "com.calnorel.wup.mysterorservant.MysterorStatusNotice";
	}
	
	public String className() {
		return "Nimo.MysterorStatusNotice";
	}
	
	public MysterorStatusNotice( long lUid, MysterorResult tResult ) {
	    this.setLUid(lUid);
	    this.setTResult(tResult);
	}

}
