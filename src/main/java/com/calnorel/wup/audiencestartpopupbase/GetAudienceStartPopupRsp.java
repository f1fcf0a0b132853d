/*
 * Models a response carrying an int code, a message string and an optional nested
 * AudienceStartPopup, at JCE tags 0, 1 and 2. writeTo always writes the code and writes the other
 * two only when they are non-null. readFrom reads all three as optional and decodes the popup
 * through a static AudienceStartPopup template. As in the other structs, the Parcelable side
 * stores the JCE bytes produced by writeTo and rebuilds instances through readFrom.
 */
package com.calnorel.wup.audiencestartpopupbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class GetAudienceStartPopupRsp extends JceStruct implements Cloneable, Parcelable {

	public int iCode = 0;

	public String sMessage = "";

	/**
	 * Null until set or decoded, and while it is null, writeTo leaves tag 2 out.
	 */
	public AudienceStartPopup tPopup = null;

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public GetAudienceStartPopupRsp() {
		setICode(iCode);
		setSMessage(sMessage);
		// The setters reapply the initial values, so a default response has code 0, an empty
		// message and no popup.
		setTPopup(tPopup);
	}

	public GetAudienceStartPopupRsp(int iCode, String sMessage, AudienceStartPopup tPopup) {
		setICode(iCode);
		setSMessage(sMessage);
		setTPopup(tPopup);
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _disp = new JceDisplayer(sb, level);
		_disp.display(this.iCode, "iCode");
		_disp.display(this.sMessage, "sMessage");
		_disp.display(this.tPopup, "tPopup");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		GetAudienceStartPopupRsp t = (GetAudienceStartPopupRsp) o;
		return (JceUtil.equals(this.iCode, t.iCode) && JceUtil.equals(this.sMessage, t.sMessage) && JceUtil.equals(this.tPopup, t.tPopup));
	}

	public int getICode() {
		return iCode;
	}

	public String getSMessage() {
		return sMessage;
	}

	public AudienceStartPopup getTPopup() {
		return tPopup;
	}

	public int hashCode() {
		// This is a three-element fold: with field hashes c, m and p, the result is ((31 + c) * 31
		// + m) * 31 + p.
		int[] a = new int[3];
		a[0] = JceUtil.hashCode(this.iCode);
		a[1] = JceUtil.hashCode(this.sMessage);
		a[2] = JceUtil.hashCode(this.tPopup);
		return Arrays.hashCode(a);
	}

	// Shared template instance used when reading the struct field
	static AudienceStartPopup cache_tPopup;

	public void readFrom(JceInputStream _is) {
		// Tags 0 to 2 here must stay aligned with writeTo.
		this.setICode(_is.read(this.iCode, 0, false));
		this.setSMessage(_is.readString(1, false));
		// The popup template is made once on the first decode and shared by all instances through
		// the static field.
		if (null == cache_tPopup) {
			cache_tPopup = new AudienceStartPopup();
		}
		this.setTPopup((AudienceStartPopup) _is.read(cache_tPopup, 2, false));
	}

	public void setICode(int iCode) {
		this.iCode = iCode;
	}

	public void setSMessage(String sMessage) {
		this.sMessage = sMessage;
	}

	public void setTPopup(AudienceStartPopup tPopup) {
		this.tPopup = tPopup;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iCode, 0);
		if (sMessage != null) {
			_os.write(sMessage, 1);
		}
		if (tPopup != null) {
			_os.write(tPopup, 2);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		final JceOutputStream _os = new JceOutputStream();
		this.writeTo(_os);
		final byte[] data = _os.toByteArray();
		dest.writeByteArray(data);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<GetAudienceStartPopupRsp> CREATOR = new Parcelable.Creator<GetAudienceStartPopupRsp>() {
		@Override
		public GetAudienceStartPopupRsp createFromParcel(Parcel source) {
			// The byte array written by writeToParcel is wrapped and decoded into a
			// default-initialized response.
			byte[] _data = source.createByteArray();
			final JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			GetAudienceStartPopupRsp o = new GetAudienceStartPopupRsp();
			o.readFrom(_is);
			return o;
		}

		@Override
		public GetAudienceStartPopupRsp[] newArray(int size) {
			return new GetAudienceStartPopupRsp[size];
		}
	};

	public String fullClassName() {
		return "com.calnorel.wup.audiencestartpopupbase.GetAudienceStartPopupRsp";
	}

	public String className() {
		return "Nimo.GetAudienceStartPopupRsp";
	}

}
