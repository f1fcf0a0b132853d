/*
 * Carries a leave report made of a room id, a user id and a guid string, and moves it to and from
 * JCE tagged form, with the longs at tags 0 and 1 and sGuid at tag 2. writeTo and readFrom keep
 * the same tag order, and writeTo omits tag 2 when sGuid is null. equals compares all three fields
 * by value through JceUtil.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportUserLeavedReq extends JceStruct implements Cloneable {
	public long lRoomId = 0;
	public long lUid = 0;
	public String sGuid = "";

	/**
	 * Leaves the fields at their declared defaults: zero for both ids and an empty string for
	 * sGuid.
	 */
	public ReportUserLeavedReq() {
		setLRoomId(0);
		setLUid(this.lUid);
		setSGuid(this.sGuid);
	}

	public ReportUserLeavedReq(long lRoomId, long lUid, String sGuid) {
		setLRoomId(lRoomId);
		setLUid(lUid);
		setSGuid(sGuid);
	}

	public String className() {
		return "Nimo.ReportUserLeavedReq";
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
		_ds.display(this.lRoomId, "lRoomId");
		_ds.display(this.lUid, "lUid");
		_ds.display(this.sGuid, "sGuid");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && ReportUserLeavedReq.class == o.getClass()) {
			ReportUserLeavedReq r = (ReportUserLeavedReq) o;
			if (JceUtil.equals(this.lRoomId, r.lRoomId) && JceUtil.equals(this.lUid, r.lUid) && JceUtil.equals(this.sGuid, r.sGuid)) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.duowan.Nimo.ReportUserLeavedReq";
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public long getLUid() {
		return this.lUid;
	}

	public String getSGuid() {
		return this.sGuid;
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
		// The long reads fall back to the current field values when a tag is absent, since
		// required is false; the guid is read with readString, which takes no fallback.
		setLRoomId(_is.read(this.lRoomId, 0, false));
		setLUid(_is.read(this.lUid, 1, false));
		setSGuid(_is.readString(2, false));
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public void setSGuid(String sGuid) {
		this.sGuid = sGuid;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.lRoomId, 0);
		_os.write(this.lUid, 1);
		if (this.sGuid != null) {
			_os.write(this.sGuid, 2);
		}
	}
}
