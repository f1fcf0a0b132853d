/*
 * Carries an integer key type and a string body, and converts them to and from the JCE tagged
 * binary format under tags 0 and 1. writeToParcel wraps the JCE bytes from writeTo in one parcel
 * byte array, and createFromParcel decodes them with readFrom into a default instance, so writeTo
 * and readFrom must keep the same tags.
 */
package com.calnorel.wup.tafsearchuimodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class NSimpleKBReq extends JceStruct implements Cloneable, Parcelable {
	//KeyType
	public int keyType = 0;

	//请求内容
	public String body = "";

	public NSimpleKBReq() {
		setKeyType(this.keyType);
		setBody(this.body);
	}

	public NSimpleKBReq(int keyType, String body) {
		setKeyType(keyType);
		setBody(body);
	}

	public int getKeyType() {
		return keyType;
	}

	public void setKeyType(int keyType) {
		this.keyType = keyType;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * A default instance encodes both tags, since its empty body is not null; a null body leaves
	 * tag 1 out of the stream.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<NSimpleKBReq> CREATOR = new Creator<NSimpleKBReq>() {

		@Override
		public NSimpleKBReq createFromParcel(Parcel parcel) {
			byte[] barr = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(barr);
			NSimpleKBReq msg = new NSimpleKBReq();
			msg.readFrom(jis);
			return msg;
		}

		@Override
		public NSimpleKBReq[] newArray(int size) {
			return new NSimpleKBReq[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Shallow copy through Object.clone; the body string reference is shared between the original
	 * and the clone.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch(CloneNotSupportedException ex) {
			// 应该不会运行到到这里
			return null;
 		}
	}

	@Override
	public void display(StringBuilder sb,int l) {
		JceDisplayer _ds = new JceDisplayer(sb, l);
		_ds.display(keyType, "keyType");
		_ds.display(body, "body");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) { return true; }
		if (o == null || this.getClass() != o.getClass()) { return false; }

		NSimpleKBReq t = (NSimpleKBReq) o;
		return JceUtil.equals(keyType, t.keyType) &&
				JceUtil.equals(body, t.body);
	}

	@Override
	public int hashCode() {
 	 	int[] result = new int[2];
		result[0] = JceUtil.hashCode(keyType);
		result[1] = JceUtil.hashCode(body);

		return Arrays.hashCode(result);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// keyType falls back to its current value, zero on a fresh instance, when tag 0 is absent;
		// both tags are read as optional.
		setKeyType(_is.read(keyType, 0, false));
		setBody(_is.readString(1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(keyType, 0);

		if (null != body) {
			_os.write(body, 1);
		}
	}

	public String className() {
		return "NimoAnalysis.NSimpleKBReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.tafsearchuimodel.NSimpleKBReq";
	}
}
