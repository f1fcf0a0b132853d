/*
 * Request that pairs a user identity (tag 0) with an int source (tag 1) for the JCE wire, and is
 * parceled as those bytes. writeTo leaves the user out when it is null but always writes the
 * source. readFrom decodes the user through a static UserId template kept by this class and then
 * reads the source. The parcel creator runs readFrom on a default instance built by the
 * no-argument constructor.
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

public class ClaimNewUserBonusReq extends JceStruct implements Cloneable, Parcelable {

	@Override
    public Object clone() {
		Object o = null;
		try {
			// This is a shallow copy, so the clone keeps a reference to the same UserId.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}
		return o;
    }

	public ClaimNewUserBonusReq() {
		
		// Re-stores the initializer values null and 0.
		setTUser( tUser );
		setISource( iSource );
	}

	public ClaimNewUserBonusReq( UserId tUser, int iSource ) {
		
		setTUser( tUser );
		setISource( iSource );
	}

	public void setTUser( UserId tUser ) {
		this.tUser = tUser;
	}

	public UserId getTUser() {
		return tUser;
	}

	public void setISource( int iSource ) {
		this.iSource = iSource;
	}

	public int getISource() {
		return iSource;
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

		ClaimNewUserBonusReq other = (ClaimNewUserBonusReq) o;
		// Both the user and the source must match, and these same two fields feed hashCode.
		return (JceUtil.equals(tUser, other.tUser) && JceUtil.equals(iSource, other.iSource));
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new int[] {
				JceUtil.hashCode(tUser),
				JceUtil.hashCode(iSource),
				});
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(tUser, "tUser");
		_ds.display(iSource, "iSource");
	}

	public void writeTo(JceOutputStream _os) {
		// With a null user, tag 0 is omitted, but iSource is still written as tag 1. A default
		// request therefore encodes only the source 0.
		if ( tUser != null ) {
			_os.write( tUser, 0 );
		}
		_os.write( iSource, 1 );
	}

	/**
	 * Created on the first readFrom and then shared by every instance of this class.
	 */
	static UserId cache_tUser;

	public void readFrom(JceInputStream _is) {
		if ( cache_tUser == null ) {
			cache_tUser = new UserId();
		}
		// Tag 0 is read before tag 1, which matches the order in which writeTo emits them.
		setTUser( (UserId)( _is.read( cache_tUser, 0, false ) ) );
		setISource( ( int )( _is.read( iSource, 1, false ) ) );
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo( _os );
		byte[] b = _os.toByteArray();
		parcel.writeByteArray( b );
	}

	public static final Parcelable.Creator<ClaimNewUserBonusReq> CREATOR = new Parcelable.Creator<ClaimNewUserBonusReq>() {

		public ClaimNewUserBonusReq createFromParcel(Parcel parcel) {
			byte[] b = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(b);
			// Fields begin as null and 0, and the decoded tags then overwrite them.
			ClaimNewUserBonusReq p = new ClaimNewUserBonusReq();
			p.readFrom( _is );
			return p;
		}

		public ClaimNewUserBonusReq[] newArray(int size) {
			return new ClaimNewUserBonusReq[ size ];
		}
	};

	public int describeContents() {
		return 0;
	}

	public String className() {
		return "Nimo.ClaimNewUserBonusReq";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userenterroom.ClaimNewUserBonusReq";
	}

	// 用户身份
	public UserId tUser = null;

	// 来源
	public int iSource = 0;

}
