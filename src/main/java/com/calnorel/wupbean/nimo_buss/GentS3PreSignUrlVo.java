/*
 * Holds one object key with its presigned URL and encodes them with JCE, the key under tag 0 and
 * the URL under tag 1. Parcel support wraps the same encoding as a byte array. Both fields start
 * as empty strings, not null.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
 * Nimo获取s3预签名url Vo
 */
public class GentS3PreSignUrlVo extends JceStruct implements Cloneable,
		Parcelable {

	// 对象key
	public String objectKey = "";
	// 预签名url
	public String preSignUrl = "";

	public GentS3PreSignUrlVo() {
		setObjectKey(objectKey);
		setPreSignUrl(preSignUrl);
	}

	/**
	 * Stores the given strings as they are; passing null makes writeTo leave that tag out.
	 */
	public GentS3PreSignUrlVo(String objectKey, String preSignUrl) {
		setObjectKey(objectKey);
		setPreSignUrl(preSignUrl);
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public String className() {
		return "NimoBuss.GentS3PreSignUrlVo";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GentS3PreSignUrlVo";
	}

	/**
	 * 获取对象key。
	 * 
	 * @return objectKey
	 */
	public String getObjectKey() {
		return objectKey;
	}

	/**
	 * 设置对象key。
	 * 
	 */
	public void setObjectKey(String objectKey) {
		this.objectKey = objectKey;
	}

	/**
	 * 获取预签名url。
	 * 
	 * @return preSignUrl
	 */
	public String getPreSignUrl() {
		return preSignUrl;
	}

	/**
	 * 设置预签名url。
	 * 
	 */
	public void setPreSignUrl(String preSignUrl) {
		this.preSignUrl = preSignUrl;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(objectKey, "objectKey");
		_os.display(preSignUrl, "preSignUrl");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		GentS3PreSignUrlVo t = (GentS3PreSignUrlVo) o;

		// Each string is compared through JceUtil, so two values are equal only when both key and
		// URL match.
		return (JceUtil.equals(objectKey, t.objectKey))
				&& (JceUtil.equals(preSignUrl, t.preSignUrl));
	}

	@Override
	public int hashCode() {
		// For example, field hashes 3 and 4 give 31*(31+3)+4 = 1058.
		final int[] hash = new int[2];
		hash[0] = JceUtil.hashCode(objectKey);
		hash[1] = JceUtil.hashCode(preSignUrl);
		return Arrays.hashCode(hash);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Both tags are read as optional, so a stream written with a null field still decodes; the
		// tag numbers must stay in step with writeTo.
		this.setObjectKey(_is.readString(0, false));

		this.setPreSignUrl(_is.readString(1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null strings are skipped rather than written, so the reader sees those tags as absent.
		if (null != objectKey) {
			_os.write(objectKey, 0);
		}
		if (null != preSignUrl) {
			_os.write(preSignUrl, 1);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<GentS3PreSignUrlVo> CREATOR = new Creator<GentS3PreSignUrlVo>() {

		@Override
		public GentS3PreSignUrlVo createFromParcel(Parcel parcel) {
			byte[] arr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GentS3PreSignUrlVo ret = new GentS3PreSignUrlVo();
			ret.readFrom(jis);
			return ret;
		}

		@Override
		public GentS3PreSignUrlVo[] newArray(int size) {
			return new GentS3PreSignUrlVo[size];
		}
	};

}
