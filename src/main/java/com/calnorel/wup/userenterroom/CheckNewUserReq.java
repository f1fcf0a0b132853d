/*
 * Request carrying only a user identity, encoded as the optional JCE tag 0 and wrapped as a byte
 * array when parceled. With a null user, writeTo emits nothing, so the encoded form is empty. A
 * static UserId instance serves as the decoding template for readFrom. Equality, hashing and
 * display all depend on that single field.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;
import com.calnorel.wup.nimobase.UserId;

public class CheckNewUserReq extends JceStruct implements Cloneable, Parcelable {

	@Override
    public Object clone() {
		Object o = null;
		try {
			// The clone is shallow, so it shares the same UserId object as the original.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}
		return o;
    }

	public CheckNewUserReq() {
		
		// This re-stores the initializer value null, so a default request has no user.
		setTUser( tUser );
	}

	public CheckNewUserReq( UserId tUser ) {
		
		setTUser( tUser );
	}

	public void setTUser( UserId tUser ) {
		this.tUser = tUser;
	}

	public UserId getTUser() {
		return tUser;
	}

	public boolean equals(Object o) {
		if (this == o)
		{
			return true;
		}
		if (o == null || getClass() != o.getClass())
		{
			return false;
		}

		CheckNewUserReq other = (CheckNewUserReq) o;
		// Two requests are equal exactly when JceUtil.equals reports their tUser values equal.
		return (JceUtil.equals(tUser, other.tUser));
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new int[] {
				JceUtil.hashCode(tUser),
				});
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
	}

	public void writeTo(JceOutputStream _os) {
		// With no user, nothing is written, and the resulting byte array is empty.
		if ( tUser != null ) {
			_os.write( tUser, 0 );
		}
	}

	/**
	 * Shared by all instances of this class. It is a different field from the cache_tUser in
	 * ClaimNewUserBonusReq.
	 */
	static UserId cache_tUser;

	public void readFrom(JceInputStream _is) {
		if ( cache_tUser == null ) {
			cache_tUser = new UserId();
		}
		// The object the stream returns for tag 0 replaces tUser.
		setTUser( (UserId)( _is.read( cache_tUser, 0, false ) ) );
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo( _os );
		byte[] b = _os.toByteArray();
		parcel.writeByteArray( b );
	}

	public static final Parcelable.Creator<CheckNewUserReq> CREATOR = new Parcelable.Creator<CheckNewUserReq>() {

		public CheckNewUserReq createFromParcel(Parcel parcel) {
			byte[] b = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(b);
			CheckNewUserReq p = new CheckNewUserReq();
			p.readFrom( _is );
			return p;
		}

		public CheckNewUserReq[] newArray(int size) {
			return new CheckNewUserReq[ size ];
		}
	};

	public int describeContents() {
		return 0;
	}

	public String className() {
		return "Nimo.CheckNewUserReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userenterroom.CheckNewUserReq";
	}

	public UserId tUser = null;

}
