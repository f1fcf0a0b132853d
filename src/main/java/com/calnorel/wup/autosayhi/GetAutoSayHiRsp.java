/*
 * Carries an integer code, a text message and a list of AutoSayHi entries, encoded under JCE tags
 * 0, 1 and 2. Each list element is read and written through its own AutoSayHi readFrom and
 * writeTo. Parceling stores the whole encoded struct as one byte array and rebuilds it through
 * readFrom on a new default instance. equals, hashCode and display each cover the same three
 * fields.
 */
package com.calnorel.wup.autosayhi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Desc 获取自动回复参数
 */
public class GetAutoSayHiRsp extends JceStruct implements Cloneable, Parcelable {

	public int iCode = 0;

	public String sMessage = "";

	public ArrayList<AutoSayHi> vConfig = null;

	/**
	 * Starts with code 0, an empty message and a null list.
	 */
	public GetAutoSayHiRsp() {
		setICode(0);
		setSMessage(sMessage);
		setVConfig(vConfig);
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

	@Override
	public void display(StringBuilder _out, int _l) {
		JceDisplayer _ds = new JceDisplayer(_out, _l);
		_ds.display(iCode, "iCode");
		_ds.display(sMessage, "sMessage");
		_ds.display(vConfig, "vConfig");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		GetAutoSayHiRsp other = (GetAutoSayHiRsp) o;
		return JceUtil.equals(this.iCode, other.iCode)
				&& JceUtil.equals(this.sMessage, other.sMessage)
				&& JceUtil.equals(this.vConfig, other.vConfig);
	}

	public String className() {
		return "Nimo.GetAutoSayHiRsp";
	}

	public int getICode() {
		return iCode;
	}

	public String getSMessage() {
		return sMessage;
	}

	public ArrayList<AutoSayHi> getVConfig() {
		return vConfig;
	}

	@Override
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(this.iCode),
				JceUtil.hashCode(this.sMessage), JceUtil.hashCode(this.vConfig) };
		return Arrays.hashCode(hashes);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// The field is not required, so a missing tag 0 leaves the code at its current value.
		this.setICode(_is.read(this.iCode, 0, false));
		this.setSMessage(_is.readString(1, false));
		// A one-element list holding a default AutoSayHi tells the stream that tag 2 holds
		// AutoSayHi structs. It is built on first use and kept in a static field shared by all
		// instances.
		if (null == cache_vConfig) {
			cache_vConfig = new ArrayList<AutoSayHi>();
			AutoSayHi sample = new AutoSayHi();
			cache_vConfig.add(sample);
		}
		this.setVConfig((ArrayList<AutoSayHi>) _is.read(cache_vConfig, 2,
				false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	public void setVConfig(ArrayList<AutoSayHi> vConfig) {
		this.vConfig = vConfig;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// The code is always written. A null message or list is skipped and is therefore absent on
		// the wire.
		_os.write(this.iCode, 0);
		if (null != this.sMessage) {
			_os.write(this.sMessage, 1);
		}
		if (null != this.vConfig) {
			_os.write(this.vConfig, 2);
		}
	}

	public GetAutoSayHiRsp(int iCode, String sMessage,
			ArrayList<AutoSayHi> vConfig) {
		setICode(iCode);
		setSMessage(sMessage);
		setVConfig(vConfig);
	}

	public String fullClassName() {
		return "com.calnorel.wup.autosayhi.GetAutoSayHiRsp";
	}

	public static final Creator<GetAutoSayHiRsp> CREATOR = new Creator<GetAutoSayHiRsp>() {
		public GetAutoSayHiRsp createFromParcel(Parcel source) {
			// Decodes the byte array that writeToParcel produced, one array per object.
			byte[] dst = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(dst);
			GetAutoSayHiRsp ret = new GetAutoSayHiRsp();
			ret.readFrom(is);
			return ret;
		}

		public GetAutoSayHiRsp[] newArray(int size) {
			return new GetAutoSayHiRsp[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int _flag) {
		JceOutputStream os = new JceOutputStream();
		writeTo(os);
		dest.writeByteArray(os.toByteArray());
	}

	static ArrayList<AutoSayHi> cache_vConfig;
}
