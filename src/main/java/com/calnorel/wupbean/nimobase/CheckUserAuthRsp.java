/*
 * Holds an integer code, an error message and two further integers, and encodes them under Jce
 * tags 0 to 3 in declaration order. writeTo and readFrom define that layout. The Parcelable
 * methods carry the same encoding as a single byte array inside an Android Parcel. equals,
 * hashCode and display each cover all four fields.
 */
package com.calnorel.wupbean.nimobase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class CheckUserAuthRsp extends JceStruct implements Cloneable,
		Parcelable {

	public int iCode = 0;
	/**
	 * Starts as an empty string; only a null value makes writeTo skip tag 1.
	 */
	public String sErrMsg = "";
	public int iAuth = 0;
	public int iAuthLevel = 0;

	/**
	 * Routes the initializer values through the setters, giving code 0, an empty message and both
	 * other integers 0.
	 */
	public CheckUserAuthRsp() {
		setICode(iCode);
		setSErrMsg(sErrMsg);
		setIAuth(iAuth);
		setIAuthLevel(iAuthLevel);
	}

	public CheckUserAuthRsp(int iCode, String sErrMsg, int iAuth, int iAuthLevel) {
		setICode(iCode);
		setSErrMsg(sErrMsg);
		setIAuth(iAuth);
		setIAuthLevel(iAuthLevel);
	}

	public String className() {
		return "Nimo.CheckUserAuthRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.personalplatformservant.CheckUserAuthRsp";
	}

	public int getICode() {
		return iCode;
	}

	public void setICode(int _iCode) {
		iCode = _iCode;
	}

	public String getSErrMsg() {
		return sErrMsg;
	}

	public void setSErrMsg(String _sErrMsg) {
		sErrMsg = _sErrMsg;
	}

	public int getIAuth() {
		return iAuth;
	}

	public void setIAuth(int _iAuth) {
		iAuth = _iAuth;
	}

	public int getIAuthLevel() {
		return iAuthLevel;
	}

	public void setIAuthLevel(int _iAuthLevel) {
		iAuthLevel = _iAuthLevel;
	}

	/**
	 * The three integers are written on every call, so only the message tag can be absent from the
	 * output.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(iCode, 0);
		if (null != sErrMsg) {
			_os.write(sErrMsg, 1);
		}
		_os.write(iAuth, 2);
		_os.write(iAuthLevel, 3);
	}

	public void readFrom(JceInputStream _is) {
		// Each integer read falls back to its current field value when its tag is missing; for
		// example, decoding bytes that contain only tag 0 into a fresh instance leaves iAuth and
		// iAuthLevel at 0.
		setICode(_is.read(iCode, 0, false));
		// The message is read with readString, which takes no default from the current field.
		setSErrMsg(_is.readString(1, false));
		setIAuth(_is.read(iAuth, 2, false));
		setIAuthLevel(_is.read(iAuthLevel, 3, false));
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
		_ds.display(iCode, "iCode");
		_ds.display(sErrMsg, "sErrMsg");
		_ds.display(iAuth, "iAuth");
		_ds.display(iAuthLevel, "iAuthLevel");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (null == o) {
			return false;
		}
		// Requires the exact class, so subclass instances never compare equal.
		if (getClass() != o.getClass()) {
			return false;
		}
		CheckUserAuthRsp _o = (CheckUserAuthRsp) o;
		return ((JceUtil.equals(iCode, _o.iCode))
				&& (JceUtil.equals(sErrMsg, _o.sErrMsg))
				&& (JceUtil.equals(iAuth, _o.iAuth)) && (JceUtil.equals(
					iAuthLevel, _o.iAuthLevel)));
	}

	@Override
	public int hashCode() {
		// Hashes the four fields that equals compares and combines them through Arrays.hashCode.
		int[] _a = { JceUtil.hashCode(iCode), JceUtil.hashCode(sErrMsg),
				JceUtil.hashCode(iAuth), JceUtil.hashCode(iAuthLevel) };
		return Arrays.hashCode(_a);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Encodes through writeTo; the flags argument has no effect.
		JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		out.writeByteArray(_os.toByteArray());
	}

	public static final Parcelable.Creator<CheckUserAuthRsp> CREATOR = new Parcelable.Creator<CheckUserAuthRsp>() {
		@Override
		public CheckUserAuthRsp createFromParcel(Parcel source) {
			byte[] bytes = source.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(bytes);
			// A new instance from the no-argument constructor is filled by readFrom, so integer
			// tags missing from the bytes decode as 0.
			CheckUserAuthRsp _jce = new CheckUserAuthRsp();
			_jce.readFrom(_is);
			return _jce;
		}

		@Override
		public CheckUserAuthRsp[] newArray(int size) {
			return new CheckUserAuthRsp[size];
		}

	};

}
