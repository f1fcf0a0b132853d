/*
 * Carries a room push-state query as a JCE struct with two tagged fields: the user at tag 0 and
 * the room id at tag 1. writeTo and readFrom must keep that mapping. The static cacheUser template
 * is created on the first read and shared by all instances.
 */
package com.dallevex.nimogameassist.bean.request;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

/**
 * 获取直播间推流状态
 */
public final class GetPushStateReq extends JceStruct implements Cloneable {
	
	static UserId cacheUser;
	public UserId user = null;
	public long lRoomId = 0L;

	/**
	 * Re-applies the field defaults through the setters, leaving user null and lRoomId 0.
	 */
	public GetPushStateReq() {
		this.setUser(this.user);
		this.setLRoomId(this.lRoomId);
	}

	public GetPushStateReq(UserId user, long lRoomId) {
		this.setUser(user);
		this.setLRoomId(lRoomId);
	}

	public String className() {
		return "Nimo.GetPushStateReq";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.GetPushStateReq";
	}

	public UserId getUser() {
		return this.user;
	}

	public void setUser(UserId user) {
		this.user = user;
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * The room id is always written, but the user is left out while null, so a default instance
	 * serializes to tag 1 only.
	 */
	public void writeTo(JceOutputStream _os) {
		if (null != this.user) {
			_os.write(this.user, 0);
		}
		_os.write(this.lRoomId, 1);
	}

	/**
	 * Both tags are read as optional; a missing room id keeps the current value of lRoomId.
	 */
	public void readFrom(JceInputStream _is) {
		if (null == cacheUser) {
			cacheUser = new UserId();
		}
		this.setUser((UserId) _is.read(cacheUser, 0, false));
		this.setLRoomId(_is.read(this.lRoomId, 1, false));
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.user, "user");
		_ds.display(this.lRoomId, "lRoomId");
	}

	/**
	 * Equal only for the exact same class with an equal user and room id, both compared through
	 * JceUtil.equals.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (null == obj) {
			return false;
		}
		if (GetPushStateReq.class != obj.getClass()) {
			return false;
		}
		GetPushStateReq other = (GetPushStateReq) obj;
		return (JceUtil.equals(this.user, other.user) && JceUtil.equals(this.lRoomId, other.lRoomId));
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
