/*
 * Carries a UserId and two long values and converts them to and from JCE tagged form, with tUser
 * at tag 0, lRoomId at tag 1 and sStreamKeyX at tag 2. writeTo and readFrom walk the tags in the
 * same order. tUser is the only field that may be null, and writeTo then leaves tag 0 out. equals
 * compares all three fields through JceUtil.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportPresenterLinkSuccess extends JceStruct implements Cloneable {
	/**
	 * Shared by all instances; it is created on the first readFrom call and handed to the stream
	 * as the template for decoding tag 0.
	 */
	static UserId cache_tUser = null;
	public long lRoomId = 0;
	public long sStreamKeyX = 0;
	public UserId tUser = null;

	public ReportPresenterLinkSuccess() {
		setTUser(this.tUser);
		setLRoomId(this.lRoomId);
		setSStreamKeyX(this.sStreamKeyX);
	}

	public ReportPresenterLinkSuccess(UserId tUser, long lRoomId, long sStreamKeyX) {
		setTUser(tUser);
		setLRoomId(lRoomId);
		setSStreamKeyX(sStreamKeyX);
	}

	public String className() {
		return "Nimo.ReportPresenterLinkSuccess";
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(this.tUser, "tUser");
		_ds.display(this.lRoomId, "lRoomId");
		_ds.display(this.sStreamKeyX, "sStreamKeyX");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && ReportPresenterLinkSuccess.class == o.getClass()) {
			ReportPresenterLinkSuccess r = (ReportPresenterLinkSuccess) o;
			if (JceUtil.equals(this.tUser, r.tUser) && JceUtil.equals(this.lRoomId, r.lRoomId) && JceUtil.equals(this.sStreamKeyX, r.sStreamKeyX)) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.duowan.Nimo.ReportPresenterLinkSuccess";
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public long getSStreamKeyX() {
		return this.sStreamKeyX;
	}

	public UserId getTUser() {
		return this.tUser;
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
			return 0;
		}
	}

	public void readFrom(JceInputStream _is) {
		// Because the template is created lazily, constructing an instance does not allocate a
		// UserId until decoding is needed.
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId) _is.read(cache_tUser, 0, false));
		setLRoomId(_is.read(this.lRoomId, 1, false));
		setSStreamKeyX(_is.read(this.sStreamKeyX, 2, false));
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setSStreamKeyX(long sStreamKeyX) {
		this.sStreamKeyX = sStreamKeyX;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public void writeTo(JceOutputStream _os) {
		// Skips tag 0 when tUser is null, because a null struct cannot be written; the two long
		// tags are always written.
		if (this.tUser != null) {
			_os.write(this.tUser, 0);
		}
		_os.write(this.lRoomId, 1);
		_os.write(this.sStreamKeyX, 2);
	}
}
