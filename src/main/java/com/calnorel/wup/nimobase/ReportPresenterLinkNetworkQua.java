/*
 * Holds two long identifiers and an int, and converts them to and from the JCE tagged binary
 * format. writeTo emits lRoomIdX, lPresenterIdX and iQuaY under tags 0, 1 and 2, and readFrom
 * reads the same tags in the same order, so the two methods must be changed together. display
 * prints the same fields for debugging, and equals compares all three by value.
 */
package com.calnorel.wup.nimobase;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public final class ReportPresenterLinkNetworkQua extends JceStruct implements Cloneable {
	public int iQuaY = 0;
	public long lPresenterIdX = 0;
	public long lRoomIdX = 0;

	/**
	 * Passes each field's initial value through its setter, so a new instance holds zero in all
	 * three fields.
	 */
	public ReportPresenterLinkNetworkQua() {
		setLRoomIdX(this.lRoomIdX);
		setLPresenterIdX(this.lPresenterIdX);
		setIQuaY(this.iQuaY);
	}

	public ReportPresenterLinkNetworkQua(long lRoomIdX, long lPresenterIdX, int iQuaY) {
		setLRoomIdX(lRoomIdX);
		setLPresenterIdX(lPresenterIdX);
		setIQuaY(iQuaY);
	}

	public String className() {
		return "Nimo.ReportPresenterLinkNetworkQua";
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
		_ds.display(this.lRoomIdX, "lRoomIdX");
		_ds.display(this.lPresenterIdX, "lPresenterIdX");
		_ds.display(this.iQuaY, "iQuaY");
	}

	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Requires the exact runtime class, so null or an object of any other type compares
		// unequal.
		if (o != null && ReportPresenterLinkNetworkQua.class == o.getClass()) {
			ReportPresenterLinkNetworkQua r = (ReportPresenterLinkNetworkQua) o;
			if (JceUtil.equals(this.lRoomIdX, r.lRoomIdX) && JceUtil.equals(this.lPresenterIdX, r.lPresenterIdX) && JceUtil.equals(this.iQuaY, r.iQuaY)) {
				return true;
			}
		}
		return false;
	}

	public String fullClassName() {
		return "com.duowan.Nimo.ReportPresenterLinkNetworkQua";
	}

	public int getIQuaY() {
		return this.iQuaY;
	}

	public long getLPresenterIdX() {
		return this.lPresenterIdX;
	}

	public long getLRoomIdX() {
		return this.lRoomIdX;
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
		// Each read passes the current field value as the fallback and false for required, so a
		// missing tag leaves that field as it was.
		setLRoomIdX(_is.read(this.lRoomIdX, 0, false));
		setLPresenterIdX(_is.read(this.lPresenterIdX, 1, false));
		setIQuaY(_is.read(this.iQuaY, 2, false));
	}

	public void setIQuaY(int iQuaY) {
		this.iQuaY = iQuaY;
	}

	public void setLPresenterIdX(long lPresenterIdX) {
		this.lPresenterIdX = lPresenterIdX;
	}

	public void setLRoomIdX(long lRoomIdX) {
		this.lRoomIdX = lRoomIdX;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(this.lRoomIdX, 0);
		_os.write(this.lPresenterIdX, 1);
		_os.write(this.iQuaY, 2);
	}
}
