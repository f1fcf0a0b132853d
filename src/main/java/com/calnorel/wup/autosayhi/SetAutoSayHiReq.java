/*
 * Pairs a UserId with a list of AutoSayHi entries and encodes them as a JCE struct, with the user
 * under tag 0 and the list under tag 2. Tag 1 is not used. readFrom and writeTo must keep these
 * tag numbers in step with any peer that handles the same struct. Parceling reuses the encoding:
 * the struct is written to the parcel as one byte array and read back through readFrom on a new
 * default instance.
 */
package com.calnorel.wup.autosayhi;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Desc 设置自动回复
 */
public class SetAutoSayHiReq extends JceStruct implements Cloneable, Parcelable {

	/**
	 * @Desc 用户信息
	 */
	public UserId tUser = null;

	/**
	 * @Desc 配置
	 */
	public ArrayList<AutoSayHi> vConfig = null;

	/**
	 * Both fields start as null.
	 */
	public SetAutoSayHiReq() {
		setTUser(null);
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
		_ds.display(tUser, "tUser");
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
		SetAutoSayHiReq other = (SetAutoSayHiReq) o;
		return JceUtil.equals(this.tUser, other.tUser)
				&& JceUtil.equals(this.vConfig, other.vConfig);
	}

	public String className() {
		return "Nimo.SetAutoSayHiReq";
	}

	public UserId getTUser() {
		return tUser;
	}

	public ArrayList<AutoSayHi> getVConfig() {
		return vConfig;
	}

	@Override
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(this.tUser),
				JceUtil.hashCode(this.vConfig) };
		return Arrays.hashCode(hashes);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Two static templates, each created on the first read and shared across instances, tell
		// the stream which types to decode for tag 0 and tag 2.
		if (null == cache_tUser) {
			cache_tUser = new UserId();
		}
		this.setTUser((UserId) _is.read(cache_tUser, 0, false));
		if (null == cache_vConfig) {
			cache_vConfig = new ArrayList<AutoSayHi>();
			AutoSayHi sample = new AutoSayHi();
			cache_vConfig.add(sample);
		}
		// Uses tag 2, matching writeTo below. Changing the tag on only one side would make the
		// list unreadable.
		this.setVConfig((ArrayList<AutoSayHi>) _is.read(cache_vConfig, 2,
				false));
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public void setVConfig(ArrayList<AutoSayHi> vConfig) {
		this.vConfig = vConfig;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null fields are skipped, so an object whose fields are both null encodes to no fields at
		// all.
		if (null != this.tUser) {
			_os.write(this.tUser, 0);
		}
		if (null != this.vConfig) {
			_os.write(this.vConfig, 2);
		}
	}

	public SetAutoSayHiReq(UserId tUser, ArrayList<AutoSayHi> vConfig) {
		setTUser(tUser);
		setVConfig(vConfig);
	}

	public String fullClassName() {
		return "com.calnorel.wup.autosayhi.SetAutoSayHiReq";
	}

	public static final Creator<SetAutoSayHiReq> CREATOR = new Creator<SetAutoSayHiReq>() {
		// Decodes the byte array that writeToParcel wrote.
		public SetAutoSayHiReq createFromParcel(Parcel source) {
			byte[] dst = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(dst);
			SetAutoSayHiReq ret = new SetAutoSayHiReq();
			ret.readFrom(is);
			return ret;
		}

		public SetAutoSayHiReq[] newArray(int size) {
			return new SetAutoSayHiReq[size];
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

	static UserId cache_tUser;

	static ArrayList<AutoSayHi> cache_vConfig;
}
