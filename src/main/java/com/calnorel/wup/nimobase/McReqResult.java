/*
 * Reports the outcome of a request for a room, holding the requester as a UserId plus flat fields
 * for a numeric id, name, image URL, sex and country. readFrom and writeTo map the eight fields to
 * JCE tags 0 through 7 in declaration order. The two methods must change together so that every
 * tag number means the same field on both sides. equals compares all eight fields. fullClassName
 * returns a package path that differs from this class's own package, so anything keyed on that
 * string will not match the Java location.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class McReqResult extends JceStruct implements Cloneable {

	public String fullClassName() {
		return "com.duowan.Nimo.McReqResult";
	}

	public String className() {
		return "Nimo.McReqResult";
	}

	public UserId getSUser() {
		return sUser;
	}

	public void setSUser(UserId value) {
		this.sUser = value;
	}

	public UserId sUser = null;

	public long getLRoomId() {
		return lRoomId;
	}

	public void setLRoomId(long value) {
		this.lRoomId = value;
	}

	public long lRoomId = 0L;

	public boolean getIsOk() {
		return isOk;
	}

	public void setIsOk(boolean value) {
		this.isOk = value;
	}

	/**
	 * Starts as true, so a result built with the no-argument constructor reports success until
	 * setIsOk is called.
	 */
	public boolean isOk = true;

	public long getLUId() {
		return lUId;
	}

	public void setLUId(long value) {
		this.lUId = value;
	}

	public long lUId = 0L;

	public String getSName() {
		return sName;
	}

	public void setSName(String value) {
		this.sName = value;
	}

	public String sName = "";

	public String getSImageUrl() {
		return sImageUrl;
	}

	public void setSImageUrl(String value) {
		this.sImageUrl = value;
	}

	public String sImageUrl = "";

	public int getISex() {
		return iSex;
	}

	public void setISex(int value) {
		this.iSex = value;
	}

	public int iSex = 0;

	public String getSCountry() {
		return sCountry;
	}

	public void setSCountry(String value) {
		this.sCountry = value;
	}

	public String sCountry = "";

	/**
	 * Runs each field initialiser back through its setter, so a new instance has a null sUser,
	 * zero numbers, empty strings and isOk true.
	 */
	public McReqResult() {
		setSUser(sUser);
		setLRoomId(lRoomId);
		setIsOk(isOk);
		setLUId(lUId);
		setSName(sName);
		setSImageUrl(sImageUrl);
		setISex(iSex);
		setSCountry(sCountry);
	}

	/**
	 * The parameter order follows the tag order used by readFrom and writeTo.
	 */
	public McReqResult(UserId sUser, long lRoomId, boolean isOk, long lUId,
			String sName, String sImageUrl, int iSex, String sCountry) {
		setSUser(sUser);
		setLRoomId(lRoomId);
		setIsOk(isOk);
		setLUId(lUId);
		setSName(sName);
		setSImageUrl(sImageUrl);
		setISex(iSex);
		setSCountry(sCountry);
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (this.getClass() != o.getClass())
			return false;
		McReqResult other = (McReqResult) o;
		return (JceUtil.equals(sUser, other.sUser)
				&& JceUtil.equals(lRoomId, other.lRoomId)
				&& JceUtil.equals(isOk, other.isOk)
				&& JceUtil.equals(lUId, other.lUId)
				&& JceUtil.equals(sName, other.sName)
				&& JceUtil.equals(sImageUrl, other.sImageUrl)
				&& JceUtil.equals(iSex, other.iSex) && JceUtil.equals(sCountry,
				other.sCountry));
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
		_ds.display(sUser, "sUser");
		_ds.display(lRoomId, "lRoomId");
		_ds.display(isOk, "isOk");
		_ds.display(lUId, "lUId");
		_ds.display(sName, "sName");
		_ds.display(sImageUrl, "sImageUrl");
		_ds.display(iSex, "iSex");
		_ds.display(sCountry, "sCountry");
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
	 * Template object handed to the stream so it knows what struct type tag 0 holds; it is static,
	 * created on the first readFrom and reused by every instance.
	 */
	static UserId cache_sUser;

	public void readFrom(JceInputStream _is) {
		if (null == cache_sUser) {
			cache_sUser = new UserId();
		}
		// Every read passes false, marking the tag as optional, so a payload that leaves out a tag
		// does not fail on it.
		setSUser((UserId) _is.read(cache_sUser, 0, false));
		setLRoomId(_is.read(lRoomId, 1, false));
		setIsOk(_is.read(isOk, 2, false));
		setLUId(_is.read(lUId, 3, false));
		setSName(_is.readString(4, false));
		setSImageUrl(_is.readString(5, false));
		setISex(_is.read(iSex, 6, false));
		setSCountry(_is.readString(7, false));
	}

	/**
	 * Primitive fields are always written, but sUser and the strings are written only when
	 * non-null; the tag numbers here must match readFrom.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != sUser)
			_os.write(sUser, 0);
		_os.write(lRoomId, 1);
		_os.write(isOk, 2);
		_os.write(lUId, 3);
		if (null != sName)
			_os.write(sName, 4);
		if (null != sImageUrl)
			_os.write(sImageUrl, 5);
		_os.write(iSex, 6);
		if (null != sCountry)
			_os.write(sCountry, 7);
	}
}
