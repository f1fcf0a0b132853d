/*
 * Describes a popup record of three ints, two longs and two strings as a JCE struct, tagged 0 to 6
 * in declaration order. writeTo emits the fields in tag order, and readFrom reads them back with
 * the same tags, each one optional. The Parcelable methods reuse that encoding as a single byte
 * array. equals, hashCode and display all walk the same seven fields. A new field therefore has to
 * be added to each of them, to both constructors, and to both writeTo and readFrom.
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

public class AudienceStartPopup extends JceStruct implements Cloneable, Parcelable {

	public int iID = 0;

	public long lStartTime = 0;

	public long lEndTime = 0;

	public String sImage = "";

	public int iShow4NewUser = 0;

	public String sJumpLink = "";

	public int iFrequency = 0;

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	/**
	 * Each setter receives the field's own initializer, so the default instance keeps zeros and
	 * empty strings.
	 */
	public AudienceStartPopup() {
		setIID(iID);
		setLStartTime(lStartTime);
		setLEndTime(lEndTime);
		setSImage(sImage);
		setIShow4NewUser(iShow4NewUser);
		setSJumpLink(sJumpLink);
		setIFrequency(iFrequency);
	}

	/**
	 * Stores the arguments without checks, including null strings and any ordering of lStartTime
	 * and lEndTime.
	 */
	public AudienceStartPopup(int iID, long lStartTime, long lEndTime, String sImage, int iShow4NewUser, String sJumpLink, int iFrequency) {
		setIID(iID);
		setLStartTime(lStartTime);
		setLEndTime(lEndTime);
		setSImage(sImage);
		setIShow4NewUser(iShow4NewUser);
		setSJumpLink(sJumpLink);
		setIFrequency(iFrequency);
	}

	public void display(StringBuilder sb, int level) {
		JceDisplayer _disp = new JceDisplayer(sb, level);
		_disp.display(this.iID, "iID");
		_disp.display(this.lStartTime, "lStartTime");
		_disp.display(this.lEndTime, "lEndTime");
		_disp.display(this.sImage, "sImage");
		_disp.display(this.iShow4NewUser, "iShow4NewUser");
		_disp.display(this.sJumpLink, "sJumpLink");
		_disp.display(this.iFrequency, "iFrequency");
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		AudienceStartPopup t = (AudienceStartPopup) o;
		// All seven fields must match, and the && chain stops at the first mismatch.
		return (JceUtil.equals(this.iID, t.iID) && JceUtil.equals(this.lStartTime, t.lStartTime) && JceUtil.equals(this.lEndTime, t.lEndTime) && JceUtil.equals(this.sImage, t.sImage) && JceUtil.equals(this.iShow4NewUser, t.iShow4NewUser) && JceUtil.equals(this.sJumpLink, t.sJumpLink) && JceUtil.equals(this.iFrequency, t.iFrequency));
	}

	public int getIFrequency() {
		return iFrequency;
	}

	public int getIID() {
		return iID;
	}

	public int getIShow4NewUser() {
		return iShow4NewUser;
	}

	public long getLEndTime() {
		return lEndTime;
	}

	public long getLStartTime() {
		return lStartTime;
	}

	public String getSImage() {
		return sImage;
	}

	public String getSJumpLink() {
		return sJumpLink;
	}

	public int hashCode() {
		// Arrays.hashCode folds the seven field hashes as result = 31 * result + a[i], starting
		// from 1. The int arithmetic may wrap for large values.
		int[] a = new int[7];
		a[0] = JceUtil.hashCode(this.iID);
		a[1] = JceUtil.hashCode(this.lStartTime);
		a[2] = JceUtil.hashCode(this.lEndTime);
		a[3] = JceUtil.hashCode(this.sImage);
		a[4] = JceUtil.hashCode(this.iShow4NewUser);
		a[5] = JceUtil.hashCode(this.sJumpLink);
		a[6] = JceUtil.hashCode(this.iFrequency);
		return Arrays.hashCode(a);
	}

	public void readFrom(JceInputStream _is) {
		// The tags here must mirror writeTo, and the numeric fields pass their current values as
		// the fallback for a missing tag.
		this.setIID(_is.read(this.iID, 0, false));
		this.setLStartTime(_is.read(this.lStartTime, 1, false));
		this.setLEndTime(_is.read(this.lEndTime, 2, false));
		// Strings are read by tag alone, with no current value supplied as a fallback.
		this.setSImage(_is.readString(3, false));
		this.setIShow4NewUser(_is.read(this.iShow4NewUser, 4, false));
		this.setSJumpLink(_is.readString(5, false));
		this.setIFrequency(_is.read(this.iFrequency, 6, false));
	}

	public void setIFrequency(int iFrequency) {
		this.iFrequency = iFrequency;
	}

	public void setIID(int iID) {
		this.iID = iID;
	}

	public void setIShow4NewUser(int iShow4NewUser) {
		this.iShow4NewUser = iShow4NewUser;
	}

	public void setLEndTime(long lEndTime) {
		this.lEndTime = lEndTime;
	}

	public void setLStartTime(long lStartTime) {
		this.lStartTime = lStartTime;
	}

	public void setSImage(String sImage) {
		this.sImage = sImage;
	}

	public void setSJumpLink(String sJumpLink) {
		this.sJumpLink = sJumpLink;
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(iID, 0);
		_os.write(lStartTime, 1);
		_os.write(lEndTime, 2);
		// Null strings are skipped, so tags 3 and 5 can be absent from the encoded bytes.
		if (sImage != null) {
			_os.write(sImage, 3);
		}
		_os.write(iShow4NewUser, 4);
		if (sJumpLink != null) {
			_os.write(sJumpLink, 5);
		}
		_os.write(iFrequency, 6);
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

	public static final Parcelable.Creator<AudienceStartPopup> CREATOR = new Parcelable.Creator<AudienceStartPopup>() {
		@Override
		public AudienceStartPopup createFromParcel(Parcel source) {
			// The instance is built with defaults first, so a numeric tag missing from the bytes
			// leaves that field at its default.
			byte[] _data = source.createByteArray();
			final JceInputStream _is = new JceInputStream();
			_is.warp(_data);
			AudienceStartPopup o = new AudienceStartPopup();
			o.readFrom(_is);
			return o;
		}

		@Override
		public AudienceStartPopup[] newArray(int size) {
			return new AudienceStartPopup[size];
		}
	};

	public String fullClassName() {
		return "com.calnorel.wup.audiencestartpopupbase.AudienceStartPopup";
	}

	public String className() {
		return "Nimo.AudienceStartPopup";
	}

}
