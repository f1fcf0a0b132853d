/*
 * Carries a user event report made of a room id, a user id, an int type and a message string, and
 * encodes it as JCE tagged binary under tags 0 to 3 in that order. readFrom decodes the same tags
 * in the same order, using the current values as fallbacks for the numeric fields and readString
 * for the message. sMessage is the only field writeTo can omit: when it is null, tag 3 is left
 * out. display prints the fields in tag order, and equals compares all four.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportUserEventReq extends JceStruct implements Cloneable {
	public int iType = 0;
	public long lRoomId = 0;
	public long lUid = 0;
	public String sMessage = "";

	/**
	 * Leaves every field at its declared default: zero for the numbers and an empty string for
	 * sMessage.
	 */
	public ReportUserEventReq() {
		setLRoomId(0);
		setLUid(this.lUid);
		setIType(this.iType);
		setSMessage(this.sMessage);
	}

	public ReportUserEventReq(long lRoomId, long lUid, int iType, String sMessage) {
		setLRoomId(lRoomId);
		setLUid(lUid);
		setIType(iType);
		setSMessage(sMessage);
	}

	public String className() {
		return "Nimo.ReportUserEventReq";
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
		_ds.display(this.iType, "iType");
		_ds.display(this.sMessage, "sMessage");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && ReportUserEventReq.class == o.getClass()) {
			ReportUserEventReq r = (ReportUserEventReq) o;
			if (JceUtil.equals(this.lRoomId, r.lRoomId) && JceUtil.equals(this.lUid, r.lUid) && JceUtil.equals(this.iType, r.iType) && JceUtil.equals(this.sMessage, r.sMessage)) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.duowan.Nimo.ReportUserEventReq";
	}

	public int getIType() {
		return this.iType;
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public long getLUid() {
		return this.lUid;
	}

	public String getSMessage() {
		return this.sMessage;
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
		setLRoomId(_is.read(this.lRoomId, 0, false));
		setLUid(_is.read(this.lUid, 1, false));
		setIType(_is.read(this.iType, 2, false));
		// Unlike the numeric reads, readString takes no fallback, so the result for an absent tag
		// 3 comes from the stream and not from the current sMessage.
		setSMessage(_is.readString(3, false));
	}

	public void setIType(int iType) {
		this.iType = iType;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.lRoomId, 0);
		_os.write(this.lUid, 1);
		_os.write(this.iType, 2);
		if (this.sMessage != null) {
			_os.write(this.sMessage, 3);
		}
	}
}
