/*
 * Holds a single user id for a JCE-encoded request and moves it along three paths: JCE tag 0
 * through writeTo and readFrom, Android Parcels by wrapping that same JCE byte encoding, and value
 * comparison through equals and hashCode. Parceling depends on writeTo and readFrom staying
 * symmetric, because createFromParcel rebuilds an object purely by replaying readFrom over the
 * bytes that writeToParcel produced.
 */
package com.calnorel.wup.noble;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

import java.util.Arrays;

public class CheckNobleDiscountReq extends JceStruct implements Cloneable, Parcelable
{
	/**
	 * Field initializers run before this body, so the call stores tUser's initial null back into
	 * itself.
	 */
	public CheckNobleDiscountReq() {
		this.setTUser(tUser);
	}

	public CheckNobleDiscountReq(UserId tUser) {
		this.setTUser(tUser);
	}

	/**
	 * Object.clone gives a shallow copy, so the copy shares the same UserId instance with this
	 * one.
	 */
	@Override
	public java.lang.Object clone() {
		java.lang.Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
		}
		return o;
	}

	public String className() {
		return "Nimo.CheckNobleDiscountReq";
	}
	
	public String fullClassName() {
		return "com.calnorel.wup.noble.CheckNobleDiscountReq";
	}
	
	@Override
	public void display(java.lang.StringBuilder sb, int level) {
		JceDisplayer jd = new JceDisplayer(sb, level);
		jd.display(this.tUser, "tUser");
	}
	
	
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// The classes must match exactly, so an instance of a subclass is never equal to this one.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CheckNobleDiscountReq t = (CheckNobleDiscountReq) o;
		return (
				JceUtil.equals(this.tUser, t.tUser));
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new int[] {
				JceUtil.hashCode(tUser)});
	}

	public UserId getTUser()
	{
		return tUser;
	}

	public void setTUser(UserId tUser)
	{
		this.tUser = tUser;
	}
	
	public UserId tUser = null;
	
	@Override
	public void readFrom(JceInputStream _is){
		// cache_tUser is static: it is created on the first read and then shared by every instance
		// as the template handed to the stream for tag 0.
		if (cache_tUser == null) {
			cache_tUser = new UserId();
		}
		CheckNobleDiscountReq.this.setTUser((UserId) _is.read(cache_tUser, 0, false));
	}
	
	@Override
	public void writeTo(JceOutputStream _os) {
		// A null tUser writes nothing for tag 0.
		if (null != tUser) {
			_os.write(tUser, 0);
		}
	}
	
	static UserId cache_tUser = null;
	
	
	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<CheckNobleDiscountReq> CREATOR = new Creator<CheckNobleDiscountReq>() {

		@Override
		public CheckNobleDiscountReq createFromParcel(Parcel source) {
			byte[] arr = source.createByteArray();
			JceInputStream jis = new JceInputStream();
			jis.warp(arr);
			CheckNobleDiscountReq checkNobleDiscountReq = new CheckNobleDiscountReq();
			checkNobleDiscountReq.readFrom(jis);
			return checkNobleDiscountReq;
		}

		@Override
		public CheckNobleDiscountReq[] newArray(int size) {
			return new CheckNobleDiscountReq[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		JceOutputStream jos = new JceOutputStream();
		this.writeTo(jos);
		dest.writeByteArray(jos.toByteArray());
	}
}
