/*
 * Holds a request made of a user identity and an int flag, and converts it to and from JCE tagged
 * bytes and Android Parcels. readFrom and writeTo use tag 0 for the user and tag 1 for the flag.
 * The Parcel path wraps those same JCE bytes in one byte array, so both formats stay in step only
 * while the tags match. A static template UserId is shared by all instances for decoding.
 */
package com.calnorel.wup.mysterorservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class GetMysterorReq extends JceStruct implements Cloneable, Parcelable{
	public UserId tUserId;//用户信息
	public int iCheckExpiring;//是否检查过期
	/**
	 * Leaves the user null, so a default request writes only tag 1 until a user is set.
	 */
	public GetMysterorReq() {
	    this.setTUserId(null);
	    this.setICheckExpiring(0);
	}
	// template instance for decoding tUserId, created on first read
	static UserId cache_tUserId;
	
	public void setTUserId(UserId tUserId) {
	    this.tUserId = tUserId;
	}
	public UserId getTUserId() {
	    return tUserId;
	}
	
	public void setICheckExpiring(int iCheckExpiring) {
	    this.iCheckExpiring = iCheckExpiring;
	}
	public int getICheckExpiring() {
	    return iCheckExpiring;
	}
	
	@Override
	public void readFrom(JceInputStream _is) {
	    // The template is created once and shared by every instance; it only tells the decoder
	    // which struct type tag 0 holds.
	    if (cache_tUserId == null) {
	        cache_tUserId = new UserId();
	    }
	    this.setTUserId((UserId) _is.read(cache_tUserId, 0, false));
	    // Tag 1 is optional, so the current field value is passed as the fallback used when the
	    // tag is absent.
	    this.setICheckExpiring(_is.read(this.iCheckExpiring, 1, false));
	}
	@Override
	public void writeTo(JceOutputStream _os) {
	    // A null user is left out of the stream rather than written, so tag 0 is absent on the
	    // wire.
	    if (null != tUserId) {
	        _os.write(tUserId, 0);
	    }
	    _os.write(this.iCheckExpiring, 1);
	}
	
	@Override
	public void display(StringBuilder _os, int _level) {
	    JceDisplayer _ds = new JceDisplayer(_os, _level);
	    _ds.display(tUserId, "tUserId");
	    _ds.display(iCheckExpiring, "iCheckExpiring");
	    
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
	    
	    GetMysterorReq t = (GetMysterorReq) o;
	    return (JceUtil.equals(this.tUserId, t.tUserId))
	    	&& (JceUtil.equals(this.iCheckExpiring, t.iCheckExpiring));
	}
	
	public int hashCode() {
	    // Combines the two field hashes as 31*(31+h0)+h1, the Arrays.hashCode rule, so requests
	    // that are equal under equals give the same result.
	    return Arrays.hashCode(new int[]{JceUtil.hashCode(this.tUserId), JceUtil.hashCode(this.iCheckExpiring)});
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
	public static final Parcelable.Creator<GetMysterorReq> CREATOR = new Parcelable.Creator<GetMysterorReq>() {
    	public GetMysterorReq createFromParcel(Parcel source) {
    		byte[] buf = source.createByteArray();
    		JceInputStream is = new JceInputStream();
    		is.warp(buf);
    		GetMysterorReq rsp = new GetMysterorReq();
    		rsp.readFrom(is);
    		return rsp;
    	}
    	public GetMysterorReq[] newArray(int size) {
    		return new GetMysterorReq[size];
    	}
	};
	
	public String fullClassName() {
		return "com.calnorel.wup.mysterorservant.GetMysterorReq";
	}
	
	public String className() {
		return "Nimo.GetMysterorReq";
	}
	
	public GetMysterorReq( UserId tUserId, int iCheckExpiring ) {
	    this.setTUserId(tUserId);
	    this.setICheckExpiring(iCheckExpiring);
	}

}
