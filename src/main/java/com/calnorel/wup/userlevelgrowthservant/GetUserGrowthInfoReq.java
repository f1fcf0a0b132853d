/*
 * Carries a UserId and a list of Integer values under JCE tags 0 and 1, and converts them to
 * tagged binary and to an Android Parcel through the same encoding. Both fields start as null and
 * are written only when set. readFrom depends on two static templates, a UserId and a one-element
 * Integer list. Both are built on the first read and then shared by every instance.
 */
package com.calnorel.wup.userlevelgrowthservant;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.ArrayList;
import java.util.Arrays;

public class GetUserGrowthInfoReq extends JceStruct implements Cloneable, Parcelable {

	public UserId tUser = null;
	public ArrayList<Integer> vTypes = null;

	static UserId cache_tUser;
	static ArrayList<Integer> cache_vTypes;

	public GetUserGrowthInfoReq() {
		setTUser(null);
		setVTypes(vTypes);
	}

	/**
	 * The list is stored as given, not copied, so later changes made by the caller show up here
	 * and in what writeTo sends.
	 */
	public GetUserGrowthInfoReq(UserId tUser, ArrayList<Integer> vTypes) {
		setTUser(tUser);
		setVTypes(vTypes);
	}

	public String className() {
		return "Nimo.GetUserGrowthInfoReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userlevelgrowthservant.GetUserGrowthInfoReq";
	}

	@Override
	public void readFrom(JceInputStream _is) {
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		setTUser((UserId) _is.read(cache_tUser, 0, false));
		// The list holds one Integer 0 only so that the stream has a sample element whose type it
		// can use when decoding tag 1.
		if (cache_vTypes == null) {
			cache_vTypes = new ArrayList<Integer>();
			Integer _cache_element = Integer.valueOf(0);
			cache_vTypes.add(_cache_element);
		}
		setVTypes((ArrayList<Integer>) _is.read(cache_vTypes, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		// Null fields are skipped, so a request built with the no-argument constructor encodes to
		// an empty stream.
		if (this.tUser != null) {
			_os.write(tUser, 0);
		}
		if (this.vTypes != null) {
			_os.write(vTypes, 1);
		}
	}

	@Override
	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
		_ds.display(vTypes, "vTypes");
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		GetUserGrowthInfoReq _o = (GetUserGrowthInfoReq) o;
		return (JceUtil.equals(this.tUser, _o.tUser))
				&& (JceUtil.equals(this.vTypes, _o.vTypes));
	}

	/**
	 * super.clone() copies references, so the clone and the original share the same UserId and the
	 * same vTypes list. A change to the list made through one is seen by the other.
	 */
	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
		}
		return o;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[]{JceUtil.hashCode(tUser),
				JceUtil.hashCode(vTypes)});
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		parcel.writeByteArray(jos.toByteArray());
	}

	public static final Creator<GetUserGrowthInfoReq> CREATOR = new Creator<GetUserGrowthInfoReq>() {
		@Override
		public GetUserGrowthInfoReq createFromParcel(Parcel parcel) {
			// Must read the single byte array that writeToParcel wrote, at the same position in
			// the Parcel.
			byte[] shortBuffer = parcel.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(shortBuffer);
			GetUserGrowthInfoReq req = new GetUserGrowthInfoReq();
			req.readFrom(jis);
			return req;
		}

		@Override
		public GetUserGrowthInfoReq[] newArray(int size) {
			return new GetUserGrowthInfoReq[size];
		}
	};

	public UserId getTUser() {
		return this.tUser;
	}

	public void setTUser(UserId tUser) {
		this.tUser = tUser;
	}

	public ArrayList<Integer> getVTypes() {
		return this.vTypes;
	}

	public void setVTypes(ArrayList<Integer> vTypes) {
		this.vTypes = vTypes;
	}

}
