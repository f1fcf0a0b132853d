/*
 * Wraps one long user id as a Jce struct, with the id as optional tag 0, and sends it across
 * Android parcels as its Jce encoding. writeToParcel encodes the struct into a single byte array.
 * CREATOR reads that array back, wraps it in an input stream and decodes it into a fresh instance
 * through readFrom.
 */
package com.calnorel.wup.pkbase;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

import java.util.Arrays;

public class PKEraseLoseEffectNotify extends JceStruct implements Cloneable,
		Parcelable {

	public long lUID = 0L;

	public PKEraseLoseEffectNotify() {
		// Passes the field's default through the setter, so both constructors set the field the
		// same way.
		setLUID(this.lUID);
	}

	public PKEraseLoseEffectNotify(long lUID) {
		setLUID(lUID);
	}

	public String className() {
		return "Nimo.PKEraseLoseEffectNotify";
	}

	public String fullClassName() {
		return "com.duowan.Nimo.PKEraseLoseEffectNotify";
	}

	/**
	 * If super.clone() throws CloneNotSupportedException, the exception is swallowed and the
	 * method returns null, not a copy.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	public boolean equals(Object o) {
		if (this == o)
			return true;
		// The exact class is compared, so an instance of a subclass never equals an instance of
		// this class.
		if (o == null || getClass() != o.getClass())
			return false;
		PKEraseLoseEffectNotify t = (PKEraseLoseEffectNotify) o;
		return (JceUtil.equals(lUID, t.lUID));
	}

	public void setLUID(long lUID) {
		this.lUID = lUID;
	}

	public long getLUID() {
		return lUID;
	}

	public void readFrom(JceInputStream _is) {
		// The current value is passed as the fallback for the optional tag, so a stream without
		// tag 0 leaves lUID at 0.
		setLUID(_is.read(lUID, 0, false));
	}

	public void writeTo(JceOutputStream _os) {
		_os.write(lUID, 0);
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(lUID, "lUID");
	}

	public static final Parcelable.Creator<PKEraseLoseEffectNotify> CREATOR = new Parcelable.Creator<PKEraseLoseEffectNotify>() {
		public PKEraseLoseEffectNotify createFromParcel(Parcel source) {
			byte[] buffer = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(buffer);
			PKEraseLoseEffectNotify r = new PKEraseLoseEffectNotify();
			r.readFrom(jis);
			return r;
		}

		public PKEraseLoseEffectNotify[] newArray(int size) {
			return new PKEraseLoseEffectNotify[size];
		}
	};

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		writeTo(jos);
		byte[] buffer = jos.toByteArray();
		parcel.writeByteArray(buffer);
	}

	/**
	 * This hashes the same single field that equals compares, which keeps equal objects at equal
	 * hash codes.
	 */
	public int hashCode() {
		int[] hashes = new int[] { JceUtil.hashCode(lUID) };
		return Arrays.hashCode(hashes);
	}

}
