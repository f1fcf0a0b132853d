/*
 * JCE struct reporting the outcome of an operation on one photo: a photo URL at tag 0 and an int
 * result at tag 1. The Parcelable methods carry the JCE-encoded bytes as a single byte array, so
 * parceling and JCE encoding share one format.
 */
package com.dallevex.nimo.minebase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

/**
* 图片操作结果结构体
*/
public class OperatePhotoInfoVo extends JceStruct implements Cloneable, Parcelable {

	/**
	 * 图片地址
	 */
	public String photoUrl = "";
	/**
	 * 图片操作结果
	 */
	public int operatePhotoResult = 0;

	/**
	 * Passes the field initializers back through the setters, so a new instance has an empty URL
	 * and a result of 0.
	 */
	public OperatePhotoInfoVo() {
		setPhotoUrl(this.photoUrl);
		setOperatePhotoResult(this.operatePhotoResult);
	}

	public OperatePhotoInfoVo(String photoUrl, int operatePhotoResult) {
		setPhotoUrl(photoUrl);
		setOperatePhotoResult(operatePhotoResult);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<OperatePhotoInfoVo> CREATOR = new Creator<OperatePhotoInfoVo>() {

		@Override
		public OperatePhotoInfoVo[] newArray(int len) {
			return new OperatePhotoInfoVo[len];
		}

		@Override
		public OperatePhotoInfoVo createFromParcel(Parcel parcel) {
			// Reads the byte array stored by writeToParcel and decodes it through readFrom into a
			// new default instance.
			byte[] readByte = parcel.createByteArray();
			JceInputStream reader = new JceInputStream();
			reader.warp(readByte);
			OperatePhotoInfoVo jceStruct = new OperatePhotoInfoVo();
			jceStruct.readFrom(reader);
			return jceStruct;
		}
	};

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		JceOutputStream _os = new JceOutputStream();
		writeTo(_os);
		parcel.writeByteArray(_os.toByteArray());
	}

	public String className() {
		return "NimoBuss.OperatePhotoInfoVo";
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.photoUrl, "photoUrl");
		_ds.display(this.operatePhotoResult, "operatePhotoResult");
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (null == obj || getClass() != obj.getClass())
			return false;
		OperatePhotoInfoVo t = (OperatePhotoInfoVo) obj;
		return (JceUtil.equals(this.photoUrl, t.photoUrl))
				&& (JceUtil.equals(this.operatePhotoResult, t.operatePhotoResult));
	}

	public String getPhotoUrl() {
		return this.photoUrl;
	}

	public int getOperatePhotoResult() {
		return this.operatePhotoResult;
	}

	public int hashCode() {
		// For these two values, Arrays.hashCode gives (31 + urlHash) * 31 + resultHash.
		int code[] = new int[]{JceUtil.hashCode(this.photoUrl), JceUtil.hashCode(this.operatePhotoResult)};
		return Arrays.hashCode(code);
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.OperatePhotoInfoVo";
	}

	public void readFrom(JceInputStream _is) {
		// The URL is read without a fallback value. The result, by contrast, falls back to its
		// current value when tag 1 is absent.
		setPhotoUrl(_is.readString(0, false));
		setOperatePhotoResult(_is.read(this.operatePhotoResult, 1, false));
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setOperatePhotoResult(int operatePhotoResult) {
		this.operatePhotoResult = operatePhotoResult;
	}

	public void writeTo(JceOutputStream _os) {
		// A null URL is skipped rather than written, so tag 1 may be the only tag in the output.
		if (null != this.photoUrl) {
			_os.write(this.photoUrl, 0);
		}
		_os.write(this.operatePhotoResult, 1);
	}
}
