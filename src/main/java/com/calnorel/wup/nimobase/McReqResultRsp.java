/*
 * Carries a reply made of a return code, an error message and a second return code. writeTo and
 * readFrom map them to JCE tags 0, 1 and 2, and equals compares all three. The class implements no
 * Parcelable support, so writeTo and readFrom are its only serialisation path.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class McReqResultRsp extends JceStruct implements Cloneable {

	public int getIRet() {
		return iRet;
	}

	public void setIRet(int value) {
		this.iRet = value;
	}

	public int iRet = 0;

	public String getSErrMsg() {
		return sErrMsg;
	}

	public void setSErrMsg(String value) {
		this.sErrMsg = value;
	}

	public String sErrMsg = "";

	public int getIRet2() {
		return iRet2;
	}

	public void setIRet2(int value) {
		this.iRet2 = value;
	}

	public int iRet2 = 0;

	/**
	 * Runs the initialisers back through the setters, giving zero codes and an empty message.
	 */
	public McReqResultRsp() {
		setIRet(iRet);
		setSErrMsg(sErrMsg);
		setIRet2(iRet2);
	}

	public McReqResultRsp(int iRet, String sErrMsg, int iRet2) {
		setIRet(iRet);
		setSErrMsg(sErrMsg);
		setIRet2(iRet2);
	}

	public String fullClassName() {
		return "com.duowan.Nimo.McReqResultRsp";
	}

	public String className() {
		return "Nimo.McReqResultRsp";
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (this.getClass() != o.getClass())
			return false;
		McReqResultRsp other = (McReqResultRsp) o;
		return (JceUtil.equals(iRet, other.iRet)
				&& JceUtil.equals(sErrMsg, other.sErrMsg) && JceUtil.equals(
				iRet2, other.iRet2));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iRet, "iRet");
		_ds.display(sErrMsg, "sErrMsg");
		_ds.display(iRet2, "iRet2");
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	/**
	 * Reads the tags in the same order writeTo emits them, each marked optional by the false
	 * argument.
	 */
	public void readFrom(JceInputStream _is) {
		setIRet(_is.read(iRet, 0, false));
		setSErrMsg(_is.readString(1, false));
		setIRet2(_is.read(iRet2, 2, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iRet, 0);
		// A null message is skipped, so the two codes are still written around the missing tag 1.
		if (null != sErrMsg)
			_os.write(sErrMsg, 1);
		_os.write(iRet2, 2);
	}
}
