/*
 * JCE struct describing one stored photo: URL, pin flag, sort order, upload time and approval
 * status, at tags 0 to 4. readFrom and writeTo walk the tags in the same order. The Parcelable
 * methods reuse that encoding by storing it as one byte array. equals and hashCode compare all
 * five fields, so two instances that differ only in uploadTime are unequal.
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
* 图片信息
*/
public class PhotoInfo extends JceStruct implements Cloneable, Parcelable {

	/**
	 * 图片URL
	 */
	public String photoUrl = "";
	/**
	 * 是否置顶
	 */
	public int wetherTop = 0;
	/**
	 * 图片排序
	 */
	public int order = 0;
	/**
	 * 上传时间
	 */
	public long uploadTime = 0L;
	/**
	 * 审核状态
	 */
	public int approvalStatus = 0;

	/**
	 * Sends each field's initial value through its setter, giving an empty URL and zeros for the
	 * four numbers.
	 */
	public PhotoInfo() {
		setPhotoUrl(this.photoUrl);
		setWetherTop(this.wetherTop);
		setOrder(this.order);
		setUploadTime(this.uploadTime);
		setApprovalStatus(this.approvalStatus);
	}

	/**
	 * Arguments follow tag order 0 to 4. Three of them are int, so passing one in the wrong
	 * position still compiles.
	 */
	public PhotoInfo(String photoUrl, int wetherTop, int order, long uploadTime, int approvalStatus) {
		setPhotoUrl(photoUrl);
		setWetherTop(wetherTop);
		setOrder(order);
		setUploadTime(uploadTime);
		setApprovalStatus(approvalStatus);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {

		@Override
		public PhotoInfo[] newArray(int len) {
			return new PhotoInfo[len];
		}

		@Override
		public PhotoInfo createFromParcel(Parcel parcel) {
			// Decodes the byte array that writeToParcel stored, so both sides must go through this
			// class's writeTo and readFrom.
			byte[] readByte = parcel.createByteArray();
			JceInputStream reader = new JceInputStream();
			reader.warp(readByte);
			PhotoInfo jceStruct = new PhotoInfo();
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
		return "NimoBuss.PhotoInfo";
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
		_ds.display(this.wetherTop, "wetherTop");
		_ds.display(this.order, "order");
		_ds.display(this.uploadTime, "uploadTime");
		_ds.display(this.approvalStatus, "approvalStatus");
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// An exact class match is required, so a subclass instance is never equal to a PhotoInfo.
		if (null == obj || getClass() != obj.getClass())
			return false;
		PhotoInfo t = (PhotoInfo) obj;
		return (JceUtil.equals(this.photoUrl, t.photoUrl)) && (JceUtil.equals(this.wetherTop, t.wetherTop))
				&& (JceUtil.equals(this.order, t.order)) && (JceUtil.equals(this.uploadTime, t.uploadTime))
				&& (JceUtil.equals(this.approvalStatus, t.approvalStatus));
	}

	public String getPhotoUrl() {
		return this.photoUrl;
	}

	public int getWetherTop() {
		return this.wetherTop;
	}

	public int getOrder() {
		return this.order;
	}

	public long getUploadTime() {
		return this.uploadTime;
	}

	public int getApprovalStatus() {
		return this.approvalStatus;
	}

	public int hashCode() {
		// Arrays.hashCode folds the five per-field hashes, starting at 1 and multiplying by 31
		// before adding each next hash.
		int code[] = new int[]{JceUtil.hashCode(this.photoUrl), JceUtil.hashCode(this.wetherTop), JceUtil.hashCode(this.order),
                JceUtil.hashCode(this.uploadTime), JceUtil.hashCode(this.approvalStatus)};
		return Arrays.hashCode(code);
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.PhotoInfo";
	}

	public void readFrom(JceInputStream _is) {
		// The int and long fields pass their current value as the fallback for a missing tag, and
		// each tag is optional. Decoding into a fresh instance therefore leaves any absent number
		// at 0.
		setPhotoUrl(_is.readString(0, false));
		setWetherTop(_is.read(this.wetherTop, 1, false));
		setOrder(_is.read(this.order, 2, false));
		setUploadTime(_is.read(this.uploadTime, 3, false));
		setApprovalStatus(_is.read(this.approvalStatus, 4, false));
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setWetherTop(int wetherTop) {
		this.wetherTop = wetherTop;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public void setUploadTime(long uploadTime) {
		this.uploadTime = uploadTime;
	}

	public void setApprovalStatus(int approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public void writeTo(JceOutputStream _os) {
		// Only the URL can be null; in that case tag 0 is left out, while tags 1 to 4 are still
		// written.
		if (null != this.photoUrl) {
			_os.write(this.photoUrl, 0);
		}
		_os.write(this.wetherTop, 1);
		_os.write(this.order, 2);
		_os.write(this.uploadTime, 3);
		_os.write(this.approvalStatus, 4);
	}
}
