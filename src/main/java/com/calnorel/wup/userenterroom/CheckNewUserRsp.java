/*
 * Response with a result code, a message text and a new-user indicator. It is encoded as JCE tags
 * 0, 1 and 2 and parceled as the raw JCE bytes. readFrom reads the tags in the same order that
 * writeTo writes them. Only the message can be left off the wire. The two int fields are always
 * written, even when they are zero. The class only carries these values and does not interpret the
 * code or the indicator.
 */
package com.calnorel.wup.userenterroom;

import android.os.Parcel;
import android.os.Parcelable;

import com.duowan.taf.jce.JceDisplayer;
import com.duowan.taf.jce.JceInputStream;
import com.duowan.taf.jce.JceOutputStream;
import com.duowan.taf.jce.JceStruct;
import com.duowan.taf.jce.JceUtil;

public class CheckNewUserRsp extends JceStruct implements Cloneable, Parcelable {

	@Override
    public Object clone() {
		Object o = null;
		try {
			// This is a shallow field copy. Because all three fields are ints or a String, the
			// copy can be changed independently of the original.
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			
		}
		return o;
    }

	public CheckNewUserRsp() {
		
		// The initializers have already set 0, "" and 0, so these calls have no visible effect.
		setICode( iCode );
		setSMessage( sMessage );
		setIIsNewUser( iIsNewUser );
	}

	public CheckNewUserRsp( int iCode, String sMessage, int iIsNewUser ) {
		
		setICode( iCode );
		setSMessage( sMessage );
		setIIsNewUser( iIsNewUser );
	}

	public void setICode( int iCode ) {
		this.iCode = iCode;
	}

	public int getICode() {
		return iCode;
	}

	public void setSMessage( String sMessage ) {
		this.sMessage = sMessage;
	}

	public String getSMessage() {
		return sMessage;
	}

	public void setIIsNewUser( int iIsNewUser ) {
		this.iIsNewUser = iIsNewUser;
	}

	public int getIIsNewUser() {
		return iIsNewUser;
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

		CheckNewUserRsp other = (CheckNewUserRsp) o;
		// Equality compares all three fields with JceUtil.equals. The same three fields feed
		// hashCode, so equal responses hash alike.
		return (JceUtil.equals(iCode, other.iCode) && JceUtil.equals(sMessage, other.sMessage) && JceUtil.equals(iIsNewUser, other.iIsNewUser));
	}

	public int hashCode() {
		return java.util.Arrays.hashCode(new int[] {
				JceUtil.hashCode(iCode),
				JceUtil.hashCode(sMessage),
				JceUtil.hashCode(iIsNewUser),
				});
	}

	public void display(StringBuilder _os, int _level) {
		JceDisplayer _ds = new JceDisplayer(_os, _level);
		_ds.display(iCode, "iCode");
		_ds.display(sMessage, "sMessage");
		_ds.display(iIsNewUser, "iIsNewUser");
	}

	public void writeTo(JceOutputStream _os) {
		_os.write( iCode, 0 );
		// A null message is left out as tag 1. Tags 0 and 2 are still written around it.
		if ( sMessage != null ) {
			_os.write( sMessage, 1 );
		}
		_os.write( iIsNewUser, 2 );
	}

	public void readFrom(JceInputStream _is) {
		setICode( ( int )( _is.read( iCode, 0, false ) ) );
		// The message is read as an optional string. The ints are read as optional values, with
		// their current values passed in.
		setSMessage( ( String )( _is.readString( 1, false ) ) );
		setIIsNewUser( ( int )( _is.read( iIsNewUser, 2, false ) ) );
	}

	public void writeToParcel(Parcel parcel, int flags) {
		JceOutputStream _os = new JceOutputStream();
		writeTo( _os );
		byte[] b = _os.toByteArray();
		parcel.writeByteArray( b );
	}

	public static final Parcelable.Creator<CheckNewUserRsp> CREATOR = new Parcelable.Creator<CheckNewUserRsp>() {

		public CheckNewUserRsp createFromParcel(Parcel parcel) {
			byte[] b = parcel.createByteArray();
			JceInputStream _is = new JceInputStream();
			_is.warp(b);
			// The new instance starts at code 0, message "" and indicator 0 before readFrom
			// applies the decoded bytes.
			CheckNewUserRsp p = new CheckNewUserRsp();
			p.readFrom( _is );
			return p;
		}

		public CheckNewUserRsp[] newArray(int size) {
			return new CheckNewUserRsp[ size ];
		}
	};

	public int describeContents() {
		return 0;
	}

	public String className() {
		return "Nimo.CheckNewUserRsp";
	}

	public String fullClassName() {
		return "com.calnorel.wup.userenterroom.CheckNewUserRsp";
	}

	public int iCode = 0;

	public String sMessage = "";

	/**
	 * This is an int, not a boolean. No value range is checked anywhere in this class.
	 */
	public int iIsNewUser = 0;

}
