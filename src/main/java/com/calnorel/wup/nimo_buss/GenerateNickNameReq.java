/*
 * Carries a request made of a nested base-parameter struct and an integer count, encoded at JCE
 * tags 0 and 1 and passed through Android parcels as a byte array of that encoding. readFrom
 * decodes the struct through a static template shared by all instances, and writeTo leaves tag 0
 * out when the struct is null.
 */
package com.calnorel.wup.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GenerateNickNameReq extends JceStruct implements Cloneable, Parcelable
{
	public BaseParam baseParam = null;
	public int count = 0;//生成的初数

	/**
	 * Runs the initial values back through the setters, leaving baseParam null and count zero
	 * until a caller or readFrom sets them.
	 */
	public GenerateNickNameReq() {
		this.setBaseParam(this.baseParam);
		this.setCount(this.count);
	}

	public GenerateNickNameReq(BaseParam baseParam, int count) {
		this.setBaseParam(baseParam);
		this.setCount(count);
	}

	public Object clone() {
		Object o = null;

		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public void display(StringBuilder builder, int level) {
		JceDisplayer displayer = new JceDisplayer(builder, level);
		displayer.display(this.baseParam, "baseParam");
		displayer.display(this.count, "count");
	}

	public String className() {
		return "NimoBuss.GenerateNickNameReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GenerateNickNameReq";
	}

	/**
	 * Equal only for the same runtime class with equal baseParam and count under JceUtil.equals;
	 * hashCode combines the same two fields.
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(null == o) {
			return false;
		} else if(this.getClass() != o.getClass()) {
			return false;
		} else {
			GenerateNickNameReq other = (GenerateNickNameReq)o;
			return !JceUtil.equals(this.baseParam, other.baseParam)?false:JceUtil.equals(this.count, other.count);
		}
	}

	public int hashCode() {
		int[] hashes = new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.count)};
		return Arrays.hashCode(hashes);
	}

	/**
	 * The parcel content is exactly the JCE bytes from writeTo; CREATOR decodes them into a new
	 * instance through readFrom.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		this.writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public int describeContents() {
		return 0;
	}

	public static final Creator<GenerateNickNameReq> CREATOR = new Creator<GenerateNickNameReq>() {
		public GenerateNickNameReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GenerateNickNameReq req = new GenerateNickNameReq();
			req.readFrom(stream);
			return req;
		}

		public GenerateNickNameReq[] newArray(int size) {
			return new GenerateNickNameReq[size];
		}
	};

	/**
	 * Both tags are optional; count passes its current value as the fallback for a missing tag 1.
	 */
	public void readFrom(JceInputStream stream) {
		if(null == cache_baseParam) {
			cache_baseParam = new BaseParam();
		}

		this.setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
		this.setCount(stream.read(this.count, 1, false));
	}

	/**
	 * count is always written, so even a zero count appears at tag 1, while a null baseParam
	 * produces no tag 0.
	 */
	public void writeTo(JceOutputStream stream) {
		if(this.baseParam != null) {
			stream.write(this.baseParam, 0);
		}

		stream.write(this.count, 1);
	}

	/**
	 * Created on the first readFrom and then reused across all instances as the decoding template
	 * for tag 0.
	 */
	static BaseParam cache_baseParam;

    public BaseParam getBaseParam() { 
    	return baseParam;  
    } 
    public void setBaseParam(BaseParam baseParam) { 
    	this.baseParam = baseParam;  
    } 
    public int getCount() { 
    	return count;  
    } 
    public void setCount(int count) { 
    	this.count = count;  
    } 

}
