/*
 * Holds five settings values (a type, a switch, a condition, a message and a list of default
 * message strings) and converts them to and from the JCE tagged binary format. readFrom and
 * writeTo use tags 0 to 4 in field order, so any peer that reads or writes this struct must use
 * the same numbers. Android parceling reuses that encoding: writeToParcel stores the JCE bytes as
 * one byte array, and CREATOR decodes them with readFrom into a new default instance. equals,
 * hashCode and display all cover the same five fields.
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
 * 自动回复参数.
 */
public class AutoSayHi extends JceStruct implements Cloneable, Parcelable {

	public int iType = 0;

	public int iSwitch = 0;

	public int iCondition = 0;

	public String sMsg = "";

	public ArrayList<String> vDefaultMsg = null;

	/**
	 * Sets every field to its declared default: 0, 0, 0, an empty string and a null list.
	 */
	public AutoSayHi() {
		setIType(0);
		setISwitch(iSwitch);
		setICondition(iCondition);
		setSMsg(sMsg);
		setVDefaultMsg(vDefaultMsg);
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
		_ds.display(iType, "iType");
		_ds.display(iSwitch, "iSwitch");
		_ds.display(iCondition, "iCondition");
		_ds.display(sMsg, "sMsg");
		_ds.display(vDefaultMsg, "vDefaultMsg");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || (getClass() != o.getClass())) {
			return false;
		}
		AutoSayHi other = (AutoSayHi) o;
		return JceUtil.equals(this.iType, other.iType)
				&& JceUtil.equals(this.iSwitch, other.iSwitch)
				&& JceUtil.equals(this.iCondition, other.iCondition)
				&& JceUtil.equals(this.sMsg, other.sMsg)
				&& JceUtil.equals(this.vDefaultMsg, other.vDefaultMsg);
	}

	public String className() {
		return "Nimo.AutoSayHi";
	}

	public int getICondition() {
		return iCondition;
	}

	public int getISwitch() {
		return iSwitch;
	}

	public int getIType() {
		return iType;
	}

	public String getSMsg() {
		return sMsg;
	}

	public ArrayList<String> getVDefaultMsg() {
		return vDefaultMsg;
	}

	@Override
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(this.iType),
				JceUtil.hashCode(this.iSwitch),
				JceUtil.hashCode(this.iCondition),
				JceUtil.hashCode(this.sMsg),
				JceUtil.hashCode(this.vDefaultMsg) };
		return Arrays.hashCode(hashes);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Because required is false, a missing tag returns the value passed in, so an absent field
		// keeps whatever the object already holds.
		this.setIType(_is.read(this.iType, 0, false));
		this.setISwitch(_is.read(this.iSwitch, 1, false));
		this.setICondition(_is.read(this.iCondition, 2, false));
		this.setSMsg(_is.readString(3, false));
		// The static list with one empty string is a template that tells the stream tag 4 is a
		// list of strings. It is built once and shared by all instances.
		if (null == cache_vDefaultMsg) {
			cache_vDefaultMsg = new ArrayList<String>();
			cache_vDefaultMsg.add("");
		}
		this.setVDefaultMsg((ArrayList<String>) _is.read(cache_vDefaultMsg, 4,
				false));
	}

	public void setICondition(int iCondition) {
		this.iCondition = iCondition;
	}

	public void setISwitch(int iSwitch) {
		this.iSwitch = iSwitch;
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public void setSMsg(String sMsg) {
		this.sMsg = sMsg;
	}

	public void setVDefaultMsg(ArrayList<String> vDefaultMsg) {
		this.vDefaultMsg = vDefaultMsg;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Tags 0 to 2 are always written. Tags 3 and 4 are skipped when null, so a reader finds
		// them absent.
		_os.write(this.iType, 0);
		_os.write(this.iSwitch, 1);
		_os.write(this.iCondition, 2);
		if (null != this.sMsg) {
			_os.write(this.sMsg, 3);
		}
		if (null != this.vDefaultMsg) {
			_os.write(this.vDefaultMsg, 4);
		}
	}

	public AutoSayHi(int iType, int iSwitch, int iCondition, String sMsg,
			ArrayList<String> vDefaultMsg) {
		setIType(iType);
		setISwitch(iSwitch);
		setICondition(iCondition);
		setSMsg(sMsg);
		setVDefaultMsg(vDefaultMsg);
	}

	public String fullClassName() {
		return "com.calnorel.wup.autosayhi.AutoSayHi";
	}

	public static final Creator<AutoSayHi> CREATOR = new Creator<AutoSayHi>() {
		public AutoSayHi createFromParcel(Parcel source) {
			// Reads the single byte array that writeToParcel wrote, so the two methods must stay
			// paired one array per object.
			byte[] dst = source.createByteArray();
			JceInputStream is = new JceInputStream();
			is.warp(dst);
			AutoSayHi ret = new AutoSayHi();
			ret.readFrom(is);
			return ret;
		}

		public AutoSayHi[] newArray(int size) {
			return new AutoSayHi[size];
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

	static ArrayList<String> cache_vDefaultMsg;
}
