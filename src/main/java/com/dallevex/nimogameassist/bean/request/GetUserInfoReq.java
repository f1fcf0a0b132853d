/*
 * Requests user info as a JCE struct with three tagged fields: a user struct at tag 0 and two long
 * ids at tags 1 and 2. writeTo and readFrom share that tag mapping, and display and equals cover
 * the same three fields.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public final class GetUserInfoReq extends JceStruct implements Cloneable {

	/**
	 * Template for reading tag 0; it is created on the first read and shared by every instance.
	 */
	static UserId cacheUser;
	public UserId user = null;
	public long lUserId = 0L;
	public long lUidLocal = 0L;

	/**
	 * Runs the defaults through the setters: user null and both ids 0.
	 */
	public GetUserInfoReq() {
		this.setUser(this.user);
		this.setLUserId(this.lUserId);
		this.setLUidLocal(this.lUidLocal);
	}

	public GetUserInfoReq(UserId user, long lUserId, long lUidLocal) {
		this.setUser(user);
		this.setLUserId(lUserId);
		this.setLUidLocal(lUidLocal);
	}

	public String className() {
		return "Nimo.GetUserInfoReq";
	}

	public String fullClassName() {
		return "GetUserInfoReq";
	}

	public UserId getUser() {
		return this.user;
	}

	public void setUser(UserId user) {
		this.user = user;
	}

	public long getLUserId() {
		return this.lUserId;
	}

	public void setLUserId(long lUserId) {
		this.lUserId = lUserId;
	}

	public long getLUidLocal() {
		return this.lUidLocal;
	}

	public void setLUidLocal(long lUidLocal) {
		this.lUidLocal = lUidLocal;
	}

	/**
	 * Returns null only if the superclass clone throws CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * Both ids are always written, even when 0, while the user tag is skipped as long as user is
	 * null.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != this.user) {
			_os.write(this.user, 0);
		}
		_os.write(this.lUserId, 1);
		_os.write(this.lUidLocal, 2);
	}

	/**
	 * Reads in tag order with every tag optional, so a stream without tags 1 and 2 leaves both ids
	 * at their current values.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == cacheUser) {
			cacheUser = new UserId();
		}
		this.setUser((UserId) _is.read(cacheUser, 0, false));

		this.setLUserId(_is.read(this.lUserId, 1, false));

		this.setLUidLocal(_is.read(this.lUidLocal, 2, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.user, "user");
		_ds.display(this.lUserId, "lUserId");
		_ds.display(this.lUidLocal, "lUidLocal");
	}

	/**
	 * Checks for the exact class first, then compares the three fields one by one through
	 * JceUtil.equals.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (null == obj) {
			return false;
		}
		if (GetUserInfoReq.class != obj.getClass()) {
			return false;
		}
		GetUserInfoReq other = (GetUserInfoReq) obj;
		return (JceUtil.equals(this.user, other.user)
				&& JceUtil.equals(this.lUserId, other.lUserId) && JceUtil
					.equals(this.lUidLocal, other.lUidLocal));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}
}
