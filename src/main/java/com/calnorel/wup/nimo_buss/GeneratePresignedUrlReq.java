/*
 * Carries a request with a nested base-parameter struct, an object key string and an integer
 * bucket type at JCE tags 0, 1 and 2, and passes it through Android parcels as one byte array of
 * that encoding. writeTo omits the struct and the key when null but always writes the bucket type;
 * readFrom reads every tag as optional and decodes the struct through a static template shared by
 * all instances. equals, hashCode and display cover the same three fields in tag order.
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

public class GeneratePresignedUrlReq extends JceStruct implements Cloneable, Parcelable
{
	public BaseParam baseParam = null;
	public String objectKey = "";
	public int bucketType = 0;

	/**
	 * Leaves baseParam null, objectKey empty and bucketType zero by passing the initial values
	 * through the setters.
	 */
	public GeneratePresignedUrlReq() {
		this.setBaseParam(this.baseParam);
		this.setObjectKey(this.objectKey);
		this.setBucketType(this.bucketType);
	}

	public GeneratePresignedUrlReq(BaseParam baseParam, String objectKey, int bucketType) {
		this.setBaseParam(baseParam);
		this.setObjectKey(objectKey);
		this.setBucketType(bucketType);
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
		displayer.display(this.objectKey, "objectKey");
		displayer.display(this.bucketType, "bucketType");
	}

	public String className() {
		return "NimoBuss.GeneratePresignedUrlReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GeneratePresignedUrlReq";
	}

	/**
	 * Requires the exact same runtime class, then compares baseParam, objectKey and bucketType in
	 * that order under JceUtil.equals.
	 */
	public boolean equals(Object o) {
		if(this == o) {
			return true;
		} else if(null == o) {
			return false;
		} else if(this.getClass() != o.getClass()) {
			return false;
		} else {
			GeneratePresignedUrlReq other = (GeneratePresignedUrlReq)o;
			return !JceUtil.equals(this.baseParam, other.baseParam)?false:(!JceUtil.equals(this.objectKey, other.objectKey)?false:JceUtil.equals(this.bucketType, other.bucketType));
		}
	}

	/**
	 * Hashes the same three fields equals uses, so the two stay consistent as long as their field
	 * lists match.
	 */
	public int hashCode() {
		int[] hashes = new int[]{JceUtil.hashCode(this.baseParam), JceUtil.hashCode(this.objectKey), JceUtil.hashCode(this.bucketType)};
		return Arrays.hashCode(hashes);
	}

	/**
	 * flags is ignored; the parcel holds only the byte array written here, which CREATOR reads
	 * back with createByteArray.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream stream = new JceOutputStream();
		this.writeTo(stream);
		parcel.writeByteArray(stream.toByteArray());
	}

	public int describeContents() {
		return 0;
	}

	public static final Creator<GeneratePresignedUrlReq> CREATOR = new Creator<GeneratePresignedUrlReq>() {
		public GeneratePresignedUrlReq createFromParcel(Parcel parcel) {
			byte[] bytes = parcel.createByteArray();
			JceInputStream stream = new JceInputStream();
			stream.warp(bytes);
			GeneratePresignedUrlReq req = new GeneratePresignedUrlReq();
			req.readFrom(stream);
			return req;
		}

		public GeneratePresignedUrlReq[] newArray(int size) {
			return new GeneratePresignedUrlReq[size];
		}
	};

	/**
	 * Decodes in tag order; bucketType passes its current value as the fallback for a missing tag
	 * 2, while objectKey takes the readString result directly.
	 */
	public void readFrom(JceInputStream stream) {
		if(null == cache_baseParam) {
			cache_baseParam = new BaseParam();
		}

		this.setBaseParam((BaseParam)stream.read(cache_baseParam, 0, false));
		this.setObjectKey(stream.readString(1, false));
		this.setBucketType(stream.read(this.bucketType, 2, false));
	}

	/**
	 * For example, with baseParam null, objectKey empty and bucketType 3, the output holds tag 1
	 * with an empty string and tag 2 with 3, but no tag 0.
	 */
	public void writeTo(JceOutputStream stream) {
		if(this.baseParam != null) {
			stream.write(this.baseParam, 0);
		}

		if(this.objectKey != null) {
			stream.write(this.objectKey, 1);
		}

		stream.write(this.bucketType, 2);
	}

	/**
	 * Lazily built template for decoding tag 0, shared across all instances of this class.
	 */
	static BaseParam cache_baseParam;

    public BaseParam getBaseParam() { 
    	return baseParam;  
    } 
    public void setBaseParam(BaseParam baseParam) { 
    	this.baseParam = baseParam;  
    } 
    public String getObjectKey() { 
    	return objectKey;  
    } 
    public void setObjectKey(String objectKey) { 
    	this.objectKey = objectKey;  
    } 
    public int getBucketType() { 
    	return bucketType;  
    } 
    public void setBucketType(int bucketType) { 
    	this.bucketType = bucketType;  
    } 

}
