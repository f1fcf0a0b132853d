/*
 * Carries the reply to a presign request: a map from integer keys to lists of GentS3PreSignUrlVo
 * entries. The map is encoded with JCE under tag 0 and passed through Android Parcels as that same
 * encoded byte array. readFrom and writeTo must agree on tag 0, and a null map is simply not
 * written.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class GenerateS3PreSignUrlsRsp extends JceStruct implements Cloneable,
		Parcelable {
	/**
	 * The field initializer runs before this body, so the map is still null here and stays null.
	 */
	public GenerateS3PreSignUrlsRsp() {
		setUploadResourcePreSignUrls(uploadResourcePreSignUrls);
	}

	public GenerateS3PreSignUrlsRsp(
			Map<Integer, ArrayList<GentS3PreSignUrlVo>> uploadResourcePreSignUrls) {
		setUploadResourcePreSignUrls(uploadResourcePreSignUrls);
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}

		return o;
	}

	public String className() {
		return "NimoBuss.GenerateS3PreSignUrlsRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsRsp";
	}

	public Map<Integer, ArrayList<GentS3PreSignUrlVo>> getUploadResourcePreSignUrls() {
		return uploadResourcePreSignUrls;
	}

	public void setUploadResourcePreSignUrls(
			Map<Integer, ArrayList<GentS3PreSignUrlVo>> uploadResourcePreSignUrls) {
		this.uploadResourcePreSignUrls = uploadResourcePreSignUrls;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(uploadResourcePreSignUrls, "uploadResourcePreSignUrls");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		GenerateS3PreSignUrlsRsp t = (GenerateS3PreSignUrlsRsp) o;

		// Equality rests on the map alone, so two replies with the same keys and lists are equal.
		return (JceUtil.equals(uploadResourcePreSignUrls,
				t.uploadResourcePreSignUrls));
	}

	public int hashCode() {
		// With one field, Arrays.hashCode gives 31+h, so a map hash of 7 yields 38.
		final int[] h = new int[1];
		h[0] = JceUtil.hashCode(uploadResourcePreSignUrls);
		return Arrays.hashCode(h);
	}

	public void readFrom(JceInputStream _is) {
		// The sample entry under key 0 only tells the reader the key type and the element type of
		// each list, which erasure hides; it is built once and shared by every instance.
		if (null == cacheUploadResourcePreSignUrls) {
			cacheUploadResourcePreSignUrls = new HashMap<Integer, ArrayList<GentS3PreSignUrlVo>>();
			Integer key = 0;
			ArrayList<GentS3PreSignUrlVo> list = new ArrayList<GentS3PreSignUrlVo>();
			list.add(new GentS3PreSignUrlVo());
			cacheUploadResourcePreSignUrls.put(key, list);
		}
		this.setUploadResourcePreSignUrls((Map<Integer, ArrayList<GentS3PreSignUrlVo>>) _is
				.read(cacheUploadResourcePreSignUrls, 0, false));
	}

	public void writeTo(JceOutputStream _os) {
		if (null != uploadResourcePreSignUrls) {
			_os.write(uploadResourcePreSignUrls, 0);
		}
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<GenerateS3PreSignUrlsRsp> CREATOR = new Creator<GenerateS3PreSignUrlsRsp>() {

		// Reads back the byte array written by writeToParcel and decodes it into a fresh reply, so
		// both sides must use the same JCE layout.
		public GenerateS3PreSignUrlsRsp createFromParcel(Parcel parcel) {
			byte[] arr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GenerateS3PreSignUrlsRsp ret = new GenerateS3PreSignUrlsRsp();
			ret.readFrom(jis);
			return ret;
		}

		public GenerateS3PreSignUrlsRsp[] newArray(int size) {
			return new GenerateS3PreSignUrlsRsp[size];
		}
	};

	public Map<Integer, ArrayList<GentS3PreSignUrlVo>> uploadResourcePreSignUrls = null;

	static Map<Integer, ArrayList<GentS3PreSignUrlVo>> cacheUploadResourcePreSignUrls;

}
