/*
 * Carries the details reported for a user (room id, user id, name, image URL, an int sex code,
 * country and guid) and converts them to and from JCE tagged binary. Tag numbers run 0, 1 and then
 * 3 to 7. Neither writeTo nor readFrom uses tag 2, so the two methods stay in step only while both
 * skip it. writeTo drops any null string field and always writes the numeric ones. equals compares
 * all seven fields, and display prints them in tag order.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportUserUpMcReq extends JceStruct implements Cloneable {
	public int iSex = 0;
	public long lRoomId = 0;
	public long lUid = 0;
	public String sCountry = "";
	public String sGuid = "";
	public String sImageUrl = "";
	public String sName = "";

	/**
	 * Leaves every field at its declared default: zero for the numbers and empty strings for the
	 * four text fields.
	 */
	public ReportUserUpMcReq() {
		setLRoomId(0);
		setLUid(this.lUid);
		setSName(this.sName);
		setSImageUrl(this.sImageUrl);
		setISex(this.iSex);
		setSCountry(this.sCountry);
		setSGuid(this.sGuid);
	}

	public ReportUserUpMcReq(long lRoomId, long lUid, String sName, String sImageUrl, int iSex, String sCountry, String sGuid) {
		setLRoomId(lRoomId);
		setLUid(lUid);
		setSName(sName);
		setSImageUrl(sImageUrl);
		setISex(iSex);
		setSCountry(sCountry);
		setSGuid(sGuid);
	}

	public String className() {
		return "Nimo.ReportUserUpMcReq";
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
		_ds.display(this.sName, "sName");
		_ds.display(this.sImageUrl, "sImageUrl");
		_ds.display(this.iSex, "iSex");
		_ds.display(this.sCountry, "sCountry");
		_ds.display(this.sGuid, "sGuid");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && ReportUserUpMcReq.class == o.getClass()) {
			ReportUserUpMcReq r = (ReportUserUpMcReq) o;
			if (JceUtil.equals(this.lRoomId, r.lRoomId) && JceUtil.equals(this.lUid, r.lUid) && JceUtil.equals(this.sName, r.sName) && JceUtil.equals(this.sImageUrl, r.sImageUrl) && JceUtil.equals(this.iSex, r.iSex) && JceUtil.equals(this.sCountry, r.sCountry) && JceUtil.equals(this.sGuid, r.sGuid)) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.duowan.Nimo.ReportUserUpMcReq";
	}

	public int getISex() {
		return this.iSex;
	}

	public long getLRoomId() {
		return this.lRoomId;
	}

	public long getLUid() {
		return this.lUid;
	}

	public String getSCountry() {
		return this.sCountry;
	}

	public String getSGuid() {
		return this.sGuid;
	}

	public String getSImageUrl() {
		return this.sImageUrl;
	}

	public String getSName() {
		return this.sName;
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
		// Jumps from tag 1 to tag 3, so a value sent under tag 2 is not read into any field.
		setSName(_is.readString(3, false));
		setSImageUrl(_is.readString(4, false));
		// iSex is the only field after tag 1 that is read with the current value as its fallback,
		// because it is numeric; the strings use readString instead.
		setISex(_is.read(this.iSex, 5, false));
		setSCountry(_is.readString(6, false));
		setSGuid(_is.readString(7, false));
	}

	public void setISex(int iSex) {
		this.iSex = iSex;
	}

	public void setLRoomId(long lRoomId) {
		this.lRoomId = lRoomId;
	}

	public void setLUid(long lUid) {
		this.lUid = lUid;
	}

	public void setSCountry(String sCountry) {
		this.sCountry = sCountry;
	}

	public void setSGuid(String sGuid) {
		this.sGuid = sGuid;
	}

	public void setSImageUrl(String sImageUrl) {
		this.sImageUrl = sImageUrl;
	}

	public void setSName(String sName) {
		this.sName = sName;
	}

	/**
	 * Writes in ascending tag order to match readFrom; for example, an instance with sName null
	 * and every other field set emits tags 0, 1, 4, 5, 6 and 7.
	 */
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lRoomId, 0);
		_os.write(this.lUid, 1);
		if (this.sName != null) {
			_os.write(this.sName, 3);
		}
		if (this.sImageUrl != null) {
			_os.write(this.sImageUrl, 4);
		}
		_os.write(this.iSex, 5);
		if (this.sCountry != null) {
			_os.write(this.sCountry, 6);
		}
		if (this.sGuid != null) {
			_os.write(this.sGuid, 7);
		}
	}
}
