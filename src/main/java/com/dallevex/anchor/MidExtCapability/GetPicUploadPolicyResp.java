/*
 * Holds a picture upload policy result: a nested common response plus the upload credentials,
 * target strings and an expiry time. It converts to and from the Jce tagged binary format, with
 * the response at tag 0 and the other seven fields at tags 1 through 7 in declaration order. The
 * Parcelable methods carry the same Jce bytes as one byte array, so both the network path and the
 * parcel path depend on writeTo and readFrom agreeing on every tag.
 */
package com.dallevex.anchor.MidExtCapability;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.dallevex.anchor.MidExtComm.ExtCommonResponse;

import java.util.Arrays;

public class GetPicUploadPolicyResp extends JceStruct implements Cloneable, Parcelable {

	/**
	 * Rebuilds an instance from the single byte array that writeToParcel wrote. It wraps the array
	 * in a Jce stream and decodes it with readFrom into a fresh default instance.
	 */
	public static final Creator<GetPicUploadPolicyResp> CREATOR = new Creator<GetPicUploadPolicyResp>() {
		@Override
		public GetPicUploadPolicyResp createFromParcel(Parcel source) {
			byte[] bytes = source.createByteArray();
			JceInputStream jceInputStream = new JceInputStream();
			jceInputStream.warp(bytes);
			GetPicUploadPolicyResp ret = new GetPicUploadPolicyResp();
			ret.readFrom(jceInputStream);
			return ret;
		}

		@Override
		public GetPicUploadPolicyResp[] newArray(int size) {
			return new GetPicUploadPolicyResp[size];
		}
	};

	/**
	 * 相应结果
	 */
	public ExtCommonResponse response = null;

	public String accessId = "";

	public String uploadHost = "";

	public String policy = "";

	public String signature = "";

	public long expireTime = 0;

	public String callback = "";

	public String uploadDir = "";

	/**
	 * Keeps the declared defaults: a null response, empty strings and zero expiry. writeTo
	 * therefore omits tag 0 for a fresh object but still emits the empty strings and tag 5.
	 */
	public GetPicUploadPolicyResp() {
		setResponse(null);
		setAccessId(this.accessId);
		setUploadHost(this.uploadHost);
		setPolicy(this.policy);
		setSignature(this.signature);
		setExpireTime(this.expireTime);
		setCallback(this.callback);
		setUploadDir(this.uploadDir);
	}

