/*
 * Holds a request that pairs common base parameters with a map from integer keys to lists of
 * UploadResourcesDto entries, and moves it through JCE binary encoding and Android Parcels.
 * writeTo puts baseParam under tag 0 and the map under tag 1, skipping either one when it is null,
 * and readFrom reads the same tags back, so the two methods must keep matching tags. writeToParcel
 * and CREATOR wrap that same encoding in a single byte array, so a Parcel round trip is a JCE
 * round trip. The static caches are shared by all instances and are only built on the first read.
 */
package com.calnorel.wupbean.nimo_buss;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Nimo 生成s3预签名url请求
 */
public class GenerateS3PreSignUrlsReq extends JceStruct implements
		Cloneable,  Parcelable {
	public BaseParam baseParam = null;
	public Map<Integer, ArrayList<UploadResourcesDto>> uploadResources = null;

	/**
	 * Fields already start at null, so a new request has no base parameters and no map until they
	 * are set or read.
	 */
	public GenerateS3PreSignUrlsReq() {
		setBaseParam(baseParam);
		setUploadResources(uploadResources);
	}

	public GenerateS3PreSignUrlsReq(BaseParam baseParam,
			Map<Integer, ArrayList<UploadResourcesDto>> uploadResources) {
		setBaseParam(baseParam);
		setUploadResources(uploadResources);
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
		return "NimoBuss.GenerateS3PreSignUrlsReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.nimo_buss.GenerateS3PreSignUrlsReq";
	}

	/**
	 * 获取基础参数。
	 * 
	 * @return BaseParam
	 */
	public BaseParam getBaseParam() {
		return baseParam;
	}

	/**
	 * 设置基础参数。
	 * 
	 * @param baseParam
	 */
	public void setBaseParam(BaseParam baseParam) {
		this.baseParam = baseParam;
	}

	public Map<Integer, ArrayList<UploadResourcesDto>> getUploadResources() {
		return uploadResources;
	}

	public void setUploadResources(
			Map<Integer, ArrayList<UploadResourcesDto>> uploadResources) {
		this.uploadResources = uploadResources;
	}

	@Override
	public void display(StringBuilder sb, int level) {
		JceDisplayer _os = new JceDisplayer(sb, level);
		_os.display(baseParam, "baseParam");
		_os.display(uploadResources, "uploadResources");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (null == o || getClass() != o.getClass()) {
			return false;
		}

		GenerateS3PreSignUrlsReq t = (GenerateS3PreSignUrlsReq) o;

		// Two requests are equal only when both fields match and both are exactly this class, so a
		// subclass instance never equals one.
		return (JceUtil.equals(baseParam, t.baseParam))
				&& (JceUtil.equals(uploadResources, t.uploadResources));
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode folds the two field hashes as 31*(31+h0)+h1, so hashes 2 and 5 give
		// 31*33+5 = 1028.
		final int[] hash = new int[2];
		hash[0] = JceUtil.hashCode(baseParam);
		hash[1] = JceUtil.hashCode(uploadResources);
		return Arrays.hashCode(hash);
	}

	static BaseParam cacheBaseParam;

	static Map<Integer, ArrayList<UploadResourcesDto>> cacheUploadResources;

	@Override
	public void readFrom(JceInputStream _is) {
		if (null == cacheBaseParam) {
			cacheBaseParam = new BaseParam();
		}
		this.setBaseParam((BaseParam) _is.read(cacheBaseParam, 0, false));

		// Generic types are erased at runtime, so the reader is given a sample map with one key
		// and one UploadResourcesDto list to learn the key and element types.
		if (null == cacheUploadResources) {
			cacheUploadResources = new HashMap<Integer, ArrayList<UploadResourcesDto>>();
			Integer key = 0;
			ArrayList<UploadResourcesDto> list = new ArrayList<UploadResourcesDto>();
			list.add(new UploadResourcesDto());
			cacheUploadResources.put(key, list);
		}
		this.setUploadResources((Map<Integer, ArrayList<UploadResourcesDto>>) _is
				.read(cacheUploadResources, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != baseParam) {
			_os.write(baseParam, 0);
		}
		if (null != uploadResources) {
			_os.write(uploadResources, 1);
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

	public static final Creator<GenerateS3PreSignUrlsReq> CREATOR = new Creator<GenerateS3PreSignUrlsReq>() {

		@Override
		public GenerateS3PreSignUrlsReq createFromParcel(Parcel parcel) {
			byte[] arr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			GenerateS3PreSignUrlsReq ret = new GenerateS3PreSignUrlsReq();
			ret.readFrom(jis);
			return ret;
		}

		@Override
		public GenerateS3PreSignUrlsReq[] newArray(int size) {
			return new GenerateS3PreSignUrlsReq[size];
		}
	};

}
