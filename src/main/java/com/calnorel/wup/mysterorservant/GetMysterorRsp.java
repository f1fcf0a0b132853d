/*
 * Carries a reply made of a status code, an error text and an optional nested MysterorResult, and
 * converts it to and from JCE tagged bytes and Android Parcels. writeTo emits tags 0, 1 and 2 in
 * that order, and readFrom reads the same tags back. A static MysterorResult template, shared by
 * all instances, tells the decoder the type of tag 2. writeToParcel and CREATOR carry the JCE
 * bytes as a single byte array, so a Parcel round trip goes through writeTo and then readFrom on a
 * fresh instance.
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

public class GetMysterorRsp extends JceStruct implements Cloneable, Parcelable{
	public int iCode;
	public String sErrMsg;
	public MysterorResult tResult;
	/**
	 * Starts with an empty error text rather than null, so tag 1 is still written for a default
	 * reply while tag 2 is left out.
	 */
	public GetMysterorRsp() {
	    this.setICode(0);
	    this.setSErrMsg("");
	    this.setTResult(null);
	}
	// template instance for decoding tResult, created on first read
	static MysterorResult cache_tResult;
	
	public void setICode(int iCode) {
	    this.iCode = iCode;
	}
	public int getICode() {
	    return iCode;
	}
	
	public void setSErrMsg(String sErrMsg) {
	    this.sErrMsg = sErrMsg;
	}
	public String getSErrMsg() {
	    return sErrMsg;
	}
	
	public void setTResult(MysterorResult tResult) {
	    this.tResult = tResult;
	}
	public MysterorResult getTResult() {
	    return tResult;
	}
	
	public void readFrom(JceInputStream _is) {
	    // The current code is passed as the fallback for a missing optional tag 0; the string read
	    // at tag 1 takes no such fallback.
	    this.setICode(_is.read(this.iCode, 0, false));
	    this.setSErrMsg(_is.readString(1, false));
	    if (cache_tResult == null) {
	        cache_tResult = new MysterorResult();
	    }
	    this.setTResult((MysterorResult) _is.read(cache_tResult, 2, false));
	}
	public void writeTo(JceOutputStream _os) {
	    _os.write(this.iCode, 0);
	    if (null != sErrMsg) {
	        _os.write(sErrMsg, 1);
	    }
	    if (null != tResult) {
	        _os.write(tResult, 2);
	    }
	}
	
	public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(iCode, "iCode");
	    _ds.display(sErrMsg, "sErrMsg");
	    _ds.display(tResult, "tResult");
	    
	}
	
	public boolean equals(Object o) {
	    if (o == null) {
	        return false;
	    }
	    
	    if (this == o) {
	        return true;
	    }
	    
	    // Comparing exact classes rather than using instanceof means a subclass instance never
	    // equals a GetMysterorRsp.
	    if (getClass()!=o.getClass()) {
	        return false;
	    }
	    
	    GetMysterorRsp t = (GetMysterorRsp) o;
	    return (JceUtil.equals(this.iCode, t.iCode))
	        && (JceUtil.equals(this.sErrMsg, t.sErrMsg))
	        && (JceUtil.equals(this.tResult, t.tResult));
	}
	
	public int hashCode() {
	    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.iCode), JceUtil.hashCode(this.sErrMsg),
	            JceUtil.hashCode(this.tResult)});
	}
	
	public Object clone() {
	    // Returns whatever the superclass clone yields, or null if it throws
	    // CloneNotSupportedException, so callers must be ready for null.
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
	public static final Parcelable.Creator<GetMysterorRsp> CREATOR = new Parcelable.Creator<GetMysterorRsp>() {
    	public GetMysterorRsp createFromParcel(Parcel source) {
    		byte[] buf = source.createByteArray();
    		JceInputStream is = new JceInputStream();
    		is.warp(buf);
    		GetMysterorRsp rsp = new GetMysterorRsp();
    		rsp.readFrom(is);
    		return rsp;
    	}
    	public GetMysterorRsp[] newArray(int size) {
    		return new GetMysterorRsp[size];
    	}
	};
	
	public String fullClassName() {
		return "com.calnorel.wup.mysterorservant.GetMysterorRsp";
	}
	
	public String className() {
		return "Nimo.GetMysterorRsp";
	}
	
	public GetMysterorRsp( int iCode, String sErrMsg, MysterorResult tResult ) {
	    this.setICode(iCode);
	    this.setSErrMsg(sErrMsg);
	    this.setTResult(tResult);
	}

}
