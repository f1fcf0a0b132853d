/*
 * Carries a single result code at JCE tag 0 for the show info call, with no parcel support.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class SetShowInfoRsp extends JceStruct implements Cloneable {

	/**
	 * Primitive, so writeTo always emits tag 0, and readFrom keeps the current value when the tag
	 * is missing.
	 */
	public int iCode = 0;

	public SetShowInfoRsp() {
		setICode(iCode);
	}

	public SetShowInfoRsp(int iCode) {
		setICode(iCode);
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iCode, 0);
	}

	public void readFrom(JceInputStream _is) {
		setICode(_is.read(iCode, 0, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public boolean equals(Object _o) {
		if (this == _o) {
			return true;
		}
		if (_o == null || getClass() != _o.getClass()) {
			return false;
		}
		SetShowInfoRsp t = (SetShowInfoRsp) _o;
		return (JceUtil.equals(this.iCode, t.iCode));
	}

	public int hashCode() {
		// Hash of a one-element array, covering the only field that equals compares.
		int[] iRet = new int[] { JceUtil.hashCode(this.iCode) };
		return Arrays.hashCode(iRet);
	}

	public int getICode() {
		return iCode;
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public String className() {
		return "Nimo.SetShowInfoRsp";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.SetShowInfoRsp";
	}

}
