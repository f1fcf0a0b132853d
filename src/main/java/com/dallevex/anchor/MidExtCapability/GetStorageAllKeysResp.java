/*
 * Carries the answer to an all-keys storage request: a common response at Jce tag 0 and a list of
 * key strings at tag 1. writeTo and readFrom convert between these fields and the tagged format,
 * and the Parcelable support wraps those same bytes in one array. A tag that is missing on read
 * sets no value from the stream, and a null field is omitted on write.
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

import java.util.ArrayList;
import java.util.Arrays;

public class GetStorageAllKeysResp extends JceStruct implements Cloneable,
		Parcelable {

	/**
	 * Restores an instance by wrapping the parcel's byte array in a Jce stream and calling
	 * readFrom on a new default instance.
	 */
	public static final Creator<GetStorageAllKeysResp> CREATOR =
			new Creator<GetStorageAllKeysResp>() {
				@Override
				public GetStorageAllKeysResp createFromParcel(
						Parcel source) {
					byte[] bytes = source.createByteArray();
					JceInputStream jceInputStream = new JceInputStream();
					jceInputStream.warp(bytes);
					GetStorageAllKeysResp ret =
							new GetStorageAllKeysResp();
					ret.readFrom(jceInputStream);
					return ret;
				}

				@Override
				public GetStorageAllKeysResp[] newArray(int size) {
					return new GetStorageAllKeysResp[size];
				}
			};

	/**
	 * 相应结果
	 */
	public ExtCommonResponse response = null;

	/**
	 * 存在 key 的 list
	 */
	public ArrayList<String> dataKeys = null;

	/**
	 * Both fields start as null, so a default instance encodes to an empty Jce body.
	 */
	public GetStorageAllKeysResp() {
		setResponse(this.response);
		setDataKeys(this.dataKeys);
	}

	/**
	 * Shallow copy: the clone shares the same response object and the same key list with the
	 * original.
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
		jd.display(dataKeys, "dataKeys");
	}

	/**
	 * Compares the response and then the key list, so it rejects any object of a different exact
	 * class.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		GetStorageAllKeysResp other = (GetStorageAllKeysResp) o;
		return (JceUtil.equals(response, other.response) && JceUtil
				.equals(dataKeys, other.dataKeys));
	}

	public ArrayList<String> getDataKeys() {
		return dataKeys;
	}

	public ExtCommonResponse getResponse() {
		return response;
	}

	/**
	 * Combines the hashes of the same two fields that equals uses.
	 */
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(response), JceUtil.hashCode(dataKeys)});
	}

	/**
	 * "readFrom"方法 用于从接收到的数据包中读取封包中的对象。
	 */
	@Override
	public void readFrom(JceInputStream _is) {
		// The static response instance only tells the stream which struct type to decode at tag 0.
		if (null == cache_response) {
			cache_response = new ExtCommonResponse();
		}
		this.setResponse((ExtCommonResponse) _is.read(cache_response, 0, false));

		// The single empty-string element is the element template. Generic types are erased at
		// runtime, so the stream uses this sample to learn that the list holds strings.
		if (null == cache_dataKeys) {
			cache_dataKeys = new ArrayList<String>();
			cache_dataKeys.add("");
		}
		// The unchecked cast relies on the template above, which gives a list of strings whenever
		// tag 1 is present.
		this.setDataKeys((ArrayList<String>) _is.read(cache_dataKeys, 1, false));
	}

	/**
	 * Lazily built decode templates, shared by every instance of this class.
	 */
	static ExtCommonResponse cache_response;

	static ArrayList<String> cache_dataKeys;

	public void setDataKeys(ArrayList<String> dataKeys) {
		this.dataKeys = dataKeys;
	}

	public void setResponse(ExtCommonResponse response) {
		this.response = response;
	}

	/**
	 * "writeTo"方法 用于把需要传输的对象封包到数据包中。
	 */
	@Override
	public void writeTo(JceOutputStream _os) {
		// A null response or a null list is left out, so tag 0 or tag 1 is then absent from the
		// output.
		if (null != this.response) {
			_os.write(this.response, 0);
		}

		if (null != this.dataKeys) {
			_os.write(this.dataKeys, 1);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the Jce encoding as one byte array, in the form that CREATOR expects.
		JceOutputStream jceOutputStream = new JceOutputStream();
		writeTo(jceOutputStream);
		dest.writeByteArray(jceOutputStream.toByteArray());
	}

	/**
	 * Stores the given list reference itself, so later changes by the caller to that list show up
	 * in this object.
	 */
	public GetStorageAllKeysResp(ExtCommonResponse response, ArrayList<String> dataKeys) {
		setResponse(response);
		setDataKeys(dataKeys);
	}

	public String className() {
		return "MidExtCapability.GetStorageAllKeysResp";

	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String fullClassName() {
		return "com.duowan.MidExtCapability.GetStorageAllKeysResp";

	}

}