	/**
	 * Object.clone gives a shallow copy, so the nested response object is shared between the copy
	 * and the original.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(response, "response");
		jd.display(accessId, "accessId");
		jd.display(uploadHost, "uploadHost");
		jd.display(policy, "policy");
		jd.display(signature, "signature");
		jd.display(expireTime, "expireTime");
		jd.display(callback, "callback");
		jd.display(uploadDir, "uploadDir");
	}

	/**
	 * The getClass check rejects subclasses, and every one of the eight fields must match through
	 * JceUtil.equals.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		GetPicUploadPolicyResp other = (GetPicUploadPolicyResp) o;
		return (JceUtil.equals(response, other.response)
				&& JceUtil.equals(accessId, other.accessId)
				&& JceUtil.equals(uploadHost, other.uploadHost)
				&& JceUtil.equals(policy, other.policy)
				&& JceUtil.equals(signature, other.signature)
				&& JceUtil.equals(expireTime, other.expireTime)
				&& JceUtil.equals(callback, other.callback) && JceUtil.equals(
					uploadDir, other.uploadDir));
	}

	public String getAccessId() {
		return accessId;
	}

	public String getCallback() {
		return callback;
	}

	public long getExpireTime() {
		return expireTime;
	}

	public String getPolicy() {
		return policy;
	}

	public ExtCommonResponse getResponse() {
		return response;
	}

	public String getSignature() {
		return signature;
	}

	public String getUploadDir() {
		return uploadDir;
	}

	public String getUploadHost() {
		return uploadHost;
	}

	/**
	 * Combines the same eight fields that equals compares, in a fixed order, so objects that are
	 * equal always get equal hash codes.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(response), JceUtil.hashCode(accessId),
				JceUtil.hashCode(uploadHost), JceUtil.hashCode(policy), JceUtil.hashCode(signature),
				JceUtil.hashCode(expireTime), JceUtil.hashCode(callback), JceUtil.hashCode(uploadDir)});
	}

	/**
	 * "readFrom"方法 用于从接收到的数据包中读取封包中的对象。
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		// The shared static instance is only a template that tells the stream which struct type to
		// decode at tag 0. It is created once, on the first read by any instance.
		if (null == cache_response) {
			cache_response = new ExtCommonResponse();
		}
		this.setResponse((ExtCommonResponse) _is.read(cache_response, 0, false));

		this.setAccessId(_is.readString(1, false));

		this.setUploadHost(_is.readString(2, false));

		this.setPolicy(_is.readString(3, false));

		this.setSignature(_is.readString(4, false));

		// Passes the current expiry as the fallback value for a missing tag 5, so a stream without
		// that tag leaves expireTime unchanged.
		this.setExpireTime(_is.read(this.expireTime, 5, false));

		this.setCallback(_is.readString(6, false));

		this.setUploadDir(_is.readString(7, false));
	}

	/**
	 * Template for tag 0, created lazily and shared by all instances of this class.
	 */
	static ExtCommonResponse cache_response;

	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setExpireTime(long expireTime) {
		this.expireTime = expireTime;
	}

	public void setPolicy(String policy) {
		this.policy = policy;
	}

	public void setResponse(ExtCommonResponse response) {
		this.response = response;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setUploadDir(String uploadDir) {
		this.uploadDir = uploadDir;
	}

	public void setUploadHost(String uploadHost) {
		this.uploadHost = uploadHost;
	}

	/**
	 * "writeTo"方法 用于把需要传输的对象封包到数据包中。
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		// Each field with a null reference is skipped, so its tag is absent from the output. For
		// example, a null uploadDir means tag 7 never appears in the bytes.
		if (null != this.response) {
			_os.write(this.response, 0);
		}

		if (null != this.accessId) {
			_os.write(this.accessId, 1);
		}

		if (null != this.uploadHost) {
			_os.write(this.uploadHost, 2);
		}

		if (null != this.policy) {
			_os.write(this.policy, 3);
		}

		if (null != this.signature) {
			_os.write(this.signature, 4);
		}

		// expireTime is a primitive, so tag 5 is written every time, even when its value is 0.
		_os.write(this.expireTime, 5);

		if (null != this.callback) {
			_os.write(this.callback, 6);
		}

		if (null != this.uploadDir) {
			_os.write(this.uploadDir, 7);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Encodes the whole struct to Jce bytes and writes them as one array, matching what
		// CREATOR reads back. The flags argument is not used.
		JceOutputStream jceOutputStream = new JceOutputStream();
		writeTo(jceOutputStream);
		dest.writeByteArray(jceOutputStream.toByteArray());
	}

	/**
	 * Stores the arguments as given, with no null checks; any null string simply drops out of
	 * writeTo.
	 */
	public GetPicUploadPolicyResp(ExtCommonResponse response, String accessId,
		String uploadHost, String policy, String signature, long expireTime,
		String callback, String uploadDir) {
		setResponse(response);
		setAccessId(accessId);
		setUploadHost(uploadHost);
		setPolicy(policy);
		setSignature(signature);
		setExpireTime(expireTime);
		setCallback(callback);
		setUploadDir(uploadDir);
	}

	public String className() {
		return "MidExtCapability.GetPicUploadPolicyResp";

	}

	/**
	 * Reports no special contents such as file descriptors, since the parcel holds only a byte
	 * array.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName() {
		return "com.duowan.MidExtCapability.GetPicUploadPolicyResp";

	}

}
