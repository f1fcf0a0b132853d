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
 * The type Avatar box.
 */
public class AvatarBox extends JceStruct implements Cloneable, Parcelable {
	
	/**
	 * 头像框 图标URL
	 */
	public String sAvatarBoxUrl = "";
	/**
	 * 头像框 动态地址
	 */
	public String sDynamicAvatarBoxUrl = "";
	/**
	 * 头像框的适用场景
	 */
	public int iScene = 0;
	
	/**
	 * Parcels the JCE-encoded bytes. CREATOR decodes them with readFrom.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		dest.writeByteArray(jos.toByteArray());
	}
	
	/**
	 * Instantiates a new Avatar box.
	 */
	public AvatarBox() {
		// Re-applies the field defaults, so both URLs start as "" and iScene starts as 0.
		setSAvatarBoxUrl(sAvatarBoxUrl);
		setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
		setIScene(iScene);
	}
	
	/**
	 * 对象克隆
	 */
	public Object clone() {

		Object o = null;
		try {
			// Null is returned if super.clone() throws CloneNotSupportedException.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}
	
	/**
	 * display
	 */
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.sAvatarBoxUrl, "sAvatarBoxUrl");
		_ds.display(this.sDynamicAvatarBoxUrl, "sDynamicAvatarBoxUrl");
		_ds.display(this.iScene, "iScene");
	}
	
	/**
	 * 比较两个对象是否相等
	 */
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		AvatarBox t = (AvatarBox) o;
		// Compares both URLs and the scene through JceUtil, and hashCode uses the same three
		// fields.
		return (JceUtil.equals(this.sAvatarBoxUrl, t.sAvatarBoxUrl)
				&& JceUtil.equals(this.sDynamicAvatarBoxUrl, t.sDynamicAvatarBoxUrl)
				&& JceUtil.equals(this.iScene, t.iScene));
	}
	
	/**
	 * 获取头像框 图标URL
	 *
	 * @return the s avatar box url
	 */
	public String getSAvatarBoxUrl() {
		return sAvatarBoxUrl;
	}

	/**
	 * 获取头像框 动态地址
	 *
	 * @return the s dynamic avatar box url
	 */
	public String getSDynamicAvatarBoxUrl() {
		return sDynamicAvatarBoxUrl;
	}

	/**
	 * 获取头像框的适用场景
	 *
	 * @return the i scene
	 */
	public int getIScene() {
		return iScene;
	}
	
	/**
	 * hashcode值
	 */
	public int hashCode() {
		int[] _h = new int[] { JceUtil.hashCode(this.sAvatarBoxUrl), JceUtil.hashCode(this.sDynamicAvatarBoxUrl), JceUtil.hashCode(this.iScene) };
		return Arrays.hashCode(_h);
	}
	
	/**
	 * 获取流，进行解码
	 *
	 * @param stream the stream
	 */
	public void readFrom(JceInputStream stream) {
		// The tags 0, 1 and 2 must match writeTo. The strings are read without a current-value
		// default, unlike iScene.
		setSAvatarBoxUrl(stream.readString(0, false));
		setSDynamicAvatarBoxUrl(stream.readString(1, false));
		setIScene(stream.read(this.iScene, 2, false));
	}
	
	/**
	 * 设置头像框 图标URL
	 *
	 * @param sAvatarBoxUrl the s avatar box url
	 */
	public void setSAvatarBoxUrl(String sAvatarBoxUrl) {
		this.sAvatarBoxUrl = sAvatarBoxUrl;
	}

	/**
	 * 设置头像框 动态地址
	 *
	 * @param sDynamicAvatarBoxUrl the s dynamic avatar box url
	 */
	public void setSDynamicAvatarBoxUrl(String sDynamicAvatarBoxUrl) {
		this.sDynamicAvatarBoxUrl = sDynamicAvatarBoxUrl;
	}

	/**
	 * 设置头像框的适用场景
	 *
	 * @param iScene the i scene
	 */
	public void setIScene(int iScene) {
		this.iScene = iScene;
	}
	
	/**
	 * 编码，写流
	 *
	 * @param stream the stream
	 */
	public void writeTo(JceOutputStream stream) {
		// A null URL leaves its tag out of the stream instead of failing. iScene is always
		// written.
		if (null != this.sAvatarBoxUrl) {
			stream.write(this.sAvatarBoxUrl, 0);
		}
		if (null != this.sDynamicAvatarBoxUrl) {
			stream.write(this.sDynamicAvatarBoxUrl, 1);
		}
		stream.write(this.iScene, 2);
	}
	
	/**
	 * Instantiates a new Avatar box.
	 *
	 * @param sAvatarBoxUrl        头像框 图标URL
	 * @param sDynamicAvatarBoxUrl 头像框 动态地址
	 * @param iScene               头像框的适用场景
	 */
	public AvatarBox(String sAvatarBoxUrl, String sDynamicAvatarBoxUrl, int iScene) {
		// Null URLs are accepted here because writeTo skips them.
		setSAvatarBoxUrl(sAvatarBoxUrl);
		setSDynamicAvatarBoxUrl(sDynamicAvatarBoxUrl);
		setIScene(iScene);
	}
	
	/**
	 * 获取类名
	 */
	public String className() {
		// This is the JCE struct name, separate from the Java class name, and it must stay in step
		// with the peer.
		return "Nimo.AvatarBox";
	}
	
	/**
	 * 获取类的全名
	 */
	public String fullClassName() {
		return "com.calnorel.wup.userinfocard.AvatarBox";
	}
	
	public static final Creator<AvatarBox> CREATOR = new Creator<AvatarBox>() {
		public AvatarBox createFromParcel(Parcel source) {
			// Reads back the one byte array from writeToParcel into a fresh default instance.
			byte[] data = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(data);
			AvatarBox ret = new AvatarBox();
			ret.readFrom(jis);
			return ret;
		}
		
		public AvatarBox[] newArray(int size) {
			return new AvatarBox[size];
		}
	};
	
	public int describeContents() {
		return 0;
	}
	
}
